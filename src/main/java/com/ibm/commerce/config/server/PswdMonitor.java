/*
 * RMI remote interface whose two methods callers may invoke from another JVM, handling
 * RemoteException.
 */
package com.ibm.commerce.config.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface PswdMonitor extends Remote {

  void AddToTextArea(int textAreaId, String text) throws RemoteException;

  void PrintMessage(int nID, String destName) throws RemoteException;

}
