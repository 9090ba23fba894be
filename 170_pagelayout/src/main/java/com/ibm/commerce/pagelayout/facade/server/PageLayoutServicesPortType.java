package com.ibm.commerce.pagelayout.facade.server;

import javax.xml.soap.SOAPElement;

/**
 * SOAP-level contract for the page layout service. Each operation takes and returns a raw SOAP
 * element, and the implementation declares no checked exceptions.
 */
public interface PageLayoutServicesPortType {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public SOAPElement getLayout(SOAPElement aGetLayout);
	public SOAPElement processLayout(SOAPElement aProcessLayout);
	public SOAPElement changeLayout(SOAPElement aChangeLayout);
	public SOAPElement getPage(SOAPElement aGetPage);
	public SOAPElement processPage(SOAPElement aProcessPage);
	public SOAPElement changePage(SOAPElement aChangePage);
	public SOAPElement getPageDesign(SOAPElement aGetPageDesign);
	public SOAPElement getWidgetDefinition(SOAPElement aGetWidgetDefinition);
}
