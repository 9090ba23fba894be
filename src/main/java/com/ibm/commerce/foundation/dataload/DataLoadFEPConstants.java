package com.ibm.commerce.foundation.dataload;

/**
 * <code>DataLoadFEPConstants</code> stores the data load specific constant values.
 */
public class DataLoadFEPConstants {

    /**
     * These are the map keys and feed element names the feed loader matches by exact,
     * case-sensitive string.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * A map key for initial data load parameters map
     */
    public static final String DL_CONFIG_TEMP_FILE_LOCATION = "tempFileLocation";

    /**
     * A map key for initial data load parameters map
     */
    public static final String DL_CONFIG_FTP_PASSWORD = "ftpPassword";

    /**
     * A map key for initial data load parameters map
     */
    public static final String DL_CONFIG_FTP_USER = "ftpUser";

    /**
     * A map key for initial data load parameters map
     */
    public static final String DL_CONFIG_MANAGED_DIR = "managedDirectory";

    /**
     * Feed data element Identifier.
     */
    public static final String DL_FEED_IDENTIFIER = "Identifier";

    /**
     * Feed entry category.
     */
    public static final String DL_ENTRY_CATEGORY = "Category";

    /**
     * Feed entry Language.
     */
    public static final String DL_ENTRY_LANGUAGE = "Language";

    /**
     * Feed data element Name.
     */
    public static final String DL_FEED_NAME = "Name";

    /**
     * Feed data element Summary
     */
    public static final String DL_FEED_SUMMARY = "Summary";

    /**
     * Feed entry content type.
     */
    public static final String DL_FEED_CONTENT_TYPE = "ContentType";

    /**
     * Feed entry content source.
     */
    public static final String DL_FEED_CONTENT_SOURCE = "ContentSrc";

    /**
     * Managed file data element File Name.
     */
    public static final String DL_MANAGEDFILE_FILENAME = "FileName";

    /**
     * Managed file data element File Path.
     */
    public static final String DL_MANAGEDFILE_FILEPATH  = "FilePath";
    
    /**
     * Managed file data element Parent Directory.
     */
    public static final String DL_MANAGEDFILE_PARENT_DIR_PATH  = "ParentDirPath";
    
    /**
     * Feed ATOM type.
     */
    public static final String DL_FEED_ATOM = "atom";
    
    /**
     * Feed RSS type.
     */
    public static final String DL_FEED_RSS = "rss";

    /**
     * RSS 2.0 specification id
     */
    public static final String DL_FEED_RSS_20 = "2.0";
    
    /**
     * Feed root element name.
     */
    public static final String DL_FEED = "feed";
    
    /**
     * Feed ATOM namespace.
     */
    public static final String DL_FEED_ATOM_NAMESPACE = "http://www.w3.org/2005/Atom";
    
    /**
     * Allowed Types Attribute value
     */
    public static final String DL_CONFIG_ALLOWED_TYPES = "allowedTypes";
    
    /**
     * configuration file attribute name.
     */
    public static final String DL_SCH_PARAM_CONFIG_FILE = "configFile";

    /**
     * error log path attribute name.
     */
    public static final String DL_SCH_PARAM_ERRORLOG_PATH = "errorLogPath";
    
    /**
     * The parameter name for XML validation switch.
     */
    public static final String DL_SCH_PARAM_XML_VALIDATION = "XmlValidation";
    
    /**
     * Generate only the Data load configuration.
     */
    public static final String DL_GENERATE_CONFIG_ONLY = "GenerateDataLoadConfigOnly";
    
    /**
     * The parameter name for the console handler level.
     */
    public static final String DL_SCH_PARAM_CONSOLE_HANDLER_LEVEL = "ConsoleHandler.level";
    
    /**
     * The parameter name for the file handler level.
     */
    public static final String DL_SCH_PARAM_FILE_HANDLER_LEVEL = "FileHandler.level";
    
    /**
     * Flag for order of items in the content loader configuration file
     */
    public static final String DL_SCH_PARAM_LOAD_ORDER = "LoadOrder";

    /**
     * Parameter that is appended to the location to identify the feed that was loaded
     */
    public static final String DL_FEEDLOG_IDENTIFIER = "FeedIdentifier";
    
    /**
     * Parameter that saves the store ID that was used in the feed
     */
    public static final String DL_FEED_STORE_ID = "StoreIdentifier";
}
