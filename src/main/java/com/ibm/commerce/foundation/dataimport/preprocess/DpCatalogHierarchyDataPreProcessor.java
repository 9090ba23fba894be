package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
 * Determines the catalog hierarchy (ancestor categories and, optionally, navigation paths) of the catalog
 * entries in the master catalog and its sales catalogs and writes it to the configured staging table.
 */
public class DpCatalogHierarchyDataPreProcessor extends AbstractDataPreProcessor implements DataPreProcessor {
	/**
	 * Copyright statement.
	 */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Class name.
	 */
	private static final String CLASSNAME = DpCatalogHierarchyDataPreProcessor.class.getName();

	/**
	 * Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(DpCatalogHierarchyDataPreProcessor.class);

	/**
	 * Holds the catalog hierarchy for each catalog entry.
	 */
	private HashMap<String, StringBuffer> iCatalogHierarchyCache;

	/**
	 * Holds the catalog navigation paths for each catalog entry.
	 */
	private HashMap<String, StringBuffer> iCatalogNavigationPathCache;

	/**
	 * Platform specific newline character.
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * Configuration properties.
	 */
	private static final String PARAM_BATCH_SIZE = "batchSize";

	/**
	 * Keys looked up in the property map. The disable-delta, large-category, navigation-path and
	 * multiple-parents keys may also come as TI_APGROUP.-prefixed entries of the configuration
	 * properties, and initProperties prefers those when both exist; maxRecursion and batchSize are
	 * read only from the property map.
	 */
	private static final String PARAM_DISABLE_DELTA_UPDATE = "disableDeltaUpdate";

	private static final String PARAM_MAX_RECURSION = "maxRecursion";

	private static final String PARAM_LARGE_CATEGORY_VALUE = "largeCategoryValue";

	private static final String PARAM_INDEX_NAVIGATION_PATH = "indexNavigationPath";

	private static final String PARAM_MASTER_CATALOG_CONTAINS_CATALOG_ENTRIES_WITH_MULTIPLE_PARENTS_VALUE = "masterCatalogContainsCatalogEntriesWithMultipleParents";

	/**
	 * Separates the values of one multi-valued column, for example the two ancestors in
	 * "1_20;1_10". Several methods split on this same character, some with a literal ";" rather
	 * than this constant, so the two must stay equal.
	 */
	private static final String TOKEN_SEPARATOR_MULTI_VALUE = ";";

	/**
	 * Joins a catalog id to a category id in every hierarchy key, as in "1_20" for category 20 of
	 * catalog 1. resolveParentCategoryForDeepUnpublish looks for the first underscore to split
	 * that catalog prefix off a path.
	 */
	private static final String UNDERSCORE = "_";

	/**
	 * Joins the category ids of one navigation path from the top category downward, as in
	 * "1_10:20" for category 20 under top category 10 in catalog 1.
	 */
	private static final String PATH_SEPARATOR = ":";

	private static final String LOCALE_EXTERNAL_NAME = "Locale";

	/**
	 * The maximum batch size for JDBC operations.
	 */
	private Integer iBatchSize = 1;

	/**
	 * The disable delta update, default value is false.
	 */
	private Boolean iDisableDeltaUpdate = Boolean.FALSE;

	/**
	 * Whether or not to index the full navigation path of the catalog entry, default to false.
	 */
	private Boolean iIndexNavigationPath = Boolean.FALSE;

	/**
	 * Whether or not to determine catalog entries that have been published.
	 */
	private Boolean iPublishedOnly = Boolean.FALSE;
	
	/**
	 * Whether or not deep un-publish is enabled.
	 */
	private Boolean iEnableDeepUnpublish = Boolean.FALSE;

	/**
	 * The value when large category structures are detected, configurable, default value is 50,000.
	 */
	private Integer iLargeCategoryValue = 50000;

	/**
	 * Prepared statement used to insert a row.
	 */
	private PreparedStatement iInsertPS = null;

	/**
	 * Prepared statement used to update a row.
	 */
	private PreparedStatement iUpdatePS = null;

	/**
	 * Prepared statement used to check for a row.
	 */
	private PreparedStatement iSelectPS = null;

	/**
	 * Prepared statement used to delete a row.
	 */
	private PreparedStatement iDeletePS = null;

	/**
	 * Whether the process runs in a J2SE environment.
	 */
	private boolean ibJ2SE = false;

	/**
	 * The master catalog.
	 */
	private Long iMasterCatalogId = null;

	/**
	 * Number of catalog entries written to the table.
	 */
	private int iFlushCount = 0;

	/**
	 * SQL query properties.
	 */
	private static final String PROP_FETCH_TOP_CATEGORY_SQL = "fetchTopCategorySQL";

	/**
	 * Property names under which each default query below can be replaced by custom SQL.
	 * initProperties checks them first in the configuration properties with a TI_APGROUP. prefix
	 * and then in the property map.
	 */
	private static final String PROP_FETCH_CHILD_CATEGORY_SQL = "fetchChildCategorySQL";

	private static final String PROP_FETCH_CHILD_CATALOG_ENTRY_SQL = "fetchChildCatalogEntrySQL";

	private static final String PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_COUNT_SQL = "fetchCatalogChildCatalogEntryCountSQL";

	private static final String PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_SQL = "fetchCatalogChildCatalogEntrySQL";

	private static final String PROP_FETCH_CATALOG_ENTRY_PARENT_CATEGORY_SQL = "fetchCatalogEntryParentCategorySQL";

	private static final String PROP_FETCH_CATEGORY_PARENT_CATEGORY_SQL = "fetchCategoryParentCategorySQL";

	private static final String PROP_FETCH_CATEGORY_COUNT_SQL = "fetchCategoryCountSQL";

	private static final String PROP_FETCH_CATGRPREL_COUNT_SQL = "fetchCatgrprelCountSQL";
	
	private static final String PROP_FETCH_CATENTRY_COUNT_SQL = "fetchCatentryCountSQL";

	/**
	 * Default queries. Each joins a flag table whose name carries the #INDEX_SCOPE_TAG#
	 * placeholder, which replaceIndexScopeTags fills in before the statement is prepared. The
	 * PUBLISHED IN (?, ?) pair is bound as 1 and then 0 or 1: with publishedOnly off it reads IN
	 * (1, 0) and admits published and unpublished categories, with it on it reads IN (1, 1) and
	 * admits only published ones.
	 */
	private static final String FETCH_TOP_CATEGORY_SQL = "SELECT DISTINCT CATTOGRP.CATGROUP_ID from CATTOGRP, TI_CGPUB_#INDEX_SCOPE_TAG# CD where CATTOGRP.CATALOG_ID = ? and CATTOGRP.CATGROUP_ID = CD.CATGROUP_ID AND CD.PUBLISHED IN (?, ?)";

	private static final String FETCH_CHILD_CATEGORY_SQL = "SELECT DISTINCT CATGRPREL.CATGROUP_ID_CHILD from CATGRPREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD where CATGRPREL.CATGROUP_ID_PARENT = ? and CATGRPREL.CATALOG_ID = ? and CATGRPREL.CATGROUP_ID_PARENT = CD.CATGROUP_ID AND CD.PUBLISHED IN (?, ?)";

	/**
	 * Catalog entries directly under one category of one catalog, used by the downward walk in
	 * cacheChildren.
	 */
	private static final String FETCH_CHILD_CATALOG_ENTRY_SQL = "SELECT DISTINCT CATGPENREL.CATENTRY_ID from CATGPENREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD where CATGPENREL.CATGROUP_ID=? AND CATGPENREL.CATALOG_ID=? AND CATGPENREL.CATGROUP_ID = CD.CATGROUP_ID AND CD.PUBLISHED IN (?, ?)";

	/**
	 * Counts relationship rows between catalog entries and admitted categories in one catalog, so
	 * an entry placed in two categories counts twice. determineCatalogEntriesForCatalog uses the
	 * result to skip a catalog with no entries.
	 */
	private static final String FETCH_CATALOG_CHILD_CATALOG_ENTRY_COUNT_SQL = "SELECT COUNT(1) FROM CATGPENREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD where CATGPENREL.CATALOG_ID=? and CATGPENREL.catgroup_id = CD.CATGROUP_ID AND CD.PUBLISHED IN (?, ?)";

	/**
	 * Distinct catalog entries of a whole catalog, feeding the upward per-entry walk that is used
	 * for large category structures.
	 */
	private static final String FETCH_CATALOG_CHILD_CATALOG_ENTRY_SQL = "SELECT DISTINCT CATGPENREL.CATENTRY_ID from CATGPENREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD where CATGPENREL.CATALOG_ID=? and CATGPENREL.catgroup_id = CD.CATGROUP_ID AND CD.PUBLISHED IN (?, ?)";

	/**
	 * Parent categories of one catalog entry together with their catalog. The query has no catalog
	 * condition, so parents from every catalog are returned and the upward walk records all of
	 * them.
	 */
	private static final String FETCH_CATALOG_ENTRY_PARENT_CATEGORY_SQL = "SELECT DISTINCT CATGPENREL.CATGROUP_ID, CATGPENREL.CATALOG_ID FROM CATGPENREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD WHERE CATGPENREL.CATENTRY_ID = ? and CATGPENREL.CATGROUP_ID = CD.CATGROUP_ID AND CD.PUBLISHED IN (?, ?)";

	/**
	 * Parent categories of one category with their catalog, again across all catalogs;
	 * determineAncestorCategories runs it once for each level it climbs.
	 */
	private static final String FETCH_CATEGORY_PARENT_CATEGORY_SQL = "SELECT DISTINCT CATGRPREL.CATGROUP_ID_PARENT, CATGRPREL.CATALOG_ID FROM CATGRPREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD WHERE CATGRPREL.CATGROUP_ID_CHILD = ? AND CATGRPREL.CATGROUP_ID_PARENT = CD.CATGROUP_ID AND CD.PUBLISHED IN (?, ?)";

	private static final String FETCH_CATEGORY_COUNT_SQL = "SELECT COUNT(DISTINCT CATGROUP.CATGROUP_ID) FROM CATGROUP, TI_CGPUB_#INDEX_SCOPE_TAG# CD WHERE CATGROUP.CATGROUP_ID = CD.CATGROUP_ID AND CD.PUBLISHED IN (?, ?)";

	/**
	 * Counts category-to-category relationships in one catalog; a count above iLargeCategoryValue
	 * switches that catalog from the downward walk to the upward per-entry walk.
	 */
	private static final String FETCH_CATGRPREL_COUNT_SQL = "SELECT COUNT(1) FROM CATGRPREL, TI_CGPUB_#INDEX_SCOPE_TAG# CD WHERE CATGRPREL.CATALOG_ID = ? AND CATGRPREL.CATGROUP_ID_PARENT = CD.CATGROUP_ID AND CD.PUBLISHED IN (?, ?)";

	/**
	 * Has no placeholder and no parameters, so replaceIndexScopeTags leaves it alone and it counts
	 * every catalog entry in the system for the summary.
	 */
	private static final String FETCH_CATENTRY_COUNT_SQL = "SELECT COUNT(1) from CATENTRY";

	/**
	 * Working copies of the queries. initProperties may swap in custom SQL and
	 * replaceIndexScopeTags rewrites them in place, so once the placeholder has been substituted
	 * later calls find nothing left to replace. The statements below are prepared from these
	 * strings on first use.
	 */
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
	 * Rows with ACTION 'F' signal a full re-index; in a delta run any such row makes process
	 * return without rebuilding anything.
	 */
	private static final String FETCH_TI_DELTA_CATENTRY_F = "SELECT * from TI_DELTA_CATENTRY where ACTION='F'";
	/**
	 * Only a table-name prefix: the delta branch of process appends the index scope taken from the
	 * staging table name, so a staging table TI_APGROUP_10001 is paired with TI_CATENTRY_10001.
	 */
	private static final String FETCH_TI_DELTA_CATENTRY_U = "SELECT * from TI_CATENTRY_";
	private static final String FETCH_LANGUAGE = "SELECT LANGUAGE_ID from LANGUAGE where LOCALENAME = ?";

	/**
	 * Interval, in cached entries handled, between progress messages inside populateTable.
	 */
	private static final int TEN_THOUSAND = 10000;

	private static final int LARGE_CATEGORY_RELATIONSHIP_VALUE = 50000;

	private static final int LARGE_CATALOG_ENTRY_RELATIONSHIP_VALUE = 500000;

	/**
	 * Statements prepared lazily the first time each query runs and reused for every later call
	 * with new parameters; the public process closes them in its finally block.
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

	/**
	 * Prepared from FETCH_TI_DELTA_CATENTRY_F and from the table-specific delta query; each is
	 * prepared only while the field is still null, and the SQL it was prepared with stays in use
	 * after that.
	 */
	private PreparedStatement iFetch_TI_DELTA_CATENTRY_F_PS = null;

	private PreparedStatement iFetch_TI_DELTA_CATENTRY_U_PS = null;

	private PreparedStatement iFetch_LANGUAGE_PS = null;

	/**
	 * Name of the staging table being written. For language-tagged configurations it is rewritten
	 * for each language before the private process runs, and populateTable builds its insert,
	 * update, select and delete SQL from it.
	 */
	private String iTableName;

	/**
	 * True when the staging table name starts with TI_DPGROUP_ in any letter case; then rows hold
	 * a single CATGROUP column of direct parents derived from navigation paths instead of
	 * CATGROUPS and CATPATHS.
	 */
	private boolean isDirectParentTable;

	private String iTableDefinition;

	/**
	 * Index scope parsed from the third underscore-separated token of the staging table name
	 * during a delta run.
	 */
	private String iIndexScope = null;

	/**
	 * Ancestor keys of the category being visited in the downward walk, top category first.
	 * cacheChildren appends the current category before descending and restores the saved text
	 * afterwards, and determineCatalogEntriesForCatalog resets it for each top category.
	 */
	private StringBuffer iPreviousCategories;

	/**
	 * Whether or not the master catalog has been processed.
	 */
	private Boolean iMasterCatalogProcessed = Boolean.FALSE;

	/**
	 * Whether or not to determine catalog entries that have multiple parents.
	 */
	private Boolean iMasterCatalogContainsCatalogEntriesWithMultipleParents = Boolean.FALSE;


	/**
	 * The maximum recursion value.
	 */
	private static final int MAX_RECURSION = 500;

	/**
	 * The maximum recursion value, default value is 500, configurable.
	 */
	private Integer iMaximumRecursion = MAX_RECURSION;

	/**
	 * The ancestor keys on the current chain of the upward category walk.
	 */
	private Set<String> iAncestorChain = new HashSet<String>();

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.commerce.foundation.dataimport.preprocess.DataPreProcessor#process(com.ibm.commerce.foundation.dataimport.preprocess
     * .config.DataImportPreProcessConfig.DataProcessingConfig, java.sql.Connection, boolean, java.lang.String, boolean)
     */
    @Override
    public void process(final DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, final Connection connection,
                    final boolean fullBuild, final String localeName, final boolean bJ2SE)
                    throws SQLException, DataImportApplicationException {
        final String METHODNAME = "process(DataProcessingConfig, Connection, boolean, String, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dataProcessingConfig, Boolean.toString(fullBuild)});
        }

        // The enableDeepUnpublish property enables additional deep unpublish capabilities
        final Map propertyMap = dataProcessingConfig.getPropertyMap();

        // enableDeepUnpublish is read here, before initProperties, because it alone decides
        // whether this class handles a TI_DPGROUP_ table itself or hands it to
        // StaticAttributeDataPreProcessor. Boolean.valueOf reads any value other than "true" in
        // any letter case as false.
        final Object oEnableDeepUnpublish = propertyMap.get("enableDeepUnpublish");
        if (oEnableDeepUnpublish != null) {
            final String sEnableDeepUnpublish = oEnableDeepUnpublish.toString();
            this.iEnableDeepUnpublish = Boolean.valueOf(sEnableDeepUnpublish);
        }


        // TI_DPGROUP tables are handled by the static attribute pre-processor unless deep unpublish is enabled.
		iTableName = dataProcessingConfig.getTableName();
		// The name is upper-cased before the test, so ti_dpgroup_ and TI_DPGROUP_ are treated
		// alike; the same flag later switches populateTable to the single-column layout.
		isDirectParentTable = iTableName.toUpperCase().startsWith("TI_DPGROUP_");
		
		if (isDirectParentTable && !iEnableDeepUnpublish) {
			// Without deep unpublish a direct-parent table is filled entirely by the static
			// attribute pre-processor, and this method returns before the master catalog id is
			// checked or any statement of this class is prepared.
			StaticAttributeDataPreProcessor staticAttributeDataPreProcessor = new StaticAttributeDataPreProcessor();
			staticAttributeDataPreProcessor.process(dataProcessingConfig, connection, fullBuild, localeName, bJ2SE);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

        iMasterCatalogId = dataProcessingConfig.getMasterCatalogId();

        // Both the downward walk and the sales catalog lookup start from the master catalog, so a
        // missing id stops the run with an application exception before any table is created or
        // written.
        if (iMasterCatalogId == null) {
            throw new DataImportApplicationException("_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_MASTER_CATALOG_ID", new Object[0], CLASSNAME,
                            METHODNAME);
        }
        
        try{

        if (dataProcessingConfig.getTableName().contains("#lang_tag#")) {
            // When getLanguageIds returns null the loop is skipped and nothing is written for this
            // configuration; otherwise the private process runs once per language id.
            List<Integer> languageIds = getLanguageIds(localeName, iMasterCatalogId, connection);
            if (languageIds != null) {
                for (Integer languageId : languageIds) {
                    String lang_tag_value = LanguageHelper.getLanguageTag(languageId);

                    // Names are derived each time from the configuration's templated table name
                    // and definition, not from the previous iteration, so each language gets its
                    // own substituted copy.
                    iTableName = replaceTableLanguageTag(dataProcessingConfig.getTableName(), lang_tag_value);
                    iTableDefinition = replaceTableLanguageTag(dataProcessingConfig.getTableDefinition(), lang_tag_value);

                    // Statements that name the staging table are prepared again for each language.
                    close(iInsertPS, null);
                    // Setting the fields to null makes populateTable prepare fresh insert, update
                    // and select statements against the new table name; the query statements keep
                    // their prepared SQL, which names only the shared catalog tables.
                    iInsertPS = null;
                    close(iUpdatePS, null);
                    iUpdatePS = null;
                    close(iSelectPS, null);
                    iSelectPS = null;

                    // Process each staging table
                    this.process(dataProcessingConfig, connection, fullBuild, bJ2SE);
                }
            }

        } else {
            iTableName = dataProcessingConfig.getTableName();
            iTableDefinition = dataProcessingConfig.getTableDefinition();
            // Drops the first eleven characters, the length of a prefix such as TI_DPGROUP_,
            // leaving the tags that follow it. This remainder is used as the index scope tag only
            // when the configuration supplies none.
            String tableTags = iTableName.substring(11);

            String indexScopeTag = tableTags;
            if (dataProcessingConfig.getIndexScopeTag() != null) {
                // Appending an empty string turns the configured tag into its string form;
                // replaceIndexScopeTags then substitutes it, with the shard suffix when sharded,
                // into every templated query.
                replaceIndexScopeTags(dataProcessingConfig, dataProcessingConfig.getIndexScopeTag() + "");
            } else {
                replaceIndexScopeTags(dataProcessingConfig, indexScopeTag);
            }
            this.process(dataProcessingConfig, connection, fullBuild, bJ2SE);
        }
        } catch (SQLException se) {
            // Both catch blocks rethrow the exception unchanged, so callers see the original error
            // while the finally block below still closes the statements of this run.
            throw se;
        } catch (DataImportApplicationException ex) {
            throw ex;

        } finally {
            // Statements that were never prepared are still null here, and close skips a null
            // argument, so every field can be passed without a check.
            close(iInsertPS, null);
            close(iUpdatePS, null);
            close(iSelectPS, null);
            close(iDeletePS, null);

            close(iFetchTopCategoryPS, null);
            close(iFetchChildCategoryPS, null);
            close(iFetchChildCatalogEntryPS, null);

            close(iFetchCatalogChildCatalogEntryCountPS, null);
            close(iFetchCatalogChildCatalogEntryPS, null);
            close(iFetchCatalogEntryParentCategoryPS, null);
            close(iFetchCategoryParentCategoryPS, null);

            close(iFetchCatalogEntryCOUNT_PS, null);
            close(iFetchCatalogGroupCOUNT_PS, null);
            close(iFetchCatgrprelCOUNT_PS, null);
            close(iFetch_TI_DELTA_CATENTRY_F_PS, null);
            close(iFetch_TI_DELTA_CATENTRY_U_PS, null);
            close(iFetch_LANGUAGE_PS, null);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    

    /*
     * Replace IndexScopeTags with the IndexScopeTag and shard name
     */
    private void replaceIndexScopeTags(final DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, String indexScopeTag) {

        // With a shard name the tag gains a suffix, so for tag 10001 and shard s1 the flag table
        // becomes TI_CGPUB_10001_s1; without a shard name the tag is used as given.
        String shardName = dataProcessingConfig.getShardName();
        if (shardName != null) {
            // replace only for sharding case
            indexScopeTag = indexScopeTag + "_" + shardName;
        }

        // Set query string
        istrFetchTopCategorySQL = istrFetchTopCategorySQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
        // replaceAll treats the placeholder as a regular expression, which matches it literally
        // because it holds no special characters. Strings already substituted are left unchanged
        // since the placeholder is gone. The catalog entry count query is not listed because it
        // has no placeholder.
        istrFetchChildCategorySQL = istrFetchChildCategorySQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
        istrFetchChildCatalogEntrySQL = istrFetchChildCatalogEntrySQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);

        istrFetchCatalogChildCatalogEntryCountSQL = istrFetchCatalogChildCatalogEntryCountSQL.replaceAll("#INDEX_SCOPE_TAG#",
                        indexScopeTag);
        istrFetchCatalogChildCatalogEntrySQL = istrFetchCatalogChildCatalogEntrySQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
        istrFetchCatalogEntryParentCategorySQL = istrFetchCatalogEntryParentCategorySQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
        istrFetchCategoryParentCategorySQL = istrFetchCategoryParentCategorySQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
        istrFetchCategoryCountSQL = istrFetchCategoryCountSQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
        istrFetchCatgrprelCountSQL = istrFetchCatgrprelCountSQL.replaceAll("#INDEX_SCOPE_TAG#", indexScopeTag);
    }
    
    

    /**
     * Populate the table for the master catalog and sales catalogs, or apply a delta update.
     * 
     * @param dataProcessingConfig
     * @param connection
     * @param fullBuild
     * @param bJ2SE
     * @throws SQLException
     * @throws DataImportApplicationException
     */
    private void process(final DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, final Connection connection,
                    final boolean fullBuild, final boolean bJ2SE)
                    throws SQLException, DataImportApplicationException {
        // Runs once per staging table. It reads the properties, chooses the batch size, then
        // either rebuilds the whole table from the catalogs or applies a delta for the entries
        // named in the delta table.
        final String METHODNAME = "process(DataProcessingConfig, Connection, boolean, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dataProcessingConfig, Boolean.toString(fullBuild)});
        }

        if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            (new StringBuilder()).append("tableName: ").append(iTableName).append(" tableDefinition: ")
                                            .append(iTableDefinition).toString());
        }

        String indexName = dataProcessingConfig.getIndexName();
        String indexDefinition = dataProcessingConfig.getIndexDefinition();

        if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            (new StringBuilder()).append("indexName: ").append(indexName).append(" indexDefinition: ")
                                            .append(indexDefinition).toString());
        }

        final Map propertyMap = dataProcessingConfig.getPropertyMap();
        // initProperties runs before any statement is prepared in this call, so the custom SQL and
        // flags it reads take effect for this table.
        initProperties(propertyMap, dataProcessingConfig);

        // Custom SQL taken from the property map may still contain #INDEX_SCOPE_TAG#, so the
        // substitution runs again after initProperties; on strings already substituted it changes
        // nothing.
        if (dataProcessingConfig.getIndexScopeTag() != null) {
            replaceIndexScopeTags(dataProcessingConfig, dataProcessingConfig.getIndexScopeTag() + "");
        }

        final Long batchSize = dataProcessingConfig.getBatchSize();
        // validateBatchSize stores the configured size in iBatchSize, raising values below 1 to 1,
        // so a batch size from the configuration object replaces one that initProperties read from
        // the property map.
        if (batchSize != null) {
            validateBatchSize(batchSize.intValue());
        }

        if (batchSize != null && batchSize.longValue() > iBatchSize) {
            this.iBatchSize = batchSize.intValue();
        }

        // The caches are created empty for each table. populateTable also replaces them with fresh
        // maps after each flush, so an entry that was already flushed starts a new value if a walk
        // meets it again.
        this.iCatalogHierarchyCache = new HashMap<String, StringBuffer>(this.iBatchSize.intValue());

	this.iCatalogNavigationPathCache = new HashMap<String, StringBuffer>(this.iBatchSize.intValue());

	/**
	* Full build: create the table and determine the hierarchy of the
	* master catalog followed by its sales catalogs.
	*/
	if(fullBuild) {
		// Stored so populateTable knows whether it must commit or roll back each flush itself;
		// outside J2SE the surrounding transaction decides.
		this.ibJ2SE = bJ2SE;
		/**
		* Complete any open transaction before the table is created.
		*/
		if(this.ibJ2SE) {
			connection.commit();
			
		}
		// The table and its optional index are created before the walk because populateTable may
		// flush into the table as soon as the cache reaches the batch size.
		createDBTable(connection, iTableName, iTableDefinition, bJ2SE);
		
		if (indexName != null){
			this.createDBIndex(connection, indexDefinition, bJ2SE);
		}

		/**
		* Begin processing the master catalog
		*/
		this.addJobSummary("Process the master catalog...");
		if(LoggingHelper.isTraceEnabled(LOGGER) ||
				(this.ibJ2SE &&
						LOGGER.isLoggable(Level.INFO))) {
			LOGGER.logp(
					Level.INFO,
					CLASSNAME, 
					"process(DataProcessingConfig, Connection, boolean, boolean)", 
					"Process the master catalog...");
		}
		// Walks the master catalog and caches the result; the populateTable call that follows
		// writes whatever the walk's own batch flushes left in the caches.
		determineCatalogEntriesForCatalog(connection, this.iMasterCatalogId.toString());
		this.populateTable(connection);
		// From here on populateTable reads each entry's existing row before writing, because a
		// sales catalog may contain entries that already received a row from the master catalog;
		// their new ancestors are merged into that row instead of a second row being inserted.
		iMasterCatalogProcessed = true;
		this.addJobSummary("Master catalog processing complete.");
		if(LoggingHelper.isTraceEnabled(LOGGER) ||
				(this.ibJ2SE &&
						LOGGER.isLoggable(Level.INFO))) {
			LOGGER.logp(
					Level.INFO,
					CLASSNAME, 
					"process(DataProcessingConfig, Connection, boolean, boolean)", 
					"Master catalog processing complete.");
		}

		/**
		* Begin processing the sales catalogs
		*/
		this.addJobSummary("Process the sales catalogs...");
		if(LoggingHelper.isTraceEnabled(LOGGER) ||
				(this.ibJ2SE &&
						LOGGER.isLoggable(Level.INFO))) {
			LOGGER.logp(
					Level.INFO,
					CLASSNAME, 
					"process(DataProcessingConfig, Connection, boolean, boolean)", 
					"Process the sales catalogs...");
		}
		// Sales catalogs are walked one after another into the same caches, which flush whenever
		// they reach the batch size and once more after the loop.
		List<String> storeSalesCatalogs = determineSalesCatalogsForStore(connection, this.iMasterCatalogId.toString());
		StringBuffer sb = new StringBuffer();
		sb.append("Sales catalogs that will have their catalog entries determined: ");
		sb.append(storeSalesCatalogs);
		this.addJobSummary(sb.toString());
		if(LoggingHelper.isTraceEnabled(LOGGER) ||
				(this.ibJ2SE &&
						LOGGER.isLoggable(Level.INFO))) {
			LOGGER.logp(Level.INFO, CLASSNAME, "process(DataProcessingConfig, Connection, boolean, boolean)", 
					sb.toString());
		}
		for(String catalogID : storeSalesCatalogs) {
			determineCatalogEntriesForCatalog(connection, catalogID);
		}
		this.populateTable(connection);
		this.addJobSummary("Sales catalog processing complete.");
		if(LoggingHelper.isTraceEnabled(LOGGER) ||
				(this.ibJ2SE &&
						LOGGER.isLoggable(Level.INFO))) {
			LOGGER.logp(Level.INFO, CLASSNAME, "process(DataProcessingConfig, Connection, boolean, boolean)", 
					"Sales catalog processing complete.");
		}
		/**
		* Complete transaction so we can safely proceed to the next
		* process method or exit.
		*/
		if(this.ibJ2SE) {
			// Ends the J2SE transaction before the summary is recorded and before the public
			// process moves on to the next language table, if any.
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
		sb.append("Total catalog entries that have had their hierarchy determined: " + iFlushCount);
		sb.append(LINE_SEPARATOR);
		sb.append("=====================================================================");
		sb.append(LINE_SEPARATOR);
		this.addJobSummary(sb.toString());
		if(LoggingHelper.isTraceEnabled(LOGGER) ||
				(this.ibJ2SE &&
						LOGGER.isLoggable(Level.INFO))) {
			LOGGER.logp(Level.INFO, CLASSNAME, "process(DataProcessingConfig, Connection, boolean, boolean)", 
					sb.toString());
		}
		
	} else {
		/**
		* We will rebuild the cache for any of the catalog entries that have
		* been identified during the fetch process.
		*
		* First, ensure that the process is enabled.
		*/
		int pos = iTableName.indexOf("_",5);
		// indexOf starts at index 5, skipping the underscore right after the TI prefix; for
		// TI_APGROUP_10001 it finds the underscore at index 10. A name with no underscore from
		// there on skips the whole delta branch and the method just returns.
		if(pos > -1){
			// With disableDeltaUpdate true a delta run does nothing at all, not even the table
			// check below.
			if(this.iDisableDeltaUpdate) {
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, "process(DataProcessingConfig, Connection, boolean, boolean)", 
							"Disable delta update was set in the configuration using the parameter: " + PARAM_DISABLE_DELTA_UPDATE + "=true." + 
							"  No operation will be performed.");
				}
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}
			//Create the table if it cannot be queried.
			try {
				// A failing count query is taken to mean the table does not exist, so the table
				// and its index are created; any SQLException raised while preparing or running
				// the count leads to this path.
				connection.prepareStatement("select count(*) from " + iTableName).executeQuery();
			}catch (SQLException se){
				// need to create table
				this.createDBTable(connection, iTableName, iTableDefinition, bJ2SE);

				if (indexName!=null){
					this.createDBIndex(connection, indexDefinition, bJ2SE);
				}

			}
			//A full re-index recorded in TI_DELTA_CATENTRY skips the delta update.
			List<String> catalogEntries = this.fetchFullUpdateCatalogEntries(connection);
			// fetchFullUpdateCatalogEntries returns an empty list when its own query fails, so an
			// unreadable TI_DELTA_CATENTRY lets the delta update continue rather than stopping it.
			if(catalogEntries.size() != 0){
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, "process(DataProcessingConfig, Connection, boolean, boolean)",
							"Full re-index detected in TI_DELTA_CATENTRY.  No delta update will be performed.");
				}
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}

			// Splitting on underscore makes token 2 the third segment: TI_APGROUP_10001 gives
			// 10001, and the delta query becomes SELECT * from TI_CATENTRY_10001.
			String[] tokens = iTableName.split("_");
			iIndexScope = tokens[2];
			String sqlQuery = FETCH_TI_DELTA_CATENTRY_U + iIndexScope;
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, "process(DataProcessingConfig, Connection, boolean, boolean)", 
						"Constructed SQL statement: " + sqlQuery);
			}
			
			ResultSet rs = null;
			try {
				//rebuild the cache for each catalog entry found.
				if(iFetch_TI_DELTA_CATENTRY_U_PS == null) {
					iFetch_TI_DELTA_CATENTRY_U_PS = connection.prepareStatement(sqlQuery);
				}
				rs = iFetch_TI_DELTA_CATENTRY_U_PS.executeQuery();
				catalogEntries = new ArrayList<String>();
				// Every row of the delta table is taken; rows with a null CATENTRY_ID are dropped
				// and the others are trimmed, and repeated ids are kept.
				while(rs.next()) {
					String childCatalogEntryID = rs.getString("CATENTRY_ID");
					if(childCatalogEntryID != null) {
						childCatalogEntryID = childCatalogEntryID.trim(); 
						catalogEntries.add(childCatalogEntryID);
					}
				}

				if(catalogEntries.size() > 0) {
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
					this.addJobSummary(sb.toString());
					if(LoggingHelper.isTraceEnabled(LOGGER) ||
							(this.ibJ2SE &&
									LOGGER.isLoggable(Level.INFO))) {
						LOGGER.logp(Level.INFO, CLASSNAME, "process(DataProcessingConfig, Connection, boolean, boolean)", 
								sb.toString());
					}
					/**
					* Clear the cache of any stale data.  Should not be one
					* but ensure it is empty.
					*/
					this.iCatalogHierarchyCache.clear();

					this.iCatalogNavigationPathCache.clear();
					/**
					* Rebuild the category structure for each catalog entry
					* identified.
					*/
					for(String catalogEntryId : catalogEntries){
							// Each listed entry is rebuilt upward from its own parent rows. A
							// repeated id appends the same ancestors again, because
							// rebuildHierarchyForCatalogEntry starts from the value already cached
							// for that id.
							this.rebuildHierarchyForCatalogEntry(connection, catalogEntryId);
					}
					// The true flag first deletes the stored rows of every cached entry and then
					// inserts fresh ones, so a delta rebuild replaces each row instead of merging
					// into it.
					this.populateTable(connection, true);
				}
			} catch (SQLException se) {
				if(LOGGER.isLoggable(Level.FINEST)) {
					StringBuffer sb = new StringBuffer();
					sb.append("An SQLException occured when attempting to execute the SQL statement: ");
					sb.append(se.getMessage());
					sb.append(LINE_SEPARATOR);
					sb.append("Stack trace: ");
					sb.append(LINE_SEPARATOR);
					sb.append(ExceptionHelper.convertStackTraceToString(se));
					LOGGER.logp(Level.FINEST, CLASSNAME, "process(DataProcessingConfig, Connection, boolean, boolean)", 
							sb.toString());
				}
				throw se;
			} finally {
				// Only the result set is closed here; the delta statement itself is closed by the
				// public process.
				close(null, rs);
			}
		}
	}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	/**
	* 
	* @param catalogID The catalog being processed.
	* @param categoryID The category whose catalog entries and child categories are processed.
	* @param navigationPath The navigation path from the top category to the parent of the given category.
	* @throws SQLException
	* @throws DataImportApplicationException
	*/
	private void cacheChildren(Connection con, String catalogID, String categoryID, String navigationPath) throws SQLException, DataImportApplicationException {
		final String METHODNAME = "cacheChildren";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catalogID, categoryID, navigationPath});
		}
		// Entries are handled before child categories: each entry directly under this category
		// gets a segment made of this category's key followed by iPreviousCategories, and an entry
		// reached through several categories accumulates one such segment per category in its
		// cache value.
		List<String> childCatalogEntries = fetchChildCatalogEntries(con, categoryID, catalogID);

		if(childCatalogEntries != null && childCatalogEntries.size() > 0){
			Iterator<String> it = childCatalogEntries.iterator();
			while(it.hasNext()){
				String catalogEntryID = it.next();
				StringBuffer categoryList = iCatalogHierarchyCache.get(catalogEntryID);
				if(categoryList == null) {
					categoryList = new StringBuffer();
				}
				if(categoryList.length() > 0) {
					categoryList.append(TOKEN_SEPARATOR_MULTI_VALUE);
				}
				// For entry 500 in category 20 under top category 10 of catalog 1, this appends
				// 1_20, and the ancestor step below adds ;1_10, giving 1_20;1_10.
				categoryList.append(catalogID + UNDERSCORE + categoryID);

				StringBuffer pathList=iCatalogNavigationPathCache.get(catalogEntryID);
				// The path has the form catalogId_path:categoryId; with navigationPath "10" for
				// category 20 in catalog 1 it is 1_10:20, and for a top category with no
				// navigationPath it is just 1_10.
				if (iIndexNavigationPath){

					if (pathList==null )
						pathList= new StringBuffer();

					if (pathList.length()>0)
						pathList.append(TOKEN_SEPARATOR_MULTI_VALUE);

					if (navigationPath!=null && navigationPath.length() > 0){
						pathList.append(catalogID + UNDERSCORE +navigationPath + PATH_SEPARATOR + categoryID);
					}else
						pathList.append(catalogID + UNDERSCORE + categoryID); 
				}
				// Ancestors are appended after the direct parent, so the first key of each segment
				// is the category the entry is linked to and the rest lead up to the top category.
				if(iPreviousCategories.length() > 0) {
					if(categoryList.length() > 0) {
						categoryList.append(TOKEN_SEPARATOR_MULTI_VALUE);
					}
					categoryList.append( iPreviousCategories);
				}
				iCatalogHierarchyCache.put(catalogEntryID, categoryList);


				if(iIndexNavigationPath && pathList != null && pathList.length() > 0){
					iCatalogNavigationPathCache.put(catalogEntryID, pathList);
				}


				// Flushes as soon as the number of distinct cached entries reaches the batch size.
				// populateTable replaces the caches, so entries met later in this loop start new
				// values.
				if(iCatalogHierarchyCache.size() >= iBatchSize){
					this.populateTable(con);
				}
			}
		}

		// Child categories are visited after this category's entries are cached. The current
		// category is pushed onto iPreviousCategories for the duration of the descent, and the
		// text saved in temp restores it afterwards.
		List categories = fetchChildCategories(con, categoryID, catalogID);
		if(categories.size() > 0){
			String temp = iPreviousCategories.toString();
			if(iPreviousCategories.length() > 0){
				iPreviousCategories.append(TOKEN_SEPARATOR_MULTI_VALUE);
			}
			iPreviousCategories.append(catalogID + UNDERSCORE + categoryID);
			// The check list is the chain from the top category down to the current one. A child
			// already on it would make the walk loop: for 10 -> 20 -> 10 in catalog 1 the child
			// key 1_10 is found in the list.
			List<String> previousCategoryCheckList = new ArrayList<String>(Arrays.asList(iPreviousCategories.toString().split(TOKEN_SEPARATOR_MULTI_VALUE)));
			Iterator childCategoryIterator = categories.iterator();
			while(childCategoryIterator.hasNext()){
				String childCategoryID = (String)childCategoryIterator.next();
				String childCategoryKey = catalogID + UNDERSCORE + childCategoryID;
				if(previousCategoryCheckList.contains(childCategoryKey)){
					StringBuffer sb = new StringBuffer();
					sb.append("A duplicate category was detected in the catalog '");
					sb.append(catalogID);
					sb.append("' for category '");
					sb.append(childCategoryID);
					sb.append("'.  The previous parent categories are: ");
					sb.append(iPreviousCategories);
					LOGGER.logp(Level.WARNING, CLASSNAME, "cacheChildren", sb.toString());
					// Returns at once, so the remaining children of this category are not visited
					// after the warning.
					return;
				}else{
					// The child's navigation path extends the current one with this category, so a
					// grandchild of top category 10 reached through 20 receives the path 10:20.
					if(navigationPath!=null && navigationPath.length() > 0 ){
						this.cacheChildren(con, catalogID, childCategoryID, navigationPath + PATH_SEPARATOR + categoryID );
					}else{
						this.cacheChildren(con, catalogID, childCategoryID, categoryID);
					}
					
				}
			}
			// Restores the ancestor chain as it was before this category was pushed, so siblings
			// visited by the caller do not inherit this category as an ancestor.
			iPreviousCategories = new StringBuffer(temp);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Handle population of the table using a batch.
	 * @param connection the connection.
	 * @throws SQLException database exception occurred.
	 * @throws DataImportApplicationException application exception occurred.
	 */
	private void populateTable(Connection connection, boolean deltaUpdate) throws SQLException, DataImportApplicationException {
		final String METHODNAME = "populateTable";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, deltaUpdate);
		}
		// With deltaUpdate false the method does nothing; only the delta branch of process calls
		// it, with true.
		if(deltaUpdate){
			// Clearing the flag sends the following populateTable down the direct-insert branch,
			// which relies on the rows of all cached entries being deleted first. With the
			// multiple-parents flag set it reads first instead and finds no row to merge.
			iMasterCatalogProcessed = false;
			StringBuffer sDELETE_SQL=new StringBuffer();
			sDELETE_SQL.append("DELETE FROM ").append(iTableName);
			sDELETE_SQL.append(" where catentry_id IN (");

			Set cacheKeys = iCatalogHierarchyCache.keySet();
			if(cacheKeys.size() > 0) {
				Iterator<String> it = cacheKeys.iterator();
				int count = 0;
				StringBuilder inClause = new StringBuilder();
				while (it.hasNext()) {
					if(inClause.length()>0){
						inClause.append(",");
					}

					inClause.append(it.next());

					// count++ compares the value before incrementing, so key k compares k-1 with
					// 990 and the first DELETE runs once the 992nd key is appended. After each
					// chunk count and the IN list start over, so each statement names at most 992
					// ids and the loop below sends any remainder.
					if(count++ > 990){
						try{
							String sql = sDELETE_SQL.toString() + inClause.toString() + ")";
							iDeletePS = connection.prepareStatement(sql);
							iDeletePS.executeUpdate();
							count = 0;
							inClause = new StringBuilder();
						} catch (SQLException se) {
							throw se;
						} finally {
							// The delete statement is closed after each chunk whether it succeeded
							// or not, and a new one is prepared for the next chunk's SQL text.
							if(iDeletePS != null && !iDeletePS.isClosed())
								iDeletePS.close();
						}
					}
				}

				// Nothing is left to delete when the last key completed a chunk
				if(inClause.length() > 0){
					try{
						String sql = sDELETE_SQL.toString() + inClause.toString() + ")";
						iDeletePS = connection.prepareStatement(sql);
						iDeletePS.executeUpdate();
					} catch (SQLException se) {
						throw se;
					} finally {
						if(iDeletePS != null && !iDeletePS.isClosed())
							iDeletePS.close();
					}
				}
			}
			// The caches still hold every rebuilt entry, and this call writes them all and then
			// empties the caches.
			populateTable(connection);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * private method for handle the population of the table.
	 * @param connection the connection.
	 * @throws DataImportApplicationException 
	 */
	private void populateTable(Connection connection) throws SQLException, DataImportApplicationException {
		final String METHODNAME = "populateTable";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// traceEnabled is computed once per flush; progress messages below also appear in J2SE
		// when the default trace level is loggable.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		logCacheContents();

		// Iterates the cache keys in HashMap order. The caches are replaced only after the loop
		// and the batch step, so the key iterator stays valid throughout.
		Set cacheKeys = iCatalogHierarchyCache.keySet();
		Iterator it = cacheKeys.iterator();

		String catalogEntryIDKey = null;

		String catgroupString = null;
		String catgroupPathString = null;
		ResultSet rs = null;
		if(iBatchSize > 1) {
			if(traceEnabled ||
					(this.ibJ2SE &&
							LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Beginning flush to database of " + iCatalogHierarchyCache.size() + " catalog entries...");
			}
		}

		try {
			// SQL is built on each call, but the statements are prepared only when missing or
			// closed, so a statement keeps the table name it was first prepared with until the
			// public process nulls it for the next language.
			String sINSERT_SQL = "INSERT INTO " + iTableName + "(CATENTRY_ID, CATGROUPS, CATPATHS) VALUES (?,?,?)";
			String sUPDATE_SQL = "UPDATE " + iTableName + " SET CATGROUPS=?, CATPATHS=? WHERE CATENTRY_ID=?";
			String sSELECT_SQL = "SELECT CATGROUPS, CATPATHS FROM " + iTableName + " WHERE CATENTRY_ID=?";
			if(isDirectParentTable) {
				
				//Direct parent tables hold a single CATGROUP column
				sINSERT_SQL = "INSERT INTO " + iTableName + "(CATENTRY_ID, CATGROUP) VALUES (?,?)";
				sUPDATE_SQL = "UPDATE " + iTableName + " SET CATGROUP=? WHERE CATENTRY_ID=?";
				sSELECT_SQL = "SELECT CATGROUP FROM " + iTableName + " WHERE CATENTRY_ID=?";
			}

			if(iInsertPS == null || iInsertPS.isClosed()) {
				iInsertPS = connection.prepareStatement(sINSERT_SQL);
			}
			if(iUpdatePS == null || iUpdatePS.isClosed()) {
				iUpdatePS = connection.prepareStatement(sUPDATE_SQL);
			}
			if(iSelectPS == null || iSelectPS.isClosed()) {
				iSelectPS = connection.prepareStatement(sSELECT_SQL);
			}
			// count numbers the entries for progress logging, starting at 1 so a message appears
			// after each 10,000th entry; commitCount counts rows queued since the last hand-off.
			int count = 1;
			int commitCount = 0;
			while (it.hasNext()) {
				commitCount++;
				catalogEntryIDKey = (String)it.next();
				if(count%TEN_THOUSAND == 0) {
					//Log to indicate progress.
					if(traceEnabled ||
							(this.ibJ2SE &&
									LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"Processed " + count + " catalog entries in the current batch of " + iBatchSize);
					}
				}

				// Direct-insert mode, used for the master catalog of a full build and for delta
				// rebuilds, unless masterCatalogContainsCatalogEntriesWithMultipleParents is set.
				// No existing row is read, so an entry that reaches this branch in two separate
				// flushes is inserted twice; setting the multiple-parents flag routes the master
				// catalog through the merge branch instead.
				if (!iMasterCatalogProcessed && !iMasterCatalogContainsCatalogEntriesWithMultipleParents) {

					/*
					 * While the master catalog is processed and its catalog entries have a single parent,
					 * rows are inserted without checking the table first.
					 */
					StringBuffer ancestorCatalogGroups = iCatalogHierarchyCache.get(catalogEntryIDKey);

					if (ancestorCatalogGroups != null) {

						catgroupString = ancestorCatalogGroups.toString();

						if (isDirectParentTable) {

							StringBuffer buffer = iCatalogNavigationPathCache.get(catalogEntryIDKey);

							if (buffer!=null && buffer.length() > 0){

								// For a direct-parent table the stored value is the list of direct
								// parents derived from the paths: paths 1_10:20 and 1_30 with
								// ancestors 1_20;1_10;1_30 give 1_20;1_30.
								String facets = resolveParentCategoryForDeepUnpublish(buffer.toString(), catgroupString);

								iInsertPS.setString(1, catalogEntryIDKey);
								iInsertPS.setObject(2, facets);

							} else {
								if (traceEnabled || (ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
											"Orphan catalog entry detected: " + catalogEntryIDKey);
								}
								// An orphan queues no row and is not counted toward the batch.
								commitCount--;
								continue;
							}
							
						} else {

							iInsertPS.setString(1, catalogEntryIDKey);	

							iInsertPS.setObject(2, catgroupString);
							
							if (iIndexNavigationPath) { 

								StringBuffer buffer = iCatalogNavigationPathCache.get(catalogEntryIDKey);

								if (buffer!=null && buffer.length() > 0){									
									catgroupPathString = buffer.toString();
									iInsertPS.setObject(3, catgroupPathString);


								} else {
									// Type code 12 is java.sql.Types.VARCHAR; CATPATHS is written
									// as NULL when paths are not indexed or none were cached for
									// the entry.
									iInsertPS.setNull(3, 12);
								}
							} else {
								iInsertPS.setNull(3, 12);
							}

						}

						// With a batch size of 1 each row is executed immediately and the batch
						// execution after the loop is skipped.
						if (iBatchSize > 1) {
							iInsertPS.addBatch();

							// commitCount counts the entries that queued a row; orphans are not
							// counted. The hand-off therefore happens every iBatchSize queued
							// rows.
							if (commitCount == iBatchSize.intValue()) {
								// The inherited four-argument populateTable receives the insert
								// statement with its queued rows. commitCount then restarts, and
								// rows queued afterwards are sent by the executeBatch calls after
								// the loop.
								this.populateTable(iInsertPS, Long.valueOf(iBatchSize.intValue()), connection, ibJ2SE);
								commitCount = 0;
							}
						} else {
							iInsertPS.executeUpdate();
						}
						// iFlushCount counts inserted entries only; entries whose existing row is
						// updated are not included in the summary total.
						iFlushCount++;
					}

				} else {

					// Check-and-merge mode: each entry's current row is read first, so new
					// ancestors are added to it instead of a second row being created.
					StringBuffer ancestorCatalogGroups = iCatalogHierarchyCache.get(catalogEntryIDKey);

					if (ancestorCatalogGroups != null) {

						boolean catalogEntryExists = false;
						catgroupString = ancestorCatalogGroups.toString();

						String previousCatalogGroupsFromDB = null;
						String previousCatalogGroupsPathFromDB = null;
						String previousCatalogGroupsFacetFromDB = null;

						iSelectPS.setString(1, catalogEntryIDKey);
						rs = iSelectPS.executeQuery();
						if (rs.next()) {
							catalogEntryExists = true;
							if (isDirectParentTable) {

								previousCatalogGroupsFacetFromDB = rs.getString("CATGROUP");
								if (previousCatalogGroupsFacetFromDB != null) {
									previousCatalogGroupsFacetFromDB = previousCatalogGroupsFacetFromDB.trim();
								}
							} else {

								previousCatalogGroupsFromDB = rs.getString("CATGROUPS");
								if (previousCatalogGroupsFromDB != null) {
									previousCatalogGroupsFromDB = previousCatalogGroupsFromDB.trim();
								}

								previousCatalogGroupsPathFromDB = rs.getString("CATPATHS");
								if (previousCatalogGroupsPathFromDB != null) {
									previousCatalogGroupsPathFromDB = previousCatalogGroupsPathFromDB.trim();
								}
								
								// Keeps the stored order and appends only keys not yet present:
								// stored 1_20;1_10 with cached 1_30;1_10 yields 1_20;1_10;1_30.
								// Appended keys join the check list too, so a key repeated in the
								// cached value is appended once.
								if(previousCatalogGroupsFromDB != null && previousCatalogGroupsFromDB.length() > 0) {
									List<String> prevCatGroupsFromDBCheckList = new ArrayList<String>(Arrays.asList(previousCatalogGroupsFromDB.split(TOKEN_SEPARATOR_MULTI_VALUE)));

									StringBuffer catgroupStringBuffer = new StringBuffer();
									StringTokenizer skt = new StringTokenizer(catgroupString, TOKEN_SEPARATOR_MULTI_VALUE);
									while(skt.hasMoreTokens()){
										String part = skt.nextToken();
										if(!prevCatGroupsFromDBCheckList.contains(part)){
											catgroupStringBuffer.append(TOKEN_SEPARATOR_MULTI_VALUE);
											catgroupStringBuffer.append(part);
											prevCatGroupsFromDBCheckList.add(part);
										}
									}
									catgroupString = previousCatalogGroupsFromDB + catgroupStringBuffer;
								}
							}
						}
						// The result set is closed before the next entry's lookup runs the same
						// select statement again.
						close(null, rs);

						if (catalogEntryExists) {

							if (isDirectParentTable) {

								StringBuffer buffer = iCatalogNavigationPathCache.get(catalogEntryIDKey);
								if (buffer!=null && buffer.length() > 0){

									String facets = resolveParentCategoryForDeepUnpublish(buffer.toString(), catgroupString);

									// Direct parents already stored are kept and the newly derived
									// ones appended after a semicolon; unlike CATGROUPS this list
									// is not checked for repeats.
									if(previousCatalogGroupsFacetFromDB != null && previousCatalogGroupsFacetFromDB.length() > 0) {
										iUpdatePS.setObject(1, previousCatalogGroupsFacetFromDB + TOKEN_SEPARATOR_MULTI_VALUE + facets);
									} else {
										iUpdatePS.setObject(1, facets);
									}
									iUpdatePS.setString(2, catalogEntryIDKey);
								} else {
									if (traceEnabled || (ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
											      "Orphan catalog entry detected: " + catalogEntryIDKey);
									}
									// An orphan is skipped without queuing an update, and
									// decrementing commitCount undoes the increment made at the
									// top of the loop so the hand-off still happens after
									// iBatchSize queued rows.
									commitCount--;
									continue;
								}
								
							} else {
									if (iIndexNavigationPath) { 

								StringBuffer buffer = iCatalogNavigationPathCache.get(catalogEntryIDKey);
								if (buffer!=null && buffer.length() > 0){			
									
									catgroupPathString = buffer.toString();
									// Stored paths are kept and the cached ones appended as a
									// whole, without removing paths that are already stored.
									if(previousCatalogGroupsPathFromDB != null && previousCatalogGroupsPathFromDB.length() > 0) {
										catgroupPathString = previousCatalogGroupsPathFromDB + TOKEN_SEPARATOR_MULTI_VALUE + catgroupPathString;

									} 
									iUpdatePS.setObject(2, catgroupPathString);
								} else {
									// Without cached paths CATPATHS is set to NULL, which also
									// clears any paths stored earlier for this entry.
									iUpdatePS.setNull(2, 12);
								}
							} else {
								iUpdatePS.setNull(2, 12);
							}
									
								// Positions follow sUPDATE_SQL: CATGROUPS first, CATPATHS second,
								// CATENTRY_ID third.
								iUpdatePS.setObject(1, catgroupString);
								iUpdatePS.setString(3, catalogEntryIDKey);
							}

							// Updates are queued on their own statement but share commitCount with
							// inserts, so a hand-off fires on whichever statement queues the row
							// that brings the count to the batch size.
							if (iBatchSize > 1) {
								iUpdatePS.addBatch();

								if (commitCount == iBatchSize.intValue()) {
									this.populateTable(iUpdatePS, Long.valueOf(iBatchSize.intValue()), connection, ibJ2SE);
									commitCount = 0;
								}
							} else {
								iUpdatePS.executeUpdate();
							}

						} else {

							// No stored row exists, so the entry is inserted exactly as in
							// direct-insert mode.
							if (isDirectParentTable) {
								StringBuffer buffer = iCatalogNavigationPathCache.get(catalogEntryIDKey);

								if (buffer!=null && buffer.length() > 0){

									String facets = resolveParentCategoryForDeepUnpublish(buffer.toString(), catgroupString);

									iInsertPS.setString(1, catalogEntryIDKey);	
									iInsertPS.setObject(2, facets);
								} else {
									if (traceEnabled || (ibJ2SE && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
											      "Orphan catalog entry detected: " + catalogEntryIDKey);
									}
									commitCount--;
									continue;
								} 
								
							} else {
								
								iInsertPS.setString(1, catalogEntryIDKey);
								iInsertPS.setObject(2, catgroupString);
								
								if(iIndexNavigationPath){
									StringBuffer buffer = iCatalogNavigationPathCache.get(catalogEntryIDKey);
									if (buffer!=null && buffer.length() > 0){			
										
										catgroupPathString = buffer.toString();
										iInsertPS.setObject(3, catgroupPathString);

									} else {
										iInsertPS.setNull(3, 12);
									}
								} else {
									iInsertPS.setNull(3, 12);
								}
							}

							if (iBatchSize > 1) {
								iInsertPS.addBatch();

								if (commitCount == iBatchSize.intValue()) {
									this.populateTable(iInsertPS, Long.valueOf(iBatchSize.intValue()), connection, ibJ2SE);
									commitCount = 0;
								}
							} else {
								iInsertPS.executeUpdate();
							}
							iFlushCount++;
						}

					}
				}
				count++;
			}
		}	catch (SQLException se) {
			// Errors while binding, executing or queuing rows are printed and rethrown before the
			// batch, commit and cache reset steps below run.
			se.printStackTrace();
			throw se;
		}

		/**
		* Execute the batch.  In a J2SE environment the data is committed,
		* or rolled back if any statement of the batch failed.
		*/
		int[] insertCounts = new int[0];
		int[] updateCounts = new int[0];
		try{
			if(iBatchSize > 1) {
				if(traceEnabled ||
						(this.ibJ2SE &&
								LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"The batch is being executed...");
				}
				try{
					// Inserts run before updates. If the insert batch throws, the update batch
					// does not run.
					insertCounts = iInsertPS.executeBatch();
					updateCounts = iUpdatePS.executeBatch();
					if(traceEnabled ||
							(this.ibJ2SE &&
									LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"Batch execution complete.");
					}
				} catch (BatchUpdateException be) {
					be.printStackTrace();
					throw be;
				} catch (SQLException se) {
					se.printStackTrace();
					throw se;
				}

			}
		} catch (Throwable e) {
			/**
			* An error occurred while running the batch.
			* 
			* Check to see if we are in a J2SE environment
			* so we can handle the commit.  If in a J2EE
			* environment let the default commit scheme
			* determine when/if to commit.
			* 
			* A batch that threw has failed in any case, so
			* in a J2SE environment it is always rolled back.
			*/
			if(ibJ2SE) {
				/**
				* Log error and rollback
				*/
				if(LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, "populateTable",  
							"An error occurred during batch execution, the data will be rolled back.");
				}
				/**
				* rollback the data for the entire batch
				* that was put together and executed.
				*/
				connection.rollback();
			}
			// The original Throwable is rethrown after the J2SE rollback.
			throw e;
		}
		/**
		* Otherwise it ran just fine.
		*/
		boolean errorOccurred = false;
		// executeBatch reports one count per statement. Statement.SUCCESS_NO_INFO means success
		// without a row count, and any other negative value marks a failed statement. The first
		// failure stops the scan, and update counts are checked only when every insert passed.
		for(int i=0;i < insertCounts.length;i++){
			int processed = insertCounts[i];
			if(processed < 0){
				/**
				* Verify row not processed
				* it's a failure.
				*/
				if(processed != Statement.SUCCESS_NO_INFO){
					errorOccurred=true;
					break;
				}
			}
		}
		if(!errorOccurred){
			for(int i=0;i < updateCounts.length;i++){
				int processed = updateCounts[i];
				if(processed < 0){
					/**
					* Verify row not processed
					* it's a failure.
					*/
					if(processed != Statement.SUCCESS_NO_INFO){
						errorOccurred=true;
						break;
					}
				}
			}
		}
		/**
		* Check to see if we are in a J2SE environment
		* so we can handle the commit.  If in a J2EE
		* environment let the default commit scheme
		* determine when/if to commit.
		*/
		if(ibJ2SE) {
			// In J2SE each flush is its own transaction: a single failed count rolls back the
			// whole flush, otherwise everything written since the last commit is committed.
			if(errorOccurred){
				/**
				* Log error and rollback
				*/
				if(LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, "populateTable",  
							"An error occurred during batch execution, the data will be rolled back.");
				}
				/**
				* rollback the data for the entire batch
				* that was put together and executed.
				*/
				connection.rollback();
			} else {
				/**
				* All is good no errors so complete the transaction.
				*/
				connection.commit();
			}
		}
		if(iBatchSize > 1){
			if(LoggingHelper.isTraceEnabled(LOGGER) ||
					(this.ibJ2SE &&
							LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) ) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"End flush to database.");
			}
		}
		/**
		* Reset the cache and batch of sql statements.
		*/
		this.iCatalogHierarchyCache = new HashMap<String, StringBuffer>(this.iBatchSize.intValue());

		// Both caches are replaced together, so an entry's hierarchy and paths leave in the same
		// flush; the initial capacity follows the batch size.
		this.iCatalogNavigationPathCache = new HashMap<String, StringBuffer>(this.iBatchSize.intValue());

		if(iBatchSize > 1){
			try{
				// Clears both statements' batches so the next flush starts with nothing queued on
				// them.
				iInsertPS.clearBatch();
				iUpdatePS.clearBatch();
			} catch (SQLException se) {
				se.printStackTrace();
				throw se;
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Reduces each navigation path to the category at its end, keeps that key only if it also
	 * appears among the ancestor keys, and joins the kept keys with semicolons; path 1_10:20
	 * becomes 1_20, and paths whose end key is not among the ancestors are dropped.
	 */
	private String resolveParentCategoryForDeepUnpublish(String navigationPath, String ancestorCatalogGroups) {

		final String METHODNAME = "resolveParentCategoryForDeepUnpublish(String, String)";	
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {navigationPath, ancestorCatalogGroups});
		}

		String[] paths = navigationPath.toString().split(TOKEN_SEPARATOR_MULTI_VALUE);
		String[] catGroups = ancestorCatalogGroups.split(TOKEN_SEPARATOR_MULTI_VALUE);

		StringBuffer facets = new StringBuffer();
		for (String path: paths) {

			String facet = null;
			int y = path.lastIndexOf(PATH_SEPARATOR);
			if (y < 0) {
				facet = path;

			} else {

				// x is the first underscore, which ends the catalog id. The result keeps the
				// catalog id and underscore and appends the text after the last colon, the
				// category nearest the entry: 1_10:20 gives 1_20.
				int x = path.indexOf(UNDERSCORE);
				facet = path.substring(0,x+1) + path.substring(y+1);
			}
			boolean found = false;
			for (String catGroup: catGroups) {
				if (catGroup.equals(facet)) {
					found = true;
					break;
				}
			}
			if (found) {
				if (facets.length() > 0) {
					facets.append(TOKEN_SEPARATOR_MULTI_VALUE);
				}
				facets.append(facet);
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, facets.toString());
		}
		return facets.toString();
	}
	
	

	/**
	 * private method for cache debugging.
	 */
	private void logCacheContents() {
		final String METHODNAME = "logCacheContents";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Iterator it = null;
		// The listing is built only at FINEST, since for a full batch it holds one line per cached
		// entry.
		if(LOGGER.isLoggable(Level.FINEST)) {
			StringBuffer sb = new StringBuffer();
			sb.append(LINE_SEPARATOR);
			sb.append("-----------------------------------------------------------");
			sb.append(LINE_SEPARATOR);

			sb.append("Cache contents (iCatalogHierarchyCache): ");
			sb.append(LINE_SEPARATOR);
			Set cacheKeys =  iCatalogHierarchyCache.keySet();
			it = cacheKeys.iterator();
			while (it.hasNext()) {
				String key = (String) it.next();
				sb.append(key);
				sb.append("=");
				sb.append(iCatalogHierarchyCache.get(key));
				sb.append(LINE_SEPARATOR);
			}

			if (iIndexNavigationPath) {
				sb.append("Cache contents (iCatalogNavigationPathCache): ");
				sb.append(LINE_SEPARATOR);
				cacheKeys = iCatalogNavigationPathCache.keySet();
				it = cacheKeys.iterator();
				while (it.hasNext()) {
					String key = (String) it.next();
					sb.append(key);
					sb.append("=");
					sb.append(iCatalogNavigationPathCache.get(key));
					sb.append(LINE_SEPARATOR);
				}
			}
			sb.append("-----------------------------------------------------------");
			sb.append(LINE_SEPARATOR);
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * private method for handle the determination of catalog entries for catalog.
	 * @param connection the connection.
	 * @param catalogID the catalog ID in a string format.
	 * @throws SQLException database exception occurred.
	 * @throws DataImportApplicationException application exception occurred.
	 */
	private void determineCatalogEntriesForCatalog(Connection connection, String catalogID)
	throws SQLException, DataImportApplicationException {

		final String METHODNAME = "determineCatalogEntriesForCatalog(Connection connection, String catalogID)";	
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catalogID});
		}

		//Determine overall category and catalog entry counts for the summary.
		Integer categoryCount = getCategoryCount(connection);
		Integer catentryCount = getCatalogEntryCount(connection); 
		
		//Get the number of category relationships in the catalog to determine
		//if the structure is large (more than the configured large category value).
		Integer catentryRelationshipCount = fetchNumberOfCatalogCatalogEntries(connection, catalogID);
		Integer catalogGroupRelationshipCount = getCatalogGroupRelationshipCount(connection, catalogID);
		boolean largeCategoryStructureDetected = false;
		// Once a catalog exceeds the limit, navigation paths and published-only filtering stay off
		// for the catalogs walked after it, because these are instance fields; only a later
		// initProperties call can set them again. With publishedOnly off the queries admit
		// unpublished categories as well.
		if (catalogGroupRelationshipCount > iLargeCategoryValue) {
			largeCategoryStructureDetected = true;
			iIndexNavigationPath = false;
			/**
			 * During a large category relationship processing, will also
			 * disable the iPublishedOnly option.
			 */
			iPublishedOnly = false;
		}
		/**
		 * Provide some summary information, post this to the log.
		 */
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
		if(largeCategoryStructureDetected){
			sb.append("Large amount of category relationships detected for the catalog.");
			sb.append(LINE_SEPARATOR);
		}
		sb.append("Index full navigation path: " + iIndexNavigationPath);
		sb.append(LINE_SEPARATOR);
		sb.append("Index products under published categories only: " + iPublishedOnly);
		sb.append(LINE_SEPARATOR);
		sb.append("Enable deep un-publish: " + iEnableDeepUnpublish);
		sb.append(LINE_SEPARATOR);
		sb.append("=====================================================================");
		sb.append(LINE_SEPARATOR);
		this.addJobSummary(sb.toString());
		if(LoggingHelper.isTraceEnabled(LOGGER) ||
				(this.ibJ2SE &&
						LOGGER.isLoggable(Level.INFO))) {
			LOGGER.logp(Level.INFO, CLASSNAME, "determineCatalogEntriesForCatalog(Connection connection, String catalogID)", 
					sb.toString());
		}

		/**
		 * Now process any catalog entries for the catalog.
		 */

		Integer numCatalogEntries = fetchNumberOfCatalogCatalogEntries(connection, catalogID);
		sb = new StringBuffer();
		sb.append("The catalog with ID: ");
		sb.append(catalogID);
		sb.append(" contains ");
		sb.append(numCatalogEntries);
		sb.append(" catalog entries.");
		this.addJobSummary(sb.toString());
		if(LoggingHelper.isTraceEnabled(LOGGER) ||
				(this.ibJ2SE &&
						LOGGER.isLoggable(Level.INFO))) {
			LOGGER.logp(Level.INFO, CLASSNAME, "determineCatalogEntriesForCatalog(Connection connection, String catalogID)", 
					sb.toString());
		}

		// A catalog with no entry relationships is skipped entirely, including its category walk.
		if(numCatalogEntries > 0) {

			if(largeCategoryStructureDetected){
				/**
				 * For a large category relationship structure the hierarchy is
				 * rebuilt upwards from each catalog entry of the catalog.
				 */
				Set<Long> catalogEntries = fetchCatalogCatalogEntries(connection, catalogID);
				int count = 0;
				// Upward walk: each distinct entry id of the catalog is rebuilt from its parent
				// rows in all catalogs, in HashSet order, and the caches are flushed whenever they
				// reach the batch size.
				for(Long catalogEntryId : catalogEntries){
					this.rebuildHierarchyForCatalogEntry(connection, catalogEntryId.toString());
					count++;
					// Progress is reported after every 100,000 entries.
					if(count%100000 == 0){
						sb = new StringBuffer();
						sb.append("Processed  ");
						sb.append(count);
						sb.append(" catalog entries of ");
						sb.append(catalogEntries.size());
						sb.append("...");
						this.addJobSummary(sb.toString());
						if(LoggingHelper.isTraceEnabled(LOGGER) ||
								(this.ibJ2SE &&
										LOGGER.isLoggable(Level.INFO))) {
							LOGGER.logp(Level.INFO, CLASSNAME, "determineCatalogEntriesForCatalog(Connection connection, String catalogID)", 
									sb.toString());
						}
					}
					if(iCatalogHierarchyCache.size() >= iBatchSize ){
						this.populateTable(connection);
					}
				}
			}else{
				/**
				 * Otherwise traverse the catalog downwards, starting at the
				 * top level categories of the given catalog.
				 */
				List<String> topCategories = fetchTopCategoriesForCatalog(connection, catalogID);
				Iterator<String> categoryIterator = topCategories.iterator();
				while(categoryIterator.hasNext()){
					String topCategoryID = categoryIterator.next();

					// Each top category starts with an empty ancestor chain, since it has no
					// ancestors within this catalog.
					this.iPreviousCategories = new StringBuffer();

					/**
					 * Get the catalog entries for this category
					 */                  
					this.cacheChildren(connection, catalogID, topCategoryID, null);

				}
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * private method to determine sales catalogs for the master catalog.
	 * @param con the connection
	 * @param masterCatalogId the master catalog
	 * @return a list containing the sales catalogs
	 * @throws DataImportApplicationException application exception occurred.
	 */
	private List<String> determineSalesCatalogsForStore(Connection con, String masterCatalogId) throws DataImportApplicationException {
		final String METHODNAME = "determineSalesCatalogsForStore";	
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{masterCatalogId});
		}

		// First finds the stores that use this catalog as their master catalog; the loop keeps
		// only the last non-null store id it reads, and with none found no sales catalog is
		// returned.
		String sql = "select distinct storeent_id from storecat where catalog_id=? and mastercatalog='1'";
		if(LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, "determineSalesCatalogsForStore", 
					"Constructed SQL statement: " + sql);
		}
		List catalogs = new ArrayList();
		ResultSet rs = null;
		PreparedStatement ps = null;
		String storeent_id = null;
		try {
			ps = con.prepareStatement(sql);
			ps.setString(1, masterCatalogId);
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
						"Set prepared statement position 1 to: " + masterCatalogId);
			}
			rs = ps.executeQuery();
			while(rs.next()) {
				storeent_id = rs.getString("storeent_id");
				if(storeent_id != null) {
					storeent_id = storeent_id.trim();
				}
			}
			/**
			 * A store does not have to be defined.  In such a case will
			 * only traverse the master catalog.
			 */
			if(storeent_id != null) {
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
							"Determined the store identifier: " + storeent_id + " for master catalog " + masterCatalogId + ".");
				}
				
				// The store id is written into the SQL text. The query returns the non-master
				// catalogs of that store and of stores related to it through STOREREL rows with
				// the given type and state values; ids come back trimmed.
				sql = "select distinct catalog_id from storecat where mastercatalog='0' "
					+ "AND (storeent_id in (select store_id from storerel where relatedstore_id=" + storeent_id + " and streltyp_id=-4 and state=1) or storeent_id=" + storeent_id + ")";
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
							"Constructed SQL statement: " + sql);
				}
				ps = con.prepareStatement(sql);
				rs = ps.executeQuery();
				while(rs.next()) {
					String catalog_id = rs.getString("catalog_id");
					if(catalog_id != null) {
						catalog_id = catalog_id.trim();
						catalogs.add(catalog_id);
					}
				}
			}
		} catch (SQLException se) {
			if(LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, "determineSalesCatalogsForStore", 
						sb.toString());
			}
			// Any SQL failure is wrapped with the store id found so far, which is null if the
			// first query failed.
			throw new DataImportApplicationException("_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_SALES_CATALOGS", new Object[] {storeent_id, se.getMessage()}, CLASSNAME, "determineSalesCatalogsForStore", se);
		} finally {
			close(ps, rs);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catalogs);
		}
		return catalogs;
	}

    /**
     * private method to fetch top level categories for the catalog.
     * @param con the connection
     * @param catalogId the catalog being requested.
     * @return a list containing the categories
     * @throws DataImportApplicationException application exception occurred.
     */
    private List<String> fetchTopCategoriesForCatalog(final Connection con, final String catalogId)
                    throws DataImportApplicationException {
        final String METHODNAME = "fetchTopCategoriesForCatalog";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogId});
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: "
                            + istrFetchTopCategorySQL);
        }

        final List topCategories = new ArrayList();
        ResultSet rs = null;
        try {
            if (iFetchTopCategoryPS == null) {
                iFetchTopCategoryPS = con.prepareStatement(istrFetchTopCategorySQL);
            }

            // Position 1 is the catalog and positions 2 and 3 form the PUBLISHED IN pair, so
            // custom SQL for this query must bind the same three parameters in this order.
            iFetchTopCategoryPS.setString(1, catalogId);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                "Set prepared statement position 1 to: " + catalogId);
            }

            // Published categories are always included
            iFetchTopCategoryPS.setInt(2, 1);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: " + "1");

            }

            // Published only rebuild
            int value = 0;
            if (iPublishedOnly) {
                value = 1;
            }

            iFetchTopCategoryPS.setInt(3, value);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                "Set prepared statement position 3 to: " + value);

            }

            rs = iFetchTopCategoryPS.executeQuery();
            // Null ids are dropped and the rest trimmed; the default query's DISTINCT already
            // removes repeats.
            while (rs.next()) {
                String category_id = rs.getString("CATGROUP_ID");
                if (category_id != null) {
                    category_id = category_id.trim();
                    topCategories.add(category_id);
                }
            }

        } catch (SQLException se) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                StringBuffer sb = new StringBuffer();
                sb.append("An SQLException occured when attempting to execute the SQL statement: ");
                sb.append(se.getMessage());
                sb.append(LINE_SEPARATOR);
                sb.append("Stack trace: ");
                sb.append(LINE_SEPARATOR);
                sb.append(ExceptionHelper.convertStackTraceToString(se));
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
            }
            throw new DataImportApplicationException("_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_TOP_CATEGORIES",
                            new Object[] {catalogId, se.getMessage()}, CLASSNAME, METHODNAME, se);
        } finally {
            close(null, rs);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, topCategories);
        }

        return topCategories;
    }

    /**
     * private method to retrieve the number of categories in the system.
     * @param con the connection
     * @return the number of categories
     * @throws DataImportApplicationException application exception occurred.
     */
    private Integer getCategoryCount(final Connection con) throws DataImportApplicationException {
        final String METHODNAME = "getCategoryCount";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {});
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: "
                            + istrFetchCategoryCountSQL);
        }
        Integer categoryCount = null;
        ResultSet rs = null;
        try {
            if (iFetchCatalogGroupCOUNT_PS == null) {
                iFetchCatalogGroupCOUNT_PS = con.prepareStatement(istrFetchCategoryCountSQL);
            }
            // Published categories are always included
            iFetchCatalogGroupCOUNT_PS.setInt(1, 1);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: " + "1");
            }
            // Published only rebuild
            int value = 0;
            if (iPublishedOnly) {
                value = 1;
            }
            iFetchCatalogGroupCOUNT_PS.setInt(2, value);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                "Set prepared statement position 2 to: " + value);
            }
            rs = iFetchCatalogGroupCOUNT_PS.executeQuery();
            // The count query returns one row; with no rows the method returns null.
            // Integer.parseInt throws NumberFormatException for a non-numeric or null value, and
            // that exception is not caught here.
            while (rs.next()) {
                String count = rs.getString(1);
                if (count != null) {
                    count = count.trim();
                }
                categoryCount = Integer.parseInt(count);
            }
        } catch (SQLException se) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                StringBuffer sb = new StringBuffer();
                sb.append("An SQLException occured when attempting to execute the SQL statement: ");
                sb.append(se.getMessage());
                sb.append(LINE_SEPARATOR);
                sb.append("Stack trace: ");
                sb.append(LINE_SEPARATOR);
                sb.append(ExceptionHelper.convertStackTraceToString(se));
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
            }
            throw new DataImportApplicationException(
                            "There was a problem getting the amount of categories in the system.", CLASSNAME,
                            METHODNAME, se);
        } finally {
            close(null, rs);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, categoryCount);
        }

        return categoryCount;
    }

    /**
     * private method to retrieve the number of catalog entries in the system.
     * @param con the connection
     * @return the number of catalog entries
     * @throws DataImportApplicationException application exception occurred.
     */
    private Integer getCatalogEntryCount(final Connection con) throws DataImportApplicationException {
        final String METHODNAME = "getCatalogEntryCount";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {});
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: "
                            + istrFetchCatentryCountSQL);
        }
        Integer catalogentryCount = null;
        ResultSet rs = null;
        try {
            if (iFetchCatalogEntryCOUNT_PS == null) {
                iFetchCatalogEntryCOUNT_PS = con.prepareStatement(istrFetchCatentryCountSQL);
            }
            // Takes no parameters, so custom SQL for this query must not contain parameter
            // markers.
            rs = iFetchCatalogEntryCOUNT_PS.executeQuery();
            while (rs.next()) {
                String count = rs.getString(1);
                if (count != null) {
                    count = count.trim();
                }
                catalogentryCount = Integer.parseInt(count);
            }
        } catch (SQLException se) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                StringBuffer sb = new StringBuffer();
                sb.append("An SQLException occured when attempting to execute the SQL statement: ");
                sb.append(se.getMessage());
                sb.append(LINE_SEPARATOR);
                sb.append("Stack trace: ");
                sb.append(LINE_SEPARATOR);
                sb.append(ExceptionHelper.convertStackTraceToString(se));
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
            }
            throw new DataImportApplicationException(
                            "There was a problem getting the amount of catalog entries in the system.", CLASSNAME,
                            METHODNAME, se);
        } finally {
            close(null, rs);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, catalogentryCount);
        }

        return catalogentryCount;
    }

    /**
     * private method to retrieve the number of category relationships in the catalog.
     * @param con the connection
     * @param catalogID the catalog being requested.
     * @return the number of category relationships
     * @throws DataImportApplicationException application exception occurred.
     */
    private Integer getCatalogGroupRelationshipCount(final Connection con, final String catalogID)
                    throws DataImportApplicationException {
        final String METHODNAME = "getCatalogGroupRelationshipCount";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogID});
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: "
                            + istrFetchCatgrprelCountSQL);
        }
        Integer catalogGroupRelationshipCount = null;
        ResultSet rs = null;
        try {
            if (iFetchCatgrprelCOUNT_PS == null) {
                iFetchCatgrprelCOUNT_PS = con.prepareStatement(istrFetchCatgrprelCountSQL);
            }
            // Catalog at position 1 and the PUBLISHED IN pair at 2 and 3, matching the default
            // CATGRPREL count query.
            iFetchCatgrprelCOUNT_PS.setString(1, catalogID);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                "Set prepared statement position 1 to: " + catalogID);
            }
            // Published categories are always included
            iFetchCatgrprelCOUNT_PS.setInt(2, 1);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: " + "1");
            }
            int value = 0;
            /**
             * Published only rebuild
             */
            if (iPublishedOnly) {
                value = 1;
            }
            iFetchCatgrprelCOUNT_PS.setInt(3, value);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                "Set prepared statement position 3 to: " + value);
            }
            rs = iFetchCatgrprelCOUNT_PS.executeQuery();
            while (rs.next()) {
                String count = rs.getString(1);
                if (count != null) {
                    count = count.trim();
                }
                catalogGroupRelationshipCount = Integer.parseInt(count);
            }
        } catch (SQLException se) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                StringBuffer sb = new StringBuffer();
                sb.append("An SQLException occured when attempting to execute the SQL statement: ");
                sb.append(se.getMessage());
                sb.append(LINE_SEPARATOR);
                sb.append("Stack trace: ");
                sb.append(LINE_SEPARATOR);
                sb.append(ExceptionHelper.convertStackTraceToString(se));
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
            }
            throw new DataImportApplicationException(
                            "There was a problem getting the amount of catalog group relationships in the system.",
                            CLASSNAME, METHODNAME, se);
        } finally {
            close(null, rs);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, catalogGroupRelationshipCount);
        }

        return catalogGroupRelationshipCount;
    }

    /**
     * private method to fetch child categories for the parent category.
     * @param con the connection.
     * @param parentCategoryID the parent category.
     * @param catalogID the catalog being processed.
     * @return a list containing the list of categories.
     * @throws DataImportApplicationException application exception occurred.
     */
    private List fetchChildCategories(final Connection con, final String parentCategoryID, final String catalogID)
                    throws DataImportApplicationException {
        final String METHODNAME = "fetchChildCategories(Connection con, String parentCategoryID, String catalogID)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parentCategoryID, catalogID});
        }

        final List childCategoryIDs = new ArrayList();
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: "
                            + istrFetchChildCategorySQL);
        }
        ResultSet rs = null;
        try {
            if (iFetchChildCategoryPS == null) {
                iFetchChildCategoryPS = con.prepareStatement(istrFetchChildCategorySQL);
            }

            // Binds parent category, catalog and the PUBLISHED pair. The result is a raw List of
            // trimmed String ids, which cacheChildren casts back to String.
            iFetchChildCategoryPS.setString(1, parentCategoryID);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: "
                                + parentCategoryID);
            }

            iFetchChildCategoryPS.setString(2, catalogID);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: " + catalogID);
            }

            iFetchChildCategoryPS.setInt(3, 1);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 3 to: " + "1");
            }
            /**
             * Published only rebuild
             */
            int value = 0;
            if (iPublishedOnly) {
                value = 1;
            }
            iFetchChildCategoryPS.setInt(4, value);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                "Set prepared statement position 4 to: " + value);
            }
            rs = iFetchChildCategoryPS.executeQuery();
            while (rs.next()) {
                String childCategoryID = rs.getString("CATGROUP_ID_CHILD");
                if (childCategoryID != null) {
                    childCategoryID = childCategoryID.trim();
                    childCategoryIDs.add(childCategoryID);
                }
            }
        } catch (SQLException se) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                StringBuffer sb = new StringBuffer();
                sb.append("An SQLException occured when attempting to execute the SQL statement: ");
                sb.append(se.getMessage());
                sb.append(LINE_SEPARATOR);
                sb.append("Stack trace: ");
                sb.append(LINE_SEPARATOR);
                sb.append(ExceptionHelper.convertStackTraceToString(se));
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
            }
            throw new DataImportApplicationException("_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_CHILD_CATEGORY",
                            new Object[] {parentCategoryID, se.getMessage()}, CLASSNAME, METHODNAME, se);
        } finally {
            close(null, rs);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, childCategoryIDs);
        }

        return childCategoryIDs;
    }

    /**
     * private method to fetch child catalog entries for the parent category.
     * @param con the connection.
     * @param parentCategoryID the category.
     * @param catalogID the catalog being processed.
     * @return a list containing the list of catalog entries.
     * @throws DataImportApplicationException application exception occurred.
     */
    private List<String> fetchChildCatalogEntries(final Connection con, final String parentCategoryID,
                    final String catalogID) throws DataImportApplicationException {
        final String METHODNAME = "fetchChildCatalogEntries";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parentCategoryID, catalogID});
        }

        final List<String> catalogEntries = new ArrayList<String>();
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: "
                            + istrFetchChildCatalogEntrySQL);
        }
        ResultSet rs = null;
        try {
            if (iFetchChildCatalogEntryPS == null) {
                iFetchChildCatalogEntryPS = con.prepareStatement(istrFetchChildCatalogEntrySQL);
            }

            iFetchChildCatalogEntryPS.setString(1, parentCategoryID);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: "
                                + parentCategoryID);
            }

            iFetchChildCatalogEntryPS.setString(2, catalogID);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: " + catalogID);
            }

            iFetchChildCatalogEntryPS.setInt(3, 1);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 3 to: " + "1");
            }

            /**
             * Published only rebuild
             */
            int value = 0;
            if (iPublishedOnly) {
                value = 1;
            }
            iFetchChildCatalogEntryPS.setInt(4, value);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                "Set prepared statement position 4 to: " + value);
            }
            // Ids come back trimmed with nulls dropped; an SQL error here is reported under the
            // child category message key, with the parent category id as argument.
            rs = iFetchChildCatalogEntryPS.executeQuery();
            while (rs.next()) {
                String childCatalogEntryID = rs.getString("CATENTRY_ID");
                if (childCatalogEntryID != null) {
                    childCatalogEntryID = childCatalogEntryID.trim();
                    catalogEntries.add(childCatalogEntryID);
                }
            }
        } catch (SQLException se) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                StringBuffer sb = new StringBuffer();
                sb.append("An SQLException occured when attempting to execute the SQL statement: ");
                sb.append(se.getMessage());
                sb.append(LINE_SEPARATOR);
                sb.append("Stack trace: ");
                sb.append(LINE_SEPARATOR);
                sb.append(ExceptionHelper.convertStackTraceToString(se));
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
            }
            throw new DataImportApplicationException("_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_CHILD_CATEGORY",
                            new Object[] {parentCategoryID, se.getMessage()}, CLASSNAME, METHODNAME, se);
        } finally {
            close(null, rs);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, catalogEntries);
        }

        return catalogEntries;
    }

    /**
     * private method to fetch the number of catalog entries for the catalog.
     * @param con the connection.
     * @param catalogID the catalog being processed.
     * @return an integer containing number of catalog entries.
     * @throws DataImportApplicationException application exception occurred.
     */
    private Integer fetchNumberOfCatalogCatalogEntries(final Connection con, final String catalogID)
                    throws DataImportApplicationException {
        final String METHODNAME = "fetchNumberOfCatalogCatalogEntries";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogID});
        }

        // Starts at 0 so a result with no rows or a null count reports an empty catalog.
        Integer numberOfCatalogEntries = new Integer(0);
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: "
                            + istrFetchCatalogChildCatalogEntryCountSQL);
        }
        ResultSet rs = null;
        try {
            if (iFetchCatalogChildCatalogEntryCountPS == null) {
                iFetchCatalogChildCatalogEntryCountPS = con.prepareStatement(istrFetchCatalogChildCatalogEntryCountSQL);
            }

            iFetchCatalogChildCatalogEntryCountPS.setString(1, catalogID);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: "
                                + catalogID);
            }

            iFetchCatalogChildCatalogEntryCountPS.setInt(2, 1);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: " + "1");
            }

            /**
             * Published only rebuild
             */
            int value = 0;
            if (iPublishedOnly) {
                value = 1;
            }
            iFetchCatalogChildCatalogEntryCountPS.setInt(3, value);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                "Set prepared statement position 3 to: " + value);
            }
            rs = iFetchCatalogChildCatalogEntryCountPS.executeQuery();
            while (rs.next()) {
                String sChildCatalogEntryCount = rs.getString(1);
                if (sChildCatalogEntryCount != null) {
                    sChildCatalogEntryCount = sChildCatalogEntryCount.trim();
                    numberOfCatalogEntries = Integer.parseInt(sChildCatalogEntryCount);
                }
            }
        } catch (SQLException se) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                StringBuffer sb = new StringBuffer();
                sb.append("An SQLException occured when attempting to execute the SQL statement: ");
                sb.append(se.getMessage());
                sb.append(LINE_SEPARATOR);
                sb.append("Stack trace: ");
                sb.append(LINE_SEPARATOR);
                sb.append(ExceptionHelper.convertStackTraceToString(se));
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
            }
            throw new DataImportApplicationException("An error occurred while executing the SQL statement.",
                            CLASSNAME, METHODNAME, se);
        } finally {
            close(null, rs);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, numberOfCatalogEntries);
        }

        return numberOfCatalogEntries;
    }

    /**
     * private method to fetch all catalog entries for the catalog.
     * @param con the connection.
     * @param catalogID the catalog being processed.
     * @return a set containing the catalog entries.
     * @throws DataImportApplicationException application exception occurred.
     */
    private Set<Long> fetchCatalogCatalogEntries(final Connection con, final String catalogID)
                    throws DataImportApplicationException {
        final String METHODNAME = "fetchCatalogCatalogEntries";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogID});
        }

        // A HashSet of Long removes repeats even if custom SQL omits DISTINCT; Long.valueOf throws
        // NumberFormatException for an id that is not numeric.
        final Set<Long> catalogEntries = new HashSet<Long>();
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Constructed SQL statement: "
                            + istrFetchCatalogChildCatalogEntrySQL);
        }
        ResultSet rs = null;
        try {
            if (iFetchCatalogChildCatalogEntryPS == null) {
                iFetchCatalogChildCatalogEntryPS = con.prepareStatement(istrFetchCatalogChildCatalogEntrySQL);
            }

            iFetchCatalogChildCatalogEntryPS.setString(1, catalogID);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 1 to: "
                                + catalogID);
            }

            iFetchCatalogChildCatalogEntryPS.setInt(2, 1);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set prepared statement position 2 to: " + "1");
            }

            /**
             * Published only rebuild
             */
            int value = 0;
            if (iPublishedOnly) {
                value = 1;
            }
            iFetchCatalogChildCatalogEntryPS.setInt(3, value);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                "Set prepared statement position 3 to: " + value);
            }
            rs = iFetchCatalogChildCatalogEntryPS.executeQuery();
            while (rs.next()) {
                String sCatalogEntryId = rs.getString("CATENTRY_ID");
                if (sCatalogEntryId != null) {
                    sCatalogEntryId = sCatalogEntryId.trim();
                    catalogEntries.add(Long.valueOf(sCatalogEntryId));
                }
            }
        } catch (SQLException se) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                StringBuffer sb = new StringBuffer();
                sb.append("An SQLException occured when attempting to execute the SQL statement: ");
                sb.append(se.getMessage());
                sb.append(LINE_SEPARATOR);
                sb.append("Stack trace: ");
                sb.append(LINE_SEPARATOR);
                sb.append(ExceptionHelper.convertStackTraceToString(se));
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
            }
            throw new DataImportApplicationException("An error occurred while executing the SQL statement.",
                            CLASSNAME, METHODNAME, se);
        } finally {
            close(null, rs);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, catalogEntries);
        }

        return catalogEntries;
    }

    /**
     * Convenience method to close prepared statement and result set objects.
     */
    private void close(final PreparedStatement ps, final ResultSet rs) {
        final String METHODNAME = "close";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        StringBuffer sb = null;
        // The result set is closed before its statement. Exceptions from closing are logged at
        // FINEST and swallowed, so cleanup in finally blocks does not replace an exception that is
        // already propagating.
        if (rs != null) {
            try {
                rs.close();
            } catch (SQLException se) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    sb = new StringBuffer();
                    sb.append("An SQLException occured when attempting to close the result set: ");
                    sb.append(se.getMessage());
                    sb.append(LINE_SEPARATOR);
                    sb.append("Stack trace: ");
                    sb.append(LINE_SEPARATOR);
                    sb.append(ExceptionHelper.convertStackTraceToString(se));
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
                }
            }
        }
        if (ps != null) {
            try {
                ps.close();
            } catch (SQLException se) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    sb = new StringBuffer();
                    sb.append("An SQLException occured when attempting to close the prepared statement: ");
                    sb.append(se.getMessage());
                    sb.append(LINE_SEPARATOR);
                    sb.append("Stack trace: ");
                    sb.append(LINE_SEPARATOR);
                    sb.append(ExceptionHelper.convertStackTraceToString(se));
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Set the custom properties
     */
    private void initProperties(final Map propertyMap, final DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig) {
        final String METHODNAME = "initProperties";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "Custom properties: " + propertyMap);
        }

        // map holds the TI_APGROUP.-prefixed overrides, one key per name below, with null for a
        // property that is absent or empty; it stays empty when the configuration has no
        // properties.
        HashMap<String, String> map = new HashMap<String, String>();
        Properties prop = dataProcessingConfig.getProperties();

        String SQLType;
        if (prop.size() > 0) {
            List<String> properties = Arrays.asList(PROP_FETCH_TOP_CATEGORY_SQL, PROP_FETCH_CHILD_CATEGORY_SQL,
                            PROP_FETCH_CHILD_CATALOG_ENTRY_SQL,
                            PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_COUNT_SQL, PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_SQL,
                            PROP_FETCH_CATALOG_ENTRY_PARENT_CATEGORY_SQL, PROP_FETCH_CATEGORY_PARENT_CATEGORY_SQL,
                            PROP_FETCH_CATEGORY_COUNT_SQL, PROP_FETCH_CATGRPREL_COUNT_SQL, PROP_FETCH_CATENTRY_COUNT_SQL, 
                            PARAM_MASTER_CATALOG_CONTAINS_CATALOG_ENTRIES_WITH_MULTIPLE_PARENTS_VALUE, 
                            PARAM_DISABLE_DELTA_UPDATE, PARAM_LARGE_CATEGORY_VALUE, PARAM_INDEX_NAVIGATION_PATH);
            for (String SQLType1 : properties) {
                SQLType = SQLType1;
                String fetchQuery = null;
                if (prop.getProperty(new StringBuilder("TI_APGROUP.").append(SQLType).toString()) != null) {
                    if (prop.getProperty(new StringBuilder("TI_APGROUP.").append(SQLType).toString()).length() > 0) {
                        // The placeholder is replaced with the configured tag only, without a
                        // shard suffix; replace works on plain text, unlike the regular-expression
                        // replaceAll in replaceIndexScopeTags.
                        fetchQuery = prop.getProperty(new StringBuilder("TI_APGROUP.").append(SQLType).toString())
                                        .replace("#INDEX_SCOPE_TAG#",
                                                        dataProcessingConfig.getIndexScopeTag() + "");
                    }
                }
                map.put(SQLType, fetchQuery);
            }
        }

        /**
         * Set batch size if specified.
         */
        Object oBatchSize = propertyMap.get(PARAM_BATCH_SIZE);
        // Integer.valueOf throws NumberFormatException for a non-numeric value, and
        // validateBatchSize raises values below 1 to 1.
        if (oBatchSize != null) {
            final String sBatchSize = oBatchSize.toString();
            this.iBatchSize = Integer.valueOf(sBatchSize);
            this.validateBatchSize(iBatchSize);
        }

        /**
         * Disable delta update.
         */
        Object oDisableDeltaUpdate = null;
        // The override is used first and the property map second; Boolean.valueOf reads anything
        // other than "true" in any letter case as false.
        if (map.get(PARAM_DISABLE_DELTA_UPDATE) != null) {
            oDisableDeltaUpdate = map.get(PARAM_DISABLE_DELTA_UPDATE);
        } else {
            oDisableDeltaUpdate = propertyMap.get(PARAM_DISABLE_DELTA_UPDATE);
        }
        if (oDisableDeltaUpdate != null) {
            final String sDisableDeltaUpdate = oDisableDeltaUpdate.toString();
            this.iDisableDeltaUpdate = Boolean.valueOf(sDisableDeltaUpdate);
        }

        /**
         * Set the maximum recursion.
         */
        Object oMaximumRecursion = propertyMap.get(PARAM_MAX_RECURSION);
        // maxRecursion comes only from the property map and is stored in iMaximumRecursion.
        if (oMaximumRecursion != null) {
            final String sMaximumRecursion = oMaximumRecursion.toString();
            this.iMaximumRecursion = Integer.valueOf(sMaximumRecursion);
        }

        /**
         * Set the large category structure value.
         */
        Object oLargeCategoryValue = null;
        // For example largeCategoryValue=20000 makes any catalog with more than 20,000 category
        // relationships use the upward per-entry walk.
        if (map.get(PARAM_LARGE_CATEGORY_VALUE) != null) {
            oLargeCategoryValue = map.get(PARAM_LARGE_CATEGORY_VALUE);
        } else {
            oLargeCategoryValue = propertyMap.get(PARAM_LARGE_CATEGORY_VALUE);
        }
        if (oLargeCategoryValue != null) {
            final String sLargeCategoryValue = oLargeCategoryValue.toString();
            this.iLargeCategoryValue = Integer.valueOf(sLargeCategoryValue);
        }

        /**
         * Retrieve whether or not to index the full navigation path.
         */
        Object oIndexNavigationPath = null;
        // Navigation paths may still be turned on afterwards by enableDeepUnpublish, and are
        // turned off for a catalog whose structure exceeds the large category value.
        if (map.get(PARAM_INDEX_NAVIGATION_PATH) != null) {
            oIndexNavigationPath = map.get(PARAM_INDEX_NAVIGATION_PATH);
        } else {
            oIndexNavigationPath = propertyMap.get(PARAM_INDEX_NAVIGATION_PATH);
        }
        if (oIndexNavigationPath != null) {
            final String sIndexNavigationPath = oIndexNavigationPath.toString();
            this.iIndexNavigationPath = Boolean.valueOf(sIndexNavigationPath);
        }

        /**
         * Retrieve whether or not to index published products.
         */
        Object oPublishOnly = propertyMap.get("publishedOnly");
        // publishedOnly changes the second value of each PUBLISHED IN pair from 0 to 1, so only
        // published categories are walked.
        if (oPublishOnly != null) {
            final String sPublishOnly = oPublishOnly.toString();
            this.iPublishedOnly = Boolean.valueOf(sPublishOnly);
        }

        /**
         * The enableDeepUnpublish property enables additional deep unpublish capabilities;
         * it also turns on indexing of the navigation path.
         */
        Object oEnableDeepUnpublish = propertyMap.get("enableDeepUnpublish");
        if (oEnableDeepUnpublish != null) {
            final String sEnableDeepUnpublish = oEnableDeepUnpublish.toString();
            this.iEnableDeepUnpublish = Boolean.valueOf(sEnableDeepUnpublish);
            // Deep unpublish forces navigation paths on because the direct parents written to
            // TI_DPGROUP_ tables are derived from them; populateTable skips an entry without paths
            // there as an orphan.
            if (this.iEnableDeepUnpublish) {
                this.iIndexNavigationPath = true;
            }
        }

		/**
		* The <code>masterCatalogContainsCatalogEntriesWithMultipleParents</code> configuration property
		* specifies that catalog entries of the master catalog may have multiple parents, so existing
		* rows are checked and merged instead of being inserted directly.
		*/
		Object oMasterCatalogContainsCatalogEntriesWithMultipleParents = null;
		// true here keeps populateTable in check-and-merge mode even for the master catalog and
		// for delta rebuilds.
		if (map.get(PARAM_MASTER_CATALOG_CONTAINS_CATALOG_ENTRIES_WITH_MULTIPLE_PARENTS_VALUE) != null) {
			oMasterCatalogContainsCatalogEntriesWithMultipleParents = map
					.get(PARAM_MASTER_CATALOG_CONTAINS_CATALOG_ENTRIES_WITH_MULTIPLE_PARENTS_VALUE);
		} else {
			oMasterCatalogContainsCatalogEntriesWithMultipleParents = propertyMap
					.get(PARAM_MASTER_CATALOG_CONTAINS_CATALOG_ENTRIES_WITH_MULTIPLE_PARENTS_VALUE);
		}

		if (oMasterCatalogContainsCatalogEntriesWithMultipleParents != null) {
			final String sMasterCatalogContainsCatalogEntriesWithMultipleParents = oMasterCatalogContainsCatalogEntriesWithMultipleParents
					.toString();
			this.iMasterCatalogContainsCatalogEntriesWithMultipleParents = Boolean
					.valueOf(sMasterCatalogContainsCatalogEntriesWithMultipleParents);
		}

        /**
         * Retrieve any custom SQL queries that are being used.
         */
        String customSQL = null;

        // Each custom query replaces the working string only when non-blank, and the cast requires
        // a String value in the property map. Custom SQL must bind the same parameters, in the
        // same order, as the default it replaces.
        if (map.get(PROP_FETCH_TOP_CATEGORY_SQL) != null) {
            customSQL = map.get(PROP_FETCH_TOP_CATEGORY_SQL);
        } else {
            customSQL = (String) propertyMap.get(PROP_FETCH_TOP_CATEGORY_SQL);
        }

        if (customSQL != null && customSQL.trim().length() > 0) {
            this.istrFetchTopCategorySQL = customSQL;
        }

        if (map.get(PROP_FETCH_CHILD_CATEGORY_SQL) != null) {
            customSQL = map.get(PROP_FETCH_CHILD_CATEGORY_SQL);
        } else {
            customSQL = (String) propertyMap.get(PROP_FETCH_CHILD_CATEGORY_SQL);
        }
        if (customSQL != null && customSQL.trim().length() > 0) {
            istrFetchChildCategorySQL = customSQL;
        }

        if (map.get(PROP_FETCH_CHILD_CATALOG_ENTRY_SQL) != null) {
            customSQL = map.get(PROP_FETCH_CHILD_CATALOG_ENTRY_SQL);
        } else {
            customSQL = (String) propertyMap.get(PROP_FETCH_CHILD_CATALOG_ENTRY_SQL);
        }
        if (customSQL != null && customSQL.trim().length() > 0) {
            istrFetchChildCatalogEntrySQL = customSQL;
        }

        if (map.get(PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_COUNT_SQL) != null) {
            customSQL = map.get(PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_COUNT_SQL);
        } else {
            customSQL = (String) propertyMap.get(PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_COUNT_SQL);
        }
        if (customSQL != null && customSQL.trim().length() > 0) {
            istrFetchCatalogChildCatalogEntryCountSQL = customSQL;
        }

        if (map.get(PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_SQL) != null) {
            customSQL = map.get(PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_SQL);
        } else {
            customSQL = (String) propertyMap.get(PROP_FETCH_CATALOG_CHILD_CATALOG_ENTRY_SQL);
        }
        if (customSQL != null && customSQL.trim().length() > 0) {
            istrFetchCatalogChildCatalogEntrySQL = customSQL;
        }

        if (map.get(PROP_FETCH_CATALOG_ENTRY_PARENT_CATEGORY_SQL) != null) {
            customSQL = map.get(PROP_FETCH_CATALOG_ENTRY_PARENT_CATEGORY_SQL);
        } else {
            customSQL = (String) propertyMap.get(PROP_FETCH_CATALOG_ENTRY_PARENT_CATEGORY_SQL);
        }
        if (customSQL != null && customSQL.trim().length() > 0) {
            istrFetchCatalogEntryParentCategorySQL = customSQL;
        }

        if (map.get(PROP_FETCH_CATEGORY_PARENT_CATEGORY_SQL) != null) {
            customSQL = map.get(PROP_FETCH_CATEGORY_PARENT_CATEGORY_SQL);
        } else {
            customSQL = (String) propertyMap.get(PROP_FETCH_CATEGORY_PARENT_CATEGORY_SQL);
        }
        if (customSQL != null && customSQL.trim().length() > 0) {
            istrFetchCategoryParentCategorySQL = customSQL;
        }

        if (map.get(PROP_FETCH_CATEGORY_COUNT_SQL) != null) {
            customSQL = map.get(PROP_FETCH_CATEGORY_COUNT_SQL);
        } else {
            customSQL = (String) propertyMap.get(PROP_FETCH_CATEGORY_COUNT_SQL);
        }
        if (customSQL != null && customSQL.trim().length() > 0) {
            istrFetchCategoryCountSQL = customSQL;
        }

        if (map.get(PROP_FETCH_CATGRPREL_COUNT_SQL) != null) {
            customSQL = map.get(PROP_FETCH_CATGRPREL_COUNT_SQL);
        } else {
            customSQL = (String) propertyMap.get(PROP_FETCH_CATGRPREL_COUNT_SQL);
        }
        if (customSQL != null && customSQL.trim().length() > 0) {
            istrFetchCatgrprelCountSQL = customSQL;
        }
        
        if (map.get(PROP_FETCH_CATENTRY_COUNT_SQL) != null) {
            customSQL = map.get(PROP_FETCH_CATENTRY_COUNT_SQL);
        } else {
            customSQL = (String) propertyMap.get(PROP_FETCH_CATENTRY_COUNT_SQL);
        }
        if (customSQL != null && customSQL.trim().length() > 0) {
            istrFetchCatentryCountSQL = customSQL;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	/**
	 * Validate batch size is not less than 1, if so then reset to 1.
	 * @param batchSize
	 */
	private void validateBatchSize(Integer batchSize) {
		final String METHODNAME = "validateBatchSize";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, batchSize);
		}
		// Unboxing requires a non-null argument. The value is stored first and then raised to 1 if
		// below: 0 or -5 becomes 1, and a summary line records the change.
		this.iBatchSize = batchSize.intValue();
		if(this.iBatchSize < 1){
			this.iBatchSize = 1;
			this.addJobSummary("Batch size value provided was less than 1, it was reset to 1.");
			if(LoggingHelper.isTraceEnabled(LOGGER) ||
					(this.ibJ2SE &&
							LOGGER.isLoggable(Level.INFO))) {
				LOGGER.logp(Level.INFO, CLASSNAME, "validateBatchSize", 
						"Batch size value provided was less than 1, it was reset to 1.");
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, this.iBatchSize);
		}
	}

	private List<String> fetchFullUpdateCatalogEntries(Connection con) {
		final String METHODNAME = "fetchFullUpdateCatalogEntries";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{});
		}
		List<String> catalogEntries = new ArrayList<String>();
		if(LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
					"Constructed SQL statement: " + FETCH_TI_DELTA_CATENTRY_F);
		}
		ResultSet rs = null;
		try {
			// Prepared once and reused; the ACTION filter is fixed in the constant, so each call
			// returns every full re-index row.
			if(iFetch_TI_DELTA_CATENTRY_F_PS == null) {
				iFetch_TI_DELTA_CATENTRY_F_PS = con.prepareStatement(FETCH_TI_DELTA_CATENTRY_F);
			}
			rs = iFetch_TI_DELTA_CATENTRY_F_PS.executeQuery();
			while(rs.next()) {
				String childCatalogEntryID = rs.getString("CATENTRY_ID");
				if(childCatalogEntryID != null) {
					childCatalogEntryID = childCatalogEntryID.trim(); 
					catalogEntries.add(childCatalogEntryID);
				}
			}
		} catch (SQLException se) {
			// Failure is logged at FINEST only and not rethrown, so the caller receives the ids
			// read before the failure, or an empty list.
			if(LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
						sb.toString());
			}
		} finally {
			close(null, rs);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catalogEntries);
		}
		return catalogEntries;
	}

	/**
	 * Rebuild the hierarchy for a given catalog entry.
	 * @param con the connection.
	 * @param catalogEntryId the catalog entry.
	 * @throws DataImportApplicationException exception occurred.
	 */
	private void rebuildHierarchyForCatalogEntry(Connection con, String catalogEntryId) throws DataImportApplicationException {
		final String METHODNAME = "rebuildHierarchyForCatalogEntry";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catalogEntryId});
		}
		
		/**
         * Get ancestor list.
         * 
         * Lets see if one already exists, 
         * we do not have to necessarily get
         * this value from the database.
         */
        StringBuffer ancestorCategoryList = this.iCatalogHierarchyCache.get(catalogEntryId);
        // Starting from the cached value lets several calls for one entry add to the same list, as
        // when a delta table lists an id twice; after a flush the cache is empty and the list
        // starts fresh.
        if(ancestorCategoryList == null) {
            ancestorCategoryList = new StringBuffer();
        }
        
		List<StringBuffer> navigationPaths = null;
		// Every parent of the entry, in any catalog, contributes its key and then its ancestors:
		// for entry 500 in category 20 of catalog 1, whose parent is 10, the list becomes
		// 1_20;1_10.
		List<String[]> parentCategories = this.fetchCatalogEntryParentCategories(con, catalogEntryId);
		Iterator<String[]> it = parentCategories.iterator();
		while(it.hasNext()) {
			String[] parentCategory = it.next();
			String catalogId = parentCategory[0];
			String categoryId = parentCategory[1];
			
            if(ancestorCategoryList.length() > 0) {
                ancestorCategoryList.append(";");
            }
            ancestorCategoryList.append(catalogId);
            ancestorCategoryList.append("_");
            ancestorCategoryList.append(categoryId);
			
			if(this.iIndexNavigationPath){
				if (navigationPaths==null) {
					navigationPaths = new ArrayList<StringBuffer>();
				}
				// Paths are collected with the category first and the catalog last, for example
				// 20_1, so determineAncestorCategories can find a path by its leading category and
				// prepend parents: 20_1 becomes 10:20_1.
				navigationPaths.add(new StringBuffer(categoryId +"_"+catalogId));
			}
			
			/**
			 * Determine each parent category for the retrieved
			 * category.  Will traverse to the top category.
			 */
			determineAncestorCategories(con, categoryId, ancestorCategoryList, navigationPaths);
		}
		
		/**
		 * Store in cache for writing when batch size is met
		 * or catalog has been completely processed; whichever
		 * comes first.
		 */
		iCatalogHierarchyCache.put(catalogEntryId, ancestorCategoryList);
		
		/**
         * Convert each navigation path (path_catalog) into the
         * catalog_path form used in the table.
         */
        if(iIndexNavigationPath && navigationPaths!=null) {
        	
        	// An entry with no parent rows leaves navigationPaths null, so no path is cached,
        	// while its empty hierarchy string is still cached and written by populateTable.
        	StringBuffer pathList= null;
        	 for ( StringBuffer navigationPath :navigationPaths) {
			
        		 // Splitting on underscore swaps the form back: 10:20_1 becomes 1_10:20, the
        		 // catalogId_path form cacheChildren writes. This relies on category and catalog
        		 // ids containing no underscore.
        		 String[] tokens = navigationPath.toString().split("_");
				if (pathList==null){
					pathList=   new StringBuffer();
				}else{
					pathList.append(";");
				}
				pathList.append(tokens[1]+"_"+tokens[0]);
        	}
        	        	
			if(pathList != null && pathList.length() > 0){
				/**
				 * Store in cache for writing when batch size is met
				 * or catalog has been completely processed; whichever
				 * comes first.
				 */
				iCatalogNavigationPathCache.put(catalogEntryId, pathList);
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }	
	}

	/**
	 * private method to fetch the parent categories of a catalog entry.
	 * @param con the connection.
	 * @param catalogEntryId the catalog entry.
	 * @return a list of {catalog, category} pairs.
	 * @throws DataImportApplicationException application exception occurred.
	 */
	private List<String[]> fetchCatalogEntryParentCategories(final Connection con, final String catalogEntryId) throws DataImportApplicationException {
		final String METHODNAME = "fetchCatalogEntryParentCategories(Connection con, String catalogEntryId)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catalogEntryId});
		}

		final List<String[]> parentCategoryIDs = new ArrayList<String[]>();
		if(LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
					"Constructed SQL statement: " + istrFetchCatalogEntryParentCategorySQL);
		}
		ResultSet rs = null;
		try {
			if(iFetchCatalogEntryParentCategoryPS == null) {
				iFetchCatalogEntryParentCategoryPS = con.prepareStatement(istrFetchCatalogEntryParentCategorySQL);
			}

			iFetchCatalogEntryParentCategoryPS.setString(1, catalogEntryId);
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
						"Set prepared statement position 1 to: " + catalogEntryId);
			}

			iFetchCatalogEntryParentCategoryPS.setInt(2, 1);
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
						"Set prepared statement position 2 to: " + "1");
			}

			/**
			 * Published only rebuild
			 */
			int value = 0;
			if(iPublishedOnly) {
				value = 1;
			}
			iFetchCatalogEntryParentCategoryPS.setInt(3, value);
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
						"Set prepared statement position 3 to: " + value);
			}
			rs = iFetchCatalogEntryParentCategoryPS.executeQuery();
			while(rs.next()) {
				String parentCategoryID = rs.getString("CATGROUP_ID");
				String catalogID = rs.getString("CATALOG_ID");
				if(parentCategoryID != null && catalogID != null) {
					parentCategoryID = parentCategoryID.trim(); 
					catalogID = catalogID.trim();
					// Pairs are ordered catalog first and category second; rows missing either
					// value are dropped.
					String[] catalogID_categoryID = new String[]{catalogID, parentCategoryID};
					parentCategoryIDs.add(catalogID_categoryID);
				}
			}
		} catch (SQLException se) {
			if(LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
						sb.toString());
			}
			throw new DataImportApplicationException("_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_PARENT_CATEGORY", new Object[] {catalogEntryId, se.getMessage()}, CLASSNAME, METHODNAME, se);
		} finally {
			close(null, rs);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, parentCategoryIDs);
		}

		return parentCategoryIDs;
	}

	/**
	 * private method to fetch the parent categories of a category.
	 * @param con the connection.
	 * @param categoryId the category.
	 * @return a list of {catalog, parent category} pairs.
	 * @throws DataImportApplicationException application exception occurred.
	 */
	private List<String[]> fetchCategoryParentCategories(final Connection con, final String categoryId) throws DataImportApplicationException {
		final String METHODNAME = "fetchCategoryParentCategories(Connection con, String categoryId)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{categoryId});
		}

		final List<String[]> parentCategoryIDs = new ArrayList<String[]>();
		if(LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
					"Constructed SQL statement: " + istrFetchCategoryParentCategorySQL);
		}
		ResultSet rs = null;
		try {
			if(iFetchCategoryParentCategoryPS == null) {
				iFetchCategoryParentCategoryPS = con.prepareStatement(istrFetchCategoryParentCategorySQL);
			}
			iFetchCategoryParentCategoryPS.setString(1, categoryId);
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
						"Set prepared statement position 1 to: " + categoryId);
			}
			iFetchCategoryParentCategoryPS.setInt(2, 1);
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
						"Set prepared statement position 2 to: " + "1");
			}
			/**
			 * Published only rebuild
			 */
			int value = 0;
			if(iPublishedOnly) {
				value = 1;
			}
			iFetchCategoryParentCategoryPS.setInt(3, value);
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
						"Set prepared statement position 3 to: " + value);
			}
			rs = iFetchCategoryParentCategoryPS.executeQuery();
			while(rs.next()) {
				String parentCategoryID = rs.getString("CATGROUP_ID_PARENT");
				String catalogID = rs.getString("CATALOG_ID");
				if(parentCategoryID != null && catalogID != null) {
					parentCategoryID = parentCategoryID.trim(); 
					catalogID = catalogID.trim();
					// Same pair order as for catalog entries, so callers read index 0 as the
					// catalog and index 1 as the parent category.
					String[] catalogID_categoryID = new String[]{catalogID, parentCategoryID};
					parentCategoryIDs.add(catalogID_categoryID);
				}
			}
		} catch (SQLException se) {
			if(LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb = new StringBuffer();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
						sb.toString());
			}
			throw new DataImportApplicationException("_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_PARENT_CATEGORY_FOR_CATEGORY", new Object[] {categoryId, se.getMessage()}, CLASSNAME, METHODNAME, se);
		} finally {
			close(null, rs);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, parentCategoryIDs);
		}

		return parentCategoryIDs;
	}

	/**
	 * Determines ancestor categories for a given catalog entry.
	 * @param con the connection.
	 * @param categoryId an initial category Id.
	 * @param ancestorCategoryList list of categories that precede this category to the top category.
	 * @throws DataImportApplicationException exception occurred.
	 */
	private void determineAncestorCategories(Connection con, String categoryId, StringBuffer ancestorCategoryList, List<StringBuffer> navigationPaths) throws DataImportApplicationException {

		final String METHODNAME = "determineAncestorCategories()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{categoryId, ancestorCategoryList, navigationPaths});
		}
		// Each call handles one level: it fetches the parents of categoryId in all catalogs,
		// appends new keys to the shared ancestor list, extends navigation paths, and recurses on
		// each parent until a category has no parent rows.
		List<String[]> parentCategories = fetchCategoryParentCategories(con, categoryId);
		Iterator<String[]> it = parentCategories.iterator();

		// The check list is a snapshot of the ancestor list at entry plus the keys this call adds;
		// keys added by deeper calls are not in it.
		List<String> ancestorCategoryCheckList = new ArrayList<String>(Arrays.asList(ancestorCategoryList.toString().split(";")));
		while(it.hasNext()) {
			String[] parentCategory = it.next();

			String catalogId = parentCategory[0];
			String parentCategoryId = parentCategory[1];
			String ancestorCategoryKey = catalogId+"_"+parentCategoryId;

			/**
             * Check for a category that is already in the ancestor list.
             */
            if(ancestorCategoryCheckList.contains(ancestorCategoryKey)) {
				/**
				 * Do not add since it has already
				 * been traversed.
				 */
				 if(LOGGER.isLoggable(Level.FINE)) {
                     StringBuffer sb = new StringBuffer();
                     sb.append("A duplicated was detected in the catalog '");
                     sb.append(catalogId);
                     sb.append("' for category '");
                     sb.append(parentCategoryId);
                     sb.append("'.  The previous parent categories are: ");
                     sb.append(ancestorCategoryList);
                     LOGGER.logp(Level.FINE, CLASSNAME, "determineAncestorCategories()", sb.toString());
                 }
                // When a parent is already in the ancestor list and navigation paths are not
                // indexed, that parent is skipped and the remaining parents of this category are
                // still visited. With navigation paths on, processing goes on so the
                // path can still be extended through the repeated ancestor.
                if(!iIndexNavigationPath) continue;
                // A key already on the current chain closes a cycle, so it is not walked again.
                if(iAncestorChain.contains(ancestorCategoryKey)) continue;
            } else { 
                // New keys go to the end, so the list reads from the entry's parent upward, for
                // example 1_20;1_10;1_5 for the chain 20, 10, 5.
                if(ancestorCategoryList.length() >0) {
                    ancestorCategoryList.append(";");
                }
                ancestorCategoryList.append(ancestorCategoryKey);
                ancestorCategoryCheckList.add(ancestorCategoryKey);
            }
			
			if(this.iIndexNavigationPath){
				if (navigationPaths==null) {
					navigationPaths = new ArrayList<StringBuffer>();
				}
				boolean found = false;
				for(StringBuffer navigationPath :navigationPaths ){
					// A path matches when it belongs to the same catalog and currently starts with
					// categoryId, that is with categoryId_ or categoryId:; the parent is prepended
					// to every matching path. With no match a new path holding only the parent is
					// started.
					if(navigationPath.toString().endsWith("_"+ catalogId) && 
							( navigationPath.toString().startsWith(categoryId+"_") || navigationPath.toString().startsWith(categoryId+":") )){ 
						navigationPath.insert(0, parentCategoryId+":");
						found = true;
					}
				}
				if(!found){
					navigationPaths.add(new StringBuffer(parentCategoryId+"_"+catalogId));
				}
			}
			
			// The recursion climbs until a category has no parent rows. Cycles are cut by the
			// check-list test above and by the chain of keys being walked.
			iAncestorChain.add(ancestorCategoryKey);
			// The key stays on iAncestorChain only while its own ancestors are walked; the finally
			// removes it even when a query fails, so the set is empty again when the outermost
			// call returns.
			try {
				determineAncestorCategories(con, parentCategoryId, ancestorCategoryList, navigationPaths);
			} finally {
				iAncestorChain.remove(ancestorCategoryKey);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, ancestorCategoryList);
		}
	}}
