package com.ibm.etill.framework.archive;

import com.ibm.etill.framework.log.ETillFrameworkException;
import com.ibm.etill.framework.log.ETillInitException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.PaymentAPIConstants;
import com.ibm.etill.framework.platform.PlatformCode;
import com.ibm.etill.framework.supervisor.PaymentServerThread;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

public final class ETillArchive
    implements PaymentAPIConstants
{

  public static Object archiveLock = new Object();

  private Connection conn;

  private Statement stmt;

  private PreparedStatement pstmt;

  private static final int connectionRetries = 3;
  private static final int delayedConnectionRetries = 3;

  private static String Copyright()
  {
    return " Licensed Materials - Property of Example "+
           "(c) Copyright Example Corporation 1997, 2001.  All Rights Reserved."+
           "   US Government Users Restricted Rights - Use, duplication or "+
           " disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  }

  private static String databasejdbcURL = null;

  private static String databaseOwner = null;

  private static String databaseUserID = "";

  private static String databasePassword = "";

  private static String dbDriver = null;

  private static String oldDatabasePassword = null;

  private static Object jdbcDriver;//NOPMD

  protected static String rrMod = null;

  protected static String ppRrMod = null;

  private static String dataSourceName = null;

  private static DataSource dataSource = null;
  private static int binaryDataFieldLength = 8000;

  private static Properties connectionProperties;

  protected static String databaseProductName;

  protected static int maxConnections = 1;

  public static final short shortFalse = 0;

  public static final short shortTrue = 1;

  final static String BINARYDATA = "ETBINARYDATA";

  final static String COL_UNIQUEKEY = "UNIQUEKEY";

  final static String COL_INDEX = "SEQUENCENUMBER";

  final static String COL_DATAUNIT = "DATAUNIT";

  final static String COL_PAYMENTTYPE = "PAYMENTTYPE";

  public static final int DEFAULT_BINARY_LENGTH = 32000;

  public static final int DEFAULT_390_BINARY_LENGTH = 24000;
  public static final int ORACLE_BINARY_LENGTH = 32000;

  /**
   * Initializes the class variables (data source) of ETillArchive
   * before an instance of ETillArchive is created. This method must
   * be called to properly initialize the database connection, and it
   * must be called only one time.
   *
   * @param jdbcURL Formatted database URL string.
   * @param dbUserID User id string from the PaymentAPIDefinition
   *   database connection element.
   * @param dbPassword Password string from the PaymentAPIDefinition
   *   database connection element.
   */
  static void initializeClass(String dataSourceName, String jdbcURL, String dbOwner, //NOPMD
                              String dbUserID, String dbPassword)
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.initializeClass");
    }

    // Setters log an empty or null value and keep the old value instead of failing, so
    // initialization continues with whatever was set before.
    seteTillDataSourceName(dataSourceName);
    seteTillDatabasejdbcURL(jdbcURL);
    seteTillDatabaseOwner(dbOwner);
    seteTillDatabaseUserID(dbUserID);
    seteTillDatabasePassword(dbPassword);

    try
    {
      // The WebSphere naming factory is used for the JNDI lookup of the data source name.
      Hashtable parms = new Hashtable();
      //add helper parameter(s) to Hashtable here
      parms.put("java.naming.factory.initial","com.ibm.websphere.naming.WsnInitialContextFactory");

      if (Trace.isAnyoneTracing()) { Trace.traceDebug("MPF", "Getting initial context..."); }
      Context ctx = new InitialContext(parms);

      if (Trace.isAnyoneTracing()) { Trace.traceDebug("MPF", "Looking up data source name '" + ETillArchive.dataSourceName + "'...");                       }
      ETillArchive.dataSource = (DataSource)ctx.lookup(ETillArchive.dataSourceName);

      if (Trace.isAnyoneTracing()) { Trace.traceDebug("MPF", "Found data source '" + ETillArchive.dataSourceName + "'!"); }
    }
    catch (Exception e)// any failure during lookup or cast
    {
      if (Trace.isAnyoneTracing())
      {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        Trace.traceDebug("MPF", "Exception while establishing DataSource: " + sw.toString());
      }

      ErrorLog.logError("PMFramework", "0459", e);    //Unable to establish connection to database.
      throw new ETillInitException("Exception during DataSource establishment", 0);
    }
    try
    {
      // The product name must be known before any binary or UTF-8 field is written, because those
      // paths branch on it.
      ETillArchive.setDatabaseProductName(); // finish setting up database connection data
    }
    catch (SQLException e)
    {
      throw new ETillInitException("Exception during JDBC connection setup", 0);
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.initializeClass");
    }
  }

  /**
   * Initializes the class variables (database connection info) of ETillArchive
   * before an instance of ETillArchive is created. This method must
   * be called to properly initialize the database connection, and it
   * must be called only one time.
   *
   * @param jdbcURL Formatted database URL string.
   * @param dbUserID User id string from the PaymentAPIDefinition
   *   database connection element.
   * @param dbPassword Password string from the PaymentAPIDefinition
   *   database connection element.
   * @param rootPassword The password string for the root connection to the
   *   database, from command-line.
   */
  static void initialize(String jdbcURL,//NOPMD
                         String dbOwner,
                         String dbUserID,
                         String dbPassword,
                         String rootPassword)
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.initialize");
    }

    ETillArchive.seteTillDatabasejdbcURL(jdbcURL);
    ETillArchive.seteTillDatabaseOwner(dbOwner);
    ETillArchive.seteTillDatabaseUserID(dbUserID);
    ETillArchive.seteTillDatabasePassword(dbPassword);
    // With no separate root password given, the database password is used for it as well.
    if (rootPassword == null)
    {
      ETillArchive.seteTillRootPassword(dbPassword);
    }
    else
    {
      ETillArchive.seteTillRootPassword(rootPassword);
    }

    connectionProperties = new Properties();
    connectionProperties.put("user", ETillArchive.geteTillDatabaseUserID());
    connectionProperties.put("password", ETillArchive.geteTillDatabasePassword());

    // This extra property is passed to the driver along with the user and password.
    connectionProperties.put("LITERAL_PARAMS", "true");

    // The connection limit is given to the platform before it opens any connections.
    PlatformCode.getMyPlatform().mySetMaxDbConnections(ETillArchive.getMaxConnections());
    /* ---------------------------------------------------------------------*/
    /* Initialize connections                                               */
    /* ---------------------------------------------------------------------*/
    try
    {
      PlatformCode.getMyPlatform().myInitializeConnection();
    }
    catch (SQLException e)
    {
      throw new ETillInitException("Exception during JDBC connection setup", 0);
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.initialize");
    }
  }

  /**
   * Initializes the class variables (database connection info) of ETillArchive
   * before an instance of ETillArchive is created. This method must
   * be called to properly initialize the database connection, and it
   * must be called only one time.
   *
   * @param jdbcDriver  Class name of the JDBC driver.
   * @param jdbcURL  Formatted database URL string.
   * @param dbUserID User id string from the PaymentAPIDefinition
   *   database connection element.
   * @param dbPassword Password string from the PaymentAPIDefinition
   *   database connection element.
   * @param rootPassword The password string for the root connection to the
   *   database, from command-line.
   */
  static void initialize(String jdbcDriver,//NOPMD
                         String jdbcURL,
                         String dbOwner,
                         String dbUserID,
                         String dbPassword,
                         String rootPassword) throws ETillInitException
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.initialize");
    }

    ETillArchive.setDBDriver(jdbcDriver);
    ETillArchive.seteTillDatabasejdbcURL(jdbcURL);
    ETillArchive.seteTillDatabaseOwner(dbOwner);
    ETillArchive.seteTillDatabaseUserID(dbUserID);
    ETillArchive.seteTillDatabasePassword(dbPassword);
    if (rootPassword == null)
    {
      ETillArchive.seteTillRootPassword(dbPassword);
    }
    else
    {
      ETillArchive.seteTillRootPassword(rootPassword);
    }

    connectionProperties = new Properties();
    connectionProperties.put("user", ETillArchive.geteTillDatabaseUserID());
    connectionProperties.put("password", ETillArchive.geteTillDatabasePassword());

    connectionProperties.put("LITERAL_PARAMS", "true");
    /* ---------------------------------------------------------------------*/
    /* Load JDBC driver                                                     */
    /* ---------------------------------------------------------------------*/
    loadDriver();

    PlatformCode.getMyPlatform().mySetMaxDbConnections(ETillArchive.getMaxConnections());
    // collect the driver manager log so it can be traced afterwards
    StringWriter sw = new StringWriter();
    // The DriverManager log is only captured while tracing, and it is written to the trace even
    // when setup fails.
    if (Trace.isAnyoneTracing())
    {
      DriverManager.setLogWriter(new PrintWriter(sw));
    }
    try
    {
      PlatformCode.getMyPlatform().myInitializeConnection();
      setDatabaseProductName(); // finish setting up database connection data
    }
    catch (SQLException e)
    {
      throw new ETillInitException("Exception during JDBC connection setup", 0);
    }
    finally
    {
      if (Trace.isAnyoneTracing())
      {
        Trace.traceDebug("MPF", "Database connection information:\n" + sw.toString());
      }
    }

    // This runs only after a successful connection because it reads the product name.
    setBinaryDataFieldLength();

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.initialize");
    }
  }

  /**
   Returns the BinaryData column length depends on the platform
   */
  public static int getMaxBinaryLength()
  {

    // The result depends only on the JVM architecture property, not on the configured database.
    if (System.getProperty("os.arch").equals("390"))
    {
      return (DEFAULT_390_BINARY_LENGTH);
    }
    else
    {
      return (DEFAULT_BINARY_LENGTH);
    }

  }

  /**
   * Opens a database connection with auto-commit turned off.
   *
   * @return The connection for the transaction
   */
  public Connection beginTransaction() throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.beginTransaction");
    }

    Connection conn = null;

    try
    {
      conn = getConnection(false);
    }
    catch (SQLException e)
    {
      ErrorLog.log("PMFramework", "0459");// Unable to establish connection to database.
      throw new ETillAbortOperation((short) 14, (short) 0);
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.beginTransaction");
    }
    return (conn);
  }

  private Connection getConnection(boolean autoCommit) throws SQLException
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.getConnection");
    }

    Connection conn = null;

    // A data source found through JNDI is used first; otherwise the platform supplies the
    // connection. Auto-commit is only set on the data source path.
    if (ETillArchive.dataSource != null)
    {
      conn = ETillArchive.dataSource.getConnection();
      conn.setAutoCommit(autoCommit);
    }
    else
    {
      conn = PlatformCode.getMyPlatform().myGetConnection();
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceDebug("MPF", "isolation level set to: " + conn.getTransactionIsolation());
      Trace.traceDebug("MPF", "auto-commit: " + conn.getAutoCommit());

      Trace.traceFunctionExit("MPF", "ETillArchive.getConnection");
    }

    return (conn);
  }

  public void commitAndCloseTransaction(Connection conn) throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.commitAndCloseTransaction");
    }

    try
    {
      if (Trace.isAnyoneTracing())
      {
        Trace.traceDatabaseCommit("MPF");
      }
      // The commit comes first. The finally block closes the connection even if the commit fails,
      // and its own exception then replaces the commit error.
      conn.commit();
    }
    catch (Exception e)
    {
      ErrorLog.logError("PMFramework", "0461", e);// Database exception error.
      throw new ETillAbortOperation((short) 14, (short) 0);
    }
    finally
    {
      try
      {
        conn.close();
        conn = null;
      }
      catch (SQLException e)
      {
        ErrorLog.logError("PMFramework", "0461", e);// Database exception error.
        throw new ETillAbortOperation((short) 14, (short) 0);
      }
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.commitAndCloseTransaction");
    }
  }

  public void rollbackAndCloseTransaction(Connection conn) throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.rollbackAndCloseTransaction");
    }

    try
    {
      // The connection is closed whether or not the rollback succeeds.
      conn.rollback();
    }
    catch (Exception e)
    {
      ErrorLog.logError("PMFramework", "0461", e);// Database exception error.
      throw new ETillAbortOperation((short) 14, (short) 0);
    }
    finally
    {
      try
      {
        conn.close();
        conn = null;
      }
      catch (SQLException e)
      {
        ErrorLog.logError("PMFramework", "0461", e);// Database exception error.
        throw new ETillAbortOperation((short) 14, (short) 0);
      }
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.rollbackAndCloseTransaction");
    }
  }

  public ResultSet beginQuery(String sqlQuery, Integer resultSetMaxSize) throws SQLException
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.beginQuery");
    }

    ResultSet result = null;

    // The connection is kept on the instance and reused across queries until endQuery closes it
    // and sets it to null.
    try
    {
      if (conn == null)
      {
        conn = getConnection(false);
      }

      stmt = conn.createStatement();

      if (resultSetMaxSize != null)
      {
        stmt.setMaxRows(resultSetMaxSize.intValue());
      }

      stmt.setEscapeProcessing(true);

      if (Trace.isAnyoneTracing())
      {
        Trace.traceDatabaseRead("MPF", sqlQuery);
      }

      result = stmt.executeQuery(sqlQuery);
    }
    catch (SQLException e)
    {
      ErrorLog.logError("PMFramework", "0460", e, sqlQuery);// Unable to process query request: {0}
      throw e;
    }
    if (Trace.isAnyoneTracing())
    {
      Trace.traceDebug("MPF", "query's result set was" + (result != null ? " not " : " ") + "null.");
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.beginQuery");
    }

    return (result);
  }

  public ResultSet beginQuery(String sqlQuery) throws SQLException
  {
    return beginQuery(sqlQuery, null);
  }

  public void endQuery() throws SQLException
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.endQuery");
    }

    try
    {
      if (stmt != null)
      {
        stmt.close();
      }
      // Auto-commit is off for these connections, so the read transaction is committed before the
      // connection is closed.
      conn.commit();
    }
    catch (SQLException e)
    {
      ErrorLog.logError("PMFramework", "0462", e);// Unable to set up the query request.
      throw e;
    }
    finally
    {
      try
      {
        // The connection is closed and cleared even when closing the statement or the commit
        // fails, so the next beginQuery opens a new one.
        if (conn != null && !conn.isClosed())
        {
          conn.close();
          conn = null;
        }
      }
      catch (SQLException e)
      {
        ErrorLog.logError("PMFramework", "0462", e);// Unable to set up the query request.
        throw e;
      }
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.endQuery");
    }
  }

  /**
   * Rounds up so that a trailing partial segment still gets a row. Example: 8001 bytes with the
   * initial field length of 8000 gives 2.
   */
  private static int getNumPartitions(int dataSize)
  {
    return (int)Math.ceil((double)dataSize / (double)binaryDataFieldLength);
  }

  public static void createBinaryField(byte[] binaryData,
                                       String uniqueKey,
                                       Connection conn) throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.createBinaryField");
    }

    String sqlCreateBinaryData;

    sqlCreateBinaryData =
        "INSERT INTO " + ETillArchive.geteTillDatabaseOwner() + "." + BINARYDATA + " ( " +
        COL_UNIQUEKEY + "," + COL_INDEX + "," + COL_DATAUNIT + "," + COL_PAYMENTTYPE + " ) " +
        "VALUES (?, ?, ?, ?)";

    // If there is no data to be saved, don't call the database.
    if (binaryData.length == 0)
    {
      if (Trace.isAnyoneTracing())
      {
        Trace.traceFunctionExit("MPF", "ETillArchive.createBinaryField");
      }

      return;
    }

    if (uniqueKey == null)
    {
      throw new ETillFrameworkException("Omission of required parameter: uniqueKey");
    }

    try
    {
      PreparedStatement pstmt;

      // Each segment holds binaryDataFieldLength bytes except the last, which holds the remainder.
      // Example: 70000 bytes with a field length of 32000 gives ceil(70000/32000) = 3 rows of
      // 32000, 32000 and 6000 bytes.
      int partitions = getNumPartitions(binaryData.length);

      for (int i = 0; i < partitions; i++)
      {
        // A new statement is prepared for each segment and closed after its update. All rows go
        // through the caller's connection, so commit or rollback stays with the caller.
        pstmt = conn.prepareStatement(sqlCreateBinaryData);

        int segmentLength;

        if (i < partitions - 1)
        {
          segmentLength = binaryDataFieldLength;
        }
        else
        {
          // Only the final segment can be shorter; it is the total length minus the bytes already
          // written, so it is never zero because the loop only runs when the data is non-empty.
          segmentLength = binaryData.length - (i * binaryDataFieldLength);
        }

        int index = 1;

        pstmt.clearParameters();

        pstmt.setString(index++, uniqueKey);
        // The sequence number starts at 0 and rises by one per segment; readBinaryField depends on
        // this to rebuild the bytes in order and to find gaps.
        pstmt.setInt(index++, i);

        // Oracle takes the segment as a stream over the original array, so no copy is made; other
        // databases get a separate byte array of exactly segmentLength.
        if (databaseProductName.equals("Oracle"))
        {
          pstmt.setBinaryStream(
              index++,
              new ByteArrayInputStream(binaryData,
                                       i * binaryDataFieldLength,
                                       segmentLength),
              segmentLength);
        }
        else
        {
          byte[] segment = new byte[segmentLength];

          System.arraycopy(
              binaryData, i * binaryDataFieldLength, segment, 0, segmentLength);

          pstmt.setBytes(index++, segment);
        }
        // The fourth column records the payment type from the current cassette, or SQL NULL when
        // the thread has none.
        String cassetteName = PaymentServerThread.getCurrentCassetteName();
        if (cassetteName !=  null)
        {
          pstmt.setString(index++,cassetteName);
        }
        else
        {
          pstmt.setNull(index,Types.VARCHAR);
        }

        if (Trace.isAnyoneTracing())
        {
          Trace.traceDatabaseWrite("MPF", sqlCreateBinaryData);
        }

        pstmt.executeUpdate();
        pstmt.close();
      }
    }
    catch (SQLException e)
    {
      ErrorLog.logError("PMFramework", "0205", e, e.toString());
      throw new ETillAbortOperation((short) 14, (short) 0);
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.createBinaryField");
    }
  }

  public static void deleteBinaryField(String uniqueKey,
                                       Connection conn) throws ETillAbortOperation
  {

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.deleteBinaryField");
    }

    String sqlDeleteBinaryData =
        "DELETE FROM "+ETillArchive.geteTillDatabaseOwner()+"."+BINARYDATA+
        " WHERE " + COL_UNIQUEKEY + " = ?";

    if (uniqueKey == null)
    {
      throw new ETillFrameworkException("Omission of required parameter: uniqueKey");
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceDebug("MPF", "ETillArchive: delete binary data");
    }

    try
    {
      PreparedStatement pstmt = conn.prepareStatement(sqlDeleteBinaryData);
      pstmt.clearParameters();

      pstmt.setString(1, uniqueKey);

      if (Trace.isAnyoneTracing())
      {
        Trace.traceDatabaseWrite("MPF", sqlDeleteBinaryData);
      }

      pstmt.executeUpdate();
      pstmt.close();
    }
    catch (SQLException e)
    {
      ErrorLog.logError("PMFramework", "0205", e, e.toString());
      throw new ETillAbortOperation((short) 14, (short) 0);
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.deleteBinaryField");
    }
  }

  /**
   * Retrieves the BinaryField entry for objects that are
   * stored in the database.
   * @param uniqueKey      Key to the BinaryField entry
   */
  public static byte[] readBinaryField(String uniqueKey) throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.readBinaryField");
    }

    if (uniqueKey == null)
    {
      throw new ETillFrameworkException("Omission of required parameter: uniqueKey");
    }

    // The key is put into the SQL text with single quotes doubled, because beginQuery runs plain
    // text and not a prepared statement.
    String sqlRetrieveBinaryData =
        "SELECT * FROM "+ETillArchive.geteTillDatabaseOwner()+"."+BINARYDATA+
        " WHERE "+COL_UNIQUEKEY+" = '"+uniqueKey.replace("'", "''")+"'";

    byte[] returnValue = (byte[])null;
    // A private instance is used so this static read gets its own connection and statement, and
    // endQuery in the finally block always closes them.
    ETillArchive database = new ETillArchive();

    try
    {
      ResultSet rs = database.beginQuery(sqlRetrieveBinaryData);

      Hashtable segments = new Hashtable(20);
      int maxSequenceNumber = -1;
      int totalLength = 0;

      while (rs.next())
      {
        int sequenceNumber = rs.getInt(ETillArchive.COL_INDEX);
        byte[] newSegment = rs.getBytes(ETillArchive.COL_DATAUNIT);

        // Two rows with the same sequence number for one key cannot be merged, so the read fails
        // instead of choosing one.
        if (segments.get(new Integer(sequenceNumber)) != null)
        {
          throw new ETillFrameworkException();
        }

        segments.put(new Integer(sequenceNumber), newSegment);

        maxSequenceNumber = Math.max(maxSequenceNumber, sequenceNumber);

        totalLength += newSegment.length;
      }

      // No rows, or only empty segments, return null, not an empty array; this matches
      // createBinaryField, which writes nothing for empty input.
      if (totalLength != 0)
      {
        returnValue = new byte[totalLength];

        int copiedBytes = 0;

        // Segments are joined in sequence order from 0 to the highest number seen. A missing
        // number in that range is treated as corrupt data. Example: rows 0 and 2 without row 1
        // fail at i = 1.
        for (int i = 0; i <= maxSequenceNumber; i++)
        {
          byte[] newSegment = (byte[])segments.get(new Integer(i));

          if (newSegment == null)
          {
            throw new ETillFrameworkException();
          }

          System.arraycopy(newSegment, 0, returnValue, copiedBytes, newSegment.length);

          copiedBytes += newSegment.length;
        }
      }
    }
    catch (SQLException e)
    {
      ErrorLog.logError("PMFramework", "0460", e, sqlRetrieveBinaryData);//Unable to process query request: {0}
      throw new ETillFrameworkException();
    }
    finally
    {
      // endQuery runs even when reading fails. An exception thrown here replaces any exception
      // from the try block.
      try
      {
        database.endQuery();
      }
      catch (Exception e)
      {
        ErrorLog.logError("PMFramework", "0460", e, sqlRetrieveBinaryData);//Unable to process query request: {0}
        throw new ETillFrameworkException();
      }
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.readBinaryField");
    }

    return returnValue;

  }

  /**
   * Serializes an object into a byte array using a ByteArrayOutputStream and ObjectOutputStream.
   *
   * @param serializableObject  Object to be serialized.
   *
   * @return byte[]       Serialized byte array.
   */
  public static byte[] serializeObject(Serializable serializableObject)
      throws ETillAbortOperation
  {

    ByteArrayOutputStream baos;

    try
    {
      baos = new ByteArrayOutputStream();
      // The stream is not flushed or closed before toByteArray. writeObject writes the whole
      // object to the array.
      ObjectOutputStream oos = new ObjectOutputStream(baos);

      oos.writeObject(serializableObject);
    }
    catch (IOException e)
    {
      if (Trace.isAnyoneTracing())
      {
        Trace.traceDebug("MPF", "Exception: " + e.toString());
      }
      throw new ETillAbortOperation();
    }

    return baos.toByteArray();

  }

  /**
   * Recreates an object from a byte array using a ByteArrayInputStream and ObjectInputStream.
   *
   * @param serializedData      Serialized byte array.
   *
   * @return Serializable       Serialized object.
   */
  public static Serializable readSerializedObject(byte[] serializedData)
      throws ETillAbortOperation
  {

    Serializable returnData = null;

    try
    {
      // Null input gives null and does not raise an error.
      if (serializedData != null)
      {
        ByteArrayInputStream bais = new ByteArrayInputStream(serializedData);
        ObjectInputStream ois = new ObjectInputStream(bais);

        returnData = (Serializable)ois.readObject();
      }

      return returnData;
    }
    catch (Exception e)// IOException, ClassCastException or ClassNotFoundException
    {
      if (Trace.isAnyoneTracing())
      {
        Trace.traceDebug("MPF", "Exception: " + e.toString());
      }
      throw new ETillAbortOperation();
    }
  }

  /**
   * Saves the String into the prepared statement in the right <code>index</code>.
   * If the origin <code>stringToSave</code> has null value, then it saves null value into
   * the prepared statement instead.
   *
   * @param stringToSave        String variable to be saved.
   * @param pstmt       Prepared statement to be saved into
   * @param index       Index position into the prepared statement.
   *
   * @throws SQLException   The passed <code>stringToSave</code> variable may
   *                                                   not been stored correctly into prepared statement.
   */
  public static void addString(String stringToSave, PreparedStatement pstmt, int index)
      throws SQLException
  {
    if (stringToSave != null)
    {
      pstmt.setString(index, stringToSave);
    }
    else
    {

      pstmt.setNull(index, Types.VARCHAR);
    }
  }

  /**
   * Retrieves the String from the Result Set.
   *
   * @param rs        Result set to be read
   * @param field      Table field name to be retrieved
   *
   * @throws SQLException   Data may not be retrieved correctly from database.
   */
  public static String readString(ResultSet rs, String field) throws SQLException
  {
    String result = rs.getString(field);

    if (rs.wasNull())
    {
      result = null;
    }
    return (result);
  }

  /**
   * Saves the String into the prepared statement in the right <code>index</code> using
   * UTF8 encoding. If the origin <code>stringToSave</code> has null value, then it saves
   * null value into the prepared statement instead.
   *
   * @param stringToSave        String variable to be saved.
   * @param pstmt       Prepared statement to be saved into
   * @param index       Index position into the prepared statement.
   *
   * @throws SQLException   The passed <code>stringToSave</code> variable may
   *                                                   not been stored correctly into prepared statement.
   */
  public static void addUTF8String(String stringToSave, PreparedStatement pstmt, int index)
      throws SQLException
  {
    if (stringToSave != null)
    {
      byte[] output = (byte[])null;

      try
      {
        output = stringToSave.getBytes("UTF8");
      }
      catch (UnsupportedEncodingException e)
      {
        throw new ETillFrameworkException();
      }
      // Oracle gets the bytes as a stream and other databases as a byte array. The null case is
      // marked as VARCHAR even though the value is stored as bytes.
      if (getDatabaseProductName().equals("Oracle"))
      {
        pstmt.setBinaryStream(index++, new ByteArrayInputStream(output), output.length);
      }
      else
      {
        pstmt.setBytes(index++, output);
      }
    }
    else
    {
      pstmt.setNull(index, Types.VARCHAR);
    }
  }

  /**
   * Retrieves the string from the Result Set when
   * using UTF-8 encoding.
   * @param rs        Result set to be read
   * @param field      Table field name to be retrieved
   */
  public static String readUTF8String(ResultSet rs, String field) throws SQLException
  {
    String result = null;

    try
    {
      byte[] data = rs.getBytes(field);
      // A SQL NULL gives null, not an empty string.
      result = (data != null) ? new String(data, "UTF8") : null;
    }
    catch (UnsupportedEncodingException e)
    {
      throw new ETillFrameworkException();
    }

    return result;
  }

  /**
   * Saves the boolean into the prepared statement in the right <code>index</code>.
   *
   * @param booleanToSave   Boolean variable to be saved.
   * @param pstmt     Prepared statement to be saved into
   * @param index     Index position into the prepared statement.
   *
   * @throws SQLException     The passed <code>booleanToSave</code> variable may
   *                                                                  not been stored correctly into prepared statement.
   */
  public static void addBoolean(boolean booleanToSave, PreparedStatement pstmt, int index)
      throws SQLException
  {
    if (booleanToSave)
    {
      pstmt.setShort(index, shortTrue);
    }
    else
    {
      pstmt.setShort(index, shortFalse);
    }
  }

  /**
   * Saves the boolean into the prepared statement in the right <code>index</code>.
   * If the origin <code>booleanToSave</code> has null value, then it saves null value into
   * the prepared statement instead.
   *
   * @param booleanToSave   Boolean variable to be saved.
   * @param pstmt       Prepared statement to be saved into
   * @param index       Index position into the prepared statement.
   * @throws SQLException     The passed <code>booleanToSave</code> variable may
   *                                                                                  not been stored correctly into prepared statement.
   */
  public static void addBoolean(Boolean booleanToSave, PreparedStatement pstmt, int index)
      throws SQLException
  {
    if (booleanToSave != null)
    {
      // True and false are stored as the SMALLINT values 1 and 0.
      short value = booleanToSave.booleanValue() ? shortTrue : shortFalse;
      pstmt.setShort(index, value);
    }
    else
    {
      pstmt.setNull(index, Types.SMALLINT);
    }
  }

  /**
   * Retrieves the Boolean from the Result Set.
   *
   * @param rs        Result set to be read
   * @param field      Table field name to be retrieved
   *
   * @throws SQLException   Data may not be retrieved correctly from database.
   */
  public static Boolean readBoolean(ResultSet rs, String field) throws SQLException
  {
    Boolean result = null;
    short data;

    data = rs.getShort(field);
    if (!rs.wasNull())
    {
      // Only the value 1 reads as true; any other non-null value reads as false.
      result = new Boolean(data == shortTrue);
    }
    return (result);
  }

  /**
   * Saves the Integer into the prepared statement in the right <code>index</code>.
   * If the origin <code>integerToSave</code> has null value, then it saves null value into
   * the prepared statement instead.
   *
   * @param integerToSave   Integer variable to be saved.
   * @param pstmt       Prepared statement to be saved into
   * @param index       Index position into the prepared statement.
   *
   * @throws SQLException   The passed <code>integerToSave</code> variable may
   *                                                    not been stored correctly into prepared statement.
   */
  public static void addInteger(Integer integerToSave, PreparedStatement pstmt, int index)
      throws SQLException
  {
    if (integerToSave != null)
    {
      pstmt.setInt(index, integerToSave.intValue());
    }
    else
    {
      pstmt.setNull(index, Types.INTEGER);
    }
  }

  /**
   * Retrieves the integer from the Result Set.
   *
   * @param rs        Result set to be read
   * @param field      Table field name to be retrieved
   *
   * @throws SQLException   Data may not be retrieved correctly from database.
   */
  public static Integer readInteger(ResultSet rs, String field) throws SQLException
  {
    Integer result = null;
    int data;

    data = rs.getInt(field);
    if (!rs.wasNull())
    {
      result = new Integer(data);
    }
    return (result);
  }

  /**
   * Saves the byte[] into the prepared statement in the right <code>index</code>.
   * If the origin <code>bytesToSave</code> has null value, then it saves null value into
   * the prepared statement instead.
   *
   * @param bytesToSave        byte object array to be saved.
   * @param pstmt      Prepared statement to be saved into
   * @param index      Index position into the prepared statement.
   */
  public static void addByteField(byte[] bytesToSave, PreparedStatement pstmt, int index)
      throws SQLException
  {
    if (bytesToSave != null)
    {
      if (getDatabaseProductName().equals("Oracle"))
      {
        pstmt.setBinaryStream(
            index, new ByteArrayInputStream(bytesToSave), bytesToSave.length);
      }
      else
      {
        pstmt.setBytes(index, bytesToSave);
      }
    }
    else
    {
      pstmt.setNull(index, Types.VARCHAR);
    }
  }

  /**
   * Retrieves the byte[] from the Result Set.
   *
   * @param rs        Result set to be read
   * @param field      Table field name to be retrieved
   *
   * @throws SQLException   Data may not be retrieved correctly from database.
   */
  public static byte[] readByteField(ResultSet rs, String field)
      throws SQLException
  {
    byte[] result = null;

    result = rs.getBytes(field);

    return result;
  }

  /**
   * Saves the Timestamp into the prepared statement in the right <code>index</code>.
   * If the origin <code>timestampToSave</code> has null value, then it saves null value into
   * the prepared statement instead.
   *
   * @param timestampToSave  Timestamp variable to be saved.
   * @param pstmt        Prepared statement to be saved into
   * @param index        Index position into the prepared statement.
   *
   * @throws SQLException    The passed <code>timestampToSave</code> variable may
   *                                                     not been stored correctly into prepared statement.
   */
  public static void addTimestamp(Timestamp timestampToSave, PreparedStatement pstmt, int index)
      throws SQLException
  {
    if (timestampToSave != null)
    {
      pstmt.setTimestamp(index, timestampToSave);
    }
    else
    {
      pstmt.setNull(index, Types.TIMESTAMP);
    }
  }

  /**
   * Retrieves the Timestamp from the Result Set.
   *
   * @param rs        Result set to be read
   * @param field      Table field name to be retrieved
   *
   * @throws SQLException   Data may not be retrieved correctly from database.
   */
  public static Timestamp readTimestamp(ResultSet rs, String field)
      throws SQLException
  {
    Timestamp result = rs.getTimestamp(field);

    if (rs.wasNull())
    {
      result = null;
    }

    return (result);
  }

  /* -------------------------------------------------------------------- */
  /* Add the Generic external reference (UniqueKey String)                */
  /* to the preparedStatement passed.                                     */
  /* -------------------------------------------------------------------- */
  public static String addExternalField(
      Object externallySavedObject, PreparedStatement pstmt, int index)
      throws SQLException
  {
    String key = null;

    if (externallySavedObject != null)
    {
      // A new unique key is made on every call with a non-null object; the caller must store the
      // object under the returned key.
      key = Supervisor.getUniqueKey();
      pstmt.setString(index, key);
    }
    else
    {
      pstmt.setNull(index, Types.VARCHAR);
    }

    return (key);
  }

  /**
   * Reads the database product name from the database meta data
   * and passes the meta data on to the platform code.
   *
   * @throws SQLException Passed on from java.sql package
   */
  static void setDatabaseProductName() throws SQLException
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.setDatabaseProductName");
    }

    Connection connection = null;

    try
    {
      if (ETillArchive.dataSource != null)
      {
        connection = ETillArchive.dataSource.getConnection();
      }
      else
      {
        connection = PlatformCode.getMyPlatform().myGetConnection();
      }
    }
    catch (SQLException e)
    {
      ErrorLog.logError("PMFramework", "0459", e);// Unable to establish connection to database.
      throw e;
    }

    try
    {
      DatabaseMetaData databaseMetaData = connection.getMetaData();
      databaseProductName = databaseMetaData.getDatabaseProductName();
      // The metadata is passed on to the platform code while the connection is still open.
      PlatformCode.getMyPlatform().mySetMultiContext(databaseMetaData);
    }
    catch (SQLException e)
    {
      ErrorLog.logError("PMFramework", "0465", e);// Unable to identify database name.
      throw e;
    }
    finally
    {
      // The metadata connection is only needed to read the product name and is always closed here.
      connection.close();
      connection = null;
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.setDatabaseProductName");
    }
  }

  /**
   * Returns the product name of the database being used.
   * This method should only be used by the payment manager.
   *
   * @return The database product name
   */
  public static String getDatabaseProductName()
  {
    return (databaseProductName);
  }

  /**
   * Tells whether the payment database is DB2 for OS/390, whose JDBC driver reports the
   * product name "DB2" alone (DB2 on other platforms adds the platform, e.g. "DB2/NT").
   * False while the product name has not been read yet.
   *
   * @return true for DB2 for OS/390
   */
  public static boolean geteTillDB2_390()
  {
    return ("DB2".equals(databaseProductName));
  }

  /**
   * Returns the maximum number of connections allowed.
   * <dt><b>Exceptions: None</b>
   * @return The maximum number of database connections allowed
   */
  static public int getMaxConnections()
  {
    return maxConnections;
  }

  /**
   * Sets the segment length used for storing binary data
   * for the current database being used.
   */
  private static void setBinaryDataFieldLength()
  {
    // The segment length is chosen by product name, so setDatabaseProductName must run first. Only
    // the initialize path that loads a driver calls this; the data source path leaves the initial
    // value of 8000.
    if (databaseProductName.equals("Oracle"))
    {
      binaryDataFieldLength = ORACLE_BINARY_LENGTH;
    }
    else
    {
      binaryDataFieldLength = DEFAULT_BINARY_LENGTH;
    }

  }

  /**
   * Returns the dbDriver.
   * @return String
   */
  public static String getDBDriver()
  {
    return dbDriver;
  }

  /**
   * Sets the dbDriver.
   * @param driverName The dbDriver to set
   */
  static boolean setDBDriver(String driverName)
  {
    if (driverName == null || driverName.length() == 0)
    {
      ErrorLog.log("PMFramework", "0429"); //no database jdbc driver

      return (false);
    }
    ETillArchive.dbDriver = driverName;
    return (true);
  }

  /**
   * Sets the databasejdbcURL.
   * @param url The databasejdbcURL to set
   */
  static boolean seteTillDatabasejdbcURL(String url)
  {
    if (url == null || url.length() == 0)
    {
      ErrorLog.log("PMFramework", "0435"); // no jdbc URL

      return (false);
    }
    ETillArchive.databasejdbcURL = url;
    return (true);
  }

  /**
   * Returns the databasejdbcURL.
   * @return String
   */
  public static String geteTillDatabasejdbcURL()
  {
    return ETillArchive.databasejdbcURL;
  }

  /**
   * Returns the connectionProperties.
   * @return Properties
   */
  static Properties getConnectionProperties()
  {
    return connectionProperties;
  }

  /**
   * Sets the databaseOwner
   * @param own the database owner to set
   */
  static boolean seteTillDatabaseOwner(String own)
  {
    if (own == null || own.length() == 0)
    {
      ErrorLog.log("PMFramework", "0436"); //no database owner

      return (false);
    }
    ETillArchive.databaseOwner = own;
    return (true);
  }

  /**
   * Sets the dataSourceName
   * @param dataSourceName  Data source name to set
   */
  static boolean seteTillDataSourceName(String dataSourceName)
  {
    if (dataSourceName == null || dataSourceName.length() == 0)
    {
      ErrorLog.log("PMFramework", "0436"); //no database owner

      return (false);
    }
    ETillArchive.dataSourceName = dataSourceName;
    return (true);
  }

  /**
   * Returns the database owner
   * @return String
   */
  public static String geteTillDatabaseOwner()
  {
    return ETillArchive.databaseOwner;
  }

  /**
   * Returns the database owner
   * @return String
   */
  public static String getOwner()
  {
    return geteTillDatabaseOwner();
  }

  /**
   * Sets the databaseUserID
   * @param uid the user id to set
   */
  static boolean seteTillDatabaseUserID(String uid)
  {
    if (uid == null || uid.length() == 0)
    {
      ErrorLog.log("PMFramework", "0437"); // no database user ID
    }
    else
    {
      ETillArchive.databaseUserID = uid;
    }
    return true;
  }

  /**
   * Returns the database userID
   * @return String
   */
  public static String geteTillDatabaseUserID()
  {
    return ETillArchive.databaseUserID;
  }

  /**
   * Sets the databasePassword
   * @param pwd the password to set
   */
  static boolean seteTillDatabasePassword(String pwd)
  {
    if (pwd == null || pwd.length() == 0)
    {
      ErrorLog.logError("PMFramework", "0438", null, "database"); // no command line password
    }
    else
    {
      ETillArchive.databasePassword = pwd;
    }
    return true;
  }

  /**
   * Sets the oldDatabasePassword
   * @param pwd the password to set
   */
  private static boolean seteTillOldDatabasePassword(String pwd)
  {
    if (pwd == null || pwd.length() == 0)
    {
      ErrorLog.logError("PMFramework", "0438", null, "oldDatabase"); // no command line password
    }
    else
    {
      ETillArchive.oldDatabasePassword = pwd;
    }
    return true;
  }

  /**
   * Sets the rootPassword
   * @param pwd the password to set
   */
  static boolean seteTillRootPassword(String pwd)
  {
    if (pwd == null || pwd.length() == 0)
    {
      ErrorLog.logError("PMFramework", "0438", null, "root"); // no command line password
    }
    else
    {
      ETillArchive.rrMod = pwd;
    }
    return true;
  }

  /**
   * Sets the old rootPassword
   * @param pwd the password to set
   */
  private static boolean seteTillOldRootPassword(String pwd)
  {
    if (pwd == null || pwd.length() == 0)
    {
      ErrorLog.logError("PMFramework", "0438", null, "oldRoot"); // no command line password
    }
    else
    {
      ETillArchive.ppRrMod = pwd;
    }
    return true;
  }

  /**
   * Returns the database password
   * @return String
   */
  public static String geteTillDatabasePassword()
  {
    return ETillArchive.databasePassword;
  }

  /**
   * Returns the boolean eqivalent of the input
   * @param value - the input Short value
   * @return boolean - depending on input value
   */
  public static boolean toBoolean(short value)
  {

    if (value == shortTrue)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Joins command-line tokens that were split around '=' back into single "name=value" strings,
   * and compacts the result into a new array.
   */
  private static String[] removeCommandLineSpace(String[] argv)
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.removeCommandLineSpace");
    }

    String[] CompleteStringsArray;
    String CompleteString,
        temp;
    int i = 0,
        j = 0,
        k;
    CompleteString = null;
    temp = null;

    do
    {

      if (i < argv.length)
      {
        temp = argv[i];

        // A token with no '=' after its first character is treated as the start of a split pair,
        // so it must be followed by enough entries or indexing runs past the end of the array.
        if (
            (temp.endsWith("=")) ||
            (temp.startsWith("=")) ||
            !(temp.indexOf("=") >= 1))
        {
          // "name=" followed by "value" becomes one token from two entries.
          if (temp.endsWith("="))
          {
            CompleteString = temp + argv[i + 1];
            i = i + 2;
          }
          else
          {
            // "name" followed by "=value" becomes one token from two. Otherwise "name", "=",
            // "value" are joined from three entries.
            if (argv[i + 1].startsWith("=") &&
                argv[i + 1].length() > 1)
            {
              CompleteString = temp + argv[i + 1];
              i = i + 2;
            }
            else
            {
              CompleteString = temp + argv[i + 1] + argv[i + 2];
              i = i + 3;
            }
          }
        }
        else
        {
          CompleteString = temp;
          ++i;
        }

      }
      // Results are written back into argv from the start; j never passes i, so no entry is
      // overwritten before it has been read.
      argv[j] = CompleteString;
      j++;
    }
    while (!(i == argv.length));

    CompleteStringsArray = new String[j];
    for (k = 0; k < j; k++)
    {
      CompleteStringsArray[k] = argv[k];
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.removeCommandLineSpace");
    }

    return CompleteStringsArray;

  }

  /**
   * Loads the JDBC driver and makes sure it loads correctly.
   */
  private static void loadDriver() throws ETillInitException
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("MPF", "ETillArchive.loadDriver");
    }

    String myDBDriver;

    myDBDriver = getDBDriver();

    try
    {
      ETillArchive.jdbcDriver = Class.forName(myDBDriver).newInstance();
    }
    catch (ClassNotFoundException e)
    {
      ErrorLog.logError("PMFramework", "0428", e, myDBDriver);//  jdbc driver not found
      throw new ETillInitException("Unable to load JDBC driver", 0);
    }
    catch (IllegalArgumentException e)
    {
      ErrorLog.logError("PMFramework", "0429", e);//  jdbc driver not found
      throw new ETillInitException("JDBC driver not specified on command line", 0);
    }
    catch (IllegalAccessException e)
    {
      ErrorLog.logError("PMFramework", "0430", e, myDBDriver);//  jdbc driver not found
      throw new ETillInitException("Unable to load JDBC driver", 0);
    }
    catch (InstantiationException e)
    {
      ErrorLog.logError("PMFramework", "0431", e, myDBDriver);//  jdbc driver not found
      throw new ETillInitException("Unable to load JDBC driver", 0);
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("MPF", "ETillArchive.loadDriver");
    }
  }

  static String getSsMod()
  {
    return ETillArchive.databasePassword;
  }

  static String getPpSsMod()
  {
    return oldDatabasePassword;
  }

  static String getRrMod()
  {
    return ETillArchive.rrMod;
  }

  static String getPpRrMod()
  {
    return ppRrMod;
  }

  // one lock object per thread, keyed by the thread's hash code
  protected static Hashtable archiveLockCollection = new Hashtable();

  public static Object getArchiveLock()
  {
    Object result;

    // Locks are keyed by the thread's hash code and not by the thread itself, so two threads with
    // equal hash codes share one lock. Entries are never removed, so the table grows with each new
    // thread that asks.
    Integer threadHashCode = new Integer(Thread.currentThread().hashCode());

    // Reading the table and then adding to it are two separate steps; the table is only safe per
    // call because Hashtable synchronizes each method.
    result = archiveLockCollection.get(threadHashCode);
    if (result == null)
    {
      result = new Object();
      archiveLockCollection.put(threadHashCode, result);

      if (Trace.isAnyoneTracing())
      {
        Trace.traceDebug("MPF", "ETillArchive.getArchiveLock adding lock for thread " +
                         Thread.currentThread().getName() + ", lock table size = " +
                         archiveLockCollection.size());
      }

    }
    return result;
  }

}
