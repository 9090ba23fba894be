/*
 * Runs a command-line load of SEO URL data for one store and catalog. It reads the database
 * password directly or from a password file, then parses the component config for loading
 * parameters and the server config for database properties. Next it connects through the shared
 * DBManager, checks that the store exists, and calls SEOURLLoader.process once per configured
 * loading entry. Each stage runs only when earlier stages left errorMsg and errorMsgKey null and
 * produced the values it needs. At the end, main turns any error into a localized message, logs an
 * exit code and passes that code to System.exit.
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
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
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
 * Holds only static members, and every method is reached from main.
 */
public class SEOURLLoaderMain {
	private static final String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";
	private final static String CLASSNAME = SEOURLLoaderMain.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(SEOURLLoaderMain.class);	
	/**
	 * When the seventh argument starts with this prefix, the rest is treated as a property file
	 * name, so -passwordFile=db.props names db.props.
	 */
	public static final String CLI_PASSWORD_FILE = "-passwordFile=";
	private final static String LINE_SEPARATOR = System.getProperty("line.separator");
	private static final String XSD_DIR = "xsd";
	private static final String EMPTY = "";
	private static final String LOCALHOST = "localhost";
	private static final String ZERO = "0";
	private static final String DB_TYPE_DB2J = "DB2J";
	private static final int EXIT_SUCCESS = 0;
	private static final int EXIT_FAILURE_UNRECOVERABLE_ERROR = 1;
	private static final String CONST_NEW_LINE_CHAR = "\n";
	/**
	 * Used for the start and end timestamps that main logs.
	 */
	private static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd hh:mm:ss:SSS z";

	/**
	 * String.format in isValidStore puts the store id text in place of %s, and any row returned
	 * means the store exists.
	 */
	private static final String SELECT_FIND_STORE = "select  STOREENT_ID  from  STOREENT where  STOREENT_ID=%s";

	/**
	 * Logged at SEVERE when fewer than five arguments are given; the bracketed trailing arguments
	 * are optional.
	 */
	private static String usage = "A mandatory parameter is missing"+ LINE_SEPARATOR+ "Usage:   com.ibm.commerce.seo.loader.SEOURLLoaderMain   "+
			"store_id  catalog_id  language_for_shared_url_keyword   WC_Server_Config  WC_Component_Config  [Database_User  Database_Password cateEntry_Keyword]"
			+LINE_SEPARATOR+ "Sample:  com.ibm.commerce.seo.loader.SEOURLLoaderMain  10101  10101  -1  ./WC/xml/config/wc-server.xml  ./WC/xml/config/com.ibm.commerce.infrastructure-fep/wc-admin-component.xml";

	/**
	 * Element and attribute names read from the server config by parseDBAttributes, which uses
	 * only the first DB element.
	 */
	private static final String ELE_DB = "DB";
	private static final String ELE_WEBSPHERE = "Websphere";
	private static final String ATTR_DB_HOST = "DBHost";
	private static final String ATTR_DB_SERVER_PORT = "DBServerPort";
	private static final String ATTR_DB_TYPE = "DBMSName";
	private static final String ATTR_DB_NAME = "name";
	private static final String ATTR_WS_JDBC_DRIVER_LOC = "JDBCDriverLocation";
	private static final String ATTR_WC_JDBC_DRIVER_TYPE = "JDBCDriverType";
	private static final String ATTR_DB_USERID = "DBUserID";
	private static final String ATTR_DB_USER_PWD = "DBUserPwd";	
	/*********************************************************************************
	 * Main method that is the entry point. 
	 *********************************************************************************/
	public static void main(String[] args) {	 
		final String METHODNAME = "main";
		// Exit code of the whole load
		int iEntireLoadExitCode=EXIT_SUCCESS; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "main");
    }
		/* get the system time */
		String errorMsg = null;
		// errorMsg holds ready text and errorMsgKey holds a bundle key that is resolved only at
		// the end; either one being non-null makes the run a failure and skips the later stages.
		String errorMsgKey = null;
		long start = System.currentTimeMillis();
		final DateFormat dateFormat = new SimpleDateFormat(DEFAULT_DATE_PATTERN);	
		
		LOGGER.logp(Level.INFO, CLASSNAME, "main", "MAIN_START");
		LOGGER.logp(Level.INFO, CLASSNAME, "main", "MAIN_STARTED_TIME", new String[] {dateFormat.format(start)});
		/* Enforce minumum inputs */
		if (args.length < 5) {
			// Fewer than five arguments return here, before the exit-code logging and System.exit
			// at the end of main.
			LOGGER.log(Level.SEVERE, usage);
			return;
		}
		/* assign the parameters for command prompt */
		String storeId = args[0]; 		/* Accept param 1 - Store ID */
		String catalogId = args[1]; 	/* Accept catalog ID */
		String shareLang = args[2];		/* Accept share language */
		String wcServer = args[3];		/* Accept WC Server config file */
		String wcComponent = args[4];	/* Accept WC Component config file */

		String istrDBUser = null;
		String istrDBUserPwd = null;
		// User and password are taken only when both are present; with six arguments both stay
		// null, and parseDBAttributes then stores empty strings unless the DB type is DB2J.
		if(args.length >=7){
			istrDBUser = args[5];		/* Accept target DB User */
			istrDBUserPwd = args[6];	/* Accept     target DB User's Password */
			if(istrDBUserPwd!= null && istrDBUserPwd.startsWith(CLI_PASSWORD_FILE)){
				String passwordFileName = istrDBUserPwd.substring(CLI_PASSWORD_FILE.length());
				if(passwordFileName != null){
					try{
						PropertyFileHelper pwdFileHelper = new PropertyFileHelper(passwordFileName);
						// The decrypted value of key dbUserPassword replaces the prefixed
						// argument; if the helper throws, errorMsg comes from the exception and
						// istrDBUserPwd still holds the prefixed argument text.
						istrDBUserPwd = pwdFileHelper.getDecryptedValue("dbUserPassword");
					} catch (FoundationApplicationException fae){		           
						errorMsg = fae.getMessage();
					}
					// A null or empty password becomes the password-file error message, which
					// skips all loading and ends with the failure exit code.
					if (istrDBUserPwd == null || istrDBUserPwd.length() == 0) {
						errorMsg = new DataImportApplicationException("_ERR_PASSWORD_IN_FILE", new Object[]{"dbUserPassword", passwordFileName}, CLASSNAME, "main" ).getMessage();
					}
					else{
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "main", new StringBuilder().append("Successfully read db password from ").append(passwordFileName).toString());
						}
					}
				}
			}
		}
		// Everything below runs only when the password step recorded no error.
		if(errorMsg ==null){
			String catEntryKeywords = null;
			if(args.length >= 8) {
				catEntryKeywords = args[7];		/* Accept the catalog entry keywords */
			}
			System.setProperty("j2se", Boolean.TRUE.toString()); //set the j2se property to true
			BigInteger bigCatalogId;

			// The password is left out of this logged listing.
			String argumentStr="\nStoreId="+storeId+"\n"+
			"catalogId="+catalogId+"\n"+
			"shareLang="+shareLang+"\n"+
			"wcServer="+wcServer+"\n"+
			"wcComponent="+wcComponent+"\n"+
			"istrDBUser="+istrDBUser + "\n" +
			"catEntryKeywords=" + catEntryKeywords;


			LOGGER.logp(Level.INFO, CLASSNAME, "main", "MAIN_ARGUMENTS", new String[] {argumentStr});

			/* Check WC Server file */
			File fileServerXML = new File(wcServer); 
			File fileComponentXML = new File(wcComponent); 
			// The server file is checked first, so when both files are missing only the server
			// error key is reported.
			if (!fileServerXML.exists()) {

				errorMsgKey = "ERR_CANNOT_DETERMINE_WC_SERVER_CONFIG_XML_FILE";

			} else if (!fileComponentXML.exists()) {

				errorMsgKey = "ERR_CANNOT_DETERMINE_WC_COMPONENT_CONFIG_XML_FILE";

			} else {
				Map<String, String> dbProperties = null;;
				// Parse wc-component.xml for the SEO loading parameters
				// Parse wc-server.xml to retrieve the db configuration
				// If command line db user is supplied, use it as db user.
				try {
					// Called before getLoadingSEOConfigs in the loop below; an exception here or
					// from parseDBAttributes sets the parse error key and nulls dbProperties,
					// which skips connecting.
					SEOServiceHelper.parseLoadingParameters(fileComponentXML);

					// When the server XML has no DB element, an empty map is returned and still
					// used to configure the connection.
					dbProperties = parseDBAttributes(fileServerXML, istrDBUser, istrDBUserPwd);

				} catch (Exception e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, "main", e.getMessage());
					LOGGER.throwing(CLASSNAME, "main", e);
					errorMsgKey = "ERR_CONFIG_XML_VALIDATION_PARSE_EXCEPTION";
					dbProperties = null;
				}
				//	Connect to the database.
				DBConnection iDBConnection = null;
				if (dbProperties != null) {
					try {
						if (dbProperties != null) {
							// Target properties are set on the shared DBManager instance before
							// the connection is requested from that same instance.
							DBManager.getInstance().setTargetDatabaseProperties(dbProperties);
							LOGGER.logp(Level.INFO, CLASSNAME, "main", "MAIN_DB_CONNECTION", new String[] {dbProperties.get("type"), dbProperties.get("name")});
							iDBConnection = DBManager.getInstance().getTargetDatabaseConnection();
						}
					} catch ( DataLoadException e ) {

						LOGGER.logp(Level.SEVERE, CLASSNAME, "main", e.getMessage());
						LOGGER.throwing(CLASSNAME, "main", e);
						// A failed connection leaves iDBConnection null, so the store check and
						// loading are skipped.
						errorMsgKey = "ERR_DATA_LOADER_CONNECTION_EXCEPTION";
						iDBConnection = null;
					}

				}
				if (iDBConnection != null) {
					try {	

						/* Initialize the loader now */
						//check if the specified store exists in db.		
						if(!isValidStore(storeId,iDBConnection)){
							// An unknown or non-numeric store id maps to the generic process
							// error; isValidStore has already logged the specific cause.
							errorMsgKey = "ERR_PROCESS_EXCEPTION";
						}else {	

							//check if valid catalogId is specified catalogId
							if(!"".equals(catalogId.trim()) && catalogId != null){
								// The BigInteger only validates the id: a non-numeric value such
								// as 10x01 throws NumberFormatException, which is caught below as
								// ERR_INVALID_CATALOGID, and the loader still receives the
								// original string.
								bigCatalogId = new BigInteger(catalogId);
							}
							else{
								LOGGER.logp(Level.SEVERE, CLASSNAME, "main", "CatalogId cannot be null or empty. Please provide a valid catalogId.");
								// A blank catalog id returns from main here, so no exit code is
								// logged and System.exit is not called.
								return;
							}
							// One loader and one connection serve every configuration, and each
							// configuration name is trimmed. The first exception ends the loop,
							// and the catch below turns it into the process error key.
							SEOURLLoader loader = new SEOURLLoader(iDBConnection);
							for(String loadingConfig:SEOServiceHelper.getLoadingSEOConfigs()){
								argumentStr = "storeId="+storeId+" catalogId="+catalogId+" sharedLang=" + shareLang  + " catEntryKeywords=" + catEntryKeywords + " loadingConfig=" + loadingConfig.trim();
								LOGGER.logp(Level.INFO, CLASSNAME, "main", "MAIN_LOADER_ARGUMENTS", argumentStr);

								loader.process(storeId, catalogId, shareLang, catEntryKeywords, loadingConfig.trim());
							}
						}
					} catch (NumberFormatException ex) {
						LOGGER.logp(Level.SEVERE, CLASSNAME, "main", "ERR_INVALID_CATALOGID", catalogId);
						LOGGER.throwing(CLASSNAME, "main", ex);
						errorMsgKey = "ERR_PROCESS_EXCEPTION";
					} catch (Exception e) {		    		
						LOGGER.logp(Level.SEVERE, CLASSNAME, "main", e.getMessage());
						LOGGER.throwing(CLASSNAME, "main", e);
						errorMsgKey = "ERR_PROCESS_EXCEPTION";
					} 	   	 	
				}
			}
		}

		String msg = null;
		// Success needs both error holders to be null; otherwise errorMsg takes precedence, and
		// the key is looked up only when errorMsg is null.
		if (errorMsg == null && errorMsgKey == null) {
			logExitCode(EXIT_SUCCESS);
			iEntireLoadExitCode = EXIT_SUCCESS;
		} else {
			if ((msg = errorMsg) == null && errorMsgKey != null) {
				// getLocalizedMessage returns null when the bundle or key is missing, and that
				// null is then what gets logged.
				msg = getLocalizedMessage(errorMsgKey, new Object[0]);
			}
			LOGGER.logp(Level.SEVERE, CLASSNAME, "main", msg);
			logExitCode(EXIT_FAILURE_UNRECOVERABLE_ERROR);
			iEntireLoadExitCode = EXIT_FAILURE_UNRECOVERABLE_ERROR;
		}
		long end = System.currentTimeMillis();
		// Elapsed time is logged in whole seconds; integer division drops the remainder, so 2999
		// ms shows as 2.
		LOGGER.logp(Level.INFO, CLASSNAME, "main", "MAIN_ENDED_TIME", new String[] {dateFormat.format(end), String.valueOf((end-start)/1000L)});		
		
		
		LOGGER.exiting(CLASSNAME, "main");
		// Call System.exit
		System.exit(iEntireLoadExitCode);
	}

	/*
	 * Logs the exit code together with its localized message.
	 */
	private static void logExitCode(int exitCode)
	{		
		final String METHODNAME = "logAndExit";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String message = null;
		Object[] params = new Object[0]; 
		// Only EXIT_FAILURE_UNRECOVERABLE_ERROR selects the failure text; every other code,
		// including 0, falls to the success text.
		switch(exitCode)
		{
		case EXIT_FAILURE_UNRECOVERABLE_ERROR: message = getLocalizedMessage("MAIN_EXIT_FAILURE_UNRECOVERABLE_ERROR",params); break;
		default: 				   message = getLocalizedMessage("MAIN_EXIT_SUCCESS",params);
		}
		// params is reused to carry the code, a line separator and the localized text into the
		// MAIN_EXIT_CODE message.
		params = new Object [] {exitCode,LINE_SEPARATOR,message};
		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "MAIN_EXIT_CODE", params);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	

	/**
	 * Get message from resource bundle with parameters.
	 * @param messageKey - key to access the resource bundle
	 * @param params - arguments for the message
	 * @return message - the formatted message, or null if it cannot be found
	 */
	public static String getLocalizedMessage(String messageKey, Object[] params)
	{
		final String METHODNAME = "getLocalizedMessage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {messageKey, params});
		}

		String message=null;
		// Messages come from the logger's own resource bundle; without one, null is returned and
		// no lookup happens.
		ResourceBundle rb = LOGGER.getResourceBundle();

		if (rb != null)
		{

			try
			{
				// A missing key is logged and leaves message null, so formatting is skipped.
				message = rb.getString(messageKey);
			} catch (MissingResourceException mre) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "MissingResourceException: " + mre.getMessage());
			} catch (Exception ex) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
			}	

			if (message != null)
			{
				// Placeholders are filled from params; main and logExitCode both pass empty
				// arrays.
				message = MessageFormat.format(message, params);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, message);
		}

		return message;
	}

	/**
	 * Builds connection properties from the first DB element of the server config under the keys
	 * server, port, schema, type, user, password, passwordEncrypted and name. Command-line
	 * credentials are used unless DBMSName is DB2J. Parser and I/O exceptions propagate to main,
	 * which maps them to the parse error key.
	 */
	private static Map<String, String> parseDBAttributes(File configFile, String dbUser, String dbUserPwd) throws ParserConfigurationException, SAXException, IOException {
		final String METHODNAME = "parseDBAttributes(Document, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Map<String, String> dbProperties = new HashMap<String, String>();

		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		// Validation is off, so the file is not checked against any DTD or schema.
		documentBuilderFactory.setValidating(false);		
		// Do not resolve external entities
		documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		documentBuilderFactory.setExpandEntityReferences(false);
		DocumentBuilder parser = documentBuilderFactory.newDocumentBuilder();
		Document document = parser.parse(configFile);

		NodeList elements = document.getElementsByTagName(ELE_DB);
		// Get DB attributes
		if ( elements != null && elements.getLength() > 0 ) {
			Element dbElement = (Element) elements.item(0);
			/* DB Host name */
			String dbHost = dbElement.getAttribute(ATTR_DB_HOST);
			// DOM getAttribute returns an empty string for a missing attribute, so it is the
			// length test that applies the localhost default.
			if(dbHost== null || dbHost.length() == 0)
				dbHost = LOCALHOST;
			dbProperties.put("server", dbHost);

			/* DB Server Port */
			String dbServerPort = dbElement.getAttribute(ATTR_DB_SERVER_PORT);
			// A missing port is stored as 0.
			if(dbServerPort== null || dbServerPort.length() == 0)
				dbServerPort = ZERO;
			dbProperties.put("port", dbServerPort);

			/* DB schema name, defaults to an empty string */
			String dbSchemaName = dbElement.getAttribute(ATTR_DB_USERID);
			// A missing DBUserID arrives as an empty string, so the schema is stored empty.
			if(dbSchemaName == null){
				dbSchemaName = EMPTY;
			}
			dbProperties.put("schema", dbSchemaName);
			/* DB Type */
			String dbType = dbElement.getAttribute(ATTR_DB_TYPE);
			if(dbType==null)
			{
				dbType=EMPTY;
			}
			else if( dbType.equals(DB_TYPE_DB2J)){
				dbType = "derby";
				dbUser = dbSchemaName;
				dbUserPwd = nc_crypt.decrypt(dbElement.getAttribute(ATTR_DB_USER_PWD), null);
			}
			dbProperties.put("type", dbType);
			/* db User */
			if(dbUser == null) {
				dbUser=EMPTY;
			}
			dbProperties.put("user", dbUser);
			/*DB User Password */
			if(dbUserPwd == null){
				dbUserPwd=EMPTY;
			}
			dbProperties.put("password", dbUserPwd);
			// This flag is always false, whichever source the password came from.
			dbProperties.put("passwordEncrypted", Boolean.FALSE.toString());
			/* DB name */
			String dbName = dbElement.getAttribute(ATTR_DB_NAME);

			if( dbName == null )
				dbName = EMPTY;
			dbProperties.put("name", dbName);
			// The trace text masks the password with asterisks and lists the other resolved
			// values.
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME, METHODNAME,
					new StringBuilder().append("| db user:")
					.append("|").append(dbUser)
					.append("| db password:")
					.append("|").append("********") 
					.append("| db host:")
					.append("|").append(dbHost)
					.append("| db port:")
					.append("|").append(dbServerPort) 
					.append("| db name:")
					.append("|").append( dbName)
					.append("| db type:")
					.append("|").append( dbType)
					.append("| db schema name:")
					.append("|").append( dbSchemaName).toString());
		
		}
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return dbProperties;
	}

	/**
	 * Returns true only when STOREENT has a row for the id. A non-numeric id returns false after
	 * logging ERR_INVALID_STOREID, while SQL errors propagate to the generic catch in main.
	 */
	private static boolean isValidStore(String storeId, DBConnection iDBConnection) throws SQLException {
		final String METHODNAME = "isValidStore";
		boolean isValidStore = false;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId});
		}
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			// Only a numeric store id reaches the query
			BigInteger bigStoreId = new BigInteger(storeId);

			// The id text is inserted unchanged, so 10101 gives a query ending in
			// STOREENT_ID=10101.
			String sql = String.format(SELECT_FIND_STORE,storeId);
			stmt = iDBConnection.getConnection().prepareStatement(sql);
			rs = stmt.executeQuery();
			//if the store exists in db
			if(rs != null && rs.next()){
				isValidStore = true;
			}
			else{
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "ERR_INVALID_STOREID", storeId);
			}
		} catch (NumberFormatException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "ERR_INVALID_STOREID", storeId);
		}
		finally{
			// Closing in finally releases the result set and statement on the true path, the false
			// path and when the query throws; the connection itself is left open for the loader.
			if(rs !=null)rs.close();
			if(stmt !=null) stmt.close();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, isValidStore);
		}


		return isValidStore;

	}
}
