/*
 * Base for services that describe one changed noun to the change history. A caller sets the
 * changed object first, and every resolving method reads it through getChangedDataObject.
 * getResolvedCMCObject derives the noun name from the SDO type, and getNounConfiguration wraps
 * that name and swallows its failure. The two executeQuery methods run a subclass's lookup
 * statement on a connection from the data source of BaseJDBCHelper; the one-argument form binds
 * getUniqueID as the only parameter. Each query returns at most one string and closes its JDBC
 * objects before returning.
 */
package com.ibm.commerce.foundation.internal.server.services.changehistory.utility;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationMessageKeys;

import commonj.sdo.DataObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The base of the change history services of the nouns. A service holds the noun (or noun part)
 * that a request changed and resolves what the change history records about it: its unique ID,
 * its store, its object code and the name of the object in the tooling. A subclass reads these
 * from the changed data object, or finds them with the SQL statements it names; this class runs
 * those statements.
 */
public abstract class AbstractChangeHistoryServiceImpl
{
  public final static String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

  private static final String CLASSNAME = AbstractChangeHistoryServiceImpl.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(AbstractChangeHistoryServiceImpl.class);

  /** The suffix of the names of the SDO types of the nouns, for example InstallmentRuleType. */
  private static final String TYPE_SUFFIX = "Type"; //$NON-NLS-1$

  /** The noun or noun part that the request changed. */
  private Object iChangedDataObject = null;

  public AbstractChangeHistoryServiceImpl()
  {
  }

  /**
   * @return the noun or noun part that the request changed
   */
  public Object getChangedDataObject()
  {
    return iChangedDataObject;
  }

  /**
   * @param aChangedDataObject the noun or noun part that the request changed
   */
  public void setChangedDataObject(Object aChangedDataObject)
  {
    // The value is kept until replaced; a null object makes getResolvedCMCObject return null.
    iChangedDataObject = aChangedDataObject;
  }

  /**
   * @return the unique ID of the changed object
   */
  public abstract Long getUniqueID();

  /**
   * @return the store that owns the changed object
   * @throws ChangeHistoryApplicationException when the store cannot be found
   */
  public abstract Long getObjectStoreID() throws ChangeHistoryApplicationException;

  /**
   * @param aDataObject the changed object
   * @return the code that identifies the object to the user, or null
   * @throws ChangeHistoryApplicationException when the code cannot be found
   */
  protected abstract String getObjectCodeForObject(Object aDataObject) throws ChangeHistoryApplicationException;

  /**
   * @return the SQL statement that finds the object code of the changed object
   */
  protected abstract String getStatementToFindObjectCode();

  /**
   * @return the SQL statement that finds the store of the changed object
   */
  protected abstract String getStatementToFindStore();

  /**
   * Returns the name of the changed object in the tooling: the name of its noun, which is the name
   * of its SDO type without the Type suffix (InstallmentRuleType gives InstallmentRule).
   *
   * @return the name of the object, or null when no object is set
   * @throws ChangeHistoryApplicationException when the name cannot be resolved
   */
  public String getResolvedCMCObject() throws ChangeHistoryApplicationException
  {
    final String METHODNAME = "getResolvedCMCObject()"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    String strObjectName = null;
    Object changedDataObject = getChangedDataObject();
    if (changedDataObject instanceof DataObject)
    {
      strObjectName = ((DataObject) changedDataObject).getType().getName();
      // A type name without the suffix is kept whole; a type named exactly Type would become the
      // empty string.
      if (strObjectName.endsWith(TYPE_SUFFIX))
      {
        strObjectName = strObjectName.substring(0, strObjectName.length() - TYPE_SUFFIX.length());
      }
    }
    else if (changedDataObject != null)
    {
      // Only SDO data objects can be named; any other non-null object fails here with its class
      // name in the message, while a null object returns null without error.
      throw new ChangeHistoryApplicationException(ChangeHistoryApplicationMessageKeys._ERR_RESOLVE_UI_OBJECT_NAME,
          new Object[] { changedDataObject.getClass().getName() }, CLASSNAME, METHODNAME);
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, strObjectName);
    }
    return strObjectName;
  }

  /**
   * @return the configuration of the changed noun; it is shown under the name of its noun, or
   *         under no name when the name cannot be resolved
   */
  public NounConfiguration getNounConfiguration()
  {
    // The configuration is always returned; on failure its noun name stays unset.
    NounConfiguration nounConfiguration = new NounConfiguration();
    try
    {
      nounConfiguration.setChangedNounName(getResolvedCMCObject());
    }
    catch (ChangeHistoryApplicationException e)
    {
      // Logged at the default trace level, so a missing name is not reported as an error.
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getNounConfiguration()", e.getMessage()); //$NON-NLS-1$
    }
    return nounConfiguration;
  }

  /**
   * Runs a statement that takes the unique ID of the changed object as its one parameter.
   *
   * @param astrSQL the statement
   * @return the first column of the first row, or null when there is no row
   * @throws ChangeHistoryApplicationException when the statement fails
   */
  protected String executeQuery(String astrSQL) throws ChangeHistoryApplicationException
  {
    List parameters = new ArrayList(1);
    // getUniqueID is asked on every call, so the parameter follows the subclass's current answer.
    parameters.add(getUniqueID());
    return executeQuery(astrSQL, parameters);
  }

  /**
   * Runs a statement with the parameters given, in their order.
   *
   * @param astrSQL the statement
   * @param aParameters the values of the statement's parameters
   * @return the first column of the first row, or null when there is no row
   * @throws ChangeHistoryApplicationException when the statement fails
   */
  protected String executeQuery(String astrSQL, List aParameters) throws ChangeHistoryApplicationException
  {
    final String METHODNAME = "executeQuery(String, List)"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrSQL, aParameters });
    }
    String strResult = null;
    Connection connection = null;
    PreparedStatement statement = null;
    ResultSet resultSet = null;
    try
    {
      // The connection is obtained outside the main try, so its failure gets its own message key,
      // _ERR_GET_CONNECTION, with the cause kept.
      connection = BaseJDBCHelper.getDataSource().getConnection();
    }
    catch (Exception e)
    {
      throw new ChangeHistoryApplicationException(ChangeHistoryApplicationMessageKeys._ERR_GET_CONNECTION,
          new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
    }
    try
    {
      statement = connection.prepareStatement(astrSQL);
      if (aParameters != null)
      {
        for (int i = 0; i < aParameters.size(); i++)
        {
          // JDBC parameter indexes start at 1, so list position 0 binds to the first placeholder.
          statement.setObject(i + 1, aParameters.get(i));
        }
      }
      resultSet = statement.executeQuery();
      // Only the first column of the first row is read, as a string through getString; further
      // rows are ignored, and no row leaves the result null.
      if (resultSet.next())
      {
        strResult = resultSet.getString(1);
      }
    }
    catch (Exception e)
    {
      // Any failure while preparing, binding or reading is reported with the statement text and
      // the cause's message.
      throw new ChangeHistoryApplicationException(ChangeHistoryApplicationMessageKeys._ERR_RESOLVE_UNIQUE_OBJECT_CODE,
          new Object[] { astrSQL, e.getMessage() }, CLASSNAME, METHODNAME, e);
    }
    finally
    {
      try
      {
        // Closing runs in the reverse order of opening: result set, then statement, then
        // connection.
        if (resultSet != null)
        {
          resultSet.close();
        }
        if (statement != null)
        {
          statement.close();
        }
        // The connection is never null here, since a failure to get it throws before this try.
        connection.close();
      }
      catch (Exception e)
      {
        // A failure while closing is only logged, so it never replaces the result or the exception
        // already being thrown.
        LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, e);
      }
    }
    // Skipped when the statement failed, because the exception leaves the method first.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, strResult);
    }
    return strResult;
  }
}
