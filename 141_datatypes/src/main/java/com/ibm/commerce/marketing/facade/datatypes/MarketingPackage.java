package com.ibm.commerce.marketing.facade.datatypes;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl;

// Integer constants that number the classes and their features in the marketing data model.
public interface MarketingPackage extends EPackage {
		static final int GET_MARKETING_EMAIL_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

		/**
		 * The feature id for the '<em><b>Version Id</b></em>' attribute.
		 */
		static final int GET_MARKETING_EMAIL_TEMPLATE_TYPE__VERSION_ID = 4;

		/**
		 * The feature id for the '<em><b>Data Area</b></em>' reference.
		 */
		static final int GET_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = 5;

		/**
		 * The number of structural features of the '<em>Get Marketing Email Template Type</em>' class.
		 */
		static final int GET_MARKETING_EMAIL_TEMPLATE_TYPE_FEATURE_COUNT = 6;
	static final int GET_MARKETING_SPOT_DATA_AREA_TYPE = 55;
		static final int GET_MARKETING_SPOT_DATA_AREA_TYPE__GET = 0;
		static final int GET_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = 1;
		static final int GET_MARKETING_SPOT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	
	static final int GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE = 56;
		static final int GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE__GET = 0;
		static final int GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE__MARKETING_SPOT_DATA = 1;
		static final int GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	
	static final int GET_MARKETING_SPOT_DATA_TYPE = 57;
		static final int GET_MARKETING_SPOT_DATA_TYPE__APPLICATION_AREA = 0;
		static final int GET_MARKETING_SPOT_DATA_TYPE__LANGUAGE_CODE = 1;
		static final int GET_MARKETING_SPOT_DATA_TYPE__RELEASE_ID = 2;
		static final int GET_MARKETING_SPOT_DATA_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
		static final int GET_MARKETING_SPOT_DATA_TYPE__VERSION_ID = 4;
		static final int GET_MARKETING_SPOT_DATA_TYPE__DATA_AREA = 5;
		static final int GET_MARKETING_SPOT_DATA_TYPE_FEATURE_COUNT = 6;
	
	static final int GET_MARKETING_SPOT_TYPE = 58;
		static final int GET_MARKETING_SPOT_TYPE__APPLICATION_AREA = 0;
		static final int GET_MARKETING_SPOT_TYPE__LANGUAGE_CODE = 1;
		static final int GET_MARKETING_SPOT_TYPE__RELEASE_ID = 2;
		static final int GET_MARKETING_SPOT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
		static final int GET_MARKETING_SPOT_TYPE__VERSION_ID = 4;
		static final int GET_MARKETING_SPOT_TYPE__DATA_AREA = 5;
		static final int GET_MARKETING_SPOT_TYPE_FEATURE_COUNT = 6;
	
	static final int GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE = 59;
		static final int GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__GET = 0;
		static final int GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__MARKETING_TRIGGER_FILTER = 1;
		static final int GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	
	static final int GET_MARKETING_TRIGGER_FILTER_TYPE = 60;
		static final int GET_MARKETING_TRIGGER_FILTER_TYPE__APPLICATION_AREA = 0;
		static final int GET_MARKETING_TRIGGER_FILTER_TYPE__LANGUAGE_CODE = 1;
		static final int GET_MARKETING_TRIGGER_FILTER_TYPE__RELEASE_ID = 2;
		static final int GET_MARKETING_TRIGGER_FILTER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
		static final int GET_MARKETING_TRIGGER_FILTER_TYPE__VERSION_ID = 4;
		static final int GET_MARKETING_TRIGGER_FILTER_TYPE__DATA_AREA = 5;
		static final int GET_MARKETING_TRIGGER_FILTER_TYPE_FEATURE_COUNT = 6;
	
	// MarketingContentDescription
	static final int MARKETING_CONTENT_DESCRIPTION_TYPE = 61;
		static final int MARKETING_CONTENT_DESCRIPTION_TYPE__LOCATION = 0;
		static final int MARKETING_CONTENT_DESCRIPTION_TYPE__MARKETING_TEXT = 1;
		static final int MARKETING_CONTENT_DESCRIPTION_TYPE__USER_DATA = 2;
		static final int MARKETING_CONTENT_DESCRIPTION_TYPE__LANGUAGE = 3;
		static final int MARKETING_CONTENT_DESCRIPTION_TYPE_FEATURE_COUNT = 4;
	
	// MarketingContentFormat
	static final int MARKETING_CONTENT_FORMAT_TYPE = 62;
		static final int MARKETING_CONTENT_FORMAT_TYPE__UNIQUE_ID = 0;
		static final int MARKETING_CONTENT_FORMAT_TYPE__NAME = 1;
		static final int MARKETING_CONTENT_FORMAT_TYPE_FEATURE_COUNT = 2;
	
	// MarketingContentImageMap
	static final int MARKETING_CONTENT_IMAGE_MAP_TYPE = 63;
		static final int MARKETING_CONTENT_IMAGE_MAP_TYPE__NAME = 0;
		static final int MARKETING_CONTENT_IMAGE_MAP_TYPE__AREA = 1;
		static final int MARKETING_CONTENT_IMAGE_MAP_TYPE__SOURCE = 2;
		static final int MARKETING_CONTENT_IMAGE_MAP_TYPE__USER_DATA = 3;
		static final int MARKETING_CONTENT_IMAGE_MAP_TYPE__LANGUAGE = 4;
		static final int MARKETING_CONTENT_IMAGE_MAP_TYPE_FEATURE_COUNT = 5;
	
	// MarketingContent
	static final int MARKETING_CONTENT_TYPE = 64;
		static final int MARKETING_CONTENT_TYPE__MARKETING_CONTENT_IDENTIFIER = 0;
		static final int MARKETING_CONTENT_TYPE__MARKETING_CONTENT_DESCRIPTION = 1;
		static final int MARKETING_CONTENT_TYPE__MARKETING_CONTENT_FORMAT = 2;
		static final int MARKETING_CONTENT_TYPE__CLICK_ACTION = 3;
		static final int MARKETING_CONTENT_TYPE__INPUT_OPTION = 4;
		static final int MARKETING_CONTENT_TYPE__URL = 5;
		static final int MARKETING_CONTENT_TYPE__MARKETING_CONTENT_IMAGE_MAP = 6;
		static final int MARKETING_CONTENT_TYPE__MIME_TYPE = 7;
		static final int MARKETING_CONTENT_TYPE__ATTACHMENT = 8;
		static final int MARKETING_CONTENT_TYPE__MARKETING_SPOT_BEHAVIOR = 9;
		static final int MARKETING_CONTENT_TYPE__USER_DATA = 10;
		static final int MARKETING_CONTENT_TYPE_FEATURE_COUNT = 11;
	
	static final int MARKETING_EMAIL_CONTENT_TYPE = 65;
		static final int MARKETING_EMAIL_CONTENT_TYPE__LAST_MODIFICATION = 0;
		static final int MARKETING_EMAIL_CONTENT_TYPE__RECORD_EMAIL_OPEN_RATE = 1;
		static final int MARKETING_EMAIL_CONTENT_TYPE__SUBJECT = 2;
		static final int MARKETING_EMAIL_CONTENT_TYPE__BODY = 3;
		static final int MARKETING_EMAIL_CONTENT_TYPE__USER_DATA = 4;
		static final int MARKETING_EMAIL_CONTENT_TYPE_FEATURE_COUNT = 5;
	
	static final int MARKETING_EMAIL_STATISTICS_TYPE = 66;
		static final int MARKETING_EMAIL_STATISTICS_TYPE__OPEN = 0;
		static final int MARKETING_EMAIL_STATISTICS_TYPE__CLICKED = 1;
		static final int MARKETING_EMAIL_STATISTICS_TYPE__BOUNCED = 2;
		static final int MARKETING_EMAIL_STATISTICS_TYPE__TOTAL_RECIPIENTS = 3;
		static final int MARKETING_EMAIL_STATISTICS_TYPE__SENT = 4;
		static final int MARKETING_EMAIL_STATISTICS_TYPE__RECEIVED = 5;
		static final int MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_RECEIVED = 6;
		static final int MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_OPENED = 7;
		static final int MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_CLICKED = 8;
		static final int MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_CLICKED_OVER_OPENED = 9;
		static final int MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_BOUNCED = 10;
		static final int MARKETING_EMAIL_STATISTICS_TYPE__USER_DATA = 11;
		static final int MARKETING_EMAIL_STATISTICS_TYPE_FEATURE_COUNT = 12;
	
	static final int MARKETING_EMAIL_TEMPLATE_TYPE = 67;
		static final int MARKETING_EMAIL_TEMPLATE_TYPE__MARKETING_EMAIL_TEMPLATE_IDENTIFIER = 0;
		static final int MARKETING_EMAIL_TEMPLATE_TYPE__JSP_PATH = 1;
		static final int MARKETING_EMAIL_TEMPLATE_TYPE__PROPERTY_FILE = 2;
		static final int MARKETING_EMAIL_TEMPLATE_TYPE__DESCRIPTION = 3;
		static final int MARKETING_EMAIL_TEMPLATE_TYPE__STATUS = 4;
		static final int MARKETING_EMAIL_TEMPLATE_TYPE__BODY_TYPE = 5;
		static final int MARKETING_EMAIL_TEMPLATE_TYPE__MARKETING_EMAIL_CONTENT = 6;
		static final int MARKETING_EMAIL_TEMPLATE_TYPE__USER_DATA = 7;
		static final int MARKETING_EMAIL_TEMPLATE_TYPE_FEATURE_COUNT = 8;
	
	// MarketingSpotActivityCatalogEntryData
	static final int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE = 68;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__NAME = 0;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__DATA_TYPE = 1;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__UNIQUE_ID = 2;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__ACTIVITY_IDENTIFIER = 3;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__CAMPAIGN_NAME = 4;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__ACTIVITY_FORMAT = 5;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__ACTIVITY_PRIORITY = 6;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__EXPERIMENT_RESULT = 7;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__PROPERTIES = 8;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__USER_DATA = 9;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__CATALOG_ENTRY = 10;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE_FEATURE_COUNT = 11;
	
	// MarketingSpotActivityCatalogGroupData
	static final int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE = 69;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__NAME = 0;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__DATA_TYPE = 1;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__UNIQUE_ID = 2;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__ACTIVITY_IDENTIFIER = 3;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__CAMPAIGN_NAME = 4;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__ACTIVITY_FORMAT = 5;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__ACTIVITY_PRIORITY = 6;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__EXPERIMENT_RESULT = 7;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__PROPERTIES = 8;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__USER_DATA = 9;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__CATALOG_GROUP = 10;
		static final int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE_FEATURE_COUNT = 11;
	
	// MarketingSpotActivityMarketingContentData
	static final int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE = 70;
		static final int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__NAME = 0;
		static final int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__DATA_TYPE = 1;
		static final int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__UNIQUE_ID = 2;
		static final int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__ACTIVITY_IDENTIFIER = 3;
		static final int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__CAMPAIGN_NAME = 4;
		static final int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__ACTIVITY_FORMAT = 5;
		static final int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__ACTIVITY_PRIORITY = 6;
		static final int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__EXPERIMENT_RESULT = 7;
		static final int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__PROPERTIES = 8;
		static final int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__USER_DATA = 9;
		static final int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__MARKETING_CONTENT = 10;
		static final int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE_FEATURE_COUNT = 11;
	
	// MarketingSpotData
	static final int MARKETING_SPOT_DATA_TYPE = 71;
		static final int MARKETING_SPOT_DATA_TYPE__MARKETING_SPOT_IDENTIFIER = 0;
		static final int MARKETING_SPOT_DATA_TYPE__BASE_MARKETING_SPOT_ACTIVITY_DATA_GROUP = 1;
		static final int MARKETING_SPOT_DATA_TYPE__BASE_MARKETING_SPOT_ACTIVITY_DATA = 2;
		static final int MARKETING_SPOT_DATA_TYPE__PREVIEW_REPORT = 3;
		static final int MARKETING_SPOT_DATA_TYPE__FILTERED_RESULT = 4;
		static final int MARKETING_SPOT_DATA_TYPE__MARKETING_SPOT_DATA_TITLE = 5;
		static final int MARKETING_SPOT_DATA_TYPE__USER_DATA = 6;
		static final int MARKETING_SPOT_DATA_TYPE_FEATURE_COUNT = 7;
	
	// MarketingSpotOrderExternalIdentifier
	static final int MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE = 72;
		static final int MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE__MARKETING_SPOT_ACTIVITY_DATA_FORMAT = 0;
		static final int MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE__MARKETING_SPOT_ORDER_FORMAT = 1;
		static final int MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE_FEATURE_COUNT = 2;
	
	// MarketingSpotOrderIdentifier
	static final int MARKETING_SPOT_ORDER_IDENTIFIER_TYPE = 73;
		static final int MARKETING_SPOT_ORDER_IDENTIFIER_TYPE__UNIQUE_ID = 0;
		static final int MARKETING_SPOT_ORDER_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;
		static final int MARKETING_SPOT_ORDER_IDENTIFIER_TYPE_FEATURE_COUNT = 2;
	
	// MarketingSpotOrder
	static final int MARKETING_SPOT_ORDER_TYPE = 74;
		static final int MARKETING_SPOT_ORDER_TYPE__MARKETING_SPOT_ORDER_IDENTIFIER = 0;
		static final int MARKETING_SPOT_ORDER_TYPE__MARKETING_SPOT_ORDER_INTERFACE_NAME = 1;
		static final int MARKETING_SPOT_ORDER_TYPE__USER_DATA = 2;
		static final int MARKETING_SPOT_ORDER_TYPE_FEATURE_COUNT = 3;
	
	// MarketingSpotPageExternalIdentifier
	static final int MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER = 75;
		static final int MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER__NAME = 0;
		static final int MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER__STORE_IDENTIFIER = 1;
		static final int MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER_FEATURE_COUNT = 2;
	
	static final int MARKETING_SPOT_PAGE_IDENTIFIER_TYPE = 76;
		static final int MARKETING_SPOT_PAGE_IDENTIFIER_TYPE__UNIQUE_ID = 0;
		static final int MARKETING_SPOT_PAGE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;
		static final int MARKETING_SPOT_PAGE_IDENTIFIER_TYPE_FEATURE_COUNT = 2;
	static final int MARKETING_SPOT_PAGE_TYPE = 77;
		static final int MARKETING_SPOT_PAGE_TYPE__MARKETING_SPOT_PAGE_IDENTIFIER = 0;
		static final int MARKETING_SPOT_PAGE_TYPE__DESCRIPTION = 1;
		static final int MARKETING_SPOT_PAGE_TYPE__PATH = 2;
		static final int MARKETING_SPOT_PAGE_TYPE__USER_DATA = 3;
		static final int MARKETING_SPOT_PAGE_TYPE_FEATURE_COUNT = 4;
	
	static final int MARKETING_SPOT_STATISTICS_TYPE = 78;
		static final int MARKETING_SPOT_STATISTICS_TYPE__MARKETING_SPOT_IDENTIFIER = 0;
		static final int MARKETING_SPOT_STATISTICS_TYPE__VIEWS = 1;
		static final int MARKETING_SPOT_STATISTICS_TYPE__CLICKS = 2;
		static final int MARKETING_SPOT_STATISTICS_TYPE__CLICK_RATIO = 3;
		static final int MARKETING_SPOT_STATISTICS_TYPE__USER_DATA = 4;
		static final int MARKETING_SPOT_STATISTICS_TYPE_FEATURE_COUNT = 5;
	
	static final int MARKETING_SPOT_TYPE = 79;
		static final int MARKETING_SPOT_TYPE__MARKETING_SPOT_IDENTIFIER = 0;
		static final int MARKETING_SPOT_TYPE__USAGE = 1;
		static final int MARKETING_SPOT_TYPE__DESCRIPTION = 2;
		static final int MARKETING_SPOT_TYPE__LAST_UPDATE = 3;
		static final int MARKETING_SPOT_TYPE__LAST_UPDATED_BY = 4;
		static final int MARKETING_SPOT_TYPE__SUPPORTED_TYPE = 5;
		static final int MARKETING_SPOT_TYPE__MARKETING_SPOT_PAGE = 6;
		static final int MARKETING_SPOT_TYPE__MARKETING_SPOT_ORDER = 7;
		static final int MARKETING_SPOT_TYPE__ACTIVITY_IDENTIFIER = 8;
		static final int MARKETING_SPOT_TYPE__SUPPORTS_MARKETING_CONTENT = 9;
		static final int MARKETING_SPOT_TYPE__SUPPORTS_CATALOG_GROUP = 10;
		static final int MARKETING_SPOT_TYPE__SUPPORTS_CATALOG_ENTRY = 11;
		static final int MARKETING_SPOT_TYPE__SUPPORTS_WIDGET = 12;
		static final int MARKETING_SPOT_TYPE__DEFAULT_CONTENT = 13;
		static final int MARKETING_SPOT_TYPE__DEFAULT_MARKETING_SPOT_TITLE = 14;
		static final int MARKETING_SPOT_TYPE__USER_DATA = 15;
		static final int MARKETING_SPOT_TYPE_FEATURE_COUNT = 16;
	
	// MarketingTriggerFilterType
	static final int MARKETING_TRIGGER_FILTER_TYPE = 80;
		static final int MARKETING_TRIGGER_FILTER_TYPE__BEHAVIOR_RULE_XML = 0;
		static final int MARKETING_TRIGGER_FILTER_TYPE__ACTIVITY_IDENTIFIER = 1;
		static final int MARKETING_TRIGGER_FILTER_TYPE__CAMAPIGN_ELEMENT_IDENTIFIER = 2;
		static final int MARKETING_TRIGGER_FILTER_TYPE__CAMPAIGN_ELEMENT_FORMAT = 3;
		static final int MARKETING_TRIGGER_FILTER_TYPE__USER_DATA = 4;
		static final int MARKETING_TRIGGER_FILTER_TYPE_FEATURE_COUNT = 5;
	
	// MarketingTriggerType
	static final int MARKETING_TRIGGER_TYPE = 81;
		static final int MARKETING_TRIGGER_TYPE__TRIGGER_EVENT = 0;
		static final int MARKETING_TRIGGER_TYPE__TRIGGER_PARAMETER = 1;
		static final int MARKETING_TRIGGER_TYPE__USER_DATA = 2;
		static final int MARKETING_TRIGGER_TYPE_FEATURE_COUNT = 3;
    public static final int PROCESS_ACTIVITY_DATA_AREA_TYPE = 82;

    public static final int PROCESS_ACTIVITY_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = 1;

    public static final int PROCESS_ACTIVITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int PROCESS_ACTIVITY_TYPE = 83;

    public static final int PROCESS_ACTIVITY_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_ACTIVITY_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_ACTIVITY_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_ACTIVITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_ACTIVITY_TYPE__VERSION_ID = 4;

    public static final int PROCESS_ACTIVITY_TYPE__DATA_AREA = 5;

    public static final int PROCESS_ACTIVITY_TYPE_FEATURE_COUNT = 6;

    public static final int PROCESS_CAMPAIGN_DATA_AREA_TYPE = 84;

    public static final int PROCESS_CAMPAIGN_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = 1;

    public static final int PROCESS_CAMPAIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = 85;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = 1;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = 86;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__VERSION_ID = 4;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = 5;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    public static final int PROCESS_CAMPAIGN_TYPE = 87;

    public static final int PROCESS_CAMPAIGN_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_CAMPAIGN_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_CAMPAIGN_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_CAMPAIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_CAMPAIGN_TYPE__VERSION_ID = 4;

    public static final int PROCESS_CAMPAIGN_TYPE__DATA_AREA = 5;

    public static final int PROCESS_CAMPAIGN_TYPE_FEATURE_COUNT = 6;

    public static final int PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE = 88;

    public static final int PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = 1;

    public static final int PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int PROCESS_MARKETING_CONTENT_TYPE = 89;

    public static final int PROCESS_MARKETING_CONTENT_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_MARKETING_CONTENT_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_MARKETING_CONTENT_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_MARKETING_CONTENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_MARKETING_CONTENT_TYPE__VERSION_ID = 4;

    public static final int PROCESS_MARKETING_CONTENT_TYPE__DATA_AREA = 5;

    public static final int PROCESS_MARKETING_CONTENT_TYPE_FEATURE_COUNT = 6;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = 90;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = 1;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE = 91;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__VERSION_ID = 4;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = 5;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    public static final int PROCESS_MARKETING_SPOT_DATA_AREA_TYPE = 92;

    public static final int PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = 1;

    public static final int PROCESS_MARKETING_SPOT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int PROCESS_MARKETING_SPOT_TYPE = 93;

    public static final int PROCESS_MARKETING_SPOT_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_MARKETING_SPOT_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_MARKETING_SPOT_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_MARKETING_SPOT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_MARKETING_SPOT_TYPE__VERSION_ID = 4;

    public static final int PROCESS_MARKETING_SPOT_TYPE__DATA_AREA = 5;

    public static final int PROCESS_MARKETING_SPOT_TYPE_FEATURE_COUNT = 6;

    public static final int PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE = 94;

    public static final int PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__MARKETING_TRIGGER = 1;

    public static final int PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE = 95;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE__VERSION_ID = 4;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE__DATA_AREA = 5;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE_FEATURE_COUNT = 6;

    public static final int RESPOND_ACTIVITY_DATA_AREA_TYPE = 96;

    public static final int RESPOND_ACTIVITY_DATA_AREA_TYPE__RESPOND = 0;

    public static final int RESPOND_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = 1;

    public static final int RESPOND_ACTIVITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int RESPOND_ACTIVITY_TYPE = 97;

    public static final int RESPOND_ACTIVITY_TYPE__APPLICATION_AREA = 0;

    public static final int RESPOND_ACTIVITY_TYPE__LANGUAGE_CODE = 1;

    public static final int RESPOND_ACTIVITY_TYPE__RELEASE_ID = 2;

    public static final int RESPOND_ACTIVITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int RESPOND_ACTIVITY_TYPE__VERSION_ID = 4;

    public static final int RESPOND_ACTIVITY_TYPE__DATA_AREA = 5;

    public static final int RESPOND_ACTIVITY_TYPE_FEATURE_COUNT = 6;

    public static final int RESPOND_CAMPAIGN_DATA_AREA_TYPE = 98;

    public static final int RESPOND_CAMPAIGN_DATA_AREA_TYPE__RESPOND = 0;

    public static final int RESPOND_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = 1;

    public static final int RESPOND_CAMPAIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = 99;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__RESPOND = 0;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = 1;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = 100;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELEASE_ID = 2;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__VERSION_ID = 4;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = 5;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    public static final int RESPOND_CAMPAIGN_TYPE = 101;

    public static final int RESPOND_CAMPAIGN_TYPE__APPLICATION_AREA = 0;

    public static final int RESPOND_CAMPAIGN_TYPE__LANGUAGE_CODE = 1;

    public static final int RESPOND_CAMPAIGN_TYPE__RELEASE_ID = 2;

    public static final int RESPOND_CAMPAIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int RESPOND_CAMPAIGN_TYPE__VERSION_ID = 4;

    public static final int RESPOND_CAMPAIGN_TYPE__DATA_AREA = 5;

    public static final int RESPOND_CAMPAIGN_TYPE_FEATURE_COUNT = 6;

    public static final int RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE = 102;

    public static final int RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__RESPOND = 0;

    public static final int RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = 1;

    public static final int RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int RESPOND_MARKETING_CONTENT_TYPE = 103;

    public static final int RESPOND_MARKETING_CONTENT_TYPE__APPLICATION_AREA = 0;

    public static final int RESPOND_MARKETING_CONTENT_TYPE__LANGUAGE_CODE = 1;

    public static final int RESPOND_MARKETING_CONTENT_TYPE__RELEASE_ID = 2;

    public static final int RESPOND_MARKETING_CONTENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int RESPOND_MARKETING_CONTENT_TYPE__VERSION_ID = 4;

    public static final int RESPOND_MARKETING_CONTENT_TYPE__DATA_AREA = 5;

    public static final int RESPOND_MARKETING_CONTENT_TYPE_FEATURE_COUNT = 6;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = 104;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__RESPOND = 0;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = 1;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE = 105;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__RELEASE_ID = 2;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__VERSION_ID = 4;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = 5;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    public static final int RESPOND_MARKETING_SPOT_DATA_AREA_TYPE = 106;

    public static final int RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__RESPOND = 0;

    public static final int RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = 1;

    public static final int RESPOND_MARKETING_SPOT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int RESPOND_MARKETING_SPOT_TYPE = 107;

    public static final int RESPOND_MARKETING_SPOT_TYPE__APPLICATION_AREA = 0;

    public static final int RESPOND_MARKETING_SPOT_TYPE__LANGUAGE_CODE = 1;

    public static final int RESPOND_MARKETING_SPOT_TYPE__RELEASE_ID = 2;

    public static final int RESPOND_MARKETING_SPOT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int RESPOND_MARKETING_SPOT_TYPE__VERSION_ID = 4;

    public static final int RESPOND_MARKETING_SPOT_TYPE__DATA_AREA = 5;

    public static final int RESPOND_MARKETING_SPOT_TYPE_FEATURE_COUNT = 6;

    public static final int SHOW_ACTIVITY_DATA_AREA_TYPE = 108;

    public static final int SHOW_ACTIVITY_DATA_AREA_TYPE__SHOW = 0;

    public static final int SHOW_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = 1;

    public static final int SHOW_ACTIVITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int SHOW_ACTIVITY_TYPE = 109;

    public static final int SHOW_ACTIVITY_TYPE__APPLICATION_AREA = 0;

    public static final int SHOW_ACTIVITY_TYPE__LANGUAGE_CODE = 1;

    public static final int SHOW_ACTIVITY_TYPE__RELEASE_ID = 2;

    public static final int SHOW_ACTIVITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int SHOW_ACTIVITY_TYPE__VERSION_ID = 4;

    public static final int SHOW_ACTIVITY_TYPE__DATA_AREA = 5;

    public static final int SHOW_ACTIVITY_TYPE_FEATURE_COUNT = 6;

    public static final int SHOW_CAMPAIGN_DATA_AREA_TYPE = 110;

    public static final int SHOW_CAMPAIGN_DATA_AREA_TYPE__SHOW = 0;

    public static final int SHOW_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = 1;

    public static final int SHOW_CAMPAIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = 111;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__SHOW = 0;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = 1;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = 112;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELEASE_ID = 2;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__VERSION_ID = 4;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = 5;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    public static final int SHOW_CAMPAIGN_TYPE = 113;

    public static final int SHOW_CAMPAIGN_TYPE__APPLICATION_AREA = 0;

    public static final int SHOW_CAMPAIGN_TYPE__LANGUAGE_CODE = 1;

    public static final int SHOW_CAMPAIGN_TYPE__RELEASE_ID = 2;

    public static final int SHOW_CAMPAIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int SHOW_CAMPAIGN_TYPE__VERSION_ID = 4;

    public static final int SHOW_CAMPAIGN_TYPE__DATA_AREA = 5;

    public static final int SHOW_CAMPAIGN_TYPE_FEATURE_COUNT = 6;

    public static final int SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE = 114;

    public static final int SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__SHOW = 0;

    public static final int SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__CONTENT_SPOT_DATA = 1;

    public static final int SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE = 115;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__APPLICATION_AREA = 0;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__LANGUAGE_CODE = 1;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__RELEASE_ID = 2;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__VERSION_ID = 4;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__DATA_AREA = 5;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE_FEATURE_COUNT = 6;

    public static final int SHOW_MARKETING_CONTENT_DATA_AREA_TYPE = 116;

    public static final int SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__SHOW = 0;

    public static final int SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = 1;

    public static final int SHOW_MARKETING_CONTENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int SHOW_MARKETING_CONTENT_TYPE = 117;

    public static final int SHOW_MARKETING_CONTENT_TYPE__APPLICATION_AREA = 0;

    public static final int SHOW_MARKETING_CONTENT_TYPE__LANGUAGE_CODE = 1;

    public static final int SHOW_MARKETING_CONTENT_TYPE__RELEASE_ID = 2;

    public static final int SHOW_MARKETING_CONTENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int SHOW_MARKETING_CONTENT_TYPE__VERSION_ID = 4;

    public static final int SHOW_MARKETING_CONTENT_TYPE__DATA_AREA = 5;

	EReference getDocumentRoot_ProcessMarketingTrigger();

	EReference getDocumentRoot_RespondCampaignElementTemplate();

	EReference getDocumentRoot_RespondMarketingSpot();

	EReference getDocumentRoot_RespondMarketingContent();

	EReference getDocumentRoot_RespondMarketingEmailTemplate();

	EReference getDocumentRoot_ShowCampaignElementTemplate();

	EReference getDocumentRoot_ShowMarketingSpot();

	EReference getDocumentRoot_ShowMarketingSpotData();

	EReference getDocumentRoot_ShowContentSpotData();

	EReference getDocumentRoot_ShowMarketingContent();

	EReference getDocumentRoot_ShowMarketingEmailTemplate();

	EReference getDocumentRoot_ShowMarketingTriggerFilter();

	EReference getDocumentRoot_GetCampaignElementTemplate();

	EReference getDocumentRoot_GetMarketingSpot();

	EReference getDocumentRoot_GetMarketingSpotData();

	EReference getDocumentRoot_GetContentSpotData();

	EReference getDocumentRoot_GetMarketingContent();

	EReference getDocumentRoot_GetMarketingEmailTemplate();

	EReference getDocumentRoot_GetMarketingTriggerFilter();

	EReference getDocumentRoot_ProcessCampaignElementTemplate();

	EReference getDocumentRoot_ProcessMarketingSpot();

	EReference getDocumentRoot_ProcessMarketingContent();

	EReference getDocumentRoot_ProcessMarketingEmailTemplate();

	EReference getDocumentRoot_RespondCampaign();

	EReference getDocumentRoot_RespondActivity();

	EReference getDocumentRoot_GetCampaign();

	EReference getDocumentRoot_ProcessCampaign();

	EReference getDocumentRoot_GetActivity();

	EReference getDocumentRoot_ShowCampaign();

	EReference getDocumentRoot_ProcessActivity();

	EReference getDocumentRoot_ShowActivity();

	EAttribute getDocumentRoot_MarketingTriggerFilterBODVersion();

	EAttribute getDocumentRoot_MarketingTriggerBODVersion();

	EAttribute getDocumentRoot_MarketingContentBODVersion();

	EAttribute getDocumentRoot_MarketingEmailTemplateBODVersion();

	EAttribute getDocumentRoot_MarketingSpotDataBODVersion();

	EAttribute getDocumentRoot_MarketingSpotBODVersion();

	EAttribute getDocumentRoot_ContentSpotDataBODVersion();

	EReference getDocumentRoot_MarketingSpotActivityMarketingContentData();

	EReference getDocumentRoot_MarketingSpotActivityCatalogEntryData();

	EReference getDocumentRoot_MarketingSpotActivityCatalogGroupData();

	EReference getDocumentRoot_MarketingContent();

	EReference getDocumentRoot_MarketingContentDescription();

	EReference getDocumentRoot_MarketingTrigger();

	EReference getDocumentRoot_MarketingSpot();

	EReference getDocumentRoot_MarketingSpotData();

	EReference getDocumentRoot_MarketingEmailTemplate();

	EReference getDocumentRoot_MarketingTriggerFilter();

	EReference getDocumentRoot_ContentSpotData();

	EReference getDocumentRoot_ChangeCampaignElementTemplate();

	EReference getDocumentRoot_ChangeMarketingContent();

	EReference getDocumentRoot_ChangeMarketingEmailTemplate();

	EReference getDocumentRoot_ChangeMarketingSpot();

	EClass getExperimentResultType();

	EReference getExperimentResultType_TestElement();

	EReference getExperimentResultType_Experiment();

	EAttribute getExperimentResultType_ControlElement();

	EClass getExperimentStatisticsType();

	EAttribute getExperimentStatisticsType_CustomersParticipated();

	EReference getExperimentStatisticsType_TestElementStatistics();

	EClass getFilteredResultType();

	EAttribute getFilteredResultType_UniqueID();

	EAttribute getFilteredResultType_Format();

	EClass getGetActivityDataAreaType();

	EReference getGetActivityDataAreaType_Get();

	EReference getGetActivityDataAreaType_Activity();

	EClass getGetActivityType();

	EReference getGetActivityType_DataArea();

	EClass getGetCampaignDataAreaType();

	EReference getGetCampaignDataAreaType_Get();

	EReference getGetCampaignDataAreaType_Campaign();

	EClass getGetCampaignElementTemplateDataAreaType();

	EReference getGetCampaignElementTemplateDataAreaType_Get();

	EReference getGetCampaignElementTemplateDataAreaType_CampaignElementTemplate();

	EClass getGetCampaignElementTemplateType();

	EReference getGetCampaignElementTemplateType_DataArea();

	EClass getGetCampaignType();

	EReference getGetCampaignType_DataArea();

	EClass getGetContentSpotDataDataAreaType();

	EReference getGetContentSpotDataDataAreaType_Get();

	EReference getGetContentSpotDataDataAreaType_ContentSpotData();

	EClass getGetContentSpotDataType();

	EReference getGetContentSpotDataType_DataArea();

	EClass getGetMarketingContentDataAreaType();

	EReference getGetMarketingContentDataAreaType_Get();

	EReference getGetMarketingContentDataAreaType_MarketingContent();

	EClass getGetMarketingContentType();

	EReference getGetMarketingContentType_DataArea();

	EClass getGetMarketingEmailTemplateDataAreaType();

	EReference getGetMarketingEmailTemplateDataAreaType_Get();

	EReference getGetMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

	EClass getGetMarketingEmailTemplateType();

	EReference getGetMarketingEmailTemplateType_DataArea();

	EClass getGetMarketingSpotDataAreaType();

	EReference getGetMarketingSpotDataAreaType_Get();

	EReference getGetMarketingSpotDataAreaType_MarketingSpot();

	EClass getGetMarketingSpotDataDataAreaType();

	EReference getGetMarketingSpotDataDataAreaType_Get();

	EReference getGetMarketingSpotDataDataAreaType_MarketingSpotData();

	EClass getGetMarketingSpotDataType();

	EReference getGetMarketingSpotDataType_DataArea();

	EClass getGetMarketingSpotType();

	EReference getGetMarketingSpotType_DataArea();

	EClass getGetMarketingTriggerFilterDataAreaType();

	EReference getGetMarketingTriggerFilterDataAreaType_Get();

	EReference getGetMarketingTriggerFilterDataAreaType_MarketingTriggerFilter();

	EClass getGetMarketingTriggerFilterType();

	EReference getGetMarketingTriggerFilterType_DataArea();

	EClass getMarketingContentDescriptionType();

	EAttribute getMarketingContentDescriptionType_Location();

	EAttribute getMarketingContentDescriptionType_MarketingText();

	EReference getMarketingContentDescriptionType_UserData();

	EAttribute getMarketingContentDescriptionType_Language();

	EClass getMarketingContentFormatType();

	EAttribute getMarketingContentFormatType_UniqueID();

	EAttribute getMarketingContentFormatType_Name();

	EClass getMarketingContentImageMapType();

	EAttribute getMarketingContentImageMapType_Name();

	EReference getMarketingContentImageMapType_Area();

	EAttribute getMarketingContentImageMapType_Source();

	EReference getMarketingContentImageMapType_UserData();

	EAttribute getMarketingContentImageMapType_Language();

	EClass getMarketingContentType();

	EReference getMarketingContentType_MarketingContentIdentifier();

	EReference getMarketingContentType_MarketingContentDescription();

	EReference getMarketingContentType_MarketingContentFormat();

	EAttribute getMarketingContentType_ClickAction();

	EAttribute getMarketingContentType_InputOption();

	EAttribute getMarketingContentType_Url();

	EReference getMarketingContentType_MarketingContentImageMap();

	EAttribute getMarketingContentType_MimeType();

	EReference getMarketingContentType_Attachment();

	EAttribute getMarketingContentType_MarketingSpotBehavior();

	EReference getMarketingContentType_UserData();

	EClass getMarketingEmailContentType();

	EAttribute getMarketingEmailContentType_LastModification();

	EAttribute getMarketingEmailContentType_RecordEmailOpenRate();

	EAttribute getMarketingEmailContentType_Subject();

	EAttribute getMarketingEmailContentType_Body();

	EReference getMarketingEmailContentType_UserData();

	EClass getMarketingEmailStatisticsType();

	EAttribute getMarketingEmailStatisticsType_Open();

	EAttribute getMarketingEmailStatisticsType_Clicked();

	EAttribute getMarketingEmailStatisticsType_Bounced();

	EAttribute getMarketingEmailStatisticsType_TotalRecipients();

	EAttribute getMarketingEmailStatisticsType_Sent();

	EAttribute getMarketingEmailStatisticsType_Received();

	EAttribute getMarketingEmailStatisticsType_PercentageReceived();

	EAttribute getMarketingEmailStatisticsType_PercentageOpened();

	EAttribute getMarketingEmailStatisticsType_PercentageClicked();

	EAttribute getMarketingEmailStatisticsType_PercentageClickedOverOpened();

	EAttribute getMarketingEmailStatisticsType_PercentageBounced();

	EReference getMarketingEmailStatisticsType_UserData();

	EClass getMarketingEmailTemplateType();

	EReference getMarketingEmailTemplateType_MarketingEmailTemplateIdentifier();

	EAttribute getMarketingEmailTemplateType_JspPath();

	EAttribute getMarketingEmailTemplateType_PropertyFile();

	EAttribute getMarketingEmailTemplateType_Description();

	EAttribute getMarketingEmailTemplateType_Status();

	EAttribute getMarketingEmailTemplateType_BodyType();

	EReference getMarketingEmailTemplateType_MarketingEmailContent();

	EReference getMarketingEmailTemplateType_UserData();

	EClass getMarketingSpotActivityCatalogEntryDataType();

	EReference getMarketingSpotActivityCatalogEntryDataType_CatalogEntry();

	EClass getMarketingSpotActivityCatalogGroupDataType();

	EReference getMarketingSpotActivityCatalogGroupDataType_CatalogGroup();

	EClass getMarketingSpotActivityMarketingContentDataType();

	EReference getMarketingSpotActivityMarketingContentDataType_MarketingContent();

	EClass getMarketingSpotDataType();

	EReference getMarketingSpotDataType_MarketingSpotIdentifier();

	EAttribute getMarketingSpotDataType_BaseMarketingSpotActivityDataGroup();

	EReference getMarketingSpotDataType_BaseMarketingSpotActivityData();

	EAttribute getMarketingSpotDataType_PreviewReport();

	EReference getMarketingSpotDataType_FilteredResult();

	EReference getMarketingSpotDataType_MarketingSpotDataTitle();

	EReference getMarketingSpotDataType_UserData();

	EClass getMarketingSpotOrderExternalIdentifierType();

	EAttribute getMarketingSpotOrderExternalIdentifierType_MarketingSpotActivityDataFormat();

	EAttribute getMarketingSpotOrderExternalIdentifierType_MarketingSpotOrderFormat();

	EClass getMarketingSpotOrderIdentifierType();

	EAttribute getMarketingSpotOrderIdentifierType_UniqueID();

	EReference getMarketingSpotOrderIdentifierType_ExternalIdentifier();

	EClass getMarketingSpotOrderType();

	EReference getMarketingSpotOrderType_MarketingSpotOrderIdentifier();

	EAttribute getMarketingSpotOrderType_MarketingSpotOrderInterfaceName();

	EReference getMarketingSpotOrderType_UserData();

	EClass getMarketingSpotPageExternalIdentifier();

	EAttribute getMarketingSpotPageExternalIdentifier_Name();

	EReference getMarketingSpotPageExternalIdentifier_StoreIdentifier();

	EClass getMarketingSpotPageIdentifierType();

	EAttribute getMarketingSpotPageIdentifierType_UniqueID();

	EReference getMarketingSpotPageIdentifierType_ExternalIdentifier();

	EClass getMarketingSpotPageType();

	EReference getMarketingSpotPageType_MarketingSpotPageIdentifier();

	EAttribute getMarketingSpotPageType_Description();

	EAttribute getMarketingSpotPageType_Path();

	EReference getMarketingSpotPageType_UserData();

	EClass getMarketingSpotStatisticsType();

	EReference getMarketingSpotStatisticsType_MarketingSpotIdentifier();

	EAttribute getMarketingSpotStatisticsType_Views();

	EAttribute getMarketingSpotStatisticsType_Clicks();

	EAttribute getMarketingSpotStatisticsType_ClickRatio();

	EReference getMarketingSpotStatisticsType_UserData();

	EClass getMarketingSpotType();

	EReference getMarketingSpotType_MarketingSpotIdentifier();

	EAttribute getMarketingSpotType_Usage();

	EAttribute getMarketingSpotType_Description();

	EAttribute getMarketingSpotType_LastUpdate();

	EAttribute getMarketingSpotType_LastUpdatedBy();

	EAttribute getMarketingSpotType_SupportedType();

	EReference getMarketingSpotType_MarketingSpotPage();

	EReference getMarketingSpotType_MarketingSpotOrder();

	EReference getMarketingSpotType_ActivityIdentifier();

	EAttribute getMarketingSpotType_SupportsMarketingContent();

	EAttribute getMarketingSpotType_SupportsCatalogGroup();

	EAttribute getMarketingSpotType_SupportsCatalogEntry();

	EAttribute getMarketingSpotType_SupportsWidget();

	EReference getMarketingSpotType_DefaultContent();

	EReference getMarketingSpotType_DefaultMarketingSpotTitle();

	EReference getMarketingSpotType_UserData();

	EClass getMarketingTriggerFilterType();

	EAttribute getMarketingTriggerFilterType_BehaviorRuleXML();

	EReference getMarketingTriggerFilterType_ActivityIdentifier();

	EReference getMarketingTriggerFilterType_CamapignElementIdentifier();

	EAttribute getMarketingTriggerFilterType_CampaignElementFormat();

	EReference getMarketingTriggerFilterType_UserData();

	EClass getMarketingTriggerType();

	EAttribute getMarketingTriggerType_TriggerEvent();

	EReference getMarketingTriggerType_TriggerParameter();

	EReference getMarketingTriggerType_UserData();

	EClass getProcessActivityDataAreaType();

	EReference getProcessActivityDataAreaType_Process();

	EReference getProcessActivityDataAreaType_Activity();

	EClass getProcessActivityType();

	EReference getProcessActivityType_DataArea();

	EClass getProcessCampaignDataAreaType();

	EReference getProcessCampaignDataAreaType_Process();

	EReference getProcessCampaignDataAreaType_Campaign();

	EClass getProcessCampaignElementTemplateDataAreaType();

	EReference getProcessCampaignElementTemplateDataAreaType_Process();

	EReference getProcessCampaignElementTemplateDataAreaType_CampaignElementTemplate();

	EClass getProcessCampaignElementTemplateType();

	EReference getProcessCampaignElementTemplateType_DataArea();

	EClass getProcessCampaignType();

	EReference getProcessCampaignType_DataArea();

	EClass getProcessMarketingContentDataAreaType();

	EReference getProcessMarketingContentDataAreaType_Process();

	EReference getProcessMarketingContentDataAreaType_MarketingContent();

	EClass getProcessMarketingContentType();

	EReference getProcessMarketingContentType_DataArea();

	EClass getProcessMarketingEmailTemplateDataAreaType();

	EReference getProcessMarketingEmailTemplateDataAreaType_Process();

	EReference getProcessMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

	EClass getProcessMarketingEmailTemplateType();

	EReference getProcessMarketingEmailTemplateType_DataArea();

	EClass getProcessMarketingSpotDataAreaType();

	EReference getProcessMarketingSpotDataAreaType_Process();

	EReference getProcessMarketingSpotDataAreaType_MarketingSpot();

	EClass getProcessMarketingSpotType();

	EReference getProcessMarketingSpotType_DataArea();

	EClass getProcessMarketingTriggerDataAreaType();

	EReference getProcessMarketingTriggerDataAreaType_Process();

	EReference getProcessMarketingTriggerDataAreaType_MarketingTrigger();

	EClass getProcessMarketingTriggerType();

	EReference getProcessMarketingTriggerType_DataArea();

	EClass getRespondActivityDataAreaType();

	EReference getRespondActivityDataAreaType_Respond();

	EReference getRespondActivityDataAreaType_Activity();

	EClass getRespondActivityType();

	EReference getRespondActivityType_DataArea();

	EClass getRespondCampaignDataAreaType();

	EReference getRespondCampaignDataAreaType_Respond();

	EReference getRespondCampaignDataAreaType_Campaign();

	EClass getRespondCampaignElementTemplateDataAreaType();

	EReference getRespondCampaignElementTemplateDataAreaType_Respond();

	EReference getRespondCampaignElementTemplateDataAreaType_CampaignElementTemplate();

	EClass getRespondCampaignElementTemplateType();

	EReference getRespondCampaignElementTemplateType_DataArea();

	EClass getRespondCampaignType();

	EReference getRespondCampaignType_DataArea();

	EClass getRespondMarketingContentDataAreaType();

	EReference getRespondMarketingContentDataAreaType_Respond();

	EReference getRespondMarketingContentDataAreaType_MarketingContent();

	EClass getRespondMarketingContentType();

	EReference getRespondMarketingContentType_DataArea();

	EClass getRespondMarketingEmailTemplateDataAreaType();

	EReference getRespondMarketingEmailTemplateDataAreaType_Respond();

	EReference getRespondMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

	EClass getRespondMarketingEmailTemplateType();

	EReference getRespondMarketingEmailTemplateType_DataArea();

	EClass getRespondMarketingSpotDataAreaType();

	EReference getRespondMarketingSpotDataAreaType_Respond();

	EReference getRespondMarketingSpotDataAreaType_MarketingSpot();

	EClass getRespondMarketingSpotType();

	EReference getRespondMarketingSpotType_DataArea();

	EClass getShowActivityDataAreaType();

	EReference getShowActivityDataAreaType_Show();

	EReference getShowActivityDataAreaType_Activity();

	EClass getShowActivityType();

	EReference getShowActivityType_DataArea();

	EClass getShowCampaignDataAreaType();

	EReference getShowCampaignDataAreaType_Show();

	EReference getShowCampaignDataAreaType_Campaign();

	EClass getShowCampaignElementTemplateDataAreaType();

	EReference getShowCampaignElementTemplateDataAreaType_Show();

	EReference getShowCampaignElementTemplateDataAreaType_CampaignElementTemplate();

	EClass getShowCampaignElementTemplateType();

	EReference getShowCampaignElementTemplateType_DataArea();

	EClass getShowCampaignType();

	EReference getShowCampaignType_DataArea();

	EClass getShowContentSpotDataDataAreaType();

	EReference getShowContentSpotDataDataAreaType_Show();

	EReference getShowContentSpotDataDataAreaType_ContentSpotData();

	EClass getShowContentSpotDataType();

	EReference getShowContentSpotDataType_DataArea();

	EClass getShowMarketingContentDataAreaType();

	EReference getShowMarketingContentDataAreaType_Show();

	EReference getShowMarketingContentDataAreaType_MarketingContent();

	EClass getShowMarketingContentType();

	EReference getShowMarketingContentType_DataArea();

	EClass getShowMarketingEmailTemplateDataAreaType();

	EReference getShowMarketingEmailTemplateDataAreaType_Show();

	EReference getShowMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

	EClass getShowMarketingEmailTemplateType();

	EReference getShowMarketingEmailTemplateType_DataArea();

	EClass getShowMarketingSpotDataAreaType();

	EReference getShowMarketingSpotDataAreaType_Show();

	EReference getShowMarketingSpotDataAreaType_MarketingSpot();

	EClass getShowMarketingSpotDataDataAreaType();

	EReference getShowMarketingSpotDataDataAreaType_Show();

	EReference getShowMarketingSpotDataDataAreaType_MarketingSpotData();

	EClass getShowMarketingSpotDataType();

	EReference getShowMarketingSpotDataType_DataArea();

	EClass getShowMarketingSpotType();

	EReference getShowMarketingSpotType_DataArea();

	EClass getShowMarketingTriggerFilterDataAreaType();

	EReference getShowMarketingTriggerFilterDataAreaType_Show();

	EReference getShowMarketingTriggerFilterDataAreaType_MarketingTriggerFilter();

	EClass getShowMarketingTriggerFilterType();

	EReference getShowMarketingTriggerFilterType_DataArea();

	EClass getTestElementStatisticsType();

	EReference getTestElementStatisticsType_TestElement();

	EAttribute getTestElementStatisticsType_Views();

	EAttribute getTestElementStatisticsType_ViewOrders();

	EAttribute getTestElementStatisticsType_ViewRevenue();

	EAttribute getTestElementStatisticsType_Clicks();

	EAttribute getTestElementStatisticsType_ClickOrders();

	EAttribute getTestElementStatisticsType_ClickRevenue();

	EAttribute getTestElementStatisticsType_Currency();

	EAttribute getTestElementStatisticsType_ViewConversionRate();

	EAttribute getTestElementStatisticsType_ViewAverageOrderAmount();

	EAttribute getTestElementStatisticsType_ViewClickRatio();

	EAttribute getTestElementStatisticsType_ClickConversionRate();

	EAttribute getTestElementStatisticsType_ClickAverageOrderAmount();

	EReference getTestElementStatisticsType_UserData();

	EEnum getActivityExperimentFormatEnumerationType();

	EEnum getActivityFormatEnumerationType();

	EEnum getActivityTemplateFormatEnumerationType();

	EEnum getAreaShapeEnumerationType();

	EEnum getCampaignElementFormatEnumerationType();

	EEnum getClickActionEnumerationType();

	EEnum getInputOptionEnumerationType();

	EEnum getMarketingContentFormatEnumerationType();

	EEnum getMarketingEmailTemplateBodyEnumerationType();

	EEnum getMarketingEmailTemplateStatusEnumerationType();
	MarketingPackage eINSTANCE = MarketingPackageImpl.init();

	interface Literals {
		EReference CAMPAIGN_ELEMENT_TYPE__PARENT_ELEMENT_IDENTIFIER = eINSTANCE.getCampaignElementType_ParentElementIdentifier();

		EAttribute CAMPAIGN_ELEMENT_TYPE__COUNT = eINSTANCE.getCampaignElementType_Count();

		EReference CAMPAIGN_ELEMENT_TYPE__EXPERIMENT_STATISTICS = eINSTANCE.getCampaignElementType_ExperimentStatistics();

		EReference CAMPAIGN_ELEMENT_TYPE__USER_DATA = eINSTANCE.getCampaignElementType_UserData();

		EClass CAMPAIGN_ELEMENT_VARIABLE_TYPE = eINSTANCE.getCampaignElementVariableType();

		EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__NAME = eINSTANCE.getCampaignElementVariableType_Name();

		EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__VALUE = eINSTANCE.getCampaignElementVariableType_Value();

		EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__SEQUENCE_ORDER = eINSTANCE.getCampaignElementVariableType_SequenceOrder();

		EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__PROPERTIES = eINSTANCE.getCampaignElementVariableType_Properties();

		EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__TRIGGER_MATCH = eINSTANCE.getCampaignElementVariableType_TriggerMatch();

		EReference CAMPAIGN_ELEMENT_VARIABLE_TYPE__USER_DATA = eINSTANCE.getCampaignElementVariableType_UserData();

		EClass CAMPAIGN_TYPE = eINSTANCE.getCampaignType();

		EReference CAMPAIGN_TYPE__CAMPAIGN_IDENTIFIER = eINSTANCE.getCampaignType_CampaignIdentifier();

		EReference CAMPAIGN_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE.getCampaignType_ActivityIdentifier();

		EAttribute CAMPAIGN_TYPE__STATE = eINSTANCE.getCampaignType_State();

		EAttribute CAMPAIGN_TYPE__FORMAT = eINSTANCE.getCampaignType_Format();

		EAttribute CAMPAIGN_TYPE__DESCRIPTION = eINSTANCE.getCampaignType_Description();

		EAttribute CAMPAIGN_TYPE__SEASON = eINSTANCE.getCampaignType_Season();

		EAttribute CAMPAIGN_TYPE__START_DATE = eINSTANCE.getCampaignType_StartDate();

		EAttribute CAMPAIGN_TYPE__END_DATE = eINSTANCE.getCampaignType_EndDate();

		EAttribute CAMPAIGN_TYPE__CREATED = eINSTANCE.getCampaignType_Created();

		EAttribute CAMPAIGN_TYPE__LAST_UPDATE = eINSTANCE.getCampaignType_LastUpdate();

		EAttribute CAMPAIGN_TYPE__LAST_UPDATED_BY = eINSTANCE.getCampaignType_LastUpdatedBy();

		EAttribute CAMPAIGN_TYPE__OWNER = eINSTANCE.getCampaignType_Owner();

		EAttribute CAMPAIGN_TYPE__OBJECTIVE = eINSTANCE.getCampaignType_Objective();

		EReference CAMPAIGN_TYPE__USER_DATA = eINSTANCE.getCampaignType_UserData();

		EClass CHANGE_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getChangeActivityDataAreaType();

		EReference CHANGE_ACTIVITY_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeActivityDataAreaType_Change();

		EReference CHANGE_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getChangeActivityDataAreaType_Activity();

		EClass CHANGE_ACTIVITY_TYPE = eINSTANCE.getChangeActivityType();

		EReference CHANGE_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getChangeActivityType_DataArea();

		EClass CHANGE_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getChangeCampaignDataAreaType();

		EReference CHANGE_CAMPAIGN_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeCampaignDataAreaType_Change();

		EReference CHANGE_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getChangeCampaignDataAreaType_Campaign();

		EClass CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getChangeCampaignElementTemplateDataAreaType();

		EReference CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeCampaignElementTemplateDataAreaType_Change();

		EReference CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getChangeCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		EClass CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getChangeCampaignElementTemplateType();

		EReference CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getChangeCampaignElementTemplateType_DataArea();

		EClass CHANGE_CAMPAIGN_TYPE = eINSTANCE.getChangeCampaignType();

		EReference CHANGE_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getChangeCampaignType_DataArea();

		EClass CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getChangeMarketingContentDataAreaType();

		EReference CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeMarketingContentDataAreaType_Change();

		EReference CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getChangeMarketingContentDataAreaType_MarketingContent();

		EClass CHANGE_MARKETING_CONTENT_TYPE = eINSTANCE.getChangeMarketingContentType();

		EReference CHANGE_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getChangeMarketingContentType_DataArea();

		EClass CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getChangeMarketingEmailTemplateDataAreaType();

		EReference CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeMarketingEmailTemplateDataAreaType_Change();

		EReference CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getChangeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

		EClass CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getChangeMarketingEmailTemplateType();

		EReference CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getChangeMarketingEmailTemplateType_DataArea();

		EClass CHANGE_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getChangeMarketingSpotDataAreaType();

		EReference CHANGE_MARKETING_SPOT_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeMarketingSpotDataAreaType_Change();

		EReference CHANGE_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getChangeMarketingSpotDataAreaType_MarketingSpot();

		EClass CHANGE_MARKETING_SPOT_TYPE = eINSTANCE.getChangeMarketingSpotType();

		EReference CHANGE_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getChangeMarketingSpotType_DataArea();

		EClass CONTENT_SPOT_DATA_TYPE = eINSTANCE.getContentSpotDataType();

		EReference CONTENT_SPOT_DATA_TYPE__MARKETING_CONTENT = eINSTANCE.getContentSpotDataType_MarketingContent();

		EReference CONTENT_SPOT_DATA_TYPE__CONTENT_SPOT_IDENTIFIER = eINSTANCE.getContentSpotDataType_ContentSpotIdentifier();

		EReference CONTENT_SPOT_DATA_TYPE__USER_DATA = eINSTANCE.getContentSpotDataType_UserData();

		EClass DEFAULT_CONTENT_TYPE = eINSTANCE.getDefaultContentType();

		EAttribute DEFAULT_CONTENT_TYPE__UNIQUE_ID = eINSTANCE.getDefaultContentType_UniqueID();

		EReference DEFAULT_CONTENT_TYPE__STORE_IDENTIFIER = eINSTANCE.getDefaultContentType_StoreIdentifier();

		EAttribute DEFAULT_CONTENT_TYPE__CONTENT_UNIQUE_ID = eINSTANCE.getDefaultContentType_ContentUniqueID();

		EAttribute DEFAULT_CONTENT_TYPE__FORMAT = eINSTANCE.getDefaultContentType_Format();

		EClass DEFAULT_MARKETING_SPOT_TITLE_TYPE = eINSTANCE.getDefaultMarketingSpotTitleType();

		EAttribute DEFAULT_MARKETING_SPOT_TITLE_TYPE__UNIQUE_ID = eINSTANCE.getDefaultMarketingSpotTitleType_UniqueID();

		EReference DEFAULT_MARKETING_SPOT_TITLE_TYPE__STORE_IDENTIFIER = eINSTANCE.getDefaultMarketingSpotTitleType_StoreIdentifier();

		EAttribute DEFAULT_MARKETING_SPOT_TITLE_TYPE__CONTENT_UNIQUE_ID = eINSTANCE.getDefaultMarketingSpotTitleType_ContentUniqueID();

		EReference DEFAULT_MARKETING_SPOT_TITLE_TYPE__USER_DATA = eINSTANCE.getDefaultMarketingSpotTitleType_UserData();

		EAttribute DEFAULT_MARKETING_SPOT_TITLE_TYPE__DISPLAY_SEQUENCE = eINSTANCE.getDefaultMarketingSpotTitleType_DisplaySequence();

		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_ACTIVITY = eINSTANCE.getDocumentRoot_AcknowledgeActivity();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN = eINSTANCE.getDocumentRoot_AcknowledgeCampaign();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_AcknowledgeCampaignElementTemplate();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_AcknowledgeMarketingContent();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_AcknowledgeMarketingEmailTemplate();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_SPOT = eINSTANCE.getDocumentRoot_AcknowledgeMarketingSpot();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_TRIGGER = eINSTANCE.getDocumentRoot_AcknowledgeMarketingTrigger();

		EReference DOCUMENT_ROOT__ACTIVITY = eINSTANCE.getDocumentRoot_Activity();

		EAttribute DOCUMENT_ROOT__ACTIVITY_BOD_VERSION = eINSTANCE.getDocumentRoot_ActivityBODVersion();

		EReference DOCUMENT_ROOT__BASE_MARKETING_SPOT_ACTIVITY_DATA = eINSTANCE.getDocumentRoot_BaseMarketingSpotActivityData();

		EReference DOCUMENT_ROOT__CAMPAIGN = eINSTANCE.getDocumentRoot_Campaign();

		EAttribute DOCUMENT_ROOT__CAMPAIGN_BOD_VERSION = eINSTANCE.getDocumentRoot_CampaignBODVersion();

		EReference DOCUMENT_ROOT__CAMPAIGN_ELEMENT = eINSTANCE.getDocumentRoot_CampaignElement();

		EReference DOCUMENT_ROOT__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_CampaignElementTemplate();

		EAttribute DOCUMENT_ROOT__CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION = eINSTANCE.getDocumentRoot_CampaignElementTemplateBODVersion();

		EReference DOCUMENT_ROOT__CHANGE_ACTIVITY = eINSTANCE.getDocumentRoot_ChangeActivity();

		EReference DOCUMENT_ROOT__CHANGE_CAMPAIGN = eINSTANCE.getDocumentRoot_ChangeCampaign();

		EReference DOCUMENT_ROOT__CHANGE_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_ChangeCampaignElementTemplate();

		EReference DOCUMENT_ROOT__CHANGE_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_ChangeMarketingContent();

		EReference DOCUMENT_ROOT__CHANGE_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_ChangeMarketingEmailTemplate();

		EReference DOCUMENT_ROOT__CHANGE_MARKETING_SPOT = eINSTANCE.getDocumentRoot_ChangeMarketingSpot();

		EReference DOCUMENT_ROOT__CONTENT_SPOT_DATA = eINSTANCE.getDocumentRoot_ContentSpotData();

		EAttribute DOCUMENT_ROOT__CONTENT_SPOT_DATA_BOD_VERSION = eINSTANCE.getDocumentRoot_ContentSpotDataBODVersion();

		EReference DOCUMENT_ROOT__GET_ACTIVITY = eINSTANCE.getDocumentRoot_GetActivity();

		EReference DOCUMENT_ROOT__GET_CAMPAIGN = eINSTANCE.getDocumentRoot_GetCampaign();

		EReference DOCUMENT_ROOT__GET_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_GetCampaignElementTemplate();

		EReference DOCUMENT_ROOT__GET_CONTENT_SPOT_DATA = eINSTANCE.getDocumentRoot_GetContentSpotData();

		EReference DOCUMENT_ROOT__GET_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_GetMarketingContent();

		EReference DOCUMENT_ROOT__GET_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_GetMarketingEmailTemplate();

		EReference DOCUMENT_ROOT__GET_MARKETING_SPOT = eINSTANCE.getDocumentRoot_GetMarketingSpot();

		EReference DOCUMENT_ROOT__GET_MARKETING_SPOT_DATA = eINSTANCE.getDocumentRoot_GetMarketingSpotData();

		EReference DOCUMENT_ROOT__GET_MARKETING_TRIGGER_FILTER = eINSTANCE.getDocumentRoot_GetMarketingTriggerFilter();

		EReference DOCUMENT_ROOT__MARKETING_CONTENT = eINSTANCE.getDocumentRoot_MarketingContent();

		EAttribute DOCUMENT_ROOT__MARKETING_CONTENT_BOD_VERSION = eINSTANCE.getDocumentRoot_MarketingContentBODVersion();

		EReference DOCUMENT_ROOT__MARKETING_CONTENT_DESCRIPTION = eINSTANCE.getDocumentRoot_MarketingContentDescription();

		EReference DOCUMENT_ROOT__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_MarketingEmailTemplate();

		EAttribute DOCUMENT_ROOT__MARKETING_EMAIL_TEMPLATE_BOD_VERSION = eINSTANCE.getDocumentRoot_MarketingEmailTemplateBODVersion();

		EReference DOCUMENT_ROOT__MARKETING_SPOT = eINSTANCE.getDocumentRoot_MarketingSpot();

		EReference DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA = eINSTANCE.getDocumentRoot_MarketingSpotActivityCatalogEntryData();

		EReference DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA = eINSTANCE.getDocumentRoot_MarketingSpotActivityCatalogGroupData();

		EReference DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA = eINSTANCE.getDocumentRoot_MarketingSpotActivityMarketingContentData();

		EAttribute DOCUMENT_ROOT__MARKETING_SPOT_BOD_VERSION = eINSTANCE.getDocumentRoot_MarketingSpotBODVersion();

		EReference DOCUMENT_ROOT__MARKETING_SPOT_DATA = eINSTANCE.getDocumentRoot_MarketingSpotData();

		EAttribute DOCUMENT_ROOT__MARKETING_SPOT_DATA_BOD_VERSION = eINSTANCE.getDocumentRoot_MarketingSpotDataBODVersion();

		EReference DOCUMENT_ROOT__MARKETING_TRIGGER = eINSTANCE.getDocumentRoot_MarketingTrigger();

		EAttribute DOCUMENT_ROOT__MARKETING_TRIGGER_BOD_VERSION = eINSTANCE.getDocumentRoot_MarketingTriggerBODVersion();

		EReference DOCUMENT_ROOT__MARKETING_TRIGGER_FILTER = eINSTANCE.getDocumentRoot_MarketingTriggerFilter();

		EAttribute DOCUMENT_ROOT__MARKETING_TRIGGER_FILTER_BOD_VERSION = eINSTANCE.getDocumentRoot_MarketingTriggerFilterBODVersion();

		EReference DOCUMENT_ROOT__PROCESS_ACTIVITY = eINSTANCE.getDocumentRoot_ProcessActivity();

		EReference DOCUMENT_ROOT__PROCESS_CAMPAIGN = eINSTANCE.getDocumentRoot_ProcessCampaign();

		EReference DOCUMENT_ROOT__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_ProcessCampaignElementTemplate();

		EReference DOCUMENT_ROOT__PROCESS_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_ProcessMarketingContent();

		EReference DOCUMENT_ROOT__PROCESS_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_ProcessMarketingEmailTemplate();

		EReference DOCUMENT_ROOT__PROCESS_MARKETING_SPOT = eINSTANCE.getDocumentRoot_ProcessMarketingSpot();

		EReference DOCUMENT_ROOT__PROCESS_MARKETING_TRIGGER = eINSTANCE.getDocumentRoot_ProcessMarketingTrigger();

		EReference DOCUMENT_ROOT__RESPOND_ACTIVITY = eINSTANCE.getDocumentRoot_RespondActivity();

		EReference DOCUMENT_ROOT__RESPOND_CAMPAIGN = eINSTANCE.getDocumentRoot_RespondCampaign();

		EReference DOCUMENT_ROOT__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_RespondCampaignElementTemplate();

		EReference DOCUMENT_ROOT__RESPOND_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_RespondMarketingContent();

		EReference DOCUMENT_ROOT__RESPOND_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_RespondMarketingEmailTemplate();

		EReference DOCUMENT_ROOT__RESPOND_MARKETING_SPOT = eINSTANCE.getDocumentRoot_RespondMarketingSpot();

		EReference DOCUMENT_ROOT__SHOW_ACTIVITY = eINSTANCE.getDocumentRoot_ShowActivity();

		EReference DOCUMENT_ROOT__SHOW_CAMPAIGN = eINSTANCE.getDocumentRoot_ShowCampaign();

		EReference DOCUMENT_ROOT__SHOW_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_ShowCampaignElementTemplate();

		EReference DOCUMENT_ROOT__SHOW_CONTENT_SPOT_DATA = eINSTANCE.getDocumentRoot_ShowContentSpotData();

		EReference DOCUMENT_ROOT__SHOW_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_ShowMarketingContent();

		EReference DOCUMENT_ROOT__SHOW_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_ShowMarketingEmailTemplate();

		EReference DOCUMENT_ROOT__SHOW_MARKETING_SPOT = eINSTANCE.getDocumentRoot_ShowMarketingSpot();

		EReference DOCUMENT_ROOT__SHOW_MARKETING_SPOT_DATA = eINSTANCE.getDocumentRoot_ShowMarketingSpotData();

		EReference DOCUMENT_ROOT__SHOW_MARKETING_TRIGGER_FILTER = eINSTANCE.getDocumentRoot_ShowMarketingTriggerFilter();

		EClass EXPERIMENT_RESULT_TYPE = eINSTANCE.getExperimentResultType();

		EReference EXPERIMENT_RESULT_TYPE__TEST_ELEMENT = eINSTANCE.getExperimentResultType_TestElement();

		EReference EXPERIMENT_RESULT_TYPE__EXPERIMENT = eINSTANCE.getExperimentResultType_Experiment();

		EAttribute EXPERIMENT_RESULT_TYPE__CONTROL_ELEMENT = eINSTANCE.getExperimentResultType_ControlElement();

		EClass EXPERIMENT_STATISTICS_TYPE = eINSTANCE.getExperimentStatisticsType();

		EAttribute EXPERIMENT_STATISTICS_TYPE__CUSTOMERS_PARTICIPATED = eINSTANCE.getExperimentStatisticsType_CustomersParticipated();

		EReference EXPERIMENT_STATISTICS_TYPE__TEST_ELEMENT_STATISTICS = eINSTANCE.getExperimentStatisticsType_TestElementStatistics();

		EClass FILTERED_RESULT_TYPE = eINSTANCE.getFilteredResultType();

		EAttribute FILTERED_RESULT_TYPE__UNIQUE_ID = eINSTANCE.getFilteredResultType_UniqueID();

		EAttribute FILTERED_RESULT_TYPE__FORMAT = eINSTANCE.getFilteredResultType_Format();

		EClass GET_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getGetActivityDataAreaType();

		EReference GET_ACTIVITY_DATA_AREA_TYPE__GET = eINSTANCE.getGetActivityDataAreaType_Get();

		EReference GET_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getGetActivityDataAreaType_Activity();

		EClass GET_ACTIVITY_TYPE = eINSTANCE.getGetActivityType();

		EReference GET_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getGetActivityType_DataArea();

		EClass GET_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getGetCampaignDataAreaType();

		EReference GET_CAMPAIGN_DATA_AREA_TYPE__GET = eINSTANCE.getGetCampaignDataAreaType_Get();

		EReference GET_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getGetCampaignDataAreaType_Campaign();

		EClass GET_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getGetCampaignElementTemplateDataAreaType();

		EReference GET_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__GET = eINSTANCE.getGetCampaignElementTemplateDataAreaType_Get();

		EReference GET_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getGetCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		EClass GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getGetCampaignElementTemplateType();

		EReference GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getGetCampaignElementTemplateType_DataArea();

		EClass GET_CAMPAIGN_TYPE = eINSTANCE.getGetCampaignType();

		EReference GET_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getGetCampaignType_DataArea();

		EClass GET_CONTENT_SPOT_DATA_DATA_AREA_TYPE = eINSTANCE.getGetContentSpotDataDataAreaType();

		EReference GET_CONTENT_SPOT_DATA_DATA_AREA_TYPE__GET = eINSTANCE.getGetContentSpotDataDataAreaType_Get();

		EReference GET_CONTENT_SPOT_DATA_DATA_AREA_TYPE__CONTENT_SPOT_DATA = eINSTANCE.getGetContentSpotDataDataAreaType_ContentSpotData();

		EClass GET_CONTENT_SPOT_DATA_TYPE = eINSTANCE.getGetContentSpotDataType();

		EReference GET_CONTENT_SPOT_DATA_TYPE__DATA_AREA = eINSTANCE.getGetContentSpotDataType_DataArea();

		EClass GET_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getGetMarketingContentDataAreaType();

		EReference GET_MARKETING_CONTENT_DATA_AREA_TYPE__GET = eINSTANCE.getGetMarketingContentDataAreaType_Get();

		EReference GET_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getGetMarketingContentDataAreaType_MarketingContent();

		EClass GET_MARKETING_CONTENT_TYPE = eINSTANCE.getGetMarketingContentType();

		EReference GET_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getGetMarketingContentType_DataArea();

		EClass GET_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getGetMarketingEmailTemplateDataAreaType();

		EReference GET_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__GET = eINSTANCE.getGetMarketingEmailTemplateDataAreaType_Get();

		EReference GET_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getGetMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

		EClass GET_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getGetMarketingEmailTemplateType();

		EReference GET_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getGetMarketingEmailTemplateType_DataArea();

		EClass GET_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getGetMarketingSpotDataAreaType();

		EReference GET_MARKETING_SPOT_DATA_AREA_TYPE__GET = eINSTANCE.getGetMarketingSpotDataAreaType_Get();

		EReference GET_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getGetMarketingSpotDataAreaType_MarketingSpot();

		EClass GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE = eINSTANCE.getGetMarketingSpotDataDataAreaType();

		EReference GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE__GET = eINSTANCE.getGetMarketingSpotDataDataAreaType_Get();

		EReference GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE__MARKETING_SPOT_DATA = eINSTANCE.getGetMarketingSpotDataDataAreaType_MarketingSpotData();

		EClass GET_MARKETING_SPOT_DATA_TYPE = eINSTANCE.getGetMarketingSpotDataType();

		EReference GET_MARKETING_SPOT_DATA_TYPE__DATA_AREA = eINSTANCE.getGetMarketingSpotDataType_DataArea();

		EClass GET_MARKETING_SPOT_TYPE = eINSTANCE.getGetMarketingSpotType();

		EReference GET_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getGetMarketingSpotType_DataArea();

		EClass GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE = eINSTANCE.getGetMarketingTriggerFilterDataAreaType();

		EReference GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__GET = eINSTANCE.getGetMarketingTriggerFilterDataAreaType_Get();

		EReference GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__MARKETING_TRIGGER_FILTER = eINSTANCE.getGetMarketingTriggerFilterDataAreaType_MarketingTriggerFilter();

		EClass GET_MARKETING_TRIGGER_FILTER_TYPE = eINSTANCE.getGetMarketingTriggerFilterType();

		EReference GET_MARKETING_TRIGGER_FILTER_TYPE__DATA_AREA = eINSTANCE.getGetMarketingTriggerFilterType_DataArea();

		EClass MARKETING_CONTENT_DESCRIPTION_TYPE = eINSTANCE.getMarketingContentDescriptionType();

		EAttribute MARKETING_CONTENT_DESCRIPTION_TYPE__LOCATION = eINSTANCE.getMarketingContentDescriptionType_Location();

		EAttribute MARKETING_CONTENT_DESCRIPTION_TYPE__MARKETING_TEXT = eINSTANCE.getMarketingContentDescriptionType_MarketingText();

		EReference MARKETING_CONTENT_DESCRIPTION_TYPE__USER_DATA = eINSTANCE.getMarketingContentDescriptionType_UserData();

		EAttribute MARKETING_CONTENT_DESCRIPTION_TYPE__LANGUAGE = eINSTANCE.getMarketingContentDescriptionType_Language();

		EClass MARKETING_CONTENT_FORMAT_TYPE = eINSTANCE.getMarketingContentFormatType();

		EAttribute MARKETING_CONTENT_FORMAT_TYPE__UNIQUE_ID = eINSTANCE.getMarketingContentFormatType_UniqueID();

		EAttribute MARKETING_CONTENT_FORMAT_TYPE__NAME = eINSTANCE.getMarketingContentFormatType_Name();

		EClass MARKETING_CONTENT_IMAGE_MAP_TYPE = eINSTANCE.getMarketingContentImageMapType();

		EAttribute MARKETING_CONTENT_IMAGE_MAP_TYPE__NAME = eINSTANCE.getMarketingContentImageMapType_Name();

		EReference MARKETING_CONTENT_IMAGE_MAP_TYPE__AREA = eINSTANCE.getMarketingContentImageMapType_Area();

		EAttribute MARKETING_CONTENT_IMAGE_MAP_TYPE__SOURCE = eINSTANCE.getMarketingContentImageMapType_Source();

		EReference MARKETING_CONTENT_IMAGE_MAP_TYPE__USER_DATA = eINSTANCE.getMarketingContentImageMapType_UserData();

		EAttribute MARKETING_CONTENT_IMAGE_MAP_TYPE__LANGUAGE = eINSTANCE.getMarketingContentImageMapType_Language();

		EClass MARKETING_CONTENT_TYPE = eINSTANCE.getMarketingContentType();

		EReference MARKETING_CONTENT_TYPE__MARKETING_CONTENT_IDENTIFIER = eINSTANCE.getMarketingContentType_MarketingContentIdentifier();

		EReference MARKETING_CONTENT_TYPE__MARKETING_CONTENT_DESCRIPTION = eINSTANCE.getMarketingContentType_MarketingContentDescription();

		EReference MARKETING_CONTENT_TYPE__MARKETING_CONTENT_FORMAT = eINSTANCE.getMarketingContentType_MarketingContentFormat();

		EAttribute MARKETING_CONTENT_TYPE__CLICK_ACTION = eINSTANCE.getMarketingContentType_ClickAction();

		EAttribute MARKETING_CONTENT_TYPE__INPUT_OPTION = eINSTANCE.getMarketingContentType_InputOption();

		EAttribute MARKETING_CONTENT_TYPE__URL = eINSTANCE.getMarketingContentType_Url();

		EReference MARKETING_CONTENT_TYPE__MARKETING_CONTENT_IMAGE_MAP = eINSTANCE.getMarketingContentType_MarketingContentImageMap();

		EAttribute MARKETING_CONTENT_TYPE__MIME_TYPE = eINSTANCE.getMarketingContentType_MimeType();

		EReference MARKETING_CONTENT_TYPE__ATTACHMENT = eINSTANCE.getMarketingContentType_Attachment();

		EAttribute MARKETING_CONTENT_TYPE__MARKETING_SPOT_BEHAVIOR = eINSTANCE.getMarketingContentType_MarketingSpotBehavior();

		EReference MARKETING_CONTENT_TYPE__USER_DATA = eINSTANCE.getMarketingContentType_UserData();

		EClass MARKETING_EMAIL_CONTENT_TYPE = eINSTANCE.getMarketingEmailContentType();

		EAttribute MARKETING_EMAIL_CONTENT_TYPE__LAST_MODIFICATION = eINSTANCE.getMarketingEmailContentType_LastModification();

		EAttribute MARKETING_EMAIL_CONTENT_TYPE__RECORD_EMAIL_OPEN_RATE = eINSTANCE.getMarketingEmailContentType_RecordEmailOpenRate();

		EAttribute MARKETING_EMAIL_CONTENT_TYPE__SUBJECT = eINSTANCE.getMarketingEmailContentType_Subject();

		EAttribute MARKETING_EMAIL_CONTENT_TYPE__BODY = eINSTANCE.getMarketingEmailContentType_Body();

		EReference MARKETING_EMAIL_CONTENT_TYPE__USER_DATA = eINSTANCE.getMarketingEmailContentType_UserData();

		EClass MARKETING_EMAIL_STATISTICS_TYPE = eINSTANCE.getMarketingEmailStatisticsType();

		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__OPEN = eINSTANCE.getMarketingEmailStatisticsType_Open();

		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__CLICKED = eINSTANCE.getMarketingEmailStatisticsType_Clicked();

		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__BOUNCED = eINSTANCE.getMarketingEmailStatisticsType_Bounced();

		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__TOTAL_RECIPIENTS = eINSTANCE.getMarketingEmailStatisticsType_TotalRecipients();

		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__SENT = eINSTANCE.getMarketingEmailStatisticsType_Sent();

		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__RECEIVED = eINSTANCE.getMarketingEmailStatisticsType_Received();

		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_RECEIVED = eINSTANCE.getMarketingEmailStatisticsType_PercentageReceived();

		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_OPENED = eINSTANCE.getMarketingEmailStatisticsType_PercentageOpened();

		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_CLICKED = eINSTANCE.getMarketingEmailStatisticsType_PercentageClicked();

		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_CLICKED_OVER_OPENED = eINSTANCE.getMarketingEmailStatisticsType_PercentageClickedOverOpened();

		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_BOUNCED = eINSTANCE.getMarketingEmailStatisticsType_PercentageBounced();

		EReference MARKETING_EMAIL_STATISTICS_TYPE__USER_DATA = eINSTANCE.getMarketingEmailStatisticsType_UserData();

		EClass MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getMarketingEmailTemplateType();

		EReference MARKETING_EMAIL_TEMPLATE_TYPE__MARKETING_EMAIL_TEMPLATE_IDENTIFIER = eINSTANCE.getMarketingEmailTemplateType_MarketingEmailTemplateIdentifier();

		EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__JSP_PATH = eINSTANCE.getMarketingEmailTemplateType_JspPath();

		EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__PROPERTY_FILE = eINSTANCE.getMarketingEmailTemplateType_PropertyFile();
        /**
         * The meta object literal for the '<em><b>Description</b></em>' attribute
         * feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__DESCRIPTION = eINSTANCE.getMarketingEmailTemplateType_Description();

        /**
         * The meta object literal for the '<em><b>Status</b></em>' attribute
         * feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__STATUS = eINSTANCE.getMarketingEmailTemplateType_Status();

        /**
         * The meta object literal for the '<em><b>Body Type</b></em>' attribute
         * feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__BODY_TYPE = eINSTANCE.getMarketingEmailTemplateType_BodyType();

        /**
         * The meta object literal for the '<em><b>Marketing Email Content</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_EMAIL_TEMPLATE_TYPE__MARKETING_EMAIL_CONTENT = eINSTANCE.getMarketingEmailTemplateType_MarketingEmailContent();

        /**
         * The meta object literal for the '<em><b>User Data</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_EMAIL_TEMPLATE_TYPE__USER_DATA = eINSTANCE.getMarketingEmailTemplateType_UserData();

        /**
         * The meta object literal for the '<em class="model">Marketing Spot Activity Catalog
         * Entry Data Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE = eINSTANCE.getMarketingSpotActivityCatalogEntryDataType();

        /**
         * The meta object literal for the '<em><b>Catalog Entry</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__CATALOG_ENTRY = eINSTANCE.getMarketingSpotActivityCatalogEntryDataType_CatalogEntry();

        /**
         * The meta object literal for the '<em class="model">Marketing Spot Activity
         * Catalog Group Data Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE = eINSTANCE.getMarketingSpotActivityCatalogGroupDataType();

        /**
         * The meta object literal for the '<em><b>Catalog Group</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__CATALOG_GROUP = eINSTANCE.getMarketingSpotActivityCatalogGroupDataType_CatalogGroup();

        /**
         * The meta object literal for the '<em class="model">Marketing Spot Activity
         * Marketing Content Data Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE = eINSTANCE.getMarketingSpotActivityMarketingContentDataType();

        /**
         * The meta object literal for the '<em><b>Marketing Content</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__MARKETING_CONTENT = eINSTANCE.getMarketingSpotActivityMarketingContentDataType_MarketingContent();

        /**
         * The meta object literal for the '<em class="model">Marketing Spot Data Type</em>'
         * class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_SPOT_DATA_TYPE = eINSTANCE.getMarketingSpotDataType();

        /**
         * The meta object literal for the '<em><b>Marketing Spot Identifier</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_DATA_TYPE__MARKETING_SPOT_IDENTIFIER = eINSTANCE.getMarketingSpotDataType_MarketingSpotIdentifier();

        /**
         * The meta object literal for the '<em><b>Base Marketing Spot Activity Data Group</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_DATA_TYPE__BASE_MARKETING_SPOT_ACTIVITY_DATA_GROUP = eINSTANCE.getMarketingSpotDataType_BaseMarketingSpotActivityDataGroup();

        /**
         * The meta object literal for the '<em><b>Base Marketing Spot Activity Data</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_DATA_TYPE__BASE_MARKETING_SPOT_ACTIVITY_DATA = eINSTANCE.getMarketingSpotDataType_BaseMarketingSpotActivityData();

        /**
         * The meta object literal for the '<em><b>Preview Report</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_DATA_TYPE__PREVIEW_REPORT = eINSTANCE.getMarketingSpotDataType_PreviewReport();

        /**
         * The meta object literal for the '<em><b>Filtered Result</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_DATA_TYPE__FILTERED_RESULT = eINSTANCE.getMarketingSpotDataType_FilteredResult();

        /**
         * The meta object literal for the '<em><b>Marketing Spot Data Title</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_DATA_TYPE__MARKETING_SPOT_DATA_TITLE = eINSTANCE.getMarketingSpotDataType_MarketingSpotDataTitle();

        /**
         * The meta object literal for the '<em><b>User Data</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_DATA_TYPE__USER_DATA = eINSTANCE.getMarketingSpotDataType_UserData();

        /**
         * The meta object literal for the '<em class="model">Marketing Spot Order External
         * Identifier Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getMarketingSpotOrderExternalIdentifierType();

        /**
         * The meta object literal for the '<em><b>Marketing Spot Activity Data Format</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE__MARKETING_SPOT_ACTIVITY_DATA_FORMAT = eINSTANCE.getMarketingSpotOrderExternalIdentifierType_MarketingSpotActivityDataFormat();

        /**
         * The meta object literal for the '<em><b>Marketing Spot Order Format</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE__MARKETING_SPOT_ORDER_FORMAT = eINSTANCE.getMarketingSpotOrderExternalIdentifierType_MarketingSpotOrderFormat();

        /**
         * The meta object literal for the '<em class="model">Marketing Spot Order Identifier Type</em>'
         * class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_SPOT_ORDER_IDENTIFIER_TYPE = eINSTANCE.getMarketingSpotOrderIdentifierType();

        /**
         * The meta object literal for the '<em><b>Unique ID</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_ORDER_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getMarketingSpotOrderIdentifierType_UniqueID();

        /**
         * The meta object literal for the '<em><b>External Identifier</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_ORDER_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getMarketingSpotOrderIdentifierType_ExternalIdentifier();

        /**
         * The meta object literal for the '<em class="model">Marketing Spot Order Type</em>'
         * class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_SPOT_ORDER_TYPE = eINSTANCE.getMarketingSpotOrderType();

        /**
         * The meta object literal for the '<em><b>Marketing Spot Order Identifier</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_ORDER_TYPE__MARKETING_SPOT_ORDER_IDENTIFIER = eINSTANCE.getMarketingSpotOrderType_MarketingSpotOrderIdentifier();

        /**
         * The meta object literal for the '<em><b>Marketing Spot Order Interface Name</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_ORDER_TYPE__MARKETING_SPOT_ORDER_INTERFACE_NAME = eINSTANCE.getMarketingSpotOrderType_MarketingSpotOrderInterfaceName();

        /**
         * The meta object literal for the '<em><b>User Data</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_ORDER_TYPE__USER_DATA = eINSTANCE.getMarketingSpotOrderType_UserData();

        /**
         * The meta object literal for the '<em class="model">Marketing Spot Page External
         * Identifier</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER = eINSTANCE.getMarketingSpotPageExternalIdentifier();

        /**
         * The meta object literal for the '<em><b>Name</b></em>' attribute
         * feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER__NAME = eINSTANCE.getMarketingSpotPageExternalIdentifier_Name();

        /**
         * The meta object literal for the '<em><b>Store Identifier</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER__STORE_IDENTIFIER = eINSTANCE.getMarketingSpotPageExternalIdentifier_StoreIdentifier();

        /**
         * The meta object literal for the '<em class="model">Marketing Spot Page Identifier
         * Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_SPOT_PAGE_IDENTIFIER_TYPE = eINSTANCE.getMarketingSpotPageIdentifierType();

        /**
         * The meta object literal for the '<em><b>Unique ID</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_PAGE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getMarketingSpotPageIdentifierType_UniqueID();

        /**
         * The meta object literal for the '<em><b>External Identifier</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_PAGE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getMarketingSpotPageIdentifierType_ExternalIdentifier();

        /**
         * The meta object literal for the '<em class="model">Marketing Spot Page Type</em>'
         * class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_SPOT_PAGE_TYPE = eINSTANCE.getMarketingSpotPageType();

        /**
         * The meta object literal for the '<em><b>Marketing Spot Page Identifier</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_PAGE_TYPE__MARKETING_SPOT_PAGE_IDENTIFIER = eINSTANCE.getMarketingSpotPageType_MarketingSpotPageIdentifier();

        /**
         * The meta object literal for the '<em><b>Description</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_PAGE_TYPE__DESCRIPTION = eINSTANCE.getMarketingSpotPageType_Description();

        /**
         * The meta object literal for the '<em><b>Path</b></em>' attribute
         * feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_PAGE_TYPE__PATH = eINSTANCE.getMarketingSpotPageType_Path();

        /**
         * The meta object literal for the '<em><b>User Data</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_PAGE_TYPE__USER_DATA = eINSTANCE.getMarketingSpotPageType_UserData();

        /**
         * The meta object literal for the '<em class="model">Marketing Spot Statistics
         * Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_SPOT_STATISTICS_TYPE = eINSTANCE.getMarketingSpotStatisticsType();

        /**
         * The meta object literal for the '<em><b>Marketing Spot Identifier</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_STATISTICS_TYPE__MARKETING_SPOT_IDENTIFIER = eINSTANCE.getMarketingSpotStatisticsType_MarketingSpotIdentifier();

        /**
         * The meta object literal for the '<em><b>Views</b></em>' attribute
         * feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_STATISTICS_TYPE__VIEWS = eINSTANCE.getMarketingSpotStatisticsType_Views();

        /**
         * The meta object literal for the '<em><b>Clicks</b></em>' attribute
         * feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_STATISTICS_TYPE__CLICKS = eINSTANCE.getMarketingSpotStatisticsType_Clicks();

        /**
         * The meta object literal for the '<em><b>Click Ratio</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_STATISTICS_TYPE__CLICK_RATIO = eINSTANCE.getMarketingSpotStatisticsType_ClickRatio();

        /**
         * The meta object literal for the '<em><b>User Data</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_STATISTICS_TYPE__USER_DATA = eINSTANCE.getMarketingSpotStatisticsType_UserData();

        /**
         * The meta object literal for the '<em class="model">Marketing Spot Type</em>'
         * class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_SPOT_TYPE = eINSTANCE.getMarketingSpotType();

        /**
         * The meta object literal for the '<em><b>Marketing Spot Identifier</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_TYPE__MARKETING_SPOT_IDENTIFIER = eINSTANCE.getMarketingSpotType_MarketingSpotIdentifier();

        /**
         * The meta object literal for the '<em><b>Usage</b></em>' attribute
         * feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_TYPE__USAGE = eINSTANCE.getMarketingSpotType_Usage();

        /**
         * The meta object literal for the '<em><b>Description</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_TYPE__DESCRIPTION = eINSTANCE.getMarketingSpotType_Description();

        /**
         * The meta object literal for the '<em><b>Last Update</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_TYPE__LAST_UPDATE = eINSTANCE.getMarketingSpotType_LastUpdate();

        /**
         * The meta object literal for the '<em><b>Last Updated By</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_TYPE__LAST_UPDATED_BY = eINSTANCE.getMarketingSpotType_LastUpdatedBy();

        /**
         * The meta object literal for the '<em><b>Supported Type</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_TYPE__SUPPORTED_TYPE = eINSTANCE.getMarketingSpotType_SupportedType();

        /**
         * The meta object literal for the '<em><b>Marketing Spot Page</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_TYPE__MARKETING_SPOT_PAGE = eINSTANCE.getMarketingSpotType_MarketingSpotPage();

        /**
         * The meta object literal for the '<em><b>Marketing Spot Order</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_TYPE__MARKETING_SPOT_ORDER = eINSTANCE.getMarketingSpotType_MarketingSpotOrder();

        /**
         * The meta object literal for the '<em><b>Activity Identifier</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE.getMarketingSpotType_ActivityIdentifier();

        /**
         * The meta object literal for the '<em><b>Supports Marketing Content</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_TYPE__SUPPORTS_MARKETING_CONTENT = eINSTANCE.getMarketingSpotType_SupportsMarketingContent();

        /**
         * The meta object literal for the '<em><b>Supports Catalog Group</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_TYPE__SUPPORTS_CATALOG_GROUP = eINSTANCE.getMarketingSpotType_SupportsCatalogGroup();

        /**
         * The meta object literal for the '<em><b>Supports Catalog Entry</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_TYPE__SUPPORTS_CATALOG_ENTRY = eINSTANCE.getMarketingSpotType_SupportsCatalogEntry();

        /**
         * The meta object literal for the '<em><b>Supports Widget</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_SPOT_TYPE__SUPPORTS_WIDGET = eINSTANCE.getMarketingSpotType_SupportsWidget();

        /**
         * The meta object literal for the '<em><b>Default Content</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_TYPE__DEFAULT_CONTENT = eINSTANCE.getMarketingSpotType_DefaultContent();

        /**
         * The meta object literal for the '<em><b>Default Marketing Spot Title</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_TYPE__DEFAULT_MARKETING_SPOT_TITLE = eINSTANCE.getMarketingSpotType_DefaultMarketingSpotTitle();

        /**
         * The meta object literal for the '<em><b>User Data</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_SPOT_TYPE__USER_DATA = eINSTANCE.getMarketingSpotType_UserData();

        /**
         * The meta object literal for the '<em class="model">Marketing Trigger Filter Type</em>'
         * class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_TRIGGER_FILTER_TYPE = eINSTANCE.getMarketingTriggerFilterType();

        /**
         * The meta object literal for the '<em><b>Behavior Rule XML</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_TRIGGER_FILTER_TYPE__BEHAVIOR_RULE_XML = eINSTANCE.getMarketingTriggerFilterType_BehaviorRuleXML();

        /**
         * The meta object literal for the '<em><b>Activity Identifier</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_TRIGGER_FILTER_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE.getMarketingTriggerFilterType_ActivityIdentifier();

        /**
         * The meta object literal for the '<em><b>Camapign Element Identifier</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_TRIGGER_FILTER_TYPE__CAMAPIGN_ELEMENT_IDENTIFIER = eINSTANCE.getMarketingTriggerFilterType_CamapignElementIdentifier();

        /**
         * The meta object literal for the '<em><b>Campaign Element Format</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_TRIGGER_FILTER_TYPE__CAMPAIGN_ELEMENT_FORMAT = eINSTANCE.getMarketingTriggerFilterType_CampaignElementFormat();

        /**
         * The meta object literal for the '<em><b>User Data</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_TRIGGER_FILTER_TYPE__USER_DATA = eINSTANCE.getMarketingTriggerFilterType_UserData();

        /**
         * The meta object literal for the '<em class="model">Marketing Trigger Type</em>'
         * class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass MARKETING_TRIGGER_TYPE = eINSTANCE.getMarketingTriggerType();

        /**
         * The meta object literal for the '<em><b>Trigger Event</b></em>'
         * attribute feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EAttribute MARKETING_TRIGGER_TYPE__TRIGGER_EVENT = eINSTANCE.getMarketingTriggerType_TriggerEvent();

        /**
         * The meta object literal for the '<em><b>Trigger Parameter</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_TRIGGER_TYPE__TRIGGER_PARAMETER = eINSTANCE.getMarketingTriggerType_TriggerParameter();

        /**
         * The meta object literal for the '<em><b>User Data</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference MARKETING_TRIGGER_TYPE__USER_DATA = eINSTANCE.getMarketingTriggerType_UserData();

        /**
         * The meta object literal for the '<em class="model">Process Activity Data
         * Area Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getProcessActivityDataAreaType();

        /**
         * The meta object literal for the '<em><b>Process</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_ACTIVITY_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessActivityDataAreaType_Process();

        /**
         * The meta object literal for the '<em><b>Activity</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getProcessActivityDataAreaType_Activity();

        /**
         * The meta object literal for the '<em class="model">Process Activity Type</em>'
         * class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_ACTIVITY_TYPE = eINSTANCE.getProcessActivityType();

        /**
         * The meta object literal for the '<em><b>Data Area</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getProcessActivityType_DataArea();

        /**
         * The meta object literal for the '<em class="model">Process Campaign Data Area
         * Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getProcessCampaignDataAreaType();

        /**
         * The meta object literal for the '<em><b>Process</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_CAMPAIGN_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessCampaignDataAreaType_Process();

        /**
         * The meta object literal for the '<em><b>Campaign</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getProcessCampaignDataAreaType_Campaign();

        /**
         * The meta object literal for the '<em class="model">Process Campaign Element
         * Template Data Area Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getProcessCampaignElementTemplateDataAreaType();

        /**
         * The meta object literal for the '<em><b>Process</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessCampaignElementTemplateDataAreaType_Process();

        /**
         * The meta object literal for the '<em><b>Campaign Element Template</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getProcessCampaignElementTemplateDataAreaType_CampaignElementTemplate();

        /**
         * The meta object literal for the '<em class="model">Process Campaign Element
         * Template Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getProcessCampaignElementTemplateType();

        /**
         * The meta object literal for the '<em><b>Data Area</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getProcessCampaignElementTemplateType_DataArea();

        /**
         * The meta object literal for the '<em class="model">Process Campaign Type</em>'
         * class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_CAMPAIGN_TYPE = eINSTANCE.getProcessCampaignType();

        /**
         * The meta object literal for the '<em><b>Data Area</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getProcessCampaignType_DataArea();

        /**
         * The meta object literal for the '<em class="model">Process Marketing Content
         * Data Area Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getProcessMarketingContentDataAreaType();

        /**
         * The meta object literal for the '<em><b>Process</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessMarketingContentDataAreaType_Process();

        /**
         * The meta object literal for the '<em><b>Marketing Content</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getProcessMarketingContentDataAreaType_MarketingContent();

        /**
         * The meta object literal for the '<em class="model">Process Marketing Content
         * Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_MARKETING_CONTENT_TYPE = eINSTANCE.getProcessMarketingContentType();

        /**
         * The meta object literal for the '<em><b>Data Area</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getProcessMarketingContentType_DataArea();

        /**
         * The meta object literal for the '<em class="model">Process Marketing Email
         * Template Data Area Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getProcessMarketingEmailTemplateDataAreaType();

        /**
         * The meta object literal for the '<em><b>Process</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessMarketingEmailTemplateDataAreaType_Process();

        /**
         * The meta object literal for the '<em><b>Marketing Email Template</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getProcessMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

        /**
         * The meta object literal for the '<em class="model">Process Marketing Email
         * Template Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getProcessMarketingEmailTemplateType();

        /**
         * The meta object literal for the '<em><b>Data Area</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getProcessMarketingEmailTemplateType_DataArea();

        /**
         * The meta object literal for the '<em class="model">Process Marketing Spot
         * Data Area Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getProcessMarketingSpotDataAreaType();

        /**
         * The meta object literal for the '<em><b>Process</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessMarketingSpotDataAreaType_Process();

        /**
         * The meta object literal for the '<em><b>Marketing Spot</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getProcessMarketingSpotDataAreaType_MarketingSpot();

        /**
         * The meta object literal for the '<em class="model">Process Marketing Spot
         * Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_MARKETING_SPOT_TYPE = eINSTANCE.getProcessMarketingSpotType();

        /**
         * The meta object literal for the '<em><b>Data Area</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getProcessMarketingSpotType_DataArea();

        /**
         * The meta object literal for the '<em class="model">Process Marketing Trigger
         * Data Area Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE = eINSTANCE.getProcessMarketingTriggerDataAreaType();

        /**
         * The meta object literal for the '<em><b>Process</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessMarketingTriggerDataAreaType_Process();

        /**
         * The meta object literal for the '<em><b>Marketing Trigger</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__MARKETING_TRIGGER = eINSTANCE.getProcessMarketingTriggerDataAreaType_MarketingTrigger();

        /**
         * The meta object literal for the '<em class="model">Process Marketing Trigger
         * Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass PROCESS_MARKETING_TRIGGER_TYPE = eINSTANCE.getProcessMarketingTriggerType();

        /**
         * The meta object literal for the '<em><b>Data Area</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference PROCESS_MARKETING_TRIGGER_TYPE__DATA_AREA = eINSTANCE.getProcessMarketingTriggerType_DataArea();

        /**
         * The meta object literal for the '<em class="model">Respond Activity Data Area
         * Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass RESPOND_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getRespondActivityDataAreaType();

        /**
         * The meta object literal for the '<em><b>Respond</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference RESPOND_ACTIVITY_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondActivityDataAreaType_Respond();

        /**
         * The meta object literal for the '<em><b>Activity</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference RESPOND_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getRespondActivityDataAreaType_Activity();

        /**
         * The meta object literal for the '<em class="model">Respond Activity Type</em>'
         * class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass RESPOND_ACTIVITY_TYPE = eINSTANCE.getRespondActivityType();

        /**
         * The meta object literal for the '<em><b>Data Area</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference RESPOND_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getRespondActivityType_DataArea();

        /**
         * The meta object literal for the '<em class="model">Respond Campaign Data Area
         * Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass RESPOND_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getRespondCampaignDataAreaType();

        /**
         * The meta object literal for the '<em><b>Respond</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference RESPOND_CAMPAIGN_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondCampaignDataAreaType_Respond();

        /**
         * The meta object literal for the '<em><b>Campaign</b></em>'
         * reference feature.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EReference RESPOND_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getRespondCampaignDataAreaType_Campaign();

        /**
         * The meta object literal for the '<em class="model">Respond Campaign Element
         * Template Data Area Type</em>' class.
         * <!--
         * begin-user-doc
         * -->
         * <!--
         * end-user-doc
         * -->
         * @generated
         */
        EClass RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getRespondCampaignElementTemplateDataAreaType();



	}



	
}
