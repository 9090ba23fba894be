/*
 * Parses an XML server configuration file into a DOM when the object is constructed and copies
 * database connection settings into fields, which the getters then return. Host, port, DBMS name,
 * database name and schema come from the first DB element, and the JDBC driver location and type
 * come from the first Websphere element. The user name and password are filled in only when the
 * toolkit flag is true. Any field whose element is missing stays null, and there is no way to
 * reload the values after construction.
 */
package com.ibm.commerce.foundation.dataimport.preprocess.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.util.nc_crypt;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class is reponsible for opening up and parsing the wc-server.xml for the
 * Data Load operations.
 */
public class WcServerXML {
    private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd 1996,2008";
    
    private static final String CLASSNAME = WcServerXML.class.getName();
    private static final Logger LOGGER = LoggingHelper
        .getLogger(WcServerXML.class);

    /*
     * Constants for DB
     */
    private static final String ELE_DB = "DB";
    /**
     * Element whose attributes supply the JDBC driver settings, as opposed to the DB element's
     * connection settings.
     */
    private static final String ELE_WEBSPHERE = "Websphere";
    private static final String ATTR_DB_HOST = "DBHost";
    private static final String ATTR_DB_SERVER_PORT = "DBServerPort";
    private static final String ATTR_DB_TYPE = "DBMSName";
    private static final String ATTR_DB_NAME = "name";
    private static final String ATTR_WS_JDBC_DRIVER_LOC = "JDBCDriverLocation";
    private static final String ATTR_WC_JDBC_DRIVER_TYPE = "JDBCDriverType";
    /**
     * The DBUserID attribute is read twice over: it becomes the schema name and, in toolkit mode,
     * the user name.
     */
    private static final String ATTR_DB_USERID = "DBUserID";
    private static final String ATTR_DB_USER_PWD = "DBUserPwd";

    /**
     * Each field stays null if its element is absent. If the element exists but the attribute is
     * missing, DOM getAttribute gives an empty string instead.
     */
    private String dbHost = null;
    private String dbServerPort = null;
    private String dbType = null;
    private String dbName = null;
    private String jdbcDriverLocation = null;
    private String jdbcDriverType = null;
    private String dbSchemaName = null;
    private String dbUser = null;
    private String dbUserPwd = null;
    
    /**
     * Holds the parsed tree, although only the constructor's call to parseDBAttributes reads it.
     */
    private Document document = null;

    /**
     * Parses the given configuration file and reads its DB attributes.
     */
    public WcServerXML(File configFile, boolean toolkit) throws ParserConfigurationException,
            SAXException, IOException {
        /*
         * Initialized the necessary elements.
         */
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
            .newInstance();
        /*
         * Disable the validation phase of the parsing process.
         */
        documentBuilderFactory.setValidating(false);
        /*
         * Do not resolve external entities.
         */
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // External general and parameter entities are not loaded, so parsing never fetches files
        // or URLs that the document's DOCTYPE refers to.
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        /*
         * Get the default builder.
         */
        DocumentBuilder parser = documentBuilderFactory.newDocumentBuilder();
        /*
         * Parse the document.
         */
        this.document = parser.parse(configFile);
        // Parse exceptions escape before this call, so a constructed instance always has its
        // attributes read from a fully parsed file.
        parseDBAttributes(document, toolkit);
    }

    /**
     * Reads both elements independently, so a file with only one of them still fills that
     * element's fields.
     */
    private void parseDBAttributes(Document doc, boolean toolkit) {

        final String METHODNAME = "parseDBAttributes(Document, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        NodeList elements = doc.getElementsByTagName(ELE_DB);
        Element dbElement = null;
        Element websphereElement = null;

        // Only item(0) is used, so a second DB element in the file is silently ignored.
        if ((elements != null) && (elements.getLength() > 0)) {
            dbElement = (Element) elements.item(0);
            this.dbHost = dbElement.getAttribute(ATTR_DB_HOST);
            this.dbServerPort = dbElement.getAttribute(ATTR_DB_SERVER_PORT);
            this.dbType = dbElement.getAttribute(ATTR_DB_TYPE);
            this.dbName = dbElement.getAttribute(ATTR_DB_NAME);
            // Schema name comes from DBUserID, not from a dedicated schema attribute.
            this.dbSchemaName = dbElement.getAttribute(ATTR_DB_USERID);
            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "dbHost: " + dbHost + " dbServerPort: " + dbServerPort
                        + " dbType: " + dbType + " dbName: " + dbName
                        + " dbSchema" + dbSchemaName);
            }
            // Outside toolkit mode dbUser and dbUserPwd are never assigned, so their getters
            // return null.
            if (toolkit) {
                dbUser = dbSchemaName;
                String pwd = dbElement.getAttribute(ATTR_DB_USER_PWD);
                // The DBUserPwd attribute value goes through nc_crypt.decrypt with a null second
                // argument, and only the result is stored.
                dbUserPwd = nc_crypt.decrypt(pwd, null);
            }
        }
        // The same NodeList variable is reused; this lookup runs whether or not a DB element was
        // found.
        elements = doc.getElementsByTagName(ELE_WEBSPHERE);
        if ((elements != null) && (elements.getLength() > 0)) {
            websphereElement = (Element) elements.item(0);
            this.jdbcDriverLocation = websphereElement
                .getAttribute(ATTR_WS_JDBC_DRIVER_LOC);
            this.jdbcDriverType = websphereElement
                .getAttribute(ATTR_WC_JDBC_DRIVER_TYPE);
            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "jdbcDriverLocation: " + jdbcDriverLocation
                        + "jdbcDriverType: " + jdbcDriverType);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    public String getDBName() {
        return dbName;
    }

    public String getDBSchemaName() {
        return dbSchemaName;
    }

    /**
     * Non-null only when the object was built with toolkit set to true.
     */
    public String getDBUser() {
        return this.dbUser;
    }

    /**
     * Returns the decrypted value from construction, or null when not in toolkit mode.
     */
    public String getDBUserPassword() {
        return this.dbUserPwd;
    }

    public String getDBType() {
        return dbType;
    }

    public String getDBHost() {
        return dbHost;
    }

    /**
     * Returned as the raw attribute text; callers must parse it themselves, and it may be empty.
     */
    public String getDBServerPort() {
        return dbServerPort;
    }

    public String getJDBCDriverLocation() {
        return jdbcDriverLocation;
    }

    public String getJDBCDriverType() {
        return jdbcDriverType;
    }

}
