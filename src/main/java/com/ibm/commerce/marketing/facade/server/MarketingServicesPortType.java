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
	public SOAPElement getContentSpotData(SOAPElement aGetContentSpotData) throws java.rmi.RemoteException;

	/**
	 * getMarketingSpotData.
	 * @param aGetMarketingSpotData GetMarketingSpotData
	 * @return ShowMarketingSpotData ShowMarketingSpotData
	 */
	public SOAPElement getMarketingSpotData(SOAPElement aGetMarketingSpotData) throws java.rmi.RemoteException;

	/**
	 * processMarketingTrigger.
	 * @param aProcessMarketingTrigger ProcessMarketingTrigger
	 * @return AcknowledgeMarketingTrigger AcknowledgeMarketingTrigger
	 */
	public SOAPElement processMarketingTrigger(SOAPElement aProcessMarketingTrigger) throws java.rmi.RemoteException;

	/**
	 * getMarketingTriggerFilter.
	 * @param aGetMarketingTriggerFilter GetMarketingTriggerFilter
	 * @return ShowMarketingTriggerFilter ShowMarketingTriggerFilter
	 */
	public SOAPElement getMarketingTriggerFilter(SOAPElement aGetMarketingTriggerFilter) throws java.rmi.RemoteException;

	/**
	 * getMarketingSpot.
	 * @param aGetMarketingSpot GetMarketingSpot
	 * @return ShowMarketingSpot ShowMarketingSpot
	 */
	public SOAPElement getMarketingSpot(SOAPElement aGetMarketingSpot) throws java.rmi.RemoteException;

	/**
	 * processMarketingSpot.
	 * @param aProcessMarketingSpot ProcessMarketingSpot
	 * @return AcknowledgeMarketingSpot AcknowledgeMarketingSpot
	 */
	public SOAPElement processMarketingSpot(SOAPElement aProcessMarketingSpot) throws java.rmi.RemoteException;

	/**
	 * changeMarketingSpot.
	 * @param aChangeMarketingSpot ChangeMarketingSpot
	 * @return RespondMarketingSpot RespondMarketingSpot
	 */
	public SOAPElement changeMarketingSpot(SOAPElement aChangeMarketingSpot) throws java.rmi.RemoteException;

	/**
	 * getMarketingContent.
	 * @param aGetMarketingContent GetMarketingContent
	 * @return ShowMarketingContent ShowMarketingContent
	 */
	public SOAPElement getMarketingContent(SOAPElement aGetMarketingContent) throws java.rmi.RemoteException;

	/**
	 * processMarketingContent.
	 * @param aProcessMarketingContent ProcessMarketingContent
	 * @return AcknowledgeMarketingContent AcknowledgeMarketingContent
	 */
	public SOAPElement processMarketingContent(SOAPElement aProcessMarketingContent) throws java.rmi.RemoteException;

	/**
	 * changeMarketingContent.
	 * @param aChangeMarketingContent ChangeMarketingContent
	 * @return RespondMarketingContent RespondMarketingContent
	 */
	public SOAPElement changeMarketingContent(SOAPElement aChangeMarketingContent) throws java.rmi.RemoteException;

	/**
	 * getMarketingEmailTemplate.
	 * @param aGetMarketingEmailTemplate GetMarketingEmailTemplate
	 * @return ShowMarketingEmailTemplate ShowMarketingEmailTemplate
	 */
	public SOAPElement getMarketingEmailTemplate(SOAPElement aGetMarketingEmailTemplate) throws java.rmi.RemoteException;

	/**
	 * processMarketingEmailTemplate.
	 * @param aProcessMarketingEmailTemplate ProcessMarketingEmailTemplate
	 * @return AcknowledgeMarketingEmailTemplate AcknowledgeMarketingEmailTemplate
	 */
	public SOAPElement processMarketingEmailTemplate(SOAPElement aProcessMarketingEmailTemplate) throws java.rmi.RemoteException;

	/**
	 * changeMarketingEmailTemplate.
	 * @param aChangeMarketingEmailTemplate ChangeMarketingEmailTemplate
	 * @return RespondMarketingEmailTemplate RespondMarketingEmailTemplate
	 */
	public SOAPElement changeMarketingEmailTemplate(SOAPElement aChangeMarketingEmailTemplate) throws java.rmi.RemoteException;

	/**
	 * getCampaign.
	 * @param aGetCampaign GetCampaign
	 * @return ShowCampaign ShowCampaign
	 */
	public SOAPElement getCampaign(SOAPElement aGetCampaign) throws java.rmi.RemoteException;

	/**
	 * processCampaign.
	 * @param aProcessCampaign ProcessCampaign
	 * @return AcknowledgeCampaign AcknowledgeCampaign
	 */
	public SOAPElement processCampaign(SOAPElement aProcessCampaign) throws java.rmi.RemoteException;

	/**
	 * changeCampaign.
	 * @param aChangeCampaign ChangeCampaign
	 * @return RespondCampaign RespondCampaign
	 */
	public SOAPElement changeCampaign(SOAPElement aChangeCampaign) throws java.rmi.RemoteException;

	/**
	 * getActivity.
	 * @param aGetActivity GetActivity
	 * @return ShowActivity ShowActivity
	 */
	public SOAPElement getActivity(SOAPElement aGetActivity) throws java.rmi.RemoteException;

	/**
	 * processActivity.
	 * @param aProcessActivity ProcessActivity
	 * @return AcknowledgeActivity AcknowledgeActivity
	 */
	public SOAPElement processActivity(SOAPElement aProcessActivity) throws java.rmi.RemoteException;

	/**
	 * changeActivity.
	 * @param aChangeActivity ChangeActivity
	 * @return RespondActivity RespondActivity
	 */
	public SOAPElement changeActivity(SOAPElement aChangeActivity) throws java.rmi.RemoteException;

	/**
	 * getCampaignElementTemplate.
	 * @param aGetCampaignElementTemplate GetCampaignElementTemplate
	 * @return ShowCampaignElementTemplate ShowCampaignElementTemplate
	 */
	public SOAPElement getCampaignElementTemplate(SOAPElement aGetCampaignElementTemplate) throws java.rmi.RemoteException;

	/**
	 * processCampaignElementTemplate.
	 * @param aProcessCampaignElementTemplate ProcessCampaignElementTemplate
	 * @return AcknowledgeCampaignElementTemplate AcknowledgeCampaignElementTemplate
	 */
	public SOAPElement processCampaignElementTemplate(SOAPElement aProcessCampaignElementTemplate) throws java.rmi.RemoteException;

	/**
	 * changeCampaignElementTemplate.
	 * @param aChangeCampaignElementTemplate ChangeCampaignElementTemplate
	 * @return RespondCampaignElementTemplate RespondCampaignElementTemplate
	 */
	public SOAPElement changeCampaignElementTemplate(SOAPElement aChangeCampaignElementTemplate) throws java.rmi.RemoteException;
}
