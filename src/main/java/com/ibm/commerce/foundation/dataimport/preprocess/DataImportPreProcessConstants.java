package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.dataimport.DataImportConstants;

/**
 * Constants referred by the DataImport Unified programs.
 */
public interface DataImportPreProcessConstants extends DataImportConstants {

	/**
	 * The copyright statement.
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * System line separator
	 */
	final String DI_LINE_SEPARATOR= System.getProperty("line.separator");
	
	/**
	 * The java environment name: j2se
	 */
	final String DI_J2SE= "j2se";
			
	/**
	 * The environment name that marks a run inside the toolkit rather than as a standalone j2se
	 * program.
	 */
	final String DI_TOOLKIT = "toolkit";
	
	/**
	 * Command-line flag names start with a dash. The parser matches them as these exact strings,
	 * so a change in spelling or case breaks existing scripts.
	 */
	final String DI_CLI_FULLBUILD = "-fullbuild";
	
	final String DI_CLI_ONE_LEVEL = "-onelevel";
	
	final String DI_CLI_MULTI_THREAD = "-multithread";
	
	final String DI_CLI_EXTRA_CONF_PROP_FILE = "-propfile";
	
	final String DI_CLI_LOCALE_NAME = "-localename";
	
	final String DI_CLI_INSTANCE = "-instance";
	
	final String DI_CLI_DBUSER = "-dbuser";
	
	final String DI_CLI_DBURL = "-dbURL";
	
	/**
	 * The value given for this flag is shown in output as DI_CLI_DBUSER_PWD_MASK, so the password
	 * is not echoed.
	 */
	final String DI_CLI_DBUSER_PWD = "-dbuserpwd";
	
	final String DI_CLI_DBSCHEMA = "-dbschema";
	
	final String DI_CLI_WORKSPACE_ID = "-workspace";
	
	final String DI_CLI_FORCE = "-force";
	
	final String DI_CLI_CGTT = "-CGTT";
    
    final String DI_CLI_EXCLUSIVE_FILE = "-exclusiveFile";
    
    final String DI_CLI_PUBLISHED_ONLY = "-publishedOnly";
    
    final String DI_CLI_DEEP_UNPUBLISH = "-deepUnpublish";
    
    final String DI_CLI_DEEP_SEQUENCE = "-deepSequence";
    
    final String DI_CLI_MASTER_CATALOG_ID = "-masterCatalogId";
    
    final String DI_CLI_RESULT_GROUPING = "-grouping";
    
    final String DI_CLI_LIST_PRICE = "-listPrice";
    
    final String DI_CLI_DROP_TEMP_TABLE = "-dropTempTable";
    
    final String DI_CLI_DELETE_FROM_DELTA_TABLE = "-deleteFromDeltaTable";
    
    /**
     * These range, shard and language names carry no dash. They are read as environment
     * properties, and the J2SE path of DynamicAttributeDataPreProcessor fetches startValue,
     * endValue and shardEntryTable by these keys.
     */
    final String DI_CLI_RANGE_START_VALUE = "startValue";
    
    final String DI_CLI_RANGE_END_VALUE = "endValue";
    
    final String DI_CLI_SHARD_NAME = "shardName";
    
    final String DI_CLI_SHARD_ENTRY_TABLE = "shardEntryTable";
    
    final String DI_CLI_LANG_INDEPENDENT = "nonLangTables";
    
    final String DI_CLI_LANG_SPECIFIC = "langTables";
	
	/**
	 * The DI_CLI_DBUSER_PWD_MASK
	 */
	final String DI_CLI_DBUSER_PWD_MASK = "******";
	
	/**
	 * The exit code for successful process
	 */
	final int PREPROCESSOR_EXIT_SUCCESS = 0;
	
	/**
	 * The preprocessor exit constant when there was a non-recoverable error in processing input file
	 */
	final int PREPROCESSOR_EXIT_FAILURE_UNRECOVERABLE_ERROR = 1;
	
	/**
	 * The process exit constant when the invalid arguments are specified or invalid value is specified.
	 */
	final int PREPROCESSOR_EXIT_FAILURE_WRONG_INPUT = 2;
	
	/**
	 * The process exit constant when the processor completed the process with warnings
	 */
	final int PROCESSOR_EXIT_WITH_WARNING = 3;
	/**
     * The preprocessor completed with exit constant indicating when there are entry change detected, but no entry 
     * were changed.
     */
    final int PREPROCESS_EXIT_DELTA_NO_ENTRY = 50;
    
    /**
     * The preprocessor completed with exit constant indicating when there are catentry change detected, but no catentrys 
     * were changed.
     */
    final int PREPROCESS_EXIT_DELTA_NO_CATENTRY = 51;
    
    /**
     * The preprocessor completed with exit constant indicating when there are catgroup change detected, but no 
     * catgroups were changed.
     */
    final int PREPROCESS_EXIT_DELTA_NO_CATGROUP = 52;

	/**
	 * String constant "wc-dataimport-preprocess"
	 */
	final String DIP_CONFIG_FILE_NAME_PREFIX = "wc-dataimport-preprocess";
	
	/**
	 * The constant "wc-dataimport-preprocess-fullbuild.xml"
	 */
	final String DIP_CONFIG_FULL_BUILD_FILE_NAME = DIP_CONFIG_FILE_NAME_PREFIX +"-fullbuild.xml";
	
	/**
	 * The constant "wc-dataimport-preprocess-fullbuild-workspace.xml"
	 */
	final String DIP_CONFIG_WORKSPACE_FULL_BUILD_FILE_NAME = DIP_CONFIG_FILE_NAME_PREFIX +"-fullbuild-workspace.xml";

	/**
	 * The constant "wc-dataimport-preprocess-deltaupdate.xml"
	 */
	final String DIP_CONFIG_DELTA_UPDATE_FILE_NAME = DIP_CONFIG_FILE_NAME_PREFIX +"-deltaupdate.xml";
	
	/**
	 * The constant "wc-dataimport-preprocess-deltaupdate-specific.xml"
	 */
	final String DIP_CONFIG_DELTA_UPDATE_SPECIFIC_FILE_NAME = DIP_CONFIG_FILE_NAME_PREFIX +"-deltaupdate-specific.xml";
	
	/**
	 * The constant "wc-dataimport-preprocess-common"
	 */
	final String DIP_COMMON_CONFIG_FILE_NAME_PREFIX = "wc-dataimport-preprocess-common";
	
	/**
	 * The constant ".xml"
	 */
	final String DIP_CONFIG_FILE_NAME_SUFFIX = ".xml";
	
	/**
	 * Path separator used when joining the configuration directory parts, whatever the host line
	 * separator is.
	 */
	final String FORWARD_SLASH ="/";
	
	/**
	 * The constat "wc-dataimport-preprocess.xsd"
	 */
	final String DIH_PREPROCESS_XSD = "wc-dataimport-preprocess.xsd";
	
	/**
	 * The constant "config"
	 */
	final String CONFIG_DIR = "config";
	
	/**
	 * The constat "xsd"
	 */
	final String XSD_DIR = "xsd";
	
	/**
	 * The constant "xml"
	 */
	final String XML_DIR = "xml";
	
	/**
	 * The constant "instances"
	 */
	final String INSTANCES_DIR = "instances";
	
	/**
	 * The constant "wc.ear"
	 */
	final String WC_EAR_DIR = "wc.ear";

	/**
	 * The constant "dbHost"
	 */
	final String DB_HOST = "dbHost";
	
	/**
	 * The constant "dbUser"
	 */
	final String DB_USER = "dbUser";
	
	/**
	 * The constant "dbPassword"
	 */
	final String DB_PWD = "dbPassword";
	
	/**
	 * The constant "dbName"
	 */
	final String DB_NAME = "dbName";
	
	/**
	 * The constant "dbType"
	 */
	final String DB_TYPE = "dbType";
	
	/**
	 * The constant "dbServerPort"
	 */
	final String DB_SERVER_PORT = "dbServerPort";
	
	/**
	 * Keys for the database connection properties. They must match the property names in the
	 * configuration files.
	 */
	final String DB_URL = "dbURL";
	
	final String DB_JDBC_DRIVER_LOCATION = "jdbcDriverLocation";
	
	final String DB_JDBC_DRIVER_TYPE = "jdbcDriverType";
	
	final String DB_SCHEMA_NAME = "dbSchemaName";
	
	/**
     * The constant "oracle"
     */
    public final String DB_TYPE_ORACLE = "oracle"; 
    
    /**
     * The constant "DB2"
     */
    public final static String DB_TYPE_DB2 = "DB2";
    
    /**
     * The constant "DB2400"
     */
    public final static String DB_TYPE_DB2400 = "DB2400";
	
	/**
     * The constant "DB2J"
     */
    public final static String DB_TYPE_DB2J = "DB2J";
	
	/**
	 * Configuration property names that the -publishedOnly, -deepUnpublish, -deepSequence,
	 * -grouping and -listPrice flags map onto. They differ from the flag spellings.
	 */
	final String PUBLISHED_ONLY = "publishedOnly";
	
	final String DEEP_UNPUBLISH = "enableDeepUnpublish";
	
	final String DEEP_SEQUENCE = "enableDeepSequence";
	
	final String RESULT_GROUPING = "enableResultGrouping";
	
	final String LIST_PRICE = "enableListPrice";
	
	/**
	 * The configuration property "deleteFromDeltaTable".
	 */
	final String DELETE_FROM_DELTA_TABLE = "deleteFromDeltaTable";
	
	 /**
     * The constant "TOOLBOX"
     */
    public final static String DB_JDBC_DRIVER_TYPE_TOOLBOX = "TOOLBOX";
    
    /**
     * The constant "OS400"
     */
    public final static String OS_400 = "OS400";
    
    /**
     * The constant "All"
     */
    public final static String LANG_ALL = "All";
    
    /**
     * Prefix of a -Dname=value option. The option is split at DI_EQUAL_SIGN into a property name
     * and a value.
     */
    final String DI_OPTION_D ="-D";
    
    final String DI_EQUAL_SIGN ="=";
    
    final String DI_DASH_SIGN = "-";
    
    /**
     * Index type names. They are compared with the indextype values stored in the search
     * configuration.
     */
    final String DI_INDEX_TYPE_CATALOG_ENTRY="CatalogEntry";
    
    final String DI_INDEX_TYPE_CATALOG_GROUP="CatalogGroup";
    
    final String INDEX_SUBTYPE_INVENTORY = "Inventory";
    
    /**
     * Sentinel for an identifier with no value. It is a boxed Long, so compare it with equals()
     * and not with ==.
     */
    public final static Long IDENTIFIER_NULL = new Long(-1);
    
    /**
     * Action codes in the delta tables. The delete SQL keeps rows with ACTION='P' and compares
     * other rows against that row's LASTUPDATE.
     */
    final String ACTION_NAME_INDEX_PENDING = "P";
    
    final String ACTION_NAME_INDEX_BUILDING = "B";
    
    final String DI_COMMA_SIGN = ",";
    
    public static final String DEFAULT_SEPARATOR = ";";
    
    /**
     * Placeholder in SQL text that is replaced with a real table name before the statement is
     * prepared.
     */
    public static final String TABLE_NAME_TAG ="#TABLE_NAME#";
    
    /**
     * Holds the same table name as TI_DELTA_CATENTRY_TABLE. Both constants must change together.
     */
    final String TEMP_DELTE_CATENTRY_TABLE = "TI_DELTA_CATENTRY";
    
    final String TI_DELTA_CATENTRY_TABLE = "TI_DELTA_CATENTRY";

    final String TI_DELTA_CATGROUP_TABLE = "TI_DELTA_CATGROUP";
    
    final String TI_DELTA_INVENTORY_TABLE = "TI_DELTA_INVENTORY";
    
    /**
     * SQL keyword fragments used to take apart or build table definitions. The spacing inside a
     * fragment is part of the match.
     */
    public final String PRIMARY_KEY_TAG = "PRIMARY KEY";
    
    public final String CREATE_TABLE_TAG =  "CREATE TABLE";
    
    public final String CREATE_UNIQUE_INDEX_TAG =  "CREATE UNIQUE INDEX";
    
    public final String CREATE_GLOBAL_TEMPORARY_TABLE_TAG = "CREATE GLOBAL TEMPORARY TABLE";
    
    public final String TABLE_PART_ON_TAG = "ON";
    
    public final String TABLE_PART_UI_TAG = "_UI";
    
    public final String LEFT_BRACKET = "(";
    
    public final String RIGHT_BRACKET = ")";
    
    public final String BLANK_SYMBOL = " ";
    
    /**
     * SQL error code checked when creating a global temporary table.
     */
    final int ERROR_CODE_CREATE_GLOBAL_TEMPORARY_TABLE = -104;
    
    final String INDEX_GENERIC_LOCALE_DEFAULT = "generic";
    
    final String INDEX_SUB_TYPES_PREPROCESS_DIRECTORY = "SubTypes";
    
    final String ENTITLEMENT_INDEX_SUB_TYPES_PREPROCESS_DIRECTORY = "Entitlement";
    
    /**
     * Default delimiter put around token values: one double-quote character.
     */
    final String DL_DEFAULT_TOKEN_VALUE_DELIMITER = "\"";
    
    final String DI_PERIOD = ".";
    
    final String DI_UNDERSCORE = "_";

    /**
     * Placeholder in table names that is replaced with a language tag.
     */
    final String TABLE_LANG_TAG = "#lang_tag#";
    
    final String PROP_TRUNCATE_TABLE_SQL = "truncateTableSQL";
    
    /**
     * Names of the truncate statements for each database type. The one chosen follows the dbType.
     */
    final String SQL_NAME_TRUNCATE_TEMP_TABLE_DB2 = "TRUNCATE_TEMP_TABLE_DB2";
    
    final String SQL_NAME_TRUNCATE_TEMP_TABLE_ORACLE = "TRUNCATE_TEMP_TABLE_ORACLE";
    
    /**
     * Placeholders in SQL text for the master catalog id and the index scope.
     */
    final String TAG_MASTER_CATALOG_ID_PLACE_HOLDER = "#MASTER_CATALOG_ID#";
    
    final String TAG_INDEX_SCOPE_PLACE_HOLDER = "#INDEX_SCOPE_TAG#";
    
    final String SEARCH_DATAIMPORT_PATH_PART = "search/dataImport";
    
    final String PROPERTIES_TYPE = "properties";
}
