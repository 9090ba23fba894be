package com.ibm.commerce.foundation.dataimport.process;

import com.ibm.commerce.foundation.dataimport.DataImportConstants;

/**
 * An interface of Data Import Processing constants and utilities.
 */
public interface DataImportProcessConstants extends DataImportConstants {
	public String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008"; //$NON-NLS-1$

	/**
	 * The Data Import CLI parameter name - statusInterval.
	 * The parameter is used to specify the time interval for checking if all Index update tasks are finished during the search index publishing step. 
	 */
	public String DI_CLI_TIME_INTERVAL = "-statusInterval"; //$NON-NLS-1$

	/**
	 * The Data Import CLI parameter name - masterCatalogId.
	 * The parameter is used to specify the master Catalog Id which
	 * indicates the catalog that are being indexed.
	 */
	public String DI_CLI_INDEX_SCOPE = "-masterCatalogId"; //$NON-NLS-1$

	/**
	 * The Data Import CLI parameter name - indextype.
	 * The parameter is used to specify the type of the remote index which is being processed.
	 */
	public String DI_CLI_INDEX_TYPE = "-indextype"; //$NON-NLS-1$
	/**
	 * The Data Import CLI parameter name - indexSubType, the companion of -indextype. The two
	 * differ in case (capital S here, all lowercase there), so keep each spelling exactly as
	 * declared.
	 */
	public String DI_CLI_INDEX_SUBTYPE = "-indexSubType"; //$NON-NLS-1$
	
	/**
	 * The Data Import CLI parameter name - basePath.
	 * The parameter is used to specify the path of the directory that holds all the configuration files.
	 */
	public String DI_CLI_BASE_PATH = "-basePath"; //$NON-NLS-1$

	/**
	 * The Data Import CLI parameter name - storeId.
	 * The parameter is used to specify the store Id for the request.
	 */
	public String DI_CLI_STORE_ID = "-storeId"; //$NON-NLS-1$

	/**
	 * The Data Import CLI parameter name - webcontentDelete.
	 * The parameter is used to specify whether all WebContent documents
	 * should be deleted in the indexing step.
	 */
	public String DI_CLI_WEBCONTENT_DELETE = "-webcontentDelete"; //$NON-NLS-1$

	/**
	 * The Data Import CLI parameter name - configTemp.
	 * The parameter is used to specify the destination directory
	 * in which generated Xml builder configuration files will be placed.
	 */
	public String DI_CLI_CONFIG_TEMP = "-configTemp";		//$NON-NLS-1$

	/**
	 * The Data Import CLI parameter name - instance.
	 * The parameter is used to customize
	 *		 - Data Import CLI log name
	 *		 - Data Import task name
	 */
	public String DI_CLI_INSTANCE = "-instance"; //$NON-NLS-1$

	/**
	 * The Data Import CLI parameter name - searchuser.
	 * The parameter is used to specify the user encrypted id that is authenticated with the external index server
	 */	
	public String DI_CLI_INDEX_SEARCH_USER = "-searchuser"; //$NON-NLS-1$

	/**
	 * The Data Import CLI parameter name - searchuserpwd.
	 * The parameter is used to specify the user password encrypted id that is authenticated with the external index server
	 */	
	public String DI_CLI_INDEX_SEARCH_USERPWD = "-searchuserpwd"; //$NON-NLS-1$
	
	/**
	 * The Data Import CLI parameter name - retries.
	 * The parameter is used to specify number of retries to check if the tasks are completed during the publishing step.
	 */	
	public String DI_CLI_RETRIES = "-retries"; //$NON-NLS-1$

	/**
	 * The Data Import CLI parameter name - dbschema.
	 * The parameter is used to specify the database schema to use when making initial database connections.
	 */
	public String DI_CLI_DBSCHEMA = "-dbschema";	//$NON-NLS-1$
	
	/**
	 * The Data Import CLI parameter name - workspace.
	 * The parameter is used to specify the workspace ID to use for the Product Index.
	 */
	public String DI_CLI_WORKSPACE_ID = "-workspace";	//$NON-NLS-1$

	/**
	 * The Data Import CLI parameter name - solrConnTimeout.
	 * The parameter is used to specify the Solr Index ConnectionTimeOut.
	 */
	public String DI_CLI_CONNECTION_TIME_OUT = "-solrConnTimeout";	//$NON-NLS-1$

	/**
	 * The Data Import CLI parameter name - soTimeout.
	 * The parameter is used to specify the Solr Index SockTimeout.
	 */
	public String DI_CLI_SOCK_TIME_OUT = "-soTimeout";	//$NON-NLS-1$
	
	/**
	 * The Data Import CLI parameter name - validateindex.
	 * The parameter is used to specify if the index should be validated.
	 */
	public String DI_CLI_VALIDATE_INDEX = "-validateindex";	//$NON-NLS-1$
	
	/**
	 * The Data Import CLI parameter name - runCategoryRules.
	 * The parameter is used to specify if the category rules are to be triggered when a category is updated.
	 */
	public String DI_CLI_RUN_CATALOG_RULES = "-runCategoryRules";	//$NON-NLS-1$
	
	/**
	 * The Data Import CLI parameter name - taskgroup.
	 */
	public String DI_CLI_TASKGROUP = "-taskgroup";
	
	/**
	 * The Data Import CLI parameter name - task.
	 */
	public String DI_CLI_TASK = "-task";

	/**
	 * A dotted property-style key for the toolkit home. It is distinct from DI_WCTOOLKIT below,
	 * which is an environment variable name.
	 */
	public String DI_TOOLKIT_HOME = "toolkit.home";	//$NON-NLS-1$
	
	// This env variable WCTOOLKIT is used to refer to the developer toolkit installation directory
	public String DI_WCTOOLKIT = "WCTOOLKIT";	//$NON-NLS-1$
	
	/**
	 * The default value of the time interval in milliseconds for checking if all Index update tasks are finished during the search index publishing step. 
	 */
	public String INDEX_TIME_INTERVAL_DEFAULT = "10000"; //$NON-NLS-1$

	/**
	 * The value of the Index type for the Catalog Entry index type
	 * for CatalogGroup and CatalogEntry index updates.  
	 */
	public String INDEX_TYPE_CATENTRY = "CatalogEntry"; //$NON-NLS-1$
	
	/**
	 * The value of the Index type for the Catalog Group index type
	 * for CatalogGroup and CatalogEntry index updates.
	 */
	public String INDEX_TYPE_CATGROUP = "CatalogGroup"; //$NON-NLS-1$

	/**
	 * The default list of Index types: the CatalogEntry and CatalogGroup index. 
	 */
	public String INDEX_TYPE_DEFAULT = INDEX_TYPE_CATENTRY + "," + INDEX_TYPE_CATGROUP;

	/**
	 * Index subtype values, used alongside the index types CatalogEntry and CatalogGroup.
	 */
	public String INDEX_SUBTYPE_STRUCTURED = "Structured"; //$NON-NLS-1$
	public String INDEX_SUBTYPE_WEBCONTENT = "WebContent"; //$NON-NLS-1$
	public String INDEX_SUBTYPE_INVENTORY = "Inventory"; //$NON-NLS-1$
	/**
	 * INDEX_TYPE_DEFAULT_PRE is defined as this value, so renaming it also changes that default.
	 */
	public String INDEX_SUBTYPE_UNSTRUCTURED = "Unstructured";//$NON-NLS-1$
	
	/**
	 * The value of the Index subtype for the static "default" (Type) for the unstructured 
	 * documents. 
	 */
	public String INDEX_TYPE_DEFAULT_PRE = INDEX_SUBTYPE_UNSTRUCTURED;
	
	/**
	 * Index Type tag name occurring in the Process map to be
	 * replaced by the actual Index Type value.   
	 */
	public String INDEX_TYPE_CORE_TAG = "_#INDEX_TYPE_TAG#_";
	/**
	 * The combined type and subtype tag, which reads "_#INDEX_TYPE_TAG##SUBTYPE_TAG#_". Both core
	 * tags contain INDEX_TYPE_TAG, and this one also contains SUBTYPE_TAG. Replacing the shorter
	 * tags first would therefore break the longer ones, so the core tags must be substituted
	 * before the plain tags.
	 */
	public String INDEX_TYPE_SUBTYPE_CORE_TAG = INDEX_TYPE_CORE_TAG + "#SUBTYPE_TAG#_";

	/**
	 * Index Type tag name occurring in the Process map to be
	 * replaced by the actual Index Type value.   
	 */
	public String INDEX_TYPE_TAG = "#INDEX_TYPE_TAG#"; //$NON-NLS-1$
	/**
	 * The subtype tag. It also appears inside INDEX_TYPE_SUBTYPE_CORE_TAG, so the substitution
	 * order noted there applies.
	 */
	public String SUBTYPE_TAG = "#SUBTYPE_TAG#"; //$NON-NLS-1$

	/**
	 * The name of the property in the Index configuration settings 
	 * pointing to the "Pre" (Process Map)Config directory for each Index type. 
	 */
	public String INDEX_PREPROCESS_CONFIG_DIR = "PreProcessConfigDirectory";
	
	/**
	 * The name of the property in the Index configuration settings 
	 * for Solr Server's host name. 
	 */
	public String INDEX_SOLR_SERVER_NAME = "SearchServerName";	
	/**
	 * The default value for the SearchServerName property. Like INDEX_SOLR_SERVER_PORT_DEFAULT, it
	 * is kept as a String.
	 */
	public String INDEX_SOLR_SERVER_NAME_DEFAULT = "localhost"; //$NON-NLS-1$

	/**
	 * The name of the property in the Index configuration settings 
	 * for Solr Server's port number. 
	 */
	public String INDEX_SOLR_SERVER_PORT = "SearchServerPort";
	
	/**
	 * The name of the property in the Index configuration settings 
	 * for Solr Core's name. 
	 */
	public String INDEX_SOLR_CORE_NAME = "CoreName";	
	
	/**
	 * The name of the property in the Index configuration settings 
	 * for Solr Shard's name. 
	 */
	public String INDEX_SOLR_SHARD_NAME = "ShardName";	
	/**
	 * The separator between shard names in the ShardName property. For example, "s1;s2" names two
	 * shards.
	 */
	public String INDEX_SOLR_SHARD_NAME_SEPARATOR = ";";	
	
	/**
	 * The name of the property in the Index configuration settings 
	 * for Solr User's name. 
	 */
	public String INDEX_SOLR_USER_NAME = "UserName";	
	
	/**
	 * The name of the property in the Index configuration settings 
	 * for Solr User's password. 
	 */
	public String INDEX_SOLR_PASSWORD = "Password";	


	/**
	 * The default Solr Server port number. 
	 */
	public String INDEX_SOLR_SERVER_PORT_DEFAULT = "80";//$NON-NLS-1$
	
	/**
	 * The name of the property in the Index configuration settings 
	 * for the base path. 
	 */
	public String INDEX_BASE_PATH = "BasePath";

	/**
	 * The name of the property in the Index configuration settings 
	 * for the store Id.
	 */
	public String INDEX_STORE_ID = "StoreId";
	
	
	/**
	 * The default locale, generic locale and language id.
	 */
	public String INDEX_LOCALE_DEFAULT = "en_US"; //$NON-NLS-1$
	/**
	 * The default generic locale name. It is a plain word, not a language_COUNTRY code like
	 * INDEX_LOCALE_DEFAULT.
	 */
	public String INDEX_GENERIC_LOCALE_DEFAULT = "generic";//$NON-NLS-1$
	/**
	 * The default language id, held as the String "-1". It must be parsed wherever a numeric id is
	 * needed.
	 */
	public String INDEX_LANGUAGE_ID_DEFAULT = "-1"; //$NON-NLS-1$

	
	/**
	 *  Data Import Processer Return Code success.
	 */
	public int PROCESSOR_EXIT_SUCCESS = 0; //$NON-NLS-1$
	
	/**
	 * Data Import Processer Return Code failure with unrecoverable error.
	 */
	public int PROCESSOR_EXIT_FAILURE_UNRECOVERABLE_ERROR = 1; //$NON-NLS-1$
	
	/**
	 * Data Import Processer Return Code failure with wrong input.
	 */
	public int PROCESSOR_EXIT_FAILURE_WRONG_INPUT = 2; //$NON-NLS-1$
	
	/**
	 * Data Import Processer Return Code success with warning.
	 */
	public int PROCESSOR_EXIT_WITH_WARNING = 3; //$NON-NLS-1$
	
	/**
	 * Data Import Processer Return Code exit with unexpected status.
	 */
	public int PROCESSOR_EXIT_WITH_UNEXPECTED_STATUS = 4; //$NON-NLS-1$
	
	/**
	 * Data Import Processer Return Code failure with registering events for category rule.
	 */
	public int PROCESSOR_EXIT_FAILURE_REGISTER_EVENT_FOR_CATEGORY_RULE = 9; //$NON-NLS-1$
	
	/**
	 * The dataId that should be invalidated for search attribute.
	 */
	public String INVALIDATE_DATAID_FOR_SRCHATTR= "WCT+SRCHATTR+?";
	
	
	/**
	 * The dataId that should be invalidated for catalog group.
	 */
	public String INVALIDATE_DATAID_FOR_CATGROUP= "WCT+CATGROUP+?";
	
	
	/**
	 * The dataId that should be invalidated for catalog group description.
	 */
	public String INVALIDATE_DATAID_FOR_CATGRPDESC= "WCT+CATGRPDESC+?";
	
	
	/**
	 * The dataId that should be invalidated for catalog group relationship.
	 */
	public String INVALIDATE_DATAID_FOR_CATGRPREL= "WCT+CATGRPREL+?";
	
}
