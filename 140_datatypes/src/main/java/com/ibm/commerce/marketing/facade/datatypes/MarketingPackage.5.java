package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects that represent its classes and their features.
 */
public interface MarketingPackage extends EPackage {
	/**
	 * The singleton instance of the package.
	 */
	MarketingPackage eINSTANCE = MarketingPackageImpl.init();

	/**
	 * Constants holding the meta objects of the package.
	 * This interface can be used in a 'static import' clause to provide unqualified access.
	 */
	interface Literals {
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

	}

} //MarketingPackage
