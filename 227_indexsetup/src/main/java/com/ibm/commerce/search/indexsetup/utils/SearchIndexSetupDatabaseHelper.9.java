package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.SearchIndexSetupMain;
import com.ibm.commerce.search.indexsetup.database.DBConnection;
import com.ibm.commerce.search.indexsetup.database.DBManager;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * This helper can be used by tools to retrieve database information.
 *
 */
public class SearchIndexSetupDatabaseHelper{

	private static final String CLASSNAME = SearchIndexSetupDatabaseHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexSetupDatabaseHelper.class);

	/**
	 * Drops the named table only when it exists as a table or view and has no USERS_ID column.
	 * Returns true whenever a drop was attempted, even if the DROP statement itself failed and was
	 * only traced.
	 */
	private static boolean dropDeltaTable(String tableName, String schemaName) throws SearchIndexSetupException{
		final String METHODNAME = "dropDeltaTable(String tableName, String schemaName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tableName, schemaName});
		}
		
		ResultSet rs = null;
		DatabaseMetaData metaData  = null;
		Connection conn = null;
		boolean canCommit = false;
		boolean dropTable = false;
		try{
			// At runtime the container's connection is used; otherwise the tool's own DBManager
			// connection is used. Both paths end with conn and metaData taken from the same
			// connection.
			if(SearchIndexSetupHelper.isRuntime()){
				conn = SearchIndexSetupMain.getJ2EEConnection();
				metaData = conn.getMetaData();
			}else{
				DBConnection dbConn = DBManager.getInstance().getDatabaseConnection();
				metaData = dbConn.getConnection().getMetaData();
				conn = dbConn.getConnection();
			}
			// The lookup uses schemaName as passed, untrimmed, while the DROP below uses the
			// trimmed value. A null schema matches tables in any schema.
			rs = metaData.getTables(null, schemaName, tableName, new String[] {"TABLE","VIEW"});
			if (rs.next()) {
				// rs is reassigned here, and only this second result set reaches the close in the
				// finally block.
				rs = metaData.getColumns(null, schemaName, tableName, "USERS_ID");
				// A table that already has a USERS_ID column is kept. Only tables without it are
				// dropped.
				if(!rs.next()){
					dropTable = true;
					try{
						// With no schema, the unqualified name is resolved against the
						// connection's current schema.
						if(schemaName != null){
							schemaName = schemaName.trim();
							conn.prepareStatement("DROP TABLE "+ schemaName + "."+tableName).execute();
						}else{
							conn.prepareStatement("DROP TABLE "+ tableName).execute();
						}
					}catch (SQLException sqle) {
						//The table doesn't exist, just pass;
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "table : " + tableName + " doesn't exist.");
						}
					}
					// Commit the drop when committing is allowed
					if (conn != null && !conn.isClosed() && canCommit) {
						conn.commit();
					}
				}
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
			throw de;
		} finally {
			try {
				if (rs != null && !rs.isClosed()){
					rs.close();
				}
				if (conn != null && !conn.isClosed() && canCommit) {
					conn.commit();
				}

			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = { e.getMessage() };
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, dropTable);
		}
		return dropTable;
	}

	/**
	 * Creates a synonym targetSchema.tableName for sourceSchema.tableName when no table, view,
	 * synonym or alias of that name exists in targetSchema. If either schema is null, it returns
	 * without doing anything.
	 */
	private static void createTableSynonmInSchema(String tableName, String targetSchema, String sourceSchema, String baseSchema) throws SearchIndexSetupException{
		final String METHODNAME = "createTableSynonmInSchema(String tableName, String targetSchema, String sourceSchema, String baseSchema)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tableName, targetSchema, sourceSchema, baseSchema});
		}

		ResultSet rs = null;
		DatabaseMetaData metaData  = null;
		Connection conn = null;
		boolean canCommit = false;
		if(targetSchema == null || sourceSchema == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		// Both schemas are trimmed before use in SQL and metadata lookups. baseSchema is not
		// trimmed, so trailing blanks make the comparisons below fail.
		targetSchema = targetSchema.trim();
		sourceSchema = sourceSchema.trim();
		try{
			if(SearchIndexSetupHelper.isRuntime()){
				conn = SearchIndexSetupMain.getJ2EEConnection();
				metaData = conn.getMetaData();
			}else{
				DBConnection dbConn = DBManager.getInstance().getDatabaseConnection();
				metaData = dbConn.getConnection().getMetaData();
				conn = dbConn.getConnection();
				// Commits happen only on the standalone connection. On the runtime connection
				// canCommit stays false.
				canCommit = true;
			}
			// The current schema is switched only when the target differs from the base, compared
			// case-insensitively. A null baseSchema always counts as different.
			if(!targetSchema.equalsIgnoreCase(baseSchema)){
				conn.prepareStatement(getChangeSchemaSQL(targetSchema, SearchIndexSetupHelper.getDBType())).execute();
				if(canCommit){
					conn.commit();
				}
			}
			// SYNONYM and ALIAS are included so an existing synonym is not created twice.
			rs = metaData.getTables(null, targetSchema, tableName, new String[] {"TABLE","VIEW","SYNONYM","ALIAS"});
			if (!rs.next()) {
				// Synonyms are created only for these database types.
				if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Cloudscape") || SearchIndexSetupHelper.getDBType().equalsIgnoreCase("DB2")  || SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Oracle")  || SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400") ) {
					conn.prepareStatement("CREATE SYNONYM " + targetSchema + "." + tableName.trim() + " FOR " + sourceSchema.trim() + "." + tableName.trim()).executeUpdate();
				}
			}
			// Commit the synonym creation and switch back to the base schema
			if (conn != null && !conn.isClosed()) {
				if(canCommit){
					conn.commit();
				}
				// This restores the current schema to baseSchema so later statements on the shared
				// connection resolve as before. It is skipped if an exception is thrown earlier.
				if(!targetSchema.equalsIgnoreCase(baseSchema)){
					conn.prepareStatement(getChangeSchemaSQL(baseSchema, SearchIndexSetupHelper.getDBType())).execute();
					if(canCommit){
						conn.commit();
					}
				}
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
			throw de;
		} finally {
			try {
				if (rs != null && !rs.isClosed()){
					rs.close();
				}
				if (conn != null && !conn.isClosed() && canCommit) {
					conn.commit();
				}

			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = { e.getMessage() };
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Retrieves the next key value (max id + 1) for a given table.
	 *
	 * @param sql key of the template SQL to run
	 * @return the max id plus one, or 0 if no row is returned
	 * @throws SearchIndexSetupException
	 */
	public static long queryMaxKeyIdForTable(String sql) throws SearchIndexSetupException{

		final String METHODNAME = "queryMaxKeyIdForTable(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, sql);
		}

		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		long keyId = 0;
		try {
			// The runtime path uses the container's connection. Otherwise the helper's own
			// connection is used.
			if(SearchIndexSetupHelper.isRuntime()){
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL(sql));
			}else{
				preparedStatement = getConnection().prepareStatement(getTemplateSQL(sql));
			}
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next()) {
				// A SQL NULL maximum, as from an empty table under MAX, reads as 0 through getInt
				// and gives 1. No row at all leaves 0.
				keyId = resultSet.getInt("maxid") + 1;
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
			throw de;
		} finally {
			try {
				if (resultSet != null && !resultSet.isClosed())
					resultSet.close();
				if(preparedStatement != null )
					preparedStatement.close();
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = { e.getMessage() };
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, keyId);
		}
		return keyId;
	}

	/**
	 * 	Retrieves the next key value (max id + 1) for a given table.
	 * 
	 * 	@param sql key of the template SQL to run
	 * 	@param dbConn connection to run the query on
	 * 	@return the max id plus one, or 0 if no row is returned
	 * 
	 * 	@throws SearchIndexSetupException
	 */
	public static long queryMaxKeyIdForTable(String sql, Connection dbConn) throws SearchIndexSetupException{

		final String METHODNAME = "queryMaxKeyIdForTable(String sql, Connection dbConn)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, sql);
		}

		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		long keyId = 0;
		try {
			preparedStatement = dbConn.prepareStatement(getTemplateSQL(sql));
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next()) {
				// For example, a maximum of 99 gives 100. A NULL maximum gives 1.
				keyId = resultSet.getInt("maxid") + 1;
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
			throw de;
		} finally {
			try {
				if (resultSet != null && !resultSet.isClosed())
					resultSet.close();
				if(preparedStatement != null )
					preparedStatement.close();
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = { e.getMessage() };
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, keyId);
		}
		return keyId;
	}

	/**
	 * Retrieves srchproprelv information for the given
	 * masterCatalogId and catgroupId.
	 *
	 * @param masterCatalogId
	 *            MasterCatalog Id
	 * @param catgroupId
	 *            Category Id
	 * @return List of entries, each the first two result columns joined by ":".
	 * @throws SearchIndexSetupException
	 */
	public static List<String> querySrchproprelvInfo(Long masterCatalogId, Long catgroupId) throws SearchIndexSetupException{

		final String METHODNAME = "querySrchproprelvInfo(Long masterCatalogId, Long catgroupId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{masterCatalogId, catgroupId});
		}

		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		List<String> indexFields = new ArrayList<String>();

		try {
			if(SearchIndexSetupHelper.isRuntime()){
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHPROPRELV_INFO"));
			}else{
				preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHPROPRELV_INFO"));
			}
			// Parameter order follows the template: master catalog first, then catalog group.
			preparedStatement.setLong(1, masterCatalogId);
			preparedStatement.setLong(2, catgroupId);
			resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				// Each entry has the form "first:second". A NULL column value appears as the text
				// "null". An empty result gives an empty list, never null.
				indexFields.add(resultSet.getString(1) + ":"+ resultSet.getString(2));
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
			throw de;
		} finally {
			try {
				if (resultSet != null && !resultSet.isClosed())
					resultSet.close();
				if(preparedStatement != null )
					preparedStatement.close();
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = { e.getMessage() };
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, indexFields);
		}
		return indexFields;
	}
	/**
	 * This method queries the master catalog id from srchattr table.
	 *
	 * @return A list of master catalog IDs.
	 * @throws SearchIndexSetupException
	 */
	public static List<String> queryMasterCatalogIdFromSearchAttr() throws SearchIndexSetupException{

		final String METHODNAME = "queryMasterCatalogIdFromSearchAttr()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		PreparedStatement preparedStatement = null;
		ResultSet searchAttrResultSet = null;

		List<String> masterCatalogIds = new ArrayList<String>();
		try {
			if(SearchIndexSetupHelper.isRuntime()){
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_INDEXSCOPE_FROM_SRCHATTR"));
			}else{
				preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_INDEXSCOPE_FROM_SRCHATTR"));
			}
			searchAttrResultSet = preparedStatement.executeQuery();

			while (searchAttrResultSet.next()) {
				String mCatalogId = searchAttrResultSet.getString("indexscope");
				masterCatalogIds.add(mCatalogId.trim());
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
			throw de;
		} finally {
			try {
				if (searchAttrResultSet != null && !searchAttrResultSet.isClosed())
					searchAttrResultSet.close();
				if(preparedStatement != null )
					preparedStatement.close();
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = { e.getMessage() };
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, masterCatalogIds);
		}
		return masterCatalogIds;
	}
	/**
	 * Calculate how many facets we could generate, and call grabKeysForTable to
	 * grab number of keys for it with a reasonble pool size. Return the first
	 * key id in this pool.
	 *
	 * @return the first key id in the pool, or 0 if there are no facet attributes
	 * @throws SearchIndexSetupException
	 */
	public static long grabKeysForFacet() throws SearchIndexSetupException {
		final String METHODNAME = "grabKeysForFacet()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Connection dbConnection = null;

		PreparedStatement preparedStatement = null;
		PreparedStatement updateKeysStatement = null;
		PreparedStatement selectKeysStatment = null;

		ResultSet facetAttrResultSet = null;
		ResultSet keysCounterResultSet = null;

		long numOfFacets = 0;
		long startKey = 0;
		try {
			if(SearchIndexSetupHelper.isRuntime()){
				dbConnection = SearchIndexSetupMain.getJ2EEConnection();
			}else{
				dbConnection = getConnection();
			}
			// Count the facet attributes.
			preparedStatement = dbConnection.prepareStatement(getTemplateSQL("SQL_QUERY_COUNT_FACET_ATTR"));
			facetAttrResultSet = preparedStatement.executeQuery();
			if (facetAttrResultSet.next()) {
				// The count template must alias its result as num_facet_attr.
				numOfFacets = facetAttrResultSet.getLong("num_facet_attr");
			}
			if(numOfFacets > 0){
				// Pool size is the number of facet attributes plus 500.
				long poolSize = numOfFacets + 500;
				startKey = grabKeysForTable("facet", poolSize);
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
			throw de;
		} finally {
			try {
				if (facetAttrResultSet != null && !facetAttrResultSet.isClosed())
					facetAttrResultSet.close();
				if(preparedStatement != null )
					preparedStatement.close();
				// These statements and result sets are only closed here. Each null check keeps the
				// finally block from failing on ones that were never opened.
				if(updateKeysStatement !=null)
					updateKeysStatement.close();
				if (keysCounterResultSet != null && !keysCounterResultSet.isClosed()) {
					keysCounterResultSet.close();
				}
				if(selectKeysStatment !=null)
					selectKeysStatment.close();

			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = { e.getMessage() };
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, startKey);
		}
		return startKey;
	}
}
