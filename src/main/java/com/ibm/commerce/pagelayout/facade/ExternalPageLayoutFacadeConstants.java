package com.ibm.commerce.pagelayout.facade;

/**
 * Holds the component name under which the external page layout facade is looked up, kept apart
 * from the internal one in PageLayoutFacadeConstants.
 */
public class ExternalPageLayoutFacadeConstants {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/** Component for which to get the ExternalPageLayoutFacade */
	public static final String COMPONENT_NAME = "com.ibm.commerce.pagelayout.external";
}
