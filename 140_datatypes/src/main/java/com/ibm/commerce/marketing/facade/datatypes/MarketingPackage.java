package com.ibm.commerce.marketing.facade.datatypes;

import org.eclipse.emf.ecore.EPackage;

// Package name, namespace URI and prefix, the shared package instance, and the integer
// constants that index the classes and features of the marketing data types.
public interface MarketingPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "datatypes";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/marketing";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "_mkt";

	/**
	 * The singleton instance of the package.
	 */
	MarketingPackage eINSTANCE = com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl
			.init();

	/**
	 * The meta object id for the '<em>Acknowledge Activity Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE = 0;

	/**
	 * The feature id for the '<em><b>Acknowledge</b></em>' feature.
	 */
	int ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	/**
	 * The feature id for the '<em><b>Activity</b></em>' feature.
	 */
	int ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = 1;

	/**
	 * The number of structural features of the '<em>Acknowledge Activity Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Acknowledge Activity Type</em>' class.
	 */
	int ACKNOWLEDGE_ACTIVITY_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_ACTIVITY_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_ACTIVITY_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_ACTIVITY_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_ACTIVITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_ACTIVITY_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_ACTIVITY_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Acknowledge Activity Type</em>' class.
	 */
	int ACKNOWLEDGE_ACTIVITY_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Acknowledge Campaign Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE = 2;

	/**
	 * The feature id for the '<em><b>Acknowledge</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	/**
	 * The feature id for the '<em><b>Campaign</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = 1;

	/**
	 * The number of structural features of the '<em>Acknowledge Campaign Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Acknowledge Campaign Element Template Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Acknowledge</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	/**
	 * The feature id for the '<em><b>Campaign Element Template</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = 1;

	/**
	 * The number of structural features of the '<em>Acknowledge Campaign Element Template Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Acknowledge Campaign Element Template Type</em>' class.
	 */
	int ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = 4;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Acknowledge Campaign Element Template Type</em>' class.
	 */
	int ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Acknowledge Campaign Type</em>' class.
	 */
	int ACKNOWLEDGE_CAMPAIGN_TYPE = 5;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_CAMPAIGN_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Acknowledge Campaign Type</em>' class.
	 */
	int ACKNOWLEDGE_CAMPAIGN_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Acknowledge Marketing Content Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE = 6;

	/**
	 * The feature id for the '<em><b>Acknowledge</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	/**
	 * The feature id for the '<em><b>Marketing Content</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = 1;

	/**
	 * The number of structural features of the '<em>Acknowledge Marketing Content Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Acknowledge Marketing Content Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_CONTENT_TYPE = 7;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_CONTENT_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_CONTENT_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_CONTENT_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_CONTENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_CONTENT_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_CONTENT_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Acknowledge Marketing Content Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_CONTENT_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Acknowledge Marketing EMail Template Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = 8;

	/**
	 * The feature id for the '<em><b>Acknowledge</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	/**
	 * The feature id for the '<em><b>Marketing EMail Template</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = 1;

	/**
	 * The number of structural features of the '<em>Acknowledge Marketing EMail Template Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Acknowledge Marketing EMail Template Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE = 9;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Acknowledge Marketing EMail Template Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Acknowledge Marketing Spot Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE = 10;

	/**
	 * The feature id for the '<em><b>Acknowledge</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	/**
	 * The feature id for the '<em><b>Marketing Spot</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = 1;

	/**
	 * The number of structural features of the '<em>Acknowledge Marketing Spot Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Acknowledge Marketing Spot Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_SPOT_TYPE = 11;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_SPOT_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_SPOT_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_SPOT_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_SPOT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_SPOT_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_SPOT_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Acknowledge Marketing Spot Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_SPOT_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Acknowledge Marketing Trigger Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE = 12;

	/**
	 * The feature id for the '<em><b>Acknowledge</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	/**
	 * The feature id for the '<em><b>Marketing Trigger</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE__MARKETING_TRIGGER = 1;

	/**
	 * The number of structural features of the '<em>Acknowledge Marketing Trigger Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Acknowledge Marketing Trigger Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_TRIGGER_TYPE = 13;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_TRIGGER_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_TRIGGER_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_TRIGGER_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_TRIGGER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_TRIGGER_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int ACKNOWLEDGE_MARKETING_TRIGGER_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Acknowledge Marketing Trigger Type</em>' class.
	 */
	int ACKNOWLEDGE_MARKETING_TRIGGER_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Activity Type</em>' class.
	 */
	int ACTIVITY_TYPE = 14;

	/**
	 * The feature id for the '<em><b>Activity Identifier</b></em>' feature.
	 */
	int ACTIVITY_TYPE__ACTIVITY_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Campaign Element</b></em>' feature.
	 */
	int ACTIVITY_TYPE__CAMPAIGN_ELEMENT = 1;

	/**
	 * The feature id for the '<em><b>Version</b></em>' feature.
	 */
	int ACTIVITY_TYPE__VERSION = 2;

	/**
	 * The feature id for the '<em><b>Published Version</b></em>' feature.
	 */
	int ACTIVITY_TYPE__PUBLISHED_VERSION = 3;

	/**
	 * The feature id for the '<em><b>State</b></em>' feature.
	 */
	int ACTIVITY_TYPE__STATE = 4;

	/**
	 * The feature id for the '<em><b>Start Date</b></em>' feature.
	 */
	int ACTIVITY_TYPE__START_DATE = 5;

	/**
	 * The feature id for the '<em><b>End Date</b></em>' feature.
	 */
	int ACTIVITY_TYPE__END_DATE = 6;

	/**
	 * The feature id for the '<em><b>Priority</b></em>' feature.
	 */
	int ACTIVITY_TYPE__PRIORITY = 7;

	/**
	 * The feature id for the '<em><b>Repeatable</b></em>' feature.
	 */
	int ACTIVITY_TYPE__REPEATABLE = 8;

	/**
	 * The feature id for the '<em><b>Format</b></em>' feature.
	 */
	int ACTIVITY_TYPE__FORMAT = 9;

	/**
	 * The feature id for the '<em><b>Template Format</b></em>' feature.
	 */
	int ACTIVITY_TYPE__TEMPLATE_FORMAT = 10;

	/**
	 * The feature id for the '<em><b>Experiment Format</b></em>' feature.
	 */
	int ACTIVITY_TYPE__EXPERIMENT_FORMAT = 11;

	/**
	 * The feature id for the '<em><b>Created</b></em>' feature.
	 */
	int ACTIVITY_TYPE__CREATED = 12;

	/**
	 * The feature id for the '<em><b>Last Update</b></em>' feature.
	 */
	int ACTIVITY_TYPE__LAST_UPDATE = 13;

	/**
	 * The feature id for the '<em><b>Last Updated By</b></em>' feature.
	 */
	int ACTIVITY_TYPE__LAST_UPDATED_BY = 14;

	/**
	 * The feature id for the '<em><b>Description</b></em>' feature.
	 */
	int ACTIVITY_TYPE__DESCRIPTION = 15;

	/**
	 * The feature id for the '<em><b>Campaign Identifier</b></em>' feature.
	 */
	int ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER = 16;

	/**
	 * The feature id for the '<em><b>Runtime XML Definition</b></em>' feature.
	 */
	int ACTIVITY_TYPE__RUNTIME_XML_DEFINITION = 17;

	/**
	 * The feature id for the '<em><b>Marketing Spot Statistics</b></em>' feature.
	 */
	int ACTIVITY_TYPE__MARKETING_SPOT_STATISTICS = 18;

	/**
	 * The feature id for the '<em><b>Marketing EMail Statistics</b></em>' feature.
	 */
	int ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS = 19;

	/**
	 * The feature id for the '<em><b>Activity Sequence</b></em>' feature.
	 */
	int ACTIVITY_TYPE__ACTIVITY_SEQUENCE = 20;

	/**
	 * The feature id for the '<em><b>Family Identifier</b></em>' feature.
	 */
	int ACTIVITY_TYPE__FAMILY_IDENTIFIER = 21;

	/**
	 * The feature id for the '<em><b>Marketing Spot Behavior</b></em>' feature.
	 */
	int ACTIVITY_TYPE__MARKETING_SPOT_BEHAVIOR = 22;

	/**
	 * The feature id for the '<em><b>UI Displayable</b></em>' feature.
	 */
	int ACTIVITY_TYPE__UI_DISPLAYABLE = 23;

	/**
	 * The feature id for the '<em><b>Managing Tool</b></em>' feature.
	 */
	int ACTIVITY_TYPE__MANAGING_TOOL = 24;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int ACTIVITY_TYPE__USER_DATA = 25;

	/**
	 * The number of structural features of the '<em>Activity Type</em>' class.
	 */
	int ACTIVITY_TYPE_FEATURE_COUNT = 26;

	/**
	 * The meta object id for the '<em>Area Type</em>' class.
	 */
	int AREA_TYPE = 15;

	/**
	 * The feature id for the '<em><b>Unique Id</b></em>' feature.
	 */
	int AREA_TYPE__UNIQUE_ID = 0;

	/**
	 * The feature id for the '<em><b>Shape</b></em>' feature.
	 */
	int AREA_TYPE__SHAPE = 1;

	/**
	 * The feature id for the '<em><b>Coordinates</b></em>' feature.
	 */
	int AREA_TYPE__COORDINATES = 2;

	/**
	 * The feature id for the '<em><b>URL</b></em>' feature.
	 */
	int AREA_TYPE__URL = 3;

	/**
	 * The feature id for the '<em><b>Target</b></em>' feature.
	 */
	int AREA_TYPE__TARGET = 4;

	/**
	 * The feature id for the '<em><b>Title</b></em>' feature.
	 */
	int AREA_TYPE__TITLE = 5;

	/**
	 * The feature id for the '<em><b>Alternate Text</b></em>' feature.
	 */
	int AREA_TYPE__ALTERNATE_TEXT = 6;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int AREA_TYPE__USER_DATA = 7;

	/**
	 * The feature id for the '<em><b>Display Sequence</b></em>' feature.
	 */
	int AREA_TYPE__DISPLAY_SEQUENCE = 8;

	/**
	 * The number of structural features of the '<em>Area Type</em>' class.
	 */
	int AREA_TYPE_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '<em>Base Marketing Spot Activity Data Type</em>' class.
	 */
	int BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE = 16;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
	int BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Data Type</b></em>' feature.
	 */
	int BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__DATA_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Unique Id</b></em>' feature.
	 */
	int BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__UNIQUE_ID = 2;

	/**
	 * The feature id for the '<em><b>Activity Identifier</b></em>' feature.
	 */
	int BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_IDENTIFIER = 3;

	/**
	 * The feature id for the '<em><b>Campaign Name</b></em>' feature.
	 */
	int BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__CAMPAIGN_NAME = 4;

	/**
	 * The feature id for the '<em><b>Activity Format</b></em>' feature.
	 */
	int BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_FORMAT = 5;

	/**
	 * The feature id for the '<em><b>Activity Priority</b></em>' feature.
	 */
	int BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_PRIORITY = 6;

	/**
	 * The feature id for the '<em><b>Experiment Result</b></em>' feature.
	 */
	int BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__EXPERIMENT_RESULT = 7;

	/**
	 * The feature id for the '<em><b>Properties</b></em>' feature.
	 */
	int BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__PROPERTIES = 8;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__USER_DATA = 9;

	/**
	 * The number of structural features of the '<em>Base Marketing Spot Activity Data Type</em>' class.
	 */
	int BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>Campaign Element Identifier Type</em>' class.
	 */
	int CAMPAIGN_ELEMENT_IDENTIFIER_TYPE = 17;

	/**
	 * The feature id for the '<em><b>Unique Id</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_IDENTIFIER_TYPE__UNIQUE_ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_IDENTIFIER_TYPE__NAME = 1;

	/**
	 * The number of structural features of the '<em>Campaign Element Identifier Type</em>' class.
	 */
	int CAMPAIGN_ELEMENT_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Campaign Element Template External Identifier Type</em>' class.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE = 18;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Campaign Element Format</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__CAMPAIGN_ELEMENT_FORMAT = 1;

	/**
	 * The feature id for the '<em><b>Store Identifier</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = 2;

	/**
	 * The number of structural features of the '<em>Campaign Element Template External Identifier Type</em>' class.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>Campaign Element Template Identifier Type</em>' class.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE = 19;

	/**
	 * The feature id for the '<em><b>Unique Id</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID = 0;

	/**
	 * The feature id for the '<em><b>External Identifier</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;

	/**
	 * The number of structural features of the '<em>Campaign Element Template Identifier Type</em>' class.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Campaign Element Template Type</em>' class.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_TYPE = 20;

	/**
	 * The feature id for the '<em><b>Campaign Element Template Identifier</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Display XML</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DISPLAY_XML = 2;

	/**
	 * The feature id for the '<em><b>Implementation XML</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_TYPE__IMPLEMENTATION_XML = 3;

	/**
	 * The feature id for the '<em><b>Behavior Rule XML</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_TYPE__BEHAVIOR_RULE_XML = 4;

	/**
	 * The feature id for the '<em><b>Related Campaign Element XML</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELATED_CAMPAIGN_ELEMENT_XML = 5;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA = 6;

	/**
	 * The number of structural features of the '<em>Campaign Element Template Type</em>' class.
	 */
	int CAMPAIGN_ELEMENT_TEMPLATE_TYPE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em>Campaign Element Type</em>' class.
	 */
	int CAMPAIGN_ELEMENT_TYPE = 21;

	/**
	 * The feature id for the '<em><b>Campaign Element Identifier</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Campaign Element Template Identifier</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER = 1;

	/**
	 * The feature id for the '<em><b>Campaign Element Variable</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_VARIABLE = 2;

	/**
	 * The feature id for the '<em><b>Related Campaign Element Identifier</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TYPE__RELATED_CAMPAIGN_ELEMENT_IDENTIFIER = 3;

	/**
	 * The feature id for the '<em><b>Priority</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TYPE__PRIORITY = 4;

	/**
	 * The feature id for the '<em><b>Element Sequence</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TYPE__ELEMENT_SEQUENCE = 5;

	/**
	 * The feature id for the '<em><b>Parent Element Identifier</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TYPE__PARENT_ELEMENT_IDENTIFIER = 6;

	/**
	 * The feature id for the '<em><b>Count</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TYPE__COUNT = 7;

	/**
	 * The feature id for the '<em><b>Experiment Statistics</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TYPE__EXPERIMENT_STATISTICS = 8;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_TYPE__USER_DATA = 9;

	/**
	 * The number of structural features of the '<em>Campaign Element Type</em>' class.
	 */
	int CAMPAIGN_ELEMENT_TYPE_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>Campaign Element Variable Type</em>' class.
	 */
	int CAMPAIGN_ELEMENT_VARIABLE_TYPE = 22;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_VARIABLE_TYPE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_VARIABLE_TYPE__VALUE = 1;

	/**
	 * The feature id for the '<em><b>Sequence Order</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_VARIABLE_TYPE__SEQUENCE_ORDER = 2;

	/**
	 * The feature id for the '<em><b>Properties</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_VARIABLE_TYPE__PROPERTIES = 3;

	/**
	 * The feature id for the '<em><b>Trigger Match</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_VARIABLE_TYPE__TRIGGER_MATCH = 4;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int CAMPAIGN_ELEMENT_VARIABLE_TYPE__USER_DATA = 5;

	/**
	 * The number of structural features of the '<em>Campaign Element Variable Type</em>' class.
	 */
	int CAMPAIGN_ELEMENT_VARIABLE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Campaign Type</em>' class.
	 */
	int CAMPAIGN_TYPE = 23;

	/**
	 * The feature id for the '<em><b>Campaign Identifier</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__CAMPAIGN_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Activity Identifier</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__ACTIVITY_IDENTIFIER = 1;

	/**
	 * The feature id for the '<em><b>State</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__STATE = 2;

	/**
	 * The feature id for the '<em><b>Format</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__FORMAT = 3;

	/**
	 * The feature id for the '<em><b>Description</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__DESCRIPTION = 4;

	/**
	 * The feature id for the '<em><b>Season</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__SEASON = 5;

	/**
	 * The feature id for the '<em><b>Start Date</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__START_DATE = 6;

	/**
	 * The feature id for the '<em><b>End Date</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__END_DATE = 7;

	/**
	 * The feature id for the '<em><b>Created</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__CREATED = 8;

	/**
	 * The feature id for the '<em><b>Last Update</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__LAST_UPDATE = 9;

	/**
	 * The feature id for the '<em><b>Last Updated By</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__LAST_UPDATED_BY = 10;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__OWNER = 11;

	/**
	 * The feature id for the '<em><b>Objective</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__OBJECTIVE = 12;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int CAMPAIGN_TYPE__USER_DATA = 13;

	/**
	 * The number of structural features of the '<em>Campaign Type</em>' class.
	 */
	int CAMPAIGN_TYPE_FEATURE_COUNT = 14;

	/**
	 * The meta object id for the '<em>Change Activity Data Area Type</em>' class.
	 */
	int CHANGE_ACTIVITY_DATA_AREA_TYPE = 24;

	/**
	 * The feature id for the '<em><b>Change</b></em>' feature.
	 */
	int CHANGE_ACTIVITY_DATA_AREA_TYPE__CHANGE = 0;

	/**
	 * The feature id for the '<em><b>Activity</b></em>' feature.
	 */
	int CHANGE_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = 1;

	/**
	 * The number of structural features of the '<em>Change Activity Data Area Type</em>' class.
	 */
	int CHANGE_ACTIVITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Change Activity Type</em>' class.
	 */
	int CHANGE_ACTIVITY_TYPE = 25;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int CHANGE_ACTIVITY_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int CHANGE_ACTIVITY_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int CHANGE_ACTIVITY_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int CHANGE_ACTIVITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int CHANGE_ACTIVITY_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int CHANGE_ACTIVITY_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Change Activity Type</em>' class.
	 */
	int CHANGE_ACTIVITY_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Change Campaign Data Area Type</em>' class.
	 */
	int CHANGE_CAMPAIGN_DATA_AREA_TYPE = 26;

	/**
	 * The feature id for the '<em><b>Change</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_DATA_AREA_TYPE__CHANGE = 0;

	/**
	 * The feature id for the '<em><b>Campaign</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = 1;

	/**
	 * The number of structural features of the '<em>Change Campaign Data Area Type</em>' class.
	 */
	int CHANGE_CAMPAIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Change Campaign Element Template Data Area Type</em>' class.
	 */
	int CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = 27;

	/**
	 * The feature id for the '<em><b>Change</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CHANGE = 0;

	/**
	 * The feature id for the '<em><b>Campaign Element Template</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = 1;

	/**
	 * The number of structural features of the '<em>Change Campaign Element Template Data Area Type</em>' class.
	 */
	int CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Change Campaign Element Template Type</em>' class.
	 */
	int CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = 28;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__APPLICATION_AREA = 0;

}
