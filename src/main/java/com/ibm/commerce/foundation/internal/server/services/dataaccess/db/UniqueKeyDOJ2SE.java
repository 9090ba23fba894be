/*
 * Generates unique keys outside a container, where transactions are handled directly through a
 * JDBC connection. increment opens a connection with the inherited makeConnection, advances the
 * table's counter with updateKey, then calls commitTx. commitTx and rollbackTx act only on the
 * conn field and do nothing while it is null.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.db;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.MessageHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UniqueKeyDOJ2SE extends UniqueKeyDO
{
    private static final String CLASSNAME = UniqueKeyDOJ2SE.class.getName();

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(UniqueKeyDOJ2SE.class);

    public UniqueKeyDOJ2SE(String astrComponentId)
    {
        super(astrComponentId);
    }

    private Connection conn = null;

    @Override
    protected void commitTx()
    {
        final String METHODNAME = "commitTx";
        if (conn != null)
        {
            try
            {
                conn.commit();
            }
            catch (SQLException e)
            {
                // A failed commit is fatal: the SQL message is wrapped in an unchecked
                // FoundationSystemException with key CWXFR0028E, and the cause is kept.
                throw new FoundationSystemException("CWXFR0028E", MessageHelper
                        .generateMsgParms(e.getMessage()), CLASSNAME, METHODNAME, e);
            }
        }
    }

    @Override
    protected void rollbackTx()
    {
        final String METHODNAME = "rollbackTx";
        if (conn != null)
        {
            try
            {
                conn.rollback();
            }
            catch (java.sql.SQLException e)
            {
                // A failed rollback is only logged at FINE level with the error code and message;
                // the caller sees no exception.
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "Could not rollback. An exception was thrown: " + e.getErrorCode()
                                + " with error message: " + e.getMessage());
            }
        }
    }

    @Override
    public Long increment(String tableName) throws KeyManagerException
    {

        Connection connect = makeConnection();

        Long result = null;

        result = updateKey(connect, tableName);

        commitTx();

        return result;
    }

}
