package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * This command implementation defines the functions of the ProcessCampaign 
 * entity related business logic.
 */
public class ProcessCampaignCmdImpl extends
										AbstractProcessNounUsingBusinessObjectMediatorCmdImpl
										implements ProcessCampaignCmd{
	
    /** Class attributes **/
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME =
		ProcessCampaignCmdImpl.class.getName();
	private static final Logger LOGGER =
		LoggingHelper.getLogger(ProcessCampaignCmdImpl.class);


	/**
	 * Kept as a method so that a subclass can supply a different factory.
	 */
	protected MarketingFactory getMarketingFactory(){

		return MarketingFactory.eINSTANCE;
	}
	
	/**
	 * <b>Override</b> protected method to create the acknowledge type specific to this BOD.
	 * @param nounsAndActions A Map of processed nouns and action parameters.
	 * @param persistentObjects A Map of persistent objects referenced by the nouns.
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(final Map nounsAndActions, final Map persistentObjects)
	{
		final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			Object[] param = { nounsAndActions, persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// The data area and acknowledge must be created first; the campaign list is reached
		// through the data area.
		AcknowledgeCampaignType response =
			getMarketingFactory().createAcknowledgeCampaignType();

		response.setDataArea(getMarketingFactory().createAcknowledgeCampaignDataAreaType());
		response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		// Every processed noun is echoed in the acknowledge in key-set order; an empty map gives
		// an acknowledge with no campaigns.
		response.getDataArea().getCampaign().addAll(nounsAndActions.keySet());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}
	
}
