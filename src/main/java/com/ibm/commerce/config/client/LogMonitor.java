/*
 * Java RMI interface for sending status message strings to a remote object.
 */
package com.ibm.commerce.config.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface LogMonitor extends Remote {
/**
 * Every call can throw RemoteException if remote communication fails.
 */
public void UpdateStatus(String message) throws RemoteException;
}
