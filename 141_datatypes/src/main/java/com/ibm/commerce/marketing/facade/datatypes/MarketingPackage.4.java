/*
 * Exposes the marketing metamodel as one shared package object, plus a table of handles for its
 * classes and structural features. Reflective code can pass these handles to eGet, eSet or eIsSet
 * instead of looking features up by name. MarketingPackageImpl.init() supplies the package object
 * once, when this interface is first initialized, and every Literals constant is read from that
 * object the first time Literals itself is initialized. Callers need no setup call, because
 * touching any constant forces both initializations in the right order. EClass constants name a
 * metaclass, while EAttribute and EReference constants name a data-valued or object-valued feature
 * of the class whose name comes before the double underscore.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF package for the marketing data types. The literal constants look up the metamodel
 * classes and features for the campaign, change and document-root types.
 */
public interface MarketingPackage extends EPackage {
	/**
	 * Assigned once during class initialization of this interface and shared by every caller. All
	 * Literals constants depend on it, so an exception thrown inside MarketingPackageImpl.init()
	 * surfaces as an initialization error the first time either interface is touched.
	 */
	MarketingPackage eINSTANCE = MarketingPackageImpl.init();

	/**
	 * Because this is a separate nested interface, it is initialized only when one of its fields
	 * is first read. Its initializers read eINSTANCE, which forces the outer interface to
	 * initialize first. Each constant is fixed at that moment and never re-read.
	 */
	interface Literals {
		/**
		 * The part of a constant's name before the double underscore is the owning class, and the
		 * part after is the feature. Because the parent identifier is an EReference, reading it
		 * yields a model object rather than a plain value.
		 */
		EReference CAMPAIGN_ELEMENT_TYPE__PARENT_ELEMENT_IDENTIFIER = eINSTANCE.getCampaignElementType_ParentElementIdentifier();

		/**
		 * Count is an attribute, so setting it through this handle with eSet takes a value of the
		 * attribute's data type, not a model object.
		 */
		EAttribute CAMPAIGN_ELEMENT_TYPE__COUNT = eINSTANCE.getCampaignElementType_Count();

		EReference CAMPAIGN_ELEMENT_TYPE__EXPERIMENT_STATISTICS = eINSTANCE.getCampaignElementType_ExperimentStatistics();

		/**
		 * Several classes declare a user data reference, and each has its own constant. This
		 * handle belongs to the campaign element class only and must be paired with objects of
		 * that class.
		 */
		EReference CAMPAIGN_ELEMENT_TYPE__USER_DATA = eINSTANCE.getCampaignElementType_UserData();

		/**
		 * Metaclass handle for campaign element variables. It can be used with isInstance to tell
		 * these objects apart from other model objects, or to create new instances reflectively.
		 */
		EClass CAMPAIGN_ELEMENT_VARIABLE_TYPE = eINSTANCE.getCampaignElementVariableType();

		EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__NAME = eINSTANCE.getCampaignElementVariableType_Name();

		EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__VALUE = eINSTANCE.getCampaignElementVariableType_Value();

		EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__SEQUENCE_ORDER = eINSTANCE.getCampaignElementVariableType_SequenceOrder();

		EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__PROPERTIES = eINSTANCE.getCampaignElementVariableType_Properties();

		EAttribute CAMPAIGN_ELEMENT_VARIABLE_TYPE__TRIGGER_MATCH = eINSTANCE.getCampaignElementVariableType_TriggerMatch();

		EReference CAMPAIGN_ELEMENT_VARIABLE_TYPE__USER_DATA = eINSTANCE.getCampaignElementVariableType_UserData();

		/**
		 * Campaign metaclass. Its two identifier features and its user data are references, while
		 * state, format, dates, owner and audit fields are attributes. Reflective code therefore
		 * gets model objects back from the first group and plain values from the second.
		 */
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

		/**
		 * Each change message is modelled in two layers. The outer change type holds a DATA_AREA
		 * reference, and that data area holds a CHANGE reference next to a reference to the
		 * payload, here the activity. Getting from a change message to its payload takes two
		 * reference hops: DATA_AREA, then ACTIVITY.
		 */
		EClass CHANGE_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getChangeActivityDataAreaType();

		EReference CHANGE_ACTIVITY_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeActivityDataAreaType_Change();

		EReference CHANGE_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getChangeActivityDataAreaType_Activity();

		EClass CHANGE_ACTIVITY_TYPE = eINSTANCE.getChangeActivityType();

		/**
		 * First hop of that two-step path for activity changes. The same shape repeats below for
		 * campaigns, element templates, content, email templates and spots.
		 */
		EReference CHANGE_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getChangeActivityType_DataArea();

		EClass CHANGE_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getChangeCampaignDataAreaType();

		EReference CHANGE_CAMPAIGN_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeCampaignDataAreaType_Change();

		EReference CHANGE_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getChangeCampaignDataAreaType_Campaign();

		EClass CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getChangeCampaignElementTemplateDataAreaType();

		EReference CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeCampaignElementTemplateDataAreaType_Change();

		EReference CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getChangeCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		EClass CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getChangeCampaignElementTemplateType();

		EReference CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getChangeCampaignElementTemplateType_DataArea();

		/**
		 * Example for campaigns: reading CHANGE_CAMPAIGN_TYPE__DATA_AREA on a change campaign
		 * object yields its data area. Reading CHANGE_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN on that
		 * data area then yields the campaign payload.
		 */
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

		/**
		 * All three features of content spot data are references, so each holds a nested model
		 * object rather than a plain value.
		 */
		EClass CONTENT_SPOT_DATA_TYPE = eINSTANCE.getContentSpotDataType();

		EReference CONTENT_SPOT_DATA_TYPE__MARKETING_CONTENT = eINSTANCE.getContentSpotDataType_MarketingContent();

		EReference CONTENT_SPOT_DATA_TYPE__CONTENT_SPOT_IDENTIFIER = eINSTANCE.getContentSpotDataType_ContentSpotIdentifier();

		EReference CONTENT_SPOT_DATA_TYPE__USER_DATA = eINSTANCE.getContentSpotDataType_UserData();

		/**
		 * The unique ID, content unique ID and format are attributes, but the store identifier is
		 * a reference. Copying a default content entry reflectively therefore has to treat the
		 * store identifier as an object.
		 */
		EClass DEFAULT_CONTENT_TYPE = eINSTANCE.getDefaultContentType();

		EAttribute DEFAULT_CONTENT_TYPE__UNIQUE_ID = eINSTANCE.getDefaultContentType_UniqueID();

		EReference DEFAULT_CONTENT_TYPE__STORE_IDENTIFIER = eINSTANCE.getDefaultContentType_StoreIdentifier();

		EAttribute DEFAULT_CONTENT_TYPE__CONTENT_UNIQUE_ID = eINSTANCE.getDefaultContentType_ContentUniqueID();

		EAttribute DEFAULT_CONTENT_TYPE__FORMAT = eINSTANCE.getDefaultContentType_Format();

		/**
		 * Same layout as default content, with a user data reference and a display sequence
		 * attribute added.
		 */
		EClass DEFAULT_MARKETING_SPOT_TITLE_TYPE = eINSTANCE.getDefaultMarketingSpotTitleType();

		EAttribute DEFAULT_MARKETING_SPOT_TITLE_TYPE__UNIQUE_ID = eINSTANCE.getDefaultMarketingSpotTitleType_UniqueID();

		EReference DEFAULT_MARKETING_SPOT_TITLE_TYPE__STORE_IDENTIFIER = eINSTANCE.getDefaultMarketingSpotTitleType_StoreIdentifier();

		EAttribute DEFAULT_MARKETING_SPOT_TITLE_TYPE__CONTENT_UNIQUE_ID = eINSTANCE.getDefaultMarketingSpotTitleType_ContentUniqueID();

		EReference DEFAULT_MARKETING_SPOT_TITLE_TYPE__USER_DATA = eINSTANCE.getDefaultMarketingSpotTitleType_UserData();

		EAttribute DEFAULT_MARKETING_SPOT_TITLE_TYPE__DISPLAY_SEQUENCE = eINSTANCE.getDefaultMarketingSpotTitleType_DisplaySequence();

		/**
		 * Root class used for XML reading and writing. Each element that may appear at the top
		 * level of a document has its own feature here, and a root object records which of them is
		 * present.
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * Feature map holding the root's mixed content in document order. In the usual EMF
		 * document-root layout, the element features below are views over this map, so setting one
		 * of them adds an entry to it.
		 */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * This entry and the next hold the namespace prefix map and the schema location map that
		 * accompany the root element.
		 */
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

		/**
		 * The entries ending in BOD_VERSION are attributes, not references. Each holds a plain
		 * value tied to the matching element rather than a nested object.
		 */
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

		/**
		 * The GET_ entries are references to request elements, one per kind of marketing object.
		 * They sit alongside the matching CHANGE_ and ACKNOWLEDGE_ entries.
		 */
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

		/**
		 * The three spot activity entries, for catalog entries, catalog groups and marketing
		 * content, are separate features. Each must be read with its own handle even though the
		 * names share a prefix.
		 */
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

		/**
		 * Last root feature in the table. Adding a constant after it requires a matching getter on
		 * MarketingPackage, because every initializer here calls one on eINSTANCE.
		 */
		EReference DOCUMENT_ROOT__PROCESS_ACTIVITY = eINSTANCE.getDocumentRoot_ProcessActivity();

	}

}
