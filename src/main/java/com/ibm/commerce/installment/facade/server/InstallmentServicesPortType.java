/*
 * Remote service contract for the five installment operations, each taking and returning a raw
 * SOAPElement and declaring RemoteException, as RMI requires of methods on a Remote interface.
 * InstallmentServicesImpl provides matching SOAPElement methods, and
 * InstallmentServicesPortType_RI adds the EJB object view.
 */
package com.ibm.commerce.installment.facade.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

public interface InstallmentServicesPortType extends Remote
{
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public SOAPElement getInstallmentRule(
			SOAPElement aGetInstallmentRule) throws RemoteException;

	public SOAPElement processInstallmentRule(
			SOAPElement aProcessInstallmentRule) throws RemoteException;

	public SOAPElement changeInstallmentRule(
			SOAPElement aChangeInstallmentRule) throws RemoteException;

	public SOAPElement getCatalogEntryInstallmentPrice(
			SOAPElement aGetCatalogEntryInstallmentPrice) throws RemoteException;

	public SOAPElement getOrderInstallmentPrice(
			SOAPElement aGetOrderInstallmentPrice) throws RemoteException;
}
