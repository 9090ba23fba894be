/*
 * Gives JDBC helpers one tracked connection at a time from the data source named in the component
 * environment. It also offers static utilities for IN lists, CLOB reading and detecting the
 * database product. A helper calls makeConnection, prepares and runs statements through
 * getPreparedStatement, executeQuery and executeUpdate, then calls closeConnection. getConnection
 * instead hands out a separate connection that the helper does not track. The data source, the
 * database name and the major version are looked up once and kept in static fields shared by all
 * helpers.
 */
package com.ibm.commerce.base.helpers;

import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The base of the JDBC helpers: opens a connection of the server's data source, prepares
 * statements on it and closes it again; tells which database the server runs on, so that helpers
 * can pick the SQL of that database.
 */
public class BaseJDBCHelper {

   /** The resource reference of the server's data source. */
   private static final String DATA_SOURCE = "java:comp/env/jdbc/WCDataSource";

   /**
    * Filled lazily by getDataSource under the class lock, so one JNDI lookup serves every helper.
    */
   private static DataSource dataSource;

   /** The product name and major version of the database, found from the first connection. */
   private static String databaseProductName;
   /**
    * Set together with databaseProductName from the same metadata, and stays 0 until the name has
    * been found.
    */
   private static int databaseMajorVersion;

   /** The connection the helper works on between makeConnection and closeConnection. */
   private Connection connection;

   /** The session context of a helper that is a session bean. */
   protected SessionContext mySessionCtx;

   public BaseJDBCHelper() {
   }

   /** The server's data source. */
   public static synchronized DataSource getDataSource() throws NamingException {
      // Synchronized so that concurrent first calls do only one lookup. A failed lookup leaves the
      // field null and throws, so the next call tries again.
      if (dataSource == null) {
         dataSource = (DataSource) new InitialContext().lookup(DATA_SOURCE);
      }
      return dataSource;
   }

   /** The data source of a component; all components share the server's data source. */
   public static DataSource getDataSource(String componentId) throws NamingException {
      // The component id is ignored.
      return getDataSource();
   }

   /** Opens a connection of the data source for the helper's statements. */
   protected void makeConnection() throws NamingException, SQLException {
      // An open connection is reused, and a closed or missing one is replaced.
      if (connection == null || connection.isClosed()) {
         connection = getDataSource().getConnection();
      }
   }

   /** Closes the helper's connection. */
   protected void closeConnection() throws SQLException {
      if (connection != null) {
         try {
            connection.close();
         } finally {
            // Cleared even when close throws, so the next makeConnection always opens a fresh
            // connection.
            connection = null;
         }
      }
   }

   /** A connection of the data source of its own; the caller closes it. */
   protected Connection getConnection() throws NamingException, SQLException {
      return getDataSource().getConnection();
   }

   public SessionContext getSessionContext() {
      return mySessionCtx;
   }

   public void setSessionContext(SessionContext sessionContext) throws java.rmi.RemoteException {
      mySessionCtx = sessionContext;
   }

   /**
    * Writes the changes that are waiting to the database before a statement reads the tables.
    * Entity changes go to the database as they are made here, so none are waiting.
    */
   protected void flush() throws NamingException, SQLException {
   }

   /** Prepares the SQL given on the helper's connection. */
   protected PreparedStatement getPreparedStatement(String sql) throws SQLException {
      // makeConnection must have run first, because the statement is bound to the helper's
      // connection, which closeConnection ends.
      return connection.prepareStatement(sql);
   }

   /** Runs the query; with flush true the waiting changes are written first, so that it sees them. */
   protected ResultSet executeQuery(PreparedStatement statement, boolean flush) throws NamingException, SQLException {
      // flush is empty in this class, so the flag only matters where flush is overridden.
      if (flush) {
         flush();
      }
      return statement.executeQuery();
   }

   /** Runs the update and gives the number of rows changed; with flush true the waiting changes are written first. */
   protected int executeUpdate(PreparedStatement statement, boolean flush) throws NamingException, SQLException {
      if (flush) {
         flush();
      }
      return statement.executeUpdate();
   }

   /** An IN list of count parameter markers, set off from the column before it: " IN (?, ?, ?)". */
   public static String getInQueryClause(int count) {
      // Example: count 3 gives " IN (?, ?, ?)" and count 0 gives " IN ()". The leading space lets
      // the clause follow a column name directly.
      StringBuffer clause = new StringBuffer(" IN (");
      for (int i = 0; i < count; i++) {
         if (i > 0) {
            clause.append(", ");
         }
         clause.append('?');
      }
      return clause.append(')').toString();
   }

   /** The value of the column; a character large object comes back as a String. */
   public static Object getObject(ResultSet resultSet, int column, ResultSetMetaData metaData) throws SQLException {
      // Only CLOB columns are read as text; every other type comes back as the driver's object.
      if (metaData.getColumnType(column) == Types.CLOB) {
         return getCharacterStreamFromResultSet(resultSet, column);
      }
      return resultSet.getObject(column);
   }

   /** The text of a character column read through its character stream, or null. */
   public static String getCharacterStreamFromResultSet(ResultSet resultSet, int column) throws SQLException {
      Reader reader = resultSet.getCharacterStream(column);
      if (reader == null) {
         return null;
      }
      StringBuffer text = new StringBuffer();
      char[] buffer = new char[4096];
      try {
         try {
            // Reads 4096 characters at a time until the stream reports -1, appending only the n
            // characters actually read.
            for (int n = reader.read(buffer); n != -1; n = reader.read(buffer)) {
               text.append(buffer, 0, n);
            }
         } finally {
            // The reader is closed even when a read fails. An IOException is rethrown as an
            // SQLException carrying its text.
            reader.close();
         }
      } catch (IOException e) {
         throw new SQLException(e.toString());
      }
      return text.toString();
   }

   private static synchronized String databaseProductName() {
      // The name is cached once found. A failed lookup returns an empty name without caching it,
      // so every use method answers false and a later call tries again.
      if (databaseProductName == null) {
         try {
            Connection conn = getDataSource().getConnection();
            try {
               DatabaseMetaData metaData = conn.getMetaData();
               databaseMajorVersion = metaData.getDatabaseMajorVersion();
               databaseProductName = metaData.getDatabaseProductName();
            } finally {
               conn.close();
            }
         } catch (NamingException e) {
            return "";
         } catch (SQLException e) {
            return "";
         }
      }
      return databaseProductName;
   }

   /** Whether the server runs on DB2 (any platform). */
   public static boolean useDB2() {
      // The name is upper-cased first, so this prefix match ignores case.
      return databaseProductName().toUpperCase().startsWith("DB2");
   }

   /** Whether the server runs on DB2 for z/OS. */
   public static boolean useDB2_390() {
      String name = databaseProductName();
      // Unlike useDB2, this match is case-sensitive, and a name that is exactly DB2 also counts
      // here.
      return name.startsWith("DB2") && (name.indexOf("390") >= 0 || name.indexOf("z/OS") >= 0 || name.equals("DB2"));
   }

   /** Whether the server runs on DB2 for IBM i. */
   public static boolean useDB2_400() {
      String name = databaseProductName();
      // Matches 400 or AS anywhere in a name that starts with DB2.
      return name.startsWith("DB2") && (name.indexOf("400") >= 0 || name.indexOf("AS") >= 0);
   }

   /** Whether the server runs on Oracle. */
   public static boolean useOracle() {
      return databaseProductName().toUpperCase().startsWith("ORACLE");
   }

   /** Whether the server runs on Oracle 9 or later. */
   public static boolean useOracle9() {
      // useOracle runs first and fills databaseMajorVersion, so the version is read only after the
      // metadata has been loaded.
      return useOracle() && databaseMajorVersion >= 9;
   }

   /** Whether the server runs on the embedded Java database (Cloudscape, Derby). */
   public static boolean useCloudscape() {
      String name = databaseProductName().toUpperCase();
      // Either name matches anywhere in the upper-cased product name.
      return name.indexOf("CLOUDSCAPE") >= 0 || name.indexOf("DERBY") >= 0;
   }
}
