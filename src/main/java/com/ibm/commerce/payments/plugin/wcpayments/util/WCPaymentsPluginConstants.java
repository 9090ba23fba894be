package com.ibm.commerce.payments.plugin.wcpayments.util;

/**
 * This interface defines constants used by the plug-in.
 */
public abstract interface WCPaymentsPluginConstants
{
    /**
     * Copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Unknown SRC token
     */
    public static final String UNKNOWN_SRC_KEY = "SRC_UNKNOWN";

    /**
     * Unknown PRC token
     */
    public static final String UNKNOWN_PRC_KEY = "PRC_UNKNOWN";

    /**
     * Name of the system property holding the line separator.
     */
    public static final String LINE_SEPARATOR = "line.separator"; 

    /**
     * Name of the system property holding the file separator.
     */
     public static final String FILE_SEPARATOR = "file.separator"; 

    /**
     * System specific line separator.
     */
    public static final String NEW_LINE = System.getProperty (LINE_SEPARATOR);

    /**
     * Length used to pre-allocate string buffers.
     */
    public static final int STR_BUF_SIZE = 1024;

    /**
     * The name of the resource bundle name for the error codes that can be
     * returned by this plug-in.
     */
    public static final String WCP_ERROR_CODES_BUNDLE =
	"com.ibm.commerce.payments.plugin.wcpayments.util.WCPaymentsPluginErrorMessages";

    /**
     * The component name for the EDP Logging utility.
     */
    public static final String COMPONENT_NAME = "WC_PPC_WCPPLUGIN";

    /**
     * The logger name for the EDP Logging utility.
     */
    public static final String LOGGER = "WC_PPC_WCPPLUGIN";

    /**
     * The name of the sub-directory that contains the configuration
     * files for this plug-in.
     */
    public static final String CONFIG_DIR = "WCPaymentsPlugin";

    /**
     * The size of a list (pool) of client objects.
     */
    public static final int WCPCLIENTLIST_SIZE = 2;
        
    /**
     * The maximum time that the clients wait for an available client object
     * in the pool.
     */
    public static final int CLIENT_WAIT = 300;
    
    /**
     * This is the resource bundle subkey for the WC Payments server userid.
     */
    public static final String CFG_PLUGIN_USERID = "userid";

    /**
     * This is the resource bundle subkey for the WC Payments server password.
     */
    public static final String CFG_PLUGIN_PASSWORD = "password";

    /**
     * This is the resource bundle subkey for the WC Payments server host name.
     */
    public static final String CFG_PLUGIN_HOSTNAME = "hostName";

   /**
    * This is the resource bundle subkey for the WC Payments server port.
    */
   public static final String CFG_PLUGIN_PORT = "port";

   /**
    * This is the resource bundle subkey for the useSSL flag.
    */
   public static final String CFG_PLUGIN_USESSL = "useSSL";
   
   /**
    * This is the value for the resource bundle subkey useSSL that corresponds
    * to "true".
    */
   public static final String CFG_PLUGIN_USESSL_TRUE = "true";
        
    /**
     * This is the resource bundle subkey for the WC Payments profile.
     */
    public static final String CFG_PAYSYSMAP_PROFILE = "ProfileName";

    /**
     * This is the resource bundle subkey for the SupportsOnlineTransaction value
     */
    public static final String CFG_PAYSYSMAP_ISONLINE = "SupportsOnlineTransaction";

    /**
     * This is one of the values that correspond to the SupportsOnlineTransaction key
     */
    public static final String CFG_PAYSYSMAP_ISONLINE_YES = "yes";

    /**
     * This is one of the values that correspond to the SupportsOnlineTransaction key
     */
    public static final String CFG_PAYSYSMAP_ISONLINE_NO = "no";        

    /**
     * The keys to look up the values of the cashier properties.
     */
    public static final String CASHIER_MERCHANTNUMBER = "storeId";
    /**
     * Keys under which the cashier properties are looked up; each value must match the name the
     * cashier uses exactly, including case, so CURRENCY and AMOUNT stay upper case while the
     * others do not.
     */
    public static final String CASHIER_ORDERNUMBER = "orderId";
    public static final String CASHIER_CURRENCY = "CURRENCY";
    public static final String CASHIER_AMOUNT = "AMOUNT";
    /**
     * Power-of-ten exponent that goes with AMOUNT, kept as a separate property from the amount
     * itself.
     */
    public static final String CASHIER_AMOUNTEXP10 = "AMOUNTEXP10";
        
    /**
     * Further cashier property keys for the transaction and the card; renaming one means the
     * matching value is no longer found.
     */
    public static final String CASHIER_TRANSACTIONID = "purchaseorder_id";
    public static final String CASHIER_CARDNUMBER = "account";
    public static final String CASHIER_CARDBRAND = "cc_brand";
    public static final String CASHIER_CARDEXPIRY = "card_expiry";
    public static final String CASHIER_CARDEXPIRYYEAR = "expire_year";
    public static final String CASHIER_CARDEXPIRMONTH = "expire_month";
    
    /**
     * Cashier property key for the payment number, separate from the fixed WCP_PAYMENTNUMBER value
     * below.
     */
    public static final String CASHIER_PAYMENTNUMBER = "payment_number";
        
    /**
     * The values for deposit flag to the WCPayments Cashier
     */
    public static final String DEPOSITFLAG = "1";
        
    /**
         * The payment number used for WC Payments.
    */

    public static final String WCP_PAYMENTNUMBER = "1";
        
    /**
         * The credit number used for WC Payments.
     */

    public static final String WCP_CREDITNUMBER = "1";
  
    /**
         * The maximum integer number to be set for order number in Wc Payments 
     */

    public static final int MAX_WCP_ORDERNUMBER = 999999999;
    
    /**
    * Default maximum number of tries to get a free order number in order to
        * construct a unique order number for WC Payments Plugin.
    */
    public static final int MAX_WCP_ORDER_TRIES = 20;

    /**
     * The key to lookup the value in the resourceBundle for
         * the "number of retries" parameter.
     * This parameter determines how many times the plugin will try to allocate a 
         * unique order number prior to giving up.
     */
    public static final String MAX_WCP_ORDER_CREATTION_TRIES_KEY =
	"maxWCOrderCreationRetries";

    /**
     * Minus sign used as a separator.
     */
    public static final String MINUS_STRING = "-";

    /**
     * Response code for success.
     */
    public static final String RESPONSECODE_SUCCESS = "0";

    /**
     * A default constant value for reason code.
     */
    public static final String REASONCODE_NONE = "0";

    /**
     *	Default value used when unknown.
     */
    public static final String RESPONSECODE_UNKNOWN = "unknown responseCode";

    /**
     *	Default for common reason code when unknown
     */
    public static final String REASONCODE_UNKNOWN = "unknown reasonCode";

    /**
     * Common AVS code.
     */
    public static final String AVSCODE = "commonAVSCode";

    /**
     * PRC token to attach response code and reason code.
     */
    public static final String PRC_STRING = "PRC";

    /**
     * SRC token to attach response code and reason code.
     */
    public static final String SRC_STRING = "SRC";

    /**
     * Flag value marking merchant configuration information as encrypted. It is a single shared
     * boxed Short, so compare it with equals rather than ==.
     */
    public static final Short MERCHANT_CONF_INFO_ENCRYPTED = new Short((short)1);

    /**
     * Key under which the merchant number is looked up.
     */
    public static final String MERCHANTNUMBER = "merchantNumber";

    /**
     * Message text for a null value.
     */
    public static final String NULL_VALUE = "null value";

    /**
     * Message texts naming the failures that can occur while looking up or creating a user id.
     * They are plain literals, not resource bundle keys.
     */
    public static final String CREATE_EXCEPTION =
	"user id create exception";

    public static final String FINDER_EXCEPTION =
	"user id finder exception";

    public static final String NAMING_EXCEPTION =
	"user id naming exception";

    public static final String REMOTE_EXCEPTION =
	"user id remote exception";

    /**
     * Message text for an unsupported character encoding.
     */
    public static final String UNSUPPORTED_ENCODING =
	"unsupported encoding exception";

    /**
     * Message texts for a user id that has no password and for a user that is not active.
     */
    public static final String NO_PASSWORD =
	"user id without password";

    public static final String USER_INACTIVE =
	"user inactive";

    /**
     * Status value of an enabled user.
     */
    public static final String EC_USER_STATUS_ENABLED =
	"1";

    /**
     * Role codes compared against a user: S for site administrator, A for administrator.
     */
    public static final String EC_USER_SITE_ADMINISTRATOR =
	"S";

    public static final String EC_USER_ADMINISTRATOR =
	"A";
}
