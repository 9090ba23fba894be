/*
 * Runs the database work of data import: counting rows in delta and shard entry tables, deleting
 * and recording delta rows per index type, reading back pending action codes, writing business
 * event rows, and checking whether master catalogs, search index configurations, workspaces, task
 * groups and tasks exist. The plain JDBC methods run on a Connection the caller owns and fetch
 * their SQL text by key through getTemplateSQL, which loads SQL.properties once into a static
 * cache shared by every caller. The methods ending in InJ2EE instead run named queries through
 * JDBCQueryService, passing maps of single-element lists. The delta and event methods wrap
 * SQLException in DataImportSystemException (setIndexingActionJ2SE only logs integrity
 * violations), while the existence checks let their exceptions propagate to the caller.
 */
package com.ibm.commerce.foundation.dataimport.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataImportPreProcessConstants;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.DataImportPreProcessConfigHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.key.ECKeyManager;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

/**
 * <p>
 * Helper methods for the database access done by data import.
 * <p>
 */
public class DataImportDatabaseHelper
{
  private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

  /**
   * Class name given as the source class to the entering, exiting and logp calls below, so trace
   * records from every method carry the same class identifier.
   */
  private static final String CLASSNAME = DataImportDatabaseHelper.class
  .getName();

  /**
   * Shared logger for all static methods; most trace calls are guarded by a LoggingHelper check,
   * so trace messages are not built when tracing is off.
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(DataImportDatabaseHelper.class);

  /*
   * Name of the properties file containing SQL templates
   */
  private static final String SQL_PROPERTIES_FILE = "SQL.properties";

  /*
   * Names of SQL templates used to get values from the properties file
   */
  private static final String SELECT_ACTION_TI_DELTA_CATENTRY_BY_MC_ID_AND_CATENTRY_ID =
    "SELECT_ACTION_TI_DELTA_CATENTRY_BY_MC_ID_AND_CATENTRY_ID";

  /**
   * Like the other upper-case key constants up to INSERT_BUSEVENT, this holds a key into
   * SQL.properties, not SQL text; getTemplateSQL resolves it. The three SELECT_ACTION keys without
   * _AND_ACTION are used by getActionList and bind the master catalog ID and IDENTIFIER_NULL.
   */
  private static final String SELECT_ACTION_TI_DELTA_CATGROUP_BY_MC_ID_AND_CATGROUP_ID =
    "SELECT_ACTION_TI_DELTA_CATGROUP_BY_MC_ID_AND_CATGROUP_ID";

  private static final String SELECT_ACTION_TI_DELTA_INVENTORY_BY_MC_ID_AND_CATENTRY_ID =
    "SELECT_ACTION_TI_DELTA_INVENTORY_BY_MC_ID_AND_CATENTRY_ID";

  /**
   * The _AND_ACTION variants bind a third parameter, the action string, so setIndexingActionJ2SE
   * can tell whether that exact row is already present before inserting it.
   */
  private static final String SELECT_ACTION_TI_DELTA_CATENTRY_BY_MC_ID_AND_CATENTRY_ID_AND_ACTION =
    "SELECT_ACTION_TI_DELTA_CATENTRY_BY_MC_ID_AND_CATENTRY_ID_AND_ACTION";

  private static final String SELECT_ACTION_TI_DELTA_CATGROUP_BY_MC_ID_AND_CATGROUP_ID_AND_ACTION =
    "SELECT_ACTION_TI_DELTA_CATGROUP_BY_MC_ID_AND_CATGROUP_ID_AND_ACTION";

  private static final String SELECT_ACTION_TI_DELTA_INVENTORY_BY_MC_ID_AND_CATENTRY_ID_AND_ACTION =
    "SELECT_ACTION_TI_DELTA_INVENTORY_BY_MC_ID_AND_CATENTRY_ID_AND_ACTION";

  /**
   * Insert keys bind four parameters in order: master catalog ID, IDENTIFIER_NULL, action, and the
   * database timestamp obtained from getCurrentTimestamp.
   */
  private static final String INSERT_TI_DELTA_CATENTRY =
    "INSERT_TI_DELTA_CATENTRY";

  private static final String INSERT_TI_DELTA_CATGROUP =
    "INSERT_TI_DELTA_CATGROUP";

  private static final String INSERT_TI_DELTA_INVENTORY =
    "INSERT_TI_DELTA_INVENTORY";

  /**
   * Delete keys bind the master catalog ID first and the business object ID second;
   * deleteFromDeltaTable picks one per index type it is given.
   */
  private static final String DELETE_TI_DELTA_CATENTRY_BY_MC_ID_AND_CATENTRY_ID =
    "DELETE_TI_DELTA_CATENTRY_BY_MC_ID_AND_CATENTRY_ID";

  private static final String DELETE_TI_DELTA_CATGROUP_BY_MC_ID_AND_CATGROUP_ID =
    "DELETE_TI_DELTA_CATGROUP_BY_MC_ID_AND_CATGROUP_ID";

  private static final String DELETE_TI_DELTA_INVENTORY_BY_MC_ID_AND_CATENTRY_ID =
    "DELETE_TI_DELTA_INVENTORY_BY_MC_ID_AND_CATENTRY_ID";

  /**
   * Its template carries a #TABLE_NAME# marker that getCountFromDeltaTable swaps for the caller's
   * delta table name; the master catalog ID is the only bound parameter.
   */
  private static final String COUNT_DELTA_BY_MC_ID =
    "COUNT_DELTA_BY_MC_ID";

  /**
   * Also uses the #TABLE_NAME# marker, but getCountFromShardEntryTable binds no parameters to it.
   */
  private static final String COUNT_SHARD_ENTRY_TABLE_ROW_NUMBERS =
    "COUNT_SHARD_ENTRY_TABLE_ROW_NUMBERS";

  /**
   * This key and the ones up to the SRCHCONFEXT key feed doesObjectExist, which binds a list of
   * parameters positionally and reports only whether at least one row came back.
   */
  private static final String SELECT_MASTER_CATALOG_FROM_STORCAT_BY_MC_ID_AND_MC_FLAG =
    "SELECT_MASTER_CATALOG_FROM_STORCAT_BY_MC_ID_AND_MC_FLAG";

  private static final String SELECT_IDENTIFIER_FROM_CMFTASKGRP_BY_IDENTIFIER =
    "SELECT_IDENTIFIER_FROM_CMFTASKGRP_BY_IDENTIFIER";

  private static final String SELECT_IDENTIFIER_FROM_CMFTASK_BY_IDENTIFIER =
    "SELECT_IDENTIFIER_FROM_CMFTASK_BY_IDENTIFIER";

  private static final String SELECT_WORKSPACE_FROM_CMWSSCHEMA_BY_WORKSPACE =
    "SELECT_WORKSPACE_FROM_CMWSSCHEMA_BY_WORKSPACE";

  /**
   * Bound with the master catalog or extension ID, the index type and the index subtype, in that
   * order, by isIndexSetup.
   */
  private static final String SELECT_ALL_FROM_SRCHCONFEXT_BY_INDEXSCOPR_INDEXTYPE_INDEXSUBTYPE =
    "SELECT_ALL_FROM_SRCHCONFEXT_BY_INDEXSCOPR_INDEXTYPE_INDEXSUBTYPE";

  /**
   * Bound with five values by insertCommonBaseEvent: event ID, 0, database timestamp, event data,
   * 0.
   */
  private static final String INSERT_BUSEVENT =
    "INSERT_BUSEVENT";

  /**
   * Literal SQL, not a properties key; getCurrentTimestampSQL uses it for every database type
   * other than Oracle, reading the time from the one-row DB2 dummy table.
   */
  private static final String SELECT_CURRENT_TIMESTAMP =
    "select current_timestamp from sysibm.sysdummy1";

  /**
   * Oracle form of the same timestamp query, reading from the one-row dual table.
   */
  private static final String SELECT_CURRENT_TIMESTAMP_ORACLE =
    "select current_timestamp from dual";

  /**
   * Compared with the configured database type ignoring case, so "ORACLE" or "oracle" also selects
   * the Oracle timestamp query.
   */
  private static final String DB_ORACLE = "Oracle";

  /**
   * The SQL_NAME_ constants name queries run through JDBCQueryService under COMPONENT_NAME; they
   * are not keys in SQL.properties.
   */
  private static final String SQL_NAME_GET_WORKSPACE_NAME =
    "Get_workspace_from_CMWSSCHEMA";

  private static final String SQL_NAME_GET_WS_TASK_GROUP =
    "Get_indentifier_from_CMFTASKGRP";

  private static final String SQL_NAME_GET_WS_TASK =
    "Get_indentifier_from_CMFTASK";

  /**
   * Same text as the INSERT_BUSEVENT properties key, but here it names the JDBCQueryService update
   * run by insertCommonBaseEventInJ2EE.
   */
  private static final String SQL_NAME_INSERT_BUSEVENT =
    "INSERT_BUSEVENT";

  /**
   * The VALUE_TAG_ constants are the keys of JDBCQueryService parameter maps built in this class;
   * each key maps to a list holding exactly one value.
   */
  private static final String VALUE_TAG_WORKSPACE_ID = "workspaceId";

  private static final String VALUE_TAG_TASKGROUP_ID = "taskGroupId";

  private static final String VALUE_TAG_TASK_ID = "taskId";

  private static final String VALUE_TAG_BUSEVENT_ID = "busEventId";

  private static final String VALUE_TAG_SEQUENCE = "sequence";

  /**
   * Key for the event creation time, which insertCommonBaseEventInJ2EE takes from the service
   * rather than from a direct SQL query.
   */
  private static final String VALUE_TAG_CREATE_TIMEPSTAMP = "createTimestamp";

  private static final String VALUE_TAG_EVENT_DATA = "eventData";

  private static final String VALUE_TAG_CHECKED = "checked";

  /**
   * Component name passed to each JDBCQueryService this class creates, both for the InJ2EE
   * existence checks and for the event insert.
   */
  private static final String COMPONENT_NAME = "com.ibm.commerce.catalog";

  /**
   * Table name handed to ECKeyManager to draw the next busevent key in
   * insertCommonBaseEventInJ2EE.
   */
  private static final String TABLE_NAME_BUSEVENT = "busevent";

  /**
   * Cache for SQL.properties, shared by every method and thread; it stays null until
   * getTemplateSQL loads the file successfully and is never cleared afterward.
   */
  private static Properties iSQLProperties = null;

  /**
   * Gets the number of rows from a specified delta table with the given master
   * catalog ID.
   *
   * @param deltaTableName The delta table name.
   * @param masterCatalogId The master catalog ID.
   * @param dbConn The database connection.
   * @return The number of rows.
   */
  public static int getCountFromDeltaTable(String deltaTableName,
    Long masterCatalogId,
    Connection dbConn)
  {
    // The count comes from the first column of the COUNT_DELTA_BY_MC_ID query, with the table name
    // substituted into the template and the master catalog ID bound; a null argument skips the
    // query entirely and 0 is returned.
    final String METHODNAME = "getCountFromDeltaTable(String, Long, Connection)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME,
        "getCountFromDeltaTable(String, Long, Connection)",
        new Object[]
                   { deltaTableName, masterCatalogId });
    }

    int count = 0;
    if (deltaTableName != null && masterCatalogId != null && dbConn != null)
    {
      // get SQL
      String countSQL = getTemplateSQL(COUNT_DELTA_BY_MC_ID);
      // getTemplateSQL throws DataImportSystemException for a missing or empty key, and that
      // exception leaves this method before the try block is reached.
      if (countSQL != null)
      {
        // replace table name in SQL
        countSQL = countSQL.replaceAll("#TABLE_NAME#", deltaTableName);

        if (LoggingHelper.isTraceEnabled(LOGGER))
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
            "getCountFromDeltaTable(String, Long, Connection)", countSQL);

        PreparedStatement countStmt = null;
        ResultSet queryRS = null;

        // count the rows of the delta table
        try
        {
          countStmt = dbConn.prepareStatement(countSQL);

          // The only bind: the template is expected to hold exactly one placeholder, for the
          // master catalog ID.
          countStmt.setLong(1, masterCatalogId.longValue());

          queryRS = countStmt.executeQuery();
          // Each row overwrites count, so the method returns the last row's first column; a COUNT
          // query returns one row, and an empty result leaves count at 0.
          while (queryRS.next())
          {
            count = queryRS.getInt(1);
          }

          // Commit changes
          if (DataImportPreProcessConfigHelper.isJ2SE())
          {
            dbConn.commit();
          }
        }
        catch (SQLException ex)
        {
          // Wraps the SQLException
          throw new DataImportSystemException("CWFDIH0002",
            new Object[]
                       { ex.getLocalizedMessage() },
            CLASSNAME, "getCountFromDeltaTable(String, Long, Connection)", ex);
        }
        finally
        {
          // The result set closes before its statement; a close failure is only traced, so it
          // never replaces the returned count or an exception already in flight.
          try
          {
            if (queryRS != null)
            {
              queryRS.close();
            }
            if (countStmt != null)
            {
              countStmt.close();
            }
          }
          catch (SQLException e)
          {
            if (LoggingHelper.isTraceEnabled(LOGGER))
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                "getCountFromDeltaTable(String, Long, Connection)",
                "SQLException during close() "
                + e.getMessage());
          }
        }
      }
      else
      {
        if (LoggingHelper.isTraceEnabled(LOGGER))
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
            "getCountFromDeltaTable(String, Long, Connection)", "no sql found");
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME,
        "getCountFromDeltaTable(String, Long, Connection)", count);
    }

    return count;
  }

  /**
   * Gets the number of rows from a specified shard entry table.
   *
   * @param shardEntryTable The shard entry table name.
   * @param dbConn The database connection.
   * @return The number of rows.
   */
  public static Long getCountFromShardEntryTable(String shardEntryTable,
    Connection dbConn)
  {
    // Same flow as getCountFromDeltaTable but without a bind parameter; the value is read as a
    // long and boxed into a Long, so the result is never null and is 0 when an argument is null.
    final String METHODNAME = "getCountFromShardEntryTable(String, Connection)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME,
        "getCountFromShardEntryTable(String, Connection)",
        new Object[]
                   { shardEntryTable });
    }

    long count = 0;
    if (shardEntryTable != null && dbConn != null)
    {
      // get SQL
      String countSQL = getTemplateSQL(COUNT_SHARD_ENTRY_TABLE_ROW_NUMBERS);
      if (countSQL != null)
      {
        // replace table name in SQL
        countSQL = countSQL.replaceAll("#TABLE_NAME#", shardEntryTable);

        if (LoggingHelper.isTraceEnabled(LOGGER))
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
            "getCountFromShardEntryTable(String, Connection)", countSQL);

        PreparedStatement countStmt = null;
        ResultSet queryRS = null;

        // count the rows of the shard entry table
        try
        {
          // No setter calls follow: the COUNT_SHARD_ENTRY_TABLE_ROW_NUMBERS template runs exactly
          // as substituted.
          countStmt = dbConn.prepareStatement(countSQL);

          queryRS = countStmt.executeQuery();
          while (queryRS.next())
          {
            // getLong keeps counts above Integer.MAX_VALUE intact, e.g. 3000000000, which getInt
            // could not represent.
            count = queryRS.getLong(1);
          }

          // Commit changes
          if (DataImportPreProcessConfigHelper.isJ2SE())
          {
            // J2SE-only commit, matching getCountFromDeltaTable.
            dbConn.commit();
          }
        }
        catch (SQLException ex)
        {
          // Wraps the SQLException
          throw new DataImportSystemException("CWFDIH0002",
            new Object[]
                       { ex.getLocalizedMessage() },
            CLASSNAME, "getCountFromShardEntryTable(String, Connection)", ex);
        }
        finally
        {
          try
          {
            if (queryRS != null)
            {
              queryRS.close();
            }
            if (countStmt != null)
            {
              countStmt.close();
            }
          }
          catch (SQLException e)
          {
            if (LoggingHelper.isTraceEnabled(LOGGER))
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                "getCountFromShardEntryTable(String, Connection)",
                "SQLException during close() "
                + e.getMessage());
          }
        }
      }
      else
      {
        if (LoggingHelper.isTraceEnabled(LOGGER))
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
            "getCountFromShardEntryTable(String, Connection)", "no sql found");
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME,
        "getCountFromShardEntryTable(String, Connection)", count);
    }

    return count;
  }

  /**
   * Deletes rows from the delta table with the given master catalog ID and
   * business object ID.
   *
   * @param indexTypes The index types to be deleted.
   * @param masterCatalogId The master catalog ID.
   * @param businessObjectId The business object ID.
   * @param dbConn The database connection.
   */
  public static void deleteFromDeltaTable(Set<String> indexTypes, Long masterCatalogId,
    Long businessObjectId, Connection dbConn)
  {

    // Runs one DELETE per entry in indexTypes, each matching rows by master catalog ID and
    // business object ID; any null argument makes the whole call a no-op.
    final String METHODNAME =
      "deleteFromDeltaTable(Set, Long, Long, Connection)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME,
        "deleteFromDeltaTable(Set, Long, Long, Connection)", new Object[]
                                                                        { indexTypes, masterCatalogId,
        businessObjectId });
    }

    if (indexTypes != null && masterCatalogId != null
      && businessObjectId != null && dbConn != null)
    {
      String deleteSQL = null;
      // Statements run and, in J2SE mode, commit one type at a time, so if the second type fails
      // the first type's rows are already deleted and committed.
      Iterator<String> iter = indexTypes.iterator();
      // delete rows from table based on index type
      while (iter.hasNext())
      {
        String indexType = iter.next();

        // get SQL
        if (indexType.equals("CatalogEntry"))
        {
          deleteSQL =
            getTemplateSQL(DELETE_TI_DELTA_CATENTRY_BY_MC_ID_AND_CATENTRY_ID);
        }
        else if (indexType.equals("CatalogGroup"))
        {
          deleteSQL =
            getTemplateSQL(DELETE_TI_DELTA_CATGROUP_BY_MC_ID_AND_CATGROUP_ID);
        }
        else if (indexType.equals("Inventory"))
        {
          deleteSQL =
            getTemplateSQL(DELETE_TI_DELTA_INVENTORY_BY_MC_ID_AND_CATENTRY_ID);
        }

        if (deleteSQL != null)
        {
          PreparedStatement deleteStmt = null;
          // delete rows from the delta table
          try
          {
            deleteStmt = dbConn.prepareStatement(deleteSQL);

            // Parameter order follows the DELETE templates: placeholder 1 is the master catalog
            // ID, placeholder 2 the business object ID.
            deleteStmt.setLong(1, masterCatalogId.longValue());
            deleteStmt.setLong(2, businessObjectId.longValue());

            // The affected row count is not checked, so deleting nothing is not treated as an
            // error.
            deleteStmt.executeUpdate();

            if (LoggingHelper.isTraceEnabled(LOGGER))
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                "deleteFromDeltaTable(Set, Long, Long, Connection)", deleteSQL);

            // Commit changes
            if (DataImportPreProcessConfigHelper.isJ2SE())
            {
              // Commits after each type rather than once at the end of the loop.
              dbConn.commit();
            }
          }
          catch (SQLException ex)
          {
            // Wraps the SQLException
            throw new DataImportSystemException("CWFDIH0002",
              new Object[]
                         { ex.getLocalizedMessage() },
              CLASSNAME, "deleteFromDeltaTable(Set, Long, Long, Connection)",
              ex);
          }
          finally
          {
            try
            {
              // Only the statement needs closing here; a close failure is traced and the loop
              // continues with the next type.
              if (deleteStmt != null)
              {
                deleteStmt.close();
              }
            }
            catch (SQLException e)
            {
              if (LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                  "deleteFromDeltaTable(Set, Long, Long, Connection)",
                  "SQLException during close() "
                  + e.getMessage());
            }
          }
        }
        else
        {
          if (LoggingHelper.isTraceEnabled(LOGGER))
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
              "deleteFromDeltaTable(Set, Long, Long, Connection)",
              "no sql found");
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME,
        "deleteFromDeltaTable(Set, Long, Long, Connection)");
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME,
        "deleteFromDeltaTable(Set, Long, Long, Connection)");
    }
  }

  /**
   * Gets the list of actions from the delta table with the given index type and
   * master catalog ID.
   *
   * @param indexType The index type.
   * @param masterCatalogId The master catalog ID.
   * @param dbConn The database connection.
   * @return A set of action codes.
   */
  public static Set<String> getActionList(String indexType, Long masterCatalogId,
    Connection dbConn)
  {
    // Collects the distinct action codes recorded for a master catalog in the delta table of one
    // index type; returns null when an argument is null, and an empty set when no rows match or
    // the index type has no template.
    final String METHODNAME =
      "getActionList(String indexType, Long masterCatalogId, Connection dbConn)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME,
        "getActionList(String indexType, Long masterCatalogId, Connection dbConn)",
        new Object[]
                   { indexType, masterCatalogId });
    }

    Set<String> actions = null;
    if (indexType != null && masterCatalogId != null && dbConn != null)
    {
      // get SQL
      String sql = null;

      // set up the object used to store the action codes
      actions = new HashSet<String>();

      // get SQL
      if (indexType.equals("CatalogEntry"))
      {
        sql =
          getTemplateSQL(SELECT_ACTION_TI_DELTA_CATENTRY_BY_MC_ID_AND_CATENTRY_ID);
      }
      else if (indexType.equals("CatalogGroup"))
      {
        sql =
          getTemplateSQL(SELECT_ACTION_TI_DELTA_CATGROUP_BY_MC_ID_AND_CATGROUP_ID);
      }
      else if (indexType.equals("Inventory"))
      {
        sql =
          getTemplateSQL(SELECT_ACTION_TI_DELTA_INVENTORY_BY_MC_ID_AND_CATENTRY_ID);
      }

      if (sql != null)
      {
        PreparedStatement queryStmt = null;
        ResultSet queryRS = null;

        // get rows from the delta table
        try
        {
          queryStmt = dbConn.prepareStatement(sql);

          // Bind order: master catalog ID, then IDENTIFIER_NULL in place of a business object ID,
          // the same marker value setIndexingActionJ2SE stores when it records an action.
          queryStmt.setLong(1, masterCatalogId.longValue());

          queryStmt.setLong(2, DataImportPreProcessConstants.IDENTIFIER_NULL);

          // No commit follows this read, unlike the two count methods.
          queryRS = queryStmt.executeQuery();

          while (queryRS.next())
          {
            // Values are trimmed, so a padded code and the same code without padding land in the
            // set once; the set also collapses codes repeated across rows.
            actions.add(queryRS.getString(1).trim());
          }
        }
        catch (SQLException ex)
        {
          // Wraps the SQLException
          throw new DataImportSystemException("CWFDIH0002",
            new Object[]
                       { ex.getLocalizedMessage() },
            CLASSNAME,
            "getActionList(String indexType, Long masterCatalogId, Connection dbConn)",
            ex);
        }
        finally
        {
          // Statement closes before its result set here; close errors are traced only and do not
          // change the returned set.
          try
          {
            if (queryStmt != null)
            {
              queryStmt.close();
            }
            if (queryRS != null)
            {
              queryRS.close();
            }
          }
          catch (SQLException e)
          {
            if (LoggingHelper.isTraceEnabled(LOGGER))
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                "getActionList(String indexType, Long masterCatalogId, Connection dbConn)",
                "SQLException during close() "
                + e.getMessage());
          }
        }
      }
      else
      {
        if (LoggingHelper.isTraceEnabled(LOGGER))
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
            "getActionList(String indexType, Long masterCatalogId, Connection dbConn)",
            "no sql found");
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME,
        "getActionList(String indexType, Long masterCatalogId, Connection dbConn)",
        actions);
    }

    return actions;
  }

  /**
   * Records an action for a master catalog, with IDENTIFIER_NULL in place of an object ID, in the
   * delta table of the given index type. It first selects rows with the same catalog ID,
   * IDENTIFIER_NULL and action, and inserts one only when none exist, stamping it with the
   * database server time and committing at once regardless of J2SE mode. Null arguments or an
   * unrecognised index type leave the table unchanged.
   */
  public static void setIndexingActionJ2SE(String indexType,
    Long masterCatalogId, String action, Connection dbConn)
  {

    final String METHODNAME = "setIndexingPending(String indexType, Long masterCatalogId, Connection dbConn)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME,
        "setIndexingPending(String indexType, Long masterCatalogId, Connection dbConn)",
        new Object[]
                   { indexType, masterCatalogId });
    }

    // All four arguments are required; any null skips both the existence check and the insert.
    if (indexType != null && masterCatalogId != null && dbConn != null
      && action != null)
    {

      String selectSQL = null;
      // get SQL
      if (indexType.equals("CatalogEntry"))
      {
        selectSQL =
          getTemplateSQL(SELECT_ACTION_TI_DELTA_CATENTRY_BY_MC_ID_AND_CATENTRY_ID_AND_ACTION);
      }
      else if (indexType.equals("CatalogGroup"))
      {
        selectSQL =
          getTemplateSQL(SELECT_ACTION_TI_DELTA_CATGROUP_BY_MC_ID_AND_CATGROUP_ID_AND_ACTION);

      }
      else if (indexType.equals("Inventory"))
      {
        selectSQL =
          getTemplateSQL(SELECT_ACTION_TI_DELTA_INVENTORY_BY_MC_ID_AND_CATENTRY_ID_AND_ACTION);
      }

      // Check whether existing the same row before insert.
      boolean needsInsert = true;
      // With no SELECT template the check is skipped and needsInsert stays true, but the insert
      // lookup below then finds no template either, so nothing is written.
      if (selectSQL != null)
      {
        PreparedStatement selectStmt = null;
        ResultSet queryRS = null;
        // An integrity violation from the select is logged and ignored, leaving needsInsert true;
        // any other SQLException is wrapped in DataImportSystemException.
        try
        {
          selectStmt = dbConn.prepareStatement(selectSQL);

          selectStmt.setLong(1, masterCatalogId.longValue());

          selectStmt.setLong(2, DataImportPreProcessConstants.IDENTIFIER_NULL);

          selectStmt.setString(3, action);

          queryRS = selectStmt.executeQuery();

          // One matching row is enough to skip the insert; the loop only drains the result set.
          while (queryRS.next())
          {
            // A record is found so no database access needed.
            needsInsert = false;
          }
        }
        catch (SQLIntegrityConstraintViolationException ex)
        {
          // ignore this error is because it is doing preprocessing parallel.
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
            "setIndexingPending(String indexType, Long masterCatalogId, Connection dbConn)",
            "ignore this error is because it is doing parallel preprocessing: "
            + ex.getMessage());
        }
        catch (SQLException ex)
        {
          throw new DataImportSystemException("CWFDIH0002",
            new Object[]
                       { ex.getLocalizedMessage() },
            CLASSNAME,
            "setIndexingPending(String indexType, Long masterCatalogId, Connection dbConn)",
            ex);
        }
        finally
        {
          try
          {
            if (selectStmt != null)
            {
              selectStmt.close();
            }
            if (queryRS != null)
            {
              queryRS.close();
            }
          }
          catch (SQLException e)
          {
            if (LoggingHelper.isTraceEnabled(LOGGER))
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                "setIndexingPending(String indexType, Long masterCatalogId, Connection dbConn)",
                "SQLException during close() "
                + e.getMessage());
          }
        }
      }

      // The select and the insert are separate statements, so two parallel preprocessing runs can
      // both see no row; if the table's constraints reject the second insert, that
      // SQLIntegrityConstraintViolationException is logged and dropped rather than failing the
      // import.
      if (needsInsert)
      {

        String insertSQL = null;
        // get SQL
        if (indexType.equals("CatalogEntry"))
        {
          insertSQL = getTemplateSQL(INSERT_TI_DELTA_CATENTRY);
        }
        else if (indexType.equals("CatalogGroup"))
        {
          insertSQL = getTemplateSQL(INSERT_TI_DELTA_CATGROUP);

        }
        else if (indexType.equals("Inventory"))
        {
          insertSQL = getTemplateSQL(INSERT_TI_DELTA_INVENTORY);
        }

        if (insertSQL != null)
        {
          PreparedStatement insertStmt = null;
          // insert a row into the delta table
          try
          {
            insertStmt = dbConn.prepareStatement(insertSQL);

            // Bind order matches the INSERT templates: catalog ID, IDENTIFIER_NULL, action code,
            // database timestamp.
            insertStmt.setLong(1, masterCatalogId.longValue());
            insertStmt.setLong(2, DataImportPreProcessConstants.IDENTIFIER_NULL);
            insertStmt.setString(3, action);
            // The timestamp query runs on the same connection before the insert; an SQLException
            // from it is wrapped like the insert's own.
            insertStmt.setTimestamp(4, getCurrentTimestamp(dbConn));
            // executeUpdate returns the affected row count, which is only traced; the commit that
            // follows runs in every mode, unlike the J2SE-only commits of the count and delete
            // methods.
            final int code = insertStmt.executeUpdate();

            if (LoggingHelper.isTraceEnabled(LOGGER))
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                "setIndexingPending(String indexType, Long masterCatalogId, Connection dbConn)",
                "insert execute state: "
                + code);
            // Commit changes
            dbConn.commit();
          }
          catch (SQLIntegrityConstraintViolationException ex)
          {
            // ignore this error is because it is doing preprocessing parallel.
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
              "setIndexingPending(String indexType, Long masterCatalogId, Connection dbConn)",
              "ignore this error is because it is doing parallel preprocessing: "
              + ex.getMessage());
          }
          catch (SQLException ex)
          {
            // Wraps the SQLException
            throw new DataImportSystemException("CWFDIH0002",
              new Object[]
                         { ex.getLocalizedMessage() },
              CLASSNAME,
              "setIndexingPending(String indexType, Long masterCatalogId, Connection dbConn)",
              ex);
          }
          finally
          {
            try
            {
              if (insertStmt != null)
              {
                // Close failures are traced only, so they do not undo the committed insert or mask
                // an earlier exception.
                insertStmt.close();
              }
            }
            catch (SQLException e)
            {
              if (LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                  "setIndexingPending(String indexType, Long masterCatalogId, Connection dbConn)",
                  "SQLException during close() "
                  + e.getMessage());
            }
          }
        }
        else
        {
          if (LoggingHelper.isTraceEnabled(LOGGER))
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
              "setIndexingPending(String indexType, Long masterCatalogId, Connection dbConn)",
              "no sql found");
        }
      }

    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME,
        "setIndexingPending(String indexType, Long masterCatalogId, Connection dbConn)");
    }

  }

  /**
   * Inserts one business event row through plain JDBC with a caller-chosen event ID, binding the
   * ID, 0, the database server time, the event data and 0 into the INSERT_BUSEVENT template, then
   * commits. Any null argument skips the insert.
   */
  public static void insertCommonBaseEvent(Long busEventId, String eventData,
    Connection dbConn)
  {
    final String METHODNAME = "insertCommonBaseEvent(Long busEventId, String eventData, Connection dbConn)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME,
        "insertCommonBaseEvent(Long busEventId, String eventData, Connection dbConn)",
        new Object[]
                   { busEventId, eventData });
    }

    if (busEventId != null && eventData != null  && dbConn != null)
    {

      String insertSQL = null;

      // get SQL
      insertSQL = getTemplateSQL(INSERT_BUSEVENT);

      if (insertSQL != null)
      {
        PreparedStatement insertStmt = null;
        // insert a row into the busevent table
        try
        {
          insertStmt = dbConn.prepareStatement(insertSQL);

          insertStmt.setLong(1, busEventId.longValue());

          insertStmt.setInt(2, 0);

          // Timestamp is read from the database over the same connection, so the event time
          // follows the server clock rather than the JVM's.
          insertStmt.setTimestamp(3, getCurrentTimestamp(dbConn));

          insertStmt.setString(4, eventData);

          insertStmt.setInt(5, 0);

          // The commit after this update runs in every mode; if the update throws, the method
          // exits before the commit and the exception is wrapped below.
          final int code = insertStmt.executeUpdate();

          if (LoggingHelper.isTraceEnabled(LOGGER))
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
              "insertCommonBaseEvent(Long busEventId, String eventData, Connection dbConn)",
              "insert execute state: "
              + code);
          // Commit changes
          dbConn.commit();
        }
        catch (SQLException ex)
        {
          // Wraps the SQLException
          throw new DataImportSystemException("CWFDIH0002",
            new Object[]
                       { ex.getLocalizedMessage() },
            CLASSNAME,
            "insertCommonBaseEvent(Long busEventId, String eventData, Connection dbConn)",
            ex);
        }
        finally
        {
          try
          {
            if (insertStmt != null)
            {
              insertStmt.close();
            }
          }
          catch (SQLException e)
          {
            if (LoggingHelper.isTraceEnabled(LOGGER))
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                "insertCommonBaseEvent(Long busEventId, String eventData, Connection dbConn)",
                "SQLException during close() "
                + e.getMessage());
          }
        }
      }
      else
      {
        if (LoggingHelper.isTraceEnabled(LOGGER))
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
            "insertCommonBaseEvent(Long busEventId, String eventData, Connection dbConn)",
            "no sql found");
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME,
        "insertCommonBaseEvent(Long busEventId, String eventData, Connection dbConn)");
    }
  }

  /**
   * J2EE counterpart of insertCommonBaseEvent: it draws the event ID from ECKeyManager for the
   * busevent table, builds a map of single-element lists keyed by the VALUE_TAG_ names, and runs
   * the named update INSERT_BUSEVENT through JDBCQueryService. A null eventData does nothing;
   * failures propagate unwrapped and no commit is issued here.
   */
  private static void insertCommonBaseEventInJ2EE(String eventData)
  throws Exception
  {
    final String METHODNAME = "insertCommonBaseEventInJ2EE(String eventData)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "insertCommonBaseEventInJ2EE(String eventData)",
        eventData);
    }

    if (eventData != null)
    {
      // insert into event log
      Long busEventId =
        ECKeyManager.singleton().getNextKey(TABLE_NAME_BUSEVENT);

      // A new service is created per call for COMPONENT_NAME; the creation timestamp below also
      // comes from it.
      JDBCQueryService service = new JDBCQueryService(COMPONENT_NAME);

      // Raw Map and List types; each tag gets a fresh single-element list, which is why list is
      // reassigned before every put.
      Map parameters = new HashMap();
      List list = new ArrayList();
      list.add(busEventId);
      parameters.put(VALUE_TAG_BUSEVENT_ID, list);

      list = new ArrayList();
      list.add(new Integer(0));
      parameters.put(VALUE_TAG_SEQUENCE, list);

      list = new ArrayList();
      list.add(service.getCurrentTimestamp());
      parameters.put(VALUE_TAG_CREATE_TIMEPSTAMP, list);

      list = new ArrayList();
      list.add(eventData);
      parameters.put(VALUE_TAG_EVENT_DATA, list);

      list = new ArrayList();
      // checked goes in as a Short zero while sequence goes in as an Integer zero.
      list.add(Short.valueOf((short) 0));
      parameters.put(VALUE_TAG_CHECKED, list);

      // Update and key draw are not wrapped in any catch, so a key or SQL failure reaches the
      // caller as thrown.
      service.executeUpdate(SQL_NAME_INSERT_BUSEVENT, parameters);

    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME,
        "insertCommonBaseEventInJ2EE(String eventData)");
    }
  }

  /**
   * The method registers catalog rules event in the J2EE database
   * when data import for catalog is done
   *
   * @param masterCatalogId The master catalog ID. */
  public static void registerCatalogRulesEventInJ2EE(Long masterCatalogId)
  throws Exception
  {
    // Builds the catalog-rules event XML through CommonBaseEventXMLHelper for the given master
    // catalog and the CatalogEntry type, then stores it with insertCommonBaseEventInJ2EE; a null
    // ID does nothing.
    final String METHODNAME =
      "registerCatalogRulesEventInJ2EE(Long masterCatalogId)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME,
        "registerCatalogRulesEventInJ2EE(Long masterCatalogId)",
        masterCatalogId);
    }

    CommonBaseEventXMLHelper eventHelper = null;
    if (masterCatalogId != null)
    {
      // The helper takes the ID as a decimal string, e.g. 10001 becomes "10001".
      String istrMasterCatalogId = masterCatalogId.toString();
      eventHelper =
        new CommonBaseEventXMLHelper(istrMasterCatalogId, "CatalogEntry");
      String eventData = eventHelper.getXMLString();

      insertCommonBaseEventInJ2EE(eventData);
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME,
        "registerCatalogRulesEventInJ2EE(Long masterCatalogId)");
    }
  }

  /**
   * Gets the default SQL string to empty the temp import table.
   *
   * @return The SQL string.
   */
  public static String getDefaultTruncateTableSQL(String dbType)
  {
    // Chooses a truncate template by database type: DB2 and oracle match ignoring case, any other
    // type returns null, and a null dbType throws NullPointerException at the first comparison.
    String METHODNAME = "getDefaultTruncateTableSQL(String dbType)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "getDefaultTruncateTableSQL(String dbType)",
        dbType);
    }

    String sql = null;
    if (dbType.equalsIgnoreCase("DB2"))
    {
      // Read through getTemplateSQL, so a missing key throws DataImportSystemException instead of
      // returning null.
      sql = getTemplateSQL("TRUNCATE_TEMP_TABLE_DB2");
    }
    else
      if (dbType.equalsIgnoreCase("oracle"))
      {
        sql = getTemplateSQL("TRUNCATE_TEMP_TABLE_ORACLE");
      }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, "getDefaultTruncateTableSQL(String dbType)",
        sql);
    }

    return sql;
  }

  /**
   * Gets a SQL string from a properties file using a name as reference.
   *
   * @param key The reference key of the SQL statement.
   * @return The SQL string.
   */
  private static String getTemplateSQL(String key)
  throws DataImportSystemException
  {
    // Returns the SQL text stored under key in SQL.properties, loading the file into
    // iSQLProperties on the first call; a missing or empty value raises DataImportSystemException,
    // so callers never receive null or an empty string.
    String METHODNAME = "getTemplateSQL(String)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "getTemplateSQL(String)", key);
    }

    // Load properties file
    if (iSQLProperties == null)
    {
      // Loaded into a local object and published to the static field only after load succeeds, so
      // a failed load leaves the cache null and the next call tries again.
      final Properties properties = new Properties();
      // getResourceAsStream resolves the plain name relative to this class's package, so the file
      // must sit beside the class; a missing resource gives null, which Properties.load rejects
      // with NullPointerException rather than the IOException handled below.
      final InputStream inputStream =
        DataImportDatabaseHelper.class
        .getResourceAsStream(SQL_PROPERTIES_FILE);
      try
      {
        properties.load(inputStream);
        iSQLProperties = properties;
      }
      catch (IOException ex)
      {
        // The exit trace is written before throwing so each entering record gets a matching exit.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.exiting(CLASSNAME, "getTemplateSQL(String)");
        }

        // CWFDIH0004 carries the file name and the I/O message, with the IOException as cause.
        throw new DataImportSystemException("CWFDIH0004",
          new Object[]
                     { SQL_PROPERTIES_FILE, ex.getLocalizedMessage() },
          CLASSNAME, "getTemplateSQL(String)", ex);
      }
    }

    final String sql = iSQLProperties.getProperty(key);
    if (sql == null || sql.length() == 0)
    {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
        LOGGER.exiting(CLASSNAME, "getTemplateSQL(String)");
      }

      // Same message ID, here with only the key as its argument; an empty value is treated the
      // same as a missing one.
      throw new DataImportSystemException("CWFDIH0004",
        new Object[]
                   { key },
        CLASSNAME, "getTemplateSQL(String)");
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, "getTemplateSQL(String)", sql);
    }

    return sql;
  }


  /**
  * Uses the database connection to get the current system time
  * of the database server.
  *
  * @param dbConn The database connection
  * @return The timestamp with the system time of the database.
  * @throws java.sql.SQLException
  */
  private static java.sql.Timestamp getCurrentTimestamp(Connection dbConn)
  throws java.sql.SQLException
  {
    // Reads the database server time with a one-row dummy query chosen by getCurrentTimestampSQL;
    // SQLExceptions propagate to the caller, and a null connection falls back to the JVM clock.
    String METHODNAME = "getCurrentTimestamp(Connection)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "getCurrentTimestamp(Connection)");
    }

    java.sql.Timestamp result = null;

    // Only continue if a database connection is available
    if (dbConn != null)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;

      try
      {
        stmt = dbConn.prepareStatement(getCurrentTimestampSQL());

        rs = stmt.executeQuery();

        // Both dummy tables hold exactly one row, so next() positions on it before column 1 is
        // read.
        rs.next();

        result = rs.getTimestamp(1);
      }
      finally
      {
        // Resources close in finally whether or not the query failed; an SQLException from close
        // propagates as well.
        if (rs != null)
        {
          rs.close();
        }

        if (stmt != null)
        {
          stmt.close();
        }
      }
    }
    else
    {
      if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
      {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
          CLASSNAME, "getCurrentTimestamp(Connection)",
          "Cannot get database connection for getting the system time");
      }
      // Fallback uses the local clock, which may differ from the database server's time.
      result = new java.sql.Timestamp(System.currentTimeMillis());
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "getCurrentTimestamp(Connection)");
    }

    return result;
  }


  // ******************************
  // Static HELPER Functions
  // *****************************
  /**
   * Check to see if this is a previously configured master catalog id.
   *
   * @param masterCatalogId The master catalog id.
   * @param dbConn The database connection 
   * @return boolean indicating if the master catalog is set up or not
   * @throws java.sql.SQLException If a SQL error occurs 
   */
  public static boolean isMasterCatalogId(String masterCatalogId,
    Connection dbConn)
  throws SQLException
  {
    // Reports whether the master catalog query returns any row for the given ID; null gives false
    // without touching the database. SQLException from the query and DataImportSystemException
    // from a missing template both reach the caller.
    final String METHODNAME =
      "isMasterCatalogId(String masterCatalogId, Connection dbConn)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME,
        "isMasterCatalogId(String masterCatalogId, Connection dbConn)",
        masterCatalogId);
    }

    boolean isMasterCatalogId = false;
    List parameters = new ArrayList();
    if (masterCatalogId != null)
    {
      // The ID is bound as passed, a String, through setObject in doesObjectExist.
      parameters.add(masterCatalogId);
      isMasterCatalogId =
        doesObjectExist(getTemplateSQL(SELECT_MASTER_CATALOG_FROM_STORCAT_BY_MC_ID_AND_MC_FLAG),
          parameters, dbConn);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME,
        "isMasterCatalogId(String masterCatalogId, Connection dbConn)",
        isMasterCatalogId);

    }

    return isMasterCatalogId;
  }

  /**
   * Check to see if search index is setup for this master catalog id or extension id.
   *
   * @param masterCatalogId The master catalog id or extension id.
   * @param indexType         The index type
   * @param indexSubType      The index sub type
   * @param dbConn The database connection
   * @return boolean indicating if the master catalog or external catalog id is set up or not
   * @throws java.sql.SQLException If a SQL error occurs 
   */
  public static boolean isIndexSetup(String masterCatalogId,
    String indexType, String indexSubType, Connection dbConn)
  throws SQLException
  {
    // Reports whether a search index configuration row exists for the catalog or extension ID,
    // index type and subtype, using the SRCHCONFEXT template.
    final String METHODNAME =
      "isIndexSetup(String masterCatalogId, String indexType, String indexSubType, Connection dbConn)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME,
        "isIndexSetup(String masterCatalogId, String indexType, String indexSubType, Connection dbConn)",
        new Object[]
                   { masterCatalogId, indexType, indexSubType });
    }

    boolean isIndexSetup = false;
    List parameters = new ArrayList();
    // All three values must be non-null; they bind to placeholders 1, 2 and 3 in the order added.
    if (masterCatalogId != null && indexType != null && indexSubType != null)
    {
      parameters.add(masterCatalogId);
      parameters.add(indexType);
      parameters.add(indexSubType);

      isIndexSetup =
        doesObjectExist(getTemplateSQL(SELECT_ALL_FROM_SRCHCONFEXT_BY_INDEXSCOPR_INDEXTYPE_INDEXSUBTYPE),
          parameters, dbConn);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME,
        "isIndexSetup(String masterCatalogId, String indexType, String indexSubType, Connection dbConn)",
        isIndexSetup);
    }

    return isIndexSetup;
  }

  /**
   * Check to see if this is a legitimate task group id.
   *
   * @param taskGroupId The task group id.
   * @param dbConn The database connection 
   * @return boolean indicating if the task group id is valid or not
   * @throws java.sql.SQLException If a SQL error occurs 
   */
  public static boolean isTaskGroup(String taskGroupId, Connection dbConn)
  throws SQLException
  {
    // Checks the task group identifier with the CMFTASKGRP template through doesObjectExist; a
    // null ID returns false without a query.
    final String METHODNAME = "isTaskGroup(String taskGroupId, Connection dbConn)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME,
        "isTaskGroup(String taskGroupId, Connection dbConn)",
        taskGroupId);
    }

    boolean isTaskGroupId = false;
    List parameters = new ArrayList();
    if (taskGroupId != null)
    {
      parameters.add(taskGroupId);
      isTaskGroupId =
        doesObjectExist(getTemplateSQL(SELECT_IDENTIFIER_FROM_CMFTASKGRP_BY_IDENTIFIER),
          parameters, dbConn);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, "isTaskGroup(String taskGroupId, Connection dbConn)",
        isTaskGroupId);
    }

    return isTaskGroupId;
  }

  /** Check to see if this is a legitimate task id.
  *
  * @param taskId The task id.
  * @param dbConn The database connection 
  * @return boolean indicating if the task is valid or not
  * @throws java.sql.SQLException If a SQL error occurs 
  */
  public static boolean isTask(String taskId, Connection dbConn)
  throws SQLException
  {
    // Same check for a task identifier with the CMFTASK template; a null ID returns false without
    // a query.
    final String METHODNAME = "isTask(String taskId, Connection dbConn)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER
        .entering(CLASSNAME, "isTask(String taskId, Connection dbConn)", taskId);
    }

    boolean isTaskId = false;
    List parameters = new ArrayList();
    if (taskId != null)
    {
      parameters.add(taskId);
      isTaskId =
        doesObjectExist(getTemplateSQL(SELECT_IDENTIFIER_FROM_CMFTASK_BY_IDENTIFIER),
          parameters, dbConn);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, "isTask(String taskId, Connection dbConn)", isTaskId);
    }

    return isTaskId;
  }

  /**
   * Check to see if this is a legitimate workspace id.
   *
   * @param workspaceId The workspace id.
   * @return boolean indicating if the workspace id is valid or not
   * @throws Exception If the query fails. 
   */
  public static boolean isWorkspaceIdInJ2EE(String workspaceId)
  throws Exception
  {
    // Runs the named workspace query through JDBCQueryService with the ID under the workspaceId
    // tag; true if any row comes back, false for a null ID, and exceptions from the service
    // propagate.
    final String METHODNAME =
      "isWorkspaceIdInJ2EE(String workspaceId)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "isWorkspaceIdInJ2EE(String workspaceId)",
        workspaceId);
    }

    boolean isWorkspaceId = false;
    Map parameters = new HashMap();
    if (workspaceId != null)
    {
      List list = new ArrayList();
      list.add(workspaceId);
      parameters.put(VALUE_TAG_WORKSPACE_ID, list);

      isWorkspaceId =
        doesObjectExistInJ2EE(SQL_NAME_GET_WORKSPACE_NAME,
          parameters, COMPONENT_NAME);

    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, "isWorkspaceIdInJ2EE(String workspaceId)",
        isWorkspaceId);
    }

    return isWorkspaceId;
  }

  /**
   * Check to see if this is a legitimate workflow task group id.
   *
   * @param taskGroupId The workflow task group id.
   * @return boolean indicating workflow task group id is valid or not
   * @throws Exception If the query fails. 
   */
  public static boolean isTaskGroupInJ2EE(String taskGroupId)
  throws Exception
  {
    // Same pattern as isWorkspaceIdInJ2EE, using the task group named query and the taskGroupId
    // tag.
    final String METHODNAME = "isTaskGroupInJ2EE(String taskGroupId)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "isTaskGroupInJ2EE(String taskGroupId)",
        taskGroupId);
    }

    boolean isTaskGroupId = false;
    Map parameters = new HashMap();
    if (taskGroupId != null)
    {
      List list = new ArrayList();
      list.add(taskGroupId);
      parameters.put(VALUE_TAG_TASKGROUP_ID, list);

      isTaskGroupId =
        doesObjectExistInJ2EE(SQL_NAME_GET_WS_TASK_GROUP, parameters,
          COMPONENT_NAME);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, "isTaskGroupInJ2EE(String taskGroupId)",
        isTaskGroupId);
    }

    return isTaskGroupId;
  }


  /**
   * Check to see if this is a legitimate task id.
   *
   * @param taskId The task id.
   * @return boolean indicating if the task id is valid or not
   * @throws Exception If the query fails. 
   */
  public static boolean isTaskInJ2EE(String taskId)
  throws Exception
  {
    // Same pattern for tasks, using the task named query and the taskId tag.
    final String METHODNAME = "isTaskInJ2EE(String taskId)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "isTaskInJ2EE(String taskId)", taskId);
    }

    boolean isTaskId = false;
    Map parameters = new HashMap();
    if (taskId != null)
    {
      List list = new ArrayList();
      list.add(taskId);
      parameters.put(VALUE_TAG_TASK_ID, list);

      isTaskId =
        doesObjectExistInJ2EE(SQL_NAME_GET_WS_TASK, parameters,
          COMPONENT_NAME);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, "isTaskInJ2EE(String taskId)", isTaskId);
    }

    return isTaskId;
  }


  /**
  * Check to see if this is a legitimate workspace id.
  *
  * @param workspaceId The workspace id.
  * @param dbConn The database connection 
  * @return boolean indicating workspace id is valid or not
  * @throws java.sql.SQLException If a SQL error occurs 
  */
  public static boolean isWorkspaceId(String workspaceId, Connection dbConn)
  throws SQLException
  {
    // Plain JDBC counterpart of isWorkspaceIdInJ2EE, using the CMWSSCHEMA template on the caller's
    // connection.
    final String METHODNAME =
      "isWorkspaceId(String workspaceId, Connection dbConn)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME,
        "isWorkspaceId(String workspaceId, Connection dbConn)",
        workspaceId);
    }

    boolean isWorkspaceId = false;
    List parameters = new ArrayList();
    if (workspaceId != null)
    {
      parameters.add(workspaceId);
      isWorkspaceId =
        doesObjectExist(getTemplateSQL(SELECT_WORKSPACE_FROM_CMWSSCHEMA_BY_WORKSPACE),
          parameters, dbConn);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME,
        "isWorkspaceId(String workspaceId, Connection dbConn)",
        isWorkspaceId);
    }

    return isWorkspaceId;

  }


  /**
   * Executes select SQL statement using JDBCQueryService that returns row if object exist. 
   * @param sqlName SQL name
   * @param parameters      The map containing the parameters
   * @param componentName   The component name
   * @return boolean indicating if object exists or not
   * @throws Exception
   */
  private static boolean doesObjectExistInJ2EE(String sqlName,
    Map<String, Object> parameters, String componentName)
  throws Exception
  {
    // Creates a JDBCQueryService for the component and runs the named query; any null argument
    // gives false, and a null or empty result list means the object does not exist.
    final String METHODNAME =
      "doesObjectExistInJ2EE(String sql, List parameters)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "doesObjectExistInJ2EE(String sql, List parameters)",
        new Object[]
                   { sqlName, parameters, componentName });
    }

    boolean objectExists = false;
    if (sqlName != null && parameters != null && componentName != null)
    {
      JDBCQueryService service = new JDBCQueryService(componentName);
      List results = service.executeQuery(sqlName, parameters);

      // Only the size is used; the returned rows themselves are discarded.
      if (results != null && results.size() > 0)
      {
        objectExists = true;
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "doesObjectExistInJ2EE(String sql, List parameters)",
        Boolean.valueOf(objectExists));
    }

    return objectExists;
  }

  /**
   *  Executes select SQL statement that returns row if object exists .
   *
   * @param sql       The SQL statement with a variable number of unbound parameters
   * @param parameters The list containing the parameters
   * @param dbConn The database connection
   * @return boolean indicating if followed object exists
   * @throws java.sql.SQLException If a SQL error occurs 
   */
  private static boolean doesObjectExist(String sql, List parameters,
    Connection dbConn)
  throws SQLException
  {
    // Binds the parameters positionally and reports whether the first next() finds a row; a null
    // connection returns false without running anything.
    final String METHODNAME =
      "doesObjectExist(String sql, List parameters, Connection dbConn)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME,
        "doesObjectExist(String sql, List parameters, Connection dbConn)",
        new Object[]
                   { sql, parameters, dbConn });
    }

    boolean objectExists = false;
    if (dbConn != null)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = dbConn.prepareStatement(sql);

        if (parameters != null && parameters.size() > 0)
        {
          // JDBC placeholders are 1-based, so list element i goes to placeholder i+1, e.g.
          // [catalogId, type, subType] fill placeholders 1, 2 and 3.
          for (int i = 0; i < parameters.size(); i++)
          {
            stmt.setObject(i + 1, parameters.get(i));
          }
        }

        rs = stmt.executeQuery();
        // Only the first row matters; further rows are left unread and discarded when the result
        // set closes.
        if (rs.next())
        {
          // Row exists - stop evaluation
          objectExists = true;
        }
      }
      finally
      {
        // Cleanup always runs; SQLExceptions from the query or from close propagate unwrapped.
        if (rs != null)
        {
          rs.close();
        }

        if (stmt != null)
        {
          stmt.close();
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME,
        "doesObjectExist(String sql, List parameters, Connection dbConn)",
        objectExists);
    }

    return objectExists;
  }


  /**
   * Returns correct SQL string for determining current system time 
   * for the type of underlying database. 
   *
   * @return The SQL string for retrieving current system timestampe.
   */
  private static String getCurrentTimestampSQL()
  {
    // Any database type other than Oracle, including an unknown or null one, gets the DB2
    // dummy-table query.
    String METHODNAME = "getCurrentTimestampSQL()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "getCurrentTimestampSQL()");
    }

    final String sqlString =
      useOracle() ? SELECT_CURRENT_TIMESTAMP_ORACLE : SELECT_CURRENT_TIMESTAMP;

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, "getCurrentTimestampSQL()", sqlString);
    }

    return sqlString;
  }


  /**
   * Determine whether or not underlying database is Oracle
   *
   * @return True if underlying database is Oracle
   */
  private static boolean useOracle()
  {
    final String METHODNAME = "useOracle()";
    // The database type comes from DataImportHelper on every call and is traced when tracing is
    // on.
    String dbType = DataImportHelper.getDBType();
    
    if (LoggingHelper.isTraceEnabled(LOGGER))
    {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
        "dbtype: "+dbType);
    }
    

    // Calling equalsIgnoreCase on the constant means a null dbType yields false rather than an
    // exception.
    return DB_ORACLE.equalsIgnoreCase(dbType);
  }

}
