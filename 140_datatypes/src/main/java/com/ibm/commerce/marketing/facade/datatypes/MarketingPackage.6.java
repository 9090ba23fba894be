/*
 * Describes an EMF model of marketing data types as runtime metadata. It holds one shared package
 * instance, created by MarketingPackageImpl.init(), and a nested Literals interface whose
 * constants hold the EClass, EAttribute and EReference objects read from that instance. Callers
 * pass these constants to EMF's reflective API, such as eGet, eSet and eIsSet, rather than calling
 * the typed getters each time. Nothing is computed here; every value comes from the package
 * implementation. Each Literals field reads eINSTANCE, so Java class initialization always builds
 * the package before any constant can be read.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Because it extends EPackage, the instance also offers the standard EMF lookups, such as
 * getEClassifier by name, alongside the typed getters used below. Interface fields are implicitly
 * public static final, so eINSTANCE is fixed once the interface is initialized.
 */
public interface MarketingPackage extends EPackage  
{
  /**
   * The singleton instance of the package.
   */
  MarketingPackage eINSTANCE = MarketingPackageImpl.init();

  /**
   * Constants for the classes, attributes and references of the package, looked up from the package instance.
   */
  interface Literals  
  {
    /**
     * Feature constants are named CLASS__FEATURE, with two underscores between the class part and
     * the feature part. EAttribute constants stand for data-valued features, and EReference
     * constants for features that point at other model objects. Literals is a separate nested
     * type, and its fields are not compile-time constants. It is initialized on first access to
     * any of its fields, not when MarketingPackage loads, and each field then keeps whatever
     * object its getter returned at that moment.
     */
    EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__DESCRIPTION = eINSTANCE.getMarketingEmailTemplateType_Description();
	
    EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__STATUS = eINSTANCE.getMarketingEmailTemplateType_Status();
	
    EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__BODY_TYPE = eINSTANCE.getMarketingEmailTemplateType_BodyType();
	
    /**
     * MarketingEmailContent is a reference, unlike the Description, Status and BodyType attributes
     * above, so reflective copying code finds it in getEReferences of the class, not in
     * getEAttributes.
     */
    EReference MARKETING_EMAIL_TEMPLATE_TYPE__MARKETING_EMAIL_CONTENT = eINSTANCE.getMarketingEmailTemplateType_MarketingEmailContent();
	
    /**
     * A UserData reference recurs on most classes in this package. Each one is a distinct feature
     * object owned by its own class, so code must use the constant of the object's own class,
     * never one borrowed from another class.
     */
    EReference MARKETING_EMAIL_TEMPLATE_TYPE__USER_DATA = eINSTANCE.getMarketingEmailTemplateType_UserData();
	
    /**
     * The three MarketingSpotActivity*DataType classes below each list exactly one reference: a
     * catalog entry, a catalog group or marketing content.
     */
    EClass MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE = eINSTANCE.getMarketingSpotActivityCatalogEntryDataType();
	
    EReference MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__CATALOG_ENTRY = eINSTANCE.getMarketingSpotActivityCatalogEntryDataType_CatalogEntry();
	
    EClass MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE = eINSTANCE.getMarketingSpotActivityCatalogGroupDataType();
	
    EReference MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__CATALOG_GROUP = eINSTANCE.getMarketingSpotActivityCatalogGroupDataType_CatalogGroup();
	
    EClass MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE = eINSTANCE.getMarketingSpotActivityMarketingContentDataType();
	
    EReference MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__MARKETING_CONTENT = eINSTANCE.getMarketingSpotActivityMarketingContentDataType_MarketingContent();
	
    /**
     * For each class, the EClass constant comes before the constants of its features. A feature
     * constant can be checked against its owner through getEContainingClass.
     */
    EClass MARKETING_SPOT_DATA_TYPE = eINSTANCE.getMarketingSpotDataType();
	
    EReference MARKETING_SPOT_DATA_TYPE__MARKETING_SPOT_IDENTIFIER = eINSTANCE.getMarketingSpotDataType_MarketingSpotIdentifier();
	
    /**
     * The Group member of this pair is an EAttribute, while BaseMarketingSpotActivityData next to
     * it is an EReference. Code that walks getEAttributes and getEReferences of this class
     * therefore meets them in different lists.
     */
    EAttribute MARKETING_SPOT_DATA_TYPE__BASE_MARKETING_SPOT_ACTIVITY_DATA_GROUP = eINSTANCE.getMarketingSpotDataType_BaseMarketingSpotActivityDataGroup();
	
    EReference MARKETING_SPOT_DATA_TYPE__BASE_MARKETING_SPOT_ACTIVITY_DATA = eINSTANCE.getMarketingSpotDataType_BaseMarketingSpotActivityData();
	
    EAttribute MARKETING_SPOT_DATA_TYPE__PREVIEW_REPORT = eINSTANCE.getMarketingSpotDataType_PreviewReport();
	
    EReference MARKETING_SPOT_DATA_TYPE__FILTERED_RESULT = eINSTANCE.getMarketingSpotDataType_FilteredResult();
	
    EReference MARKETING_SPOT_DATA_TYPE__MARKETING_SPOT_DATA_TITLE = eINSTANCE.getMarketingSpotDataType_MarketingSpotDataTitle();
	
    EAttribute MARKETING_SPOT_DATA_TYPE__BEHAVIOR = eINSTANCE.getMarketingSpotDataType_Behavior();
	
    EAttribute MARKETING_SPOT_DATA_TYPE__NEXT_TIME_LIMIT = eINSTANCE.getMarketingSpotDataType_NextTimeLimit();
	
    EReference MARKETING_SPOT_DATA_TYPE__DEFAULT_CONTENT_DISPLAY_SEQUENCE = eINSTANCE.getMarketingSpotDataType_DefaultContentDisplaySequence();
	
    EReference MARKETING_SPOT_DATA_TYPE__USER_DATA = eINSTANCE.getMarketingSpotDataType_UserData();
	
    /**
     * This class lists two attributes, both formats: one for activity data and one for order. It
     * lists no reference.
     */
    EClass MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getMarketingSpotOrderExternalIdentifierType();
	
    EAttribute MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE__MARKETING_SPOT_ACTIVITY_DATA_FORMAT = eINSTANCE.getMarketingSpotOrderExternalIdentifierType_MarketingSpotActivityDataFormat();
	
    EAttribute MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE__MARKETING_SPOT_ORDER_FORMAT = eINSTANCE.getMarketingSpotOrderExternalIdentifierType_MarketingSpotOrderFormat();
	
    /**
     * This identifier class pairs a UniqueID attribute with an ExternalIdentifier reference.
     * MarketingSpotPageIdentifierType below repeats the same two-feature shape.
     */
    EClass MARKETING_SPOT_ORDER_IDENTIFIER_TYPE = eINSTANCE.getMarketingSpotOrderIdentifierType();
	
    EAttribute MARKETING_SPOT_ORDER_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getMarketingSpotOrderIdentifierType_UniqueID();
	
    EReference MARKETING_SPOT_ORDER_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getMarketingSpotOrderIdentifierType_ExternalIdentifier();
	
    EClass MARKETING_SPOT_ORDER_TYPE = eINSTANCE.getMarketingSpotOrderType();
	
    EReference MARKETING_SPOT_ORDER_TYPE__MARKETING_SPOT_ORDER_IDENTIFIER = eINSTANCE.getMarketingSpotOrderType_MarketingSpotOrderIdentifier();
	
    EAttribute MARKETING_SPOT_ORDER_TYPE__MARKETING_SPOT_ORDER_INTERFACE_NAME = eINSTANCE.getMarketingSpotOrderType_MarketingSpotOrderInterfaceName();
	
    EReference MARKETING_SPOT_ORDER_TYPE__USER_DATA = eINSTANCE.getMarketingSpotOrderType_UserData();
	
    /**
     * This class combines a Name attribute with a StoreIdentifier reference, so the name and the
     * store are separate features.
     */
    EClass MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER = eINSTANCE.getMarketingSpotPageExternalIdentifier();
	
    EAttribute MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER__NAME = eINSTANCE.getMarketingSpotPageExternalIdentifier_Name();
	
    EReference MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER__STORE_IDENTIFIER = eINSTANCE.getMarketingSpotPageExternalIdentifier_StoreIdentifier();
	
    EClass MARKETING_SPOT_PAGE_IDENTIFIER_TYPE = eINSTANCE.getMarketingSpotPageIdentifierType();
	
    EAttribute MARKETING_SPOT_PAGE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getMarketingSpotPageIdentifierType_UniqueID();
	
    EReference MARKETING_SPOT_PAGE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getMarketingSpotPageIdentifierType_ExternalIdentifier();
	
    /**
     * MarketingSpotPageType refers to its identifier class and keeps Description and Path as plain
     * attributes.
     */
    EClass MARKETING_SPOT_PAGE_TYPE = eINSTANCE.getMarketingSpotPageType();
	
    EReference MARKETING_SPOT_PAGE_TYPE__MARKETING_SPOT_PAGE_IDENTIFIER = eINSTANCE.getMarketingSpotPageType_MarketingSpotPageIdentifier();
	
    EAttribute MARKETING_SPOT_PAGE_TYPE__DESCRIPTION = eINSTANCE.getMarketingSpotPageType_Description();
	
    EAttribute MARKETING_SPOT_PAGE_TYPE__PATH = eINSTANCE.getMarketingSpotPageType_Path();
	
    EReference MARKETING_SPOT_PAGE_TYPE__USER_DATA = eINSTANCE.getMarketingSpotPageType_UserData();
	
    /**
     * Views, Clicks and ClickRatio are three separate attributes of the statistics class. Each is
     * read and set through its own constant.
     */
    EClass MARKETING_SPOT_STATISTICS_TYPE = eINSTANCE.getMarketingSpotStatisticsType();
	
    EReference MARKETING_SPOT_STATISTICS_TYPE__MARKETING_SPOT_IDENTIFIER = eINSTANCE.getMarketingSpotStatisticsType_MarketingSpotIdentifier();
	
    EAttribute MARKETING_SPOT_STATISTICS_TYPE__VIEWS = eINSTANCE.getMarketingSpotStatisticsType_Views();
	
    EAttribute MARKETING_SPOT_STATISTICS_TYPE__CLICKS = eINSTANCE.getMarketingSpotStatisticsType_Clicks();
	
    EAttribute MARKETING_SPOT_STATISTICS_TYPE__CLICK_RATIO = eINSTANCE.getMarketingSpotStatisticsType_ClickRatio();
	
    EReference MARKETING_SPOT_STATISTICS_TYPE__USER_DATA = eINSTANCE.getMarketingSpotStatisticsType_UserData();
	
    /**
     * MarketingSpotType has the most features in this interface. These include four Supports*
     * attributes, UIDisplayable and ManagingTool, plus references to pages, orders, activity
     * identifiers, default content and a default title.
     */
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
	
    /**
     * The segment after the double underscore, UI_DISPLAYABLE, follows the getter name
     * getMarketingSpotType_UIDisplayable.
     */
    EAttribute MARKETING_SPOT_TYPE__UI_DISPLAYABLE = eINSTANCE.getMarketingSpotType_UIDisplayable();
	
    EAttribute MARKETING_SPOT_TYPE__MANAGING_TOOL = eINSTANCE.getMarketingSpotType_ManagingTool();
	
    EReference MARKETING_SPOT_TYPE__USER_DATA = eINSTANCE.getMarketingSpotType_UserData();
	
    /**
     * The trigger filter class mixes attributes (BehaviorRuleXML, CampaignElementFormat) with
     * references (ActivityIdentifier, the campaign element identifier and UserData).
     */
    EClass MARKETING_TRIGGER_FILTER_TYPE = eINSTANCE.getMarketingTriggerFilterType();
	
    EAttribute MARKETING_TRIGGER_FILTER_TYPE__BEHAVIOR_RULE_XML = eINSTANCE.getMarketingTriggerFilterType_BehaviorRuleXML();
	
    EReference MARKETING_TRIGGER_FILTER_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE.getMarketingTriggerFilterType_ActivityIdentifier();
	
    /**
     * The constant name carries the same spelling as its getter,
     * getMarketingTriggerFilterType_CamapignElementIdentifier.
     */
    EReference MARKETING_TRIGGER_FILTER_TYPE__CAMAPIGN_ELEMENT_IDENTIFIER = eINSTANCE.getMarketingTriggerFilterType_CamapignElementIdentifier();
	
    EAttribute MARKETING_TRIGGER_FILTER_TYPE__CAMPAIGN_ELEMENT_FORMAT = eINSTANCE.getMarketingTriggerFilterType_CampaignElementFormat();
	
    EReference MARKETING_TRIGGER_FILTER_TYPE__USER_DATA = eINSTANCE.getMarketingTriggerFilterType_UserData();
	
    /**
     * The trigger class lists one attribute, TriggerEvent, and two references, TriggerParameter
     * and UserData.
     */
    EClass MARKETING_TRIGGER_TYPE = eINSTANCE.getMarketingTriggerType();
	
    EAttribute MARKETING_TRIGGER_TYPE__TRIGGER_EVENT = eINSTANCE.getMarketingTriggerType_TriggerEvent();
	
    EReference MARKETING_TRIGGER_TYPE__TRIGGER_PARAMETER = eINSTANCE.getMarketingTriggerType_TriggerParameter();
	
    EReference MARKETING_TRIGGER_TYPE__USER_DATA = eINSTANCE.getMarketingTriggerType_UserData();
	
    /**
     * From here on the classes come in pairs. The first is a ...DataAreaType with a Process
     * reference plus one reference named after its payload. The second is a ...Type whose only
     * feature listed here is DataArea, so a reflective walk goes from the ...Type through DataArea
     * to Process and the payload.
     */
    EClass PROCESS_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getProcessActivityDataAreaType();
	
    EReference PROCESS_ACTIVITY_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessActivityDataAreaType_Process();
	
    EReference PROCESS_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getProcessActivityDataAreaType_Activity();
	
    EClass PROCESS_ACTIVITY_TYPE = eINSTANCE.getProcessActivityType();
	
    EReference PROCESS_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getProcessActivityType_DataArea();
	
    /**
     * The campaign pair repeats the shape above, with Campaign as the payload reference.
     */
    EClass PROCESS_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getProcessCampaignDataAreaType();
	
    EReference PROCESS_CAMPAIGN_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessCampaignDataAreaType_Process();
	
    EReference PROCESS_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getProcessCampaignDataAreaType_Campaign();
	
    /**
     * The campaign element template pair repeats the same shape, with CampaignElementTemplate as
     * the payload reference.
     */
    EClass PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getProcessCampaignElementTemplateDataAreaType();
	
    EReference PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessCampaignElementTemplateDataAreaType_Process();
	
    EReference PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getProcessCampaignElementTemplateDataAreaType_CampaignElementTemplate();
	
    EClass PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getProcessCampaignElementTemplateType();
	
    EReference PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getProcessCampaignElementTemplateType_DataArea();
	
    EClass PROCESS_CAMPAIGN_TYPE = eINSTANCE.getProcessCampaignType();
	
    EReference PROCESS_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getProcessCampaignType_DataArea();
	
    /**
     * The marketing content pair uses MarketingContent as its payload reference, next to Process.
     */
    EClass PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getProcessMarketingContentDataAreaType();
	
    EReference PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessMarketingContentDataAreaType_Process();
	
    EReference PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getProcessMarketingContentDataAreaType_MarketingContent();
	
    EClass PROCESS_MARKETING_CONTENT_TYPE = eINSTANCE.getProcessMarketingContentType();
	
    EReference PROCESS_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getProcessMarketingContentType_DataArea();
	
    /**
     * The email template pair uses MarketingEmailTemplate as its payload reference.
     */
    EClass PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getProcessMarketingEmailTemplateDataAreaType();
	
    EReference PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessMarketingEmailTemplateDataAreaType_Process();
	
    EReference PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getProcessMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();
	
    EClass PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getProcessMarketingEmailTemplateType();
	
    EReference PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getProcessMarketingEmailTemplateType_DataArea();
	
    /**
     * The marketing spot pair uses MarketingSpot as its payload reference.
     */
    EClass PROCESS_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getProcessMarketingSpotDataAreaType();
	
    EReference PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessMarketingSpotDataAreaType_Process();
	
    EReference PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getProcessMarketingSpotDataAreaType_MarketingSpot();
	
    EClass PROCESS_MARKETING_SPOT_TYPE = eINSTANCE.getProcessMarketingSpotType();
	
    EReference PROCESS_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getProcessMarketingSpotType_DataArea();
	
    /**
     * The marketing trigger pair uses MarketingTrigger as its payload reference.
     */
    EClass PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE = eINSTANCE.getProcessMarketingTriggerDataAreaType();
	
    EReference PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessMarketingTriggerDataAreaType_Process();
	
    EReference PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__MARKETING_TRIGGER = eINSTANCE.getProcessMarketingTriggerDataAreaType_MarketingTrigger();
	
    EClass PROCESS_MARKETING_TRIGGER_TYPE = eINSTANCE.getProcessMarketingTriggerType();
	
    EReference PROCESS_MARKETING_TRIGGER_TYPE__DATA_AREA = eINSTANCE.getProcessMarketingTriggerType_DataArea();
	
    /**
     * The Respond* classes keep the same pairing, with a Respond reference in place of Process.
     */
    EClass RESPOND_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getRespondActivityDataAreaType();
	
    EReference RESPOND_ACTIVITY_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondActivityDataAreaType_Respond();
	
    EReference RESPOND_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getRespondActivityDataAreaType_Activity();
	
    EClass RESPOND_ACTIVITY_TYPE = eINSTANCE.getRespondActivityType();
	
    EReference RESPOND_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getRespondActivityType_DataArea();
	
    EClass RESPOND_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getRespondCampaignDataAreaType();
	
    /**
     * This is the last constant listed. A constant added here must also read its value from
     * eINSTANCE, so that it holds the package's own object and initializes in the same order as
     * the rest.
     */
    EReference RESPOND_CAMPAIGN_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondCampaignDataAreaType_Respond();

  }

}
