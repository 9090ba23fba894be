package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF package interface for the marketing facade data types. The Literals
 * constants point at the package's metadata for marketing email templates,
 * marketing spots, spot orders and related types.
 */
public interface MarketingPackage extends EPackage {
    /**
     * The singleton instance of the package.  <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    MarketingPackage eINSTANCE = MarketingPackageImpl.init();

    interface Literals {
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
