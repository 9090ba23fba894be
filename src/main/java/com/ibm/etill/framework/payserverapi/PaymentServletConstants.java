/*
 * Shared string keys and names for the payment servlet: operation names, command parameter keys,
 * short command codes, the "wpm." setting names, the accepted sensitive-access role values and a
 * few fixed sizes. Classes reach these constants by implementing the interface, as
 * PaymentServletProperties does, which lets them use every name unqualified.
 */
package com.ibm.etill.framework.payserverapi;

public interface PaymentServletConstants {

	//
	// Payment operation commands
	//
	public final static String OPERATION = "OPERATION";

	public final static String PAYMENTTYPE = "PAYMENTTYPE";
	
	public final static String QUERYORDERS = "QUERYORDERS";
	public final static String QUERYPAYMENTS = "QUERYPAYMENTS";
	public final static String QUERYCREDITS = "QUERYCREDITS";
	public final static String QUERYBATCHES = "QUERYBATCHES";
	public final static String QUERYPAYMENTSERVER = "QUERYPAYMENTSERVER";
	public final static String QUERYMERCHANTS = "QUERYMERCHANTS";
	public final static String QUERYCASSETTES = "QUERYCASSETTES";
	public final static String QUERYPAYSYSTEMS = "QUERYPAYSYSTEMS";
	public final static String QUERYACCOUNTS = "QUERYACCOUNTS";
	public final static String QUERYEVENTLISTENERS = "QUERYEVENTLISTENERS";
	public final static String QUERYSYSPLEX = "QUERYSYSPLEX";

	public final static String MODIFYUSERSTATUS = "MODIFYUSERSTATUS";
	public final static String MODIFYSYSPLEX = "MODIFYSYSPLEX";
	/**
	 * The value carries an underscore while the constant name does not, so compare requests
	 * against this exact string, not against a spelling taken from the constant name.
	 */
	public final static String DELETEUSER = "DELETE_USER";
	public final static String QUERYUSERS = "QUERYUSERS";
	public final static String SETUSERACCESSRIGHTS = "SETUSERACCESSRIGHTS";

	//
	// Common-command parameter keys
	//
	public final static String CMDKEY_MERCHANTNUMBER = "MERCHANTNUMBER";
	/**
	 * These parameter keys are plain uppercase strings identical to the ending of their constant
	 * names, unlike the operation name DELETEUSER above.
	 */
	public final static String CMDKEY_USER = "USER";
	public final static String CMDKEY_FILTER = "FILTER";
	public final static String CMDKEY_PASSWORD = "PASSWORD";
	public final static String CMDKEY_ROLE = "ROLE";
	public final static String CMDKEY_ENABLED = "ENABLED";
    	public final static String CMDKEY_SHOWSENSITIVEDATA = "SHOWSENSITIVEDATA";

	public final static String etApiVersion = "3";

	/**
	 * In the shown code this file name appears only in the error trace for an invalid
	 * sensitive-access role; the settings themselves are read from system properties or from the
	 * debug file.
	 */
	public final static String SERVLET_PROPERTIES_FILE = "PaymentServlet.properties";
	public static final String TRACE_STRING = "MPF";

	/**
	 * Read from the JVM line.separator property once, when the interface is initialized, so traced
	 * and printed output uses the platform line ending.
	 */
	public static final String EOL = System.getProperty("line.separator");

	//
	// Command names
	//

	public final static String COMMAND_PAYMENT_ENGINE_ORDER = "PE_O";
	/**
	 * Command names are short codes, so any dispatch on them must use these exact strings.
	 */
	public final static String COMMAND_PAYMENT_ENGINE_PAYMENT = "PE_P";
	public final static String COMMAND_PAYMENT_ENGINE_ADMIN = "PE_A";
	public final static String COMMAND_XDM = "XDM";
	public final static String COMMAND_SERVLET = "SERVLET";

	//
	// Servlet setting names
	//
	public static final String SERVLETSETTING_DATASOURCE = "wpm.DataSource";
	/**
	 * Each setting name begins with "wpm.", and PaymentServletProperties relies on that prefix to
	 * choose which entries it traces at startup.
	 */
	public static final String SERVLETSETTING_JDBCDRIVER = "wpm.DBDriver";
	public static final String SERVLETSETTING_JDBCURL = "wpm.DBjdbcURL";
	public static final String SERVLETSETTING_DBOWNER = "wpm.DBOwner";
	public static final String SERVLETSETTING_DBUSERID = "wpm.DBUserID";
	public static final String SERVLETSETTING_DBPASSWORD = "wpm.DBPassword";
	public static final String SERVLETSETTING_REALMCLASS = "wpm.RealmClass";
	public static final String SERVLETSETTING_SPOOLSIZE = "wpm.spoolsize";
	public static final String SERVLETSETTING_PPOOLSIZE = "wpm.ppoolsize";
	public static final String SERVLETSETTING_HOSTNAME = "wpm.Hostname";
	public static final String SERVLETSETTING_DISABLEDUPORDERCHECK = "wpm.disableDuplicateOrderCheck";
	public static final String SERVLETSETTING_SENSITIVEACCESSLEVEL = "wpm.MinSensitiveAccessRole";
	public static final String SERVLETSETTING_ASYNCHAPPDELAY = "wpm.AsynApproveDelayTimeInSecs";
	public static final String SERVLETSETTING_APPEXPDELAY = "wpm.ApprovalExpirationDelayTimeInMins";
        public static final String SERVLETSETTING_DEBUGONLY    = "wpm.debugonly";
	public static final String SERVLETSETTING_PIP = "wpm.pip";
    public static final String SERVLETSETTING_WSADPIP = "wpm.WSADpip";

	/**
	 * The five role values are matched case-insensitively against wpm.MinSensitiveAccessRole in
	 * the order PaymentServletProperties lists them, and that position minus one becomes the
	 * stored access level, so changing the order changes the levels.
	 */
	public static final String SENSITIVEACCESSVALUE_NONE = "none";
	public static final String SENSITIVEACCESSVALUE_PMADMIN = "psadmin";
	public static final String SENSITIVEACCESSVALUE_MERCHANTADMIN = "madmin";
	public static final String SENSITIVEACCESSVALUE_SUPERVISOR = "supervisor";
	public static final String SENSITIVEACCESSVALUE_CLERK = "clerk";

	public static final String SERVLETSETTING_INCLUDE_DIR = "wpm.includeDir";
	public static final String INCLUDE_DIR = "include";

        public static final int xorBaseInteger = 100;

	// Largest accepted XDM document size.
    public static final int MAXIMUM_XDM_DOCUMENT_SIZE = 8000000;

	/**
	 * Any property key starting with this prefix is copied into the realm properties with
	 * everything up to its first dot removed.
	 */
	public static final String SERVLETSETTING_REALM_PROPERTIES_PREFIX = "wpmRealm";

}
