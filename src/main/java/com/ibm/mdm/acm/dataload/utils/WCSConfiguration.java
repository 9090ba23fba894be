/*
 * Reads wcs.properties from the acm config directory under the commerce install directory once,
 * when the class is first initialized. Every setting is exposed as a public static final constant
 * for the data load service. Each constant takes its key from the loaded properties, or the given
 * default when the key or the file is missing.
 */
package com.ibm.mdm.acm.dataload.utils;

import com.ibm.commerce.component.server.WcsApp;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class WCSConfiguration {
    
    /**
     * An install directory of "/opt/wc" gives "/opt/wc/acm", with config, logs and reports below
     * it.
     */
    public static final String ACM_HOME = WcsApp.installDir + File.separator + "acm";
    public static final String ACM_CONFIG_DIR = ACM_HOME + File.separator + "config";
    public static final String ACM_LOGGING_DIR = ACM_HOME + File.separator + "logs";
    public static final String ACM_REPORT_DIR = ACM_HOME + File.separator + "reports";
    private static final String wcsConfigFileName = "wcs.properties";
    private static Properties wcsProp = new Properties();
    
    static {
        // Static initializers run in textual order, so this block runs after the directory
        // constants it uses and before the constants that read wcsProp; moved below them, every
        // lookup would find nothing loaded and return its default.
        File configFile = new File(ACM_CONFIG_DIR, wcsConfigFileName);
        try {
            wcsProp.load(new FileInputStream(configFile));
        } catch(Exception e) {
            // A missing or unreadable file is only printed, so initialization continues and every
            // setting below takes its default.
            e.printStackTrace(); 
        }
    }
    
    public static final String ACM_JAVA_UTIL_LOGGING_CONFIG_FILE_LOCATION = ACM_CONFIG_DIR + File.separator + wcsProp.getProperty("acm.logging.config.filename", "logging.properties");
    public static final String ACM_CONFIG_DATALOAD_DIR = ACM_CONFIG_DIR + File.separator + "dataload";
    /**
     * The service also downloads each data file into this directory, so it holds the config file
     * and the data files together.
     */
    public static final String ACM_DATALOAD_CONFIG_FILE_PATH = ACM_CONFIG_DATALOAD_DIR + File.separator + wcsProp.getProperty("acm.dataload.config.filename", "wc-dataload-config.xml");
    public static final String ACM_DATALOAD_REPORT_FILE_PATH = ACM_REPORT_DIR + File.separator + wcsProp.getProperty("acm.dataload.report.filename", "MDMDataLoadReport.xml");
    
    public static final String WCS_MQ_QUEUEMANAGER_NAME = wcsProp.getProperty("wcs.mq.queuemanager.name", "MDMQueueManager");
    public static final String WCS_MQ_INBOUND_QUEUE_NAME = wcsProp.getProperty("wcs.mq.inbound.queue.name", "wc7dev.inboundp");
    public static final String WCS_MQ_OUTBOUND_QUEUE_NAME = wcsProp.getProperty("wcs.mq.outbound.queue.name", "wc7dev.outbound");
    public static final String WCS_MQ_CHANNEL_NAME = wcsProp.getProperty("wcs.mq.channel.name", "MDM.CHANNEL");
    public static final String WCS_MQ_HOSTNAME = wcsProp.getProperty("wcs.mq.hostname", "localhost");
    /**
     * parseInt runs during class initialization, so a non-numeric wcs.mq.port makes the class fail
     * to initialize and every later use of it throws.
     */
    public static final int WCS_MQ_PORT_NUM = Integer.parseInt(wcsProp.getProperty("wcs.mq.port", "1414"));
    public static final String WCS_MQ_USERNAME = wcsProp.getProperty("wcs.mq.username", "");
    public static final String WCS_MQ_PASSWORD = wcsProp.getProperty("wcs.mq.password", "");
    public static final String WCS_FTP_HOSTNAME = wcsProp.getProperty("wcs.ftp.hostname", "");
    public static final String WCS_FTP_PORT = wcsProp.getProperty("wcs.ftp.port", "");
    /**
     * The service joins this folder with the data file name to form the download path, and uploads
     * reports into it.
     */
    public static final String WCS_FTP_FOLDER = wcsProp.getProperty("wcs.ftp.folder", "/acm");
    public static final String WCS_FTP_USERNAME = wcsProp.getProperty("wcs.ftp.username", "");
    public static final String WCS_FTP_PASSWORD = wcsProp.getProperty("wcs.ftp.password", "");
    
    public static final String WCS_DB_DBTYPE = wcsProp.getProperty("wcs.db.type", "");
    public static final String WCS_DB_NAME = wcsProp.getProperty("wcs.db.instance", "");
    public static final String WCS_DB_HOST = wcsProp.getProperty("wcs.db.host", "/acm");
    public static final String WCS_DB_USERNAME = wcsProp.getProperty("wcs.db.username", "");
    public static final String WCS_DB_PASSWORD = wcsProp.getProperty("wcs.db.password", "");
    public static final String WCS_DB_PORTNUMBER = wcsProp.getProperty("wcs.db.portnumber", "");
    public static final String WCS_DB_SCHEMA = wcsProp.getProperty("wcs.db.schema", "");
    
    /**
     * These values fill the parameter map of every load, so a change here or in wcs.properties
     * affects all loads in the process.
     */
    public static final String DATALOAD_OBJECT_TYPE = wcsProp.getProperty("dataload.object.type", "CatalogEntry");
    public static final String DATALOAD_OBJECT_XMLHANDLER = wcsProp.getProperty("dataload.object.xmlhandler", "com.ibm.mdm.acm.dataload.xmlhandler.CatalogEntryXmlHandler");
    public static final String DATALOAD_MODE = wcsProp.getProperty("dataload.mode", "Replace");
    public static final String DATALOAD_STORE_IDENTIFIER = wcsProp.getProperty("dataload.store.identifier", "Sample B2B Store");
    public static final String DATALOAD_CATALOG_IDENTIFIER = wcsProp.getProperty("dataload.catalog.identifier", "Extended Sites Catalog Asset Store");
    public static final String DATALOAD_LANGUAGE_ID = wcsProp.getProperty("dataload.language.id", "-1");
    public static final String DATALOAD_CURRENCY = wcsProp.getProperty("dataload.currency", "USD");
}
