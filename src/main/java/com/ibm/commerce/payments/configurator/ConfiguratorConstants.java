/*
 * Holds the string constants the configurator shares: operating system and database type names,
 * installation modes, environment variable names, property keys, lists of keys, language codes,
 * path keys, file names and JDBC driver class names. Callers read them as fields of the interface;
 * DB2390DBMS compares OS_NAME with the Windows names to pick its scripts, and ChangePassword looks
 * up its database settings in a Properties object through the database keys. Five arrays group
 * keys by use: mandatory keys, database keys, keys left out of query strings, keys not to be
 * updated, and language codes. Each String field is a compile-time constant, so javac copies its
 * value into every class that reads it, and a changed value takes effect only after those classes
 * are recompiled.
 */
package com.ibm.commerce.payments.configurator;

/***********************************************************************
 * ConfiguratorConstants.java
 ***********************************************************************
 * Base class FUNCTION:
 * These constant values are used with the Configurator code.
 ************************************************************************************
 */
public interface ConfiguratorConstants
{

	// Supported OS
	static final String NT	= "Windows NT";
	/**
	 * DB2390DBMS selects its Windows batch scripts only when OS_NAME equals WINXP, NT or WIN2000;
	 * any other value, WIN2003 and WIN_UNKNOWN included, gets the Unix shell script. The match
	 * uses equals, so case and spacing must agree exactly.
	 */
	static final String WIN2000	= "Windows 2000";
	static final String WIN_UNKNOWN	= "Windows 2000 (unknown)";
	static final String WIN2003	= "Windows 2003";
	static final String WINXP	= "Windows XP";
    static final String OS400 = "OS/400";
	static final String OS390 = "OS/390";
    static final String AIX = "AIX";
	static final String SUN = "SUN Solaris";
	static final String LINUX = "LINUX";
	
	// Database types
	static final String DB2_TYPE = "DB2";
	static final String UDB_TYPE = "UDB";
	static final String DB2_390_TYPE = "DB2/390";
	static final String ORACLE_TYPE = "Oracle";

	// Installation Mode 
	static final String LOCAL = "Local";
	static final String REMOTE = "Remote";

	// System var we expect to have set
	static final String WPM_SYS_VAR = "WPM_DIR";
	static final String WAS_SYS_VAR = "WAS_DIR";
	static final String WCS_SYS_VAR = "WCS_HOME";

	// General property names
	static final String CASSETTE_NAME         = "cassette.Name";
	/**
	 * Each of these keys is CASSETTE_PREFIX followed by a dot and a name, e.g. CASSETTE_PREFIX +
	 * ".Name" equals CASSETTE_NAME.
	 */
	static final String CASSETTE_VERSION      = "cassette.Version";
	static final String CASSETTE_VENDOR       = "cassette.Vendor";
	static final String CASSETTE_CLASSPATH    = "cassette.Classpath";
	static final String CASSETTE_ARCHIVE_NAME = "cassette.ArchiveName";
	static final String CASSETTE_CONFIG_CLASS = "cassette.ConfigClass";
	static final String CASSETTE_DATABEAN_CLASS = "cassette.DataBeanClass";
	static final String CASSETTE_LIBPATH      = "cassette.LibraryPath";
	static final String MIN_FRAMEWORK_VERSION = "cassette.MinFrameworkVersion";
	static final String REQUIRED_PARAMETER    = "cassette.RequiredParm";

	// Property prefix and suffix values
	static final String PAYMENTS_PREFIX = "wpm";
	static final String CASSETTE_PREFIX = "cassette";
	/**
	 * Unlike the two prefixes above, this one ends in its own dot, so a key can be appended with
	 * no separator: ADD_PREFIX + CASSETTE_NAME gives "ADD.cassette.Name".
	 */
	static final String ADD_PREFIX     = "ADD.";

    // Property Names:  WPM

	static final String DB_TYPE = "DBType";
	static final String SCHEMA_NAME = "SchemaName";
	/**
	 * ChangePassword reads DB_DRIVER, JDBC_URL, DB_USER_ID and CLEAR_DB_PASSWORD from its
	 * Properties by these exact keys; a missing DB_DRIVER sets code 10001 and a missing JDBC_URL
	 * sets 10002.
	 */
	static final String DB_DRIVER = "DBDriver";
	static final String DB_NAME = "DBName";
	static final String DB_HOST = "DBHost";
	static final String DB_PORT = "DBPort";
	static final String JDBC_URL = "DBjdbcURL";
	static final String JDBC_LIB_PATH = "JDBCLibPath";
	static final String DB_USER_ID = "DBUserID";
	/**
	 * ChangePassword passes this entry as the database password, but its parameter check does not
	 * test for it or for DB_USER_ID, so a missing entry sets no 1000x code.
	 */
	static final String CLEAR_DB_PASSWORD = "clear.DBPassword";  // Not encrypted.
	static final String DB_PASSWORD = "DBPassword";
	static final String WAS_JDBC_CLASSPATH = "WASJDBCClasspath";
	static final String WAS_DB_DRIVER = "WASDBDriver";
	static final String CCSID = "CCSID";

	/**
	 * Each of these is PAYMENTS_PREFIX, a dot and an unprefixed key from above, e.g. "wpm" + "." +
	 * DB_DRIVER equals WPM_DB_DRIVER; WPM_DB_OWNER and WPM_DB_ISDB2_390 have no unprefixed
	 * counterpart.
	 */
	static final String WPM_DB_DRIVER = "wpm.DBDriver";
	static final String WPM_JDBC_URL  = "wpm.DBjdbcURL";
	static final String WPM_DB_USER_ID = "wpm.DBUserID";
	static final String WPM_DB_PASSWORD = "wpm.DBPassword";
	/**
	 * ChangePassword reads the database owner from this prefixed key. If it is absent the call
	 * reports 10003, unless a later check overwrites it: with the owner and the new password both
	 * missing, the result is 10005.
	 */
	static final String WPM_DB_OWNER = "wpm.DBOwner";
	static final String WPM_DB_ISDB2_390 = "wpm.DBIsDB2_390";
	
	static final String INITIAL_TRACE = "wpm.initialTrace";

	static final String DATA_SOURCE              = "wpm.DataSource";
	static final String REALM_CLASS              = "wpm.RealmClass";
	/**
	 * Listed in both NON_QUERY_PROPERTIES_LIST and NON_UPDATE_PROPERTIES_LIST.
	 */
	static final String PIP                      = "wpm.pip";
	static final String PAY_LOG_DIR              = "wpm.LogDirectory";
	static final String PPOOL_SIZE               = "wpm.ppoolsize";
	static final String SPOOL_SIZE               = "wpm.spoolsize";
	static final String MIN_SEN_ACCESS           = "wpm.MinSensitiveAccessRole";
	/**
	 * These keys begin with "wpmui." and SC_LOG_DIR with "wpmSC.", so they start with the text of
	 * PAYMENTS_PREFIX but not with "wpm."; a prefix test on "wpm" alone matches them, while one on
	 * "wpm." does not.
	 */
	static final String PYM_SERVLET_HOST         = "wpmui.PaymentServerHostname";
	static final String PYM_SERVLET_PORT         = "wpmui.PaymentServerPort";
	static final String SOCKS_SERVER_HOST        = "wpmui.SocksServerHostname";
	static final String SOCKS_SERVER_PORT        = "wpmui.SocksServerPort";
	static final String DISABLE_SSL				 = "wpmui.DisableSSL";
	static final String PM_INSTANCE              = "wpmui.PMInstance";
	static final String UI_DTD_PATH              = "wpmui.DTDPath";
	static final String SC_LOG_DIR               = "wpmSC.LogDirectory";
	static final String WAS_ADMIN_NODE			 = "WASAdminNodeName";
	static final String WAS_INSTANCE			 = "WASInstanceName";
	static final String WAS_INSTANCE_PATH		 = "WASInstancePath";
	static final String WAS_ADMIN_PORT			 = "WASAdminPort";
	static final String CLIENT_ENCODING  		 = "default.client.encoding";
	static final String HTTP_PORT                = "HttpPort";
	static final String HTTP_INSTANCE            = "HttpInstanceName";
	static final String HTTP_SSL_PORT            = "HttpSSLPort";
	static final String ENABLE_SSL				 = "EnableSSL";
	/**
	 * This key and CERT_AUTH_PWD appear in both the non-query and the non-update lists, so they
	 * are kept out of query strings and are not updated.
	 */
	static final String SYS_STORE_PWD			 = "SysStorePsswd"; 
	static final String CERT_AUTH_PWD			 = "CertAuthPsswd"; 
	static final String HTTP_HOST				 = "HttpHost";
	static final String HTTP_USERID  			 = "HttpUserID";
	static final String HTTP_PASSWORD  			 = "HttpPassword";
	static final String COMMERCE_VH_NAME   		 = "COMMERCE_VH_NAME";
	static final String PAYMENTS_VH_NAME   		 = "PAYMENTS_VH_NAME";
	static final String APP_NAME     		     = "APPLICATION_NAME";
	static final String SERVER_NAME     		 = "SERVER_NAME";
	static final String JDBC_PROVIDER_NAME       = "JDBC_PROVIDER_NAME";
	static final String JDBC_DATASOURCE_NAME     = "JDBC_DATASOURCE_NAME";
	static final String JDBC_DATASOURCE_JNDI_NAME = "JDBC_DATASOURCE_JNDI_NAME";
	
	
	static final String DELETE_PROPERTY			 = "DELETE_PROPERTY";  // Key to property to be deleted
	static final String UNATTENDED_RESTART		 = "UnattendedRestart";  // Property name in restart script
	/**
	 * Listed in NON_QUERY_PROPERTIES_LIST together with the password keys, so it is left out of
	 * query strings.
	 */
	static final String VALID_KEY                = "ConfigPropKey"; 
	static final String TABLES_EXIST             = "TablesExist";
	static final String WCS_ADMIN_ID			 = "wcsadminID";
	
	
	// Property Lists
	
	// Mandatory properties
	static final String[] REQUIRED_PROPERTIES_LIST = {
		DB_NAME, JDBC_URL, WAS_JDBC_CLASSPATH,
		DB_USER_ID, DB_PASSWORD, PYM_SERVLET_HOST, HTTP_PORT, WAS_ADMIN_NODE, WAS_INSTANCE, HTTP_INSTANCE, WCS_ADMIN_ID	
	};


	// Database properties
	static final String[] DB_PROPERTIES_LIST = {
		DB_TYPE, DB_NAME, DB_DRIVER, DB_HOST, DB_PORT, JDBC_URL, WPM_DB_OWNER, DB_USER_ID, CLEAR_DB_PASSWORD, CCSID
	};

	// Properties left out of query strings
	static final String[] NON_QUERY_PROPERTIES_LIST = {
		DB_PASSWORD, CLEAR_DB_PASSWORD, PIP, VALID_KEY, HTTP_PASSWORD, SYS_STORE_PWD, CERT_AUTH_PWD
	};

	// Properties not to be updated
	static final String[] NON_UPDATE_PROPERTIES_LIST = {
		PIP, PM_INSTANCE, DB_TYPE, WPM_DB_OWNER,
		CCSID, WAS_ADMIN_NODE, WAS_INSTANCE, DB_NAME, HTTP_HOST, SYS_STORE_PWD, CERT_AUTH_PWD
	};

	/**
	 * Holds ten codes in this order with English first. Each is a bare language code except
	 * "zh_TW", which adds a region after an underscore, so code that splits or compares these must
	 * allow for both forms.
	 */
	static final String[] LANG_LIST = {
		"en"   // English
		,"fr"  // French
		,"de"  // German
		,"es"  // Spanish
		,"it"  // Italian
		,"pt"  // Brazilian Portuguese
		,"ja"  // Japanese
		,"ko"  // Korean
		,"zh"  // Simplified Chinese
		,"zh_TW" // Traditional Chinese
		};
	
	// Property Names:   Paths
	
	static final String IDIR = "IDIR";
	static final String UDIR = "UDIR";
	static final String WAS_IDIR = "WAS_IDIR";
	static final String WAS_UDIR = "WAS_UDIR";
	static final String WCS_USER_HOME = "WCS_USER_HOME";
	/**
	 * Its key text is "DB_SCRIPT_PATH", not the constant's own name, unlike most path keys here.
	 */
	static final String DB_PATH = "DB_SCRIPT_PATH";
	static final String SAMPLES_PATH = "SAMPLES_PATH";
	static final String SERVICE_PATH = "SERVICE_PATH";
	static final String XML_PATH = "XML_PATH";
	static final String PSPL_PATH = "PSPL_PATH";
	static final String INST_PATH = "INST_PATH";
	static final String LOG_PATH = "LOG_PATH";
	static final String WAS_EAR_PATH = "WAS_EAR_PATH";
	static final String WAS_WAR_PATH = "WAS_WAR_PATH";
	static final String PAYMENTS_WAR = "PAYMENTS_WAR";
	static final String EAR_LIB = "EAR_LIB";
	static final String EAR_PROPS = "EAR_PROPS";
	static final String EAR_PSPL = "EAR_PSPL";
	static final String SCO_WAR = "SCO_WAR";
	static final String SCO_PROFILE = "SCO_PROFILE";
	static final String SCO_PROPS = "SCO_PROPS";
	static final String CSS_PATH = "CSS_PATH";
	static final String CSS_DB = "CSS_DB";
	static final String CSS_LIB = "CSS_LIB";
	static final String CSS_PROPS = "CSS_PROPS";	
	static final String CSS_PSPL = "CSS_PSPL";
	static final String CSS_DOC = "CSS_DOC";
	static final String CSS_SCO_PROFILE = "CSS_SCO_PROFILE";
	static final String CSS_SCO_PROPS = "CSS_SCO_PROPS";	
	static final String CSS_CONFIG = "CSS_CONFIG";
	/**
	 * LAST_TIME_COPIED and LAST_DEPLOYED_TIME hold mixed-case names that differ from their
	 * identifiers, and LAST_DEPLOYED_FILE is a file name beginning with a dot rather than a key.
	 */
	static final String LAST_TIME_COPIED = "LastCopiedTime";
	static final String LAST_DEPLOYED_TIME = "LastDeployedTime";
	static final String INST_LASTDEPLOYED_PATH = "INST_LASTDEPLOYED_PATH";  
	static final String LAST_DEPLOYED_FILE = ".redeploy";


	// File and Directory names
	static final String CONFIG_FILE 		= "PaymentsInstance.properties";
	static final String PAYSERVER_DTD 		= "IBMPaymentServer.dtd";
	static final String WAS_DTD = "xmlconfig.dtd";
	static final String WAS_PRODUCT_INFO = "product.xml";
	static final String PAYMENT_FILE            		= ".payment";
	static final String WASLOG_FILE                 	= "WebSphere.log";
	static final String INSTALL_JACL				= "was5install.jacl";
	static final String UNINSTALL_JACL				= "was5uninstall.jacl";
	static final String EXPANDED_EAR				= "wc.mpf.ear";
	/**
	 * Its value is the key text itself, like the path keys above, rather than a file name with an
	 * extension.
	 */
	static final String DEPLOYABLE_EAR				= "DEPLOYABLE_EAR";
	static final String WAR_FILE				="Payments.war";
	static final String SAMPLE_WAR				="SampleCheckout.war";
	static final String CASSETTE_XML = "cassette_properties.xml";
	static final String WAS_MANIFEST = "MANIFEST.MF";	
	static final String DB_PROP_FILE = "db.properties";

	// Misc Values
	static final String EOL				= " \r\n";
	/**
	 * A fully qualified class name held only as text, so the compiler does not check that the
	 * class exists.
	 */
	static final String DEFAULT_REALM_CLASS		= "com.ibm.commerce.payment.realm.WCSRealm";
	
	// db drivers
	static final String WAS_DB2_DRIVER = "COM.ibm.db2.jdbc.DB2ConnectionPoolDataSource";
	/**
	 * Each driver constant is a plain string, so a misspelled name compiles and fails only when
	 * something looks the class up by name.
	 */
	static final String DB2_DEFAULT_DRIVER = "COM.ibm.db2.jdbc.app.DB2Driver";
	
	static final String WAS_ORACLE_DRIVER = "oracle.jdbc.pool.OracleConnectionPoolDataSource";
	static final String ORACLE_DEFAULT_DRIVER = "oracle.jdbc.driver.OracleDriver";
	
	/**
	 * These differ from the DB2 names above in the case of the package, "com" versus "COM". Java
	 * class names are case sensitive, so each names a different class from its uppercase
	 * counterpart.
	 */
	static final String OS400_DB2_DEFAULT_DRIVER = "com.ibm.db2.jdbc.app.DB2Driver";
	static final String OS400_WAS_DB2_DRIVER = "com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource";
}
