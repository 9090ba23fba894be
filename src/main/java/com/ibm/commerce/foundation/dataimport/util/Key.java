/*
 * Hands out unique ids for one table from blocks reserved in the keys table. getNextKey returns
 * inKey and advances it until it reaches inEndKey, then grabKeys moves the table's counter forward
 * by the pool size, or by prefetchsize when no pool size is set. It then reads the new counter
 * back, commits, and makes that counter the end of the current block. setPoolSize only changes the
 * size of later blocks.
 */
package com.ibm.commerce.foundation.dataimport.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A key represents the next available id's in a table and the preferred range of keys to be fetched from the server.
 */
public class Key {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = Key.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(Key.class);

    /**
     * Runs after the update in the same transaction, so the counter it reads already includes this
     * caller's increment; the row lock is held until the commit in grabKeys.
     */
    private static final String SELECT_KEYS_SQL = "select counter, prefetchsize from keys where tablename = ? for update";
    /**
     * Matches no row when the table has no entry or when the increment would push counter past
     * upperbound, so the counter never exceeds upperbound.
     */
    private static final String UPDATE_KEYS_SQL = "update keys set counter = counter + prefetchsize where tablename = ? and (counter + prefetchsize <= upperbound)";

    /**
     * End of the current block, exclusive; getNextKey fetches a new block once inKey reaches it.
     */
    private long inEndKey = 0;
    private String istrTableName = null;
    /**
     * Zero or less means the table's own prefetchsize sets the block size.
     */
    private int inPoolSize = 0;
    /** the next available key */
    private long inKey = 0;

    /**
     * Creates a new key for the table <code>tableName</code>.
     *
     * @param tableName the table name
     */
    public Key(String tableName) {

        final String METHODNAME = "Key (String tableName)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, tableName);

        // The English locale keeps the lowercase name independent of the default locale; a null
        // name leaves the field null.
        if (tableName != null)
            istrTableName = tableName.toLowerCase(Locale.ENGLISH);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, istrTableName);
    }

    /**
     * Returns the next available id for this key.
     */
    public long getNextKey(Connection dbConn) throws DataImportApplicationException {

        final String METHODNAME = "getNextKey(Connection dbConn)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        try {
            // Checked on every call, even when keys remain in the current block.
            if (dbConn == null || dbConn.isClosed())
                throw new DataImportSystemException("CWFDIH0019", null, CLASSNAME, METHODNAME);
        }
        catch (SQLException ex) {
            throw new DataImportSystemException("CWFDIH0002", ex.getLocalizedMessage(), CLASSNAME, METHODNAME, ex);
        }

        // fetch a new range of keys when the current one is used up
        if (inKey >= inEndKey)
            grabKeys(dbConn);

        long key = inKey++;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, Long.valueOf(key));

        return key;
    }

    /**
     * Fetch a set of new keys from the server for the table, using the pool size if one is set,
     * otherwise the table's prefetchsize.
     *
     * @param dbConn database connection
     *
     * @throws DataImportApplicationException
     *             if fetching unique key ranges from the server fails
     */
    private void grabKeys(Connection dbConn) throws DataImportApplicationException {

        final String METHODNAME = "(Connection conn, String tableName, int poolSize)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        String updateSQL = UPDATE_KEYS_SQL;

        // The pool size is written into the SQL text as a number, in place of prefetchsize in both
        // the increment and the bound check.
        if (inPoolSize > 0)
            updateSQL = new StringBuilder("update keys set counter = counter + ").append(inPoolSize) //$NON-NLS-1$
            .append(" where tablename = ? and (counter + ") //$NON-NLS-1$
            .append(inPoolSize).append(" <= upperbound)") //$NON-NLS-1$
            .toString();
        PreparedStatement updateStatement = null;
        PreparedStatement selectStatement = null;
        ResultSet rs = null;

        try {
            updateStatement = dbConn.prepareStatement(updateSQL);
            updateStatement.setString(1, istrTableName);

            int rc = updateStatement.executeUpdate();

            // A zero count is reported as a missing table, even when the bound check was the
            // cause.
            if (rc == 0)
                throw new DataImportApplicationException("_ERR_NO_TABLE_IN_KEYS",
                        new Object[] { istrTableName }, CLASSNAME, METHODNAME);

            selectStatement = dbConn.prepareStatement(SELECT_KEYS_SQL);
            selectStatement.setString(1, istrTableName);
            rs = selectStatement.executeQuery();

            // When no row comes back, inKey and inEndKey keep their old values.
            if (rs.next()) {
                long counter = rs.getLong(1);
                long prefetchsize = rs.getLong(2);

                this.inEndKey = counter;

                // Example: the counter moves from 100 to 110 with a block of 10, so inKey becomes
                // 101 and inEndKey 110; getNextKey returns 101 through 109 and fetches again at
                // 110.
                if (inPoolSize > 0)
                    inKey = counter - inPoolSize + 1;
                else
                    inKey = counter - prefetchsize + 1;
            }

            // The commit keeps the reserved block and releases the row lock taken by the update
            // and select.
            dbConn.commit();
        } catch (SQLException e) {
            LOGGER.logp(Level.WARNING,
                    CLASSNAME,
                    METHODNAME,
                    "running sql: " + SELECT_KEYS_SQL);
            LOGGER.logp(Level.WARNING,
                    CLASSNAME,
                    METHODNAME,
                    "table name: " + istrTableName);
            throw new DataImportSystemException("CWFDIH0002", new Object[] { e.getLocalizedMessage() },
                                                CLASSNAME, METHODNAME, e);
        }
        finally {
            // A failure while closing is also wrapped and thrown, even when the grab itself
            // succeeded.
            try {

                if (updateStatement != null)
                    updateStatement.close();

                if (selectStatement != null)
                    selectStatement.close();

                if (rs != null)
                    rs.close();
            } catch (SQLException ex) {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                    LOGGER.exiting(CLASSNAME, METHODNAME);

                throw new DataImportSystemException("CWFDIH0002",
                                                    new Object[] { ex.getLocalizedMessage() },
                                                    CLASSNAME,
                                                    METHODNAME,
                                                    ex);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Sets the number of rows to preallocate with the server.
     *
     * @param poolSize the number of keys
     */
    public void setPoolSize(int poolSize) {
        // Keys already reserved are still handed out first; the new size applies from the next
        // grab.
        inPoolSize = poolSize;
    }
}
