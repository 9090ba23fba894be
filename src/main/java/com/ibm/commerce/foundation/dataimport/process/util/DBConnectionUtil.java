/*
 * Reads database connection settings from a server configuration XML file, adds the user and
 * password given to the constructor, and opens a connection through the shared
 * DatabaseConnectionManager. The expected order of calls is to construct with credentials, call
 * init with the configuration path, use getDBConnection, and finally call closeDBConnection. The
 * static isToolkit check reads the "toolkit" system property, and its result is handed to the
 * configuration parser as a flag. Problems with the path are reported as
 * DataImportApplicationException, and parse or close failures are wrapped in
 * DataImportSystemException.
 */
package com.ibm.commerce.foundation.dataimport.process.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.WcServerXML;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.DataImportPreProcessConfigHelper;
import com.ibm.commerce.foundation.dataimport.util.DatabaseConnectionManager;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * This class is to load configuration from xml file and create/get database connection
 *
 * init initializes the db connection
 *
 *
 */
public class DBConnectionUtil
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // A <code>String</code> value passed to a <code>java.util.logging.Logger</code>
    private final static String CLASSNAME = DBConnectionUtil.class.getName();

    // The Logger for this class
    private static final Logger LOGGER = LoggingHelper.getLogger(DBConnectionUtil.class);

    /**
     * Stays null until init succeeds, so getDBConnection returns null before that.
     */
    private Connection iDBConnection = null;
    private String istrDBUser = null;
    private String istrDBUserPwd = null;

    /**
     * Either argument may be null, in which case init leaves that key out of the connection
     * properties.
     */
    public DBConnectionUtil(String dbusr, String dbpass)
    {
        istrDBUser = dbusr;
        istrDBUserPwd = dbpass;
    }

    public void init(String configFile)
                    throws DataImportApplicationException
    {
        final String METHODNAME = "init(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
                { configFile });
        }

        // An empty string is rejected the same way as null, through the else branch at the end.
        if (configFile != null && configFile.length() > 0)
        {
            File file = new File(configFile);

            // Read before the existence check, so the system property is consulted even when the
            // file is then reported missing.
            boolean bToolkit = isToolkit();

            if (file.exists())
            {
                // A key is put only when its value is non-null, so the connection manager sees an
                // absent key rather than a null value.
                Map<String, String> dbProperties = new HashMap<String, String>();

                try
                {
                    WcServerXML wcConfig = new WcServerXML(file, bToolkit);

                    // The user and password come only from the constructor, and the configuration
                    // file supplies the host, name, schema, type, port and driver settings.
                    if (istrDBUser != null)
                    {
                        dbProperties.put("dbUser", istrDBUser);
                    }

                    if (istrDBUserPwd != null)
                    {
                        dbProperties.put("dbPassword", istrDBUserPwd);
                    }

                    String value = wcConfig.getDBHost();
                    if (value != null)
                    {
                        dbProperties.put("dbHost", value);
                    }

                    value = wcConfig.getDBName();
                    if (value != null)
                    {
                        dbProperties.put("dbName", value);
                    }

                    value = wcConfig.getDBSchemaName();
                    if (value != null)
                    {
                        dbProperties.put("dbSchemaName", value);
                    }

                    value = wcConfig.getDBType();
                    if (value != null)
                    {
                        dbProperties.put("dbType", value);
                    }

                    value = wcConfig.getDBServerPort();
                    if (value != null)
                    {
                        dbProperties.put("dbServerPort", value);
                    }

                    value = wcConfig.getJDBCDriverLocation();
                    if (value != null)
                    {
                        dbProperties.put("jdbcDriverLocation",
                                value);
                    }

                    value = wcConfig.getJDBCDriverType();
                    if (value != null)
                    {
                        dbProperties.put("jdbcDriverType", value);
                    }

                }
                catch (SAXException e)
                {
                    // Each of the three parse failures gets its own message key, and all of them
                    // carry the configuration path and the cause's message.
                    throw new DataImportSystemException(
                                    "CWFDIH0009",
                                    new Object[]
                                    { configFile, e.getLocalizedMessage() },
                                    CLASSNAME, METHODNAME, e);
                }
                catch (IOException e)
                {
                    throw new DataImportSystemException(
                                    "CWFDIH0004",
                                    new Object[]
                                    { configFile, e.getLocalizedMessage() },
                                    CLASSNAME, METHODNAME, e);
                }
                catch (ParserConfigurationException e)
                {
                    throw new DataImportSystemException(
                                    "CWFDIH0005",
                                    new Object[]
                                    { configFile, e.getLocalizedMessage() },
                                    CLASSNAME, METHODNAME, e);
                }

                // Reached only when parsing succeeded, because every catch above rethrows. The map
                // holds only the keys whose values were found.
                iDBConnection = DatabaseConnectionManager.getInstance().getDatabaseConnection(true,
                                dbProperties);
            }
            else
            {
                // The path was given but no file exists there.
                throw new DataImportApplicationException(
                                "_ERR_FILE_NOT_FOUND",
                                new Object[]
                                { configFile }, CLASSNAME, METHODNAME);
            }
        }
        else
        {
            // A null or empty path is reported with the same key as a missing file.
            throw new DataImportApplicationException(
                            "_ERR_FILE_NOT_FOUND",
                            new Object[]
                            { configFile }, CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    public Connection getDBConnection()
    {
        return iDBConnection;
    }

    /**
     * The connection is closed only when DataImportPreProcessConfigHelper.isJ2SE() is true;
     * otherwise this call leaves it open. In the J2SE case init must have succeeded first, since
     * iDBConnection is dereferenced without a null check.
     */
    public void closeDBConnection()
    {
        final String METHODNAME = "closeDBConnection()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        try
        {
            if (DataImportPreProcessConfigHelper.isJ2SE())
            {
                iDBConnection.close();
            }
        }
        catch (SQLException e)
        {
            // The SQLException is rethrown unchecked with its message as the only parameter.
            throw new DataImportSystemException(
                            "CWFDIH0002",
                            new Object[]
                            { e.getLocalizedMessage() }, CLASSNAME, METHODNAME,
                            e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns false when the property is unset. Boolean's String constructor yields true only for
     * "true" in any letter case, so values such as "yes" or "1" give false.
     */
    public static boolean isToolkit()
    {
        final String METHODNAME = "isToolkit";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean bToolkit = false;

        String toolkit = System
                        .getProperty("toolkit");
        if (toolkit != null)
        {
            bToolkit = new Boolean(toolkit).booleanValue();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, toolkit);
        }

        return bToolkit;
    }
}
