package com.ibm.commerce.price.facade.server.external;

/**
 * This class is the constants for the ExternalPriceFacade classes
 * 
 */
public class ExternalPriceFacadeConstants
{
	/**
   * The copy right statement for this class
   */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The external component name
	 * */
	public static final String COMPONENT_EXTERNAL_NAME = "com.ibm.commerce.price.external";

	/**
	 * Appended to service names by ExternalPriceFacadeClient; changing it redirects every external
	 * request.
	 */
	public static final String EXTERNAL_COMPONENT_NAME_SUFFIX = ".external";
	
	/**
	 * Used as a plain value; it is not a message key defined in PriceMessageKeys.
	 */
	public static final String INVALID_PARAMETER_VALUE = "INVALID_PARAMETER_VALUE";
}
