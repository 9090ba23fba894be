/*
 * Combines ten facade interfaces into one type. MarketingFacadeImpl implements it by passing every
 * request document to BusinessObjectDocumentProcessor, and MarketingLocalFacade extends it for EJB
 * clients in the same server. Extending Serializable marks every implementation as serializable.
 */
package com.ibm.commerce.marketing.facade.server;

import com.ibm.commerce.marketing.facade.ActivityFacade;
import com.ibm.commerce.marketing.facade.CampaignElementTemplateFacade;
import com.ibm.commerce.marketing.facade.CampaignFacade;
import com.ibm.commerce.marketing.facade.ContentSpotDataFacade;
import com.ibm.commerce.marketing.facade.MarketingContentFacade;
import com.ibm.commerce.marketing.facade.MarketingEmailTemplateFacade;
import com.ibm.commerce.marketing.facade.MarketingSpotDataFacade;
import com.ibm.commerce.marketing.facade.MarketingSpotFacade;
import com.ibm.commerce.marketing.facade.MarketingTriggerFacade;
import com.ibm.commerce.marketing.facade.MarketingTriggerFilterFacade;

import java.io.Serializable;

/**
 * This interface defines the capabilities that the marketing
 * facades are required to implement.
 */
public interface MarketingFacade extends
		               ContentSpotDataFacade,
		               MarketingSpotDataFacade,
		               MarketingTriggerFacade,
		               MarketingTriggerFilterFacade,
		               MarketingSpotFacade,
		               MarketingContentFacade,
		               MarketingEmailTemplateFacade,
					   CampaignFacade,
					   ActivityFacade,
					   CampaignElementTemplateFacade,
		               Serializable {

	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; 

}
