/*
 * Declares the root holder for a marketing XML document, in the SDO style its Sequence import
 * shows. It has one getter and setter pair for each possible top-level element: the Acknowledge,
 * Change, Get, Process, Respond and Show message documents, the bare business nouns they carry,
 * and a String BOD version for most nouns. Three members describe the document itself rather than
 * an element: a mixed-content sequence, a namespace prefix map and a schema location map. The
 * interface holds no logic, so what one setter does to the other element slots is up to the
 * implementing class.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

public interface DocumentRoot {
	/**
	 * The mixed sequence is typed commonj.sdo.Sequence and has no setter, so it can only be
	 * changed through the returned object, not replaced.
	 */
	Sequence getMixed();

	/**
	 * Raw Map with no declared key or value types and no setter; callers must know the entry types
	 * the implementation stores, and a wrong cast fails only when an entry is read.
	 */
	Map getXMLNSPrefixMap();

	/**
	 * Also a raw, getter-only Map, kept apart from the prefix map above although both describe the
	 * document rather than any element.
	 */
	Map getXSISchemaLocation();

	/**
	 * The seven Acknowledge pairs start here; each takes and returns its own Acknowledge type, so
	 * the compiler rejects passing, for example, a Change document to an Acknowledge setter.
	 */
	AcknowledgeActivityType getAcknowledgeActivity();

	void setAcknowledgeActivity(AcknowledgeActivityType value);

	AcknowledgeCampaignType getAcknowledgeCampaign();

	void setAcknowledgeCampaign(AcknowledgeCampaignType value);

	AcknowledgeCampaignElementTemplateType getAcknowledgeCampaignElementTemplate();

	void setAcknowledgeCampaignElementTemplate(
			AcknowledgeCampaignElementTemplateType value);

	AcknowledgeMarketingContentType getAcknowledgeMarketingContent();

	void setAcknowledgeMarketingContent(AcknowledgeMarketingContentType value);

	AcknowledgeMarketingEmailTemplateType getAcknowledgeMarketingEmailTemplate();

	void setAcknowledgeMarketingEmailTemplate(
			AcknowledgeMarketingEmailTemplateType value);

	AcknowledgeMarketingSpotType getAcknowledgeMarketingSpot();

	void setAcknowledgeMarketingSpot(AcknowledgeMarketingSpotType value);

	AcknowledgeMarketingTriggerType getAcknowledgeMarketingTrigger();

	void setAcknowledgeMarketingTrigger(AcknowledgeMarketingTriggerType value);

	ActivityType getActivity();

	void setActivity(ActivityType value);

	/**
	 * BOD version slots are plain Strings, so the signature accepts any value, null or empty
	 * included; any format check has to come from the implementation.
	 */
	String getActivityBODVersion();

	void setActivityBODVersion(String value);

	/**
	 * Unlike the nouns that have message documents, this slot has no matching BODVersion accessor.
	 */
	BaseMarketingSpotActivityDataType getBaseMarketingSpotActivityData();

	void setBaseMarketingSpotActivityData(
			BaseMarketingSpotActivityDataType value);

	CampaignType getCampaign();

	void setCampaign(CampaignType value);

	String getCampaignBODVersion();

	void setCampaignBODVersion(String value);

	/**
	 * CampaignElement has no BODVersion pair, while Campaign above and CampaignElementTemplate
	 * below each have one.
	 */
	CampaignElementType getCampaignElement();

	void setCampaignElement(CampaignElementType value);

	CampaignElementTemplateType getCampaignElementTemplate();

	void setCampaignElementTemplate(CampaignElementTemplateType value);

	String getCampaignElementTemplateBODVersion();

	void setCampaignElementTemplateBODVersion(String value);

	/**
	 * There are six Change pairs, for Activity, Campaign, CampaignElementTemplate,
	 * MarketingContent, MarketingEmailTemplate and MarketingSpot; there is no
	 * ChangeMarketingTrigger.
	 */
	ChangeActivityType getChangeActivity();

	void setChangeActivity(ChangeActivityType value);

	ChangeCampaignType getChangeCampaign();

	void setChangeCampaign(ChangeCampaignType value);

	ChangeCampaignElementTemplateType getChangeCampaignElementTemplate();

	void setChangeCampaignElementTemplate(
			ChangeCampaignElementTemplateType value);

	ChangeMarketingContentType getChangeMarketingContent();

	void setChangeMarketingContent(ChangeMarketingContentType value);

	ChangeMarketingEmailTemplateType getChangeMarketingEmailTemplate();

	void setChangeMarketingEmailTemplate(
			ChangeMarketingEmailTemplateType value);

	ChangeMarketingSpotType getChangeMarketingSpot();

	void setChangeMarketingSpot(ChangeMarketingSpotType value);

	ContentSpotDataType getContentSpotData();

	void setContentSpotData(ContentSpotDataType value);

	String getContentSpotDataBODVersion();

	void setContentSpotDataBODVersion(String value);

	/**
	 * The nine Get request pairs include GetContentSpotData, GetMarketingSpotData and
	 * GetMarketingTriggerFilter, which have no Change counterpart.
	 */
	GetActivityType getGetActivity();

	void setGetActivity(GetActivityType value);

	GetCampaignType getGetCampaign();

	void setGetCampaign(GetCampaignType value);

	GetCampaignElementTemplateType getGetCampaignElementTemplate();

	void setGetCampaignElementTemplate(GetCampaignElementTemplateType value);

	GetContentSpotDataType getGetContentSpotData();

	void setGetContentSpotData(GetContentSpotDataType value);

	GetMarketingContentType getGetMarketingContent();

	void setGetMarketingContent(GetMarketingContentType value);

	GetMarketingEmailTemplateType getGetMarketingEmailTemplate();

	void setGetMarketingEmailTemplate(GetMarketingEmailTemplateType value);

	GetMarketingSpotType getGetMarketingSpot();

	void setGetMarketingSpot(GetMarketingSpotType value);

	GetMarketingSpotDataType getGetMarketingSpotData();

	void setGetMarketingSpotData(GetMarketingSpotDataType value);

	GetMarketingTriggerFilterType getGetMarketingTriggerFilter();

	void setGetMarketingTriggerFilter(GetMarketingTriggerFilterType value);

	MarketingContentType getMarketingContent();

	void setMarketingContent(MarketingContentType value);

	String getMarketingContentBODVersion();

	void setMarketingContentBODVersion(String value);

	MarketingContentDescriptionType getMarketingContentDescription();

	void setMarketingContentDescription(MarketingContentDescriptionType value);

	MarketingEmailTemplateType getMarketingEmailTemplate();

	void setMarketingEmailTemplate(MarketingEmailTemplateType value);

	String getMarketingEmailTemplateBODVersion();

	void setMarketingEmailTemplateBODVersion(String value);

	MarketingSpotType getMarketingSpot();

	void setMarketingSpot(MarketingSpotType value);

	MarketingSpotActivityCatalogEntryDataType getMarketingSpotActivityCatalogEntryData();

	void setMarketingSpotActivityCatalogEntryData(
			MarketingSpotActivityCatalogEntryDataType value);

	MarketingSpotActivityCatalogGroupDataType getMarketingSpotActivityCatalogGroupData();

	void setMarketingSpotActivityCatalogGroupData(
			MarketingSpotActivityCatalogGroupDataType value);

	MarketingSpotActivityMarketingContentDataType getMarketingSpotActivityMarketingContentData();

	void setMarketingSpotActivityMarketingContentData(
			MarketingSpotActivityMarketingContentDataType value);

	String getMarketingSpotBODVersion();

	void setMarketingSpotBODVersion(String value);

	MarketingSpotDataType getMarketingSpotData();

	void setMarketingSpotData(MarketingSpotDataType value);

	String getMarketingSpotDataBODVersion();

	void setMarketingSpotDataBODVersion(String value);

	MarketingTriggerType getMarketingTrigger();

	void setMarketingTrigger(MarketingTriggerType value);

	String getMarketingTriggerBODVersion();

	void setMarketingTriggerBODVersion(String value);

	MarketingTriggerFilterType getMarketingTriggerFilter();

	void setMarketingTriggerFilter(MarketingTriggerFilterType value);

	String getMarketingTriggerFilterBODVersion();

	void setMarketingTriggerFilterBODVersion(String value);

	/**
	 * The Process pairs match the seven Acknowledge pairs one for one, MarketingTrigger included.
	 */
	ProcessActivityType getProcessActivity();

	void setProcessActivity(ProcessActivityType value);

	ProcessCampaignType getProcessCampaign();

	void setProcessCampaign(ProcessCampaignType value);

	ProcessCampaignElementTemplateType getProcessCampaignElementTemplate();

	void setProcessCampaignElementTemplate(
			ProcessCampaignElementTemplateType value);

	ProcessMarketingContentType getProcessMarketingContent();

	void setProcessMarketingContent(ProcessMarketingContentType value);

	ProcessMarketingEmailTemplateType getProcessMarketingEmailTemplate();

	void setProcessMarketingEmailTemplate(
			ProcessMarketingEmailTemplateType value);

	ProcessMarketingSpotType getProcessMarketingSpot();

	void setProcessMarketingSpot(ProcessMarketingSpotType value);

	ProcessMarketingTriggerType getProcessMarketingTrigger();

	void setProcessMarketingTrigger(ProcessMarketingTriggerType value);

	/**
	 * The Respond pairs cover six nouns; unlike Process and Acknowledge, there is no
	 * RespondMarketingTrigger.
	 */
	RespondActivityType getRespondActivity();

	void setRespondActivity(RespondActivityType value);

	RespondCampaignType getRespondCampaign();

	void setRespondCampaign(RespondCampaignType value);

	RespondCampaignElementTemplateType getRespondCampaignElementTemplate();

	void setRespondCampaignElementTemplate(
			RespondCampaignElementTemplateType value);

	RespondMarketingContentType getRespondMarketingContent();

	void setRespondMarketingContent(RespondMarketingContentType value);

	RespondMarketingEmailTemplateType getRespondMarketingEmailTemplate();

	void setRespondMarketingEmailTemplate(
			RespondMarketingEmailTemplateType value);

	RespondMarketingSpotType getRespondMarketingSpot();

	void setRespondMarketingSpot(RespondMarketingSpotType value);

	/**
	 * The Show pairs match the nine Get pairs one for one, so each Get document type here has a
	 * Show type of the same noun.
	 */
	ShowActivityType getShowActivity();

	void setShowActivity(ShowActivityType value);

	ShowCampaignType getShowCampaign();

	void setShowCampaign(ShowCampaignType value);

	ShowCampaignElementTemplateType getShowCampaignElementTemplate();

	void setShowCampaignElementTemplate(ShowCampaignElementTemplateType value);

	ShowContentSpotDataType getShowContentSpotData();

	void setShowContentSpotData(ShowContentSpotDataType value);

	ShowMarketingContentType getShowMarketingContent();

	void setShowMarketingContent(ShowMarketingContentType value);

	ShowMarketingEmailTemplateType getShowMarketingEmailTemplate();

	void setShowMarketingEmailTemplate(ShowMarketingEmailTemplateType value);

	ShowMarketingSpotType getShowMarketingSpot();

	void setShowMarketingSpot(ShowMarketingSpotType value);

	ShowMarketingSpotDataType getShowMarketingSpotData();

	void setShowMarketingSpotData(ShowMarketingSpotDataType value);

	ShowMarketingTriggerFilterType getShowMarketingTriggerFilter();

	void setShowMarketingTriggerFilter(ShowMarketingTriggerFilterType value);
}
