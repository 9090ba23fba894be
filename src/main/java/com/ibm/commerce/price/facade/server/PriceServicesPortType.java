/*
 * Declares the remote contract for fifteen SOAP price operations. Each operation takes and returns
 * a raw SOAPElement, so callers exchange XML documents rather than typed objects. The operations
 * form families: get, process and change for price constants, lists, rules and equations, plus a
 * sync for price lists and get-only lookups for entitled and display prices.
 */
package com.ibm.commerce.price.facade.server;

/**
 * Because it extends java.rmi.Remote, every method must declare RemoteException, which is how
 * transport failures reach a remote caller.
 */
public  interface PriceServicesPortType extends java.rmi.Remote
	{
	    
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	  
	/**
	 * Any SOAPElement is accepted at compile time. In PriceServicesImpl, a body that does not
	 * convert to the matching request type fails only at run time.
	 */
	public javax.xml.soap.SOAPElement getPriceConstant(javax.xml.soap.SOAPElement aGetPriceConstant) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement processPriceConstant(javax.xml.soap.SOAPElement aProcessPriceConstant) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement changePriceConstant(javax.xml.soap.SOAPElement aChangePriceConstant) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement getPriceList(javax.xml.soap.SOAPElement aGetPriceList) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement processPriceList(javax.xml.soap.SOAPElement aProcessPriceList) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement changePriceList(javax.xml.soap.SOAPElement aChangePriceList) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement syncPriceList(javax.xml.soap.SOAPElement aSyncPriceList) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement getPriceRule(javax.xml.soap.SOAPElement aGetPriceRule) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement processPriceRule(javax.xml.soap.SOAPElement aProcessPriceRule) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement changePriceRule(javax.xml.soap.SOAPElement aChangePriceRule) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement getEntitledPrice(javax.xml.soap.SOAPElement aGetEntitledPrice) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement getDisplayPrice(javax.xml.soap.SOAPElement aGetDisplayPrice) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement getPriceEquation(javax.xml.soap.SOAPElement aGetPriceEquation) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement processPriceEquation(javax.xml.soap.SOAPElement aProcessPriceEquation) throws java.rmi.RemoteException;
	public javax.xml.soap.SOAPElement changePriceEquation(javax.xml.soap.SOAPElement aChangePriceEquation) throws java.rmi.RemoteException;
	
}
