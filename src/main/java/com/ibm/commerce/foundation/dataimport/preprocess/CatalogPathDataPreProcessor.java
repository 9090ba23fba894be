package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This CatalogPathDataPreProcessor class is an extension class of the 
 * AbstractDataPreProcessor class, responsible for loading all individual
 * contributions to the catalog hierarchy as well as derived hierarchy
 * data into the database table column CATGROUPS.
 * 
 */
public class CatalogPathDataPreProcessor extends AbstractDataPreProcessor implements DataPreProcessor {

	// The logger, where static logging output will be directed.
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	private static final String CLASSNAME = CatalogPathDataPreProcessor.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CatalogPathDataPreProcessor.class);

	// Constants defining character and string literals.
	private static final String UNDERSCORE = "_";
	private static final String COLUMN_NAME_CATGROUPS = "CATGROUPS";

	// The instance-level Connection object.
	private Connection connection = null;

	// System utility to obtain platform-sensitive line separator (line.separator).
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	// An integer to count the number of times that the SQL query to fetch
	// the parent categories for an existing category or categories has been
	// executed.
	private static int iCategoryRelSQLTimes = 0;

	private static final String COLUMN_NAME_CATGROUP_ID = "CATGROUP_ID";
	private static final String COLUMN_NAME_CATALOG_ID = "CATALOG_ID";

	private static final String COLUMN_NAME_CATGROUP_ID_PARENT = "CATGROUP_ID_PARENT";
	private static final String COLUMN_NAME_CATGROUP_ID_CHILD = "CATGROUP_ID_CHILD";

	// The name of the configuration property that overrides the SQL to fetch the parent categories.
	private static final String PROP_FETCH_CATEGORY_PARENT_CATEGORY_SQL = "fetchCategoryParentCategorySQL";
	// The SQL statement to search among source data and/or the database for the parent of an existing category group.
	private static final String FETCH_CATEGORY_PARENT_CATEGORY_SQL = "SELECT CATGROUP_ID_PARENT, CATALOG_ID from CATGRPREL WHERE CATGRPREL.CATGROUP_ID_CHILD=?";

	// The prepared statement to query the CATGRPREL table for a parent category of an existing category.
	private PreparedStatement iFetchCategoryParentCategoryPS = null;

	// The SQL statement to search among source data and/or the database for the parent of an existing category group.
	// Retrieves the parent category and catalog ID for a given category group ID. 
	private String istrFetchCategoryParentCategorySQL = FETCH_CATEGORY_PARENT_CATEGORY_SQL;

	/**
	 * Keyed by category ID; the value is the semicolon-joined catalog_category list of all
	 * ancestors.
	 */
	private Map<String, StringBuilder> iParentCatgroupCache = new HashMap<String, StringBuilder>();

	protected Connection getConnection() {
		return connection;
	}

	/*********************************************************************************************
	 * DataPreProcessor.process(DataProcessingConfig, Connection, boolean, String, boolean) method
	 *********************************************************************************************/
	@Override
	public void process(final DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, final Connection connection, final boolean fullBuild,
			final String localeName, final boolean bJ2SE) throws SQLException, DataImportApplicationException {
		final String METHODNAME = "process(DataProcessingConfig, Connection, boolean, String, boolean)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{Boolean.toString(fullBuild)});
		}

		final boolean traceEnabled = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);

		final String tableName = dataProcessingConfig.getTableName();
		final String tableDefinition = dataProcessingConfig.getTableDefinition();
		final String querySQL = dataProcessingConfig.getSQL();
		final Long batchSize = dataProcessingConfig.getBatchSize();
		final int fetchSize = dataProcessingConfig.getFetchSize();
		final String indexDefinition = dataProcessingConfig.getIndexDefinition();

		final Map propertyMap = dataProcessingConfig.getPropertyMap();
		final DataImportPreProcessConfig.Mapping mapping = dataProcessingConfig.getMapping();

		// Initialize the configuration property map.
		setAndInitConfigPropertyMap(propertyMap);

		// If there is an SQL override for the purpose of retrieving the parent category and catalog
		// of an existing category from the database, then assign it here.
		String customSQL = (String)propertyMap.get(PROP_FETCH_CATEGORY_PARENT_CATEGORY_SQL);
		// An override that is blank or only whitespace is ignored, and the default CATGRPREL query
		// is kept. A custom query must take one parameter, the child ID, and return
		// CATGROUP_ID_PARENT and CATALOG_ID columns.
		if(customSQL != null && customSQL.trim().length() > 0) {
			istrFetchCategoryParentCategorySQL = customSQL;
		}

		// This statement must be prepared before the main loop, because readContentColumns calls
		// the parent lookup for every row read.
		iFetchCategoryParentCategoryPS = connection.prepareStatement(istrFetchCategoryParentCategorySQL);

		final String queryKeyColumnName = mapping.getQueryKeyColumnName();
		final String tableKeyColumnName = mapping.getTableKeyColumnName();
		final java.util.List<DataImportPreProcessConfig.ColumnColumn> ccMappings = mapping.getColumnColumns();

		// Write out information about table being processed.
		final String summaryInfo = DataImportHelper.getLocalizedMessage("_INFO_DI_CONFIG_SUMMARY", new Object[]{tableName, Integer.valueOf(fetchSize), batchSize});
		addJobSummary(summaryInfo);

		if(traceEnabled || bJ2SE && LOGGER.isLoggable(Level.INFO)) {
			LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", new Object[]{tableName, Integer.valueOf(fetchSize), batchSize});
		}

		if(traceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("tableDefinition: ").append(tableDefinition).toString());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("querySQL: ").append(querySQL).toString());
		}

		createDBTable(connection, tableName, tableDefinition, bJ2SE);

		if(indexDefinition != null) {
			createDBIndex(connection, indexDefinition, bJ2SE);
		}

		final PreparedStatement queryStmt = connection.prepareStatement(querySQL);
		queryStmt.setFetchSize(fetchSize);

		final long startTime = System.currentTimeMillis();

		ResultSet queryRS = queryStmt.executeQuery();

		final long queryTime = System.currentTimeMillis() - startTime;
		long count = 0;
		int batchCount = 0;
		Object last_id = null;
		Map<String, StringBuffer> contents = null;

		final java.util.List<String> tableColumnNames = new java.util.ArrayList<String>();

		for(Iterator<DataImportPreProcessConfig.ColumnColumn> contentMappings = ccMappings.iterator(); contentMappings.hasNext();) {
			tableColumnNames.add(contentMappings.next().getTableColumnName());
		}

		final String insertSQL = constructInsertStatement(tableName, tableKeyColumnName, tableColumnNames);
		final PreparedStatement insertStmt = connection.prepareStatement(insertSQL);

		long writeTime = 0;

		while(queryRS.next()) {
			final Object id = queryRS.getObject(queryKeyColumnName);

			// The first row only opens an accumulator. A row is written only when the next
			// different key appears, so each row is always one key behind the cursor.
			if(last_id == null) {
				contents = new HashMap<String, StringBuffer>();
				last_id = id;
				readContentColumns(queryRS, contents);
				continue;
			}

			// Rows sharing the same key are merged into one output row, so the query must return
			// rows ordered or grouped by the key column; otherwise one key yields several inserted
			// rows.
			if(id.equals(last_id)) {
				readContentColumns(queryRS, contents);
				continue;
			}

			count++;

			insertColumns(insertStmt, last_id, contents, tableColumnNames);
			insertStmt.addBatch();

			// Flush exactly when the pending row count reaches batchSize; count is reset
			// afterwards, so each full batch holds batchSize rows. A batchSize of 0 never matches,
			// and every row then waits for the final flush.
			if(count == batchSize.longValue()) {
				final long writeStartTime = System.currentTimeMillis();

				populateTable(insertStmt, batchSize, connection, bJ2SE);

				final long writeEndTime = System.currentTimeMillis();
				writeTime += writeEndTime - writeStartTime;
				//Reset count.	
				count = 0;
				batchCount++;
			}

			//Reset contents so that starting accumulation works properly.
			contents = null;

			// A new map is created for each key, so the StringBuffers already passed to
			// insertColumns are not appended to again.
			contents = new HashMap<String, StringBuffer>();

			last_id = id;

			readContentColumns(queryRS, contents);
		} // End of while(queryRS.next()) loop.

		queryRS.close();
		queryStmt.close();

		// The parent lookup statement can be closed here because all reads through
		// readContentColumns have finished. The remaining insert needs no more lookups.
		iFetchCategoryParentCategoryPS.close();

		// The last key's accumulated row is never written inside the loop; it is written here. An
		// empty result set leaves last_id null, and nothing is inserted or flushed.
		if(last_id != null) {
			insertColumns(insertStmt, last_id, contents, tableColumnNames);

			// The row is queued only when batchSize exceeds 1. With a batchSize of 1 it is not
			// added here, so populateTable receives the statement with the parameters set but no
			// added batch.
			if(batchSize > 1) {
				insertStmt.addBatch();
			}

			final long writeStartTime = System.currentTimeMillis();

			populateTable(insertStmt, batchSize, connection, bJ2SE);

			final long writeEndTime = System.currentTimeMillis();

			writeTime += writeEndTime - writeStartTime;

			batchCount++;
		}

		insertStmt.close();

		final String execSummary = DataImportHelper.getLocalizedMessage("_INFO_DI_EXECUTE_SUMMARY", new Object[]{
		Integer.valueOf(batchCount), DataImportHelper.convertMillisecondsToSeconds(queryTime),
		DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis() - startTime - writeTime), DataImportHelper.convertMillisecondsToSeconds(writeTime)});

		addJobSummary(execSummary);

		if(bJ2SE) {

			// The commit happens only in J2SE mode. Otherwise the caller's connection or container
			// owns the transaction.
			connection.commit();

			if(LOGGER.isLoggable(Level.INFO)) {
				LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY", new Object[]{
				Integer.valueOf(batchCount), DataImportHelper.convertMillisecondsToSeconds(queryTime),
				DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis() - startTime - writeTime), DataImportHelper.convertMillisecondsToSeconds(writeTime)});
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Reads the contents of a query result set and constructs a Map of columns and their respective values. 
	 * Some columns have special processing, currently CATGROUPS.
	 * @param rs The SQL ResultSet containing the column values. 
	 * @param contents Map holding the contents of the columns.
	 * @throws DataImportApplicationException If an error occurs trying to determine the derived hierarchical data for a category, 
	 * this type of exception is thrown.
	 * @throws SQLException If an error occurs reading the values from the query result set.
	 */
	protected void readContentColumns(final ResultSet rs, final Map<String, StringBuffer> contents) throws DataImportApplicationException, SQLException {
		final String METHODNAME = "readContentColumns(ResultSet, Map<String, StringBuffer>)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Both columns are trimmed here, so a null CATALOG_ID or CATGROUP_ID in the query result
		// throws a NullPointerException.
		final String catalogId = rs.getString(COLUMN_NAME_CATALOG_ID).trim();
		final String parentCategoryId = rs.getString(COLUMN_NAME_CATGROUP_ID).trim();

		StringBuffer catGroupsValues = contents.get(COLUMN_NAME_CATGROUPS);

		if(catGroupsValues == null) {
			catGroupsValues = new StringBuffer();
		} else {
			catGroupsValues.append(";");
		}

		// Each entry has the form catalogId_categoryId. For example, catalog 10001 and category 5
		// give "10001_5", and entries are joined with ";".
		catGroupsValues.append(catalogId).append(UNDERSCORE).append(parentCategoryId);

		final String allParentGroups = getAllParentCatalogGroups(parentCategoryId, null);

		// A category with no parents in CATGRPREL returns an empty string, so no trailing ";" is
		// added.
		if(allParentGroups.length() > 0) {
			catGroupsValues.append(";").append(allParentGroups);
		}

		contents.put(COLUMN_NAME_CATGROUPS, catGroupsValues);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Method to obtain a list of all parent category groups for a given category; each category group being defined by a
	 * string with its containing catalog and itself in "{catalogId}_{categoryId}" format.
	 * @param categoryId The unique identifier for the category for which all parent category groups are to be retrieved.
	 * @param foundCategoryIds A Set of the unique identifiers of all category groups processed successively.
	 * @return A string holding a semicolon-delimited listing of all category groups in the category hierarchy, 
	 * each identifier being of the format "{catalogId}_{categoryId}".
	 * @throws DataImportApplicationException Thrown if an error occurs determining the parent category group for a given
	 * category while constructing a derived category hierarchical value for that category.
	 */
	protected String getAllParentCatalogGroups(final String categoryId, Set<String> foundCategoryIds) throws DataImportApplicationException {
		final String METHODNAME = "getAllParentCatalogGroups(String categoryId, Set<String> foundCategoryIds)";

		// Results for the starting category of a walk are cached for the lifetime of this instance.
		// A category reached again through another path reuses its stored ancestor string instead of querying again.
		final boolean isTopLevelWalk = (foundCategoryIds == null);
		StringBuilder allParentCatalogGroups = iParentCatgroupCache.get(categoryId);

		if(allParentCatalogGroups == null) {

			StringBuilder catGroupsBuffer = new StringBuilder();

			List<String[]> parentCategoryIds = fetchCategoryParentCategories(categoryId);

			final int size = parentCategoryIds.size();
			int count = 0;

			if(foundCategoryIds == null) {
				foundCategoryIds = new HashSet<String>(size);
			}

			for(String[] parentCategoryId : parentCategoryIds) {

				if(count > 0) {
					catGroupsBuffer.append(";");
				}

				catGroupsBuffer.append(getCatalogCatGroupString(parentCategoryId));

				// foundCategoryIds is shared across the whole recursive walk from one starting
				// category. A parent already visited is still listed but is not expanded again, so
				// a cycle in CATGRPREL ends instead of recursing forever.
				if(!foundCategoryIds.contains(parentCategoryId[1])) {
					foundCategoryIds.add(parentCategoryId[1]);
					// categoryId may not be null because we have received a legitimate response from the
					// fetchCategoryParentCategories() call above.
					final String allParents = getAllParentCatalogGroups(parentCategoryId[1], foundCategoryIds);

					if(allParents.length() > 0) {
						catGroupsBuffer.append(";").append(allParents);
					}
				} else {
					final StringBuffer sb = new StringBuffer();
					sb.append("A circular category hierarchy was detected for category with category ID: '");
					sb.append(categoryId);
					sb.append("'. ");

					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, sb.toString());
				}
				count++;
			} // End of for(String[] parentCategoryId: parentCategoryIds) loop.

			allParentCatalogGroups = catGroupsBuffer;
			// The string for a category reached inside a recursive walk omits branches
			// already visited by that walk, so only the starting category's string is cached.
			if(isTopLevelWalk) {
				iParentCatgroupCache.put(categoryId, allParentCatalogGroups);
			}
		}

		return allParentCatalogGroups.toString();
	}

	private StringBuilder getCatalogCatGroupString(String[] parentCategoryIds) {
		final StringBuilder result = new StringBuilder(parentCategoryIds[0]);

		result.append(UNDERSCORE).append(parentCategoryIds[1]);

		return result;
	}

	private List<String[]> fetchCategoryParentCategories(final String categoryId) throws DataImportApplicationException {
		final String METHODNAME = "fetchCategoryParentCategories(String categoryId)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{categoryId});
		}

		final List<String[]> parentCategoryIDs = new ArrayList<String[]>();
		ResultSet rs = null;
		try {
			iFetchCategoryParentCategoryPS.setString(1, categoryId);

			rs = iFetchCategoryParentCategoryPS.executeQuery();

			// This counter is static, so it is shared by every instance and keeps counting across
			// runs in the same JVM.
			iCategoryRelSQLTimes++;

			while(rs.next()) {
				// Each pair is stored as {catalogId, parentCategoryId}. getCatalogCatGroupString
				// and the recursion read index 0 as the catalog and index 1 as the parent
				// category.
				final String parentCategoryID = rs.getString(COLUMN_NAME_CATGROUP_ID_PARENT).trim();
				final String catalogID = rs.getString(COLUMN_NAME_CATALOG_ID).trim();

				final String[] catalogID_categoryID = {catalogID, parentCategoryID};
				parentCategoryIDs.add(catalogID_categoryID);
			}
		} catch(SQLException se) {
			if(LOGGER.isLoggable(Level.FINEST)) {
				final StringBuilder sb = new StringBuilder();
				sb.append("An SQLException occured when attempting to execute the SQL statement: ");
				sb.append(se.getMessage());
				sb.append(LINE_SEPARATOR);
				sb.append("Stack trace: ");
				sb.append(LINE_SEPARATOR);
				sb.append(ExceptionHelper.convertStackTraceToString(se));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
			}

			// Any SQL failure while looking up parents is wrapped, and stops the whole process
			// run. The cause is logged only at FINEST.
			throw new DataImportApplicationException("_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_PARENT_CATEGORY_FOR_CATEGORY", new Object[]{categoryId, se.getMessage()}, CLASSNAME, METHODNAME, se);
		} finally {
			// Only the result set is closed. The prepared statement is reused for every lookup and
			// is closed by process once the main query is done.
			close(null, rs);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, parentCategoryIDs);
		}

		return parentCategoryIDs;
	}

	private void close(final PreparedStatement ps, final ResultSet rs) {
		final String METHODNAME = "close";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		StringBuilder sb = null;
		if(rs != null) {
			try {
				rs.close();
			} catch(SQLException se) {
				if(LOGGER.isLoggable(Level.FINEST)) {
					sb = new StringBuilder();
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

		if(ps != null) {
			try {
				ps.close();
			} catch(SQLException se) {
				if(LOGGER.isLoggable(Level.FINEST)) {
					sb = new StringBuilder();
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

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
