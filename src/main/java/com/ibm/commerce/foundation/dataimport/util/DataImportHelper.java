package com.ibm.commerce.foundation.dataimport.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.icu.text.NumberFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * Helper class to provide utility for Data Import Tool
 * 
 */
public class DataImportHelper {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	private static final String CLASSNAME = DataImportHelper.class.getName(); //get the class name
	
	private static final Logger LOGGER = LoggingHelper.getLogger(DataImportHelper.class); //get the logger
	
	private static final int MILLISECONDS_TO_SECOND = 1000;
	
	private static String osName = null;
	private static final String CMWSSCHEMA_TABLE_QUERY = "select readschema  from CMWSSCHEMA where workspace = ?";
	private static final String READ_SCHEMA = "readschema";

	/**
	 * This map is shared by every caller in the JVM and is not synchronized. Each put replaces any
	 * earlier value under the same name.
	 */
	private static Map<String, Object> imapParameters = new HashMap<String, Object>();
	
	public static void setParameter(String parameterName, Object parameterValue){
		imapParameters.put(parameterName, parameterValue);
	}
	
	public static String getDBType(){
		return (String)imapParameters.get("dbType");
	}
	
	/**
	 * This method is only used to get localized message with parameters from message resource bundle.
	 * 
	 * @param messageKey string of message key
	 * @param params message parameters
	 * @return string message read from properties
	 */
	public static String getLocalizedMessage(String messageKey, Object[] params) {
		final String METHODNAME = "getLocalizedMessage(String, Object[])";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{messageKey, params});
		}
		
		String message = null;
		// When the logger has no resource bundle, this returns null without formatting. The
		// formatting is ICU MessageFormat, so single quotes in the pattern act as escapes.
		ResourceBundle rb = LOGGER.getResourceBundle();
		if(rb != null){
			try{
				message = rb.getString(messageKey); //get string from message properties file
			}catch(MissingResourceException mre){
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "MissingResourceException: " + mre.getMessage());
				}
			}catch(Exception ex){
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
				}
			}
			
			//use MessageFormat to format the localized error message with parameters
			if(message != null){
				message = MessageFormat.format(message, params);
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, message);
		}
		return message;
	}
	
	/**
	 * This method is only used to get localized message with parameters from message resource bundle.
	 * 
	 * @param messageKey string of message key
	 * @param params message parameters
	 * @param defaultMessage the default message if cannot get message
	 * @return string message read from properties
	 */
	public static String getLocalizedMessage(String messageKey, Object[] params, String defaultMessage) {
		final String METHODNAME = "getLocalizedMessage(String, Object[], String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{messageKey, params});
		}
		
		String message = null;
		ResourceBundle rb = LOGGER.getResourceBundle();
		if(rb != null){
			try{
				message = rb.getString(messageKey); //get string from message properties file
			}catch(MissingResourceException mre){
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "MissingResourceException: " + mre.getMessage());
				}
			}catch(Exception ex){
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
				}
			}	
			
			// The default is used only when a bundle exists but the key lookup fails. With no
			// bundle, null is returned.
			if(message == null){
				message = defaultMessage;
			}
			
			//use MessageFormat to format the localized string with parameter values
			if(message != null){
				message = MessageFormat.format(message, params);
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, message);
		}
		return message;
	}
	
	/**
	 * This method is only used to get localized message without parameter from message resource bundle.
	 * 
	 * @param messageKey string of message key
	 * @return string message read from properties
	 */
	public static String getLocalizedMessage(String messageKey) {
		Object[] params = new Object[0];
		return getLocalizedMessage(messageKey, params);
	}
	
	/**
	 * This method is used to get localized message with parameters from message resource bundle.
	 * 
	 * @param messageKey string of message key
	 * @param params message parameters
	 * @param msgLogger the logger for the message
	 * @param defaultMessage the default message if cannot get message
	 * @return string message read from properties
	 */
	public static String getLocalizedMessage(String messageKey, Object[] params, Logger msgLogger, String defaultMessage) {
		final String METHODNAME = "getLocalizedMessage(String, Object[], Logger, String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{messageKey, params, defaultMessage});
		}
		
		String message = null;
		// A null logger or key skips the lookup and falls back to defaultMessage. The result is
		// null only if defaultMessage is null too.
		if(msgLogger != null && messageKey != null){
			ResourceBundle rb = msgLogger.getResourceBundle();
			if(rb != null){
				try{
					message = rb.getString(messageKey); //get string from message properties file
				}catch(MissingResourceException mre){
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "MissingResourceException: " + mre.getMessage());
					}
				}catch(Exception ex){
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
					}
				}
			}
		}
		
		if(message == null){
			message = defaultMessage;
		}
		
		//use MessageFormat to format the localized error message with parameters
		if(message != null){
			message = MessageFormat.format(message, params);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, message);
		}
		
		return message;
	}
	
	/**
	 * This method is used to convert milliseconds to seconds.
	 * 
	 * @param time in milliseconds
	 * @return time in seconds
	 */
	public static Float convertMillisecondsToSeconds(long time){
		final String METHODNAME = "convertMillisecondsToSeconds";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, time);
		}
		
		NumberFormat nf = com.ibm.icu.text.NumberFormat.getInstance();
		nf.setMinimumIntegerDigits(2);
		nf.setMinimumFractionDigits(3);
		// For example, 1500 ms gives 1.5 seconds. Float precision limits exactness for very large
		// times.
		Float fTime = new Float(time);
		Float seconds = fTime/MILLISECONDS_TO_SECOND;
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, seconds);
		}
		
		return seconds;
	}
	
	/**
	 * Returns the short name of the OS running the share 
	 *
	 * @return OS "Win", "Sun", "OS400", etc.
	 */
	public static String getOSName(){
		String strOS = DataImportHelper.osName;
		if(strOS == null)
			strOS = System.getProperty("os.name");
		// The match is case-insensitive. "Windows 10" gives "Win", "SunOS" gives "Sun", and any
		// name starting with "os" gives "OS400". Other names are returned unchanged.
		if(strOS.toLowerCase().startsWith("windows"))
			strOS = "Win";
		else if(strOS.toLowerCase().startsWith("sun"))
			strOS = "Sun";
		else if(strOS.toLowerCase().startsWith("os"))
			strOS = "OS400";
		return strOS;
	}
	
	/**
	 * Returns whether the running platform is AS/400
	 *
	 * @return true if the running platform is AS/400, else false
	 */
	public static boolean isOS400()
	{
		String strOS = DataImportHelper.osName;
		if(strOS == null) {
			strOS = DataImportHelper.getOSName();
		}
		
		// Both the raw "OS/400" spelling and the mapped "OS400" count.
		if(strOS.equals("OS/400"))
			return true;
		else if(strOS.equals("OS400"))
			return true;
		else
			return false;
	}
	
	/**
	 * This method prints all SQLException objects including nested SQLException
	 * objects.
	 * 
	 * @param ex
	 *            SQLExeption
	 */
	public static void printSQLException(SQLException ex) {
		final String METHODNAME = "printSQLException";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ex});
		}
		
		if (LOGGER.isLoggable(Level.WARNING)) {
			// Walks the whole getNextException chain; each element is logged as its own WARNING
			// entry.
			while (ex != null) {
				LOGGER.log(Level.WARNING, "SQL Exception: " + ex.getMessage() + ", SQL State: " + ex.getSQLState() + ", SQL Error code: " + ex.getErrorCode());
				ex = ex.getNextException();
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * This method is used to calculate the execution time.
	 * 
	 * @param startTime in milliseconds
	 * @return executionTime in milliseconds
	 */
	public static long calculateExecutionTime(long startTime){
		final String METHODNAME = "calculateExecutionTime";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, startTime);
		}
		
		long endTime = System.currentTimeMillis();
		// The result is negative if startTime lies in the future or the wall clock moved back.
		long totalTime = endTime - startTime;
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, totalTime);
		}
		return totalTime;
	}
	
	/**
	 * This method is used to split one string to separate strings with delimiter.
	 * @param sourceStr source string
	 * @param regex delimiter
	 * @return split strings
	 */
	public static List<String> splitString(String sourceStr, String regex){
		final String METHODNAME = "splitString(String, String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{sourceStr, regex});
		}
		List<String> splitedStrs = new ArrayList<String>();
		
		if(sourceStr != null && regex != null){
			// The delimiter is a regular expression, so characters such as "|" or "." need
			// escaping. Empty tokens are dropped before trimming, so a blank token such as " " is
			// kept as "". For example, "a, ,b" split on "," gives ["a", "", "b"].
			String[] tokens = sourceStr.split(regex);
			for(String token : tokens){
				if(token != null && token.length() > 0){
					if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "token: " + token);
					}
					splitedStrs.add(token.trim());
				}
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, splitedStrs);
		}
		return splitedStrs;
	}
	
	/**
	 * This method is used to print exception
	 * 
	 * @param logger	the logger
	 * @param e the exception
	 */
	public static void printException(Logger logger, Exception e){
		final String METHODNAME = "printException(Logger, Exception)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{logger, e});
		}
		
		// The given logger must not be null. The failure message is logged with the exception's
		// stack trace, then a second hint message follows.
		String message = DataImportHelper.getLocalizedMessage("_INFO_DI_BUILDINDEX_EXIT_FAILURE_UNRECOVERABLE_ERROR");
		logger.log(Level.INFO, message, e);
		message = DataImportHelper.getLocalizedMessage("_INFO_DI_BUILDINDEX_DEBUG_WARNING");
		logger.log(Level.INFO, message);
		
		if(LoggingHelper.isEntryExitTraceEnabled(logger)){
			logger.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * This method is used to get read schema from database in J2SE application.
	 * 
	 * @param iDBConnection	connection used to access database
	 * @param workspaceId current workspaceId 
	 * @return read schema name
	 * @throws SQLException if the query fails
	 */
	public static String getReadSchemaInJ2SE(Connection iDBConnection, String workspaceId) throws SQLException{
		final String METHODNAME = "getReadSchemaInJ2SE(Connection, String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{workspaceId});
		}
		
		PreparedStatement queryStmt = iDBConnection.prepareStatement(CMWSSCHEMA_TABLE_QUERY);
		queryStmt.setString(1, workspaceId);
		ResultSet queryRS = queryStmt.executeQuery();
		String readschema = null;
		// If several rows match, the last one wins. With no row, the result is null.
		while (queryRS.next()) {
			readschema = queryRS.getString(READ_SCHEMA);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "readschema: " + readschema);
			}
			if (readschema != null) {
				readschema = readschema.trim();
			}
		}
		queryStmt.close();
		// The commit ends the transaction opened by the read on this connection, so the connection
		// must not carry uncommitted work the caller still needs.
		iDBConnection.commit();
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, readschema);
		}
		return readschema;
	}
	
	
	/**
	 * This method is used to decide if the &quot;BuildIndex -Dactions&quot; contains &quot;P&quot; or not.
	 * 
	 * @param actions a set of actions from the BuildIndex parameter
	 * @return true if the actions contain &quot;P&quot;, else false
	 */
	public static boolean isPerformingSearchIndex(Set<String> actions){
		final String METHODNAME = "isPerformingSearchIndex(Set)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, actions);
		}
		
		boolean isPerforming = false;
		if(actions != null){
			// The check is case-sensitive: "p" does not count.
			if(actions.contains("P")){
				isPerforming = true;
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, isPerforming);
		}
		return isPerforming;
	}
	
	/**
	 * This method is used to decide if the &quot;BuildIndex -Dactions&quot; can run build index.
	 * 
	 * @param actions a set of actions from the BuildIndex parameter
	 * @return true/false
	 */
	public static boolean canRunBuildIndex(Set<String> actions){
		final String METHODNAME = "isPerformingSearchIndex(Set)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, actions);
		}
		
		boolean canBuild = false;
		if(actions != null){
			// True only for zero or exactly two actions. A null set gives false.
			if(actions.size() == 2 || actions.size() == 0){
				canBuild = true;
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, canBuild);
		}
		return canBuild;
	}
	
	/**
	 * Loads the properties from the given file.
	 * 
	 * @param propFileName the properties file name
	 * @return the loaded properties
	 * @throws DataImportApplicationException if the file does not exist
	 */
	public static Properties getPropertiesFromFile(String propFileName) throws DataImportApplicationException{
		final String METHODNAME = "getPropertiesFromFile(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, propFileName);
		}
		Properties props = new Properties();
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(propFileName);
			try {
				props.load(fis);
			} catch (IOException ex) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				// A read failure is reported as a system exception. Only a missing or unopenable
				// file becomes the application exception.
				throw new DataImportSystemException("CWFDIH0004", 
								new Object[] { propFileName, ex.getLocalizedMessage() }, CLASSNAME, METHODNAME, ex);
			}
		} catch (FileNotFoundException e) {
			throw new DataImportApplicationException(
					"_ERR_FILE_NOT_FOUND", new Object[] { propFileName}, CLASSNAME, METHODNAME);
		} finally {
			//close the input stream
			if(fis != null){
				try{
					fis.close();
				}catch(IOException e){
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "close file exception: " + e.getLocalizedMessage());
				}
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, props);
		}
		return props;
	}
	
	/**
	 * This method is used to get parameter value.
	 * 
	 * @param paraName parameter name
	 * @return the parameter value
	 */
	public static Object getParameterValue(String paraName){
		final String METHODNAME = "getParameterValue";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, paraName);
		}
		
		Object value = null;
		value = imapParameters.get(paraName);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, value);
		}
		return value;
	}
	
	/**
	 * This method is used to add parameter to property.
	 * 
	 * @param nvp string in format -DparameterName=parameterValue
	 * @param props the properties to add the parameter to
	 */
	public static void addParameter(String nvp, DataImportEnvironmentProperty props){
		final String METHODNAME = "addParameter(String, DataImportEnvironmentProperty)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{nvp});
		}
		
		String parameterName = null;
		String parameterValue = null;
		// check if the parameter has prefix "-D"
		if (nvp != null && nvp.startsWith("-D")) {
			// Looks like we have a system property that we should add to the
			// current properties
			int index = nvp.indexOf("=", 2);
			if (index < 0) {
				if(LOGGER.isLoggable(Level.WARNING)){
					LOGGER.log(Level.WARNING, "The parameter " + nvp+ " is not valid");
				}
			} else {
				parameterName = nvp.substring(2, index);
				parameterValue = nvp.substring(index + 1);
				// If the individual quoted the string, we don't want to
				// keep or use the quotes
				if(parameterValue.length() >= 2 && parameterValue.startsWith("\"") && parameterValue.endsWith("\"")){
					parameterValue = parameterValue.substring(1, parameterValue.length()-1);
				}
				// The parameter goes both into the class-wide static map, read later by
				// getParameterValue and getDBType, and into the given props. A repeated name
				// overwrites the earlier value in both.
				imapParameters.put(parameterName, parameterValue);
				props.addProperty(parameterName, parameterValue);
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{parameterName, parameterValue});
		}
	}
	
	/**
	 * This method is used to add parameter to property.
	 * 
	 * @param parameterName the parameter name
	 * @param parameterValue the parameter value
	 * @param props the properties to add the parameter to
	 */
	public static void addParameter(String parameterName, String parameterValue, DataImportEnvironmentProperty props){
		final String METHODNAME = "addParameter(String, String, DataImportEnvironmentProperty)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{parameterName, parameterValue, props});
		}
		
		if(parameterName != null && parameterValue != null && props != null){
			props.addProperty(parameterName, parameterValue);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{props});
		}
	}
	
	/**
	 * This method is used to get boolean parameter value.
	 * 
	 * @param parameterName parameter name
	 * @param props the properties to read from
	 * @param defaultValue the value used when the parameter is not available
	 * @return value
	 */
	public static Boolean getBooleanParameterValue(String parameterName, DataImportEnvironmentProperty props, Boolean defaultValue){
		final String METHODNAME = "getBooleanParameterValue(String parameterName, DataImportEnvironmentProperty props";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{parameterName, props, defaultValue});
		}
		
		Boolean parameterValue = defaultValue;
		if(parameterName != null && props != null){
			String value = (String) props.getProperty(parameterName);
			if(value != null){
				// Any value other than a case-insensitive "true" gives false, not the default.
				parameterValue = Boolean.valueOf(value);
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, parameterValue);
		}
		return parameterValue;
	}
	
	/**
	 * Update the logger levels in accordance with levels found in DataImportEnvironmentProperty
	 * 
	 * @param props the <code>DataImportEnvironmentProperty</code>, which contains loggers levels
	 */
	public static void updateLoggerLevel(DataImportEnvironmentProperty props) {
		final String METHODNAME = "updateLoggerLevel";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final String LEVEL_SUFFIX = ".level";		
		final String LEVEL_GLOBAL = "";
		final String LEVEL_CONSOLE_HANDLER = "ConsoleHandler";
		final String LEVEL_FILE_HANDLER = "FileHandler";
		ConsoleHandler consoleHandler = null;
		FileHandler fileHandler = null;

		if (props != null) {
			// Setup console handler and file handler (if we have)
			Logger globalLogger = Logger.getLogger(LEVEL_GLOBAL);
			if (globalLogger != null) {
				Handler[] handlers = globalLogger.getHandlers();
				if (handlers != null && handlers.length > 0) {
					for (int i = 0; i < handlers.length; ++i) {
						if (handlers[i] instanceof ConsoleHandler)
							consoleHandler = (ConsoleHandler) handlers[i];
						else if (handlers[i] instanceof FileHandler)
							fileHandler = (FileHandler) handlers[i];
					}
				}
			}

			// Apply the changed log file name/path
			fileHandler = updateFileHandler(fileHandler, props);
			
			// Process all parameters, find out parameters names ending with .level
			String[] allParameterNames = props.getAllPropertyNames();
			for (int i = 0; i < allParameterNames.length; ++i) {
				if (allParameterNames[i].endsWith(LEVEL_SUFFIX)) {
					String name = allParameterNames[i].substring(0, allParameterNames[i].length() - LEVEL_SUFFIX.length());
					String levelName = (String) props.getProperty(allParameterNames[i]);
					// Level names that cannot be parsed come back as null and are skipped without
					// notice.
					Level level = parseLevel(levelName);
					if (level != null) {
						// The empty name is the root logger, so a property named exactly ".level"
						// sets the root level.
						if (name.compareTo(LEVEL_GLOBAL) == 0) {
							if (globalLogger != null)
								globalLogger.setLevel(level);
						}
						else if (name.compareTo(LEVEL_CONSOLE_HANDLER) == 0) {
							if (consoleHandler != null)
								consoleHandler.setLevel(level);
						} else if (name.compareTo(LEVEL_FILE_HANDLER) == 0) {
							if (fileHandler != null)
								fileHandler.setLevel(level);
						} else {
							// Any other prefix is taken as a logger name. For example,
							// "com.foo.level=fine" sets logger "com.foo" to FINE. Logger.getLogger
							// creates the logger if it does not exist yet.
							Logger nameLogger = Logger.getLogger(name);
							if (nameLogger != null)
								nameLogger.setLevel(level);
						}
					}
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Update the log file path for default file handler using the <code>logFilePath</code> and
	 * <code>logFileNameSuffix</code> properties.
	 * 
	 * If <code>logFileNameSuffix</code> is set, it is appended to the file name (before its last dot) of the
	 * path given by <code>logFilePath</code>, or of the original log file when no <code>logFilePath</code> is set.
	 * 
	 * @param fileHandler the original file handler.
	 * @param props the custom properties
	 * @return the new created file handler or the original file handler.
	 */
	private static FileHandler updateFileHandler(FileHandler fileHandler, DataImportEnvironmentProperty props) {
		final String METHODNAME = "updateFileHandler";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, fileHandler);
		}
		
		final String PARAM_LOG_FILE_PATH = "logFilePath";
		final String PARAM_LOG_FILE_NAME_SUFFIX = "logFileNameSuffix";
				
		FileHandler newFileHandler = null;
		
		// Obtain the log file path
		String newLogFilePath = null;		
		String logFilePath = (String) props.getProperty(PARAM_LOG_FILE_PATH);
		// An empty logFilePath counts as unset.
		if (logFilePath != null && !logFilePath.isEmpty()) {
			newLogFilePath = logFilePath;
		}
		
		// Obtain the log file name suffix
		boolean bLogFileNameSuffix = false;
		String logFileNameSuffix = (String) props.getProperty(PARAM_LOG_FILE_NAME_SUFFIX);
		// The suffix counts as set even when it is empty; an empty suffix still adds "_" to the
		// name.
		if (logFileNameSuffix != null) {
			bLogFileNameSuffix = true;
		}
		
		if (bLogFileNameSuffix) {
			// Obtain original log file, if it is null (no log file path specified)
			if (newLogFilePath == null) {
				// The pattern is used as written, so placeholders such as %t or %g in it are not
				// expanded here.
				File originalLogFile = getOriginalLogFile();
				if (originalLogFile != null)
					newLogFilePath = originalLogFile.getAbsolutePath();
			}
			
			// Apply suffix to log file path
			if (newLogFilePath != null) {
				newLogFilePath = appendToFilePath(newLogFilePath, logFileNameSuffix);
			}
		}

		if (newLogFilePath != null) {
			/*
			 * Having a new log file path. Create a new file handler and apply 
			 * encoding, error manager, filter, formatter, and level from the 
			 * original file handler.
			 */
			try {
				Logger globalLogger = Logger.getLogger("");
				// The new handler takes the settings of the old one, replaces it on the root
				// logger, and becomes the handler this method returns. If creation throws
				// IOException, the original handler stays attached and is returned.
				newFileHandler = new FileHandler(newLogFilePath);					
				if (fileHandler != null) {
					newFileHandler.setEncoding(fileHandler.getEncoding());					
					newFileHandler.setErrorManager(fileHandler.getErrorManager());
					newFileHandler.setFilter(fileHandler.getFilter());
					newFileHandler.setFormatter(fileHandler.getFormatter());
					newFileHandler.setLevel(fileHandler.getLevel());
					if (globalLogger != null)
						globalLogger.removeHandler(fileHandler);
				}
				if (globalLogger != null)
					globalLogger.addHandler(newFileHandler);				
			} catch (IOException ex) {
				if(LOGGER.isLoggable(Level.WARNING)){
					LOGGER.log(Level.WARNING, "There was a problem to create the log file: " + 
							newLogFilePath + ". The error was: " + ex.getMessage() + ". The custom log file path will be ignored.");
				}		
			}										
		}

		// In any event we must return either the original fileHandler or the new one
		if (newFileHandler == null)
			newFileHandler = fileHandler;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, newFileHandler);
		}
		
		return newFileHandler;
	}
	
	/**
	 * Add <code>suffix</code> to the <code>logFilePath</code>
	 * 
	 * @param filePath the log file path
	 * @param suffix the suffix string
	 * @return the new file path
	 */
	public static String appendToFilePath(String filePath, String suffix) {
		final String METHODNAME = "appendToFilePath(String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {filePath, suffix} );
		}
		
		// The suffix goes before the last dot of the file name only. For example, "logs/app.log"
		// with "x" gives "<abs>/logs/app_x.log", "app" gives "app_x", and ".log" (dot at 0) gives
		// "_x.log". The result is always an absolute path.
		File logFile = new File(filePath);
		File parentDir = logFile.getParentFile();
		String fileName = logFile.getName();		
		int dotIndex = fileName.lastIndexOf(".");
		if (dotIndex >= 0) {
			StringBuffer sb = new StringBuffer();
			sb.append(fileName.substring(0, dotIndex));
			sb.append("_");
			sb.append(suffix);
			sb.append(fileName.substring(dotIndex));
			fileName = sb.toString();
		} else {
			StringBuffer sb = new StringBuffer();
			sb.append(fileName);
			sb.append("_");
			sb.append(suffix);
			fileName = sb.toString();
		}
		
		File newLogFile = new File(parentDir, fileName);	
		String newLogFilePath = newLogFile.getAbsolutePath(); 

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, newLogFilePath);
		}
				
		return newLogFilePath;
	}		
	
	/**
	 * Parse a string for a log level
	 *  
	 * @param levelName the log level's name
	 * @return a level object from a string, or null if the string cannot be parsed
	 */
	private static Level parseLevel(String levelName) {
		final String METHODNAME = "updateLoggerLevel";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, levelName);
		}
		
		Level level = null;
		try {
			if (levelName != null) 
				level = Level.parse(levelName.toUpperCase(Locale.ENGLISH));
		} catch (IllegalArgumentException ex) {
			level = null;
		}
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, level);
		}	
		return level;
	}
	
	/**
	 * Get the log file, which is referenced by the value of the property
	 * "java.util.logging.FileHandler.pattern" of the default logging configuration file
	 * 
	 * @return <code>File</code> object of the default log file. null, if there is no such property. 
	 */
	private static File getOriginalLogFile() {
		final String METHODNAME = "getOriginalLogFile";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}		
		
		final String PROPERTY_FILE_HANDLER_PATTERN = "java.util.logging.FileHandler.pattern";
		File originalLogFile = null;
		
		LogManager logManager = LogManager.getLogManager();
		String pattern = logManager.getProperty(PROPERTY_FILE_HANDLER_PATTERN);
		if (pattern != null)
			originalLogFile = new File(pattern);		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, originalLogFile);
		}
		
		return originalLogFile;
	}
}
