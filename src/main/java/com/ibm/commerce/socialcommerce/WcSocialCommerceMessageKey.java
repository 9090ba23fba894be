package com.ibm.commerce.socialcommerce;

/**
 *
 * The msgKey instances for the Social Commerce component.
 *
 * <P>All error message key starts with "_ERROR_", All trace message key starts with "_TRACE_",
 * All warning message key starts with "_WARN_"
 *
 */

public class WcSocialCommerceMessageKey {

	/**
	 * Each value equals its field name so it can be used directly as a resource bundle key.
	 */
	public static final String _ERROR_SC_MISSING_USERDATA = "_ERROR_SC_MISSING_USERDATA";    
	public static final String _ERROR_SC_MISSING_CONFIG = "_ERROR_SC_MISSING_CONFIG";   
	public static final String _ERROR_SC_GENERATE_BV_TOKEN = "_ERROR_SC_GENERATE_BV_TOKEN";  
    /**
     * This key and the next have no matching ECMessage in WcSocialCommerceMessage, so callers must
     * build their own message for them.
     */
    public static final String _ERROR_SC_ID_INVALID = "_ERROR_SC_ID_INVALID";          
    public static final String _ERROR_SC_SHARED_KEY_BV_INVALID = "_ERROR_SC_SHARED_KEY_BV_INVALID"; 
	public static final String _ERROR_SC_MISSING_SHAREDKEY = "_ERROR_SC_MISSING_SHAREDKEY"; 
    public static final String _ERROR_SC_ADAPTER_NOT_ENABLED = "_ERROR_SC_ADAPTER_NOT_ENABLED";  
    public static final String _ERROR_SC_REVIEW_NOT_ENABLED = "_ERROR_SC_REVIEW_NOT_ENABLED";   
	public static final String _ERROR_SC_ANT_FAILED = "_ERROR_SC_ANT_FAILED"; 
	public static final String _ERROR_SC_WRONG_STORE = "_ERROR_SC_WRONG_STORE";
	public static final String _WARN_SC_JOB_DOES_NOTHING = "_WARN_SC_JOB_DOES_NOTHING";
	public static final String _ERROR_FILE_NOT_EXIST = "_ERROR_FILE_NOT_EXIST";
    	
	/**
	 * Holds only constants; the private constructor stops instances being created.
	 */
	private WcSocialCommerceMessageKey() {
		// not to be constructed
	}

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

}
