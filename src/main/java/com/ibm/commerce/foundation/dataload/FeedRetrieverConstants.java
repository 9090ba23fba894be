package com.ibm.commerce.foundation.dataload;

/**
 * <code>FeedRetrieverConstants</code> stores the feed retriever specific constant values.
 */
public class FeedRetrieverConstants {

    /**
     * These are the element and attribute names in the feed and data load configuration XML.
     * Several share a string value, such as "name", "property", "configFile" and "keyStoreType",
     * and are told apart only by the element they are read from.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    // schema file reference for web feed configuration
    /**
     * Web Feed schema file.
     */
    public static final String WEB_FEED_CONFIG_SCHEMA = "Web-Feed-config.xsd";

    // schema file reference for dataload configuration

    /**
     * Data load schema file.
     */
    public static final String DATALOAD_SCHEMA = "wc-dataload-config.xsd";

    /**
     * DATA LOAD configuration TAGS and TAG Attributes
     */

    /**
     * Line separator
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * CMSConfiguration element.
     */
    public static final String CMS_CONFIGURATION = "CMSConfiguration";
    
    /**
     * Attribute referencing data load configuration file.
     */
    public static final String CMS_DL_CONFIG_FILE = "dataLoadConfigFile";
    
    /**
     * Data Load Flag on whether to regenerate data load configuration
     * file if one exists.
     */
    public static final String CMS_DL_GENERATE = "generate";

    /**
     * feedEndPoint element.
     */
    public static final String CMS_FEED_ENDPOINT = "feedEndPoint";

    /**
     * content element.
     */
    public static final String CMS_CONTENT = "content";

    /**
     * securityConfiguration element.
     */
    public static final String CMS_SECURITY_CONFIGURATION = "securityConfiguration";
    
    /**
     * URLattachment part element.
     */
    public static final String CMS_CONTENT_URL_ATTACHMENT = "URLAttachment";
    
    /**
     * Managed file part element.
     */
    public static final String CMS_CONTENT_MANAGED_FILES = "managedAsset";
    
    /**
     * Static content part element.
     */
    public static final String CMS_CONTENT_STATIC_FILES = "staticContent";
    
    /**
     * name attribute.
     */
    public static final String CMS_ENDPOINT_NAME = "name";
    
    /**
     * feedUrl attribute.
     */
    public static final String CMS_ENDPOINT_URL = "feedUrl";
    
    /**
     * allowedTypes attribute.
     */
    public static final String CMS_ENDPOINT_ALLOWED_TYPES = "allowedTypes";

    /**
     * XML Validation flag.
     */
    public static final String CMS_XML_VALIDATION = "XmlValidation";

    /**
     * An attribute value referencing <code>false</code>.
     */
    public static final String CMS_BOOLEAN_FALSE = "false";

    // schema file reference for data load configuration
    /**
     * schema file for data load configuration.
     */
    public static final String CMS_DL_CONFIG_SCHEMA = "wc-dataload.xsd";

    /**
     * Load order for content loader configuration file.
     */
    public static final String CMS_DL_LOAD_ORDER = "LoadOrder";

    /**
     * LoadItem tag has an name attribute.
     */
    public static final String CMS_DL_LI_NAME = "name";

    /**
     * LoadItem tag has an businessObjectConfigFile attribute.
     */
    public static final String CMS_DL_LI_BO_CONFIG = "businessObjectConfigFile";

    /**
     * data load URL attachment configuration template.
     */
    public static final String CMS_DL_BO_URL_ATTACH_CFG =  "wc-loader-URLAttachment.xml";

    /**
     * data load Managed file configuration template.
     */
    public static final String CMS_DL_BO_MANGED_FILE_CFG  = "wc-loader-managedFile.xml";
    
    /**
     * static content configuration template.
     */
    public static final String CMS_DL_BO_STATIC_FILE_CFG  = "wc-loader-staticContent.xml";
    /**
     * data load main configuration template.
     */
    public static final String CMS_DL_CONFIG_TEMPLATE = "wc-dataload.xml.template";
    /**
     * data load folder name.
     */
    public static final String CMS_DL_FOLDER_NAME = "dataload";
    
    /**
     * LoadItem - an element of wcdle schema.
     */
    public static final String CMS_DL_LOAD_ITEM = "LoadItem";

    /**
     * DataSourceLocation - an element of wcdle schema.
     */
    public static final String CMS_DL_LI_DATASOURCE = "DataSourceLocation";
    
    /**
     * Property - an element of wcdle schema.
     */
    public static final String CMS_DL_PROPERTY = "property";
    
    /**
     * The dataload location attribute.
     */
    public static final String CMS_DL_LI_DS_LOCATION = "location";

    /**
     * The dataload property name attribute.
     */         
    public static final String CMS_DL_LI_PROP_NAME = "name";
    /**
     * The dataload property value attribute.
     */        
    public static final String CMS_DL_LI_PROP_VALUE = "value";
    
    /**
     * The name of the URL Entries properties file.
     */
    public static final String CMS_URL_ENTRIES_PROPS = "URLEntries.properties";
    
    /**
     * Attribute referencing the data load environment configuration file location.
     */
    public static final String CMS_DL_ENV_FILE = "envFileLocation";
    
    /**
     * Data load environment element.
     */
    public static final String CMS_DL_ENV = "DataLoadEnvironment";    
    
    /**
     * Configuration file attribute of the data load environment.
     */
    public static final String CMS_DL_ENV_CFG = "configFile";
    
    /**
     * The default data load environment settings configuration filename.
     */
    public static final String CMS_DL_ENV_FILE_DEFAULT = "wc-dataload-env.xml";

    /**
     * basicAuth (basic authentication) attribute value.
     */
    public static final String CMS_BASIC_AUTH = "basicAuth";
    
    /**
     * user attribute value.
     */
    public static final String CMS_SECURITY_USER = "user";
    
    /**
     * password attribute value.
     */
    public static final String CMS_SECURITY_PASSWORD = "password";

    /**
     * realm attribute name.
     */
    public static final String CMS_REALM_NAME = "realm";

    /**
     * Keystore type attribute name.
     */
    public static final String FEED_KEY_STORE_TYPE = "keyStoreType";

    /**
     * Keystore provider attribute name.
     */
    public static final String FEED_KEY_STORE_PROVIDER = "keyStoreProvider";

    /**
     * Feed SSL configuration attribute name.
     */
    public static final String FEED_SSL_CONFIGURATION = "SSLConfiguration";
    
    /**
     * Feed port attribute name.
     */
    public static final String FEED_PORT = "port";

    /**
     * Trust store attribute name.
     */
    public static final String FEED_TRUST_STORE = "trustStore";

    /**
     * Trust store password attribute name.
     */
    public static final String FEED_TRUST_STORE_PASSWD = "trustStorePassword";

    /**
     * Trust store type attribute name.
     */
    public static final String FEED_TRUST_STORE_TYPE = "trustStoreType";

    /**
     * Trust store provider attribute name.
     */
    public static final String FEED_TRUST_STORE_PROVIDER = "trustStoreProvider";

    /**
     * Host name verification flag attribute name.
     */
    public static final String FEED_HOSTNAME_VERIFICATION = "hostNameVerification";

    /**
     * Custom authentication attribute value.
     */
    public static final String FEED_CUSTOM_AUTH = "customAuth";

    /**
     * Client certificate authentication attribute value.
     */
    public static final String FEED_CLIENT_CERT_AUTH = "certAuth";

    /**
     * Feed custom authentication handler attribute name.
     */
    public static final String FEED_CUSTOM_AUTH_HANDLER = "handler";

    /**
     * Feed custom authentication property attribute name.
     */
    public static final String FEED_CUST_AUTH_PROP = "property";

    /**
     * Feed custom authentication property name attribute name.
     */
    public static final String FEED_CUST_AUTH_PROP_NAME = "name";

    /**
     * Feed custom authentication property value attribute name.
     */
    public static final String FEED_CUST_AUTH_PROP_VALUE = "value";

    /**
     * Client certificate authentication keyStore attribute value.
     */
    public static final String FEED_CLIENT_AUTH_KEY_STORE = "keyStore";
    
    /**
     * Client certificate authentication keyStorePassword attribute value.
     */
    public static final String FEED_CLIENT_AUTH_KEY_STORE_PASSWD = "keyStorePassword";
    
    /**
     * Client certificate authentication keyStoreType attribute value.
     */
    public static final String FEED_CLIENT_AUTH_KEY_STORE_TYPE = "keyStoreType";

    /**
     * Client certificate authentication keyStoreProvider attribute value.
     */
    public static final String FEED_CLIENT_AUTH_KEY_STORE_PROVIDER = "keyStoreProvider";

    /**
     * Client certificate authentication alias attribute value.
     */
    public static final String FEED_CLIENT_AUTH_ALIAS = "alias";
    
    /**
     * Web server user attribute value.
     */
    public static final String FEED_WEBSERVER_USER = "webServerUser";

    /**
     * Web server password attribute value.
     */
    public static final String FEED_WEBSERVER_PASSWD = "webServerPassword";

    /**
     * WebFtp user attribute name.
     */
    public static final String FEED_FTP_USER = "ftpUser";

    /**
     * WebFtp password attribute name.
     */
    public static final String FEED_FTP_PASSWD = "ftpPassword";

    /**
     * CustomParser element name.
     */
    public static final String FEED_CUSTOM_PARSER = "customParser";

    /**
     * Business context attribute name.
     */
    public static final String FEED_BUSINESS_CONTEXT = "BusinessContext";

    /**
     * Web server location attribute name.
     */
    public static final String FEED_WEB_SERVER_LOCATION = "webServerLocation";

    /**
     * Web server URL attribute name.
     */
    public static final String FEED_WEB_URL = "webURL";



}
