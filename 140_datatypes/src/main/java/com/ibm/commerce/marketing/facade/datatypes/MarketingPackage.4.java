package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface MarketingPackage extends EPackage
{
	MarketingPackage eINSTANCE = MarketingPackageImpl.init();

	interface Literals
	{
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

	}
}
