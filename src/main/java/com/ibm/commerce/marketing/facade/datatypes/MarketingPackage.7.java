/*
 * Declares the marketing EMF package interface, whose single eINSTANCE and nested Literals
 * constants give other code typed handles to the package's model metadata. eINSTANCE is set once,
 * when the interface is first initialized, from MarketingPackageImpl.init(). Every Literals
 * constant is then filled in by calling one getter on that instance, so Literals depends on
 * MarketingPackage being initialized first. Callers use these constants with EMF's reflective API,
 * for example obj.eGet(MarketingPackage.Literals.SHOW_CAMPAIGN_TYPE__DATA_AREA), or to check an
 * object's eClass(), instead of looking features up by name.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage makes this interface the typed view of the marketing model's metadata, so the
 * getters that Literals calls are expected to be declared on it alongside the standard EPackage
 * lookups.
 */
public interface MarketingPackage extends EPackage {
	/**
	 * Interface fields are implicitly public static final, so this runs once, on first use of
	 * MarketingPackage, and every later reader sees the same instance; until init() returns the
	 * field is still null, so nothing reached from init() may read Literals, whose constants would
	 * then call getters on null.
	 */
	MarketingPackage eINSTANCE = MarketingPackageImpl.init();

	// Constants for the package's classes, features, enumerations and data types.
	interface Literals {
		/**
		 * EReference constants identify a reference feature of a class; pass one to eGet or eSet
		 * on an object of the owning class, and passing it to an object of another class is
		 * rejected by EMF's reflective methods.
		 */
		EReference RESPOND_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getRespondCampaignDataAreaType_Campaign();

		/**
		 * From here the Respond and Show message types repeat one shape: an outer XxxType class
		 * whose DataArea reference points to an XxxDataAreaType, and that data area class has one
		 * reference for the verb (Respond or Show) and one for the payload (Campaign,
		 * MarketingContent, MarketingSpot and so on).
		 */
		EClass RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getRespondCampaignElementTemplateDataAreaType();

		EReference RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondCampaignElementTemplateDataAreaType_Respond();

		EReference RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getRespondCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		/**
		 * The outer Respond type exposes only its DataArea reference here; a reflective walk from
		 * a RespondCampaignElementTemplateType goes DataArea first, then Respond or
		 * CampaignElementTemplate on the data area object.
		 */
		EClass RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getRespondCampaignElementTemplateType();

		EReference RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getRespondCampaignElementTemplateType_DataArea();

		/**
		 * Same outer-message pattern as above, for campaigns; its data area class is the one whose
		 * Campaign reference opens this list.
		 */
		EClass RESPOND_CAMPAIGN_TYPE = eINSTANCE.getRespondCampaignType();

		EReference RESPOND_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getRespondCampaignType_DataArea();

		EClass RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getRespondMarketingContentDataAreaType();

		EReference RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondMarketingContentDataAreaType_Respond();

		EReference RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getRespondMarketingContentDataAreaType_MarketingContent();

		EClass RESPOND_MARKETING_CONTENT_TYPE = eINSTANCE.getRespondMarketingContentType();

		EReference RESPOND_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getRespondMarketingContentType_DataArea();

		/**
		 * Marketing email templates follow the same three-constant pattern: a data area class with
		 * Respond and MarketingEmailTemplate references, and an outer type with DataArea.
		 */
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

		/**
		 * The Show family starts here and uses a Show reference where the Respond family has
		 * Respond, with the payload references otherwise named the same way.
		 */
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

		/**
		 * ContentSpotData yields the doubled word DATA_DATA in the constant name because the
		 * payload name ends in Data and the class name appends DataAreaType; the name stands as
		 * the getter gives it.
		 */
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

		/**
		 * MarketingSpotData is a separate payload from MarketingSpot, each with its own data area
		 * class and outer type, so code handling one cannot reuse the other's feature constants.
		 */
		EClass SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE = eINSTANCE.getShowMarketingSpotDataDataAreaType();

		EReference SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingSpotDataDataAreaType_Show();

		EReference SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE__MARKETING_SPOT_DATA = eINSTANCE.getShowMarketingSpotDataDataAreaType_MarketingSpotData();

		EClass SHOW_MARKETING_SPOT_DATA_TYPE = eINSTANCE.getShowMarketingSpotDataType();

		EReference SHOW_MARKETING_SPOT_DATA_TYPE__DATA_AREA = eINSTANCE.getShowMarketingSpotDataType_DataArea();

		EClass SHOW_MARKETING_SPOT_TYPE = eINSTANCE.getShowMarketingSpotType();

		EReference SHOW_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getShowMarketingSpotType_DataArea();

		/**
		 * Trigger filters are the last Show payload and follow the same pattern as the others.
		 */
		EClass SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE = eINSTANCE.getShowMarketingTriggerFilterDataAreaType();

		EReference SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingTriggerFilterDataAreaType_Show();

		EReference SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__MARKETING_TRIGGER_FILTER = eINSTANCE.getShowMarketingTriggerFilterDataAreaType_MarketingTriggerFilter();

		EClass SHOW_MARKETING_TRIGGER_FILTER_TYPE = eINSTANCE.getShowMarketingTriggerFilterType();

		EReference SHOW_MARKETING_TRIGGER_FILTER_TYPE__DATA_AREA = eINSTANCE.getShowMarketingTriggerFilterType_DataArea();

		/**
		 * TestElementStatisticsType is the only class here with EAttribute features, so it is the
		 * one whose values come back as plain data values from eGet rather than as model objects.
		 */
		EClass TEST_ELEMENT_STATISTICS_TYPE = eINSTANCE.getTestElementStatisticsType();

		/**
		 * TestElement and UserData are references, so they lead to other model objects, while the
		 * counts, revenues, currency and ratios in between are attributes.
		 */
		EReference TEST_ELEMENT_STATISTICS_TYPE__TEST_ELEMENT = eINSTANCE.getTestElementStatisticsType_TestElement();

		/**
		 * Views, ViewOrders and ViewRevenue describe the view side; the click side repeats the
		 * same three attributes, so view and click figures are kept as separate features rather
		 * than one combined value.
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEWS = eINSTANCE.getTestElementStatisticsType_Views();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_ORDERS = eINSTANCE.getTestElementStatisticsType_ViewOrders();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_REVENUE = eINSTANCE.getTestElementStatisticsType_ViewRevenue();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICKS = eINSTANCE.getTestElementStatisticsType_Clicks();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_ORDERS = eINSTANCE.getTestElementStatisticsType_ClickOrders();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_REVENUE = eINSTANCE.getTestElementStatisticsType_ClickRevenue();

		/**
		 * Currency is a separate attribute from the revenue and average-order attributes, so a
		 * revenue value read alone does not carry its currency.
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CURRENCY = eINSTANCE.getTestElementStatisticsType_Currency();

		/**
		 * The rate, average and ratio attributes are stored as features of their own; nothing in
		 * this interface derives them from the counts, so code that changes views or clicks does
		 * not update them here.
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_CONVERSION_RATE = eINSTANCE.getTestElementStatisticsType_ViewConversionRate();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_AVERAGE_ORDER_AMOUNT = eINSTANCE.getTestElementStatisticsType_ViewAverageOrderAmount();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_CLICK_RATIO = eINSTANCE.getTestElementStatisticsType_ViewClickRatio();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_CONVERSION_RATE = eINSTANCE.getTestElementStatisticsType_ClickConversionRate();

		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_AVERAGE_ORDER_AMOUNT = eINSTANCE.getTestElementStatisticsType_ClickAverageOrderAmount();

		/**
		 * UserData is the last feature listed for this class and, being an EReference, holds
		 * objects rather than data values.
		 */
		EReference TEST_ELEMENT_STATISTICS_TYPE__USER_DATA = eINSTANCE.getTestElementStatisticsType_UserData();

		/**
		 * EEnum constants describe the model's enumerations; use them with EEnum lookups such as
		 * getEEnumLiteral to find a literal by name or value.
		 */
		EEnum ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE = eINSTANCE.getActivityExperimentFormatEnumerationType();

		EEnum ACTIVITY_FORMAT_ENUMERATION_TYPE = eINSTANCE.getActivityFormatEnumerationType();

		EEnum ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE = eINSTANCE.getActivityTemplateFormatEnumerationType();

		/**
		 * AreaShape, ClickAction and InputOption have an _OBJECT data type below but no separate
		 * _TYPE data type, unlike the format, status, usage and state enumerations.
		 */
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

		/**
		 * Data types follow: each enumeration above has a matching name ending in _OBJECT, and
		 * most also have a data type named after the same concept with a _TYPE or _FORMAT_TYPE
		 * ending.
		 */
		EDataType ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getActivityExperimentFormatEnumerationTypeObject();

		/**
		 * ACTIVITY_EXPERIMENT_FORMAT_TYPE is an EDataType rather than an EEnum, so its values go
		 * through the package's data type conversion instead of enum literal lookup.
		 */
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

		/**
		 * The name here is plural, MarketingContentFormatsType, while its enumeration is
		 * MarketingContentFormatEnumerationType, so search for this one by its exact spelling.
		 */
		EDataType MARKETING_CONTENT_FORMATS_TYPE = eINSTANCE.getMarketingContentFormatsType();

		EDataType MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingEmailTemplateBodyEnumerationTypeObject();

		EDataType MARKETING_EMAIL_TEMPLATE_BODY_TYPE = eINSTANCE.getMarketingEmailTemplateBodyType();

		EDataType MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingEmailTemplateStatusEnumerationTypeObject();

		EDataType MARKETING_EMAIL_TEMPLATE_STATUS_TYPE = eINSTANCE.getMarketingEmailTemplateStatusType();

		EDataType MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingSpotActivityDataEnumerationTypeObject();

		/**
		 * The activity data enumeration pairs with a data type whose name ends in DataFormatType
		 * rather than DataType, another name to match exactly.
		 */
		EDataType MARKETING_SPOT_ACTIVITY_DATA_FORMAT_TYPE = eINSTANCE.getMarketingSpotActivityDataFormatType();

		EDataType MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingSpotOrderFormatEnumerationTypeObject();

		EDataType MARKETING_SPOT_ORDER_FORMAT_TYPE = eINSTANCE.getMarketingSpotOrderFormatType();

		EDataType MARKETING_SPOT_USAGE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingSpotUsageEnumerationTypeObject();

		EDataType MARKETING_SPOT_USAGE_TYPE = eINSTANCE.getMarketingSpotUsageType();

		EDataType MARKETING_STATE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingStateEnumerationTypeObject();

		/**
		 * MarketingStateType closes Literals; adding a class, feature, enumeration or data type
		 * means adding the matching getter on this interface and a constant here that reads it
		 * from eINSTANCE.
		 */
		EDataType MARKETING_STATE_TYPE = eINSTANCE.getMarketingStateType();

	}

}
