/*
 * Supplies the two pieces the superclass leaves open, the marketing factory and the response
 * document; everything else, including applying the change, is inherited from
 * AbstractChangeNounUsingBusinessObjectMediatorCmdImpl.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * Changes campaign element templates (DMELETEMPLATE) through their change mediator and its base part
 * mediator, and responds with the templates of the request.
 */
public class ChangeCampaignElementTemplateCmdImpl extends AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements ChangeCampaignElementTemplateCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Protected, so a subclass can build the response types from another MarketingFactory.
	 */
	protected MarketingFactory getMarketingFactory() {
		return MarketingFactory.eINSTANCE;
	}

	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		// The response echoes the request: a Respond verb plus the request's own template nouns,
		// not ones read back after the change, so what is returned is what was sent.
		RespondCampaignElementTemplateType response = getMarketingFactory().createRespondCampaignElementTemplateType();
		response.setDataArea(getMarketingFactory().createRespondCampaignElementTemplateDataAreaType());
		response.getDataArea().setRespond(getOagis9Factory().createRespondType());
		ChangeCampaignElementTemplateType request = (ChangeCampaignElementTemplateType) getRequestBusinessObjectDocument();
		response.getDataArea().getCampaignElementTemplate().addAll(request.getDataArea().getCampaignElementTemplate());
		return response;
	}
}
