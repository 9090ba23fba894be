/*
 * Generates unique keys inside a unit of work managed by the container, so this class never
 * commits or rolls back itself. increment and findAllKeys each wrap their database work in a small
 * UOWAction and hand it to the unit-of-work manager to run. They then read the result that the
 * action stored in its own field. The increment action opens a connection, applies the isolation
 * level configured for the component, lets the inherited updateKey advance the counter, and
 * releases the connection. Failures from the unit of work are rethrown as KeyManagerException, and
 * commitTx and rollbackTx are empty here.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.db;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.node.DatabaseConfigNode;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException;
import com.ibm.wsspi.uow.UOWAction;
import com.ibm.wsspi.uow.UOWActionException;
import com.ibm.wsspi.uow.UOWException;
import com.ibm.wsspi.uow.UOWManager;
import com.ibm.wsspi.uow.UOWManagerFactory;

import java.sql.Connection;
import java.util.List;
import java.util.logging.Logger;

/**
 *<p>This UniqueKeyDO implementation provides the database access operation for the data access support
 * pertaining to Unique Key Generation for the J2EE Environment.
 *</p>
 */
public class UniqueKeyDOJ2EE extends UniqueKeyDO
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = UniqueKeyDOJ2EE.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(UniqueKeyDOJ2EE.class);

    /**
     * These five names are what the configured key-manager isolation string is compared against,
     * case-insensitively, in getTransactionIsolationLevel; they match the java.sql.Connection
     * constant names.
     */
    private static final String READ_COMMITTED = "TRANSACTION_READ_COMMITTED";

    private static final String READ_UNCOMMITTED = "TRANSACTION_READ_UNCOMMITTED";

    private static final String REPEATABLE_READ = "TRANSACTION_REPEATABLE_READ";

    private static final String SERIALIZABLE = "TRANSACTION_SERIALIZABLE";

    private static final String NONE = "TRANSACTION_NONE";

    public UniqueKeyDOJ2EE(String componentId)
    {
        super(componentId);
    }

    // the unit of work manager completes the transaction
    @Override
    protected void commitTx()
    {
    }

    // the unit of work manager rolls the transaction back
    @Override
    protected void rollbackTx()
    {
    }

    /****************************************************************************
     * Gets the transaction isolation level.
     ****************************************************************************/
    private int getTransactionIsolationLevel(String isolationLevel)
    {
        final String METHODNAME = "getTransactionIsolationLevel";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, isolationLevel);

        // Read committed is the fallback: a string matching none of the five names, for example
        // "dirty", returns Connection.TRANSACTION_READ_COMMITTED. Matching ignores case, so
        // "transaction_serializable" yields TRANSACTION_SERIALIZABLE. The names are distinct, so
        // at most one test below changes result. A null argument throws NullPointerException at
        // the first equalsIgnoreCase.
        int result = Connection.TRANSACTION_READ_COMMITTED;

        if (isolationLevel.equalsIgnoreCase(NONE))
            result = Connection.TRANSACTION_NONE;
        if (isolationLevel.equalsIgnoreCase(READ_UNCOMMITTED))
            result = Connection.TRANSACTION_READ_UNCOMMITTED;
        if (isolationLevel.equalsIgnoreCase(READ_COMMITTED))
            result = Connection.TRANSACTION_READ_COMMITTED;
        if (isolationLevel.equalsIgnoreCase(REPEATABLE_READ))
            result = Connection.TRANSACTION_REPEATABLE_READ;
        if (isolationLevel.equalsIgnoreCase(SERIALIZABLE))
            result = Connection.TRANSACTION_SERIALIZABLE;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(result));

        return result;
    }

    @Override
    public Long increment(String astrTableName) throws KeyManagerException
    {
        final String METHODNAME = "increment";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, astrTableName);

        Long result = null;

        try
        {
            UOWManager uowManager = UOWManagerFactory.getUOWManager();

            // Set up a transaction for this thread
            final String tName = astrTableName;
            KeyIncrementUOWAction myUOWAction = new KeyIncrementUOWAction(tName);
            // The action runs synchronously under the manager, so when runUnderUOW returns, the
            // action's counter holds the value computed by updateKey. Committing or rolling back
            // is left to the unit of work, not to this class.
            uowManager.runUnderUOW(1, false, myUOWAction);
            result = myUOWAction.getCounter();
        }
        catch (UOWActionException uowae)
        {
            // Both failure paths raise the same CWXFD3013E error naming the table; the caught
            // exception itself is not attached to it.
            throw new KeyManagerException("CWXFD3013E", astrTableName, CLASSNAME,
                    METHODNAME);
        }
        catch (UOWException uowe)
        {
            throw new KeyManagerException("CWXFD3013E", astrTableName, CLASSNAME,
                    METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, result);

        return result;
    }

    /**
     * A non-static inner class, so run can reach the enclosing object's component id and its
     * inherited makeConnection, updateKey and releaseConnection. counter stays null until run
     * completes successfully.
     */
    private class KeyIncrementUOWAction implements UOWAction
    {
        String tableName = null;

        private KeyIncrementUOWAction(String tName)
        {
            tableName = tName;
        }

        Long counter = null;

        public void run() throws Exception
        {
            // The isolation level comes from the database configuration for this instance's
            // component id and is read afresh on every increment.
            DatabaseConfigNode dbConfig =
                    DatabaseConnectionManager.getDatabaseConfig(getComponentId());
            String isolationLevel = dbConfig.getIsoLevelKM();

            Connection conn = null;

            try
            {
                conn = makeConnection();
                // set the configured key manager isolation level for this connection
                conn.setTransactionIsolation(getTransactionIsolationLevel(isolationLevel));

                // updateKey runs on the connection whose isolation level was just set, so the
                // counter update happens at the configured level.
                counter = updateKey(conn, tableName);
            }
            catch (Exception e)
            {
                // Rethrown unchanged; the finally block below still releases the connection before
                // the exception reaches the unit-of-work manager.
                throw e;
            }
            finally
            {
                // check connection for null
                if (conn != null)
                {
                    // release the connection if it is still open
                    if (! conn.isClosed())
                        releaseConnection(conn);
                }
            }
        }

        public Long getCounter()
        {
            return counter;
        }

    }

    @Override
    public List findAllKeys() throws KeyManagerException
    {
        final String METHODNAME = "findAllKeys";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        List keys = null;

        try
        {
            UOWManager uowManager = UOWManagerFactory.getUOWManager();
            // Set up a transaction for this thread
            FindAllKeysUOWAction myUOWAction = new FindAllKeysUOWAction();
            // Same pattern as increment: the action fills keys during the synchronous run, and
            // getAllKeys reads it afterwards. keys stays null if run fails.
            uowManager.runUnderUOW(1, false, myUOWAction);
            keys = myUOWAction.getAllKeys();
        }
        catch (UOWActionException uowae)
        {
            // CWXFD3003E carries the select statement text and the full stack trace of the failure
            // as message parameters, unlike the increment errors.
            throw new KeyManagerException("CWXFD3003E",
                    "select tablename, prefetchsize, counter, upperBound, lowerBound, nonsequential, multiplier from keys",
                    CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(uowae));
        }
        catch (UOWException uowe)
        {
            throw new KeyManagerException("CWXFD3003E",
                    "select tablename, prefetchsize, counter, upperBound, lowerBound, nonsequential, multiplier from keys",
                    CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(uowe));
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);

        return keys;
    }

    /**
     * Delegates to the enclosing object's myFindAllKeys; unlike the increment action, it opens no
     * connection and sets no isolation level itself.
     */
    private class FindAllKeysUOWAction implements UOWAction
    {

        List keys = null;

        public void run() throws Exception
        {

            try
            {
                keys = myFindAllKeys();
            }
            catch (Exception e)
            {
                throw e;
            }
        }

        public List getAllKeys()
        {
            return keys;
        }
    }
}
