package com.ibm.commerce.marketing.facade.server;

import javax.xml.soap.SOAPElement;

/**
 * SOAP port contract for the marketing services. Each operation takes and returns a raw
 * SOAPElement and declares no checked exceptions, so implementations must wrap conversion failures
 * in unchecked exceptions, as the implementing bean does. Operations come in verb pairs. A get
 * request yields a show response, a process request yields an acknowledge response, and a change
 * request yields a respond response. The parameter and return tags name the element each side
 * carries. These operations cover content spots, marketing spots and their data, marketing
 * triggers and trigger filters, marketing content, email templates, campaigns, activities and
 * campaign element templates. Adding an operation here requires a matching SOAPElement method in
 * the implementing bean, plus a typed overload it can delegate to. Because every signature uses
 * SOAPElement, the compiler cannot check that a request element has the expected type. A mismatch
 * is found only at run time, when the converted object is cast.
 */
public interface MarketingServicesPortType
{

	/**
	 * Show Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * getContentSpotData.
	 * @param aGetContentSpotData GetContentSpotData
	 * @return ShowContentSpotData ShowContentSpotData
	 */
	public SOAPElement getContentSpotData(SOAPElement aGetContentSpotData);

	/**
	 * getMarketingSpotData.
	 * @param aGetMarketingSpotData GetMarketingSpotData
	 * @return ShowMarketingSpotData ShowMarketingSpotData
	 */
	public SOAPElement getMarketingSpotData(SOAPElement aGetMarketingSpotData);

	/**
	 * processMarketingTrigger.
	 * @param aProcessMarketingTrigger ProcessMarketingTrigger
	 * @return AcknowledgeMarketingTrigger AcknowledgeMarketingTrigger
	 */
	public SOAPElement processMarketingTrigger(SOAPElement aProcessMarketingTrigger);

	/**
	 * getMarketingTriggerFilter.
	 * @param aGetMarketingTriggerFilter GetMarketingTriggerFilter
	 * @return ShowMarketingTriggerFilter ShowMarketingTriggerFilter
	 */
	public SOAPElement getMarketingTriggerFilter(SOAPElement aGetMarketingTriggerFilter);

	/**
	 * getMarketingSpot.
	 * @param aGetMarketingSpot GetMarketingSpot
	 * @return ShowMarketingSpot ShowMarketingSpot
	 */
	public SOAPElement getMarketingSpot(SOAPElement aGetMarketingSpot);

	/**
	 * processMarketingSpot.
	 * @param aProcessMarketingSpot ProcessMarketingSpot
	 * @return AcknowledgeMarketingSpot AcknowledgeMarketingSpot
	 */
	public SOAPElement processMarketingSpot(SOAPElement aProcessMarketingSpot);

	/**
	 * changeMarketingSpot.
	 * @param aChangeMarketingSpot ChangeMarketingSpot
	 * @return RespondMarketingSpot RespondMarketingSpot
	 */
	public SOAPElement changeMarketingSpot(SOAPElement aChangeMarketingSpot);

	/**
	 * getMarketingContent.
	 * @param aGetMarketingContent GetMarketingContent
	 * @return ShowMarketingContent ShowMarketingContent
	 */
	public SOAPElement getMarketingContent(SOAPElement aGetMarketingContent);

	/**
	 * processMarketingContent.
	 * @param aProcessMarketingContent ProcessMarketingContent
	 * @return AcknowledgeMarketingContent AcknowledgeMarketingContent
	 */
	public SOAPElement processMarketingContent(SOAPElement aProcessMarketingContent);

	/**
	 * changeMarketingContent.
	 * @param aChangeMarketingContent ChangeMarketingContent
	 * @return RespondMarketingContent RespondMarketingContent
	 */
	public SOAPElement changeMarketingContent(SOAPElement aChangeMarketingContent);

	/**
	 * getMarketingEmailTemplate.
	 * @param aGetMarketingEmailTemplate GetMarketingEmailTemplate
	 * @return ShowMarketingEmailTemplate ShowMarketingEmailTemplate
	 */
	public SOAPElement getMarketingEmailTemplate(SOAPElement aGetMarketingEmailTemplate);

	/**
	 * processMarketingEmailTemplate.
	 * @param aProcessMarketingEmailTemplate ProcessMarketingEmailTemplate
	 * @return AcknowledgeMarketingEmailTemplate AcknowledgeMarketingEmailTemplate
	 */
	public SOAPElement processMarketingEmailTemplate(SOAPElement aProcessMarketingEmailTemplate);

	/**
	 * changeMarketingEmailTemplate.
	 * @param aChangeMarketingEmailTemplate ChangeMarketingEmailTemplate
	 * @return RespondMarketingEmailTemplate RespondMarketingEmailTemplate
	 */
	public SOAPElement changeMarketingEmailTemplate(SOAPElement aChangeMarketingEmailTemplate);

	/**
	 * getCampaign.
	 * @param aGetCampaign GetCampaign
	 * @return ShowCampaign ShowCampaign
	 */
	public SOAPElement getCampaign(SOAPElement aGetCampaign);

	/**
	 * processCampaign.
	 * @param aProcessCampaign ProcessCampaign
	 * @return AcknowledgeCampaign AcknowledgeCampaign
	 */
	public SOAPElement processCampaign(SOAPElement aProcessCampaign);

	/**
	 * changeCampaign.
	 * @param aChangeCampaign ChangeCampaign
	 * @return RespondCampaign RespondCampaign
	 */
	public SOAPElement changeCampaign(SOAPElement aChangeCampaign);

	/**
	 * getActivity.
	 * @param aGetActivity GetActivity
	 * @return ShowActivity ShowActivity
	 */
	public SOAPElement getActivity(SOAPElement aGetActivity);

	/**
	 * processActivity.
	 * @param aProcessActivity ProcessActivity
	 * @return AcknowledgeActivity AcknowledgeActivity
	 */
	public SOAPElement processActivity(SOAPElement aProcessActivity);

	/**
	 * changeActivity.
	 * @param aChangeActivity ChangeActivity
	 * @return RespondActivity RespondActivity
	 */
	public SOAPElement changeActivity(SOAPElement aChangeActivity);

	/**
	 * getCampaignElementTemplate.
	 * @param aGetCampaignElementTemplate GetCampaignElementTemplate
	 * @return ShowCampaignElementTemplate ShowCampaignElementTemplate
	 */
	public SOAPElement getCampaignElementTemplate(SOAPElement aGetCampaignElementTemplate);

	/**
	 * processCampaignElementTemplate.
	 * @param aProcessCampaignElementTemplate ProcessCampaignElementTemplate
	 * @return AcknowledgeCampaignElementTemplate AcknowledgeCampaignElementTemplate
	 */
	public SOAPElement processCampaignElementTemplate(SOAPElement aProcessCampaignElementTemplate);

	/**
	 * changeCampaignElementTemplate.
	 * @param aChangeCampaignElementTemplate ChangeCampaignElementTemplate
	 * @return RespondCampaignElementTemplate RespondCampaignElementTemplate
	 */
	public SOAPElement changeCampaignElementTemplate(SOAPElement aChangeCampaignElementTemplate);
}
