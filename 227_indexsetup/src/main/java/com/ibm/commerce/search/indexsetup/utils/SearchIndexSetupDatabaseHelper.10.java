package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.SearchIndexSetupMain;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SearchIndexSetupDatabaseHelper {	
	
	private static final String CLASSNAME = SearchIndexSetupDatabaseHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexSetupDatabaseHelper.class);

	/**
	 * This method gets the attribute dictionary ID and storeent ID from Master Catalog ID.
	 * @param masterCatalogId The master catalog ID.
	 * @return The map of attribute dictionary ID as attrdict_id and store entity ID as storeent_id.
	 * @throws SearchIndexSetupException
	 */
	public static Map<String, Long> queryAttrDictIdAndStoreEntityIdByMasterCatalogId(String masterCatalogId) throws SearchIndexSetupException {
		// This trace name differs from the method's real name, so entry and exit trace records
		// appear under the label shown here.
		final String METHODNAME = "queryStoreEntityIdFromStoreCatByMasterCatalogId(String masterCatalogId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
		}
		PreparedStatement preparedStatement 	= null;
		ResultSet storeCatResultSet		= null;
		
		Long storeent_id			= null;
		Long attrdict_id			= null;
		
		Map<String, Long> results = null;

		try {
			// In runtime mode the connection comes from SearchIndexSetupMain.getJ2EEConnection();
			// otherwise getConnection() supplies it. The same choice is repeated in every method
			// that prepares a statement.
			if(SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_ATTRDICT_ID_AND_STOREENT_ID_BY_MASTER_CATALOG_ID"));
			}
			else {
				preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_ATTRDICT_ID_AND_STOREENT_ID_BY_MASTER_CATALOG_ID"));
			}
	        // Long.valueOf throws NumberFormatException for a null or non-numeric catalog ID; it
	        // is not caught here and so is not wrapped in a SearchIndexSetupException.
	        preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
	        storeCatResultSet = preparedStatement.executeQuery();
		    
			// Only the first row is read; any further rows are ignored. The result stays null when
			// no row matches, so callers must check for null before reading either key.
			if (storeCatResultSet.next()) {
				results = new HashMap<String, Long>();
				attrdict_id = storeCatResultSet.getLong("attrdict_id");
				storeent_id = storeCatResultSet.getLong("storeent_id");
				results.put("attrdict_id", attrdict_id);
				results.put("storeent_id", storeent_id);
			}
	     
		} catch (SQLException e) {
        	SearchIndexSetupExceptionHelper.printSQLException(e);
        	Object[] params = { e.getMessage() };
    		SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,  e);
    		throw de;
	 	} finally {
	 		try {
	 			// The result set is closed before its statement. If either close throws, that
	 			// error is raised from the finally block and replaces any exception already thrown
	 			// in the try block.
	 			if(storeCatResultSet != null && !storeCatResultSet.isClosed()){
	 				storeCatResultSet.close();
	 			}

				if(preparedStatement != null){
					preparedStatement.close();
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
			LOGGER.exiting(CLASSNAME, METHODNAME, results);
		}
		return results;
	}
	
	/**
	 * This method executes insert facet sql statement
	 * @param facet_id The facet ID.
	 * @param attr_id The attribute ID.
	 * @param srchattr_id The search attribute ID.
	 * @param storeent_id The store entity ID.
	 * @throws SearchIndexSetupException
	 */
	public static void insertFacet(Long facet_id, Long attr_id, Long srchattr_id, Long storeent_id) throws SearchIndexSetupException {
		final String METHODNAME = "insertFacet(Long facet_id, Long attr_id, Long srchattr_id, Long storeent_id)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, 
					new Object[]{facet_id, attr_id, srchattr_id, storeent_id });
		}
		PreparedStatement preparedStatement 	= null;
		try {
			if(SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_INSERT_FACET"));
			}
			else {
				preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_INSERT_FACET"));
			}
			// As with setColumnsForFacet, each ID is unboxed, so any null argument throws a
			// NullPointerException before the insert runs.
			preparedStatement.setLong(1, facet_id);
	        preparedStatement.setLong(2, attr_id);
	        preparedStatement.setLong(3, srchattr_id);
	        preparedStatement.setLong(4, storeent_id);
	        preparedStatement.executeUpdate();
	        
		} catch (SQLException e) {
        	SearchIndexSetupExceptionHelper.printSQLException(e);
        	Object[] params = { e.getMessage() };
    		SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,  e);
    		throw de;
	 	} finally {
	 		try {
				if(preparedStatement != null){
					preparedStatement.close();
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
	 * This method returns insert facet prepared statement
	 * @return insert facet prepared statement.
	 * @throws SearchIndexSetupException
	 */
	public static PreparedStatement getInsertFacetStatement() throws SearchIndexSetupException {
		// The statement is returned open and its ownership passes to the caller, who must close
		// it, for example through closePreparedStatement. It is meant to be filled with
		// setColumnsForFacet and run with executeBatch.
		final String METHODNAME = "getPreparedStatement()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		PreparedStatement preparedStatement 	= null;
		try {
			if(SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_INSERT_FACET"));
			}
			else {
				preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_INSERT_FACET"));
			}
		} catch (SQLException e) {
        	SearchIndexSetupExceptionHelper.printSQLException(e);
        	Object[] params = { e.getMessage() };
    		SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,  e);
    		throw de;
	 	}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return preparedStatement;
	}
	
	/**
	 * This method executes the batch of the input sql statement.
	 * @param sqlStatement - the JDBC prepared statement.
	 * @throws SearchIndexSetupException
	 */
	public static void executeBatch(PreparedStatement sqlStatement) throws SearchIndexSetupException {
		final String METHODNAME = "executeBatch(PreparedStatement sqlStatement)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// An empty array, rather than null, lets the finally block loop over the counts without a
		// null check when executeBatch was never reached.
		int[] batchCounts = new int[0];
		try {
			if (sqlStatement != null) {
				if (LOGGER.isLoggable(Level.INFO)) {
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
							"The batch is being executed...");
				}
				batchCounts = sqlStatement.executeBatch();
				if (LOGGER.isLoggable(Level.INFO)) {
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
							"Batch execution completed.");
				}
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException(
					"CWFSIS0002", params, CLASSNAME, METHODNAME, e);
			throw de;
		} finally {
			for (int i = 0; i < batchCounts.length; i++) {
				int processed = batchCounts[i];
				// A negative count other than SUCCESS_NO_INFO is treated as a failed entry and
				// only logged, so the method can still return normally when some rows failed. When
				// executeBatch itself throws, batchCounts keeps its empty initial value and this
				// loop does nothing.
				if (processed < 0 && processed != Statement.SUCCESS_NO_INFO) {
					LOGGER
							.logp(Level.WARNING, CLASSNAME, METHODNAME,
									"Batch execution error for in batch count: "
											+ i);
				}
			}
			if (sqlStatement != null) {
				try {
					// The batch is cleared whether execution succeeded or failed, so a reused
					// statement never re-sends rows from an earlier batch. The statement stays
					// open; the caller closes it through closePreparedStatement.
					sqlStatement.clearBatch();
				} catch (SQLException e) {
					SearchIndexSetupExceptionHelper.printSQLException(e);
					Object[] params = { e.getMessage() };
					SearchIndexSetupException de = new SearchIndexSetupException(
							"CWFSIS0002", params, CLASSNAME, METHODNAME, e);
					throw de;
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	

	/**
	 * This method closes the input sql statement.
	 * 
	 * @param sqlStatement -
	 *            the JDBC prepared statement.
	 * @throws SearchIndexSetupException
	 */
	public static void closePreparedStatement(PreparedStatement sqlStatement)
			throws SearchIndexSetupException {
		final String METHODNAME = "closePreparedStatement(PreparedStatement sqlStatement)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		try {
			if (sqlStatement != null) {
				sqlStatement.close();
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException(
					"CWFSIS0002", params, CLASSNAME, METHODNAME, e);
			throw de;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * This method set the column values of facet for the insertion into
	 * facet table.
	 * 
	 * @param insertStatement
	 * @param facet_id The facet ID.
	 * @param attr_id The attribute ID.
	 * @param srchattr_id The search attribute ID.
	 * @param storeent_id The store entity ID.
	 * @throws SearchIndexSetupException
	 */
	public static void setColumnsForFacet(PreparedStatement insertStatement,
			Long facet_id, Long attr_id, Long srchattr_id, Long storeent_id)
			throws SearchIndexSetupException {
		final String METHODNAME = "setColumnsForFacet(PreparedStatement insertStatement, Long facet_id, Long attr_id, Long srchattr_id, Long storeent_id)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { facet_id, attr_id, srchattr_id, storeent_id });
		}
		try {
			// A null statement is skipped silently, so no row is batched and no error is raised.
			if (insertStatement != null) {
				// For facet table
				insertStatement.setLong(1, facet_id);
				insertStatement.setLong(2, attr_id);
				insertStatement.setLong(3, srchattr_id);
				insertStatement.setLong(4, storeent_id);
				insertStatement.addBatch();
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException(
					"CWFSIS0002", params, CLASSNAME, METHODNAME, e);
			// On a failed bind the statement is closed before the error is raised, so the caller
			// must not add more rows to it or run it afterwards. A failure to close is only
			// traced, so the original bind error is the one that propagates.
			try {
				if (insertStatement != null) {
					insertStatement.close();
				}
			} catch (SQLException ex) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ex.getLocalizedMessage());
				}
			}
			throw de;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * This method gets the search attribute ID and identifier from Master Catalog ID.
	 * @param masterCatalogId The master catalog ID.
	 * @return The map of identifier (without the "_cat." prefix) to search attribute ID.
	 * @throws SearchIndexSetupException
	 */
	public static Map<String, Long> querySrchAttrIdAndIdentifierByMasterCatalogId(String masterCatalogId) throws SearchIndexSetupException {
		final String METHODNAME = "querySrchAttrIdAndIdentifierByMasterCatalogId(String masterCatalogId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
		}
		PreparedStatement preparedStatement 	= null;
		ResultSet srchAttrResultSet		= null;

		Map<String, Long> results = new HashMap<String, Long>();
		try {
			if(SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHATTR_ID_AND_IDENTIFIER_FROM_SRCHATTR"));
			}
			else {
				preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHATTR_ID_AND_IDENTIFIER_FROM_SRCHATTR"));
			}
	        preparedStatement.setString(1, masterCatalogId);
	        srchAttrResultSet = preparedStatement.executeQuery();
		    
			while (srchAttrResultSet.next()) {
				Long srchattr_id = srchAttrResultSet.getLong("srchattr_id");
				String tempId = srchAttrResultSet.getString("identifier");
				// Each identifier is assumed to start with the five-character "_cat." prefix,
				// which is dropped to form the map key; an identifier of "_cat.brand" is stored
				// under "brand". A null identifier throws a NullPointerException, and one shorter
				// than five characters throws StringIndexOutOfBoundsException; neither is wrapped
				// in a SearchIndexSetupException.
				String identifier = tempId.substring("_cat.".length(), tempId.length());
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							"identifier: " + identifier + " srchattr_id: " + srchattr_id);
				}
				// Rows whose stripped identifiers match overwrite one another, so the srchattr_id
				// of the last such row read is the one kept.
				results.put(identifier, srchattr_id);
			}
		} catch (SQLException e) {
        	SearchIndexSetupExceptionHelper.printSQLException(e);
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
        	Object[] params = { e.getMessage() };
    		SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,  e);
    		throw de;
	 	} finally {
	 		try {
	 			if(srchAttrResultSet != null && !srchAttrResultSet.isClosed()){
	 				srchAttrResultSet.close();
	 			}

				if(preparedStatement != null){
					preparedStatement.close();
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
			LOGGER.exiting(CLASSNAME, METHODNAME, results);
		}
		return results;
	}
    
	
	
    /**
	 * This method gets the attribute ID and attribute store entity ID based
	 * on the attribute identifier and the attribute dictionary ID.
	 * @param identifier The attribute identifier.
	 * @param attrdict_id The attribute dictionary ID.
	 * @return The map of attribute ID as attr_id and store entity ID as storeent_id.
	 * @throws SearchIndexSetupException
	 */
	public static Map<String, Long> queryAttrIdAndStoreentIdByIdentifierAndAttrDictId(String identifier, Long attrdict_id) throws SearchIndexSetupException {
		final String METHODNAME = "queryAttrIdAndStoreentIdByIdentifierAndAttrDictId(String identifier, Long attrdict_id)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ identifier, attrdict_id });
		}
		PreparedStatement preparedStatement 	= null;
		ResultSet attrResultSet		= null;

		Map<String, Long> results = new HashMap<String, Long>();
		try {
			if(SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_ATTR_ID_FROM_ATTR"));
			}
			else {
				preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_ATTR_ID_FROM_ATTR"));
			}
	        preparedStatement.setString(1, identifier);
	        preparedStatement.setLong(2, attrdict_id);
	        attrResultSet = preparedStatement.executeQuery();
	      
			while (attrResultSet.next()) {
				Long attr_id = attrResultSet.getLong("attr_id");
				Long storeent_id = attrResultSet.getLong("storeent_id");
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							"attr_id: " + attr_id + " storeent_id: " + storeent_id);
				}			
				// The same two keys are overwritten on each row, so when several rows match, the
				// map holds the attr_id and storeent_id of the last row read. When no row matches,
				// the map is returned empty rather than null.
				results.put("attr_id", attr_id);
				results.put("storeent_id", storeent_id);
			}
		} catch (SQLException e) {
        	SearchIndexSetupExceptionHelper.printSQLException(e);
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
        	Object[] params = { e.getMessage() };
    		SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,  e);
    		throw de;
	 	} finally {
	 		try {
	 			if(attrResultSet != null && !attrResultSet.isClosed()){
	 				attrResultSet.close();
	 			}

				if(preparedStatement != null){
					preparedStatement.close();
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
			LOGGER.exiting(CLASSNAME, METHODNAME, results);
		}
		return results;
	}
	
	/**
	 * This method queries and returns all workspace read schema.
	 * @param isCreateAll The flag passed on to queryAllWorkspaceSchemas.
	 * @return The list of distinct read schema, or null if no workspace schemas were returned.
	 * @throws SearchIndexSetupException
	 */
	public static List queryAllWorkspaceReadSchema(boolean isCreateAll) throws SearchIndexSetupException {
	    final String METHODNAME = "queryAllWorkspaceReadSchema(boolean isCreateAll)";
	    List result = null;
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ isCreateAll });
		}
	    List queryAll = queryAllWorkspaceSchemas(isCreateAll);
	    // A null list from queryAllWorkspaceSchemas gives a null result, while an empty list gives
	    // an empty result.
	    if(queryAll != null) {
	    	// The read schema is the second column of each row
	    	Set distinctWorkspaceSchemaSet = new HashSet();
	    	for(int i = 0; i < queryAll.size(); i++) {
	    		List inList = (List)queryAll.get(i);
	    		// Only the second column is kept, and the set removes duplicates, so the order of
	    		// the returned list is not defined. A row with fewer than two columns throws
	    		// IndexOutOfBoundsException.
	    		distinctWorkspaceSchemaSet.add(inList.get(1));
	    	}
	    	result = new ArrayList(distinctWorkspaceSchemaSet);
	    }
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
	    return result;
	}


}
