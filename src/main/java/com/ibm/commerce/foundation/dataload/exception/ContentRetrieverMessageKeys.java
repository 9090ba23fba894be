/*
 * Holds public String constants, one per message key, grouped by the names they carry:
 * configuration XML and schema checks, data-load configuration building, HTTP and HTTPS
 * connections, SSL key and trust stores, feed processing, and RSS and Atom entry checks. Each
 * constant is a plain literal, so all of its meaning lies in the string value. Some values equal
 * the field name. Others put a class-name prefix before the suffix, so the field name and the
 * value can differ.
 */
package com.ibm.commerce.foundation.dataload.exception;

/**
 * Every member is a static constant and no constructor is declared, so Java supplies a public
 * no-argument one and instances hold no state. Each field is a compile-time constant, copied into
 * every class that reads it, so those classes must be rebuilt after a value changes.
 */
public class ContentRetrieverMessageKeys {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String _ERR_CONFIG_FILE_NOT_PROVIDED = "_ERR_CONFIG_FILE_NOT_PROVIDED";
	public static final String _ERR_PARSE_CONFIG_XML = "_ERR_PARSE_CONFIG_XML";
	public static final String _ERR_FILE_NOT_FOUND = "_ERR_FILE_NOT_FOUND";
	/**
	 * The value equals the field name. It stays distinct from _ERR_HTTP_IO_EXCEPTION, whose value
	 * is "AbstractHTTPConnector_ERR_IO_EXCEPTION", so the two keys never collide even though their
	 * endings match.
	 */
	public static final String _ERR_IO_EXCEPTION = "_ERR_IO_EXCEPTION";
	public static final String _ERR_FTP_EXCEPTION = "_ERR_FTP_EXCEPTION";
	public static final String _ERR_UNEXPECTED_MESSAGE = "_ERR_UNEXPECTED_MESSAGE";
	public static final String _ERR_CONFIG_CANNOT_DETERMINE_COMMERCE_DIRECTORY = "_ERR_CONFIG_CANNOT_DETERMINE_COMMERCE_DIRECTORY";
	public static final String _ERR_CONFIG_XSD_URI_SYNTAX_INVALID = "_ERR_CONFIG_XSD_URI_SYNTAX_INVALID";
	public static final String _ERR_CONFIG_XML_VALIDATION_EXCEPTION = "_ERR_CONFIG_XML_VALIDATION_EXCEPTION";
	public static final String _ERR_CONFIG_XML_VALIDATION_PARSE_IOEXCEPTION = "_ERR_CONFIG_XML_VALIDATION_PARSE_IOEXCEPTION";
	public static final String _ERR_CONFIG_XSD_SCHEMA_CREATION_SAX = "_ERR_CONFIG_XSD_SCHEMA_CREATION_SAX";
	public static final String _ERR_CONFIG_XSD_SCHEMA_NULL = "_ERR_CONFIG_XSD_SCHEMA_NULL";
	public static final String _ERR_CONFIG_XML_VALIDATION_PARSE_EXCEPTION = "_ERR_CONFIG_XML_VALIDATION_PARSE_EXCEPTION";
	public static final String _ERR_CONFIG_XML_VALIDATION_PARSE_SAXEXCEPTION = "_ERR_CONFIG_XML_VALIDATION_PARSE_SAXEXCEPTION";
	
    // resources for CMSFeedConfiguration.java
    public static final String _ERR_CONFIG_NOT_INITIALIZED = "CMSFeedConfiguration_ERR_CONFIG_NOT_INITIALIZED";
    /**
     * Values from here on carry a class-name prefix. For example, the field _ERR_DL_CONFIG_GEN
     * holds "CMSFeedConfiguration_ERR_DL_CONFIG_GEN", so searching for the field name as text will
     * not find the key string.
     */
    public static final String _ERR_DL_CONFIG_GEN = "CMSFeedConfiguration_ERR_DL_CONFIG_GEN";

    // resources for DataLoadConfigurationBuilder.java
    public static final String _ERR_LOAD_TEMPLATE = "DataLoadConfigurationBuilder_ERR_LOAD_TEMPLATE";
    public static final String _ERR_DL_LOADITEM = "DataLoadConfigurationBuilder_ERR_DL_LOADITEM";
    public static final String _ERR_DL_PROPERTY = "DataLoadConfigurationBuilder_ERR_DL_PROPERTY";
    public static final String _ERR_DL_LOADORDER = "DataLoadConfigurationBuilder_ERR_DL_LOADORDER";
    public static final String _ERR_GEN_DL_FILE = "DataLoadConfigurationBuilder_ERR_GEN_DL_FILE";

    // resources for AbstractHTTPConnector.java
    public static final String _ERR_HTTP_CLIENT_NULL = "AbstractHTTPConnector_ERR_HTTP_CLIENT_NULL";
    public static final String _ERR_CLIENT_PROTOCOL = "AbstractHTTPConnector_ERR_CLIENT_PROTOCOL";
    /**
     * The field name and the value's suffix differ here: _ERR_HTTP_IO_EXCEPTION holds
     * "AbstractHTTPConnector_ERR_IO_EXCEPTION". Renaming the field leaves the key unchanged, while
     * editing the literal changes the key.
     */
    public static final String _ERR_HTTP_IO_EXCEPTION = "AbstractHTTPConnector_ERR_IO_EXCEPTION";
    public static final String _ERR_HTTP_STATUS = "AbstractHTTPConnector_ERR_HTTP_STATUS";
    
    // resources for HTTPConnectorFactory.java
    public static final String _ERR_URI_SYNTAX = "HTTPConnectorFactory_ERR_URI_SYNTAX";
    /**
     * Any message text looked up by this key must match "HTTPConnectorFactory_ERR_URL_MARLFORMED"
     * exactly, spelling included.
     */
    public static final String _ERR_URL_MARLFORMED = "HTTPConnectorFactory_ERR_URL_MARLFORMED";
    public static final String _ERR_HTTPS_CONFIG = "HTTPConnectorFactory_ERR_HTTPS_CONFIG";
    public static final String _ERR_PROTOCOL_NOT_SUPPORTED = "HTTPConnectorFactory_ERR_PROTOCOL_NOT_SUPPORTED";
    public static final String _ERR_AUTH_NOT_SUPPORTED = "HTTPConnectorFactory_ERR_AUTH_NOT_SUPPORTED";


  /**
   * The prefix of each value, not its place in the file, shows which family a key belongs to. This
   * block mixes three prefixes: DataLoadConfigurationBuilder, XMLConfigHelper and
   * CMSFeedConfiguration.
   */
  public static final String _ERR_FILE_NOT_EXIST                               = "DataLoadConfigurationBuilder_ERR_FILE_NOT_EXIST";
  public static final String _ERR_FILE_READ_DIR                                = "DataLoadConfigurationBuilder_ERR_FILE_READ_DIR";
  public static final String _ERR_FILE_NO_READ                                 = "DataLoadConfigurationBuilder_ERR_FILE_NO_READ";
  public static final String _ERR_FILE_NO_WRITE                                = "DataLoadConfigurationBuilder_ERR_FILE_NO_WRITE";
  public static final String _ERR_FILE_WRITE_DIR                               = "DataLoadConfigurationBuilder_ERR_FILE_WRITE_DIR";
  public static final String _ERR_XML_TO_FILE                                  = "XMLConfigHelper_ERR_XML_TO_FILE";
  public static final String _ERR_NAME_NOT_UNIQUE                              = "CMSFeedConfiguration_ERR_NAME_NOT_UNIQUE";
  /**
   * This key shares the DataLoadConfigurationBuilder prefix with _ERR_FILE_NOT_EXIST, but the two
   * strings differ, so they are separate keys.
   */
  public static final String _ERR_DL_ENV_FILE_NOT_EXIST                        = "DataLoadConfigurationBuilder_ERR_DL_ENV_FILE_NOT_EXIST";
  
  // resources for FeedRetriever.java
  public static final String _ERR_CONFIG                                       = "FeedRetriever_ERR_CONFIG";
  public static final String _ERR_DATALOAD                                     = "FeedRetriever_ERR_DATALOAD";
  
  // resources for CMSFeedConfiguration.java
  public static final String _ERR_FIELD_EMPTY                                  = "CMSFeedConfiguration_ERR_FIELD_EMPTY";

  /**
   * These messages added for handling of HTTPS.
   */
  public static final String      _ERR_KEYSTORE                             = "SSLConnection_ERR_KEYSTORE";
  /**
   * The HTTPS keys use two prefixes. Most begin with "SSLConnection", while
   * _ERR_TRUSTSTORE_NOT_VALID and _ERR_PORT_NOT_VALID begin with "SSLConfiguration".
   */
  public static final String      _ERR_KEYSTORE_NO_PASSWD         = "SSLConnection_ERR_KEYSTORE_NO_PASSWD";
  public static final String      _ERR_SSL_FACTORY                  = "SSLConnection_ERR_SSL_FACTORY";
  public static final String      _ERR_TRUSTSTORE_NOT_VALID         = "SSLConfiguration_ERR_TRUSTSTORE_NOT_VALID";
  public static final String      _ERR_KEYSTORE_NO_ALIAS               = "SSLConnection_ERR_KEYSTORE_NO_ALIAS";
  public static final String      _ERR_KEYSTORE_N_ALIAS                    = "SSLConnection_ERR_KEYSTORE_N_ALIAS";
  public static final String      _ERR_PORT_NOT_VALID                      = "SSLConfiguration_ERR_PORT_NOT_VALID";
  
  
  /**
   * These messages are added for handling erros and exceptions during processing feeds.
   */
  public static final String _ERR_FEED_INSERT_FAILED                   = "_ERR_FEED_INSERT_FAILED";
  /**
   * From here the feed-processing values equal their field names again and carry no class prefix.
   */
  public static final String _ERR_FEED_UPDATE_FAILED                   = "_ERR_FEED_UPDATE_FAILED";
  public static final String _ERR_FEED_COMPUTE_HASHCODE                = "_ERR_FEED_COMPUTE_HASHCODE";
  public static final String _ERR_FEED_HTTP_CONNECTOR                  = "_ERR_FEED_HTTP_CONNECTOR";
  public static final String _ERR_FEED_RETRIEVE_FEED_END_POINT         = "_ERR_FEED_RETRIEVE_FEED_END_POINT";
  public static final String _ERR_FEED_INIT_VALIDATION_ERROR           = "_ERR_FEED_INIT_VALIDATION_ERROR";
  public static final String _ERR_FEED_INVALID_CONTENT_URL             = "_ERR_FEED_INVALID_CONTENT_URL";
  /**
   * This key holds "_ERR_UNSUPPORTED_PROTOCOL". It is a different string from
   * _ERR_PROTOCOL_NOT_SUPPORTED, which holds "HTTPConnectorFactory_ERR_PROTOCOL_NOT_SUPPORTED", so
   * code must pick the one whose text it expects.
   */
  public static final String _ERR_UNSUPPORTED_PROTOCOL                 = "_ERR_UNSUPPORTED_PROTOCOL";
  public static final String _ERR_FEED_CONTENT_URL_READ_ERROR          = "_ERR_FEED_CONTENT_URL_READ_ERROR";
  public static final String _ERR_FEED_WRITE_URL_CONTENT_TO_FILE_ERROR = "_ERR_FEED_WRITE_URL_CONTENT_TO_FILE_ERROR";
  public static final String _ERR_FEED_WRITE_CONTENT_TO_FILE_ERROR     = "_ERR_FEED_WRITE_CONTENT_TO_FILE_ERROR";
  public static final String _ERR_FEED_CONTENT_URL_TEMP_FILE_NULL      = "_ERR_FEED_CONTENT_URL_TEMP_FILE_NULL";
  /**
   * The word order differs from _ERR_FEED_INVALID_CONTENT_URL above, and the two strings are
   * distinct keys, not aliases of one another.
   */
  public static final String _ERR_FEED_CONTENT_URL_INVALID             = "_ERR_FEED_CONTENT_URL_INVALID";
  public static final String _ERR_FEED_CONTENT_TEMP_FILE_NULL          = "_ERR_FEED_CONTENT_TEMP_FILE_NULL";
  public static final String _ERR_FEED_CONTENT_NULL                    = "_ERR_FEED_CONTENT_NULL";
  public static final String _ERR_FEED_READER_ATTACHMENT_TYPE_NOT_SPECIFIED             = "_ERR_FEED_READER_ATTACHMENT_TYPE_NOT_SPECIFIED";
  public static final String _ERR_FEED_READER_TEMP_FILE_LOCATION_NOT_EXIST             = "_ERR_FEED_READER_TEMP_FILE_LOCATION_NOT_EXIST";
  public static final String _ERR_FEED_READER_TEMP_FILE_LOCATION_NOT_SPECIFIED         = "_ERR_FEED_READER_TEMP_FILE_LOCATION_NOT_SPECIFIED";
  public static final String _ERR_FEED_END_POINT_NULL                  = "_ERR_FEED_END_POINT_NULL";
  public static final String _ERR_FEED_FACTORY_CANNOT_INSTANTIATE_PARSER = "_ERR_FEED_FACTORY_CANNOT_INSTANTIATE_PARSER";
  public static final String _ERR_FEED_FACTORY_RETRIEVE_FEED = "_ERR_FEED_FACTORY_RETRIEVE_FEED";
  public static final String _ERR_FEED_FACTORY_FEED_CONTENT_PARSE_ERROR	= "_ERR_FEED_FACTORY_FEED_CONTENT_PARSE_ERROR";
  
  /**
   * These keys have no _ERR_ part in either the field name or the value. Each value repeats its
   * field name with the DL_FEED_READER_ prefix.
   */
  public static final String DL_FEED_READER_FEED_LOCATION   = "DL_FEED_READER_FEED_LOCATION";
  public static final String DL_FEED_READER_FEED_NOT_PROCESSED   = "DL_FEED_READER_FEED_NOT_PROCESSED";
  public static final String DL_FEED_READER_CONTENT_TYPE_NOT_ALLOWED   = "DL_FEED_READER_CONTENT_TYPE_NOT_ALLOWED";
  public static final String DL_FEED_READER_FEED_RECORD_NOT_UPDATED   = "DL_FEED_READER_FEED_RECORD_NOT_UPDATED";
  public static final String DL_FEED_READER_FEED_RECORD_PROCESSED     = "DL_FEED_READER_FEED_RECORD_PROCESSED";
  public static final String DL_FEED_READER_FEED_RECORD_NOT_PROCESSED_ERROR     = "DL_FEED_READER_FEED_RECORD_NOT_PROCESSED_ERROR";
  
  public static final String _ERR_MISSING_PARAMETER                    = "_ERR_MISSING_PARAMETER";
  /**
   * Writing "final static" instead of "static final" changes nothing, and the field is still a
   * compile-time constant like the rest.
   */
  public final static String _ERR_CUSTOM_AUTH =  "HTTPConnectorFactory_ERR_CUSTOM_AUTH" ;
  //added for SSL
  public final static String _ERR_SSL_DETAILS_NOT_SPECIFIED =  "CertAuthHTTPConnector_ERR_SSL_DETAILS_NOT_SPECIFIED" ;
  
  // resources for FeedConfiguration.java
  public static final String                         _ERR_CLASS_INSTANTIATE                     = "FeedConfiguration_ERR_CLASS_INSTANTIATE";
 // error for password decryption
  public static final String      _ERR_DECRYPT_PASSWORD = "_ERR_DECRYPT_PASSWORD";
  
  /**
   * RSS and Atom each have their own missing-field keys, so the same gap yields different strings
   * depending on the feed format. For example, a missing title maps to
   * "_ERR_RSS_FEED_MISSING_TITLE" for RSS but "_ERR_ATOM_FEED_MISSING_TITLE" for Atom.
   */
  public static final String _ERR_RSS_FEED_MISSING_ID = "_ERR_RSS_FEED_MISSING_ID";
  public static final String _ERR_RSS_FEED_MISSING_TITLE = "_ERR_RSS_FEED_MISSING_TITLE";
  public static final String _ERR_RSS_FEED_MISSING_DESCRIPTION = "_ERR_RSS_FEED_MISSING_DESCRIPTION";
  /**
   * Atom has keys for missing ID, content, summary and title, while RSS above has keys for ID,
   * title and description only.
   */
  public static final String _ERR_ATOM_FEED_MISSING_ID = "_ERR_ATOM_FEED_MISSING_ID";
  public static final String _ERR_ATOM_FEED_MISSING_CONTENT = "_ERR_ATOM_FEED_MISSING_CONTENT";
  public static final String _ERR_ATOM_FEED_MISSING_SUMMARY = "_ERR_ATOM_FEED_MISSING_SUMMARY";
  public static final String _ERR_ATOM_FEED_MISSING_TITLE = "_ERR_ATOM_FEED_MISSING_TITLE";

}
