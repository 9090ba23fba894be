/*
 * Keeps the change history records of task groups and objects up to date, using JDBC directly.
 * Approving a task group marks its records committed, canceling deletes the uncommitted records
 * with their extended data, and removing detaches committed records and deletes the rest. Read
 * methods map CMPRMYOBJ rows into TaskGroupChangeHistoryDataSet beans, and two lookups return the
 * store of an SEO keyword or a price list. Each public method goes through executeUpdate,
 * queryRecords or executeQuery, which take a fresh connection, bind the parameters by position and
 * close everything in a finally block, wrapping SQLException in ChangeHistoryApplicationException.
 */
package com.ibm.commerce.foundation.internal.server.services.changehistory.utility;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationMessageKeys;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Maintains the change history records of the task groups of a workspace as the task groups
 * are approved, canceled or removed, and resolves the store of objects for the change history
 * services.
 * <p>
 * A change history record (table {@link ChangeHistoryConstants#CMPRMYOBJ_TABLE_NAME}) names the
 * changed object by its noun (OBJECTTYPE) and unique ID (OBJECTID), the workspace (WORKSPACE) and
 * task group (TASKGROUP) the change was made in, and its status: {@link #STATUS_WORKSPACE} while
 * the change is in the workspace, {@link #STATUS_COMMITTED} once the task group is approved. The
 * extended data of a record (table {@link ChangeHistoryConstants#CMEXTDATA_TABLE_NAME}) refers to
 * it by CMPRMYOBJ_ID.
 */
public class ChangeHistoryUtilityHelper
{
  public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

  private static final String CLASSNAME = ChangeHistoryUtilityHelper.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(ChangeHistoryUtilityHelper.class);

  /** The status of a change that is in the workspace. */
  public static final short STATUS_WORKSPACE = 0;

  /** The status of a change whose task group was approved. */
  public static final short STATUS_COMMITTED = 1;

  /**
   * The placeholders are status, workspace and task group, in that order. There is no status
   * filter, so every record of the task group becomes committed.
   */
  private static final String SQL_COMMIT_TASKGROUP =
    "UPDATE CMPRMYOBJ SET STATUS = ? WHERE WORKSPACE = ? AND TASKGROUP = ?"; //$NON-NLS-1$

  /**
   * Must run before SQL_DELETE_TASKGROUP, because the subquery reaches the extended data through
   * the CMPRMYOBJ rows. Once those rows are deleted, their extended data can no longer be found
   * this way.
   */
  private static final String SQL_DELETE_EXTENDED_DATA_OF_TASKGROUP =
    "DELETE FROM CMEXTDATA WHERE CMPRMYOBJ_ID IN (SELECT CMPRMYOBJ_ID FROM CMPRMYOBJ WHERE WORKSPACE = ? AND TASKGROUP = ? AND STATUS = ?)"; //$NON-NLS-1$

  private static final String SQL_DELETE_TASKGROUP =
    "DELETE FROM CMPRMYOBJ WHERE WORKSPACE = ? AND TASKGROUP = ? AND STATUS = ?"; //$NON-NLS-1$

  /**
   * Touches only rows bound as committed. The workspace-status rows of the same task group are
   * left for the delete that follows in removeTaskGroupChangeHistory.
   */
  private static final String SQL_REMOVE_WORKSPACE_OF_TASKGROUP =
    "UPDATE CMPRMYOBJ SET WORKSPACE = NULL, TASKGROUP = NULL WHERE WORKSPACE = ? AND TASKGROUP = ? AND STATUS = ?"; //$NON-NLS-1$

  /**
   * The placeholders are new ID, old ID, noun, workspace and task group. With no status filter,
   * both the workspace and the committed records of that task group move to the new ID.
   */
  private static final String SQL_UPDATE_OBJECT_ID =
    "UPDATE CMPRMYOBJ SET OBJECTID = ? WHERE OBJECTID = ? AND OBJECTTYPE = ? AND WORKSPACE = ? AND TASKGROUP = ?"; //$NON-NLS-1$

  /**
   * Both store lookups select STOREENT_ID as their only column, which executeQuery reads back as
   * text.
   */
  private static final String SQL_STORE_OF_SEO_URL_KEYWORD =
    "SELECT STOREENT_ID FROM SEOURLKEYWORD WHERE URLKEYWORD = ? AND LANGUAGE_ID = ?"; //$NON-NLS-1$

  private static final String SQL_STORE_OF_PRICE_LIST =
    "SELECT STOREENT_ID FROM STORETPC WHERE TRADEPOSCN_ID = ?"; //$NON-NLS-1$

  /**
   * Holds no state: every method opens and closes its own connection.
   */
  public ChangeHistoryUtilityHelper()
  {
  }

  /**
   * Marks the changes of an approved task group as committed.
   *
   * @param astrWorkspace the workspace
   * @param astrTaskGroup the task group
   * @throws ChangeHistoryApplicationException when the records cannot be updated
   */
  public void commitTaskGroupChangeHistory(String astrWorkspace, String astrTaskGroup)
    throws ChangeHistoryApplicationException
  {
    final String METHODNAME = "commitTaskGroupChangeHistory(String, String)"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrWorkspace, astrTaskGroup });
    }

    // The status is bound first because it fills the SET placeholder, which comes ahead of the
    // WHERE values.
    executeUpdate(new String[] { SQL_COMMIT_TASKGROUP },
        new Object[] { Short.valueOf(STATUS_COMMITTED), astrWorkspace, astrTaskGroup },
        ChangeHistoryApplicationMessageKeys._ERR_UPDATE_CHANGE_HISTORY_RECORD_BY_WORKSPACE_TASKGRP, METHODNAME);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Deletes the change history of a canceled task group: the changes were never made.
   *
   * @param astrWorkspace the workspace
   * @param astrTaskGroup the task group
   * @throws ChangeHistoryApplicationException when the records cannot be deleted
   */
  public void rollbackTaskGroupChangeHistory(String astrWorkspace, String astrTaskGroup)
    throws ChangeHistoryApplicationException
  {
    final String METHODNAME = "rollbackTaskGroupChangeHistory(String, String)"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrWorkspace, astrTaskGroup });
    }

    // executeUpdate binds this one array to both statements, so both must take workspace, task
    // group and status in that order. The extended data is deleted first, before the records it
    // refers to.
    executeUpdate(new String[] { SQL_DELETE_EXTENDED_DATA_OF_TASKGROUP, SQL_DELETE_TASKGROUP },
        new Object[] { astrWorkspace, astrTaskGroup, Short.valueOf(STATUS_WORKSPACE) },
        ChangeHistoryApplicationMessageKeys._ERR_DELETE_CHANGE_HISTORY_RECORD_BY_WORKSPACE_TASKGRP, METHODNAME);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Detaches the committed change history of a task group from the workspace and task group,
   * which are removed, and deletes the changes that were never committed.
   *
   * @param astrWorkspace the workspace
   * @param astrTaskGroup the task group
   * @throws ChangeHistoryApplicationException when the records cannot be updated or deleted
   */
  public void removeTaskGroupChangeHistory(String astrWorkspace, String astrTaskGroup)
    throws ChangeHistoryApplicationException
  {
    final String METHODNAME = "removeTaskGroupChangeHistory(String, String)"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrWorkspace, astrTaskGroup });
    }

    executeUpdate(new String[] { SQL_REMOVE_WORKSPACE_OF_TASKGROUP },
        new Object[] { astrWorkspace, astrTaskGroup, Short.valueOf(STATUS_COMMITTED) },
        ChangeHistoryApplicationMessageKeys._ERR_UPDATE_CHANGE_HISTORY_RECORD_BY_WORKSPACE_TASKGRP, METHODNAME);
    // Runs after the detach has already cleared the committed rows, so it deletes only the rows
    // still in workspace status. Afterwards no record of either status carries this workspace and
    // task group. An exception from the detach skips this call.
    rollbackTaskGroupChangeHistory(astrWorkspace, astrTaskGroup);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Moves the change history of an object to its new unique ID, when the object got another ID
   * as its task group was approved.
   *
   * @param aDataSet the noun name, old unique ID (primary object ID), workspace and task group of
   *          the object
   * @param anNewObjectId the new unique ID
   * @throws ChangeHistoryApplicationException when the records cannot be updated
   */
  public void updateChangeHistoryObjectId(TaskGroupChangeHistoryDataSet aDataSet, Long anNewObjectId)
    throws ChangeHistoryApplicationException
  {
    final String METHODNAME = "updateChangeHistoryObjectId(TaskGroupChangeHistoryDataSet, Long)"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aDataSet, anNewObjectId });
    }

    // For example, when anNewObjectId is 20001, a record with OBJECTID 10001 of that noun,
    // workspace and task group gets OBJECTID 20001. A null aDataSet throws NullPointerException
    // before any connection is opened.
    executeUpdate(new String[] { SQL_UPDATE_OBJECT_ID },
        new Object[] { anNewObjectId, aDataSet.getPrimaryObjectId(), aDataSet.getNounName(),
                       aDataSet.getWorkSpaceIdentifier(), aDataSet.getTaskGroupIdentifier() },
        ChangeHistoryApplicationMessageKeys._ERR_UPDATE_CHANGE_HISTORY_RECORD, METHODNAME);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * The column order is fixed because queryRecords reads columns 1 to 14 by position. Adding or
   * reordering a column here needs the same change there.
   */
  private static final String SQL_SELECT_RECORD =
    "SELECT CMPRMYOBJ_ID, OBJECTID, OBJECTTYPE, UIOBJECTNAME, UNIQUEOBJECTNAME, STOREENT_ID, WORKSPACE, TASKGROUP, TASK, ACTION, STATUS, SOURCE, MODIFIEDTIME, MODIFIEDBY FROM CMPRMYOBJ"; //$NON-NLS-1$

  /**
   * Matches records in any task group and store of the workspace, but only those still in
   * workspace status, in ascending CMPRMYOBJ_ID order.
   */
  private static final String SQL_RECORDS_OF_OBJECT_IN_WORKSPACE =
    SQL_SELECT_RECORD + " WHERE WORKSPACE = ? AND OBJECTID = ? AND OBJECTTYPE = ? AND STATUS = ? ORDER BY CMPRMYOBJ_ID"; //$NON-NLS-1$

  /**
   * Adds the task group and the store to the filter. Ordering by CMPRMYOBJ_ID makes the first row
   * the lowest ID when more than one record matches.
   */
  private static final String SQL_RECORD_OF_OBJECT_IN_TASKGROUP =
    SQL_SELECT_RECORD + " WHERE WORKSPACE = ? AND TASKGROUP = ? AND OBJECTID = ? AND OBJECTTYPE = ? AND STOREENT_ID = ? AND STATUS = ? ORDER BY CMPRMYOBJ_ID"; //$NON-NLS-1$

  /**
   * Has no workspace filter, so the object's records are found in any workspace, as long as they
   * are still in workspace status.
   */
  private static final String SQL_IDS_OF_OBJECT_BY_UI_OBJECT_NAME =
    "SELECT CMPRMYOBJ_ID FROM CMPRMYOBJ WHERE OBJECTTYPE = ? AND UIOBJECTNAME = ? AND OBJECTID = ? AND STATUS = ? ORDER BY CMPRMYOBJ_ID"; //$NON-NLS-1$

  /**
   * deleteChangeHistory runs this statement and the next in this order, binding the same single
   * record ID to each.
   */
  private static final String SQL_DELETE_EXTENDED_DATA_OF_RECORD =
    "DELETE FROM CMEXTDATA WHERE CMPRMYOBJ_ID = ?"; //$NON-NLS-1$

  private static final String SQL_DELETE_RECORD =
    "DELETE FROM CMPRMYOBJ WHERE CMPRMYOBJ_ID = ?"; //$NON-NLS-1$

  /**
   * @param astrWorkspace the workspace
   * @param anObjectId the unique ID of the object
   * @param astrNounName the noun of the object
   * @return the change history records of the object's changes in the workspace (in any task
   *         group and store), oldest first; empty when there are none
   * @throws ChangeHistoryApplicationException when the records cannot be read
   */
  public List<TaskGroupChangeHistoryDataSet> getExistingChangeHistory(String astrWorkspace, Long anObjectId, String astrNounName)
    throws ChangeHistoryApplicationException
  {
    return queryRecords(SQL_RECORDS_OF_OBJECT_IN_WORKSPACE,
        new Object[] { astrWorkspace, anObjectId, astrNounName, Short.valueOf(STATUS_WORKSPACE) },
        "getExistingChangeHistory(String, Long, String)"); //$NON-NLS-1$
  }

  /**
   * @param astrWorkspace the workspace
   * @param astrTaskGroup the task group
   * @param anObjectId the unique ID of the object
   * @param astrNounName the noun of the object
   * @param anStoreId the store the object was changed in
   * @return the change history record of the object's change in the task group and store, or
   *         null when it was not changed there
   * @throws ChangeHistoryApplicationException when the record cannot be read
   */
  public TaskGroupChangeHistoryDataSet getExistingChangeHistory(String astrWorkspace, String astrTaskGroup,
                                                                Long anObjectId, String astrNounName, Long anStoreId)
    throws ChangeHistoryApplicationException
  {
    List<TaskGroupChangeHistoryDataSet> records = queryRecords(SQL_RECORD_OF_OBJECT_IN_TASKGROUP,
        new Object[] { astrWorkspace, astrTaskGroup, anObjectId, astrNounName, anStoreId, Short.valueOf(STATUS_WORKSPACE) },
        "getExistingChangeHistory(String, String, Long, String, Long)"); //$NON-NLS-1$
    // Only the first match is returned; any further rows with the same keys are ignored.
    return records.isEmpty() ? null : records.get(0);
  }

  /**
   * @param astrNounName the noun of the object
   * @param astrUiObjectName the name the tools show the object's kind by (e.g. ContentPage)
   * @param anObjectId the unique ID of the object
   * @return the IDs of the object's change history records in a workspace under that name
   * @throws ChangeHistoryApplicationException when the records cannot be read
   */
  public Long[] getChangeHistoryIDByNounUIObjectNameAndObjectID(String astrNounName, String astrUiObjectName, Long anObjectId)
    throws ChangeHistoryApplicationException
  {
    final String METHODNAME = "getChangeHistoryIDByNounUIObjectNameAndObjectID(String, String, Long)"; //$NON-NLS-1$
    List<Long> ids = new ArrayList<Long>();
    // Taken before the try: if no connection can be had, getConnection has already thrown and
    // there is nothing to close.
    Connection connection = getConnection(METHODNAME);
    PreparedStatement statement = null;
    ResultSet resultSet = null;
    try
    {
      statement = connection.prepareStatement(SQL_IDS_OF_OBJECT_BY_UI_OBJECT_NAME);
      // The workspace status is bound last to fill the last placeholder, so only records still in
      // a workspace are returned.
      setParameters(statement, new Object[] { astrNounName, astrUiObjectName, anObjectId, Short.valueOf(STATUS_WORKSPACE) });
      resultSet = statement.executeQuery();
      while (resultSet.next())
      {
        ids.add(Long.valueOf(resultSet.getLong(1)));
      }
    }
    catch (SQLException e)
    {
      throw new ChangeHistoryApplicationException(ChangeHistoryApplicationMessageKeys._ERR_QUERY_CHANGE_HISTORY_RECORD,
          new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
    }
    finally
    {
      close(connection, statement, resultSet, METHODNAME);
    }
    // An empty result gives an empty array, never null.
    return ids.toArray(new Long[ids.size()]);
  }

  /**
   * Deletes a change history record and its extended data.
   *
   * @param aDataSet the record (its change history ID)
   * @throws ChangeHistoryApplicationException when the record cannot be deleted
   */
  public void deleteChangeHistory(TaskGroupChangeHistoryDataSet aDataSet)
    throws ChangeHistoryApplicationException
  {
    // The extended data is deleted first because it refers to the record by CMPRMYOBJ_ID. A null
    // aDataSet throws NullPointerException before anything runs.
    executeUpdate(new String[] { SQL_DELETE_EXTENDED_DATA_OF_RECORD, SQL_DELETE_RECORD },
        new Object[] { aDataSet.getChangeHistoryId() },
        ChangeHistoryApplicationMessageKeys._ERR_DELETE_CHANGE_HISTORY_RECORD, "deleteChangeHistory(TaskGroupChangeHistoryDataSet)"); //$NON-NLS-1$
  }

  /**
   * Shared by both getExistingChangeHistory overloads. Each row becomes one new data set, kept in
   * the order of the query, and no match gives an empty list rather than null.
   */
  private List<TaskGroupChangeHistoryDataSet> queryRecords(String astrSQL, Object[] aParameters, String astrMethodName)
    throws ChangeHistoryApplicationException
  {
    List<TaskGroupChangeHistoryDataSet> records = new ArrayList<TaskGroupChangeHistoryDataSet>();
    Connection connection = getConnection(astrMethodName);
    PreparedStatement statement = null;
    ResultSet resultSet = null;
    try
    {
      statement = connection.prepareStatement(astrSQL);
      setParameters(statement, aParameters);
      resultSet = statement.executeQuery();
      while (resultSet.next())
      {
        TaskGroupChangeHistoryDataSet record = new TaskGroupChangeHistoryDataSet();
        record.setChangeHistoryId(Long.valueOf(resultSet.getLong(1)));
        // getLong returns 0 for SQL NULL, so getObject is checked first to keep a missing value as
        // null rather than 0. STOREENT_ID and MODIFIEDBY are read the same way.
        record.setPrimaryObjectId(resultSet.getObject(2) == null ? null : Long.valueOf(resultSet.getLong(2)));
        record.setNounName(resultSet.getString(3));
        record.setUiObjectName(resultSet.getString(4));
        record.setUniqueObjectName(resultSet.getString(5));
        record.setStoreentId(resultSet.getObject(6) == null ? null : Long.valueOf(resultSet.getLong(6)));
        record.setWorkSpaceIdentifier(resultSet.getString(7));
        record.setTaskGroupIdentifier(resultSet.getString(8));
        record.setTaskIdentifier(resultSet.getString(9));
        record.setAction(resultSet.getString(10));
        // getShort returns 0 for SQL NULL, so a NULL STATUS reads as STATUS_WORKSPACE and a NULL
        // SOURCE reads as 0.
        record.setStatus(resultSet.getShort(11));
        record.setSource(resultSet.getShort(12));
        record.setModifiedTime(resultSet.getTimestamp(13));
        record.setModifiedBy(resultSet.getObject(14) == null ? null : Long.valueOf(resultSet.getLong(14)));
        records.add(record);
      }
    }
    catch (SQLException e)
    {
      throw new ChangeHistoryApplicationException(ChangeHistoryApplicationMessageKeys._ERR_QUERY_CHANGE_HISTORY_RECORD,
          new Object[] { e.getMessage() }, CLASSNAME, astrMethodName, e);
    }
    finally
    {
      close(connection, statement, resultSet, astrMethodName);
    }
    return records;
  }

  /**
   * @param astrURLKeyword the SEO URL keyword
   * @param astrLanguageId the language of the keyword
   * @return the store of the keyword, null when there is no such keyword
   * @throws ChangeHistoryApplicationException when the store cannot be read
   */
  public String getStoreIdBySEO(String astrURLKeyword, String astrLanguageId)
    throws ChangeHistoryApplicationException
  {
    // The language ID is trimmed and parsed, so " -1 " becomes Integer -1. Null or non-numeric
    // text throws NullPointerException or NumberFormatException, which is not wrapped.
    return executeQuery(SQL_STORE_OF_SEO_URL_KEYWORD,
        new Object[] { astrURLKeyword, Integer.valueOf(astrLanguageId.trim()) }, "getStoreIdBySEO(String, String)"); //$NON-NLS-1$
  }

  /**
   * @param astrPriceListId the unique ID of the price list (trading position container)
   * @return the store of the price list, null when it has none
   * @throws ChangeHistoryApplicationException when the store cannot be read
   */
  public String getStoreIdByPriceList(String astrPriceListId)
    throws ChangeHistoryApplicationException
  {
    // For example, " 10001 " is bound as Long 10001. As with the language ID, unparsable text
    // throws an unwrapped NumberFormatException.
    return executeQuery(SQL_STORE_OF_PRICE_LIST,
        new Object[] { Long.valueOf(astrPriceListId.trim()) }, "getStoreIdByPriceList(String)"); //$NON-NLS-1$
  }

  /**
   * Runs the statements in one connection, each with the same parameters.
   */
  private void executeUpdate(String[] astrSQL, Object[] aParameters, String astrMessageKey, String astrMethodName)
    throws ChangeHistoryApplicationException
  {
    Connection connection = getConnection(astrMethodName);
    PreparedStatement statement = null;
    try
    {
      for (int i = 0; i < astrSQL.length; i++)
      {
        // Each statement is prepared on the same connection and bound to the full parameter array.
        // Every statement in astrSQL must therefore take as many placeholders as aParameters has
        // values.
        statement = connection.prepareStatement(astrSQL[i]);
        setParameters(statement, aParameters);
        int rows = statement.executeUpdate();
        // The row count is only traced, never checked, so zero matching rows is not an error.
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, astrMethodName,
              astrSQL[i] + ": " + rows + " rows"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Closed and cleared at once, so the finally block closes only a statement that is still
        // open when a later step fails.
        statement.close();
        statement = null;
      }
    }
    catch (SQLException e)
    {
      // The caller's message key picks the error text. No rollback is issued here, so statements
      // that ran before the failure are left to the connection's own transaction handling.
      throw new ChangeHistoryApplicationException(astrMessageKey, new Object[] { e.getMessage() },
          CLASSNAME, astrMethodName, e);
    }
    finally
    {
      close(connection, statement, null, astrMethodName);
    }
  }

  /**
   * @return the first column of the first row as text, null when there is no row
   */
  private String executeQuery(String astrSQL, Object[] aParameters, String astrMethodName)
    throws ChangeHistoryApplicationException
  {
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, astrMethodName, aParameters);
    }
    String strResult = null;
    Connection connection = getConnection(astrMethodName);
    PreparedStatement statement = null;
    ResultSet resultSet = null;
    try
    {
      statement = connection.prepareStatement(astrSQL);
      setParameters(statement, aParameters);
      resultSet = statement.executeQuery();
      // Only the first row is read; any further rows are ignored.
      if (resultSet.next())
      {
        // getString gives the store ID as text, and a SQL NULL gives null, the same as when there
        // is no row.
        strResult = resultSet.getString(1);
      }
    }
    catch (SQLException e)
    {
      // Always uses the store lookup message key, since only getStoreIdBySEO and
      // getStoreIdByPriceList call this method.
      throw new ChangeHistoryApplicationException(ChangeHistoryApplicationMessageKeys._ERR_GET_STORE_ID,
          new Object[] { e.getMessage() }, CLASSNAME, astrMethodName, e);
    }
    finally
    {
      close(connection, statement, resultSet, astrMethodName);
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, astrMethodName, strResult);
    }
    return strResult;
  }

  private static Connection getConnection(String astrMethodName) throws ChangeHistoryApplicationException
  {
    try
    {
      // Each operation gets its own connection and closes it through close, so no connection is
      // shared between calls.
      return BaseJDBCHelper.getDataSource().getConnection();
    }
    catch (Exception e)
    {
      // Any failure in reaching the data source or the connection, checked or unchecked, is
      // wrapped with the connection message key.
      throw new ChangeHistoryApplicationException(ChangeHistoryApplicationMessageKeys._ERR_GET_CONNECTION,
          new Object[] { e.getMessage() }, CLASSNAME, astrMethodName, e);
    }
  }

  private static void setParameters(PreparedStatement aStatement, Object[] aParameters) throws SQLException
  {
    for (int i = 0; i < aParameters.length; i++)
    {
      // JDBC parameters count from 1, so value i goes to placeholder i + 1; the third value, for
      // example, fills the third placeholder.
      aStatement.setObject(i + 1, aParameters[i]);
    }
  }

  private static void close(Connection aConnection, PreparedStatement aStatement, ResultSet aResultSet,
                            String astrMethodName)
  {
    try
    {
      // Closed in reverse order of opening. Each one may be null when the failure came before it
      // was created.
      if (aResultSet != null)
      {
        aResultSet.close();
      }
      if (aStatement != null)
      {
        aStatement.close();
      }
      if (aConnection != null)
      {
        aConnection.close();
      }
    }
    catch (SQLException e)
    {
      // A close failure is logged as a warning, not thrown, so it never replaces the result or the
      // exception already on its way to the caller.
      LOGGER.logp(Level.WARNING, CLASSNAME, astrMethodName, e.getMessage(), e);
    }
  }
}
