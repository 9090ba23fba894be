/*
 * Builds the acknowledge reply for a processed MarketingTrigger business object document.
 * buildAcknowledgeBusinessObjectDocument overrides the inherited hook and returns an
 * AcknowledgeMarketingTrigger whose data area lists the nouns it was given. The message objects
 * come from getMarketingFactory and the inherited getOagis9Factory.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Processes MarketingTrigger business object documents and acknowledges them.
 */
public class ProcessMarketingTriggerCmdImpl extends AbstractProcessBusinessObjectDocumentCmdImpl
	implements ProcessMarketingTriggerCmd {

	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ProcessMarketingTriggerCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessMarketingTriggerCmdImpl.class);
	
	/**
	 * Utility with easier access to Marketing METAMODEL
	 * 
	 * @return {@link MarketingFactory}
	 */
	protected MarketingFactory getMarketingFactory(){
		// Returns the static eINSTANCE on every call. It is protected, so a subclass can supply
		// another factory for each object built below.
		return MarketingFactory.eINSTANCE;
	}

	/**
	 *  {@inheritDoc}
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects){
		final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{nounsAndActions,persistentObjects});
		}
		
		
		// The order matters: each later step goes through getDataArea(), so the data area has to
		// be set before the Acknowledge element and the nouns are added. Only the keys of
		// nounsAndActions, the nouns, go into the reply; the actions and persistentObjects are not
		// read.
		AcknowledgeMarketingTriggerType response = getMarketingFactory().createAcknowledgeMarketingTriggerType();
		
		//Build up the DataArea
		response.setDataArea(getMarketingFactory().createAcknowledgeMarketingTriggerDataAreaType());
		
		//put the AcknowledgeType
		response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());

		//add nouns to the response message
		response.getDataArea().getMarketingTrigger().addAll(nounsAndActions.keySet());
		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}

	
}
