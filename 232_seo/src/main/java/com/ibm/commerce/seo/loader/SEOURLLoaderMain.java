/*
 * Loads SEO URL data for one store and catalog when run from the command line. main checks the
 * arguments, reads the loading configurations from the component XML through SEOServiceHelper, and
 * builds database properties from the DB element of the server XML. It hands these properties to
 * the shared DBManager, takes its connection, and runs one SEOURLLoader once for each loading
 * configuration. A failure sets an error message key, and the later stages are then skipped. The
 * result is only logged, through a localized message and exit code 0 or 1, and main never calls
 * System.exit.
 */
package com.ibm.commerce.seo.loader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.infrastructure.facade.server.commands.SEOServiceHelper;
import com.ibm.commerce.util.nc_crypt;
import com.ibm.icu.text.MessageFormat;

import java.io.File;
import java.io.IOException;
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

public class SEOURLLoaderMain {
	private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd 1996,2008";

	private static final String CLASSNAME = SEOURLLoaderMain.class.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(SEOURLLoaderMain.class);

	private static final String LINE_SEPARATOR = System
			.getProperty("line.separator");
	
    private static final String XSD_DIR = "xsd";
	private static final String EMPTY = "";
	private static final String LOCALHOST = "localhost";
	/**
	 * Port used when DBServerPort is absent or empty.
	 */
	private static final String ZERO = "0";
	/**
	 * DBMSName value that maps the type to derby and takes the user and password from the server
	 * XML instead of the command line.
	 */
	private static final String DB_TYPE_DB2J = "DB2J";
	/**
	 * Both exit codes are only passed to logExitCode for logging.
	 */
	private static final int EXIT_SUCCESS = 0;
	private static final int EXIT_FAILURE_UNRECOVERABLE_ERROR = 1;


	// A usage comment string for the command line style of running
	private static String usage = new StringBuilder(
			"A mandatory parameter is missing").append(LINE_SEPARATOR).append(
					"Usage:   ").append(
							"com.ibm.commerce.seo.loader.SEOURLLoaderMain   ").append(
									"store_id  catalog_id  language_for_shared_url_keyword   WC_Server_Config  WC_Component_Config")
									.append("  [").append("Database_User  Database_Password cateEntry_Keyword").append(
											"]").append(LINE_SEPARATOR).append("Sample:  ").append(
													"com.ibm.commerce.seo.loader.SEOURLLoaderMain").append("  ").append("10101  10101  -1  ./WC/xml/config/wc-server.xml  ./WC/xml/config/com.ibm.commerce.infrastructure-fep/wc-admin-component.xml").toString();

	/**
	 * Element and attribute names read by parseDBAttributes, which reads only the first DB element
	 * of the server XML.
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

	/**
	 * Expects five arguments: store id, catalog id, shared URL keyword language, server XML path
	 * and component XML path. Up to three optional ones follow: database user, database password
	 * and catalog entry keywords.
	 */
	public static void main(String[] args) {

		final String METHODNAME = "main";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Check command-line arguments.
		if (args.length < 5) {
			// With fewer than five arguments only the usage text is logged, and no exit code is
			// reported.
			LOGGER.log(Level.SEVERE, usage);
			return;
		}
		
		// Retrieve Store Id, Catalog Id, share language id and the configuration files
		final String storeId = args[0];
		final String catalogId = args[1];

		final String shareLang = args[2];
		
		final String wcServer = args[3];
		final String wcComponent = args[4];
		
		// Optional DB user and DB user password; when both are given they override the database setting.
		String istrDBUser = null;
		String istrDBUserPwd = null;
		// User and password are taken only as a pair, so with exactly six arguments the sixth is
		// ignored and both stay null.
		if(args.length >= 7){
			istrDBUser = args[5];
			istrDBUserPwd = args[6];
		}

		String catEntryKeywords = null;
		// The keywords stay null unless an eighth argument is given, and they are passed unchanged
		// to every process call.
		if(args.length >= 8){
			catEntryKeywords = args[7];
		}
		
		System.setProperty("j2se", Boolean.TRUE.toString());

		// Log the start of the run
		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "MAIN_START");

		// Note the starting time in order to calculate total runtime
		final long start = System.currentTimeMillis();
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, new StringBuilder("Start at ")
							.append(start).toString());
		}

		File fileServerXML = new File(wcServer);
		File fileComponentXML = new File(wcComponent);
		
		// If a failure happens at any point along the way,
		// the errorMsg variable will get set to a user-friendly error message.		
		// If errorMsg is not null, then the failure caused by that message is what is reported.
		String errorMsg = null;
		
		// Check that the configuration files exist
		if(!fileServerXML.exists()){
			// The server XML is checked first, so when both files are missing only its error key
			// is reported.
			errorMsg = "ERR_CANNOT_DETERMINE_WC_SERVER_CONFIG_XML_FILE";
		}else if(!fileComponentXML.exists()){
			errorMsg = "ERR_CANNOT_DETERMINE_WC_COMPONENT_CONFIG_XML_FILE";
		}else{
	    Map<String,String> dbProperties = null;
		// parseLoadingParameters must run before getLoadingSEOConfigs is read further down. An
		// exception from either parse maps to the same error key and leaves dbProperties null.
		try {
			
//			Retrieve the load configuration from WC_Component xml
			SEOServiceHelper.parseLoadingParameters(fileComponentXML);

//			check the database setting configuration for the runtime
			dbProperties = parseDBAttributes(fileServerXML, istrDBUser, istrDBUserPwd);
			

		}catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,e.getMessage() );
				LOGGER.throwing( CLASSNAME, METHODNAME, e);
			}
			errorMsg = "ERR_CONFIG_XML_VALIDATION_PARSE_EXCEPTION";
			dbProperties = null;
		}
		
		// Get the database connection
		DBConnection iDBConnection = null;

		if (dbProperties != null) {
			// Store the configuration for later requests of the database connection
			try {
				if(dbProperties != null){

					// Set up the  target database properties and get the database connection.
					DBManager.getInstance().setTargetDatabaseProperties(dbProperties);
					iDBConnection = DBManager.getInstance().getTargetDatabaseConnection();
					
				}//End of if
			}//End of try
			catch (DataLoadException e) {		 						
				// Details of the failure are logged only when trace is on, but the error key below
				// is always reported.
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,e.getMessage());
					LOGGER.throwing( CLASSNAME, METHODNAME, e);
				}
				errorMsg = "ERR_DATA_LOADER_CONNECTION_EXCEPTION";
				iDBConnection = null;
			}

		}
		
		// Call the data loader program.
		if (iDBConnection != null) {
			try {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Got database connection.");
				}
				SEOURLLoader loader = new SEOURLLoader(iDBConnection);

				// Each configuration is trimmed of surrounding whitespace. An exception from any
				// process call stops the remaining configurations and reports
				// ERR_PROCESS_EXCEPTION.
				for (String loadingConfig : SEOServiceHelper.getLoadingSEOConfigs()) {
					
					// Process each loading configuration.
					loader.process(storeId, catalogId, shareLang, catEntryKeywords, loadingConfig.trim());
					
				}
				
			} catch (Exception e) {
				if ( LoggingHelper.isTraceEnabled( LOGGER ) )
				{	
					LOGGER.logp( Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage() );
					LOGGER.throwing( CLASSNAME, METHODNAME, e );
				}
				errorMsg = "ERR_PROCESS_EXCEPTION"; 
			}
			
		}
		}
		
		if (errorMsg == null) {
			// Report success.
			logExitCode(EXIT_SUCCESS);
		} else {
			// A failure happened some place earlier.  Report it.
			final String msg = getLocalizedMessage(errorMsg, new Object[0]);
			LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg );
			logExitCode(EXIT_FAILURE_UNRECOVERABLE_ERROR);
		}
		
		// Note the ending time in order to calculate total runtime
		final long end = System.currentTimeMillis();
		if ( LoggingHelper.isTraceEnabled( LOGGER ) )
			LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append( "End at " ).append( end )
					.append( "  use " ).append( ( end - start ) / 1000 ).append(
							"seconds" ).toString() );
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
			LOGGER.exiting( CLASSNAME, METHODNAME );
	}


	

	/**
	 * Picks the message key from the exit code, where any code other than 1 gets the success
	 * message. It then logs MAIN_EXIT_CODE with the code, a line separator and the localized
	 * message as parameters.
	 */
	private static void logExitCode( int exitCode ) {
		final String METHODNAME = "logAndExit";
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
			LOGGER.entering( CLASSNAME, METHODNAME );
		String message = null;
		Object[] params = {};
		switch ( exitCode )
		{
			case EXIT_FAILURE_UNRECOVERABLE_ERROR:
			{
				message = getLocalizedMessage(
						"MAIN_EXIT_FAILURE_UNRECOVERABLE_ERROR", params );
				break;
			}
			case EXIT_SUCCESS:
			default:
			{
				message = getLocalizedMessage( "MAIN_EXIT_SUCCESS", params );
				break;
			}
		}
		params = new Object[] {Integer.valueOf( exitCode ), LINE_SEPARATOR, message };
		LOGGER.logp( Level.INFO, CLASSNAME, METHODNAME, "MAIN_EXIT_CODE",
				params );
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
			LOGGER.exiting( CLASSNAME, METHODNAME );
	}

	
	/**
	 * Looks the key up in the logger's resource bundle and fills placeholders with ICU
	 * MessageFormat. It returns null when there is no bundle or the lookup fails, and lookup
	 * exceptions are logged at FINEST rather than thrown.
	 */
	public static String getLocalizedMessage(String messageKey,
			Object[] params) {
		String METHODNAME = "getLocalizedMessage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { messageKey,
					params });
		}
		String message = null;
		final ResourceBundle rb = LOGGER.getResourceBundle();
		if (rb != null) {
			try {
				message = rb.getString(messageKey);
			} catch (MissingResourceException mre) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"MissingResourceException: " + mre.getMessage());
				}
			} catch (Exception ex) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"Exception: " + ex.getMessage());
				}
			}

			if (message != null) {
				// Only a found pattern is formatted; for example, the pattern "{0} rows" with
				// params {5} gives "5 rows".
				message = MessageFormat.format(message, params);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(CLASSNAME, METHODNAME, message);
		}
		return message;
	}

	// Parses the DB element of wc-server.xml into the target database properties
	private static Map<String,String> parseDBAttributes(File configFile, String dbUser, String dbUserPwd)
	throws ParserConfigurationException, SAXException, IOException {
		// Returns the keys server, port, schema, type, user, password, passwordEncrypted and name.
		// The map is empty when the file has no DB element.
		final String METHODNAME = "parseDBAttributes(Document, boolean)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		Map<String,String> dbProperties = new HashMap<String,String>();
		
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		documentBuilderFactory.setValidating(false);
		// Do not resolve external entities
		documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// Entity references are left as nodes in the DOM instead of being replaced by their text.
		documentBuilderFactory.setExpandEntityReferences(false);
		DocumentBuilder parser = documentBuilderFactory.newDocumentBuilder();
		Document document = parser.parse(configFile);
		
		NodeList elements = document.getElementsByTagName(ELE_DB);

		if (elements != null && elements.getLength() > 0) {
			// Only the first DB element counts; any further DB elements are ignored.
			Element dbElement = (Element) elements.item(0);
			
			String dbHost = dbElement.getAttribute(ATTR_DB_HOST);
			
			// DOM getAttribute returns an empty string for an absent attribute, so a missing
			// DBHost becomes localhost.
			if(dbHost == null || dbHost.length() == 0){
				dbHost = LOCALHOST;
			}
			
			dbProperties.put("server", dbHost);
			
			String dbServerPort = dbElement.getAttribute(ATTR_DB_SERVER_PORT);

			if(dbServerPort == null || dbServerPort.length() == 0){
				dbServerPort = ZERO;
			}

			dbProperties.put("port", dbServerPort);
			
			// The DBUserID attribute supplies the schema name and, for DB2J, also the user.
			String dbSchemaName = dbElement.getAttribute(ATTR_DB_USERID);

			if(dbSchemaName == null){
				dbSchemaName = EMPTY;
			}
			
			dbProperties.put("schema", dbSchemaName);
			
			String dbType = dbElement.getAttribute(ATTR_DB_TYPE);
			
			if(dbType == null){
				dbType = EMPTY;
			}else{
	
				// For DB2J the command-line credentials are replaced by the schema name and the
				// decrypted DBUserPwd attribute. Other types keep the command-line values.
				if(dbType.equals(DB_TYPE_DB2J)){
					dbType = "derby";
					
					//assign this to be the user of database
					dbUser = dbSchemaName;
					
					dbUserPwd =  nc_crypt.decrypt(dbElement.getAttribute(ATTR_DB_USER_PWD), null);
				}
			}

			dbProperties.put("type", dbType);

			// Without a command-line pair and outside DB2J, user and password end up as empty
			// strings.
			if (dbUser == null)
				dbUser = EMPTY;
			dbProperties.put("user", dbUser);

			if (dbUserPwd == null)
				dbUserPwd = EMPTY;
			dbProperties.put("password", dbUserPwd);

			// The password placed in the map is already decrypted or given in plain form, hence
			// the false flag.
			dbProperties.put("passwordEncrypted", "false");

			String dbName = dbElement.getAttribute(ATTR_DB_NAME);

			if (dbName == null) {
				dbName = EMPTY;
			}
			dbProperties.put("name", dbName);
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				// The password is masked in the trace output; the other values are logged as
				// resolved.
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,
						new StringBuilder("| db user:|").append(dbUser). append("| db password:|"). 
						append("********").append("| db host:|").append(dbHost).append("| db port:|").append(dbServerPort).
						append("| db name:|").append(dbName).append("| db type:|").append(dbType). append("| db schema name:|").append(dbSchemaName).toString());
			}

		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return dbProperties;
	}
	
}
