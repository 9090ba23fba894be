/*
 * Supplies only the marketing factory and the acknowledgement document; handling each noun's
 * action is inherited from AbstractProcessNounUsingBusinessObjectMediatorCmdImpl.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * Processes a ProcessCampaignElementTemplate through the campaign element template's change mediator
 * (DMELETEMPLATE), and acknowledges it with the templates processed (a created one with its new
 * unique ID).
 */
public class ProcessCampaignElementTemplateCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements ProcessCampaignElementTemplateCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Protected, so a subclass may supply a different MarketingFactory for the acknowledgement.
	 */
	protected MarketingFactory getMarketingFactory() {
		return MarketingFactory.eINSTANCE;
	}

	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		AcknowledgeCampaignElementTemplateType response = getMarketingFactory().createAcknowledgeCampaignElementTemplateType();
		response.setDataArea(getMarketingFactory().createAcknowledgeCampaignElementTemplateDataAreaType());
		response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		// The acknowledged templates are the keys of nounsAndActions, in the order its key set
		// iterates, each noun once since map keys are unique; an empty map gives an
		// acknowledgement with no templates.
		response.getDataArea().getCampaignElementTemplate().addAll(nounsAndActions.keySet());
		return response;
	}
}
