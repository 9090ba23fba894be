/*
 * Implements the mass loader's database connection for DB2: it opens or wraps a JDBC connection,
 * formats date, timestamp and current-timestamp strings for either load-file output or JDBC
 * statements, builds command strings from patterns, and clears check-pending tables with SET
 * INTEGRITY. Nearly every setting comes from property lookups, where an optional customizer bundle
 * is consulted before the ID bundle and some lookups also try the message bundle. The resource
 * bundles must be loaded before the driver is registered, because the driver class name and
 * connection prefix are read from them. Masks, command formats and literals are read on first use
 * and cached in fields, and setOperationMode decides which output masks later format calls apply.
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
import java.text.Format;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Implementation of <code>DbConnection</code> interface specifically for DB2.
 *
 */
public class DbConnectionImpl implements DbConnection
{
	// Connection to be used in the JVM
	private Connection theConnection = null;
	/**
	 * Extra connections opened by getNewConnection, each closed by destroy; stays null until the
	 * first one is opened.
	 */
	private Vector theSecondaryConnections = null;
	/**
	 * True only when this instance opened theConnection itself, through the URI constructor or
	 * connect; destroy closes a connection only in that case, and the wrapping constructor leaves
	 * it false.
	 */
	private boolean theConnectionOwner = false;

	// Is the driver manager initialized?
	private boolean theDriverManagerInitialized = false;

	// Name of db vendor
	private String theDbVendorName = null;

	// Message formatters
	private ResourceBundle theIDBundle = null;
	/**
	 * Read by getMessageResourceValue for error text, and used as the middle source for numbered
	 * input mask lookups.
	 */
	private ResourceBundle theMessageBundle = null;
	/**
	 * Set by setCustomizerResource; when present, its values override the ID bundle in getIdString
	 * and getInputTimeStampFormat.
	 */
	private ResourceBundle theCustomIDBundle = null;
	/**
	 * Command formats are built lazily from patterns in the ID lookup and then reused; each stays
	 * null until its command method first runs.
	 */
	private MessageFormat theDBConnectMessageFormat = null;
	private MessageFormat theLoadTableMessageFormat = null;
	private MessageFormat theUpdateTableMessageFormat = null;
	private MessageFormat theLoadDBMessageFormat = null;

	// Which operting mode?
	private int theOperatingMode = 0;

	// Masks to be used when outputting the load file
	private Vector theInputTimeStampFormats = null;
	/**
	 * Output masks read on first use from the TimeStampFormat keys; while a key is missing the
	 * field stays null and the lookup is tried again on the next call.
	 */
	private String theTimeStampMaskForLoad = null;
	private String theTimeStampMaskForJDBC = null;

	// Masks to be used when outputting the load file
	private Vector theInputDateFormats = null;
	/**
	 * Date output masks, cached the same way as the timestamp masks above.
	 */
	private String theDateMaskForLoad = null;
	private String theDateMaskForJDBC = null;

	// Current Timestamp mask
	private Vector theInputCurrentTimestampFormats = null;
	/**
	 * Shared by the load and JDBC current-timestamp formatters, so whichever mode formats a
	 * current timestamp first fixes this mask for both.
	 */
	private String theOutputCurrentTimestampMask = null;

	// Db specific Current Timestamp literal to be replaced if it comes in SQL.
	private String theCurrentTimestampLiteral = null;

	// Load Modes
	// see DbConnectionImpl.setOperationMode(String)
	private static final int theLoadMode = 0;
	/**
	 * Selected for the delete, cadelete and sqlimport modes; theOperatingMode starts at load mode,
	 * 0.
	 */
	private static final int theJDBCMode = 1;

	// Properties

	/**
	 * Name of the text file from which messages are pulled out from.
	 */
	private static final String thePropertyFileName =
		"com.ibm.wca.dbconnect.DbConnectionImplProperty";

	/**
	 * Name of the text file from which IDs are pulled out from.
	 */
	private static final String theIdBundleName =
		"com.ibm.wca.dbconnect.DbConnectionImplIDProperty";

	/**
	 * Name of property to be used to get localized messages.
	 */
	private static final String theMessageBundleName =
		"com.ibm.wca.dbconnect.DbConnectionImplProperty";

	/**
	 * Key of the database's current-timestamp literal, read from the ID bundle only, by
	 * getCurrentTimestampLiteral.
	 */
	private static final String theCurrentTimestampLiteralID =
		"CurrentTimestampLiteral";

	// Shown in trace output instead of the real password
	private static final String theMaskedPassword = "********";

	/**
	 * Builds an instance with its bundles loaded but with no connection and no registered driver;
	 * connect or create must supply the connection before any SQL method is used.
	 */
	public DbConnectionImpl()
	{
		initializeResourceBundles();
		Object args[] =
			{ "DB2::DbConnection" };
		LogMessage logMessage = new LogMessage(
								    getClass(),
									"DB2.DbConnectionImpl",
									"LogMessage",
									theMessageBundleName,
									args);
	}

	/**
	 * Opens and owns a connection, loading bundles first because the driver class and the
	 * ConnectStringID prefix both come from them. The URL is the prefix followed directly by
	 * databaseName with no separator, so prefix P and name sample give Psample. A failure in
	 * DriverManager.getConnection propagates out of the constructor.
	 */
	public DbConnectionImpl(
							String databaseName,
							String user,
							String password)
		throws Exception
	{
		initializeResourceBundles();
		initializeDriverManager();
		String dbDriver =
			new String(getIdString("ConnectStringID"));
		String dbSource =
			dbDriver + databaseName;
		theConnection =
			DriverManager.getConnection(dbSource, user, password);
		Object[] args =
			{ dbSource };
		LogMessage logMessage =
			new LogMessage(
				getClass(),
				"DB2.DbConnectionImpl",
				"LogConnectionMessage",
				theMessageBundleName,
				args);
		theConnectionOwner = true;
	}

	/**
	 * Wraps a connection opened elsewhere without taking ownership, so destroy will not close it;
	 * the name and password arguments are not stored.
	 */
	public DbConnectionImpl(Connection conn, String name, String password)
	{
		initializeResourceBundles();
		initializeDriverManager();
		theConnection = conn;
		theConnectionOwner = false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wca.MassLoader.DbConnection#connect
	 */
	public void connect(
						String databaseName,
						String user,
						String password)
		throws Exception
	{
		// Opens a new primary connection with the same URL scheme as the URI constructor and marks
		// this instance as its owner. A connection held before the call is replaced in the field
		// without being closed here.
		initializeDriverManager();
		initializeResourceBundles();
		String dbDriver =
			new String(getIdString("ConnectStringID"));
		String dbSource =
			dbDriver + databaseName;
		theConnection =
			DriverManager.getConnection(dbSource, user, password);
		Object[] args =
			{ dbSource };
		LogMessage logMessage =
			new LogMessage(
				getClass(),
				"DB2.DbConnectionImpl",
				"LogConnectionMessage",
				theMessageBundleName,
				args);
		theConnectionOwner = true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wca.MassLoader.DbConnection#create()
	 */
	public DbConnection create(
							   String databaseName,
							   String user,
							   String password)
		throws Exception
	{
		// Returns a new owning instance for the given database; the trace records the masked
		// password instead of the real one, and connection errors from the new instance's
		// constructor reach the caller.
		TraceMessage traceMessage =
			new TraceMessage(
				getClass(),
				"DB2.DbConnectionImpl::create",
				"LogCreateUsingURIMessage",
				theMessageBundleName,
				new Object[] {
					databaseName,
					user,
					theMaskedPassword });
		Exception exception =
			new Exception("create( String,String,String )");
		return new DbConnectionImpl(databaseName, user, password);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wca.MassLoader.DbConnection#create()
	 */
	public DbConnection create(
								Connection connection,
								String user,
								String password)
	{
		// Returns a new non-owning instance around an existing connection, tracing only the user
		// and the masked password.
		TraceMessage traceMessage =
			new TraceMessage(
				getClass(),
				"DB2.DbConnectionImpl::create",
				"LogCreateUsingConnectionMessage",
				theMessageBundleName,
				new Object[] { user, theMaskedPassword });
		return new DbConnectionImpl(connection, user, password);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wca.MassLoader.DbConnection#destroy()
	 */
	public void destroy(DbConnection dbConnection) throws Exception
	{
		// The ownership flag of this instance, not of the argument, decides whether the argument's
		// connection is closed. Secondary connections are then closed in order; an SQLException
		// from any close stops the loop, leaving later ones open, and the vector keeps all its
		// entries.
		if (theConnectionOwner)
		{
			dbConnection.getConnection().close();
			dbConnection = null;
		}

		if (theSecondaryConnections != null)
		{
			int numberConnections =
				theSecondaryConnections.size();
			if (numberConnections > 0)
			{
				for (int i = 0; i < numberConnections; i++)
				{
					Connection tempConn =
						(Connection) theSecondaryConnections.elementAt(i);
					tempConn.close();
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.wca.MassLoader.DbConnection#getConnection()
	 */
	public Connection getConnection() throws Exception
	{
		// Returns the primary connection, which stays null on an instance built with the
		// no-argument constructor until connect runs.
		return theConnection;
	}

	public Connection getNewConnection(
										String databaseName,
										String user,
										String password)
		throws Exception
	{

		// Opens an extra connection using the same URL prefix as connect and records it so destroy
		// closes it; theConnection is left unchanged and the driver is not registered here.
		String dbDriver =
			new String(getIdString("ConnectStringID"));
		String dbSource =
			dbDriver + databaseName;
		Connection newCon =
			DriverManager.getConnection(dbSource, user, password);
		newCon.setTransactionIsolation(8); // Serializable		
		if (theSecondaryConnections == null)
			theSecondaryConnections = new Vector();
		theSecondaryConnections.addElement(newCon);
		return newCon;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wca.MassLoader.DbConnection#hasNativeLoad()
	 */
	public boolean hasNativeLoad()
	{
		// Both capability checks return true unconditionally in this implementation.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wca.MassLoader.DbConnection#hasNativeUpdate()
	 */
	public boolean hasNativeUpdate()
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wca.MassLoader.DbConnection#setCustomizerResource(String)
	 */
	public void setCustomizerResource(String customizerFile)
	{
		// Resolves the customizer bundle in up to four steps, stopping at the first that works:
		// customizerFile as a file path, customizerFile as a bundle base name, the file
		// MassLoadCustomizer.properties in the working directory, then the bundle
		// MassLoadCustomizer. Each failure is swallowed and leaves theCustomIDBundle null, so only
		// the ID bundle values then apply. With a null argument the first two steps are skipped,
		// and a bundle set by an earlier call is kept.
		FileInputStream inputStream = null;
		// try the customizer file
		if (customizerFile != null)
		{
			try
			{
				inputStream = new FileInputStream(customizerFile);
			}
			catch (Exception e)
			{
				Object[] args = { customizerFile, e.getMessage()};
				inputStream = null;		
			}
				
			// A file that opened is parsed as properties; otherwise the same string is tried as a
			// class-path bundle name.
			if (inputStream != null)
			{
				try
				{
					theCustomIDBundle = new PropertyResourceBundle(inputStream);
					inputStream.close();
					inputStream = null;
					Debug.print("Customization by CustomizerFile: " + customizerFile);
				}
				catch (Exception e)
				{
					Object[] args = { customizerFile, e.getMessage()};
					theCustomIDBundle = null;
				}
			}
			else
			{
				try
				{
					theCustomIDBundle = ResourceBundle.getBundle(customizerFile);
					Debug.print("Customization by Customizer Property: " + customizerFile);
					
				}
				catch (Exception e)
				{
					theCustomIDBundle = null;
				}
			}
		}
		
		
		// If not customized by customizerFile, try MassLoadCustomizer.properties
		if (theCustomIDBundle == null)
		{
			// The default name replaces the argument, so the debug lines below report the default
			// file rather than the caller's value.
			customizerFile = new String("MassLoadCustomizer.properties");
			try
			{
				inputStream = new FileInputStream(customizerFile);
			}
			catch (Exception e)
			{
				Object[] args = { customizerFile, e.getMessage()};
				inputStream = null;
			}
			
			if (inputStream != null)
			{
				try
				{
					theCustomIDBundle = new PropertyResourceBundle(inputStream);
					inputStream.close();
					inputStream = null;
					Debug.print("Customization by Default CustomizerFile: " + customizerFile);
				}
				catch (Exception e)
				{
					Object[] args = { customizerFile, e.getMessage()};
					theCustomIDBundle = null;
				}
			}
			else
			{
				try
				{
					// The class-path fallback passes the base name without the .properties
					// extension, as ResourceBundle.getBundle expects.
					theCustomIDBundle = ResourceBundle.getBundle("MassLoadCustomizer");
					Debug.print("Customization by Default Customizer Property: " + customizerFile);
					
				}
				catch (Exception e)
				{
					theCustomIDBundle = null;
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see public void com.ibm.wca.MassLoader.DbConnection#setOperationMode(String)
	 */
	public void setOperationMode(String mode)
	{

		// Maps a mode name onto the two operating modes: load and import give load mode, while
		// cadelete, delete and sqlimport give JDBC mode. Matching is exact and case-sensitive, so
		// Delete selects load mode, and a null mode throws NullPointerException at equals.
		TraceMessage traceMessage =
			new TraceMessage(
				getClass(),
				"DB2.DbConnectionImpl::setOperationMode",
				"LogOperationMode",
				theMessageBundleName,
				new Object[] { mode });

		if (mode.equals("load"))
		{
			setOperationMode(theLoadMode);
		}
		else if (mode.equals("import"))
		{
			setOperationMode(theLoadMode);
		}
		else if (mode.equals("cadelete"))
		{
			setOperationMode(theJDBCMode);
		}
		else if (mode.equals("delete"))
		{
			setOperationMode(theJDBCMode);
		}
		else if (mode.equals("sqlimport"))
		{
			setOperationMode(theJDBCMode);
		}
		else
		{
			// by default it is load (even if a mode is not recognized)
			setOperationMode(theLoadMode);
		}
	}

	/* (non-Javadoc)
	 * @see public void com.ibm.wca.MassLoader.DbConnection#setOperationMode(String)
	 */
	public void setOperationMode(int mode)
	{
		// Stores the mode without a range check; a value other than 0 or 1 sends every format
		// method into its default branch, which uses the load masks.
		TraceMessage traceMessage =
			new TraceMessage(
				getClass(),
				"DB2.DbConnectionImpl::setOperationMode",
				"LogOperationMode",
				theMessageBundleName,
				new Object[] { new Integer(mode)});
		theOperatingMode = mode;
	}

	/**
	 * Trims the input, formats it with the date mask of the current mode, and throws when the
	 * result is null, using the ErrorFormatDate message filled with the original string. A blank
	 * input trims to an empty string and comes back empty rather than failing, and a null input
	 * throws NullPointerException at trim.
	 */
	public String formatDate(String originalDate) throws Exception
	{
		TraceMessage traceMessage = null;
		String date = null;
		if (theOperatingMode == theLoadMode)
		{
			date = formatDateForLoad(originalDate.trim());
			traceMessage =
				new TraceMessage(
					getClass(),
					"DB2.DbConnectionImpl::formatDate",
					"LogFormattedDateString.Load",
					theMessageBundleName,
					new Object[] {
						originalDate,
						date });
		}
		else if (theOperatingMode == theJDBCMode)
		{
			date = formatDateForJDBC(originalDate.trim());
			traceMessage =
				new TraceMessage(
					getClass(),
					"DB2.DbConnectionImpl::formatDate",
					"LogFormattedDateString.JDBC",
					theMessageBundleName,
					new Object[] {
						originalDate,
						date });
		}
		else
		{
			date = formatDateForLoad(originalDate.trim());
			traceMessage =
				new TraceMessage(
					getClass(),
					"DB2.DbConnectionImpl::formatDate",
					"LogFormattedDateString.Default_Load",
					theMessageBundleName,
					new Object[] {
						originalDate,
						date });
		}

		if (date == null)
		{
			Object args[] = { originalDate };
			String errorString =
				getMessageResourceValue("ErrorFormatDate");
			Format formatter =
			new MessageFormat(errorString);
			String errorMessage = formatter.format(args);
			throw new Exception(errorMessage);
		}
		else
		{
			return date;
		}
	}

	/**
	 * Works like formatDate, except that a null result from the formatter is returned to the
	 * caller instead of raising an exception, and the default branch writes no trace.
	 */
	public String formatTimeStamp(String originalTimeStamp) throws Exception
	{
		TraceMessage traceMessage = null;
		String timeStamp = null;
		if (theOperatingMode == theLoadMode)
		{
			timeStamp = formatTimeStampForLoad(originalTimeStamp.trim());
			traceMessage =
				new TraceMessage(
					getClass(),
					"DB2.DbConnectionImpl::formatTimeStamp",
					"LogFormattedTimeStampString.Load",
					theMessageBundleName,
					new Object[] {
						originalTimeStamp,
						timeStamp });
		}
		else if (theOperatingMode == theJDBCMode)
		{
			timeStamp = formatTimeStampForJDBC(originalTimeStamp.trim());
			traceMessage =
				new TraceMessage(
					getClass(),
					"DB2.DbConnectionImpl::formatTimeStamp",
					"LogFormattedTimeStampString.JDBC",
					theMessageBundleName,
					new Object[] {
						originalTimeStamp,
						timeStamp });
		}
		else
		{
			timeStamp = formatTimeStampForLoad(originalTimeStamp.trim());
		}
		return timeStamp;
	}

	/**
	 * Reads the load output mask on first call and caches it; when the key is missing getIdString
	 * returns null, new String throws, the catch swallows it, and the mask stays null for this
	 * call and is looked up again next time.
	 */
	public String formatTimeStampForLoad(String timeStamp) throws Exception
	{
		String idValue = null;
		if (theTimeStampMaskForLoad == null)
		{
			try
			{
				idValue = "TimeStampFormat.Load";
				theTimeStampMaskForLoad =
					new String(getIdString("TimeStampFormat.Load"));
			}
			catch (MissingResourceException mre)
			{
				mre.getMessage();
			}
			catch (Exception e)
			{
				e.getMessage();
			}
		}
		return formatTimeStampWithMask(
									   timeStamp,
			theTimeStampMaskForLoad);
	}

	/**
	 * Same lazy lookup as formatTimeStampForLoad, using the JDBC mask key and its own cache field.
	 */
	public String formatTimeStampForJDBC(String timeStamp) throws Exception
	{
		String idValue = null;
		if (theTimeStampMaskForJDBC == null)
		{
			try
			{
				idValue = "TimeStampFormat.JDBC";
				theTimeStampMaskForJDBC =
					new String(getIdString("TimeStampFormat.JDBC"));
			}
			catch (MissingResourceException mre)
			{
				mre.getMessage();
			}
			catch (Exception e)
			{
				e.getMessage();
			}
		}
		return formatTimeStampWithMask(
									   timeStamp,
			theTimeStampMaskForJDBC);
	}

	/**
	 * Empty input is returned unchanged without using the formatter. Otherwise the formatter gets
	 * outMask as output mask and the cached list from getInputTimeStampMasks as input masks; any
	 * failure prints the stack trace and yields null, which formatTimeStamp passes on.
	 */
	public String formatTimeStampWithMask(
										  String timeStamp,
										  String outMask)
		throws Exception
	{
		String idValue = null;
		String returnTime = null;
		TimeStampFormatter timeStampFormatter = new TimeStampFormatter();
		if (timeStamp.equals(""))
		{
			returnTime = new String(timeStamp);
		}
		else
		{
			timeStampFormatter.setOutputFormatMask(outMask);
			timeStampFormatter.setInputFormatMasks(
												   getInputTimeStampMasks());
			try
			{
				returnTime = timeStampFormatter.format(timeStamp);
			}
			catch (Exception e)
			{
				returnTime = null;
				e.printStackTrace();
			}
		}
		return returnTime;
	}

	/**
	 * Builds the accepted input masks once and caches them: first the load and JDBC output masks,
	 * then InputTimeStampFormat.1, .2 and so on. The numbered scan stops at the first key no
	 * bundle holds, so with keys .1, .2 and .4 only .1 and .2 are added.
	 */
	public Vector getInputTimeStampMasks() throws Exception
	{
		if (theInputTimeStampFormats == null)
		{
			int nFormat = 0;
			theInputTimeStampFormats = new Vector();
			try
			{
				String originalTimeStampMask = null;
				// If the load mask is missing, new String(null) throws before the JDBC mask is
				// read, and the catch leaves both output masks out of the list.
				String timeStampMask = new String(getIdString("TimeStampFormat.Load"));
				originalTimeStampMask =  new String(getIdString("TimeStampFormat.JDBC"));
				if (timeStampMask != null)
				{
					theInputTimeStampFormats.addElement(timeStampMask);
				}
				if (originalTimeStampMask != null)
				{
					theInputTimeStampFormats.addElement(originalTimeStampMask);
				}

			}
			catch (MissingResourceException mre)
			{
				mre.getMessage();
			}
			catch (Exception e)
			{
				e.getMessage();
			}

			boolean moreFormats = true;
			while (moreFormats)
			{
				nFormat++;
				Integer keyNumber = new Integer(nFormat);
				String inputTimeStampMask = null;
				try
				{
					inputTimeStampMask =
						getInputTimeStampFormat(
							"InputTimeStampFormat." + keyNumber.toString());
					// A null lookup ends the scan; any other exception drops only this number and
					// the scan continues with the next.
					if (inputTimeStampMask != null)
					{
						inputTimeStampMask =
							new String(inputTimeStampMask);
					}
					else
					{
						moreFormats = false;
					}
				}
				catch (MissingResourceException mre)
				{
					inputTimeStampMask = null;
					moreFormats = false;
				}
				catch (Exception e)
				{
					inputTimeStampMask = null;
				}
				if (inputTimeStampMask != null)
				{
					theInputTimeStampFormats.addElement(inputTimeStampMask);
				}
			}
		}
		return theInputTimeStampFormats;
	}

	/**
	 * Looks the key up in the customizer, message and ID bundles in that order and returns the
	 * first value found; a key missing from all three yields null.
	 */
	public String getInputTimeStampFormat(String mask)
	{
		String retString = null;

		retString = getCustomResourceValue(mask);
		if (retString == null)
		{
			retString = getMessageResourceValue(mask);
		}
		if (retString == null)
		{
			retString = getIdResourceValue(mask);
		}
		return retString;
	}

	/**
	 * Reads DbVendorName once through getIdString and caches it, falling back to DB2 when no
	 * bundle has the key.
	 */
	public String getDbVendorName()
	{
		if (theDbVendorName == null)
		{
			theDbVendorName = getIdString("DbVendorName");
			if (theDbVendorName == null)
			{
				theDbVendorName = "DB2";
			}
		}
		return theDbVendorName;
	}

	/**
	 * Formats the DBConnectCommand pattern, compiled into a MessageFormat on first use and cached;
	 * argArray elements fill {0}, {1} and so on by index, so pattern connect to {0} user {1} with
	 * arguments sample and u1 gives connect to sample user u1. A missing pattern makes the
	 * MessageFormat constructor throw on first use.
	 */
	public String getDBConnectCommand(String[] argArray)
	{
		if (theDBConnectMessageFormat == null)
		{
			theDBConnectMessageFormat =
				new MessageFormat(getIdString("DBConnectCommand"));
		}
		return theDBConnectMessageFormat.format(argArray);
	}

	/**
	 * Same caching scheme with the DBLoadTableCommand pattern; because the format is cached, a
	 * customizer bundle set after the first call does not change it.
	 */
	public String formatLoadCommand(String[] argArray)
	{
		if (theLoadTableMessageFormat == null)
		{
			theLoadTableMessageFormat =
				new MessageFormat(getIdString("DBLoadTableCommand"));
		}
		return theLoadTableMessageFormat.format(argArray);
	}
	/**
	 * Same caching scheme with the DBUpdateTableCommand pattern.
	 */
	public String formatUpdateCommand(String[] argArray)
	{
		if (theUpdateTableMessageFormat == null)
		{
			theUpdateTableMessageFormat =
				new MessageFormat(getIdString("DBUpdateTableCommand"));
		}
		return theUpdateTableMessageFormat.format(argArray);
	}

	/**
	 * Same caching scheme with the DBLoadCommand pattern.
	 */
	public String getLoadDBCommand(String[] argArray)
	{
		if (theLoadDBMessageFormat == null)
		{
			theLoadDBMessageFormat =
				new MessageFormat(getIdString("DBLoadCommand"));
		}
		return theLoadDBMessageFormat.format(argArray);
	}

	/**
	 * Clears check-pending state only when checkTables is true, regular tables first and summary
	 * tables second. A failure in the first step skips the second, and every exception is caught
	 * here, so the caller learns of a failure only through the logged error.
	 */
	public void checkConsistency(boolean checkTables)
	{
		if (checkTables)
		{
			TraceMessage traceMessage =
				new TraceMessage(
					getClass(),
					"checkConsistency",
					"LogCheckingConsistency",
					theMessageBundleName);
			try
			{
				setConstraintsForTables();
				setConstraintsForSummaryTables();
			}
			catch (Exception e)
			{
				
			}
		}
	}
	/**
	 * Queries the catalog for summary tables, type S, in check-pending status C and runs one SET
	 * INTEGRITY per table, such as set integrity for SCH.SUMT immediate checked. The schema is
	 * trimmed but the table name is not; an error stops the loop, is reported through ErrorMessage
	 * and is not rethrown.
	 */
	public void setConstraintsForSummaryTables() throws Exception
	{
		String statement = null;
		try
		{
			// get the list of tables in check pending state!
			statement =
				"select tabschema,tabname from syscat.tables where status = 'C' and type = 'S'";

			ResultSet rs = getConnection().createStatement().executeQuery(statement);
			String setIntegrityStmt = new String();
			// Invoke set constraints statement immediate checked.
			while (rs.next() == true)
			{
				setIntegrityStmt = "set integrity for ";
				setIntegrityStmt = setIntegrityStmt + rs.getString("tabschema").trim();
				setIntegrityStmt = setIntegrityStmt + ".";
				setIntegrityStmt = setIntegrityStmt + rs.getString("tabname");
				setIntegrityStmt = setIntegrityStmt + " immediate checked";
				Statement executor = getConnection().createStatement();
				executor.execute(setIntegrityStmt);
			}
		}
		catch (Exception e)
		{
			Object args[] = { e.getMessage()};
			ErrorMessage errorMessage = new ErrorMessage(
										    getClass(),
											"checkConsistency",
											"ErrorCheckPendingTables",
											theMessageBundleName,
											args);
		}
	}
	/**
	 * Gathers every check-pending table other than summary tables into one SET INTEGRITY
	 * statement, optionally with exception tables, and executes it on the primary connection.
	 * Errors are printed, reported through ErrorMessage and rethrown.
	 */
	public void setConstraintsForTables() throws Exception
	{
		String statement = null;
		try
		{
			// get the list of tables in check pending state!
			statement =
				"select tabschema,tabname from syscat.tables where status = 'C' and type not in ('S')";

			ResultSet rs = getConnection().createStatement().executeQuery(statement);
			String setIntegrityStmt = new String();
			String setIntegrityStmtException = new String();

			// Invoke set constraints statement immediate checked.
			//					set integrity for ... immediate checked [ for exception] in ... use ...
			//									 -- Only if exception table is used.
			boolean ExceptionTableUsed = false; // Define whether to use exception table
			// Check if exception table is used!
			String ExceptionTableInUse = getIdString("ExceptionTableProcessing");
			// ExceptionTableProcessing is trimmed and lower-cased, so TRUE or true enables
			// exception tables; a missing key or any other value disables them.
			if (ExceptionTableInUse != null)
				ExceptionTableInUse = ExceptionTableInUse.trim().toLowerCase();
			// 2. Get Mask for generating exception table name.
			String ExceptionTableNameMask = getIdString("ExceptionTableMask");
			if (ExceptionTableNameMask != null)
				ExceptionTableNameMask = ExceptionTableNameMask.trim();
			if (ExceptionTableInUse != null)
			{
				if (ExceptionTableInUse.equals("true"))
				{ // Bring all tables in one set integrity STMT.
					ExceptionTableUsed = true;
					// An empty or missing ExceptionTableMask gives E_{0}, where {0} becomes the
					// table name without schema.
					if (ExceptionTableNameMask == null || ExceptionTableNameMask.equals(""))
					{ // Use default
						ExceptionTableNameMask = new String("E_{0}");
					}
					Object args[] = { ExceptionTableNameMask};
					TraceMessage traceMessage =	new TraceMessage(
													    getClass(),
														"checkConsistency",
														"LogExceptionTableUsed",
														theMessageBundleName,
														args);
				}
				else
				{
					ExceptionTableUsed = false;
					TraceMessage traceMessage =
						new TraceMessage(
							getClass(),
							"checkConsistency",
							"LogExceptionTableNotUsed",
							theMessageBundleName);
				}
			}
			else
			{
				ExceptionTableUsed = false;
				TraceMessage traceMessage =
					new TraceMessage(
						getClass(),
						"checkConsistency",
						"LogExceptionTableNotUsed",
						theMessageBundleName);
			}

			// Tables are joined with commas, and each exception clause names the table without
			// schema. With exception tables on and the default mask, rows S1.A and S1.B give set
			// integrity for S1.A,S1.B immediate checked incremental for exception in A use E_A, in
			// B use E_B, with a doubled space before the first in.
			boolean nexttable = rs.next(); // Set cursor to first	
			while (nexttable == true)
			{
				String tableName = rs.getString("tabname");
				String tableSchema = rs.getString("tabschema");

				setIntegrityStmt += tableSchema.trim();
				setIntegrityStmt += ".";
				setIntegrityStmt += tableName;
				// If exception table is used, do!
				if (ExceptionTableUsed == true)
				{
					String ExceptionTableName =	MessageFormat	.format(
									ExceptionTableNameMask,
									tableName);
					setIntegrityStmtException +=
						" in " + tableName + " use " + ExceptionTableName;
				}
				nexttable = rs.next();
				if (nexttable == true)
				{
					setIntegrityStmt += ",";
					if (ExceptionTableUsed == true)
						setIntegrityStmtException += ",";
				}
			} // Now we have one set integrity stmt for all tables.
			// No check-pending rows leave the table list empty, so nothing is executed.
			if (setIntegrityStmt.length() > 0)
			{
				String setIntstmt = new String("");
				if (ExceptionTableUsed == true)
				{
					setIntstmt =	"set integrity for "
					   + setIntegrityStmt
					   + " immediate checked incremental for exception "
					   + setIntegrityStmtException;
				}
				else
				{
					setIntstmt =	"set integrity for "
					   + setIntegrityStmt
					   + " immediate checked";
				}
				Object args[] = { setIntstmt };
				TraceMessage traceMessage =
					new TraceMessage(
						getClass(),
						"checkConsistency",
						"LogCheckPendingTables",
						theMessageBundleName,
						args);
				getConnection().createStatement().execute(setIntstmt);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Object args[] = { e.getMessage()};
			ErrorMessage errorMessage = new ErrorMessage(
										    getClass(),
											"checkConsistency",
											"ErrorCheckPendingTables",
											theMessageBundleName,
											args);
			throw e;
		}
	}

	/**
	 * Formats a current-timestamp value by mode like formatDate, but without trimming, and throws
	 * with the ErrorFormatTimestamp message when the result is null. The current-timestamp
	 * formatter rethrows its own failures, so those reach the caller directly rather than through
	 * this message.
	 */
	public String formatCurrentTimestampString(String originalCurrentTimestamp)
		throws Exception
	{
		TraceMessage traceMessage = null;
		String currentTimestamp = null;
		if (theOperatingMode == theLoadMode)
		{
			currentTimestamp =
				formatCurrentTimestampForLoad(originalCurrentTimestamp);
			traceMessage =
				new TraceMessage(
					getClass(),
					"DB2.DbConnectionImpl.formatCurrentTimestamp()",
					"LogFormattedCurrentTimestamp.Load",
					theMessageBundleName,
					new Object[] {
						originalCurrentTimestamp,
						currentTimestamp });
		}
		else if (theOperatingMode == theJDBCMode)
		{
			currentTimestamp =
				formatCurrentTimestampForJDBC(originalCurrentTimestamp);
			traceMessage =
				new TraceMessage(
					getClass(),
					"DB2.DbConnectionImpl.formatCurrentTimestamp()",
					"LogFormattedCurrentTimestamp.JDBC",
					theMessageBundleName,
					new Object[] {
						originalCurrentTimestamp,
						currentTimestamp });
		}
		else
		{
			currentTimestamp =
				formatCurrentTimestampForLoad(originalCurrentTimestamp);
			traceMessage =
				new TraceMessage(
					getClass(),
					"DB2.DbConnectionImpl.formatCurrentTimestamp()",
					"LogFormattedCurrentTimestamp.Load",
					theMessageBundleName,
					new Object[] {
						originalCurrentTimestamp,
						currentTimestamp });
		}
		if (currentTimestamp == null)
		{
			Object args[] =
				{ originalCurrentTimestamp };
			String errorString =
				getMessageResourceValue("ErrorFormatTimestamp");
			Format formatter =
			new MessageFormat(errorString);
			String errorMessage = formatter.format(args);
			throw new Exception(errorMessage);
		}
		else
		{
			return currentTimestamp;
		}
	}

	/**
	 * Asks the database for a current timestamp through a helper table keyed by this instance's
	 * hash code, evaluating the expression in statement against the stored value. With
	 * updateDBTable true, the row is first set to the database's current-timestamp literal by
	 * update or insert. With literal L, statement L + 1 DAY, table T, columns ID and VAL and hash
	 * 42, the query is SELECT (VAL + 1 DAY) FROM T WHERE ID=42.
	 */
	public java.sql.Timestamp getCurrentTimestamp(
												  String statement,
												  boolean updateDBTable)
		throws Exception
	{
		ResultSet rs = null;
		java.sql.Timestamp dbCurrentTimestamp = null;
		String currentTimestampLiteral = null;
		Statement stmt = null;
		try
		{
			// Get a statement object and obtain
			// my instance's unique identifier.
			stmt = theConnection.createStatement();
			// The hash code is the row key in the helper table, so instances with different hash
			// codes keep separate stored timestamps.
			int stmtID = this.hashCode();

			TraceMessage traceMessage =
				new TraceMessage(
					getClass(),
					"Db2.DbConnectionImpl.getTimeStamp()",
					"TimeStampInsId",
					theMessageBundleName,
					new Object[] {new Integer(stmtID).toString()});
			// get current timestamp literal
			currentTimestampLiteral = getCurrentTimestampLiteral();
			// Form the update/insert statements 
			String tableName = getIdResourceValue("TimestampTableName");
			// The table and column names come from the ID bundle only, bypassing the customizer; a
			// missing key gives null, which would be concatenated into the SQL as the text null.
			String idColumn = getIdResourceValue("TimestampIdColumn");
			String valueColumn = getIdResourceValue("TimestampValueColumn");

			// check for update
			if (updateDBTable == true)
			{
				updateTimeStampTable(
									 stmt,
									 stmtID,
									 currentTimestampLiteral,
									 tableName,
									 idColumn,
									 valueColumn);
			}
			// Form the select statement 
			int idx = statement.indexOf(currentTimestampLiteral);
			// statement must contain the literal, which isCurrentTimestampString checks; with no
			// match idx is -1 and substring(0, -1) throws StringIndexOutOfBoundsException, which
			// the SQLException handler does not catch. Only the first occurrence is replaced.
			String selectStmt = "SELECT (";
			selectStmt += statement.substring(0, idx);
			selectStmt += valueColumn;
			selectStmt +=	statement.substring(idx + currentTimestampLiteral.length());
			selectStmt += ") FROM ";
			selectStmt += tableName;
			selectStmt += " WHERE ";
			selectStmt += idColumn;
			selectStmt += "=" + stmtID;

			rs = stmt.executeQuery(selectStmt);
			dbCurrentTimestamp = null;
			// With no row for this key, possible when updateDBTable is false and no earlier call
			// stored one, the result is null.
			if (rs.next())
			{
				dbCurrentTimestamp = rs.getTimestamp(1);
			}
		}
		catch (SQLException sqlEx)
		{
			// SQL errors are rethrown as a plain Exception carrying only the message; the finally
			// block still closes the result set and statement.
			throw new Exception(sqlEx.getMessage());
		}
		finally
		{
			if (rs != null)
				rs.close();
			if (stmt != null)
				stmt.close();
		}
		return dbCurrentTimestamp;
	}

	/**
	 * Reports whether the configured literal occurs anywhere in statement, case-sensitively; a
	 * missing literal key makes getCurrentTimestampLiteral throw.
	 */
	public boolean isCurrentTimestampString(String statement)
	{
		boolean foundCurrentTimestamp = false;
		int idx = 0;
		String currentTimestampLiteral = getCurrentTimestampLiteral();
		idx = statement.indexOf(currentTimestampLiteral);
		if (idx > -1)
		{
			foundCurrentTimestamp = true;
		}
		else
		{
			foundCurrentTimestamp = false;
		}
		return foundCurrentTimestamp;
	}

	/**
	 * Registers the JDBC driver whose class name is under JDBCDriverName, guarded by a
	 * per-instance flag, so each new instance registers it again. The flag is set only after
	 * success, so a failed registration is logged and tried again the next time connect runs.
	 */
	private void initializeDriverManager()
	{
		if (!theDriverManagerInitialized)
		{
			TraceMessage traceMessage =
				new TraceMessage(
					getClass(),
					"Oracle.initializeDriverManager",
					"BuildVersion",
					theIdBundleName);

			try
			{
				DriverManager.registerDriver(
											 (Driver) (Class.forName(new String(getIdString("JDBCDriverName")))
											.newInstance()));
				theDriverManagerInitialized = true;
			}
			catch (Exception e)
			{
				Object args[] = { e.getMessage()};
				ErrorMessage errorMessage = new ErrorMessage(
											    DbConnectionImpl.class,
												"DB2DriverInitialize",
												"ErrorInitializingDriver",
												theMessageBundleName,
												args);
				theDriverManagerInitialized = false;
			}
		}
	}

	/**
	 * Must run before any lookup helper is used, since they read these fields; a bundle that fails
	 * to load stays null and is only traced.
	 */
	private void initializeResourceBundles()
	{
		theIDBundle = getResourceBundle(theIdBundleName);
		theMessageBundle = getResourceBundle(theMessageBundleName);
		if (theIDBundle == null)
		{
			TraceMessage traceMessage =
				new TraceMessage(
					getClass(),
					"DB2.DbConnectionImpl::initializeResourceBundle",
					"ErrorInitializingResourceBundles",
					theMessageBundleName);
		}

	}

	/**
	 * Returns null instead of throwing when no bundle of that name exists for the default locale,
	 * after writing a trace.
	 */
	private ResourceBundle getResourceBundle(String name)
	{
		ResourceBundle resourceBundle = null;
		try
		{
			resourceBundle =	ResourceBundle.getBundle(
								name,
								Locale.getDefault());
		}
		catch (MissingResourceException mre)
		{
			resourceBundle = null;
		}
		if (resourceBundle == null)
		{
			TraceMessage traceMessage =
				new TraceMessage(
					getClass(),
					"DB2.DbConnectionImpl::initializeResourceBundle",
					"LogInitializingResourceBundles",
					theMessageBundleName);
		}
		return resourceBundle;
	}

	/**
	 * Lazy, cached lookup of the load date mask, mirroring formatTimeStampForLoad: a missing key
	 * leaves the mask null and is retried on the next call.
	 */
	private String formatDateForLoad(String timeStamp) throws Exception
	{
		String idValue = null;
		if (theDateMaskForLoad == null)
		{
			try
			{
				idValue = "DateFormat.Load";
				theDateMaskForLoad =	new String(getIdString("DateFormat.Load"));
			}
			catch (MissingResourceException mre)
			{
				mre.getMessage();
			}
			catch (Exception e)
			{
				e.getMessage();
			}
		}
		return formatDateWithMask(timeStamp, theDateMaskForLoad);
	}

	/**
	 * Same lazy lookup with the JDBC date mask key and its own cache field.
	 */
	private String formatDateForJDBC(String timeStamp) throws Exception
	{
		String idValue = null;
		if (theDateMaskForJDBC == null)
		{
			try
			{
				idValue = "DateFormat.JDBC";
				theDateMaskForJDBC =	new String(getIdString("DateFormat.JDBC"));
			}
			catch (MissingResourceException mre)
			{
				mre.getMessage();
			}
			catch (Exception e)
			{
				e.getMessage();
			}
		}
		return formatDateWithMask(timeStamp, theDateMaskForJDBC);
	}

	/**
	 * Same as formatTimeStampWithMask but with the date input masks: empty input is returned as
	 * is, and a formatter failure prints the stack trace and gives null, which formatDate turns
	 * into an exception.
	 */
	private String formatDateWithMask(String timeStamp, String outMask)
		throws Exception
	{
		String idValue = null;
		String returnTime = null;
		TimeStampFormatter timeStampFormatter = new TimeStampFormatter();
		if (timeStamp.equals(""))
		{
			returnTime = new String(timeStamp);
		}
		else
		{
			timeStampFormatter.setOutputFormatMask(outMask);
			timeStampFormatter.setInputFormatMasks(getInputDateMasks());
			try
			{
				returnTime = timeStampFormatter.format(timeStamp);
			}
			catch (Exception e)
			{
				returnTime = null;
				e.printStackTrace();
			}
		}
		return returnTime;
	}

	/**
	 * Same construction as getInputTimeStampMasks, using the DateFormat output masks and the
	 * numbered InputDateFormat keys, looked up in the customizer, message and ID bundles.
	 */
	private Vector getInputDateMasks() throws Exception
	{
		if (theInputDateFormats == null)
		{
			int nFormat = 0;
			theInputDateFormats = new Vector();
			try
			{
				String originalDateMask = null;
				String dateMask =	new String(getIdString("DateFormat.Load"));
				originalDateMask =	new String(getIdString("DateFormat.JDBC"));
				if (dateMask != null)
				{
					theInputDateFormats.addElement(dateMask);
				}
				if (originalDateMask != null)
				{
					theInputDateFormats.addElement(originalDateMask);
				}
			}
			catch (MissingResourceException mre)
			{
				mre.getMessage();
			}
			catch (Exception e)
			{
				e.getMessage();
			}

			boolean moreFormats = true;
			while (moreFormats)
			{
				nFormat++;
				Integer keyNumber = new Integer(nFormat);
				String inputTimeStampMask = null;
				try
				{
					inputTimeStampMask =
						getInputTimeStampFormat(
							"InputDateFormat." + keyNumber.toString());
					if (inputTimeStampMask != null)
					{
						inputTimeStampMask = new String(inputTimeStampMask);
					}
					else
					{
						moreFormats = false;
					}
				}
				catch (MissingResourceException mre)
				{
					inputTimeStampMask = null;
					moreFormats = false;
				}
				catch (Exception e)
				{
					inputTimeStampMask = null;
				}
				if (inputTimeStampMask != null)
				{
					theInputDateFormats.addElement(inputTimeStampMask);
				}
			}
		}
		return theInputDateFormats;
	}

	/**
	 * Upserts this instance's row: an update first, and an insert only when no row matched, so the
	 * first call for a hash code inserts and later calls update.
	 */
	private void updateTimeStampTable(
									  Statement stmt,
									  int stmtID,
									  String currentTimestampLiteral,
									  String tableName,
									  String idColumn,
									  String valueColumn)
		throws SQLException
	{
		// First, just do the update
		try
		{
			if (!doUpdateSQL(stmt, stmtID, currentTimestampLiteral, tableName, idColumn, valueColumn))
			{
				// second, if no rows have been affected then table is "empty"
				// so we must do an insert instead
				doInsertSQL(stmt, stmtID, currentTimestampLiteral, tableName, idColumn, valueColumn);
			} // else, there is a matching row and it was updated. 
		}
		catch (SQLException e)
		{
			throw e;
		}
	}

	/**
	 * Builds, for example, UPDATE T SET (VAL) = (L) WHERE ID=42 and returns true when at least one
	 * row changed.
	 */
	private boolean doUpdateSQL(
							    Statement stmt,
								int stmtID,
								String currentTimestampLiteral,
								String tableName,
								String idColumn,
								String valueColumn)
		throws SQLException
	{
		int rows = 0;
		String updateStmt = "UPDATE " + tableName + " SET (";
		updateStmt += valueColumn;
		updateStmt += ") = (";
		updateStmt += currentTimestampLiteral;
		updateStmt += ") WHERE ";
		updateStmt += idColumn;
		updateStmt += "=";
		updateStmt += stmtID;
		// Update time stamp table.
		try
		{
			rows =	stmt.executeUpdate(updateStmt);
		}
		catch (SQLException e)
		{
			throw e;
		}
		if (rows <= 0)
		{
			return false;
		}
		return true;
	}

	/**
	 * Builds, for example, INSERT INTO T (ID, VAL) VALUES (42, L); the literal goes into the SQL
	 * as text, so the database evaluates it.
	 */
	private void doInsertSQL(
							 Statement stmt,
							 int stmtID,
							 String currentTimestampLiteral,
							 String tableName,
							 String idColumn,
							 String valueColumn)
		throws SQLException
	{
		String insertStmt = "INSERT INTO " + tableName + " (";
		insertStmt += idColumn;
		insertStmt += ", ";
		insertStmt += valueColumn;
		insertStmt += ") VALUES (";
		insertStmt += stmtID;
		insertStmt += ", ";
		insertStmt += currentTimestampLiteral;
		insertStmt += ")";
		try
		{
			stmt.executeUpdate(insertStmt);
		}
		catch (SQLException e)
		{
			throw e;
		}
	}

	/**
	 * Customizer values take precedence over the ID bundle; the message bundle is not consulted
	 * here, unlike in getInputTimeStampFormat.
	 */
	private String getIdString(String idValue)
	{
		String retString = null;

		retString = getCustomResourceValue(idValue);
		if (retString == null)
		{
			retString = getIdResourceValue(idValue);
		}
		return retString;
	}

	/**
	 * Returns null when no customizer is set or the key is absent from it.
	 */
	private String getCustomResourceValue(String idValue)
	{
		String retString = null;
		if (theCustomIDBundle != null)
		{
			try
			{
				retString = theCustomIDBundle.getString(idValue);
			}
			catch (MissingResourceException mre)
			{
				retString = null;
			}
		}
		return retString;
	}

	/**
	 * Reads only the ID bundle, so callers using it directly ignore any customizer value for the
	 * key.
	 */
	private String getIdResourceValue(String idValue)
	{
		String retString = null;

		if (theIDBundle != null)
		{
			try
			{
				retString = theIDBundle.getString(idValue);
			}
			catch (MissingResourceException mre)
			{
				retString = null;
			}
		}

		return retString;
	}

	private String getMessageResourceValue(String idValue)
	{
		String retString = null;

		// A missing message bundle gives a null result for every lookup.
		if (theMessageBundle != null)
		{
			try
			{
				retString = theMessageBundle.getString(idValue);
			}
			catch (MissingResourceException mre)
			{
				retString = null;
			}
		}

		return retString;
	}

	/**
	 * Parses the digits after the last dot as an integer; above 999 the fraction is replaced by
	 * 000999, so x.123456 becomes x.000999, while x.123 is returned unchanged. Without a dot the
	 * whole string is parsed, and non-numeric text throws NumberFormatException.
	 */
	private String truncateMilliSeconds(String inputTimeStampObjectString)
	{
		String retval = null;
		int len =
			new Integer(
				inputTimeStampObjectString.substring(
					inputTimeStampObjectString.lastIndexOf('.') + 1)).intValue();
		if (len > 999)
		{
			retval =
				inputTimeStampObjectString.substring(0,inputTimeStampObjectString.lastIndexOf('.') + 1);
			retval += "000999";
		}
		else
		{
			retval = inputTimeStampObjectString;
		}
		return retval;
	}

	/**
	 * Maps the TransactionIsolationLevel value to a JDBC constant by comparing hash codes with the
	 * literals READ_COMMITED and SERIALIZABLE; only SERIALIZABLE, or a string sharing its hash
	 * code, selects serializable, and everything else, including a missing key, gives read
	 * committed.
	 */
	private int getTransactionIsolationLevel()
	{
		String isolationKey =
			getIdString("TransactionIsolationLevel");
		String readUncommittedStr =
			new String("READ_COMMITED");
		String serializableStr =
			new String("SERIALIZABLE");
		int readUncommitted = readUncommittedStr.hashCode();
		int serializable = serializableStr.hashCode();
		int retval;
		if (isolationKey != null)
		{
			if (isolationKey.hashCode() == readUncommitted)
				retval = Connection.TRANSACTION_READ_COMMITTED;
			else if (isolationKey.hashCode() == serializable)
				retval = Connection.TRANSACTION_SERIALIZABLE;
			else
				retval = Connection.TRANSACTION_READ_COMMITTED; // default		
		}
		else
		{
			retval = Connection.TRANSACTION_READ_COMMITTED; // default
		}
		return retval;
	}

	// CurrentTimestamp processing
	private String formatCurrentTimestampForLoad(String timeStamp)
		throws Exception
	{
		// Reads CurrentTimestampFormat.Load from the ID bundle on first use into the field shared
		// with the JDBC variant; a missing key makes trim throw, the catch swallows it, and the
		// mask stays null for a retry.
		String idValue = null;
		if (theOutputCurrentTimestampMask == null)
		{
			try
			{
				theOutputCurrentTimestampMask =
					new String(getIdResourceValue("CurrentTimestampFormat.Load").trim());
			}
			catch (MissingResourceException mre)
			{
				mre.getMessage();
			}
			catch (Exception e)
			{
				e.getMessage();
			}
		}
		return formatCurrentTimestampWithMask(
											  timeStamp,
			theOutputCurrentTimestampMask);
	}

	/**
	 * Same as the load variant with the JDBC key; since the cache is shared, once either variant
	 * has set the mask the other reuses it.
	 */
	private String formatCurrentTimestampForJDBC(String timeStamp)
		throws Exception
	{
		String idValue = null;
		if (theOutputCurrentTimestampMask == null)
		{
			try
			{
				theOutputCurrentTimestampMask =
					new String(getIdResourceValue("CurrentTimestampFormat.JDBC").trim());
			}
			catch (MissingResourceException mre)
			{
				mre.getMessage();
			}
			catch (Exception e)
			{
				e.getMessage();
			}
		}
		return formatCurrentTimestampWithMask(
											  timeStamp,
			theOutputCurrentTimestampMask);
	}

	/**
	 * Empty input passes through; otherwise the formatter gets outMask and the cached input masks,
	 * and unlike the date and timestamp paths a formatting failure is rethrown instead of becoming
	 * null.
	 */
	private String formatCurrentTimestampWithMask(
												  String timeStamp,
												  String outMask)
		throws Exception
	{
		String returnTime = null;
		CurrentTimestampFormatter currentTimestampFormatter =	new CurrentTimestampFormatter();
		if (timeStamp.equals(""))
		{
			returnTime = new String(timeStamp);
		}
		else
		{
			currentTimestampFormatter.setOutputFormatMask(outMask);
			currentTimestampFormatter.setInputFormatMasks(
				getInputCurrentTimestampMasks());
			try
			{
				returnTime = currentTimestampFormatter.format(timeStamp);
			}
			catch (Exception e)
			{
				returnTime = null;
				throw e;
			}
		}
		return returnTime;
	}

	/**
	 * Fills the current-timestamp input list with both output masks, then
	 * InputCurrentTimestampFormat.1, .2 and so on until the first missing key. All keys come from
	 * the ID bundle only and each value is trimmed; a missing output mask key throws at trim and
	 * the catch leaves both output masks out.
	 */
	private void createInputCurrentTimestampMasks()
	{
		int nFormat = 0;
		theInputCurrentTimestampFormats = new Vector();
		try
		{
			String originalTimestampMask = null;
			String outputMask =
				new String(getIdResourceValue("CurrentTimestampFormat.Load").trim());
			originalTimestampMask =
				new String(getIdResourceValue("CurrentTimestampFormat.JDBC").trim());
			if (outputMask != null)
			{
				theInputCurrentTimestampFormats.addElement(outputMask);
			}
			if (originalTimestampMask != null)
			{
				theInputCurrentTimestampFormats.addElement(originalTimestampMask);
			}
		}
		catch (MissingResourceException mre)
		{
			mre.getMessage();
		}
		catch (Exception e)
		{
			e.getMessage();
		}

		boolean moreFormats = true;
		while (moreFormats)
		{
			nFormat++;
			Integer keyNumber = new Integer(nFormat);
			String inputCurrentTimestampMask = null;
			try
			{
				inputCurrentTimestampMask =	getIdResourceValue("InputCurrentTimestampFormat."	 + keyNumber.toString());
				if (inputCurrentTimestampMask != null)
				{
					inputCurrentTimestampMask =	new String(inputCurrentTimestampMask.trim());
				}
				else
				{
					moreFormats = false;
				}
			}
			catch (MissingResourceException mre)
			{
				inputCurrentTimestampMask = null;
				moreFormats = false;
			}
			catch (Exception e)
			{
				inputCurrentTimestampMask = null;
			}
			if (inputCurrentTimestampMask != null)
			{
				theInputCurrentTimestampFormats.addElement(inputCurrentTimestampMask);
			}
		}
	}

	/**
	 * Builds the list on the first call; later calls return the same cached vector.
	 */
	private Vector getInputCurrentTimestampMasks() throws Exception
	{
		if (theInputCurrentTimestampFormats == null)
		{
			createInputCurrentTimestampMasks();
		}
		return theInputCurrentTimestampFormats;
	}

	/**
	 * Reads the literal from the ID bundle once and caches it trimmed; a missing key makes trim
	 * throw NullPointerException, and the field stays null so the next call tries again.
	 */
	private String getCurrentTimestampLiteral()
	{
		if (theCurrentTimestampLiteral == null)
		{
			theCurrentTimestampLiteral =
				getIdResourceValue(theCurrentTimestampLiteralID).trim();
		}
		return theCurrentTimestampLiteral;
	}
}
