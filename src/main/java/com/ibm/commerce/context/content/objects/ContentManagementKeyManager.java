package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Hashtable;

/**
 * This class generates new unique keys for the version management component
 */
public class ContentManagementKeyManager {

    /**
     * Held as a constant so the notice is kept in the class file.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The name of this class. */
    private static final String CLASSNAME = ContentManagementKeyManager.class.getName();

    /**
     * Table of all the existing key Cache.
     */
    private static Hashtable tableKeys = new Hashtable();

    /**
     * Default private constructor.
     */
    private ContentManagementKeyManager() {}

    /**
     * Returns the next Key for a given table.
     * 
     * @param tableName
     *            - the name of the table to get the next key for
     * @param connection
     *            - connection associated to the table.
     * @return Long - the next key
     * @exception SQLException
     */
    public static synchronized Long getNextKey(Connection connection, String tableName) throws SQLException {
        // Declare the method name for logging
        String METHODNAME = "getNextKey(Connection connection, String tableName)";

        // Debugging
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            // The connection itself is not logged, only a placeholder, so the trace never calls
            // the connection's toString.
            Object obj[] = new Object[2];
            obj[0] = " << connection >> ";
            obj[1] = tableName;
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        // Get the keys
        Long[] keys = (Long[]) tableKeys.get(tableName);

        // First Time
        if (keys == null) {
            // The first request for a table in this JVM always reserves a new block from the
            // database, even when a block was reserved earlier by another process.
            keys = retrieveKey(connection, tableName);
        }
        // no more key
        else if (keys[0].longValue() > (keys[1]).longValue()) {
            // Get the next keys
            keys = retrieveKey(connection, tableName);
        }

        // Debugging
        if (WcContentTraceLogger.isLoggableTrace()) {
            // keys[0] is the next key to hand out and keys[1] is the last key of the reserved
            // block, inclusive. The block is used up once keys[0] is greater than keys[1].
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "keys : " + Arrays.asList(keys));
        }

        // Get the next key
        Long key = keys[0];

        // Now increment the key
        keys[0] = new Long(keys[0].longValue() + 1);
        // The same array is stored back, so the cache holds the advanced counter for the next
        // call. The method is synchronized so two callers cannot receive the same key from this
        // cache.
        tableKeys.put(tableName, keys);

        // Debugging
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, key);
        }

        // Return the key
        return key;
    }

    /**
     * Retrieves the range of keys from the keys table.
     * 
     * @param tableName
     *            - the name of the table to retrieve keys for
     * @param connection
     *            - connection associated to the table.
     * @return Long[] - the range of keys
     * @exception SQLException
     *                - if an SQLException occurs while accessing the database.
     */
    private static Long[] retrieveKey(Connection connection, String tableName) throws SQLException {
        // Declare the method name for logging
        final String METHODNAME = "retrieveKey(Connection connection, String tableName)";

        // Debugging
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object obj[] = new Object[2];
            obj[0] = " << connection >> ";
            obj[1] = tableName;
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        // The method runs the select, an optional insert, and the update on the caller's
        // connection. It does not commit; whether the reservation is kept depends on that
        // connection's transaction.
        try {
            // Prepare the keys
            Long[] keys = new Long[2];

            // The values 1 and 0 form an empty range. They are overwritten before the method
            // returns.
            keys[0] = new Long(1);
            keys[1] = new Long(0);

            // Initialize the variables we need to retrieve prefetch and key
            long current_key = 0;
            // If no row is found even after the insert, current_key and prefetch_size both stay 0.
            // The result is then the empty range 1..0, so the next call reserves again.
            int prefetch_size = 0;
            long next_starting_key = 0;

            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "KEYS_RETRIEVE_KEY_AND_PREFETCH_FOR_TABLE : " + ContentManagementSQLResource.get("KEYS_RETRIEVE_KEY_AND_PREFETCH_FOR_TABLE") + " [" + tableName + "]");
            }

            // Create prepared statement to fetch the current key and prefetch size
            PreparedStatement fetch_stmt = connection.prepareStatement(ContentManagementSQLResource.get("KEYS_RETRIEVE_KEY_AND_PREFETCH_FOR_TABLE"));
            fetch_stmt.setString(1, tableName);

            // Retrive the key information from the keys table for the given
            // table
            ResultSet rs = fetch_stmt.executeQuery();
            // Only the first row is used. Column 1 is the last key already reserved and column 2
            // is the block size.
            if (rs.next() == true) {
                // Retrieve the information from the result set
                current_key = rs.getLong(1);
                prefetch_size = rs.getInt(2);

                // Increase the next starting key
                next_starting_key = current_key + prefetch_size;
            }
            // Table hasn't been added to keys table update keys table to
            // include new table
            else {
                // A table with no row yet is registered on first use. The inserted row's key and
                // prefetch values come from the SQL text, not from this code.
                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "need to add an additional keys table entry for " + tableName);
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "KEYS_INSERT_KEY_FOR_TABLE : " + ContentManagementSQLResource.get("KEYS_INSERT_KEY_FOR_TABLE") + " [" + tableName + "]");
                }

                // Insert an entry for the table into the keys table
                String insertSql = ContentManagementSQLResource.get("KEYS_INSERT_KEY_FOR_TABLE");
                PreparedStatement insert_keys = connection.prepareStatement(insertSql);
                insert_keys.setString(1, tableName);
                // The primary key column is recorded as the literal "pk_column", not as a real
                // column name.
                insert_keys.setString(2, "pk_column");

                // Execute the statement
                insert_keys.execute();

                // Close all the open resources
                insert_keys.close();
                // The same prepared select is run again to read the row that was just inserted.
                rs.close();

                // Reselect the keys
                rs = fetch_stmt.executeQuery();
                if (rs.next() == true) {
                    // Retrieve the information from the result set
                    current_key = rs.getLong(1);
                    prefetch_size = rs.getInt(2);

                    // Increase the next starting key
                    next_starting_key = current_key + prefetch_size;
                }
            }

            // Close all the opened resources
            rs.close();
            fetch_stmt.close();

            // Save the information into the keys object
            keys[0] = new Long(current_key + 1);
            // The range is inclusive at both ends. A prefetch of 0 gives an empty range, so the
            // next call fetches again.
            keys[1] = new Long(current_key + prefetch_size);

            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "KEYS_UPDATE_KEY_FOR_TABLE : " + ContentManagementSQLResource.get("KEYS_UPDATE_KEY_FOR_TABLE") + " [" + next_starting_key + "," + tableName + "]");
            }

            // Now perform the update
            String updateSql = ContentManagementSQLResource.get("KEYS_UPDATE_KEY_FOR_TABLE");
            // The new high-water mark is written after it has been read. Other processes that
            // share the keys table start their next block beyond this value.
            PreparedStatement update_stmt = connection.prepareStatement(updateSql);
            update_stmt.setLong(1, next_starting_key);
            update_stmt.setString(2, tableName);

            // Execute the statement
            update_stmt.execute();

            // Close all the opened resources
            update_stmt.close();

            // Debugging
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Arrays.asList(keys));
            }

            // Return the keys
            return keys;
        }

        catch (SQLException e) {
            // Debugging
            if (WcContentTraceLogger.isLoggableTrace()) {
                // The stack trace is printed only when tracing is on. The exception is always
                // rethrown to the caller.
                e.printStackTrace();
            }
            // Rethrow the sqlexception
            throw e;
        }
    }
}
