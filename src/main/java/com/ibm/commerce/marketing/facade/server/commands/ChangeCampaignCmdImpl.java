package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation of <code>ChangeCampaignCmd</code>. The <code>ChangeCampaign</code> 
 * business object document is used to change an existing instance of the 
 * <i>Campaign</i> resource.
 */
public class ChangeCampaignCmdImpl extends AbstractChangeNounUsingBusinessObjectMediatorCmdImpl
implements ChangeCampaignCmd {
	
	/*
	 * Copyright Property
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ChangeCampaignCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeCampaignCmdImpl.class);
	
	/**
	 * <p>
	 * Returns the <code>MarketingFactory</code> used to create the
	 * respond document.
	 * </p>
	 * 
	 * @return MarketingFactory The current implementation of the
	 *         <code>MarketingFactory</code> interface.
	 */
	protected MarketingFactory getMarketingFactory() {
		return MarketingFactory.eINSTANCE;
	}

    // Builds the RespondCampaign document, echoing back the campaigns of the request.
    protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions,  Map persistentObjects) {
    	final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)"; //$NON-NLS-1$
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		Object parms [] = new Object[2];
    		parms[0] = nounsAndActions;
    		parms[1] = persistentObjects;
    		LOGGER.entering(CLASSNAME, METHODNAME, parms);
    	}
    	// The data area and its Respond element are set before the campaigns are added, because
    	// the next lines read through getDataArea().
    	RespondCampaignType response = getMarketingFactory().createRespondCampaignType();
		response.setDataArea(getMarketingFactory().createRespondCampaignDataAreaType());
		response.getDataArea().setRespond(getOagis9Factory().createRespondType());
   		// The request document must be a ChangeCampaignType, otherwise the cast throws
   		// ClassCastException.
   		ChangeCampaignType request = (ChangeCampaignType)getRequestBusinessObjectDocument();
		// The response echoes the request's campaigns as given, not the persisted results in
		// persistentObjects; an empty request list yields an empty response list.
		response.getDataArea().getCampaign().addAll(request.getDataArea().getCampaign());
		
    	// The exit trace records the whole response document, so it can be large when many
    	// campaigns are changed.
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, response);
    	}    	
    	return(response);
	}

}
