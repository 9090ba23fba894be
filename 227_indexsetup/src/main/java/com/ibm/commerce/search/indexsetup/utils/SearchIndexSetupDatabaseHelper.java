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

public class SearchIndexSetupDatabaseHelper
{
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

  private static final String CLASSNAME = SearchIndexSetupDatabaseHelper.class.getName();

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

  private static Properties iSQLProperties = null;

  private static String getTemplateSQL(String key) throws SearchIndexSetupException
  {
    final String METHODNAME = "getTemplateSQL(String key)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
        LOGGER.entering(CLASSNAME, METHODNAME, key);
    }

    if (iSQLProperties == null)
    {
        // getResourceAsStream resolves the name relative to this class's package, so
        // SQL.properties must sit beside this class on the classpath.
        InputStream inputStream = SearchIndexSetupDatabaseHelper.class.getResourceAsStream(SQL_PROPERTIES_FILE);

        iSQLProperties = new Properties();

        try
        {
            // iSQLProperties is assigned before the load, so if loading throws IOException the
            // empty Properties object stays cached and later calls report every key as missing
            // with CWFSIS0006 rather than retrying the load.
            iSQLProperties.load(inputStream);
        }
        catch (IOException ex)
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            throw new SearchIndexSetupSystemException("CWFSIS0007", CLASSNAME, METHODNAME);
        }
    }

    // Properties are loaded once on first use and kept for the process; the null check is
    // unsynchronized, so two threads arriving together may each load the file. A key that is
    // missing or maps to an empty string is treated the same and raises CWFSIS0006 naming the key.
    String sql = iSQLProperties.getProperty(key);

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
    final String METHODNAME = "getConnection()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    Connection conn = null;

    try
    {
      // A null anywhere along the manager, wrapper or connection chain lands in the catch below,
      // so every one of those cases is reported as CWFSIS0027.
      conn = DBManager.getInstance().getDatabaseConnection().getConnection();

      if (conn == null)
      {
        // The explicit throw routes a null connection into the same handler as a null from earlier
        // in the chain, giving callers a single error code.
        throw new NullPointerException();
      }
    }
    catch (NullPointerException e)
    {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
          LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      Object[] params =
      {
        e.getMessage()
      };
      // The original exception's message, possibly null, becomes the message parameter, and the
      // exception itself is kept as the cause.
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
    final String METHODNAME = "querySupportLanguagesByMasterCatalogId(String masterCatalogId)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
    }

    // A set is used because the catalog query and the related-store query can return the same
    // language; each id is kept once as its decimal string, so the returned list has no duplicates
    // and no defined order.
    Set languageSet = new HashSet();

    ResultSet rsLanguage = null;

    PreparedStatement preparedStatement = null;

    try
    {
      //find out the supported languages that are attached to the master catalog
      if (SearchIndexSetupHelper.isRuntime())
      {
        preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG_SUPPORT_LANGUAGES"));
      }
      else
      {
        preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG_SUPPORT_LANGUAGES"));
      }

      // masterCatalogId must parse as a long; a null or non-numeric value throws
      // NumberFormatException, which is not caught here and bypasses the CWFSIS0002 wrapping.
      preparedStatement.setLong(1, Long.valueOf(masterCatalogId));

      rsLanguage = preparedStatement.executeQuery();

      while (rsLanguage.next())
      {
        // getInt returns 0 for an SQL NULL, so a null language_id would be added as "0".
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
      // A failure while closing is also reported as CWFSIS0002. If it follows an earlier
      // SQLException, this throw replaces the one already in flight.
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

    // This second query runs only after the first has succeeded and been closed, so its rows are
    // merged into the same set. Both queries must succeed for any result to be returned.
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

      // The same catalog id binds the single parameter of the store-related template, so that
      // template must also take exactly one numeric parameter.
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

    // When neither query returns rows the result is an empty list, never null.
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
    // Same two-query merge as the overload above, but every statement runs on the caller's
    // connection, which the caller keeps owning and closing.
    final String METHODNAME = "querySupportLanguagesByMasterCatalogId(String masterCatalogId, Connection dbConn)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
    }

    Set languageSet = new HashSet();

    ResultSet rsLanguage = null;

    PreparedStatement preparedStatement = null;

    try
    {
      //find out the supported languages that are attached to the master catalog
      preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG_SUPPORT_LANGUAGES"));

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
    final String METHODNAME = "querySearchConfEntity(String indexType, String indexScope, Connection dbConn)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{indexType, indexScope});
    }

    ResultSet searchConfResultSet = null;

    PreparedStatement preparedStatement = null;

    try
    {
      preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_QUERY_SRCHCONF"));

      //the SubTypes index uses the CatalogEntry search configuration
      if (!indexType.equals("SubTypes"))
      {
        preparedStatement.setString(1, indexType);
      }
      else
      {
        preparedStatement.setString(1, "CatalogEntry");
      }
      preparedStatement.setString(2, indexScope);

      searchConfResultSet = preparedStatement.executeQuery();

      // Only the first matching row is used; any further rows for the same type and scope are
      // ignored.
      if (searchConfResultSet.next())
      {
        String languagesString = searchConfResultSet.getString("languages");
        String configString = searchConfResultSet.getString("config");

        // The result set is closed early, before building the entity. The isClosed check in the
        // finally block then avoids closing it a second time, while the statement is still closed
        // there.
        searchConfResultSet.close();

        // The caller's indexType is stored, so a SubTypes request yields an entity typed SubTypes
        // that carries the CatalogEntry row's languages and config.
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

    // Reached only when no row matched; a database error never returns null but raises CWFSIS0002.
    return null;
  }
}
