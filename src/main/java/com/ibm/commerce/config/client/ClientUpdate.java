/*
 * Remote interface that CMRMIConnection.registerClient hands to the server, covering progress bar,
 * timer, status text, tree updates and message dialogs. Every method can throw RemoteException.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.server.CMTreeNode;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ClientUpdate extends Remote 
{
	public void setProgressBar( int value ) throws RemoteException;
   public void setTimer( int value, int thread) throws RemoteException;
   public void updateStatus(String strStatus) throws RemoteException;
   public void updateTree( CMTreeNode root ) throws RemoteException;
   public void updateTree( CMTreeNode root, int option ) throws RemoteException;
   public void showProgressBar(int status) throws RemoteException;
   public void hideProgressBar() throws RemoteException;
   public void showMessageDialog(String strMsg, int nType) throws RemoteException;
}
