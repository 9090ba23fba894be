package com.ibm.commerce.foundation.internal.server.databaseconnection;

import com.ibm.commerce.foundation.common.exception.ComponentConfigurationException;
import com.ibm.commerce.foundation.internal.common.config.node.DatabaseConfigNode;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * J2SEDatabaseConnectionManager.java
 *
 * Purpose:
 * <OL>
 *  <LI> For every thread and component, one connection is created and stored in memory.
 *  <LI> This connection is associated with a counter, connection data.
 *  <LI> Reference counter is increased every time a target method is invoked and
 *       when this method is finished counter is decreased. If counter reaches the last
 *       reference the database connection is committed or rolled back and closed.
 * </OL>
 */
public class J2SEDatabaseConnectionManager extends DatabaseConnectionManager {

   public static final String COPYRIGHT =
      "(c) Copyright Sample Vendor Ltd. 1996,2008";

   private static final String CLASSNAME = J2SEDatabaseConnectionManager.class.getName();

   private static final String READ_COMMITTED = "TRANSACTION_READ_COMMITTED";
   private static final String READ_UNCOMMITTED = "TRANSACTION_READ_UNCOMMITTED";
   private static final String REPEATABLE_READ = "TRANSACTION_REPEATABLE_READ";
   private static final String SERIALIZABLE = "TRANSACTION_SERIALIZABLE";
   private static final String NONE = "TRANSACTION_NONE";

   /**
    * Holds one component's connection for the current thread together with its nesting count; the
    * count starts at 1 for the call that created the connection.
    */
   private class ConnectionData {
   /**
   *  Component ID private class member variable
   */
      private String     istrComponentId  = null;
   /**
   * Database connection Connection private class member variable
   */
      private Connection iConnection      = null;
   /**
   * Reference counter private class member variable
   */
      private int        inCounter        = 0;

   /**
    * Constructor for ConnectionData
    *
    * @param astrComponentId java.lang.String
    * @param aConnection java.sql.Connection
    */
      private ConnectionData(String astrComponentId, Connection aConnection) {
         super();

         // A new entry always starts at 1, counting the preInvoke that opened the connection.
         resetCounter();
         setConnection(aConnection);
         setComponentId(astrComponentId);
      }

   /**
    * Gets component ID
    *
    * @return java.lang.String
    */
      public String getComponentId() {
         return istrComponentId;
      }

   /**
    * Gets Connection
    *
    * @return java.sql.Connection
    */
      public Connection getConnection() {
         return iConnection;
      }

   /**
    * Gets counter
    *
    * @return int
    */
      public int getCounter() {
         return inCounter;
      }

   /**
    * Increments counter
    *
    */
      public void incrementCounter() {
         inCounter++;
      }

   /**
    * Decrements counter
    *
    */
      public void decrementCounter() {
         inCounter--;
      }

   /**
    * Resets counter
    *
    */
      public void resetCounter() {
         inCounter = 1;
      }

   /**
    * Sets Component ID
    *
    */
      public void setComponentId(String astrComponentId) {
         istrComponentId = astrComponentId;
      }

   /**
    * Sets Connection
    *
    * @param aConnection java.sql.Connection
    */
      public void setConnection(Connection aConnection) {
         iConnection = aConnection;
      }
   }

   /**
    * Each thread gets its own component-to-ConnectionData map, so connections are never shared
    * across threads.
    */
   private static ThreadLocalFoundationProxy itlConnectionData =
   ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();

   /**
    * method myGetConnectionData
    * @return java.util.Map
    */
   private static Map myGetConnectionData() {
      // The map is created lazily on the first use by each thread and then reused for the life of
      // that thread's value.
      Map map = (Map)itlConnectionData.get();

      if (map == null) {
         map = new HashMap();
         itlConnectionData.set(map);
      }

      return map;
   }

   /**
    * method getConnectionData
    * @return ConnectionData
    */
   private static ConnectionData getConnectionData(String astrComponentId) {
      ConnectionData aConnectionData = null;

      Map map = myGetConnectionData();
      aConnectionData = (ConnectionData)map.get(astrComponentId);
      return aConnectionData;
   }

   /**
    * method removeConnectionData
    */
   private static void removeConnectionData(String astrComponentId) {
      Map map = myGetConnectionData();
      map.remove(astrComponentId);
   }

   /**
    * method setConnectionData
    */
   private static void setConnectionData(ConnectionData aConnectionData) {
      Map map = myGetConnectionData();

      // The entry is keyed by component ID, so there is at most one ConnectionData per component
      // per thread; a later put replaces any earlier one.
      map.remove(aConnectionData.getComponentId());
      map.put(aConnectionData.getComponentId(), aConnectionData);
   }

   /**
    * method preInvoke
    * @return TransactionHandle
    * @exception ComponentConfigurationException
    */
   public TransactionHandle preInvoke(String astrComponentId) {
      // Opens a connection on the outermost call and only bumps the count on nested calls. Calls
      // must be paired with postInvoke on the same thread and component, or the count never
      // reaches 1 and the connection stays open.
      final String METHODNAME = "preInvoke";
      ConnectionData aConnectionData = getConnectionData(astrComponentId);

      try {
         // A missing, null or closed connection is replaced by a fresh entry whose count is reset
         // to 1, discarding any count left on the old entry.
         if ( (aConnectionData == null) || (aConnectionData.getConnection() == null) || 
            (aConnectionData.getConnection().isClosed())
         ) {
            // create new
            aConnectionData = 
               new ConnectionData(astrComponentId, getNewConnection(astrComponentId));
            setConnectionData(aConnectionData);
         }
         else {
            // increment reference counter
            aConnectionData.incrementCounter();
            // The same object is already in the map, so this put changes nothing beyond the
            // increment above.
            setConnectionData(aConnectionData);
         }
      }
      catch (SQLException e) {
         // isClosed() and opening the connection can raise SQLException, which is reported as a
         // configuration error.
         throw new ComponentConfigurationException(
               "CWXFR0010E", new Object[]{}, CLASSNAME, METHODNAME, e);
      }

      // No TransactionHandle instance is returned.
      return null;
   }

   /**
    * method postInvoke
    * @exception ComponentConfigurationException
    */
   public void postInvoke(String astrComponentId, Exception aException, TransactionHandle aTransactionHandle) {
      // Undoes one preInvoke. With no exception, the outermost call commits and closes. Any
      // exception rolls back and closes at once, even when nested, and drops the entry; outer
      // calls then fail with CWXFR0021E.
      final String METHODNAME = "postInvoke";

      ConnectionData aConnectionData = null;

      try {

         aConnectionData = getConnectionData(astrComponentId);

         // A postInvoke with no matching preInvoke on this thread finds no entry and fails here.
         if (aConnectionData == null || aConnectionData.getCounter() < 1){
            throw new ComponentConfigurationException (
                  "CWXFR0021E", new Object[]{}, CLASSNAME, METHODNAME, null);
         }

         // A connection closed by the caller is reported as an error, not committed or rolled
         // back.
         if ( aConnectionData.getConnection() == null || aConnectionData.getConnection().isClosed() )
         {
            throw new ComponentConfigurationException (
                  "CWXFR0022E", new Object[]{}, CLASSNAME, METHODNAME, null);
         }

         else if (aConnectionData.getCounter() == 1 && aException == null)
         {
            // Reached only when count is 1 and there is no exception. For example, after preInvoke
            // twice and postInvoke twice, the count goes 2 to 1 here and then commits.
            try {
               aConnectionData.getConnection().commit();
            }
            catch (SQLException e) {
               try {
                  aConnectionData.getConnection().rollback();
               }
               catch (SQLException e2) {
                  // The commit failure is the one reported.
               }
               try {
                  aConnectionData.getConnection().close();
               }
               catch (SQLException e2) {
                  // The commit failure is the one reported.
               }
               aConnectionData.setConnection(null);
               removeConnectionData(astrComponentId);
               throw e;
            }
            aConnectionData.getConnection().close();
            aConnectionData.setConnection(null);
            // The entry is removed so the next preInvoke opens a new connection with a count of 1.
            removeConnectionData(astrComponentId);
         }
         // Decrement reference counter.
         else if (aConnectionData.getCounter() > 1 && aException == null)
         {
            // This is a nested call with no exception. The count goes down and the connection
            // stays open for the outer caller.
            aConnectionData.decrementCounter();
            setConnectionData(aConnectionData);
         }
         // Rollback only if connection is open
         else if ( aConnectionData.getConnection() != null && 
               !aConnectionData.getConnection().isClosed() &&
                  aException != null)
         {
            // Reached whenever aException is non-null, whatever the count. Nested work done so far
            // is rolled back too.
            aConnectionData.getConnection().rollback();
            aConnectionData.getConnection().close();
            aConnectionData.setConnection(null);
            removeConnectionData(astrComponentId);
         }
      }
      catch (SQLException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * method getConnection
    *
    * Gets connection saved in connection data object.
    *
    * @param String - name, enable to create a factory for multiple databases
    * @return java.sql.Connection
    * @exception ComponentConfigurationException
    */
   public Connection getConnection(String astrComponentId) {
      // Returns the connection opened by preInvoke on this thread. It fails when preInvoke was not
      // called for this component, and may return null if the entry still exists after its
      // connection was cleared.
      final String METHODNAME = "getConnection";
      Connection aConnection = null;
      ConnectionData aConnectionData = getConnectionData(astrComponentId);

      if (aConnectionData == null) {
         throw new ComponentConfigurationException("CWXFR0023E", 
               new Object[]{}, CLASSNAME, METHODNAME, null);
      }
      aConnection = aConnectionData.getConnection();

      return aConnection;
   }

   /**
    * method getNewConnection
    * @return java.sql.Connection
    * @param astrComponentId - unique name for connection, to enable to create multiple connection to multiple db
    */
   public Connection getNewConnection(String astrComponentId) {
      Connection aConnection = null;

      try {
         // Get database config information.
         DatabaseConfigNode aDatabaseConfig = getDatabaseConfig(astrComponentId);

         // Make the connection.
         if (aDatabaseConfig.getUserId() != null && aDatabaseConfig.getUserId().length() > 0) {
            // With a non-empty user ID, the URL is taken from getName() and the credentials from
            // the config. Otherwise the URL alone must carry any login.
            aConnection = DriverManager.getConnection (aDatabaseConfig.getName (), aDatabaseConfig.getUserId(), aDatabaseConfig.getPassword ());
         } else {
            aConnection = DriverManager.getConnection (aDatabaseConfig.getName ());
         }

         // Set transaction isolation level. Defaults to READ_COMMITTED.
         aConnection.setTransactionIsolation(getTransactionIsolationLevel(aDatabaseConfig.getIsoLevelKM()));

         // Set auto commit to false so we can control transactions. Database will be committed in post-invoke,
         // or rolledback in post-invoke.
         aConnection.setAutoCommit(false);
      }
      catch (SQLException e) {
         // SQLException is wrapped unchecked; the connection may already be open when
         // setTransactionIsolation or setAutoCommit fails.
         throw new RuntimeException(e);
      }

      return aConnection;
   }

   /**
    * method for converting string value to int for setting transaction isolation level
    * @return int
    * @param isolationLevel - string value of transaction isolation level (e.g., TRANSACTION_READ_COMMITTED)
    */
   public int getTransactionIsolationLevel(String isolationLevel) {
      // Names are matched without case against the JDBC constant names. An unknown name falls back
      // to READ_COMMITTED, and a null name throws NullPointerException.
      int result = Connection.TRANSACTION_READ_COMMITTED;

      if (isolationLevel.equalsIgnoreCase(NONE)) {
         result = Connection.TRANSACTION_NONE;
      }
      if (isolationLevel.equalsIgnoreCase(READ_UNCOMMITTED)) {
         result = Connection.TRANSACTION_READ_UNCOMMITTED;
      }
      if (isolationLevel.equalsIgnoreCase(READ_COMMITTED)) {
         result = Connection.TRANSACTION_READ_COMMITTED;
      }
      if (isolationLevel.equalsIgnoreCase(REPEATABLE_READ)) {
         result = Connection.TRANSACTION_REPEATABLE_READ;
      }
      if (isolationLevel.equalsIgnoreCase(SERIALIZABLE)) {
         result = Connection.TRANSACTION_SERIALIZABLE;
      }

      return result;
   }

   /**
    * Creates a new database connection for the key manager.
    * @return java.sql.Connection
    * @param astrUniqueKeyGenURL - unique key gen database url 
    */
   public Connection getNewConnectionForKeyManager(String astrUniqueKeyGenURL) {

      // This uses the same config key as getNewConnection and sets the same isolation level again.
      // The connection is not registered with preInvoke/postInvoke, so the caller must commit and
      // close it.
      Connection aConnection = null;

      // Get database config information.
      DatabaseConfigNode aDatabaseConfig = getDatabaseConfig(astrUniqueKeyGenURL);

      // Make the connection.
      aConnection = getNewConnection(astrUniqueKeyGenURL);

      try {

         // Set transaction isolation level. Defaults to READ_COMMITTED.
         aConnection.setTransactionIsolation(getTransactionIsolationLevel(aDatabaseConfig.getIsoLevelKM()));
      }
      catch (SQLException e) {
         throw new RuntimeException(e);
      }

      return aConnection;
   }

   /**
    * method closeConnection
    * Does nothing; connections are closed in postInvoke.
    * @param Connection
    */
   public void closeConnection(Connection aConnection)
   {
   }

}
