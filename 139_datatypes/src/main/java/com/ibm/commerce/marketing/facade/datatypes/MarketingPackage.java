package com.ibm.commerce.marketing.facade.datatypes;

import org.eclipse.emf.ecore.EPackage;
import com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

// Constants that identify the marketing data types and their feature indices.
public interface MarketingPackage extends EPackage {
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
	int MARKETING_CONTENT_TYPE__URL = 3;
	int MARKETING_CONTENT_TYPE__MIME_TYPE = 4;
	int MARKETING_CONTENT_TYPE__ATTACHMENT = 5;
	int MARKETING_CONTENT_TYPE__MARKETING_SPOT_BEHAVIOR = 6;
	int MARKETING_CONTENT_TYPE__USER_DATA = 7;
	int MARKETING_CONTENT_TYPE_FEATURE_COUNT = 8;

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
	int MARKETING_SPOT_DATA_TYPE__USER_DATA = 5;
	int MARKETING_SPOT_DATA_TYPE_FEATURE_COUNT = 6;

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
	int MARKETING_SPOT_TYPE__USER_DATA = 14;
	int MARKETING_SPOT_TYPE_FEATURE_COUNT = 15;

	int MARKETING_TRIGGER_FILTER_TYPE__BEHAVIOR_RULE_XML = 0;
	int MARKETING_TRIGGER_FILTER_TYPE__ACTIVITY_IDENTIFIER = 1;
	int MARKETING_TRIGGER_FILTER_TYPE__CAMAPIGN_ELEMENT_IDENTIFIER = 2;
	int MARKETING_TRIGGER_FILTER_TYPE__CAMPAIGN_ELEMENT_FORMAT = 3;
	int MARKETING_TRIGGER_FILTER_TYPE__USER_DATA = 4;
	int MARKETING_TRIGGER_FILTER_TYPE_FEATURE_COUNT = 5;

	int MARKETING_TRIGGER_TYPE__TRIGGER_EVENT = 0;

	// Class indices
	int GET_MARKETING_EMAIL_TEMPLATE_TYPE = 52;
	int GET_MARKETING_SPOT_DATA_AREA_TYPE = 53;
	int GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE = 54;
	int GET_MARKETING_SPOT_DATA_TYPE = 55;
	int GET_MARKETING_SPOT_TYPE = 56;
	int GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE = 57;
	int GET_MARKETING_TRIGGER_FILTER_TYPE = 58;
	int MARKETING_CONTENT_DESCRIPTION_TYPE = 59;
	int MARKETING_CONTENT_FORMAT_TYPE = 60;
	int MARKETING_CONTENT_TYPE = 61;
	int MARKETING_EMAIL_CONTENT_TYPE = 62;
	int MARKETING_EMAIL_STATISTICS_TYPE = 63;
	int MARKETING_EMAIL_TEMPLATE_TYPE = 64;
	int MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE = 65;
	int MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE = 66;
	int MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE = 67;
	int MARKETING_SPOT_DATA_TYPE = 68;
	int MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE = 69;
	int MARKETING_SPOT_ORDER_IDENTIFIER_TYPE = 70;
	int MARKETING_SPOT_ORDER_TYPE = 71;
	int MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER = 72;
	int MARKETING_SPOT_PAGE_IDENTIFIER_TYPE = 73;
	int MARKETING_SPOT_PAGE_TYPE = 74;
	int MARKETING_SPOT_STATISTICS_TYPE = 75;
	int MARKETING_SPOT_TYPE = 76;
	int MARKETING_TRIGGER_FILTER_TYPE = 77;
	int MARKETING_TRIGGER_TYPE = 78;
	/**
	 * The singleton instance of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	MarketingPackage eINSTANCE = MarketingPackageImpl.init();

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

	/**
	 * Returns the meta object for data type '<em>Activity Experiment Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Activity Experiment Format Type</em>'.
	 * @generated
	 */
	EDataType getActivityExperimentFormatType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityFormatEnumerationType <em>Activity Format Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Activity Format Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityFormatEnumerationType
	 * @generated
	 */
	EDataType getActivityFormatEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Activity Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Activity Format Type</em>'.
	 * @generated
	 */
	EDataType getActivityFormatType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityTemplateFormatEnumerationType <em>Activity Template Format Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Activity Template Format Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityTemplateFormatEnumerationType
	 * @generated
	 */
	EDataType getActivityTemplateFormatEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Activity Template Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Activity Template Format Type</em>'.
	 * @generated
	 */
	EDataType getActivityTemplateFormatType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementFormatEnumerationType <em>Campaign Element Format Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Campaign Element Format Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementFormatEnumerationType
	 * @generated
	 */
	EDataType getCampaignElementFormatEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Campaign Element Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Campaign Element Format Type</em>'.
	 * @generated
	 */
	EDataType getCampaignElementFormatType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatEnumerationType <em>Marketing Content Format Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Content Format Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatEnumerationType
	 * @generated
	 */
	EDataType getMarketingContentFormatEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Marketing Content Formats Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Content Formats Type</em>'.
	 * @generated
	 */
	EDataType getMarketingContentFormatsType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateBodyEnumerationType <em>Marketing Email Template Body Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Email Template Body Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateBodyEnumerationType
	 * @generated
	 */
	EDataType getMarketingEmailTemplateBodyEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Marketing Email Template Body Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Email Template Body Type</em>'.
	 * @generated
	 */
	EDataType getMarketingEmailTemplateBodyType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateStatusEnumerationType <em>Marketing Email Template Status Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Email Template Status Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateStatusEnumerationType
	 * @generated
	 */
	EDataType getMarketingEmailTemplateStatusEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Marketing Email Template Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Email Template Status Type</em>'.
	 * @generated
	 */
	EDataType getMarketingEmailTemplateStatusType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityDataEnumerationType <em>Marketing Spot Activity Data Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Spot Activity Data Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityDataEnumerationType
	 * @generated
	 */
	EDataType getMarketingSpotActivityDataEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Marketing Spot Activity Data Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Spot Activity Data Format Type</em>'.
	 * @generated
	 */
	EDataType getMarketingSpotActivityDataFormatType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderFormatEnumerationType <em>Marketing Spot Order Format Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Spot Order Format Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderFormatEnumerationType
	 * @generated
	 */
	EDataType getMarketingSpotOrderFormatEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Marketing Spot Order Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Spot Order Format Type</em>'.
	 * @generated
	 */
	EDataType getMarketingSpotOrderFormatType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotUsageEnumerationType <em>Marketing Spot Usage Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Spot Usage Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotUsageEnumerationType
	 * @generated
	 */
	EDataType getMarketingSpotUsageEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Marketing Spot Usage Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Spot Usage Type</em>'.
	 * @generated
	 */
	EDataType getMarketingSpotUsageType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingStateEnumerationType <em>State Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>State Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingStateEnumerationType
	 * @generated
	 */
	EDataType getMarketingStateEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>State Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>State Type</em>'.
	 * @generated
	 */
	EDataType getMarketingStateType();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	MarketingFactory getMarketingFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType <em>Acknowledge Activity Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeActivityDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeActivityDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeActivityDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Activity</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getAcknowledgeActivityDataAreaType_Activity();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType <em>Acknowledge Activity Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeActivityType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_ACTIVITY_TYPE = eINSTANCE.getAcknowledgeActivityType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeActivityType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType <em>Acknowledge Campaign Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeCampaignDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeCampaignDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeCampaignDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Campaign</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getAcknowledgeCampaignDataAreaType_Campaign();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateDataAreaType <em>Acknowledge Campaign Element Template Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeCampaignElementTemplateDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeCampaignElementTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeCampaignElementTemplateDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getAcknowledgeCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType <em>Acknowledge Campaign Element Template Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeCampaignElementTemplateType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getAcknowledgeCampaignElementTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeCampaignElementTemplateType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType <em>Acknowledge Campaign Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeCampaignType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_CAMPAIGN_TYPE = eINSTANCE.getAcknowledgeCampaignType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeCampaignType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentDataAreaType <em>Acknowledge Marketing Content Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingContentDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeMarketingContentDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeMarketingContentDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Marketing Content</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getAcknowledgeMarketingContentDataAreaType_MarketingContent();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType <em>Acknowledge Marketing Content Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingContentType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_CONTENT_TYPE = eINSTANCE.getAcknowledgeMarketingContentType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeMarketingContentType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType <em>Acknowledge Marketing Email Template Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingEmailTemplateDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeMarketingEmailTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeMarketingEmailTemplateDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Marketing Email Template</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getAcknowledgeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType <em>Acknowledge Marketing Email Template Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingEmailTemplateType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getAcknowledgeMarketingEmailTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeMarketingEmailTemplateType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType <em>Acknowledge Marketing Spot Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingSpotDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeMarketingSpotDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeMarketingSpotDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getAcknowledgeMarketingSpotDataAreaType_MarketingSpot();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType <em>Acknowledge Marketing Spot Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingSpotType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_SPOT_TYPE = eINSTANCE.getAcknowledgeMarketingSpotType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeMarketingSpotType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType <em>Acknowledge Marketing Trigger Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingTriggerDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeMarketingTriggerDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeMarketingTriggerDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Marketing Trigger</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE__MARKETING_TRIGGER = eINSTANCE.getAcknowledgeMarketingTriggerDataAreaType_MarketingTrigger();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType <em>Acknowledge Marketing Trigger Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingTriggerType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_TRIGGER_TYPE = eINSTANCE.getAcknowledgeMarketingTriggerType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_TRIGGER_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeMarketingTriggerType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityType <em>Activity Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityType()
		 * @generated
		 */
		EClass ACTIVITY_TYPE = eINSTANCE.getActivityType();

		/**
		 * The meta object literal for the '<em><b>Activity Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE.getActivityType_ActivityIdentifier();

		/**
		 * The meta object literal for the '<em><b>Campaign Element</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__CAMPAIGN_ELEMENT = eINSTANCE.getActivityType_CampaignElement();

		/**
		 * The meta object literal for the '<em><b>Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__VERSION = eINSTANCE.getActivityType_Version();

		/**
		 * The meta object literal for the '<em><b>Published Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__PUBLISHED_VERSION = eINSTANCE.getActivityType_PublishedVersion();

		/**
		 * The meta object literal for the '<em><b>State</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__STATE = eINSTANCE.getActivityType_State();

		/**
		 * The meta object literal for the '<em><b>Start Date</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__START_DATE = eINSTANCE.getActivityType_StartDate();

		/**
		 * The meta object literal for the '<em><b>End Date</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__END_DATE = eINSTANCE.getActivityType_EndDate();

		/**
		 * The meta object literal for the '<em><b>Priority</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__PRIORITY = eINSTANCE.getActivityType_Priority();

		/**
		 * The meta object literal for the '<em><b>Repeatable</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__REPEATABLE = eINSTANCE.getActivityType_Repeatable();

		/**
		 * The meta object literal for the '<em><b>Format</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__FORMAT = eINSTANCE.getActivityType_Format();

		/**
		 * The meta object literal for the '<em><b>Template Format</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__TEMPLATE_FORMAT = eINSTANCE.getActivityType_TemplateFormat();

		/**
		 * The meta object literal for the '<em><b>Experiment Format</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__EXPERIMENT_FORMAT = eINSTANCE.getActivityType_ExperimentFormat();

		/**
		 * The meta object literal for the '<em><b>Created</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__CREATED = eINSTANCE.getActivityType_Created();

		/**
		 * The meta object literal for the '<em><b>Last Update</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__LAST_UPDATE = eINSTANCE.getActivityType_LastUpdate();

		/**
		 * The meta object literal for the '<em><b>Last Updated By</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__LAST_UPDATED_BY = eINSTANCE.getActivityType_LastUpdatedBy();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__DESCRIPTION = eINSTANCE.getActivityType_Description();

		/**
		 * The meta object literal for the '<em><b>Campaign Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER = eINSTANCE.getActivityType_CampaignIdentifier();

		/**
		 * The meta object literal for the '<em><b>Runtime XML Definition</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__RUNTIME_XML_DEFINITION = eINSTANCE.getActivityType_RuntimeXMLDefinition();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot Statistics</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__MARKETING_SPOT_STATISTICS = eINSTANCE.getActivityType_MarketingSpotStatistics();

		/**
		 * The meta object literal for the '<em><b>Marketing EMail Statistics</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS = eINSTANCE.getActivityType_MarketingEMailStatistics();

		/**
		 * The meta object literal for the '<em><b>Activity Sequence</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__ACTIVITY_SEQUENCE = eINSTANCE.getActivityType_ActivitySequence();

		/**
		 * The meta object literal for the '<em><b>Family Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__FAMILY_IDENTIFIER = eINSTANCE.getActivityType_FamilyIdentifier();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot Behavior</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__MARKETING_SPOT_BEHAVIOR = eINSTANCE.getActivityType_MarketingSpotBehavior();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__USER_DATA = eINSTANCE.getActivityType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType <em>Base Marketing Spot Activity Data Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getBaseMarketingSpotActivityDataType()
		 * @generated
		 */
		EClass BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE = eINSTANCE.getBaseMarketingSpotActivityDataType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__NAME = eINSTANCE.getBaseMarketingSpotActivityDataType_Name();

		/**
		 * The meta object literal for the '<em><b>Data Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__DATA_TYPE = eINSTANCE.getBaseMarketingSpotActivityDataType_DataType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__UNIQUE_ID = eINSTANCE.getBaseMarketingSpotActivityDataType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Activity Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE.getBaseMarketingSpotActivityDataType_ActivityIdentifier();

		/**
		 * The meta object literal for the '<em><b>Campaign Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__CAMPAIGN_NAME = eINSTANCE.getBaseMarketingSpotActivityDataType_CampaignName();

		/**
		 * The meta object literal for the '<em><b>Activity Format</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_FORMAT = eINSTANCE.getBaseMarketingSpotActivityDataType_ActivityFormat();

		/**
		 * The meta object literal for the '<em><b>Activity Priority</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_PRIORITY = eINSTANCE.getBaseMarketingSpotActivityDataType_ActivityPriority();

		/**
		 * The meta object literal for the '<em><b>Experiment Result</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__EXPERIMENT_RESULT = eINSTANCE.getBaseMarketingSpotActivityDataType_ExperimentResult();

		/**
		 * The meta object literal for the '<em><b>Properties</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__PROPERTIES = eINSTANCE.getBaseMarketingSpotActivityDataType_Properties();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__USER_DATA = eINSTANCE.getBaseMarketingSpotActivityDataType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType <em>Campaign Element Identifier Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementIdentifierType()
		 * @generated
		 */
		EClass CAMPAIGN_ELEMENT_IDENTIFIER_TYPE = eINSTANCE.getCampaignElementIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getCampaignElementIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_IDENTIFIER_TYPE__NAME = eINSTANCE.getCampaignElementIdentifierType_Name();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType <em>Campaign Element Template External Identifier Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementTemplateExternalIdentifierType()
		 * @generated
		 */
		EClass CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getCampaignElementTemplateExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getCampaignElementTemplateExternalIdentifierType_Name();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Format</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__CAMPAIGN_ELEMENT_FORMAT = eINSTANCE.getCampaignElementTemplateExternalIdentifierType_CampaignElementFormat();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getCampaignElementTemplateExternalIdentifierType_StoreIdentifier();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType <em>Campaign Element Template Identifier Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementTemplateIdentifierType()
		 * @generated
		 */
		EClass CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE = eINSTANCE.getCampaignElementTemplateIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getCampaignElementTemplateIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getCampaignElementTemplateIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType <em>Campaign Element Template Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementTemplateType()
		 * @generated
		 */
		EClass CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getCampaignElementTemplateType();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER = eINSTANCE.getCampaignElementTemplateType_CampaignElementTemplateIdentifier();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DESCRIPTION = eINSTANCE.getCampaignElementTemplateType_Description();

		/**
		 * The meta object literal for the '<em><b>Display XML</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DISPLAY_XML = eINSTANCE.getCampaignElementTemplateType_DisplayXML();

		/**
		 * The meta object literal for the '<em><b>Implementation XML</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__IMPLEMENTATION_XML = eINSTANCE.getCampaignElementTemplateType_ImplementationXML();

		/**
		 * The meta object literal for the '<em><b>Behavior Rule XML</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__BEHAVIOR_RULE_XML = eINSTANCE.getCampaignElementTemplateType_BehaviorRuleXML();

		/**
		 * The meta object literal for the '<em><b>Related Campaign Element XML</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELATED_CAMPAIGN_ELEMENT_XML = eINSTANCE.getCampaignElementTemplateType_RelatedCampaignElementXML();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA = eINSTANCE.getCampaignElementTemplateType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType <em>Campaign Element Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementType()
		 * @generated
		 */
		EClass CAMPAIGN_ELEMENT_TYPE = eINSTANCE.getCampaignElementType();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_IDENTIFIER = eINSTANCE.getCampaignElementType_CampaignElementIdentifier();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER = eINSTANCE.getCampaignElementType_CampaignElementTemplateIdentifier();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Variable</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_VARIABLE = eINSTANCE.getCampaignElementType_CampaignElementVariable();

		/**
		 * The meta object literal for the '<em><b>Related Campaign Element Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TYPE__RELATED_CAMPAIGN_ELEMENT_IDENTIFIER = eINSTANCE.getCampaignElementType_RelatedCampaignElementIdentifier();
		EAttribute CAMPAIGN_ELEMENT_TYPE__PRIORITY = eINSTANCE.getCampaignElementType_Priority();

		EAttribute CAMPAIGN_ELEMENT_TYPE__ELEMENT_SEQUENCE = eINSTANCE.getCampaignElementType_ElementSequence();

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

		/**
		 * The meta object literal for the '<em><b>Respond</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondCampaignElementTemplateDataAreaType_Respond();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getRespondCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		/**
		 * The meta object literal for the '<em><b>Respond Campaign Element Template Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondCampaignElementTemplateType()
		 * @generated
		 */
		EClass RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getRespondCampaignElementTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getRespondCampaignElementTemplateType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Respond Campaign Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondCampaignType()
		 * @generated
		 */
		EClass RESPOND_CAMPAIGN_TYPE = eINSTANCE.getRespondCampaignType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getRespondCampaignType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Content Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondMarketingContentDataAreaType()
		 * @generated
		 */
		EClass RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getRespondMarketingContentDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Respond</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondMarketingContentDataAreaType_Respond();

		/**
		 * The meta object literal for the '<em><b>Marketing Content</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getRespondMarketingContentDataAreaType_MarketingContent();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Content Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondMarketingContentType()
		 * @generated
		 */
		EClass RESPOND_MARKETING_CONTENT_TYPE = eINSTANCE.getRespondMarketingContentType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getRespondMarketingContentType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Email Template Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondMarketingEmailTemplateDataAreaType()
		 * @generated
		 */
		EClass RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getRespondMarketingEmailTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Respond</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondMarketingEmailTemplateDataAreaType_Respond();

		/**
		 * The meta object literal for the '<em><b>Marketing Email Template</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getRespondMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Email Template Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondMarketingEmailTemplateType()
		 * @generated
		 */
		EClass RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getRespondMarketingEmailTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getRespondMarketingEmailTemplateType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Spot Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondMarketingSpotDataAreaType()
		 * @generated
		 */
		EClass RESPOND_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getRespondMarketingSpotDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Respond</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondMarketingSpotDataAreaType_Respond();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getRespondMarketingSpotDataAreaType_MarketingSpot();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Spot Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondMarketingSpotType()
		 * @generated
		 */
		EClass RESPOND_MARKETING_SPOT_TYPE = eINSTANCE.getRespondMarketingSpotType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getRespondMarketingSpotType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Activity Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowActivityDataAreaType()
		 * @generated
		 */
		EClass SHOW_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getShowActivityDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_ACTIVITY_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowActivityDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Activity</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getShowActivityDataAreaType_Activity();

		/**
		 * The meta object literal for the '<em><b>Show Activity Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowActivityType()
		 * @generated
		 */
		EClass SHOW_ACTIVITY_TYPE = eINSTANCE.getShowActivityType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getShowActivityType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Campaign Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowCampaignDataAreaType()
		 * @generated
		 */
		EClass SHOW_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getShowCampaignDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CAMPAIGN_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowCampaignDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Campaign</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getShowCampaignDataAreaType_Campaign();

		/**
		 * The meta object literal for the '<em><b>Show Campaign Element Template Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowCampaignElementTemplateDataAreaType()
		 * @generated
		 */
		EClass SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getShowCampaignElementTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowCampaignElementTemplateDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getShowCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		/**
		 * The meta object literal for the '<em><b>Show Campaign Element Template Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowCampaignElementTemplateType()
		 * @generated
		 */
		EClass SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getShowCampaignElementTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getShowCampaignElementTemplateType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Campaign Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowCampaignType()
		 * @generated
		 */
		EClass SHOW_CAMPAIGN_TYPE = eINSTANCE.getShowCampaignType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getShowCampaignType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Content Spot Data Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowContentSpotDataDataAreaType()
		 * @generated
		 */
		EClass SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE = eINSTANCE.getShowContentSpotDataDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowContentSpotDataDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Content Spot Data</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__CONTENT_SPOT_DATA = eINSTANCE.getShowContentSpotDataDataAreaType_ContentSpotData();

		/**
		 * The meta object literal for the '<em><b>Show Content Spot Data Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowContentSpotDataType()
		 * @generated
		 */
		EClass SHOW_CONTENT_SPOT_DATA_TYPE = eINSTANCE.getShowContentSpotDataType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CONTENT_SPOT_DATA_TYPE__DATA_AREA = eINSTANCE.getShowContentSpotDataType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Content Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingContentDataAreaType()
		 * @generated
		 */
		EClass SHOW_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getShowMarketingContentDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingContentDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Marketing Content</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getShowMarketingContentDataAreaType_MarketingContent();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Content Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingContentType()
		 * @generated
		 */
		EClass SHOW_MARKETING_CONTENT_TYPE = eINSTANCE.getShowMarketingContentType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getShowMarketingContentType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Email Template Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingEmailTemplateDataAreaType()
		 * @generated
		 */
		EClass SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getShowMarketingEmailTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingEmailTemplateDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Marketing Email Template</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getShowMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Email Template Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingEmailTemplateType()
		 * @generated
		 */
		EClass SHOW_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getShowMarketingEmailTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getShowMarketingEmailTemplateType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Spot Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingSpotDataAreaType()
		 * @generated
		 */
		EClass SHOW_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getShowMarketingSpotDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_SPOT_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingSpotDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getShowMarketingSpotDataAreaType_MarketingSpot();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Spot Data Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingSpotDataDataAreaType()
		 * @generated
		 */
		EClass SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE = eINSTANCE.getShowMarketingSpotDataDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingSpotDataDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot Data</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE__MARKETING_SPOT_DATA = eINSTANCE.getShowMarketingSpotDataDataAreaType_MarketingSpotData();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Spot Data Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingSpotDataType()
		 * @generated
		 */
		EClass SHOW_MARKETING_SPOT_DATA_TYPE = eINSTANCE.getShowMarketingSpotDataType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_SPOT_DATA_TYPE__DATA_AREA = eINSTANCE.getShowMarketingSpotDataType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Spot Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingSpotType()
		 * @generated
		 */
		EClass SHOW_MARKETING_SPOT_TYPE = eINSTANCE.getShowMarketingSpotType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getShowMarketingSpotType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Trigger Filter Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingTriggerFilterDataAreaType()
		 * @generated
		 */
		EClass SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE = eINSTANCE.getShowMarketingTriggerFilterDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingTriggerFilterDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Marketing Trigger Filter</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__MARKETING_TRIGGER_FILTER = eINSTANCE.getShowMarketingTriggerFilterDataAreaType_MarketingTriggerFilter();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Trigger Filter Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingTriggerFilterType()
		 * @generated
		 */
		EClass SHOW_MARKETING_TRIGGER_FILTER_TYPE = eINSTANCE.getShowMarketingTriggerFilterType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_TRIGGER_FILTER_TYPE__DATA_AREA = eINSTANCE.getShowMarketingTriggerFilterType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Test Element Statistics Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getTestElementStatisticsType()
		 * @generated
		 */
		EClass TEST_ELEMENT_STATISTICS_TYPE = eINSTANCE.getTestElementStatisticsType();

		/**
		 * The meta object literal for the '<em><b>Test Element</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference TEST_ELEMENT_STATISTICS_TYPE__TEST_ELEMENT = eINSTANCE.getTestElementStatisticsType_TestElement();

		/**
		 * The meta object literal for the '<em><b>Views</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEWS = eINSTANCE.getTestElementStatisticsType_Views();

		/**
		 * The meta object literal for the '<em><b>View Orders</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_ORDERS = eINSTANCE.getTestElementStatisticsType_ViewOrders();

		/**
		 * The meta object literal for the '<em><b>View Revenue</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_REVENUE = eINSTANCE.getTestElementStatisticsType_ViewRevenue();

		/**
		 * The meta object literal for the '<em><b>Clicks</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICKS = eINSTANCE.getTestElementStatisticsType_Clicks();

		/**
		 * The meta object literal for the '<em><b>Click Orders</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_ORDERS = eINSTANCE.getTestElementStatisticsType_ClickOrders();

		/**
		 * The meta object literal for the '<em><b>Click Revenue</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_REVENUE = eINSTANCE.getTestElementStatisticsType_ClickRevenue();

		/**
		 * The meta object literal for the '<em><b>Currency</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CURRENCY = eINSTANCE.getTestElementStatisticsType_Currency();

		/**
		 * The meta object literal for the '<em><b>View Conversion Rate</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_CONVERSION_RATE = eINSTANCE.getTestElementStatisticsType_ViewConversionRate();

		/**
		 * The meta object literal for the '<em><b>View Average Order Amount</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_AVERAGE_ORDER_AMOUNT = eINSTANCE.getTestElementStatisticsType_ViewAverageOrderAmount();

		/**
		 * The meta object literal for the '<em><b>View Click Ratio</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_CLICK_RATIO = eINSTANCE.getTestElementStatisticsType_ViewClickRatio();

		/**
		 * The meta object literal for the '<em><b>Click Conversion Rate</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_CONVERSION_RATE = eINSTANCE.getTestElementStatisticsType_ClickConversionRate();

		/**
		 * The meta object literal for the '<em><b>Click Average Order Amount</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_AVERAGE_ORDER_AMOUNT = eINSTANCE.getTestElementStatisticsType_ClickAverageOrderAmount();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference TEST_ELEMENT_STATISTICS_TYPE__USER_DATA = eINSTANCE.getTestElementStatisticsType_UserData();

		/**
		 * The meta object literal for the '<em>Activity Experiment Format Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityExperimentFormatEnumerationType()
		 * @generated
		 */
		EEnum ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE = eINSTANCE.getActivityExperimentFormatEnumerationType();

		/**
		 * The meta object literal for the '<em>Activity Format Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityFormatEnumerationType()
		 * @generated
		 */
		EEnum ACTIVITY_FORMAT_ENUMERATION_TYPE = eINSTANCE.getActivityFormatEnumerationType();

		/**
		 * The meta object literal for the '<em>Activity Template Format Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityTemplateFormatEnumerationType()
		 * @generated
		 */
		EEnum ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE = eINSTANCE.getActivityTemplateFormatEnumerationType();

		/**
		 * The meta object literal for the '<em>Campaign Element Format Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementFormatEnumerationType()
		 * @generated
		 */
		EEnum CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE = eINSTANCE.getCampaignElementFormatEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing Content Format Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingContentFormatEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE = eINSTANCE.getMarketingContentFormatEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing Email Template Body Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingEmailTemplateBodyEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE = eINSTANCE.getMarketingEmailTemplateBodyEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing Email Template Status Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingEmailTemplateStatusEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE = eINSTANCE.getMarketingEmailTemplateStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing Spot Activity Data Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotActivityDataEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE = eINSTANCE.getMarketingSpotActivityDataEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing Spot Order Format Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotOrderFormatEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE = eINSTANCE.getMarketingSpotOrderFormatEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing Spot Usage Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotUsageEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_SPOT_USAGE_ENUMERATION_TYPE = eINSTANCE.getMarketingSpotUsageEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing State Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingStateEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_STATE_ENUMERATION_TYPE = eINSTANCE.getMarketingStateEnumerationType();

		/**
		 * The meta object literal for the '<em>Activity Experiment Format Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityExperimentFormatEnumerationTypeObject()
		 * @generated
		 */
		EDataType ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getActivityExperimentFormatEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Activity Experiment Format Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityExperimentFormatType()
		 * @generated
		 */
		EDataType ACTIVITY_EXPERIMENT_FORMAT_TYPE = eINSTANCE.getActivityExperimentFormatType();

		/**
		 * The meta object literal for the '<em>Activity Format Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityFormatEnumerationTypeObject()
		 * @generated
		 */
		EDataType ACTIVITY_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getActivityFormatEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Activity Format Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityFormatType()
		 * @generated
		 */
		EDataType ACTIVITY_FORMAT_TYPE = eINSTANCE.getActivityFormatType();

		/**
		 * The meta object literal for the '<em>Activity Template Format Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityTemplateFormatEnumerationTypeObject()
		 * @generated
		 */
		EDataType ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getActivityTemplateFormatEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Activity Template Format Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityTemplateFormatType()
		 * @generated
		 */
		EDataType ACTIVITY_TEMPLATE_FORMAT_TYPE = eINSTANCE.getActivityTemplateFormatType();

		/**
		 * The meta object literal for the '<em>Campaign Element Format Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementFormatEnumerationTypeObject()
		 * @generated
		 */
		EDataType CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getCampaignElementFormatEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Campaign Element Format Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementFormatType()
		 * @generated
		 */
		EDataType CAMPAIGN_ELEMENT_FORMAT_TYPE = eINSTANCE.getCampaignElementFormatType();

		/**
		 * The meta object literal for the '<em>Marketing Content Format Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingContentFormatEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingContentFormatEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing Content Formats Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingContentFormatsType()
		 * @generated
		 */
		EDataType MARKETING_CONTENT_FORMATS_TYPE = eINSTANCE.getMarketingContentFormatsType();

		/**
		 * The meta object literal for the '<em>Marketing Email Template Body Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingEmailTemplateBodyEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingEmailTemplateBodyEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing Email Template Body Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingEmailTemplateBodyType()
		 * @generated
		 */
		EDataType MARKETING_EMAIL_TEMPLATE_BODY_TYPE = eINSTANCE.getMarketingEmailTemplateBodyType();

		/**
		 * The meta object literal for the '<em>Marketing Email Template Status Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc
		 * -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingEmailTemplateStatusEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingEmailTemplateStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing Email Template Status Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingEmailTemplateStatusType()
		 * @generated
		 */
		EDataType MARKETING_EMAIL_TEMPLATE_STATUS_TYPE = eINSTANCE.getMarketingEmailTemplateStatusType();

		/**
		 * The meta object literal for the '<em>Marketing Spot Activity Data Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotActivityDataEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingSpotActivityDataEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing Spot Activity Data Format Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotActivityDataFormatType()
		 * @generated
		 */
		EDataType MARKETING_SPOT_ACTIVITY_DATA_FORMAT_TYPE = eINSTANCE.getMarketingSpotActivityDataFormatType();

		/**
		 * The meta object literal for the '<em>Marketing Spot Order Format Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotOrderFormatEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingSpotOrderFormatEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing Spot Order Format Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotOrderFormatType()
		 * @generated
		 */
		EDataType MARKETING_SPOT_ORDER_FORMAT_TYPE = eINSTANCE.getMarketingSpotOrderFormatType();

		/**
		 * The meta object literal for the '<em>Marketing Spot Usage Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotUsageEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_SPOT_USAGE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingSpotUsageEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing Spot Usage Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotUsageType()
		 * @generated
		 */
		EDataType MARKETING_SPOT_USAGE_TYPE = eINSTANCE.getMarketingSpotUsageType();

		/**
		 * The meta object literal for the '<em>Marketing State Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingStateEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_STATE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingStateEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing State Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingStateType()
		 * @generated
		 */
		EDataType MARKETING_STATE_TYPE = eINSTANCE.getMarketingStateType();



	}

}
