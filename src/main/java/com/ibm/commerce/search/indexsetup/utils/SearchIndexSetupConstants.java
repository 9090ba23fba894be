/*
 * Holds the fixed values shared by the search index setup code: exit codes, command-line argument
 * names and their defaults, database setting keys, configuration file names, XPath expressions,
 * XML element and attribute names, SQL key names, template placeholder tokens, index column lists
 * and directory names. Apart from one private string, every field is public static final and is
 * read directly by other classes. Most are compile-time string or int constants, which the
 * compiler copies into each class that reads them, so changing a value means recompiling those
 * classes. A few are computed once when the class is initialized: the line separator, the file
 * separator, the OS/400 flag, the boxed primary-key start value and the shard tag array.
 */
package com.ibm.commerce.search.indexsetup.utils;

import java.io.File;

/**
 * Search Index Setup 模块使用到的常量字典类
 */
public class SearchIndexSetupConstants {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // Return Code
    public static final int SIS_EXIT_SUCCESS = 0; // 执行成功
    public static final int SIS_EXIT_SUCCESS_WITH_WARNINGS = 1; // 执行成功,但是显示有警告信息
    public static final int SIS_EXIT_SUCCESS_WITH_ERRORS = 2;
    public static final int SIS_EXIT_FAILURE_UNRECOVERABLE_ERROR = 3;

    /**
     * Read once from the JVM's line.separator property during class initialization: "\n" on
     * Unix-like systems and "\r\n" on Windows. Because it is not a compile-time constant it is not
     * inlined into callers, and changing the property later has no effect on this field.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Copied from File.separatorChar during class initialization: '/' on Unix-like systems and
     * '\\' on Windows. As a char, adding it to a String appends one character, but adding it to
     * another char or an int does numeric addition, so join it to a String operand first.
     */
    public static final char PATH_SEPARATOR = File.separatorChar;

    /**
     * Banner lines: '=' for the program level and '*' for actions and tasks. HEADER_BAR_ACTION and
     * HEADER_BAR_TASK hold identical text, so the printed bar alone does not show which level
     * produced it.
     */
    public static final String HEADER_BAR_PROGRAM = "=================================================================";
    public static final String HEADER_BAR_ACTION = "**************************************************************";
    public static final String HEADER_BAR_TASK = "**************************************************************";
    public static final String EQUAL_SIGN = "=";

    /**
     * Joining gives option text, for example OPTION_MINUS + ARGUMENT_INSTANCE + EQUAL_SIGN +
     * ARGUMENT_INSTANCE_DEFAULT_VALUE gives "-instance=demo".
     */
    public static final String OPTION_MINUS = "-";
    /**
     * A fixed mask of six asterisks. Its length stays the same whatever the length of the text it
     * replaces.
     */
    public static final String HIDE_DBUSERPWD = "******";

    /**
     * A single dot, the same as DOT_SYMBOL. String.split and replaceAll take a regular expression,
     * in which "." matches any character. Quote it with Pattern.quote, or use the literal-based
     * String.replace or indexOf, when splitting or substituting on it.
     */
    public static final String DIRECTORY_BACKUP_DISTINGUISH = ".";
    /**
     * Two levels of list separators. With ',' as the outer level and ';' as the inner one, "a;b,c"
     * has the items "a;b" and "c", and the first item holds "a" and "b". DEFAULT_TOKEN_DELIMITER
     * has the same ',' value.
     */
    public static final String ARGUMENT_SEPRATOR = ",";
    public static final String ARGUMENT_SUB_SEPRATOR = ";";
    public static final String EMPTY_STRING = "";
    public static final String DEFAULT_TOKEN_DELIMITER = ",";
    /**
     * The same '_' as UNDERLINE_SYMBOL. It has no special meaning in a regular expression, so
     * String.split treats it literally.
     */
    public static final String DEFAULT_ADVANCEDCONFIGURATION_DELIMITER = "_";
    /**
     * One double-quote character. The backslash is Java escaping and is not part of the value, so
     * the string has length 1.
     */
    public static final String DEFAULT_TOKEN_VALUE_DELIMITER = "\"";
    
    public static final String COLON = ":";
    public static final String HTTP_DEFAULT_PORT_NUMBER = "80";
    public static final String HTTP_URL_PREFIX = "http://";
    public static final String HTTP_URL_SEPARATOR = "/";

    /**
     * Text forms of the booleans. Boolean.parseBoolean ignores case and returns false for anything
     * other than "true", including null. Comparing with these literals through equals is stricter,
     * because it is case-sensitive.
     */
    public static final String BOOLEAN_FALSE = "false";
    public static final String BOOLEAN_TRUE = "true";

    /**
     * An encoding name for Charset.forName or for the String and stream constructors that take a
     * charset name. Every Java platform must support this charset, so those constructors do not
     * throw UnsupportedEncodingException for it.
     */
    public static final String DEFAULT_ENCODING = "UTF-8";
    

    /**
     * A prefix joined in front of an identifier, for example "MC_" + "10001" gives "MC_10001".
     */
    public static final String SOLR_CORE_PREFIX = "MC_";
    /**
     * Keys for database connection settings. Each ARGUMENT_DATABASE_* constant further down holds
     * the same text as the DB_* key here for type, name, schema, server, port, user, password,
     * URL, admin user and admin password. A value stored under one can therefore be read with the
     * other. Keys are case-sensitive in maps and Properties, so "dbURL" and "dburl" are different
     * keys.
     */
    public static final String DB_NAME = "dbname";
    public static final String DB_URL = "dbURL";
    public static final String DB_TYPE = "dbtype";
    /**
     * Values to compare a database type setting against. equals is case-sensitive, so an input
     * that differs only in letter case does not match unless equalsIgnoreCase is used.
     */
    public static final String DB_TYPE_DB2 = "DB2";
    public static final String DB_TYPE_ORACLE = "Oracle";
    public static final String DB_TYPE_OS400 = "OS400";
    public static final String OS400_JDBC_TOOLBOX = "toolbox";
    public static final String DATASOURCE_ISERIES = "iSeries";
    public static final String DB_TYPE_CLOUDSCAPE = "Cloudscape";
    public static final String DB_TYPE_DERBY = "Derby";
    public static final String DB_USER = "dbuser";
    public static final String DB_PASSWORD = "dbuserpwd";
    public static final String DB_ADMIN_USER = "dbauser";
    public static final String DB_ADMIN_PASSWORD = "dbauserpwd";

    public static final String DB_PASSWORD_ENCRYPTED = "passwordEncrypted";
    public static final String DB_SERVER_NAME = "dbserver";
    public static final String DB_PORT_NUMBER = "dbport";
    public static final String DB_DRIVER_TYPE = "driverType";
    public static final String DB_SCHEMA = "dbschema";
    public static final String DERBY_DB_NAME = "derbyDBName";

    //Oracle Thin
    public static final String ORACLE_THIN_DRIVER = "thin";
    /**
     * Statement prefixes that take a schema name appended directly. The first ends in a space and
     * the second in '=', so appending "WCS" gives "set current schema WCS" or "alter session set
     * current_schema=WCS". Neither adds quotes, so the schema is used as an unquoted identifier.
     */
    public static final String DB2_SET_SCHEMA_SQL = "set current schema ";
    public static final String ORACLE_SET_SCHEMA_SQL = "alter session set current_schema=";
    
    /**
     * Holds the same text as LANGUAGE_COLUMN_LOCALENAME further down.
     */
    public static final String LOCALENAME = "localename";

    // File & Folder Names
    public static final String SOLR_CORE_CONFIGURATION_XML = "solr.xml";

    /**
     * Bare file names with no directory part. Join them to a directory with PATH_SEPARATOR or new
     * File(dir, name).
     */
    public static final String DROID_CONFIGURATION_XML = "droidConfig.xml";
    public static final String FILTERS_TXT = "filters.txt";
    public static final String REPLICATION_CSV = "replication.csv";
    public static final String SOLR_CONFIG_XML = "solrconfig.xml";
    public static final String SOLR_CONFIG_PROPERTIES = "solrcore.properties";
    public static final String X_DATA_CONFIG_XML = "x-data-config.xml";
    public static final String X_SCHEMA_XML = "x-schema.xml";
    public static final String STOPWORDS_TXT = "stopwords.txt";
    public static final String PROTWORDS_TXT = "protwords.txt";
    /**
     * Each workspace variant sits beside a plain name: solrconfig-workspace.xml next to
     * solrconfig.xml, and wc-data-config-workspace.xml next to wc-data-config.xml.
     */
    public static final String SOLR_CONFIG_XML_WORKSPACE = "solrconfig-workspace.xml";

    public static final String SOLR_DATA_CONFIG_XML_WORKSPACE = "wc-data-config-workspace.xml";
    public static final String SOLR_DATA_CONFIG_XML = "wc-data-config.xml";
    public static final String ELEVATE_XML = "elevate.xml";
    public static final String SCHEMA_XML = "schema.xml";

    /**
     * Equals SOLR_CORE_CONFIGURATION_XML + ".bak", which is the same file name with a backup
     * suffix.
     */
    public static final String SOLR_CORE_CONFIGURATION_XML_BAK = "solr.xml.bak";

    /**
     * XPath expressions. The leading // searches the whole document, so they match cores and
     * property elements under a solr element at any depth, not only directly under the root.
     */
    public static final String SOLR_CORE_CONFIG_XML_CORES_PATH = "//solr/cores";
    public static final String SOLR_CORE_CONFIG_XML_ROOT_PROPERTY_PATH = "//solr/property";
    public static final String SOLR_CORE_CONFIG_XML_CORE_ELEMENT_NAME = "core";
    /**
     * Both CORE_ELEMENT_ATTRIBUTE_NAME and PROPERTY_ELEMENT_ATTRIBUTE_NAME are "name". Which
     * element the attribute belongs to depends only on the element being read.
     */
    public static final String SOLR_CORE_CONFIG_XML_CORE_ELEMENT_ATTRIBUTE_NAME = "name";
    public static final String SOLR_CORE_CONFIG_XML_CORE_ELEMENT_ATTRIBUTE_INSTANCEDIR = "instanceDir";
    public static final String SOLR_CORE_CONFIG_XML_PROPERTY_ELEMENT_NAME = "property";
    public static final String SOLR_CORE_CONFIG_XML_PROPERTY_ELEMENT_ATTRIBUTE_NAME = "name";
    public static final String SOLR_CORE_CONFIG_XML_PROPERTY_ELEMENT_ATTRIBUTE_VALUE = "value";
    public static final String SOLR_CORE_CONFIG_XML_NOTIFY_ON_CHANGE = "notifyOnChange";

    /**
     * Dotted property names. In a Properties file the dots are ordinary characters of the key and
     * do not imply nesting.
     */
    public static final String SOLR_CORE_CONFIG_XML_PROP_NAME_DATA_DIR = "core.data.dir";
    public static final String SOLR_CORE_CONFIG_XML_PROP_NAME_MASTER_SERVER_URL = "master.server.url";
    public static final String SOLR_CORE_CONFIG_XML_PROP_NAME_REPLICATION_ENABLE_MASTER = "replication.enable.master";
    public static final String SOLR_CORE_CONFIG_XML_PROP_NAME_REPLICATION_ENABLE_SLAVE = "replication.enable.slave";


    //argument names
    public static final String ARGUMENT_TEMPLATE_RESOURCE_DIRCTORY = "templatedir";
    /**
     * Argument names, matched as exact, case-sensitive text. Many mix upper and lower case, such
     * as "isToolkit", "batchSize" and "masterCatalogId", so a lookup with different capitalisation
     * finds nothing.
     */
    public static final String ARGUMENT_ACTION = "action";
    public static final String ARGUMENT_INDEX_TYPE = "indextype";
    public static final String ARGUMENT_INDEX_SUB_TYPE = "indexsubtype";
    public static final String ARGUMENT_GENERIC_INDEX_SUB_TYPE = "genericIndexsubtype";
    public static final String ARGUMENT_IS_TOOLKIT = "isToolkit";
    /**
     * BATCH_SIZE_DEFAULT_VALUE further down holds "100" as text, and
     * SIS_SYSTEM_CONFIG_ELEMENT_TASK_BATCH_SIZE holds this same "batchSize" name. The numeric
     * value needs Integer.parseInt, which throws NumberFormatException on blank or non-numeric
     * input.
     */
    public static final String ARGUMENT_BATCH_SIZE = "batchSize";
    public static final String ARGUMENT_IS_RUNTIME = "isRuntime";
    public static final String ARGUMENT_DATABASE_TYPE = "dbtype";
    public static final String ARGUMENT_DATABASE_NAME = "dbname";
    public static final String ARGUMENT_DATABASE_SCHEMA = "dbschema";
    public static final String ARGUMENT_DATABASE_SERVER = "dbserver";
    public static final String ARGUMENT_DATABASE_PORT = "dbport";
    public static final String ARGUMENT_DATABASE_USERNAME = "dbuser";
    public static final String ARGUMENT_DATABASE_PASSWORD = "dbuserpwd";
    public static final String ARGUMENT_DATABASE_URL = "dbURL";
    public static final String ARGUMENT_DATABASE_ADMIN_USERNAME = "dbauser";
    public static final String ARGUMENT_DATABASE_ADMIN_PASSWORD = "dbauserpwd";
    /**
     * ARGUMENT_INSTANCE_DEFAULT_VALUE further down holds "demo".
     */
    public static final String ARGUMENT_INSTANCE = "instance";
    public static final String ARGUMENT_PASSWORD_FILE = "passwordFile";
    /**
     * Holds the same text as JOB_DATA_MASTER_CATALOG_ID. ARGUMENT_MASTER_CATALOG_ID_ALL holds the
     * literal "all".
     */
    public static final String ARGUMENT_MASTER_CATALOG_ID = "masterCatalogId";

    public static final String ARGUMENT_WAS_WCS_EAR_DIR = "wasWCEarDir";

    public static final String ARGUMENT_SOLR_HOME_DIRCTORY = "solrhome";

    public static final String ARGUMENT_ADV_SLAVE_SOLR_HOME_DIRCTORY = "slaveSolrHome";

	public static final String ARGUMENT_ADV_REPEATER_SOLR_HOME_DIRCTORY = "repeaterSolrHome";

	public static final String ARGUMENT_ADV_MASTER_SOLR_HOME_DIRCTORY = "masterSolrHome";

    public static final String ARGUMENT_SYSTEM_CONFIG_XML = "systemConfigXML";
    public static final String ARGUMENT_RELEVANCY_PROPERTIES = "relevancyProperties";
    public static final String ARGUMENT_SYSTEM_CONFIG_XSD = "systemConfigXSD";
    public static final String ARGUMENT_WC_SERVER_XML = "wcServerXML";
    public static final String ARGUMENT_IS_REMOTE_SETUP = "isRemoteSetup";
    public static final String ARGUMENT_SETUP_WEBCONTENT = "setupWebContent";
    public static final String ARGUMENT_SOLR_DEPLOY_PROPERTIES = "solrDeployProperties";
    public static final String ARGUMENT_WC_SEARCH_DIRECTORY = "wcSearchDir";
    /**
     * The defaults for these two names are further down: "localhost" and "3737". The port default
     * is a String, so it must be parsed before any numeric check.
     */
    public static final String ARGUMENT_SEARCH_SERVER_NAME = "searchServerName";
    public static final String ARGUMENT_SEARCH_SERVER_PORT = "searchServerPort";
    public static final String ARGUMENT_SEARCH_SERVER_USER = "searchServerUser";
    public static final String ARGUMENT_SEARCH_SERVER_PASSWORD = "searchServerPassword";
    public static final String ARGUMENT_SEARCH_QUERY_SERVER_NAME = "searchQueryServerName";
    public static final String ARGUMENT_SEARCH_QUERY_SERVER_PORT = "searchQueryServerPort";
    /**
     * The defaults for these two are further down: port "80" and name "localhost".
     */
    public static final String ARGUMENT_WC_SERVER_PORT = "wcServerPort";
    public static final String ARGUMENT_WC_SERVER_NAME = "wcServerName";


    public static final String ARGUMENT_WC_HOME = "wcHome";
    public static final String ARGUMENT_WC_USER_HOME = "wcUserHome";
    public static final String ARGUMENT_WAS_HOME = "wasHome";
    public static final String ARGUMENT_WAS_USER_HOME = "wasUserHome";
    public static final String ARGUMENT_WAS_ADMIN = "wasuser";
    public static final String ARGUMENT_WAS_ADMIN_PASSWORD = "wasuserpwd";
    public static final String ARGUMENT_WAS_PROFILE_NAME = "wasProfileName";
    public static final String ARGUMENT_WAS_APPLICATION_NAME = "wasApplicationName";

    public static final String ARGUMENT_SEARCH_WAS_PROFILE_NAME = "profileName";
    public static final String ARGUMENT_SEARCH_APPLICATION_NAME_PREFIX = "appNamePrefix";
    public static final String ARGUMENT_SEARCH_WAS_APPLICATION_NAME = "searchWASApplicationName";
    public static final String ARGUMENT_SEARCH_WAS_ADMIN_USER = "wasAdminUser";
    public static final String ARGUMENT_SEARCH_WAS_ADMIN_USER_PASSWORD = "wasAdminUserPwd";
    public static final String ARGUMENT_SEARCH_SERVICE_CONTEXT_ROOT = "searchServiceContextRoot";
    public static final String ARGUMENT_SEARCH_SERVICE_CONTEXT_ROOT_DEDAULT_VALUE = "/solr/";

    public static final String ARGUMENT_PRE_PROCESS_TEMPLATE_DIRECTORY = "preProcessTemplateDir";
    public static final String ARGUMENT_FULL_BUILD = "fullbuild";
    public static final String ARGUMENT_SEARCH_SERVER_NAME_DEFAULT_VALUE = "localhost";
    /**
     * Holds the scheme, host and context root but no port. A client using it connects on the HTTP
     * default port, which equals HTTP_DEFAULT_PORT_NUMBER and not
     * ARGUMENT_SEARCH_SERVER_PORT_DEFAULT_VALUE.
     */
    public static final String ARGUMENT_SEARCH_SERVER_URL_DEFAULT_VALUE = "http://localhost/solr/";
    public static final String ARGUMENT_SEARCH_SERVER_PORT_DEFAULT_VALUE = "3737";
    public static final String ARGUMENT_WC_SERVER_NAME_DEFAULT_VALUE = "localhost";

    public static final String ARGUMENT_PROP_FILE = "propFile";
    public static final String IS_SOLR_SEARCH_MIGRATION = "isSolrSearchMigration";
    public static final String IS_FACET_MIGRATION = "isFacetMigration";
    public static final String IS_SOLR_CORES_MIGRATION = "isSolrCoresMigration";

    public static final String ARGUMENT_WC_SERVER_PORT_DEFAULT_VALUE = "80";
    public static final String ARGUMENT_INSTANCE_DEFAULT_VALUE = "demo";

    public static final String ARGUMENT_EXPORT_EAR_FILE_JACL = "exportEARFileJacl";
    public static final String ARGUMENT_UPDATE_EAR_JACL = "updateEARJacl";
    public static final String ARGUMENT_JACL_CLASSPATH = "jaclClasspath";
    /**
     * The two values that follow are the texts named for setupMode, and they are compared
     * case-sensitively like every other value here.
     */
    public static final String ARGUMENT_SETUP_MODE = "setupMode";
    public static final String ARGUMENT_SETUP_MODE_VALUE_REMOTE = "remote";
    public static final String ARGUMENT_SETUP_MODE_VALUE_LOCAL = "local";

    /**
     * Relative paths written with '/' whatever PATH_SEPARATOR is. java.io.File on Windows also
     * accepts '/', so new File(base, SOLR_DEFAULT_DIRECTORY_HOME_DIRECTORY) resolves there too.
     */
    public static final String SOLR_DEFAULT_DIRECTORY_HOME_DIRECTORY = "solr/home";
    public static final String SOLR_DEFAULT_DIRECTORY_PRE_PROCESS_CONFIG_DIRECTORY = "pre-processConfig";

    public static final String ARGUMENT_WC_SEARCH_XML_EAR_PATH = "wcSearchXMLEARPath";
    public static final String ARGUMENT_SEARCH_SEARCH_XML_EAR_PATH = "searchSearchXMLEARPath";
    public static final String ARGUMENT_TEMP_DIRECTORY = "tempdir";
    public static final String ARGUMENT_TEMP_DIRECTORY_SEARCH = "tempdirSearch";
    public static final String ARGUMENT_WORKSPACE_WC_DIRECTORY = "workspaceWCdir";
    public static final String ARGUMENT_WORKSPACE_SEARCH_DIRECTORY = "workspaceSearchdir";
    public static final String ARGUMENT_SOAP_CLIENT_PROPERTIES = "soapClientProps";
    public static final String ARGUMENT_SEARCH_SOAP_CLIENT_PROPERTIES = "soapClientPropsSearch";
    /**
     * The literal "all", as the counterpart to a single id under ARGUMENT_MASTER_CATALOG_ID.
     */
    public static final String ARGUMENT_MASTER_CATALOG_ID_ALL = "all";
    /**
     * The SHARDTAGS array further down has 26 entries, "A" to "Z".
     */
    public static final String ARGUMENT_NUMBER_OF_SHARDS = "numOfShards";
    public static final String ARGUMENT_SHARD_TAGS = "shardTags";
    public static final String ARGUMENT_HIERARCHY_TAG = "hierarchyTag";
    public static final String ARGUMENT_INCLUDE_UPDATE = "includeUpdate";

    /**
     * Action names, compared as exact, case-sensitive text.
     */
    public static final String VALUE_ACTION_CONFIG_SOLR_CORE = "configSolrCores";
    /**
     * Holds "configSolrCoresAdv", as does VALUE_ACTION_CONFIG_SOLR_CORES_ADV further down. equals
     * treats the two as one action. A switch on strings cannot list both as separate case labels,
     * because duplicate case values do not compile.
     */
    public static final String VALUE_ACTION_CONFIG_SOLR_CORE_ADV = "configSolrCoresAdv";
    public static final String VALUE_ACTION_CONFIG_SOLR_CORES_ADV_UPDATE = "configSolrCoresAdvUpdate";
    public static final String VALUE_ACTION_CONFIG_SOLR_CORES_ADV_MIGRATION = "configSolrCoresAdvMigration";
    public static final String VALUE_ACTION_CONFIG_SOLR_CORE_UPDATE = "configSolrCoresUpdate";
    public static final String VALUE_ACTION_CONFIG_WC_FOR_SOLR = "configWCforSolr";
    public static final String VALUE_ACTION_CONFIG_WC_FOR_SOLR_ADV = "configWCforSolrAdv";
    public static final String VALUE_ACTION_CONFIG_WC_FOR_SOLR_ADV_LOCAL = "configWCforSolrAdvLocal";
    public static final String VALUE_ACTION_CONFIG_WC_FOR_SOLR_MIGRATION = "configWCforSolrMigration";
    public static final String VALUE_ACTION_CONFIG_DELTA_TABLE_MIGRATION = "configDeltaTableMigration";    
    public static final String VALUE_ACTION_CONFIG_WC_FOR_SOLR_UPDATE = "configWCforSolrUpdate";
    public static final String VALUE_ACTION_CONFIG_WC_SCHEDULE_FOR_CATALOG_FILTER = "configWCScheduleforCatalogFilter";
    public static final String VALUE_ACTION_CONFIG_SOLR_CORES_MIGRATION = "configSolrCoresMigration";
    public static final String VALUE_ACTION_CONFIG_WC_FOR_FACET_MIGRATION = "configWCforFacetMigration";
    public static final String VALUE_ACTION_CONFIG_WC_FOR_SOLR_SECURITY = "configWCforSolrSecurity";
    public static final String VALUE_ACTION_CONFIG_WC_FOR_SEARCH_XML_SOLR_SECURITY = "configWCSearchXMLforSolrSecurity";
    public static final String VALUE_ACTION_CONFIG_WC_UPDATE_SERVER_INFO = "configWCUpdateServerInfo";
    public static final String VALUE_ACTION_MIGRATE_CUSTOMIZED_WC_SEARCH_CONF = "migrateCustomizedWCConfig";
    public static final String VALUE_ACTION_CONFIG_WC_FOR_RESET = "configWCforReset";
    public static final String VALUE_ACTION_CONFIG_SOLR_CORES_RESET = "configSolrCoresReset";

    /**
     * Shard actions come in groups of setup, update and migration, plus a reset for shards.
     */
    public static final String VALUE_ACTION_CONFIG_HORIZONTAL_SHARDS = "configHorizontalShards";
    public static final String VALUE_ACTION_CONFIG_HORIZONTAL_SHARDS_UPDATE = "configHorizontalShardsUpdate";
    public static final String VALUE_ACTION_CONFIG_HORIZONTAL_SHARDS_MIGRATION = "configHorizontalShardsMigration";
    public static final String VALUE_ACTION_CONFIG_PARALLEL_SHARDS_MIGRATION = "configParallelShardsMigration";
    public static final String VALUE_ACTION_CONFIG_SHARDS_RESET = "configShardsReset";
    public static final String VALUE_ACTION_CONFIG_PARALLEL_SHARDS = "configParallelShards";
    public static final String VALUE_ACTION_CONFIG_PARALLEL_SHARDS_UPDATE = "configParallelShardsUpdate";
    public static final String VALUE_ACTION_CONFIG_SOLR_CORES_ADV = "configSolrCoresAdv";
    public static final String VALUE_ACTION_CONFIG_SOLR_CORES_ADV_RESET = "configSolrCoresAdvReset";
    

    public static final String IS_SEARCH_SERVER_NAME_PASS_IN = "isSearchServerNamePassIn";
    public static final String IS_SEARCH_SERVER_PORT_PASS_IN = "isSearchServerPortPassIn";

    /**
     * Index type names, compared case-sensitively. VALUE_INDEX_TYPE_CATALOG_ENTRY holds the same
     * "CatalogEntry" text as WC_SEARCH_XML_ELEMENT_INDEX_ATTRIBUTE_NAME_CATALOG_ENTRY.
     */
    public static final String VALUE_INDEX_TYPE_CATALOG_ENTRY = "CatalogEntry";
    public static final String VALUE_INDEX_TYPE_CATALOG_GROUP = "CatalogGroup";
    public static final String VALUE_INDEX_TYPE_UNSTRUCTURED = "Unstructured";
    public static final String VALUE_INDEX_TYPE_STRUCTURED = "Structured";
    public static final String VALUE_INDEX_TYPE_WEBCONTENT = "WebContent";
    public static final String VALUE_INDEX_TYPE_INVENTORY = "Inventory";
    public static final String VALUE_INDEX_TYPE_PRICE = "Price";

    public static final String VALUE_INDEX_TYPE_ENTITLEMENT = "Entitlement";
    public static final String VALUE_INDEX_TYPE_CUSTOM_FIELD = "CustomField";    

    public static final String PROP_NAME_CONFIG_TEMPLATE = "config.template";
    public static final String PROP_NAME_REPEATER_MASTER = "repeater.master";
    public static final String PROP_NAME_SLAVE_MASTER = "slave.master";
    /**
     * PROP_NAME_REPEATER_SOLR_HOME, PROP_NAME_MASTER_SOLR_HOME and PROP_NAME_SLAVE_POLL_INTERVAL
     * hold the same texts as JOB_DATA_REPEATER_SOLR_HOME, JOB_DATA_MASTER_SOLR_HOME and
     * JOB_DATA_SLAVE_POLL_INTERVAL further down. A property and a job data entry can therefore
     * share one key.
     */
    public static final String PROP_NAME_REPEATER_SOLR_HOME = "repeater.solr.home";
    public static final String PROP_NAME_MASTER_SOLR_HOME = "master.solr.home";
    public static final String PROP_NAME_SLAVE_POLL_INTERVAL = "slave.poll.interval";
    /**
     * Keys for destination database and search server settings, all under the "dest." prefix.
     */
    public static final String PROP_NAME_DEST_DB_USER = "dest.db.user";
    public static final String PROP_NAME_DEST_DB_USERPWD = "dest.db.userpwd";
    public static final String PROP_NAME_DEST_DB_HOST = "dest.db.host";
    public static final String PROP_NAME_DEST_DB_SERVER_PORT = "dest.db.server.port";
    public static final String PROP_NAME_DEST_DB_TYPE = "dest.db.type";
    public static final String PROP_NAME_DEST_DB_SCHEMA = "dest.db.schema";
    public static final String PROP_NAME_DEST_DB_NAME = "dest.db.name";
    public static final String PROP_NAME_DEST_DB_URL = "dest.db.url";
    public static final String PROP_NAME_DEST_DB_DRIVER_TYPE = "dest.db.driver.type";
    public static final String PROP_NAME_DEST_SEARCH_SERVER_NAME = "dest.search.server.name";
    public static final String PROP_NAME_DEST_SEARCH_SERVER_PORT = "dest.search.server.port";
    public static final String PROP_NAME_DEST_SEARCH_DIR_PATH = "dest.search.dir.path";


	//Job data keys
	public static final String JOB_DATA_MASTER_CATALOG_ID = "masterCatalogId";
	public static final String JOB_DATA_LANGUAGE = "language";
	public static final String JOB_DATA_LANGUAGE_LIST = "languageList";
	public static final String JOB_DATA_INDEX_TYPE = "indextype";
    public static final String JOB_DATA_FACET_START_KEY = "facetStartKey";

	public static final String JOB_DATA_MASTER_CATALOG_ID_LIST = "masterCatalogIdList";
	public static final String JOB_DATA_IS_CREATE_ALL = "createAll";
	public static final String JOB_DATA_SEPERATED_APGROUP = "seperatedCatEntHierachy";
	public static final String JOB_DATA_MASTER = "master";
	public static final String JOB_DATA_REPEATER = "repeater";
	public static final String JOB_DATA_SLAVE = "slave";
	public static final String JOB_DATA_MASTER_PROP = "masterProp";
	public static final String JOB_DATA_REPEATER_PROP = "repeaterProp";
	public static final String JOB_DATA_SLAVE_PROP = "slaveProp";
	/**
	 * Relative directory paths that use '/' as the separator whatever PATH_SEPARATOR is.
	 * java.io.File on Windows accepts them as well.
	 */
	public static final String JOB_DATA_MASTER_DIRECTORY = "managed-solr/master";
	public static final String JOB_DATA_REPEATER_DIRECTORY = "managed-solr/repeater";
	public static final String JOB_DATA_SLAVE_DIRECTORY = "managed-solr/slave";
	public static final String JOB_DATA_REPEATER_MASTER_SERVER_NAME_PORT = "repeaterMasterNameAndPort";
	public static final String JOB_DATA_SLAVE_MASTER_SERVER_NAME_PORT = "slaveMasterNameAndPort";
	public static final String JOB_DATA_REPEATER_SOLR_HOME = "repeater.solr.home";
	public static final String JOB_DATA_MASTER_SOLR_HOME = "master.solr.home";
	public static final String JOB_DATA_SLAVE_POLL_INTERVAL = "slave.poll.interval";

    /**
     * Column names in lower case. JDBC matches column labels passed to ResultSet getters without
     * regard to case, so these still find columns the database reports in upper case. The
     * SEARCHCONF_ and SEARCHCONFEXT_ pairs hold the same texts.
     */
    public static final String SEARCHCONF_COLUMN_INDEX_TYPE = "indextype";
    public static final String SEARCHCONFEXT_COLUMN_INDEX_TYPE = "indextype";
    public static final String SEARCHCONFEXT_COLUMN_INDEX_SUB_TYPE = "indexsubtype";
    public static final String SEARCHCONF_COLUMN_INDEX_SCOPE = "indexscope";
    public static final String SEARCHCONFEXT_COLUMN_INDEX_SCOPE = "indexscope";
    public static final String SEARCHCONF_COLUMN_LANGUAGES = "languages";
    public static final String SEARCHCONFEXT_COLUMN_LANGUAGE_ID = "language_id";
    public static final String SEARCHCONFEXT_COLUMN_SRCHCONFEXT_ID = "srchconfext_id";
    public static final String MAX_ID = "maxid";
    public static final String SEARCHCONF_COLUMN_CONFIG = "config";
    public static final String CATALOG_COLUMN_IDENTIFIER = "identifier";
    public static final String STOREENT_COLUMN_STOREENTID = "storeent_id";
    public static final String SEARCHCONFEXT_COLUMN_CONFIG = "config";

    /**
     * Capitalised key names, unlike the lowercase column names above. Any map or string lookup by
     * these keys is case-sensitive.
     */
    public static final String SEARCHCONF_COLUMN_CONFIG_TAG = "IndexScopeTag";
    public static final String SEARCHCONF_COLUMN_CONFIG_SEARCH_SERVER_NAME = "SearchServerName";
    public static final String SEARCHCONF_COLUMN_CONFIG_SEARCH_SERVER_PORT = "SearchServerPort";
    public static final String SEARCHCONF_COLUMN_CONFIG_SEARCH_SERVER_USER = "SearchServerUser";
    public static final String SEARCHCONF_COLUMN_CONFIG_SEARCH_SERVER_PASSWORD = "SearchServerPassword";
    public static final String SEARCHCONF_COLUMN_CONFIG_PRE_PROCESS_CONFIG_DIRECTORY = "PreProcessConfigDirectory";
    public static final String SEARCHCONFEXT_COLUMN_CONFIG_BASE_PATH = "BasePath";
    public static final String SEARCHCONFEXT_COLUMN_CONFIG_STORE_ID = "StoreId";

    /**
     * Mixed-case column names. They match through ResultSet getters without regard to case, but
     * string comparisons against them are exact.
     */
    public static final String CLSATTESRCHCONF_COLUMN_CLSATTESRCHCONF_ID = "clsattrsrchconf_id";
    public static final String CLSATTESRCHCONF_COLUMN_MASTERCATALOG_ID = "masterCatalog_id";
    public static final String CLSATTESRCHCONF_COLUMN_SRCHFIELDNAME = "srchFieldName";
    public static final String CLSATTESRCHCONF_COLUMN_ATTRNAME = "attrName";

    public static final String CLSATTESRCHCONF_COLUMN_LANGUAGE_ID = "language_id";

    public static final String CLSATTESRCHCONF_COLUMN_ATTRTYPE_ID = "attrType_id";
    public static final String CLSATTESRCHCONF_COLUMN_TEMPTABLEPFIX = "tempTablePfix";

    public static final String ATTRDICTSRCHCONF_COLUMN_ATTRDICTSRCHCONF_ID = "attrdictsrchcnf_id";
    public static final String ATTRDICTSRCHCONF_COLUMN_MASTERCATALOG_ID = "masterCatalog_id";
    public static final String ATTRDICTSRCHCONF_COLUMN_SRCHFIELDNAME = "srchFieldName";
    public static final String ATTRDICTSRCHCONF_COLUMN_ATTR_ID = "attr_id";

    public static final String ATTRDICTSRCHCONF_COLUMN_ATTRTYPE_ID = "attrType_id";
    public static final String ATTRDICTSRCHCONF_COLUMN_TEMPTABLEPFIX = "tempTablePfix";
    public static final String LANGUAGE_COLUMN_LANGUAGE_ID = "language_id";
    public static final String LANGUAGE_COLUMN_LOCALENAME = "localename";
    public static final String CATALOG_COLUMN_CATALOG_ID = "catalog_id";
    public static final String DB_COLUMN_INDEXSCOPE = "indexscope";
    public static final String DB_COLUMN_STOREENT_ID = "storeent_id";
    public static final String DB_COLUMN_ATTRDICT_ID = "attrdict_id";
    public static final String DB_COLUMN_SRCHATTR_ID = "srchattr_id";
    public static final String DB_COLUMN_IDENTIFIER = "identifier";
    public static final String DB_COLUMN_ATTR_ID = "attr_id";

    public static final String DB_COLUMN_ALIAS_NUM_FACET_ATTR = "num_facet_attr";

    /**
     * Upper-case column names. They match through ResultSet getters without regard to case.
     */
    public static final String DB_TABLE_CMWSSCHEMA_COLUMN_WRITESCHEMA = "WRITESCHEMA";
    public static final String DB_TABLE_CMWSSCHEMA_COLUMN_READSCHEMA = "READSCHEMA";
    public static final String DB_TABLE_CMWSSCHEMA_COLUMN_BASESCHEMA = "BASESCHEMA";

    /**
     * A boxed Long created with new, so it is a distinct object. Comparing it with == against
     * Long.valueOf(0L) or an autoboxed 0L gives false even though the value is zero, so compare
     * with equals or longValue().
     */
    public static final Long TABLE_PK_INIT_VALUE = new Long(0L);


    //SQL Template
    public static final String SQL_QUERY_ALL_SRCHCONF = "SQL_QUERY_ALL_SRCHCONF";
    public static final String SQL_QUERY_CLSATTESRCHCONF = "SQL_QUERY_CLSATTESRCHCONF";
    public static final String SQL_QUERY_ATTRDICTSRCHCONF = "SQL_QUERY_ATTRDICTSRCHCONF";
    public static final String SQL_INSERT_CLSATTESRCHCONF = "SQL_INSERT_CLSATTESRCHCONF";
    public static final String SQL_UPDATE_CLSATTESRCHCONF = "SQL_UPDATE_CLSATTESRCHCONF";
    public static final String SQL_QUERY_SEARCHABLE_AD_FIELDS = "SQL_QUERY_SEARCHABLE_AD_FIELDS";
    public static final String SQL_INSERT_ATTRDICTSRCHCONF = "SQL_INSERT_ATTRDICTSRCHCONF";
    public static final String SQL_UPDATE_ATTRDICTSRCHCONF = "SQL_UPDATE_ATTRDICTSRCHCONF";

    public static final String SQL_INSERT_SRCHPROPRELV = "SQL_INSERT_SRCHPROPRELV";
    public static final String SQL_QUERY_MASTER_CATALOG_SUPPORT_LANGUAGES = "SQL_QUERY_MASTER_CATALOG_SUPPORT_LANGUAGES";
    public static final String SQL_QUERY_MASTER_CATALOG_SUPPORT_LANGUAGES_RELATED_STORE = "SQL_QUERY_MASTER_CATALOG_SUPPORT_LANGUAGES_RELATED_STORE";
    public static final String SQL_QUERY_MASTER_CATALOG = "SQL_QUERY_MASTER_CATALOG";

    /**
     * Name parts that join into key names. SQL_CREATE_PREFIX + DELTA_CATENTRY + DB_SUFFIX_DB2
     * gives "SQL_CREATE_DELTA_CATENTRY_DB2", because each suffix carries its own leading
     * underscore.
     */
    public static final String SQL_CREATE_PREFIX = "SQL_CREATE_";
    public static final String DB_SUFFIX_CLOUDSCAPE = "_CLOUDSCAPE";
    public static final String DB_SUFFIX_DB2 = "_DB2";
    public static final String DB_SUFFIX_ORACLE = "_ORACLE";
    public static final String DB_SUFFIX_OS400 = "_OS400";
    public static final String WS_SUFFIX = "_WS";

    /**
     * Ends in an underscore, so SQL_CREATE_UNIQUE_INDEX_PREFIX + DELTA_CATGROUP gives
     * "SQL_CREATE_UNIQUE_INDEX_DELTA_CATGROUP".
     */
    public static final String SQL_CREATE_UNIQUE_INDEX_PREFIX = "SQL_CREATE_UNIQUE_INDEX_";

    /**
     * Unlike the two create prefixes it has no trailing underscore, so any name joined to it needs
     * its own separator.
     */
    public static final String SQL_GRANT_ACCESS_PREFIX = "SQL_GRANT_INDEX";
    /**
     * Each of these six is the matching table name without its "TI_" prefix. For example, "TI_" +
     * DELTA_CATENTRY equals DB_TABLE_TI_DELTA_CATENTRY, and "TI_" + INVENTORY_WS equals
     * DB_TABLE_TI_INVENTORY_WS.
     */
    public static final String DELTA_CATENTRY = "DELTA_CATENTRY";
    public static final String DELTA_CATGROUP = "DELTA_CATGROUP";
    public static final String DELTA_INVENTORY = "DELTA_INVENTORY";
    public static final String CATENTRY_WS = "CATENTRY_WS";
    public static final String CATGROUP_WS = "CATGROUP_WS";
    public static final String INVENTORY_WS = "INVENTORY_WS";

    /**
     * These six hold the same texts as the TABLE_* constants further down.
     */
    public static final String DB_TABLE_TI_DELTA_CATENTRY = "TI_DELTA_CATENTRY";
    public static final String DB_TABLE_TI_DELTA_CATGROUP = "TI_DELTA_CATGROUP";
    public static final String DB_TABLE_TI_DELTA_INVENTORY = "TI_DELTA_INVENTORY";
    public static final String DB_TABLE_TI_CATENTRY_WS = "TI_CATENTRY_WS";
    public static final String DB_TABLE_TI_CATGROUP_WS = "TI_CATGROUP_WS";
    public static final String DB_TABLE_TI_INVENTORY_WS = "TI_INVENTORY_WS";

    public static final String SQL_QUERY_SRCHCONF = "SQL_QUERY_SRCHCONF";
    public static final String SQL_QUERY_SRCHCONF_BY_INDEX_SCOPE = "SQL_QUERY_SRCHCONF_BY_INDEX_SCOPE";
    public static final String SQL_QUERY_SRCHCONFEXT = "SQL_QUERY_SRCHCONFEXT";
    public static final String SQL_QUERY_SRCHCONFEXT_BY_INDEX_SCOPE = "SQL_QUERY_SRCHCONFEXT_BY_INDEX_SCOPE";
    public static final String SQL_INSERT_SRCHCONF = "SQL_INSERT_SRCHCONF";
    public static final String SQL_INSERT_SRCHCONFEXT = "SQL_INSERT_SRCHCONFEXT";

    public static final String SQL_DELETE_SRCHCONFEXT = "SQL_DELETE_SRCHCONFEXT";
    public static final String SQL_DELETE_SRCHCONF = "SQL_DELETE_SRCHCONF";
    public static final String SQL_DELETE_SRCHCONF_ALL = "SQL_DELETE_SRCHCONF_ALL";

    public static final String SQL_QUERY_MAX_SRCHCONFEXT = "SQL_QUERY_MAX_SRCHCONFEXT";
    public static final String SQL_QUERY_MAX_SRCHPROPRELV = "SQL_QUERY_MAX_SRCHPROPRELV";
    public static final String SQL_QUERY_SRCHPROPRELV_INFO = "SQL_QUERY_SRCHPROPRELV_INFO";
    public static final String SQL_QUERY_MASTER_CATALOG_SUPPORT_ASSET_STORE = "SQL_QUERY_MASTER_CATALOG_SUPPORT_ASSET_STORE";

    public static final String SQL_UPDATE_SRCHCONF = "SQL_UPDATE_SRCHCONF";
    public static final String SQL_UPDATE_SRCHCONFEXT = "SQL_UPDATE_SRCHCONFEXT";
    public static final String SQL_QUERY_LANGUAGE_LOCALENAME = "SQL_QUERY_LANGUAGE_LOCALENAME";
    public static final String SQL_QUERY_LANGUAGE_ID = "SQL_QUERY_LANGUAGE_ID";
    public static final String SQL_QUERY_MAX_PK_CLSATTESRCHCONF = "SQL_QUERY_MAX_PK_CLSATTESRCHCONF";
    public static final String SQL_QUERY_MAX_PK_ATTRDICTSRCHCONF = "SQL_QUERY_MAX_PK_ATTRDICTSRCHCONF";
    public static final String SQL_QUERY_WRITE_SCHEMA = "SQL_QUERY_WRITE_SCHEMA";
    public static final String SQL_QUERY_READ_SCHEMA = "SQL_QUERY_READ_SCHEMA";
    public static final String SQL_QUERY_SCHEMAS = "SQL_QUERY_SCHEMAS";
    public static final String SQL_QUERY_SCHEMAS_ALLOCATED = "SQL_QUERY_SCHEMAS_ALLOCATED";    
    public static final String SQL_QUERY_STORE_IDENTIFIER_BY_DEFAULT = "SQL_QUERY_STORE_IDENTIFIER_BY_DEFAULT";
    public static final String SQL_QUERY_STORE_IDENTIFIER_BY_ASSETSTORE = "SQL_QUERY_STORE_IDENTIFIER_BY_ASSETSTORE";
    public static final String SQL_QUERY_INDEXSCOPE_FROM_SRCHATTR = "SQL_QUERY_INDEXSCOPE_FROM_SRCHATTR";
    public static final String SQL_QUERY_ATTRDICT_ID_AND_STOREENT_ID_BY_MASTER_CATALOG_ID = "SQL_QUERY_ATTRDICT_ID_AND_STOREENT_ID_BY_MASTER_CATALOG_ID";
    public static final String SQL_QUERY_SRCHATTR_ID_AND_IDENTIFIER_FROM_SRCHATTR = "SQL_QUERY_SRCHATTR_ID_AND_IDENTIFIER_FROM_SRCHATTR";
    public static final String SQL_QUERY_COUNT_FACET_ATTR = "SQL_QUERY_COUNT_FACET_ATTR";
    public static final String SQL_QUERY_ATTR_ID_FROM_ATTR = "SQL_QUERY_ATTR_ID_FROM_ATTR";
    public static final String SQL_INSERT_FACET = "SQL_INSERT_FACET";

    /**
     * Placeholder tokens wrapped in '#'. String.replace works on literal text and is
     * case-sensitive, so the lowercase "#lang_tag#" is a different token from "#LANGUAGE_TAG#",
     * and replacing one leaves the other in place.
     */
    public static final String REPLACE_TAG_INDEX_SCOPE_TAG = "#INDEX_SCOPE_TAG#";
    /**
     * Equals REPLACE_TAG_INDEX_SCOPE_TAG + "_#lang_tag#". Replacing the scope token first with
     * "10001" turns it into "10001_#lang_tag#", so after that step the composite no longer matches
     * and only the inner language token remains to be replaced.
     */
    public static final String REPLACE_TAG_INDEX_SCOPE_LANG_TAG = "#INDEX_SCOPE_TAG#_#lang_tag#";
    /**
     * Includes the underscore on each side. Replacing the whole text with "_" + language + "_"
     * keeps both underscores, while replacing it with the bare language drops them.
     */
    public static final String UNDERSCORE_LANG_TAG_UNDERSCORE = "_#lang_tag#_";

    public static final String REPLACE_TAG_LANGUAGE_ID = "#LANGUAGE_ID#";
    public static final String REPLACE_TAG_LANGUAGE_TAG = "#LANGUAGE_TAG#";

    /**
     * Equals REPLACE_TAG_INDEX_SCOPE_TAG + "_" + REPLACE_TAG_LANGUAGE_TAG. Replacing the composite
     * with "10001_en_US" in one step gives the same text as replacing each inner token in turn
     * with "10001" and "en_US".
     */
    public static final String REPLACE_TAG_INDEX_SCOPE_TAG_LANGUAGE_TAG = "#INDEX_SCOPE_TAG#_#LANGUAGE_TAG#";
    /**
     * Equals PREFIX_TI_APGROUP_UNDERSCORE + REPLACE_TAG_INDEX_SCOPE_TAG. With the scope "10001" it
     * becomes "TI_APGROUP_10001".
     */
    public static final String REPLACE_TI_APGROUP_INDEX_SCOPE_TAG = "TI_APGROUP_#INDEX_SCOPE_TAG#";

    public static final String PREFIX_TI_APGROUP_UNDERSCORE = "TI_APGROUP_";
    /**
     * The upper-case form of UNDERSCORE_LANG_TAG_UNDERSCORE. Each of the two is replaced only
     * where its own letter case appears.
     */
    public static final String UNDERSCORE_LANGUAGE_TAG_UNDERSCORE = "_#LANGUAGE_TAG#_";

    public static final String REPLACE_TAG_MASTER_CATALOG_ID = "#MASTER_CATALOG_ID#";
    public static final String REPLACE_TAG_SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH = "#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH#";
    public static final String REPLACE_TAG_SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH_WORKSPACE = "#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH_WORKSPACE#";
    public static final String REPLACE_TAG_WC_SERVER_NAME = "#WC_SERVER_NAME#";
    public static final String REPLACE_TAG_WC_SERVER_PORT = "#WC_SERVER_PORT#";
    /**
     * Wrapped in XML comment markers, so a template that holds it stays well-formed XML. Replacing
     * this whole text, markers included, removes the comment. Replacing only the inner
     * "#SOLR_POLL_INTERVAL#" would leave the new value inside a comment.
     */
    public static final String REPLACE_TAG_SOLR_POLL_INTERVAL = "<!--#SOLR_POLL_INTERVAL#-->";

    /**
     * XPath expressions into the instance configuration. The leading // matches the path at any
     * depth.
     */
    public static final String WC_SERVER_CONFIG_DB_XPATH = "//config/InstanceProperties/Database/DB";
    public static final String WC_SERVER_CONFIG_WEBSERVER_XPATH = "//config/InstanceProperties/WebServer";
    public static final String WC_SERVER_CONFIG_SECURITY_XPATH = "//config/InstanceProperties/Security";
    public static final String WC_SERVER_CONFIG_WEBSPHERE_XPATH = "//config/InstanceProperties/Websphere";

    /**
     * The WC_SERVER_CONFIG_DB_ATTRIBUTE_DBMS_* values differ from the DB_TYPE_* values that share
     * part of their names, both in text and in letter case. For example, ..._DBMS_CLOUDSCAPE does
     * not equal DB_TYPE_CLOUDSCAPE, so moving between the two sets has to go value by value.
     */
    public static final String WC_SERVER_CONFIG_DB_ATTRIBUTE_DBMS = "DBMSName";
    public static final String WC_SERVER_CONFIG_DB_ATTRIBUTE_DBMS_CLOUDSCAPE = "DB2J";
    public static final String WC_SERVER_CONFIG_DB_ATTRIBUTE_DBMS_DB2 = "DB2";
    public static final String WC_SERVER_CONFIG_DB_ATTRIBUTE_DBMS_DB2400 = "DB2400";
    public static final String WC_SERVER_CONFIG_DB_ATTRIBUTE_DBMS_ORACLE = "ORACLE";
    public static final String WC_SERVER_CONFIG_DB_ATTRIBUTE_NAME = "name";
    public static final String WC_SERVER_CONFIG_DB_ATTRIBUTE_USERID = "DBUserID";
    public static final String WC_SERVER_CONFIG_DB_ATTRIBUTE_SERVER_NAME = "DBHost";
    public static final String WC_SERVER_CONFIG_DB_ATTRIBUTE_SERVER_PORT = "DBServerPort";
    public static final String WC_SERVER_CONFIG_DB_ATTRIBUTE_USER_PASSWORD = "DBUserPwd";
    public static final String WC_SERVER_CONFIG_DB_ATTRIBUTE_DBANAME = "DBAName";
    public static final String WC_SERVER_CONFIG_DB_ATTRIBUTE_DBAPWD = "DBAPwd";

    public static final String WC_SERVER_CONFIG_SECURITY_ATTRIBUTE_ADMIN_PASSWORD = "AdminPwd";
    public static final String WC_SERVER_CONFIG_SECURITY_ATTRIBUTE_ADMIN_USER = "AdminUser";

    public static final String WC_SERVER_CONFIG_WEBSERVER_ATTRIBUTE_SERVER_NAME = "HostName";
    public static final String WC_SERVER_CONFIG_WEBSERVER_ATTRIBUTE_SERVER_PORT = "ServerPort";

    public static final String WC_SERVER_CONFIG_WEBSPHERE_ATTRIBUTE_WAS_PROFILE_NAME = "WASProfileName";
    public static final String WC_SERVER_CONFIG_WEBSPHERE_ATTRIBUTE_WAS_APPLICATION_NAME = "applicationName";

    // wc-search.xml Element and Attribute Dictionary.
    public final static String WC_SEARCH_XML_PREFIX = "_config";
    public final static String WC_SEARCH_XML_ELEMENT_ROOT = "search-config";
    public final static String WC_SEARCH_XML_ELEMENT_CORES = "cores";
    public final static String WC_SEARCH_XML_ELEMENT_CORE = "core";
    /**
     * Equals WC_SEARCH_XML_PREFIX + COLON + WC_SEARCH_XML_ELEMENT_CORE, and
     * ..._COMMON_HTTP_WITH_PREFIX is built the same way. The unprefixed names match a local
     * element name, while the prefixed ones match the qualified name as written in the document.
     */
    public final static String WC_SEARCH_XML_ELEMENT_CONFIG_CORE = "_config:core";

    public final static String WC_SEARCH_XML_ELEMENT_CORE_ATTRIBUTE_NAME = "name";
    public final static String WC_SEARCH_XML_ELEMENT_CORE_ATTRIBUTE_PATH = "path";
    public final static String WC_SEARCH_XML_ELEMENT_CORE_ATTRIBUTE_CATALOG = "catalog";
    public final static String WC_SEARCH_XML_ELEMENT_CORE_ATTRIBUTE_INDEXNAME = "indexName";
    public final static String WC_SEARCH_XML_ELEMENT_CORE_ATTRIBUTE_LANGUAGE = "language";
    public final static String WC_SEARCH_XML_ELEMENT_CORE_ATTRIBUTE_SERVERNAME = "serverName";

    public final static String WC_SEARCH_XML_ELEMENT_CORE_ATTRIBUTE_SYNONYM = "synonym";
    /**
     * Starts with '/'. Appending it to a path that already ends in a separator doubles the slash,
     * which java.io.File collapses when it normalizes the path.
     */
    public final static String WC_SEARCH_XML_ELEMENT_CORE_ATTRIBUTE_SYNONYM_DEFAULT_VALUE = "/conf/synonyms.txt";

    public final static String WC_SEARCH_XML_ELEMENT_SERVER = "server";
    public final static String WC_SEARCH_XML_ELEMENT_SERVER_ATTRIBUTE_NAME_VALUE_BASIC_CONFIGURATION = "BasicConfiguration";
    public final static String WC_SEARCH_XML_ELEMENT_SERVER_ATTRIBUTE_NAME_VALUE_ADVANCED_CONFIGURATION = "AdvancedConfiguration";
    public final static String WC_SEARCH_XML_ELEMENT_COMMON_HTTP = "common-http";
    public final static String WC_SEARCH_XML_ELEMENT_COMMON_HTTP_WITH_PREFIX = "_config:common-http";
    public final static String WC_SEARCH_XML_ELEMENT_EMBEDDED = "embedded";
    /**
     * Attribute names read from the common-http element. Attribute values arrive as strings, so
     * numeric ones such as timeouts and retry counts need parsing. "URL" is in upper case, unlike
     * the other attribute names.
     */
    public final static String WC_SEARCH_XML_ELEMENT_COMMON_HTTP_ATTRIBUTE_URL = "URL";
    public final static String WC_SEARCH_XML_ELEMENT_COMMON_HTTP_ATTRIBUTE_ALLOW_COMPRESSION = "allowCompression";
    public final static String WC_SEARCH_XML_ELEMENT_COMMON_HTTP_ATTRIBUTE_CONNECTION_TIMEOUT = "connectionTimeout";
    public final static String WC_SEARCH_XML_ELEMENT_COMMON_HTTP_ATTRIBUTE_DEFAULT_MAX_CONNECTIONS_PERHOST = "defaultMaxConnectionsPerHost";
    public final static String WC_SEARCH_XML_ELEMENT_COMMON_HTTP_ATTRIBUTE_FOLLOW_REDIRECTS = "followRedirects";
    public final static String WC_SEARCH_XML_ELEMENT_COMMON_HTTP_ATTRIBUTE_MAX_RETRIES = "maxRetries";
    public final static String WC_SEARCH_XML_ELEMENT_COMMON_HTTP_ATTRIBUTE_MAX_TOTAL_CONNECTIONS = "maxTotalConnections";
    public final static String WC_SEARCH_XML_ELEMENT_COMMON_HTTP_ATTRIBUTE_RETRY_TIME_INTERVAL = "retryTimeInterval";
    public final static String WC_SEARCH_XML_ELEMENT_COMMON_HTTP_ATTRIBUTE_SO_TIMEOUT = "soTimeout";

    public final static String WC_SEARCH_XML_ELEMENT_INDEX = "index";
    /**
     * Holds the same "CatalogEntry" text as VALUE_INDEX_TYPE_CATALOG_ENTRY.
     */
    public final static String WC_SEARCH_XML_ELEMENT_INDEX_ATTRIBUTE_NAME_CATALOG_ENTRY = "CatalogEntry";
    public final static String WC_SEARCH_XML_ELEMENT_INDEX_ATTRIBUTE_NAME_UNSTRUCTURED_CONTENT = "UnstructuredContent";

    // systemConfig.xml Element and Attribute Dictionary.
    public final static String SIS_SYSTEM_CONFIG_ELEMENT_ROOT = "TextSearchSystemConfiguration";
    /**
     * Element and attribute names in the system configuration document. "name" is the attribute
     * text for both the action and index elements.
     */
    public final static String SIS_SYSTEM_CONFIG_ELEMENT_ACTION = "ActionConfiguration";
    public final static String SIS_SYSTEM_CONFIG_ELEMENT_ACTION_NAME = "name";
    public final static String SIS_SYSTEM_CONFIG_ELEMENT_ACTION_REMOTABLE = "remotable";

    public final static String SIS_SYSTEM_CONFIG_ELEMENT_INDEX = "Index";
    public final static String SIS_SYSTEM_CONFIG_ELEMENT_INDEX_NAME = "name";

    public final static String SIS_SYSTEM_CONFIG_ELEMENT_JOB = "Job";
    public final static String SIS_SYSTEM_CONFIG_ELEMENT_JOB_BUILDCLASS = "buildClass";
    public final static String SIS_SYSTEM_CONFIG_ELEMENT_TASK = "Task";
    public final static String SIS_SYSTEM_CONFIG_ELEMENT_TASK_IMPL = "impl";
    public final static String SIS_SYSTEM_CONFIG_ELEMENT_TASK_BATCH_SIZE = "batchSize";


    /**
     * Property keys written in camel case, as "dbType" and "dbName". Properties lookups are
     * case-sensitive, so these do not match the lowercase DB_TYPE "dbtype" or DB_NAME "dbname"
     * keys.
     */
    public final static String REMOTE_SOLR_DEPLOY_PROPERTIES_DB_TYPE = "dbType";
    public final static String REMOTE_SOLR_DEPLOY_PROPERTIES_DB_NAME = "dbName";
    public final static String REMOTE_SOLR_DEPLOY_PROPERTIES_DB_HOST_NAME = "dbHostname";
    public final static String REMOTE_SOLR_DEPLOY_PROPERTIES_DB_SERVER_PORT = "dbServerPort";

    public static final String WC_SEARCH_EXTRACT_ALREADY = "wcSearchExtractAlready";
    public static final String SEARCH_SEARCH_EXTRACT_ALREADY = "searchSearchExtractAlready";
    /**
     * The ready code is the String "0", not an int. Compare it with equals, because == on strings
     * compares references.
     */
    public static final String WC_SEARCH_EXTRACT_READY_CODE = "0";

    public static final String INDEXT_TYPE_NUM = "indexTypeNum";

    // Sugar
    public static final int STEP_SIZE = 1;
    /**
     * NUMBER_ONE and STEP_SIZE share the value 1, and NUMBER_ZERO and DEFAULT_CATGROUP_ID share 0.
     * All of them are int compile-time constants copied into callers.
     */
    public static final int NUMBER_ONE = 1;
    public static final int NUMBER_ZERO = 0;
    public static final int DEFAULT_CATGROUP_ID = 0;
    /**
     * A numeric default kept as text. Integer.parseInt("100") gives 100.
     */
    public static final String BATCH_SIZE_DEFAULT_VALUE = "100";

    /**
     * Each value belongs to one database type, and they differ in sign and size. A check against
     * them has to use the value that matches the active database type.
     */
    public static final int CLOUNDSCAPE_SPACE_NOT_ENOUGH_ERROR_CODE = 20000;
    public static final int DB2_SPACE_NOT_ENOUGH_ERROR_CODE = -302;
    public static final int ORACLE_SPACE_NOT_ENOUGH_ERROR_CODE =1461; 
    /**
     * Evaluated once during class initialization by an exact, case-sensitive comparison of the
     * os.name system property with "OS/400". The result stays fixed for as long as the class is
     * loaded.
     */
    public static final boolean IS_OS400_PLATFORM = System.getProperty("os.name").equals("OS/400");

    
    public static final String UNDERLINE_SYMBOL = "_";
    public static final String DOT_SYMBOL = ".";
    public static final String BLANK_SYMBOL = " "; 
    /**
     * Comma-separated column lists, ready to sit between LEFT_BRACKET and RIGHT_BRACKET. Each
     * unique workspace list adds USERS_ID to its unique list, and the inventory unique list has
     * the same columns as the catalog entry one.
     */
    public static final String INDEX_COLUMNS_FOR_DELTA_TABLE_ONE =  "LASTUPDATE";
    public static final String INDEX_COLUMNS_FOR_DELTA_TABLE_TWO =  "MASTERCATALOG_ID, LASTUPDATE";
    public static final String INDEX_COLUMNS_FOR_DELTA_TABLE_THREE = "MASTERCATALOG_ID, ACTION";
    public static final String INDEX_COLUMNS_FOR_DELTA_CATENTRY_UNIQUE = "MASTERCATALOG_ID, CATENTRY_ID, ACTION";
    public static final String INDEX_COLUMNS_FOR_DELTA_CATENTRY_UNIQUE_WORKSPACE ="MASTERCATALOG_ID, CATENTRY_ID, ACTION, USERS_ID";
    public static final String INDEX_COLUMNS_FOR_DELTA_CATGROUP_UNIQUE = "MASTERCATALOG_ID, CATGROUP_ID, ACTION";
    public static final String INDEX_COLUMNS_FOR_DELTA_CATGROUP_UNIQUE_WORKSPACE = "MASTERCATALOG_ID, CATGROUP_ID, ACTION, USERS_ID";
    public static final String INDEX_COLUMNS_FOR_DELTA_INVENTORY_UNIQUE = "MASTERCATALOG_ID, CATENTRY_ID, ACTION";
    
    /**
     * The WS lists index on TASKGROUP, while the delta lists index on ACTION. Each WS unique list
     * is its specific list with ACTION added.
     */
    public static final String INDEX_COLUMNS_FOR_WS_TABLE_ONE = "LASTUPDATE";
    public static final String INDEX_COLUMNS_FOR_WS_TABLE_TWO = "MASTERCATALOG_ID, LASTUPDATE";
    public static final String INDEX_COLUMNS_FOR_WS_TABLE_THREE = "TASKGROUP, LASTUPDATE";
    public static final String INDEX_COLUMNS_FOR_CATENTRY_WS_SPECIFIC = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP";
    public static final String INDEX_COLUMNS_FOR_CATGROUP_WS_SPECIFIC = "MASTERCATALOG_ID, CATGROUP_ID, TASKGROUP";
    public static final String INDEX_COLUMNS_FOR_INVENTORY_WS_SPECIFIC = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP";
    public static final String INDEX_COLUMNS_FOR_CATENTRY_WS_UNIQUE = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP, ACTION";
    public static final String INDEX_COLUMNS_FOR_CATGROUP_WS_UNIQUE = "MASTERCATALOG_ID, CATGROUP_ID, TASKGROUP, ACTION";
    public static final String INDEX_COLUMNS_FOR_INVENTORY_WS_UNIQUE = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP, ACTION";

    
    /**
     * These hold the same texts as the DB_TABLE_TI_* constants above.
     */
    public static final String TABLE_DELTA_CATENTRY = "TI_DELTA_CATENTRY";
    public static final String TABLE_DELTA_CATGROUP = "TI_DELTA_CATGROUP";
    public static final String TABLE_DELTA_INVENTORY = "TI_DELTA_INVENTORY";
    public static final String TABLE_CATENTRY_WS = "TI_CATENTRY_WS";
    public static final String TABLE_CATGROUP_WS = "TI_CATGROUP_WS";
    public static final String TABLE_INVENTORY_WS = "TI_INVENTORY_WS";
         
    public static final String LEFT_BRACKET = "(";
    public static final String RIGHT_BRACKET = ")";
    /**
     * None of these parts carry spaces. CREATE_INDEX_SQL_PREFIX + BLANK_SYMBOL + "IDX1" +
     * BLANK_SYMBOL + CREATE_INDEX_SQL_KEYWORD_PART + BLANK_SYMBOL + TABLE_DELTA_CATENTRY +
     * LEFT_BRACKET + INDEX_COLUMNS_FOR_DELTA_TABLE_TWO + RIGHT_BRACKET gives "CREATE INDEX IDX1 ON
     * TI_DELTA_CATENTRY(MASTERCATALOG_ID, LASTUPDATE)".
     */
    public static final String CREATE_INDEX_SQL_PREFIX = "CREATE INDEX";
    public static final String CREATE_UNIQUE_INDEX_SQL_PREFIX = "CREATE UNIQUE INDEX";
    public static final String CREATE_INDEX_SQL_KEYWORD_PART = "ON";
    public static final String WC_SERVER_CONFIG_WEBSPHERE_ATTRIBUTE_WAS_PROFILE_PATH = "WASProfilePath";
    public static final String SEARCH_SERVER_CONFIG_WEBSPHERE_ATTRIBUTE_WAS_PROFILE_PATH = "searchWASProfilePath";           
    

    public static final String UNLANGUAGE_SENSITVIE = "generic";
    /**
     * The trailing '*' is part of each text. Used as a regular expression, "ads_f*" would match
     * "ads_" followed by any number of 'f' characters, not act as a wildcard suffix.
     */
    public static final String ATTRIBUTE_PREFIX_FOR_STRING = "ads_f*";
    public static final String ATTRIBUTE_PREFIX_FOR_FLOAT = "adf_f*";
    public static final String ATTRIBUTE_PREFIX_FOR_INTEGER = "adi_f*";
    /**
     * An unquoted table name in SQL is not case-sensitive, so this lowercase text still names the
     * table.
     */
    public static final String SRCHPROPRELV_TABLE = "srchproprelv";
    /**
     * A String "0", while DEFAULT_CATGROUP_ID is the int 0. Comparing one with the other needs a
     * conversion such as String.valueOf or Integer.parseInt.
     */
    public static final String DEFAULT_STORE_ID = "0";
    /**
     * Declared long. Passing it to an int parameter needs an explicit (int) cast, which is exact
     * for 500.
     */
    public static final long DEFAULT_PREFETCHSIZE = 500L; 
    
    public static final String CONFIG_SOLR_REPLICATION_SERVER_TYPE ="isMaster";
    public static final String REPLICATION_CONFIG_TEMPLATE = "replication-config.xml";
    
	/**
	 * Bare directory names with no separators. DIRECTORY_CONF and STRING_CONF further down both
	 * hold "conf".
	 */
	public static final String DIRECTORY_DATA = "data";
	public static final String STRING_SUBTYPES = "SubTypes";
	public static final String DIRECTORY_SHARDS = "Shards";
	public static final String DIRECTORY_HRCHY = "HY";
    /**
     * Joined with a tag, PREFIX_DIRECTORY_SHARD_TAG + SHARDTAGS[2] gives "Shard-C".
     */
    public static final String PREFIX_DIRECTORY_SHARD_TAG = "Shard-";
    /**
     * Holds 26 one-letter tags in order, so index i holds the letter 'A' + i: index 0 is "A" and
     * index 25 is "Z". Any index from 26 up throws ArrayIndexOutOfBoundsException. The array is
     * created once during class initialization.
     */
    public static final String[] SHARDTAGS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J","K", "L", "M", "N", "O", "P", "Q", "R", "S", "T","U", "V", "W", "X", "Y", "Z"};

    /**
     * File names inside a pre-processing configuration directory, joined to it with PATH_SEPARATOR
     * or new File(dir, name).
     */
    public static final String FILE_NAME_PREPROCESS_FULL_BUILD = "wc-dataimport-preprocess-fullbuild.xml";
    public static final String FILE_NAME_PREPOCESS_PARENT_CATGROUP ="wc-dataimport-preprocess-parent-catgroup.xml";

    public static final String STRING_CONF = "conf";
    public static final String CURRENT_INDEX_TYPE = "currentIndexType";
    
    public static final String SQL_UPDATE_ATTR_FACETABLE = "SQL_UPDATE_ATTR_FACETABLE";
    
    /**
     * Directory names without separators, joined to a core or home path with PATH_SEPARATOR or new
     * File(parent, name).
     */
    public static final String DIRECTORY_CONF = "conf";
    public static final String DIRECTORY_LOCALE = "locale";
    public static final String DIRECTORY_UNSTRUCTURED = "unstructured";
  
    public static final String DIRECTORY_DATABASE = "database";

	public static final String DIRECTORY_CATALOG_UPDATE = "catalog-update";

	public static final String DIRECTORY_TEMPLATE_UPDATE = "template-update";

	/**
	 * Flag names. Their values can be compared against BOOLEAN_TRUE and BOOLEAN_FALSE with equals.
	 */
	public static final String FLAG_NEEDS_BACKUP_PREPROCESS_FILE = "needBackUpPreProcess";
	public static final String FLAG_NEEDS_BACKUP_SOLR_FILE = "needBackUpSolr";
	public static final String PROPERTY_PROP = "prop";

}
