/*
 * Exposes the Ecore metadata of the marketing data types as an EMF package: each accessor returns
 * the EClass, EReference, EAttribute or EEnum object that describes one type or one feature of a
 * type. Callers use these objects for reflective work, for example passing a returned feature to
 * EObject.eGet or eSet instead of calling a typed getter, or comparing a notification's feature
 * against one of them. The declarations follow one layout: document root features first, then for
 * each type an EClass accessor followed by accessors for that class's own features. Message types
 * come in pairs. An outer type's DataArea reference leads to a data area type that holds a verb
 * reference (Get, Show, Process or Respond) and a noun reference, so navigation runs from the root
 * to the message, then to its DataArea, then to the verb and the noun.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

// Declares accessors for the document root references and the EClass,
// EReference, EAttribute and EEnum metadata used by the marketing data types.
public interface MarketingPackage extends EPackage {

	/**
	 * Each DocumentRoot reference accessor returns the feature for one top-level element a
	 * document root can hold, so code that builds or reads a whole document picks the element by
	 * passing this feature to eGet or eSet on the root object. The Process, Respond, Show and Get
	 * references here are the entry points into the message pairs declared further down, and each
	 * one stands for a different element even where two nouns look alike.
	 */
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

	/**
	 * Campaign and Activity messages get root references in the same way as the marketing nouns.
	 * Their outer and data area classes appear later in the Get, Process, Respond and Show groups,
	 * so a new noun added to the model needs an entry both here and in each of those groups.
	 */
	EReference getDocumentRoot_RespondCampaign();

	EReference getDocumentRoot_RespondActivity();

	EReference getDocumentRoot_GetCampaign();

	EReference getDocumentRoot_ProcessCampaign();

	EReference getDocumentRoot_GetActivity();

	EReference getDocumentRoot_ShowCampaign();

	EReference getDocumentRoot_ProcessActivity();

	EReference getDocumentRoot_ShowActivity();

	/**
	 * The BODVersion features are returned as EAttribute rather than EReference, so their values
	 * are plain data values and not contained objects. Reading one through eGet gives the value
	 * itself, with no further navigation needed, unlike the references around it.
	 */
	EAttribute getDocumentRoot_MarketingTriggerFilterBODVersion();

	EAttribute getDocumentRoot_MarketingTriggerBODVersion();

	EAttribute getDocumentRoot_MarketingContentBODVersion();

	EAttribute getDocumentRoot_MarketingEmailTemplateBODVersion();

	EAttribute getDocumentRoot_MarketingSpotDataBODVersion();

	EAttribute getDocumentRoot_MarketingSpotBODVersion();

	EAttribute getDocumentRoot_ContentSpotDataBODVersion();

	/**
	 * These root references name the nouns themselves, not messages, so a noun such as
	 * MarketingSpot or MarketingContent can also be the top-level element of a document outside
	 * any message wrapper. The three MarketingSpotActivity references give each kind of spot
	 * activity data its own root element.
	 */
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

	/**
	 * The Change references complete the set of root message elements alongside Get, Show, Process
	 * and Respond, and they are reached from the root in the same way as those.
	 */
	EReference getDocumentRoot_ChangeCampaignElementTemplate();

	EReference getDocumentRoot_ChangeMarketingContent();

	EReference getDocumentRoot_ChangeMarketingEmailTemplate();

	EReference getDocumentRoot_ChangeMarketingSpot();

	/**
	 * ExperimentResultType describes TestElement and Experiment as references but ControlElement
	 * as an attribute, so code that copies or walks an experiment result must read ControlElement
	 * as a data value and the other two as objects.
	 */
	EClass getExperimentResultType();

	EReference getExperimentResultType_TestElement();

	EReference getExperimentResultType_Experiment();

	EAttribute getExperimentResultType_ControlElement();

	/**
	 * ExperimentStatisticsType keeps its participant count as an attribute next to the
	 * TestElementStatistics reference, so the count travels as a value on the experiment
	 * statistics object itself rather than on any referenced object.
	 */
	EClass getExperimentStatisticsType();

	EAttribute getExperimentStatisticsType_CustomersParticipated();

	EReference getExperimentStatisticsType_TestElementStatistics();

	/**
	 * FilteredResultType carries only data attributes, a UniqueID and a Format, so a filtered
	 * result is described by values alone, with no nested objects.
	 */
	EClass getFilteredResultType();

	EAttribute getFilteredResultType_UniqueID();

	EAttribute getFilteredResultType_Format();

	/**
	 * Each Get message is split into two classes: the outer GetXType, whose only feature shown is
	 * DataArea, and the GetXDataAreaType that DataArea leads to, which holds the Get verb
	 * reference and the noun reference. To reach the requested noun reflectively, call eGet with
	 * the DataArea feature on the message and then eGet with the noun feature on the result.
	 */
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

	/**
	 * ContentSpotData, MarketingSpotData and MarketingTriggerFilter follow the same Get pair
	 * layout as Campaign and Activity, and each pair names its own noun reference, so generic code
	 * must choose the noun feature for each class and cannot share one.
	 */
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

	/**
	 * MarketingContentDescriptionType separates Language as an attribute from the descriptive text
	 * attributes. This lets one content item carry several descriptions that are told apart by
	 * that value.
	 */
	EClass getMarketingContentDescriptionType();

	EAttribute getMarketingContentDescriptionType_Location();

	EAttribute getMarketingContentDescriptionType_MarketingText();

	/**
	 * UserData appears as an EReference on many classes in this package. Each class has its own
	 * feature object, so code handling user data generically must fetch the feature through the
	 * accessor for that class and cannot reuse one class's feature on another.
	 */
	EReference getMarketingContentDescriptionType_UserData();

	EAttribute getMarketingContentDescriptionType_Language();

	EClass getMarketingContentFormatType();

	EAttribute getMarketingContentFormatType_UniqueID();

	EAttribute getMarketingContentFormatType_Name();

	/**
	 * MarketingContentImageMapType mixes attributes (Name, Source, Language) with references
	 * (Area, UserData). Area being a reference means each area is its own object, described
	 * further by the area shape enumeration near the end of this interface.
	 */
	EClass getMarketingContentImageMapType();

	EAttribute getMarketingContentImageMapType_Name();

	EReference getMarketingContentImageMapType_Area();

	EAttribute getMarketingContentImageMapType_Source();

	EReference getMarketingContentImageMapType_UserData();

	EAttribute getMarketingContentImageMapType_Language();

	/**
	 * MarketingContentType is the widest content class. Its identifier, descriptions, format,
	 * image map, attachment and user data are references to nested objects, while ClickAction,
	 * InputOption, Url, MimeType and MarketingSpotBehavior are plain values. Code that copies
	 * content must tell the two kinds apart.
	 */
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

	/**
	 * MarketingEmailStatisticsType declares raw counts and percentage figures as separate
	 * attributes. Nothing in this metadata links a percentage to the counts, so each one is read
	 * and written on its own through its own feature.
	 */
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

	/**
	 * MarketingEmailTemplateType keeps its identifier and email content as references and its
	 * path, property file, description, status and body type as values. The content reference
	 * leads to MarketingEmailContentType, whose Subject and Body attributes are described above.
	 */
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

	/**
	 * MarketingSpotDataType exposes BaseMarketingSpotActivityDataGroup as an attribute and
	 * BaseMarketingSpotActivityData as a reference. They are distinct feature objects despite the
	 * shared name stem, so reflective code that walks every feature of this class meets both.
	 */
	EClass getMarketingSpotDataType();

	EReference getMarketingSpotDataType_MarketingSpotIdentifier();

	EAttribute getMarketingSpotDataType_BaseMarketingSpotActivityDataGroup();

	EReference getMarketingSpotDataType_BaseMarketingSpotActivityData();

	EAttribute getMarketingSpotDataType_PreviewReport();

	EReference getMarketingSpotDataType_FilteredResult();

	EReference getMarketingSpotDataType_MarketingSpotDataTitle();

	EReference getMarketingSpotDataType_UserData();

	/**
	 * The order, page and spot identifier types each pair a UniqueID attribute with an
	 * ExternalIdentifier reference, giving two ways to name the same thing: a direct value, or a
	 * nested object carrying descriptive attributes such as the format names or page Name and
	 * StoreIdentifier.
	 */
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

	/**
	 * MarketingSpotStatisticsType holds Views, Clicks and ClickRatio as independent attributes.
	 * The ratio has its own feature, so reading it never recomputes it from the other two through
	 * this metadata.
	 */
	EClass getMarketingSpotStatisticsType();

	EReference getMarketingSpotStatisticsType_MarketingSpotIdentifier();

	EAttribute getMarketingSpotStatisticsType_Views();

	EAttribute getMarketingSpotStatisticsType_Clicks();

	EAttribute getMarketingSpotStatisticsType_ClickRatio();

	EReference getMarketingSpotStatisticsType_UserData();

	/**
	 * MarketingSpotType keeps its four Supports flags as separate attributes, one each for
	 * marketing content, catalog group, catalog entry and widget, so each can be set on its own.
	 * Page, order, activity identifier, default content and default title are references to nested
	 * objects.
	 */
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

	/**
	 * MarketingTriggerFilterType stores its behaviour rule as a single attribute value alongside
	 * references to activity and campaign element identifiers. The campaign element reference
	 * keeps the spelling of its accessor name, so lookups by name must match that spelling
	 * exactly.
	 */
	EClass getMarketingTriggerFilterType();

	EAttribute getMarketingTriggerFilterType_BehaviorRuleXML();

	EReference getMarketingTriggerFilterType_ActivityIdentifier();

	EReference getMarketingTriggerFilterType_CamapignElementIdentifier();

	EAttribute getMarketingTriggerFilterType_CampaignElementFormat();

	EReference getMarketingTriggerFilterType_UserData();

	/**
	 * MarketingTriggerType separates the TriggerEvent value from the TriggerParameter reference,
	 * so the parameters travel as nested objects under the trigger.
	 */
	EClass getMarketingTriggerType();

	EAttribute getMarketingTriggerType_TriggerEvent();

	EReference getMarketingTriggerType_TriggerParameter();

	EReference getMarketingTriggerType_UserData();

	/**
	 * The Process pairs use the same two-class layout as Get, with a Process verb reference in the
	 * data area class. The trigger pair at the end of this group matches the
	 * ProcessMarketingTrigger root reference at the top of the interface.
	 */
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

	/**
	 * The Respond pairs repeat the layout with a Respond verb reference. Their nouns match the
	 * RespondX root references, so an incoming reply is reached from the root, then through
	 * DataArea, then through the Respond and noun features.
	 */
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

	/**
	 * The Show pairs complete the message set with a Show verb reference. ContentSpotData and
	 * MarketingSpotData each have their own Show pair, separate from the MarketingSpot pair, so
	 * the three cannot share one data area feature.
	 */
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

	/**
	 * TestElementStatisticsType keeps every count, revenue, rate and average as its own attribute,
	 * with Currency as a separate value. Revenue figures are therefore read together with Currency
	 * and are not tied to it by this metadata.
	 */
	EClass getTestElementStatisticsType();

	EReference getTestElementStatisticsType_TestElement();

	EAttribute getTestElementStatisticsType_Views();

	EAttribute getTestElementStatisticsType_ViewOrders();

	EAttribute getTestElementStatisticsType_ViewRevenue();

	EAttribute getTestElementStatisticsType_Clicks();

	EAttribute getTestElementStatisticsType_ClickOrders();

	EAttribute getTestElementStatisticsType_ClickRevenue();

	EAttribute getTestElementStatisticsType_Currency();

	EAttribute getTestElementStatisticsType_ViewConversionRate();

	EAttribute getTestElementStatisticsType_ViewAverageOrderAmount();

	EAttribute getTestElementStatisticsType_ViewClickRatio();

	EAttribute getTestElementStatisticsType_ClickConversionRate();

	EAttribute getTestElementStatisticsType_ClickAverageOrderAmount();

	EReference getTestElementStatisticsType_UserData();

	/**
	 * The enumeration accessors return EEnum data types. A caller can resolve a literal from a
	 * string or number with EEnum.getEEnumLiteral and then set the result on an attribute whose
	 * type is one of these enumerations.
	 */
	EEnum getActivityExperimentFormatEnumerationType();

	EEnum getActivityFormatEnumerationType();

	EEnum getActivityTemplateFormatEnumerationType();

	EEnum getAreaShapeEnumerationType();

	EEnum getCampaignElementFormatEnumerationType();

	EEnum getClickActionEnumerationType();

	EEnum getInputOptionEnumerationType();

	EEnum getMarketingContentFormatEnumerationType();

	EEnum getMarketingEmailTemplateBodyEnumerationType();

	EEnum getMarketingEmailTemplateStatusEnumerationType();

}
