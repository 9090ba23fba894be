/*
 * Remote contract for the SOAP-level wallet service. It has eight operations, each taking the
 * request as a SOAPElement and returning the reply as one. All of them declare RemoteException, as
 * java.rmi.Remote requires.
 */
package com.ibm.commerce.wallet.facade.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

public interface WalletServicesPortType
		extends Remote {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Element in, element out. What the element must contain is set by the implementing bean, not
	 * by this signature.
	 */
	public SOAPElement getWallet(SOAPElement getWallet)
			throws RemoteException;

	public SOAPElement processWallet(SOAPElement processWallet)
			throws RemoteException;

	public SOAPElement changeWallet(SOAPElement changeWallet)
			throws RemoteException;

	public SOAPElement syncWallet(SOAPElement syncWallet)
			throws RemoteException;

	public SOAPElement getWalletItem(SOAPElement getWalletItem)
			throws RemoteException;

	public SOAPElement processWalletItem(SOAPElement processWalletItem)
			throws RemoteException;

	public SOAPElement changeWalletItem(SOAPElement changeWalletItem)
			throws RemoteException;

	public SOAPElement syncWalletItem(SOAPElement syncWalletItem)
			throws RemoteException;

}
