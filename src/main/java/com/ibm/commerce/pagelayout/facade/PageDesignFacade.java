package com.ibm.commerce.pagelayout.facade;

import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType;

/**
 * Facade interface to facilitate access to page design functionality.
 *
 * @ibm-api
 *
 */
public interface PageDesignFacade {

	/**
	 * The only operation here is a read, so this interface cannot change a page design.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Operation to fetch a page design for the given input parameters.
	 *
	 * @param getPageDesign
	 *            input parameters
	 * @return the page design response
	 */
	public ShowPageDesignType getPageDesign(GetPageDesignType getPageDesign);

}
