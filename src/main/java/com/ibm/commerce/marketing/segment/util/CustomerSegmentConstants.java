/*
 * Collects the string keys, status codes, formatting symbols, SQL fragments and configuration
 * property names shared by the customer segment code. It holds no logic, only public static final
 * values.
 */
package com.ibm.commerce.marketing.segment.util;

public class CustomerSegmentConstants {
	public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";

	/**
	 * Distinct from the VERSION value the export command writes to its trace log.
	 */
	public static final String VERSION = "V7FEP8_20140602";

	/**
	 * Request-property keys. UNIQUE_ID matches the "uniqueId" key the export command copies from
	 * the query string.
	 */
	public static final String UNIQUE_ID = "uniqueId";
	public static final String UPLOAD_FILE_ID = "uploadFileId";
	public static final String PROCESSFILE_ID = "processFileId";
	public static final String FILE_NAME = "fileName";
	public static final String EXPORT_NAME = "exportName";
	public static final String CUSTOMER_SEGMENT_NAME = "customerSegmentName";
	public static final String CUSTOMER_SEGMENT_ID = "customerSegmentId";

	public static final String EXPORT_UPLOAD_TYPE_CUSTOMER_SEGMENT_EXPORT = "CustomerSegmentExport";
	public static final String UPLOAD_TYPE_CUSTOMER_SEGMENT_IMPORT = "CustomerSegmentImport";

	public static final String EXPORT_UPLOAD_TYPE_CUSTOMER_SEGMENT_EXPORT_PART = "CustomerSegementExport.Part";

	public static final String CUSTOMER_SEGMENT_EXPORT_NAME = "customerSegmentExportName";
	public static final String CUSTOMER_SEGMENT_FILE_HEADER = "customerSegmentExportFileHeader";
	public static final String CUSTOMER_SEGMENT_EXPORT_ON_STAGING_SERVER = "onStagingServer";
	public static final String CUSTOMER_SEGMENT_EXPORT_INCLUDE_LOGON_ID = "customerSegmentExportIncludeLogonId";
	public static final String CUSTOMER_SEGMENT_EXPORT_INCLUDE_FILE_HEADER = "customerSegmentExportIncludeFileHeader";
	public static final String CUSTOMER_SEGMENT_EXPORT_INCLUDE_EMAILS_OPT_OUT_CUSTOMERS = "customerSegmentExportIncludeEmailsOptOutCustomers";
	public static final String CUSTOMER_SEGMENT_EXPORT_INCLUDE_CUSTOMER_NAMES = "customerSegmentExportIncludeCustomerNames";

	public static final String OBJECT_ID = "objectId";
	public static final String STATUS = "status";

	/**
	 * Job status codes are kept as strings, "0" for new through "4" for cancelled, so comparisons
	 * must use string equality rather than numbers.
	 */
	public static final String PROCESS_FILE_JOB_STATUS_NEW = "0";
	public static final String PROCESS_FILE_JOB_STATUS_PROCESSING = "1";
	public static final String PROCESS_FILE_JOB_STATUS_COMPLETE = "2";
	public static final String PROCESS_FILE_JOB_STATUS_FAILED = "3";
	public static final String PROCESS_FILE_JOB_STATUS_CANCELLED = "4";

	public static final String CHARSET_UTF8 = "UTF-8";
	public static final char NEWLINE = '\n';
	public static final String CONTENT_TYPE_CSV = "text/csv";
	/**
	 * Output file types come in pairs: CSV with ".csv" and "text/csv", or zip with ".zip" and
	 * "application/zip".
	 */
	public static final String CONTENT_TYPE_COMPRESSED = "application/zip";
	public static final String ZIP_FILE_EXTENSION = ".zip";
	public static final String CSV_FILE_EXTENSION = ".csv";
	public static final String SYMBOL_SPACE = " ";
	public static final String SYMBOL_EQUAL = "=";
	public static final String SYMBOL_COMMA_SPACE = ", ";
	public static final String SYMBOL_COMMA = ",";
	public static final String SYMBOL_AND = "&";
	/**
	 * Each SQL keyword ends in a space, so concatenation keeps tokens apart: KEYWORD_SELECT + "A "
	 * + KEYWORD_FROM + "T" gives "SELECT A FROM T". Column and table names joined in need their
	 * own trailing space before the next keyword.
	 */
	public static final String KEYWORD_SELECT = "SELECT ";
	public static final String KEYWORD_FROM = "FROM ";
	public static final String KEYWORD_WHERE = "WHERE ";
	public static final String KEYWORD_AND = "AND ";
	public static final String TRUE = "true";
	public static final String URL = "URL";

	public static final String COMPONENT_ID = "componentId";
	/**
	 * Ends with "=", so a value appended directly forms a key=value pair such as
	 * "DownloadHistory=5".
	 */
	public static final String DOWNLOAD_HISTORY_STRING_START = "DownloadHistory=";
	public static final String DEFAULT_HOST = "localhost";

	/**
	 * Defaults of false for including logon ids and opt-out customers, each also given as the
	 * integer 0 for places that hold the flag as a number. Customer names have only the integer
	 * form.
	 */
	public static final boolean INCLUDE_LOGONID_DEFAULT_FALSE_VALUE = false;
	public static final int INCLUDE_LOGONID_DEFAULT_FALSE_INTEGER_VALUE = 0;
	public static final boolean INCLUDE_EMAILS_OPT_OUT_CUSTOMERS_DEFAULT_FALSE_VALUE = false;
	public static final int INCLUDE_EMAILS_OPT_OUT_CUSTOMERS_DEFAULT_FALSE_INTEGER_VALUE = 0;

	public static final int INCLUDE_CUSTOMER_NAMES_DEFAULT_FALSE_INTEGER_VALUE = 0;

	public static final String DOWNLOADABLE = "downloadable";

	/**
	 * Row fetch size of 64, available as a default alongside the CustomerSegmentExtractFetchSize
	 * configuration property name.
	 */
	public static final int DEFAULT_FETCH_SIZE = 64;

	/**
	 * Same literal both scheduled commands use as the marketing component id, for the export
	 * configuration lookup and for the import componentId request property.
	 */
	public static final String MARKETING_COMPONENT_ID = "com.ibm.commerce.marketing";
	/**
	 * Configuration grouping name and, below it, property names for the host, compression, fetch
	 * size, connection choice, and the extra extract columns or custom table.
	 */
	public static final String CUSTOMER_SEGMENT_EXPORT_CONFIGGROUPING_NAME = "CustomerSegmentExport";

	public static final String CONFIG_HOST_FOR_CUSTOMER_SEGMENT_EXPORT_SCHEDULED_JOB = "HostForCustomerSegmentExportScheduledJob";

	public static final String COMPRESS_CUSTOMER_SEGMENT_EXPORT_FILE = "CompressCustomerSegmentExportFile";
	public static final String CUSTOMER_SEGMENT_EXTRACT_FETCH_SIZE = "CustomerSegmentExtractFetchSize";
	public static final String CUSTOMER_SEGMENT_EXTRACT_USE_PRODUCTION_CONNECTION_IN_DEVELOPER_ENV = "CustomerSegmentExtractUseProductionConnectionInDeveloperEnv";
	public static final String CUSTOMER_SEGMENT_EXTRACT_ADDITIONAL_ADDRESS_COLUMNS = "CustomerSegmentExtractAdditionalADDRESSColumns";

	public static final String CUSTOMER_SEGMENT_EXTRACT_ADDITIONAL_USERDEMO_COLUMNS = "CustomerSegmentExtractAdditionalUSERDEMOColumns";

	public static final String CUSTOMER_SEGMENT_EXTRACT_ADDITIONAL_CUSTOM_TABLE = "CustomerSegmentExtractAdditionalCustomTable";

	public static final String CUSTOMER_SEGMENT_EXTRACT_ADDITIONAL_CUSTOM_TABLE_COLUMNS = "CustomerSegmentExtractAdditionalCustomTableColumns";

	public static final String CUSTOMER_SEGMENT_EXTRACT_ADDITIONAL_CUSTOM_TABLE_CONDITION_COLUMN = "CustomerSegmentExtractAdditionalCustomTableConditionColumn";
}
