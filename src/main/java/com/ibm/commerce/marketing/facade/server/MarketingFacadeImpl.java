/*
 * Exposes marketing operations as typed methods, each handing its request object to the shared
 * business object document processor singleton and casting whatever comes back to the response
 * type that matches the request. The pairing follows one pattern: Get requests yield Show
 * responses, Change requests yield Respond responses, and Process requests yield Acknowledge
 * responses. That pattern covers marketing spots, content, email templates, campaigns, activities
 * and campaign element templates, plus the spot data, content spot data and trigger calls. The
 * class keeps no instance fields, so calls share no state here and may come in any order;
 * MarketingFacadeBeanImpl subclasses it to offer the same methods as a stateless session bean.
 */
package com.ibm.commerce.marketing.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.GetActivityType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType;

/**
 * This is the business Facade class for Marketing.
 * <p>
 * All the methods in this class call BusinessObjectDocumentProcessor.processBusinessObjectDocument(...) 
 * and pass the request object along with the reference to BOD mapping document to use.
 * 
 */
public class MarketingFacadeImpl {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * MarketingFacadeBeanImpl declares no constructor, so its implicit one chains to this public
	 * no-argument constructor; replacing it with one that takes parameters would stop the subclass
	 * from compiling.
	 */
	public MarketingFacadeImpl() {
		super();
	}

	/**
	 * Retrieve campaign content spot data.
	 */
	public ShowContentSpotDataType getContentSpotData(GetContentSpotDataType request) {
		// The processor instance is fetched on every call rather than held in a field, which keeps
		// this class stateless. The cast throws ClassCastException if the processor returns
		// another type, while a null result passes through the cast unchanged.
		return (ShowContentSpotDataType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(request, "com.ibm.commerce.marketing");	
	}
	
	/**
	 * Retrieve marketing spot data.
	 */
	public ShowMarketingSpotDataType getMarketingSpotData(GetMarketingSpotDataType request) {
		// The literal passed as the second argument is identical in every method of this class, so
		// the only thing that varies from one call to another is the type of the request document.
		return (ShowMarketingSpotDataType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(request, "com.ibm.commerce.marketing");	
	}
	
	/**
	 * Process marketing trigger information.
	 */
	public AcknowledgeMarketingTriggerType processMarketingTrigger(ProcessMarketingTriggerType request) {
		// Unlike the two data reads above, this is a Process document, so the answer is cast to an
		// Acknowledge type; processMarketingSpot and the other process methods below use the same
		// pairing.
		return (AcknowledgeMarketingTriggerType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(request, "com.ibm.commerce.marketing");	
	}

	/**
	 * Get marketing trigger filter.
	 */
	public ShowMarketingTriggerFilterType getMarketingTriggerFilter(GetMarketingTriggerFilterType request) {
		// processBusinessObjectDocument's declared return type is not the Show type, which is why
		// the cast is needed. A mismatch between what it returns and
		// ShowMarketingTriggerFilterType therefore surfaces only at runtime, here, and not at
		// compile time.
		return (ShowMarketingTriggerFilterType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(request, "com.ibm.commerce.marketing");	
	}
	
	
	/**
	 * The argument is forwarded unchanged, so any selection the caller wants must already be
	 * carried inside the GetMarketingSpotType document; this method adds nothing to it.
	 */
	public ShowMarketingSpotType getMarketingSpot(GetMarketingSpotType getMarketingSpot) {
		return (ShowMarketingSpotType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(getMarketingSpot, "com.ibm.commerce.marketing");				
	}
	
	/**
	 * A change request is answered with a Respond type. As in every method here, there is no null
	 * check or validation before forwarding, so a null argument reaches the processor as is.
	 */
	public RespondMarketingSpotType changeMarketingSpot(ChangeMarketingSpotType changeMarketingSpot) {
		return (RespondMarketingSpotType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(changeMarketingSpot, "com.ibm.commerce.marketing");				
	}
	
	/**
	 * A process request for spots is answered with an Acknowledge type, which completes the get,
	 * change and process trio that each later group repeats.
	 */
	public AcknowledgeMarketingSpotType processMarketingSpot(ProcessMarketingSpotType processMarketingSpot) {
		return (AcknowledgeMarketingSpotType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(processMarketingSpot, "com.ibm.commerce.marketing");				
	}
	
	/**
	 * Content repeats the spot trio. Adding an operation to any group means adding a method that
	 * takes the new request type and casts the result to the response type the processor produces
	 * for it.
	 */
	public ShowMarketingContentType getMarketingContent(GetMarketingContentType getMarketingContent) {
		return (ShowMarketingContentType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(getMarketingContent, "com.ibm.commerce.marketing");				
	}
	
	/**
	 * The declared return type must agree with the processor's output for
	 * ChangeMarketingContentType, or every call fails with ClassCastException even though the code
	 * compiles.
	 */
	public RespondMarketingContentType changeMarketingContent(ChangeMarketingContentType changeMarketingContent) {
		return (RespondMarketingContentType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(changeMarketingContent, "com.ibm.commerce.marketing");				
	}	
	
	public AcknowledgeMarketingContentType processMarketingContent(ProcessMarketingContentType processMarketingContent) {
		return (AcknowledgeMarketingContentType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(processMarketingContent, "com.ibm.commerce.marketing");				
	}	
	
	/**
	 * Email templates follow the same get, change and process trio, each method differing only in
	 * its request and response types.
	 */
	public ShowMarketingEmailTemplateType getMarketingEmailTemplate(GetMarketingEmailTemplateType getMarketingEmailTemplate) {
		return (ShowMarketingEmailTemplateType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(getMarketingEmailTemplate, "com.ibm.commerce.marketing");				
	}
	
	public RespondMarketingEmailTemplateType changeMarketingEmailTemplate(ChangeMarketingEmailTemplateType changeMarketingEmailTemplate) {
		return (RespondMarketingEmailTemplateType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(changeMarketingEmailTemplate, "com.ibm.commerce.marketing");				
	}	
	
	public AcknowledgeMarketingEmailTemplateType processMarketingEmailTemplate(ProcessMarketingEmailTemplateType processMarketingEmailTemplate) {
		return (AcknowledgeMarketingEmailTemplateType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(processMarketingEmailTemplate, "com.ibm.commerce.marketing");				
	}	
	
	/**
	 * Campaign methods use the same processor call. If the processor throws, nothing here catches
	 * the exception, so it propagates to the caller, or through the bean subclass to its client.
	 */
	public ShowCampaignType getCampaign(GetCampaignType getCampaign) {
		return (ShowCampaignType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(getCampaign, "com.ibm.commerce.marketing");				
	}
	
	public RespondCampaignType changeCampaign(ChangeCampaignType changeCampaign) {
		return (RespondCampaignType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(changeCampaign, "com.ibm.commerce.marketing");				
	}
	
	/**
	 * A Process request for a campaign is cast to AcknowledgeCampaignType, not
	 * RespondCampaignType; swapping the two casts between this method and changeCampaign would
	 * compile but fail at runtime.
	 */
	public AcknowledgeCampaignType processCampaign(ProcessCampaignType processCampaign) {
		return (AcknowledgeCampaignType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(processCampaign, "com.ibm.commerce.marketing");				
	}	
	
	/**
	 * Activities follow the same trio. Their request types are routed by the processor solely from
	 * the object's type, since the second argument is the same as for campaigns.
	 */
	public ShowActivityType getActivity(GetActivityType getActivity) {
		return (ShowActivityType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(getActivity, "com.ibm.commerce.marketing");				
	}
	
	public RespondActivityType changeActivity(ChangeActivityType changeActivity) {
		return (RespondActivityType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(changeActivity, "com.ibm.commerce.marketing");				
	}
	
	public AcknowledgeActivityType processActivity(ProcessActivityType processActivity) {
		return (AcknowledgeActivityType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(processActivity, "com.ibm.commerce.marketing");				
	}				

	/**
	 * Campaign element templates close the list with the same trio; like the other Get methods,
	 * this one returns the processor's Show result directly, with no copying or post-processing.
	 */
	public ShowCampaignElementTemplateType getCampaignElementTemplate(GetCampaignElementTemplateType getCampaignElementTemplate) {
		return (ShowCampaignElementTemplateType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(getCampaignElementTemplate, "com.ibm.commerce.marketing");				
	}
	
	public RespondCampaignElementTemplateType changeCampaignElementTemplate(ChangeCampaignElementTemplateType changeCampaignElementTemplate) {
		return (RespondCampaignElementTemplateType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(changeCampaignElementTemplate, "com.ibm.commerce.marketing");				
	}
	
	/**
	 * The acknowledgement is returned as cast, so callers receive exactly the object the processor
	 * built for this request.
	 */
	public AcknowledgeCampaignElementTemplateType processCampaignElementTemplate(ProcessCampaignElementTemplateType processCampaignElementTempalte) {
		return (AcknowledgeCampaignElementTemplateType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(processCampaignElementTempalte, "com.ibm.commerce.marketing");				
	}		
}
