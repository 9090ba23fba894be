/*
 * Runs the SEO URL load from the command line. It reads the store, catalog, shared-URL language
 * and two configuration file paths, takes an optional database password from a password file, and
 * builds connection properties from the first DB element of the server XML. It opens a connection
 * through the DBManager singleton and confirms that the store and master catalog exist. It then
 * runs one SEOURLLoader once for each loading configuration from SEOServiceHelper, after
 * parseLoadingParameters has read the component XML. Any failure becomes either a ready message or
 * a resource-bundle key, and the process ends with exit code 0 or 1.
 */
package com.ibm.commerce.seo.loader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.util.PropertyFileHelper;
import com.ibm.commerce.infrastructure.facade.server.commands.SEOServiceHelper;
import com.ibm.commerce.util.nc_crypt;
import com.ibm.icu.text.MessageFormat;

import java.io.File;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This is a loading tool for search engine optimization urls It is launched
 * from command line
 */
public class SEOURLLoaderMain {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SEOURLLoaderMain.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLLoaderMain.class);
	
	//Command line arguments
	public static final String CLI_PASSWORD_FILE = "-passwordFile=";
	
	/**
	 * Platform line separator, used in the usage text and passed as a parameter with the exit-code
	 * message.
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	private static final String XSD_DIR = "xsd";
	private static final String EMPTY = "";
	private static final String LOCALHOST = "localhost";
	/**
	 * Port used when the DB element has no DBServerPort value.
	 */
	private static final String ZERO = "0";
	/**
	 * DBMSName value that switches the connection to derby and takes its credentials from the
	 * server XML instead of the command line.
	 */
	private static final String DB_TYPE_DB2J = "DB2J";
	/**
	 * These are the only two codes that main passes to System.exit and logExitCode.
	 */
	private static final int EXIT_SUCCESS = 0;
	private static final int EXIT_FAILURE_UNRECOVERABLE_ERROR = 1;	
	
	private static final String CONST_NEW_LINE_CHAR = "\n";

	// SQL
	private static final String SELECT_FIND_STORE   = "select  STOREENT_ID  from  STOREENT where  STOREENT_ID=?";
	/**
	 * Only rows flagged as master catalog match, and the query is bound to the catalog id alone.
	 */
	private static final String SELECT_FIND_CATALOG = "select CATALOG_ID  from  STORECAT  where  MASTERCATALOG='1' and CATALOG_ID=?";
	
	/**
	 * Logged when fewer than five arguments are given; the bracketed values are the optional
	 * positions 5 to 7 of the argument array.
	 */
	private static String usage =  "A mandatory parameter is missing" + LINE_SEPARATOR
								  + "Usage:   com.ibm.commerce.seo.loader.SEOURLLoaderMain   "
								  + "store_id  catalog_id  language_for_shared_url_keyword   WC_Server_Config  WC_Component_Config  "
								  + "[Database_User  Database_Password cateEntry_Keyword]" + LINE_SEPARATOR
								  + "Sample:  com.ibm.commerce.seo.loader.SEOURLLoaderMain  10101  10101  -1  ./WC/xml/config/wc-server.xml  "
								  + "./WC/xml/config/com.ibm.commerce.infrastructure-fep/wc-admin-component.xml";

	/**
	 * Element names in the server configuration XML; only DB is read by parseDBAttributes.
	 */
	private static final String ELE_DB = "DB";
	private static final String ELE_WEBSPHERE = "Websphere";

	/**
	 * Attribute names read from the DB element; each one feeds one key of the map given to
	 * DBManager.
	 */
	private static final String ATTR_DB_HOST = "DBHost";
	private static final String ATTR_DB_SERVER_PORT = "DBServerPort";
	private static final String ATTR_DB_TYPE = "DBMSName";
	private static final String ATTR_DB_NAME = "name";
	private static final String ATTR_WS_JDBC_DRIVER_LOC = "JDBCDriverLocation";
	private static final String ATTR_WC_JDBC_DRIVER_TYPE = "JDBCDriverType";
	private static final String ATTR_DB_USERID = "DBUserID";
	private static final String ATTR_DB_USER_PWD = "DBUserPwd";

	public static void main(String arg[]) {
		final String METHODNAME = "main";
		// Stays at success unless errorMsg or errorMsgKey is set by the end of main.
		int iEntireLoadExitCode = EXIT_SUCCESS;
		
		// Entry trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Entry : Validating arguments");
		// There are two error channels: errorMsg holds finished text, and errorMsgKey holds a
		// bundle key that is resolved only at the end; errorMsg takes priority.
		String errorMsg = null;
		String errorMsgKey = null;
		long start = System.currentTimeMillis();
		// Begin performance log(trace scope)
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Start at " + start);
		}
	
		// Returns without logExitCode or System.exit, so no exit-code message is logged for a
		// missing argument.
		if (arg.length < 5) {
			LOGGER.log(Level.SEVERE,usage);
			return;
		}
		String storeId = arg[0];
		String catalogId = arg[1];
		String shareLang = arg[2];
		String wcServer = arg[3];
		String wcComponent = arg[4];
		String istrDBUser = null, istrDBUserPwd = null;
		// User and password are read only when both positions are present; with exactly six
		// arguments, arg[5] is ignored and the values from the server XML path are used.
		if(arg.length >= 7){
			istrDBUser = arg[5];
			istrDBUserPwd = arg[6];
			
			// If the -passwordFile flag has been specified
			if(istrDBUserPwd != null && istrDBUserPwd.startsWith(CLI_PASSWORD_FILE)){
				// Extract the password file name from the argument
				String passwordFileName = istrDBUserPwd.substring(CLI_PASSWORD_FILE.length());
				// If a password file name has been specified
				if(passwordFileName != null){
					// Extract the password from the file
					PropertyFileHelper pwdFileHelper;
					try {
						// If the helper throws, istrDBUserPwd still holds the raw
						// "-passwordFile=..." text, so the empty check below does not fire and the
						// exception message remains the error.
						pwdFileHelper = new PropertyFileHelper(passwordFileName);
						istrDBUserPwd = pwdFileHelper.getDecryptedValue("dbUserPassword");
					} catch (FoundationApplicationException e) {
						errorMsg = e.getMessage();
					}
					// If a password could not be extracted from the password file
					if(istrDBUserPwd == null || istrDBUserPwd.length() == 0){
						// Report the missing password
						errorMsg = new DataImportApplicationException("_ERR_PASSWORD_IN_FILE",
								new Object[] { "dbUserPassword", passwordFileName }, CLASSNAME, METHODNAME).getMessage();
					}
					else if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"Successfully read db password from " + passwordFileName);
					}
				}
			}
		}
		// A password-file error skips the whole load and goes straight to the failure exit.
		if(errorMsg == null){
			String catEntryKeywords = null;
			// The optional eighth argument is passed unchanged to every process call.
			if(arg.length >= 8){
				catEntryKeywords = arg[7]; 
			}
			System.setProperty("j2se",Boolean.TRUE.toString());
			// The password is left out of this log line; only the user is shown.
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Command line argument set to :\n\n" +
					"StoreId= " + storeId + "\n" +
					"catalogId= " + catalogId + "\n" +
					"shareLang= " + shareLang + "\n" +
					"wcServer= " + wcServer + "\n" +
					"wcComponent= " + wcComponent + "\n" +
					"istrDBUser= " + istrDBUser + "\n" +
					"catEntryKeywords= " + catEntryKeywords);
	
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "MAIN_START");
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Start at " + start);
	
			DBManager iDBManager = null;
			Map<String, String> dbProperties = null;
			File fileServerXML = new File(wcServer);
			File fileComponentXML = new File(wcComponent);
	
			// The server file is checked first, so when both files are missing the key reports the
			// server configuration.
			if (!fileServerXML.exists()) {
				errorMsgKey = "ERR_CANNOT_DETERMINE_WC_SERVER_CONFIG_XML_FILE";
			} else if (!fileComponentXML.exists()) {
				errorMsgKey = "ERR_CANNOT_DETERMINE_WC_COMPONENT_CONFIG_XML_FILE";
			} else {
				try {
					// Component parameters are parsed before DB attributes; an exception from
					// either call sets the parse key and clears dbProperties, so no connection is
					// attempted.
					SEOServiceHelper.parseLoadingParameters(fileComponentXML);
					dbProperties = parseDBAttributes(fileServerXML, istrDBUser, istrDBUserPwd);
				} catch (Exception e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage());
					LOGGER.throwing(CLASSNAME, METHODNAME, e);
					errorMsgKey = "ERR_CONFIG_XML_VALIDATION_PARSE_EXCEPTION";
					dbProperties = null;
				}
	
				DBConnection iDBConnection = null;
				// parseDBAttributes returns an empty map rather than null when the file has no DB
				// element, so a connection is still attempted in that case.
				if (dbProperties != null) {
					try {
						if (dbProperties != null) {
							// Properties must be set on the singleton before the target connection
							// is fetched from that same instance.
							iDBManager = DBManager.getInstance();
							iDBManager.setTargetDatabaseProperties(dbProperties);
							iDBConnection = DBManager.getInstance().getTargetDatabaseConnection();
						}
	
					} catch (DataLoadException e) {
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage());
						LOGGER.throwing(CLASSNAME, METHODNAME, e);
						errorMsgKey = "ERR_DATA_LOADER_CONNECTION_EXCEPTION";
						iDBConnection = null;
					}
				}
	
				// A null connection means an error key is already set, so validation and loading
				// are skipped.
				if (iDBConnection != null) {
					try {
						LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Got database connection.");
						if(!isValidStoreAndCatalogId(storeId,catalogId,iDBConnection)){
							// An unknown store or catalog ends the load as a failure, with its exit code.
							errorMsgKey = "ERR_INVALID_STORE_OR_CATALOG";
						} else {
							LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "StoreId and CatalogId are validated.");
							// One loader serves every configuration; each configuration string is
							// trimmed, so " cfg " is passed as "cfg".
							SEOURLLoader loader = new SEOURLLoader(iDBConnection);
							String loadingSEOConfig[] = SEOServiceHelper.getLoadingSEOConfigs();
							for (String loadingConfig : loadingSEOConfig) {
								LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Call loader process");
								loader.process(storeId, catalogId, shareLang, catEntryKeywords, loadingConfig.trim());
							}
						}
					} catch (Exception e) {
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage());
						LOGGER.throwing(CLASSNAME, METHODNAME, e);
						errorMsgKey = "ERR_PROCESS_EXCEPTION";
					}
				}
			}   
		} // errorMsg == null
		
		if (errorMsg == null && errorMsgKey == null) {
			logExitCode(EXIT_SUCCESS);	
			iEntireLoadExitCode = EXIT_SUCCESS;
		} else {
			String msg = errorMsg;			
			// The key is looked up only when no finished message exists; getLocalizedMessage may
			// return null, and that null is logged as is.
			if (msg == null && errorMsgKey != null) {
				msg = getLocalizedMessage(errorMsgKey,new Object[]{});
			}			
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, msg);	
			logExitCode(EXIT_FAILURE_UNRECOVERABLE_ERROR);				
			iEntireLoadExitCode = EXIT_FAILURE_UNRECOVERABLE_ERROR;
		}		
		long end = System.currentTimeMillis();
		// Elapsed time uses integer division, so 2500 ms is logged as 2 seconds.
		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "End at " + end + "  use " + (end - start) / 1000 + "seconds");
		LOGGER.exiting(CLASSNAME, METHODNAME);
		// Exit with the load result code
		System.exit(iEntireLoadExitCode);
	}
	
	/**
	 * Logs the given exit code together with its localized message.
	 * @param exitCode One of the exit codes defined in this class
	 */
	private static void logExitCode(int exitCode){
		String METHODNAME = "logAndExit";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		// Log the exit code
		String message = null;
		Object params[] = new Object[] {};
		// Maps the exit code to a bundle key; an unknown code gets the success message.
		switch (exitCode) {
		// There were no unrecoverable errors
		case EXIT_SUCCESS:
			message = getLocalizedMessage("MAIN_EXIT_SUCCESS", params);
			break;
	
			// There was an unrecoverable error
		case EXIT_FAILURE_UNRECOVERABLE_ERROR:
			message = getLocalizedMessage("MAIN_EXIT_FAILURE_UNRECOVERABLE_ERROR", params);
			break;
	
		default:
			// There were no unrecoverable errors
			message = getLocalizedMessage("MAIN_EXIT_SUCCESS", params);
			break;
		}
	
		// The MAIN_EXIT_CODE key is logged as the message with these parameters, leaving its
		// lookup and formatting to the logger's formatter.
		params = new Object[] { exitCode, LINE_SEPARATOR, message };
		LOGGER.logp(Level.INFO, CLASSNAME, "logAndExit", "MAIN_EXIT_CODE", params);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	
	/**
	 * Retrieves the localized message for the given error key (from the
	 * Resource Bundle). Returns null if the Resource Bundle is not available
	 * or the given error key is missing from it.
	 * 
	 * @param messageKey
	 *            String
	 * @param params
	 *            Object[]
	 * @return String
	 */
	public static String getLocalizedMessage(String messageKey, Object[] params) {
		final String METHODNAME = "getLocalizedMessage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { messageKey, params });
		}
	
		// Lookup the specified message in the Resource Bundle
		String message = null;
		// The bundle comes from the logger; without one, the method returns null and no lookup
		// happens.
		ResourceBundle rb = LOGGER.getResourceBundle();
		if (rb != null) {
			try {
				// A missing key or an unreadable bundle is logged as SEVERE and leaves message
				// null instead of throwing.
				message = rb.getString(messageKey);
			} catch (MissingResourceException mre) { // Specified messageKey not
				// found in Resource Bundle
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "MissingResourceException: "
						+ mre.getMessage());
			} catch (Exception ex) { // The Resource Bundle could not be
				// accessed
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
			}
	
			if (message != null) {
				// Fill in the parameters with ICU's MessageFormat
				message = MessageFormat.format(message, params);
			}
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, message);
		}
	
		return message;
	}
	
	/**
	 * Parses the database connection attributes from the first "DB" element
	 * in the given server configuration file
	 * 
	 * @param configFile
	 * @param dbUser
	 * @param dbUserPwd
	 * @return the database properties
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	private static Map<String, String> parseDBAttributes(File configFile, String dbUser, String dbUserPwd)
	throws ParserConfigurationException, SAXException, IOException {
		String METHODNAME = "parseDBAttributes(Document, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Map<String, String> dbProperties = new HashMap<String, String>();
	
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		// Validation, external entities and external DTD loading are turned off, so the parse
		// reads only the given file.
		documentBuilderFactory.setValidating(false);
		// Do not resolve external entities or DTDs
		documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		documentBuilderFactory.setExpandEntityReferences(false);
		DocumentBuilder parser = documentBuilderFactory.newDocumentBuilder();
	
		Document document = parser.parse(configFile);
		// All DB elements are returned in document order; only the first is used, and with none
		// the map stays empty.
		NodeList elements = document.getElementsByTagName(ELE_DB);
	
		if (elements != null && elements.getLength() > 0) {
			Element dbElement = (Element) elements.item(0);
			// The DOM getAttribute returns an empty string for a missing attribute, which the
			// length checks catch: no DBHost gives "localhost" and no DBServerPort gives "0".
			String dbHost = dbElement.getAttribute(ATTR_DB_HOST);
			if (dbHost == null || dbHost.length() == 0) {
				dbHost = LOCALHOST;
			}
			dbProperties.put("server", dbHost);
	
			String dbServerPort = dbElement.getAttribute(ATTR_DB_SERVER_PORT);
			if (dbServerPort == null || dbServerPort.length() == 0) {
				dbServerPort = ZERO;
			}
			dbProperties.put("port", dbServerPort);
	
			// The DBUserID attribute supplies the schema, and for derby it also supplies the user.
			String dbSchemaName = dbElement.getAttribute(ATTR_DB_USERID);
			if (dbSchemaName == null) {
				dbSchemaName = "";
			}
			dbProperties.put("schema", dbSchemaName);
			
	
			String dbType = dbElement.getAttribute(ATTR_DB_TYPE);
			if (dbType == null) {
				// For DB2J, the type becomes derby, and the user and password from the command
				// line are replaced by the schema name and the DBUserPwd attribute passed through
				// nc_crypt.decrypt.
				dbType = EMPTY;
			} else if (dbType.equals(DB_TYPE_DB2J)) {
				// Embedded Derby: connect as the schema user with the
				// decrypted password from the configuration
				dbType = "derby";
				dbUser = dbSchemaName;
				String istrDBUserPwd = dbElement.getAttribute(ATTR_DB_USER_PWD);
				dbUserPwd = nc_crypt.decrypt(istrDBUserPwd, null);
			}
	
			dbProperties.put("type", dbType);
	
			// Null user and password are stored as empty strings, so every key is present whenever
			// a DB element exists.
			if (dbUser == null) {
				dbUser = "";
			}
			
			dbProperties.put("user", dbUser);
	
			if (dbUserPwd == null) {
				dbUserPwd = "";
			}
	
			dbProperties.put("password", dbUserPwd);
			// The password put in the map is flagged as not encrypted.
			dbProperties.put("passwordEncrypted", Boolean.FALSE.toString());
	
			String dbName = dbElement.getAttribute(ATTR_DB_NAME);
			if (dbName == null) {
				dbName = "";
			}
			dbProperties.put("name", dbName);
			// The password is masked in this trace line; the other connection values are logged in
			// full.
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "| db user:|" + dbUser + "| db password:|" + "********"
	
			+ "| db host:|" + dbHost + "| db port:|" + dbServerPort + "| db name:|" + dbName + "| db type:|" + dbType	+ "| db schema name:|" + dbSchemaName);
	
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return dbProperties;
	}
	
	private static boolean isValidStoreAndCatalogId(String storeId,String catalogId,DBConnection iDBConnection) throws SQLException
	{
		final String METHODNAME = "isValidStoreAndCatalogId";
		boolean isValidStoreAndCatalogId = false;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId });
		}
		// Checks the store first; the catalog query runs only when the store query returns a row,
		// and the result is true only when both return a row.
		PreparedStatement stmt = iDBConnection.getConnection().prepareStatement(SELECT_FIND_STORE);
		// Ids are trimmed before parsing, so " 10101 " binds as 10101; a non-numeric id throws
		// NumberFormatException to the caller.
		stmt.setLong(1, Long.parseLong(storeId.trim()));
		ResultSet rs =  stmt.executeQuery();
		if(rs != null && rs.next() )
		{
		    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Provided storeId is valid, validating the catalogId.");
		    // The statement and result variables are reused for the catalog query.
		    stmt = iDBConnection.getConnection().prepareStatement(SELECT_FIND_CATALOG);
		    stmt.setLong(1, Long.parseLong(catalogId.trim()));
		    rs =  stmt.executeQuery();
		    if(rs != null && rs.next() )
		    {
		        LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Provided catalogId is valid.");
		        isValidStoreAndCatalogId = true;
		    }
		    else
		    {
		        LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "CatalogId is not valid. Please provide a valid catalogId.");
		    }
		}
		else
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "StoreID is not valid. Please provide a valid storeId.");
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isValidStoreAndCatalogId));
		}
		
		return isValidStoreAndCatalogId;
	}
}
