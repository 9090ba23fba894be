/*
 * Declares the EMF factory for the marketing data types: each create method takes no arguments and
 * returns an object of the type its name ends with, and getMarketingPackage returns a
 * MarketingPackage. The shared instance lives in eINSTANCE, set from MarketingFactoryImpl.init()
 * when the interface is initialized, so callers reach every type through
 * MarketingFactory.eINSTANCE. Methods are listed in alphabetical order of their return types, and
 * the message types come in data-area/message pairs grouped by verb: Acknowledge, Change, Get,
 * Process, Respond and Show, with the standalone model types between them.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.marketing.facade.datatypes.impl.MarketingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface MarketingFactory extends EFactory {
	/**
	 * As an interface field this is implicitly public static final and is assigned once, when the
	 * interface is initialized; whatever MarketingFactoryImpl.init() returns is the instance every
	 * caller shares.
	 */
	MarketingFactory eINSTANCE = MarketingFactoryImpl.init();

	/**
	 * Acknowledge methods come in pairs, a DataAreaType and a Type, for seven nouns: Activity,
	 * Campaign, CampaignElementTemplate, MarketingContent, MarketingEmailTemplate, MarketingSpot
	 * and MarketingTrigger.
	 */
	AcknowledgeActivityDataAreaType createAcknowledgeActivityDataAreaType();

	AcknowledgeActivityType createAcknowledgeActivityType();

	AcknowledgeCampaignDataAreaType createAcknowledgeCampaignDataAreaType();

	AcknowledgeCampaignElementTemplateDataAreaType createAcknowledgeCampaignElementTemplateDataAreaType();

	AcknowledgeCampaignElementTemplateType createAcknowledgeCampaignElementTemplateType();

	AcknowledgeCampaignType createAcknowledgeCampaignType();

	AcknowledgeMarketingContentDataAreaType createAcknowledgeMarketingContentDataAreaType();

	AcknowledgeMarketingContentType createAcknowledgeMarketingContentType();

	AcknowledgeMarketingEmailTemplateDataAreaType createAcknowledgeMarketingEmailTemplateDataAreaType();

	AcknowledgeMarketingEmailTemplateType createAcknowledgeMarketingEmailTemplateType();

	AcknowledgeMarketingSpotDataAreaType createAcknowledgeMarketingSpotDataAreaType();

	AcknowledgeMarketingSpotType createAcknowledgeMarketingSpotType();

	AcknowledgeMarketingTriggerDataAreaType createAcknowledgeMarketingTriggerDataAreaType();

	AcknowledgeMarketingTriggerType createAcknowledgeMarketingTriggerType();

	/**
	 * Standalone model types such as activities, areas, campaign elements and their templates
	 * begin here, in the same alphabetical order as the verb groups.
	 */
	ActivityType createActivityType();

	AreaType createAreaType();

	BaseMarketingSpotActivityDataType createBaseMarketingSpotActivityDataType();

	CampaignElementIdentifierType createCampaignElementIdentifierType();

	CampaignElementTemplateExternalIdentifierType createCampaignElementTemplateExternalIdentifierType();

	CampaignElementTemplateIdentifierType createCampaignElementTemplateIdentifierType();

	CampaignElementTemplateType createCampaignElementTemplateType();

	CampaignElementType createCampaignElementType();

	CampaignElementVariableType createCampaignElementVariableType();

	CampaignType createCampaignType();

	/**
	 * Change offers pairs for the same nouns as Acknowledge except MarketingTrigger, six in all.
	 */
	ChangeActivityDataAreaType createChangeActivityDataAreaType();

	ChangeActivityType createChangeActivityType();

	ChangeCampaignDataAreaType createChangeCampaignDataAreaType();

	ChangeCampaignElementTemplateDataAreaType createChangeCampaignElementTemplateDataAreaType();

	ChangeCampaignElementTemplateType createChangeCampaignElementTemplateType();

	ChangeCampaignType createChangeCampaignType();

	ChangeMarketingContentDataAreaType createChangeMarketingContentDataAreaType();

	ChangeMarketingContentType createChangeMarketingContentType();

	ChangeMarketingEmailTemplateDataAreaType createChangeMarketingEmailTemplateDataAreaType();

	ChangeMarketingEmailTemplateType createChangeMarketingEmailTemplateType();

	ChangeMarketingSpotDataAreaType createChangeMarketingSpotDataAreaType();

	ChangeMarketingSpotType createChangeMarketingSpotType();

	ContentSpotDataType createContentSpotDataType();

	DefaultContentDisplaySequenceType createDefaultContentDisplaySequenceType();

	DefaultContentType createDefaultContentType();

	DefaultMarketingSpotTitleType createDefaultMarketingSpotTitleType();

	DocumentRoot createDocumentRoot();

	ExperimentResultType createExperimentResultType();

	ExperimentStatisticsType createExperimentStatisticsType();

	FilteredResultType createFilteredResultType();

	/**
	 * Get offers pairs for nine nouns: Activity, Campaign, CampaignElementTemplate,
	 * ContentSpotData, MarketingContent, MarketingEmailTemplate, MarketingSpot, MarketingSpotData
	 * and MarketingTriggerFilter.
	 */
	GetActivityDataAreaType createGetActivityDataAreaType();

	GetActivityType createGetActivityType();

	GetCampaignDataAreaType createGetCampaignDataAreaType();

	GetCampaignElementTemplateDataAreaType createGetCampaignElementTemplateDataAreaType();

	GetCampaignElementTemplateType createGetCampaignElementTemplateType();

	GetCampaignType createGetCampaignType();

	/**
	 * The noun here is ContentSpotData, so its data-area type repeats Data as
	 * GetContentSpotDataDataAreaType; GetMarketingSpotDataDataAreaType follows the same pattern.
	 */
	GetContentSpotDataDataAreaType createGetContentSpotDataDataAreaType();

	GetContentSpotDataType createGetContentSpotDataType();

	GetMarketingContentDataAreaType createGetMarketingContentDataAreaType();

	GetMarketingContentType createGetMarketingContentType();

	GetMarketingEmailTemplateDataAreaType createGetMarketingEmailTemplateDataAreaType();

	GetMarketingEmailTemplateType createGetMarketingEmailTemplateType();

	GetMarketingSpotDataAreaType createGetMarketingSpotDataAreaType();

	GetMarketingSpotDataDataAreaType createGetMarketingSpotDataDataAreaType();

	GetMarketingSpotDataType createGetMarketingSpotDataType();

	GetMarketingSpotType createGetMarketingSpotType();

	GetMarketingTriggerFilterDataAreaType createGetMarketingTriggerFilterDataAreaType();

	GetMarketingTriggerFilterType createGetMarketingTriggerFilterType();

	/**
	 * The Marketing-prefixed types from here to MarketingTriggerType include MarketingContentType,
	 * MarketingEmailContentType, MarketingEmailStatisticsType, MarketingEmailTemplateType and the
	 * three spot activity data types.
	 */
	MarketingContentDescriptionType createMarketingContentDescriptionType();

	MarketingContentFormatType createMarketingContentFormatType();

	MarketingContentImageMapType createMarketingContentImageMapType();

	MarketingContentType createMarketingContentType();

	MarketingEmailContentType createMarketingEmailContentType();

	MarketingEmailStatisticsType createMarketingEmailStatisticsType();

	MarketingEmailTemplateType createMarketingEmailTemplateType();

	/**
	 * These three return subtypes of BaseMarketingSpotActivityDataType, which
	 * createBaseMarketingSpotActivityDataType creates directly.
	 */
	MarketingSpotActivityCatalogEntryDataType createMarketingSpotActivityCatalogEntryDataType();

	MarketingSpotActivityCatalogGroupDataType createMarketingSpotActivityCatalogGroupDataType();

	MarketingSpotActivityMarketingContentDataType createMarketingSpotActivityMarketingContentDataType();

	MarketingSpotDataType createMarketingSpotDataType();

	MarketingSpotOrderExternalIdentifierType createMarketingSpotOrderExternalIdentifierType();

	MarketingSpotOrderIdentifierType createMarketingSpotOrderIdentifierType();

	MarketingSpotOrderType createMarketingSpotOrderType();

	MarketingSpotPageExternalIdentifier createMarketingSpotPageExternalIdentifier();

	MarketingSpotPageIdentifierType createMarketingSpotPageIdentifierType();

	MarketingSpotPageType createMarketingSpotPageType();

	MarketingSpotStatisticsType createMarketingSpotStatisticsType();

	MarketingSpotType createMarketingSpotType();

	MarketingTriggerFilterType createMarketingTriggerFilterType();

	MarketingTriggerType createMarketingTriggerType();

	/**
	 * Process pairs cover the same seven nouns as Acknowledge, MarketingTrigger included, so the
	 * two groups line up one to one.
	 */
	ProcessActivityDataAreaType createProcessActivityDataAreaType();

	ProcessActivityType createProcessActivityType();

	ProcessCampaignDataAreaType createProcessCampaignDataAreaType();

	ProcessCampaignElementTemplateDataAreaType createProcessCampaignElementTemplateDataAreaType();

	ProcessCampaignElementTemplateType createProcessCampaignElementTemplateType();

	ProcessCampaignType createProcessCampaignType();

	ProcessMarketingContentDataAreaType createProcessMarketingContentDataAreaType();

	ProcessMarketingContentType createProcessMarketingContentType();

	ProcessMarketingEmailTemplateDataAreaType createProcessMarketingEmailTemplateDataAreaType();

	ProcessMarketingEmailTemplateType createProcessMarketingEmailTemplateType();

	ProcessMarketingSpotDataAreaType createProcessMarketingSpotDataAreaType();

	ProcessMarketingSpotType createProcessMarketingSpotType();

	ProcessMarketingTriggerDataAreaType createProcessMarketingTriggerDataAreaType();

	ProcessMarketingTriggerType createProcessMarketingTriggerType();

	/**
	 * Respond pairs cover the same six nouns as Change, with no MarketingTrigger pair.
	 */
	RespondActivityDataAreaType createRespondActivityDataAreaType();

	RespondActivityType createRespondActivityType();

	RespondCampaignDataAreaType createRespondCampaignDataAreaType();

	RespondCampaignElementTemplateDataAreaType createRespondCampaignElementTemplateDataAreaType();

	RespondCampaignElementTemplateType createRespondCampaignElementTemplateType();

	RespondCampaignType createRespondCampaignType();

	RespondMarketingContentDataAreaType createRespondMarketingContentDataAreaType();

	RespondMarketingContentType createRespondMarketingContentType();

	RespondMarketingEmailTemplateDataAreaType createRespondMarketingEmailTemplateDataAreaType();

	RespondMarketingEmailTemplateType createRespondMarketingEmailTemplateType();

	RespondMarketingSpotDataAreaType createRespondMarketingSpotDataAreaType();

	RespondMarketingSpotType createRespondMarketingSpotType();

	/**
	 * Show pairs cover the same nine nouns as Get, including ContentSpotData, MarketingSpotData
	 * and MarketingTriggerFilter, which no other verb group has.
	 */
	ShowActivityDataAreaType createShowActivityDataAreaType();

	ShowActivityType createShowActivityType();

	ShowCampaignDataAreaType createShowCampaignDataAreaType();

	ShowCampaignElementTemplateDataAreaType createShowCampaignElementTemplateDataAreaType();

	ShowCampaignElementTemplateType createShowCampaignElementTemplateType();

	ShowCampaignType createShowCampaignType();

	ShowContentSpotDataDataAreaType createShowContentSpotDataDataAreaType();

	ShowContentSpotDataType createShowContentSpotDataType();

	ShowMarketingContentDataAreaType createShowMarketingContentDataAreaType();

	ShowMarketingContentType createShowMarketingContentType();

	ShowMarketingEmailTemplateDataAreaType createShowMarketingEmailTemplateDataAreaType();

	ShowMarketingEmailTemplateType createShowMarketingEmailTemplateType();

	ShowMarketingSpotDataAreaType createShowMarketingSpotDataAreaType();

	ShowMarketingSpotDataDataAreaType createShowMarketingSpotDataDataAreaType();

	ShowMarketingSpotDataType createShowMarketingSpotDataType();

	ShowMarketingSpotType createShowMarketingSpotType();

	ShowMarketingTriggerFilterDataAreaType createShowMarketingTriggerFilterDataAreaType();

	ShowMarketingTriggerFilterType createShowMarketingTriggerFilterType();

	/**
	 * TestElementStatisticsType is the one standalone model type after the verb groups, placed
	 * last by alphabetical order.
	 */
	TestElementStatisticsType createTestElementStatisticsType();

	/**
	 * The one method here that creates nothing; it takes no arguments and returns a
	 * MarketingPackage.
	 */
	MarketingPackage getMarketingPackage();

}
