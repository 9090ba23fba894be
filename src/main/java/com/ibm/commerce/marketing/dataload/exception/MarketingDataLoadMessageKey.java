package com.ibm.commerce.marketing.dataload.exception;

/**
 * This class represents a list of message keys representing various resource 
 * bundle entries for the marketing data load errors.
 *  
 */
public class MarketingDataLoadMessageKey {

	/** Holds the copyright **/
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
	/*  ******************************************************************************
	 *  ONLY error messages for the data load APIs should go in this java file.
	 *  ******************************************************************************
	 */

	public static final String _ERR_MISSING_ATTACHMENT_OBJECT_TYPE = "_ERR_MISSING_ATTACHMENT_OBJECT_TYPE";
    /**
     * Each value equals its constant name, so the name can be searched for directly in the
     * resource bundle.
     */
    public static final String _ERR_CANNOT_RESOLVE_PROMOTION_ID = "_ERR_CANNOT_RESOLVE_PROMOTION_ID";
    
}
