/*
 * Wraps a JDBC connection for a mass loader and supplies database-specific settings, SQL command
 * text and date and timestamp formatting. Every setting is looked up first in an optional
 * customizer bundle and then in a bundled ID property file, so setCustomizerResource should run
 * before the first lookup of any cached value. The operating mode, load or JDBC, picks which
 * output mask the formatters use, and each input mask list is built once and then cached in a
 * field. Connections opened by this object, the primary one and any secondary ones, are tracked so
 * that destroy can close them. Current-timestamp values are read back through a helper table row
 * that is keyed by this object's hash code.
 */
package com.ibm.wca.dbconnect;

import com.ibm.wca.MassLoader.DbConnection;
import com.ibm.wca.MassLoader.Logging.ErrorMessage;
import com.ibm.wca.MassLoader.Logging.LogMessage;
import com.ibm.wca.MassLoader.Logging.TraceMessage;
import com.ibm.wcm.common.CurrentTimestampFormatter;
import com.ibm.wcm.common.Debug;
import com.ibm.wcm.common.TimeStampFormatter;

import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

public class DbConnectionImpl implements DbConnection {

  /**
   * The primary connection, set by a constructor or connect; it stays null after the no-argument
   * constructor until connect is called.
   */
  private Connection theConnection = null;
  /**
   * Extra connections opened by getNewConnection; created lazily on first use and closed by
   * destroy.
   */
  private Vector theSecondaryConnections = null;
  /**
   * True only when this object opened the primary connection itself; a connection passed in from
   * outside leaves it false, so destroy will not close it.
   */
  private boolean theConnectionOwner = false;
  /**
   * Set only after a driver is registered; a failed registration leaves it false so the next call
   * tries again.
   */
  private boolean theDriverManagerInitialized = false;
  private String theDbVendorName = null;
  private ResourceBundle theIDBundle = null;
  private ResourceBundle theMessageBundle = null;
  /**
   * Optional overrides loaded by setCustomizerResource; when set, their values take precedence
   * over theIDBundle.
   */
  private ResourceBundle theCustomIDBundle = null;
  /**
   * The MessageFormat fields below are built from their templates on first use and then reused.
   */
  private MessageFormat theDBConnectMessageFormat = null;
  private MessageFormat theLoadTableMessageFormat = null;
  private MessageFormat theUpdateTableMessageFormat = null;
  private MessageFormat theLoadDBMessageFormat = null;

  /**
   * Holds theLoadMode or theJDBCMode; it selects which output masks the format methods apply.
   */
  private int theOperatingMode = 0;
  /**
   * Input mask lists and output masks are looked up once and cached, so later customizer changes
   * do not reach them.
   */
  private Vector theInputTimeStampFormats = null;
  private String theTimeStampMaskForLoad = null;
  private String theTimeStampMaskForJDBC = null;
  private Vector theInputDateFormats = null;
  private String theDateMaskForLoad = null;
  private String theDateMaskForJDBC = null;
  private Vector theInputCurrentTimestampFormats = null;
  private String theOutputCurrentTimestampMask = null;
  /**
   * The marker text that identifies a current-timestamp expression; read from the ID bundle on
   * first use.
   */
  private String theCurrentTimestampLiteral = null;


  private static final String thePropertyFileName = "com.ibm.wca.dbconnect.DbConnectionImplProperty";
  private static final String theIdBundleName = "com.ibm.wca.dbconnect.DbConnectionImplIDProperty";
  private static final String theMessageBundleName = "com.ibm.wca.dbconnect.DbConnectionImplProperty";
  private static final String theCurrentTimestampLiteralID = "CurrentTimestampLiteral";

  private static final int theLoadMode = 0;
  private static final int theJDBCMode = 1;


  //
  // Constructors
  //

  public DbConnectionImpl(){
    // Only loads bundles and logs; no driver is registered and no connection is opened, so connect
    // must follow before getConnection returns anything.
    initializeResourceBundles();
    Object[] messageArgs = { "Oracle::DbConnection" };
    LogMessage logMessage = new LogMessage( getClass(), "Oracle.DbConnectionImpl",
					    "LogMessage",
					    thePropertyFileName,  messageArgs );
  }

  public DbConnectionImpl( String theDbName, String theUserId, String theUserPassword ) throws Exception {
    initializeResourceBundles();
    // The driver is registered after the bundles because its class name comes from the ID bundle.
    initializeDriverManager();
    // The URL is the configured prefix followed by the database name; if ConnectStringID is
    // missing, the String copy of null throws NullPointerException.
    String theDbConnectStringPrefix = new String( getIdString("ConnectStringID") );
    String theConnectString = theDbConnectStringPrefix + theDbName;

    theConnection = DriverManager.getConnection( theConnectString, theUserId , theUserPassword);
    // Isolation is applied right away, before any statement is created on this connection.
    theConnection.setTransactionIsolation( getTransactionIsolationLevel() );
    Object[] messageArgs = { theConnectString };
    LogMessage logMessage = new LogMessage( getClass(), "Oracle.DbConnectionImpl",
					    "LogConnectionMessage",
					    thePropertyFileName,  messageArgs );
    // Set last, so an exception during connecting leaves this object marked as not owning a
    // connection.
    theConnectionOwner = true;
  }

  public DbConnectionImpl( Connection theConnection, String theDbName, String theUserId ) {
    initializeResourceBundles();
    // The supplied connection is stored as is; ownership stays false, so destroy leaves the
    // caller's connection open.
    initializeDriverManager();
    this.theConnection = theConnection;
    theConnectionOwner = false;
  }


  //
  // public methods
  //

  public void connect(String theDbName, String theUserId, String theUserPassword) throws Exception {
    // Registering the driver here works because the constructors have already loaded the ID bundle
    // that holds the driver name.
    initializeDriverManager();
    initializeResourceBundles();
    String theDbConnectStringPrefix = new String( getIdString("ConnectStringID") );
    String theConnectString = theDbConnectStringPrefix + theDbName;

    // Replaces any earlier primary connection without closing it; ownership is then claimed for
    // the new one.
    theConnection = DriverManager.getConnection( theConnectString, theUserId , theUserPassword);
    theConnection.setTransactionIsolation( getTransactionIsolationLevel() );
    Object[] messageArgs = { theConnectString };
    LogMessage logMessage = new LogMessage( getClass(), "Oracle.DbConnectionImpl",
					    "LogConnectionMessage",
					    thePropertyFileName,  messageArgs );
    theConnectionOwner = true;
  }

  /**
   * Factory form: returns a new, separately owned instance that opens its own connection, rather
   * than reconnecting this object.
   */
  public DbConnection create(String theDbName, String theUserId, String theUserPassword) throws Exception {
    // the password is masked so it never reaches the trace output
    TraceMessage traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl::create",
						  "LogCreateUsingURIMessage",
						  thePropertyFileName,
						  new Object[] { theDbName, theUserId, "********" } );
    Exception e = new Exception("create( String,String,String )");
    return new DbConnectionImpl( theDbName, theUserId, theUserPassword );
  }

  public DbConnection create(Connection theConnection, String theDbName, String theUserId) {
    TraceMessage traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl::create",
						  "LogCreateUsingConnectionMessage",
						  thePropertyFileName,
						  new Object[] { theDbName, theUserId } );
    // The returned instance wraps the given connection without owning it.
    return new DbConnectionImpl( theConnection, theDbName, theUserId );
  }

  public void destroy(DbConnection aDbConnection) throws Exception {
    // The test uses this object's ownership flag, not the flag of the argument, and closes the
    // argument's connection.
    if(theConnectionOwner) {
      aDbConnection.getConnection().close();
    }
    // Every secondary connection is closed whatever the ownership flag; the list is not cleared,
    // so a second call closes them again.
    if(theSecondaryConnections != null) {
      int size = theSecondaryConnections.size();
      for(int i=0; i < size; i++){
	((Connection)theSecondaryConnections.elementAt(i)).close();
      }
    }
  }

  public Connection getConnection() throws Exception {
    return theConnection;
  }

  /**
   * Opens an extra connection with the same URL prefix and isolation level as the primary one; it
   * is recorded for destroy but does not change theConnection or the ownership flag.
   */
  public Connection getNewConnection(String dbName, String userId, String password) throws Exception {

    String theDbConnectStringPrefix = new String( getIdString("ConnectStringID") );
    Connection newConn = DriverManager.getConnection(
                                        theDbConnectStringPrefix + dbName,
					userId,
					password);
    newConn.setTransactionIsolation( getTransactionIsolationLevel() );
    if(theSecondaryConnections == null){
      theSecondaryConnections = new Vector();
    }
    theSecondaryConnections.addElement(newConn);
    return newConn;
  }

  public boolean hasNativeLoad() {
    return true;
  }

  public boolean hasNativeUpdate() {
    return false;
  }

  /**
    * overide properties by value in customizerFileName.properties or
    * the value specified as properties is directly.
    *  @param customizerFileName Resource Bundle name.
    */
  public void setCustomizerResource(String customizerFileName) {

    FileInputStream  fileStream = null;
    if (customizerFileName != null) {

      try {
	// A failure to open the path is not an error here; it just sends the lookup on to the
	// bundle-name branch below.
	fileStream = new FileInputStream(customizerFileName);
      } catch (Exception e) {
	Object[] messageArgs = { customizerFileName, e.getMessage() };
	fileStream = null;
      }
      if (fileStream != null) {
	// If the argument is a file, then customer porperties are
	// specified in the file.
	try {
	  theCustomIDBundle = new PropertyResourceBundle( fileStream );
	  fileStream.close();
	  Debug.print("Customization by CustomizerFile: " + customizerFileName);
	} catch (Exception e) {
	  // A file that opens but fails to parse skips the bundle-name attempt; control goes straight
	  // to the default fallbacks.
	  Object[] messageArgs = { customizerFileName, e.getMessage() };
	  fileStream = null;
	  theCustomIDBundle = null;
	}
      } else {
	// If the argument is a property name, then reads that
	// property.
	try {
	  theCustomIDBundle = ResourceBundle.getBundle(customizerFileName);
	  Debug.print("Customization by Customizer Property: " + customizerFileName);
	} catch (Exception e) {
	  theCustomIDBundle = null;
	}
      }
    }
    // When the argument is null and a bundle is already loaded from an earlier call, that bundle
    // is kept and the defaults are not tried.
    if (theCustomIDBundle == null) {
      // If the customizerFileName was not specified or it does not
      // exists, then the system takes default one.
      try {
	fileStream = new FileInputStream("MassLoadCustomizer.properties");
      } catch (Exception e) {
	Object[] messageArgs = { customizerFileName, e.getMessage() };
	fileStream = null;
      }
      if (fileStream != null) {
	// If the default file exists, then customer porperties are
	// specified in the file.
	try {
	  theCustomIDBundle = new PropertyResourceBundle( fileStream );
	  fileStream.close();
	  Debug.print("Customization by Default CustomizerFile: " + "MassLoadCustomizer.properties");
	} catch (Exception e) {
	  Object[] messageArgs = { customizerFileName, e.getMessage() };
	  fileStream = null;
	  theCustomIDBundle = null;
	}
      } else {
	// Otherwise reads the default property.
	try {
	  theCustomIDBundle = ResourceBundle.getBundle("MassLoadCustomizer");
	  Debug.print("Customization by Default Customizer Property: " + "MassLoadCustomizer.properties");
	} catch (Exception e) {
	  theCustomIDBundle = null;
	}
      }
    }
  }

  public void setOperationMode( String anOperationMode ) {
    TraceMessage traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl::setOperationMode",
						  "LogOperationMode",
						  thePropertyFileName,
						  new Object[] { anOperationMode } );

    // Maps mode names to internal modes: load and import use load mode, while cadelete, delete and
    // sqlimport use JDBC mode; any other name falls back to load mode, and a null name throws
    // NullPointerException.
    if( anOperationMode.equals("load") ) {
      setOperationMode( theLoadMode );
    } else if( anOperationMode.equals("import") ) {
      setOperationMode( theLoadMode );
    } else if( anOperationMode.equals("cadelete") ) {
      setOperationMode( theJDBCMode );
    } else if( anOperationMode.equals("delete") ) {
      setOperationMode( theJDBCMode );
    } else if( anOperationMode.equals("sqlimport") ) {
      setOperationMode( theJDBCMode );
    } else {
      setOperationMode( theLoadMode );
    }
  }


  public void setOperationMode( int anOperationMode ) {
    TraceMessage traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl::setOperationMode",
						  "LogOperationMode",
						  thePropertyFileName,
						  new Object[] { new Integer(anOperationMode) } );

    // Any integer is accepted; values other than the two known modes are treated as load mode by
    // the format methods.
    theOperatingMode = anOperationMode;
  }

  public String formatDate( String inputDate ) throws Exception {
    String returnString = null;
    TraceMessage traceMessage = null;
    if ( theOperatingMode == theLoadMode ) {
      // The input is trimmed before formatting, but the untrimmed value is what gets traced and
      // reported in errors.
      returnString = formatDateForLoad( inputDate.trim() );
      traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl::formatDate",
				"LogFormattedDateString.Load",
				thePropertyFileName,
				new Object[] { inputDate, returnString } );
    } else if ( theOperatingMode == theJDBCMode ) {
      returnString =  formatDateForJDBC( inputDate.trim() );
      traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl::formatDate",
				"LogFormattedDateString.JDBC",
				thePropertyFileName,
				new Object[] { inputDate, returnString } );
    } else {
      returnString =  formatDateForLoad( inputDate.trim() );
      traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl::formatDate",
				"LogFormattedDateString.Default_Load",
				thePropertyFileName,
				new Object[] { inputDate, returnString } );
    }
    // Unlike formatTimeStamp, a date that cannot be formatted raises an exception built from the
    // ErrorFormatDate message with the input in place of {0}.
    if ( returnString == null ) {
      Object[] messageArgs = { inputDate };
      String messageString = getMessageResourceValue("ErrorFormatDate");
      MessageFormat theMessageFormat = new MessageFormat( messageString );
      throw new Exception( theMessageFormat.format( messageArgs ) );
    }
    return returnString;
  }

  /**
   * Same mode dispatch as formatDate, except a failed conversion is returned as null instead of
   * throwing.
   */
  public String formatTimeStamp( String inputTimeStamp ) throws Exception {
    String returnString = null;
    TraceMessage traceMessage = null;
    if ( theOperatingMode == theLoadMode ) {
      returnString =  formatTimeStampForLoad( inputTimeStamp.trim() );

      traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl::formatTimeStamp",
				"LogFormattedTimeStampString.Load",
				thePropertyFileName,
				new Object[] { inputTimeStamp, returnString } );

    } else if ( theOperatingMode == theJDBCMode ) {
      returnString =  formatTimeStampForJDBC( inputTimeStamp.trim() );

      traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl::formatTimeStamp",
				"LogFormattedTimeStampString.JDBC",
				thePropertyFileName,
				new Object[] { inputTimeStamp, returnString } );

    } else {
      returnString =  formatTimeStampForLoad( inputTimeStamp.trim() );
    }
    return returnString;
  }

  /**
   * Fetches the TimeStampFormat.Load mask once; if the key is missing, the NullPointerException
   * from copying null is swallowed and the field stays null, so the lookup is retried on the next
   * call.
   */
  public String formatTimeStampForLoad( String inputTimeStamp ) throws Exception {
    String outputMask = null;
    if ( theTimeStampMaskForLoad == null ) {
      try {
	outputMask = "TimeStampFormat.Load";
	theTimeStampMaskForLoad = new  String( getIdString( outputMask ) );
      }
      catch ( MissingResourceException theException ) {
        theException.getMessage();
      }
      catch ( Exception theException ) {
        theException.getMessage();
      }
    }
    return formatTimeStampWithMask( inputTimeStamp, theTimeStampMaskForLoad );
  }

  /**
   * JDBC counterpart of formatTimeStampForLoad, using the TimeStampFormat.JDBC key with the same
   * caching and retry behaviour.
   */
  public String formatTimeStampForJDBC( String inputTimeStamp ) throws Exception {
    String outputMask = null;
    if ( theTimeStampMaskForJDBC == null ) {
      try {
	outputMask = "TimeStampFormat.JDBC";
	theTimeStampMaskForJDBC = new  String( getIdString( outputMask ) );
      }
      catch ( MissingResourceException theException ) {
        theException.getMessage();
      }
      catch ( Exception theException ) {
        theException.getMessage();
      }
    }
    return formatTimeStampWithMask( inputTimeStamp, theTimeStampMaskForJDBC );
  }

  /**
   * An empty input comes back as an empty string without being parsed; otherwise the input is
   * tried against every input mask and rewritten in the output mask, and any formatter failure
   * yields null.
   */
  public String formatTimeStampWithMask( String theInputTimeStamp, String anOutputMask ) throws Exception {
    String returnString = null;
    TimeStampFormatter theTimeStampFormatter = new TimeStampFormatter();
    if(theInputTimeStamp.equals("")) {
      returnString = new String(theInputTimeStamp);
    } else {
      theTimeStampFormatter.setOutputFormatMask( anOutputMask );
      theTimeStampFormatter.setInputFormatMasks( getInputTimeStampMasks() );
      try {
	returnString = theTimeStampFormatter.format( theInputTimeStamp );
      }
      catch ( Exception theException ) {
	returnString = null;
	theException.printStackTrace();
      }
    }
    return returnString;
  }

  /**
   * Builds the list once in this order: the Load output mask, the JDBC output mask, then
   * InputTimeStampFormat.1, .2 and so on until the first missing index.
   */
  public Vector getInputTimeStampMasks() throws Exception {
    if ( theInputTimeStampFormats == null ) {
      theInputTimeStampFormats = new Vector();
      try {
	String theLoadOutputMask = new String( getIdString( "TimeStampFormat.Load" ) );
	// If either output mask key is missing, the copy of null throws before either add runs, so the
	// two output masks are added together or not at all.
	String theJDBCOutputMask = new String( getIdString( "TimeStampFormat.JDBC" ) );
	if ( theLoadOutputMask != null ) {
	  theInputTimeStampFormats.addElement( theLoadOutputMask );
	}
	if ( theJDBCOutputMask != null ) {
	  theInputTimeStampFormats.addElement( theJDBCOutputMask );
	}
      }
      catch ( MissingResourceException theException ) {
        theException.getMessage();
      }
      catch ( Exception theException ) {
        theException.getMessage();
      }
      boolean findingInputFormats = true;
      int indexNumber = 0;
      // Stops at the first gap: with keys .1, .2 and .4 present, the list gets .1 and .2 only,
      // because the null returned for .3 ends the loop.
      while ( findingInputFormats == true ) {
	indexNumber ++;
	Integer theInputResourceIndex = new Integer( indexNumber );
	String theInputTimeStampFormat = null;
	try {
	  String theInputTimeStampFormatKey = "InputTimeStampFormat." + theInputResourceIndex.toString();
	  String theInputTimeStampMask = getInputTimeStampFormat( theInputTimeStampFormatKey );
	  if ( theInputTimeStampMask != null ) {
	    theInputTimeStampFormat = new String( theInputTimeStampMask );
	  } else {
	    findingInputFormats = false;
	  }
	}
	catch ( MissingResourceException theException) {
	  theInputTimeStampFormat = null;
	  findingInputFormats = false;
	}
	catch ( Exception theException ) {
	  theInputTimeStampFormat = null;
	}
	if ( theInputTimeStampFormat != null ) {
	  theInputTimeStampFormats.addElement( theInputTimeStampFormat );
	}
      } // end of while ( findingInputFormats == true )
    }
    return theInputTimeStampFormats;
  }

  /**
   * Tries the customizer bundle, then the message bundle, then the ID bundle, and returns null
   * when none has the key; date masks are looked up through this method too.
   */
  public String getInputTimeStampFormat( String theFormatResourceName ) {
    String theFormatString = null;
    theFormatString = getCustomResourceValue( theFormatResourceName );
    if ( theFormatString == null )
      theFormatString = getMessageResourceValue( theFormatResourceName );
    if ( theFormatString == null )
      theFormatString = getIdResourceValue( theFormatResourceName );
    return theFormatString;
  }

  public String getDbVendorName() {
    // Cached after the first call; when no bundle names a vendor, a fixed default name is used.
    if( theDbVendorName == null ) {
      theDbVendorName = getIdString( "DbVendorName" );
      if ( theDbVendorName == null ) {
	theDbVendorName = "Oracle";
      }
    }
    return theDbVendorName;
  }

  /**
   * Fills the DBConnectCommand template with args by MessageFormat position; for example, a
   * template "connect to {0} user {1}" with args DB and U gives "connect to DB user U".
   */
  public String getDBConnectCommand(String[] args) {
    if (theDBConnectMessageFormat == null){
      theDBConnectMessageFormat =
	  new MessageFormat( getIdString( "DBConnectCommand" ) );
    }
    return theDBConnectMessageFormat.format( args );
  }

  /**
   * Same pattern with the DBLoadTableCommand template; a missing key makes the MessageFormat
   * constructor throw on the first call, and nothing is cached.
   */
  public String formatLoadCommand(String[] args) {
    if (theLoadTableMessageFormat == null){
      theLoadTableMessageFormat =
	  new MessageFormat( getIdString( "DBLoadTableCommand" ) );
    }
    return theLoadTableMessageFormat.format( args );
  }

  public String formatUpdateCommand(String[] args) {
    if (theUpdateTableMessageFormat == null){
      theUpdateTableMessageFormat =
	  new MessageFormat( getIdString( "DBUpdateTableCommand" ) );
    }
    return theUpdateTableMessageFormat.format( args );
  }

  public String getLoadDBCommand(String[] args) {
    if (theLoadDBMessageFormat == null){
      theLoadDBMessageFormat =
	  new MessageFormat( getIdString( "DBLoadCommand" ) );
    }
    return theLoadDBMessageFormat.format( args );
  }

  public void checkConsistency(boolean ignore) {
  }

  /**
   * Same mode dispatch as formatDate, but the input is not trimmed, and a null result raises the
   * ErrorFormatTimestamp message.
   */
  public String formatCurrentTimestampString( String inputCurrentTimestamp ) throws Exception {
    String returnString = null;
    TraceMessage traceMessage = null;
    if ( theOperatingMode == theLoadMode ) {
      returnString =  formatCurrentTimestampForLoad( inputCurrentTimestamp );
      traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl.formatCurrentTimestamp()",
				"LogFormattedCurrentTimestamp.Load",
				thePropertyFileName,
				new Object[] { inputCurrentTimestamp, returnString } );

    } else if ( theOperatingMode == theJDBCMode ) {
      returnString =  formatCurrentTimestampForJDBC( inputCurrentTimestamp );
      traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl.formatCurrentTimestamp()",
				"LogFormattedCurrentTimestamp.JDBC",
				thePropertyFileName,
				new Object[] { inputCurrentTimestamp, returnString } );
    } else {
      returnString =  formatCurrentTimestampForLoad( inputCurrentTimestamp );
      traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl.formatCurrentTimestamp()",
				"LogFormattedCurrentTimestamp.Load",
				thePropertyFileName,
				new Object[] { inputCurrentTimestamp, returnString } );
    }
    if ( returnString == null ) {
      Object[] messageArgs = { inputCurrentTimestamp };
      String messageString = getMessageResourceValue("ErrorFormatTimestamp");
      MessageFormat theMessageFormat = new MessageFormat( messageString );
      throw new Exception( theMessageFormat.format( messageArgs ) );
    }
    return returnString;
  }

  /**
   * Returns the value of an expression that contains the current-timestamp literal, evaluated
   * against the stored column of the helper table row whose id is this object's hash code.
   */
  public Timestamp getCurrentTimestamp( String theInputTimestampString, boolean doUpdatingTable ) throws Exception {
    // This local shadows the field of the same name; it is filled from the cached field by
    // getCurrentTimestampLiteral.
    String theCurrentTimestampLiteral = null;
    Statement theStatement = null;
    try {
      theStatement = theConnection.createStatement();
      // The hash code serves as the row id; it is turned into a string for the SQL and parsed back
      // to an int for the update.
      String theTimeStampInsId = (new Integer(this.hashCode())).toString();
      TraceMessage traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl.getTimeStamp()",
				"TimeStampInsId",
				thePropertyFileName,
				new Object[] { theTimeStampInsId } );

      theCurrentTimestampLiteral = getCurrentTimestampLiteral();
      String theTimeStampTableName = this.getIdResourceValue( "TimestampTableName" );
      String theTimeStampTableIdColumn = this.getIdResourceValue( "TimestampIdColumn" );
      String theTimeStampTableValueColumn = this.getIdResourceValue( "TimestampValueColumn" );
      // The stored timestamp is refreshed only on request; otherwise the query reads whatever
      // value the row already holds.
      if ( doUpdatingTable == true ) {
        updateTimeStampTable( theStatement, Integer.parseInt( theTimeStampInsId ), theCurrentTimestampLiteral, theTimeStampTableName, theTimeStampTableIdColumn, theTimeStampTableValueColumn );
      }
      String theSelectString = "SELECT (";
      // Only the first occurrence of the literal is replaced by the value column; if the literal
      // is absent, indexOf gives -1 and substring throws StringIndexOutOfBoundsException, which is
      // not converted below.
      int theCurrentTimestampIndex = theInputTimestampString.indexOf( theCurrentTimestampLiteral );
      theSelectString += theInputTimestampString.substring( 0, theCurrentTimestampIndex ) + theTimeStampTableValueColumn;
      theSelectString += theInputTimestampString.substring( ( theCurrentTimestampIndex + theCurrentTimestampLiteral.length() ) );
      // For example, with literal CT, input "CT + 1", table T, columns ID and V and id 42, the
      // query is "SELECT (V + 1) FROM T WHERE ID=42".
      theSelectString += ") FROM " + theTimeStampTableName + " WHERE " + theTimeStampTableIdColumn + "=" + theTimeStampInsId;
      ResultSet theTimeStampRS = theStatement.executeQuery( theSelectString );
      Timestamp theResultedTimeStamp = null;
      // A missing row gives null rather than an exception.
      if ( theTimeStampRS.next() ) {
        theResultedTimeStamp = theTimeStampRS.getTimestamp( 1 );
      }
      return theResultedTimeStamp;
    }
    catch ( SQLException theException ) {
      // Only the message of an SQLException is kept; its SQL state and cause are not passed on.
      throw new Exception( theException.getMessage() );
    }
    finally {
      if ( theStatement != null ) {
        // The statement is closed on every path, which also closes the result set that came from
        // it.
        theStatement.close();
      }
    }
  }

  /**
   * True whenever the configured literal appears anywhere in the string, including as part of a
   * longer word; a missing literal key makes the lookup throw NullPointerException.
   */
  public boolean isCurrentTimestampString( String theTimestampString ) {
    boolean returnBoolean = false;
    int currentTimestampIndex = 0;
    currentTimestampIndex = theTimestampString.indexOf( getCurrentTimestampLiteral() );
    if ( currentTimestampIndex > -1 ) {
      returnBoolean = true;
    }
    return returnBoolean;
  }

  //
  // private methods
  //

  private void initializeDriverManager() {
    if(!theDriverManagerInitialized) {
      TraceMessage traceMessage = new TraceMessage( this.getClass(),
						    "Oracle.initializeDriverManager",
						    "BuildVersion",
						    theIdBundleName );
      try {
	// The driver class is named by the JDBCDriverName key, looked up through the customizer bundle
	// first; it is instantiated by reflection and registered with DriverManager.
	String JDBCDriver = new String( getIdString("JDBCDriverName") );
	DriverManager.registerDriver (
			     (Driver) (Class.forName( JDBCDriver ).newInstance()) );
	theDriverManagerInitialized = true;
      } catch (Exception e) {
	Object[] messageArgs = { e.getMessage() };
	// A failure is reported but not rethrown, so the later getConnection call is what surfaces a
	// missing driver.
	ErrorMessage theErrorMessage = new ErrorMessage( DbConnectionImpl.class,
							 "OracleDriverInitialize",
							 "ErrorInitializingDriver",
							 thePropertyFileName,
							 messageArgs );
	theDriverManagerInitialized = false;
      }
    }
  }

  private void initializeResourceBundles() {
    // The message bundle and the property file use the same bundle name, so messages and log keys
    // come from one file.
    theIDBundle = getResourceBundle( theIdBundleName );
    theMessageBundle = getResourceBundle( theMessageBundleName );
    if ( theIDBundle == null ) {
      TraceMessage traceMessage = new TraceMessage( getClass(), "Oracle.DbConnectionImpl::initializeResourceBundle",
					    "ErrorInitializingResourceBundles",
					    thePropertyFileName);
    }
  }

  /**
   * Loads the bundle for the default locale; a missing bundle gives null instead of an exception,
   * and callers check for null before each lookup.
   */
  private ResourceBundle getResourceBundle( String theBundleName ) {
    ResourceBundle theResourceBundle = null;
    try {
      theResourceBundle  = ResourceBundle.getBundle( theBundleName, Locale.getDefault() );
    } catch ( MissingResourceException me ) {
    }
    if ( theResourceBundle == null ) {
      TraceMessage traceMessage = new TraceMessage( this.getClass(), "Oracle.DbConnectionImpl::initializeResourceBundle",
						    "LogInitializingResourceBundles",
						    thePropertyFileName);
    }
    return theResourceBundle;
  }


  /**
   * Same caching and retry behaviour as the timestamp mask lookups, using the DateFormat.Load key.
   */
  private String formatDateForLoad( String inputDate ) throws Exception {
    String outputMask = null;
    if ( theDateMaskForLoad == null ) {
      try {
	outputMask = "DateFormat.Load";
	theDateMaskForLoad = new  String( getIdString( outputMask ) );
      }
      catch ( MissingResourceException theException ) {
        theException.getMessage();
      }
      catch ( Exception theException ) {
        theException.getMessage();
      }
    }
    return formatDateWithMask( inputDate, theDateMaskForLoad );
  }

  private String formatDateForJDBC( String inputDate ) throws Exception {
    String outputMask = null;
    if ( theDateMaskForJDBC == null ) {
      try {
	outputMask = "DateFormat.JDBC";
	theDateMaskForJDBC = new  String( getIdString( outputMask ) );
      }
      catch ( MissingResourceException theException ) {
        theException.getMessage();
      }
      catch ( Exception theException ) {
        theException.getMessage();
      }
    }
    return formatDateWithMask( inputDate, theDateMaskForJDBC );
  }

  /**
   * Mirrors formatTimeStampWithMask, but draws its input masks from the date list; an empty input
   * returns empty, and a failure returns null, which formatDate turns into an exception.
   */
  private String formatDateWithMask( String inputDate, String outputMask ) throws Exception {
    String returnString = null;
    TimeStampFormatter theDateFormatter = new TimeStampFormatter();
    if(inputDate.equals("")) {
      returnString = new String(inputDate);
    } else {
      theDateFormatter.setOutputFormatMask( outputMask );
      theDateFormatter.setInputFormatMasks( getInputDateMasks() );
      try {
	returnString = theDateFormatter.format( inputDate );
      }
      catch ( Exception theException ) {
	returnString = null;
	theException.printStackTrace();
      }
    }
    return returnString;
  }

  /**
   * Built once like the timestamp list: the Load and JDBC date masks first, then
   * InputDateFormat.1, .2 and so on up to the first missing index.
   */
  private Vector getInputDateMasks() throws Exception{
    if ( theInputDateFormats == null ) {
      theInputDateFormats = new Vector();
      try {
	String theLoadOutputMask = new String( getIdString( "DateFormat.Load" ) );
	String theJDBCOutputMask = new String( getIdString( "DateFormat.JDBC" ) );
	if ( theLoadOutputMask != null ) {
	  theInputDateFormats.addElement( theLoadOutputMask );
	}
	if ( theJDBCOutputMask != null ) {
	  theInputDateFormats.addElement( theJDBCOutputMask );
	}
      }
      catch ( MissingResourceException theException ) {
        theException.getMessage();
      }
      catch ( Exception theException ) {
        theException.getMessage();
      }
      boolean findingInputFormats = true;
      int indexNumber = 0;
      while ( findingInputFormats == true ) {
	indexNumber ++;
	Integer theInputResourceIndex = new Integer( indexNumber );
	String theInputDateFormat = null;
	try {
	  String theResourceName = "InputDateFormat." + theInputResourceIndex.toString();
	  String theDateFormat = getInputTimeStampFormat( theResourceName );
	  if ( theDateFormat != null ) {
	    theInputDateFormat = new String( theDateFormat );
	  } else {
	    findingInputFormats = false;
	  }
	}
	catch ( MissingResourceException theException) {
	  theInputDateFormat = null;
	  findingInputFormats = false;
	}
	catch ( Exception theException ) {
	  theInputDateFormat = null;
	}
	if ( theInputDateFormat != null ) {
	  theInputDateFormats.addElement( theInputDateFormat );
	}
      } // end of while ( findingInputFormats == true )
    }
    return theInputDateFormats;
  }

  /**
   * Upsert: an UPDATE runs first, and an INSERT follows only when no row matched, so a single row
   * per id is kept.
   */
  private void updateTimeStampTable( Statement theStatement, int theInsertId, String theCurrentTimeStampString, String theTableName, String theIdColumnName, String theValueColumnName ) throws SQLException {
    try {
      if ( doUpdateSQL( theStatement, theInsertId, theCurrentTimeStampString, theTableName, theIdColumnName, theValueColumnName ) == false ) {
        doInsertSQL( theStatement, theInsertId, theCurrentTimeStampString, theTableName, theIdColumnName, theValueColumnName );
      }
    }
    catch ( SQLException theException ) {
      throw theException;
    }
  }

  private boolean doUpdateSQL( Statement theStatement, int theInsertId, String theCurrentTimeStampString, String theTableName, String theIdColumnName, String theValueColumnName ) throws SQLException {
    int updatedCount = 0;
    // The new value is the timestamp expression text, evaluated by the database; the id is joined
    // into the SQL as a number.
    String theSQLString = "UPDATE " + theTableName + " SET (" + theValueColumnName + ") = (" + theCurrentTimeStampString + ") WHERE " + theIdColumnName + "=" + theInsertId;
    try {
      updatedCount = theStatement.executeUpdate( theSQLString );
      if ( updatedCount > 0 ) {
        return true;
      } else {
        return false;
      }
    }
    catch ( SQLException theException ) {
      throw theException;
    }
  }

  private void doInsertSQL( Statement theStatement, int theInsertId, String theCurrentTimeStampString, String theTableName, String theIdColumnName, String theValueColumnName ) throws SQLException {
    // Inserts the id and the evaluated timestamp expression as a new row; it runs only after
    // doUpdateSQL reports that no row was updated.
    String theSQLString = "INSERT INTO " + theTableName + " (" + theIdColumnName + ", " + theValueColumnName + ") VALUES (" + theInsertId + ", " + theCurrentTimeStampString + ")";
    try {
      theStatement.executeUpdate( theSQLString );
    }
    catch ( SQLException theException ) {
      throw theException;
    }
  }

  /**
   * The customizer bundle overrides the ID bundle for every key looked up here; the result is null
   * when neither bundle has the key.
   */
  private String getIdString(String aKeyString) {
    String theValueString = null;
    theValueString = getCustomResourceValue( aKeyString );
    if ( theValueString == null ) theValueString = getIdResourceValue( aKeyString );
    return theValueString;
  }

  /**
   * Returns null both when no customizer is loaded and when the key is absent.
   */
  private String getCustomResourceValue( String aKeyString ) {
    String theValueString = null;
    if ( theCustomIDBundle != null ) {
      try {
        theValueString = theCustomIDBundle.getString( aKeyString );
      } catch( MissingResourceException e) {
        theValueString = null;
      }
    }
    return theValueString;
  }

  private String getIdResourceValue( String aKeyString ) {
    String theValueString = null;
    if ( theIDBundle != null ) {
      try {
        theValueString = theIDBundle.getString( aKeyString );
      } catch( MissingResourceException e) {
        theValueString = null;
      }
    }
    return theValueString;
  }

  /**
   * Returns null when the message bundle failed to load or lacks the key.
   */
  private String getMessageResourceValue( String aKeyString ) {
    String theValueString = null;
    if ( theMessageBundle != null ) {
      try {
        theValueString = theMessageBundle.getString( aKeyString );
      } catch( MissingResourceException e) {
        theValueString = null;
      }
    }
    return theValueString;
  }

  /**
   * Parses the digits after the last dot and, when they exceed 999, replaces them with "000999";
   * for example, "10:00:00.123456" becomes "10:00:00.000999" while "10:00:00.5" is returned
   * unchanged. A non-numeric fraction throws NumberFormatException.
   */
  private String truncateMilliSeconds(String aTimestampString){
      int index =
	   new Integer(
	       aTimestampString.substring( aTimestampString.lastIndexOf('.') + 1 )
	    ).intValue();

      if (index > 999){
          return aTimestampString.substring(0, aTimestampString.lastIndexOf('.') + 1
						 ) + "000999";
      }
      return aTimestampString;
  }

  /**
   * Compares hash codes of the configured text against "READ_COMMITED" and "SERIALIZABLE"; only a
   * match on the second selects serializable, and every other value, including a missing key,
   * gives read committed.
   */
  private int getTransactionIsolationLevel(){
    String theValueString = null;
    String theReadCommittedString = null;
    String theSerializableString = null;

    theValueString = getIdString("TransactionIsolationLevel");

    theReadCommittedString = new String("READ_COMMITED");
    theSerializableString = new String("SERIALIZABLE");

    int theReadCommittedInt = theReadCommittedString.hashCode();
    int theSerializableInt = theSerializableString.hashCode();

    int theTransactionIsolationLevel = 0;
    if(theValueString!=null) {
      int theValueInt = theValueString.hashCode();
      if (theValueInt == theReadCommittedInt) {
	theTransactionIsolationLevel = Connection.TRANSACTION_READ_COMMITTED;
      } else if (theValueInt == theSerializableInt) {
	theTransactionIsolationLevel = Connection.TRANSACTION_SERIALIZABLE;
      } else {
	theTransactionIsolationLevel = Connection.TRANSACTION_READ_COMMITTED;
      }
    } else{
      theTransactionIsolationLevel = Connection.TRANSACTION_READ_COMMITTED;
    }
    return theTransactionIsolationLevel;
  }

  /**
   * The mask is read from the ID bundle only, not the customizer, and trimmed; a missing key
   * throws NullPointerException inside the try, which leaves the field null.
   */
  private String formatCurrentTimestampForLoad( String inputCurrentTimestamp ) throws Exception {
    String outputMask = null;
    if ( theOutputCurrentTimestampMask == null ) {
      try {
	outputMask = "CurrentTimestampFormat.Load";
	theOutputCurrentTimestampMask = new String( getIdResourceValue( outputMask ).trim() );
      }
      catch ( MissingResourceException theException ) {
        theException.getMessage();
      }
      catch ( Exception theException ) {
        theException.getMessage();
      }
    }
    return formatCurrentTimestampWithMask( inputCurrentTimestamp, theOutputCurrentTimestampMask );
  }

  private String formatCurrentTimestampForJDBC( String inputCurrentTimestamp ) throws Exception {
    String outputMask = null;
    if ( theOutputCurrentTimestampMask == null ) {
      try {
	outputMask = "CurrentTimestampFormat.JDBC";
	theOutputCurrentTimestampMask = new String( getIdResourceValue( outputMask ).trim() );
      }
      catch ( MissingResourceException theException ) {
        theException.getMessage();
      }
      catch ( Exception theException ) {
        theException.getMessage();
      }
    }
    return formatCurrentTimestampWithMask( inputCurrentTimestamp, theOutputCurrentTimestampMask );
  }

  /**
   * Unlike the date and timestamp helpers, a formatter failure is rethrown instead of being turned
   * into null.
   */
  private String formatCurrentTimestampWithMask( String inputCurrentTimestamp, String outputMask ) throws Exception {
    String returnString = null;
    CurrentTimestampFormatter theCurrentTimestampFormatter = new CurrentTimestampFormatter();
    if(inputCurrentTimestamp.equals("")) {
      returnString = new String(inputCurrentTimestamp);
    } else {
      theCurrentTimestampFormatter.setOutputFormatMask( outputMask );
      theCurrentTimestampFormatter.setInputFormatMasks( getInputCurrentTimestampMasks() );
      try {
	returnString = theCurrentTimestampFormatter.format( inputCurrentTimestamp );
      }
      catch ( Exception theException ) {
	throw theException;
      }
    }
    return returnString;
  }

  /**
   * Same list shape as the other mask builders, but every value comes from the ID bundle only and
   * is trimmed, so customizer entries have no effect here.
   */
  private void createInputCurrentTimestampMasks() {
    theInputCurrentTimestampFormats = new Vector();
    try {
      String theLoadInputMask = new String( getIdResourceValue("CurrentTimestampFormat.Load").trim() );
      String theJDBCInputMask = new String( getIdResourceValue("CurrentTimestampFormat.JDBC").trim() );
      if ( theLoadInputMask != null ) {
        theInputCurrentTimestampFormats.addElement( theLoadInputMask );
      }
      if ( theJDBCInputMask != null ) {
        theInputCurrentTimestampFormats.addElement( theJDBCInputMask );
      }
    }
    catch ( MissingResourceException theException ) {
      theException.getMessage();
    }
    catch ( Exception theException ) {
      theException.getMessage();
    }
    boolean findingInputFormats = true;
    int indexNumber = 0;
    while ( findingInputFormats == true ) {
      indexNumber ++;
      Integer theInputResourceIndex = new Integer( indexNumber );
      String theInputCurrentTimestampFormat = null;
      try {
        String theInputCurrentTimestampFormatKey = "InputCurrentTimestampFormat." + theInputResourceIndex.toString();
        // A missing index ends the loop; keys after a gap are never read.
        String theInputCurrentTimestampMask = getIdResourceValue( theInputCurrentTimestampFormatKey );
        if ( theInputCurrentTimestampMask != null ) {
          theInputCurrentTimestampFormat = new String( theInputCurrentTimestampMask.trim() );
        } else {
          findingInputFormats = false;
        }
      }
      catch ( MissingResourceException theException) {
        theInputCurrentTimestampFormat = null;
        findingInputFormats = false;
      }
      catch ( Exception theException ) {
        theInputCurrentTimestampFormat = null;
      }
      if ( theInputCurrentTimestampFormat != null ) {
        theInputCurrentTimestampFormats.addElement( theInputCurrentTimestampFormat );
      }
    } // end of while ( findingInputFormats == true )
  }

  /**
   * The list is built on first use and shared by all later calls on this instance.
   */
  private Vector getInputCurrentTimestampMasks() throws Exception {
    if ( theInputCurrentTimestampFormats == null ) {
      createInputCurrentTimestampMasks();
    }
    return theInputCurrentTimestampFormats;
  }

  private String getCurrentTimestampLiteral() {
    if ( theCurrentTimestampLiteral == null ) {
      // Read from the ID bundle only and trimmed; a missing key throws NullPointerException, and
      // the field stays null, so the next call looks it up again.
      theCurrentTimestampLiteral = getIdResourceValue( theCurrentTimestampLiteralID ).trim();
    }
    return theCurrentTimestampLiteral;
  }

}
