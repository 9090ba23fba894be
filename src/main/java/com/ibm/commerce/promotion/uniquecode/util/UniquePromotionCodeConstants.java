/*
 * Holds the shared values for unique promotion codes: numeric states and flags, request and
 * configuration keys, column names, message keys with their ECMessage objects, XPath filters, a
 * query name and a default batch size. Nothing here computes anything; other code reads these
 * fields. Keeping the pairs in step matters, because each message key string is also wrapped in a
 * matching ECMessage below.
 */
package com.ibm.commerce.promotion.uniquecode.util;

import com.ibm.commerce.ras.ECMessage;

public class UniquePromotionCodeConstants {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Six distinct states for a promotion's code population, numbered 0 to 5: not populated,
	 * populated, processing, canceled, and separate generation and import failures. They are short
	 * values, so comparisons need no cast from stored shorts.
	 */
	public static final short CODE_GEN_NOT_POPULATED = 0;

	public static final short CODE_GEN_POPULATED = 1;

	public static final short CODE_GEN_PROCESSING = 2;
	
	public static final short CODE_GEN_CANCELED = 3;

	public static final short CODE_GEN_GENERATION_FAILED = 4;

	public static final short CODE_GEN_IMPORTING_FAILED = 5;

	/**
	 * Kinds of code (public, generated, imported). Unlike the groups around it, these are int
	 * rather than short.
	 */
	public static final int CODE_TYPE_PUBLIC_CODE = 0;

	public static final int CODE_TYPE_GENERATED_CODE = 1;

	public static final int CODE_TYPE_IMPORTED_CODE = 2;

	/**
	 * Code status values; mark-for-delete is a third state apart from active and inactive.
	 */
	public static final short CODE_STATUS_INACTIVE = 0;

	public static final short CODE_STATUS_ACTIVE = 1;

	public static final short CODE_STATUS_MARK_FOR_DELETE = 2;

	/**
	 * Zero means allowed and one means not allowed, so a default zero reads as allowed.
	 */
	public static final short CODE_TRANS_ALLOW = 0;

	public static final short CODE_TRANS_NOT_ALLOW = 1;

	/**
	 * Single use is 0 and multiple use is 1.
	 */
	public static final short CODE_USAGE_SINGLE = 0;

	public static final short CODE_USAGE_MULTIPLE = 1;

	/**
	 * Seven usage status values numbered 0 to 6 with no gaps; a new status needs an unused number
	 * to keep each value mapping to one name.
	 */
	public static final short CODE_USAGE_STATUS_UNASSIGNED = 0;

	public static final short CODE_USAGE_STATUS_ASSIGNED = 1;

	public static final short CODE_USAGE_STATUS_CLAIMED = 2;

	public static final short CODE_USAGE_STATUS_REJECTED = 3;

	public static final short CODE_USAGE_STATUS_APPLIED = 4;

	public static final short CODE_USAGE_STATUS_REDEEMED = 5;

	public static final short CODE_USAGE_STATUS_DELETED = 6;

	/**
	 * Parameter keys whose string values match the camel-case form of each constant's name.
	 */
	public static final String TARGET_TOTAL = "targetTotal";

	public static final String GENERATED_TOTAL = "generatedTotal";

	public static final String BATCH_SIZE = "batchSize";

	public static final String PROMOTION_ID = "promotionId";

	/**
	 * Command path name, kept apart from the parameter keys above.
	 */
	public static final String CMD_PATH_POPULATE_UNIQUE_PROMOTION_CODES = "PopulateUniquePromotionCodes";

	/**
	 * Configuration keys for the unique promotion code section, including the batch size and the
	 * hosts, priority and application type for scheduled jobs.
	 */
	public static final String CONFIG_WAITING_PERIOD_FOR_UNIQUE_CODE_RELEASE = "WaitingPeriodForUniqueCodeRelease";

	public static final String CONFIG_UNIQUE_PROMOTION_CODE_SECTION = "UniquePromotionCode";

	public static final String CONFIG_CODE_POPULATE_BATCH_SIZE = "CodePopulateBatchSize";

	public static final String CONFIG_HOST_FOR_PROMOTION_CODE_POPULATION_SCHEDULED_JOB = "HostForPromotionCodePopulationScheduledJob";

	public static final String CONFIG_HOST_FOR_PROMOTION_CODE_EXPORT_SCHEDULED_JOB = "HostForPromotionCodeExportScheduledJob";

	public static final String CONFIG_FOR_COMPRESS_PROMOTION_CODE_EXPORT_FILE = "CompressPromotionCodeExportFile";

	public static final String CONFIG_PRIORITY_FOR_PROMOTION_CODE_POPULATION_SCHEDULED_JOB = "PriorityForPromotionCodePopulationScheduledJob";

	public static final String CONFIG_APPLICATION_TYPE_FOR_PROMOTION_CODE_POPULATION_SCHEDULED_JOB = "ApplicationTypeForPromotionCodePopulationScheduledJob";

	/**
	 * These two hold only a trailing word, not a complete key like the ones above.
	 */
	public static final String CONFIG_CHARACTER_SUFFIX = "Characters";

	public static final String CONFIG_CODE_SUFFIX = "Code";

	/**
	 * Every one of these column names also appears as a filter in at least one XPath string below,
	 * so renaming one means updating both.
	 */
	public static final String COLUMN_NAME_ORDERS_ID = "ORDERS_ID";

	public static final String COLUMN_NAME_UNIQUE_CODE = "UNIQUE_CODE";

	public static final String COLUMN_NAME_PX_CDPOOL_ID = "PX_CDPOOL_ID";

	public static final String COLUMN_NAME_STATUS = "STATUS";

	public static final String COLUMN_NAME_PROMOTION_STATUS = "PROMOTION_STATUS";

	public static final String COLUMN_NAME_PX_CDPROMO_STATUS = "PX_CDPROMO_STATUS";

	public static final String COLUMN_NAME_PX_CDPOOL_STATUS = "PX_CDPOOL_STATUS";

	/**
	 * Message keys, each string identical to its constant's name; the spelling of CLEAN_GENRATED
	 * must stay as is to match its ECMessage.
	 */
	public static final String _ERR_INVALID_PROMOTION_ID = "_ERR_INVALID_PROMOTION_ID";

	public static final String _ERR_NO_PROMOTION_CODE_SPECIFICATION = "_ERR_NO_PROMOTION_CODE_SPECIFICATION";

	public static final String _ERR_INVALID_PROMOTION_CODE_GENERATOR_DEFINE = "_ERR_INVALID_PROMOTION_CODE_GENERATOR_DEFINE";

	public static final String _ERR_INVALID_TARGET_SIZE = "_ERR_INVALID_TARGET_SIZE";

	public static final String _ERR_GENERATE_CODE_FAIL = "_ERR_GENERATE_CODE_FAIL";

	public static final String _ERR_CODE_SPACE_NOT_ENOUGH = "_ERR_CODE_SPACE_NOT_ENOUGH";

	public static final String _ERR_CLEAN_GENRATED_CODE_FAIL = "_ERR_CLEAN_GENRATED_CODE_FAIL";

	public static final String _ERR_SAVE_CODE_TO_DB_FAIL = "_ERR_SAVE_CODE_TO_DB_FAIL";

	public static final String _ERR_DATA_MEDIATOR_QUERY_FAIL = "_ERR_DATA_MEDIATOR_QUERY_FAIL";

	public static final String _ERR_LOAD_PROMOTION_CODE_FAIL = "_ERR_LOAD_PROMOTION_CODE_FAIL";

	public static final String _ERR_OPERATE_PROCESS_FILE_FAIL = "_ERR_OPERATE_PROCESS_FILE_FAIL";

	public static final String _ERR_CLEAN_UP_FAIL = "_ERR_CLEAN_UP_FAIL";

	public static final String _ERR_CODE_POPULATE_FAIL = "_ERR_CODE_POPULATE_FAIL";

	public static final String _ERR_INVALID_PROMOTIONSTATUS_OR_CODESTATUS = "_ERR_INVALID_PROMOTIONSTATUS_OR_CODESTATUS";

	/**
	 * Every key above has exactly one ECMessage here, all with error severity and user type. None
	 * passes a resource bundle, unlike the three export messages at the end.
	 */
	public static final ECMessage _ERROR_INVALID_PROMOTION_ID = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_INVALID_PROMOTION_ID);

	public static final ECMessage _ERROR_NO_PROMOTION_CODE_SPECIFICATION = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_NO_PROMOTION_CODE_SPECIFICATION);

	public static final ECMessage _ERROR_INVALID_PROMOTION_CODE_GENERATOR_DEFINE = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_INVALID_PROMOTION_CODE_GENERATOR_DEFINE);

	public static final ECMessage _ERROR_INVALID_TARGET_SIZE = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_INVALID_TARGET_SIZE);

	public static final ECMessage _ERROR_GENERATE_CODE_FAIL = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_GENERATE_CODE_FAIL);

	public static final ECMessage _ERROR_CODE_SPACE_NOT_ENOUGH = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_CODE_SPACE_NOT_ENOUGH);

	public static final ECMessage _ERROR_CLEAN_GENRATED_CODE_FAIL = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_CLEAN_GENRATED_CODE_FAIL);

	public static final ECMessage _ERROR_SAVE_CODE_TO_DB_FAIL = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_SAVE_CODE_TO_DB_FAIL);

	public static final ECMessage _ERROR_DATA_MEDIATOR_QUERY_FAIL = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_DATA_MEDIATOR_QUERY_FAIL);

	public static final ECMessage _ERROR_LOAD_PROMOTION_CODE_FAIL = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_LOAD_PROMOTION_CODE_FAIL);

	public static final ECMessage _ERROR_OPERATE_PROCESS_FILE_FAIL = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_OPERATE_PROCESS_FILE_FAIL);

	public static final ECMessage _ERROR_CLEAN_UP_FAIL = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_CLEAN_UP_FAIL);

	public static final ECMessage _ERROR_INVALID_PROMOTIONSTATUS_OR_CODESTATUS = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_INVALID_PROMOTIONSTATUS_OR_CODESTATUS);

	public static final ECMessage _ERROR_CODE_POPULATE_FAIL = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_CODE_POPULATE_FAIL);

	/**
	 * Filters written as XPath-style paths over the PX_ tables. Each comparison leaves its value
	 * blank, so the string names only the table and the columns compared.
	 */
	public static final String XPATH_PX_CDSPEC_BY_PX_PROMOTION_ID = "/PX_CDSPEC[(PX_PROMOTION_ID=)]";

	public static final String XPATH_PX_CDPOOL_BY_PX_PROMOTION_ID = "/PX_CDPOOL[(PX_PROMOTION_ID=)]";

	public static final String XPATH_PX_CDPOOL_BY_ORDERS_ID = "/PX_CDPOOL[(ORDERS_ID=)]";

	public static final String XPATH_PX_CDPOOL_BY_CODE = "/PX_CDPOOL[(CODE=)]";

	public static final String XPATH_PX_CDUSAGE_BY_ORDERID_AND_CDPOOLID = "/PX_CDUSAGE[(ORDERS_ID=) AND (PX_CDPOOL_ID=)]";

	public static final String XPATH_PX_CDPROMO_BY_PROMOTIONID_AND_CDPOOLID = "/PX_CDPROMO[PX_PROMOTION_ID= AND PX_CDPOOL_ID=]";

	public static final String XPATH_PX_CDPROMO_BY_PROMOTIONID = "/PX_CDPROMO[PX_PROMOTION_ID=]";

	public static final String XPATH_PX_CDPROMO_BY_CDPOOLID_AND_STATUS = "/PX_CDPROMO[PX_CDPOOL_ID= AND (STATUS=)]";

	public static final String XPATH_PX_PROMOTION_BY_UNIQUE_CODE = "/PX_PROMOTION[(UNIQUE_CODE=)]";

	public static final String XPATH_PX_PROMOTION_BY_UNIQUE_CODE_AND_STATUS = "/PX_PROMOTION[(UNIQUE_CODE=) AND (PROMOTION_STATUS=) AND (PX_CDPROMO_STATUS=) AND (PX_CDPOOL_STATUS=)]";

	public static final String XPATH_PX_PROMOTION_BY_ORDERS_ID = "/PX_PROMOTION[(ORDERS_ID=)]";

	/**
	 * Named query for looking up promotions by unique code, the same lookup the two UNIQUE_CODE
	 * paths above express.
	 */
	public static final String QUERY_GET_PX_PROMOTION_BY_UNIQUE_CODE = "IBM_Select_PX_PROMOTION_By_UniqueCode";

	/**
	 * Batch size of 1000 codes; passed to PromoCodeLoader.setBatchSize, 2,500 codes would come out
	 * as batches of 1000, 1000 and 500.
	 */
	public static final int DEFAULT_BATCH_SIZE = 1000;

	/**
	 * Import report error kinds: a code repeated within the CSV, a code already in the database,
	 * or an invalid code.
	 */
	public static final int IMPORT_REPORT_ERR_TYPE_CODE_DUPLICATE_IN_CSV = 0;

	public static final int IMPORT_REPORT_ERR_TYPE_CODE_DUPLICATE_IN_DB = 1;

	public static final int IMPORT_REPORT_ERR_TYPE_CODE_INVALID = 2;

	/**
	 * Bundle name shared by the three export messages below; it is private, so only this class
	 * builds messages with it.
	 */
	private static final String PROMOTION_CODE_EXPORT_RESOURCE_BUNDLE = "com.ibm.commerce.promotion.uniquecode.properties.UniquePromotionCodeMessages";

	public static final String _ERR_PROMOTION_CODE_EXPORT_NAME_NOT_ENTERED = "_ERR_PROMOTION_CODE_EXPORT_NAME_NOT_ENTERED";

	/**
	 * Unlike the earlier messages, the export messages from here on pass the bundle as a fourth
	 * argument.
	 */
	public static final ECMessage _ERROR_PROMOTION_CODE_EXPORT_NAME_NOT_ENTERED = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_PROMOTION_CODE_EXPORT_NAME_NOT_ENTERED,
			PROMOTION_CODE_EXPORT_RESOURCE_BUNDLE);

	public static final String _ERR_PROMOTION_ID_NOT_ENTERED = "_ERR_PROMOTION_ID_NOT_ENTERED";

	public static final ECMessage _ERROR_PROMOTION_ID_NOT_ENTERED = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_PROMOTION_ID_NOT_ENTERED, PROMOTION_CODE_EXPORT_RESOURCE_BUNDLE);

	public static final String _ERR_PROMOTION_CODE_EXPORT_NAME_NOT_VALID = "_ERR_PROMOTION_CODE_EXPORT_NAME_NOT_VALID";

	public static final ECMessage _ERROR_PROMOTION_CODE_EXPORT_NAME_NOT_VALID = new ECMessage(
			ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
			_ERR_PROMOTION_CODE_EXPORT_NAME_NOT_VALID,
			PROMOTION_CODE_EXPORT_RESOURCE_BUNDLE);

}
