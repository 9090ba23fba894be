/*
 * Declares the SOAP-level contract for the infrastructure service: thirteen operations, each
 * taking one request SOAPElement and returning one reply element, implemented by
 * InfrastructureServicesImpl.
 */
package com.ibm.commerce.infrastructure.facade.server;

import javax.xml.soap.SOAPElement;

public interface InfrastructureServicesPortType {
	/**
	 * The copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Northwind Software Ltd 1996,2008";
	
    /**
     * No method declares checked exceptions, so implementations must wrap conversion failures in
     * unchecked ones. The operations are of three kinds: get, change and process.
     */
    public SOAPElement getConfiguration(SOAPElement aGetConfiguration);
    public SOAPElement getExternalRule(SOAPElement aGetExternalRule);
    public SOAPElement getOnlineStore(SOAPElement aGetOnlineStore);
    public SOAPElement processOnlineStore(SOAPElement aProcessOnlineStore);
    public SOAPElement changeOnlineStore(SOAPElement aChangeOnlineStore);
    public SOAPElement getPageLayout(SOAPElement aGetPageLayout);
    public SOAPElement changePageLayout(SOAPElement aChangePageLayout);
    public SOAPElement getStorePage(SOAPElement aGetStorePage);
    public SOAPElement changeStorePage(SOAPElement aChangeStorePage);
    public SOAPElement getStorePageData(SOAPElement aGetStorePageData);
    public SOAPElement getFolder(SOAPElement aGetFolder);
    public SOAPElement processFolder(SOAPElement aProcessFolder);
    public SOAPElement changeFolder(SOAPElement aChangeFolder);
}
