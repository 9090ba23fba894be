/*
 * Publishes the marketing data-type metamodel as EMF constants: one shared package instance,
 * created on first use, and a nested set of class and feature handles read from it. Callers pass
 * these handles to reflective EMF calls such as eGet, eSet or eIsSet, or compare them with the
 * feature of a notification, instead of looking features up by name. Every literal is filled in
 * while the nested interface initializes. Each initializer reads eINSTANCE, so Java initializes
 * this interface, and builds the package through init, before any literal gets its value.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Because this extends EPackage, the single instance also answers the generic EPackage lookups
 * such as getEClassifier by name. The typed getters called from Literals reach the same metadata
 * without a string lookup and without a cast at the call site.
 */
public interface MarketingPackage extends EPackage {

	/**
	 * The single instance of this package's metadata, obtained from the
	 * concrete metamodel implementation.
	 */
	MarketingPackage eINSTANCE = MarketingPackageImpl.init();

	/**
	 * Cached metamodel literals for this package, exposed as EMF constants.
	 * Each constant resolves to the matching feature or class of the metamodel.
	 */
	interface Literals {

		/**
		 * Each value is taken once, when Literals is first initialized, and never refreshed
		 * afterwards. Names join the owning class and the feature with a double underscore, so
		 * DOCUMENT_ROOT__PROCESS_CAMPAIGN is the ProcessCampaign reference of the document root.
		 * In EMF models built from XML Schema, a document root carries one feature per global
		 * element, so each constant in this run matches one top-level element.
		 */
		EReference DOCUMENT_ROOT__PROCESS_CAMPAIGN = eINSTANCE.getDocumentRoot_ProcessCampaign();

		EReference DOCUMENT_ROOT__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_ProcessCampaignElementTemplate();

		EReference DOCUMENT_ROOT__PROCESS_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_ProcessMarketingContent();

		EReference DOCUMENT_ROOT__PROCESS_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_ProcessMarketingEmailTemplate();

		EReference DOCUMENT_ROOT__PROCESS_MARKETING_SPOT = eINSTANCE.getDocumentRoot_ProcessMarketingSpot();

		EReference DOCUMENT_ROOT__PROCESS_MARKETING_TRIGGER = eINSTANCE.getDocumentRoot_ProcessMarketingTrigger();

		/**
		 * The document root references fall into Process, Respond and Show families that cover
		 * overlapping subjects. Pick the constant by both prefix and subject: RESPOND_ACTIVITY and
		 * SHOW_ACTIVITY are distinct features even though they share a subject.
		 */
		EReference DOCUMENT_ROOT__RESPOND_ACTIVITY = eINSTANCE.getDocumentRoot_RespondActivity();

		EReference DOCUMENT_ROOT__RESPOND_CAMPAIGN = eINSTANCE.getDocumentRoot_RespondCampaign();

		EReference DOCUMENT_ROOT__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_RespondCampaignElementTemplate();

		EReference DOCUMENT_ROOT__RESPOND_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_RespondMarketingContent();

		EReference DOCUMENT_ROOT__RESPOND_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_RespondMarketingEmailTemplate();

		EReference DOCUMENT_ROOT__RESPOND_MARKETING_SPOT = eINSTANCE.getDocumentRoot_RespondMarketingSpot();

		/**
		 * Activity appears here and under Respond, but it has no Process entry. Code that builds a
		 * table from the three families should not assume that every subject appears in each of
		 * them.
		 */
		EReference DOCUMENT_ROOT__SHOW_ACTIVITY = eINSTANCE.getDocumentRoot_ShowActivity();

		EReference DOCUMENT_ROOT__SHOW_CAMPAIGN = eINSTANCE.getDocumentRoot_ShowCampaign();

		EReference DOCUMENT_ROOT__SHOW_CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getDocumentRoot_ShowCampaignElementTemplate();

		EReference DOCUMENT_ROOT__SHOW_CONTENT_SPOT_DATA = eINSTANCE.getDocumentRoot_ShowContentSpotData();

		EReference DOCUMENT_ROOT__SHOW_MARKETING_CONTENT = eINSTANCE.getDocumentRoot_ShowMarketingContent();

		EReference DOCUMENT_ROOT__SHOW_MARKETING_EMAIL_TEMPLATE = eINSTANCE.getDocumentRoot_ShowMarketingEmailTemplate();

		EReference DOCUMENT_ROOT__SHOW_MARKETING_SPOT = eINSTANCE.getDocumentRoot_ShowMarketingSpot();

		EReference DOCUMENT_ROOT__SHOW_MARKETING_SPOT_DATA = eINSTANCE.getDocumentRoot_ShowMarketingSpotData();

		EReference DOCUMENT_ROOT__SHOW_MARKETING_TRIGGER_FILTER = eINSTANCE.getDocumentRoot_ShowMarketingTriggerFilter();

		/**
		 * From here on, each block opens with an EClass literal and then lists that class's
		 * features. An EAttribute holds a data value, while an EReference points to another
		 * modelled object. This decides whether code reads a simple value or walks into a child
		 * object.
		 */
		EClass EXPERIMENT_RESULT_TYPE = eINSTANCE.getExperimentResultType();

		EReference EXPERIMENT_RESULT_TYPE__TEST_ELEMENT = eINSTANCE.getExperimentResultType_TestElement();

		EReference EXPERIMENT_RESULT_TYPE__EXPERIMENT = eINSTANCE.getExperimentResultType_Experiment();

		/**
		 * CONTROL_ELEMENT is an attribute while TEST_ELEMENT is a reference. Code that handles
		 * both must treat the control side as a plain value and the test side as a linked object,
		 * even though the names look parallel.
		 */
		EAttribute EXPERIMENT_RESULT_TYPE__CONTROL_ELEMENT = eINSTANCE.getExperimentResultType_ControlElement();

		EClass EXPERIMENT_STATISTICS_TYPE = eINSTANCE.getExperimentStatisticsType();

		/**
		 * The participant count is a plain attribute, while the per-element statistics hang off a
		 * reference. Reading the count therefore never requires resolving the referenced
		 * statistics objects.
		 */
		EAttribute EXPERIMENT_STATISTICS_TYPE__CUSTOMERS_PARTICIPATED = eINSTANCE.getExperimentStatisticsType_CustomersParticipated();

		EReference EXPERIMENT_STATISTICS_TYPE__TEST_ELEMENT_STATISTICS = eINSTANCE.getExperimentStatisticsType_TestElementStatistics();

		EClass FILTERED_RESULT_TYPE = eINSTANCE.getFilteredResultType();

		/**
		 * UNIQUE_ID and FORMAT are the only features of the filtered result class, and both are
		 * attributes. An instance of it carries no nested objects reachable through these handles.
		 */
		EAttribute FILTERED_RESULT_TYPE__UNIQUE_ID = eINSTANCE.getFilteredResultType_UniqueID();

		EAttribute FILTERED_RESULT_TYPE__FORMAT = eINSTANCE.getFilteredResultType_Format();

		/**
		 * Each Get…DataAreaType pairs a GET reference with one payload reference. The matching
		 * Get…Type, here GET_ACTIVITY_TYPE, reaches that pair through DATA_AREA. So finding an
		 * activity from a get message takes two hops: first DATA_AREA, then ACTIVITY.
		 */
		EClass GET_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getGetActivityDataAreaType();

		EReference GET_ACTIVITY_DATA_AREA_TYPE__GET = eINSTANCE.getGetActivityDataAreaType_Get();

		EReference GET_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getGetActivityDataAreaType_Activity();

		EClass GET_ACTIVITY_TYPE = eINSTANCE.getGetActivityType();

		EReference GET_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getGetActivityType_DataArea();

		/**
		 * The same two-level shape repeats for campaign, campaign element template, content spot
		 * data, marketing content, email template, marketing spot, marketing spot data and trigger
		 * filter. A change to one family usually has a twin in each of the others.
		 */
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

		/**
		 * The repeated DATA comes from joining the subject ContentSpotData with DataAreaType. The
		 * constant must be spelled exactly as declared, or it will not resolve.
		 */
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

		/**
		 * The marketing spot data classes are a separate family from the marketing spot classes
		 * above. GET_MARKETING_SPOT_DATA_AREA_TYPE and GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE are
		 * different classes whose names differ only by one DATA.
		 */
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

		/**
		 * USER_DATA is a reference on this class and on several classes below, including image
		 * map, content, email content and email statistics. Each constant is owned by its own
		 * class, so a handle from one class cannot stand in for another's.
		 */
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

		/**
		 * AREA is the image map's only multi-part link in this block. NAME, SOURCE and LANGUAGE
		 * are plain attributes stored directly on the map.
		 */
		EReference MARKETING_CONTENT_IMAGE_MAP_TYPE__AREA = eINSTANCE.getMarketingContentImageMapType_Area();

		EAttribute MARKETING_CONTENT_IMAGE_MAP_TYPE__SOURCE = eINSTANCE.getMarketingContentImageMapType_Source();

		EReference MARKETING_CONTENT_IMAGE_MAP_TYPE__USER_DATA = eINSTANCE.getMarketingContentImageMapType_UserData();

		EAttribute MARKETING_CONTENT_IMAGE_MAP_TYPE__LANGUAGE = eINSTANCE.getMarketingContentImageMapType_Language();

		/**
		 * The marketing content class mixes references, namely identifier, description, format,
		 * image map, attachment and user data, with attributes such as URL, MIME type, click
		 * action and input option. Code that copies an instance must handle both kinds rather than
		 * copying attributes alone.
		 */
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

		/**
		 * LAST_MODIFICATION and RECORD_EMAIL_OPEN_RATE sit beside SUBJECT and BODY as attributes
		 * of the email content class. A reflective copy of the content carries them along with the
		 * text.
		 */
		EAttribute MARKETING_EMAIL_CONTENT_TYPE__LAST_MODIFICATION = eINSTANCE.getMarketingEmailContentType_LastModification();

		EAttribute MARKETING_EMAIL_CONTENT_TYPE__RECORD_EMAIL_OPEN_RATE = eINSTANCE.getMarketingEmailContentType_RecordEmailOpenRate();

		EAttribute MARKETING_EMAIL_CONTENT_TYPE__SUBJECT = eINSTANCE.getMarketingEmailContentType_Subject();

		EAttribute MARKETING_EMAIL_CONTENT_TYPE__BODY = eINSTANCE.getMarketingEmailContentType_Body();

		EReference MARKETING_EMAIL_CONTENT_TYPE__USER_DATA = eINSTANCE.getMarketingEmailContentType_UserData();

		/**
		 * Raw counts such as OPEN, SENT and BOUNCED and the PERCENTAGE attributes are separate
		 * features. Setting one through these handles is a separate eSet from setting the other,
		 * and nothing in this interface derives one value from the other.
		 */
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

		/**
		 * This ratio is named relative to opened rather than to all recipients. It must not be
		 * swapped with PERCENTAGE_CLICKED when mapping a statistics view.
		 */
		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_CLICKED_OVER_OPENED = eINSTANCE.getMarketingEmailStatisticsType_PercentageClickedOverOpened();

		EAttribute MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_BOUNCED = eINSTANCE.getMarketingEmailStatisticsType_PercentageBounced();

		EReference MARKETING_EMAIL_STATISTICS_TYPE__USER_DATA = eINSTANCE.getMarketingEmailStatisticsType_UserData();

		EClass MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getMarketingEmailTemplateType();

		/**
		 * The email template class links to its identifier by reference. Its JSP path and property
		 * file are plain attributes.
		 */
		EReference MARKETING_EMAIL_TEMPLATE_TYPE__MARKETING_EMAIL_TEMPLATE_IDENTIFIER = eINSTANCE.getMarketingEmailTemplateType_MarketingEmailTemplateIdentifier();

		EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__JSP_PATH = eINSTANCE.getMarketingEmailTemplateType_JspPath();

		/**
		 * PROPERTY_FILE is the last literal, so class initialization of Literals ends here. After
		 * that point every handle above is fixed for the life of the class loader.
		 */
		EAttribute MARKETING_EMAIL_TEMPLATE_TYPE__PROPERTY_FILE = eINSTANCE.getMarketingEmailTemplateType_PropertyFile();

	}

}
