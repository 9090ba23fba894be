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
 * This class is the business facade for the Marketing feature. It acts as a gateway
 * allowing the other features to invoke marketing business logic. Each method passes
 * its business object document to the BusinessObjectDocumentProcessor.
 */
public class MarketingFacadeImpl implements MarketingFacade {

	/**
	 * Every method below follows the same pattern: it hands its document to the shared processor
	 * under the "com.ibm.commerce.marketing" component and casts the result to the expected
	 * response type.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; 

    /**
     * This method is used to access content spot data.
     * @param contentSpotData A business object document representing the contentSpotData to be accessed.
     * @return The marketing contentSpotData.
     */
   	public ShowContentSpotDataType getContentSpotData(GetContentSpotDataType contentSpotData) {

	   // If the processor returns a document of another type, the cast throws ClassCastException;
	   // a null result is passed through unchanged.
	   Object document = 
	 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(contentSpotData, "com.ibm.commerce.marketing");		
   	   return (ShowContentSpotDataType)document;

    }

    /** 
     * This method is used to access marketing spot data.
     * @param marketingSpotData A business object document representing marketing spotData to be accessed.
     * @return The marketing spot data
     */
    public ShowMarketingSpotDataType getMarketingSpotData(GetMarketingSpotDataType marketingSpotData) {

    	   // The component id must match the one used by the other methods, or the document is
    	   // routed to a different component.
    	   Object document = 
   	 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(marketingSpotData, "com.ibm.commerce.marketing");		
      	   return (ShowMarketingSpotDataType)document;

    }

	/**
	 * This method is responsible for processing a marketing trigger.
	 * 
	 * @param marketingTrigger The business object document representing the marketing trigger to be processed.
	 * @return The business object document acknowledging the trigger.
	 */
    public AcknowledgeMarketingTriggerType processMarketingTrigger(ProcessMarketingTriggerType marketingTrigger) {
    	
 	       // The acknowledgement comes entirely from the processor, and no checks are made here
 	       // before or after the call.
 	       Object document = 
	 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(marketingTrigger, "com.ibm.commerce.marketing");		
   	       return (AcknowledgeMarketingTriggerType)document;

    }

	/**
	 * This method is used to access a Marketing TriggerFilter.
	 * @param marketingTriggerFilter A business object document representing a Marketing TriggerFilter to be accessed.
	 * @return The Marketing TriggerFilter data.
	 */
	public ShowMarketingTriggerFilterType getMarketingTriggerFilter(GetMarketingTriggerFilterType marketingTriggerFilter) {
		
	    // Uses the same shared processor instance as the other methods; this class keeps no state
	    // of its own.
	    Object document = 
            BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(marketingTriggerFilter, "com.ibm.commerce.marketing");		
  	  return (ShowMarketingTriggerFilterType)document;

	}

    /** 
     * This method is used to access a marketing spot.
     * @param marketingSpot A business object document representing marketing  spot to be accessed.
     * @return The marketing spot
     */
	public ShowMarketingSpotType getMarketingSpot(
			GetMarketingSpotType marketingSpot) {
		
	       Object document = 
	 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(marketingSpot, "com.ibm.commerce.marketing");		
   	       return (ShowMarketingSpotType)document;

	}

	/**
	 * This method is responsible for changing a marketing spot.
	 * @param marketingSpot The business object document representing the marketing spot.
	 * @return The business object document responding to the marketing spot change.
	 */
	public RespondMarketingSpotType changeMarketingSpot(
			ChangeMarketingSpotType marketingSpot) {
		
	   // Change requests expect a Respond document back, unlike process requests, which expect an
	   // Acknowledge document.
	   Object document = 
	 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(marketingSpot, "com.ibm.commerce.marketing");		
   	   return (RespondMarketingSpotType)document;

	}

	/**
	 * This method is responsible for processing a marketing spot.
	 * @param marketingSpot The business object document representing the marketing spot.
	 * @return The business object document acknowledging the marketing spot.
	 */
	public AcknowledgeMarketingSpotType processMarketingSpot(
			ProcessMarketingSpotType marketingSpot) {
		
	 	  // Process requests expect an Acknowledge document back, so the processor must return
	 	  // that type for this cast to succeed.
	 	  Object document =
	 	      BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(marketingSpot, "com.ibm.commerce.marketing");		
	 	  return (AcknowledgeMarketingSpotType)document;

	}

	/**
	 * This method is responsible for locating marketing content.
	 *  
	 * @param marketingContent The business object document representing the marketing content to be accessed.
	 * @return The business object document representing the marketing content.
	 */ 
	public ShowMarketingContentType getMarketingContent(
			GetMarketingContentType marketingContent) {
				
			  Object document = 
			 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(marketingContent, "com.ibm.commerce.marketing");		
			  return (ShowMarketingContentType)document;

	}

	/**
	 * This method is responsible for changing marketing content.
	 *  
	 * @param marketingContent The business object document representing the marketing content.
	 * @return The business object document responding to the marketing content change.
	 */ 
	public RespondMarketingContentType changeMarketingContent(
			ChangeMarketingContentType marketingContent) {
		
	  // Same routing as the other change methods, and the result must be a
	  // RespondMarketingContentType.
	  Object document = 
	 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(marketingContent, "com.ibm.commerce.marketing");		
      return (RespondMarketingContentType)document;

	}

	/**
	 * This method is responsible for processing marketing content.
	 *  
	 * @param marketingContent The business object document representing the marketing content.
	 * @return The business object document acknowledging the marketing content.
	 */ 
	public AcknowledgeMarketingContentType processMarketingContent(
			ProcessMarketingContentType marketingContent) {
		
	 	  Object document =
	 	      BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(marketingContent, "com.ibm.commerce.marketing");		
	 	  return (AcknowledgeMarketingContentType)document;

	}

	/** 
	 * This method is responsible for locating a marketing Email Template.
	 * 
	 * @param marketingEmailTemplate The marketing Email Template.
	 * @return The marketing Email Template.
	 */
	public ShowMarketingEmailTemplateType getMarketingEmailTemplate(
			GetMarketingEmailTemplateType marketingEmailTemplate) {
		
	     // Get requests expect a Show document back.
	     Object document = 
 	 	 BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(marketingEmailTemplate, "com.ibm.commerce.marketing");		
        return (ShowMarketingEmailTemplateType)document;

	}

	/**
	 * This method is responsible for changing a marketing Email Template.
	 * 
	 * @param marketingEmailTemplate The marketing Email Template.
	 * @return The response to the marketing Email Template change.
	 */
	public RespondMarketingEmailTemplateType changeMarketingEmailTemplate(
			ChangeMarketingEmailTemplateType marketingEmailTemplate) {
		
    	  Object document = 
   	 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(marketingEmailTemplate, "com.ibm.commerce.marketing");		
          return (RespondMarketingEmailTemplateType)document;

	}

	/**
	 * This method is responsible for processing a marketing Email Template.
	 * 
	 * @param marketingEmailTemplate The marketing Email Template.
	 * @return The acknowledgement of the marketing Email Template.
	 */
	public AcknowledgeMarketingEmailTemplateType processMarketingEmailTemplate(
			ProcessMarketingEmailTemplateType marketingEmailTemplate) {
		
 	  Object document =
 	      BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(marketingEmailTemplate, "com.ibm.commerce.marketing");		
 	  return (AcknowledgeMarketingEmailTemplateType)document;

	}

	/**
	 * This method is responsible for accessing a campaign.
	 * @param campaign The campaign to be accessed.
	 * @return The campaign data.
	 */
	public ShowCampaignType getCampaign(GetCampaignType campaign) {
		
	  // A null campaign document is passed straight to the processor with no check here.
	  Object document = 
	 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(campaign, "com.ibm.commerce.marketing");		
      return (ShowCampaignType)document;

	}

	/**
	 * This method is responsible for changing a campaign.
	 * 
	 * @param campaign The campaign to be modified.
	 * @return The response to the campaign change.
	 */
	public RespondCampaignType changeCampaign(ChangeCampaignType campaign) {
		
	    Object document = 
		 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(campaign, "com.ibm.commerce.marketing");		
	    return (RespondCampaignType)document;

	}

	/**
	 * This method is responsible for processing a campaign.
	 * 
	 * @param campaign The campaign to be processed.
	 * @return The business document acknowledging the campaign. 
	 */
	public AcknowledgeCampaignType processCampaign(ProcessCampaignType campaign) {
		
		   // The result is cast to AcknowledgeCampaignType, so any other result type fails at this
		   // point.
		   Object document = 
				   BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(campaign, "com.ibm.commerce.marketing");		
		   return (AcknowledgeCampaignType)document;

	}

	/**
	 * This method is responsible for accessing an activity.
	 * 
	 * @param activity The activity to be accessed.
	 * @return The activity data.
	 */
	public ShowActivityType getActivity(GetActivityType activity) {
				
		    // Activity documents go through the same marketing component as campaigns.
		    Object document = 
			 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(activity, "com.ibm.commerce.marketing");		
		    return (ShowActivityType)document;

	}

	/**
	 * This method is responsible for changing an activity.
	 * 
	 * @param activity The activity to be modified.
	 * @return The response to the activity change.
	 */
	public RespondActivityType changeActivity(ChangeActivityType activity) {
		
	    Object document = 
		 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(activity, "com.ibm.commerce.marketing");		
	    return (RespondActivityType)document;

	}

	/**
	 * This method is responsible for processing an activity.
	 * 
	 * @param activity The activity to be processed.
	 * @return The business document acknowledging the activity. 
	 */
	public AcknowledgeActivityType processActivity(ProcessActivityType activity) {
		
		   Object document = 
		   BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(activity, "com.ibm.commerce.marketing");		
		   return (AcknowledgeActivityType)document;

	}

	/**
	 * This method is responsible for accessing a campaignElementTemplate.
	 *  
	 * @param campaignElementTemplate The campaignElementTemplate to be accessed.
	 * @return The campaignElementTemplate data.
	 */
	public ShowCampaignElementTemplateType getCampaignElementTemplate(
			GetCampaignElementTemplateType campaignElementTemplate) {
				
			    // Get, change and process for campaign element templates follow the same Show,
			    // Respond and Acknowledge pattern as the other business objects.
			    Object document = 
				 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(campaignElementTemplate, "com.ibm.commerce.marketing");		
			    return (ShowCampaignElementTemplateType)document;

	}

	/**
	 * This method is responsible for changing a campaignElementTemplate.
	 * 
	 * @param campaignElementTemplate The campaignElementTemplate to be modified.
	 * @return The response to the campaignElementTemplate change.
	 */
	public RespondCampaignElementTemplateType changeCampaignElementTemplate(
			ChangeCampaignElementTemplateType campaignElementTemplate) {
		
		    Object document = 
			 	BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(campaignElementTemplate, "com.ibm.commerce.marketing");		
		    return (RespondCampaignElementTemplateType)document;

	}

	/**
	 * This method is responsible for processing a campaignElementTemplate.
	 * 
	 * @param campaignElementTemplate The campaignElementTemplate to be processed.
	 * @return The business document acknowledging the campaignElementTemplate. 
	 */
	public AcknowledgeCampaignElementTemplateType processCampaignElementTemplate(
			ProcessCampaignElementTemplateType campaignElementTemplate) {
		
		   // Any exception from the processor reaches the caller unchanged, because none are
		   // caught in this class.
		   Object document = 
				   BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(campaignElementTemplate, "com.ibm.commerce.marketing");		
		   return (AcknowledgeCampaignElementTemplateType)document;

	}

}
