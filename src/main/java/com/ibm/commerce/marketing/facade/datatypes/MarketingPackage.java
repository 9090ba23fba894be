package com.ibm.commerce.marketing.facade.datatypes;

import org.eclipse.emf.ecore.EPackage;
import com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EEnum;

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
    
    /**
     * The meta object id for the '<em>Process Activity Data Area Type</em>' class.
     */
    public static final int PROCESS_ACTIVITY_DATA_AREA_TYPE = 83;

    /**
     * The feature id for the '<em><b>Process</b></em>' feature.
     */
    public static final int PROCESS_ACTIVITY_DATA_AREA_TYPE__PROCESS = 0;

    /**
     * The feature id for the '<em><b>Activity</b></em>' feature.
     */
    public static final int PROCESS_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = 1;

    /**
     * The number of structural features of the '<em>Process Activity Data Area Type</em>' class.
     */
    public static final int PROCESS_ACTIVITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Process Activity Type</em>' class.
     */
    public static final int PROCESS_ACTIVITY_TYPE = 84;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int PROCESS_ACTIVITY_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int PROCESS_ACTIVITY_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int PROCESS_ACTIVITY_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int PROCESS_ACTIVITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int PROCESS_ACTIVITY_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int PROCESS_ACTIVITY_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Process Activity Type</em>' class.
     */
    public static final int PROCESS_ACTIVITY_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Process Campaign Data Area Type</em>' class.
     */
    public static final int PROCESS_CAMPAIGN_DATA_AREA_TYPE = 85;

    /**
     * The feature id for the '<em><b>Process</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_DATA_AREA_TYPE__PROCESS = 0;

    /**
     * The feature id for the '<em><b>Campaign</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = 1;

    /**
     * The number of structural features of the '<em>Process Campaign Data Area Type</em>' class.
     */
    public static final int PROCESS_CAMPAIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Process Campaign Element Template Data Area Type</em>' class.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = 86;

    /**
     * The feature id for the '<em><b>Process</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__PROCESS = 0;

    /**
     * The feature id for the '<em><b>Campaign Element Template</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = 1;

    /**
     * The number of structural features of the '<em>Process Campaign Element Template Data Area Type</em>' class.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Process Campaign Element Template Type</em>' class.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = 87;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Process Campaign Element Template Type</em>' class.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Process Campaign Type</em>' class.
     */
    public static final int PROCESS_CAMPAIGN_TYPE = 88;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int PROCESS_CAMPAIGN_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Process Campaign Type</em>' class.
     */
    public static final int PROCESS_CAMPAIGN_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Process Marketing Content Data Area Type</em>' class.
     */
    public static final int PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE = 89;

    /**
     * The feature id for the '<em><b>Process</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__PROCESS = 0;

    /**
     * The feature id for the '<em><b>Marketing Content</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = 1;

    /**
     * The number of structural features of the '<em>Process Marketing Content Data Area Type</em>' class.
     */
    public static final int PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Process Marketing Content Type</em>' class.
     */
    public static final int PROCESS_MARKETING_CONTENT_TYPE = 90;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_CONTENT_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_CONTENT_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_CONTENT_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_CONTENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_CONTENT_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_CONTENT_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Process Marketing Content Type</em>' class.
     */
    public static final int PROCESS_MARKETING_CONTENT_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Process Marketing Email Template Data Area Type</em>' class.
     */
    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = 91;

    /**
     * The feature id for the '<em><b>Process</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__PROCESS = 0;

    /**
     * The feature id for the '<em><b>Marketing Email Template</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = 1;

    /**
     * The number of structural features of the '<em>Process Marketing Email Template Data Area Type</em>' class.
     */
    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Process Marketing Email Template Type</em>' class.
     */
    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE = 92;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Process Marketing Email Template Type</em>' class.
     */
    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Process Marketing Spot Data Area Type</em>' class.
     */
    public static final int PROCESS_MARKETING_SPOT_DATA_AREA_TYPE = 93;

    /**
     * The feature id for the '<em><b>Process</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__PROCESS = 0;

    /**
     * The feature id for the '<em><b>Marketing Spot</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = 1;

    /**
     * The number of structural features of the '<em>Process Marketing Spot Data Area Type</em>' class.
     */
    public static final int PROCESS_MARKETING_SPOT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Process Marketing Spot Type</em>' class.
     */
    public static final int PROCESS_MARKETING_SPOT_TYPE = 94;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_SPOT_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_SPOT_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_SPOT_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_SPOT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_SPOT_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_SPOT_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Process Marketing Spot Type</em>' class.
     */
    public static final int PROCESS_MARKETING_SPOT_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Process Marketing Trigger Data Area Type</em>' class.
     */
    public static final int PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE = 95;

    /**
     * The feature id for the '<em><b>Process</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__PROCESS = 0;

    /**
     * The feature id for the '<em><b>Marketing Trigger</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__MARKETING_TRIGGER = 1;

    /**
     * The number of structural features of the '<em>Process Marketing Trigger Data Area Type</em>' class.
     */
    public static final int PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Process Marketing Trigger Type</em>' class.
     */
    public static final int PROCESS_MARKETING_TRIGGER_TYPE = 96;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_TRIGGER_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_TRIGGER_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_TRIGGER_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_TRIGGER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_TRIGGER_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int PROCESS_MARKETING_TRIGGER_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Process Marketing Trigger Type</em>' class.
     */
    public static final int PROCESS_MARKETING_TRIGGER_TYPE_FEATURE_COUNT = 6;

    /**
     * The number of structural features of the '<em>Marketing Trigger Type</em>' class.
     */
    public static final int MARKETING_TRIGGER_TYPE_FEATURE_COUNT = 3;

    /**
     * The meta object id for the '<em>Respond Activity Data Area Type</em>' class.
     */
    public static final int RESPOND_ACTIVITY_DATA_AREA_TYPE = 97;

    /**
     * The feature id for the '<em><b>Respond</b></em>' feature.
     */
    public static final int RESPOND_ACTIVITY_DATA_AREA_TYPE__RESPOND = 0;

    /**
     * The feature id for the '<em><b>Activity</b></em>' feature.
     */
    public static final int RESPOND_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = 1;

    /**
     * The number of structural features of the '<em>Respond Activity Data Area Type</em>' class.
     */
    public static final int RESPOND_ACTIVITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Respond Activity Type</em>' class.
     */
    public static final int RESPOND_ACTIVITY_TYPE = 98;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int RESPOND_ACTIVITY_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int RESPOND_ACTIVITY_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int RESPOND_ACTIVITY_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int RESPOND_ACTIVITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int RESPOND_ACTIVITY_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int RESPOND_ACTIVITY_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Respond Activity Type</em>' class.
     */
    public static final int RESPOND_ACTIVITY_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Respond Campaign Data Area Type</em>' class.
     */
    public static final int RESPOND_CAMPAIGN_DATA_AREA_TYPE = 99;

    /**
     * The feature id for the '<em><b>Respond</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_DATA_AREA_TYPE__RESPOND = 0;

    /**
     * The feature id for the '<em><b>Campaign</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = 1;

    /**
     * The number of structural features of the '<em>Respond Campaign Data Area Type</em>' class.
     */
    public static final int RESPOND_CAMPAIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Respond Campaign Element Template Data Area Type</em>' class.
     */
    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = 100;

    /**
     * The feature id for the '<em><b>Respond</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__RESPOND = 0;

    /**
     * The feature id for the '<em><b>Campaign Element Template</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = 1;

    /**
     * The number of structural features of the '<em>Respond Campaign Element Template Data Area Type</em>' class.
     */
    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Respond Campaign Element Template Type</em>' class.
     */
    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = 101;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Respond Campaign Element Template Type</em>' class.
     */
    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Respond Campaign Type</em>' class.
     */
    public static final int RESPOND_CAMPAIGN_TYPE = 102;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int RESPOND_CAMPAIGN_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Respond Campaign Type</em>' class.
     */
    public static final int RESPOND_CAMPAIGN_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Respond Marketing Content Data Area Type</em>' class.
     */
    public static final int RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE = 103;

    /**
     * The feature id for the '<em><b>Respond</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__RESPOND = 0;

    /**
     * The feature id for the '<em><b>Marketing Content</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = 1;

    /**
     * The number of structural features of the '<em>Respond Marketing Content Data Area Type</em>' class.
     */
    public static final int RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Respond Marketing Content Type</em>' class.
     */
    public static final int RESPOND_MARKETING_CONTENT_TYPE = 104;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_CONTENT_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_CONTENT_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_CONTENT_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_CONTENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_CONTENT_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_CONTENT_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Respond Marketing Content Type</em>' class.
     */
    public static final int RESPOND_MARKETING_CONTENT_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Respond Marketing Email Template Data Area Type</em>' class.
     */
    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = 105;

    /**
     * The feature id for the '<em><b>Respond</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__RESPOND = 0;

    /**
     * The feature id for the '<em><b>Marketing Email Template</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = 1;

    /**
     * The number of structural features of the '<em>Respond Marketing Email Template Data Area Type</em>' class.
     */
    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Respond Marketing Email Template Type</em>' class.
     */
    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE = 106;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Respond Marketing Email Template Type</em>' class.
     */
    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Respond Marketing Spot Data Area Type</em>' class.
     */
    public static final int RESPOND_MARKETING_SPOT_DATA_AREA_TYPE = 107;

    /**
     * The feature id for the '<em><b>Respond</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__RESPOND = 0;

    /**
     * The feature id for the '<em><b>Marketing Spot</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = 1;

    /**
     * The number of structural features of the '<em>Respond Marketing Spot Data Area Type</em>' class.
     */
    public static final int RESPOND_MARKETING_SPOT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Respond Marketing Spot Type</em>' class.
     */
    public static final int RESPOND_MARKETING_SPOT_TYPE = 108;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_SPOT_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_SPOT_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_SPOT_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_SPOT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_SPOT_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int RESPOND_MARKETING_SPOT_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Respond Marketing Spot Type</em>' class.
     */
    public static final int RESPOND_MARKETING_SPOT_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Show Activity Data Area Type</em>' class.
     */
    public static final int SHOW_ACTIVITY_DATA_AREA_TYPE = 109;

    /**
     * The feature id for the '<em><b>Show</b></em>' feature.
     */
    public static final int SHOW_ACTIVITY_DATA_AREA_TYPE__SHOW = 0;

    /**
     * The feature id for the '<em><b>Activity</b></em>' feature.
     */
    public static final int SHOW_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = 1;

    /**
     * The number of structural features of the '<em>Show Activity Data Area Type</em>' class.
     */
    public static final int SHOW_ACTIVITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Show Activity Type</em>' class.
     */
    public static final int SHOW_ACTIVITY_TYPE = 110;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int SHOW_ACTIVITY_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int SHOW_ACTIVITY_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int SHOW_ACTIVITY_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int SHOW_ACTIVITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int SHOW_ACTIVITY_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int SHOW_ACTIVITY_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Show Activity Type</em>' class.
     */
    public static final int SHOW_ACTIVITY_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Show Campaign Data Area Type</em>' class.
     */
    public static final int SHOW_CAMPAIGN_DATA_AREA_TYPE = 111;

    /**
     * The feature id for the '<em><b>Show</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_DATA_AREA_TYPE__SHOW = 0;

    /**
     * The feature id for the '<em><b>Campaign</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = 1;

    /**
     * The number of structural features of the '<em>Show Campaign Data Area Type</em>' class.
     */
    public static final int SHOW_CAMPAIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Show Campaign Element Template Data Area Type</em>' class.
     */
    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = 112;

    /**
     * The feature id for the '<em><b>Show</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__SHOW = 0;

    /**
     * The feature id for the '<em><b>Campaign Element Template</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = 1;

    /**
     * The number of structural features of the '<em>Show Campaign Element Template Data Area Type</em>' class.
     */
    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Show Campaign Element Template Type</em>' class.
     */
    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = 113;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Show Campaign Element Template Type</em>' class.
     */
    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Show Campaign Type</em>' class.
     */
    public static final int SHOW_CAMPAIGN_TYPE = 114;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int SHOW_CAMPAIGN_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Show Campaign Type</em>' class.
     */
    public static final int SHOW_CAMPAIGN_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Show Content Spot Data Data Area Type</em>' class.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE = 115;

    /**
     * The feature id for the '<em><b>Show</b></em>' feature.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__SHOW = 0;

    /**
     * The feature id for the '<em><b>Content Spot Data</b></em>' feature.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__CONTENT_SPOT_DATA = 1;

    /**
     * The number of structural features of the '<em>Show Content Spot Data Data Area Type</em>' class.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Show Content Spot Data Type</em>' class.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_TYPE = 116;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Show Content Spot Data Type</em>' class.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Show Marketing Content Data Area Type</em>' class.
     */
    public static final int SHOW_MARKETING_CONTENT_DATA_AREA_TYPE = 117;

    /**
     * The feature id for the '<em><b>Show</b></em>' feature.
     */
    public static final int SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__SHOW = 0;

    /**
     * The feature id for the '<em><b>Marketing Content</b></em>' feature.
     */
    public static final int SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = 1;

    /**
     * The number of structural features of the '<em>Show Marketing Content Data Area Type</em>' class.
     */
    public static final int SHOW_MARKETING_CONTENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '<em>Show Marketing Content Type</em>' class.
     */
    public static final int SHOW_MARKETING_CONTENT_TYPE = 118;

    /**
     * The feature id for the '<em><b>Application Area</b></em>' feature.
     */
    public static final int SHOW_MARKETING_CONTENT_TYPE__APPLICATION_AREA = 0;

    /**
     * The feature id for the '<em><b>Language Code</b></em>' feature.
     */
    public static final int SHOW_MARKETING_CONTENT_TYPE__LANGUAGE_CODE = 1;

    /**
     * The feature id for the '<em><b>Release Id</b></em>' feature.
     */
    public static final int SHOW_MARKETING_CONTENT_TYPE__RELEASE_ID = 2;

    /**
     * The feature id for the '<em><b>System Environment Code</b></em>' feature.
     */
    public static final int SHOW_MARKETING_CONTENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    /**
     * The feature id for the '<em><b>Version Id</b></em>' feature.
     */
    public static final int SHOW_MARKETING_CONTENT_TYPE__VERSION_ID = 4;

    /**
     * The feature id for the '<em><b>Data Area</b></em>' feature.
     */
    public static final int SHOW_MARKETING_CONTENT_TYPE__DATA_AREA = 5;

    /**
     * The number of structural features of the '<em>Show Marketing Content Type</em>' class.
     */
    public static final int SHOW_MARKETING_CONTENT_TYPE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>Show Marketing Email Template Data Area Type</em>' class.
     */
    public static final int SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = 119;

    /**
     * The feature id for the '<em><b>Show</b></em>' feature.
     */
    public static final int SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__SHOW = 0;

		/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>ChangeCampaignElementTemplateType</em>' class.
	 */
	int CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>ChangeCampaignType</em>' class.
	 */
	int CHANGE_CAMPAIGN_TYPE = 29;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int CHANGE_CAMPAIGN_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>ChangeCampaignType</em>' class.
	 */
	int CHANGE_CAMPAIGN_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>ChangeMarketingContentDataAreaType</em>' class.
	 */
	int CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE = 30;

	/**
	 * The feature id for the '<em><b>Change</b></em>' feature.
	 */
	int CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE__CHANGE = 0;

	/**
	 * The feature id for the '<em><b>Marketing Content</b></em>' feature.
	 */
	int CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = 1;

	/**
	 * The number of structural features of the '<em>ChangeMarketingContentDataAreaType</em>' class.
	 */
	int CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>ChangeMarketingContentType</em>' class.
	 */
	int CHANGE_MARKETING_CONTENT_TYPE = 31;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int CHANGE_MARKETING_CONTENT_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int CHANGE_MARKETING_CONTENT_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int CHANGE_MARKETING_CONTENT_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int CHANGE_MARKETING_CONTENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int CHANGE_MARKETING_CONTENT_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int CHANGE_MARKETING_CONTENT_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>ChangeMarketingContentType</em>' class.
	 */
	int CHANGE_MARKETING_CONTENT_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>ChangeMarketingEmailTemplateDataAreaType</em>' class.
	 */
	int CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = 32;

	/**
	 * The feature id for the '<em><b>Change</b></em>' feature.
	 */
	int CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__CHANGE = 0;

	/**
	 * The feature id for the '<em><b>Marketing Email Template</b></em>' feature.
	 */
	int CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = 1;

	/**
	 * The number of structural features of the '<em>ChangeMarketingEmailTemplateDataAreaType</em>' class.
	 */
	int CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>ChangeMarketingEmailTemplateType</em>' class.
	 */
	int CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE = 33;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>ChangeMarketingEmailTemplateType</em>' class.
	 */
	int CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>ChangeMarketingSpotDataAreaType</em>' class.
	 */
	int CHANGE_MARKETING_SPOT_DATA_AREA_TYPE = 34;

	/**
	 * The feature id for the '<em><b>Change</b></em>' feature.
	 */
	int CHANGE_MARKETING_SPOT_DATA_AREA_TYPE__CHANGE = 0;

	/**
	 * The feature id for the '<em><b>Marketing Spot</b></em>' feature.
	 */
	int CHANGE_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = 1;

	/**
	 * The number of structural features of the '<em>ChangeMarketingSpotDataAreaType</em>' class.
	 */
	int CHANGE_MARKETING_SPOT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>ChangeMarketingSpotType</em>' class.
	 */
	int CHANGE_MARKETING_SPOT_TYPE = 35;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int CHANGE_MARKETING_SPOT_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int CHANGE_MARKETING_SPOT_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int CHANGE_MARKETING_SPOT_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int CHANGE_MARKETING_SPOT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int CHANGE_MARKETING_SPOT_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int CHANGE_MARKETING_SPOT_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>ChangeMarketingSpotType</em>' class.
	 */
	int CHANGE_MARKETING_SPOT_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>ContentSpotDataType</em>' class.
	 */
	int CONTENT_SPOT_DATA_TYPE = 36;

	/**
	 * The feature id for the '<em><b>Marketing Content</b></em>' feature.
	 */
	int CONTENT_SPOT_DATA_TYPE__MARKETING_CONTENT = 0;

	/**
	 * The feature id for the '<em><b>Content Spot Identifier</b></em>' feature.
	 */
	int CONTENT_SPOT_DATA_TYPE__CONTENT_SPOT_IDENTIFIER = 1;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int CONTENT_SPOT_DATA_TYPE__USER_DATA = 2;

	/**
	 * The number of structural features of the '<em>ContentSpotDataType</em>' class.
	 */
	int CONTENT_SPOT_DATA_TYPE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>DefaultContentDisplaySequenceType</em>' class.
	 */
	int DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE = 37;

	/**
	 * The feature id for the '<em><b>Unique Id</b></em>' feature.
	 */
	int DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE__UNIQUE_ID = 0;

	/**
	 * The feature id for the '<em><b>Format</b></em>' feature.
	 */
	int DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE__FORMAT = 1;

	/**
	 * The feature id for the '<em><b>Display Sequence</b></em>' feature.
	 */
	int DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE__DISPLAY_SEQUENCE = 2;

	/**
	 * The number of structural features of the '<em>DefaultContentDisplaySequenceType</em>' class.
	 */
	int DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>DefaultContentType</em>' class.
	 */
	int DEFAULT_CONTENT_TYPE = 38;

	/**
	 * The feature id for the '<em><b>Unique Id</b></em>' feature.
	 */
	int DEFAULT_CONTENT_TYPE__UNIQUE_ID = 0;

	/**
	 * The feature id for the '<em><b>Store Identifier</b></em>' feature.
	 */
	int DEFAULT_CONTENT_TYPE__STORE_IDENTIFIER = 1;

	/**
	 * The feature id for the '<em><b>Content Unique Id</b></em>' feature.
	 */
	int DEFAULT_CONTENT_TYPE__CONTENT_UNIQUE_ID = 2;

	/**
	 * The feature id for the '<em><b>Format</b></em>' feature.
	 */
	int DEFAULT_CONTENT_TYPE__FORMAT = 3;

	/**
	 * The feature id for the '<em><b>Display Sequence</b></em>' feature.
	 */
	int DEFAULT_CONTENT_TYPE__DISPLAY_SEQUENCE = 4;

	/**
	 * The number of structural features of the '<em>DefaultContentType</em>' class.
	 */
	int DEFAULT_CONTENT_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em>DefaultMarketingSpotTitleType</em>' class.
	 */
	int DEFAULT_MARKETING_SPOT_TITLE_TYPE = 39;

	/**
	 * The feature id for the '<em><b>Unique Id</b></em>' feature.
	 */
	int DEFAULT_MARKETING_SPOT_TITLE_TYPE__UNIQUE_ID = 0;

	/**
	 * The feature id for the '<em><b>Store Identifier</b></em>' feature.
	 */
	int DEFAULT_MARKETING_SPOT_TITLE_TYPE__STORE_IDENTIFIER = 1;

	/**
	 * The feature id for the '<em><b>Content Unique Id</b></em>' feature.
	 */
	int DEFAULT_MARKETING_SPOT_TITLE_TYPE__CONTENT_UNIQUE_ID = 2;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int DEFAULT_MARKETING_SPOT_TITLE_TYPE__USER_DATA = 3;

	/**
	 * The feature id for the '<em><b>Display Sequence</b></em>' feature.
	 */
	int DEFAULT_MARKETING_SPOT_TITLE_TYPE__DISPLAY_SEQUENCE = 4;

	/**
	 * The number of structural features of the '<em>DefaultMarketingSpotTitleType</em>' class.
	 */
	int DEFAULT_MARKETING_SPOT_TITLE_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em>DocumentRoot</em>' class.
	 */
	int DOCUMENT_ROOT = 40;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * The feature id for the '<em><b>Xmlns Prefix Map</b></em>' feature.
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>Xsi Schema Location</b></em>' feature.
	 */
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Acknowledge Activity</b></em>' feature.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_ACTIVITY = 3;

	/**
	 * The feature id for the '<em><b>Acknowledge Campaign</b></em>' feature.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN = 4;

	/**
	 * The feature id for the '<em><b>Acknowledge Campaign Element Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE = 5;

	/**
	 * The feature id for the '<em><b>Acknowledge Marketing Content</b></em>' feature.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_CONTENT = 6;

	/**
	 * The feature id for the '<em><b>Acknowledge Marketing Email Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE = 7;

	/**
	 * The feature id for the '<em><b>Acknowledge Marketing Spot</b></em>' feature.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_SPOT = 8;

	/**
	 * The feature id for the '<em><b>Acknowledge Marketing Trigger</b></em>' feature.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_TRIGGER = 9;

	/**
	 * The feature id for the '<em><b>Activity</b></em>' feature.
	 */
	int DOCUMENT_ROOT__ACTIVITY = 10;

	/**
	 * The feature id for the '<em><b>Activity Bod Version</b></em>' feature.
	 */
	int DOCUMENT_ROOT__ACTIVITY_BOD_VERSION = 11;

	/**
	 * The feature id for the '<em><b>Base Marketing Spot Activity Data</b></em>' feature.
	 */
	int DOCUMENT_ROOT__BASE_MARKETING_SPOT_ACTIVITY_DATA = 12;

	/**
	 * The feature id for the '<em><b>Campaign</b></em>' feature.
	 */
	int DOCUMENT_ROOT__CAMPAIGN = 13;

	/**
	 * The feature id for the '<em><b>Campaign Bod Version</b></em>' feature.
	 */
	int DOCUMENT_ROOT__CAMPAIGN_BOD_VERSION = 14;

	/**
	 * The feature id for the '<em><b>Campaign Element</b></em>' feature.
	 */
	int DOCUMENT_ROOT__CAMPAIGN_ELEMENT = 15;

	/**
	 * The feature id for the '<em><b>Campaign Element Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__CAMPAIGN_ELEMENT_TEMPLATE = 16;

	/**
	 * The feature id for the '<em><b>Campaign Element Template Bod Version</b></em>' feature.
	 */
	int DOCUMENT_ROOT__CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION = 17;

	/**
	 * The feature id for the '<em><b>Change Activity</b></em>' feature.
	 */
	int DOCUMENT_ROOT__CHANGE_ACTIVITY = 18;

	/**
	 * The feature id for the '<em><b>Change Campaign</b></em>' feature.
	 */
	int DOCUMENT_ROOT__CHANGE_CAMPAIGN = 19;

	/**
	 * The feature id for the '<em><b>Change Campaign Element Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__CHANGE_CAMPAIGN_ELEMENT_TEMPLATE = 20;

	/**
	 * The feature id for the '<em><b>Change Marketing Content</b></em>' feature.
	 */
	int DOCUMENT_ROOT__CHANGE_MARKETING_CONTENT = 21;

	/**
	 * The feature id for the '<em><b>Change Marketing Email Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__CHANGE_MARKETING_EMAIL_TEMPLATE = 22;

	/**
	 * The feature id for the '<em><b>Change Marketing Spot</b></em>' feature.
	 */
	int DOCUMENT_ROOT__CHANGE_MARKETING_SPOT = 23;

	/**
	 * The feature id for the '<em><b>Content Spot Data</b></em>' feature.
	 */
	int DOCUMENT_ROOT__CONTENT_SPOT_DATA = 24;

	/**
	 * The feature id for the '<em><b>Content Spot Data Bod Version</b></em>' feature.
	 */
	int DOCUMENT_ROOT__CONTENT_SPOT_DATA_BOD_VERSION = 25;

	/**
	 * The feature id for the '<em><b>Get Activity</b></em>' feature.
	 */
	int DOCUMENT_ROOT__GET_ACTIVITY = 26;

	/**
	 * The feature id for the '<em><b>Get Campaign</b></em>' feature.
	 */
	int DOCUMENT_ROOT__GET_CAMPAIGN = 27;

	/**
	 * The feature id for the '<em><b>Get Campaign Element Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__GET_CAMPAIGN_ELEMENT_TEMPLATE = 28;

	/**
	 * The feature id for the '<em><b>Get Content Spot Data</b></em>' feature.
	 */
	int DOCUMENT_ROOT__GET_CONTENT_SPOT_DATA = 29;

	/**
	 * The feature id for the '<em><b>Get Marketing Content</b></em>' feature.
	 */
	int DOCUMENT_ROOT__GET_MARKETING_CONTENT = 30;

	/**
	 * The feature id for the '<em><b>Get Marketing Email Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__GET_MARKETING_EMAIL_TEMPLATE = 31;

	/**
	 * The feature id for the '<em><b>Get Marketing Spot</b></em>' feature.
	 */
	int DOCUMENT_ROOT__GET_MARKETING_SPOT = 32;

	/**
	 * The feature id for the '<em><b>Get Marketing Spot Data</b></em>' feature.
	 */
	int DOCUMENT_ROOT__GET_MARKETING_SPOT_DATA = 33;

	/**
	 * The feature id for the '<em><b>Get Marketing Trigger Filter</b></em>' feature.
	 */
	int DOCUMENT_ROOT__GET_MARKETING_TRIGGER_FILTER = 34;

	/**
	 * The feature id for the '<em><b>Marketing Content</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_CONTENT = 35;

	/**
	 * The feature id for the '<em><b>Marketing Content Bod Version</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_CONTENT_BOD_VERSION = 36;

	/**
	 * The feature id for the '<em><b>Marketing Content Description</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_CONTENT_DESCRIPTION = 37;

	/**
	 * The feature id for the '<em><b>Marketing Email Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_EMAIL_TEMPLATE = 38;

	/**
	 * The feature id for the '<em><b>Marketing Email Template Bod Version</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_EMAIL_TEMPLATE_BOD_VERSION = 39;

	/**
	 * The feature id for the '<em><b>Marketing Spot</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_SPOT = 40;

	/**
	 * The feature id for the '<em><b>Marketing Spot Activity Catalog Entry Data</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA = 41;

	/**
	 * The feature id for the '<em><b>Marketing Spot Activity Catalog Group Data</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA = 42;

	/**
	 * The feature id for the '<em><b>Marketing Spot Activity Marketing Content Data</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA = 43;

	/**
	 * The feature id for the '<em><b>Marketing Spot Bod Version</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_SPOT_BOD_VERSION = 44;

	/**
	 * The feature id for the '<em><b>Marketing Spot Data</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_SPOT_DATA = 45;

	/**
	 * The feature id for the '<em><b>Marketing Spot Data Bod Version</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_SPOT_DATA_BOD_VERSION = 46;

	/**
	 * The feature id for the '<em><b>Marketing Trigger</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_TRIGGER = 47;

	/**
	 * The feature id for the '<em><b>Marketing Trigger Bod Version</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_TRIGGER_BOD_VERSION = 48;

	/**
	 * The feature id for the '<em><b>Marketing Trigger Filter</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_TRIGGER_FILTER = 49;

	/**
	 * The feature id for the '<em><b>Marketing Trigger Filter Bod Version</b></em>' feature.
	 */
	int DOCUMENT_ROOT__MARKETING_TRIGGER_FILTER_BOD_VERSION = 50;

	/**
	 * The feature id for the '<em><b>Process Activity</b></em>' feature.
	 */
	int DOCUMENT_ROOT__PROCESS_ACTIVITY = 51;

	/**
	 * The feature id for the '<em><b>Process Campaign</b></em>' feature.
	 */
	int DOCUMENT_ROOT__PROCESS_CAMPAIGN = 52;

	/**
	 * The feature id for the '<em><b>Process Campaign Element Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE = 53;

	/**
	 * The feature id for the '<em><b>Process Marketing Content</b></em>' feature.
	 */
	int DOCUMENT_ROOT__PROCESS_MARKETING_CONTENT = 54;

	/**
	 * The feature id for the '<em><b>Process Marketing Email Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__PROCESS_MARKETING_EMAIL_TEMPLATE = 55;

	/**
	 * The feature id for the '<em><b>Process Marketing Spot</b></em>' feature.
	 */
	int DOCUMENT_ROOT__PROCESS_MARKETING_SPOT = 56;

	/**
	 * The feature id for the '<em><b>Process Marketing Trigger</b></em>' feature.
	 */
	int DOCUMENT_ROOT__PROCESS_MARKETING_TRIGGER = 57;

	/**
	 * The feature id for the '<em><b>Respond Activity</b></em>' feature.
	 */
	int DOCUMENT_ROOT__RESPOND_ACTIVITY = 58;

	/**
	 * The feature id for the '<em><b>Respond Campaign</b></em>' feature.
	 */
	int DOCUMENT_ROOT__RESPOND_CAMPAIGN = 59;

	/**
	 * The feature id for the '<em><b>Respond Campaign Element Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE = 60;

	/**
	 * The feature id for the '<em><b>Respond Marketing Content</b></em>' feature.
	 */
	int DOCUMENT_ROOT__RESPOND_MARKETING_CONTENT = 61;

	/**
	 * The feature id for the '<em><b>Respond Marketing Email Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__RESPOND_MARKETING_EMAIL_TEMPLATE = 62;

	/**
	 * The feature id for the '<em><b>Respond Marketing Spot</b></em>' feature.
	 */
	int DOCUMENT_ROOT__RESPOND_MARKETING_SPOT = 63;

	/**
	 * The feature id for the '<em><b>Show Activity</b></em>' feature.
	 */
	int DOCUMENT_ROOT__SHOW_ACTIVITY = 64;

	/**
	 * The feature id for the '<em><b>Show Campaign</b></em>' feature.
	 */
	int DOCUMENT_ROOT__SHOW_CAMPAIGN = 65;

	/**
	 * The feature id for the '<em><b>Show Campaign Element Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__SHOW_CAMPAIGN_ELEMENT_TEMPLATE = 66;

	/**
	 * The feature id for the '<em><b>Show Content Spot Data</b></em>' feature.
	 */
	int DOCUMENT_ROOT__SHOW_CONTENT_SPOT_DATA = 67;

	/**
	 * The feature id for the '<em><b>Show Marketing Content</b></em>' feature.
	 */
	int DOCUMENT_ROOT__SHOW_MARKETING_CONTENT = 68;

	/**
	 * The feature id for the '<em><b>Show Marketing Email Template</b></em>' feature.
	 */
	int DOCUMENT_ROOT__SHOW_MARKETING_EMAIL_TEMPLATE = 69;

	/**
	 * The feature id for the '<em><b>Show Marketing Spot</b></em>' feature.
	 */
	int DOCUMENT_ROOT__SHOW_MARKETING_SPOT = 70;

	/**
	 * The feature id for the '<em><b>Show Marketing Spot Data</b></em>' feature.
	 */
	int DOCUMENT_ROOT__SHOW_MARKETING_SPOT_DATA = 71;

	/**
	 * The feature id for the '<em><b>Show Marketing Trigger Filter</b></em>' feature.
	 */
	int DOCUMENT_ROOT__SHOW_MARKETING_TRIGGER_FILTER = 72;

	/**
	 * The number of structural features of the '<em>DocumentRoot</em>' class.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 73;

	/**
	 * The meta object id for the '<em>ExperimentResultType</em>' class.
	 */
	int EXPERIMENT_RESULT_TYPE = 41;

	/**
	 * The feature id for the '<em><b>Test Element</b></em>' feature.
	 */
	int EXPERIMENT_RESULT_TYPE__TEST_ELEMENT = 0;

	/**
	 * The feature id for the '<em><b>Experiment</b></em>' feature.
	 */
	int EXPERIMENT_RESULT_TYPE__EXPERIMENT = 1;

	/**
	 * The feature id for the '<em><b>Control Element</b></em>' feature.
	 */
	int EXPERIMENT_RESULT_TYPE__CONTROL_ELEMENT = 2;

	/**
	 * The number of structural features of the '<em>ExperimentResultType</em>' class.
	 */
	int EXPERIMENT_RESULT_TYPE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>ExperimentStatisticsType</em>' class.
	 */
	int EXPERIMENT_STATISTICS_TYPE = 42;

	/**
	 * The feature id for the '<em><b>Customers Participated</b></em>' feature.
	 */
	int EXPERIMENT_STATISTICS_TYPE__CUSTOMERS_PARTICIPATED = 0;

	/**
	 * The feature id for the '<em><b>Test Element Statistics</b></em>' feature.
	 */
	int EXPERIMENT_STATISTICS_TYPE__TEST_ELEMENT_STATISTICS = 1;

	/**
	 * The number of structural features of the '<em>ExperimentStatisticsType</em>' class.
	 */
	int EXPERIMENT_STATISTICS_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>FilteredResultType</em>' class.
	 */
	int FILTERED_RESULT_TYPE = 43;

	/**
	 * The feature id for the '<em><b>Unique Id</b></em>' feature.
	 */
	int FILTERED_RESULT_TYPE__UNIQUE_ID = 0;

	/**
	 * The feature id for the '<em><b>Format</b></em>' feature.
	 */
	int FILTERED_RESULT_TYPE__FORMAT = 1;

	/**
	 * The number of structural features of the '<em>FilteredResultType</em>' class.
	 */
	int FILTERED_RESULT_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>GetActivityDataAreaType</em>' class.
	 */
	int GET_ACTIVITY_DATA_AREA_TYPE = 44;

	/**
	 * The feature id for the '<em><b>Get</b></em>' feature.
	 */
	int GET_ACTIVITY_DATA_AREA_TYPE__GET = 0;

	/**
	 * The feature id for the '<em><b>Activity</b></em>' feature.
	 */
	int GET_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = 1;

	/**
	 * The number of structural features of the '<em>GetActivityDataAreaType</em>' class.
	 */
	int GET_ACTIVITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>GetActivityType</em>' class.
	 */
	int GET_ACTIVITY_TYPE = 45;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int GET_ACTIVITY_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int GET_ACTIVITY_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int GET_ACTIVITY_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int GET_ACTIVITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int GET_ACTIVITY_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int GET_ACTIVITY_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>GetActivityType</em>' class.
	 */
	int GET_ACTIVITY_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>GetCampaignDataAreaType</em>' class.
	 */
	int GET_CAMPAIGN_DATA_AREA_TYPE = 46;

	/**
	 * The feature id for the '<em><b>Get</b></em>' feature.
	 */
	int GET_CAMPAIGN_DATA_AREA_TYPE__GET = 0;

	/**
	 * The feature id for the '<em><b>Campaign</b></em>' feature.
	 */
	int GET_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = 1;

	/**
	 * The number of structural features of the '<em>GetCampaignDataAreaType</em>' class.
	 */
	int GET_CAMPAIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>GetCampaignElementTemplateDataAreaType</em>' class.
	 */
	int GET_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = 47;

	/**
	 * The feature id for the '<em><b>Get</b></em>' feature.
	 */
	int GET_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__GET = 0;

	/**
	 * The feature id for the '<em><b>Campaign Element Template</b></em>' feature.
	 */
	int GET_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = 1;

	/**
	 * The number of structural features of the '<em>GetCampaignElementTemplateDataAreaType</em>' class.
	 */
	int GET_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>GetCampaignElementTemplateType</em>' class.
	 */
	int GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = 48;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>GetCampaignElementTemplateType</em>' class.
	 */
	int GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>GetCampaignType</em>' class.
	 */
	int GET_CAMPAIGN_TYPE = 49;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int GET_CAMPAIGN_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int GET_CAMPAIGN_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int GET_CAMPAIGN_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int GET_CAMPAIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int GET_CAMPAIGN_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int GET_CAMPAIGN_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>GetCampaignType</em>' class.
	 */
	int GET_CAMPAIGN_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>GetContentSpotDataDataAreaType</em>' class.
	 */
	int GET_CONTENT_SPOT_DATA_DATA_AREA_TYPE = 50;

	/**
	 * The feature id for the '<em><b>Get</b></em>' feature.
	 */
	int GET_CONTENT_SPOT_DATA_DATA_AREA_TYPE__GET = 0;

	/**
	 * The feature id for the '<em><b>Content Spot Data</b></em>' feature.
	 */
	int GET_CONTENT_SPOT_DATA_DATA_AREA_TYPE__CONTENT_SPOT_DATA = 1;

	/**
	 * The number of structural features of the '<em>GetContentSpotDataDataAreaType</em>' class.
	 */
	int GET_CONTENT_SPOT_DATA_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>GetContentSpotDataType</em>' class.
	 */
	int GET_CONTENT_SPOT_DATA_TYPE = 51;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int GET_CONTENT_SPOT_DATA_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int GET_CONTENT_SPOT_DATA_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int GET_CONTENT_SPOT_DATA_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int GET_CONTENT_SPOT_DATA_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int GET_CONTENT_SPOT_DATA_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int GET_CONTENT_SPOT_DATA_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>GetContentSpotDataType</em>' class.
	 */
	int GET_CONTENT_SPOT_DATA_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>GetMarketingContentDataAreaType</em>' class.
	 */
	int GET_MARKETING_CONTENT_DATA_AREA_TYPE = 52;

	/**
	 * The feature id for the '<em><b>Get</b></em>' feature.
	 */
	int GET_MARKETING_CONTENT_DATA_AREA_TYPE__GET = 0;

	/**
	 * The feature id for the '<em><b>Marketing Content</b></em>' feature.
	 */
	int GET_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = 1;

	/**
	 * The number of structural features of the '<em>GetMarketingContentDataAreaType</em>' class.
	 */
	int GET_MARKETING_CONTENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>GetMarketingContentType</em>' class.
	 */
	int GET_MARKETING_CONTENT_TYPE = 53;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int GET_MARKETING_CONTENT_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int GET_MARKETING_CONTENT_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int GET_MARKETING_CONTENT_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int GET_MARKETING_CONTENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int GET_MARKETING_CONTENT_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int GET_MARKETING_CONTENT_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>GetMarketingContentType</em>' class.
	 */
	int GET_MARKETING_CONTENT_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>GetMarketingEmailTemplateDataAreaType</em>' class.
	 */
	int GET_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = 54;

	/**
	 * The feature id for the '<em><b>Get</b></em>' feature.
	 */
	int GET_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__GET = 0;

	/**
	 * The feature id for the '<em><b>Marketing Email Template</b></em>' feature.
	 */
	int GET_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = 1;

	/**
	 * The number of structural features of the '<em>GetMarketingEmailTemplateDataAreaType</em>' class.
	 */
	int GET_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The feature id for the '<em><b>Ui Displayable</b></em>' feature.
	 */
	int MARKETING_CONTENT_TYPE__UI_DISPLAYABLE = 10;

	/**
	 * The feature id for the '<em><b>Managing Tool</b></em>' feature.
	 */
	int MARKETING_CONTENT_TYPE__MANAGING_TOOL = 11;

	/**
	 * The feature id for the '<em><b>Ovr Mkt Limit</b></em>' feature.
	 */
	int MARKETING_CONTENT_TYPE__OVR_MKT_LIMIT = 12;

	/**
	 * The feature id for the '<em><b>Behavior</b></em>' feature.
	 */
	int MARKETING_SPOT_DATA_TYPE__BEHAVIOR = 6;

	/**
	 * The feature id for the '<em><b>Next Time Limit</b></em>' feature.
	 */
	int MARKETING_SPOT_DATA_TYPE__NEXT_TIME_LIMIT = 7;

	/**
	 * The feature id for the '<em><b>Default Content Display Sequence</b></em>' feature.
	 */
	int MARKETING_SPOT_DATA_TYPE__DEFAULT_CONTENT_DISPLAY_SEQUENCE = 8;

	/**
	 * The feature id for the '<em><b>Ui Displayable</b></em>' feature.
	 */
	int MARKETING_SPOT_TYPE__UI_DISPLAYABLE = 15;

	/**
	 * The feature id for the '<em><b>Managing Tool</b></em>' feature.
	 */
	int MARKETING_SPOT_TYPE__MANAGING_TOOL = 16;

	/**
	 * The feature id for the '<em><b>Marketing Email Template</b></em>' feature.
	 */
	int SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = 1;

	/**
	 * The number of structural features of the '<em>ShowMarketingEmailTemplateDataAreaType</em>' class.
	 */
	int SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>ShowMarketingEmailTemplateType</em>' class.
	 */
	int SHOW_MARKETING_EMAIL_TEMPLATE_TYPE = 120;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int SHOW_MARKETING_EMAIL_TEMPLATE_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int SHOW_MARKETING_EMAIL_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int SHOW_MARKETING_EMAIL_TEMPLATE_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int SHOW_MARKETING_EMAIL_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int SHOW_MARKETING_EMAIL_TEMPLATE_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int SHOW_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>ShowMarketingEmailTemplateType</em>' class.
	 */
	int SHOW_MARKETING_EMAIL_TEMPLATE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>ShowMarketingSpotDataAreaType</em>' class.
	 */
	int SHOW_MARKETING_SPOT_DATA_AREA_TYPE = 121;

	/**
	 * The feature id for the '<em><b>Show</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_DATA_AREA_TYPE__SHOW = 0;

	/**
	 * The feature id for the '<em><b>Marketing Spot</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = 1;

	/**
	 * The number of structural features of the '<em>ShowMarketingSpotDataAreaType</em>' class.
	 */
	int SHOW_MARKETING_SPOT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>ShowMarketingSpotDataDataAreaType</em>' class.
	 */
	int SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE = 122;

	/**
	 * The feature id for the '<em><b>Show</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE__SHOW = 0;

	/**
	 * The feature id for the '<em><b>Marketing Spot Data</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE__MARKETING_SPOT_DATA = 1;

	/**
	 * The number of structural features of the '<em>ShowMarketingSpotDataDataAreaType</em>' class.
	 */
	int SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>ShowMarketingSpotDataType</em>' class.
	 */
	int SHOW_MARKETING_SPOT_DATA_TYPE = 123;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_DATA_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_DATA_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_DATA_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_DATA_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_DATA_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_DATA_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>ShowMarketingSpotDataType</em>' class.
	 */
	int SHOW_MARKETING_SPOT_DATA_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>ShowMarketingSpotType</em>' class.
	 */
	int SHOW_MARKETING_SPOT_TYPE = 124;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int SHOW_MARKETING_SPOT_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>ShowMarketingSpotType</em>' class.
	 */
	int SHOW_MARKETING_SPOT_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>ShowMarketingTriggerFilterDataAreaType</em>' class.
	 */
	int SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE = 125;

	/**
	 * The feature id for the '<em><b>Show</b></em>' feature.
	 */
	int SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__SHOW = 0;

	/**
	 * The feature id for the '<em><b>Marketing Trigger Filter</b></em>' feature.
	 */
	int SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__MARKETING_TRIGGER_FILTER = 1;

	/**
	 * The number of structural features of the '<em>ShowMarketingTriggerFilterDataAreaType</em>' class.
	 */
	int SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>ShowMarketingTriggerFilterType</em>' class.
	 */
	int SHOW_MARKETING_TRIGGER_FILTER_TYPE = 126;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
	int SHOW_MARKETING_TRIGGER_FILTER_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
	int SHOW_MARKETING_TRIGGER_FILTER_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
	int SHOW_MARKETING_TRIGGER_FILTER_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
	int SHOW_MARKETING_TRIGGER_FILTER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
	int SHOW_MARKETING_TRIGGER_FILTER_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
	int SHOW_MARKETING_TRIGGER_FILTER_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>ShowMarketingTriggerFilterType</em>' class.
	 */
	int SHOW_MARKETING_TRIGGER_FILTER_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>TestElementStatisticsType</em>' class.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE = 127;

	/**
	 * The feature id for the '<em><b>Test Element</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__TEST_ELEMENT = 0;

	/**
	 * The feature id for the '<em><b>Views</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__VIEWS = 1;

	/**
	 * The feature id for the '<em><b>View Orders</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__VIEW_ORDERS = 2;

	/**
	 * The feature id for the '<em><b>View Revenue</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__VIEW_REVENUE = 3;

	/**
	 * The feature id for the '<em><b>Clicks</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__CLICKS = 4;

	/**
	 * The feature id for the '<em><b>Click Orders</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__CLICK_ORDERS = 5;

	/**
	 * The feature id for the '<em><b>Click Revenue</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__CLICK_REVENUE = 6;

	/**
	 * The feature id for the '<em><b>Currency</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__CURRENCY = 7;

	/**
	 * The feature id for the '<em><b>View Conversion Rate</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__VIEW_CONVERSION_RATE = 8;

	/**
	 * The feature id for the '<em><b>View Average Order Amount</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__VIEW_AVERAGE_ORDER_AMOUNT = 9;

	/**
	 * The feature id for the '<em><b>View Click Ratio</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__VIEW_CLICK_RATIO = 10;

	/**
	 * The feature id for the '<em><b>Click Conversion Rate</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__CLICK_CONVERSION_RATE = 11;

	/**
	 * The feature id for the '<em><b>Click Average Order Amount</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__CLICK_AVERAGE_ORDER_AMOUNT = 12;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE__USER_DATA = 13;

	/**
	 * The number of structural features of the '<em>TestElementStatisticsType</em>' class.
	 */
	int TEST_ELEMENT_STATISTICS_TYPE_FEATURE_COUNT = 14;

	/**
	 * The meta object id for the '<em>ActivityExperimentFormatEnumerationType</em>' enum.
	 */
	int ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE = 128;

	/**
	 * The meta object id for the '<em>ActivityFormatEnumerationType</em>' enum.
	 */
	int ACTIVITY_FORMAT_ENUMERATION_TYPE = 129;

	/**
	 * The meta object id for the '<em>ActivityTemplateFormatEnumerationType</em>' enum.
	 */
	int ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE = 130;

	/**
	 * The meta object id for the '<em>AreaShapeEnumerationType</em>' enum.
	 */
	int AREA_SHAPE_ENUMERATION_TYPE = 131;

	/**
	 * The meta object id for the '<em>CampaignElementFormatEnumerationType</em>' enum.
	 */
	int CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE = 132;

	/**
	 * The meta object id for the '<em>ClickActionEnumerationType</em>' enum.
	 */
	int CLICK_ACTION_ENUMERATION_TYPE = 133;

	/**
	 * The meta object id for the '<em>InputOptionEnumerationType</em>' enum.
	 */
	int INPUT_OPTION_ENUMERATION_TYPE = 134;

	/**
	 * The meta object id for the '<em>MarketingContentFormatEnumerationType</em>' enum.
	 */
	int MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE = 135;

	/**
	 * The meta object id for the '<em>MarketingEmailTemplateBodyEnumerationType</em>' enum.
	 */
	int MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE = 136;

	/**
	 * The meta object id for the '<em>MarketingEmailTemplateStatusEnumerationType</em>' enum.
	 */
	int MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE = 137;

	/**
	 * The meta object id for the '<em>MarketingSpotActivityDataEnumerationType</em>' enum.
	 */
	int MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE = 138;

	/**
	 * The meta object id for the '<em>MarketingSpotOrderFormatEnumerationType</em>' enum.
	 */
	int MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE = 139;

	/**
	 * The meta object id for the '<em>MarketingSpotUsageEnumerationType</em>' enum.
	 */
	int MARKETING_SPOT_USAGE_ENUMERATION_TYPE = 140;

	/**
	 * The meta object id for the '<em>MarketingStateEnumerationType</em>' enum.
	 */
	int MARKETING_STATE_ENUMERATION_TYPE = 141;

	/**
	 * The meta object id for the '<em>ActivityExperimentFormatEnumerationTypeObject</em>' data type.
	 */
	int ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE_OBJECT = 142;

	/**
	 * The meta object id for the '<em>ActivityExperimentFormatType</em>' data type.
	 */
	int ACTIVITY_EXPERIMENT_FORMAT_TYPE = 143;

	/**
	 * The meta object id for the '<em>ActivityFormatEnumerationTypeObject</em>' data type.
	 */
	int ACTIVITY_FORMAT_ENUMERATION_TYPE_OBJECT = 144;

	/**
	 * The meta object id for the '<em>ActivityFormatType</em>' data type.
	 */
	int ACTIVITY_FORMAT_TYPE = 145;

	/**
	 * The meta object id for the '<em>ActivityTemplateFormatEnumerationTypeObject</em>' data type.
	 */
	int ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE_OBJECT = 146;

	/**
	 * The meta object id for the '<em>ActivityTemplateFormatType</em>' data type.
	 */
	int ACTIVITY_TEMPLATE_FORMAT_TYPE = 147;

	/**
	 * The meta object id for the '<em>AreaShapeEnumerationTypeObject</em>' data type.
	 */
	int AREA_SHAPE_ENUMERATION_TYPE_OBJECT = 148;

	/**
	 * The meta object id for the '<em>CampaignElementFormatEnumerationTypeObject</em>' data type.
	 */
	int CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE_OBJECT = 149;

	/**
	 * The meta object id for the '<em>CampaignElementFormatType</em>' data type.
	 */
	int CAMPAIGN_ELEMENT_FORMAT_TYPE = 150;

	/**
	 * The meta object id for the '<em>ClickActionEnumerationTypeObject</em>' data type.
	 */
	int CLICK_ACTION_ENUMERATION_TYPE_OBJECT = 151;

	/**
	 * The meta object id for the '<em>InputOptionEnumerationTypeObject</em>' data type.
	 */
	int INPUT_OPTION_ENUMERATION_TYPE_OBJECT = 152;

	/**
	 * The meta object id for the '<em>MarketingContentFormatEnumerationTypeObject</em>' data type.
	 */
	int MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE_OBJECT = 153;

	/**
	 * The meta object id for the '<em>MarketingContentFormatsType</em>' data type.
	 */
	int MARKETING_CONTENT_FORMATS_TYPE = 154;

	/**
	 * The meta object id for the '<em>MarketingEmailTemplateBodyEnumerationTypeObject</em>' data type.
	 */
	int MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE_OBJECT = 155;

	/**
	 * The meta object id for the '<em>MarketingEmailTemplateBodyType</em>' data type.
	 */
	int MARKETING_EMAIL_TEMPLATE_BODY_TYPE = 156;

	/**
	 * The meta object id for the '<em>MarketingEmailTemplateStatusEnumerationTypeObject</em>' data type.
	 */
	int MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE_OBJECT = 157;

	/**
	 * The meta object id for the '<em>MarketingEmailTemplateStatusType</em>' data type.
	 */
	int MARKETING_EMAIL_TEMPLATE_STATUS_TYPE = 158;

	/**
	 * The meta object id for the '<em>MarketingSpotActivityDataEnumerationTypeObject</em>' data type.
	 */
	int MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE_OBJECT = 159;

	/**
	 * The meta object id for the '<em>MarketingSpotActivityDataFormatType</em>' data type.
	 */
	int MARKETING_SPOT_ACTIVITY_DATA_FORMAT_TYPE = 160;

	/**
	 * The meta object id for the '<em>MarketingSpotOrderFormatEnumerationTypeObject</em>' data type.
	 */
	int MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE_OBJECT = 161;

	/**
	 * The meta object id for the '<em>MarketingSpotOrderFormatType</em>' data type.
	 */
	int MARKETING_SPOT_ORDER_FORMAT_TYPE = 162;

	/**
	 * The meta object id for the '<em>MarketingSpotUsageEnumerationTypeObject</em>' data type.
	 */
	int MARKETING_SPOT_USAGE_ENUMERATION_TYPE_OBJECT = 163;

	/**
	 * The meta object id for the '<em>MarketingSpotUsageType</em>' data type.
	 */
	int MARKETING_SPOT_USAGE_TYPE = 164;

	/**
	 * The meta object id for the '<em>MarketingStateEnumerationTypeObject</em>' data type.
	 */
	int MARKETING_STATE_ENUMERATION_TYPE_OBJECT = 165;

	/**
	 * The meta object id for the '<em>MarketingStateType</em>' data type.
	 */
	int MARKETING_STATE_TYPE = 166;

/**
	 * Constants for the meta objects of the model's classes and their features.
	 */
	interface Literals {
		
		EClass ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeActivityDataAreaType();
	
		EReference ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeActivityDataAreaType_Acknowledge();
	
		EReference ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE
				.getAcknowledgeActivityDataAreaType_Activity();
	
		EClass ACKNOWLEDGE_ACTIVITY_TYPE = eINSTANCE
				.getAcknowledgeActivityType();
	
		EReference ACKNOWLEDGE_ACTIVITY_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeActivityType_DataArea();
	
		EClass ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeCampaignDataAreaType();
	
		EReference ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeCampaignDataAreaType_Acknowledge();
	
		EReference ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE
				.getAcknowledgeCampaignDataAreaType_Campaign();
	
		EClass ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeCampaignElementTemplateDataAreaType();
	
		EReference ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeCampaignElementTemplateDataAreaType_Acknowledge();
	
		EReference ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE
				.getAcknowledgeCampaignElementTemplateDataAreaType_CampaignElementTemplate();
	
		EClass ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE
				.getAcknowledgeCampaignElementTemplateType();
	
		EReference ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeCampaignElementTemplateType_DataArea();
	
		EClass ACKNOWLEDGE_CAMPAIGN_TYPE = eINSTANCE
				.getAcknowledgeCampaignType();
	
		EReference ACKNOWLEDGE_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeCampaignType_DataArea();
	
		EClass ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeMarketingContentDataAreaType();
	
		EReference ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeMarketingContentDataAreaType_Acknowledge();
	
		EReference ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE
				.getAcknowledgeMarketingContentDataAreaType_MarketingContent();
	
		EClass ACKNOWLEDGE_MARKETING_CONTENT_TYPE = eINSTANCE
				.getAcknowledgeMarketingContentType();
	
		EReference ACKNOWLEDGE_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeMarketingContentType_DataArea();
	
		EClass ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeMarketingEmailTemplateDataAreaType();
	
		EReference ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeMarketingEmailTemplateDataAreaType_Acknowledge();
	
		EReference ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE
				.getAcknowledgeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();
	
		EClass ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE
				.getAcknowledgeMarketingEmailTemplateType();
	
		EReference ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeMarketingEmailTemplateType_DataArea();
	
		EClass ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeMarketingSpotDataAreaType();
	
		EReference ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeMarketingSpotDataAreaType_Acknowledge();
	
		EReference ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE
				.getAcknowledgeMarketingSpotDataAreaType_MarketingSpot();
	
		EClass ACKNOWLEDGE_MARKETING_SPOT_TYPE = eINSTANCE
				.getAcknowledgeMarketingSpotType();
	
		EReference ACKNOWLEDGE_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeMarketingSpotType_DataArea();
	
		EClass ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeMarketingTriggerDataAreaType();
	
		EReference ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeMarketingTriggerDataAreaType_Acknowledge();
	
		EReference ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE__MARKETING_TRIGGER = eINSTANCE
				.getAcknowledgeMarketingTriggerDataAreaType_MarketingTrigger();
	
		EClass ACKNOWLEDGE_MARKETING_TRIGGER_TYPE = eINSTANCE
				.getAcknowledgeMarketingTriggerType();
	
		EReference ACKNOWLEDGE_MARKETING_TRIGGER_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeMarketingTriggerType_DataArea();
	
		EClass ACTIVITY_TYPE = eINSTANCE.getActivityType();
	
		EReference ACTIVITY_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE
				.getActivityType_ActivityIdentifier();
	
		EReference ACTIVITY_TYPE__CAMPAIGN_ELEMENT = eINSTANCE
				.getActivityType_CampaignElement();
	
		EAttribute ACTIVITY_TYPE__VERSION = eINSTANCE
				.getActivityType_Version();
	
		EAttribute ACTIVITY_TYPE__PUBLISHED_VERSION = eINSTANCE
				.getActivityType_PublishedVersion();
	
		EAttribute ACTIVITY_TYPE__STATE = eINSTANCE.getActivityType_State();
	
		EAttribute ACTIVITY_TYPE__START_DATE = eINSTANCE
				.getActivityType_StartDate();
	
		EAttribute ACTIVITY_TYPE__END_DATE = eINSTANCE
				.getActivityType_EndDate();
	
		EAttribute ACTIVITY_TYPE__PRIORITY = eINSTANCE
				.getActivityType_Priority();
	
		EAttribute ACTIVITY_TYPE__REPEATABLE = eINSTANCE
				.getActivityType_Repeatable();
	
		EAttribute ACTIVITY_TYPE__FORMAT = eINSTANCE.getActivityType_Format();
	
		EAttribute ACTIVITY_TYPE__TEMPLATE_FORMAT = eINSTANCE
				.getActivityType_TemplateFormat();
	
		EAttribute ACTIVITY_TYPE__EXPERIMENT_FORMAT = eINSTANCE
				.getActivityType_ExperimentFormat();
	
		EAttribute ACTIVITY_TYPE__CREATED = eINSTANCE
				.getActivityType_Created();
	
		EAttribute ACTIVITY_TYPE__LAST_UPDATE = eINSTANCE
				.getActivityType_LastUpdate();
	
		EAttribute ACTIVITY_TYPE__LAST_UPDATED_BY = eINSTANCE
				.getActivityType_LastUpdatedBy();
	
		EAttribute ACTIVITY_TYPE__DESCRIPTION = eINSTANCE
				.getActivityType_Description();
	
		EReference ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER = eINSTANCE
				.getActivityType_CampaignIdentifier();
	
		EAttribute ACTIVITY_TYPE__RUNTIME_XML_DEFINITION = eINSTANCE
				.getActivityType_RuntimeXMLDefinition();
	
		EReference ACTIVITY_TYPE__MARKETING_SPOT_STATISTICS = eINSTANCE
				.getActivityType_MarketingSpotStatistics();
	
		EReference ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS = eINSTANCE
				.getActivityType_MarketingEMailStatistics();
	
		EAttribute ACTIVITY_TYPE__ACTIVITY_SEQUENCE = eINSTANCE
				.getActivityType_ActivitySequence();
	
		EReference ACTIVITY_TYPE__FAMILY_IDENTIFIER = eINSTANCE
				.getActivityType_FamilyIdentifier();
	
		EAttribute ACTIVITY_TYPE__MARKETING_SPOT_BEHAVIOR = eINSTANCE
				.getActivityType_MarketingSpotBehavior();
	
		EAttribute ACTIVITY_TYPE__UI_DISPLAYABLE = eINSTANCE
				.getActivityType_UIDisplayable();
	
		EAttribute ACTIVITY_TYPE__MANAGING_TOOL = eINSTANCE
				.getActivityType_ManagingTool();
	
		EReference ACTIVITY_TYPE__USER_DATA = eINSTANCE
				.getActivityType_UserData();
	
		EClass AREA_TYPE = eINSTANCE.getAreaType();
	
		EAttribute AREA_TYPE__UNIQUE_ID = eINSTANCE.getAreaType_UniqueID();
	
		EAttribute AREA_TYPE__SHAPE = eINSTANCE.getAreaType_Shape();
	
		EAttribute AREA_TYPE__COORDINATES = eINSTANCE
				.getAreaType_Coordinates();
	
		EAttribute AREA_TYPE__URL = eINSTANCE.getAreaType_Url();
	
		EAttribute AREA_TYPE__TARGET = eINSTANCE.getAreaType_Target();
	
		EAttribute AREA_TYPE__TITLE = eINSTANCE.getAreaType_Title();
	
		EAttribute AREA_TYPE__ALTERNATE_TEXT = eINSTANCE
				.getAreaType_AlternateText();
	
		EReference AREA_TYPE__USER_DATA = eINSTANCE.getAreaType_UserData();
	
		EAttribute AREA_TYPE__DISPLAY_SEQUENCE = eINSTANCE
				.getAreaType_DisplaySequence();
	
		EClass BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE = eINSTANCE
				.getBaseMarketingSpotActivityDataType();
	
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__NAME = eINSTANCE
				.getBaseMarketingSpotActivityDataType_Name();
	
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__DATA_TYPE = eINSTANCE
				.getBaseMarketingSpotActivityDataType_DataType();
	
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__UNIQUE_ID = eINSTANCE
				.getBaseMarketingSpotActivityDataType_UniqueID();
	
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE
				.getBaseMarketingSpotActivityDataType_ActivityIdentifier();
	
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__CAMPAIGN_NAME = eINSTANCE
				.getBaseMarketingSpotActivityDataType_CampaignName();
	
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_FORMAT = eINSTANCE
				.getBaseMarketingSpotActivityDataType_ActivityFormat();
	
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_PRIORITY = eINSTANCE
				.getBaseMarketingSpotActivityDataType_ActivityPriority();
	
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__EXPERIMENT_RESULT = eINSTANCE
				.getBaseMarketingSpotActivityDataType_ExperimentResult();
	
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__PROPERTIES = eINSTANCE
				.getBaseMarketingSpotActivityDataType_Properties();
	
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__USER_DATA = eINSTANCE
				.getBaseMarketingSpotActivityDataType_UserData();
	
		EClass CAMPAIGN_ELEMENT_IDENTIFIER_TYPE = eINSTANCE
				.getCampaignElementIdentifierType();
	
		EAttribute CAMPAIGN_ELEMENT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE
				.getCampaignElementIdentifierType_UniqueID();
	
		EAttribute CAMPAIGN_ELEMENT_IDENTIFIER_TYPE__NAME = eINSTANCE
				.getCampaignElementIdentifierType_Name();
	
		EClass CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE
				.getCampaignElementTemplateExternalIdentifierType();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE
				.getCampaignElementTemplateExternalIdentifierType_Name();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__CAMPAIGN_ELEMENT_FORMAT = eINSTANCE
				.getCampaignElementTemplateExternalIdentifierType_CampaignElementFormat();
	
		EReference CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE
				.getCampaignElementTemplateExternalIdentifierType_StoreIdentifier();
	
		EClass CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE = eINSTANCE
				.getCampaignElementTemplateIdentifierType();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE
				.getCampaignElementTemplateIdentifierType_UniqueID();
	
		EReference CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE
				.getCampaignElementTemplateIdentifierType_ExternalIdentifier();
	
		EClass CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE
				.getCampaignElementTemplateType();
	
		EReference CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER = eINSTANCE
				.getCampaignElementTemplateType_CampaignElementTemplateIdentifier();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DESCRIPTION = eINSTANCE
				.getCampaignElementTemplateType_Description();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DISPLAY_XML = eINSTANCE
				.getCampaignElementTemplateType_DisplayXML();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__IMPLEMENTATION_XML = eINSTANCE
				.getCampaignElementTemplateType_ImplementationXML();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__BEHAVIOR_RULE_XML = eINSTANCE
				.getCampaignElementTemplateType_BehaviorRuleXML();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELATED_CAMPAIGN_ELEMENT_XML = eINSTANCE
				.getCampaignElementTemplateType_RelatedCampaignElementXML();
	
		EReference CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA = eINSTANCE
				.getCampaignElementTemplateType_UserData();
	
		EClass CAMPAIGN_ELEMENT_TYPE = eINSTANCE.getCampaignElementType();
	
		EReference CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_IDENTIFIER = eINSTANCE
				.getCampaignElementType_CampaignElementIdentifier();
	
		EReference CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER = eINSTANCE
				.getCampaignElementType_CampaignElementTemplateIdentifier();
	
		EReference CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_VARIABLE = eINSTANCE
				.getCampaignElementType_CampaignElementVariable();
	
		EReference CAMPAIGN_ELEMENT_TYPE__RELATED_CAMPAIGN_ELEMENT_IDENTIFIER = eINSTANCE
				.getCampaignElementType_RelatedCampaignElementIdentifier();
	
		EAttribute CAMPAIGN_ELEMENT_TYPE__PRIORITY = eINSTANCE
				.getCampaignElementType_Priority();
	
		EAttribute CAMPAIGN_ELEMENT_TYPE__ELEMENT_SEQUENCE = eINSTANCE
				.getCampaignElementType_ElementSequence();
	
		EReference CAMPAIGN_ELEMENT_TYPE__PARENT_ELEMENT_IDENTIFIER = eINSTANCE
				.getCampaignElementType_ParentElementIdentifier();
	
		EAttribute CAMPAIGN_ELEMENT_TYPE__COUNT = eINSTANCE
				.getCampaignElementType_Count();
	
		EReference CAMPAIGN_ELEMENT_TYPE__EXPERIMENT_STATISTICS = eINSTANCE
				.getCampaignElementType_ExperimentStatistics();
	
		EReference CAMPAIGN_ELEMENT_TYPE__USER_DATA = eINSTANCE
				.getCampaignElementType_UserData();
          EClass CAMPAIGN_ELEMENT_VARIABLE_TYPE = eINSTANCE.getCampaignElementVariableType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 */
          EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__NAME = eINSTANCE.getCampaignElementVariableType_Name();

          EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__VALUE = eINSTANCE.getCampaignElementVariableType_Value();

          EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__SEQUENCE_ORDER = eINSTANCE.getCampaignElementVariableType_SequenceOrder();

          EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__PROPERTIES = eINSTANCE.getCampaignElementVariableType_Properties();

          EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__TRIGGER_MATCH = eINSTANCE.getCampaignElementVariableType_TriggerMatch();

          EReference CAMPAIGN_ELEMENT_VARIABLE_TYPE__USER_DATA = eINSTANCE.getCampaignElementVariableType_UserData();

          EClass CAMPAIGN_TYPE = eINSTANCE.getCampaignType();

		/**
		 * The meta object literal for the '<em><b>Campaign Identifier</b></em>' reference feature.
		 */
          EReference CAMPAIGN_TYPE__CAMPAIGN_IDENTIFIER = eINSTANCE.getCampaignType_CampaignIdentifier();

		/**
		 * The meta object literal for the '<em><b>Activity Identifier</b></em>' reference feature.
		 */
          EReference CAMPAIGN_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE.getCampaignType_ActivityIdentifier();

		/**
		 * The meta object literal for the '<em><b>State</b></em>' attribute feature.
		 */
          EAttribute CAMPAIGN_TYPE__STATE = eINSTANCE.getCampaignType_State();

		/**
		 * The meta object literal for the '<em><b>Format</b></em>' attribute feature.
		 */
          EAttribute CAMPAIGN_TYPE__FORMAT = eINSTANCE.getCampaignType_Format();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 */
          EAttribute CAMPAIGN_TYPE__DESCRIPTION = eINSTANCE.getCampaignType_Description();

		/**
		 * The meta object literal for the '<em><b>Season</b></em>' attribute feature.
		 */
          EAttribute CAMPAIGN_TYPE__SEASON = eINSTANCE.getCampaignType_Season();

		/**
		 * The meta object literal for the '<em><b>Start Date</b></em>' attribute feature.
		 */
          EAttribute CAMPAIGN_TYPE__START_DATE = eINSTANCE.getCampaignType_StartDate();

		/**
		 * The meta object literal for the '<em><b>End Date</b></em>' attribute feature.
		 */
          EAttribute CAMPAIGN_TYPE__END_DATE = eINSTANCE.getCampaignType_EndDate();

		/**
		 * The meta object literal for the '<em><b>Created</b></em>' attribute feature.
		 */
          EAttribute CAMPAIGN_TYPE__CREATED = eINSTANCE.getCampaignType_Created();

		/**
		 * The meta object literal for the '<em><b>Last Update</b></em>' attribute feature.
		 */
          EAttribute CAMPAIGN_TYPE__LAST_UPDATE = eINSTANCE.getCampaignType_LastUpdate();

		/**
		 * The meta object literal for the '<em><b>Last Updated By</b></em>' attribute feature.
		 */
          EAttribute CAMPAIGN_TYPE__LAST_UPDATED_BY = eINSTANCE.getCampaignType_LastUpdatedBy();

		/**
		 * The meta object literal for the '<em><b>Owner</b></em>' attribute feature.
		 */
          EAttribute CAMPAIGN_TYPE__OWNER = eINSTANCE.getCampaignType_Owner();

		/**
		 * The meta object literal for the '<em><b>Objective</b></em>' attribute feature.
		 */
          EAttribute CAMPAIGN_TYPE__OBJECTIVE = eINSTANCE.getCampaignType_Objective();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
          EReference CAMPAIGN_TYPE__USER_DATA = eINSTANCE.getCampaignType_UserData();

		/**
		 * The meta object literal for the '<em>Change Activity Data Area Type</em>' class.
		 */
          EClass CHANGE_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getChangeActivityDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Change</b></em>' reference feature.
		 */
          EReference CHANGE_ACTIVITY_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeActivityDataAreaType_Change();

		/**
		 * The meta object literal for the '<em><b>Activity</b></em>' reference feature.
		 */
          EReference CHANGE_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getChangeActivityDataAreaType_Activity();

		/**
		 * The meta object literal for the '<em>Change Activity Type</em>' class.
		 */
          EClass CHANGE_ACTIVITY_TYPE = eINSTANCE.getChangeActivityType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
          EReference CHANGE_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getChangeActivityType_DataArea();

		/**
		 * The meta object literal for the '<em>Change Campaign Data Area Type</em>' class.
		 */
          EClass CHANGE_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getChangeCampaignDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Change</b></em>' reference feature.
		 */
          EReference CHANGE_CAMPAIGN_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeCampaignDataAreaType_Change();

		/**
		 * The meta object literal for the '<em><b>Campaign</b></em>' reference feature.
		 */
          EReference CHANGE_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getChangeCampaignDataAreaType_Campaign();

		/**
		 * The meta object literal for the '<em>Change Campaign Element Template Data Area Type</em>' class.
		 */
          EClass CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getChangeCampaignElementTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Change</b></em>' reference feature.
		 */
          EReference CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeCampaignElementTemplateDataAreaType_Change();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template</b></em>' reference feature.
		 */
          EReference CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getChangeCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		/**
		 * The meta object literal for the '<em>Change Campaign Element Template Type</em>' class.
		 */
          EClass CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getChangeCampaignElementTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
          EReference CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getChangeCampaignElementTemplateType_DataArea();

		/**
		 * The meta object literal for the '<em>Change Campaign Type</em>' class.
		 */
          EClass CHANGE_CAMPAIGN_TYPE = eINSTANCE.getChangeCampaignType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
          EReference CHANGE_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getChangeCampaignType_DataArea();

		/**
		 * The meta object literal for the '<em>Change Marketing Content Data Area Type</em>' class.
		 */
          EClass CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getChangeMarketingContentDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Change</b></em>' reference feature.
		 */
          EReference CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeMarketingContentDataAreaType_Change();

		/**
		 * The meta object literal for the '<em><b>Marketing Content</b></em>' reference feature.
		 */
          EReference CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getChangeMarketingContentDataAreaType_MarketingContent();

		/**
		 * The meta object literal for the '<em>Change Marketing Content Type</em>' class.
		 */
          EClass CHANGE_MARKETING_CONTENT_TYPE = eINSTANCE.getChangeMarketingContentType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
          EReference CHANGE_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getChangeMarketingContentType_DataArea();

		/**
		 * The meta object literal for the '<em>Change Marketing Email Template Data Area Type</em>' class.
		 */
          EClass CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getChangeMarketingEmailTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Change</b></em>' reference feature.
		 */
          EReference CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeMarketingEmailTemplateDataAreaType_Change();

		/**
		 * The meta object literal for the '<em><b>Marketing Email Template</b></em>' reference feature.
		 */
          EReference CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getChangeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

		/**
		 * The meta object literal for the '<em>Change Marketing Email Template Type</em>' class.
		 */
          EClass CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getChangeMarketingEmailTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
          EReference CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getChangeMarketingEmailTemplateType_DataArea();

		/**
		 * The meta object literal for the '<em>Change Marketing Spot Data Area Type</em>' class.
		 */
          EClass CHANGE_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getChangeMarketingSpotDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Change</b></em>' reference feature.
		 */
          EReference CHANGE_MARKETING_SPOT_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeMarketingSpotDataAreaType_Change();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot</b></em>' reference feature.
		 */
          EReference CHANGE_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getChangeMarketingSpotDataAreaType_MarketingSpot();

		/**
		 * The meta object literal for the '<em>Change Marketing Spot Type</em>' class.
		 */
          EClass CHANGE_MARKETING_SPOT_TYPE = eINSTANCE.getChangeMarketingSpotType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
          EReference CHANGE_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getChangeMarketingSpotType_DataArea();

		/**
		 * The meta object literal for the '<em>Content Spot Data Type</em>' class.
		 */
          EClass CONTENT_SPOT_DATA_TYPE = eINSTANCE.getContentSpotDataType();

		/**
		 * The meta object literal for the '<em><b>Marketing Content</b></em>' reference feature.
		 */
          EReference CONTENT_SPOT_DATA_TYPE__MARKETING_CONTENT = eINSTANCE.getContentSpotDataType_MarketingContent();

		/**
		 * The meta object literal for the '<em><b>Content Spot Identifier</b></em>' reference feature.
		 */
          EReference CONTENT_SPOT_DATA_TYPE__CONTENT_SPOT_IDENTIFIER = eINSTANCE.getContentSpotDataType_ContentSpotIdentifier();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
          EReference CONTENT_SPOT_DATA_TYPE__USER_DATA = eINSTANCE.getContentSpotDataType_UserData();

		/**
		 * The meta object literal for the '<em>Default Content Display Sequence Type</em>' class.
		 */
          EClass DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE = eINSTANCE.getDefaultContentDisplaySequenceType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 */
          EAttribute DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE__UNIQUE_ID = eINSTANCE.getDefaultContentDisplaySequenceType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Format</b></em>' attribute feature.
		 */
          EAttribute DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE__FORMAT = eINSTANCE.getDefaultContentDisplaySequenceType_Format();

		/**
		 * The meta object literal for the '<em><b>Display Sequence</b></em>' attribute feature.
		 */
          EAttribute DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE__DISPLAY_SEQUENCE = eINSTANCE.getDefaultContentDisplaySequenceType_DisplaySequence();

		/**
		 * The meta object literal for the '<em>Default Content Type</em>' class.
		 */
          EClass DEFAULT_CONTENT_TYPE = eINSTANCE.getDefaultContentType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 */
          EAttribute DEFAULT_CONTENT_TYPE__UNIQUE_ID = eINSTANCE.getDefaultContentType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 */
          EReference DEFAULT_CONTENT_TYPE__STORE_IDENTIFIER = eINSTANCE.getDefaultContentType_StoreIdentifier();

		/**
		 * The meta object literal for the '<em><b>Content Unique ID</b></em>' attribute feature.
		 */
          EAttribute DEFAULT_CONTENT_TYPE__CONTENT_UNIQUE_ID = eINSTANCE.getDefaultContentType_ContentUniqueID();

		/**
		 * The meta object literal for the '<em><b>Format</b></em>' attribute feature.
		 */
          EAttribute DEFAULT_CONTENT_TYPE__FORMAT = eINSTANCE.getDefaultContentType_Format();

		/**
		 * The meta object literal for the '<em><b>Display Sequence</b></em>' attribute feature.
		 */
          EAttribute DEFAULT_CONTENT_TYPE__DISPLAY_SEQUENCE = eINSTANCE.getDefaultContentType_DisplaySequence();

		/**
		 * The meta object literal for the '<em>Default Marketing Spot Title Type</em>' class.
		 */
          EClass DEFAULT_MARKETING_SPOT_TITLE_TYPE = eINSTANCE.getDefaultMarketingSpotTitleType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 */
          EAttribute DEFAULT_MARKETING_SPOT_TITLE_TYPE__UNIQUE_ID = eINSTANCE.getDefaultMarketingSpotTitleType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 */
          EReference DEFAULT_MARKETING_SPOT_TITLE_TYPE__STORE_IDENTIFIER = eINSTANCE.getDefaultMarketingSpotTitleType_StoreIdentifier();

		/**
		 * The meta object literal for the '<em><b>Content Unique ID</b></em>' attribute feature.
		 */
          EAttribute DEFAULT_MARKETING_SPOT_TITLE_TYPE__CONTENT_UNIQUE_ID = eINSTANCE.getDefaultMarketingSpotTitleType_ContentUniqueID();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
          EReference DEFAULT_MARKETING_SPOT_TITLE_TYPE__USER_DATA = eINSTANCE.getDefaultMarketingSpotTitleType_UserData();

		/**
		 * The meta object literal for the '<em><b>Display Sequence</b></em>' attribute feature.
		 */
          EAttribute DEFAULT_MARKETING_SPOT_TITLE_TYPE__DISPLAY_SEQUENCE = eINSTANCE.getDefaultMarketingSpotTitleType_DisplaySequence();

		/**
		 * The meta object literal for the '<em>Document Root</em>' class.
		 */
          EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute feature.
		 */
          EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Acknowledge Activity</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__ACKNOWLEDGE_ACTIVITY = eINSTANCE.getDocumentRoot_AcknowledgeActivity();

		/**
		 * The meta object literal for the '<em><b>Acknowledge Campaign</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN = eINSTANCE.getDocumentRoot_AcknowledgeCampaign();

		/**
		 * The meta object literal for the '<em><b>Acknowledge Campaign Element Template</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_AcknowledgeCampaignElementTemplate();

		/**
		 * The meta object literal for the '<em><b>Acknowledge Marketing Content</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_AcknowledgeMarketingContent();

		/**
		 * The meta object literal for the '<em><b>Acknowledge Marketing Email Template</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_AcknowledgeMarketingEmailTemplate();

		/**
		 * The meta object literal for the '<em><b>Acknowledge Marketing Spot</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_SPOT = eINSTANCE.getDocumentRoot_AcknowledgeMarketingSpot();

		/**
		 * The meta object literal for the '<em><b>Acknowledge Marketing Trigger</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_TRIGGER = eINSTANCE.getDocumentRoot_AcknowledgeMarketingTrigger();

		/**
		 * The meta object literal for the '<em><b>Activity</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__ACTIVITY = eINSTANCE.getDocumentRoot_Activity();

		/**
		 * The meta object literal for the '<em><b>Activity BOD Version</b></em>' attribute feature.
		 */
          EAttribute DOCUMENT_ROOT__ACTIVITY_BOD_VERSION = eINSTANCE.getDocumentRoot_ActivityBODVersion();

		/**
		 * The meta object literal for the '<em><b>Base Marketing Spot Activity Data</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__BASE_MARKETING_SPOT_ACTIVITY_DATA = eINSTANCE.getDocumentRoot_BaseMarketingSpotActivityData();

		/**
		 * The meta object literal for the '<em><b>Campaign</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__CAMPAIGN = eINSTANCE.getDocumentRoot_Campaign();

		/**
		 * The meta object literal for the '<em><b>Campaign BOD Version</b></em>' attribute feature.
		 */
          EAttribute DOCUMENT_ROOT__CAMPAIGN_BOD_VERSION = eINSTANCE.getDocumentRoot_CampaignBODVersion();

		/**
		 * The meta object literal for the '<em><b>Campaign Element</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__CAMPAIGN_ELEMENT = eINSTANCE.getDocumentRoot_CampaignElement();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_CampaignElementTemplate();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template BOD Version</b></em>' attribute feature.
		 */
          EAttribute DOCUMENT_ROOT__CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION = eINSTANCE.getDocumentRoot_CampaignElementTemplateBODVersion();

		/**
		 * The meta object literal for the '<em><b>Change Activity</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__CHANGE_ACTIVITY = eINSTANCE.getDocumentRoot_ChangeActivity();

		/**
		 * The meta object literal for the '<em><b>Change Campaign</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__CHANGE_CAMPAIGN = eINSTANCE.getDocumentRoot_ChangeCampaign();

		/**
		 * The meta object literal for the '<em><b>Change Campaign Element Template</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__CHANGE_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_ChangeCampaignElementTemplate();

		/**
		 * The meta object literal for the '<em><b>Change Marketing Content</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__CHANGE_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_ChangeMarketingContent();

		/**
		 * The meta object literal for the '<em><b>Change Marketing Email Template</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__CHANGE_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_ChangeMarketingEmailTemplate();

		/**
		 * The meta object literal for the '<em><b>Change Marketing Spot</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__CHANGE_MARKETING_SPOT = eINSTANCE.getDocumentRoot_ChangeMarketingSpot();

		/**
		 * The meta object literal for the '<em><b>Content Spot Data</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__CONTENT_SPOT_DATA = eINSTANCE.getDocumentRoot_ContentSpotData();

		/**
		 * The meta object literal for the '<em><b>Content Spot Data BOD Version</b></em>' attribute feature.
		 */
          EAttribute DOCUMENT_ROOT__CONTENT_SPOT_DATA_BOD_VERSION = eINSTANCE.getDocumentRoot_ContentSpotDataBODVersion();

		/**
		 * The meta object literal for the '<em><b>Get Activity</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__GET_ACTIVITY = eINSTANCE.getDocumentRoot_GetActivity();

		/**
		 * The meta object literal for the '<em><b>Get Campaign</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__GET_CAMPAIGN = eINSTANCE.getDocumentRoot_GetCampaign();

		/**
		 * The meta object literal for the '<em><b>Get Campaign Element Template</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__GET_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_GetCampaignElementTemplate();

		/**
		 * The meta object literal for the '<em><b>Get Content Spot Data</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__GET_CONTENT_SPOT_DATA = eINSTANCE.getDocumentRoot_GetContentSpotData();

		/**
		 * The meta object literal for the '<em><b>Get Marketing Content</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__GET_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_GetMarketingContent();

		/**
		 * The meta object literal for the '<em><b>Get Marketing Email Template</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__GET_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_GetMarketingEmailTemplate();

		/**
		 * The meta object literal for the '<em><b>Get Marketing Spot</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__GET_MARKETING_SPOT = eINSTANCE.getDocumentRoot_GetMarketingSpot();

		/**
		 * The meta object literal for the '<em><b>Get Marketing Spot Data</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__GET_MARKETING_SPOT_DATA = eINSTANCE.getDocumentRoot_GetMarketingSpotData();

		/**
		 * The meta object literal for the '<em><b>Get Marketing Trigger Filter</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__GET_MARKETING_TRIGGER_FILTER = eINSTANCE.getDocumentRoot_GetMarketingTriggerFilter();

		/**
		 * The meta object literal for the '<em><b>Marketing Content</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__MARKETING_CONTENT = eINSTANCE.getDocumentRoot_MarketingContent();

		/**
		 * The meta object literal for the '<em><b>Marketing Content BOD Version</b></em>' attribute feature.
		 */
          EAttribute DOCUMENT_ROOT__MARKETING_CONTENT_BOD_VERSION = eINSTANCE.getDocumentRoot_MarketingContentBODVersion();

		/**
		 * The meta object literal for the '<em><b>Marketing Content Description</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__MARKETING_CONTENT_DESCRIPTION = eINSTANCE.getDocumentRoot_MarketingContentDescription();

		/**
		 * The meta object literal for the '<em><b>Marketing Email Template</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_MarketingEmailTemplate();

		/**
		 * The meta object literal for the '<em><b>Marketing Email Template BOD Version</b></em>' attribute feature.
		 */
          EAttribute DOCUMENT_ROOT__MARKETING_EMAIL_TEMPLATE_BOD_VERSION = eINSTANCE.getDocumentRoot_MarketingEmailTemplateBODVersion();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__MARKETING_SPOT = eINSTANCE.getDocumentRoot_MarketingSpot();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot Activity Catalog Entry Data</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA = eINSTANCE.getDocumentRoot_MarketingSpotActivityCatalogEntryData();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot Activity Catalog Group Data</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA = eINSTANCE.getDocumentRoot_MarketingSpotActivityCatalogGroupData();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot Activity Marketing Content Data</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA = eINSTANCE.getDocumentRoot_MarketingSpotActivityMarketingContentData();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot BOD Version</b></em>' attribute feature.
		 */
          EAttribute DOCUMENT_ROOT__MARKETING_SPOT_BOD_VERSION = eINSTANCE.getDocumentRoot_MarketingSpotBODVersion();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot Data</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__MARKETING_SPOT_DATA = eINSTANCE.getDocumentRoot_MarketingSpotData();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot Data BOD Version</b></em>' attribute feature.
		 */
          EAttribute DOCUMENT_ROOT__MARKETING_SPOT_DATA_BOD_VERSION = eINSTANCE.getDocumentRoot_MarketingSpotDataBODVersion();

		/**
		 * The meta object literal for the '<em><b>Marketing Trigger</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__MARKETING_TRIGGER = eINSTANCE.getDocumentRoot_MarketingTrigger();

		/**
		 * The meta object literal for the '<em><b>Marketing Trigger BOD Version</b></em>' attribute feature.
		 */
          EAttribute DOCUMENT_ROOT__MARKETING_TRIGGER_BOD_VERSION = eINSTANCE.getDocumentRoot_MarketingTriggerBODVersion();

		/**
		 * The meta object literal for the '<em><b>Marketing Trigger Filter</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__MARKETING_TRIGGER_FILTER = eINSTANCE.getDocumentRoot_MarketingTriggerFilter();

		/**
		 * The meta object literal for the '<em><b>Marketing Trigger Filter BOD Version</b></em>' attribute feature.
		 */
          EAttribute DOCUMENT_ROOT__MARKETING_TRIGGER_FILTER_BOD_VERSION = eINSTANCE.getDocumentRoot_MarketingTriggerFilterBODVersion();

		/**
		 * The meta object literal for the '<em><b>Process Activity</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__PROCESS_ACTIVITY = eINSTANCE.getDocumentRoot_ProcessActivity();

		/**
		 * The meta object literal for the '<em><b>Process Campaign</b></em>' reference feature.
		 */
          EReference DOCUMENT_ROOT__PROCESS_CAMPAIGN = eINSTANCE.getDocumentRoot_ProcessCampaign();
		/**
		 * The meta object literal for the '<em><b>Process Campaign Element Template</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_ProcessCampaignElementTemplate();

		/**
		 * The meta object literal for the '<em><b>Process Marketing Content</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__PROCESS_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_ProcessMarketingContent();

		/**
		 * The meta object literal for the '<em><b>Process Marketing Email Template</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__PROCESS_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_ProcessMarketingEmailTemplate();

		/**
		 * The meta object literal for the '<em><b>Process Marketing Spot</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__PROCESS_MARKETING_SPOT = eINSTANCE.getDocumentRoot_ProcessMarketingSpot();

		/**
		 * The meta object literal for the '<em><b>Process Marketing Trigger</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__PROCESS_MARKETING_TRIGGER = eINSTANCE.getDocumentRoot_ProcessMarketingTrigger();

		/**
		 * The meta object literal for the '<em><b>Respond Activity</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__RESPOND_ACTIVITY = eINSTANCE.getDocumentRoot_RespondActivity();

		/**
		 * The meta object literal for the '<em><b>Respond Campaign</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__RESPOND_CAMPAIGN = eINSTANCE.getDocumentRoot_RespondCampaign();

		/**
		 * The meta object literal for the '<em><b>Respond Campaign Element Template</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_RespondCampaignElementTemplate();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Content</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__RESPOND_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_RespondMarketingContent();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Email Template</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__RESPOND_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_RespondMarketingEmailTemplate();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Spot</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__RESPOND_MARKETING_SPOT = eINSTANCE.getDocumentRoot_RespondMarketingSpot();

		/**
		 * The meta object literal for the '<em><b>Show Activity</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__SHOW_ACTIVITY = eINSTANCE.getDocumentRoot_ShowActivity();

		/**
		 * The meta object literal for the '<em><b>Show Campaign</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__SHOW_CAMPAIGN = eINSTANCE.getDocumentRoot_ShowCampaign();

		/**
		 * The meta object literal for the '<em><b>Show Campaign Element Template</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__SHOW_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_ShowCampaignElementTemplate();

		/**
		 * The meta object literal for the '<em><b>Show Content Spot Data</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__SHOW_CONTENT_SPOT_DATA = eINSTANCE.getDocumentRoot_ShowContentSpotData();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Content</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__SHOW_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_ShowMarketingContent();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Email Template</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__SHOW_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_ShowMarketingEmailTemplate();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Spot</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__SHOW_MARKETING_SPOT = eINSTANCE.getDocumentRoot_ShowMarketingSpot();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Spot Data</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__SHOW_MARKETING_SPOT_DATA = eINSTANCE.getDocumentRoot_ShowMarketingSpotData();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Trigger Filter</b></em>' reference feature.
		 */
		EReference DOCUMENT_ROOT__SHOW_MARKETING_TRIGGER_FILTER = eINSTANCE.getDocumentRoot_ShowMarketingTriggerFilter();

		/**
		 * The meta object literal for the '<em>Experiment Result Type</em>' class.
		 */
		EClass EXPERIMENT_RESULT_TYPE = eINSTANCE.getExperimentResultType();

		/**
		 * The meta object literal for the '<em><b>Test Element</b></em>' reference feature.
		 */
		EReference EXPERIMENT_RESULT_TYPE__TEST_ELEMENT = eINSTANCE.getExperimentResultType_TestElement();

		/**
		 * The meta object literal for the '<em><b>Experiment</b></em>' reference feature.
		 */
		EReference EXPERIMENT_RESULT_TYPE__EXPERIMENT = eINSTANCE.getExperimentResultType_Experiment();

		/**
		 * The meta object literal for the '<em><b>Control Element</b></em>' attribute feature.
		 */
		EAttribute EXPERIMENT_RESULT_TYPE__CONTROL_ELEMENT = eINSTANCE.getExperimentResultType_ControlElement();

		/**
		 * The meta object literal for the '<em>Experiment Statistics Type</em>' class.
		 */
		EClass EXPERIMENT_STATISTICS_TYPE = eINSTANCE.getExperimentStatisticsType();

		/**
		 * The meta object literal for the '<em><b>Customers Participated</b></em>' attribute feature.
		 */
		EAttribute EXPERIMENT_STATISTICS_TYPE__CUSTOMERS_PARTICIPATED = eINSTANCE.getExperimentStatisticsType_CustomersParticipated();

		/**
		 * The meta object literal for the '<em><b>Test Element Statistics</b></em>' reference feature.
		 */
		EReference EXPERIMENT_STATISTICS_TYPE__TEST_ELEMENT_STATISTICS = eINSTANCE.getExperimentStatisticsType_TestElementStatistics();

		/**
		 * The meta object literal for the '<em>Filtered Result Type</em>' class.
		 */
		EClass FILTERED_RESULT_TYPE = eINSTANCE.getFilteredResultType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 */
		EAttribute FILTERED_RESULT_TYPE__UNIQUE_ID = eINSTANCE.getFilteredResultType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Format</b></em>' attribute feature.
		 */
		EAttribute FILTERED_RESULT_TYPE__FORMAT = eINSTANCE.getFilteredResultType_Format();

		/**
		 * The meta object literal for the '<em>Get Activity Data Area Type</em>' class.
		 */
		EClass GET_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getGetActivityDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Get</b></em>' reference feature.
		 */
		EReference GET_ACTIVITY_DATA_AREA_TYPE__GET = eINSTANCE.getGetActivityDataAreaType_Get();

		/**
		 * The meta object literal for the '<em><b>Activity</b></em>' reference feature.
		 */
		EReference GET_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getGetActivityDataAreaType_Activity();

		/**
		 * The meta object literal for the '<em>Get Activity Type</em>' class.
		 */
		EClass GET_ACTIVITY_TYPE = eINSTANCE.getGetActivityType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference GET_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getGetActivityType_DataArea();

		/**
		 * The meta object literal for the '<em>Get Campaign Data Area Type</em>' class.
		 */
		EClass GET_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getGetCampaignDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Get</b></em>' reference feature.
		 */
		EReference GET_CAMPAIGN_DATA_AREA_TYPE__GET = eINSTANCE.getGetCampaignDataAreaType_Get();

		/**
		 * The meta object literal for the '<em><b>Campaign</b></em>' reference feature.
		 */
		EReference GET_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getGetCampaignDataAreaType_Campaign();

		/**
		 * The meta object literal for the '<em>Get Campaign Element Template Data Area Type</em>' class.
		 */
		EClass GET_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getGetCampaignElementTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Get</b></em>' reference feature.
		 */
		EReference GET_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__GET = eINSTANCE.getGetCampaignElementTemplateDataAreaType_Get();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template</b></em>' reference feature.
		 */
		EReference GET_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getGetCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		/**
		 * The meta object literal for the '<em>Get Campaign Element Template Type</em>' class.
		 */
		EClass GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getGetCampaignElementTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getGetCampaignElementTemplateType_DataArea();

		/**
		 * The meta object literal for the '<em>Get Campaign Type</em>' class.
		 */
		EClass GET_CAMPAIGN_TYPE = eINSTANCE.getGetCampaignType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference GET_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getGetCampaignType_DataArea();

		/**
		 * The meta object literal for the '<em>Get Content Spot Data Data Area Type</em>' class.
		 */
		EClass GET_CONTENT_SPOT_DATA_DATA_AREA_TYPE = eINSTANCE.getGetContentSpotDataDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Get</b></em>' reference feature.
		 */
		EReference GET_CONTENT_SPOT_DATA_DATA_AREA_TYPE__GET = eINSTANCE.getGetContentSpotDataDataAreaType_Get();

		/**
		 * The meta object literal for the '<em><b>Content Spot Data</b></em>' reference feature.
		 */
		EReference GET_CONTENT_SPOT_DATA_DATA_AREA_TYPE__CONTENT_SPOT_DATA = eINSTANCE.getGetContentSpotDataDataAreaType_ContentSpotData();

		/**
		 * The meta object literal for the '<em>Get Content Spot Data Type</em>' class.
		 */
		EClass GET_CONTENT_SPOT_DATA_TYPE = eINSTANCE.getGetContentSpotDataType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference GET_CONTENT_SPOT_DATA_TYPE__DATA_AREA = eINSTANCE.getGetContentSpotDataType_DataArea();

		/**
		 * The meta object literal for the '<em>Get Marketing Content Data Area Type</em>' class.
		 */
		EClass GET_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getGetMarketingContentDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Get</b></em>' reference feature.
		 */
		EReference GET_MARKETING_CONTENT_DATA_AREA_TYPE__GET = eINSTANCE.getGetMarketingContentDataAreaType_Get();

		/**
		 * The meta object literal for the '<em><b>Marketing Content</b></em>' reference feature.
		 */
		EReference GET_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getGetMarketingContentDataAreaType_MarketingContent();

		/**
		 * The meta object literal for the '<em>Get Marketing Content Type</em>' class.
		 */
		EClass GET_MARKETING_CONTENT_TYPE = eINSTANCE.getGetMarketingContentType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference GET_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getGetMarketingContentType_DataArea();

		/**
		 * The meta object literal for the '<em>Get Marketing Email Template Data Area Type</em>' class.
		 */
		EClass GET_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getGetMarketingEmailTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Get</b></em>' reference feature.
		 */
		EReference GET_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__GET = eINSTANCE.getGetMarketingEmailTemplateDataAreaType_Get();

		/**
		 * The meta object literal for the '<em><b>Marketing Email Template</b></em>' reference feature.
		 */
		EReference GET_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getGetMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

		/**
		 * The meta object literal for the '<em>Get Marketing Email Template Type</em>' class.
		 */
		EClass GET_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getGetMarketingEmailTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference GET_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getGetMarketingEmailTemplateType_DataArea();

		/**
		 * The meta object literal for the '<em>Get Marketing Spot Data Area Type</em>' class.
		 */
		EClass GET_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getGetMarketingSpotDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Get</b></em>' reference feature.
		 */
		EReference GET_MARKETING_SPOT_DATA_AREA_TYPE__GET = eINSTANCE.getGetMarketingSpotDataAreaType_Get();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot</b></em>' reference feature.
		 */
		EReference GET_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getGetMarketingSpotDataAreaType_MarketingSpot();

		/**
		 * The meta object literal for the '<em>Get Marketing Spot Data Data Area Type</em>' class.
		 */
		EClass GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE = eINSTANCE.getGetMarketingSpotDataDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Get</b></em>' reference feature.
		 */
		EReference GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE__GET = eINSTANCE.getGetMarketingSpotDataDataAreaType_Get();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot Data</b></em>' reference feature.
		 */
		EReference GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE__MARKETING_SPOT_DATA = eINSTANCE.getGetMarketingSpotDataDataAreaType_MarketingSpotData();

		/**
		 * The meta object literal for the '<em>Get Marketing Spot Data Type</em>' class.
		 */
		EClass GET_MARKETING_SPOT_DATA_TYPE = eINSTANCE.getGetMarketingSpotDataType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference GET_MARKETING_SPOT_DATA_TYPE__DATA_AREA = eINSTANCE.getGetMarketingSpotDataType_DataArea();

		/**
		 * The meta object literal for the '<em>Get Marketing Spot Type</em>' class.
		 */
		EClass GET_MARKETING_SPOT_TYPE = eINSTANCE.getGetMarketingSpotType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference GET_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getGetMarketingSpotType_DataArea();

		/**
		 * The meta object literal for the '<em>Get Marketing Trigger Filter Data Area Type</em>' class.
		 */
		EClass GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE = eINSTANCE.getGetMarketingTriggerFilterDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Get</b></em>' reference feature.
		 */
		EReference GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__GET = eINSTANCE.getGetMarketingTriggerFilterDataAreaType_Get();

		/**
		 * The meta object literal for the '<em><b>Marketing Trigger Filter</b></em>' reference feature.
		 */
		EReference GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__MARKETING_TRIGGER_FILTER = eINSTANCE.getGetMarketingTriggerFilterDataAreaType_MarketingTriggerFilter();

		/**
		 * The meta object literal for the '<em>Get Marketing Trigger Filter Type</em>' class.
		 */
		EClass GET_MARKETING_TRIGGER_FILTER_TYPE = eINSTANCE.getGetMarketingTriggerFilterType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference GET_MARKETING_TRIGGER_FILTER_TYPE__DATA_AREA = eINSTANCE.getGetMarketingTriggerFilterType_DataArea();

		/**
		 * The meta object literal for the '<em>Marketing Content Description Type</em>' class.
		 */
		EClass MARKETING_CONTENT_DESCRIPTION_TYPE = eINSTANCE.getMarketingContentDescriptionType();

		/**
		 * The meta object literal for the '<em><b>Location</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_DESCRIPTION_TYPE__LOCATION = eINSTANCE.getMarketingContentDescriptionType_Location();

		/**
		 * The meta object literal for the '<em><b>Marketing Text</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_DESCRIPTION_TYPE__MARKETING_TEXT = eINSTANCE.getMarketingContentDescriptionType_MarketingText();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference MARKETING_CONTENT_DESCRIPTION_TYPE__USER_DATA = eINSTANCE.getMarketingContentDescriptionType_UserData();

		/**
		 * The meta object literal for the '<em><b>Language</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_DESCRIPTION_TYPE__LANGUAGE = eINSTANCE.getMarketingContentDescriptionType_Language();

		/**
		 * The meta object literal for the '<em>Marketing Content Format Type</em>' class.
		 */
		EClass MARKETING_CONTENT_FORMAT_TYPE = eINSTANCE.getMarketingContentFormatType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_FORMAT_TYPE__UNIQUE_ID = eINSTANCE.getMarketingContentFormatType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_FORMAT_TYPE__NAME = eINSTANCE.getMarketingContentFormatType_Name();

		/**
		 * The meta object literal for the '<em>Marketing Content Image Map Type</em>' class.
		 */
		EClass MARKETING_CONTENT_IMAGE_MAP_TYPE = eINSTANCE.getMarketingContentImageMapType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_IMAGE_MAP_TYPE__NAME = eINSTANCE.getMarketingContentImageMapType_Name();

		/**
		 * The meta object literal for the '<em><b>Area</b></em>' reference feature.
		 */
		EReference MARKETING_CONTENT_IMAGE_MAP_TYPE__AREA = eINSTANCE.getMarketingContentImageMapType_Area();

		/**
		 * The meta object literal for the '<em><b>Source</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_IMAGE_MAP_TYPE__SOURCE = eINSTANCE.getMarketingContentImageMapType_Source();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference MARKETING_CONTENT_IMAGE_MAP_TYPE__USER_DATA = eINSTANCE.getMarketingContentImageMapType_UserData();

		/**
		 * The meta object literal for the '<em><b>Language</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_IMAGE_MAP_TYPE__LANGUAGE = eINSTANCE.getMarketingContentImageMapType_Language();

		/**
		 * The meta object literal for the '<em>Marketing Content Type</em>' class.
		 */
		EClass MARKETING_CONTENT_TYPE = eINSTANCE.getMarketingContentType();

		/**
		 * The meta object literal for the '<em><b>Marketing Content Identifier</b></em>' reference feature.
		 */
		EReference MARKETING_CONTENT_TYPE__MARKETING_CONTENT_IDENTIFIER = eINSTANCE.getMarketingContentType_MarketingContentIdentifier();

		/**
		 * The meta object literal for the '<em><b>Marketing Content Description</b></em>' reference feature.
		 */
		EReference MARKETING_CONTENT_TYPE__MARKETING_CONTENT_DESCRIPTION = eINSTANCE.getMarketingContentType_MarketingContentDescription();

		/**
		 * The meta object literal for the '<em><b>Marketing Content Format</b></em>' reference feature.
		 */
		EReference MARKETING_CONTENT_TYPE__MARKETING_CONTENT_FORMAT = eINSTANCE.getMarketingContentType_MarketingContentFormat();

		/**
		 * The meta object literal for the '<em><b>Click Action</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_TYPE__CLICK_ACTION = eINSTANCE.getMarketingContentType_ClickAction();

		/**
		 * The meta object literal for the '<em><b>Input Option</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_TYPE__INPUT_OPTION = eINSTANCE.getMarketingContentType_InputOption();

		/**
		 * The meta object literal for the '<em><b>Url</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_TYPE__URL = eINSTANCE.getMarketingContentType_Url();

		/**
		 * The meta object literal for the '<em><b>Marketing Content Image Map</b></em>' reference feature.
		 */
		EReference MARKETING_CONTENT_TYPE__MARKETING_CONTENT_IMAGE_MAP = eINSTANCE.getMarketingContentType_MarketingContentImageMap();

		/**
		 * The meta object literal for the '<em><b>Mime Type</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_TYPE__MIME_TYPE = eINSTANCE.getMarketingContentType_MimeType();

		/**
		 * The meta object literal for the '<em><b>Attachment</b></em>' reference feature.
		 */
		EReference MARKETING_CONTENT_TYPE__ATTACHMENT = eINSTANCE.getMarketingContentType_Attachment();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot Behavior</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_TYPE__MARKETING_SPOT_BEHAVIOR = eINSTANCE.getMarketingContentType_MarketingSpotBehavior();

		/**
		 * The meta object literal for the '<em><b>UI Displayable</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_TYPE__UI_DISPLAYABLE = eINSTANCE.getMarketingContentType_UIDisplayable();

		/**
		 * The meta object literal for the '<em><b>Managing Tool</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_TYPE__MANAGING_TOOL = eINSTANCE.getMarketingContentType_ManagingTool();

		/**
		 * The meta object literal for the '<em><b>Ovr Mkt Limit</b></em>' attribute feature.
		 */
		EAttribute MARKETING_CONTENT_TYPE__OVR_MKT_LIMIT = eINSTANCE.getMarketingContentType_OvrMktLimit();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference MARKETING_CONTENT_TYPE__USER_DATA = eINSTANCE.getMarketingContentType_UserData();

		/**
		 * The meta object literal for the '<em>Marketing Email Content Type</em>' class.
		 */
		EClass MARKETING_EMAIL_CONTENT_TYPE = eINSTANCE.getMarketingEmailContentType();

		/**
		 * The meta object literal for the '<em><b>Last Modification</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_CONTENT_TYPE__LAST_MODIFICATION = eINSTANCE.getMarketingEmailContentType_LastModification();

		/**
		 * The meta object literal for the '<em><b>Record Email Open Rate</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_CONTENT_TYPE__RECORD_EMAIL_OPEN_RATE = eINSTANCE.getMarketingEmailContentType_RecordEmailOpenRate();

		/**
		 * The meta object literal for the '<em><b>Subject</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_CONTENT_TYPE__SUBJECT = eINSTANCE.getMarketingEmailContentType_Subject();

		/**
		 * The meta object literal for the '<em><b>Body</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_CONTENT_TYPE__BODY = eINSTANCE.getMarketingEmailContentType_Body();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference MARKETING_EMAIL_CONTENT_TYPE__USER_DATA = eINSTANCE.getMarketingEmailContentType_UserData();

		/**
		 * The meta object literal for the '<em>Marketing Email Statistics Type</em>' class.
		 */
		EClass MARKETING_EMAIL_STATISTICS_TYPE = eINSTANCE.getMarketingEmailStatisticsType();

		/**
		 * The meta object literal for the '<em><b>Open</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__OPEN = eINSTANCE.getMarketingEmailStatisticsType_Open();

		/**
		 * The meta object literal for the '<em><b>Clicked</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__CLICKED = eINSTANCE.getMarketingEmailStatisticsType_Clicked();

		/**
		 * The meta object literal for the '<em><b>Bounced</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__BOUNCED = eINSTANCE.getMarketingEmailStatisticsType_Bounced();

		/**
		 * The meta object literal for the '<em><b>Total Recipients</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__TOTAL_RECIPIENTS = eINSTANCE.getMarketingEmailStatisticsType_TotalRecipients();

		/**
		 * The meta object literal for the '<em><b>Sent</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__SENT = eINSTANCE.getMarketingEmailStatisticsType_Sent();

		/**
		 * The meta object literal for the '<em><b>Received</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__RECEIVED = eINSTANCE.getMarketingEmailStatisticsType_Received();

		/**
		 * The meta object literal for the '<em><b>Percentage Received</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_RECEIVED = eINSTANCE.getMarketingEmailStatisticsType_PercentageReceived();

		/**
		 * The meta object literal for the '<em><b>Percentage Opened</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_OPENED = eINSTANCE.getMarketingEmailStatisticsType_PercentageOpened();

		/**
		 * The meta object literal for the '<em><b>Percentage Clicked</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_CLICKED = eINSTANCE.getMarketingEmailStatisticsType_PercentageClicked();

		/**
		 * The meta object literal for the '<em><b>Percentage Clicked Over Opened</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_CLICKED_OVER_OPENED = eINSTANCE.getMarketingEmailStatisticsType_PercentageClickedOverOpened();

		/**
		 * The meta object literal for the '<em><b>Percentage Bounced</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_BOUNCED = eINSTANCE.getMarketingEmailStatisticsType_PercentageBounced();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference MARKETING_EMAIL_STATISTICS_TYPE__USER_DATA = eINSTANCE.getMarketingEmailStatisticsType_UserData();

		/**
		 * The meta object literal for the '<em>Marketing Email Template Type</em>' class.
		 */
		EClass MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getMarketingEmailTemplateType();

		/**
		 * The meta object literal for the '<em><b>Marketing Email Template Identifier</b></em>' reference feature.
		 */
		EReference MARKETING_EMAIL_TEMPLATE_TYPE__MARKETING_EMAIL_TEMPLATE_IDENTIFIER = eINSTANCE.getMarketingEmailTemplateType_MarketingEmailTemplateIdentifier();

		/**
		 * The meta object literal for the '<em><b>Jsp Path</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__JSP_PATH = eINSTANCE.getMarketingEmailTemplateType_JspPath();

		/**
		 * The meta object literal for the '<em><b>Property File</b></em>' attribute feature.
		 */
		EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__PROPERTY_FILE = eINSTANCE.getMarketingEmailTemplateType_PropertyFile();
    EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__DESCRIPTION = eINSTANCE.getMarketingEmailTemplateType_Description();
	
    EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__STATUS = eINSTANCE.getMarketingEmailTemplateType_Status();
	
    EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__BODY_TYPE = eINSTANCE.getMarketingEmailTemplateType_BodyType();
	
    EReference MARKETING_EMAIL_TEMPLATE_TYPE__MARKETING_EMAIL_CONTENT = eINSTANCE.getMarketingEmailTemplateType_MarketingEmailContent();
	
    EReference MARKETING_EMAIL_TEMPLATE_TYPE__USER_DATA = eINSTANCE.getMarketingEmailTemplateType_UserData();
	
    EClass MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE = eINSTANCE.getMarketingSpotActivityCatalogEntryDataType();
	
    EReference MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__CATALOG_ENTRY = eINSTANCE.getMarketingSpotActivityCatalogEntryDataType_CatalogEntry();
	
    EClass MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE = eINSTANCE.getMarketingSpotActivityCatalogGroupDataType();
	
    EReference MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__CATALOG_GROUP = eINSTANCE.getMarketingSpotActivityCatalogGroupDataType_CatalogGroup();
	
    EClass MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE = eINSTANCE.getMarketingSpotActivityMarketingContentDataType();
	
    EReference MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__MARKETING_CONTENT = eINSTANCE.getMarketingSpotActivityMarketingContentDataType_MarketingContent();
	
    EClass MARKETING_SPOT_DATA_TYPE = eINSTANCE.getMarketingSpotDataType();
	
    EReference MARKETING_SPOT_DATA_TYPE__MARKETING_SPOT_IDENTIFIER = eINSTANCE.getMarketingSpotDataType_MarketingSpotIdentifier();
	
    EAttribute MARKETING_SPOT_DATA_TYPE__BASE_MARKETING_SPOT_ACTIVITY_DATA_GROUP = eINSTANCE.getMarketingSpotDataType_BaseMarketingSpotActivityDataGroup();
	
    EReference MARKETING_SPOT_DATA_TYPE__BASE_MARKETING_SPOT_ACTIVITY_DATA = eINSTANCE.getMarketingSpotDataType_BaseMarketingSpotActivityData();
	
    EAttribute MARKETING_SPOT_DATA_TYPE__PREVIEW_REPORT = eINSTANCE.getMarketingSpotDataType_PreviewReport();
	
    EReference MARKETING_SPOT_DATA_TYPE__FILTERED_RESULT = eINSTANCE.getMarketingSpotDataType_FilteredResult();
	
    EReference MARKETING_SPOT_DATA_TYPE__MARKETING_SPOT_DATA_TITLE = eINSTANCE.getMarketingSpotDataType_MarketingSpotDataTitle();
	
    EAttribute MARKETING_SPOT_DATA_TYPE__BEHAVIOR = eINSTANCE.getMarketingSpotDataType_Behavior();
	
    EAttribute MARKETING_SPOT_DATA_TYPE__NEXT_TIME_LIMIT = eINSTANCE.getMarketingSpotDataType_NextTimeLimit();
	
    EReference MARKETING_SPOT_DATA_TYPE__DEFAULT_CONTENT_DISPLAY_SEQUENCE = eINSTANCE.getMarketingSpotDataType_DefaultContentDisplaySequence();
	
    EReference MARKETING_SPOT_DATA_TYPE__USER_DATA = eINSTANCE.getMarketingSpotDataType_UserData();
	
    EClass MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getMarketingSpotOrderExternalIdentifierType();
	
    EAttribute MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE__MARKETING_SPOT_ACTIVITY_DATA_FORMAT = eINSTANCE.getMarketingSpotOrderExternalIdentifierType_MarketingSpotActivityDataFormat();
	
    EAttribute MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE__MARKETING_SPOT_ORDER_FORMAT = eINSTANCE.getMarketingSpotOrderExternalIdentifierType_MarketingSpotOrderFormat();
	
    EClass MARKETING_SPOT_ORDER_IDENTIFIER_TYPE = eINSTANCE.getMarketingSpotOrderIdentifierType();
	
    EAttribute MARKETING_SPOT_ORDER_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getMarketingSpotOrderIdentifierType_UniqueID();
	
    EReference MARKETING_SPOT_ORDER_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getMarketingSpotOrderIdentifierType_ExternalIdentifier();
	
    EClass MARKETING_SPOT_ORDER_TYPE = eINSTANCE.getMarketingSpotOrderType();
	
    EReference MARKETING_SPOT_ORDER_TYPE__MARKETING_SPOT_ORDER_IDENTIFIER = eINSTANCE.getMarketingSpotOrderType_MarketingSpotOrderIdentifier();
	
    EAttribute MARKETING_SPOT_ORDER_TYPE__MARKETING_SPOT_ORDER_INTERFACE_NAME = eINSTANCE.getMarketingSpotOrderType_MarketingSpotOrderInterfaceName();
	
    EReference MARKETING_SPOT_ORDER_TYPE__USER_DATA = eINSTANCE.getMarketingSpotOrderType_UserData();
	
    EClass MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER = eINSTANCE.getMarketingSpotPageExternalIdentifier();
	
    EAttribute MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER__NAME = eINSTANCE.getMarketingSpotPageExternalIdentifier_Name();
	
    EReference MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER__STORE_IDENTIFIER = eINSTANCE.getMarketingSpotPageExternalIdentifier_StoreIdentifier();
	
    EClass MARKETING_SPOT_PAGE_IDENTIFIER_TYPE = eINSTANCE.getMarketingSpotPageIdentifierType();
	
    EAttribute MARKETING_SPOT_PAGE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getMarketingSpotPageIdentifierType_UniqueID();
	
    EReference MARKETING_SPOT_PAGE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getMarketingSpotPageIdentifierType_ExternalIdentifier();
	
    EClass MARKETING_SPOT_PAGE_TYPE = eINSTANCE.getMarketingSpotPageType();
	
    EReference MARKETING_SPOT_PAGE_TYPE__MARKETING_SPOT_PAGE_IDENTIFIER = eINSTANCE.getMarketingSpotPageType_MarketingSpotPageIdentifier();
	
    EAttribute MARKETING_SPOT_PAGE_TYPE__DESCRIPTION = eINSTANCE.getMarketingSpotPageType_Description();
	
    EAttribute MARKETING_SPOT_PAGE_TYPE__PATH = eINSTANCE.getMarketingSpotPageType_Path();
	
    EReference MARKETING_SPOT_PAGE_TYPE__USER_DATA = eINSTANCE.getMarketingSpotPageType_UserData();
	
    EClass MARKETING_SPOT_STATISTICS_TYPE = eINSTANCE.getMarketingSpotStatisticsType();
	
    EReference MARKETING_SPOT_STATISTICS_TYPE__MARKETING_SPOT_IDENTIFIER = eINSTANCE.getMarketingSpotStatisticsType_MarketingSpotIdentifier();
	
    EAttribute MARKETING_SPOT_STATISTICS_TYPE__VIEWS = eINSTANCE.getMarketingSpotStatisticsType_Views();
	
    EAttribute MARKETING_SPOT_STATISTICS_TYPE__CLICKS = eINSTANCE.getMarketingSpotStatisticsType_Clicks();
	
    EAttribute MARKETING_SPOT_STATISTICS_TYPE__CLICK_RATIO = eINSTANCE.getMarketingSpotStatisticsType_ClickRatio();
	
    EReference MARKETING_SPOT_STATISTICS_TYPE__USER_DATA = eINSTANCE.getMarketingSpotStatisticsType_UserData();
	
    EClass MARKETING_SPOT_TYPE = eINSTANCE.getMarketingSpotType();
	
    EReference MARKETING_SPOT_TYPE__MARKETING_SPOT_IDENTIFIER = eINSTANCE.getMarketingSpotType_MarketingSpotIdentifier();
	
    EAttribute MARKETING_SPOT_TYPE__USAGE = eINSTANCE.getMarketingSpotType_Usage();
	
    EAttribute MARKETING_SPOT_TYPE__DESCRIPTION = eINSTANCE.getMarketingSpotType_Description();
	
    EAttribute MARKETING_SPOT_TYPE__LAST_UPDATE = eINSTANCE.getMarketingSpotType_LastUpdate();
	
    EAttribute MARKETING_SPOT_TYPE__LAST_UPDATED_BY = eINSTANCE.getMarketingSpotType_LastUpdatedBy();
	
    EAttribute MARKETING_SPOT_TYPE__SUPPORTED_TYPE = eINSTANCE.getMarketingSpotType_SupportedType();
	
    EReference MARKETING_SPOT_TYPE__MARKETING_SPOT_PAGE = eINSTANCE.getMarketingSpotType_MarketingSpotPage();
	
    EReference MARKETING_SPOT_TYPE__MARKETING_SPOT_ORDER = eINSTANCE.getMarketingSpotType_MarketingSpotOrder();
	
    EReference MARKETING_SPOT_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE.getMarketingSpotType_ActivityIdentifier();
	
    EAttribute MARKETING_SPOT_TYPE__SUPPORTS_MARKETING_CONTENT = eINSTANCE.getMarketingSpotType_SupportsMarketingContent();
	
    EAttribute MARKETING_SPOT_TYPE__SUPPORTS_CATALOG_GROUP = eINSTANCE.getMarketingSpotType_SupportsCatalogGroup();
	
    EAttribute MARKETING_SPOT_TYPE__SUPPORTS_CATALOG_ENTRY = eINSTANCE.getMarketingSpotType_SupportsCatalogEntry();
	
    EAttribute MARKETING_SPOT_TYPE__SUPPORTS_WIDGET = eINSTANCE.getMarketingSpotType_SupportsWidget();
	
    EReference MARKETING_SPOT_TYPE__DEFAULT_CONTENT = eINSTANCE.getMarketingSpotType_DefaultContent();
	
    EReference MARKETING_SPOT_TYPE__DEFAULT_MARKETING_SPOT_TITLE = eINSTANCE.getMarketingSpotType_DefaultMarketingSpotTitle();
	
    EAttribute MARKETING_SPOT_TYPE__UI_DISPLAYABLE = eINSTANCE.getMarketingSpotType_UIDisplayable();
	
    EAttribute MARKETING_SPOT_TYPE__MANAGING_TOOL = eINSTANCE.getMarketingSpotType_ManagingTool();
	
    EReference MARKETING_SPOT_TYPE__USER_DATA = eINSTANCE.getMarketingSpotType_UserData();
	
    EClass MARKETING_TRIGGER_FILTER_TYPE = eINSTANCE.getMarketingTriggerFilterType();
	
    EAttribute MARKETING_TRIGGER_FILTER_TYPE__BEHAVIOR_RULE_XML = eINSTANCE.getMarketingTriggerFilterType_BehaviorRuleXML();
	
    EReference MARKETING_TRIGGER_FILTER_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE.getMarketingTriggerFilterType_ActivityIdentifier();
	
    EReference MARKETING_TRIGGER_FILTER_TYPE__CAMAPIGN_ELEMENT_IDENTIFIER = eINSTANCE.getMarketingTriggerFilterType_CamapignElementIdentifier();
	
    EAttribute MARKETING_TRIGGER_FILTER_TYPE__CAMPAIGN_ELEMENT_FORMAT = eINSTANCE.getMarketingTriggerFilterType_CampaignElementFormat();
	
    EReference MARKETING_TRIGGER_FILTER_TYPE__USER_DATA = eINSTANCE.getMarketingTriggerFilterType_UserData();
	
    EClass MARKETING_TRIGGER_TYPE = eINSTANCE.getMarketingTriggerType();
	
    EAttribute MARKETING_TRIGGER_TYPE__TRIGGER_EVENT = eINSTANCE.getMarketingTriggerType_TriggerEvent();
	
    EReference MARKETING_TRIGGER_TYPE__TRIGGER_PARAMETER = eINSTANCE.getMarketingTriggerType_TriggerParameter();
	
    EReference MARKETING_TRIGGER_TYPE__USER_DATA = eINSTANCE.getMarketingTriggerType_UserData();
	
    EClass PROCESS_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getProcessActivityDataAreaType();
	
    EReference PROCESS_ACTIVITY_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessActivityDataAreaType_Process();
	
    EReference PROCESS_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getProcessActivityDataAreaType_Activity();
	
    EClass PROCESS_ACTIVITY_TYPE = eINSTANCE.getProcessActivityType();
	
    EReference PROCESS_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getProcessActivityType_DataArea();
	
    EClass PROCESS_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getProcessCampaignDataAreaType();
	
    EReference PROCESS_CAMPAIGN_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessCampaignDataAreaType_Process();
	
    EReference PROCESS_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getProcessCampaignDataAreaType_Campaign();
	
    EClass PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getProcessCampaignElementTemplateDataAreaType();
	
    EReference PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessCampaignElementTemplateDataAreaType_Process();
	
    EReference PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getProcessCampaignElementTemplateDataAreaType_CampaignElementTemplate();
	
    EClass PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getProcessCampaignElementTemplateType();
	
    EReference PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getProcessCampaignElementTemplateType_DataArea();
	
    EClass PROCESS_CAMPAIGN_TYPE = eINSTANCE.getProcessCampaignType();
	
    EReference PROCESS_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getProcessCampaignType_DataArea();
	
    EClass PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getProcessMarketingContentDataAreaType();
	
    EReference PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessMarketingContentDataAreaType_Process();
	
    EReference PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getProcessMarketingContentDataAreaType_MarketingContent();
	
    EClass PROCESS_MARKETING_CONTENT_TYPE = eINSTANCE.getProcessMarketingContentType();
	
    EReference PROCESS_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getProcessMarketingContentType_DataArea();
	
    EClass PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getProcessMarketingEmailTemplateDataAreaType();
	
    EReference PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessMarketingEmailTemplateDataAreaType_Process();
	
    EReference PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getProcessMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();
	
    EClass PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getProcessMarketingEmailTemplateType();
	
    EReference PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getProcessMarketingEmailTemplateType_DataArea();
	
    EClass PROCESS_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getProcessMarketingSpotDataAreaType();
	
    EReference PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessMarketingSpotDataAreaType_Process();
	
    EReference PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getProcessMarketingSpotDataAreaType_MarketingSpot();
	
    EClass PROCESS_MARKETING_SPOT_TYPE = eINSTANCE.getProcessMarketingSpotType();
	
    EReference PROCESS_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getProcessMarketingSpotType_DataArea();
	
    EClass PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE = eINSTANCE.getProcessMarketingTriggerDataAreaType();
	
    EReference PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessMarketingTriggerDataAreaType_Process();
	
    EReference PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__MARKETING_TRIGGER = eINSTANCE.getProcessMarketingTriggerDataAreaType_MarketingTrigger();
	
    EClass PROCESS_MARKETING_TRIGGER_TYPE = eINSTANCE.getProcessMarketingTriggerType();
	
    EReference PROCESS_MARKETING_TRIGGER_TYPE__DATA_AREA = eINSTANCE.getProcessMarketingTriggerType_DataArea();
	
    EClass RESPOND_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getRespondActivityDataAreaType();
	
    EReference RESPOND_ACTIVITY_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondActivityDataAreaType_Respond();
	
    EReference RESPOND_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getRespondActivityDataAreaType_Activity();
	
    EClass RESPOND_ACTIVITY_TYPE = eINSTANCE.getRespondActivityType();
	
    EReference RESPOND_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getRespondActivityType_DataArea();
	
    EClass RESPOND_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getRespondCampaignDataAreaType();
	
    EReference RESPOND_CAMPAIGN_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondCampaignDataAreaType_Respond();
		EReference RESPOND_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getRespondCampaignDataAreaType_Campaign();

		EClass RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getRespondCampaignElementTemplateDataAreaType();

		EReference RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondCampaignElementTemplateDataAreaType_Respond();

		EReference RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getRespondCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		EClass RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getRespondCampaignElementTemplateType();

		EReference RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getRespondCampaignElementTemplateType_DataArea();

		EClass RESPOND_CAMPAIGN_TYPE = eINSTANCE.getRespondCampaignType();

		EReference RESPOND_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getRespondCampaignType_DataArea();

		EClass RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getRespondMarketingContentDataAreaType();

		EReference RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondMarketingContentDataAreaType_Respond();

		EReference RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getRespondMarketingContentDataAreaType_MarketingContent();

		EClass RESPOND_MARKETING_CONTENT_TYPE = eINSTANCE.getRespondMarketingContentType();

		EReference RESPOND_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getRespondMarketingContentType_DataArea();

		EClass RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getRespondMarketingEmailTemplateDataAreaType();

		EReference RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondMarketingEmailTemplateDataAreaType_Respond();

		EReference RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getRespondMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

		EClass RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getRespondMarketingEmailTemplateType();

		EReference RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getRespondMarketingEmailTemplateType_DataArea();

		EClass RESPOND_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getRespondMarketingSpotDataAreaType();

		EReference RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondMarketingSpotDataAreaType_Respond();

		EReference RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getRespondMarketingSpotDataAreaType_MarketingSpot();

		EClass RESPOND_MARKETING_SPOT_TYPE = eINSTANCE.getRespondMarketingSpotType();

		EReference RESPOND_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getRespondMarketingSpotType_DataArea();

		EClass SHOW_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getShowActivityDataAreaType();

		EReference SHOW_ACTIVITY_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowActivityDataAreaType_Show();

		EReference SHOW_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getShowActivityDataAreaType_Activity();

		EClass SHOW_ACTIVITY_TYPE = eINSTANCE.getShowActivityType();

		EReference SHOW_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getShowActivityType_DataArea();

		EClass SHOW_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getShowCampaignDataAreaType();

		EReference SHOW_CAMPAIGN_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowCampaignDataAreaType_Show();

		EReference SHOW_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getShowCampaignDataAreaType_Campaign();

		EClass SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getShowCampaignElementTemplateDataAreaType();

		EReference SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowCampaignElementTemplateDataAreaType_Show();

		EReference SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getShowCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		EClass SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getShowCampaignElementTemplateType();

		EReference SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getShowCampaignElementTemplateType_DataArea();

		EClass SHOW_CAMPAIGN_TYPE = eINSTANCE.getShowCampaignType();

		EReference SHOW_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getShowCampaignType_DataArea();

		EClass SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE = eINSTANCE.getShowContentSpotDataDataAreaType();

		EReference SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowContentSpotDataDataAreaType_Show();

		EReference SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__CONTENT_SPOT_DATA = eINSTANCE.getShowContentSpotDataDataAreaType_ContentSpotData();

		EClass SHOW_CONTENT_SPOT_DATA_TYPE = eINSTANCE.getShowContentSpotDataType();

		EReference SHOW_CONTENT_SPOT_DATA_TYPE__DATA_AREA = eINSTANCE.getShowContentSpotDataType_DataArea();

		EClass SHOW_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getShowMarketingContentDataAreaType();

		EReference SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingContentDataAreaType_Show();

		EReference SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getShowMarketingContentDataAreaType_MarketingContent();

		EClass SHOW_MARKETING_CONTENT_TYPE = eINSTANCE.getShowMarketingContentType();

		EReference SHOW_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getShowMarketingContentType_DataArea();

		EClass SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getShowMarketingEmailTemplateDataAreaType();

		EReference SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingEmailTemplateDataAreaType_Show();

		EReference SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getShowMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

		EClass SHOW_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getShowMarketingEmailTemplateType();

		EReference SHOW_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getShowMarketingEmailTemplateType_DataArea();

		EClass SHOW_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getShowMarketingSpotDataAreaType();

		EReference SHOW_MARKETING_SPOT_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingSpotDataAreaType_Show();

		EReference SHOW_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getShowMarketingSpotDataAreaType_MarketingSpot();

		EClass SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE = eINSTANCE.getShowMarketingSpotDataDataAreaType();

		EReference SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingSpotDataDataAreaType_Show();

		EReference SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE__MARKETING_SPOT_DATA = eINSTANCE.getShowMarketingSpotDataDataAreaType_MarketingSpotData();

		EClass SHOW_MARKETING_SPOT_DATA_TYPE = eINSTANCE.getShowMarketingSpotDataType();

		EReference SHOW_MARKETING_SPOT_DATA_TYPE__DATA_AREA = eINSTANCE.getShowMarketingSpotDataType_DataArea();

		EClass SHOW_MARKETING_SPOT_TYPE = eINSTANCE.getShowMarketingSpotType();

		EReference SHOW_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getShowMarketingSpotType_DataArea();

		EClass SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE = eINSTANCE.getShowMarketingTriggerFilterDataAreaType();

		EReference SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingTriggerFilterDataAreaType_Show();

		EReference SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__MARKETING_TRIGGER_FILTER = eINSTANCE.getShowMarketingTriggerFilterDataAreaType_MarketingTriggerFilter();

		EClass SHOW_MARKETING_TRIGGER_FILTER_TYPE = eINSTANCE.getShowMarketingTriggerFilterType();

		EReference SHOW_MARKETING_TRIGGER_FILTER_TYPE__DATA_AREA = eINSTANCE.getShowMarketingTriggerFilterType_DataArea();

		EClass TEST_ELEMENT_STATISTICS_TYPE = eINSTANCE.getTestElementStatisticsType();

		EReference TEST_ELEMENT_STATISTICS_TYPE__TEST_ELEMENT = eINSTANCE.getTestElementStatisticsType_TestElement();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEWS = eINSTANCE.getTestElementStatisticsType_Views();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_ORDERS = eINSTANCE.getTestElementStatisticsType_ViewOrders();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_REVENUE = eINSTANCE.getTestElementStatisticsType_ViewRevenue();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICKS = eINSTANCE.getTestElementStatisticsType_Clicks();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_ORDERS = eINSTANCE.getTestElementStatisticsType_ClickOrders();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_REVENUE = eINSTANCE.getTestElementStatisticsType_ClickRevenue();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CURRENCY = eINSTANCE.getTestElementStatisticsType_Currency();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_CONVERSION_RATE = eINSTANCE.getTestElementStatisticsType_ViewConversionRate();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_AVERAGE_ORDER_AMOUNT = eINSTANCE.getTestElementStatisticsType_ViewAverageOrderAmount();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_CLICK_RATIO = eINSTANCE.getTestElementStatisticsType_ViewClickRatio();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_CONVERSION_RATE = eINSTANCE.getTestElementStatisticsType_ClickConversionRate();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_AVERAGE_ORDER_AMOUNT = eINSTANCE.getTestElementStatisticsType_ClickAverageOrderAmount();

		EReference TEST_ELEMENT_STATISTICS_TYPE__USER_DATA = eINSTANCE.getTestElementStatisticsType_UserData();

		EEnum ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE = eINSTANCE.getActivityExperimentFormatEnumerationType();

		EEnum ACTIVITY_FORMAT_ENUMERATION_TYPE = eINSTANCE.getActivityFormatEnumerationType();

		EEnum ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE = eINSTANCE.getActivityTemplateFormatEnumerationType();

		EEnum AREA_SHAPE_ENUMERATION_TYPE = eINSTANCE.getAreaShapeEnumerationType();

		EEnum CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE = eINSTANCE.getCampaignElementFormatEnumerationType();

		EEnum CLICK_ACTION_ENUMERATION_TYPE = eINSTANCE.getClickActionEnumerationType();

		EEnum INPUT_OPTION_ENUMERATION_TYPE = eINSTANCE.getInputOptionEnumerationType();

		EEnum MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE = eINSTANCE.getMarketingContentFormatEnumerationType();

		EEnum MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE = eINSTANCE.getMarketingEmailTemplateBodyEnumerationType();

		EEnum MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE = eINSTANCE.getMarketingEmailTemplateStatusEnumerationType();

		EEnum MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE = eINSTANCE.getMarketingSpotActivityDataEnumerationType();

		EEnum MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE = eINSTANCE.getMarketingSpotOrderFormatEnumerationType();

		EEnum MARKETING_SPOT_USAGE_ENUMERATION_TYPE = eINSTANCE.getMarketingSpotUsageEnumerationType();

		EEnum MARKETING_STATE_ENUMERATION_TYPE = eINSTANCE.getMarketingStateEnumerationType();

		EDataType ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getActivityExperimentFormatEnumerationTypeObject();

		EDataType ACTIVITY_EXPERIMENT_FORMAT_TYPE = eINSTANCE.getActivityExperimentFormatType();

		EDataType ACTIVITY_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getActivityFormatEnumerationTypeObject();

		EDataType ACTIVITY_FORMAT_TYPE = eINSTANCE.getActivityFormatType();

		EDataType ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getActivityTemplateFormatEnumerationTypeObject();

		EDataType ACTIVITY_TEMPLATE_FORMAT_TYPE = eINSTANCE.getActivityTemplateFormatType();

		EDataType AREA_SHAPE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getAreaShapeEnumerationTypeObject();

		EDataType CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getCampaignElementFormatEnumerationTypeObject();

		EDataType CAMPAIGN_ELEMENT_FORMAT_TYPE = eINSTANCE.getCampaignElementFormatType();

		EDataType CLICK_ACTION_ENUMERATION_TYPE_OBJECT = eINSTANCE.getClickActionEnumerationTypeObject();

		EDataType INPUT_OPTION_ENUMERATION_TYPE_OBJECT = eINSTANCE.getInputOptionEnumerationTypeObject();

		EDataType MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingContentFormatEnumerationTypeObject();

		EDataType MARKETING_CONTENT_FORMATS_TYPE = eINSTANCE.getMarketingContentFormatsType();

		EDataType MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingEmailTemplateBodyEnumerationTypeObject();

		EDataType MARKETING_EMAIL_TEMPLATE_BODY_TYPE = eINSTANCE.getMarketingEmailTemplateBodyType();

		EDataType MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingEmailTemplateStatusEnumerationTypeObject();

		EDataType MARKETING_EMAIL_TEMPLATE_STATUS_TYPE = eINSTANCE.getMarketingEmailTemplateStatusType();

		EDataType MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingSpotActivityDataEnumerationTypeObject();

		EDataType MARKETING_SPOT_ACTIVITY_DATA_FORMAT_TYPE = eINSTANCE.getMarketingSpotActivityDataFormatType();

		EDataType MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingSpotOrderFormatEnumerationTypeObject();

		EDataType MARKETING_SPOT_ORDER_FORMAT_TYPE = eINSTANCE.getMarketingSpotOrderFormatType();

		EDataType MARKETING_SPOT_USAGE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingSpotUsageEnumerationTypeObject();

		EDataType MARKETING_SPOT_USAGE_TYPE = eINSTANCE.getMarketingSpotUsageType();

		EDataType MARKETING_STATE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingStateEnumerationTypeObject();

		EDataType MARKETING_STATE_TYPE = eINSTANCE.getMarketingStateType();




	


	}

	/**
	 * Returns the meta-object for data type '<em>Activity Experiment Format Type</em>'.
	 * @return the meta-object for data type '<em>Activity Experiment Format Type</em>'.
	 */
	EDataType getActivityExperimentFormatType();

	/**
	 * Returns the meta-object for data type '<em>Activity Format Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Activity Format Enumeration Type Object</em>'.
	 */
	EDataType getActivityFormatEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Activity Format Type</em>'.
	 * @return the meta-object for data type '<em>Activity Format Type</em>'.
	 */
	EDataType getActivityFormatType();

	/**
	 * Returns the meta-object for data type '<em>Activity Template Format Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Activity Template Format Enumeration Type Object</em>'.
	 */
	EDataType getActivityTemplateFormatEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Activity Template Format Type</em>'.
	 * @return the meta-object for data type '<em>Activity Template Format Type</em>'.
	 */
	EDataType getActivityTemplateFormatType();

	/**
	 * Returns the meta-object for data type '<em>Area Shape Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Area Shape Enumeration Type Object</em>'.
	 */
	EDataType getAreaShapeEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Campaign Element Format Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Campaign Element Format Enumeration Type Object</em>'.
	 */
	EDataType getCampaignElementFormatEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Campaign Element Format Type</em>'.
	 * @return the meta-object for data type '<em>Campaign Element Format Type</em>'.
	 */
	EDataType getCampaignElementFormatType();

	/**
	 * Returns the meta-object for data type '<em>Click Action Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Click Action Enumeration Type Object</em>'.
	 */
	EDataType getClickActionEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Input Option Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Input Option Enumeration Type Object</em>'.
	 */
	EDataType getInputOptionEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Content Format Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing Content Format Enumeration Type Object</em>'.
	 */
	EDataType getMarketingContentFormatEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Content Formats Type</em>'.
	 * @return the meta-object for data type '<em>Marketing Content Formats Type</em>'.
	 */
	EDataType getMarketingContentFormatsType();

	/**
	 * Returns the meta-object for data type '<em>Marketing Email Template Body Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing Email Template Body Enumeration Type Object</em>'.
	 */
	EDataType getMarketingEmailTemplateBodyEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Email Template Body Type</em>'.
	 * @return the meta-object for data type '<em>Marketing Email Template Body Type</em>'.
	 */
	EDataType getMarketingEmailTemplateBodyType();

	/**
	 * Returns the meta-object for data type '<em>Marketing Email Template Status Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing Email Template Status Enumeration Type Object</em>'.
	 */
	EDataType getMarketingEmailTemplateStatusEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Email Template Status Type</em>'.
	 * @return the meta-object for data type '<em>Marketing Email Template Status Type</em>'.
	 */
	EDataType getMarketingEmailTemplateStatusType();

	/**
	 * Returns the meta-object for data type '<em>Marketing Spot Activity Data Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing Spot Activity Data Enumeration Type Object</em>'.
	 */
	EDataType getMarketingSpotActivityDataEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Spot Activity Data Format Type</em>'.
	 * @return the meta-object for data type '<em>Marketing Spot Activity Data Format Type</em>'.
	 */
	EDataType getMarketingSpotActivityDataFormatType();

	/**
	 * Returns the meta-object for data type '<em>Marketing Spot Order Format Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing Spot Order Format Enumeration Type Object</em>'.
	 */
	EDataType getMarketingSpotOrderFormatEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Spot Order Format Type</em>'.
	 * @return the meta-object for data type '<em>Marketing Spot Order Format Type</em>'.
	 */
	EDataType getMarketingSpotOrderFormatType();

	/**
	 * Returns the meta-object for data type '<em>Marketing Spot Usage Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing Spot Usage Enumeration Type Object</em>'.
	 */
	EDataType getMarketingSpotUsageEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Spot Usage Type</em>'.
	 * @return the meta-object for data type '<em>Marketing Spot Usage Type</em>'.
	 */
	EDataType getMarketingSpotUsageType();

	/**
	 * Returns the meta-object for data type '<em>Marketing State Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing State Enumeration Type Object</em>'.
	 */
	EDataType getMarketingStateEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing State Type</em>'.
	 * @return the meta-object for data type '<em>Marketing State Type</em>'.
	 */
	EDataType getMarketingStateType();

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 */
	MarketingFactory getMarketingFactory();
	// Feature indices, ordered by class number
	int GET_MARKETING_EMAIL_TEMPLATE_TYPE__APPLICATION_AREA = 0;
	int GET_MARKETING_EMAIL_TEMPLATE_TYPE__LANGUAGE_CODE = 1;
	int GET_MARKETING_EMAIL_TEMPLATE_TYPE__RELEASE_ID = 2;
	int GET_MARKETING_EMAIL_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_MARKETING_EMAIL_TEMPLATE_TYPE__VERSION_ID = 4;
	int GET_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = 5;
	int GET_MARKETING_EMAIL_TEMPLATE_TYPE_FEATURE_COUNT = 6;

	int GET_MARKETING_SPOT_DATA_AREA_TYPE__GET = 0;
	int GET_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = 1;
	int GET_MARKETING_SPOT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE__GET = 0;
	int GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE__MARKETING_SPOT_DATA = 1;
	int GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int GET_MARKETING_SPOT_DATA_TYPE__APPLICATION_AREA = 0;
	int GET_MARKETING_SPOT_DATA_TYPE__LANGUAGE_CODE = 1;
	int GET_MARKETING_SPOT_DATA_TYPE__RELEASE_ID = 2;
	int GET_MARKETING_SPOT_DATA_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_MARKETING_SPOT_DATA_TYPE__VERSION_ID = 4;
	int GET_MARKETING_SPOT_DATA_TYPE__DATA_AREA = 5;
	int GET_MARKETING_SPOT_DATA_TYPE_FEATURE_COUNT = 6;

	int GET_MARKETING_SPOT_TYPE__APPLICATION_AREA = 0;
	int GET_MARKETING_SPOT_TYPE__LANGUAGE_CODE = 1;
	int GET_MARKETING_SPOT_TYPE__RELEASE_ID = 2;
	int GET_MARKETING_SPOT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_MARKETING_SPOT_TYPE__VERSION_ID = 4;
	int GET_MARKETING_SPOT_TYPE__DATA_AREA = 5;
	int GET_MARKETING_SPOT_TYPE_FEATURE_COUNT = 6;

	int GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__GET = 0;
	int GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__MARKETING_TRIGGER_FILTER = 1;
	int GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int GET_MARKETING_TRIGGER_FILTER_TYPE__APPLICATION_AREA = 0;
	int GET_MARKETING_TRIGGER_FILTER_TYPE__LANGUAGE_CODE = 1;
	int GET_MARKETING_TRIGGER_FILTER_TYPE__RELEASE_ID = 2;
	int GET_MARKETING_TRIGGER_FILTER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_MARKETING_TRIGGER_FILTER_TYPE__VERSION_ID = 4;
	int GET_MARKETING_TRIGGER_FILTER_TYPE__DATA_AREA = 5;
	int GET_MARKETING_TRIGGER_FILTER_TYPE_FEATURE_COUNT = 6;

	int MARKETING_CONTENT_DESCRIPTION_TYPE__LOCATION = 0;
	int MARKETING_CONTENT_DESCRIPTION_TYPE__MARKETING_TEXT = 1;
	int MARKETING_CONTENT_DESCRIPTION_TYPE__USER_DATA = 2;
	int MARKETING_CONTENT_DESCRIPTION_TYPE__LANGUAGE = 3;
	int MARKETING_CONTENT_DESCRIPTION_TYPE_FEATURE_COUNT = 4;

	int MARKETING_CONTENT_FORMAT_TYPE__UNIQUE_ID = 0;
	int MARKETING_CONTENT_FORMAT_TYPE__NAME = 1;
	int MARKETING_CONTENT_FORMAT_TYPE_FEATURE_COUNT = 2;

	int MARKETING_CONTENT_TYPE__MARKETING_CONTENT_IDENTIFIER = 0;
	int MARKETING_CONTENT_TYPE__MARKETING_CONTENT_DESCRIPTION = 1;
	int MARKETING_CONTENT_TYPE__MARKETING_CONTENT_FORMAT = 2;
	int MARKETING_CONTENT_TYPE__URL = 5;
	int MARKETING_CONTENT_TYPE__MIME_TYPE = 7;
	int MARKETING_CONTENT_TYPE__ATTACHMENT = 8;
	int MARKETING_CONTENT_TYPE__MARKETING_SPOT_BEHAVIOR = 9;
	int MARKETING_CONTENT_TYPE__USER_DATA = 13;
	int MARKETING_CONTENT_TYPE_FEATURE_COUNT = 14;

	int MARKETING_EMAIL_CONTENT_TYPE__LAST_MODIFICATION = 0;
	int MARKETING_EMAIL_CONTENT_TYPE__RECORD_EMAIL_OPEN_RATE = 1;
	int MARKETING_EMAIL_CONTENT_TYPE__SUBJECT = 2;
	int MARKETING_EMAIL_CONTENT_TYPE__BODY = 3;
	int MARKETING_EMAIL_CONTENT_TYPE__USER_DATA = 4;
	int MARKETING_EMAIL_CONTENT_TYPE_FEATURE_COUNT = 5;

	int MARKETING_EMAIL_STATISTICS_TYPE__OPEN = 0;
	int MARKETING_EMAIL_STATISTICS_TYPE__CLICKED = 1;
	int MARKETING_EMAIL_STATISTICS_TYPE__BOUNCED = 2;
	int MARKETING_EMAIL_STATISTICS_TYPE__TOTAL_RECIPIENTS = 3;
	int MARKETING_EMAIL_STATISTICS_TYPE__SENT = 4;
	int MARKETING_EMAIL_STATISTICS_TYPE__RECEIVED = 5;
	int MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_RECEIVED = 6;
	int MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_OPENED = 7;
	int MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_CLICKED = 8;
	int MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_CLICKED_OVER_OPENED = 9;
	int MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_BOUNCED = 10;
	int MARKETING_EMAIL_STATISTICS_TYPE__USER_DATA = 11;
	int MARKETING_EMAIL_STATISTICS_TYPE_FEATURE_COUNT = 12;

	int MARKETING_EMAIL_TEMPLATE_TYPE__MARKETING_EMAIL_TEMPLATE_IDENTIFIER = 0;
	int MARKETING_EMAIL_TEMPLATE_TYPE__JSP_PATH = 1;
	int MARKETING_EMAIL_TEMPLATE_TYPE__PROPERTY_FILE = 2;
	int MARKETING_EMAIL_TEMPLATE_TYPE__DESCRIPTION = 3;
	int MARKETING_EMAIL_TEMPLATE_TYPE__STATUS = 4;
	int MARKETING_EMAIL_TEMPLATE_TYPE__BODY_TYPE = 5;
	int MARKETING_EMAIL_TEMPLATE_TYPE__MARKETING_EMAIL_CONTENT = 6;
	int MARKETING_EMAIL_TEMPLATE_TYPE__USER_DATA = 7;
	int MARKETING_EMAIL_TEMPLATE_TYPE_FEATURE_COUNT = 8;

	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__NAME = 0;
	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__DATA_TYPE = 1;
	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__UNIQUE_ID = 2;
	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__ACTIVITY_IDENTIFIER = 3;
	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__CAMPAIGN_NAME = 4;
	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__ACTIVITY_FORMAT = 5;
	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__ACTIVITY_PRIORITY = 6;
	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__EXPERIMENT_RESULT = 7;
	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__PROPERTIES = 8;
	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__USER_DATA = 9;
	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__CATALOG_ENTRY = 10;
	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE_FEATURE_COUNT = 11;

	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__NAME = 0;
	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__DATA_TYPE = 1;
	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__UNIQUE_ID = 2;
	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__ACTIVITY_IDENTIFIER = 3;
	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__CAMPAIGN_NAME = 4;
	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__ACTIVITY_FORMAT = 5;
	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__ACTIVITY_PRIORITY = 6;
	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__EXPERIMENT_RESULT = 7;
	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__PROPERTIES = 8;
	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__USER_DATA = 9;
	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__CATALOG_GROUP = 10;
	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE_FEATURE_COUNT = 11;

	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__NAME = 0;
	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__DATA_TYPE = 1;
	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__UNIQUE_ID = 2;
	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__ACTIVITY_IDENTIFIER = 3;
	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__CAMPAIGN_NAME = 4;
	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__ACTIVITY_FORMAT = 5;
	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__ACTIVITY_PRIORITY = 6;
	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__EXPERIMENT_RESULT = 7;
	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__PROPERTIES = 8;
	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__USER_DATA = 9;
	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__MARKETING_CONTENT = 10;
	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE_FEATURE_COUNT = 11;

	int MARKETING_SPOT_DATA_TYPE__MARKETING_SPOT_IDENTIFIER = 0;
	int MARKETING_SPOT_DATA_TYPE__BASE_MARKETING_SPOT_ACTIVITY_DATA_GROUP = 1;
	int MARKETING_SPOT_DATA_TYPE__BASE_MARKETING_SPOT_ACTIVITY_DATA = 2;
	int MARKETING_SPOT_DATA_TYPE__PREVIEW_REPORT = 3;
	int MARKETING_SPOT_DATA_TYPE__FILTERED_RESULT = 4;
	int MARKETING_SPOT_DATA_TYPE__USER_DATA = 9;
	int MARKETING_SPOT_DATA_TYPE_FEATURE_COUNT = 10;

	int MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE__MARKETING_SPOT_ACTIVITY_DATA_FORMAT = 0;
	int MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE__MARKETING_SPOT_ORDER_FORMAT = 1;
	int MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	int MARKETING_SPOT_ORDER_IDENTIFIER_TYPE__UNIQUE_ID = 0;
	int MARKETING_SPOT_ORDER_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;
	int MARKETING_SPOT_ORDER_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	int MARKETING_SPOT_ORDER_TYPE__MARKETING_SPOT_ORDER_IDENTIFIER = 0;
	int MARKETING_SPOT_ORDER_TYPE__MARKETING_SPOT_ORDER_INTERFACE_NAME = 1;
	int MARKETING_SPOT_ORDER_TYPE__USER_DATA = 2;
	int MARKETING_SPOT_ORDER_TYPE_FEATURE_COUNT = 3;

	int MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER__NAME = 0;
	int MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER__STORE_IDENTIFIER = 1;
	int MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER_FEATURE_COUNT = 2;

	int MARKETING_SPOT_PAGE_IDENTIFIER_TYPE__UNIQUE_ID = 0;
	int MARKETING_SPOT_PAGE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;
	int MARKETING_SPOT_PAGE_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	int MARKETING_SPOT_PAGE_TYPE__MARKETING_SPOT_PAGE_IDENTIFIER = 0;
	int MARKETING_SPOT_PAGE_TYPE__DESCRIPTION = 1;
	int MARKETING_SPOT_PAGE_TYPE__PATH = 2;
	int MARKETING_SPOT_PAGE_TYPE__USER_DATA = 3;
	int MARKETING_SPOT_PAGE_TYPE_FEATURE_COUNT = 4;

	int MARKETING_SPOT_STATISTICS_TYPE__MARKETING_SPOT_IDENTIFIER = 0;
	int MARKETING_SPOT_STATISTICS_TYPE__VIEWS = 1;
	int MARKETING_SPOT_STATISTICS_TYPE__CLICKS = 2;
	int MARKETING_SPOT_STATISTICS_TYPE__CLICK_RATIO = 3;
	int MARKETING_SPOT_STATISTICS_TYPE__USER_DATA = 4;
	int MARKETING_SPOT_STATISTICS_TYPE_FEATURE_COUNT = 5;

	int MARKETING_SPOT_TYPE__MARKETING_SPOT_IDENTIFIER = 0;
	int MARKETING_SPOT_TYPE__USAGE = 1;
	int MARKETING_SPOT_TYPE__DESCRIPTION = 2;
	int MARKETING_SPOT_TYPE__LAST_UPDATE = 3;
	int MARKETING_SPOT_TYPE__LAST_UPDATED_BY = 4;
	int MARKETING_SPOT_TYPE__SUPPORTED_TYPE = 5;
	int MARKETING_SPOT_TYPE__MARKETING_SPOT_PAGE = 6;
	int MARKETING_SPOT_TYPE__MARKETING_SPOT_ORDER = 7;
	int MARKETING_SPOT_TYPE__ACTIVITY_IDENTIFIER = 8;
	int MARKETING_SPOT_TYPE__SUPPORTS_MARKETING_CONTENT = 9;
	int MARKETING_SPOT_TYPE__SUPPORTS_CATALOG_GROUP = 10;
	int MARKETING_SPOT_TYPE__SUPPORTS_CATALOG_ENTRY = 11;
	int MARKETING_SPOT_TYPE__SUPPORTS_WIDGET = 12;
	int MARKETING_SPOT_TYPE__DEFAULT_CONTENT = 13;
	int MARKETING_SPOT_TYPE__USER_DATA = 17;
	int MARKETING_SPOT_TYPE_FEATURE_COUNT = 18;

	int MARKETING_TRIGGER_FILTER_TYPE__BEHAVIOR_RULE_XML = 0;
	int MARKETING_TRIGGER_FILTER_TYPE__ACTIVITY_IDENTIFIER = 1;
	int MARKETING_TRIGGER_FILTER_TYPE__CAMAPIGN_ELEMENT_IDENTIFIER = 2;
	int MARKETING_TRIGGER_FILTER_TYPE__CAMPAIGN_ELEMENT_FORMAT = 3;
	int MARKETING_TRIGGER_FILTER_TYPE__USER_DATA = 4;
	int MARKETING_TRIGGER_FILTER_TYPE_FEATURE_COUNT = 5;

	int MARKETING_TRIGGER_TYPE__TRIGGER_EVENT = 0;

	// Class indices
	int GET_MARKETING_EMAIL_TEMPLATE_TYPE = 55;
	int GET_MARKETING_SPOT_DATA_AREA_TYPE = 56;
	int GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE = 57;
	int GET_MARKETING_SPOT_DATA_TYPE = 58;
	int GET_MARKETING_SPOT_TYPE = 59;
	int GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE = 60;
	int GET_MARKETING_TRIGGER_FILTER_TYPE = 61;
	int MARKETING_CONTENT_DESCRIPTION_TYPE = 62;
	int MARKETING_CONTENT_FORMAT_TYPE = 63;
	int MARKETING_CONTENT_TYPE = 65;
	int MARKETING_EMAIL_CONTENT_TYPE = 66;
	int MARKETING_EMAIL_STATISTICS_TYPE = 67;
	int MARKETING_EMAIL_TEMPLATE_TYPE = 68;
	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE = 69;
	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE = 70;
	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE = 71;
	int MARKETING_SPOT_DATA_TYPE = 72;
	int MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE = 73;
	int MARKETING_SPOT_ORDER_IDENTIFIER_TYPE = 74;
	int MARKETING_SPOT_ORDER_TYPE = 75;
	int MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER = 76;
	int MARKETING_SPOT_PAGE_IDENTIFIER_TYPE = 77;
	int MARKETING_SPOT_PAGE_TYPE = 78;
	int MARKETING_SPOT_STATISTICS_TYPE = 79;
	int MARKETING_SPOT_TYPE = 80;
	int MARKETING_TRIGGER_FILTER_TYPE = 81;
	int MARKETING_TRIGGER_TYPE = 82;

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getClickRevenue <em>Click Revenue</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Click Revenue</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getClickRevenue()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_ClickRevenue();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getCurrency <em>Currency</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Currency</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getCurrency()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_Currency();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getViewConversionRate <em>View Conversion Rate</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>View Conversion Rate</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getViewConversionRate()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_ViewConversionRate();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getViewAverageOrderAmount <em>View Average Order Amount</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>View Average Order Amount</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getViewAverageOrderAmount()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_ViewAverageOrderAmount();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getViewClickRatio <em>View Click Ratio</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>View Click Ratio</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getViewClickRatio()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_ViewClickRatio();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getClickConversionRate <em>Click Conversion Rate</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Click Conversion Rate</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getClickConversionRate()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_ClickConversionRate();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getClickAverageOrderAmount <em>Click Average Order Amount</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Click Average Order Amount</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getClickAverageOrderAmount()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_ClickAverageOrderAmount();

	/**
	 * Returns the meta object for the reference '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getUserData()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EReference getTestElementStatisticsType_UserData();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityExperimentFormatEnumerationType <em>Activity Experiment Format Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Activity Experiment Format Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityExperimentFormatEnumerationType
	 * @generated
	 */
	EEnum getActivityExperimentFormatEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityFormatEnumerationType <em>Activity Format Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Activity Format Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityFormatEnumerationType
	 * @generated
	 */
	EEnum getActivityFormatEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityTemplateFormatEnumerationType <em>Activity Template Format Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Activity Template Format Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityTemplateFormatEnumerationType
	 * @generated
	 */
	EEnum getActivityTemplateFormatEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementFormatEnumerationType <em>Campaign Element Format Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Campaign Element Format Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementFormatEnumerationType
	 * @generated
	 */
	EEnum getCampaignElementFormatEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatEnumerationType <em>Marketing Content Format Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Marketing Content Format Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatEnumerationType
	 * @generated
	 */
	EEnum getMarketingContentFormatEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateBodyEnumerationType <em>Marketing Email Template Body Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Marketing Email Template Body Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateBodyEnumerationType
	 * @generated
	 */
	EEnum getMarketingEmailTemplateBodyEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateStatusEnumerationType <em>Marketing Email Template Status Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Marketing Email Template Status Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateStatusEnumerationType
	 * @generated
	 */
	EEnum getMarketingEmailTemplateStatusEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityDataEnumerationType <em>Marketing Spot Activity Data Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Marketing Spot Activity Data Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityDataEnumerationType
	 * @generated
	 */
	EEnum getMarketingSpotActivityDataEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderFormatEnumerationType <em>Marketing Spot Order Format Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Marketing Spot Order Format Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderFormatEnumerationType
	 * @generated
	 */
	EEnum getMarketingSpotOrderFormatEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotUsageEnumerationType <em>Marketing Spot Usage Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Marketing Spot Usage Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotUsageEnumerationType
	 * @generated
	 */
	EEnum getMarketingSpotUsageEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingStateEnumerationType <em>State Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>State Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingStateEnumerationType
	 * @generated
	 */
	EEnum getMarketingStateEnumerationType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityExperimentFormatEnumerationType <em>Activity Experiment Format Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Activity Experiment Format Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityExperimentFormatEnumerationType
	 * @generated
	 */
	EDataType getActivityExperimentFormatEnumerationTypeObject();
	
	// MarketingContentImageMap
	static final int MARKETING_CONTENT_IMAGE_MAP_TYPE = 64;
		static final int MARKETING_CONTENT_IMAGE_MAP_TYPE__NAME = 0;
		static final int MARKETING_CONTENT_IMAGE_MAP_TYPE__AREA = 1;
		static final int MARKETING_CONTENT_IMAGE_MAP_TYPE__SOURCE = 2;
		static final int MARKETING_CONTENT_IMAGE_MAP_TYPE__USER_DATA = 3;
		static final int MARKETING_CONTENT_IMAGE_MAP_TYPE__LANGUAGE = 4;
		static final int MARKETING_CONTENT_IMAGE_MAP_TYPE_FEATURE_COUNT = 5;
		static final int MARKETING_CONTENT_TYPE__CLICK_ACTION = 3;
		static final int MARKETING_CONTENT_TYPE__INPUT_OPTION = 4;
		static final int MARKETING_CONTENT_TYPE__MARKETING_CONTENT_IMAGE_MAP = 6;
		static final int MARKETING_SPOT_DATA_TYPE__MARKETING_SPOT_DATA_TITLE = 5;
		static final int MARKETING_SPOT_TYPE__DEFAULT_MARKETING_SPOT_TITLE = 14;
		static final int MARKETING_TRIGGER_TYPE__TRIGGER_PARAMETER = 1;
		static final int MARKETING_TRIGGER_TYPE__USER_DATA = 2;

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

	EEnum getAreaShapeEnumerationType();

	EEnum getClickActionEnumerationType();

	EEnum getInputOptionEnumerationType();

	EClass getAcknowledgeActivityDataAreaType();

	EReference getAcknowledgeActivityDataAreaType_Acknowledge();

	EReference getAcknowledgeActivityDataAreaType_Activity();

	EClass getAcknowledgeActivityType();

	EReference getAcknowledgeActivityType_DataArea();

	EClass getAcknowledgeCampaignDataAreaType();

	EReference getAcknowledgeCampaignDataAreaType_Acknowledge();

	EReference getAcknowledgeCampaignDataAreaType_Campaign();

	EClass getAcknowledgeCampaignElementTemplateDataAreaType();

	EReference getAcknowledgeCampaignElementTemplateDataAreaType_Acknowledge();

	EReference getAcknowledgeCampaignElementTemplateDataAreaType_CampaignElementTemplate();

	EClass getAcknowledgeCampaignElementTemplateType();

	EReference getAcknowledgeCampaignElementTemplateType_DataArea();

	EClass getAcknowledgeCampaignType();

	EReference getAcknowledgeCampaignType_DataArea();

	EClass getAcknowledgeMarketingContentDataAreaType();

	EReference getAcknowledgeMarketingContentDataAreaType_Acknowledge();

	EReference getAcknowledgeMarketingContentDataAreaType_MarketingContent();

	EClass getAcknowledgeMarketingContentType();

	EReference getAcknowledgeMarketingContentType_DataArea();

	EClass getAcknowledgeMarketingEmailTemplateDataAreaType();

	EReference getAcknowledgeMarketingEmailTemplateDataAreaType_Acknowledge();

	EReference getAcknowledgeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

	EClass getAcknowledgeMarketingEmailTemplateType();

	EReference getAcknowledgeMarketingEmailTemplateType_DataArea();

	EClass getAcknowledgeMarketingSpotDataAreaType();

	EReference getAcknowledgeMarketingSpotDataAreaType_Acknowledge();

	EReference getAcknowledgeMarketingSpotDataAreaType_MarketingSpot();

	EClass getAcknowledgeMarketingSpotType();

	EReference getAcknowledgeMarketingSpotType_DataArea();

	EClass getAcknowledgeMarketingTriggerDataAreaType();

	EReference getAcknowledgeMarketingTriggerDataAreaType_Acknowledge();

	EReference getAcknowledgeMarketingTriggerDataAreaType_MarketingTrigger();

	EClass getAcknowledgeMarketingTriggerType();

	EReference getAcknowledgeMarketingTriggerType_DataArea();

	EClass getActivityType();

	EReference getActivityType_ActivityIdentifier();

	EReference getActivityType_CampaignElement();

	EAttribute getActivityType_Version();

	EAttribute getActivityType_PublishedVersion();

	EAttribute getActivityType_State();

	EAttribute getActivityType_StartDate();

	EAttribute getActivityType_EndDate();

	EAttribute getActivityType_Priority();

	EAttribute getActivityType_Repeatable();

	EAttribute getActivityType_Format();

	EAttribute getActivityType_TemplateFormat();

	EAttribute getActivityType_ExperimentFormat();

	EAttribute getActivityType_Created();

	EAttribute getActivityType_LastUpdate();

	EAttribute getActivityType_LastUpdatedBy();

	EAttribute getActivityType_Description();

	EReference getActivityType_CampaignIdentifier();

	EAttribute getActivityType_RuntimeXMLDefinition();

	EReference getActivityType_MarketingSpotStatistics();

	EReference getActivityType_MarketingEMailStatistics();

	EAttribute getActivityType_ActivitySequence();

	EReference getActivityType_FamilyIdentifier();

	EAttribute getActivityType_MarketingSpotBehavior();

	EAttribute getActivityType_UIDisplayable();

	EAttribute getActivityType_ManagingTool();

	EReference getActivityType_UserData();

	EClass getAreaType();

	EAttribute getAreaType_UniqueID();

	EAttribute getAreaType_Shape();

	EAttribute getAreaType_Coordinates();

	EAttribute getAreaType_Url();

	EAttribute getAreaType_Target();

	EAttribute getAreaType_Title();

	EAttribute getAreaType_AlternateText();

	EReference getAreaType_UserData();

	EAttribute getAreaType_DisplaySequence();

	EClass getBaseMarketingSpotActivityDataType();

	EAttribute getBaseMarketingSpotActivityDataType_Name();

	EAttribute getBaseMarketingSpotActivityDataType_DataType();

	EAttribute getBaseMarketingSpotActivityDataType_UniqueID();

	EReference getBaseMarketingSpotActivityDataType_ActivityIdentifier();

	EAttribute getBaseMarketingSpotActivityDataType_CampaignName();

	EAttribute getBaseMarketingSpotActivityDataType_ActivityFormat();

	EAttribute getBaseMarketingSpotActivityDataType_ActivityPriority();

	EReference getBaseMarketingSpotActivityDataType_ExperimentResult();

	EReference getBaseMarketingSpotActivityDataType_Properties();

	EReference getBaseMarketingSpotActivityDataType_UserData();

	EClass getCampaignElementIdentifierType();

	EAttribute getCampaignElementIdentifierType_UniqueID();

	EAttribute getCampaignElementIdentifierType_Name();

	EClass getCampaignElementTemplateExternalIdentifierType();

	EAttribute getCampaignElementTemplateExternalIdentifierType_Name();

	EAttribute getCampaignElementTemplateExternalIdentifierType_CampaignElementFormat();

	EReference getCampaignElementTemplateExternalIdentifierType_StoreIdentifier();

	EClass getCampaignElementTemplateIdentifierType();

	EAttribute getCampaignElementTemplateIdentifierType_UniqueID();

	EReference getCampaignElementTemplateIdentifierType_ExternalIdentifier();

	EClass getCampaignElementTemplateType();

	EReference getCampaignElementTemplateType_CampaignElementTemplateIdentifier();

	EAttribute getCampaignElementTemplateType_Description();

	EAttribute getCampaignElementTemplateType_DisplayXML();

	EAttribute getCampaignElementTemplateType_ImplementationXML();

	EAttribute getCampaignElementTemplateType_BehaviorRuleXML();

	EAttribute getCampaignElementTemplateType_RelatedCampaignElementXML();

	EReference getCampaignElementTemplateType_UserData();

	EClass getCampaignElementType();

	EReference getCampaignElementType_CampaignElementIdentifier();

	EReference getCampaignElementType_CampaignElementTemplateIdentifier();

	EReference getCampaignElementType_CampaignElementVariable();

	EReference getCampaignElementType_RelatedCampaignElementIdentifier();

	EAttribute getCampaignElementType_Priority();

	EAttribute getCampaignElementType_ElementSequence();

	EReference getCampaignElementType_ParentElementIdentifier();

	EAttribute getCampaignElementType_Count();

	EReference getCampaignElementType_ExperimentStatistics();

	EReference getCampaignElementType_UserData();

	EClass getCampaignElementVariableType();

	EAttribute getCampaignElementVariableType_Name();

	EAttribute getCampaignElementVariableType_Value();

	EAttribute getCampaignElementVariableType_SequenceOrder();

	EAttribute getCampaignElementVariableType_Properties();

	EAttribute getCampaignElementVariableType_TriggerMatch();

	EReference getCampaignElementVariableType_UserData();

	EClass getCampaignType();

	EReference getCampaignType_CampaignIdentifier();

	EReference getCampaignType_ActivityIdentifier();

	EAttribute getCampaignType_State();

	EAttribute getCampaignType_Format();

	EAttribute getCampaignType_Description();

	EAttribute getCampaignType_Season();

	EAttribute getCampaignType_StartDate();

	EAttribute getCampaignType_EndDate();

	EAttribute getCampaignType_Created();

	EAttribute getCampaignType_LastUpdate();

	EAttribute getCampaignType_LastUpdatedBy();

	EAttribute getCampaignType_Owner();

	EAttribute getCampaignType_Objective();

	EReference getCampaignType_UserData();

	EClass getChangeActivityDataAreaType();

	EReference getChangeActivityDataAreaType_Change();

	EReference getChangeActivityDataAreaType_Activity();

	EClass getChangeActivityType();

	EReference getChangeActivityType_DataArea();

	EClass getChangeCampaignDataAreaType();

	EReference getChangeCampaignDataAreaType_Change();

	EReference getChangeCampaignDataAreaType_Campaign();

	EClass getChangeCampaignElementTemplateDataAreaType();

	EReference getChangeCampaignElementTemplateDataAreaType_Change();

	EReference getChangeCampaignElementTemplateDataAreaType_CampaignElementTemplate();

	EClass getChangeCampaignElementTemplateType();

	EReference getChangeCampaignElementTemplateType_DataArea();

	EClass getChangeCampaignType();

	EReference getChangeCampaignType_DataArea();

	EClass getChangeMarketingContentDataAreaType();

	EReference getChangeMarketingContentDataAreaType_Change();

	EReference getChangeMarketingContentDataAreaType_MarketingContent();

	EClass getChangeMarketingContentType();

	EReference getChangeMarketingContentType_DataArea();

	EClass getChangeMarketingEmailTemplateDataAreaType();

	EReference getChangeMarketingEmailTemplateDataAreaType_Change();

	EReference getChangeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

	EClass getChangeMarketingEmailTemplateType();

	EReference getChangeMarketingEmailTemplateType_DataArea();

	EClass getChangeMarketingSpotDataAreaType();

	EReference getChangeMarketingSpotDataAreaType_Change();

	EReference getChangeMarketingSpotDataAreaType_MarketingSpot();

	EClass getChangeMarketingSpotType();

	EReference getChangeMarketingSpotType_DataArea();

	EClass getContentSpotDataType();

	EReference getContentSpotDataType_MarketingContent();

	EReference getContentSpotDataType_ContentSpotIdentifier();

	EReference getContentSpotDataType_UserData();

	EClass getDefaultContentDisplaySequenceType();

	EAttribute getDefaultContentDisplaySequenceType_UniqueID();

	EAttribute getDefaultContentDisplaySequenceType_Format();

	EAttribute getDefaultContentDisplaySequenceType_DisplaySequence();

	EClass getDefaultContentType();

	EAttribute getDefaultContentType_UniqueID();

	EReference getDefaultContentType_StoreIdentifier();

	EAttribute getDefaultContentType_ContentUniqueID();

	EAttribute getDefaultContentType_Format();

	EAttribute getDefaultContentType_DisplaySequence();

	EClass getDefaultMarketingSpotTitleType();

	EAttribute getDefaultMarketingSpotTitleType_UniqueID();

	EReference getDefaultMarketingSpotTitleType_StoreIdentifier();

	EAttribute getDefaultMarketingSpotTitleType_ContentUniqueID();

	EReference getDefaultMarketingSpotTitleType_UserData();

	EAttribute getDefaultMarketingSpotTitleType_DisplaySequence();

	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_AcknowledgeActivity();

	EReference getDocumentRoot_AcknowledgeCampaign();

	EReference getDocumentRoot_AcknowledgeCampaignElementTemplate();

	EReference getDocumentRoot_AcknowledgeMarketingContent();

	EReference getDocumentRoot_AcknowledgeMarketingEmailTemplate();

	EReference getDocumentRoot_AcknowledgeMarketingSpot();

	EReference getDocumentRoot_AcknowledgeMarketingTrigger();

	EReference getDocumentRoot_Activity();

	EAttribute getDocumentRoot_ActivityBODVersion();

	EReference getDocumentRoot_BaseMarketingSpotActivityData();

	EReference getDocumentRoot_Campaign();

	EAttribute getDocumentRoot_CampaignBODVersion();

	EReference getDocumentRoot_CampaignElement();

	EReference getDocumentRoot_CampaignElementTemplate();

	EAttribute getDocumentRoot_CampaignElementTemplateBODVersion();

	EReference getDocumentRoot_ChangeActivity();

	EReference getDocumentRoot_ChangeCampaign();

	EAttribute getMarketingContentType_UIDisplayable();

	EAttribute getMarketingContentType_ManagingTool();

	EAttribute getMarketingContentType_OvrMktLimit();

	EAttribute getMarketingSpotDataType_Behavior();

	EAttribute getMarketingSpotDataType_NextTimeLimit();

	EReference getMarketingSpotDataType_DefaultContentDisplaySequence();

	EAttribute getMarketingSpotType_UIDisplayable();

	EAttribute getMarketingSpotType_ManagingTool();

}
