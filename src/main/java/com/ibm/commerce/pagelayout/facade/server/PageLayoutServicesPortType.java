package com.ibm.commerce.pagelayout.facade.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * SOAP-level contract for the page layout service. Each operation takes and returns a raw SOAP
 * element. As a remote interface its operations may throw RemoteException; the implementation
 * declares no checked exceptions.
 */
public interface PageLayoutServicesPortType extends Remote {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public SOAPElement getLayout(SOAPElement aGetLayout) throws RemoteException;
	public SOAPElement processLayout(SOAPElement aProcessLayout) throws RemoteException;
	public SOAPElement changeLayout(SOAPElement aChangeLayout) throws RemoteException;
	public SOAPElement getPage(SOAPElement aGetPage) throws RemoteException;
	public SOAPElement processPage(SOAPElement aProcessPage) throws RemoteException;
	public SOAPElement changePage(SOAPElement aChangePage) throws RemoteException;
	public SOAPElement getPageDesign(SOAPElement aGetPageDesign) throws RemoteException;
	public SOAPElement getWidgetDefinition(SOAPElement aGetWidgetDefinition) throws RemoteException;
}
