package com.ibm.commerce.socialcommerce;

import com.ibm.commerce.ras.ECMessage;

/**
 * The ECMessage instances for the Social Commerce component.
 * 
 * <p>
 * The following are the Level 1 ECMessage objects defined in this class which will be fixed upon creation:  
 * 
 * <P>_ERROR_SC_MISSING_CONFIG 		- Required Configuration setting is missing or blank<br>   
 * <P>_ERROR_SC_MISSING_USERDATA 	- User data is missing or blank.<br>
 * <P>_ERROR_SC_GENERATE_BV_TOKEN   - Generating Bazaar Voice token fails.<br>
 * <P>_ERROR_SC_MISSING_SHAREDKEY 	- Missing Bazaar Voice shared key. <br>
 * <P>_ERROR_SC_ADAPTER_NOT_ENABLED - Bazaar Voice Adapter not enabled. <br>
 * <P>_ERROR_SC_REVIEW_NOT_ENABLED  - Bazaar Voice Review not enabled. <br>
 * <P>_ERROR_SC_ANT_FAILED          - Failed to execute Ant Task.<br>
 * <P>_ERROR_SC_WRONG_STORE         - Wrong store configuration found.<br>
 * <P>_WARN_SC_JOB_DOES_NOTHING     - Job doesn't do anything.<br>
 * <P>_ERROR_FILE_NOT_EXIST 		- File does not exist.<br>
 *
 * <P>All error message key starts with "_ERROR_", All trace message key starts with "_TRACE_", 
 * All warning message key  starts with "_WARN_"
 * Define a constant of ECMessage type for each of the messages named in WcSocialCommerceMessageKey.  
 * For each of these ECMessages, use the default Constructor:
 * <code>ECMessage(long componentId, int level, String msgKey, String resourceBundleName)</code>.
 *
 * @see	com.ibm.commerce.ras.ECMessage
 */
public class WcSocialCommerceMessage {
	/**
	 * Resolves to "com.ibm.commerce.socialcommerce.logging.properties.WcSocialcommerceMessages",
	 * built from this class's package. The lowercase "c" in "Socialcommerce" must match the
	 * bundle's file name exactly, or none of the keys below resolve.
	 */
	public static final String SYSTEM_RESOURCE_BUNDLE = WcSocialCommerceMessage.class.getPackage().getName() + ".logging.properties.WcSocialcommerceMessages";
	/**
	 * Every message here uses component id 1 and level 1. Each key string must equal the constant
	 * of the same name in WcSocialCommerceMessageKey and a key in the bundle above.
	 */
	public static final ECMessage _ERROR_SC_MISSING_CONFIG = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERROR_SC_MISSING_CONFIG", SYSTEM_RESOURCE_BUNDLE);
	public static final ECMessage _ERROR_SC_MISSING_USERDATA = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERROR_SC_MISSING_USERDATA", SYSTEM_RESOURCE_BUNDLE);
	public static final ECMessage _ERROR_SC_GENERATE_BV_TOKEN = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERROR_SC_GENERATE_BV_TOKEN", SYSTEM_RESOURCE_BUNDLE);
	public static final ECMessage _ERROR_SC_MISSING_SHAREDKEY = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERROR_SC_MISSING_SHAREDKEY", SYSTEM_RESOURCE_BUNDLE);
	public static final ECMessage _ERROR_SC_ADAPTER_NOT_ENABLED = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERROR_SC_ADAPTER_NOT_ENABLED", SYSTEM_RESOURCE_BUNDLE);
	public static final ECMessage _ERROR_SC_REVIEW_NOT_ENABLED = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERROR_SC_REVIEW_NOT_ENABLED", SYSTEM_RESOURCE_BUNDLE);
	public static final ECMessage _ERROR_SC_ANT_FAILED = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERROR_SC_ANT_FAILED", SYSTEM_RESOURCE_BUNDLE);
	public static final ECMessage _ERROR_SC_WRONG_STORE = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERROR_SC_WRONG_STORE", SYSTEM_RESOURCE_BUNDLE);
	/**
	 * Created with the same level as the error messages; only the "_WARN_" prefix of the key marks
	 * it as a warning.
	 */
	public static final ECMessage _WARN_SC_JOB_DOES_NOTHING = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_WARN_SC_JOB_DOES_NOTHING", SYSTEM_RESOURCE_BUNDLE);
	public static final ECMessage _ERROR_FILE_NOT_EXIST = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERROR_FILE_NOT_EXIST", SYSTEM_RESOURCE_BUNDLE);

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

}
