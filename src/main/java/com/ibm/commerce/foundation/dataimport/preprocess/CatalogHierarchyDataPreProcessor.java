package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Data pre-processor that determines the catalog hierarchy each catalog entry belongs to.
 * For full builds the master catalog and the sales catalogs of its store are processed, for
 * delta builds only the changed catalog entries are processed. The ancestor categories (and,
 * if enabled, the navigation paths) are stored as semicolon separated lists in the configured table.
 * <p>
 *   This class uses the following configuration
 *   <dl>
 *     <dt>TABLE NAME</dt>
 *     <dd>the name of the table used to store the category or catalog entry hierarchy</dd>
 *     <dt>TABLE DEFINITION</dt>
 *     <dd>with the structure for the table</dd>
 *   </dl>
 * </p>
 */

public class CatalogHierarchyDataPreProcessor extends
		AbstractDataPreProcessor implements DataPreProcessor {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * The fully qualified class name.
	 */
	private static final String CLASSNAME = CatalogHierarchyDataPreProcessor.class.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(CatalogHierarchyDataPreProcessor.class);

	/**
	 * The cache containing the ancestor catalog groups for a catalog entry
	 */
	private HashMap<String, StringBuffer> iCatalogHierarchyCache;

	/**
	 * The cache containing the full navigation paths for each catalog entry
	 */
	private HashMap<String, StringBuffer> iCatalogNavigationPathCache;

	/**
	 * The line separator property.
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * Names of the configuration parameters.
	 */
	private static final String PARAM_FETCH_SIZE = "fetchSize";
	private static final String PARAM_BATCH_SIZE = "batchSize";
	private static final String PARAM_DISABLE_DELTA_UPDATE = "disableDeltaUpdate";
	private static final String PARAM_MAX_RECURSION = "maxRecursion";
	private static final String PARAM_LARGE_CATEGORY_VALUE = "largeCategoryValue";
	private static final String PARAM_INDEX_NAVIGATION_PATH = "indexNavigationPath";
	private static final String PARAM_MASTER_CATALOG_CONTAINS_CATALOG_ENTRIES_WITH_MULTIPLE_PARENTS_VALUE = "masterCatalogContainsCatalogEntriesWithMultipleParents";

	/**
	 * A string separator for holding multiple values.
	 */
	private static final String TOKEN_SEPARATOR_MULTI_VALUE = ";";

	private static final String UNDERSCORE = "_";
	
	/**
	 *  A string separator for holding the full navigation path.
	 */
	private static final String PATH_SEPARATOR = ":";

	private static final String LOCALE_EXTERNAL_NAME = "Locale";
	
	/**
	 * Default fetch size.
	 */
	private int iFetchSize = 500;

	/**
	 * Default batch size (default input records to be committed at a time).
	 */
	private Integer iBatchSize = 500;

	/**
	 * Disable delta update or not.
	 */
	private Boolean iDisableDeltaUpdate = Boolean.FALSE;

	/**
	 * Index the full navigation path for a category.
	 */
	private Boolean iIndexNavigationPath = Boolean.FALSE;

	/**
	 * Index the published data only (categories, catalog entries, etc.).
	 */
	private Boolean iPublishedOnly = Boolean.FALSE;

	/**
	 * Enable deep un-publish.
	 */
	private Boolean iEnableDeepUnpublish = Boolean.FALSE;

	/**
	 * The amount of category relationships that defines a large relationship.
	 */
	private Integer iLargeCategoryValue = 50000;

	/**
	 * Prepared statements
	 */
	private PreparedStatement iInsertPS = null;
	private PreparedStatement iUpdatePS = null;
	private PreparedStatement iSelectPS = null;
	private PreparedStatement iDeletePS = null;
	private boolean ibJ2SE = false;

	/**
	 * The id of the catalog designated as the master catalog.
	 */
	private Long iMasterCatalogId = null;

	/**
	 * The amount of catalog entries that had their hierarchy determined.
	 */
	private int iFlushCount = 0;

	/**
	 * SQL property.
	 */
	private static final String PROP_FETCH_TOP_CATEGORY_SQL = "fetchTopCategorySQL";
	private static final String PROP_FETCH_CHILD_CATEGORY_SQL = "fetchChildCategorySQL";
	private static final String PROP_FETCH_CHILD_CATALOG_ENTRY_SQL = "fetchChildCatalogEntrySQL";
	private static final String PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_COUNT_SQL = "fetchCatalogChildCatalogEntryCountSQL";
	private static final String PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_SQL = "fetchCatalogChildCatalogEntrySQL";
	private static final String PROP_FETCH_CATALOG_ENTRY_PARENT_CATEGORY_SQL = "fetchCatalogEntryParentCategorySQL";
	private static final String PROP_FETCH_CATEGORY_PARENT_CATEGORY_SQL = "fetchCategoryParentCategorySQL";
	private static final String PROP_FETCH_CATEGORY_COUNT_SQL = "fetchCategoryCountSQL";
	private static final String PROP_FETCH_CATGRPREL_COUNT_SQL = "fetchCatgrprelCountSQL";
	private static final String PROP_FETCH_CATENTRY_COUNT_SQL = "fetchCatentryCountSQL";

	private static final String FETCH_TOP_CATEGORY_SQL = "SELECT DISTINCT CATTOGRP.CATGROUP_ID " +
			"from CATTOGRP, TI_CGPUB_#INDEX_SCOPE_TAG# CD " +
			"where CATTOGRP.CATALOG_ID = ? " +
			"and CATTOGRP.CATGROUP_ID = CD.CATGROUP_ID " +
  			"AND CD.PUBLISHED IN (?, ?)";

	private static final String FETCH_CHILD_CATEGORY_SQL = "SELECT DISTINCT CATGRPREL.CATGROUP_ID_CHILD " +
			"from CATGRPREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD " +
			"where CATGRPREL.CATGROUP_ID_PARENT = ? " +
			"and CATGRPREL.CATALOG_ID = ? " +
			"and CATGRPREL.CATGROUP_ID_PARENT = CD.CATGROUP_ID " +
			"AND CD.PUBLISHED IN (?, ?)";

	private static final String FETCH_CHILD_CATALOG_ENTRY_SQL = "SELECT DISTINCT CATGPENREL.CATENTRY_ID " +
			"from CATGPENREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD " +
			"where CATGPENREL.CATGROUP_ID=? " +
			"AND CATGPENREL.CATALOG_ID=? " +
			"AND CATGPENREL.CATGROUP_ID = CD.CATGROUP_ID " +
			"AND CD.PUBLISHED IN (?, ?)";

	private static final String FETCH_CATALOG_CHILD_CATALOG_ENTRY_COUNT_SQL = "SELECT COUNT(1) " +
			"FROM CATGPENREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD " +
			"where CATGPENREL.CATALOG_ID=? " +
			"and CATGPENREL.catgroup_id = CD.CATGROUP_ID " +
			"AND CD.PUBLISHED IN (?, ?)";

	private static final String FETCH_CATALOG_CHILD_CATALOG_ENTRY_SQL = "SELECT DISTINCT CATGPENREL.CATENTRY_ID " +
			"from CATGPENREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD " +
			"where CATGPENREL.CATALOG_ID=? " +
			"and CATGPENREL.catgroup_id = CD.CATGROUP_ID " +
			"AND CD.PUBLISHED IN (?, ?)";

	private static final String FETCH_CATALOG_ENTRY_PARENT_CATEGORY_SQL = "SELECT DISTINCT CATGPENREL.CATGROUP_ID, CATGPENREL.CATALOG_ID " +
			"FROM CATGPENREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD " +
			"WHERE CATGPENREL.CATENTRY_ID = ? " +
			"and CATGPENREL.CATGROUP_ID = CD.CATGROUP_ID " +
			"AND CD.PUBLISHED IN (?, ?)";

	private static final String FETCH_CATEGORY_PARENT_CATEGORY_SQL = "SELECT DISTINCT CATGRPREL.CATGROUP_ID_PARENT, CATGRPREL.CATALOG_ID " +
			"FROM CATGRPREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD " +
			"WHERE CATGRPREL.CATGROUP_ID_CHILD = ? " +
			"AND CATGRPREL.CATGROUP_ID_PARENT = CD.CATGROUP_ID " +
			"AND CD.PUBLISHED IN (?, ?)";

	private static final String FETCH_CATEGORY_COUNT_SQL = "SELECT COUNT(DISTINCT CATGROUP.CATGROUP_ID) " +
			"FROM CATGROUP, TI_CGPUB_#INDEX_SCOPE_TAG# CD " +
			"WHERE CATGROUP.CATGROUP_ID = CD.CATGROUP_ID " +
			"AND CD.PUBLISHED IN (?, ?)";

	private static final String FETCH_CATGRPREL_COUNT_SQL = "SELECT COUNT(1) " +
			"FROM CATGRPREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD " +
			"WHERE CATGRPREL.CATALOG_ID = ? " +
			"AND CATGRPREL.CATGROUP_ID_PARENT = CD.CATGROUP_ID " +
			"AND CD.PUBLISHED IN (?, ?)";

	private static final String FETCH_CATENTRY_COUNT_SQL = "SELECT COUNT(1) " +
			"from CATENTRY";

	private String istrFetchTopCategorySQL = FETCH_TOP_CATEGORY_SQL;
	private String istrFetchChildCategorySQL = FETCH_CHILD_CATEGORY_SQL;
	private String istrFetchChildCatalogEntrySQL = FETCH_CHILD_CATALOG_ENTRY_SQL;

	private String istrFetchCatalogChildCatalogEntryCountSQL = FETCH_CATALOG_CHILD_CATALOG_ENTRY_COUNT_SQL;
	private String istrFetchCatalogChildCatalogEntrySQL = FETCH_CATALOG_CHILD_CATALOG_ENTRY_SQL;
	private String istrFetchCatalogEntryParentCategorySQL = FETCH_CATALOG_ENTRY_PARENT_CATEGORY_SQL;
	private String istrFetchCategoryParentCategorySQL = FETCH_CATEGORY_PARENT_CATEGORY_SQL;
	private String istrFetchCategoryCountSQL = FETCH_CATEGORY_COUNT_SQL;
	private String istrFetchCatgrprelCountSQL = FETCH_CATGRPREL_COUNT_SQL;
	private String istrFetchCatentryCountSQL = FETCH_CATENTRY_COUNT_SQL;

	/**
	 * Catentry delta detection SQL statements.
	 */
	private static final String FETCH_TI_DELTA_CATENTRY_F = "SELECT * from TI_DELTA_CATENTRY where ACTION='F'";
	private static final String FETCH_TI_DELTA_CATENTRY_U = "SELECT * from TI_CATENTRY_";
	private static final String FETCH_LANGUAGE = "SELECT LANGUAGE_ID from LANGUAGE where LOCALENAME = ?";

	/**
	 * A constant simple value used in the Log statement
	 */
	private static final int TEN_THOUSAND = 10000;

	/**
	 * The value defining what constitutes a large amount of category relationships.
	 */
	private static final int LARGE_CATEGORY_RELATIONSHIP_VALUE = 50000;

	/**
	 * The value defining what constitutes a large amount of catalog entry relationships.
	 */
	private static final int LARGE_CATALOG_ENTRY_RELATIONSHIP_VALUE = 500000;

	/**
	 * Prepared statements
	 */
	private PreparedStatement iFetchTopCategoryPS = null;
	private PreparedStatement iFetchChildCategoryPS = null;
	private PreparedStatement iFetchChildCatalogEntryPS = null;
	private PreparedStatement iFetchCatalogChildCatalogEntryCountPS = null;
	private PreparedStatement iFetchCatalogChildCatalogEntryPS = null;
	private PreparedStatement iFetchCatalogEntryParentCategoryPS = null;
	private PreparedStatement iFetchCategoryParentCategoryPS = null;
	private PreparedStatement iFetchCatalogEntryCOUNT_PS = null;
	private PreparedStatement iFetchCatalogGroupCOUNT_PS = null;
	private PreparedStatement iFetchCatgrprelCOUNT_PS = null;
	private PreparedStatement iFetch_TI_DELTA_CATENTRY_F_PS = null;
	private PreparedStatement iFetch_TI_DELTA_CATENTRY_U_PS = null;
	private PreparedStatement iFetch_LANGUAGE_PS = null;

	/**
	 * Table name to process
	 */
	private String iTableName;

	/**
	 * Indicates if the parent table belongs to TI_DPGROUP.
	 */
	private boolean isDirectParentTable;

	/**
	 * with the structure for the table
	 */
	private String iTableDefinition;

	/**
	 * The index scope.
	 */
	private String iIndexScope = null;

	/**
	 * A semicolon separated list of the categories that have been considered part of a catalog hierarchy.
	 * The list of categories are used to detect infinite loops that can occur when a catalog group
	 * hierarchy has an circular path (ex. Parent category has child, that has a link back to the parent)
	 */
	private StringBuffer iPreviousCategories;

	/**
	 * Indicates if the master catalog was processed or not.
	 */
	private Boolean iMasterCatalogProcessed = Boolean.FALSE;

	/**
	 * Indicate if the master catalog contains catalog entries that have more than one parent.
	 */
	private Boolean iMasterCatalogContainsCatalogEntriesWithMultipleParents = Boolean.FALSE;

	/**
	 * The maximum recursion limit for iterating the category hierarchy.
	 */
	private static final int MAX_RECURSION = 500;

	/**
	 * The maximum recursion limit from the configuration file.  Defaults to the value of the MAX_RECURSION field.
	 */
	private Integer iMaximumRecursion = MAX_RECURSION;

	/**
	 * The ancestor keys on the current chain of the upward category walk.
	 */
	private Set<String> iAncestorChain = new HashSet<String>();

	@Override
	public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig,
		Connection connection, boolean fullBuild, String localeName, boolean bJ2SE)
		throws SQLException, DataImportApplicationException
	{
		final String METHODNAME = "process(DataProcessingConfig, Connection, boolean, String, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dataProcessingConfig, Boolean.toString(fullBuild)});
		}
		String tableName = null;
		String tableDefinition = null;

		// Get any custom parameters - if they exist, they will override any settings set through other means.
		Map propertyMap = dataProcessingConfig.getPropertyMap();
		Object oEnableDeepUnpublish = propertyMap.get("enableDeepUnpublish");
		if (oEnableDeepUnpublish != null) {
			String sEnableDeepUnpublish = oEnableDeepUnpublish.toString();
			this.iEnableDeepUnpublish = Boolean.valueOf(sEnableDeepUnpublish);
		}

		// Determine the table name ahead of time to determine if we need to run the static attribute data preprocessor.
		this.iTableName = dataProcessingConfig.getTableName();
		// A name beginning with "TI_DPGROUP_" (compared case-insensitively) marks a direct parent
		// table. Those tables store a single CATGROUP column rather than CATGROUPS and CATPATHS,
		// which changes the SQL built in populateTable.
		this.isDirectParentTable = (this.iTableName.toUpperCase().startsWith("TI_DPGROUP_")) ? true : false;
		
		// Direct parent tables are handled by the static attribute data pre-processor unless deep un-publish is enabled.
		if (this.isDirectParentTable && !this.iEnableDeepUnpublish) {
			StaticAttributeDataPreProcessor processor = new StaticAttributeDataPreProcessor();
			processor.process(dataProcessingConfig, connection, fullBuild, localeName, bJ2SE);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, "process(DataProcessingConfig, Connection, boolean, String, boolean)");
			}
			return;
		}
		
		// Retrieve the master catalog identifier.
		this.iMasterCatalogId = dataProcessingConfig.getMasterCatalogId();
		
		// If the master catalog id is null, then throw an exception.
		if (this.iMasterCatalogId == null) {
			throw new DataImportApplicationException(
				"_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_MASTER_CATALOG_ID",
				new Object[] {},
				CLASSNAME,
				"process(DataProcessingConfig, Connection, boolean, String, boolean)");
		}
		
		try {
			// A table name containing "#lang_tag#" is processed once per language id. Each pass
			// overwrites iTableName and iTableDefinition, so the private process call always works
			// on the current language's table.
			if (dataProcessingConfig.getTableName().contains("#lang_tag#"))
			{
				List<Integer> languageIds = getLanguageIds(localeName, this.iMasterCatalogId, connection);
				// A null language list means no table is processed. The finally block still closes
				// the statements.
				if ( languageIds != null )
				{
					for (Integer languageId : languageIds) {
						
						tableName = replaceTableLanguageTag
							(dataProcessingConfig.getTableName(),
							 LanguageHelper.getLanguageTag(languageId) );

						tableDefinition = replaceTableLanguageTag
							(dataProcessingConfig.getTableDefinition(),
							 LanguageHelper.getLanguageTag(languageId) );

						this.iTableName = tableName;

						this.iTableDefinition = tableDefinition;
						
						// process one language
						process(dataProcessingConfig, connection, fullBuild, bJ2SE);

						// The flush statements are bound to this language's table.
						close(this.iInsertPS, null);
						close(this.iUpdatePS, null);
						close(this.iSelectPS, null);

					}
				}
			}
			else
			{
				this.iTableName = dataProcessingConfig.getTableName();

				this.iTableDefinition = dataProcessingConfig.getTableDefinition();

				// Replace the #index_scope_tag# with the tagname used.
				String tableTags = this.iTableName.substring(11);
				String indexScopeTag = tableTags;
				
				// An explicit index scope tag from the configuration wins over the tag derived
				// from the table name.
				if (dataProcessingConfig.getIndexScopeTag() != null) {
					replaceIndexScopeTags(dataProcessingConfig, dataProcessingConfig.getIndexScopeTag() + "");
				}
				else {
					replaceIndexScopeTags(dataProcessingConfig, indexScopeTag);
				}

				// process the table
				process(dataProcessingConfig, connection, fullBuild, bJ2SE);
			}
		}
		catch (SQLException se) {
			// Both exception types are rethrown unchanged. The catch blocks exist only so that the
			// finally block releases every statement before the exception leaves this method.
			throw se;
		}
		catch (DataImportApplicationException ex) {
			throw ex;
		}
		finally {
			// Every cached statement is closed here once all languages have been processed.
			// Statements are prepared lazily and reused across the recursive walks, so they stay
			// open until this point.
			close(this.iInsertPS, null);
			close(this.iUpdatePS, null);
			close(this.iSelectPS, null);
			close(this.iDeletePS, null);

			close(this.iFetchTopCategoryPS, null);
			close(this.iFetchChildCategoryPS, null);
			close(this.iFetchChildCatalogEntryPS, null);
			close(this.iFetchCatalogChildCatalogEntryCountPS, null);
			close(this.iFetchCatalogChildCatalogEntryPS, null);
			close(this.iFetchCatalogEntryParentCategoryPS, null);
			close(this.iFetchCategoryParentCategoryPS, null);
			close(this.iFetchCatalogEntryCOUNT_PS, null);
			close(this.iFetchCatalogGroupCOUNT_PS, null);
			close(this.iFetchCatgrprelCOUNT_PS, null);
			close(this.iFetch_TI_DELTA_CATENTRY_F_PS, null);
			close(this.iFetch_TI_DELTA_CATENTRY_U_PS, null);
			close(this.iFetch_LANGUAGE_PS, null);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "process(DataProcessingConfig, Connection, boolean, String, boolean)");
		}
	}
	

	/**
	 * Replace the index scope tag defined in the configuration.
	 * @param dataProcessingConfig The data processing configuration the Data Pre-Processor belongs to.
	 * @param indexScopeTag The index scope tag.
	 */
	private void replaceIndexScopeTags(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, String indexScopeTag) {
		// A shard name is appended to the tag. For tag "0" and shard "s1",
		// "TI_CGPUB_#INDEX_SCOPE_TAG#" becomes "TI_CGPUB_0_s1".
		String shardName = dataProcessingConfig.getShardName();
		if (shardName != null) {
			indexScopeTag += "_" + shardName;
		}
		
		// replaceAll treats its first argument as a regular expression and its second as a
		// replacement pattern. A tag containing "$" or "\" would be interpreted rather than
		// copied. Once the placeholder is gone, a later call with another tag changes nothing, so
		// the first replacement made on these fields is the one that sticks.
		this.istrFetchTopCategorySQL  = this.istrFetchTopCategorySQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
		this.istrFetchChildCategorySQL  = this.istrFetchChildCategorySQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
		this.istrFetchChildCatalogEntrySQL = this.istrFetchChildCatalogEntrySQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
		this.istrFetchCatalogChildCatalogEntryCountSQL = this.istrFetchCatalogChildCatalogEntryCountSQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
		this.istrFetchCatalogChildCatalogEntrySQL  = this.istrFetchCatalogChildCatalogEntrySQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
		this.istrFetchCatalogEntryParentCategorySQL  = this.istrFetchCatalogEntryParentCategorySQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
		this.istrFetchCategoryParentCategorySQL = this.istrFetchCategoryParentCategorySQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
		this.istrFetchCategoryCountSQL = this.istrFetchCategoryCountSQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
		this.istrFetchCatgrprelCountSQL = this.istrFetchCatgrprelCountSQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
	}

	/**
	 * Executes processing for a data pre-processor.
	 */

	private void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig,
		Connection connection, boolean fullBuild, boolean bJ2SE)
		throws SQLException, DataImportApplicationException
	{
		final String METHODNAME = "process(DataProcessingConfig, Connection, boolean, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dataProcessingConfig, Boolean.toString(fullBuild)});
		}
		if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
				"tableName: " + this.iTableName + " tableDefinition: " + this.iTableDefinition);
		}

		String indexName = dataProcessingConfig.getIndexName();
		String indexDefinition = dataProcessingConfig.getIndexDefinition();

		if ( LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
				"indexName: " + indexName + " indexDefinition: " + indexDefinition);
		}

		/******************************
		 *	(START) 	Initialize
		 *****************************/

		// Get any custom parameters - if they exist, they will override any settings set through other means.
		// Initialize any custom properties if they exist.
		Map propertyMap = dataProcessingConfig.getPropertyMap();
		// Custom properties are read before the fetch and batch sizes are applied, so the
		// dataProcessingConfig values below take effect after any propertyMap batch size.
		initProperties(propertyMap, dataProcessingConfig);

		// Replace the #index_scope_tag# with the tagname used.
		if (dataProcessingConfig.getIndexScopeTag() != null) {
			replaceIndexScopeTags(dataProcessingConfig, dataProcessingConfig.getIndexScopeTag() + "");
		}

		//Use the fetch size in the configuration if it is set.
		int fetchSize = dataProcessingConfig.getFetchSize();
		// Only a fetch size above 1 replaces the default of 500. The fetch size also sets how many
		// placeholders the sales catalog SELECT gets.
		if ( fetchSize > 1 ) {
			this.iFetchSize = fetchSize;
		}

		// Determine the batch size.
		Long batchSize = dataProcessingConfig.getBatchSize();
		if (batchSize != null) {
			// validateBatchSize already assigns the configured value to iBatchSize, clamping
			// anything below 1 to 1. The comparison on the next line therefore sees the value it
			// just stored.
			validateBatchSize(batchSize.intValue());
		}
		if ((batchSize != null) && (batchSize > this.iBatchSize)) {
			this.iBatchSize = batchSize.intValue();
		}

		// Initialize the cache containing the ancestor catalog groups for a catalog entry.
		this.iCatalogHierarchyCache = new HashMap<String, StringBuffer>(this.iBatchSize);
		this.iCatalogNavigationPathCache = new HashMap<String, StringBuffer>(this.iBatchSize);
		/******************************
		 *	(END) 		Initialize
		 *****************************/

		/******************************
		 *	(START) 	Populate category and catalog hierarchy
		 *****************************/
		if (fullBuild) {
			this.ibJ2SE = bJ2SE;
			
			if (bJ2SE) {
				// In J2SE mode the open work is committed before the table is created, so the DDL
				// does not run inside a pending transaction.
				connection.commit();
			}
			
			createDBTable(connection, this.iTableName, this.iTableDefinition, bJ2SE);
			
			if (indexName != null) {
				createDBIndex(connection, indexDefinition, bJ2SE);
			}
			/*
			 * Master catalog processing.
			 */
			addJobSummary("Process the master catalog...");
			if (LoggingHelper.isTraceEnabled(LOGGER) || (this.ibJ2SE && LOGGER.isLoggable(Level.INFO))) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Process the master catalog...");
			}
			
			// The master catalog must be flushed with populateTable before the flag is set. While
			// the flag is false and multiple parents are not declared, populateTable inserts every
			// row without checking for existing ones, which is correct only for the freshly
			// created table.
			determineCatalogEntriesForCatalog(connection, this.iMasterCatalogId.toString());

			// Flush the cache to the table containing catalog and category identifiers.
			populateTable(connection);

			// Set the indicator that the master catalog has been processed.
			this.iMasterCatalogProcessed = true;

			addJobSummary("Master catalog processing complete.");
			if (LoggingHelper.isTraceEnabled(LOGGER) || (this.ibJ2SE && LOGGER.isLoggable(Level.INFO))) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Master catalog processing complete.");
			}

			/*
			 * Sales catalog processing.
			 */
			addJobSummary("Process the sales catalogs...");
			if (LoggingHelper.isTraceEnabled(LOGGER) || (this.ibJ2SE && LOGGER.isLoggable(Level.INFO))) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Process the sales catalogs...");
			}

			// Determine the sales catalogs for the store that belongs to the master catalog.
			List<String> storeSalesCatalogs = determineSalesCatalogsForStore(connection, this.iMasterCatalogId.toString());
			StringBuffer sb = new StringBuffer();
			sb.append("Sales catalogs that will have their catalog entries determined: ");
			sb.append(storeSalesCatalogs);
			addJobSummary(sb.toString());
			if (LoggingHelper.isTraceEnabled(LOGGER) || (this.ibJ2SE && LOGGER.isLoggable(Level.INFO))) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString());
			}

			// Process each sales catalog associated with the store.
			Iterator<String> it = storeSalesCatalogs.iterator();
			while ( it.hasNext() ) {
				String catalogID = it.next();
				determineCatalogEntriesForCatalog(connection, catalogID);
			}

			// Flush the cache to the table containing catalog and category identifiers.
			if (isDirectParentTable) {
				populateTable(connection);
			}
			else {
				populateSalesCatalogs(connection);
			}
			
			addJobSummary("Sales catalog processing complete.");
			if (LoggingHelper.isTraceEnabled(LOGGER) || (this.ibJ2SE && LOGGER.isLoggable(Level.INFO))) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Sales catalog processing complete.");
			}

			// Outside J2SE mode nothing is committed here; the transaction belongs to the caller's
			// connection.
			if (bJ2SE) {
				connection.commit();
			}

			sb = new StringBuffer();
			sb.append(LINE_SEPARATOR);
			sb.append("=====================================================================");
			sb.append(LINE_SEPARATOR);
			sb.append("Catalog hierarchy search index data pre-processor ");
			sb.append(LINE_SEPARATOR);
			sb.append("=====================================================================");
			sb.append(LINE_SEPARATOR);
			sb.append("Batch size: " + this.iBatchSize);
			sb.append(LINE_SEPARATOR);

			sb.append("Total catalog entries that have had their hierarchy determined: " + this.iFlushCount);
			sb.append(LINE_SEPARATOR);
			sb.append("=====================================================================");
			sb.append(LINE_SEPARATOR);

			addJobSummary(sb.toString());
			if (LoggingHelper.isTraceEnabled(LOGGER) || (this.ibJ2SE && LOGGER.isLoggable(Level.INFO))) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString());
			}
		}

		/******************************
		 *	Populate category and catalog hierarchy delta update
		 *****************************/
		else {
			/* ------
			 * Check if the parent table has index scope defined.
			 */
			int pos = this.iTableName.indexOf("_", 5);
			if (pos > -1) {
				/* ------
				 * Check if the delta update was disabled.
				 */
				if (this.iDisableDeltaUpdate) {
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Disable delta update was set in the configuration using the parameter: " + PARAM_DISABLE_DELTA_UPDATE + "=true.  No operation will be performed.");
					}

					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME);
					}
					return;
				}

				/* ------
				 * Create the table if it does not exist yet.
				 */
				try {
					// The COUNT query is only a probe for whether the table exists. Any
					// SQLException is taken to mean it does not, and the table and index are
					// created.
					connection.prepareStatement("select count(*) from "+this.iTableName).executeQuery();
				} catch (SQLException se) {
					createDBTable(connection, this.iTableName, this.iTableDefinition, bJ2SE);
					
					if (indexName != null) {
						createDBIndex(connection, indexDefinition, bJ2SE);
					}
				}
				
				/* ------
				 * Check if a full delta update is required. 
				 */
				List<String> catalogEntries = fetchFullUpdateCatalogEntries(connection);
				// Any row in TI_DELTA_CATENTRY with ACTION 'F' means a full re-index is pending,
				// so the delta update is skipped entirely.
				if (catalogEntries.size() != 0) {
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Full re-index detected in TI_DELTA_CATENTRY.  No delta update will be performed.");
					}
					
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME);
					}
					return;
				}

				/* ------
				 * Determine all the catalog entries that have changed, and process them.
				 */
				String[] tokens = this.iTableName.split("_");
				this.iIndexScope = tokens[2];

				String sqlQuery = FETCH_TI_DELTA_CATENTRY_U + this.iIndexScope;
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + sqlQuery);
				}

				ResultSet rs = null;
				try {
					if (this.iFetch_TI_DELTA_CATENTRY_U_PS == null) {
						this.iFetch_TI_DELTA_CATENTRY_U_PS = connection.prepareStatement(sqlQuery);
					}

					rs = this.iFetch_TI_DELTA_CATENTRY_U_PS.executeQuery();
					// The list is replaced because the earlier list only held the 'F' rows, which
					// were found to be empty.
					catalogEntries = new ArrayList<String>();
					while (rs.next()) {
						String childCatalogEntryID = rs.getString("CATENTRY_ID");
						if (childCatalogEntryID != null) {
							childCatalogEntryID = childCatalogEntryID.trim();
							catalogEntries.add(childCatalogEntryID);
						}
					}

					if (catalogEntries.size() > 0) {

						StringBuffer sb = new StringBuffer();
						sb.append(LINE_SEPARATOR);
						sb.append("=====================================================================");
						sb.append(LINE_SEPARATOR);
						sb.append("Catalog hierarchy search index data pre-processor ");
						sb.append(LINE_SEPARATOR);
						sb.append("=====================================================================");
						sb.append(LINE_SEPARATOR);
						sb.append("Catalog entries that will have their hierarchy determined: " + catalogEntries);
						sb.append(LINE_SEPARATOR);
						sb.append("=====================================================================");
						sb.append(LINE_SEPARATOR);
						addJobSummary(sb.toString());
						
						if (LoggingHelper.isTraceEnabled(LOGGER) || (this.ibJ2SE && LOGGER.isLoggable(Level.INFO))) {
							LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString());
						}

						/* ------
						 * Clear the catalog caches.
						 */
						this.iCatalogHierarchyCache.clear();
						this.iCatalogNavigationPathCache.clear();
						
						/* ------
						 * Process all the changed catalog entries. 
						 */
						Iterator<String> it = catalogEntries.iterator();
						while (it.hasNext()) {
							String catalogEntryId = it.next();
							// Each changed entry is rebuilt upward from its parent categories
							// rather than downward from the top categories, so only the affected
							// rows are recomputed.
							rebuildHierarchyForCatalogEntry(connection, catalogEntryId);
						}

						/* ------
						 * Commit the changes.
						 */ 
						populateTable(connection, true);
					}
				} catch (SQLException se) {
					if (LOGGER.isLoggable(Level.FINEST)) {
						StringBuffer sb = new StringBuffer();
						sb.append("An SQLException occured when attempting to execute the SQL statement: ");
						sb.append(se.getMessage());
						sb.append(LINE_SEPARATOR);
						sb.append("Stack trace: ");
						sb.append(LINE_SEPARATOR);
						sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
					}
					throw se;
				} finally {
					close(null, rs);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Cache the full catalog hierarchy for a catalog using recursion.
	 * This code supports verifying that a parent category is not
	 * also a child of itself, to avoid an infinite loop.
	 * @param catalogID The catalog identifier.
	 * @param categoryID The category identifier in which the hierarchy will be cached.
	 * @param navigationPath The full path using the form categoryID:categoryID:categoryID
	 */
	private void cacheChildren(Connection con, String catalogID, String categoryID, String navigationPath)
		throws SQLException, DataImportApplicationException
	{
		final String METHODNAME = "cacheChildren";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogID, categoryID, navigationPath});
		}
		/*
		 * Fetch the catalog entries immediately under the parent category, and update the catalog group full hierarchy.
		 */
		List<String> childCatalogEntries = fetchChildCatalogEntries(con, categoryID, catalogID);
		if (childCatalogEntries != null && childCatalogEntries.size() > 0) {
			Iterator<String> it = childCatalogEntries.iterator();
			while (it.hasNext()) {
				String catalogEntryID = it.next();

				// ------ Populate the full catalog group hierarchy.
				StringBuffer categoryList = this.iCatalogHierarchyCache.get(catalogEntryID);
				if (categoryList == null) {
					categoryList = new StringBuffer();
				}

				if (categoryList.length() > 0) {
					categoryList.append(TOKEN_SEPARATOR_MULTI_VALUE);
				}

				// Each ancestor is recorded as "catalogId_categoryId", for example "10001_20005".
				// The same id can therefore appear under several catalogs without colliding, and
				// the delta merge and deep un-publish code split on these separators.
				categoryList.append(catalogID + UNDERSCORE + categoryID);

				// ------ Populate the full catalog navigation path.
				StringBuffer pathList = this.iCatalogNavigationPathCache.get(catalogEntryID);
				// The navigation path holds the ids from the top category down to the direct
				// parent, joined by ":" and prefixed by the catalog, for example "10001_200:300".
				if (this.iIndexNavigationPath) {
					if (pathList == null) {
						pathList = new StringBuffer();
					}

					if (pathList.length() > 0) {
						pathList.append(TOKEN_SEPARATOR_MULTI_VALUE);
					}

					if (navigationPath != null && navigationPath.length() > 0) {
						pathList.append(catalogID + UNDERSCORE + navigationPath + PATH_SEPARATOR + categoryID);
					}
					else {
						pathList.append(catalogID + UNDERSCORE + categoryID);
					}
				}

				// iPreviousCategories holds the ancestors above categoryID on the current branch.
				// They are appended after the direct parent, so the list reads parent first, then
				// the higher ancestors.
				if (this.iPreviousCategories.length() > 0) {
					if (categoryList.length() > 0) {
						categoryList.append(TOKEN_SEPARATOR_MULTI_VALUE);
					}

					categoryList.append(this.iPreviousCategories);
				}
				this.iCatalogHierarchyCache.put(catalogEntryID, categoryList);

				// ------ Populate the full navigation path for a catalog entry hierarchy.
				if (this.iIndexNavigationPath && pathList != null && pathList.length() > 0) {
					this.iCatalogNavigationPathCache.put(catalogEntryID, pathList);
				}

				// ------ Commit changes and flush the cache to the database.
				if (this.iCatalogHierarchyCache.size() >= this.iBatchSize) {
					populateTable(con);
				}
			}
		}

		/*
		 * Fetch any child categories, and recursively process.
		 */
		List categories = fetchChildCategories(con, categoryID, catalogID);
		if (categories.size() > 0) {

			// The ancestor list is saved before this level appends itself, and restored after the
			// children are walked. Sibling branches must not see each other's categories.
			String temp = this.iPreviousCategories.toString();

			if (this.iPreviousCategories.length() > 0) {
				this.iPreviousCategories.append(TOKEN_SEPARATOR_MULTI_VALUE);
			}
			this.iPreviousCategories.append(catalogID + UNDERSCORE + categoryID);

			/*
			 * Check to see if the category has already been considered in the catalog hierarchy.
			 * This prevents an infinite loop from occurring when a category is both an ancestor
			 * and an child of itself.
			 */
			List<String> previousCategoryCheckList = new ArrayList<String>(Arrays.asList(this.iPreviousCategories.toString().split(TOKEN_SEPARATOR_MULTI_VALUE)));
			Iterator childCategoryIterator = categories.iterator();
			while (childCategoryIterator.hasNext()) {
				String childCategoryID = (String) childCategoryIterator.next();
				String childCategoryKey = catalogID + UNDERSCORE + childCategoryID;

				if (previousCategoryCheckList.contains(childCategoryKey)) {
					StringBuffer sb = new StringBuffer();
					sb.append("A duplicate category was detected in the catalog '");
					sb.append(catalogID);
					sb.append("' for category '");
					sb.append(childCategoryID);
					sb.append("'.  The previous parent categories are: ");
					sb.append(this.iPreviousCategories);
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, sb.toString());
					// On a detected cycle the method leaves this level at once. The remaining
					// children of this category are not walked, and the saved ancestor list is not
					// restored at this level.
					return;
				}
				if (navigationPath != null && navigationPath.length() > 0) {
					cacheChildren(con, catalogID, childCategoryID, navigationPath + PATH_SEPARATOR + categoryID);
				}
				else {
					cacheChildren(con, catalogID, childCategoryID, categoryID);
				}
			}
			this.iPreviousCategories = new StringBuffer(temp);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * For a delta update, delete the cached catalog entries from the table and flush the cache to the database.
	 * @param connection The database connection to use.
	 * @param deltaUpdate Whether a delta update is performed.
	 */
	private void populateTable(Connection connection, boolean deltaUpdate)
		throws SQLException, DataImportApplicationException {
		final String METHODNAME = "populateTable";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, Boolean.valueOf(deltaUpdate));
		}
		
		// Clearing the master flag makes the nested populateTable insert rows directly. That is
		// correct only because the matching rows are deleted first.
		if (deltaUpdate) {
			/*
			 * Reset the master catalog processed flag so the cached records are inserted.
			 */
			this.iMasterCatalogProcessed = false;

			/*
			 * Delete the changed catalog entries from the table.
			 */
			StringBuffer sDELETE_SQL = new StringBuffer();
			sDELETE_SQL.append("DELETE FROM ");
			sDELETE_SQL.append(this.iTableName);
			sDELETE_SQL.append(" where catentry_id IN (");

			Set cacheKeys = this.iCatalogHierarchyCache.keySet();
			// With an empty cache there is nothing to delete, so no DELETE is issued; an empty IN
			// list would be invalid SQL.
			if (cacheKeys.size() > 0) { // ----- Don't execute the SQL command if there is no matching records.
				Iterator<String> it = cacheKeys.iterator();
				int count = 0;
				StringBuilder inClause = new StringBuilder();
				
				while ( it.hasNext() ) {
					if (inClause.length() > 0) {
						inClause.append(",");
					}
					
					// The ids are concatenated into the SQL text rather than bound. They come from
					// the cache keys, which are catalog entry ids read from the database.
					inClause.append(it.next());
					/*
					 * Execute the delete before the IN clause grows too large.
					 */ 
					if ( count++ > 990 ) {
						try {
							String sql = sDELETE_SQL.toString() + inClause.toString() + ")";
							this.iDeletePS = connection.prepareStatement(sql);
							this.iDeletePS.executeUpdate();
							
							count = 0;
							inClause = new StringBuilder();
						}
						catch (SQLException se) {
							throw se;
						}
						finally {
							if (this.iDeletePS != null && !this.iDeletePS.isClosed()) {
								this.iDeletePS.close();
							}
						}
					}
				}
				/*
				 * Delete the remaining IDs.
				 */
				if (inClause.length() > 0) {
					try {
						String sql = sDELETE_SQL.toString() + inClause.toString() + ")";
						this.iDeletePS = connection.prepareStatement(sql);
						this.iDeletePS.executeUpdate();					
					}
					catch (SQLException se) {
						throw se;
					}
					finally {
						if (this.iDeletePS != null && !this.iDeletePS.isClosed()) {
							this.iDeletePS.close();
						}
					}
				}
			}
			/*
			 * Flush the cached records so they get an insert operation.
			 */
			populateTable(connection); 
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Commit changes and flush the cache to the database.
	 * @param connection The database connection to use.
	 */
	private void populateTable(Connection connection)
		throws SQLException, DataImportApplicationException {
		final String METHODNAME = "populateTable";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		// ------ Log the cache contents for debugging purposes
		logCacheContents();

		Set cacheKeys = this.iCatalogHierarchyCache.keySet();
		Iterator it = cacheKeys.iterator();
		String catalogEntryIDKey = null;
		String catgroupString = null;
		String catgroupPathString = null;
		ResultSet rs = null;
		StringBuffer ancestorCatalogGroups;

		// The flush progress messages are written only when batching is in use.
		if (this.iBatchSize > 1 && (traceEnabled  || (this.ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)))) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Beginning flush to database of " + this.iCatalogHierarchyCache.size() + " catalog entries...");
		}

		// ------ Populate the prepared statement for the batch update.
		try {
			String sINSERT_SQL = "INSERT INTO " + this.iTableName + "(CATENTRY_ID, CATGROUPS, CATPATHS) VALUES (?,?,?)";
			String sUPDATE_SQL = "UPDATE " + this.iTableName + " SET CATGROUPS=?, CATPATHS=? WHERE CATENTRY_ID=?";
			String sSELECT_SQL = "SELECT CATGROUPS, CATPATHS FROM " + this.iTableName + " WHERE CATENTRY_ID=?";

			// Direct parent tables have one CATGROUP column, so all three statements are rebuilt
			// with two columns and different parameter positions.
			if (isDirectParentTable) {
				sINSERT_SQL = "INSERT INTO " + this.iTableName + "(CATENTRY_ID, CATGROUP) VALUES (?,?)";
				sUPDATE_SQL = "UPDATE " + this.iTableName + " SET CATGROUP=? WHERE CATENTRY_ID=?";
				sSELECT_SQL = "SELECT CATGROUP FROM " + this.iTableName + " WHERE CATENTRY_ID=?";
			}

			// The statements survive across flushes and are re-prepared only once closed. The SQL
			// text therefore has to stay the same for the whole run, which holds because
			// iTableName does not change within one pass.
			if (this.iInsertPS == null || this.iInsertPS.isClosed()) {
				this.iInsertPS = connection.prepareStatement(sINSERT_SQL);
			}
			if (this.iUpdatePS == null || this.iUpdatePS.isClosed()) {
				this.iUpdatePS = connection.prepareStatement(sUPDATE_SQL);
			}
			if (this.iSelectPS == null || this.iSelectPS.isClosed()) {
				this.iSelectPS = connection.prepareStatement(sSELECT_SQL);
			}

			// count starts at 1, so the progress message appears on every 10000th entry of the
			// cache.
			int count = 1;
			int commitCount = 0;

			while (it.hasNext()) {
				commitCount++;
				catalogEntryIDKey = (String) it.next();

				if ( count % TEN_THOUSAND == 0 ) {
					if (traceEnabled  || (this.ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Processed " + count + " catalog entries in the current batch of " + this.iBatchSize);
					}
				}

				// Rows can be inserted blindly only while the master catalog is being written for
				// the first time and no entry has multiple parents. In every other case the
				// existing row is read first and then merged or updated.
				if (!this.iMasterCatalogProcessed && !this.iMasterCatalogContainsCatalogEntriesWithMultipleParents ){

					ancestorCatalogGroups = this.iCatalogHierarchyCache.get(catalogEntryIDKey);
					if (ancestorCatalogGroups != null){
						catgroupString = ancestorCatalogGroups.toString();

						if (isDirectParentTable) {
							StringBuffer buffer = this.iCatalogNavigationPathCache.get(catalogEntryIDKey);
							
							// A direct parent row needs a navigation path. Without one the entry
							// is logged as an orphan and no new parameters are bound for it.
							if (buffer != null && buffer.length() > 0) {
								String facets = resolveParentCategoryForDeepUnpublish(buffer.toString(), catgroupString);

								// set the context id.
								iInsertPS.setString(1, catalogEntryIDKey);
								// set the parent categories.
								iInsertPS.setObject(2, facets);
							}
							else {
								if (traceEnabled || (this.ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Orphan catalog entry detected: " + catalogEntryIDKey);
								}
								commitCount--;
								count++;
								continue;
							}
						}
						else {
							// set the context id.
							iInsertPS.setString(1, catalogEntryIDKey);
							// set the ancestor categories.
							iInsertPS.setObject(2, catgroupString);

							// index the navigation path for a category hierarchy.
							if (this.iIndexNavigationPath) {
								StringBuffer buffer = this.iCatalogNavigationPathCache.get(catalogEntryIDKey);

								if (buffer != null && buffer.length() > 0) {
									catgroupPathString = buffer.toString();

									iInsertPS.setObject(3, catgroupPathString);
								}
								else {
									iInsertPS.setNull(3, Types.VARCHAR);
								}
							}
							else {
								iInsertPS.setNull(3, Types.VARCHAR);
							}
						}

						if (this.iBatchSize > 1) {
							iInsertPS.addBatch();
							// When the count of processed entries reaches the batch size, the
							// pending batch is executed through the inherited populateTable and
							// counting restarts. With a batch size of 500, entries 500, 1000 and
							// so on trigger a flush.
							if (commitCount == this.iBatchSize) {
								populateTable(iInsertPS, Long.valueOf(this.iBatchSize), connection, this.ibJ2SE);
								commitCount = 0;
							}
						}
						else {
							// With a batch size of 1, each row is written immediately and no batch
							// is executed later.
							iInsertPS.executeUpdate();
						}
						
						iFlushCount++;
					}
				}
				else {
					ancestorCatalogGroups = this.iCatalogHierarchyCache.get(catalogEntryIDKey);
					if (ancestorCatalogGroups != null){
						boolean catalogEntryExists = false;
						catgroupString = ancestorCatalogGroups.toString();
						String previousCatalogGroupsFromDB = null;
						String previousCatalogGroupsPathFromDB = null;
						String previousCatalogGroupsFacetFromDB = null;

						/* --------------------------------------
						 * Find the current category list in the database table.
						 ---------------------------------------*/
						this.iSelectPS.setString(1, catalogEntryIDKey);
						rs = iSelectPS.executeQuery();

						// Finding an existing row switches the entry from insert to update, and
						// its stored values feed the merge.
						if (rs.next()) {
							catalogEntryExists  = true;

							if (isDirectParentTable) {
								previousCatalogGroupsFacetFromDB = rs.getString("CATGROUP");

								if ( previousCatalogGroupsFacetFromDB != null) {
									previousCatalogGroupsFacetFromDB = previousCatalogGroupsFacetFromDB.trim();
								}
							}
							else {
								previousCatalogGroupsFromDB = rs.getString("CATGROUPS");

								if (previousCatalogGroupsFromDB != null) {
									previousCatalogGroupsFromDB = previousCatalogGroupsFromDB.trim();
								}

								previousCatalogGroupsPathFromDB = rs.getString("CATPATHS");

								if (previousCatalogGroupsPathFromDB  != null) {
									previousCatalogGroupsPathFromDB = previousCatalogGroupsPathFromDB.trim();
								}

								// Check if a list of categories have been specified.
								if (previousCatalogGroupsFromDB != null && previousCatalogGroupsFromDB.length() > 0) {
									// This merge keeps the stored order, appends only the new
									// ancestors that are missing, and removes duplicates among the
									// new ones. For example, stored "1_2;1_3" with new "1_3;5_7"
									// becomes "1_2;1_3;5_7".
									List<String> prevCatGroupsFromDBCheckList = new ArrayList<String>(Arrays.asList(previousCatalogGroupsFromDB.split(TOKEN_SEPARATOR_MULTI_VALUE)));

									// Populate a list of any found categories that do not exist in the table yet.
									StringBuffer catgroupStringBuffer = new StringBuffer();
									StringTokenizer skt = new StringTokenizer(catgroupString, TOKEN_SEPARATOR_MULTI_VALUE);
									while (skt.hasMoreTokens()) {
										String part = skt.nextToken();
										if (!prevCatGroupsFromDBCheckList.contains(part)) { // Entry does not exist, place in buffer
											catgroupStringBuffer.append(TOKEN_SEPARATOR_MULTI_VALUE);
											catgroupStringBuffer.append(part);
											prevCatGroupsFromDBCheckList.add(part);
										}
									}

									catgroupString  = previousCatalogGroupsFromDB + catgroupStringBuffer.toString();
								}
							}
						}

						// The result set is closed before the next entry runs iSelectPS again; a
						// statement supports only one open result set.
						close(null, rs);

						if (catalogEntryExists) {

							if (isDirectParentTable) {
								StringBuffer buffer = this.iCatalogNavigationPathCache.get(catalogEntryIDKey);

								if (buffer != null && buffer.length() > 0) {

									String facets = resolveParentCategoryForDeepUnpublish(buffer.toString(), catgroupString);
									// For direct parent tables the resolved parents are appended
									// to the stored value without removing duplicates.
									if (previousCatalogGroupsFacetFromDB  != null && previousCatalogGroupsFacetFromDB.length() > 0) {
										iUpdatePS.setObject(1, previousCatalogGroupsFacetFromDB + TOKEN_SEPARATOR_MULTI_VALUE + facets);
									}
									else {
										iUpdatePS.setObject(1, facets);
									}
									iUpdatePS.setString(2, catalogEntryIDKey);
								}
								else {
									if (traceEnabled  || (this.ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Orphan catalog entry detected: " + catalogEntryIDKey);
									}
									commitCount--;
									count++;
									continue;
								}
							}
							else {

								if (this.iIndexNavigationPath) {
									StringBuffer buffer = this.iCatalogNavigationPathCache.get(catalogEntryIDKey);
									if (buffer != null && buffer.length() > 0) {
										catgroupPathString = buffer.toString();
										if (previousCatalogGroupsPathFromDB != null && previousCatalogGroupsPathFromDB.length() > 0) {
											// Stored navigation paths are kept and the new ones
											// appended after a separator, again without removing
											// duplicates.
											catgroupPathString = previousCatalogGroupsPathFromDB + TOKEN_SEPARATOR_MULTI_VALUE + catgroupPathString;
										}

										iUpdatePS.setObject(2, catgroupPathString);
									}
									else {
										iUpdatePS.setNull(2, Types.VARCHAR);
									}
								}
								else {
									// When navigation paths are not indexed, CATPATHS is set to
									// NULL on update, which replaces any stored paths.
									iUpdatePS.setNull(2, Types.VARCHAR);
								}
								iUpdatePS.setObject(1, catgroupString);
								iUpdatePS.setString(3, catalogEntryIDKey);
							}

							if (this.iBatchSize > 1) {
								iUpdatePS.addBatch();
								if (commitCount == this.iBatchSize) {
									populateTable(iUpdatePS, Long.valueOf(this.iBatchSize), connection, this.ibJ2SE);
									commitCount = 0;
								}
							}
							else {
								iUpdatePS.executeUpdate();
							}
						}
						else {

							if (isDirectParentTable) {
								StringBuffer buffer = this.iCatalogNavigationPathCache.get(catalogEntryIDKey);

								if (buffer != null && buffer.length() > 0) {
									String facets = resolveParentCategoryForDeepUnpublish(buffer.toString(), catgroupString);
									iInsertPS.setString(1, catalogEntryIDKey);
									iInsertPS.setObject(2, facets);
								}
								else {
									if (traceEnabled  || (this.ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Orphan catalog entry detected: " + catalogEntryIDKey);
									}
									commitCount--;
									count++;
									continue;
								}
							}
							else {
								// set the context id.
								iInsertPS.setString(1, catalogEntryIDKey);
								// set the ancestor categories.
								iInsertPS.setObject(2, catgroupString);

								// index the navigation path for a category hierarchy.
								if (this.iIndexNavigationPath) {
									StringBuffer buffer = this.iCatalogNavigationPathCache.get(catalogEntryIDKey);
									if (buffer != null && buffer.length() > 0) {
										catgroupPathString = buffer.toString();

										iInsertPS.setObject(3, catgroupPathString);
									}
									else {
										iInsertPS.setNull(3, Types.VARCHAR);
									}
								}
								else {
									iInsertPS.setNull(3, Types.VARCHAR);
								}
							}

							if (this.iBatchSize > 1) {
								iInsertPS.addBatch();
								if (commitCount == this.iBatchSize) {
									populateTable(iInsertPS, Long.valueOf(this.iBatchSize), connection, this.ibJ2SE);
									commitCount = 0;
								}
							}
							else {
								iInsertPS.executeUpdate();
							}
							
							// Only inserts count toward iFlushCount. Updated rows are not counted
							// in the summary total.
							iFlushCount++;
						}
					}
				}
				count++;
			}
		}
		catch (SQLException se) {
			se.printStackTrace();
			throw se;			
		}

		/*
		 * Process the Batch.
		 */
		int[] insertCounts = new int[0];
		int[] updateCounts = new int[0];
		// Stays true when a batch throws, so the work is rolled back, not committed.
		boolean errorOccurred = true;

		try {
			try {
				if (this.iBatchSize > 1) {

					if ( traceEnabled  || (this.ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The batch is being executed...");
					}

					// Both batches are always executed, even when one of them is empty; an empty
					// batch returns an empty count array.
					insertCounts = iInsertPS.executeBatch();
					updateCounts = iUpdatePS.executeBatch();

					if (traceEnabled  || (this.ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Batch execution complete.");
					}
				}
			}
			catch (BatchUpdateException be) {
				be.printStackTrace();
				throw be;
			}
			catch (SQLException se) {
				se.printStackTrace();
				throw se;
			}			
			errorOccurred = false;
		} finally {
			for (int i = 0; i < insertCounts.length; i++) {
				int processed = insertCounts[i];
				// SUCCESS_NO_INFO means the driver ran the statement but reports no row count, so
				// it counts as success. Any other negative value, such as EXECUTE_FAILED, marks
				// the batch as failed.
				if (processed < 0 && processed != Statement.SUCCESS_NO_INFO) {
					errorOccurred = true;
					break;
				}
			}
			if (!errorOccurred) {
				for (int i = 0; i < updateCounts.length; i++) {
					int processed = updateCounts[i];
					if (processed < 0 && processed != Statement.SUCCESS_NO_INFO) {
						errorOccurred = true;
						break;
					}
				}
			}
			/*
			 * Commit or roll back the changes.
			 */
			if (this.ibJ2SE) {
				if (errorOccurred) {
					if (LOGGER.isLoggable(Level.SEVERE)) {
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "An error occurred during batch execution, the data will be rolled back.");
					}
					connection.rollback();
				}
				else {
					connection.commit();
				}
			}
		}
		
		if (this.iBatchSize > 1 && 
			(LoggingHelper.isTraceEnabled(LOGGER) || (this.ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)))) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "End flush to database.");
		}

		// ------ Create a new empty hashmap for the cache insert operations
		this.iCatalogHierarchyCache = new HashMap<String, StringBuffer>(this.iBatchSize);
		this.iCatalogNavigationPathCache = new HashMap<String, StringBuffer>(this.iBatchSize);

		// ------ Clear the batch
		if (this.iBatchSize > 1) {
			try {
				// The batches are cleared after execution so that no statement is run a second
				// time on the next flush.
				this.iInsertPS.clearBatch();
				this.iUpdatePS.clearBatch();
			}
			catch (SQLException se) {
				se.printStackTrace();
				throw se;				
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * Populate the sales catalog tables.
	 * @param connection The database connection to use.
	 */
	private void populateSalesCatalogs(Connection connection)
		throws SQLException, DataImportApplicationException {
		final String METHODNAME = "populateTable";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The master catalog must be processed.
		if (!this.iMasterCatalogProcessed && !this.iMasterCatalogContainsCatalogEntriesWithMultipleParents) {
			throw new IllegalStateException("iMasterCatalogProcessed:"+iMasterCatalogProcessed
					+" iMasterCatalogContainsCatalogEntriesWithMultipleParents:"+this.iMasterCatalogContainsCatalogEntriesWithMultipleParents);
		}
		
		boolean traceEnabled  = LoggingHelper.isTraceEnabled(LOGGER);

		// ------ Log the cache contents for debugging purposes
		logCacheContents();

		ResultSet rs = null;
		
		if (traceEnabled || (this.ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Beginning flush to database of " + this.iCatalogHierarchyCache.size() + " catalog entries...");
		}
		
		String sINSERT_SQL = "INSERT INTO " + this.iTableName + "(CATENTRY_ID, CATGROUPS, CATPATHS) VALUES (?,?,?)";
		String sUPDATE_SQL = "UPDATE " + this.iTableName + " SET CATGROUPS=?, CATPATHS=? WHERE CATENTRY_ID=?";
		// The SELECT has exactly iFetchSize placeholders. With a fetch size of 3 it ends
		// "CATENTRY_ID in (?,?,?)". Every execution must bind all of them.
		StringBuilder sSELECT_SQL = new StringBuilder("SELECT CATENTRY_ID, CATGROUPS, CATPATHS FROM " + this.iTableName + " WHERE CATENTRY_ID in (?");
		for(int i=2;i<=this.iFetchSize;i++){
			sSELECT_SQL.append(",?");
		}
		sSELECT_SQL.append(")");

		if (this.iInsertPS == null || iInsertPS.isClosed()) {
			this.iInsertPS = connection.prepareStatement(sINSERT_SQL);
		}
		if (this.iUpdatePS == null || iUpdatePS.isClosed()) {
			this.iUpdatePS = connection.prepareStatement(sUPDATE_SQL);
		}
		// This statement is prepared fresh each time, unlike the insert and update statements,
		// because its placeholder count depends on the current fetch size. The previous iSelectPS
		// is not closed first.
		this.iSelectPS = connection.prepareStatement(sSELECT_SQL.toString());

		Set<String> cacheKeys = this.iCatalogHierarchyCache.keySet();
		List<String> idList = new ArrayList<>(cacheKeys);
		int commitCount = 0;
		int page = 0;
		int offset = 0;
		// Query the existing rows one page of identifiers at a time.
		while (page * this.iFetchSize + offset < idList.size()) {
			if(offset < this.iFetchSize){
				this.iSelectPS.setString(offset+1, idList.get(page * this.iFetchSize + offset));
				offset++;
			} else {
				offset=0;
				page++;
				commitCount = handleUpdate(connection, commitCount);
			}
		}
		// Unused slots of the last page are bound to NULL. An IN list with NULL entries still
		// matches only the real ids. For the example above, the last query runs with id 5 and one
		// NULL.
		while(offset < this.iFetchSize){
			this.iSelectPS.setNull(offset+1, Types.BIGINT);
			offset++;
		}
		// An empty cache still runs one query with every slot NULL, which returns no rows.
		commitCount = handleUpdate(connection, commitCount);

		// Inserts run after all updates because handleUpdate removes every id it found from the
		// cache. What remains are entries with no row yet.
		commitCount = handleInsert(connection, commitCount);

		/*
		 * Process the Batch.
		 */
		int[] insertCounts = new int[0];
		int[] updateCounts = new int[0];

		try {
			try {
				if ( traceEnabled  || (this.ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The batch is being executed...");
				}

				insertCounts = iInsertPS.executeBatch();
				updateCounts = iUpdatePS.executeBatch();

				if (traceEnabled  || (this.ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Batch execution complete.");
				}
			}
			catch (BatchUpdateException be) {
				be.printStackTrace();
				throw be;
			}
			catch (SQLException se) {
				se.printStackTrace();
				throw se;
			}
		} finally {
			boolean errorOccurred = false;
			for (int i = 0; i < insertCounts.length; i++) {
				int processed = insertCounts[i];
				if (processed < 0 && processed != Statement.SUCCESS_NO_INFO) {
					errorOccurred = true;
					break;
				}
			}
			if (!errorOccurred) {
				for (int i = 0; i < updateCounts.length; i++) {
					int processed = updateCounts[i];
					if (processed < 0 && processed != Statement.SUCCESS_NO_INFO) {
						errorOccurred = true;
						break;
					}
				}
			}
			/*
			 * Commit or roll back the changes.
			 */
			if (this.ibJ2SE) {
				if (errorOccurred) {
					if (LOGGER.isLoggable(Level.SEVERE)) {
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "An error occurred during batch execution, the data will be rolled back.");
					}
					connection.rollback();
				}
				else {
					connection.commit();
				}
			}
		}

		if (LoggingHelper.isTraceEnabled(LOGGER) || (this.ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "End flush to database.");
		}

		// ------ Create a new empty hashmap for the cache insert operations
		this.iCatalogHierarchyCache = new HashMap<String, StringBuffer>(this.iBatchSize);
		this.iCatalogNavigationPathCache = new HashMap<String, StringBuffer>(this.iBatchSize);

		// ------ Clear the batch

		try {
			this.iInsertPS.clearBatch();
			this.iUpdatePS.clearBatch();
		}
		catch (SQLException se) {
			se.printStackTrace();
			throw se;			
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Merge the cached hierarchy into the rows returned by the select statement and remove them from the cache.
	 */
	private int handleUpdate(Connection connection, int commitCount) throws SQLException {
		ResultSet rs = this.iSelectPS.executeQuery();
		while (rs.next()) {
			commitCount++;
			String catentry_id = rs.getString("CATENTRY_ID");
			String existing_groups = rs.getString("CATGROUPS");
			// Every id returned by the SELECT was bound from the cache keys. The lookup relies on
			// the stored CATENTRY_ID text matching the cache key exactly.
			String new_ancestors = this.iCatalogHierarchyCache.get(catentry_id).toString();
			Set<String> combinedGroups = new HashSet<>();

			// A HashSet removes duplicate ancestors but does not keep their order. The merged
			// CATGROUPS value is therefore an unordered set joined by ";".
			combinedGroups.addAll(Arrays.asList(existing_groups.split(TOKEN_SEPARATOR_MULTI_VALUE)));
			combinedGroups.addAll(Arrays.asList(new_ancestors.split(TOKEN_SEPARATOR_MULTI_VALUE)));

			String new_groups = String.join(TOKEN_SEPARATOR_MULTI_VALUE, combinedGroups);
			this.iUpdatePS.setString(3, catentry_id);
			this.iUpdatePS.setString(1, new_groups);

			StringBuffer new_paths = this.iCatalogNavigationPathCache.get(catentry_id);
			if (this.iIndexNavigationPath && new_paths != null && new_paths.length() > 0) {
				String existing_paths = rs.getString("CATPATHS");
				if (existing_paths != null && existing_paths.length() > 0) {
					this.iUpdatePS.setString(2, existing_paths + TOKEN_SEPARATOR_MULTI_VALUE + new_paths);
				}
				else {
					this.iUpdatePS.setString(2, new_paths.toString());
				}
			}
			else {
				// When navigation paths are not indexed, or the entry has none, CATPATHS is set to
				// NULL on update.
				this.iUpdatePS.setNull(2, Types.VARCHAR);
			}

			this.iUpdatePS.addBatch();

			// commitCount is shared with handleInsert, so one batch size limit covers the updates
			// and the inserts together.
			if (commitCount == this.iBatchSize) {
				populateTable(this.iUpdatePS, Long.valueOf(this.iBatchSize), connection, this.ibJ2SE);
				commitCount = 0;
			}
			// The id is removed only after its update has been queued. It is removed from the
			// hierarchy cache only, so its navigation path is still looked up if the same id comes
			// back.
			this.iCatalogHierarchyCache.remove(catentry_id);
		}
		close(null, rs);
		return commitCount;
	}

	/**
	 * Insert the catalog entries remaining in the cache.
	 */
	private int handleInsert(Connection connection, int commitCount) throws SQLException {
		// The loop only reads the map, so there is no concurrent modification while iterating.
		for (Map.Entry<String, StringBuffer> entry : this.iCatalogHierarchyCache.entrySet()) {
			commitCount++;
			String catentry_id = entry.getKey();
			StringBuffer groups = entry.getValue();
			this.iInsertPS.setString(1, catentry_id);
			// The StringBuffer is bound with setObject. Its conversion to text is left to the
			// driver.
			this.iInsertPS.setObject(2, groups);

			StringBuffer new_paths = this.iCatalogNavigationPathCache.get(catentry_id);
			if (this.iIndexNavigationPath && new_paths != null && new_paths.length() > 0) {
				this.iInsertPS.setObject(3, new_paths.toString());
			}
			else {
				this.iInsertPS.setNull(3, Types.VARCHAR);
			}
			this.iInsertPS.addBatch();

			if (commitCount == this.iBatchSize) {
				populateTable(this.iInsertPS, Long.valueOf(this.iBatchSize), connection, this.ibJ2SE);
				commitCount = 0;
			}
			this.iFlushCount++;
		}
		return commitCount;
	}

	/**
	 * Resolve the parent category when the deep un-publish feature is enabled.
	 * The last category of each navigation path is kept if it is also one of the ancestor categories.
	 * @param navigationPath The navigation paths of the catalog entry.
	 * @param categoryPath The ancestor categories of the catalog entry.
	 * @return A semicolon separated list of categories that should still be tagged.
	 */
	private String resolveParentCategoryForDeepUnpublish(String navigationPath, String categoryPath) {
		final String METHODNAME = "resolveParentCategoryForDeepUnpublish(String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {navigationPath, categoryPath});
		}

		// Each path has the form "catalog_cat1:cat2:...:catN". Only the last category of the path
		// is compared with the ancestor list.
		String[] paths = navigationPath.toString().split(TOKEN_SEPARATOR_MULTI_VALUE);
		String[] catGroups = categoryPath.split(TOKEN_SEPARATOR_MULTI_VALUE);

		StringBuffer facets = new StringBuffer();

		for (String path : paths) {
			String facet = null;
			int y = path.lastIndexOf(PATH_SEPARATOR);
			
			if (y < 0) {
				facet = path;
			}
			else {
				int x = path.indexOf(UNDERSCORE);
				// This keeps the catalog prefix up to and including the first underscore and adds
				// the last category of the path. For example, "10001_200:300" gives "10001_300". A
				// path without ":" is used as it stands, such as "10001_300".
				facet = path.substring(0, x + 1) + path.substring(y + 1);
			}

			boolean found = false;

			for (String catGroup : catGroups) {
				if (catGroup.equals(facet) ) {
					found = true;
					break;
				}
			}
			// A facet is kept only if it is also one of the ancestor keys. Duplicates are not
			// removed when two paths end at the same category.
			if (found) {

				if (facets.length() > 0) {
					facets.append(TOKEN_SEPARATOR_MULTI_VALUE);
				}

				facets.append(facet);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, facets.toString());
		}
		return facets.toString();
	}

	/**
	 * Log the cache contents in debug mode.
	 */
	private void logCacheContents() {
		final String METHODNAME = "logCacheContents";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		StringBuffer sb;
		Set cacheKeys;
		Iterator it = null;

		// The cache dump is built only at FINEST, so large caches cost nothing at lower levels.
		if (LOGGER.isLoggable(Level.FINEST)) {

			sb = new StringBuffer();
			sb.append(LINE_SEPARATOR);
			sb.append("-----------------------------------------------------------");
			sb.append(LINE_SEPARATOR);
			sb.append("Cache contents (iCatalogHierarchyCache): ");
			sb.append(LINE_SEPARATOR);
			cacheKeys = this.iCatalogHierarchyCache.keySet();
			it = cacheKeys.iterator();
			while (it.hasNext()) {
				String key = (String) it.next();
				sb.append(key);
				sb.append("=");
				sb.append(this.iCatalogHierarchyCache.get(key));
				sb.append(LINE_SEPARATOR);
			}

			if (this.iIndexNavigationPath) {
				sb.append("Cache contents (iCatalogNavigationPathCache): ");
				sb.append(LINE_SEPARATOR);
				cacheKeys = this.iCatalogNavigationPathCache.keySet();
				it = cacheKeys.iterator();
				while (it.hasNext()) {
					String key = (String) it.next();
					sb.append(key);
					sb.append("=");
					sb.append(this.iCatalogNavigationPathCache.get(key));
					sb.append(LINE_SEPARATOR);
				}
			}
			sb.append("-----------------------------------------------------------");
			sb.append(LINE_SEPARATOR);

			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * Determine the catalog entry hierarchies for a catalog.
	 * @param connection The database connection to use.
	 * @param catalogID The catalog identifier.
	 */
	private void determineCatalogEntriesForCatalog(Connection connection, String catalogID)
		throws SQLException, DataImportApplicationException
	{
		final String METHODNAME = "determineCatalogEntriesForCatalog(Connection connection, String catalogID)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogID});
		}

		/*
		 * Fetch general system information before processing this catalog.
		 */
		Integer categoryCount = getCategoryCount(connection);
		Integer catentryCount = getCatalogEntryCount(connection);
		// This count and numCatalogEntries further down run the same query with the same
		// parameters.
		Integer catentryRelationshipCount = fetchNumberOfCatalogCatalogEntries(connection, catalogID);
		Integer catalogGroupRelationshipCount = getCatalogGroupRelationshipCount(connection, catalogID);

		/*
		 * Update the class so that the properties are modified if the catalog is considered large.
		 */
		boolean largeCategoryStructureDetected = false;

		// Above the threshold the catalog is walked per catalog entry instead of from the top
		// categories. Navigation paths and the published-only filter are switched off on the
		// instance, so they stay off for every catalog processed later in this run.
		if (catalogGroupRelationshipCount > this.iLargeCategoryValue) {
			largeCategoryStructureDetected = true;
			this.iIndexNavigationPath = false;
			this.iPublishedOnly = false;
		}

		StringBuffer sb = new StringBuffer();
		sb.append(LINE_SEPARATOR);
		sb.append("=====================================================================");
		sb.append(LINE_SEPARATOR);
		sb.append("Catalog information determined (" + catalogID + ")");
		sb.append(LINE_SEPARATOR);
		sb.append("=====================================================================");
		sb.append(LINE_SEPARATOR);
		sb.append("Categories in system: " + categoryCount);
		sb.append(LINE_SEPARATOR);
		sb.append("Catalog entries in system: " + catentryCount);
		sb.append(LINE_SEPARATOR);
		sb.append("Catalog group relationships in catalog: " + catalogGroupRelationshipCount);
		sb.append(LINE_SEPARATOR);
		sb.append("Catalog entry relationships in catalog: " + catentryRelationshipCount);
		sb.append(LINE_SEPARATOR);
		if (largeCategoryStructureDetected) {
			sb.append("Large amount of category relationships detected for the catalog.");
			sb.append(LINE_SEPARATOR);
		}
		sb.append("Index full navigation path: " + this.iIndexNavigationPath);
		sb.append(LINE_SEPARATOR);
		sb.append("Index products under published categories only: " + this.iPublishedOnly);
		sb.append(LINE_SEPARATOR);
		sb.append("Enable deep un-publish: " + this.iEnableDeepUnpublish);
		sb.append(LINE_SEPARATOR);
		sb.append("=====================================================================");
		sb.append(LINE_SEPARATOR);

		addJobSummary(sb.toString());
		if (LoggingHelper.isTraceEnabled(LOGGER) || (this.ibJ2SE && LOGGER.isLoggable(Level.INFO))) {
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString());
		}

		/*
		 * Fetch the number of catalog entries in the catalog.
		 */
		Integer numCatalogEntries  = fetchNumberOfCatalogCatalogEntries(connection, catalogID);

		sb = new StringBuffer();
		sb.append("The catalog with ID: ");
		sb.append(catalogID);
		sb.append(" contains ");
		sb.append(numCatalogEntries);
		sb.append(" catalog entries.");
		addJobSummary(sb.toString());
		if (LoggingHelper.isTraceEnabled(LOGGER) || (this.ibJ2SE && LOGGER.isLoggable(Level.INFO))) {
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString());
		}

		// A catalog with no catalog entries is skipped entirely, including its top categories.
		if (numCatalogEntries > 0) {

			// In large mode the bottom-up rebuild visits each entry once, instead of recursing
			// through every category relationship.
			if (largeCategoryStructureDetected){

				Set<Long> catalogEntries = fetchCatalogCatalogEntries(connection, catalogID);

				int count = 0;

				Iterator<Long> it = catalogEntries.iterator();

				while (it.hasNext()) {
					Long catalogEntryId = it.next();

					rebuildHierarchyForCatalogEntry(connection, catalogEntryId.toString());

					count++;


					// Progress is reported every 100000 entries.
					if (count % 100000 == 0){
						sb = new StringBuffer();
						sb.append("Processed  ");
						sb.append(count);
						sb.append(" catalog entries of ");
						sb.append(catalogEntries.size());
						sb.append("...");
						addJobSummary(sb.toString());
						if (LoggingHelper.isTraceEnabled(LOGGER) || (this.ibJ2SE && LOGGER.isLoggable(Level.INFO))) {
							LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString());
						}
					}

					// ------ Commit changes and flush the cache to the database.
					if (this.iCatalogHierarchyCache.size() >= this.iBatchSize) {
						populateTable(connection);
					}
				}
			} else {

				/*
				 * Fetch the top category for the catalog.
				 */
				List<String> topCategories = fetchTopCategoriesForCatalog(connection, catalogID);

				/*
				 * Process each category that was fetched.
				 */
				Iterator<String> categoryIterator = topCategories.iterator();
				while ( categoryIterator.hasNext() ) {
					String topCategoryID = categoryIterator.next();

					// Reset the previous categories for the next top category.
					this.iPreviousCategories = new StringBuffer();

					// Cache the ancestor categories for the catalog entry.
					cacheChildren(connection, catalogID, topCategoryID, null);

				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Determine all the sales catalogs that belong to a store, as defined by the master catalog.
	 * @param con The database connection to use.
	 * @param masterCatalogId The master catalog id for the store.
	 * @return The sales catalogs that belong to the store.
	 */
	private List<String> determineSalesCatalogsForStore(Connection con, String masterCatalogId)
		throws DataImportApplicationException
	{
		final String METHODNAME = "determineSalesCatalogsForStore";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {masterCatalogId});
		}
		/*
		 * Fetch the stores associated with the catalog.
		 */
		String sql = "select distinct " +
			"storeent_id " +
			"from storecat " +
			"where catalog_id=? " +
			"and mastercatalog='1'";

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + sql);
		}
		List catalogs = new ArrayList();
		ResultSet rs = null;

		PreparedStatement ps = null;
		String storeent_id = null;
		try {
			ps = con.prepareStatement(sql);
			ps.setString(1, masterCatalogId);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: " + masterCatalogId);
			}
			rs = ps.executeQuery();
			// If the master catalog is linked to several stores, only the last store id read is
			// used.
			while (rs.next()) {
				storeent_id = rs.getString("storeent_id");
				if (storeent_id != null) {
					storeent_id = storeent_id.trim();
				}
			}

			/*
			 * Fetch the associated catalog ids for the store.
			 */
			if (storeent_id != null) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Determined the store identifier: "+ storeent_id + " for master catalog " + masterCatalogId + ".");
				}

				// The store id is read from the database and concatenated into the SQL. The query
				// returns the non-master catalogs of the store itself and of the stores related to
				// it through storerel, using the fixed relationship type and state shown.
				sql = "select distinct catalog_id from storecat where mastercatalog='0' AND " +
						"(storeent_id in " +
							"(select store_id from storerel " +
							 "where relatedstore_id=" + storeent_id + " " +
							 "and streltyp_id=-4 and state=1) " +
						"or storeent_id="+ storeent_id + ")";

				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + sql);
				}
				
				ps = con.prepareStatement(sql);
				rs = ps.executeQuery();

				while (rs.next()) {
					String catalog_id = rs.getString("catalog_id");
					if (catalog_id != null) {
						catalog_id = catalog_id.trim();
						catalogs.add(catalog_id);
					}
				}
			}

		}
		catch (SQLException se) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
			}

			throw new DataImportApplicationException(
				"_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_SALES_CATALOGS",
				new Object[] {storeent_id,  se.getMessage()},
				CLASSNAME,
				METHODNAME, se);
		}
		finally {
			// Only the last statement and result set are closed here. The first pair is replaced
			// when the second query runs.
			close(ps, rs);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catalogs);
		}
		return catalogs;
	}

	/**
	 * Fetch the top categories for a top catalog.
	 * @param con The JDBC connection to use.
	 * @param catalogId The CATALOG_ID to use in the query.
	 * @return a list of top categories that catalog entry could possibly be underneath.
	 */
	private List<String> fetchTopCategoriesForCatalog(Connection con, String catalogId)
		throws DataImportApplicationException
	{
		final String METHODNAME = "fetchTopCategoriesForCatalog";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogId});
		}
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + this.istrFetchTopCategorySQL);
		}
		List topCategories = new ArrayList();
		ResultSet rs = null;
		try {
			if (this.iFetchTopCategoryPS == null) {
				this.iFetchTopCategoryPS = con.prepareStatement(this.istrFetchTopCategorySQL);
			}
			this.iFetchTopCategoryPS.setString(1, catalogId);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: " + catalogId);
			}
			// The queries filter with PUBLISHED IN (1, value). With value 0, both published and
			// unpublished categories match. With value 1, the list is (1, 1), so only published
			// categories match.
			this.iFetchTopCategoryPS.setInt(2, 1);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: 1");
			}
			/*
			 * Also accept unpublished (0) data unless only published data is indexed.
			 */
			int value = 0;
			if (this.iPublishedOnly) {
				value = 1;
			}

			this.iFetchTopCategoryPS.setInt(3, value);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 3 to: " + value);
			}

			rs = this.iFetchTopCategoryPS.executeQuery();
			while (rs.next()) {
				String category_id = rs.getString("CATGROUP_ID");
				if (category_id != null) {
					category_id = category_id.trim();
					topCategories.add(category_id);
				}
			}
		}
		catch (SQLException se) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
			}

			throw new DataImportApplicationException(
				"_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_TOP_CATEGORIES",
				new Object[] {catalogId, se.getMessage()},
				CLASSNAME,
				METHODNAME, se);
		}
		finally {
			close(null, rs);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, topCategories);
		}
		return topCategories;
	}

	/**
	 * Fetch the amount of categories in the system.
	 * @param con The JDBC connection to use.
	 * @return an integer representing the total amount of categories.
	 */
	private Integer getCategoryCount(Connection con)
		throws DataImportApplicationException
		{
		final String METHODNAME = "getCategoryCount";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
		}
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + this.istrFetchCategoryCountSQL);
		}

		Integer categoryCount = null;
		ResultSet rs = null;

		try {
			if (this.iFetchCatalogGroupCOUNT_PS == null) {
				this.iFetchCatalogGroupCOUNT_PS = con.prepareStatement(this.istrFetchCategoryCountSQL);
			}

			this.iFetchCatalogGroupCOUNT_PS.setInt(1, 1);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: 1");
			}

			/*
			 * Also accept unpublished (0) data unless only published data is indexed.
			 */
			int value = 0;
			if (this.iPublishedOnly) {
				value = 1;
			}

			this.iFetchCatalogGroupCOUNT_PS.setInt(2, value);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: " + value);
			}

			rs = this.iFetchCatalogGroupCOUNT_PS.executeQuery();
			while (rs.next()) {
				String count = rs.getString(1);
				if (count != null)
				{
					count = count.trim();
				}

				// The count query returns a single row; the loop keeps the last value read.
				categoryCount = Integer.parseInt(count);
			}
		}
		catch (SQLException se) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
			}

			throw new DataImportApplicationException("There was a problem getting the amount of categories in the system.",
				CLASSNAME,
				METHODNAME, se);
		}
		finally {
			close(null, rs);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, categoryCount);
		}
		return categoryCount;
	}
	
	/**
	 * Fetch the amount of catalog entries in the system.
	 * @param con The JDBC connection to use.
	 * @return an integer representing the total amount of catalog entries.
	 */
	private Integer getCatalogEntryCount(Connection con)
		throws DataImportApplicationException
		{
		final String METHODNAME = "getCatalogEntryCount";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
		}
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + this.istrFetchCatentryCountSQL);
		}

		Integer catalogentryCount = null;
		ResultSet rs = null;

		try {
			if (this.iFetchCatalogEntryCOUNT_PS == null) {
				this.iFetchCatalogEntryCOUNT_PS = con.prepareStatement(this.istrFetchCatentryCountSQL);
			}
			
			rs = this.iFetchCatalogEntryCOUNT_PS.executeQuery();
			while (rs.next()) {
				String count = rs.getString(1);
				if (count != null)
				{
					count = count.trim();
				}

				catalogentryCount = Integer.parseInt(count);
			}
		}
		catch (SQLException se) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
			}

			throw new DataImportApplicationException("There was a problem getting the amount of catalog entries in the system.",
				CLASSNAME,
				METHODNAME, se);
		}
		finally {
			close(null, rs);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catalogentryCount);
		}
		return catalogentryCount;
	}
	

	/**
	 * Fetch the amount of category relationships in a catalog.
	 * @param con The JDBC connection to use.
	 * @param catalogID The CATALOG_ID to use in the query.
	 * @return an integer representing the amount of category relationships in the catalog.
	 */
	private Integer getCatalogGroupRelationshipCount(Connection con, String catalogID)
		throws DataImportApplicationException
	{
		final String METHODNAME = "getCatalogGroupRelationshipCount";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogID});
		}
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + this.istrFetchCatgrprelCountSQL);
		}

		Integer catalogGroupRelationshipCount = null;
		ResultSet rs = null;

		try {
			if (this.iFetchCatgrprelCOUNT_PS == null) {
				this.iFetchCatgrprelCOUNT_PS = con.prepareStatement(this.istrFetchCatgrprelCountSQL);
			}

			this.iFetchCatgrprelCOUNT_PS.setString(1, catalogID);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: " + catalogID);
			}

			this.iFetchCatgrprelCOUNT_PS.setInt(2, 1);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: 1");
			}

			/*
			 * Also accept unpublished (0) data unless only published data is indexed.
			 */
			int value = 0;
			if (this.iPublishedOnly) {
				value = 1;
			}

			this.iFetchCatgrprelCOUNT_PS.setInt(3, value);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 3 to: " + value);
			}

			rs = this.iFetchCatgrprelCOUNT_PS.executeQuery();
			while (rs.next()) {
				String count = rs.getString(1);
				if (count != null)
				{
					count = count.trim();
				}

				catalogGroupRelationshipCount = Integer.parseInt(count);
			}
		}
		catch (SQLException se) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
			}

			throw new DataImportApplicationException("There was a problem getting the amount of catalog group relationships in the system.",
				CLASSNAME,
				METHODNAME, se);
		}
		finally {
			close(null, rs);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catalogGroupRelationshipCount);
		}
		return catalogGroupRelationshipCount;
	}

	/**
	 * Fetch the child categories that exist underneath a parent category.
	 * @param con The database connection to use.
	 * @param parentCategoryID The category identifier of the parent category.
	 * @param catalogID The catalog identifier to use.
	 * @return a list of category identifiers underneath parentCategoryID.
	 */
	private List fetchChildCategories(Connection con, String parentCategoryID, String catalogID)
		throws DataImportApplicationException
	{
		final String METHODNAME = "fetchChildCategories(Connection con, String parentCategoryID, String catalogID)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parentCategoryID, catalogID});
		}
		List childCategoryIDs = new ArrayList();

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + this.istrFetchChildCategorySQL);
		}
		ResultSet rs = null;

		try {
			if (this.iFetchChildCategoryPS == null) {
				this.iFetchChildCategoryPS = con.prepareStatement(this.istrFetchChildCategorySQL);
			}
			this.iFetchChildCategoryPS.setString(1, parentCategoryID);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: " + parentCategoryID);
			}

			this.iFetchChildCategoryPS.setString(2, catalogID);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: " + catalogID);
			}

			this.iFetchChildCategoryPS.setInt(3, 1);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 3 to: 1");
			}

			/*
			 * Also accept unpublished (0) data unless only published data is indexed.
			 */
			int value = 0;
			if (this.iPublishedOnly) {
				value = 1;
			}
			this.iFetchChildCategoryPS.setInt(4, value);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 4 to: " + value);
			}

			rs = this.iFetchChildCategoryPS.executeQuery();
			while (rs.next()) {
				String childCategoryID = rs.getString("CATGROUP_ID_CHILD");
				if (childCategoryID != null) {
					childCategoryID = childCategoryID.trim();
					childCategoryIDs.add(childCategoryID);
				}
			}

		}
		catch (SQLException se) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
			}

			throw new DataImportApplicationException(
				"_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_CHILD_CATEGORY",
				new Object[] {parentCategoryID, se.getMessage()},
				CLASSNAME,
				METHODNAME, se);
		}
		finally {
			close(null, rs);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, childCategoryIDs);
		}
		return childCategoryIDs;
	}

	/**
	 * Fetch all the catalog entries under a category.
	 * @param con The database connection to use.
	 * @param parentCategoryID The category identifier of the parent category.
	 * @param catalogID The catalog identifier to use.
	 * @return a list of catalog entry identifiers underneath parentCategoryID.
	 */
	private List<String> fetchChildCatalogEntries(Connection con, String parentCategoryID, String catalogID)
		throws DataImportApplicationException
	{
		final String METHODNAME = "fetchChildCatalogEntries";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parentCategoryID, catalogID});
		}
		List<String> catalogEntries = new ArrayList<String>();

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + this.istrFetchChildCatalogEntrySQL);
		}
		ResultSet rs = null;

		try {
			if (this.iFetchChildCatalogEntryPS == null) {
				this.iFetchChildCatalogEntryPS = con.prepareStatement(this.istrFetchChildCatalogEntrySQL);
			}
			this.iFetchChildCatalogEntryPS.setString(1, parentCategoryID);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: " + parentCategoryID);
			}

			this.iFetchChildCatalogEntryPS.setString(2, catalogID);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: " + catalogID);
			}

			this.iFetchChildCatalogEntryPS.setInt(3, 1);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 3 to: 1");
			}

			/*
			 * Also accept unpublished (0) data unless only published data is indexed.
			 */
			int value = 0;
			if (this.iPublishedOnly) {
				value = 1;
			}
			this.iFetchChildCatalogEntryPS.setInt(4, value);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 4 to: " + value);
			}

			rs = this.iFetchChildCatalogEntryPS.executeQuery();
			while (rs.next()) {
				String childCatalogEntryID = rs.getString("CATENTRY_ID");
				if (childCatalogEntryID != null) {
					childCatalogEntryID = childCatalogEntryID.trim();
					catalogEntries.add(childCatalogEntryID);
				}
			}

		}
		catch (SQLException se) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
			}

			throw new DataImportApplicationException(
				"_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_CHILD_CATEGORY",
				new Object[] {parentCategoryID, se.getMessage()},
				CLASSNAME,
				METHODNAME, se);
		}
		finally {
			close(null, rs);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catalogEntries);
		}
		return catalogEntries;
	}

	/**
	 * Fetch the number of catalog entries belonging to a catalog.
	 * @param con The database connection to use.
	 * @param catalogID The catalog identifier to use.
	 * @return the amount of catalog entries associated with the catalog.
	 */
	private Integer fetchNumberOfCatalogCatalogEntries(Connection con, String catalogID)
		throws DataImportApplicationException
	{
		final String METHODNAME = "fetchNumberOfCatalogCatalogEntries";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogID});
		}
		// When the count query returns no row or a null, the result stays 0, so the catalog is
		// treated as empty.
		Integer numberOfCatalogEntries = new Integer(0);

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + this.istrFetchCatalogChildCatalogEntryCountSQL);
		}
		ResultSet rs = null;

		try {
			if (this.iFetchCatalogChildCatalogEntryCountPS == null) {
				this.iFetchCatalogChildCatalogEntryCountPS = con.prepareStatement(this.istrFetchCatalogChildCatalogEntryCountSQL);
			}
			this.iFetchCatalogChildCatalogEntryCountPS.setString(1, catalogID);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: " + catalogID);
			}

			this.iFetchCatalogChildCatalogEntryCountPS.setInt(2, 1);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: 1");
			}

			/*
			 * Also accept unpublished (0) data unless only published data is indexed.
			 */
			int value = 0;
			if (this.iPublishedOnly) {
				value = 1;
			}
			this.iFetchCatalogChildCatalogEntryCountPS.setInt(3, value);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 3 to: " + value);
			}

			rs = this.iFetchCatalogChildCatalogEntryCountPS.executeQuery();
			while (rs.next()) {
				String sChildCatalogEntryCount = rs.getString(1);
				if (sChildCatalogEntryCount != null) {
					sChildCatalogEntryCount = sChildCatalogEntryCount.trim();
					numberOfCatalogEntries = Integer.parseInt(sChildCatalogEntryCount);
				}
			}

		}
		catch (SQLException se) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
			}

			throw new DataImportApplicationException(
				"An error occurred while executing the SQL statement.",
				CLASSNAME,
				METHODNAME, se);
		}
		finally {
			close(null, rs);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, numberOfCatalogEntries);
		}
		return numberOfCatalogEntries;
	}

	/**
	 * Fetch the identifiers of the catalog entries belonging to a catalog.
	 * @param con The database connection to use.
	 * @param catalogID The catalog identifier to use.
	 * @return the catalog entry identifiers associated with the catalog.
	 */
	private Set<Long> fetchCatalogCatalogEntries(Connection con, String catalogID)
		throws DataImportApplicationException
		{
		final String METHODNAME = "fetchCatalogCatalogEntries";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogID});
		}
		// A set removes duplicate catalog entries across categories, so each entry is rebuilt
		// once.
		Set<Long> catalogEntries = new HashSet<Long>();

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + this.istrFetchCatalogChildCatalogEntrySQL);
		}
		ResultSet rs = null;

		try {
			if (this.iFetchCatalogChildCatalogEntryPS == null) {
				this.iFetchCatalogChildCatalogEntryPS = con.prepareStatement(this.istrFetchCatalogChildCatalogEntrySQL);
			}
			this.iFetchCatalogChildCatalogEntryPS.setString(1, catalogID);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: " + catalogID);
			}

			this.iFetchCatalogChildCatalogEntryPS.setInt(2, 1);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: 1");
			}

			/*
			 * Also accept unpublished (0) data unless only published data is indexed.
			 */
			int value = 0;
			if (this.iPublishedOnly) {
				value = 1;
			}
			this.iFetchCatalogChildCatalogEntryPS.setInt(3, value);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 3 to: " + value);
			}

			rs = this.iFetchCatalogChildCatalogEntryPS.executeQuery();
			while (rs.next()) {
				String sCatalogEntryId = rs.getString("CATENTRY_ID");
				if (sCatalogEntryId != null) {
					sCatalogEntryId = sCatalogEntryId.trim();
					// Catalog entry ids must be numeric here, or Long.valueOf throws
					// NumberFormatException.
					catalogEntries.add(Long.valueOf(sCatalogEntryId));
				}
			}

		}
		catch (SQLException se) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
			}

			throw new DataImportApplicationException(
				"An error occurred while executing the SQL statement.",
				CLASSNAME,
				METHODNAME, se);
		}
		finally {
			close(null, rs);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catalogEntries);
		}
		return catalogEntries;
	}

	/**
	 * Closes the prepared statement and result set.
	 * @param ps The prepared statement to close.
	 * @param rs The result set to close.
	 */
	private void close(PreparedStatement ps, ResultSet rs) {
		final String METHODNAME = "close";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		StringBuffer sb = null;

		// Failures while closing are logged at FINEST only. A failed close of the result set does
		// not stop the statement from being closed.
		if (rs != null) {
			try {
				rs.close();
			}
			catch (SQLException se) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					sb = new StringBuffer();
					sb.append("An SQLException occured when attempting to close the result set: ");
					sb.append(se.getMessage());
					sb.append(LINE_SEPARATOR);
					sb.append("Stack trace: ");
					sb.append(LINE_SEPARATOR);
					sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
				}
			}
		}

		if (ps != null) {
			try {
				ps.close();
			}
			catch (SQLException se) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					sb = new StringBuffer();
					sb.append("An SQLException occured when attempting to close the prepared statement: ");
					sb.append(se.getMessage());
					sb.append(LINE_SEPARATOR);
					sb.append("Stack trace: ");
					sb.append(LINE_SEPARATOR);
					sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Initialize any custom properties.
	 * @param propertyMap The map containing custom properties.
	 * @param dataProcessingConfig The DataProcessingConfig object to use for replacing any #index_scope_tag# keywords that occur
	 * within the custom SQL statements.
	 */
	private void initProperties(Map propertyMap, DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig)
	{
		final String METHODNAME = "initProperties";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Custom properties: " + propertyMap);
		}

		HashMap<String, String> map = new HashMap<String, String>();
		/*
		 * Initialize the custom properties if they exist.
		 */
		Properties prop = dataProcessingConfig.getProperties();
		// Properties named "TI_APGROUP." followed by the setting name take precedence over the
		// property map. Their "#INDEX_SCOPE_TAG#" is replaced here with the configured tag; a null
		// tag is written as the text "null".
		if (prop.size() > 0) {
			for (String SQLType : Arrays.asList(PROP_FETCH_TOP_CATEGORY_SQL, PROP_FETCH_CHILD_CATEGORY_SQL,
					PROP_FETCH_CHILD_CATALOG_ENTRY_SQL, PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_COUNT_SQL,
					PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_SQL, PROP_FETCH_CATALOG_ENTRY_PARENT_CATEGORY_SQL,
					PROP_FETCH_CATEGORY_PARENT_CATEGORY_SQL, PROP_FETCH_CATEGORY_COUNT_SQL,
					PROP_FETCH_CATGRPREL_COUNT_SQL, PROP_FETCH_CATENTRY_COUNT_SQL, PARAM_MASTER_CATALOG_CONTAINS_CATALOG_ENTRIES_WITH_MULTIPLE_PARENTS_VALUE,
					PARAM_DISABLE_DELTA_UPDATE, PARAM_LARGE_CATEGORY_VALUE, PARAM_INDEX_NAVIGATION_PATH)) {
				String fetchQuery=null; 
				if (prop.getProperty("TI_APGROUP." + SQLType)!=null
						&& prop.getProperty("TI_APGROUP." + SQLType).length()>0) {
					fetchQuery= prop.getProperty("TI_APGROUP." + SQLType).replace("#INDEX_SCOPE_TAG#",dataProcessingConfig.getIndexScopeTag()+"");
				}

				// A missing or empty property stores null, so the property map value is used
				// instead.
				map.put(SQLType, fetchQuery);
			}
		}

		/*
		 * Determine the batch size.
		 */
		Object oBatchSize = propertyMap.get(PARAM_BATCH_SIZE);
		if (oBatchSize != null) {
			String sBatchSize = oBatchSize.toString();
			// A non-numeric batch size throws NumberFormatException here.
			this.iBatchSize = Integer.valueOf(sBatchSize);

			// Validate the batch size.
			validateBatchSize(this.iBatchSize);
		}

		/*
		 * Determine if the delta update was disabled.
		 */
		Object oDisableDeltaUpdate;
		if (map.get(PARAM_DISABLE_DELTA_UPDATE)!=null) {
			oDisableDeltaUpdate = map.get(PARAM_DISABLE_DELTA_UPDATE);
		}else {
			oDisableDeltaUpdate = propertyMap.get(PARAM_DISABLE_DELTA_UPDATE);
		}
		if (oDisableDeltaUpdate != null) {
			String sDisableDeltaUpdate = oDisableDeltaUpdate.toString();
			this.iDisableDeltaUpdate = Boolean.valueOf(sDisableDeltaUpdate);
		}

		/*
		 * Determine the maximum amount of recursion for the catalog hierarchy search algorithm.
		 */
		Object oMaximumRecursion = propertyMap.get(PARAM_MAX_RECURSION);
		if (oMaximumRecursion != null) {
			String sMaximumRecursion = oMaximumRecursion.toString();
			// The recursion limit is read and stored, but the walks shown do not consult it.
			this.iMaximumRecursion = Integer.valueOf(sMaximumRecursion);
		}

		Object oLargeCategoryValue;
		if (map.get(PARAM_LARGE_CATEGORY_VALUE)!=null) {
			oLargeCategoryValue = map.get(PARAM_LARGE_CATEGORY_VALUE);
		}else {
			oLargeCategoryValue = propertyMap.get(PARAM_LARGE_CATEGORY_VALUE);
		}

		/*
		 * Determine if the amount of relationships are too large to consider in memory.
		 */
		if (oLargeCategoryValue != null) {
			String sLargeCategoryValue = oLargeCategoryValue.toString();
			this.iLargeCategoryValue = Integer.valueOf(sLargeCategoryValue);
		}

		Object oIndexNavigationPath;
		if (map.get(PARAM_INDEX_NAVIGATION_PATH)!=null) {
			oIndexNavigationPath = map.get(PARAM_INDEX_NAVIGATION_PATH);
		}else {
			oIndexNavigationPath = propertyMap.get(PARAM_INDEX_NAVIGATION_PATH);
		}
		
		/*
		 * Determine indexing the navigation path.
		 */
		if (oIndexNavigationPath != null) {
			String sIndexNavigationPath = oIndexNavigationPath.toString();
			this.iIndexNavigationPath = Boolean.valueOf(sIndexNavigationPath);
		}
		
		/*
		 * Determine index the published data only.
		 */
		Object oPublishOnly = propertyMap.get("publishedOnly");
		if (oPublishOnly != null) {
			String sPublishOnly = oPublishOnly.toString();
			this.iPublishedOnly = Boolean.valueOf(sPublishOnly);
		}
		
		/*
		 * Determine enable deep un-publish.
		 */
		Object oEnableDeepUnpublish = propertyMap.get("enableDeepUnpublish");
		if (oEnableDeepUnpublish != null) {
			String sEnableDeepUnpublish = oEnableDeepUnpublish.toString();
			this.iEnableDeepUnpublish = Boolean.valueOf(sEnableDeepUnpublish);
		
			// Deep un-publish needs navigation paths to resolve parents, so enabling it forces
			// path indexing on.
			if (this.iEnableDeepUnpublish) {
				this.iIndexNavigationPath = true;
			}
		}
		
		/*
		 * Determine if the master catalog contains catalog entries that have multiple category parents defined.
		 */
		Object oMasterCatalogContainsCatalogEntriesWithMultipleParents;
		if(map.get(PARAM_MASTER_CATALOG_CONTAINS_CATALOG_ENTRIES_WITH_MULTIPLE_PARENTS_VALUE) != null) {
			oMasterCatalogContainsCatalogEntriesWithMultipleParents = map.get(PARAM_MASTER_CATALOG_CONTAINS_CATALOG_ENTRIES_WITH_MULTIPLE_PARENTS_VALUE);
		}
		else {
			oMasterCatalogContainsCatalogEntriesWithMultipleParents = propertyMap.get(PARAM_MASTER_CATALOG_CONTAINS_CATALOG_ENTRIES_WITH_MULTIPLE_PARENTS_VALUE);
		}
		
		if (oMasterCatalogContainsCatalogEntriesWithMultipleParents != null) {
			String sMasterCatalogContainsCatalogEntriesWithMultipleParents = oMasterCatalogContainsCatalogEntriesWithMultipleParents.toString();
			this.iMasterCatalogContainsCatalogEntriesWithMultipleParents = Boolean.valueOf(sMasterCatalogContainsCatalogEntriesWithMultipleParents);
		}
		
		// Determine if any of the custom SQL statements have been specified.
		String customSQL = null;

		if (map.get(PROP_FETCH_TOP_CATEGORY_SQL)!=null) {
			customSQL = map.get(PROP_FETCH_TOP_CATEGORY_SQL);
		}else {
			customSQL = (String) propertyMap.get(PROP_FETCH_TOP_CATEGORY_SQL);
		}
		// Blank custom SQL is ignored and the built-in statement is kept.
		if (customSQL != null && customSQL.trim().length() > 0) {
			this.istrFetchTopCategorySQL = customSQL;
		}

		if (map.get(PROP_FETCH_CHILD_CATEGORY_SQL)!=null) {
			customSQL = map.get(PROP_FETCH_CHILD_CATEGORY_SQL);
		}else {
			customSQL = (String) propertyMap.get(PROP_FETCH_CHILD_CATEGORY_SQL);
		}
		if (customSQL != null && customSQL.trim().length() > 0) {
			this.istrFetchChildCategorySQL = customSQL;
		}

		if (map.get(PROP_FETCH_CHILD_CATALOG_ENTRY_SQL)!=null) {
			customSQL = map.get(PROP_FETCH_CHILD_CATALOG_ENTRY_SQL);
		}else {
			customSQL = (String) propertyMap.get(PROP_FETCH_CHILD_CATALOG_ENTRY_SQL);
		}
		if (customSQL != null && customSQL.trim().length() > 0) {
			this.istrFetchChildCatalogEntrySQL = customSQL;
		}

		if (map.get(PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_COUNT_SQL)!=null) {
			customSQL = map.get(PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_COUNT_SQL);
		}else {
			customSQL = (String) propertyMap.get(PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_COUNT_SQL);
		}
		if (customSQL != null && customSQL.trim().length() > 0) {
			this.istrFetchCatalogChildCatalogEntryCountSQL = customSQL;
		}

		if (map.get(PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_SQL)!=null) {
			customSQL = map.get(PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_SQL);
		}else {
			customSQL = (String) propertyMap.get(PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_SQL);
		}
		if (customSQL != null && customSQL.trim().length() > 0) {
			this.istrFetchCatalogChildCatalogEntrySQL = customSQL;
		}

		if (map.get(PROP_FETCH_CATALOG_ENTRY_PARENT_CATEGORY_SQL)!=null) {
			customSQL = map.get(PROP_FETCH_CATALOG_ENTRY_PARENT_CATEGORY_SQL);
		}else {
			customSQL = (String) propertyMap.get(PROP_FETCH_CATALOG_ENTRY_PARENT_CATEGORY_SQL);
		}
		if (customSQL != null && customSQL.trim().length() > 0) {
			this.istrFetchCatalogEntryParentCategorySQL = customSQL;
		}

		if (map.get(PROP_FETCH_CATEGORY_PARENT_CATEGORY_SQL)!=null) {
			customSQL = map.get(PROP_FETCH_CATEGORY_PARENT_CATEGORY_SQL);
		}else {
			customSQL = (String) propertyMap.get(PROP_FETCH_CATEGORY_PARENT_CATEGORY_SQL);
		}
		if (customSQL != null && customSQL.trim().length() > 0) {
			this.istrFetchCategoryParentCategorySQL = customSQL;
		}

		if (map.get(PROP_FETCH_CATEGORY_COUNT_SQL)!=null) {
			customSQL = map.get(PROP_FETCH_CATEGORY_COUNT_SQL);
		}else {
			customSQL = (String) propertyMap.get(PROP_FETCH_CATEGORY_COUNT_SQL);
		}
		if (customSQL != null && customSQL.trim().length() > 0) {
			this.istrFetchCategoryCountSQL = customSQL;
		}

		if (map.get(PROP_FETCH_CATGRPREL_COUNT_SQL)!=null) {
			customSQL = map.get(PROP_FETCH_CATGRPREL_COUNT_SQL);
		}else {
			customSQL = (String) propertyMap.get(PROP_FETCH_CATGRPREL_COUNT_SQL);
		}
		if (customSQL != null && customSQL.trim().length() > 0) {
			this.istrFetchCatgrprelCountSQL = customSQL;
		}

		if (map.get(PROP_FETCH_CATENTRY_COUNT_SQL)!=null) {
			customSQL = map.get(PROP_FETCH_CATENTRY_COUNT_SQL);
		}else {
			customSQL = (String) propertyMap.get(PROP_FETCH_CATENTRY_COUNT_SQL);
		}
		if (customSQL != null && customSQL.trim().length() > 0) {
			this.istrFetchCatentryCountSQL = customSQL;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Verify the batchSize that was entered.
	 * @param batchSize the batch size to use.
	 */
	private void validateBatchSize(Integer batchSize) {
		final String METHODNAME = "validateBatchSize";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, batchSize);
		}
		// Any value below 1 becomes 1, which switches every flush to immediate single-row writes.
		this.iBatchSize = batchSize;
		if (this.iBatchSize < 1) {
			this.iBatchSize = 1;
			addJobSummary("Batch size value provided was less than 1, it was reset to 1.");
			if (LoggingHelper.isTraceEnabled(LOGGER) || (this.ibJ2SE && LOGGER.isLoggable(Level.INFO))) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Batch size value provided was less than 1, it was reset to 1.");
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, this.iBatchSize);
		}
	}

	/**
	 * Check if a full update exists in the TI_DELTA_CATENTRY table.
	 * @param con The database connection to use.
	 * @return a list of the catalog entries in the TI_DELTA_CATENTRY table.
	 */
	private List<String> fetchFullUpdateCatalogEntries(Connection con)
	{
		final String METHODNAME = "fetchFullUpdateCatalogEntries";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
		}
		List<String> catalogEntries = new ArrayList<String>();

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + FETCH_TI_DELTA_CATENTRY_F);
		}
		ResultSet rs = null;

		try {
			if (this.iFetch_TI_DELTA_CATENTRY_F_PS == null) {
				this.iFetch_TI_DELTA_CATENTRY_F_PS = con.prepareStatement(FETCH_TI_DELTA_CATENTRY_F);
			}

			rs = this.iFetch_TI_DELTA_CATENTRY_F_PS.executeQuery();
			while (rs.next()) {
				String childCatalogEntryID = rs.getString("CATENTRY_ID");
				if (childCatalogEntryID != null) {
					childCatalogEntryID = childCatalogEntryID.trim();
					catalogEntries.add(childCatalogEntryID);
				}
			}
		}
		catch (SQLException se) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
			}
		}
		finally {
			close(null, rs);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catalogEntries);
		}
		return catalogEntries;
	}

	/**
	 * Regenerate the parent categories for a catalog entry.
	 * @param con The database connection to use.
	 * @param catalogEntryId The id of the catalog entry.
	 */
	private void rebuildHierarchyForCatalogEntry(Connection con, String catalogEntryId) throws DataImportApplicationException {
		final String METHODNAME = "rebuildHierarchyForCatalogEntry";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogEntryId});
		}
		
		/*
		 * The algorithm involves determining first the parent categories of the catalog entry, and then going 
		 * all the way up the hierarchy.
		 */
		StringBuffer ancestorCategoryList = this.iCatalogHierarchyCache.get(catalogEntryId);
		if (ancestorCategoryList == null) {
			ancestorCategoryList = new StringBuffer();
		}

		List<StringBuffer> navigationPaths = null;

		/*
		 * Fetch the parent categories of the catalog entry.
		 */
		List<String[]> parentCategories = fetchCatalogEntryParentCategories(con, catalogEntryId);
		
		/*
		 * Iterate through each parent category.
		 */
		Iterator<String[]> it = parentCategories.iterator();
		
		while (it.hasNext()) {
			String[] parentCategory = it.next();
			String catalogId = parentCategory[0];
			String categoryId = parentCategory[1];

			if (ancestorCategoryList.length() > 0) {
				ancestorCategoryList.append(";");
			}
			ancestorCategoryList.append(catalogId);
			ancestorCategoryList.append("_");
			ancestorCategoryList.append(categoryId);

			if (this.iIndexNavigationPath) {

				if (navigationPaths == null) {
					navigationPaths = new ArrayList<StringBuffer>();
				}
				// The path is stored as "categoryId_catalogId", for example "300_10001", so
				// determineAncestorCategories can match on the category at the front and the
				// catalog at the end.
				navigationPaths.add(new StringBuffer(categoryId + UNDERSCORE + catalogId));
			}
			determineAncestorCategories(con, categoryId, ancestorCategoryList, navigationPaths);
		}
		/*
		 * Store the current catalog entry into the hierarchy cache.
		 */ 
		this.iCatalogHierarchyCache.put(catalogEntryId, ancestorCategoryList);

		/*
		 * Store the current navigation path for the catalog entry into the navigation path cache.
		 */ 
		if (this.iIndexNavigationPath && navigationPaths != null) {

			StringBuffer pathList = null;
			for (StringBuffer navigationPath : navigationPaths) {
				// Splitting on "_" assumes ids contain no underscore. For example, "100:300_10001"
				// splits into "100:300" and "10001", and is written back as "10001_100:300".
				String[] tokens = navigationPath.toString().split(UNDERSCORE);

				if (pathList == null) {
					pathList = new StringBuffer();
				}
				else {
					pathList.append(TOKEN_SEPARATOR_MULTI_VALUE);
				}

				pathList.append(tokens[1] + UNDERSCORE + tokens[0]);
			}

			if (pathList != null && pathList.length() > 0) {
				this.iCatalogNavigationPathCache.put(catalogEntryId, pathList);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Return a list of the catalog ids and parent categories that a catalog entry belongs to.
	 * @param con The database connection to use.
	 * @param catalogEntryId The catalog entry identifier.
	 * @return a list of the catalog ids and parent categories that a catalog entry belongs to.
	 */
	private List<String[]> fetchCatalogEntryParentCategories(Connection con, String catalogEntryId)
		throws DataImportApplicationException
	{
		final String METHODNAME = "fetchCatalogEntryParentCategories(Connection con, String catalogEntryId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogEntryId});
		}
		List<String[]> parentCategoryIDs = new ArrayList<String[]>();

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + this.istrFetchCatalogEntryParentCategorySQL);
		}
		ResultSet rs = null;

		try {
			if (this.iFetchCatalogEntryParentCategoryPS == null) {
				this.iFetchCatalogEntryParentCategoryPS = con.prepareStatement(this.istrFetchCatalogEntryParentCategorySQL);
			}
			this.iFetchCatalogEntryParentCategoryPS.setString(1, catalogEntryId);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: " + catalogEntryId);
			}

			this.iFetchCatalogEntryParentCategoryPS.setInt(2, 1);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: 1");
			}

			/*
			 * Also accept unpublished (0) data unless only published data is indexed.
			 */
			int value = 0;
			if (this.iPublishedOnly) {
				value = 1;
			}
			this.iFetchCatalogEntryParentCategoryPS.setInt(3, value);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 3 to: " + value);
			}

			rs = this.iFetchCatalogEntryParentCategoryPS.executeQuery();
			while (rs.next()) {
				String parentCategoryID = rs.getString("CATGROUP_ID");
				String catalogID = rs.getString("CATALOG_ID");
				if (parentCategoryID != null && catalogID != null) {
					parentCategoryID = parentCategoryID.trim();
					catalogID = catalogID.trim();
					
					String[] catalogID_categoryID = new String[] {catalogID, parentCategoryID};
					parentCategoryIDs.add(catalogID_categoryID);
				}
			}
		}
		catch (SQLException se) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
			}

			throw new DataImportApplicationException(
				"_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_PARENT_CATEGORY",
				new Object[] {catalogEntryId, se.getMessage()},
				CLASSNAME,
				METHODNAME, se);
		}
		finally {
			close(null, rs);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, parentCategoryIDs);
		}
		return parentCategoryIDs;
	}

	/**
	 * Return a list of the catalog ids and parent categories that a category belongs to.
	 * @param con The database connection to use.
	 * @param categoryId The category identifier.
	 * @return a list of the catalog ids and parent categories that a category belongs to.
	 */
	private List<String[]> fetchCategoryParentCategories(Connection con, String categoryId)
		throws DataImportApplicationException
		{
		final String METHODNAME = "fetchCategoryParentCategories(Connection con, String categoryId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {categoryId});
		}
		List<String[]> parentCategoryIDs = new ArrayList<String[]>();

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: " + this.istrFetchCategoryParentCategorySQL);
		}
		ResultSet rs = null;

		try {
			if (this.iFetchCategoryParentCategoryPS == null) {
				this.iFetchCategoryParentCategoryPS = con.prepareStatement(this.istrFetchCategoryParentCategorySQL);
			}
			this.iFetchCategoryParentCategoryPS.setString(1, categoryId);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: " + categoryId);
			}

			this.iFetchCategoryParentCategoryPS.setInt(2, 1);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: 1");
			}

			/*
			 * Also accept unpublished (0) data unless only published data is indexed.
			 */
			int value = 0;
			if (this.iPublishedOnly) {
				value = 1;
			}
			this.iFetchCategoryParentCategoryPS.setInt(3, value);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 3 to: " + value);
			}

			rs = this.iFetchCategoryParentCategoryPS.executeQuery();
			while (rs.next()) {
				String parentCategoryID = rs.getString("CATGROUP_ID_PARENT");
				String catalogID = rs.getString("CATALOG_ID");
				if (parentCategoryID != null && catalogID != null) {
					parentCategoryID = parentCategoryID.trim();
					catalogID = catalogID.trim();
					
					String[] catalogID_categoryID = new String[] {catalogID, parentCategoryID};
					parentCategoryIDs.add(catalogID_categoryID);
				}
			}
		}
		catch (SQLException se) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
			}

			throw new DataImportApplicationException(
				"_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_PARENT_CATEGORY_FOR_CATEGORY",
				new Object[] {categoryId, se.getMessage()},
				CLASSNAME,
				METHODNAME, se);
		}
		finally {
			close(null, rs);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, parentCategoryIDs);
		}
		return parentCategoryIDs;
	}

	/**
	 * A recursive operation to determine the ancestors of a category.
	 * @param con The database connection to use.
	 * @param categoryId The id of the category to use.
	 * @param ancestorCategoryList The repository of gathered categories.
	 * @param navigationPaths The navigation paths gathered so far.
	 */
	private void determineAncestorCategories(Connection con, String categoryId, StringBuffer ancestorCategoryList, List<StringBuffer> navigationPaths)
		throws DataImportApplicationException
	{
		final String METHODNAME = "determineAncestorCategories()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {categoryId, ancestorCategoryList, navigationPaths});
		}
		List<String[]> parentCategories = fetchCategoryParentCategories(con, categoryId);

		Iterator<String[]> it = parentCategories.iterator();

		/*
		 * Iterate through each parent category.
		 */
		List<String> ancestorCategoryCheckList = new ArrayList<String>(Arrays.asList(ancestorCategoryList.toString().split(TOKEN_SEPARATOR_MULTI_VALUE)));
		while (it.hasNext()) {
			String[] parentCategory = it.next();
			String catalogId = parentCategory[0];
			String parentCategoryId = parentCategory[1];

			String ancestorCategoryKey = catalogId + UNDERSCORE + parentCategoryId;

			// An ancestor already in the list means a category was reached twice. Without
			// navigation paths, that parent is skipped and the other parents are still walked. With
			// navigation paths, it continues so that every path is still extended, unless the key
			// is already on the current chain; the key is not added a second time.
			if (ancestorCategoryCheckList.contains(ancestorCategoryKey)) {
				if (LOGGER.isLoggable(Level.FINE)) {
					StringBuffer sb = new StringBuffer();
					sb.append("A duplicated was detected in the catalog '");
					sb.append(catalogId);
					sb.append("' for category '");
					sb.append(parentCategoryId);
					sb.append("'.  The previous parent categories are: ");
					sb.append(ancestorCategoryList);
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, sb.toString());
				}

				/*
				 * Skip a duplicate, unless navigation paths are indexed.
				 */
				if (!this.iIndexNavigationPath) {
					continue;
				}
				// A key already on the current chain closes a cycle, so it is not walked again.
				if (this.iAncestorChain.contains(ancestorCategoryKey)) {
					continue;
				}
			} 
			else {
				if (ancestorCategoryList.length() > 0) {
					ancestorCategoryList.append(TOKEN_SEPARATOR_MULTI_VALUE);
				}
				ancestorCategoryList.append(ancestorCategoryKey);
				ancestorCategoryCheckList.add(ancestorCategoryKey);
			}
			if (this.iIndexNavigationPath) {
				
				if (navigationPaths == null) {
					navigationPaths = new ArrayList<StringBuffer>();
				}
				
				boolean found = false;

				for (StringBuffer navigationPath : navigationPaths) {
					
					/*
					 * STEP 1
					 * Extend every existing navigation path that starts at this category.
					 */
					if (navigationPath.toString().endsWith(UNDERSCORE + catalogId) && (
						navigationPath.toString().startsWith(categoryId + UNDERSCORE) 
						|| navigationPath.toString().startsWith(categoryId + PATH_SEPARATOR))) {
						
						// The parent is prepended, so "300_10001" becomes "100:300_10001", with
						// the top of the path always on the left.
						navigationPath.insert(0, parentCategoryId + PATH_SEPARATOR);
						found = true;
					}
				}

				/*
				 * STEP 2
				 * Start a new navigation path if no existing one was extended.
				 */
				if (!found) {
					// A parent that matches no existing path starts its own one-level path, for
					// example "100_10001".
					navigationPaths.add(new StringBuffer(parentCategoryId + UNDERSCORE + catalogId));
				}
			}

			// The recursion climbs to the top of the hierarchy. It stops where a category has no
			// parent, at a duplicate when navigation paths are not indexed, or where a cycle closes.
			this.iAncestorChain.add(ancestorCategoryKey);
			try {
				determineAncestorCategories(con, parentCategoryId, ancestorCategoryList, navigationPaths);
			}
			finally {
				this.iAncestorChain.remove(ancestorCategoryKey);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, ancestorCategoryList);
		}
	}
}
