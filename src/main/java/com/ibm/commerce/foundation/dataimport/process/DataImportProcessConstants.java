/*
 * Defines the command line switches, configuration property keys, defaults, index type names and
 * exit codes used by data import processing, plus an enum naming where an indexing run comes from.
 * The default locale and language id here are the fallbacks that LanguagesMap returns when a
 * lookup misses. All values are compile-time constants available to any class implementing this
 * interface.
 */
package com.ibm.commerce.foundation.dataimport.process;

import com.ibm.commerce.foundation.dataimport.DataImportConstants;

/**
 * This interface manages the constants for data import processing.
 * 
 */
public interface DataImportProcessConstants extends DataImportConstants {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    // Command line arguments
    final static public String DI_CLI_TIME_INTERVAL = "-statusInterval"; //$NON-NLS-1$
    /**
     * Each switch value includes its leading hyphen. The master catalog switch is named
     * DI_CLI_INDEX_SCOPE, so the index scope is given as a master catalog id.
     */
    final static public String DI_CLI_INDEX_SCOPE = "-masterCatalogId"; //$NON-NLS-1$
    final static public String DI_CLI_INDEX_TYPE = "-indextype"; //$NON-NLS-1$
    final static public String DI_CLI_INDEX_SUBTYPE = "-indexSubType"; //$NON-NLS-1$
    final static public String DI_CLI_BASE_PATH = "-basePath"; //$NON-NLS-1$
    final static public String DI_CLI_STORE_ID = "-storeId"; //$NON-NLS-1$
    final static public String DI_CLI_WEBCONTENT_DELETE = "-webcontentDelete"; //$NON-NLS-1$
    final static public String DI_CLI_CONFIG_TEMP = "-configTemp"; //$NON-NLS-1$
    final static public String DI_CLI_INSTANCE = "-instance"; //$NON-NLS-1$
    final static public String DI_CLI_INDEX_SEARCH_USER = "-searchuser"; //$NON-NLS-1$
    final static public String DI_CLI_INDEX_SEARCH_USERPWD = "-searchuserpwd"; //$NON-NLS-1$
    final static public String DI_CLI_INDEX_SEARCH_SERVER_NAME = "-searchservername"; //$NON-NLS-1$
    final static public String DI_CLI_INDEX_SEARCH_SERVER_PORT = "-searchserverport"; //$NON-NLS-1$
    final static public String DI_CLI_RETRIES = "-retries"; //$NON-NLS-1$
    final static public String DI_CLI_DBSCHEMA = "-dbschema"; //$NON-NLS-1$
    final static public String DI_CLI_WORKSPACE_ID = "-workspace"; //$NON-NLS-1$
    final static public String DI_CLI_CONNECTION_TIME_OUT = "-solrConnTimeout"; //$NON-NLS-1$
    final static public String DI_CLI_SOCK_TIME_OUT = "-soTimeout"; //$NON-NLS-1$
    final static public String DI_CLI_VALIDATE_INDEX = "-validateindex"; //$NON-NLS-1$
    final static public String DI_CLI_SKIP_INVALIDATION = "-skipInvalidation"; //$NON-NLS-1$
    final static public String DI_CLI_RUN_CATALOG_RULES = "-runCategoryRules"; //$NON-NLS-1$
    final static public String DI_CLI_TASKGROUP = "-taskgroup";
    final static public String DI_CLI_TASK = "-task";
    final static public String DI_CLI_NUMBER_OF_LANGS_RUN_PARALLEL = "-numOfLangsParallel";
    final static public String DI_CLI_RESTART_TIME = "-restartTime";

    // Index processing configuration properties
    final static public String DI_TOOLKIT_HOME = "toolkit.home"; //$NON-NLS-1$
    /**
     * DI_TOOLKIT_HOME and DI_WCTOOLKIT hold the names toolkit.home and WCTOOLKIT, not directory
     * paths.
     */
    final static public String DI_WCTOOLKIT = "WCTOOLKIT"; //$NON-NLS-1$
    /**
     * The default interval is kept as text, so it has to be parsed to a number before any
     * arithmetic.
     */
    final static public String INDEX_TIME_INTERVAL_DEFAULT = "10000"; //$NON-NLS-1$

    final static public String INDEX_TYPE_CATENTRY = "CatalogEntry"; //$NON-NLS-1$
    final static public String INDEX_TYPE_CATGROUP = "CatalogGroup"; //$NON-NLS-1$

    /**
     * Evaluates to CatalogEntry,CatalogGroup, a comma-joined list of both index types.
     */
    final static public String INDEX_TYPE_DEFAULT = INDEX_TYPE_CATENTRY + "," + INDEX_TYPE_CATGROUP; //$NON-NLS-1$

    // index Subtypes
    final static public String INDEX_SUBTYPE_STRUCTURED = "Structured"; //$NON-NLS-1$
    final static public String INDEX_SUBTYPE_WEBCONTENT = "WebContent"; //$NON-NLS-1$
    final static public String INDEX_SUBTYPE_INVENTORY = "Inventory"; //$NON-NLS-1$
    final static public String INDEX_SUBTYPE_UNSTRUCTURED = "Unstructured"; //$NON-NLS-1$
    /**
     * The default pre-processing type is the Unstructured subtype name, not one of the two index
     * types above.
     */
    final static public String INDEX_TYPE_DEFAULT_PRE = INDEX_SUBTYPE_UNSTRUCTURED;
    final static public String INDEX_TYPE_CORE_TAG = "_#INDEX_TYPE_TAG#_"; //$NON-NLS-1$
    /**
     * Template holding both tags. Replacing INDEX_TYPE_TAG with CatalogEntry and SUBTYPE_TAG with
     * Structured turns _#INDEX_TYPE_TAG#_#SUBTYPE_TAG#_ into _CatalogEntry_Structured_, with the
     * same result in either order.
     */
    final static public String INDEX_TYPE_SUBTYPE_CORE_TAG = "_#INDEX_TYPE_TAG#_#SUBTYPE_TAG#_"; //$NON-NLS-1$
    final static public String INDEX_TYPE_TAG = "#INDEX_TYPE_TAG#"; //$NON-NLS-1$
    final static public String SUBTYPE_TAG = "#SUBTYPE_TAG#"; //$NON-NLS-1$

    /**
     * The names in this group are property keys. The paired _DEFAULT constants hold localhost and
     * 80 as text.
     */
    final static public String INDEX_PREPROCESS_CONFIG_DIR = "PreProcessConfigDirectory"; //$NON-NLS-1$
    final static public String INDEX_SOLR_SERVER_NAME = "SearchServerName"; //$NON-NLS-1$
    final static public String INDEX_SOLR_SERVER_NAME_DEFAULT = "localhost"; //$NON-NLS-1$
    final static public String INDEX_SOLR_SERVER_PORT = "SearchServerPort"; //$NON-NLS-1$
    final static public String INDEX_SOLR_CORE_NAME = "CoreName"; //$NON-NLS-1$
    final static public String INDEX_SOLR_SHARD_NAME = "ShardName"; //$NON-NLS-1$
    /**
     * A single ShardName value written as a;b names two shards, a and b.
     */
    final static public String INDEX_SOLR_SHARD_NAME_SEPARATOR = ";"; //$NON-NLS-1$

    final static public String INDEX_SOLR_USER_NAME = "UserName"; //$NON-NLS-1$
    final static public String INDEX_SOLR_PASSWORD = "Password"; //$NON-NLS-1$
    final static public String INDEX_SOLR_SERVER_PORT_DEFAULT = "80"; //$NON-NLS-1$

    final static public String INDEX_BASE_PATH = "BasePath"; //$NON-NLS-1$
    final static public String INDEX_STORE_ID = "StoreId"; //$NON-NLS-1$
    final static public String INDEX_LOCALE_DEFAULT = "en_US"; //$NON-NLS-1$
    final static public String INDEX_GENERIC_LOCALE_DEFAULT = "generic"; //$NON-NLS-1$
    /**
     * The default language id is the text -1 and the default locale is en_US. LanguagesMap returns
     * -1 for an unknown locale and en_US for an unknown id.
     */
    final static public String INDEX_LANGUAGE_ID_DEFAULT = "-1"; //$NON-NLS-1$
    // Command Handler exit codes
    public static final int PROCESSOR_EXIT_SUCCESS = 0;
    public static final int PROCESSOR_EXIT_FAILURE_UNRECOVERABLE_ERROR = 1;
    public static final int PROCESSOR_EXIT_FAILURE_WRONG_INPUT = 2;

    /**
     * Codes 3, 4 and 9 extend the 0 to 2 set; no codes from 5 to 8 are defined in this interface.
     */
    public static final int PROCESSOR_EXIT_WITH_WARNING = 3;
    public static final int PROCESSOR_EXIT_WITH_UNEXPECTED_STATUS = 4;
    public static final int PROCESSOR_EXIT_FAILURE_REGISTER_EVENT_FOR_CATEGORY_RULE = 9;

    /**
     * Names the possible sources of an indexing run. As an interface member, the enum is
     * implicitly public and static.
     */
    enum IndexingSource {
        Preview,
        Scheduler,
        REST,
        Workspace,
        Facet,
        AsyncControllerCmd,
        Deprecated;
    }

    /**
     * Each data id is WCT, a table name and a trailing ? token joined by plus signs; the four
     * differ only in the table name.
     */
    public static final String INVALIDATE_DATAID_FOR_SRCHATTR = "WCT+SRCHATTR+?"; //$NON-NLS-1$
    public static final String INVALIDATE_DATAID_FOR_CATGROUP = "WCT+CATGROUP+?"; //$NON-NLS-1$
    public static final String INVALIDATE_DATAID_FOR_CATGRPDESC = "WCT+CATGRPDESC+?"; //$NON-NLS-1$
    public static final String INVALIDATE_DATAID_FOR_CATGRPREL = "WCT+CATGRPREL+?"; //$NON-NLS-1$

}
