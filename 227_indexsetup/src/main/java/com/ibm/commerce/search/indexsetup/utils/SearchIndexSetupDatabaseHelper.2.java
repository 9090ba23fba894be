package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.SearchIndexSetupMain;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigExtEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/*
 * Query helpers that read search configuration, extension and store identifier
 * records from the database.
 */
public class SearchIndexSetupDatabaseHelper {
	
	
	/**
	 * CLASSNAME and each METHODNAME are passed to the trace calls and to every
	 * SearchIndexSetupException built in this class.
	 */
	private static final String CLASSNAME = SearchIndexSetupDatabaseHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexSetupDatabaseHelper.class);	
	
	/*
	 * Find entry in SRCHCONF table.
	 * @param indexType Indexing Intent.
	 * @return corresponding SearchConfigEntity. null if no SearchConfigEntity found.
	 */
	public static SearchConfigEntity querySearchConfEntity(String indexType, String indexScope) throws SearchIndexSetupException {
		final String METHODNAME = "querySearchConfEntity(String indexType, String indexScope)";
		// Method entry.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexType, indexScope});
		}
	    
        ResultSet searchConfResultSet = null;
        PreparedStatement preparedStatement = null;
		try {
            // Get database connection.
        	if (SearchIndexSetupHelper.isRuntime()) {
		    	preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONF"));
        	} else {
				preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONF"));
	        }
            // The "SubTypes" index type is looked up with the CatalogEntry entry.
            if (!indexType.equals("SubTypes")) {
	            preparedStatement.setString(1, indexType);
            } else {
            	preparedStatement.setString(1, "CatalogEntry");
            }
           	preparedStatement.setString(2, indexScope);
           	searchConfResultSet = preparedStatement.executeQuery();
            // Only the first matching row is used. Any further rows for the same type and scope
            // are ignored.
            if (searchConfResultSet.next()) {
                String languagesString = searchConfResultSet.getString("languages");
                String configString = searchConfResultSet.getString("config");
                // Close resources.
                searchConfResultSet.close();
                // The index type and scope come from the arguments, not from the row, so the
                // entity reflects what the caller asked for.
                SearchConfigEntity result = new SearchConfigEntity(indexType, indexScope, languagesString, configString);
        		// Method exit.
        		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME, result);
        		}
        		return result;
                } else {
            		// Method exit.
            		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            			LOGGER.exiting(CLASSNAME, METHODNAME, null);
            		}
    				// No entry found in SRCHCONF, return null;
    				return null;
                }
		} catch (SQLException e) {
			// Every SQLException is printed and then wrapped as CWFSIS0002, with the driver
			// message as its only parameter and the original exception kept as the cause.
			SearchIndexSetupExceptionHelper.printSQLException(e);
			// Method exit.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}	
			Object[] params = {e.getMessage()};
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", 
					params, CLASSNAME, METHODNAME, e);
			throw de;	
		} finally {
			// An SQLException thrown while closing is raised from the finally block. Under Java
			// rules it takes the place of any value already being returned and of any exception
			// already being thrown.
			try {
				// Close resources.
				if (searchConfResultSet != null && !searchConfResultSet.isClosed()) {
					searchConfResultSet.close();
				}	
				// Close resources.
				if (preparedStatement != null) {
	                preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				// Method exit.
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}	
				Object[] params = {e.getMessage()};
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", 
						params, CLASSNAME, METHODNAME, e);
				throw de;	
			}
		} 
	}

	/*
	 * Find all entries with associate index scope in SRCHCONF table.
	 * @param indexScope Indexing scope.
	 * @return corresponding SearchConfigEntity List. 
	 */
	public static List<SearchConfigEntity> querySearchConfEntity(String indexScope) throws SearchIndexSetupException {
		final String METHODNAME = "querySearchConfEntity(String indexScope)";
		// Method entry
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, indexScope);
		}
	    
        ResultSet searchConfResultSet = null;
        PreparedStatement preparedStatement = null;
        // The list starts empty and is returned as-is when no row matches the scope. It is never
        // null.
        List<SearchConfigEntity> list = new ArrayList<SearchConfigEntity> ();
		try {
            // Get database connection.
        	if (SearchIndexSetupHelper.isRuntime()) {
		    	preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONF_BY_INDEX_SCOPE"));
        	} else {
			    preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONF_BY_INDEX_SCOPE"));
	        }
           	preparedStatement.setString(1, indexScope);
           	searchConfResultSet = preparedStatement.executeQuery();
            // Loop all entries with associate index scope in SRCHCONF table.
           	while (searchConfResultSet.next()) {
                String languagesString = searchConfResultSet.getString("languages");
                String configString = searchConfResultSet.getString("config");
                // In this method the index type is read from each row, because the query matches
                // on scope alone and can return several types.
                String indexType = searchConfResultSet.getString("indextype");
                SearchConfigEntity result = new SearchConfigEntity(indexType, indexScope, languagesString, configString);
                list.add(result);
            }
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			// Method exit.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}	
			Object[] params = {e.getMessage()};
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", 
					params, CLASSNAME, METHODNAME, e);
			throw de;	
		} finally {
			try {
				// Close resources.
				if (searchConfResultSet != null && !searchConfResultSet.isClosed()) {
					searchConfResultSet.close();
				}	
				// Close resources.
				if (preparedStatement != null) {
	                preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				// Method exit.
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}	
				Object[] params = {e.getMessage()};
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", 
						params, CLASSNAME, METHODNAME, e);
				throw de;	
			}
		} 
		
		// Method exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return list;
	}	
	
	/*
	 * Find all entries with associate index scope in SRCHCONFEXT table.
	 * @param indexScope Indexing scope.
	 * @return corresponding SearchConfigExtEntity List. 
	 */
	public static List<SearchConfigExtEntity> querySearchConfExtEntity(String indexScope) throws SearchIndexSetupException {
		final String METHODNAME = "querySearchConfExtEntity(String indexScope)";

		// Method entry
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, indexScope);
		}

		ResultSet searchConfExtResultSet = null;
		PreparedStatement preparedStatement = null;
		List<SearchConfigExtEntity> list = new ArrayList<SearchConfigExtEntity> ();

		try {
			// Get database connection.
			if (SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONFEXT_BY_INDEX_SCOPE"));
			} else {
				preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONFEXT_BY_INDEX_SCOPE"));
			}
			// Only the scope is bound, so every index type and subtype for that scope is returned.
			preparedStatement.setString(1, indexScope);
			searchConfExtResultSet = preparedStatement.executeQuery();
			// Loop all entries with associate index scope in SRCHCONFEXT table.
			while (searchConfExtResultSet.next()) {
				// The extension ID is read as a long here.
				long searchConfExtId = searchConfExtResultSet.getLong("srchconfext_id");
				// The language_id column is passed into the entity's languages argument.
				String languagesString = searchConfExtResultSet.getString("language_id");
				String configString = searchConfExtResultSet.getString("config");
				String indexType = searchConfExtResultSet.getString("indextype");
				String indexSubType = searchConfExtResultSet.getString("indexsubtype");
				
				// The scope comes from the argument, while the type and subtype come from the row.
				SearchConfigExtEntity result = new SearchConfigExtEntity(searchConfExtId, indexType, indexScope, languagesString, indexSubType, configString);
				list.add(result);
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			// Method exit.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}	
			Object[] params = {e.getMessage()};
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", 
					params, CLASSNAME, METHODNAME, e);
			throw de;	
		} finally {
			try {
				// Close resources.
				if (searchConfExtResultSet != null && !searchConfExtResultSet.isClosed()) {
					searchConfExtResultSet.close();
				}	
				// Close resources.
				if (preparedStatement != null) {
	                preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				// Method exit.
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}	
				Object[] params = {e.getMessage()};
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", 
						params, CLASSNAME, METHODNAME, e);
				throw de;	
			}
		} 

		// Method exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, list);
		}
		return list;
	}	
	
	/*
	 * Get map of store identifiers for given store.
	 */
	public static Map<String, String> queryStoreInfos(String indexScope) throws SearchIndexSetupException {
		final String METHODNAME = "queryStoreInfos(String indexScope)";
		// Method entry.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexScope});
		}
	    
        ResultSet resultSet = null;
        PreparedStatement preparedStatement = null;
        // The caller always gets a map, never null. It is empty when neither query returns a row.
        Map<String, String> storeInfos = new HashMap<String, String> ();
		try {
            // Get database connection.
        	if (SearchIndexSetupHelper.isRuntime()) {
		    	preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_STORE_IDENTIFIER_BY_ASSETSTORE"));
        	} else {
				preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_STORE_IDENTIFIER_BY_ASSETSTORE"));
	        }
            preparedStatement.setString(1, indexScope);
            resultSet = preparedStatement.executeQuery();
            boolean needsRunDefault = true;
            if (resultSet != null) {
                while (resultSet.next()) {
                	needsRunDefault = false;
                    // Each row is keyed by store ID and identifier joined with an underscore, and
                    // the value is the identifier alone. For example, storeent_id 10101 with
                    // identifier "Base" gives the entry "10101_Base" -> "Base". Two rows with the
                    // same pair collapse into one entry.
                    storeInfos.put(resultSet.getString("storeent_id") + "_" + resultSet.getString("identifier"), resultSet.getString("identifier"));
                }
            }
            // The default query runs only when the asset-store query returned no rows at all. The
            // result map is therefore filled from one query or the other, never both.
            if (needsRunDefault) {
                // Close the first query's resources before running the default query.
                if (resultSet != null && !resultSet.isClosed()) {
                    // The first result set and statement are closed before the variable is
                    // reassigned. If they were not, the first statement would stay open, because
                    // the finally block closes only the last statement assigned.
                    resultSet.close();
                }
                preparedStatement.close();
        		if (SearchIndexSetupHelper.isRuntime()) {
			    	preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_STORE_IDENTIFIER_BY_DEFAULT"));
        		} else {
        			preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_STORE_IDENTIFIER_BY_DEFAULT"));
        		}
        		preparedStatement.setString(1, indexScope);
                resultSet = preparedStatement.executeQuery();
                // Only the first row of the default query is used, so the map holds at most one
                // entry on this path.
                if (resultSet.next()) {
                    storeInfos.put(resultSet.getString("storeent_id") + "_" + resultSet.getString("identifier"), resultSet.getString("identifier"));
                }
            }
	    } catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			// Method exit.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}	
			Object[] params = {e.getMessage()};
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", 
					params, CLASSNAME, METHODNAME, e);
			throw de;	
		} finally {
			try {
				// Close resources.
				if (resultSet != null && !resultSet.isClosed()) {
					resultSet.close();
				}	
				// Close resources.
				if (preparedStatement != null) {
					preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				// Method exit.
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}	
				Object[] params = {e.getMessage()};
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", 
						params, CLASSNAME, METHODNAME, e);
				throw de;	
			}
		}
		// Method exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeInfos);
		}
        
		return storeInfos;
	}
	
	/**
	 * Read the entries from the srchconfext table using the specified database connection.
	 * 
	 * An entry consists of the following properties:
	 * <ul>
	 * <li>srchconfext_id</li>
	 * <li>indextype</li>
	 * <li>indexsubtype</li>
	 * <li>indexscope</li>
	 * <li>language_id</li>
	 * <li>config</li>
	 * </ul>
	 * 
	 * @param indexType
	 * @param indexScope
	 * @param dbConn  The database connection to use to read the SRCHCONFEXT entries.
	 * @return A list of SRCHCONFEXT table entries for the given index type and index scope; empty
	 * if there were no entries present in the database for that scope.
	 * 
	 * @throws SearchIndexSetupException
	 */
	public static List<SearchConfigExtEntity> querySearchConfExtEntity(String indexType, String indexScope, Connection dbConn) throws SearchIndexSetupException
	{
		final String METHODNAME = "querySearchConfExtEntity(String indexType, String indexScope, Connection dbConn)";

		// Method entry
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexType, indexScope});
		}
		// An empty list means no SRCHCONFEXT rows exist for this type and scope.
		List<SearchConfigExtEntity> list = new ArrayList<SearchConfigExtEntity>();
		ResultSet searchConfResultSet = null;
		PreparedStatement preparedStatement = null;

		try
		{
			// The caller owns dbConn. This method closes only the statement and result set it
			// opens, and leaves the connection open for the caller to reuse or close.
			preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONFEXT"));
			// Parameter order must match the SQL_QUERY_SRCHCONFEXT template: type first, scope
			// second. The two-argument overload below binds them the same way.
			preparedStatement.setString(1, indexType);
			preparedStatement.setString(2, indexScope);
			searchConfResultSet = preparedStatement.executeQuery();
			while (searchConfResultSet.next())
			{
				// The extension ID is read as an int here.
				int srchconfextId = searchConfResultSet.getInt("srchconfext_id");
				String languageId = searchConfResultSet.getString("language_id");
				String indexSubType = searchConfResultSet.getString("indexsubtype");
				String config = searchConfResultSet.getString("config");
				// The type and scope in each entity come from the arguments, since the query
				// filters on both.
				SearchConfigExtEntity result = new SearchConfigExtEntity(srchconfextId, indexType, indexScope, languageId, indexSubType, config);
				list.add(result);
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			// Method exit.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}	
			Object[] params = {e.getMessage()};
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", 
					params, CLASSNAME, METHODNAME, e);
			throw de;	
		} finally {
			try {
				// Close resources.
				if (searchConfResultSet != null && !searchConfResultSet.isClosed()) {
					searchConfResultSet.close();
				}	
				if (preparedStatement != null) {
	                preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				// Method exit.
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}	
				Object[] params = {e.getMessage()};
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", 
						params, CLASSNAME, METHODNAME, e);
				throw de;	
			}
		} 
		// Method exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, list);
		}
		return list;
	}	
	
	
	/*
	 * Find entries with associate index scope and index type
	 */
	public static List<SearchConfigExtEntity> querySearchConfExtEntity(String indexType, String indexScope) throws SearchIndexSetupException {
		final String METHODNAME = "querySearchConfExtEntity(String indexType, String indexScope)";

		// Method entry
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexType, indexScope});
		}

		// The list is empty, not null, when no rows match.
		List<SearchConfigExtEntity> list = new ArrayList<SearchConfigExtEntity> ();
		ResultSet searchConfResultSet = null;
		PreparedStatement preparedStatement = null;

		try {
			// Get database connection.
			if (SearchIndexSetupHelper.isRuntime()) {
				// This reads the same SQL_QUERY_SRCHCONFEXT template as the overload that takes a
				// connection, but picks the connection by runtime mode.
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONFEXT"));
			} else {
				preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONFEXT"));
			}
			preparedStatement.setString(1, indexType);
			preparedStatement.setString(2, indexScope);
			searchConfResultSet = preparedStatement.executeQuery();

			while (searchConfResultSet.next()) {
				int srchconfextId = searchConfResultSet.getInt("srchconfext_id");
				String languageId = searchConfResultSet.getString("language_id");
				String indexSubType = searchConfResultSet.getString("indexsubtype");
				String config = searchConfResultSet.getString("config");
				SearchConfigExtEntity result = new SearchConfigExtEntity(srchconfextId, indexType, indexScope, languageId, indexSubType, config);
				list.add(result);
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			// Method exit.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}	
			Object[] params = {e.getMessage()};
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", 
					params, CLASSNAME, METHODNAME, e);
			throw de;	
		} finally {
			try {
				// Close resources.
				if (searchConfResultSet != null && !searchConfResultSet.isClosed()) {
					searchConfResultSet.close();
				}	
				// Close resources.
				if (preparedStatement != null) {
	                preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				// Method exit.
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}	
				Object[] params = {e.getMessage()};
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", 
						params, CLASSNAME, METHODNAME, e);
				throw de;	
			}
		} 

		// Method exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, list);
		}
		return list;
	}	
	
}
