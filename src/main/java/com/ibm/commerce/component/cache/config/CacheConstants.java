/*
 * Holds fixed settings for the caching component as one class of constants. It has default
 * switches, sizes and time values, many of which CacheControlParams copies into its own fields or
 * returns from its getters. It also has configuration keywords, cachespec.xml tag and attribute
 * names, DC_ request and user data keys, and cache filter configuration names. Most members are
 * public static final and need no instance, but those declared with no modifier are
 * package-private instance fields. The only outside values read here are three JVM system
 * properties.
 */
package com.ibm.commerce.component.cache.config;

public class CacheConstants {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * This name also forms a configuration key: CacheControlParams appends "/enabled" to get
	 * "CrossTransactionCache/enabled". It treats dynamic caching as on only when that value, which
	 * defaults to "true", equals "true".
	 */
	public static final String DYNAMIC_CACHE_CONFIG_NAME = "CrossTransactionCache";

	public static final boolean CLEAR_MEMORY_ON_START = false;

	public static final boolean BYPASS_EJB_FOR_GET_DESCRIPTION = true;
	
	public static final boolean CACHE_BY_PRIMARY_KEY = false;
	
	public static final boolean CACHE_MULTIPLE_BY_PRIMARY_KEY = true;
	
	public static final boolean SUPER_TYPE_CACHING = true;
	
	/**
	 * Returned by CacheControlParams.isReduceInvalidationIdsGloballyEnabled, so changing it
	 * changes that method's answer.
	 */
	public static final boolean REDUCE_MEMORY = false;

	public static final boolean WORKSPACE_CACHING = true;

	public static final int LOCAL_CACHE_MAX_SIZE = 0;

	public static final int LOCAL_MAX_INACTIVITY_TIME = 0;

	public static final int LOCAL_MAX_TIME_TO_LIVE = -1;

	public static final int LOCAL_MAX_ADDITIONAL_TIME_TO_LIVE = -1;

	/**
	 * Boxed so that null can mean no explicit setting. With null, CacheControlParams uses the user
	 * default below (true) for the per-user flag and false for the general flag. A non-null value
	 * would set both flags to the same value.
	 */
	public static final Boolean DELAY_INVALIDATION_REGISTRATION = null;

	public static final boolean DEFAULT_DEFAULT_DELAY_INVALIDATION_REGISTRATION_FOR_USER = true;

	public static final int CHUNK_SIZE = 500;

	public static final int MAX_INACTIVITY_TIME = -1;

	/**
	 * Copied into CacheControlParams.DEFAULT_MAX_INACTIVITY_TIME_FOR_USER when that class is
	 * initialized.
	 */
	public static final int DEFAULT_DEFAULT_MAX_INACTIVITY_TIME_FOR_USER = 900;

	public static final int MAX_TIME_TO_LIVE = -1;

	public static final int MAX_ADDITIONAL_TIME_TO_LIVE = -1;

	public static final int AUTO_MAX_TIME_TO_LIVE = 0;

	public static final int AUTO_MAX_ADDITIONAL_TIME_TO_LIVE  = -1;
	
	/**
	 * Returned by CacheControlParams.isTransactionCachingGloballyEnabled.
	 */
	public static final boolean TRANSACTION_CACHING_ENABLED = true;

	/**
	 * Returned by CacheControlParams.isLocalCacheOnMissGloballyEnabled.
	 */
	public static final boolean LOCAL_CACHE_ON_MISS = true;

	/**
	 * This value and the next are returned by the CacheControlParams getters for implicitly cached
	 * entries.
	 */
	public static final int IMPLICIT_MAX_TIME_TO_LIVE = 0;

	public static final int IMPLICIT_MAX_ADDITIONAL_TIME_TO_LIVE = -1;

	/**
	 * Each _DEFAULT value from here through TRANSACTION_CACHE_MAX_SIZE_DEFAULT is copied into a
	 * CacheControlParams field and also returned directly by a matching getter there, so each
	 * field and its getter give the same number.
	 */
	public static final int DELAY_AFTER_INVALIDATION_MILLISECONDS_DEFAULT = 0;

	public static final int DYNAMIC_INVALIDATION_DURATION_SECONDS_DEFAULT = -1;

	public static final int MAX_DYNAMIC_INVALIDATION_IDS_PER_TRANSACTION_DEFAULT = 100000;

	public static final boolean CLEAR_CACHE_ON_MAX_INVALIDATION_IDS_PER_TRANSACTION_DEFAULT = false;

	public static final int MAX_INVALIDATION_IDS_PER_TRANSACTION_DEFAULT = 50000;

	public static final int TRANSACTION_CACHE_MAX_SIZE_DEFAULT = 50000;

	/**
	 * Written as key=value pairs joined by "&", three pairs here. CacheControlParams passes it as
	 * the fallback for the "CrossTransactionCache/invalidationJobParameters" setting.
	 */
	public static final String INVALIDATION_JOB_PARAMETERS_DEFAULT = "localJVMOnly=true&maxSeconds=1&maxSecondsPerTransaction=0";
	
	public static final int DEFAULT_LOCAL_SESSION_CACHE_SIZE = 1000;
	
	public static final int DEFAULT_LOCAL_SESSION_CACHE_INACTIVITY = 900; // 15 minutes
	
	public static final int DEFAULT_LOCAL_SESSION_CACHE_MAX_TIME_TO_LIVE = 172800; // 48 hours
	
	public static final String DELIM_PLUS = "+";
	
	/**
	 * Returned unchanged by CacheControlParams.isAutoCacheInvalidatableQueries.
	 */
	public static final boolean AUTO_CACHE_INVALIDATABLE_QUERIES = false;

	// Keywords used in config
	public static final String DYNAMIC_CACHE_ENABLED_KEYWORD = "enabled";

	public static final String DYNAMIC_CACHE_DISABLED_KEYWORD = "disabled";

	public static final String DYNAMIC_CACHE_BASE_KEYWORD = "baseCaching";

	public static final String DYNAMIC_CACHE_COMMAND_KEYWORD = "commandCaching";

	public static final String TRANSACTION_CACHE_ENABLED_KEYWORD = "enabled";

	public static final String CACHE_NAME_PREFIX = "services/cache/";

	/**
	 * With FALSE, CacheControlParams chooses the prefix "WC" for CNP and "WCSearch" for CNP2. TRUE
	 * would make both "Search", and null is handled the same as FALSE.
	 */
	public static final Boolean RUNNING_ON_SEARCH_SERVER = Boolean.FALSE;

	// Others
	public static final String TRANSACTION_CACHE_CONFIG_NAME = "LocalTransactionCache";

	public static final int INVALIDATION_JOB_INTERVAL = -1;

	/**
	 * Returned by CacheControlParams.isClearUserCacheOnLogoff.
	 */
	public static final boolean CLEAR_USER_ON_LOGOFF = true; 
	
	/**
	 * Returned by CacheControlParams.isClearUserDataCacheOnLogoff.
	 */
	public static final boolean CLEAR_USER_DATA_CACHE_ON_LOGOFF = false; 
	
	public static final String CLEAR_MEMORY_METHOD_NAME = "clearMemory";

	// System properties
	String FILE_SEPARATOR = "file.separator";

	String LINE_SEPARATOR = "line.separator";

	String USER_DIR = "user.dir";

	/**
	 * These three are filled by System.getProperty using the key names above. They have no static
	 * modifier, so they are instance fields: the lookup runs each time an instance is created, and
	 * the values are reached through an instance.
	 */
	String SYSTEM_FILESEPARATOR = System.getProperty(FILE_SEPARATOR);

	String SYSTEM_LINESEPARATOR = System.getProperty(LINE_SEPARATOR);

	String SYSTEM_USERDIR = System.getProperty(USER_DIR);

	/** DynamicCache ServletCacheRequest constants */
	public static String ENCODING = "Encoding";

	public static String SERVLETNAME = "ServletName";
	
	public static String STORES = "Stores";

	String COMMERCEACCELERATOR = "CommerceAccelerator";

	/** XML attributes and xml tags used in cachespec.xml */
	String CACHE = "cache";

	String CACHE_ENTRY = "cache-entry";

	String CLASS = "class";

	String SHARING_POLICY = "sharing-policy";

	String SERVLET = "servlet";

	String COMMAND = "command";

	String OBJECT = "object";

	/**
	 * This value and the next two are the three sharing-policy values named here.
	 */
	String NOT_SHARED = "not-shared";

	String SHARED_PUSH = "shared-push";

	String SHARED_PULL = "shared-pull";

	String NAME = "name";

	String REQUESTSERVLET = "com.ibm.commerce.server.RequestServlet.class";

	String PROPERTY = "property";

	String CONSUME_SUBFRAGMENTS = "consume-subfragments";

	String STORE_COOKIES = "store-cookies";

	String SAVE_ATTRIBUTES = "save-attributes";

	String EDGECACHEABLE = "EdgeCacheable";

	String TRUE = "true";

	String FALSE = "false";

	String STR_PORTAL = "PORTAL";

	String STR_WAP = "WAP";

	String CACHE_ID = "cache-id";

	String COMPONENT = "component";

	String ID = "id";

	String TYPE = "type";

	String IGNORE_VALUE = "ignore-value";

	String PATHINFO = "pathinfo";

	String METHOD = "method";

	String GET_USERID = "getUserId";

	String GET_MEMBERID = "getMemberId";

	String PARAMETER = "parameter";

	String ATTRIBUTE = "attribute";

	String REQUIRED = "required";

	String VALUE = "value";

	String DEPENDENCY_ID = "dependency-id";

	String INVALIDATION = "invalidation";

	String PRIORITY = "priority";

	String MG_PRIORITY = "1";

	String TIMEOUT = "timeout";

	String MG_TIMEOUT = "3600";

	// End of Dc pre-defined constants

	// DynamicCache policy constants
	// Request Data
	String LANG = "DC_lang";

	String CURR = "DC_curr";

	String PORG = "DC_porg";

	String CONT = "DC_cont";

	String MG = "DC_mg";

	// User Data
	String UID = "DC_userId";

	String UTYPE = "DC_userType";

	// Miscellaneous Data
	String STOREID = "DC_storeId";

	String STORESTATUS = "DC_storeStatus";

	String PORTAL = "DC_portal";

	String BUYER_CONT = "DC_buyCont";

	String BUS = "DC_bus";

	String TAX = "DC_tax";

	String CAMP = "DC_camp";

	String CAT = "DC_cat";

	String CMD = "DC_cmd";

	String HOST = "DC_host";

	String PRC = "DC_prc";

	String REF = "DC_ref";

	String SEG = "DC_seg";

	String URL = "DC_url";

	String VIEW = "DC_view";

	String INV = "DC_inv";
	
	String BASEITEM = "DC_baseItem";
	
	String CHS = "DC_chs";

	String CURRCONV = "DC_currConv";

	String CURRFORMAT = "DC_currFmt";
	
	String SUPPCURR = "DC_supCurr";
	
	String COUNTERCURR = "DC_cterCurr";
	
	String MEAFMT = "DC_meaFmt";

	String CONTRACT = "DC_contract";
	
	String RELATED_STORE = "_RS_";
	
	String STORE_PATH = "_SP_";
	
	public static String CF_EXCEPTION = "DC_CF_EX";
	
	public static String CF_EXCEPTION_RAISED = "raised";
	
	//Constants for cache filter configuration
	String EC_CACHE_CACHE 			= "Cache";
	String EC_CACHE_ENABLED			= "Enabled";
	String EC_CACHE_CACHEABLEURL	= "CacheableURL";
	String EC_CACHE_NAME			= "name";
	String EC_CACHE_SESSIONDEPENDENT = "sessionDependent";
	String EC_CACHE_KEYSET			= "KeySet";
	String EC_CACHE_MEMBERKEY       = "MemberKey";
	String EC_CACHE_HASHKEY         = "HashKey";
	String EC_CACHE_KEY             = "Key";
	String EC_CACHE_ISMANDATORY     = "isMandatory";
	
	// Cache Filter Context exclusive ===============================================
	public static String CFC_ATTR_NAME = "CacheFilterContext";
	
	//Configuration values
	String EXPLCT_INCLUDE    = "0";
	String EXPLCT_EXCLUDE    = "1";
	/**
	 * Each index equals the numeric value of its code string above, so code "0" maps to index 0
	 * and code "1" to index 1.
	 */
	int INDEX_EXPLCT_INCLUDE = 0;
	int INDEX_EXPLCT_EXCLUDE = 1;
}
