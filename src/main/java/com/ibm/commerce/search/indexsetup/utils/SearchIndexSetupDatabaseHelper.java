/*
 * Static JDBC helpers for search index setup. They read and write search configuration rows, look
 * up languages and stores, insert facet rows and reserve key blocks, and create, drop and alias
 * index tables in a base schema and its workspace schemas. Most statement text comes from
 * getTemplateSQL, which loads SQL.properties once into a shared static cache; DDL, synonym,
 * schema-switch and keys-table statements are built inline. Most methods use the connection from
 * SearchIndexSetupMain.getJ2EEConnection() when SearchIndexSetupHelper.isRuntime() is true and the
 * DBManager connection through getConnection() otherwise, while the Connection overloads use the
 * caller's. SQLExceptions are mostly printed and wrapped as SearchIndexSetupException with message
 * key CWFSIS0002. The table-creation methods walk the rows of queryAllWorkspaceSchemas, create
 * each table in the write schema, alias it from the read schema, and finish with the base schema.
 */
package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.SearchIndexSetupMain;
import com.ibm.commerce.search.indexsetup.database.DBManager;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupSystemException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigExtEntity;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import com.ibm.commerce.search.indexsetup.database.entity.ClassicAttributeSearchConfigEntity;
import java.util.Iterator;
import com.ibm.commerce.search.indexsetup.database.DBConnection;
import com.ibm.commerce.search.indexsetup.database.entity.AttributeDictionarySearchConfigEntity;
import java.util.Locale;
import com.ibm.icu.text.MessageFormat;
import com.ibm.commerce.search.indexsetup.config.SearchIndexSetupConfigHelper;
import java.sql.DatabaseMetaData;
import java.sql.Statement;

/**
 * Static helpers that run SQL queries, deletes and updates for the search index setup,
 * along with a key-grabbing routine for tables.
 */
/**
 * This helper can be used by tools to retrieve database information.
 *
 */
/**
 * Database helper methods for the search index setup: querying supported asset
 * stores and master catalogs, updating and inserting attribute dictionary search
 * configuration rows, and creating delta catalog entry and custom index type
 * tables across workspace schemas.
 */
/**
 * This class is responsible for handling the DB operations.
 */
/*
 * Query helpers that read search configuration, extension and store identifier
 * records from the database.
 */
public class SearchIndexSetupDatabaseHelper
{
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

  /**
   * Passed as the source class to every entering, exiting and logp call, so all trace records from
   * this helper are grouped under one class name.
   */
  private static final String CLASSNAME = SearchIndexSetupDatabaseHelper.class.getName();

  /**
   * Logger obtained through LoggingHelper. Entry and exit tracing is guarded by
   * LoggingHelper.isEntryExitTraceEnabled, and most error paths log an exit before throwing, so a
   * traced entry is normally followed by an exit record.
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexSetupDatabaseHelper.class);

  /** constructor */
  private SearchIndexSetupDatabaseHelper()
  {
    //should not initialize instance of this class
  }

  private static final String DB2_SET_SCHEMA_SQL = "set current schema ";

  private static final String ORACLE_SET_SCHEMA_SQL = "alter session set current_schema=";

  //the initial buffer size for facet keys
  private static final int FACET_KEYS_BUFFER_SIZE = 500;

  /** name of the properties file holding the SQL templates */
  private static final String SQL_PROPERTIES_FILE = "SQL.properties";

  /**
   * Shared cache of the SQL templates. It is filled on the first getTemplateSQL call and reused
   * for the life of the class; null means the file has not been read yet.
   */
  private static Properties iSQLProperties = null;

  /**
   * Looks up a SQL template by key and loads the properties file on first use. A key that is
   * missing, or that maps to an empty string, raises CWFSIS0006 with the key as its parameter, so
   * callers never receive null or blank SQL text. A failed read of the file raises CWFSIS0007.
   */
  private static String getTemplateSQL(String key) throws SearchIndexSetupException
  {
    final String METHODNAME = "getTemplateSQL(String key)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
        LOGGER.entering(CLASSNAME, METHODNAME, key);
    }

    // Lazy load: only the first call reads the file, and later calls go straight to the lookup
    // below.
    if (iSQLProperties == null)
    {
        // The name has no leading slash, so Class.getResourceAsStream resolves it relative to this
        // class's package. SQL.properties must therefore sit beside the class on the class path.
        InputStream inputStream = SearchIndexSetupDatabaseHelper.class.getResourceAsStream(SQL_PROPERTIES_FILE);

        // The field is assigned before load runs. After a failed read, later calls therefore see
        // an empty cache and report the requested key as missing (CWFSIS0006) instead of reading
        // the file again.
        iSQLProperties = new Properties();

        try
        {
            iSQLProperties.load(inputStream);
        }
        catch (IOException ex)
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            // The IOException is not chained as a cause; only the message key and the class and
            // method names reach the caller.
            throw new SearchIndexSetupSystemException("CWFSIS0007", CLASSNAME, METHODNAME);
        }
    }

    // Properties.getProperty returns null for an absent key, and the check below treats an empty
    // value the same way.
    String sql = iSQLProperties.getProperty(key);

    // A key defined in the file with an empty value falls to the else branch and fails exactly
    // like an undefined key.
    if (sql != null && !sql.equals(""))
    {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, sql);
        }

        return sql;
    }
    else
    {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // The key is passed as the message parameter so the error names the template that could
        // not be found.
        throw new SearchIndexSetupSystemException("CWFSIS0006", new String[]{key}, CLASSNAME, METHODNAME);
    }
  }

  /**
   *
   * @return JDBC connection obtained from the database manager.
   * @throws SearchIndexSetupException
   */
  private static Connection getConnection() throws SearchIndexSetupException
  {
    // Gets the connection used outside runtime from DBManager's database connection. Any
    // NullPointerException in that chain is turned into CWFSIS0027, including a manager that
    // returns no DBConnection or a DBConnection that holds no Connection. Callers therefore see a
    // checked setup error rather than a raw NPE. Callers in this class close only their statements
    // and result sets, never this shared connection.
    final String METHODNAME = "getConnection()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    Connection conn = null;

    try
    {
      conn = DBManager.getInstance().getDatabaseConnection().getConnection();

      // A null Connection is turned into an NPE on purpose, so it takes the same CWFSIS0027 path
      // as a null anywhere else in the call chain.
      if (conn == null)
      {
        throw new NullPointerException();
      }
    }
    catch (NullPointerException e)
    {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
          LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      // For the explicit throw above the NPE message is null, so in that case the parameter
      // carries no detail.
      Object[] params =
      {
        e.getMessage()
      };
      SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0027", params, CLASSNAME, METHODNAME, e);

      throw de;
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    return conn;
  }

  /**
   *
   * @param masterCatalogId
   * @return IDs of the languages supported for master catalog.
   */
  @SuppressWarnings("unchecked")
  public static List querySupportLanguageIdsByMasterCatalogId(String masterCatalogId) throws SearchIndexSetupException
  {
    // Collects language ids from two template queries into one HashSet: languages attached
    // directly to the master catalog, and languages of stores tied to it. An id returned by both
    // queries appears once. For example, ids -1 from the first query and -1, -2 from the second
    // give a two-element list. masterCatalogId must parse as a long, and the NumberFormatException
    // from Long.valueOf is not wrapped.
    final String METHODNAME = "querySupportLanguagesByMasterCatalogId(String masterCatalogId)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
    }

    // Raw Set of String ids. Taking the union across both queries is what removes duplicates.
    Set languageSet = new HashSet();

    ResultSet rsLanguage = null;

    PreparedStatement preparedStatement = null;

    // First query: languages attached to the master catalog itself.
    try
    {
      //find out the supported languages that are attached to the master catalog
      if (SearchIndexSetupHelper.isRuntime())
      {
        // Runtime path: the statement is prepared on the J2EE connection, which is left open after
        // the query.
        preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG_SUPPORT_LANGUAGES"));
      }
      else
      {
        // Tool path: getConnection() raises CWFSIS0027 if no connection is available, before any
        // SQL runs.
        preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG_SUPPORT_LANGUAGES"));
      }

      // The single parameter is the catalog id as a long; both templates take this same one
      // parameter.
      preparedStatement.setLong(1, Long.valueOf(masterCatalogId));

      rsLanguage = preparedStatement.executeQuery();

      while (rsLanguage.next())
      {
        // getInt returns 0 for a SQL NULL, so a null language_id would appear in the result as
        // "0".
        Integer languageId = Integer.valueOf(rsLanguage.getInt("language_id"));

        languageSet.add(String.valueOf(languageId));
      }
    }
    catch (SQLException e)
    {
      SearchIndexSetupExceptionHelper.printSQLException(e);
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      Object[] params =
      {
        e.getMessage()
      };
      // The SQLException is kept as the cause, and the finally block below still closes the
      // statement before the exception leaves.
      SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
      throw de;
    }
    finally
    {
      // Close errors are also wrapped as CWFSIS0002. If the try block already threw, an exception
      // raised here replaces the earlier one.
      try
      {
        if (rsLanguage != null)
        {
          if (!rsLanguage.isClosed())
          {
            rsLanguage.close();
          }
        }

        if (preparedStatement != null)
        {
          preparedStatement.close();
        }
      }
      catch (SQLException e)
      {
        SearchIndexSetupExceptionHelper.printSQLException(e);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        Object[] params =
        {
          e.getMessage()
        };
        SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
        throw de;
      }
    }

    // The second query reuses both local variables. The first statement and result set were closed
    // in the finally block above, so nothing is carried over between the passes.
    try
    {
      //find out the supported languages that are attached to the stores where the master catalog is associated
      if (SearchIndexSetupHelper.isRuntime())
      {
        preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG_SUPPORT_LANGUAGES_RELATED_STORE"));
      }
      else
      {
        preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG_SUPPORT_LANGUAGES_RELATED_STORE"));
      }

      preparedStatement.setLong(1, Long.valueOf(masterCatalogId));

      rsLanguage = preparedStatement.executeQuery();

      while (rsLanguage.next())
      {
        Integer languageId = Integer.valueOf(rsLanguage.getInt("language_id"));

        languageSet.add(String.valueOf(languageId));
      }
    }
    catch (SQLException e)
    {
      SearchIndexSetupExceptionHelper.printSQLException(e);
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      Object[] params =
      {
        e.getMessage()
      };
      SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
      throw de;
    }
    finally
    {
      try
      {
        if (rsLanguage != null)
        {
          if (!rsLanguage.isClosed())
          {
            rsLanguage.close();
          }
        }

        if (preparedStatement != null)
        {
          preparedStatement.close();
        }
      }
      catch (SQLException e)
      {
        SearchIndexSetupExceptionHelper.printSQLException(e);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        Object[] params =
        {
          e.getMessage()
        };
        SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
        throw de;
      }
    }

    // A copy of the set; element order follows HashSet iteration, not database order.
    List result = new ArrayList(languageSet);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, result);
    }

    return result;
  }

  /**
   *
   * @param masterCatalogId
   * @param dbConn the JDBC database connection to use
   * @return IDs of the languages supported for master catalog.
   */
  @SuppressWarnings("unchecked")
  public static List querySupportLanguageIdsByMasterCatalogId(String masterCatalogId, Connection dbConn) throws SearchIndexSetupException
  {
    // Same two-query union as the overload above, but both statements run on the caller's
    // connection whatever isRuntime() reports. The connection is left open; only statements and
    // result sets are closed here.
    final String METHODNAME = "querySupportLanguagesByMasterCatalogId(String masterCatalogId, Connection dbConn)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
    }

    // Shared across both queries so an id seen twice is kept once.
    Set languageSet = new HashSet();

    ResultSet rsLanguage = null;

    PreparedStatement preparedStatement = null;

    try
    {
      //find out the supported languages that are attached to the master catalog
      preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG_SUPPORT_LANGUAGES"));

      // A non-numeric catalog id fails here with an unchecked NumberFormatException before any SQL
      // runs.
      preparedStatement.setLong(1, Long.valueOf(masterCatalogId));

      rsLanguage = preparedStatement.executeQuery();

      while (rsLanguage.next())
      {
        Integer languageId = Integer.valueOf(rsLanguage.getInt("language_id"));

        languageSet.add(String.valueOf(languageId));
      }
    }
    catch (SQLException e)
    {
      SearchIndexSetupExceptionHelper.printSQLException(e);
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      Object[] params =
      {
        e.getMessage()
      };
      SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
      throw de;
    }
    finally
    {
      try
      {
        if (rsLanguage != null)
        {
          if (!rsLanguage.isClosed())
          {
            rsLanguage.close();
          }
        }

        if (preparedStatement != null)
        {
          preparedStatement.close();
        }
      }
      catch (SQLException e)
      {
        SearchIndexSetupExceptionHelper.printSQLException(e);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        Object[] params =
        {
          e.getMessage()
        };
        SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
        throw de;
      }
    }

    // Second pass over the related stores' languages. It uses the same statement variable, which
    // the previous finally block already closed.
    try
    {
      //find out the supported languages that are attached to the stores where the master catalog is associated
      preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG_SUPPORT_LANGUAGES_RELATED_STORE"));

      preparedStatement.setLong(1, Long.valueOf(masterCatalogId));

      rsLanguage = preparedStatement.executeQuery();

      while (rsLanguage.next())
      {
        Integer languageId = Integer.valueOf(rsLanguage.getInt("language_id"));

        languageSet.add(String.valueOf(languageId));
      }
    }
    catch (SQLException e)
    {
      SearchIndexSetupExceptionHelper.printSQLException(e);
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      Object[] params =
      {
        e.getMessage()
      };
      SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
      throw de;
    }
    finally
    {
      try
      {
        if (rsLanguage != null)
        {
          if (!rsLanguage.isClosed())
          {
            rsLanguage.close();
          }
        }

        if (preparedStatement != null)
        {
          preparedStatement.close();
        }
      }
      catch (SQLException e)
      {
        SearchIndexSetupExceptionHelper.printSQLException(e);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        Object[] params =
        {
          e.getMessage()
        };
        SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
        throw de;
      }
    }

    // Ids are returned as strings, in set iteration order.
    List result = new ArrayList(languageSet);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, result);
    }

    return result;
  }

  /**
   * Query the SrchConf table for the search configuration entity
   * 
   * @param indexType index type
   * @param indexScope index scope
   * @param dbConn the JDBC database connection to access search configuration
   * @return the search configuration entity to be queried, or null if none is found
   */
  public static SearchConfigEntity querySearchConfEntity(String indexType, String indexScope, Connection dbConn) throws SearchIndexSetupException
  {
    // Reads one SRCHCONF row for an index type and scope on the caller's connection. Only the
    // first matching row is used, and no match returns null. The type "SubTypes" is looked up
    // under "CatalogEntry", but the returned entity still carries "SubTypes", because the entity
    // is built from the argument rather than from the row.
    final String METHODNAME = "querySearchConfEntity(String indexType, String indexScope, Connection dbConn)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{indexType, indexScope});
    }

    ResultSet searchConfResultSet = null;

    PreparedStatement preparedStatement = null;

    try
    {
      // Parameter 1 is the type and parameter 2 the scope, by position in the SQL_QUERY_SRCHCONF
      // template.
      preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONF"));

      //the SubTypes index uses the CatalogEntry search configuration
      if (!indexType.equals("SubTypes"))
      {
        preparedStatement.setString(1, indexType);
      }
      else
      {
        // equals is called on indexType, so a null type throws NullPointerException before this
        // line is reached.
        preparedStatement.setString(1, "CatalogEntry");
      }
      preparedStatement.setString(2, indexScope);

      searchConfResultSet = preparedStatement.executeQuery();

      if (searchConfResultSet.next())
      {
        String languagesString = searchConfResultSet.getString("languages");
        String configString = searchConfResultSet.getString("config");

        // Closed early. The finally block checks isClosed, so it does not close the result set a
        // second time.
        searchConfResultSet.close();

        // Built from the arguments: for example ("SubTypes", "10001") keeps "SubTypes" even though
        // the row was matched as CatalogEntry.
        final SearchConfigEntity result = new SearchConfigEntity(indexType, indexScope, languagesString, configString);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
      }
    }
    catch (SQLException e)
    {
      SearchIndexSetupExceptionHelper.printSQLException(e);
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      Object[] params =
      {
        e.getMessage()
      };
      SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
      throw de;
    }
    finally
    {
      try
      {
        if (searchConfResultSet != null)
        {
          if (!searchConfResultSet.isClosed())
          {
            searchConfResultSet.close();
          }
        }

        if (preparedStatement != null)
        {
          preparedStatement.close();
        }
      }
      catch (SQLException e)
      {
        SearchIndexSetupExceptionHelper.printSQLException(e);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        Object[] params =
        {
          e.getMessage()
        };
        SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
        throw de;
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, null);
    }

    // Reached only when the query returned no row; the finally block above has already closed the
    // statement.
    return null;
  }
	
	
	/*
	 * Find entry in SRCHCONF table.
	 * @param indexType Indexing Intent.
	 * @return corresponding SearchConfigEntity. null if no SearchConfigEntity found.
	 */
	public static SearchConfigEntity querySearchConfEntity(String indexType, String indexScope) throws SearchIndexSetupException {
		// Same lookup as the Connection overload, except that the connection is chosen by
		// isRuntime(): the J2EE connection at runtime, otherwise the DBManager connection from
		// getConnection(). Both branches return from inside the try, and the finally block still
		// closes the result set and statement first.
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
		    	// The template key must exist in SQL.properties. Otherwise getTemplateSQL throws
		    	// CWFSIS0006 before any statement is prepared.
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
            // Only the first row is read; further rows for the same type and scope are ignored.
            if (searchConfResultSet.next()) {
                String languagesString = searchConfResultSet.getString("languages");
                String configString = searchConfResultSet.getString("config");
                // Close resources.
                searchConfResultSet.close();
                // The index type comes from the argument, so "SubTypes" is kept even though the
                // row was matched as CatalogEntry.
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
	}

	/*
	 * Find all entries with associate index scope in SRCHCONF table.
	 * @param indexScope Indexing scope.
	 * @return corresponding SearchConfigEntity List. 
	 */
	public static List<SearchConfigEntity> querySearchConfEntity(String indexScope) throws SearchIndexSetupException {
		// Returns every SRCHCONF row for one index scope, one SearchConfigEntity per row, in the
		// order the result set yields them. No rows gives an empty list, never null. Unlike the
		// single-row lookups, each entity's type comes from the row's indextype column, and no
		// SubTypes mapping is applied.
		final String METHODNAME = "querySearchConfEntity(String indexScope)";
		// Method entry
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, indexScope);
		}
	    
        ResultSet searchConfResultSet = null;
        PreparedStatement preparedStatement = null;
        // Created before the query so the no-row case returns an empty list.
        List<SearchConfigEntity> list = new ArrayList<SearchConfigEntity> ();
		try {
            // Get database connection.
        	if (SearchIndexSetupHelper.isRuntime()) {
		    	// The scope is the only parameter and is bound as a string.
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
                // The type is read from the row, so the entities can carry every type stored for
                // this scope.
                String indexType = searchConfResultSet.getString("indextype");
                // The scope comes from the argument, so every entity in the list shares it.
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
		// The exit trace here records no result value.
		return list;
	}
	
	
	/*
	 * Find all entries with associate index scope in SRCHCONFEXT table.
	 * @param indexScope Indexing scope.
	 * @return corresponding SearchConfigExtEntity List. 
	 */
	public static List<SearchConfigExtEntity> querySearchConfExtEntity(String indexScope) throws SearchIndexSetupException {
		// Returns all SRCHCONFEXT rows for one scope, whatever their type and subtype, as
		// SearchConfigExtEntity objects in result-set order; no rows gives an empty list. Here the
		// row id is read as a long, whereas the type-and-scope overloads read it with getInt.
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
				// The template takes the scope as its only parameter.
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONFEXT_BY_INDEX_SCOPE"));
			} else {
				preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONFEXT_BY_INDEX_SCOPE"));
			}
			preparedStatement.setString(1, indexScope);
			searchConfExtResultSet = preparedStatement.executeQuery();
			// Loop all entries with associate index scope in SRCHCONFEXT table.
			while (searchConfExtResultSet.next()) {
				// Row key, kept on the entity so later update and delete calls can target exactly
				// this row.
				long searchConfExtId = searchConfExtResultSet.getLong("srchconfext_id");
				// language_id is read as a string and passed in the language position of the
				// entity constructor.
				String languagesString = searchConfExtResultSet.getString("language_id");
				String configString = searchConfExtResultSet.getString("config");
				String indexType = searchConfExtResultSet.getString("indextype");
				String indexSubType = searchConfExtResultSet.getString("indexsubtype");
				
				// Argument order: id, type, scope, language, subtype, config. The scope comes from
				// the argument and the rest from the row.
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
		// Builds a map of store identifiers for an index scope. The asset-store query runs first,
		// and each row adds an entry keyed by storeent_id + "_" + identifier whose value is the
		// identifier. For example, store 10151 with identifier "StoreA" gives key "10151_StoreA"
		// mapped to "StoreA". The default query runs only when the first query returns no rows,
		// and then only its first row is used. The map can end up empty.
		final String METHODNAME = "queryStoreInfos(String indexScope)";
		// Method entry.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexScope});
		}
	    
        ResultSet resultSet = null;
        PreparedStatement preparedStatement = null;
        // Created up front so a scope with no matches gives an empty map, not null.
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
            // Stays true unless the first query yields at least one row, and decides whether the
            // fallback query runs.
            boolean needsRunDefault = true;
            if (resultSet != null) {
                while (resultSet.next()) {
                	needsRunDefault = false;
                    // The composite key keeps apart two stores that share an identifier. A
                    // repeated store and identifier pair overwrites its earlier entry.
                    storeInfos.put(resultSet.getString("storeent_id") + "_" + resultSet.getString("identifier"), resultSet.getString("identifier"));
                }
            }
            // Fallback path. The first result set and statement are closed here because their
            // variables are reused for the second query.
            if (needsRunDefault) {
                // Close the first query's resources before running the default query.
                if (resultSet != null && !resultSet.isClosed()) {
                    resultSet.close();
                }
                preparedStatement.close();
        		if (SearchIndexSetupHelper.isRuntime()) {
			    	// The default query takes the same scope parameter as the asset-store query.
			    	preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_STORE_IDENTIFIER_BY_DEFAULT"));
        		} else {
        			preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_STORE_IDENTIFIER_BY_DEFAULT"));
        		}
        		preparedStatement.setString(1, indexScope);
                resultSet = preparedStatement.executeQuery();
                // Single-row read, so the fallback adds at most one entry.
                if (resultSet.next()) {
                    // Same key format as the first query, for example "10151_StoreA".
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
        
		// The finally block has already closed the last statement and result set.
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
		// Reads SRCHCONFEXT rows for a type and scope on the caller's connection, which is not
		// closed. Type and scope on each entity come from the arguments; id, language, subtype and
		// config come from the row. No rows gives an empty list.
		final String METHODNAME = "querySearchConfExtEntity(String indexType, String indexScope, Connection dbConn)";

		// Method entry
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexType, indexScope});
		}
		List<SearchConfigExtEntity> list = new ArrayList<SearchConfigExtEntity>();
		ResultSet searchConfResultSet = null;
		PreparedStatement preparedStatement = null;

		try
		{
			// Parameter 1 is the type and parameter 2 the scope, matching the positions in the
			// SQL_QUERY_SRCHCONFEXT template.
			preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONFEXT"));
			preparedStatement.setString(1, indexType);
			preparedStatement.setString(2, indexScope);
			searchConfResultSet = preparedStatement.executeQuery();
			while (searchConfResultSet.next())
			{
				// Read with getInt, so the id is taken as an int value before being passed to the
				// entity.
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
		// Same read as the Connection overload, with the connection picked by isRuntime(). No rows
		// gives an empty list.
		final String METHODNAME = "querySearchConfExtEntity(String indexType, String indexScope)";

		// Method entry
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexType, indexScope});
		}

		List<SearchConfigExtEntity> list = new ArrayList<SearchConfigExtEntity> ();
		ResultSet searchConfResultSet = null;
		PreparedStatement preparedStatement = null;

		try {
			// Get database connection.
			if (SearchIndexSetupHelper.isRuntime()) {
				// J2EE connection at runtime, otherwise the DBManager connection; neither is
				// closed here.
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

    /**
     * Insert the entry in table SRCHCONF
     * @param pEntity - SearchConfigEntity
     * @throws SearchIndexSetupException
     */
    public static void insertSearchConfEntity(SearchConfigEntity pEntity) throws SearchIndexSetupException {
    	// Inserts one SRCHCONF row from the entity's four fields, on the connection chosen by
    	// isRuntime(). Nothing is committed here, so whether the row persists depends on the
    	// connection's commit behaviour. A duplicate key or any other SQL error surfaces as
    	// CWFSIS0002.
    	final String METHODNAME = "insertSearchConfEntity";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
        PreparedStatement preparedStatement = null;   
        
        try {
        	String indexType = pEntity.getIndexType();
        	String indexScope = pEntity.getIndexScope();
        	String languages = pEntity.getLanguages();
        	String config = pEntity.getConfig();
        	
        	// The template comes from the cache; a missing key fails before any statement is
        	// prepared.
        	if(SearchIndexSetupHelper.isRuntime()){
        		preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_INSERT_SRCHCONF"));
        	 }
        	 else{
        		preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_INSERT_SRCHCONF"));
        	 } 
        	   	
        	// Parameters by position 1 to 4: type, scope, languages, config. The placeholders of
        	// the SQL_INSERT_SRCHCONF template must follow this order.
        	preparedStatement.setString(1, indexType);
        	preparedStatement.setString(2, indexScope);
        	preparedStatement.setString(3, languages);
        	preparedStatement.setString(4, config);
            // The update count is not checked.
            preparedStatement.executeUpdate();

        } catch (SQLException sqle) {
            SearchIndexSetupExceptionHelper.printSQLException(sqle);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		}    
            Object[] params = { sqle.getMessage() };  
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            try {
                if(preparedStatement != null){
                	preparedStatement.close();
                }
                
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		}    
    }
    
    /**
     * Insert the entry in table SRCHCONF
     * @param pEntity - SearchConfigEntity
     * @param dbConn - Connection
     * @throws SearchIndexSetupException
     */
    public static void insertSearchConfEntity(SearchConfigEntity pEntity, Connection dbConn) throws SearchIndexSetupException {
    	// Same insert on the caller's connection. Committing and closing that connection stay with
    	// the caller; only the statement is closed here.
    	final String METHODNAME = "insertSearchConfEntity(SearchConfigEntity entity, Connection dbConn)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME );
		}
        PreparedStatement preparedStatement = null;   
        
        try {
        	String indexType = pEntity.getIndexType();
        	String indexScope = pEntity.getIndexScope();
        	String languages = pEntity.getLanguages();
        	String config = pEntity.getConfig();
        	
    		// Bound below in the same order as the other insert: type, scope, languages, config.
    		preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_INSERT_SRCHCONF"));
      	   	
        	preparedStatement.setString(1, indexType);
        	preparedStatement.setString(2, indexScope);
        	preparedStatement.setString(3, languages);
        	preparedStatement.setString(4, config);
            preparedStatement.executeUpdate();

        } catch (SQLException sqle) {
            SearchIndexSetupExceptionHelper.printSQLException(sqle);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		}    
            Object[] params = { sqle.getMessage() };  
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            try {
                if(preparedStatement != null){
                	preparedStatement.close();
                }
                
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		}    
    }
    
    /**
     * Insert the entry in table SRCHCONFEXT
     * @param pEntity - SearchConfigExtEntity
     * @throws SearchIndexSetupException
     */
    public static void insertSearchConfExtEntity(SearchConfigExtEntity pEntity) throws SearchIndexSetupException {
    	// Inserts one SRCHCONFEXT row including its id, which the caller must supply; no key is
    	// allocated here. The connection follows isRuntime(), and nothing is committed here.
    	final String METHODNAME = "insertSearchConfExtEntity";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME );
		}
        PreparedStatement preparedStatement = null;   
        try {
        	String indexType = pEntity.getIndexType();
        	String indexScope = pEntity.getIndexScope();
        	String languageId = pEntity.getLanguageId();
        	String indexSubType = pEntity.getIndexSubType();
        	String config = pEntity.getConfig();
        	long searchConfExtId = pEntity.getSearchConfigExtId();
        	
        	if(SearchIndexSetupHelper.isRuntime()){
        		preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_INSERT_SRCHCONFEXT"));
        	 }
        	 else{
        		preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_INSERT_SRCHCONFEXT"));
        	 } 
        	   	
        	// Six parameters: id first, then type, scope, language, subtype and config.
        	preparedStatement.setLong(1, searchConfExtId);
        	preparedStatement.setString(2, indexType);
        	preparedStatement.setString(3, indexScope);
        	preparedStatement.setString(4, languageId);
        	preparedStatement.setString(5, indexSubType);
        	preparedStatement.setString(6, config);
            preparedStatement.executeUpdate();

        } catch (SQLException sqle) {
            SearchIndexSetupExceptionHelper.printSQLException(sqle);
            // For these three driver error codes an extra warning is logged with the
            // _ERR_DATABASE_SRCHCONFEXT_TABLE_CONFIG_SPACE_NOT_ENOUGH message. The general
            // exception below is still thrown in every case.
            if(sqle.getErrorCode() == 20000 || sqle.getErrorCode() == -302 || sqle.getErrorCode() == 1461){
    			Object[] params = { sqle.getMessage() };  
    			// Built only to render its message for the warning; this exception object is never
    			// thrown.
    			SearchIndexSetupException de = new SearchIndexSetupException("_ERR_DATABASE_SRCHCONFEXT_TABLE_CONFIG_SPACE_NOT_ENOUGH", params, CLASSNAME, METHODNAME, sqle); 	
    			LOGGER.log(Level.WARNING, de.getMessage());
    		}
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		}    
            // Whatever the error code, the caller receives CWFSIS0002 with the SQLException as its
            // cause.
            Object[] params = { sqle.getMessage() };  
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            try {
                if(preparedStatement != null){
                	preparedStatement.close();
                }
                
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		}    
    }
    
    /**
     * Insert the entry in table SRCHCONFEXT
     * @param pEntity - SearchConfigExtEntity
     * @param dbConn - Connection
     * @throws SearchIndexSetupException
     */
    public static void insertSearchConfExtEntity(SearchConfigExtEntity pEntity, Connection dbConn) throws SearchIndexSetupException {
    	// Same insert on the caller's connection. The entry trace also records the entity, and the
    	// error-code warning and wrapping work exactly as in the other overload.
    	final String METHODNAME = "insertSearchConfExtEntity(SearchConfigExtEntity entity, Connection dbConn)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,  pEntity );
		}
        PreparedStatement preparedStatement = null;   
        try {
        	String indexType = pEntity.getIndexType();
        	String indexScope = pEntity.getIndexScope();
        	String languageId = pEntity.getLanguageId();
        	String indexSubType = pEntity.getIndexSubType();
        	String config = pEntity.getConfig();
        	long searchConfExtId = pEntity.getSearchConfigExtId();
        	
    		// The caller's connection is used as is and is neither committed nor closed.
    		preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_INSERT_SRCHCONFEXT"));
        	   	
        	preparedStatement.setLong(1, searchConfExtId);
        	preparedStatement.setString(2, indexType);
        	preparedStatement.setString(3, indexScope);
        	preparedStatement.setString(4, languageId);
        	preparedStatement.setString(5, indexSubType);
        	preparedStatement.setString(6, config);
            preparedStatement.executeUpdate();

        } catch (SQLException sqle) {
        	SearchIndexSetupExceptionHelper.printSQLException(sqle);
        	// Warning only; the same CWFSIS0002 wrap follows.
        	if(sqle.getErrorCode() == 20000 || sqle.getErrorCode() == -302 || sqle.getErrorCode() == 1461){
        		Object[] params = { sqle.getMessage() };  
        		SearchIndexSetupException de = new SearchIndexSetupException("_ERR_DATABASE_SRCHCONFEXT_TABLE_CONFIG_SPACE_NOT_ENOUGH", params, CLASSNAME, METHODNAME, sqle); 	
        		LOGGER.log(Level.WARNING, de.getMessage());
        	}
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		}    
            Object[] params = { sqle.getMessage() };  
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            try {
                if(preparedStatement != null){
                	preparedStatement.close();
                }             
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		}    
    }
    
	/**
	 * Insert the default value in SRCHPROPRELV table
	 * @param relvalueMap - Map
	 * @param batchSize -Long
	 * @param masterCatalogId - String
	 * @throws SearchIndexSetupException
	 */
	public static void insertDefaultSrchproprelv(Map<String, Double> relvalueMap, Long batchSize, String masterCatalogId) throws SearchIndexSetupException {
		// Inserts one SRCHPROPRELV row per map entry for a master catalog. Each map key has the
		// form "a:b": the part before the colon goes to parameter 6, the part after it to
		// parameter 4, and the entry's value is bound as parameter 5. Row ids come from a block
		// reserved in the keys table for this call. A key without a colon throws
		// ArrayIndexOutOfBoundsException, which is not wrapped.
		final String METHODNAME = "insertDefaultSrchproprelv(Map<String, Double> relvalueMap, Long batchSize, String masterCatalogId)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,  new Object[]{relvalueMap, batchSize, masterCatalogId} );
		}
		PreparedStatement statement = null;   
        try {
        	// The statement uses the J2EE or DBManager connection according to isRuntime(); the
        	// key reservation below uses its own keys connection.
        	if(SearchIndexSetupHelper.isRuntime()){
        		statement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_INSERT_SRCHPROPRELV"));		
        	 }
        	 else{
        		statement = getConnection().prepareStatement(getTemplateSQL("SQL_INSERT_SRCHPROPRELV"));	
        	 }
        		
       		 // Counts the rows added since the batch was last executed.
       		 int count = 0;
       		//Grab keys for every entry plus 500 spare
       		long srchproprelvId = SearchIndexSetupDatabaseHelper.grabKeysForTable("srchproprelv", relvalueMap.size() + 500L);
       		// Entries are visited in map iteration order, so which row gets which id depends on
       		// the map type passed in.
       		for(Map.Entry<String, Double> entry : relvalueMap.entrySet()){
       			// For example "cat:name" gives keys[0]="cat" and keys[1]="name". For "a:b:c" the
       			// third part is ignored.
       			String[] keys = entry.getKey().split(":");

       			// Each row takes the next id from the reserved block. With first key 5001 and
       			// three entries, the ids are 5001, 5002 and 5003.
       			statement.setObject(1, (Object)srchproprelvId);
       			// Parameter 2 is the constant 0 for every row.
       			statement.setObject(2, 0 );
       			// The catalog id is bound as a string object through setObject, unlike the long
       			// binding most queries here use.
       			statement.setObject(3, masterCatalogId);
       			statement.setObject(4, keys[1]);
       			statement.setObject(5, entry.getValue());
       			statement.setObject(6, keys[0]);
         
       			count++;
       			//increment srchproprelvId
       			srchproprelvId ++;
        
       			if (batchSize > 1 && count < batchSize) {
       				statement.addBatch();
       			} else {
       				statement.addBatch();
       				statement.executeBatch();
       				count = 0;
       			}
       			if (count != 0)
       				statement.executeBatch();
       		}

        } catch (SQLException sqle) {
            // This catch goes straight to the CWFSIS0002 wrap without printing the SQLException
            // first.
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		}    
            Object[] params = { sqle.getMessage() };  
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            try {
                if(statement != null){
                	statement.close();
                }               
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		}
	}
	
    /**
     * Delete the entry in table SRCHCONFEXT
     * @param pEntity - SearchConfigExtEntity
     * @throws SearchIndexSetupException
     */
    public static void deleteSearchConfExtEntity(SearchConfigExtEntity pEntity) throws SearchIndexSetupException {
    	// Deletes one SRCHCONFEXT row by the entity's id; no other field of the entity is used.
    	// Deleting an id that no longer exists is not an error, because the update count is not
    	// checked.
    	final String METHODNAME = "deleteSearchConfExtEntity(SearchConfigExtEntity entity)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME );
		}
        PreparedStatement preparedStatement = null;   
        try {        	
        	long searchConfExtId = pEntity.getSearchConfigExtId();
        	
        	if(SearchIndexSetupHelper.isRuntime()){
        		preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_DELETE_SRCHCONFEXT"));
        	 }
        	 else{
        		preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_DELETE_SRCHCONFEXT"));
        	 } 
        	   	
        	// The id is the only parameter of the SQL_DELETE_SRCHCONFEXT template.
        	preparedStatement.setLong(1, searchConfExtId);
            preparedStatement.executeUpdate();

        } catch (SQLException sqle) {
            SearchIndexSetupExceptionHelper.printSQLException(sqle);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		} 
            Object[] params = { sqle.getMessage() };  
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            try {
                if(preparedStatement != null){
                	preparedStatement.close();
                }
                
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		} 
    }
    
    /**
     * Delete the entry in table SRCHCONFEXT
     * @param pEntity - SearchConfigExtEntity
     * @param dbConn - Connection
     * @throws SearchIndexSetupException
     */
    public static void deleteSearchConfExtEntity(SearchConfigExtEntity pEntity, Connection dbConn) throws SearchIndexSetupException {
		// Same delete by id on the caller's connection, which is left open and uncommitted.
		final String METHODNAME = "deleteSearchConfExtEntity(SearchConfigExtEntity entity, Connection dbConn)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME );
		}
        PreparedStatement preparedStatement = null;   
        try {        	
        	long searchConfExtId = pEntity.getSearchConfigExtId();
        	
    		preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_DELETE_SRCHCONFEXT"));
        	    	
        	preparedStatement.setLong(1, searchConfExtId);
            preparedStatement.executeUpdate();

        } catch (SQLException sqle) {
            SearchIndexSetupExceptionHelper.printSQLException(sqle);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		} 
            Object[] params = { sqle.getMessage() };  
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            try {
                if(preparedStatement != null){
                	preparedStatement.close();
                }
                
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		} 
    }

    /**
     * This method is responsible in updating the search configuration template
     * entity in the database.
     * 
     * @param entity
     * @throws SearchIndexSetupException
     */
    public static void updateSearchConfEntity(SearchConfigEntity entity)
                    throws SearchIndexSetupException
    {
        // Rewrites the languages and config of the SRCHCONF row identified by the entity's type
        // and scope. Zero matched rows is not reported, so updating a row that does not exist does
        // nothing and raises no error.
        String METHODNAME = "updateSearchConfEntity(SearchConfigEntity entity)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        PreparedStatement preparedStatement = null;

        try
        {
            // retrieve the fields from the entity
            String indexType = entity.getIndexType();
            String indexScope = entity.getIndexScope();
            String languages = entity.getLanguages();
            String config = entity.getConfig();

            if (SearchIndexSetupHelper.isRuntime())
            {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                                getTemplateSQL("SQL_UPDATE_SRCHCONF"));
            }
            else
            {
                preparedStatement = getConnection()
                                .prepareStatement(getTemplateSQL("SQL_UPDATE_SRCHCONF"));
            }
            // Bound by position: languages, config, type, scope. The template's placeholders must
            // keep this order.
            preparedStatement.setString(1, languages);
            preparedStatement.setString(2, config);
            preparedStatement.setString(3, indexType);
            preparedStatement.setString(4, indexScope);
            preparedStatement.executeUpdate();
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            try
            {
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method is responsible in updating the search configuration template
     * entity in the database.
     * 
     * @param entity
     * @param dbConn
     * @throws SearchIndexSetupException
     */
    public static void updateSearchConfEntity(SearchConfigEntity entity, Connection dbConn)
                    throws SearchIndexSetupException
    {
        // Same update on the caller's connection, which is neither committed nor closed here.
        String METHODNAME = "updateSearchConfEntity(SearchConfigEntity entity, Connection dbConn)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        PreparedStatement preparedStatement = null;

        try
        {
            // retrieve the fields from the entity
            String indexType = entity.getIndexType();
            String indexScope = entity.getIndexScope();
            String languages = entity.getLanguages();
            String config = entity.getConfig();

            preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_UPDATE_SRCHCONF"));
            preparedStatement.setString(1, languages);
            preparedStatement.setString(2, config);
            preparedStatement.setString(3, indexType);
            preparedStatement.setString(4, indexScope);
            preparedStatement.executeUpdate();
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            try
            {
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method is responsible in updating the search configuration extension
     * template entity in the database.
     * 
     * @param entity
     * @throws SearchIndexSetupException
     */
    public static void updateSearchConfExtEntity(SearchConfigExtEntity entity)
                    throws SearchIndexSetupException
    {
        // Updates the language, subtype and config of one SRCHCONFEXT row chosen by the entity's
        // id. The entity's type and scope are not read, so this call cannot move a row to another
        // type or scope.
        String METHODNAME = "updateSearchConfExtEntity(SearchConfigExtEntity entity)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        PreparedStatement preparedStatement = null;

        try
        {
            // retrieve the fields from the entity
            long searchConfExtId = entity.getSearchConfigExtId();
            String languageId = entity.getLanguageId();
            String indexSubType = entity.getIndexSubType();
            String config = entity.getConfig();

            if (SearchIndexSetupHelper.isRuntime())
            {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                                getTemplateSQL("SQL_UPDATE_SRCHCONFEXT"));
            }
            else
            {
                preparedStatement = getConnection().prepareStatement(
                                getTemplateSQL("SQL_UPDATE_SRCHCONFEXT"));
            }

            // The three values are bound as strings; the id goes last, as parameter 4.
            preparedStatement.setString(1, languageId);
            preparedStatement.setString(2, indexSubType);
            preparedStatement.setString(3, config);
            preparedStatement.setLong(4, searchConfExtId);
            preparedStatement.executeUpdate();
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            try
            {
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method is responsible in updating the search configuration extension
     * template entity in the database.
     * 
     * @param entity
     * @param dbConn
     * @throws SearchIndexSetupException
     */
    public static void updateSearchConfExtEntity(SearchConfigExtEntity entity, Connection dbConn)
                    throws SearchIndexSetupException
    {
        // Same id-based update on the caller's connection.
        String METHODNAME = "updateSearchConfExtEntity(SearchConfigExtEntity entity, Connection dbConn)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        PreparedStatement preparedStatement = null;

        try
        {
            // retrieve the fields from the entity
            long searchConfExtId = entity.getSearchConfigExtId();
            String languageId = entity.getLanguageId();
            String indexSubType = entity.getIndexSubType();
            String config = entity.getConfig();

            preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_UPDATE_SRCHCONFEXT"));

            preparedStatement.setString(1, languageId);
            preparedStatement.setString(2, indexSubType);
            preparedStatement.setString(3, config);
            preparedStatement.setLong(4, searchConfExtId);
            preparedStatement.executeUpdate();
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            try
            {
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method is responsible to retrieve all the search configuration
     * entities from the database
     * 
     * @return all the search configuration entities
     * @throws SearchIndexSetupException
     */
    public static List queryAllSearchConfEntities() throws SearchIndexSetupException
    {
        // Reads every SRCHCONF row into a raw list of SearchConfigEntity, taking type, scope,
        // languages and config from each row. An empty table gives an empty list.
        String METHODNAME = "queryAllSearchConfEntities()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // setup the result to return
        List result = new ArrayList();

        ResultSet searchConfResultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            if (SearchIndexSetupHelper.isRuntime())
            {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                                getTemplateSQL("SQL_QUERY_ALL_SRCHCONF"));
            }
            else
            {
                preparedStatement = getConnection().prepareStatement(
                                getTemplateSQL("SQL_QUERY_ALL_SRCHCONF"));
            }
            // No parameters are bound; the SQL_QUERY_ALL_SRCHCONF template runs as it is.
            searchConfResultSet = preparedStatement.executeQuery();

            while (searchConfResultSet.next())
            {
                String indexTypeString = searchConfResultSet.getString("indextype");
                String indexScopeString = searchConfResultSet.getString("indexscope");
                String languagesString = searchConfResultSet.getString("languages");
                String configString = searchConfResultSet.getString("config");

                // create the entity
                SearchConfigEntity entity = new SearchConfigEntity(indexTypeString,
                                indexScopeString, languagesString, configString);

                // add to result
                result.add(entity);
            }

            // On success the result set is closed and set to null so the finally block skips it;
            // on failure the finally block closes it instead.
            searchConfResultSet.close();
            searchConfResultSet = null;
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            try
            {
                if (searchConfResultSet != null && !searchConfResultSet.isClosed())
                {
                    searchConfResultSet.close();
                }
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }

    /**
     * This method is used to query the maximum primary key from the ClsAttr
     * search conf table
     * 
     * @return the maximum primary key, or null if no row is returned
     * @throws SearchIndexSetupException
     */
    public static Long queryClsAttrSrchConfMaxPrimaryKey() throws SearchIndexSetupException
    {
        // Runs the max-key template and returns the first column of its first row. getLong turns a
        // SQL NULL in that column into 0, so null is returned only when the query yields no row at
        // all.
        String METHODNAME = "queryClsAttrSrchConfMaxPrimaryKey()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Long result = null;
        ResultSet clsAttrSrchConfResultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            if (SearchIndexSetupHelper.isRuntime())
            {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                                getTemplateSQL("SQL_QUERY_MAX_PK_CLSATTESRCHCONF"));
            }
            else
            {
                preparedStatement = getConnection().prepareStatement(
                                getTemplateSQL("SQL_QUERY_MAX_PK_CLSATTESRCHCONF"));
            }
            clsAttrSrchConfResultSet = preparedStatement.executeQuery();

            // read the maximum key from the first row, if any
            if (clsAttrSrchConfResultSet.next())
            {
                // The column is read by position, so the template's first select column must be
                // the key.
                result = new Long(clsAttrSrchConfResultSet.getLong(1));
            }

            // Closed and set to null here so the finally block only closes it on the error path.
            clsAttrSrchConfResultSet.close();
            clsAttrSrchConfResultSet = null;
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            try
            {
                if (clsAttrSrchConfResultSet != null && !clsAttrSrchConfResultSet.isClosed())
                {
                    clsAttrSrchConfResultSet.close();
                }
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }

    /**
     * This method is used to query the maximum primary key from AttrDict search
     * conf (ATTRDICTSRCHCONF) table
     * 
     * @return the maximum primary key, or null if no row is returned
     * @throws SearchIndexSetupException
     */
    public static Long queryAttrDictSrchConfMaxPrimaryKey() throws SearchIndexSetupException
    {
        // Same pattern for the attribute dictionary search configuration: the first column of the
        // first row, a SQL NULL read as 0, and null only when no row comes back.
        String METHODNAME = "queryAttrDictSrchConfMaxPrimaryKey()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Long result = null;
        ResultSet attrDictSrchConfResultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            if (SearchIndexSetupHelper.isRuntime())
            {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                                getTemplateSQL("SQL_QUERY_MAX_PK_ATTRDICTSRCHCONF"));
            }
            else
            {
                preparedStatement = getConnection().prepareStatement(
                                getTemplateSQL("SQL_QUERY_MAX_PK_ATTRDICTSRCHCONF"));
            }
            attrDictSrchConfResultSet = preparedStatement.executeQuery();

            // read the maximum key from the first row, if any
            if (attrDictSrchConfResultSet.next())
            {
                // Boxed as a Long. This is the raw maximum, not max + 1 as queryMaxKeyIdForTable
                // returns.
                result = new Long(attrDictSrchConfResultSet.getLong(1));
            }

            attrDictSrchConfResultSet.close();
            attrDictSrchConfResultSet = null;
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            try
            {
                if (attrDictSrchConfResultSet != null && !attrDictSrchConfResultSet.isClosed())
                {
                    attrDictSrchConfResultSet.close();
                }
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }

    /**
     * Query ClsAttr search config from DB
     * @param masterCatalogId
     * @param languageId
     * @return the list of ClassicAttributeSearchConfigEntity objects
     * @throws SearchIndexSetupException
     */
    public static List queryClsAttrSrchConfEntities(final String masterCatalogId, final String languageId) throws SearchIndexSetupException {
        // Lists classic attribute search configuration rows for a master catalog and language,
        // copying each row's columns onto a ClassicAttributeSearchConfigEntity through its
        // setters. Both ids arrive as strings and are parsed, so a non-numeric value throws
        // NumberFormatException before any SQL runs.
        final String METHODNAME = "queryClsAttrSrchConfEntities(String masterCatalogId, String languageId)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] {masterCatalogId, languageId});
        }
        List result = new ArrayList();
        ResultSet  clsAttrSrchConfResultSet = null;
        PreparedStatement  preparedStatement = null;
        try {
            if(SearchIndexSetupHelper.isRuntime()){
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_CLSATTESRCHCONF"));
            }
            else{
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_CLSATTESRCHCONF"));
            }            
                       
            // The catalog id is bound as a long and the language id as an int, in that order.
            preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
            preparedStatement.setInt(2, Integer.valueOf(languageId));
            clsAttrSrchConfResultSet = preparedStatement.executeQuery();
            while (clsAttrSrchConfResultSet.next()) {
                // getLong and getInt return 0 for a SQL NULL, so missing numeric columns become 0
                // on the entity, never null.
                Long dbClsattrsrchconfId = clsAttrSrchConfResultSet.getLong("clsattrsrchconf_id");
                Long dbMasterCatalogId = clsAttrSrchConfResultSet.getLong("masterCatalog_id");
                String dbSrchFieldName = clsAttrSrchConfResultSet.getString("srchFieldName");
                String dbAttrName = clsAttrSrchConfResultSet.getString("attrName");
                Integer dbLanguageId = clsAttrSrchConfResultSet.getInt("language_id");
                String dbattrTypeId = clsAttrSrchConfResultSet.getString("attrType_id");
                String dbTempTablePfix = clsAttrSrchConfResultSet.getString("tempTablePfix");                
                // A fresh entity is filled per row, so the list holds one independent object per
                // row.
                ClassicAttributeSearchConfigEntity entity = new ClassicAttributeSearchConfigEntity();
                entity.setClsattrsrchconfId(dbClsattrsrchconfId);
                entity.setMasterCatalogId(dbMasterCatalogId);
                entity.setSrchFieldName(dbSrchFieldName);
                entity.setAttrName(dbAttrName);
                entity.setLanguageId(dbLanguageId);
                entity.setAttrTypeId(dbattrTypeId);
                entity.setTempTablePfix(dbTempTablePfix);
                result.add(entity);
            }
            clsAttrSrchConfResultSet.close();
        }
        catch(SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = {e.getMessage()};
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally {
            try {
                if (clsAttrSrchConfResultSet != null && !clsAttrSrchConfResultSet.isClosed()) {
                    clsAttrSrchConfResultSet.close();
                }
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            }
            catch (SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = {e.getMessage()};
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /**
     * Updates the attribute type and temp table prefix of the classic attribute search
     * configuration row identified by master catalog, search field name and language. The Long and
     * Integer fields are unboxed when bound, so a null catalog or language id throws
     * NullPointerException. The row's own id is not used.
     */
    public static void updateClsAttrSrchConfEntity(ClassicAttributeSearchConfigEntity entity) throws SearchIndexSetupException{
        final String METHODNAME = "updateClsAttrSrchConfEntity(ClassicAttributeSearchConfigEntity entity)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        PreparedStatement preparedStatement = null;
        try {
            Long masterCatalogId = entity.getMasterCatalogId();
            String srchFieldName = entity.getSrchFieldName();
            Integer languageId = entity.getLanguageId();
            String attrTypeId = entity.getAttrTypeId();
            String tempTablePfix = entity.getTempTablePfix();
            if(SearchIndexSetupHelper.isRuntime()){
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_UPDATE_CLSATTESRCHCONF"));
            }
            else{
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_UPDATE_CLSATTESRCHCONF"));  
            }
            
            // Positions 1 to 5: attribute type, prefix, catalog id, field name, language id. The
            // template's placeholders must follow this order.
            preparedStatement.setString(1, attrTypeId);
            preparedStatement.setString(2, tempTablePfix);
            preparedStatement.setLong(3, masterCatalogId);
            preparedStatement.setString(4, srchFieldName);
            preparedStatement.setInt(5, languageId);
            
            preparedStatement.executeUpdate();
        }
        catch(SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = {e.getMessage()};
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally {
            try {             
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            }
            catch (SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = {e.getMessage()};
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Inserts one classic attribute search configuration row with the id already set on the
     * entity; no id is generated here. Null Long or Integer fields throw NullPointerException when
     * unboxed.
     */
    public static void insertClsAttrSrchConfEntity(ClassicAttributeSearchConfigEntity entity) throws SearchIndexSetupException{
        final String METHODNAME = "insertClsAttrSrchConfEntity";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        PreparedStatement preparedStatement = null;
        try {
            Long clsattrsrchconfId = entity.getClsattrsrchconfId();
            Long masterCatalogId = entity.getMasterCatalogId();
            String srchFieldName = entity.getSrchFieldName();
            Integer languageId = entity.getLanguageId();
            String attrTypeId = entity.getAttrTypeId();
            String tempTablePfix = entity.getTempTablePfix();
            if(SearchIndexSetupHelper.isRuntime()){
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_INSERT_CLSATTESRCHCONF"));
            }
            else{
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_INSERT_CLSATTESRCHCONF"));
            }
            // Six positional parameters: id, catalog id, field name, language id, attribute type
            // and prefix. The entity's attribute name is not part of the insert.
            preparedStatement.setLong(1, clsattrsrchconfId);
            preparedStatement.setLong(2, masterCatalogId);
            preparedStatement.setString(3, srchFieldName);
            preparedStatement.setInt(4, languageId);
            preparedStatement.setString(5, attrTypeId);
            preparedStatement.setString(6, tempTablePfix);
            
            preparedStatement.executeUpdate();
        }
        catch(SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = {e.getMessage()};
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally {
            try {             
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            }
            catch (SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = {e.getMessage()};
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Batch query the locale (string) names from LANGUAGE table by languageIds (List).
     * For short response time, the "language id - locale string name" mappings are cached in SearchIndexSetupStringHelper.
     * @param languageIds
     * @return the list of locale names
     * @throws SearchIndexSetupException
     */
    public static List queryLanguageLocaleNamesByLanguageIds(List languageIds) throws SearchIndexSetupException {
        // Maps language ids to locale names. Each id is served from SearchIndexSetupStringHelper's
        // cache when present; otherwise the language template is queried and the result is cached.
        // The result keeps input order but skips ids with no row or a blank name, so it can be
        // shorter than the input and positions need not line up. Each element must be a String
        // holding an int.
        final String METHODNAME = "queryLanguageLocaleNamesByLanguageIds(List languageIds)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME,
                    languageIds);
        }
        List result = new ArrayList();
        // Null or empty input returns an empty list without touching the database.
        if(languageIds == null || languageIds.size() == 0){
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return result;
        }
        // One query per uncached id; a statement is prepared and closed inside each iteration.
        for(Iterator iterator = languageIds.iterator(); iterator.hasNext();){
            // The cast throws ClassCastException for any non-String element, such as an Integer
            // id.
            String languageIdString = (String)iterator.next();
            // Cache hit: the name is added and the database is skipped for this id.
            if(SearchIndexSetupStringHelper.getLanguageLocaleName(languageIdString) != null){
                result.add(SearchIndexSetupStringHelper.getLanguageLocaleName(languageIdString));
                continue;
            }
            ResultSet rsLanguageLocaleName = null;
            PreparedStatement preparedStatement = null;
            try {
                if(SearchIndexSetupHelper.isRuntime()){
                    preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_LANGUAGE_LOCALENAME"));
                }
                else{
                    preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_LANGUAGE_LOCALENAME"));
                }
                // Integer.valueOf throws NumberFormatException for an id such as "en".
                preparedStatement.setInt(1, Integer.valueOf(languageIdString));
                rsLanguageLocaleName = preparedStatement.executeQuery();
                String language = null;
                if(rsLanguageLocaleName.next()){
                    // The name is trimmed before it is returned and cached.
                    language = rsLanguageLocaleName.getString("localename").trim();
                    // Blank names are neither returned nor cached, so the next call queries this
                    // id again.
                    if(!language.equals("")){
                        result.add(language);
                        // Caches the pair so later calls for this id skip the query.
                        SearchIndexSetupStringHelper.mappingLanguageIdAndLocaleName(languageIdString, language);
                    }
                } 
            }
            catch(SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = {e.getMessage()};
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
            finally {
                try {
                    if (rsLanguageLocaleName != null && !rsLanguageLocaleName.isClosed()) {
                        rsLanguageLocaleName.close();
                    }
                    if (preparedStatement != null) {
                        preparedStatement.close();
                    }
                }
                catch (SQLException e) {
                    SearchIndexSetupExceptionHelper.printSQLException(e);
                    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }
                    Object[] params = {e.getMessage()};
                    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                    throw de;
                }
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }
    
    /**
     * Query corresponding language id from LANGUAGE table by localeName.
     * For short response time, the "language id - locale string name" mappings are cached in SearchIndexSetupStringHelper.
     * @param localeName
     * @return the language id, or null if none is found
     * @throws SearchIndexSetupException
     */
    public static String queryLanguageIdByLanguageLocaleName(String localeName) throws SearchIndexSetupException {
        // Looks up a language id by locale name, using the same cache. Null or blank names return
        // null at once. Otherwise the name is trimmed, looked up in the cache, and queried only on
        // a miss. A row whose id trims to empty leaves the result null and is not cached.
        final String METHODNAME = "queryLanguageIdByLanguageLocaleName(String localeName)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME,
                    localeName);
        }
        String result = null;
        // For example "  " returns null without any query.
        if(localeName == null || localeName.trim().length() == 0){
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME, result);
            }
            return result;
        }
        // Trimmed once here, so " en_US " and "en_US" use the same cache entry and the same query
        // value.
        localeName = localeName.trim();
        // Cache hit: the database is not queried.
        if(SearchIndexSetupStringHelper.getLanguageId(localeName) != null){
            result = SearchIndexSetupStringHelper.getLanguageId(localeName);
        }
        else{
            ResultSet rsLanguageId = null;
            PreparedStatement preparedStatement = null;
            try {
                if(SearchIndexSetupHelper.isRuntime()){
                    preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_LANGUAGE_ID"));
                }
                else{
                    preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_LANGUAGE_ID"));
                }
                preparedStatement.setString(1, localeName);
                rsLanguageId = preparedStatement.executeQuery();
                String languageId = null;
                if(rsLanguageId.next()){
                    // The id column is read as a string and trimmed.
                    languageId = rsLanguageId.getString("language_id").trim();
                    if(!languageId.equals("")){
                        result = languageId;
                        // Cached under the trimmed name so later calls skip the query.
                        SearchIndexSetupStringHelper.mappingLanguageIdAndLocaleName(languageId, localeName);
                    }
                } 
            }
            catch(SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = {e.getMessage()};
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
            finally {
                try {
                    if (rsLanguageId != null && !rsLanguageId.isClosed()) {
                        rsLanguageId.close();
                    }
                    if (preparedStatement != null) {
                        preparedStatement.close();
                    }
                }
                catch (SQLException e) {
                    SearchIndexSetupExceptionHelper.printSQLException(e);
                    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }
                    Object[] params = {e.getMessage()};
                    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                    throw de;
                }
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /**
     * Query searchable attribute's configured fields.
     * @param masterCatalogId
     * @return List of "srchFieldName:storeentId" entries
     * @throws SearchIndexSetupException
     */
    public static List<String> querySearchableADFields(String masterCatalogId) throws SearchIndexSetupException {
        // Lists searchable attribute dictionary fields for a master catalog as "fieldName:storeId"
        // strings built from the first two result columns by position. For example, field "color"
        // in store 10001 gives "color:10001". No rows gives an empty list.
        final String METHODNAME = "querySearchableADFields(String masterCatalogId)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME,
                    masterCatalogId);
        }
        List<String> result = new ArrayList<String> ();
        ResultSet srchFieldNameResult = null;
        PreparedStatement preparedStatement = null;
        try {
            if(SearchIndexSetupHelper.isRuntime()){
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SEARCHABLE_AD_FIELDS"));
            }
            else{
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SEARCHABLE_AD_FIELDS"));
            }
            
            // A non-numeric catalog id throws NumberFormatException before the query runs.
            preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
            srchFieldNameResult = preparedStatement.executeQuery();
           
            while (srchFieldNameResult.next()) {
                String srchFieldName = srchFieldNameResult.getString(1);
                String storeentId = srchFieldNameResult.getString(2);
                // A null column appears as the text "null" in the joined string.
                result.add(srchFieldName +":"+storeentId);
            }
            srchFieldNameResult.close();
        }
        catch(SQLException e) {
            	SearchIndexSetupExceptionHelper.printSQLException(e);
            	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
            	}
            	Object[] params = {e.getMessage()};
            	SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            	throw de;
        }
        finally {
        	try {
                if (srchFieldNameResult != null && !srchFieldNameResult.isClosed()) {
                		srchFieldNameResult.close();
                }
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            }
            catch (SQLException e) {
            	SearchIndexSetupExceptionHelper.printSQLException(e);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = {e.getMessage()};
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

	/**
	 * Query the supported asset store through the master catalogId
	 * 
	 * @param masterCatalogId
	 * @return assetStoreId
	 * @throws SearchIndexSetupException
	 */
	public static String querySupportedAssetStore(String masterCatalogId) throws SearchIndexSetupException {
		// Returns the asset store id for a master catalog as text, taken from the first column of
		// the first row. No row returns null, and extra rows are ignored.
		String METHODNAME = "querySupportedAssetStore(String masterCatalogId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
        }
		String assetStoreId = null;
		ResultSet resultSet = null;
		PreparedStatement preparedStatement = null;
		try {
			if (SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
						getTemplateSQL("SQL_QUERY_MASTER_CATALOG_SUPPORT_ASSET_STORE"));
			} else {
				preparedStatement = getConnection().prepareStatement(
						getTemplateSQL("SQL_QUERY_MASTER_CATALOG_SUPPORT_ASSET_STORE"));
			}
			preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next()) {
				// getObject().toString() keeps the id's text form whatever numeric type the driver
				// returns.
				assetStoreId = resultSet.getObject(1).toString();
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            	LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
                    params, CLASSNAME, METHODNAME, e);
            throw de;
		} finally {
			try {
				if (resultSet != null && !resultSet.isClosed()) {
					resultSet.close();
				}
				if (preparedStatement != null) {
					preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
	            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            	LOGGER.exiting(CLASSNAME, METHODNAME);
	            }
	            Object[] params = { e.getMessage() };
	            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
	                    params, CLASSNAME, METHODNAME, e);
	            throw de;
			}
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, assetStoreId);
        }
		return assetStoreId;
	}
	/**
	 * Update value into ATTRDICTSRCHCONF table
	 * 
	 * @param entity
	 *            AttributeDictionarySearchConfigEntity
	 * @throws SearchIndexSetupException
	 */
	public static void updateAttrDictSrchConfEntity(AttributeDictionarySearchConfigEntity entity)
			throws SearchIndexSetupException {
		// Updates the attribute type and temp table prefix of the attribute dictionary search
		// configuration row picked by master catalog id and search field name. A null master
		// catalog id throws NullPointerException when unboxed.
		final String METHODNAME = "updateAttrDictSrchConfEntity(AttributeDictionarySearchConfigEntity entity)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        }
		PreparedStatement preparedStatement = null;
		try {
			Long masterCatalogId = entity.getMasterCatalogId();
			String srchFieldName = entity.getSrchFieldName();
			String attrTypeId = entity.getAttrTypeId();
			String tempTablePfix = entity.getTempTablePfix();
			if (SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection()
						.prepareStatement(getTemplateSQL("SQL_UPDATE_ATTRDICTSRCHCONF"));
			} else {
				preparedStatement = getConnection()
						.prepareStatement(getTemplateSQL("SQL_UPDATE_ATTRDICTSRCHCONF"));
			}
			// Positions 1 to 4: type, prefix, catalog id, field name.
			preparedStatement.setString(1, attrTypeId);
			preparedStatement.setString(2, tempTablePfix);
			preparedStatement.setLong(3, masterCatalogId);
			preparedStatement.setString(4, srchFieldName);
			preparedStatement.executeUpdate();
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            	LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
                    params, CLASSNAME, METHODNAME, e);
            throw de;
		} finally {
			try {
				if (preparedStatement != null) {
					preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
	            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            	LOGGER.exiting(CLASSNAME, METHODNAME);
	            }
	            Object[] params = { e.getMessage() };
	            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
	                    params, CLASSNAME, METHODNAME, e);
	            throw de;
			}
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	/**
	 * Insert values into ATTRDICTSRCHCONF table
	 * 
	 * @param entity
	 *            AttributeDictionarySearchConfigEntity
	 * @throws SearchIndexSetupException
	 */
	public static void insertAttrDictSrchConfEntity(AttributeDictionarySearchConfigEntity entity)
			throws SearchIndexSetupException {
        // Inserts one attribute dictionary search configuration row with the caller-supplied id.
        // The entity's attribute id, which queryAttrDictSrchConfEntities reads, is not part of
        // this insert.
        final String METHODNAME = "insertAttrDictSrchConfEntity";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        }
		PreparedStatement preparedStatement = null;
		try {
			Long attrDictSrchConfId = entity.getAttrdictsrchcnfId();
			Long masterCatalogId = entity.getMasterCatalogId();
			String srchFieldName = entity.getSrchFieldName();
			String attrTypeId = entity.getAttrTypeId();
			String tempTablePfix = entity.getTempTablePfix();
			if (SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection()
						.prepareStatement(getTemplateSQL("SQL_INSERT_ATTRDICTSRCHCONF"));
			} else {
				preparedStatement = getConnection()
						.prepareStatement(getTemplateSQL("SQL_INSERT_ATTRDICTSRCHCONF"));
			}
			// Five positional parameters: id, catalog id, field name, attribute type, prefix.
			preparedStatement.setLong(1, attrDictSrchConfId);
			preparedStatement.setLong(2, masterCatalogId);
			preparedStatement.setString(3, srchFieldName);
			preparedStatement.setString(4, attrTypeId);
			preparedStatement.setString(5, tempTablePfix);
			preparedStatement.executeUpdate();
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            	LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
                    params, CLASSNAME, METHODNAME, e);
            throw de;
		} finally {
			try {
				if (preparedStatement != null) {
					preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
	            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            	LOGGER.exiting(CLASSNAME, METHODNAME);
	            }
	            Object[] params = { e.getMessage() };
	            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
	                    params, CLASSNAME, METHODNAME, e);
	            throw de;
			}
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	/**
	 * Check if the given catalogID is an master catalog
	 * 
	 * @param masterCatalogId
	 * @return true if catalogId is master catalog
	 * @throws SearchIndexSetupException
	 */
	public static boolean isMasterCatalog(String masterCatalogId) throws SearchIndexSetupException {
		// Runs the master catalog template for the id and returns true if it yields any row, false
		// if none. A non-numeric id throws NumberFormatException from Long.valueOf.
		final String METHODNAME = "isMasterCatalog(String masterCatalogId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
		}
		ResultSet rsMasterCatalogId = null;
		PreparedStatement preparedStatement = null;
		try {
			if (SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection()
						.prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG"));
			} else {
				preparedStatement = getConnection()
						.prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG"));
			}
			preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
			rsMasterCatalogId = preparedStatement.executeQuery();
			// Existence check only; no column is read. The finally block closes the statement even
			// though both branches return.
			if (rsMasterCatalogId.next()) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, true);
				}
				return true;
			} else {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, false);
				}
				return false;
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
					params, CLASSNAME, METHODNAME, e);
			throw de;
		} finally {
			try {
				if (rsMasterCatalogId != null && !rsMasterCatalogId.isClosed()) {
					rsMasterCatalogId.close();
				}
				if (preparedStatement != null) {
					preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = { e.getMessage() };
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
						params, CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
	}
	/**
	 * Check if the given catalogID is an master catalog
	 * 
	 * @param masterCatalogId
	 * @param dbConn
	 * @return true if catalogId is master catalog
	 * @throws SearchIndexSetupException
	 */
	public static boolean isMasterCatalog(String masterCatalogId, Connection dbConn) throws SearchIndexSetupException {
		// Same existence check on the caller's connection, which stays open.
		final String METHODNAME = "isMasterCatalog(String masterCatalogId, Connection dbConn)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
		}
		ResultSet rsMasterCatalogId = null;
		PreparedStatement preparedStatement = null;
		try {
			preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG"));
			preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
			rsMasterCatalogId = preparedStatement.executeQuery();
			if (rsMasterCatalogId.next()) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, true);
				}
				return true;
			} else {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, false);
				}
				return false;
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
					params, CLASSNAME, METHODNAME, e);
			throw de;
		} finally {
			try {
				if (rsMasterCatalogId != null && !rsMasterCatalogId.isClosed()) {
					rsMasterCatalogId.close();
				}
				if (preparedStatement != null) {
					preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = { e.getMessage() };
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
						params, CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
	}

	/**
	 * Create the table TI_DELTA_CATENTRY in the base schema and, if requested,
	 * in the workspace schemas.
	 * 
	 * @param isCreateInWorkspace
	 *            whether to also create the table in the workspace schemas.
	 * @throws SearchIndexSetupException
	 */
	public static void createDeltaCatalogEntryTable(boolean isCreateInWorkspace) throws SearchIndexSetupException {
		// Creates TI_DELTA_CATENTRY from the DELTA_CATENTRY templates. With isCreateInWorkspace
		// set, each workspace row from queryAllWorkspaceSchemas gets the table in its write
		// schema, its old synonyms dropped in the read and write schemas, and a new read-schema
		// synonym pointing at the write schema. The table is then created in the base schema.
		// createTableInSchema skips tables that already exist, so repeated calls create nothing
		// new.
		final String METHODNAME = "createDeltaCatalogEntryTable(boolean isCreateInWorkspace)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, isCreateInWorkspace);
        }
		// Stays null when workspaces are skipped or none exist. createTableInSchema then falls
		// back to the connection's schema for both of its schema arguments.
		String baseSchema = null;
		if (isCreateInWorkspace) {
			// Passing true queries all workspace schemas rather than only the allocated ones.
			List schemas = queryAllWorkspaceSchemas(true);
			if (schemas != null && schemas.size() > 0) {
				for (int i = 0; i < schemas.size(); i++) {
					// Each row holds the base, read and write schema names, in that order.
					List schemaRow = (List) schemas.get(i);
					// Overwritten on every row, so after the loop it holds the last row's base
					// schema, which the final base-schema call uses.
					baseSchema = (String) schemaRow.get(0);
					String readSchema = (String) schemaRow.get(1);
					String writeSchema = (String) schemaRow.get(2);

					String tableName = "TI_DELTA_CATENTRY";
					String tableString = "DELTA_CATENTRY";
					// The write schema differs from the base schema, so createTableInSchema
					// switches to it and uses the workspace template (key with _WS suffix) and the
					// unique index that includes USERS_ID.
					createTableInSchema(tableName, writeSchema, tableString, baseSchema);

					// Both synonyms are dropped before the new one is created; a failed drop, such
					// as when no synonym exists, is only traced.
					dropSynonym(tableName, readSchema);
					dropSynonym(tableName, writeSchema);
					// Creates readSchema.TI_DELTA_CATENTRY as a synonym for
					// writeSchema.TI_DELTA_CATENTRY, so statements in the read schema reach the
					// write schema's table.
					createTableSynonmInSchema(tableName, readSchema, writeSchema, baseSchema);
				}
			}
		}
		// Base-schema pass. The schema and base arguments are the same value here, so the plain
		// template and the unique index without USERS_ID are used.
		String tableName = "TI_DELTA_CATENTRY";
		String tableString = "DELTA_CATENTRY";

		// creates the delta table for the base schema.
		createTableInSchema(tableName, baseSchema, tableString, baseSchema);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	/**
	 * Create a delta table with the given name from the DELTA_CATENTRY table
	 * definition.
	 * 
	 * @param deltaTableName
	 *            the delta table name.
	 * @param dbConn
	 *            the {@link DBConnection} object.
	 * @throws SearchIndexSetupException
	 */
	public static void createDeltaTable(String deltaTableName, DBConnection dbConn) throws SearchIndexSetupException {
        // Creates a delta table with the given name in the schema reported by the DBConnection,
        // from the DELTA_CATENTRY template without a workspace suffix. An existing table is left
        // as it is.
        final String METHODNAME = "createDeltaTable(String deltaTableName,  DBConnection dbConn)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, deltaTableName);
        }
		String tableString = "DELTA_CATENTRY";
		// The three-argument createTableInSchema never switches schema and never commits.
		createTableInSchema(deltaTableName, tableString, dbConn);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	/**
	 * Create the delta table of a custom index type.
	 * 
	 * @param isCreateInWorkspace
	 *            whether create the tables in the workspace schemas.
	 * @param indexType
	 *            the custom index type.
	 * @throws SearchIndexSetupException
	 */
	public static void createDeltaCustomIndexTypeTable(boolean isCreateInWorkspace, String indexType)
			throws SearchIndexSetupException {
		// Creates the delta table of a custom index type: TI_DELTA_ plus the upper-cased type,
		// from the DELTA_<TYPE> templates. For example "price" gives table TI_DELTA_PRICE and
		// template keys starting SQL_CREATE_DELTA_PRICE_. Workspace handling and the base-schema
		// pass follow createDeltaCatalogEntryTable. Such names get only the plain indexes and no
		// unique index.
		final String METHODNAME = "createDeltaCustomIndexTypeTable(boolean isCreateInWorkspace, String indexType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { isCreateInWorkspace, indexType });
        }
		String baseSchema = null;
		// Locale.ENGLISH keeps the upper-casing independent of the default locale, so the same
		// type always maps to the same table name and template key.
		String upperCaseIndexType = indexType.toUpperCase(Locale.ENGLISH);

		if (isCreateInWorkspace) {
			List schemas = queryAllWorkspaceSchemas(true);
			if (schemas != null && schemas.size() > 0) {
				for (int i = 0; i < schemas.size(); i++) {
					List schemaRow = (List) schemas.get(i);
					baseSchema = (String) schemaRow.get(0);
					String readSchema = (String) schemaRow.get(1);
					String writeSchema = (String) schemaRow.get(2);

					// Same name in every workspace write schema, later aliased from the read
					// schema.
					String tableName = "TI_DELTA_" + upperCaseIndexType;
					String tableString = "DELTA_" + upperCaseIndexType;
					createTableInSchema(tableName, writeSchema, tableString, baseSchema);

					dropSynonym(tableName, readSchema);
					dropSynonym(tableName, writeSchema);
					createTableSynonmInSchema(tableName, readSchema, writeSchema, baseSchema);
				}
			}
		}

		// create the delta table for the base schema
		String tableName = "TI_DELTA_" + upperCaseIndexType;
		String tableString = "DELTA_" + upperCaseIndexType;

		// Base-schema pass, using the last workspace row's base schema, or null meaning the
		// connection's default.
		createTableInSchema(tableName, baseSchema, tableString, baseSchema);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	/**
	 * Create custom index table for specific index type in both workspace and base schema
	 * @param - isCreateInWorkspace : flag indicate if workspace table need to be created for this dynamic index type.
	 * @param - indexType  : the name for the index
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#queryAllWorkspaceSchemas
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableSynonmInSchema
	 * @throws SearchIndexSetupException
	 */
	public static void createCustomIndexTypeWSTable(boolean isCreateInWorkspace, String indexType) throws SearchIndexSetupException {
		// Creates TI_<TYPE>_WS from the <TYPE>_WS templates in each workspace write schema, with a
		// read-schema synonym, then in the base schema. Unlike the delta variants, no synonyms are
		// dropped first, and createTableSynonmInSchema skips creation when the read schema already
		// has an object of that name. For example "price" in a workspace looks up
		// SQL_CREATE_PRICE_WS_<DBTYPE>_WS.
		final String METHODNAME = "createCustomIndexTypeWSTable(boolean isCreateInWorkspace, String indexType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {Boolean.valueOf(isCreateInWorkspace), indexType});
		}

		String baseSchema = null;
		// Upper-cased with Locale.ENGLISH so the names do not depend on the default locale.
		String upperCaseIndexType = indexType.toUpperCase(Locale.ENGLISH);

		if (isCreateInWorkspace) {
			List workspaceSchemas = queryAllWorkspaceSchemas(true);
			if ((workspaceSchemas != null) && (workspaceSchemas.size() > 0)) {
				for (int i = 0; i < workspaceSchemas.size(); i++) {
					List s = (List) workspaceSchemas.get(i);
					baseSchema = (String) s.get(0); // base schema
					String readSchema = (String) s.get(1);
					String writeSchema = (String) s.get(2);

					// The table name and the template stem are both built from the upper-cased
					// type plus _WS.
					createTableInSchema(new StringBuilder("TI_").append(upperCaseIndexType).append("_WS").toString(), writeSchema,
							new StringBuilder(upperCaseIndexType).append("_WS").toString(), baseSchema);
					// The read schema gets a synonym pointing at the write schema's table.
					createTableSynonmInSchema(new StringBuilder("TI_").append(upperCaseIndexType).append("_WS").toString(), readSchema, writeSchema,
							baseSchema);
				}
			}
		}

		// The final call in the base schema uses the plain template key, for example
		// SQL_CREATE_PRICE_WS_<DBTYPE>.
		createTableInSchema(new StringBuilder("TI_").append(upperCaseIndexType).append("_WS").toString(), baseSchema,
				new StringBuilder(upperCaseIndexType).append("_WS").toString(), baseSchema);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Create TI_DELTA_INVENTORY in workspace schemas and base schema
	 * @param isCreateInWorkspace
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#queryAllWorkspaceSchemas
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#dropSynonym
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableSynonmInSchema
	 */
	public static void createDeltaInventoryTable(boolean isCreateInWorkspace) throws SearchIndexSetupException {
		// Creates TI_DELTA_INVENTORY in every workspace write schema, re-points the read-schema
		// synonym, then creates the table in the base schema. Its unique index is
		// MASTERCATALOG_ID, CATENTRY_ID, ACTION in both base and workspace schemas, whereas the
		// catalog entry and group deltas add USERS_ID in workspaces.
		final String METHODNAME = "createDeltaInventoryTable(boolean isCreateInWorkspace)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String baseSchema = null;

		if (isCreateInWorkspace) {
			List workspaceSchemas = queryAllWorkspaceSchemas(true);
			if ((workspaceSchemas != null) && (workspaceSchemas.size() > 0)) {
				for (int i = 0; i < workspaceSchemas.size(); i++) {
					List s = (List) workspaceSchemas.get(i);
					baseSchema = (String) s.get(0); // base schema
					String readSchema = (String) s.get(1);
					String writeSchema = (String) s.get(2);

					// The workspace template is chosen because writeSchema differs from
					// baseSchema.
					createTableInSchema("TI_DELTA_INVENTORY", writeSchema, "DELTA_INVENTORY", baseSchema);

					// create/recreate synonmy to the index table
					dropSynonym("TI_DELTA_INVENTORY", readSchema);
					// A failed drop is only traced.
					dropSynonym("TI_DELTA_INVENTORY", writeSchema);
					// The read schema gets a synonym pointing at the write schema's table.
					createTableSynonmInSchema("TI_DELTA_INVENTORY", readSchema, writeSchema, baseSchema);
				}
			}
		}

		// Base-schema creation runs whether or not any workspaces were processed.
		createTableInSchema("TI_DELTA_INVENTORY", baseSchema, "DELTA_INVENTORY", baseSchema);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * drop synonmy for target table in specified schema
	 * @param tableName
	 * @param schema
	 * @throws SearchIndexSetupException 
	 */
	public static void dropSynonym(String tableName, String schema) throws SearchIndexSetupException {
		// Drops schema.tableName as a synonym; a null table or schema makes the call a no-op. A
		// failing DROP, for example when no such synonym exists, is only traced, so callers can
		// use this to clear a synonym that may be absent. Outside runtime the DBManager connection
		// is committed afterwards; at runtime nothing is committed here.
		final String METHODNAME = "dropSynonym(String tableName, String schema)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {tableName, schema});
		}
		Connection conn = null;
		DBConnection dbConn = null;
		boolean isAutoCommit = false;
		try {
			// Both names are trimmed when the statement is built, because callers pass schema
			// names straight from query rows.
			if ((tableName != null) && (schema != null)) {

				// The runtime connection is used without any commit.
				if (SearchIndexSetupHelper.isRuntime()) {
					conn = SearchIndexSetupMain.getJ2EEConnection();
				} else {
					dbConn = DBManager.getInstance().getDatabaseConnection();
					conn = dbConn.getConnection();
					// Only the DBManager connection is committed by this method; the flag leaves
					// runtime connections untouched.
					isAutoCommit = true;
				}

				try {
					// Built as text: for example schema " WRK1 " and table "TI_DELTA_CATENTRY"
					// give DROP SYNONYM WRK1.TI_DELTA_CATENTRY.
					PreparedStatement stmt = conn.prepareStatement(new StringBuilder("DROP SYNONYM ").append(schema.trim()).append(".")
							.append(tableName.trim()).toString());
					stmt.execute();
				} catch (SQLException e) {
					// The error is swallowed because a missing synonym is the case the trace
					// message describes, and the drop is optional.
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								new StringBuilder("Synonym for table : ").append(tableName.trim()).append(" doesn't exist in schema ")
										.append(schema.trim()).append(".").toString());
					}
				}
				// Commit ends the transaction that holds the drop.
				if ((conn != null) && (!conn.isClosed()) && isAutoCommit) {
					conn.commit();
				}
			}
		} catch (SQLException sqle) {
			SearchIndexSetupExceptionHelper.printSQLException(sqle);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = {sqle.getMessage()};
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params,
					CLASSNAME, METHODNAME, sqle);
			throw de;
		} finally {
			try {
				// The finally block commits again, which also covers the path where an exception
				// was raised.
				if ((conn != null) && (!conn.isClosed()) && isAutoCommit) {
					conn.commit();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = {e.getMessage()};
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params,
						CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Drop delta table in base schema only
	 * @return true for table dropped success
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#dropDeltaTable
	 */
	public static boolean dropDeltaCatalogEntryTable() throws SearchIndexSetupException {
		// Drops the base TI_DELTA_CATENTRY only when it exists and has no LASTUPDATE column; a
		// table that has the column is kept. Returns true once the drop has been attempted.
		final String METHODNAME = "dropDeltaCatalogEntryTable()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The one-argument dropDeltaTable works in the connection's default schema.
		boolean bdelete = dropDeltaTable("TI_DELTA_CATENTRY");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bdelete));
		}

		return bdelete;
	}

	/**
	 * Drop and recreate delta catEntry table in workspace schema
	 * @param writeSchema
	 * @param baseSchema
	 * @return true for table dropped success
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#dropDeltaTable
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 */
	public static boolean dropAndRecreateDeltaCatalogEntryTableWorkspace(String writeSchema, String baseSchema) throws SearchIndexSetupException {
		// In a workspace write schema, drops TI_DELTA_CATENTRY when it exists without a USERS_ID
		// column and creates it again. Because writeSchema differs from baseSchema in workspace
		// use, the recreated table gets the workspace template and the unique index with USERS_ID.
		// Returns false when either schema is null, when the table is absent, or when it already
		// has the column.
		final String METHODNAME = "dropAndRecreateDeltaCatalogEntryTableWorkspace(String writeSchema, String baseSchema)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {writeSchema, baseSchema});
		}
		boolean bdelete = false;
		// Null schemas skip both steps and return false.
		if (writeSchema != null && baseSchema != null) {
			// The column test here is on USERS_ID, not on LASTUPDATE as in the base-schema drop.
			bdelete = dropDeltaTable("TI_DELTA_CATENTRY", writeSchema);
			if (bdelete) {
				// The table is recreated only after a drop was attempted, so a table that already
				// has the column is left alone.
				createTableInSchema("TI_DELTA_CATENTRY", writeSchema, "DELTA_CATENTRY", baseSchema);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bdelete));
		}

		return bdelete;
	}

	/**
	 * Drop delta catGroup table in base schema
	 * @return true for table dropped success
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#dropDeltaTable
	 */
	public static boolean dropDeltaCatalogGroupTable() throws SearchIndexSetupException {
		// Base-schema counterpart for TI_DELTA_CATGROUP: the table is dropped only if it exists
		// without a LASTUPDATE column.
		final String METHODNAME = "dropDeltaCatalogGroupTable()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Same LASTUPDATE test as the catalog entry drop.
		boolean bdelete = dropDeltaTable("TI_DELTA_CATGROUP");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bdelete));
		}

		return bdelete;
	}

	/**
	 * Drop and recreate delta catGroup table in workspace schema
	 * @param writeSchema
	 * @param baseSchema
	 * @return true for table dropped success
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#dropDeltaTable
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 */
	public static boolean dropAndRecreateDeltaCatalogGroupTableWorkspace(String writeSchema, String baseSchema) throws SearchIndexSetupException {
		// Workspace counterpart for TI_DELTA_CATGROUP: the write-schema table is dropped and
		// recreated from the DELTA_CATGROUP templates when it has no USERS_ID column.
		final String METHODNAME = "dropAndRecreateDeltaCatalogGroupTableWorkspace(String writeSchema, String baseSchema)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {writeSchema, baseSchema});
		}

		boolean bdelete = false;
		if (writeSchema != null && baseSchema != null) {
			// Null schemas skip this and return false.
			bdelete = dropDeltaTable("TI_DELTA_CATGROUP", writeSchema);
			if (bdelete) {
				// When writeSchema differs from baseSchema, the table is recreated with the
				// workspace template and the MASTERCATALOG_ID, CATGROUP_ID, ACTION, USERS_ID
				// unique index.
				createTableInSchema("TI_DELTA_CATGROUP", writeSchema, "DELTA_CATGROUP", baseSchema);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bdelete));
		}
		return bdelete;
	}

	/**
	 * Create TI_DELTA_CATGROUP table in workspace schemas and base schema
	 * @param isCreateInWorkspace
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#queryAllWorkspaceSchemas
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#dropSynonym
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableSynonmInSchema
	 */
	public static void createDeltaCatalogGroupTable(boolean isCreateInWorkspace) throws SearchIndexSetupException {
		// Same steps as createDeltaCatalogEntryTable for TI_DELTA_CATGROUP: the write-schema
		// table, a synonym refresh in the read and write schemas, then the base-schema table.
		final String METHODNAME = "createDeltaCatalogGroupTable(boolean isCreateInWorkspace)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, isCreateInWorkspace);
		}
		// get all the schemas involved.
		String baseSchema = null;
		if (isCreateInWorkspace) {
			List workspaceSchemas = queryAllWorkspaceSchemas(true);
			if ((workspaceSchemas != null) && (workspaceSchemas.size() > 0)) {
				for (int i = 0; i < workspaceSchemas.size(); i++) {
					List s = (List) workspaceSchemas.get(i);
					baseSchema = (String) s.get(0); // base schema
					String readSchema = (String) s.get(1);
					String writeSchema = (String) s.get(2);

					// A table that already exists is left unchanged.
					createTableInSchema("TI_DELTA_CATGROUP", writeSchema, "DELTA_CATGROUP", baseSchema);

					// create/recreate synonmy to the index table
					dropSynonym("TI_DELTA_CATGROUP", readSchema);
					dropSynonym("TI_DELTA_CATGROUP", writeSchema);
					// Read-schema alias to the write schema's table.
					createTableSynonmInSchema("TI_DELTA_CATGROUP", readSchema, writeSchema, baseSchema);
				}
			}
		}

		// The base schema is the last workspace row's, or null for the connection's default
		// schema.
		createTableInSchema("TI_DELTA_CATGROUP", baseSchema, "DELTA_CATGROUP", baseSchema);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Create TI_INVENTORY_WS in workspace schemas and base schema
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#queryAllWorkspaceSchemas
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableSynonmInSchema
	 */
	public static void createInventoryWSTable(boolean isCreateInWorkspace) throws SearchIndexSetupException {
		// Creates TI_INVENTORY_WS in each workspace write schema with a read-schema synonym, then
		// in the base schema. The table gets a fourth index on MASTERCATALOG_ID, CATENTRY_ID,
		// TASKGROUP and a unique index that also includes ACTION.
		final String METHODNAME = "createInventoryWSTable(boolean isCreateInWorkspace)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, isCreateInWorkspace);
		}

		// get all the schemas involved.
		String baseSchema = null;
		if (isCreateInWorkspace) {
			List workspaceSchemas = queryAllWorkspaceSchemas(true);
			if ((workspaceSchemas != null) && (workspaceSchemas.size() > 0)) {
				for (int i = 0; i < workspaceSchemas.size(); i++) {
					List s = (List) workspaceSchemas.get(i);
					baseSchema = (String) s.get(0); // base schema
					String readSchema = (String) s.get(1);
					String writeSchema = (String) s.get(2);

					// Workspace template and index set, because the write schema differs from the
					// base schema.
					createTableInSchema("TI_INVENTORY_WS", writeSchema, "INVENTORY_WS", baseSchema);
					// No synonym is dropped first; if the read schema already holds an object of
					// this name, no synonym is created.
					createTableSynonmInSchema("TI_INVENTORY_WS", readSchema, writeSchema, baseSchema);
				}
			}
		}

		// Base-schema table from the plain INVENTORY_WS template.
		createTableInSchema("TI_INVENTORY_WS", baseSchema, "INVENTORY_WS", baseSchema);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Create TI_CATENTRY_WS in workspace schemas and base schema
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#queryAllWorkspaceSchemas
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableSynonmInSchema
	 */
	public static void createCatalogEntryWSTable(boolean isCreateInWorkspace) throws SearchIndexSetupException {
		// Creates TI_CATENTRY_WS in the workspace write schemas, with read-schema synonyms, and in
		// the base schema, using the CATENTRY_WS templates and the index set that includes
		// CATENTRY_ID and TASKGROUP.
		final String METHODNAME = "createCatalogEntryWSTable(boolean isCreateInWorkspace)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, isCreateInWorkspace);
		}

		// get all the schemas involved.
		String baseSchema = null;
		if (isCreateInWorkspace) {
			List workspaceSchemas = queryAllWorkspaceSchemas(true);
			if ((workspaceSchemas != null) && (workspaceSchemas.size() > 0)) {
				for (int i = 0; i < workspaceSchemas.size(); i++) {
					List s = (List) workspaceSchemas.get(i);
					baseSchema = (String) s.get(0); // base schema
					String readSchema = (String) s.get(1);
					String writeSchema = (String) s.get(2);

					// Workspace template because the write schema differs from the base schema.
					createTableInSchema("TI_CATENTRY_WS", writeSchema, "CATENTRY_WS", baseSchema);
					// No synonym is created if the read schema already has an object of this name.
					createTableSynonmInSchema("TI_CATENTRY_WS", readSchema, writeSchema, baseSchema);
				}
			}
		}

		// Base-schema table last, from the plain template.
		createTableInSchema("TI_CATENTRY_WS", baseSchema, "CATENTRY_WS", baseSchema);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Create TI_CATGROUP_WS in workspace schemas and base schema
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#queryAllWorkspaceSchemas
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableSynonmInSchema
	 */
	public static void createCatalogGroupWSTable(boolean isCreateInWorkspace) throws SearchIndexSetupException {
		// Same as the catalog entry variant for TI_CATGROUP_WS, whose fourth index and unique
		// index use CATGROUP_ID in place of CATENTRY_ID.
		final String METHODNAME = "createCatalogGroupWSTable(boolean isCreateInWorkspace)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, isCreateInWorkspace);
		}

		// get all the schemas involved.
		String baseSchema = null;
		if (isCreateInWorkspace) {
			List workspaceSchemas = queryAllWorkspaceSchemas(true);
			if ((workspaceSchemas != null) && (workspaceSchemas.size() > 0)) {
				for (int i = 0; i < workspaceSchemas.size(); i++) {
					List s = (List) workspaceSchemas.get(i);
					baseSchema = (String) s.get(0); // base schema
					String readSchema = (String) s.get(1);
					String writeSchema = (String) s.get(2);

					// Created in the write schema with the workspace template.
					createTableInSchema("TI_CATGROUP_WS", writeSchema, "CATGROUP_WS", baseSchema);
					// Read-schema synonym pointing at the write schema's table.
					createTableSynonmInSchema("TI_CATGROUP_WS", readSchema, writeSchema, baseSchema);
				}
			}
		}

		// Base-schema table from the plain CATGROUP_WS template.
		createTableInSchema("TI_CATGROUP_WS", baseSchema, "CATGROUP_WS", baseSchema);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Assemble sql for change schema, the SQL depend on db type
	 * @param dbSchema - target schema
	 * @param dbType : oracle/DB2
	 * @return sql string
	 */
	private static String getChangeSchemaSQL(String dbSchema, String dbType) {
		// Builds the statement that switches the connection's current schema. When dbType equals
		// the type name compared here (ignoring case) the session-alter form is used; every other
		// type gets the set-current-schema form. The schema is upper-cased first, so "wrk1"
		// becomes WRK1 in the text. A null schema produces the text "null".
		final String METHODNAME = "setSchema(String dbSchema, String dbType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dbSchema, dbType});
		}
		String sql = null;
		// Upper-cased with Locale.ENGLISH so the result does not depend on the default locale.
		if (dbSchema != null) {
			dbSchema = dbSchema.toUpperCase(Locale.ENGLISH);
		}

		// Any type not matched here, including the other supported ones, gets the second form.
		if (dbType.equalsIgnoreCase("Oracle")) {
			sql = new StringBuilder("alter session set current_schema=").append(dbSchema).toString();
		} else {
			sql = new StringBuilder("set current schema ").append(dbSchema).toString();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{sql});
		}
		return sql;
	}

	/**
	 * Grant access for dbuser to read schema(s)
	 * @throws SearchIndexSetupException
	 */
	public static void grantAccessForDBUser() throws SearchIndexSetupException {
		// Uses the admin connection to grant the configured database user access. For the first
		// type checked, one grant runs for each read schema and each write schema of every
		// workspace row; for the second type, a single grant naming only the user runs; other
		// types run no grant. Without an admin connection nothing happens. The admin connection is
		// committed at the end.
		final String METHODNAME = "grantAccessForDBUser";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Connection conn = null;
		try {
			// Grants run on the admin connection, while the user being granted access comes from
			// the ordinary database connection.
			DBConnection dbConn = DBManager.getInstance().getDatabaseAdminConnection();
			// With no admin connection configured the whole method is skipped; this is not treated
			// as an error.
			if (dbConn != null) {
				conn = dbConn.getConnection();
				// The user name is trimmed where it is formatted into the grant text.
				String dbuser = DBManager.getInstance().getDatabaseConnection().getUser();
				if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("DB2")) {
					List allSchemas = queryAllWorkspaceSchemas(true);
					List schemaList = new ArrayList();

					if ((allSchemas != null) && (allSchemas.size() > 0)) {
						for (int i = 0; i < allSchemas.size(); i++) {
							List oneRow = (List) allSchemas.get(i);
							// Both the read schema (index 1) and the write schema (index 2) of
							// each row get a grant, so a schema shared by several rows is granted
							// more than once.
							schemaList.add(oneRow.get(1));
							schemaList.add(oneRow.get(2));
						}
					}

					if ((schemaList != null) && schemaList.size() > 0) {
						for (Iterator i = schemaList.iterator(); i.hasNext();) {
							String schema = (String) i.next();
							// Looked up once per schema; after the first load getTemplateSQL
							// returns the cached text.
							String templateGrantSQL = getTemplateSQL("SQL_GRANT_INDEX_DB2");
							// ICU MessageFormat fills argument 0 with the trimmed schema and
							// argument 1 with the trimmed user, for example WRK1 and DBUSER.
							String grantSQL = MessageFormat.format(templateGrantSQL, new String[] {schema.trim(), dbuser.trim()});

							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
										new StringBuilder("Execute grant access : ").append(grantSQL).toString());
							}
							PreparedStatement stmt = conn.prepareStatement(grantSQL);
							stmt.executeUpdate();
						}
					}
				} else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Oracle")) {
					// Single grant: only the trimmed user is supplied, as argument 0.
					String templateGrantSQL = getTemplateSQL("SQL_GRANT_INDEX_ORACLE");
					String grantSQL = MessageFormat.format(templateGrantSQL, new String[] {dbuser.trim()});
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								new StringBuilder("Execute grant access : ").append(grantSQL).toString());
					}
					PreparedStatement stmt = conn.prepareStatement(grantSQL);
					stmt.executeUpdate();
				}

				// Commits the grants; the finally block commits once more, on the error path as
				// well.
				if ((conn != null) && (!conn.isClosed())) {
					conn.commit();
				}
			}
		} catch (SQLException sqle) {
			SearchIndexSetupExceptionHelper.printSQLException(sqle);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = {sqle.getMessage()};
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params,
					CLASSNAME, METHODNAME, sqle);
			throw de;
		} finally {
			try {
				if ((conn != null) && (!conn.isClosed())) {
					conn.commit();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = {e.getMessage()};
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params,
						CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


    /**
     * Creates a table based on the given template definition, together with its indexes,
     * if the table is absent from the schema.
     * @throws SearchIndexSetupException
     */
    private static void createTableInSchema(String tableName, String schemaName, String tableString, String baseSchema) throws SearchIndexSetupException
    {
        // Creates tableName in schemaName from the SQL_CREATE_<tableString>_<DBTYPE> template if
        // no table or view of that name exists, then adds its indexes. When schemaName differs
        // from baseSchema (ignoring case), the call runs in workspace mode: it switches the
        // current schema to schemaName, appends _WS to the template key, uses a workspace unique
        // index for the delta tables, and switches back to baseSchema afterwards. Null schemas
        // default to the connection's schema. Database types other than the four handled create
        // nothing.
        final String METHODNAME = "createTableInSchema(String, String, String, String)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tableName, schemaName, tableString, baseSchema});
        }
        ResultSet rs = null;
        DatabaseMetaData metaData = null;
        Connection conn = null;
        // True only for the DBManager connection; this method never commits runtime connections.
        boolean canCommit = false;
        // Set when the schema switch happens; it selects the workspace unique-index columns
        // further down.
        boolean isWorkspace = false;
        
        // these are passed in, so trim them now
    	if (schemaName != null) {
    		// Trimmed because callers pass schema names taken directly from query rows.
    		schemaName = schemaName.trim();	
    	}
    	if (baseSchema != null) {
    		baseSchema = baseSchema.trim();	
    	}
        
    	String dbSchema = null;
        try
        {
        	if (SearchIndexSetupHelper.isRuntime()) {
	            conn = SearchIndexSetupMain.getJ2EEConnection();
	            metaData = conn.getMetaData();
	            // At runtime the schema comes from the dbschema entry of
	            // SearchIndexSetupConfigHelper's database properties. If that entry is absent,
	            // dbSchema stays null and no defaulting happens.
	            Object dbSchemaObj = SearchIndexSetupConfigHelper.getInstance()
					.getDatabaseProperties().get("dbschema");
	            if (dbSchemaObj != null) {
	    			dbSchema = dbSchemaObj.toString().trim();	            	
	            }
	            LOGGER.fine("dbSchema is: " + dbSchema);
        	}
        	else {
        		// Tool mode: the schema comes from the DBConnection, and commits are allowed.
        		DBConnection dbConn = DBManager.getInstance().getDatabaseConnection();
        		metaData = dbConn.getConnection().getMetaData();
        		conn = dbConn.getConnection();
        		dbSchema = dbConn.getSchema();
        		canCommit = true;
        	}
        	
        	//default schema name and base schema name to the one from DB
        	if (dbSchema != null) { 
        		// Defaulting example: both schemas null with dbSchema "BASE1" makes schemaName and
        		// baseSchema "BASE1", so the call is not in workspace mode.
        		if (schemaName == null) {
        			schemaName = dbSchema.trim();
        		}
        		if (baseSchema == null) {
        			baseSchema = dbSchema.trim();
        		}
        	}
        	
        	// Empty unless in workspace mode. It is appended to the template key, so
        	// SQL_CREATE_DELTA_CATENTRY_<DBTYPE> becomes SQL_CREATE_DELTA_CATENTRY_<DBTYPE>_WS.
        	String wsSuffix = "";
        	//compare to see if we are in the workspace mode
        	if (schemaName != null && baseSchema != null && !schemaName.equalsIgnoreCase(baseSchema)) {
    			//make sure we are in the schema of workspace
    			conn.prepareStatement(getChangeSchemaSQL(schemaName, SearchIndexSetupHelper.getDBType())).execute();
    			wsSuffix="_WS";
    			// Commits the schema switch on the DBManager connection.
    			if ( canCommit == true ) {
    				conn.commit();
    			}
    			isWorkspace = true;
        	}
        	
            //databases without mixed case identifiers need the schema name in upper case
            if ((!metaData.supportsMixedCaseIdentifiers() || !metaData.supportsMixedCaseQuotedIdentifiers())
                    && schemaName != null){
                // Upper-cased so the metadata lookup and the index statements below use the same
                // case form; for example "wrk1" is searched as "WRK1".
                schemaName = schemaName.toUpperCase(Locale.ENGLISH);
            }
        	
        
            // Create table if the table is absent.
            String synonymName = tableName;
            // Looks for a TABLE or VIEW named tableName in schemaName; synonyms and aliases do not
            // count as present.
            rs = metaData.getTables(null, schemaName, synonymName, new String[] { "TABLE", "VIEW"});
            // Only an absent table triggers creation. An existing one, whatever its layout, is
            // kept and gets no new indexes.
            if (!rs.next()) {
            	
            	// Stays true only for the four database types that have a create template.
            	boolean isDBInScope = true;
            	
            	//drop any synonym with the table's name before creating the table
            	try {
            		// An unqualified synonym with the table's name in the current schema is
            		// dropped first, so the name is free for the new table. A failed drop means
            		// there was none and is only traced.
            		conn.prepareStatement("DROP SYNONYM "+tableName).execute();
            	} catch (SQLException sqle) {
            		
            		if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, METHODNAME, "Synonym for table : "
										+ tableName + " doesn't exist.");
					}
            	}

            	//in workspace mode the template key gets the _WS suffix
                if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Cloudscape")) {
                	// The key is built from stem, type and suffix: for example tableString
                	// "DELTA_CATGROUP" in a workspace gives SQL_CREATE_DELTA_CATGROUP_<DBTYPE>_WS.
                	conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_CLOUDSCAPE" + wsSuffix)).executeUpdate();
                }
                else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("DB2")) {
                	conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_DB2" + wsSuffix)).executeUpdate();
                }
                else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Oracle")) {
                	conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_ORACLE" + wsSuffix)).executeUpdate();
                }
            	else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400")) {
            		conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_OS400" + wsSuffix)).executeUpdate();
            	}
            	else {
            		// Unsupported type: no table is created, the index step is skipped, and no
            		// error is raised.
            		isDBInScope = false;
            	}
                
                if (isDBInScope) {
                	//create indexes
                	String indexNamePrefix = tableName + "_";
                	// Indexes are qualified with the possibly upper-cased schema name, for example
                	// WRK1.TI_DELTA_CATENTRY.
                	String tableFullName = schemaName + "." + tableName;
                	// Index i is named tableName_i. The last slot is empty by default and is
                	// filled only for the three _WS tables below, so other tables get three
                	// indexes, _0 to _2.
                	String[] indexColumnStringList = new String[]{"LASTUPDATE", "MASTERCATALOG_ID, LASTUPDATE", "MASTERCATALOG_ID, ACTION", ""};
                	// The _WS tables get a fourth index that includes TASKGROUP, named for example
                	// TI_CATENTRY_WS_3.
                	if (tableName.equals("TI_CATENTRY_WS")) {
                		indexColumnStringList[indexColumnStringList.length - 1] = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP";
                	}
                	else if (tableName.equals("TI_CATGROUP_WS")) {
                		indexColumnStringList[indexColumnStringList.length - 1] = "MASTERCATALOG_ID, CATGROUP_ID, TASKGROUP";
                	}
                	else if (tableName.equals("TI_INVENTORY_WS")) {
                		indexColumnStringList[indexColumnStringList.length - 1] = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP";
                	}
                	// Empty column lists are skipped, so no statement is built for the unused
                	// slot.
                	for (int i=0; i<indexColumnStringList.length; i++) {
                		if (indexColumnStringList[i].length()!=0) {
	                		// Example result: CREATE INDEX TI_DELTA_CATENTRY_1 ON
	                		// WRK1.TI_DELTA_CATENTRY (MASTERCATALOG_ID, LASTUPDATE).
	                		final String createIndexString = "CREATE INDEX " + 
                                	indexNamePrefix + i + 
                                	" " + "ON" + 
                                	" " + tableFullName + 
                                	" " + "(" + 
                                	indexColumnStringList[i] + 
                                	")";
	                		if (LOGGER.isLoggable(Level.FINEST)) {
		            			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "The create index sql is: " + createIndexString);
		            		}
	                		conn.prepareStatement(createIndexString).executeUpdate();
	                	}
                	}

                	//create unique indexes
                	String uniqueIndexNamePrefix = tableName + "_" + "UI";
                	// Stays null for table names not listed below, such as custom-type delta
                	// tables, which then get no unique index.
                	String uniqueIndexColumnStringList = null;
                	if (tableName.equals("TI_CATENTRY_WS")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP, ACTION";
                	}
                	else if (tableName.equals("TI_CATGROUP_WS")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATGROUP_ID, TASKGROUP, ACTION";
                	}
                	else if (tableName.equals("TI_INVENTORY_WS")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP, ACTION";
                	}
                	else if (tableName.equals("TI_DELTA_CATENTRY")) {
                		// Workspace delta tables add USERS_ID to the unique key, so the same
                		// catalog entry and action can appear once per user.
                		if (isWorkspace) {
                			uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, ACTION, USERS_ID";
                		}
                		else {
                			uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, ACTION";
                		}
                	}
                	else if (tableName.equals("TI_DELTA_CATGROUP")) {
                		if (isWorkspace) {
                			uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATGROUP_ID, ACTION, USERS_ID";
                		}
                		else {
                			uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATGROUP_ID, ACTION";
                		}
                	}
                	else if (tableName.equals("TI_DELTA_INVENTORY")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, ACTION"; 
                	}
                	String createIndexString = null;
                	if (uniqueIndexColumnStringList != null) {
                		// Named tableName_UI, for example TI_DELTA_CATGROUP_UI.
                		createIndexString = "CREATE UNIQUE INDEX " + 
                                	uniqueIndexNamePrefix + 
                                	" " + "ON" + 
                                	" " + tableFullName + 
                                	" " + "(" + 
                                	uniqueIndexColumnStringList + 
                                	")";
                		if (LOGGER.isLoggable(Level.FINEST)) {
	            			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "The create unique index sql is: " + createIndexString);
	            		}
                		conn.prepareStatement(createIndexString).executeUpdate();
                	}
                	
                }
            }
        	
        	// we use SQL to set the db schema, so we need to commit
        	if ( conn != null && !conn.isClosed() ) {
        		
        		// Commits the create statements on the DBManager connection before switching back.
        		if ( canCommit == true ) {
                	conn.commit();	
                }
        		
        		// switch back to base db schema
            	if (schemaName != null && baseSchema != null &&
            			!schemaName.equalsIgnoreCase(baseSchema)) {
            		
        			// Restores the base schema so later statements on the shared connection run
        			// where they ran before this call.
        			conn.prepareStatement(getChangeSchemaSQL(baseSchema, SearchIndexSetupHelper.getDBType())).execute();
        			if ( canCommit == true ) {
        				conn.commit();
        			}
            	}
            	
            }
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;

        }
        finally
        {
            try
            {
                // Close ResultSet object.
                if (rs != null && !rs.isClosed())
                {
                	rs.close();
                }
                
                // The final commit in the finally block also covers the error path.
                if ( conn != null && !conn.isClosed() ) {
                	if ( canCommit == true ) {
                		conn.commit();
                	}
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Creates a table based on the given template definition, together with its indexes,
     * if the table is absent from the schema of the given connection.
     * @throws SearchIndexSetupException
     */
    private static void createTableInSchema(String tableName, String tableString, final DBConnection dbConn) throws SearchIndexSetupException
    {
        // Creates tableName in the DBConnection's schema from the plain
        // SQL_CREATE_<tableString>_<DBTYPE> template when no table or view of that name exists,
        // then adds the same plain indexes as the four-argument version. It never switches schema,
        // never drops a synonym and never commits. A unique index is added only for the three
        // delta table names and never includes USERS_ID.
        final String METHODNAME = "createTableInSchema(String tableName, String tableString, DBConnection dbConn)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tableName, tableString});
        }
        ResultSet rs = null;
        DatabaseMetaData metaData = null;
        boolean canCommit = false;
        
        // Taken before the try block; the connection is not closed here.
        Connection conn = dbConn.getConnection();
        try
        {
        	// DBConnection must tell us which schema to use
        	metaData = conn.getMetaData();
        	// The DBConnection alone decides the schema, which is used as given, without trimming
        	// or case change.
        	String dbSchema = dbConn.getSchema();
        	LOGGER.fine("dbSchema is: " + dbSchema);
        	
        	// Fixed to empty, so only the plain templates are looked up.
        	String wsSuffix = "";  // always create base tables
        
            // Create table if the table is absent.
            String synonymName = tableName;
            // An existing table or view means nothing is created.
            rs = metaData.getTables(null, dbSchema, synonymName, new String[] { "TABLE", "VIEW"});
            if (!rs.next()) {
            	
            	boolean isDBInScope = true;

                if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Cloudscape")) {
                	conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_CLOUDSCAPE" + wsSuffix)).executeUpdate();
                }
                else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("DB2")) {
                	conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_DB2" + wsSuffix)).executeUpdate();
                }
                else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Oracle")) {
                	conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_ORACLE" + wsSuffix)).executeUpdate();
                }
            	else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400")) {
            		conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_OS400" + wsSuffix)).executeUpdate();
            	}
            	else {
            		isDBInScope = false;
            	}

                if (isDBInScope) {
                	//create indexes
                	String indexNamePrefix = tableName + "_";
                	// Qualified with the DBConnection's schema, for example BASE1.TI_DELTA_X.
                	String tableFullName = dbSchema + "." + tableName;
                	String[] indexColumnStringList = new String[]{"LASTUPDATE", "MASTERCATALOG_ID, LASTUPDATE", "MASTERCATALOG_ID, ACTION", ""};
                	if (tableName.equals("TI_CATENTRY_WS")) {
                		indexColumnStringList[indexColumnStringList.length - 1] = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP";
                	}
                	else if (tableName.equals("TI_CATGROUP_WS")) {
                		indexColumnStringList[indexColumnStringList.length - 1] = "MASTERCATALOG_ID, CATGROUP_ID, TASKGROUP";
                	}
                	else if (tableName.equals("TI_INVENTORY_WS")) {
                		indexColumnStringList[indexColumnStringList.length - 1] = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP";
                	}
                	for (int i=0; i<indexColumnStringList.length; i++) {
                		if (indexColumnStringList[i].length()!=0) {
	                		final String createIndexString = "CREATE INDEX " + 
                                	indexNamePrefix + i + 
                                	" " + "ON" + 
                                	" " + tableFullName + 
                                	" " + "(" + 
                                	indexColumnStringList[i] + 
                                	")";
	                		if (LOGGER.isLoggable(Level.FINEST)) {
		            			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "The create index sql is: " + createIndexString);
		            		}
	                		conn.prepareStatement(createIndexString).executeUpdate();
	                	}
                	}

                	//create unique indexes
                	String uniqueIndexNamePrefix = tableName + "_" + "UI";
                	String uniqueIndexColumnStringList = null;
                	// Only the delta names get a unique index here; other names, including the _WS
                	// tables and custom delta names, get none.
                	if (tableName.equals("TI_DELTA_CATENTRY")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, ACTION";
                	}
                	else if (tableName.equals("TI_DELTA_CATGROUP")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATGROUP_ID, ACTION";
                	}
                	else if (tableName.equals("TI_DELTA_INVENTORY")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, ACTION"; 
                	}
                	String createIndexString = null;
                	if (uniqueIndexColumnStringList != null) {
                		createIndexString = "CREATE UNIQUE INDEX " + 
                                	uniqueIndexNamePrefix + 
                                	" " + "ON" + 
                                	" " + tableFullName + 
                                	" " + "(" + 
                                	uniqueIndexColumnStringList + 
                                	")";
                		if (LOGGER.isLoggable(Level.FINEST)) {
	            			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "The create unique index sql is: " + createIndexString);
	            		}
                		conn.prepareStatement(createIndexString).executeUpdate();
                	}
                }
                
            }
        	
        	
        	if ( conn != null && !conn.isClosed() ) {
        		if ( canCommit == true ) {
                	conn.commit();	
                }	
            }
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;

        }
        finally
        {
            try
            {
                // Close ResultSet object.
                if (rs != null && !rs.isClosed())
                {
                	rs.close();
                }
                
                if ( conn != null && !conn.isClosed() ) {
                	if ( canCommit == true ) {
                	    conn.commit();
                	}
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Drops tableName from the connection's default schema when it exists without a LASTUPDATE
     * column, and returns whether the drop was attempted. The flag is set before the DROP runs and
     * a failing DROP is only traced, so true does not prove the table is gone. Outside runtime the
     * DBManager connection is committed.
     */
    private static boolean dropDeltaTable(String tableName) throws SearchIndexSetupException
    {
        final String METHODNAME = "dropDeltaTable(String)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tableName});
        }
        ResultSet rs = null;
        DatabaseMetaData metaData = null;
        Connection conn = null;
        boolean canCommit = false;
        boolean dropTable = false;
        String dbSchema = null;
        try
        {
        	// At runtime the schema filter for the metadata calls comes from the dbschema
        	// property. A null value means the schema is not used to narrow the search.
        	if (SearchIndexSetupHelper.isRuntime()) {
	            conn = SearchIndexSetupMain.getJ2EEConnection();
	            metaData = conn.getMetaData();

	            Object dbSchemaObj = SearchIndexSetupConfigHelper.getInstance()
					.getDatabaseProperties().get("dbschema");
	            if (dbSchemaObj != null) {
	    			dbSchema = dbSchemaObj.toString().trim();	            	
	            }
	            LOGGER.fine("dbSchema is: " + dbSchema);
        	}
        	else {
        		DBConnection dbConn = DBManager.getInstance().getDatabaseConnection();
        		metaData = dbConn.getConnection().getMetaData();
        		conn = dbConn.getConnection();
        		dbSchema = dbConn.getSchema();
        		canCommit = true;
        	}
          
            // Existence test over tables and views only.
            rs = metaData.getTables(null, dbSchema, tableName, new String[] { "TABLE", "VIEW"});
            // Only an existing table reaches the column test; an absent table returns false.
            if (rs.next()) {
            	// a table without a LASTUPDATE column is dropped
            	rs = metaData.getColumns(null, dbSchema, tableName, "LASTUPDATE");
            	if (!rs.next()) {
            		// A missing LASTUPDATE column marks the table for dropping.
            		dropTable = true;
            		try {
                		// Unqualified DROP, so it acts on the connection's current schema.
                		conn.prepareStatement("DROP TABLE "+tableName).execute();
                	} catch (SQLException sqle) {
                		
                		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
    								CLASSNAME, METHODNAME, "table : "
    										+ tableName + " doesn't exist.");
    					}
                	}
                    // Commits the drop on the DBManager connection only.
                    if ( conn != null && !conn.isClosed() ) {
                    	if ( canCommit == true ) {
                    		conn.commit();
                    	}
                    }
            		
            	}
            }
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;

        }
        finally
        {
            try
            {
                // Close ResultSet object.
                if (rs != null && !rs.isClosed())
                {
                	rs.close();
                }
                
                if ( conn != null && !conn.isClosed() ) {
                	if ( canCommit == true ) {
                		conn.commit();
                	}
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, dropTable);
        }
        
        // True when the drop was attempted; false when the table was absent or already had
        // LASTUPDATE.
        return dropTable;
    }

	/**
	 * Variant for a named schema: drops tableName there when it exists without a USERS_ID column,
	 * and returns whether the drop was attempted. The schema is used unchanged for the metadata
	 * lookups and is trimmed only for the DROP text.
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
			// Connection chosen as in the other methods. This variant never sets the commit flag.
			if(SearchIndexSetupHelper.isRuntime()){
				conn = SearchIndexSetupMain.getJ2EEConnection();
				metaData = conn.getMetaData();
			}else{
				DBConnection dbConn = DBManager.getInstance().getDatabaseConnection();
				metaData = dbConn.getConnection().getMetaData();
				conn = dbConn.getConnection();
			}
			// A null schemaName matches the table in any schema.
			rs = metaData.getTables(null, schemaName, tableName, new String[] {"TABLE","VIEW"});
			if (rs.next()) {
				// The column test here is on USERS_ID.
				rs = metaData.getColumns(null, schemaName, tableName, "USERS_ID");
				if(!rs.next()){
					dropTable = true;
					try{
						if(schemaName != null){
							schemaName = schemaName.trim();
							// Qualified drop, for example DROP TABLE WRK1.TI_DELTA_CATGROUP.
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
		// Callers recreate the table only when this is true.
		return dropTable;
	}

	/**
	 * Creates targetSchema.tableName as a synonym for sourceSchema.tableName, unless targetSchema
	 * already has a table, view, synonym or alias of that name. When targetSchema differs from
	 * baseSchema, the current schema is switched to targetSchema first and restored afterwards. A
	 * null target or source makes the call a no-op. Synonyms are created only for the four
	 * database types checked below.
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
		// Early return: with a null schema there is nothing to alias.
		if(targetSchema == null || sourceSchema == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		// Trimmed for the comparisons and for the CREATE text; baseSchema is compared as given.
		targetSchema = targetSchema.trim();
		sourceSchema = sourceSchema.trim();
		try{
			// Runtime connections are used without commits; the DBManager connection is committed
			// after each step.
			if(SearchIndexSetupHelper.isRuntime()){
				conn = SearchIndexSetupMain.getJ2EEConnection();
				metaData = conn.getMetaData();
			}else{
				DBConnection dbConn = DBManager.getInstance().getDatabaseConnection();
				metaData = dbConn.getConnection().getMetaData();
				conn = dbConn.getConnection();
				canCommit = true;
			}
			// Case-insensitive comparison, so "wrk1" and "WRK1" count as the same schema and no
			// switch is made.
			if(!targetSchema.equalsIgnoreCase(baseSchema)){
				conn.prepareStatement(getChangeSchemaSQL(targetSchema, SearchIndexSetupHelper.getDBType())).execute();
				if(canCommit){
					conn.commit();
				}
			}
			// Any existing object with this name, including an earlier synonym, prevents creation,
			// which is why the delta methods drop synonyms first.
			rs = metaData.getTables(null, targetSchema, tableName, new String[] {"TABLE","VIEW","SYNONYM","ALIAS"});
			if (!rs.next()) {
				// Synonyms are created only for these database types.
				if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Cloudscape") || SearchIndexSetupHelper.getDBType().equalsIgnoreCase("DB2")  || SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Oracle")  || SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400") ) {
					// For example CREATE SYNONYM WRKR.TI_DELTA_CATENTRY FOR
					// WRKW.TI_DELTA_CATENTRY.
					conn.prepareStatement("CREATE SYNONYM " + targetSchema + "." + tableName.trim() + " FOR " + sourceSchema.trim() + "." + tableName.trim()).executeUpdate();
				}
			}
			// Commit the synonym creation and switch back to the base schema
			if (conn != null && !conn.isClosed()) {
				if(canCommit){
					conn.commit();
				}
				// Switches back to the base schema so later statements on the shared connection
				// run there.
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

		// Runs the named template, reads the maxid column of the first row and returns that value
		// plus one; for example maxid 41 gives 42. A SQL NULL maxid reads as 0 through getInt,
		// giving 1, and no row at all returns 0. The argument is a template key, not SQL text.
		final String METHODNAME = "queryMaxKeyIdForTable(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, sql);
		}

		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		// Default when the query returns no row.
		long keyId = 0;
		try {
			if(SearchIndexSetupHelper.isRuntime()){
				// The key must exist in SQL.properties, or CWFSIS0006 is raised.
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL(sql));
			}else{
				preparedStatement = getConnection().prepareStatement(getTemplateSQL(sql));
			}
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next()) {
				// The template's result column must be named maxid.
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

		// Same next-key query on the caller's connection, which is left open.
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
				// maxid + 1, or 1 when maxid is NULL.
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

		// Lists SRCHPROPRELV information for a master catalog and category as strings that join
		// the first two result columns with ":", in result-set order. The Long arguments are
		// unboxed when bound, so null ids throw NullPointerException.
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
			// Catalog id first, category id second.
			preparedStatement.setLong(1, masterCatalogId);
			preparedStatement.setLong(2, catgroupId);
			resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				// Columns are read by position; for example values "name" and "2.0" give
				// "name:2.0".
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

		// Reads the indexscope column of every row the SRCHATTR template returns and returns the
		// trimmed values as master catalog ids. Duplicates are kept unless the template removes
		// them.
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
				// Trimmed, so "10001 " becomes "10001".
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
		// Counts facet attributes with SQL_QUERY_COUNT_FACET_ATTR and, if there are any, reserves
		// that count plus 500 keys for the facet table through grabKeysForTable, returning the
		// first reserved key. With no facet attributes nothing is reserved and 0 is returned.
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

		// Stays 0 when the count query returns no row.
		long numOfFacets = 0;
		long startKey = 0;
		try {
			// This connection is used only for the count; the key reservation inside
			// grabKeysForTable uses the keys connection.
			if(SearchIndexSetupHelper.isRuntime()){
				dbConnection = SearchIndexSetupMain.getJ2EEConnection();
			}else{
				dbConnection = getConnection();
			}
			// Count the facet attributes.
			preparedStatement = dbConnection.prepareStatement(getTemplateSQL("SQL_QUERY_COUNT_FACET_ATTR"));
			facetAttrResultSet = preparedStatement.executeQuery();
			if (facetAttrResultSet.next()) {
				// The count column must be named num_facet_attr.
				numOfFacets = facetAttrResultSet.getLong("num_facet_attr");
			}
			if(numOfFacets > 0){
				// Pool size is the number of facet attributes plus 500.
				long poolSize = numOfFacets + 500;
				// For example, 20 facet attributes reserve 520 keys; with the counter at 1000 the
				// block is 1001 to 1520 and 1001 is returned.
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

	/**
	 * This method gets the attribute dictionary ID and storeent ID from Master Catalog ID.
	 * @param masterCatalogId The master catalog ID.
	 * @return The map of attribute dictionary ID as attrdict_id and store entity ID as storeent_id.
	 * @throws SearchIndexSetupException
	 */
	public static Map<String, Long> queryAttrDictIdAndStoreEntityIdByMasterCatalogId(String masterCatalogId) throws SearchIndexSetupException {
		// Reads attrdict_id and storeent_id for a master catalog from the first row of the
		// template and returns them in a map under those two keys. No row returns null rather than
		// an empty map, so callers must check for null.
		final String METHODNAME = "queryStoreEntityIdFromStoreCatByMasterCatalogId(String masterCatalogId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
		}
		PreparedStatement preparedStatement 	= null;
		ResultSet storeCatResultSet		= null;
		
		Long storeent_id			= null;
		Long attrdict_id			= null;
		
		// Stays null until a row is found.
		Map<String, Long> results = null;

		try {
			if(SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_ATTRDICT_ID_AND_STOREENT_ID_BY_MASTER_CATALOG_ID"));
			}
			else {
				preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_ATTRDICT_ID_AND_STOREENT_ID_BY_MASTER_CATALOG_ID"));
			}
	        // The catalog id is parsed as a long; non-numeric input throws NumberFormatException.
	        preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
	        storeCatResultSet = preparedStatement.executeQuery();
		    
			if (storeCatResultSet.next()) {
				// The keys are the literal column names "attrdict_id" and "storeent_id", and SQL
				// NULLs read as 0.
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
		// Inserts one facet row immediately, with the four ids at positions 1 to 4: facet,
		// attribute, search attribute, store. Null arguments throw NullPointerException when
		// unboxed. For many rows, getInsertFacetStatement together with setColumnsForFacet and
		// executeBatch reuses a single statement.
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
			// Same parameter order as setColumnsForFacet, so both paths fill the SQL_INSERT_FACET
			// template the same way.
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
		// Prepares the SQL_INSERT_FACET statement and hands it to the caller, who owns it: fill
		// rows with setColumnsForFacet, run them with executeBatch, and close it with
		// closePreparedStatement. Nothing in this method closes it.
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
		// Returned open. A failed prepare throws instead of returning null.
		return preparedStatement;
	}
	
	/**
	 * This method executes the batch of the input sql statement.
	 * @param sqlStatement - the JDBC prepared statement.
	 * @throws SearchIndexSetupException
	 */
	public static void executeBatch(PreparedStatement sqlStatement) throws SearchIndexSetupException {
		// Runs the statement's pending batch and logs a warning for each entry whose update count
		// is negative and not SUCCESS_NO_INFO. The batch is always cleared afterwards. A null
		// statement does nothing, and the statement stays open for further rows.
		final String METHODNAME = "executeBatch(PreparedStatement sqlStatement)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Stays empty unless executeBatch returns, so after a failure the check loop below has
		// nothing to inspect.
		int[] batchCounts = new int[0];
		try {
			if (sqlStatement != null) {
				if (LOGGER.isLoggable(Level.INFO)) {
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
							"The batch is being executed...");
				}
				// Returns one update count per added row, in the order the rows were added.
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
				// SUCCESS_NO_INFO means the row ran but no count is available. Any other negative
				// value, such as EXECUTE_FAILED, is reported with its position in the batch.
				if (processed < 0 && processed != Statement.SUCCESS_NO_INFO) {
					LOGGER
							.logp(Level.WARNING, CLASSNAME, METHODNAME,
									"Batch execution error for in batch count: "
											+ i);
				}
			}
			if (sqlStatement != null) {
				try {
					// Cleared even when execution failed, so the next rows start a fresh batch. A
					// failure to clear replaces any earlier exception.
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
		// Closes the statement; null is accepted and ignored. Errors from close are wrapped as
		// CWFSIS0002.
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
		// Binds the four facet ids, in the same order as insertFacet, and adds the row to the
		// statement's batch; nothing runs until executeBatch. A null statement is ignored. On a
		// binding error the statement is closed before the exception is thrown, so the caller must
		// not reuse it.
		final String METHODNAME = "setColumnsForFacet(PreparedStatement insertStatement, Long facet_id, Long attr_id, Long srchattr_id, Long storeent_id)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { facet_id, attr_id, srchattr_id, storeent_id });
		}
		try {
			// Null Long arguments throw NullPointerException on unboxing, which is not caught
			// here.
			if (insertStatement != null) {
				// For facet table
				insertStatement.setLong(1, facet_id);
				insertStatement.setLong(2, attr_id);
				insertStatement.setLong(3, srchattr_id);
				insertStatement.setLong(4, storeent_id);
				// Queues the row; the batch grows until executeBatch runs and clears it.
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
			// A close failure is only traced, so the caller sees the original CWFSIS0002.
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
		// Maps search attribute identifiers to their ids for one master catalog. The first five
		// characters of each identifier, the length of "_cat.", are cut off without checking that
		// they match; for example "_cat.color" becomes key "color". A repeated identifier keeps
		// the last id read.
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
	        // The catalog id is bound as a string here, not parsed as a long.
	        preparedStatement.setString(1, masterCatalogId);
	        srchAttrResultSet = preparedStatement.executeQuery();
		    
			while (srchAttrResultSet.next()) {
				Long srchattr_id = srchAttrResultSet.getLong("srchattr_id");
				String tempId = srchAttrResultSet.getString("identifier");
				// An identifier shorter than five characters throws
				// StringIndexOutOfBoundsException, which is not wrapped.
				String identifier = tempId.substring("_cat.".length(), tempId.length());
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							"identifier: " + identifier + " srchattr_id: " + srchattr_id);
				}
				// A later row with the same stripped identifier overwrites the earlier id.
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
		// Looks up the attribute id and store id for an attribute identifier within an attribute
		// dictionary. The map uses the fixed keys "attr_id" and "storeent_id". With several
		// matching rows each overwrites the previous one, so the last row wins; with none the map
		// is empty.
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
	        // Identifier first, dictionary id second; a null dictionary id throws
	        // NullPointerException on unboxing.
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
				// Overwritten on every row, so only one pair survives.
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
	    // Returns the distinct read schemas, taken from index 1 of each row of
	    // queryAllWorkspaceSchemas, in HashSet order. isCreateAll chooses between all schemas and
	    // allocated schemas only.
	    final String METHODNAME = "queryAllWorkspaceReadSchema(boolean isCreateAll)";
	    List result = null;
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ isCreateAll });
		}
	    // Each returned row holds the base, read and write schema names.
	    List queryAll = queryAllWorkspaceSchemas(isCreateAll);
	    if(queryAll != null) {
	    	// The read schema is the second column of each row
	    	Set distinctWorkspaceSchemaSet = new HashSet();
	    	for(int i = 0; i < queryAll.size(); i++) {
	    		List inList = (List)queryAll.get(i);
	    		// The set removes duplicates: read schemas R1, R1 and R2 give two entries. Values
	    		// are not trimmed, so "R1" and "R1 " stay distinct.
	    		distinctWorkspaceSchemaSet.add(inList.get(1));
	    	}
	    	result = new ArrayList(distinctWorkspaceSchemaSet);
	    }
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
	    return result;
	}

    /**
     * Checks whether indexes are to be created in workspaces.
     * 
     * @return true if workspaces exist and a database admin user is configured
     * @throws SearchIndexSetupException
     */
    public static boolean isCreateInWorkSpace() throws SearchIndexSetupException {
        // Returns true only when at least one workspace read schema exists and the database
        // connection names a non-blank DB admin user. The schema list comes from
        // queryAllWorkspaceReadSchema(true).
        final String METHODNAME = "isCreateInWorkSpace()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        boolean isCreateInWorkspace = false;
        // Check if there are workspaces in the system. If there aren't then we don't need to
        // add support for create to workspace.
        int workspacesSize = queryAllWorkspaceReadSchema(true).size();
        // With no workspaces the result stays false and the admin user is never read.
        if (workspacesSize != 0) {
            // Creating in workspaces also needs a database admin user to be configured.
            DBConnection conn = DBManager.getInstance().getDatabaseConnection();
            String dbaUser = conn.getDBAdminUser();
            // A user name made only of spaces counts as not configured.
            if (dbaUser == null || dbaUser.trim().length() <= 0) {
                isCreateInWorkspace = false;
            } else {
                isCreateInWorkspace = true;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isCreateInWorkspace);
        }
        return isCreateInWorkspace;
    }
    
    /**
     * Queries all workspace schema entities.
     * 
     * @param isCreateAll
     *            true to query all schemas, false to query only the allocated ones.
     * @return a List containing all workspace schema entities. Where each list entity is a List of size 3 containing
     *         baseSchema,readSchema,writeschema
     * @throws SearchIndexSetupException
     */
    public static List queryAllWorkspaceSchemas(boolean isCreateAll) throws SearchIndexSetupException {
        // Reads workspace schema rows into a list of three-element lists [BASESCHEMA, READSCHEMA,
        // WRITESCHEMA], in result-set order. isCreateAll selects SQL_QUERY_SCHEMAS; otherwise
        // SQL_QUERY_SCHEMAS_ALLOCATED runs. The returned list is never null, and no rows gives an
        // empty list. Values are not trimmed.
        final String METHODNAME = "queryAllWorkspaceSchemas(boolean isCreateAll)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { isCreateAll });
        }

        // Initial capacity only; the list grows as needed.
        List result = new ArrayList(5);
        List schemas = null;

        PreparedStatement preparedStatement = null;
        // Default template key: allocated schemas only.
        String createQuery = "SQL_QUERY_SCHEMAS_ALLOCATED";
        if (isCreateAll) {
            createQuery = "SQL_QUERY_SCHEMAS";
        }
        ResultSet rsSchemas = null;
        try {
            if (SearchIndexSetupHelper.isRuntime()) {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection()
                        .prepareStatement(getTemplateSQL(createQuery));
            } else {
                preparedStatement = getConnection().prepareStatement(getTemplateSQL(createQuery));
            }
            
            rsSchemas = preparedStatement.executeQuery();
            while (rsSchemas.next()) {
                // A fresh list per row, so rows do not share storage.
                schemas = new ArrayList(3);
                // This order sets the positions callers read: 0 base, 1 read, 2 write.
                schemas.add(rsSchemas.getString("BASESCHEMA"));
                schemas.add(rsSchemas.getString("READSCHEMA"));
                schemas.add(rsSchemas.getString("WRITESCHEMA"));
                result.add(schemas);
            }

        } catch (java.sql.SQLException e) {
              SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,
                    e);
            throw de;
        } finally {
            try {

                if (rsSchemas != null && !rsSchemas.isClosed()) {
                    rsSchemas.close();
                }

                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            } catch (java.sql.SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME,
                        METHODNAME, e);
                throw de;
               
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }
    
    /**
     * Delete search index config table by master catalog Id
     * 
     * @param masterCatalogId
     * @throws SearchIndexSetupException
     */
    public static void deleteSearchConfEntity(String masterCatalogId) throws SearchIndexSetupException {
        // Deletes SRCHCONF rows, passing the master catalog id as the only parameter, bound as a
        // string. The update count is ignored.
        final String METHODNAME = "deleteSearchConfEntity(String masterCatalogId)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
        }

        PreparedStatement preparedStatement = null;
        try {
            if (SearchIndexSetupHelper.isRuntime()) {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                        getTemplateSQL("SQL_DELETE_SRCHCONF"));
            } else {
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_DELETE_SRCHCONF"));
            }
            preparedStatement.setString(1, masterCatalogId);
            preparedStatement.executeUpdate();
        } catch (java.sql.SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,
                    e);
            throw de;
        } finally {
            try {
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            } catch (java.sql.SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME,
                        METHODNAME, e);
                throw de;
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * deleteSearchConfEntity - delete all entries in the SRCHCONF table
     * 
     * @throws SearchIndexSetupException
     */
    public static void deleteSearchConfEntity() throws SearchIndexSetupException {
        // Deletes every SRCHCONF row through SQL_DELETE_SRCHCONF_ALL; nothing is committed here.
        final String METHODNAME = "deleteSearchConfEntity";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        PreparedStatement preparedStatement = null;
        try {
            if (SearchIndexSetupHelper.isRuntime()) {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                        getTemplateSQL("SQL_DELETE_SRCHCONF_ALL"));
            } else {
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_DELETE_SRCHCONF_ALL"));
            }
            // No parameters are bound.
            preparedStatement.executeUpdate();
        } catch (java.sql.SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,
                    e);
            throw de;
            
        } finally {
            try {
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            } catch (java.sql.SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME,
                        METHODNAME, e);
                throw de;
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
       
    }

    /**
     * queryAttrDictSrchConfs Get all attribute and dynamic kit field for a catalog Base on master catalog id
     * 
     * @param masterCatalogId
     * @return list of AttributeDictionarySearchConfigEntity
     * @throws SearchIndexSetupException
     */
    public static List queryAttrDictSrchConfEntities(String masterCatalogId) throws SearchIndexSetupException {
        // Lists attribute dictionary search configuration rows for a master catalog, one
        // AttributeDictionarySearchConfigEntity per row, filled through setters. The attr_id
        // column is copied onto the entity as well, and numeric SQL NULLs read as 0.
        final String METHODNAME = "queryAttrDictSrchConfEntities(String masterCatalogId)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
        }

        List result = new ArrayList();
        ResultSet attrDictSrchConfResultSet = null;
        PreparedStatement preparedStatement = null;

        try {
            if (SearchIndexSetupHelper.isRuntime()) {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                        getTemplateSQL("SQL_QUERY_ATTRDICTSRCHCONF"));
            } else {
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_ATTRDICTSRCHCONF"));
            }
            // A non-numeric catalog id throws NumberFormatException before the query runs.
            preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
            attrDictSrchConfResultSet = preparedStatement.executeQuery();
            while (attrDictSrchConfResultSet.next()) {

                // The column is named attrdictsrchcnf_id in the template's result.
                Long dbAttrDictSrchConfId = attrDictSrchConfResultSet.getLong("attrdictsrchcnf_id");
                Long dbMasterCatalogId = attrDictSrchConfResultSet.getLong("masterCatalog_id");
                String dbSrchFieldName = attrDictSrchConfResultSet.getString("srchFieldName");
                Long dbAttrId = attrDictSrchConfResultSet.getLong("attr_id");
                String dbattrTypeId = attrDictSrchConfResultSet.getString("attrType_id");
                String dbTempTablePfix = attrDictSrchConfResultSet.getString("tempTablePfix");
                
                AttributeDictionarySearchConfigEntity entity = new AttributeDictionarySearchConfigEntity();
                entity.setAttrdictsrchcnfId(dbAttrDictSrchConfId);
                entity.setMasterCatalogId(dbMasterCatalogId);
                entity.setSrchFieldName(dbSrchFieldName);
                entity.setAttrId(dbAttrId);
                entity.setAttrTypeId(dbattrTypeId);
                entity.setTempTablePfix(dbTempTablePfix);
                
                result.add(entity);
            }

            attrDictSrchConfResultSet.close();
        } catch (java.sql.SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,
                    e);
            throw de;
        } finally {
            try {

                if (attrDictSrchConfResultSet != null && !attrDictSrchConfResultSet.isClosed()) {
                    attrDictSrchConfResultSet.close();
                }

                if (preparedStatement != null) {

                    preparedStatement.close();

                }
            } catch (java.sql.SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME,
                        METHODNAME, e);
                throw de;
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;

    }
    
    /**
     * Grab keys from the KEYS table
     * 
     * @param - tablename
     * @param - pool size
     * @return - long value of the first key in the pool this connection has been
     *         allocated
     * @throws SearchIndexSetupException
     */
    public static long grabKeysForTable(String tableName, long poolSize) throws SearchIndexSetupException {

        // Reserves a block of poolSize keys for a table in the keys table and returns the first
        // key. The counter is advanced only if it stays within upperbound, the new counter is read
        // back, and the first key is counter − poolSize + 1. For example, counter 1000 and
        // poolSize 520 move the counter to 1520 and return 1001, so keys 1001 to 1520 belong to
        // the caller. The table name is lower-cased before matching.
        final String METHODNAME = "grabKeysForTable(String tableName, long poolSize)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tableName, poolSize });
        }

        PreparedStatement updateStatement = null;
        PreparedStatement selectStatement = null;

        ResultSet rs = null;

        // The counter moves by poolSize only while counter + poolSize stays within upperbound. If
        // the block would pass the bound, no row is updated and no keys are handed out; an
        // exception is raised instead. poolSize is put into the SQL text as a number, while the table name
        // is bound as a parameter.
        String updateSql = new StringBuilder("update keys set counter = counter + ").append(poolSize)
                .append(" where tablename = ? and (counter + ").append(poolSize).append(" <= upperbound)").toString();
        // Read after the update so the returned counter already includes this reservation.
        String selectSql = "select counter from keys where tablename = ?";

        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                "update sql: ").append(updateSql).toString());
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                "select sql: ").append(selectSql).toString());
        // Stays 0 when the keys table has no row for the table name; then nothing is reserved and
        // 0 is returned without an error.
        long key = 0L;

        // Obtained before the try even at runtime; outside runtime both statements and the commit
        // use this connection.
        final DBConnection keysDBConnection = DBManager.getInstance().getKeysDBConnection();
        try {
            // At runtime the statements run on the J2EE connection, while the commit below still
            // goes to the keys connection.
            if (SearchIndexSetupHelper.isRuntime()) {
                updateStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(updateSql);
                selectStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(selectSql);
            } else {
                updateStatement = keysDBConnection.getConnection().prepareStatement(updateSql);
                selectStatement = keysDBConnection.getConnection().prepareStatement(selectSql);
            }
            // reserve a block of keys by advancing the table's counter
            updateStatement.setString(1,  tableName.toLowerCase());
            // 0 means either that the table has no row or that the block would pass upperbound;
            // the read below tells the two apart.
            int updatedRows = updateStatement.executeUpdate();

            selectStatement.setString(1,  tableName.toLowerCase());
            rs = selectStatement.executeQuery();

            if (rs.next()) {
                // A row exists but was not updated, so the bound would be exceeded; an error is
                // raised instead of returning keys that were never reserved.
                if (updatedRows == 0) {
                    throw new SQLException("The keys counter for table " + tableName
                            + " cannot be advanced by " + poolSize + " within its upper bound.");
                }
                long counter = rs.getLong(1);
                // Steps back from the end of the block to its start.
                key = counter - poolSize + 1;
            }
            // The commit ends the transaction holding the counter update, so the reservation is
            // kept.
            if (keysDBConnection != null && !keysDBConnection.getConnection().isClosed()) {
                keysDBConnection.commit();
            }
        } catch (java.sql.SQLException e) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,
                    e);
            throw de;
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (updateStatement != null) {
                    updateStatement.close();
                }
                if (selectStatement != null) {
                    selectStatement.close();
                }
             

            } catch (java.sql.SQLException e) {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME,
                        METHODNAME, e);
                throw de;
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, key);
        }
        return key;
    }
    
    
    /**
     * updateAttrFacetable - runs the SQL_UPDATE_ATTR_FACETABLE update
     * 
     * @throws SearchIndexSetupException
     */
    public static void updateAttrFacetable() throws SearchIndexSetupException {
        // Runs the parameterless SQL_UPDATE_ATTR_FACETABLE template once. The number of changed
        // rows is not reported, and nothing is committed here.
        final String METHODNAME = "updateAttrFacetable()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        PreparedStatement preparedStatement = null;
        try {
            if (SearchIndexSetupHelper.isRuntime()) {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                        getTemplateSQL("SQL_UPDATE_ATTR_FACETABLE"));
            } else {
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_UPDATE_ATTR_FACETABLE"));
            }
            // The update count is discarded.
            preparedStatement.executeUpdate();
        } catch (java.sql.SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, "updateAttrFacetable()");
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,
                    e);
            throw de;

        } finally {
            try {
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            } catch (java.sql.SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, "updateAttrFacetable()");
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME,
                        METHODNAME, e);
                throw de;

            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "updateAttrFacetable()");
        }
    }

}
