package com.ibm.commerce.marketing.facade.datatypes;
import org.eclipse.emf.ecore.EPackage;

/**
 * 
 * Represents the package for the marketing facade data types
 *
 */
public interface MarketingPackage extends EPackage
{
    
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

}
