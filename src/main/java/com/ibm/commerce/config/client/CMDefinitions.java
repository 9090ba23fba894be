/*
 * Holds a flat set of public static final String and int constants, with no methods and no
 * instance state. The strings name function-bar commands, wizard and button IDs, XML element and
 * attribute names, $-delimited substitution tokens and product tags, and the ints give numeric
 * limits; other classes read the fields directly, so no call order applies. Each field has a
 * literal initializer, which makes it a compile-time constant that the Java compiler copies into
 * every class that refers to it. A changed literal therefore reaches those classes only after they
 * are recompiled. Many fields share one literal, so a string comparison cannot tell those fields
 * apart.
 */
package com.ibm.commerce.config.client;

///////////////////////////////////////////////////////////////
/**
 * This class contains IDs used throughout WC configuration.
 * 
 */
/////////////////////////////////////////////////////////////// 

public class CMDefinitions {
	

	// Identifiers for commands in function bar
	public static final String CREATE_DB = "createDB";
	/**
	 * Command IDs use lower camel case, so CREATE_DB ("createDB") and DBCREATE ("CreateDB") differ
	 * only in the case of their first letter. String.equals keeps a command ID apart from the
	 * database attribute, but equalsIgnoreCase would treat the two as the same.
	 */
	public static final String REMOVE_DB = "removeDB";
	/**
	 * CREATE_INSTANCE ("createInstance") and ANT_CREATE_INSTANCE ("CreateInstance") differ only in
	 * their first letter, so any lookup that folds case would merge the function-bar command with
	 * the ANT extension name.
	 */
	public static final String CREATE_INSTANCE = "createInstance";
	public static final String DELETE_INSTANCE = "deleteInstance";
	public static final String CREATE_PAYMENTS_INSTANCE = "createPaymentsInstance";
	public static final String DELETE_PAYMENTS_INSTANCE = "deletePaymentsInstance";
	public static final String START_PAYMENTS_INSTANCE = "startPaymentsInstance";
	public static final String STOP_PAYMENTS_INSTANCE = "stopPaymentsInstance";
	public static final String CREATE_ADAPTER = "createAdapter";
	public static final String REMOVE_ADAPTER = "removeAdapter";
	/**
	 * The cache command IDs all begin with "addCacheCmd" or "removeCacheCmd", so a startsWith test
	 * on ADD_CACHE_CMD also matches the keyset, keys and URL variants below it. Only an exact
	 * equals picks out one command.
	 */
	public static final String ADD_CACHE_CMD = "addCacheCmd";
	public static final String REMOVE_CACHE_CMD = "removeCacheCmd";
	public static final String ADD_CACHE_CMD_KEYSET = "addCacheCmdKeyset";
	public static final String REMOVE_CACHE_CMD_KEYSET = "removeCacheCmdKeyset";
	/**
	 * "addCacheCmdKeys" is itself a prefix of "addCacheCmdKeyset": the keyset ID is the keys ID
	 * plus "et". Because of this, a prefix or contains test for ADD_CACHE_CMD_KEYS also matches
	 * ADD_CACHE_CMD_KEYSET, and the same holds for the remove pair.
	 */
	public static final String ADD_CACHE_CMD_KEYS = "addCacheCmdKeys";
	public static final String REMOVE_CACHE_CMD_KEYS = "removeCacheCmdKeys";
	public static final String ADD_CACHE_CMD_URL = "addCacheCmdURL";
	public static final String REMOVE_CACHE_CMD_URL = "removeCacheCmdURL";
	public static final String CREATE_RULE_SERVICE = "createRuleService";
	public static final String REMOVE_RULE_SERVICE = "removeRuleService";
	public static final String CREATE_TRANSPORT = "createTransport";
	public static final String REMOVE_TRANSPORT = "removeTransport";
	public static final String CREATE_COMPONENT = "createComponent";
	public static final String REMOVE_COMPONENT = "removeComponent";
	public static final String CREATE_REGISTRY = "createRegistry";
	public static final String REMOVE_REGISTRY = "removeRegistry";

	// Identifiers for Messaging commands in function bar
	public static final String CREATE_LISTENER = "createListener";
	public static final String REMOVE_LISTENER = "removeListener";
	public static final String REMOVE_COMMAND = "removeCommand";
	public static final String CREATE_COMMAND = "createCommand";

	// Identifiers for other commands in action bar
	public static final String RUN_DB_TOOL = "runDBTool";

	// Identifiers for Database Radio buttons
	public static final String RBUT_LOCAL = "local";
	/**
	 * Only the two lowercase literals "local" and "global" are defined for the database radio
	 * buttons. Any other string, including "Local" in a different case, matches neither constant
	 * under equals.
	 */
	public static final String RBUT_GLOBAL = "global";

	// Identifiers for wizards
	public static final String DB_WIZARD = "Database";
	/**
	 * INST_WIZARD holds the same literal as INSTANCES_TAG_NAME, and DB_WIZARD holds the same
	 * literal as DATABASE, DATABASE_TAG_NAME and DATABASE_DISPLAY_VALUE. A wizard ID and a tag
	 * name therefore compare equal, and editing one of these literals alone breaks that equality.
	 */
	public static final String INST_WIZARD = "Instances";	
	/**
	 * PAYMENTS_INST_WIZARD equals PM_INSTANCE_TAG. "PMInstance" is also a prefix of
	 * PM_INSTANCES_TAG ("PMInstances"), so only an exact equals separates the singular value from
	 * the plural one.
	 */
	public static final String PAYMENTS_INST_WIZARD = "PMInstance";
	public static final String CACHE_WIZARD = "CacheWizard";
	
	// Identifiers for buttons in CM wizards
	public static final String BACK = "back";
	public static final String NEXT = "next";
	public static final String FINISH = "finish";
	public static final String CANCEL = "cancel";
	/**
	 * HELP has the same literal as HELP_TAG_NAME and GUI_HELP. HELPWIZ begins with "help", so
	 * startsWith(HELP) is true for both help buttons. MENU_HELP ("Help") differs from all of them
	 * only in case.
	 */
	public static final String HELP = "help";		//help button
	public static final String HELPWIZ = "helpWiz"; //help button
	public static final String APPLY = "apply";     //apply button
	
//	Config Manager ID
	public static final String INSTANCE = "Instance";
	public static final String DATABASE = "Database";
	/**
	 * DATABASE_NLV and DATABASE_LANG are two fields with the identical literal "DatabaseNLV". They
	 * stay equal only as long as both literals are edited together.
	 */
	public static final String DATABASE_NLV = "DatabaseNLV";
	public static final String WEBSPHERE = "Websphere";
	public static final String WEBSERVER = "WebServer";
	public static final String EXTERNAL_SERVER = "ExternalServer";
	public static final String EXTERNAL_SERVERS = "ExternalServers";
        /**
         * Each singular name here (LISTENER, EXTERNAL_SERVER) is a prefix of its plural partner
         * (LISTENERS, EXTERNAL_SERVERS), so a startsWith or contains test on the singular also
         * matches the plural.
         */
        public static final String LISTENERS = "Listeners";
	public static final String LISTENER = "Listener";
	public static final String RULESERVICE = "RuleService";
	public static final String CACHEABLE_URL = "CacheableURL";
	public static final String KEYSETS = "KeySet";
	public static final String KEYS	= "Keys";
	public static final String KEY_SOURCE = "KeySource";
	public static final String WCSLOG = "LogSystem";
	public static final String PAYMENT = "PaymentManager";
	public static final String AUCTION = "Auction";
	public static final String USERSUBSYSTEM = "MemberSubSystem";
	public static final String RULESERVICES = "RuleServices";
	/**
	 * TRANSPORTS ("transports") and TRANSPORTS_DISPLAY_NAME ("Transports") differ only in the case
	 * of the first letter. equals tells them apart, and equalsIgnoreCase does not.
	 */
	public static final String TRANSPORTS = "transports";
	public static final String TRANSPORTS_DISPLAY_NAME = "Transports";
	public static final String DEFAULT_TAG = "default";
	public static final String CONNECTOR = "Connector";
	public static final String CONNECTOR_SPEC = "ConnectorSpec";
	public static final String INBOUND = "Inbound";
	public static final String OUTBOUND = "Outbound";
	/**
	 * REGISTRY and COMPONENT are lowercase while their plurals REGISTRIES and COMPONENTS are
	 * capitalised. COMPONENT has the same literal as COMPONENT_TAG_NAME and
	 * TOOLS_COMPONENT_TAG_NAME, so those three fields are interchangeable in any comparison.
	 */
	public static final String REGISTRY = "registry";
	public static final String REGISTRIES = "Registries";
	public static final String ATTACHMENT = "Attachment";
	public static final String COMPONENT = "component";
	public static final String COMPONENTS = "Components";
	
	//external tools
	public static final String LOGIN_TIMEOUT = "LoginTimeout";
	public static final String SCRIPTING_PROTECTION = "XSiteScriptingProtection";
	public static final String PROHIBITED_ATTRS = "ProhibitedAttrs";
	public static final String PROHIBITED_CHARS	= "ProhibitedChars";
	/**
	 * The field name PROHIBITED_CMDS and its literal "ProhibCharEncoding" share no words. A search
	 * for uses of this key has to look for the literal, not for words taken from the field name.
	 */
	public static final String PROHIBITED_CMDS 	= "ProhibCharEncoding";
	public static final String COMMAND = "Command";
	public static final String TIMEOUT = "Timeout";
	public static final String PROTECTED_PARAMETERS = "ProtectedParameters";
    public static final String DEVTOOLS = "DevTools";
    public static final String MESSAGING = "Messaging";
    public static final String MERCHANT_CENTER = "CommerceAccelerator";
    /**
     * The two-letter literal "CA" is held by COMMERCE_ACCELERATOR, while the full word
     * "CommerceAccelerator" is held by MERCHANT_CENTER. The field names do not show which value
     * each one carries.
     */
    public static final String COMMERCE_ACCELERATOR = "CA";
    public static final String PASSWORD_INVALIDATION = "PasswordInvalidation";
    public static final String PASSWORD_PROTECTED_CMDS = "PasswordProtectedCmds";
	/**
	 * Boolean.parseBoolean returns true only for "true" in any case. It returns false for TRUE's
	 * partner FALSE, but also for ON ("on"), so values stored as on/off need their own equals
	 * check against ON and OFF.
	 */
	public static final String TRUE = "true";
	public static final String FALSE = "false";
	public static final String ON = "on";
	public static final String OFF = "off";
	/**
	 * MINPORTNUM and MAXPORTNUM enclose a range. Taken as inclusive, 1024..65535 holds 65535 −
	 * 1024 + 1 = 64512 values, so 1023 falls just below it and 65536 just above.
	 */
	public static final int MINPORTNUM                  = 1024;
	/**
	 * 65535 is 2^16 − 1, the largest value of the 16-bit port field used by TCP and UDP.
	 */
	public static final int MAXPORTNUM                  = 65535;
	public static final String VAJ_DEMO                 = "VAJ_Demo";
	public static final String DEMO_DEV                 = "Demo_Dev";
	public static final String DEBLAZE                  = "disableBlaze";
	public static final String WMM                      = "WMM";
    /**
     * INST_NAMEMAX is 12, while OS400_INST_NAMEMAX and OS400_MAX_10 are 10. An 11-character name
     * such as "storeinst01" is within the first limit but two characters over... more precisely
     * one character over the second, so which limit applies decides whether it passes.
     */
    public static final int INST_NAMEMAX                = 12;
    /**
     * OS400_MAX_10 and OS400_INST_NAMEMAX both hold 10 as separate literals. Changing one leaves
     * the other at 10, and the name OS400_MAX_10 would then no longer match its value.
     */
    public static final int OS400_MAX_10                = 10;
	public static final int OS400_INST_NAMEMAX			= 10;
//	Instance
	public static final String INSTANCE_PROPS			= "InstanceProperties";
	/**
	 * INSTANCE, INSTANCE_TAG_NAME and INSTANCE_DISPLAY_VALUE are three fields with the same
	 * literal "Instance". Code may mix them freely only while all three literals stay identical.
	 */
	public static final String INSTANCE_TAG_NAME 		= "Instance";
	public static final String INSTANCE_DISPLAY_VALUE 	= "Instance";
	public static final String INSTANCE_NAME			= "InstanceName";
	public static final String INSTANCE_TYPE			= "InstanceType";
	/**
	 * ROOT_PATH holds "ConfigFilePath", which is the same literal as PM_XML_ATTR_CONFIG_FILE_PATH.
	 * The field name ROOT_PATH does not appear in the value.
	 */
	public static final String ROOT_PATH				= "ConfigFilePath";
	public static final String MERCHANT_KEY				= "MerchantKey";
	public static final String PDI_ENCRYPT				= "PDIEncrypt";
	/**
	 * INST_SITEADMIN_ID equals PM_XML_ATTR_SITE_ADMIN_ID, and INSTANCE_NAME equals
	 * PM_XML_ATTR_INSTANCE_NAME. The commerce instance keys and the payments instance keys
	 * therefore use the same attribute strings.
	 */
	public static final String INST_SITEADMIN_ID		= "SiteAdminID";
	public static final String INST_SITEADMIN_PASSWORD	= "SiteAdminPassword";
	public static final String INST_WORKSPACE_PATH		= "WorkspacePath";
	public static final String ORDER_NOTIFICATION		= "OrderNotification";
	public static final String WCS_COMPONENT	        = "WC";
	public static final String WCS_INSTALLDIR			= "WCSInstallDir";
	//Instance Property objects
	public static final String DBBOOTSTRAP_MULTI		= "BootstrapMulti";
	public static final String SUPPORTED_LANG			= "SupportedLanguages";
	/**
	 * DEFAULT_LANG has the same literal as DB_DEFAULT_LANG. PROFILE_NAME has the same literal as
	 * PM_XML_ATTR_WAS_PROFILE_NAME.
	 */
	public static final String DEFAULT_LANG				= "DefaultLang";
	public static final String PROFILE_NAME				= "WASProfileName";

//	Variables
	public static final String INSTALL_DIR_VAR			= "$INSTALL_DIR$";
	/**
	 * The closing '$' keeps these tokens from overlapping. "$INSTALL_DIR$" never occurs inside
	 * "$WAS_INSTALL_DIR$", because there "INSTALL" is preceded by '_' and not by '$', so replacing
	 * the shorter token leaves the longer one intact.
	 */
	public static final String WAS_INSTALL_DIR_VAR 		= "$WAS_INSTALL_DIR$";
	public static final String WAS_USER_INSTALL_DIR_VAR = "$WAS_USER_INSTALL_DIR$";
	public static final String WAS_VAR_NAME				= "$WAS_NAME$";
	public static final String INSTANCE_VAR_NAME		= "$DRIVER_INSTANCE_NAME$";
	public static final String ENT_APP_INSTALL_DIR_VAR	= "$WC_ENT_APP_INSTALL_DIR$";
	public static final String ENT_APP_USER_INSTALL_DIR_VAR	  = "$WC_ENT_APP_USER_INSTALL_DIR$";
	public static final String INSTANCE_DIR_VAR			= "$INSTANCE_DIR$";
	public static final String HOSTNAME_VAR 			= "$SERVER_NAME$";
	public static final String LOCALE_VAR 				= "$LOCALE$";
	public static final String PATH_SEP_VAR 			= "$PATH_SEP$";
	public static final String TIME_STAMP 				= "$TIME_STAMP$";
	/**
	 * "$DRIVER_INSTANCE_NAME$" does not occur inside "$DRIVER_INSTANCE_NAME_UPPER$", because its
	 * closing '$' would have to follow "NAME", where the longer token has "_UPPER". The two tokens
	 * can therefore be replaced in either order.
	 */
	public static final String INSTANCE_VAR_NAME_UPPER	= "$DRIVER_INSTANCE_NAME_UPPER$";
	public static final String DOCUMENTROOT_VAR 		= "$DOCUMENTROOT$";
//  WCS instance specific vars
	public static final String DRIVER_INSTANCE_NAME 	= "DRIVER_INSTANCE_NAME";
	public static final String DRIVER_VIRTUAL_HOST 		= "DRIVER_VIRTUAL_HOST";
	public static final String DRIVER_TOOLS_VIRTUAL_HOST= "DRIVER_TOOLS_VIRTUAL_HOST";
	public static final String DRIVER_ADMIN_VIRTUAL_HOST= "DRIVER_ADMIN_VIRTUAL_HOST";
	public static final String DRIVER_ORGADMIN_VIRTUAL_HOST= "DRIVER_ORGADMIN_VIRTUAL_HOST";
	/**
	 * For DRIVER_CONFIG_PATH the literal ends in "FILE", not "PATH". For DRIVER_DB_TYPE the
	 * literal starts with "INSTANCE_" and not with "DRIVER_". Matching keys must use the literals,
	 * not the field names.
	 */
	public static final String DRIVER_CONFIG_PATH 		= "DRIVER_CONFIG_FILE";
	public static final String DRIVER_HOSTNAME 			= "DRIVER_HOST_NAME";
	public static final String DRIVER_NODE_NAME 		= "DRIVER_NODE_NAME";
	public static final String DRIVER_HTML_ROOT 		= "DRIVER_HTML_ROOT";
	public static final String DRIVER_DB_NAME 			= "DRIVER_DATABASE_NAME";
	public static final String DRIVER_DB_USER 			= "DRIVER_DATABASE_USER";
	public static final String DRIVER_DB_PSWD 			= "DRIVER_DATABASE_PASSWORD";
	public static final String DRIVER_DB_TYPE 			= "INSTANCE_DB_TYPE";
	public static final String DRIVER_DATA_SOURCE 		= "DRIVER_DATASOURCE_NAME";
	public static final String DRIVER_JDBC_DRIVER_NAME 	= "DRIVER_JDBCDRIVER_NAME";
	/**
	 * DRIVER_JDBC_IMPL_CLASS holds "DRIVER_JDBC_IMPCLASS", and DRIVER_JDBC_DRIVER_NAME holds
	 * "DRIVER_JDBCDRIVER_NAME" with no underscore between JDBC and DRIVER. Both literals differ in
	 * spelling from their field names.
	 */
	public static final String DRIVER_JDBC_IMPL_CLASS 	= "DRIVER_JDBC_IMPCLASS";
	public static final String DRIVER_JDBC_URLPFX 		= "DRIVER_JDBC_URLPFX";
	/**
	 * Because there are no delimiters, "DRIVER_JDBC_URL" occurs as the first 15 characters of
	 * "DRIVER_JDBC_URLPFX". A plain text replace of DRIVER_JDBC_URL done before DRIVER_JDBC_URLPFX
	 * would change part of the longer name and leave "PFX" behind it.
	 */
	public static final String DRIVER_JDBC_URL 			= "DRIVER_JDBC_URL";
	public static final String DRIVER_JDBC_DRIVER 		= "DRIVER_JDBC_DRIVER";	
	public static final String DRIVER_IP_ADDR 			= "DRIVER_IP_ADDR";
	public static final String DRIVER_NON_SEC_PORT 		= "DRIVER_NON_SEC_PORT";
	public static final String DRIVER_TOOLS_PORT 		= "DRIVER_TOOLS_PORT";
	public static final String DRIVER_ADMIN_PORT 		= "DRIVER_ADMIN_PORT";
	public static final String DRIVER_ORGADMIN_PORT 	= "DRIVER_ORGADMIN_PORT";
//	Payments special variables
	public static final int PAYMENTS_INSTANCE_TYPE      = 0;
	public static final int COMMERCE_INSTANCE_TYPE      = 1;
	/**
	 * APP_NAME_VAR follows the same $...$ token form as the variables above, so the same rules for
	 * literal and regex replacement apply to it.
	 */
	public static final String APP_NAME_VAR 			= "$APP_NAME$";
	
// 	Database
	public static final String DB_TAG 				= "DB";
	public static final String DBDEFAULT 			= "mall";
	public static final String DBSTATUS 			= "active";
	public static final String DBMSNAME 			= "DBMSName";
	/**
	 * DBNAME is the generic "name", shared with many other fields such as XML_ATTR_NAME,
	 * REGISTRY_NAME and XML_LISTENER_NAME. DBNAME_ATTR ("DBName") is the database-specific
	 * attribute, and STAGING_DBNAME holds the same literal as DBNAME_ATTR.
	 */
	public static final String DBNAME				= "name";
	public static final String DBNAME_ATTR			= "DBName";
	public static final String DBSERVICENAME		= "ServiceName";
	public static final String DBREMOTE  			= "RemoteDB";
	public static final String DBCREATE 			= "CreateDB";
	public static final String SCHEMACREATE			= "CreateSchema";
	public static final String DBNODE 				=  "DBNode";
	public static final String DBLOCATION			= "DBLocation";		
	public static final String DBSCHEMA				= "DBSchema";		//schema name for DB390+
	public static final String DBNAME_PREFIX		= "DBNamePrefix";
	public static final String DBHOST 				= "DBHost";
	public static final String DBSERVER_PORT		=  "DBServerPort";
	/**
	 * STAGING_DBUSERID, STAGING_DBUSERPWD and STAGING_DBSERVERPORT repeat the literals of
	 * DBUSERID, DBUSERPWD and DBSERVER_PORT, so a staging attribute and a database attribute of
	 * the same kind compare equal.
	 */
	public static final String DBUSERID				=  "DBUserID";
	public static final String DBUSERPWD  		    =  "DBUserPwd";
	/**
	 * "DBUserPwd" is a prefix of "DBUserPwdCfm", so a startsWith test on DBUSERPWD also matches
	 * the confirmation field DBUSERPWDCFM.
	 */
	public static final String DBUSERPWDCFM 		= "DBUserPwdCfm";
	public static final String DBUSER_HOME_DIR		= "DBUserHomeDir";
	public static final String DBANAME				=  "DBAName";
	public static final String DBAPWD 				= "DBAPwd";
	public static final String DBA_HOME_DIR 		= "DBAHomeDir";
	public static final String DBSUMMARY_TABLE		= "SummaryTable";
	/**
	 * DBSTAGING has the same literal as STAGING_ENABLE, "StagingEnable".
	 */
	public static final String DBSTAGING			= "StagingEnable";
	public static final String DBTYPE_LIST			= "DBTypeList";
//	Config Manager instance and db
	public static final String DATABASE_TAG_NAME		= "Database";
	public static final String DATABASE_DISPLAY_VALUE 	= "Database";
	public static final String DBORA_USERID				= "OraUserID";
// 	Database languages
	public static final String DBAddLanguage 		 = "DBAddLanguage";
	public static final String DBRemoveLanguage 	 = "DBRemoveLanguage";
	public static final String DBChangeDefaultLanguage = "DBChangeDefaultLanguage";
	public static final String DATABASE_LANG		 = "DatabaseNLV";
	public static final String DB_DEFAULT_LANG		 = "DefaultLang";
//Database 390 Specific
	public static final String DB_RUN_DB2_SG		= "RunDB2SG"; //(db390+ only)
	public static final String DB390_LOCATION_NAME	= "DB390LocationName"; //(db390+ only)
	public static final String DB390_SCHEMA_OWNER	= "DB390SchemaOwner"; //(db390+ only)
// Database advanced options New Database - This is for tablespace options	
	public static final String DBADV_OPTIONS           = "AdvOptions";
	public static final String DBORA_DATAFILE_PATH     = "OraDataFilePath"; //(db oracle)
	public static final String DBORA_TBLSPACE_NAME     = "OraTblSpaceName"; //(db oracle)
	public static final String DBORA_TMP_TBLSPACE_NAME = "OraTmpTblSpaceName"; //(db oracle)
	public static final String DBORA_TBLSPACE_SIZE     = "OraTblSpaceSize";
	public static final String DB2_APP_HEAP            = "DB2AppHeap"; //(db2)
	public static final String DB2_STMT_HEAP           = "DB2StmtHeap"; //(db2)
	public static final String DB2_CTRL_HEAP             = "DB2CtrlHeap"; //(db2)
	public static final String DB2_LCKLST_STORAGE         = "DB2LckLstStorage"; //(db2)
    /**
     * DB_EXIST and DB_DO_NOT_CREATE are separate keys with unrelated literals, "DBExist" and
     * "DoNotCreateDB". Neither is derived from the other or from DBCREATE.
     */
    public static final String DB_EXIST 	           = "DBExist";
    public static final String DB_DO_NOT_CREATE        = "DoNotCreateDB";
    public static final String ORACLE_SERVER_PATH      = "OracleServerPath";
    public static final String ORACLE_DATA_FILE        = "OracleDataFile";
	    
//	WebServer
	public static final String XML_REMOTE_WS 		= "RemoteWS";
	public static final String XML_WS_TYPE 			= "WebServerType";
	public static final String XML_WS_HOSTNAME  	= "HostName";
	public static final String XML_WS_DOCROOT   	= "DocumentRoot";
	public static final String XML_WS_SECCONF   	= "NESSecureConf";
	public static final String XML_WS_NONSECCONF    = "NESNonSecureConf";
	public static final String XML_WS_TOOLSCONF     = "NESToolsConf";
	public static final String XML_WS_ADMINCONF     = "NESAdminConf";
	public static final String XML_WS_ORGADMINCONF  = "NESOrgAdminConf";
	/**
	 * XML_WS_AUTHMODE has the same literal as XML_LDAP_AUTHMODE, "AuthenticationMode".
	 * XML_LDAP_LDAPAUTHMODE is a different literal, "LdapAuthenticationMode", which contains the
	 * shared value as a suffix.
	 */
	public static final String XML_WS_AUTHMODE  	= "AuthenticationMode";
	public static final String XML_WS_ALIASES   	= "WebServerAliases";
	public static final String XML_WS_SINGLE_ALIAS	= "Alias";
	public static final String XML_WS_SINGLE_ALIAS_NAME = "name";
	/**
	 * XML_WS_SINGLE_ALIAS_NAME and XML_WS_SINGLE_ALIAS_VALUE are the generic "name" and "value".
	 * Many other fields in this class share these literals, so only the surrounding context, not
	 * the string, tells them apart.
	 */
	public static final String XML_WS_SINGLE_ALIAS_VALUE = "value";
	public static final String XML_WS_ALIAS_NON_SECURE = "NonSecurePort";
	public static final String XML_WS_ALIAS_SECURE 	= "SecurePort";
	/**
	 * XML_WS_ALIAS_TOOLS, XML_WS_TOOLSPORTNUM and XML_WAS_TOOLSPORTNUM all hold "ToolsPort". The
	 * admin and org-admin port keys are shared in the same way between the XML_WS_ and XML_WAS_
	 * fields.
	 */
	public static final String XML_WS_ALIAS_TOOLS   = "ToolsPort";	
	public static final String XML_WS_SERVERPORT	= "ServerPort";
	public static final String XML_WS_TOOLSPORTNUM	= "ToolsPort";
	public static final String XML_WS_ADMINPORTNUM	= "AdminPort";
	public static final String XML_WS_ORGADMINPORTNUM = "OrgAdminPort";
	public static final String XML_WS_PREVIEW_PORTNUM = "PreviewPort";
	public static final String XML_WS_NON_SSL_PREVIEW_PORTNUM = "NonSSLPreviewPort";
	public static final String XML_WS_SERVERNUM 	= "IISServerNumber";
	public static final String XML_WS_SERVERNAME 	= "DOMServerName";
	public static final String XML_WS_PASSWORD 		= "DOMPassword";
	/**
	 * WSALIAS_MAX is 25. That is the same number as LDAPOrgOCS_MAX, PP_INPUT_MAX and
	 * PPC_INPUT_MAX, but each is a separate literal and can change on its own.
	 */
	public static final int WSALIAS_MAX 		= 25;
	public static final String XML_VIA_FTP 		      = "ViaFTP";
	public static final String XML_WS_REMOTE_IHS = "RemoteIHSInstallPath";
	public static final String XML_FTP_SERVER         = "FTPServerName";
	public static final String XML_FTP_SERVER_PORT    = "FTPServerPort";
	public static final String XML_FTP_SERVER_USER    = "FTPServerUser";
	public static final String XML_FTP_SERVER_PWD     = "FTPServerPwd";
	public static final String XML_FTP_SPECIFY_CONFIG = "SpecifyConfigPath";
	public static final String XML_MAPPED_CONFIG_PATH = "MappedConfigPath";
	public static final String ALIASES_TOOLS   = "toolsAliases";
	public static final String ALIASES_ADMIN   = "adminAliases";
	public static final String ALIASES_ORGADMIN = "orgAdminAliases";
	public static final String ALIASES_PREVIEW = "previewAliases";
	/**
	 * XML_USE_SSL has the same literal as XML_QUICKPLACE_USE_SSL.
	 */
	public static final String XML_USE_SSL 		= "UseSSL";
	public static final String XML_SSL_PORT		= "SSLPort";
	
	public static final String XML_WS_IHSCONF	    = "ihsConfigPath";
	public static final String XML_WS_IHSPATH 	    = "RemoteInstallPath";
	public static final String XML_WS_MAPPED_PATH   = "MappedServerPath";
//	WebSphere
	public static final String XML_WAS_DATASOURCE 	    = "DatasourceName";
	public static final String XML_WAS_PORTNUM 		    = "port";
	public static final String XML_WAS_WAS 			    = "WAS";
	public static final String XML_WAS_JDBCLOCATION     = "JDBCDriverLocation";
	public static final String XML_WAS_STORESWEBAPP     = "StoresWebApp";
	public static final String XML_WAS_TOOLSWEBAPP      = "ToolsWebApp";
	public static final String XML_WAS_TOOLSPORTNUM     = "ToolsPort";
	public static final String XML_WAS_ADMINPORTNUM     = "AdminPort";
	public static final String XML_WAS_ORGADMINPORTNUM  = "OrgAdminPort";
	public static final String XML_WAS_HELPSERVERPORTNUM  = "HelpServerPort";
	public static final String XML_WAS_HELPSERVERHOSTNAME = "HelpServerHostName";
	public static final String XML_WAS_WCMWEBAPP        = "WCMWebApp";
	public static final String XML_WAS_ADMINWEBAPP      = "AdminWebApp";
	public static final String XML_WAS_ADMINSERVER      = "AdminServer";
    public static final String XML_WAS_JDBCDRIVERTYPE   = "JDBCDriverType";
    /**
     * WAS_DSNAMEMAX and MSGWEBCONTROLLERUSERID_MAX are both 52, but they are independent literals.
     */
    public static final int WAS_DSNAMEMAX = 52;
    /**
     * OS400_NATIVE_DRIVER_LOCATION begins with '/', so it is an absolute path.
     * OS400_TOOLBOX_DRIVER_LOCATION is relative, and java.io.File resolves a relative path against
     * the user.dir system property unless a caller supplies a parent directory.
     */
    public static final String OS400_NATIVE_DRIVER_LOCATION  = "/QIBM/ProdData/Java400/ext/db2_classes.jar";
    public static final String OS400_TOOLBOX_DRIVER_LOCATION = "lib/jtopen.jar";
	public static final String OS400_NATIVE                  = "native";
	/**
	 * OS400_NATIVE ("native") and OS400_TOOLBOX ("toolbox") are lowercase. The customizer names
	 * begin with "ISeries_" and "Toolbox_", so a mode literal cannot be turned into its customizer
	 * prefix by a simple concatenation.
	 */
	public static final String OS400_TOOLBOX                 = "toolbox";
    public static final String OS400_NATIVE_LOAD_CUSTOMIZER  = "ISeries_LODWCSDTA_Customizer";
    public static final String OS400_NATIVE_IDRES_CUSTOMIZER = "ISeries_RESWCSID_Customizer";
    public static final String OS400_TOOLBOX_LOAD_CUSTOMIZER  = "Toolbox_LODWCSDTA_Customizer";
    public static final String OS400_TOOLBOX_IDRES_CUSTOMIZER = "Toolbox_RESWCSID_Customizer";
	/**
	 * APP_NAME has the same literal as XML_ATTRIBUTE_PRODSERVER_APPNAME, "applicationName".
	 */
	public static final String APP_NAME             = "applicationName";
// 	Payments
	public static final String XML_PM_HOSTNAME 			= "Hostname";
	public static final String XML_PM_PROFILEPATH		= "ProfilePath";
	public static final String XML_PM_USENONSSLCLIENT 	= "UseNonSSLPMClient";
	public static final String XML_PM_WSPORT 			= "WebServerPort";
	public static final String XML_PM_USESOCKSSERVER 	= "UseSocksServer";
	public static final String XML_PM_SOCKSHOSTNAME  	= "SocksHostname";
	public static final String XML_PM_SOCKSPORT  		= "SocksPort";
	public static final String XML_PM_USE               = "UsePayment";
	public static final String XML_PM_USEREMOTE			= "UseRemote";
	public static final String XML_PM_REMOTENAME		= "RemoteName";

// 	Logging
	public static final String COMPONENT_TAG_NAME 	      = "component";
	public static final String MESSAGE_TAG_NAME 	      = "messageLog";
	public static final String LOGSEVERITY_TAG_NAME 	  = "logSeverity";
	public static final String ACTIVITY_TAG_NAME 	      = "activityLog";
	public static final String ACTIVITYTYPE_TAG_NAME 	  = "activityType";
	public static final String DATASTORE_TAG_NAME 	      = "dataStore";
	public static final String JDBCDRIVER_TAG_NAME 	      = "jdbcDriver";
	public static final String USERTRAFFIC_TAG_NAME 	  = "userTraffic";
	public static final String XML_WCSLOG_COMPNAME	      = "name";
	/**
	 * XML_WCSLOG_LOGSEVTYPE and XML_WCSLOG_ACTIVITYTYPE both hold "type", the same literal as
	 * GUI_TYPE. XML_WCSLOG_CACHESIZE equals XML_EXTERNALSERVER_CACHESIZE.
	 */
	public static final String XML_WCSLOG_LOGSEVTYPE      = "type";
	public static final String XML_WCSLOG_CACHESIZE	      = "cacheSize";
	public static final String XML_WCSLOG_NOTIFICATION    = "notification";
	/**
	 * TRACE_FILESIZEMAX, MESSAGE_FILESIZEMAX and CACHE_MAX are each 99, the largest two-digit
	 * number. With CACHE_MIN at 0, the inclusive range 0..99 holds 100 values.
	 */
	public static final int TRACE_FILESIZEMAX			  = 99;
	public static final int MESSAGE_FILESIZEMAX			  = 99;
	public static final int CACHE_MAX					  = 99;
	public static final int CACHE_MIN					  = 0;
	public static final String XML_WCSLOG_DBNAME	      = "dbname";
	public static final String XML_WCSLOG_URLPREFIX	      = "urlPrefix";
	public static final String XML_WCSLOG_HOSTNAME	      = "hostName";
	public static final String XML_WCSLOG_JDBCIMPLEMENTATION = "implementationClass";
	public static final String XML_WCSLOG_JDBCZIPFILE     = "jdbcZipFile";
	public static final String XML_WCSLOG_ACTIVITYTYPE    = "type";

// 	LDAP
	public static final String XML_LDAP_AUTHMODE        = "AuthenticationMode";
	public static final String XML_LDAP_PROFILEDATASTORAGE = "ProfileDataStorage";
	public static final String XML_LDAP_ENABLEMENT 		= "LdapEnablement";
	public static final String XML_LDAP_VERSION 		= "LdapVersion";
	public static final String XML_LDAP_SINGLE_SIGNON 	= "SingleSignOn";
	public static final String XML_LDAP_HOST    		= "LdapHost";
	public static final String XML_LDAP_PORT    		= "LdapPort";
	public static final String XML_LDAP_USESSL  		= "LdapUseSSL";
	public static final String XML_LDAP_ADMINDN 		= "LdapAdminDN";
	public static final String XML_LDAP_ADMINPW 		= "LdapAdminPW";
	public static final String XML_LDAP_SEARCHROOT 		= "LdapPersonSearchRoot";
	public static final String XML_LDAP_DEFAULTBASE		= "LdapPersonDefaultBase";
	public static final String XML_LDAP_LDAPAUTHMODE 	= "LdapAuthenticationMode";
	public static final String XML_LDAP_TYPE 			= "LdapType";
	public static final String XML_LDAP_OCS 			= "LdapPersonOCS";
	/**
	 * The timeout keys differ in case: XML_LDAP_TIMEOUT is "LdapTimeOut", TIMEOUT is "Timeout" and
	 * XML_CACHEABLE_URL_TIMEOUT is "TimeOut". Code comparing them must use each exact literal.
	 */
	public static final String XML_LDAP_TIMEOUT         = "LdapTimeOut";
	public static final String XML_LDAP_MIGRATE_USERS   = "MigrateUsersFromWCSdb";
	public static final String XML_WMM_URL              = "WMMProviderUrl";
	public static final String XML_WMM_EJBNAME          = "WMMEjbName";
	public static final String XML_WMM_REMOTE           = "remoteWMM";
	public static final String XML_LDAP_MAPPINGFILE     = "MappingFileName";
	public static final String XML_LDAP_CHARSET         = "LdapCharSet";
	public static final String XML_LDAP_PERSONRDN       = "LdapPersonRDN";
	public static final String DIRECTORY_TAG_NAME 	    = "Directory";	
	/**
	 * LDAP_ADMINDN_MAX and LDAPOCS_MAX are 75, while the org, org-unit and person-RDN maxima are
	 * 25. LDAP_TIMEOUT_MAX is 999, the largest three-digit number.
	 */
	public static final int LDAP_ADMINDN_MAX            = 75;
	public static final int LDAP_TIMEOUT_MAX            = 999;
	public static final int LDAPOCS_MAX                 = 75;
	public static final int LDAPOrgOCS_MAX              = 25;
	public static final int LDAPOrgUnitOCS_MAX          = 25;
	public static final int LDAPPersonRDN_MAX           = 25;
	
// 	Cache
	public static final String XML_CACHE_AUTOPAGEINVALIDATION = "Invalidation";
	public static final String XML_CACHE_DIRSPERMEMBER	      = "CacheDirsPerMember";
	public static final String XML_CACHE_FILEPATH		      = "CacheFilePath";
	/**
	 * XML_CACHE_ENABLED is the capitalised "Enabled". Many other flags in this class use the
	 * lowercase "enabled", so the two forms are not equal under equals.
	 */
	public static final String XML_CACHE_ENABLED 	          = "Enabled";
	public static final String XML_CACHE_ENABLE_TRIGGER 	  = "useCacheCleanupTriggers";
	public static final String XML_CACHE_DAEMON_BIND_ADDRESS  = "CacheDaemonBindAddress";
	public static final String XML_CACHE_DAEMON_PORT      = "CacheDaemonPort";
	public static final String XML_CACHE_OBJECTSPERMEMBER = "MaxObjectsPerMember";
	/**
	 * XML_CACHE ("Cache") is a prefix of several other cache keys, such as "CacheFilePath" and
	 * "CacheDaemonPort", so only exact comparison isolates it.
	 */
	public static final String XML_CACHE 				  = "Cache";	
	public static final String XML_DYNACACHE 			  = "DynaCache";
	/**
	 * XML_CACHEABLE_URL duplicates CACHEABLE_URL's literal. XML_CACHEABLE_URL_NAME is the shared
	 * generic "name".
	 */
	public static final String XML_CACHEABLE_URL		  = "CacheableURL";
	public static final String XML_CACHEABLE_URL_NAME	  = "name";
	public static final String XML_CACHEABLE_URL_SESSION_DEPENDENT = "sessionDependent";
	public static final String XML_CACHEABLE_URL_CACHE_COMMAND = "CacheCommand";
	public static final String XML_CACHEABLE_URL_PRIORITY = "Priority";
	public static final String XML_CACHEABLE_URL_TIMEOUT  = "TimeOut";
	public static final String XML_CACHE_MAX_REFRESH_PERIOD			 = "MaxAllowedRefreshPeriod";
	public static final String XML_CACHE_CLEANUP_POLLING_INTERVAL	 = "CacheCleanupPollingInterval";
	public static final String XML_CACHE_CLEANUP_AGENT_HOSTNAME      = "CacheCleanupAgentHostname";
	public static final String XML_CACHE_CLEANUP_AGENT_PORT          = "CacheCleanupAgentPort";

	/**
	 * XML_CACHEABLE_KEYSET equals KEYSETS ("KeySet"). XML_CACHEABLE_KEYS is the singular "Key" and
	 * KEYS is "Keys", so those two do not compare equal despite their similar names.
	 */
	public static final String XML_CACHEABLE_KEYSET		= "KeySet";
	public static final String XML_CACHEABLE_KEYS		= "Key";
	
	public static final String XML_COMMAND_KEY			  = "CommandKey";
	public static final String XML_SESSION_URL_NAME	      = "urlName";
	public static final String XML_CACHEABLE_URL_HASH_KEY = "HashKey";
	public static final String XML_CACHEABLE_URL_MEMBER_KEY = "MemberKey";
	public static final String XML_CACHEABLE_URL_PRIMARY_KEY = "PrimaryKey";
	public static final String XML_CACHEABLE_URL_SECONDARY_KEY = "SecondaryKey";
	public static final String XML_MANDATORY_KEY 		   = "isMandatory";
	public static final String XML_CACHE_SOURCE_COMMAND    = "sourceCommand";
	public static final String XML_CACHE_CONNECTION_TIMEOUT = "CacheConnectionTimeout";
    public static final String XML_CACHE_MAX_THREADS      = "CacheDaemonMaxThreads";
	public static final String XML_CACHE_STORE_CLASS_NAME = "CacheStoreClassName";
	public static final String XML_CACHE_WEB_APP_PATH 	  = "WCSAppPath";

	/**
	 * CACHEDIRSPERMEMBER_MIN is 1, not 0 like most lower bounds here, so zero lies outside this
	 * range. The maximum, 32768, is 2^15.
	 */
	public static final int CACHEDIRSPERMEMBER_MIN				= 1;
	public static final int CACHEDIRSPERMEMBER_MAX				= 32768;
	/**
	 * CACHECONNECTIONTIMEOUT_MAX is 9999999, the largest seven-digit number, which is well below
	 * Integer.MAX_VALUE (2147483647), so it fits in an int without overflow.
	 */
	public static final int CACHECONNECTIONTIMEOUT_MAX			= 9999999;
	public static final int CACHEDEAMONMAXTHREADS_MAX			= 1000;
	public static final int MAXOBJECTSPERMEMBER_MAX				= 1000;
	/**
	 * CACHE_LOWERBOUND to CACHE_UPPERBOUND spans 0..50. The two input-length caps are also 50, but
	 * they are separate literals from the bound.
	 */
	public static final int CACHE_LOWERBOUND               = 0;
	public static final int CACHE_UPPERBOUND               = 50;
	public static final int CACHEABLEURL_MAX_INPUT_LENGTH  = 50;
	public static final int CACHE_MAX_INPUT_LENGTH         = 50;

	// Rule services
	public static final String XML_RULESERVICES_ADVISOR_JARS = "AdvisorServerJars";
	public static final String XML_RULESERVICES_ADVISOR_PATH = "AdvisorServerPath";
	public static final String XML_RULESERVICES_MAXRECOMMENDATIONS = "MaxRecommendations";
	public static final String XML_RULESERVICES_SERVER_ENABLED = "RuleServerEnabled";
	public static final String XML_RULESERVICES_START_TIMEOUT = "RuleServiceStartTimeout";
	public static final String XML_RULESERVICES_VALUE_SOURCE = "ValueSource";
	public static final String XML_RULESERVICES_VS_CONFIG_FILE = "configFile";
	/**
	 * XML_RULESERVICES_CAMPAIGN_ENABLED has the same literal as XML_MC_CAMPAIGN_ENABLED,
	 * "CampaignEnabled".
	 */
	public static final String XML_RULESERVICES_CAMPAIGN_ENABLED = "CampaignEnabled";
	public static final String CAMPAIGN_MANAGEMENT_TAG_NAME = "CampaignManagement";
	
	// Component
	public static final String XML_COMPONENT_ENABLED	               = "enabled";
	// Variable
	public static final String XML_VARIABLE_VALUE				               = "value";
	// ConnectionPool
    public static final String RESOURCECONFIG_TAG_NAME          = "resourceConfig";
	// Language
	public static final String LANGUAGE_TAG_NAME                = "Language";
	// Tools General Config
	public static final String TOOLSGENERALCONFIG_TAG_NAME      = "ToolsGeneralConfig";
	public static final String TOOLS_VARIABLE_TAG_NAME          = "variable";
	public static final String TOOLS_COMPONENT_TAG_NAME         = "component";
	
	// Transports
	public static final String XML_TRANSPORTS_IN_SERIAL				 = "InboundSerialConnector";
	public static final String XML_TRANSPORTS_IN_PARALLEL    = "InboundParallelConnector";
	public static final String XML_TRANSPORTS_OUT_CONNECTOR = "OutboundConnector";
	/**
	 * XML_TRANSPORTS_NUM_RETRIES equals PPC_RETRIES ("retries"). XML_TRANSPORTS_CONNECTOR_ID
	 * equals XML_ATTR_ID ("id").
	 */
	public static final String XML_TRANSPORTS_NUM_RETRIES		 = "retries";
	public static final String XML_TRANSPORTS_CONNECTOR_ID	 = "id";
	public static final String XML_TRANSPORTS_CONNECTOR_NAME = "name";
	public static final String XML_TRANSPORTS_THREADS		     = "threads";	
	/**
	 * XML_TRANSPORTS_CON_SPEC_NAME and XML_TRANSPORTS_TRANSPORT_CONFIG_NAME both hold "ClassName"
	 * with a capital C. XML_LISTENER_CLASSNAME and XML_CACHE_CLASSNAME hold "className", which
	 * differs only in case.
	 */
	public static final String XML_TRANSPORTS_CON_SPEC_NAME	 = "ClassName";
	public static final String XML_TRANSPORTS_TRANSPORT_CONFIG_NAME = "ClassName";
	public static final String XML_TRANSPORTS_TRANSPORT_PROPERTY	 = "Properties";
	public static final String XML_TRANSPORTS_TRANSPORT_PROPERTY_NAME = "name";
	public static final String XML_TRANSPORTS_CONFIG_PROPERTY		= "TransportConfigProperties";
	public static final String XML_TRANSPORTS_JAVA_MAIL 			= "JavaMail";
	public static final String XML_TRANSPORTS_EDITABLE	  			= "editable";
	public static final String XML_TRANSPORTS_INTERACTION_SPEC = "InteractionSpec";
	public static final String XML_TRANSPORTS_CONNECTION_SPEC = "ConnectionSpec";
	public static final String XML_TRANSPORTS_TRANSPORT_CONFIG = "TransportConfig";
	public static final String XML_TRANSPORTS_EDITABLE_PROPERTY = "EditableProperty";
	public static final String XML_TRANSPORTS_UNEDITABLE_PROPERTY = "UnEditableProperty";
	public static final String XML_TRANSPORTS_TIMETORECONNECT = "TimeToReconnect";
	public static final String XML_TRANSPORTS_ENABLE_TRANSPORT = "enabled";
	/**
	 * The default of 600 lies inside the inclusive range
	 * TRANSPORT_TIMETORECONNECT_LOWERBOUND..TRANSPORT_TIMETORECONNECT_UPPERBOUND, that is
	 * 0..604800. That range stays valid only while the default is kept within both bounds.
	 */
	public static final int TRANSPORT_TIMETORECONNECT_DEFAULT = 600;
	public static final int TRANSPORT_TIMETORECONNECT_LOWERBOUND = 0;
	public static final int TRANSPORT_TIMETORECONNECT_UPPERBOUND = 604800;
    public static final int TRANSPORT_LOWERBOUND               = 0;
    public static final int TRANSPORT_UPPERBOUND               = 50;
    public static final int TRANSPORT_INPUT_MAX                = 75;
    /**
     * TRANSPORTTABLE_INPUT_MAX and MINPORTNUM are both 1024, but they are unrelated literals.
     * Changing one does not change the other.
     */
    public static final int TRANSPORTTABLE_INPUT_MAX = 1024;
	public static final String XML_TRANSPORTS_JNDI = "JNDI";
	public static final String XML_TRANSPORTS_JNDI_NAME = "JndiName";
	
	// Attachment
	public static final String  ATTACHMENT_CMD_NAME              = "name";
	public static final String  ATTACHMENT_MAX_UPLOAD_SIZE       = "maxuploadsize";
	public static final String  ATTACHMENT_SUPPORTED_EXT         = "supportedFileExtension";
	public static final String  ATTACHMENT_RETURN_URL_ENABLE     = "uploadReturnURL_enabled";
	
	// Registries
	public static final String  REGISTRY_NAME                    = "name";
	public static final String  REGISTRY_CLASS_NAME              = "regClassName";
	public static final int REG_INPUT_MAX                        = 50;
	
	// Components	
	public static final String  COMPONENT_NAME                   = "name";
	public static final String  COMPONENT_CLASS_NAME             = "compClassName";
	/**
	 * COMPONENT_ENABLE ("enable") is a prefix of "enabled", the literal used by
	 * XML_COMPONENT_ENABLED and other flags. A startsWith test on COMPONENT_ENABLE therefore also
	 * matches those.
	 */
	public static final String  COMPONENT_ENABLE                 = "enable";
	public static final String  COMPONENT_PROPERTY               = "property";
	public static final String  COMPONENT_START                  = "start";
	public static final int COMP_INPUT_MAX                       = 100;
	
	// Auctions	
	public static final String  AUCTION_ENABLE                   = "enable";
	public static final String  AUCTION_SET_HOST                 = "setHost";
	/**
	 * AUCTION_SMTP_SERVER and AUCTION_REPLY_EMAIL are both the generic "value", so the two
	 * settings can only be told apart by where the attribute is read, not by its name.
	 */
	public static final String  AUCTION_SMTP_SERVER              = "value";
	public static final String  AUCTION_SET_SENDER               = "setSender";
	public static final String  AUCTION_REPLY_EMAIL              = "value";

	// Staging
	public static final String STAGING_TAG_NAME					 = "Staging";
	public static final String STAGING_ENABLE					 = "StagingEnable";
	public static final String STAGING_CMENABLE                  = "ContentMgmtEnable";
	public static final String STAGING_DSENABLE                  = "DataSourceEnable";
	public static final String STAGING_READPREFIX				 = "ReadPrefix";
	public static final String STAGING_WRITEPREFIX				 = "WritePrefix";
	public static final String STAGING_WORKSPACES                = "NumWorkspaces";
	public static final String STAGING_LOCKINGPOLICY             = "LockingPolicy";
	public static final String STAGING_DBTYPE                    = "DatabaseType";	
	public static final String STAGING_DATASOURCENAME            = "DataSourceName";	
	public static final String STAGING_DBNAME                    = "DBName";	
	public static final String STAGING_DBUSERID                  = "DBUserID";	
	public static final String STAGING_DBUSERPWD                 = "DBUserPwd";	
	public static final String STAGING_DBSERVERNAME              = "DBServerName";	
	public static final String STAGING_DBSERVERPORT              = "DBServerPort";	

	// Session Management
	public static final String TAG_SESSION				         = "SessionManagement";  
	public static final String DISPLAY_SESSION	                 = "SessionManagement";
	/**
	 * TAG_SESSION, DISPLAY_SESSION and SESSION_MANAGEMENT are three fields with the one literal
	 * "SessionManagement".
	 */
	public static final String SESSION_MANAGEMENT				 = "SessionManagement";
	public static final String SESSION_WCS                       = "wcs";
	/**
	 * SESSION_WCS ("wcs") and SESSION_WAS ("was") differ in a single character.
	 */
	public static final String SESSION_WAS                       = "was";
	public static final String XML_SESSION_URLREWRITING          = "url-rewriting";
	public static final String XML_SESSION_ENABLED               = "enabled";
	public static final String XML_SESSION_COOKIE                = "cookie";
	public static final String XML_SESSION_PERSISTENCE           = "persistence";
	public static final String XML_SESSION_ACCEPTANCE            = "acceptance";
	public static final String XML_SESSION_PATH                  = "path";
	public static final String XML_SESSION_AGE                   = "age";
    public static final String XML_SESSION_DOMAIN                = "domain";
	/**
	 * MAX_COOKIEAGE is 99999, the largest five-digit number.
	 */
	public static final int MAX_COOKIEAGE = 99999;

	public static final String XML_SESSION_PERSISTENT            = "PersistentSession";
	/**
	 * XML_SESSION_PERSISTENT_ENABLE is "enable", while XML_SESSION_ENABLED is "enabled". The
	 * shorter literal is a prefix of the longer one.
	 */
	public static final String XML_SESSION_PERSISTENT_ENABLE     = "enable";
	public static final String XML_SESSION_PERSISTENT_EXPIRY     = "cookieExpiry";

    // Dev Tools
    public static final String XML_DEVTOOLS_SAMPLESARPATH  = "SampleSarPath";
    public static final String XML_DEVTOOLS_STORESDOCROOT  = "StoresDocRoot";
    public static final String XML_DEVTOOLS_STORESWEBPATH  = "StoresWebPath";
    public static final String XML_DEVTOOLS_STORESPROPERTIESPATH  = "StoresPropertiesPath";
    public static final String XML_DEVTOOLS_WEBAPPPATH     = "WebAppPath";
    public static final String XML_DEVTOOLS_TEMPPATH       = "TempPath";
    public static final String XML_DEVTOOLS_MAXERRORS      = "MaxErrors";
    public static final String XML_DEVTOOLS_COMMITCOUNT    = "CommitCount";
    public static final String XML_DEVTOOLS_CTRLURL        = "CtrlURL";
    public static final String XML_DEVTOOLS_LOGONURL       = "LogonURL";
    public static final String XML_DEVTOOLS_TOOLSWEBAPPPATH = "ToolsWebAppPath";
    public static final String XML_DEVTOOLS_MASSLOADERMODE = "LoaderMode";
    public static final String XML_DEVTOOLS_IDRESOLVERMODE = "IDResolverMode";
    public static final String XML_DEVTOOLS_IDRESOLVERCUSTOMIZER = "IDResolverCustomizerFile";
    public static final String XML_DEVTOOLS_DB2_CUSTOMIZER  = "DB2ConnectionCustomizer";
    public static final String XML_DEVTOOLS_DB2J_CUSTOMIZER = "DB2JConnectionCustomizer";
    public static final String XML_DEVTOOLS_DB2_390_CUSTOMIZER = "DB2390ConnectionCustomizer";
    public static final String XML_DEVTOOLS_ORACLE_CUSTOMIZER = "OracleConnectionCustomizer";
    /**
     * DEV_INT_MAX and COMP_INPUT_MAX are both 100, held in separate literals.
     */
    public static final int DEV_INT_MAX	                   = 100;

    // External Server
    public static final String XML_EXTERNALSERVER_SERVERNAME            = "defaultServerName";
    public static final String XML_EXTERNALSERVER_DEFAULTPORT           = "defaultPort";
    public static final String XML_EXTERNALSERVER_CACHESIZE             = "cacheSize";
    public static final String XML_EXTERNALSERVER_CONFIDENCE            = "confidence";
    public static final String XML_EXTERNALSERVER_RECOMMENDATIONORDER   = "recommendationOrder";
    public static final String XML_EXTERNALSERVER_PREDICTIONENABLED     = "defaultPredictionsEnabled";
    public static final String XML_EXTERNALSERVER_REPEATRECOMMENDATION  = "repeatRecommendation";
    public static final String XML_EXTERNALSERVER_TRANSACTIONDELIMITER  = "transactionDataDelimiter";
    public static final String XML_EXTERNALSERVER_ITEMIDDELIMITER       = "itemIdDelimiter";

    // Listeners
    public static final String XML_LISTENER_NAME                      = "name";
    public static final String XML_LISTENER_CLASSNAME                 = "className";
    public static final String XML_LISTENER_MODE              = "mode";
    
    // Msg XML
    public static final String XML_MSG_USER_TEMPLATE_FILE    = "EcUserTemplateFile";
    public static final String XML_MSG_DTD_PATH              = "EcInboundMessageDtdPath";
    public static final String XML_MSG_WEBCONTROLLER_USERID  = "XMLWebControllerUserId";
    public static final String XML_MSG_SERVER_PORT           = "HttpServerPort";
    public static final String XML_MSG_SERVER_WEBPATH        = "HttpServerWebpath";
    public static final String XML_MSG_SYS_TEMPLATE_FILE     = "EcSystemTemplateFile";
    public static final String XML_MSG_TEMPLATE_PATH         = "EcTemplatePath";
    public static final String XML_MSG_DTD_FILES             = "EcInboundMessageDtdFiles";
    public static final int MSGWEBCONTROLLERUSERID_MAX       = 52;
    
    //CampaignManagement
    public static final String XML_MC_CAMPAIGN_ENABLED       = "CampaignEnabled";
    public static final String XML_MC_STATISTICS_SOURCE      = "StatisticsSource";
    public static final String XML_MC_BI_INSTALLED			 = "BusinessIntelligenceInstalled";
    public static final String XML_MC_BI_ADV_INSTALLED		 = "AdvancedEditionInstalled";
    public static final String XML_DB2_IM_INSTALLED			 = "IntelligentMinerInstalled";

    public static final String XML_MC_BI_REPORTS			 = "BaseDirectoryForBIReports";
    public static final String BUSINESS_INTELLIGENCE_TAG_NAME  = "BusinessIntelligence";
    public static final String XML_MC_WCA_DATASOURCE     = "WCADataSourceName";
    public static final String XML_MC_WCA_DBNAME         = "WCADatamartName";
    public static final String XML_MC_WCA_DBUSER         = "WCADatamartUser";
    public static final String XML_MC_WCA_DBPWD          = "WCADatamartPwd";
    public static final String XML_WCA_JDBC_DRIVER       = "WCAJDBCDriverPath";
    public static final String XML_WCA_DBHOSTNAME        = "WCADatamartHostname";
    public static final String XML_WCA_DBPORTNUM         = "WCADatamartPort";
    // Components
    public static final String XML_COMPONENT_TWSA      = "TivoliWebSiteAnalyzer";
    
    //ParameterizedProperties
    public static final String XML_PARAMETER_NODE_NAME       = "Parameter";
    public static final String XML_PARAMETER_NAME            = "name";
    public static final int PP_INPUT_MAX                     = 25;    
    public static final String PI_ENABLED                     = "enabled";
    //PropertiesSetsProtectByCommand
    public static final String PPC_COMMAND_NODE_NAME         = "Command";
    public static final String PPC_COMMAND_NAME              = "name";
    public static final int PPC_INPUT_MAX                    = 25;
    public static final String PPC_ENABLED                     = "enabled";
    public static final String PPC_RETRIES                   = "retries";
           
	// Parser specific strings
	public static final String XML_FLOW_TAG					= "flow";
    public static final String XML_STORE_TAG                = "Store";
    public static final String SECURITY                     = "Security";	
	public static final String WCSSECURITY                  = "WCSSecurity";
	/**
	 * XML_WCSSECURITY_ENABLE ("enabled") is a prefix of XML_WCSSECURITY_ENABLE_GLOBAL
	 * ("enabledGlobal"), so a startsWith test on the first also matches the second.
	 */
	public static final String XML_WCSSECURITY_ENABLE       = "enabled";
	public static final String XML_WCSSECURITY_AUTHMODE     = "AuthMode";
	public static final String XML_WCSSECURITY_RUNASID      = "RunAsID";
	public static final String XML_WCSSECURITY_RUNASPWD     = "RunAsPwd";
    public static final String XML_WCSSECURITY_ENABLE_GLOBAL= "enabledGlobal";
    public static final String XML_WCSSECURITY_ADMINID      = "AdminUser";
    public static final String XML_WCSSECURITY_ADMINPWD     = "AdminPwd";
    
	//Trading 
	public static final String TRADING                      = "Trading";
	public static final String WCSTRADING                   = "WCSTrading";
	public static final String XML_TRADING_DTD_FILENAME     = "DTDFileName";
	public static final String XML_TRADING_DTD_PATH         = "DTDPath";
	public static final String XML_TRADING_XML_PATH         = "XMLPath";
	public static final String XML_TRADING_XSD_PATH         = "XSDPath";
	
	// Sametime
	public static final String SAMETIME                        	= "Sametime";
	public static final String WCSSAMETIME                     	= "WCSSametime";
	public static final String XML_SAMETIME_IS_ENABLED	       	= "enabled";
	public static final String XML_SAMETIME_HOSTNAME	       	= "HostName";
	public static final String XML_SAMETIME_REGISTRATION_URL   	= "RegistrationURL";  
	public static final String XML_SAMETIME_APPLET_CODEBASE_URL	= "AppletCodeBaseURL";
	/**
	 * MonitorType and InitiationType are separate attributes, and the one-letter codes below
	 * belong to one or the other.
	 */
	public static final String XML_SAMETIME_MONITOR_TYPE        	= "MonitorType";
	public static final String XML_SAMETIME_INITIATION_TYPE     	= "InitiationType";
	public static final String XML_SAMETIME_HELP_SESSION_LIMIT  	= "HelpSessionLimit";
	public static final String XML_SAMETIME_IS_LDAP                = "LdapEnabled";
	
	//Sametime Configuration
	public static final String SAMETIME_MONITOR_WAITING_QUEUE                   	 = "W";
	public static final String SAMETIME_MONITOR_ALL_SHOPPER_IN_SOTRE  	            = "A";
	/**
	 * "B" is used by both SAMETIME_MONITOR_WAITING_QUEUE_AND_ALL_SHOPPER_IN_STORE and
	 * SAMETIME_BOTH_SHOPPER_AND_CSR_INITIATES_HELP. A bare "B" means nothing without the attribute
	 * it came from, and the two fields cannot both label cases in one switch, since Java rejects
	 * duplicate case constants.
	 */
	public static final String SAMETIME_MONITOR_WAITING_QUEUE_AND_ALL_SHOPPER_IN_STORE             	= "B";
	public static final String SAMETIME_SHOPPER_INITIATES_HELP		             = "S";
	public static final String SAMETIME_BOTH_SHOPPER_AND_CSR_INITIATES_HELP    = "B";

	// QuickPlace
	public static final String QUICKPLACE       		      		= "QuickPlace";
	public static final String WCSQUICKPLACE    		      		= "WCSQuickPlace";
	/**
	 * XML_QUICKPLACE_HOSTNAME, XML_QUICKPLACE_QUICKPLACE_HOSTNAME, XML_SAMETIME_HOSTNAME,
	 * XML_WS_HOSTNAME and XML_DBUPDATE_HOSTNAME all hold "HostName".
	 */
	public static final String XML_QUICKPLACE_HOSTNAME	          = "HostName";

	// QuickPlace - DirectoryAccess
	public static final String COLLABORATION                   = "Collaboration";
	public static final String DIRECTORYACCESS                 = "DirectoryAccess";
	public static final String WCS_QUICKPLACE_DIRECTORYACCESS  = "WCSQuickPlaceDirectoryAccess";
	public static final String XML_QUICKPLACE_DIRECTORYACESS_BASEDN	= "BaseDN";
	
	// QuickPlace - QuickPlace
	public static final String WCS_QUICKPLACE_QUICKPLACE                           = "WCSQuickPlace";
	public static final String XML_QUICKPLACE_DOMAINNAME                           = "Domain";
	public static final String XML_QUICKPLACE_ENCRYPTED_COLLABORATION_ADMIN_PASSWORD = "m2oGHYSQe6ZptDoT3XvqkB==";
	public static final String XML_QUICKPLACE_QUICKPLACE_HOSTNAME                  = "HostName";
	public static final String XML_QUICKPLACE_HTTP_PORT                            = "HttpPort";
	public static final String XML_QUICKPLACE_HTTPS_PORT                           = "HttpsPort";
	public static final String XML_QUICKPLACE_USE_SSL                              = "UseSSL";
	public static final String XML_QUICKPLACE_QUICKPLACE_ADMINISTRATOR_LOGIN_NAME  = "QPAdminLogin";
	public static final String XML_QUICKPLACE_QUICKPLACE_ADMINISTRATOR_PASSWORD    = "QPAdminPasswd";
	public static final String XML_QUICKPLACE_QUICKPLACE_COLLABADMIN               = "CollabAdmin";
	public static final String XML_QUICKPLACE_COLLABRATION_ADMIN_LOGIN             = "CollabAdminLogin";
	public static final String XML_QUICKPLACE_COLLABRATION_ADMIN_PASSWORD          = "CollabAdminPasswd";
	public static final String XML_QUICKPLACE_QUICKPLACE_LOCALE                    = "Locale";
	public static final String XML_QUICKPLACE_SERVLET_URL                          = "ServletURLPath";

	// External Tools
	public static final String XML_LOGINTIMEOUT_ENABLE                  = "enabled";
	public static final String XML_LOGINTIMEOUT_VALUE                   = "value";
	public static final int MIN_TIMEOUT_VALUE                           = 0;

	public static final String XML_SCRIPTPROTECTION_ENABLE              = "enabled";
	public static final String XML_SCRIPTPROTECTION_ATTRIBUTE           = "Attribute";
	/**
	 * XML_SCRIPTPROTECTION_ATTRIBUTE_NAME and XML_SCRIPTPROTECTION_CHARACTER_NAME are both "name".
	 * They are told apart by their parent elements, "Attribute" and "Character".
	 */
	public static final String XML_SCRIPTPROTECTION_ATTRIBUTE_NAME      = "name";
	public static final String XML_SCRIPTPROTECTION_CHARACTER           = "Character";
	public static final String XML_SCRIPTPROTECTION_CHARACTER_NAME      = "name";

	// Search Configuration
	public static final String SEARCH_CONFIG_TAG_NAME      = "SearchConfiguration";
	public static final String SQLINFO_TAG_NAME      = "SQLInformation";
	public static final String ASTINFO_TAG_NAME      = "ASTInformation";
	public static final String XML_SEARCHCONFIG_ITEMS_IN_CATGPENREL    = "ItemsInCatgpenrel";
	public static final String XML_SEARCHCONFIG_PRODUCTS_ONLY_IN_CATGPENREL    = "ProductsOnlyInCatgpenrel";
	public static final String XML_SEARCHCONFIG_SUB_SELECT_RS_LENGTH    = "SubSelectRSLength";
	public static final String XML_SEARCHCONFIG_STANDARD_PRICE_AST    = "standardPriceAST";
	public static final String XML_SEARCHCONFIG_RICH_ATTRIBUTE_AST    = "richAttributeAST";
	public static final String XML_SEARCHCONFIG_RICH_ATTRIBUTE_CAT_GROUP_AST    = "richAttributeWithCategoryAST";
	

	// Action Items
	public static final String ACTION_ITEM_TAG_NAME      = "ActionItem";
	public static final String PARAM_TAG_NAME            = "Parameter";
	public static final String DBACCESS_TAG_NAME         = "DBAccess";
	public static final String XML_DBUPDATE_DISPLAY_ID   = "DisplayID";
	public static final String XML_DBUPDATE_ID           = "ID";
	public static final String XML_DBUPDATE_VALUE        = "Value";
	public static final String XML_DBUPDATE_RESTRICTION  = "Restriction";
	public static final String XML_DBUPDATE_DRIVER_CLASSNAME = "DriverClassName";
	public static final String XML_DBUPDATE_HOSTNAME           = "HostName";
	public static final String XML_DBUPDATE_HOST_JDBC_PORT     = "HostJDBCPort";
	public static final String XML_DBUPDATE_CONN_PFX           = "ConnectionPrefix";
	/**
	 * XML_DBUPDATE_DBMS_NAME equals DBMSNAME ("DBMSName"), while XML_DBUPDATE_DB_NAME
	 * ("DatabaseName") is unrelated to DBNAME_ATTR.
	 */
	public static final String XML_DBUPDATE_DBMS_NAME          = "DBMSName";
	public static final String XML_DBUPDATE_DB_NAME        	   = "DatabaseName";
	public static final String XML_DBUPDATE_DB_USER_NAME       = "DatabaseUserName";
	public static final String XML_DBUPDATE_DB_USER_PWD	 	   = "DatabaseUserPassword";	
	
    //DB restrictions
    public static final String DB2                = "DB2";
    public static final String DB2J               = "DB2J";
    public static final String ORACLE             = "Oracle";
    public static final String SQL                = "SQL";
    public static final String DB2_390             = "DB2/390";
	
	// Help
	public static final String HELPKEY_TAG_NAME = "helpKey";
	public static final String HELP_TAG_NAME = "help";
	public static final String XML_HELP_KEY = "key";
	public static final String XML_HELP_FILE = "file";
	/**
	 * XML_HELPKEY_DEFAULT, DEFAULT_TAG and GUI_DEFAULT all hold "default".
	 */
	public static final String XML_HELPKEY_DEFAULT = "default";
	public static final String XML_HELPKEY_PATH = "path";
	
	// Classpath
	public static final String CLASSPATH_TAG_NAME  = "classpath";
	public static final String JAR_FILE_TAG_NAME   = "Jarfile";
	/**
	 * XML_JAR_FILE, XML_HELP_FILE and XML_ATTR_FILE all hold "file".
	 */
	public static final String XML_JAR_FILE        = "file";

	// XML filenames
    public static final String CONFIG = "config";
    /**
     * The extensions include their leading dot. Concatenating CONFIG + XML_EXTENSION gives
     * "config.xml", and appending BAK_EXTENSION to that gives "config.xml.bak", with no extra
     * separator needed.
     */
    public static final String XML_EXTENSION = ".xml";
    public static final String BAK_EXTENSION = ".bak";

	// Products installed and versions and locale etc.
	public static final String PRODUCT_SYSTEM					 = "system";
	public static final String PRODUCT_HOSTNAME		 			 = "hostname";
	public static final String PRODUCT_DOMAIN					 = "domain";
	public static final String PRODUCT_NAME						 = "name";
	public static final String PRODUCT_EDITION					 = "edition";
	public static final String PRODUCT_EDITION_NAME 			 = "name";  //aligned with above name.
	public static final String PRODUCT_VERSION					 = "version";
	public static final String PRODUCT_RELEASE					 = "release";
	public static final String PRODUCT_MOD     	  				 = "modification";
	public static final String PRODUCT_FIXPAK					 = "fixpak";
	public static final String PRODUCT_COMMSUITE_PRO			 = "Pro";
	public static final String PRODUCT_COMMSUITE_ADVANCED		 = "Advanced";
	public static final String PRODUCT_COMMSUITE_BUSINESS		 = "Business";
	/**
	 * PRODUCT_COMMSUITE_STUDIO starts with a space and a hyphen, unlike its neighbours. Appended
	 * to an edition, "Pro" + PRODUCT_COMMSUITE_STUDIO gives "Pro - Studio".
	 */
	public static final String PRODUCT_COMMSUITE_STUDIO		 	 = " - Studio";
	public static final String PRODUCT_COMMERCESUITE    		 = "commercesuite";
	public static final String PRODUCT_COMMERCESERVER			 = "commerceserver";
	public static final String PRODUCT_WEBSERVER				 = "webserver";	
	/**
	 * PRODUCT_IHS equals WS_IHS and PRODUCT_IIS equals WS_IIS. PRODUCT_IPLANET ("SUNONE") and
	 * WS_SUNONE ("SunONE") differ only in case, and so do PRODUCT_MANUAL ("Manual") and WS_MANUAL
	 * ("MANUAL").
	 */
	public static final String PRODUCT_IHS						 = "IHS";
	public static final String PRODUCT_IPLANET				 	 = "SUNONE";
	public static final String PRODUCT_DOMINO					 = "DOMINO";		
	public static final String PRODUCT_IIS						 = "IIS";
	public static final String PRODUCT_MANUAL					 = "Manual";
	
	public static final String PRODUCT_APPSERVER				 = "appserver";

	// Installed database
	public static final String PRODUCT_DATABASE					 = "database";
	public static final String PRODUCT_DB2						 = "DB2";
	/**
	 * PRODUCT_DB2_SERVER and PRODUCT_DB2_CLIENT contain spaces, unlike most literals here.
	 * PRODUCT_ORACLE ("ORACLE") and ORACLE ("Oracle") differ only in case.
	 */
	public static final String PRODUCT_DB2_SERVER				 = "UDB Enterprise Edition";
	public static final String PRODUCT_DB2_CLIENT				 = "Administration client";
	public static final String PRODUCT_ORACLE					 = "ORACLE";
	public static final String PRODUCT_ORACLE_SERVER			 = "Server";
	public static final String PRODUCT_ORACLE_CLIENT			 = "Client";
		

	// Payments Manager product
	public static final String PRODUCT_PM						 = "PM";

	// Installation specific
	public static final String PRODUCT_INSTALL					 = "install";
	public static final String PRODUCT_INSTALL_LOCALE			 = "locale";
	public static final String PRODUCT_PATH	                     = "path";
	public static final String PRODUCT_ALT_PATH	                 = "altPath";
    public static final String TAG_MIGRATION_FROM 	        	 = "migrationFrom";
    /**
     * TAG_MIGRATED ("migrated") and TAG_MIGRATION_FROM ("migrationFrom") share only the stem
     * "migrat", so neither is a prefix of the other.
     */
    public static final String TAG_MIGRATED 			         = "migrated";
    public static final String TAG_CONFIG_INIT                 = "configInstanceList";
    public static final String TAG_TIER_SELECTED               = "TierSelected";
    public static final String TAG_REMOTE_HOSTNAME             = "RemoteWebServerHostName";
	// Product suite specific 
	public static final String PRODUCT_WEBSPHERE_STUDIO                    = "webspherestudio";
	public static final String PRODUCT_APPLICATION_DEVELOPER                = "Application Developer";
	public static final String PRODUCT_WORKSPACE                           = "workspace";

	// Parser tags specific to MAXLIB and custom components.
	public static final String GENERAL_PANEL 				     = "GeneralPanel";
	public static final String ADVANCED_PANEL			     	 = "AdvancedPanel";
	public static final String PACKAGE 					         = "package";
	// Parser tags specific to general and GUI config.
	public static final String GUI_COMPONENT				     = "Parameter";
	public static final String GUI_WIZARD_COMPONENT    		     = "Component";
	public static final String GUI_VISIBLE_ROWS 		   	     = "visibleRowCount";
	public static final String GUI_LABEL                    	 = "Label";
	public static final String GUI_DEFAULT				         = "default";
	public static final String GUI_RESTRICTION					 = "restriction";
	public static final String GUI_COMBO_ITEM					 = "Item";
	public static final String GUI_OS							 = "OS";
	public static final String GUI_MIN							 = "min";
	public static final String GUI_MAX							 = "max";
	public static final String GUI_ITEM_NAME					 = "name";
	public static final String GUI_TABLE_COLUMN					 = "Column";
	public static final String GUI_SWING_COMPONENT				 = "SwingComp";
	public static final String GUI_BUTTON_NAME					 = "button";
	public static final String GUI_WIZARD						 = "Wizard";	
	public static final String GUI_PARAM_NUMBER					 = "number";
	public static final String GUI_SHOW_CONDITIONS				 = "show";
	public static final String GUI_HIDE_CONDITIONS				 = "hide";	
	/**
	 * GUI_ENABLE_CONDITIONS shares the "enabled" literal with many XML flags in this class.
	 * GUI_EDITABLE_CONDITIONS equals XML_TRANSPORTS_EDITABLE.
	 */
	public static final String GUI_ENABLE_CONDITIONS			 = "enabled";
	public static final String GUI_DISABLE_CONDITIONS			 = "disabled";
	public static final String GUI_EDITABLE_CONDITIONS			 = "editable";
	/**
	 * "editable" occurs inside "uneditable", so a contains or endsWith test for
	 * GUI_EDITABLE_CONDITIONS also matches GUI_UNEDITABLE_CONDITIONS. "enabled" and "disabled" do
	 * not overlap in this way.
	 */
	public static final String GUI_UNEDITABLE_CONDITIONS		 = "uneditable";
	public static final String GUI_AFFECT_LIST					 = "affects";
	public static final String GUI_TYPE							 = "type";
	public static final String GUI_VALUE						 = "value";
	public static final String GUI_COLUMNS						 = "columns"; 
	public static final String GUI_FOREGROUND					 = "foreground";
	public static final String GUI_BACKGROUND					 = "background";
	public static final String GUI_FONT							 = "font";
	public static final String GUI_FONTSTYLE					 = "fontstyle";
	public static final String GUI_SIZE							 = "size";        
	public static final String GUI_HELP					 	     = "help";	

	// Payments parser specific 
	public static final String TAB_NAME							 = "tabName";
	// Payments List or Table
	public static final String SELECTED_CASSETTES_LIST = "SelectedCassettesList";
	/**
	 * SELECTED_CASSETTES_LIST and AVAILABLE_CASSETTES_LIST end in the same suffix, so only the
	 * leading word separates them.
	 */
	public static final String AVAILABLE_CASSETTES_LIST = "AvailableCassettesList";  
	// Payments Buttons
	public static final String ADD_CASSETTE   =	"AddCassette";
	public static final String REMOVE_CASSETTE = "RemoveCassette";
	
	// Parser specific to PM
	public static final String PM_CASSETTES_TAG   			= "PMCassettes";
	public static final String PM_DBCONFIG_TAG 	  			= "PMDBConfig";
	public static final String PM_DATABASE_TAG 	  			= "PMDatabase";
	public static final String PM_WEBSERVER_TAG   			= "PMWebServer";
	public static final String PM_INSTANCE_TAG    			= "PMInstance";	
	public static final String PM_INSTANCES_TAG   			= "PMInstances";
	public static final String PM_WCSREALM_TAG 	  			= "PMWCSRealm";
	public static final String PM_XML_ATTR_INSTANCE_NAME 	= "InstanceName";
	public static final String PM_XML_ATTR_PASSWORD_REQUIRED= "PasswordRequired";
	public static final String PM_XML_ATTR_INSTANCE_PASSWORD= "InstancePassword";
	/**
	 * PM_XML_ATTR_WAS_NODE_NAME equals WAS_NODE_NAME, and PM_XML_ATTR_WAS_CELL_NAME equals
	 * WAS_CELL_NAME and WS_WASCELLNAME.
	 */
	public static final String PM_XML_ATTR_WAS_NODE_NAME 	= "WASNodeName";
	public static final String PM_XML_ATTR_WAS_PORT  		= "WASPort";
	public static final String PM_XML_ATTR_JDBC_DRIVER_LOCATION = "JDBCDriverLocation";
	public static final String PM_XML_ATTR_DATASOURCE_NAME	= "DatasourceName";
	public static final String PM_XML_ATTR_CONFIG_FILE_PATH	= "ConfigFilePath";
	public static final String PM_XML_ATTR_PROTOCOL_THREADS	= "ProtocolThreads";
	public static final String PM_XML_ATTR_SERVICE_THREADS	= "ServiceThreads";
	public static final String PM_XML_ATTR_MINIMUM_ACCESS_ROLE= "MinimumAccessRole";
	public static final String PM_XML_ATTR_UNATTENDED_RESTART= "UnattendedRestart";
	public static final String PM_XML_ATTR_SOCKS_SERVER_HOST= "SocksServerHost";
	public static final String PM_XML_ATTR_SOCKS_SERVER_PORT= "SocksServerPort";	
	public static final String PM_XML_ATTR_SITE_ADMIN_ID	= "SiteAdminID";
	public static final String PM_XML_ATTR_WCS_HOSTNAME		= "WCSHostname"; 
	public static final String PM_XML_ATTR_WCS_WEB_PATH		= "WCSWebPath";
	public static final String PM_XML_ATTR_WCS_WEBSERVER_PORT = "WCSWebServerPort";
	public static final String PM_XML_ATTR_USE_NON_SSL_WCS_CLIENT = "UseNonSSLWCSClient";
	public static final String PM_XML_ATTR_WAS_INSTANCE_NAME   = "WASInstanceName";
	public static final String PM_XML_ATTR_WAS_DB_DRIVER       = "WASDBDriver";
	public static final String PM_XML_ATTR_HTTP_INSTANCE_NAME  = "HTTPInstanceName";	
	/**
	 * The three locale attributes ccsid, langid and countryid are all lowercase, unlike the
	 * capitalised PM attributes above them.
	 */
	public static final String PM_XML_ATTR_CCSID  	        = "ccsid";
	public static final String PM_XML_ATTR_LANGID  	        = "langid";
	public static final String PM_XML_ATTR_COUNTRYID  	    = "countryid";
	public static final String PM_XML_ATTR__SCHEMANAME 			= "SchemaName";
	
	// Parser specific to PM SSL pop-up pane
	public static final String SYSOS400_PM_OPTIONS           = "SysOS400PMOptions";
	public static final String PM_XML_ATTR_SYSSTOREPWD  	    = "SysStorePassword";
	public static final String PM_XML_ATTR_CERTAUTHPWD  	    = "CertAuthPassword";
	
	public static final String PM_XML_ATTR_WS_REMOTESYSNAME  	= "RemoteServerName";
	public static final String PM_XML_ATTR_WS_REMOTESYSUID    	= "RemoteServerUser";
	public static final String PM_XML_ATTR_WS_REMOTESYSPWD    	= "RemotebServerPwd";
	
	// Parser specific to Rules based discount
	public static final String DISCOUNT_TAG_NAME			         = "Discount";
	public static final String DISCOUNT_XML_ATTR_USE_RULES_BASED	 = "RulesBasedDiscount";

	// Parser specific to explorer window
	public static final String XML_ATTR_DISPLAY					= "display";
	public static final String XML_ATTR_NAME					= "name";
	public static final String XML_ATTR_FILE					= "file";
	public static final String XML_ATTR_ID						= "id";
	public static final String XML_TAG_MIME_TYPE    			= "MimeType";
	public static final String ROOT_TAG_NAME		            = "root";
	/**
	 * HOSTNAME_TAG_NAME has the same literal as PRODUCT_HOSTNAME, "hostname".
	 */
	public static final String HOSTNAME_TAG_NAME	            = "hostname";
	public static final String INSTANCES_TAG_NAME	            = "Instances";
	
	// Window Menu Commands
	public static final String MENU_EXIT            = "Exit";
	public static final String MENU_HELP            = "Help";
	public static final String MENU_LOGLOC          = "LogLoc";
	public static final String MENU_LOGLEV          = "LogLev";
	public static final String MENU_LOGSETTINGS     = "LogSettings";
	public static final String MENU_REFRESH         = "Refresh";
	public static final String MENU_CLEARSTATUSPANEL= "ClearStatusPanel";
	public static final String MENU_UISETTINGS      = "UISettings";
	
	// Configure the Payments Manager	
	public static final String XML_PM_CONFIGPM 		= "ConfigPM";

	// LDAP Entry filename
	public static final int LDAPEntryFileName_MAX                        = 127;
	public static final String XML_LDAP_ENTRYFILENAME	 = "EntryFileName";

	// Command line options specific
	// Client action options
	public final static String CLIENT_OPTION_SERVERSHUTDOWN    = "shutdown";
	/**
	 * "noshutdown" ends with "shutdown", so endsWith or contains on CLIENT_OPTION_SERVERSHUTDOWN
	 * matches both options. Only equals keeps them apart.
	 */
	public final static String CLIENT_OPTION_NOSERVERSHUTDOWN = "noshutdown";

	// Updatewebserver ant extension constants
	public static final String WS_IHS = "IHS";
	public static final String WS_SUNONE = "SunONE";
	public static final String WS_IIS = "IIS";
	public static final String WS_MANUAL = "MANUAL";
	public static final String WS_OSNAME = "osName";
	public static final String WS_IS_UNDO = "isUndo";
	public static final String WS_WEBSERVER_TYPE = "webserverType";
	public static final String WS_INSTANCE_NAME = "instanceName";
	public static final String WS_WEBSERVER_INSTALL_DIR = "webserverInstallDir";
	public static final String WS_AUTHENTICATION_MODE = "authenticationMode";
	public static final String WS_DOCUMENT_ROOT = "documentRoot";
	public static final String WS_WEBSERVER_HOSTNAME = "webserverHostname";
	public static final String WS_WEBSERVER_PORT = "webserverPort";
	public static final String WS_IS_REMOTE_WEBSERVER = "isRemoteWebserver";
	public static final String WS_REMOTE_INSTALL_PATH = "remoteInstallPath";
	/**
	 * Most WS_ keys are lower camel versions of capitalised XML_ keys; for example
	 * WS_MAPPED_CONFIG_PATH "mappedConfigPath" pairs with XML_MAPPED_CONFIG_PATH
	 * "MappedConfigPath". They differ only in the first letter, so equalsIgnoreCase treats each
	 * pair as one key.
	 */
	public static final String WS_MAPPED_CONFIG_PATH = "mappedConfigPath";
	public static final String WS_MAPPED_SERVER_PATH = "mappedServerPath";
	public static final String WS_IS_CONFIG_VIA_FTP = "isConfigViaFTP";
	public static final String WS_FTP_SERVER_NAME = "ftpServerName";
	public static final String WS_FTP_SERVER_PORT = "ftpServerPort";
	public static final String WS_FTP_USER_ID = "ftpUserId";
	public static final String WS_FTP_USER_PWD = "ftpUserPwd";
	public static final String WS_IS_CONFIG_VIA_NFS = "isConfigViaNFS";
	public static final String WS_TOOLS_PORT = "toolsPort";
	public static final String WS_ADMIN_PORT = "adminPort";
	public static final String WS_ORGADMIN_PORT = "orgAdminPort";
	public static final String WS_PREVIEW_PORT = "previewPort";
	/**
	 * WS_NON_SSL_PREVIEW_PORT ("nonSSLpreviewPort") has a lowercase p, while
	 * XML_WS_NON_SSL_PREVIEW_PORTNUM is "NonSSLPreviewPort". Changing only the first letter's case
	 * does not turn one into the other.
	 */
	public static final String WS_NON_SSL_PREVIEW_PORT = "nonSSLpreviewPort";
	public static final String WS_WASCELLNAME = "WASCellName";
	/**
	 * WS_WASCELLNAME and the WS_WAS_ and WS_WC_ keys start with capitals, unlike the other WS_
	 * keys. WS_IHSCONFPATH ("ihsConfFilePath") and XML_WS_IHSCONF ("ihsConfigPath") are different
	 * literals.
	 */
	public static final String WS_WAS_PROFILEPATH = "WASProfilePath";	
	public static final String WS_WAS_INSTALLDIR = "WASInstallDir";
	public static final String WS_WAS_USERINSTALLDIR = "WASUserInstallDir";
	public static final String WS_WC_INSTALLDIR = "WCInstallDir";
	public static final String WS_WC_USERINSTALLDIR = "WCUserInstallDir";
	public static final String WS_IIS_SERVER_NUMBER = "iisServerNumber";
	public static final String WS_SUNONE_ADMINPORT_CONF = "sunoneAdminPortConf";
	public static final String WS_SUNONE_NONSECUREPORT_CONF = "sunoneNonSecurePortConf";
	public static final String WS_SUNONE_ORGADMINPORT_CONF = "sunoneOrgAdminPortConf";
	public static final String WS_SUNONE_SECUREPORT_CONF = "sunoneSecurePortConf";
	public static final String WS_SUNONE_TOOLSPORT_CONF = "sunoneToolsPortConf";
	public static final String WS_WASADMINSERVER = "wasAdminServer";
	public static final String WS_IHSCONFPATH = "ihsConfFilePath";
	public static final String WS_PROFILEPATH = "profilePath";
	
	public static final String XML_CACHE_CLASSNAME = "className";
	public static final String XML_CACHE_ATTRNAME  = "dynacacheAttributeName";
	public static final String XML_CACHE_METHODNAME    = "methodName";
	public static final String XML_NODE_MAP    = "map";
	
	//ANT extension constants
	public static final String ANT_CREATE_INSTANCE = "CreateInstance";
	/**
	 * The ANT_ literals are in upper camel case, and some share no words with their field names;
	 * ANT_SET_ISERIES_PERMISSIONS holds "SetPermissions".
	 */
	public static final String ANT_GENERATE_ANT_PROPERTIES = "GenerateANTProperties";
	public static final String ANT_SET_ISERIES_PERMISSIONS = "SetPermissions";
	public static final String ANT_REMOVE_VIRTUAL_HOSTS = "RemoveVirtualHosts";
	public static final String ANT_CREATE_VIRTUAL_HOSTS = "CreateVirtualHosts";
	public static final String ANT_REGENERATE_PLUGIN = "RegeneratePlugin";
	public static final String ANT_CREATE_WCA_JAASAUTHDATA = "CreateWCAJaasAuthData";
	public static final String ANT_CREATE_WCA_DATASOURCE = "CreateWCADataSource";
	public static final String ANT_REMOVE_WCA_JAASAUTHDATA = "RemoveWCAJaasAuthData";
	public static final String ANT_REMOVE_WCA_DATASOURCE = "RemoveWCADataSource";
	public static final String ANT_CREATE_WCA_JDBCPROVIDER = "CreateWCAJDBCProvider";
	public static final String ANT_REMOVE_WCA_JDBCPROVIDER = "RemoveWCAJDBCProvider";
	public static final String ANT_CHECK_WAS_SERVER_STARTED = "CheckWASServerStarted";
	public static final String ANT_UPDATE_EAR = "UpdateEAR";
	public static final String ANT_UNDO_WEBSERVER_CONFIG = "UndoWebServerConfig";
	public static final String ANT_CONFIGURE_WEBSERVER = "ConfigureWebServer";
	public static final String ANT_CHANGE_IHS_PERMISSION                    = "ChangeIHSPermission";
	public static final String ANT_CHANGE_DATABASE                        = "ChangeDatabase";
    public static final String ANT_CONFIGURE_DATABASE                        = "ConfigureDatabase";

	public static final String WS_REMOTE_CONFIG_PATH = "remoteConfigPath";
	public static final String WS_REMOTE_PLUGIN_DIR = "remotePluginInstallDir";
	/**
	 * XML_WS_REMOTE_CONFIG_PATH and XML_WS_REMOTE_PLUGIN_DIR differ from WS_REMOTE_CONFIG_PATH and
	 * WS_REMOTE_PLUGIN_DIR only in the case of the first letter.
	 */
	public static final String XML_WS_REMOTE_CONFIG_PATH = "RemoteConfigPath";
	public static final String XML_WS_REMOTE_PLUGIN_DIR = "RemotePluginInstallDir";
	
	public static final String WAS_CELL_NAME = "WASCellName";
	public static final String WAS_NODE_NAME = "WASNodeName";	
	public static final String PM_XML_ATTR_WAS_CELL_NAME = "WASCellName";
	/**
	 * PM_XML_ATTR_WAS_PROFILE_NAME equals PROFILE_NAME. PM_XML_ATTR_WAS_PROFILE_START_PORT
	 * ("WASProfileStartPort") has no matching key elsewhere in the class.
	 */
	public static final String PM_XML_ATTR_WAS_PROFILE_NAME = "WASProfileName";
	public static final String PM_XML_ATTR_WAS_PROFILE_START_PORT = "WASProfileStartPort";
	public static final String XML_NODE_PRODSERVERINFO         = "ProductionServerInformation";
	public static final String XML_ATTRIBUTE_PRODSERVER_APPNAME = "applicationName";
	
}
