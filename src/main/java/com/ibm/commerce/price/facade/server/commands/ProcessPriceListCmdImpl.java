/*
 * Fills in the price list parts of the generic Process command. The base command receives the
 * request through setProcessPriceList and runs the action commands on each noun. It then asks this
 * class for the answer document, which the caller reads back through getAcknowledgePriceList. The
 * acknowledge lists every price list noun that was processed, so values that the action commands
 * wrote onto a noun are part of the answer.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Takes a ProcessPriceList request: each action of its ProcessPriceListActionCmd (Create, Delete) runs on its price list,
 * and the AcknowledgePriceList answers the price lists processed, a created one with its new unique ID.
 */
public class ProcessPriceListCmdImpl extends AbstractProcessBusinessObjectDocumentCmdImpl implements ProcessPriceListCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ProcessPriceListCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessPriceListCmdImpl.class);

	/**
	 * Builds the AcknowledgePriceList with the processed price lists.
	 */
	@Override
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { nounsAndActions, persistentObjects });
		}
		// The data area has to be created and set first, because the next two lines go through
		// getDataArea() and would otherwise get null.
		AcknowledgePriceListType response = PriceFactory.eINSTANCE.createAcknowledgePriceListType();
		response.setDataArea(PriceFactory.eINSTANCE.createAcknowledgePriceListDataAreaType());
		// An empty acknowledge element from the OAGIS 9 factory that the base command supplies; it
		// carries no per-noun status.
		response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		// The keys of the map are the price list nouns, and they are added to the response as they
		// are. The actions and persistentObjects are not read here.
		response.getDataArea().getPriceList().addAll(nounsAndActions.keySet());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	public void setProcessPriceList(ProcessPriceListType aProcessPriceList) {
		setRequestBusinessObjectDocument(aProcessPriceList);
	}

	public AcknowledgePriceListType getAcknowledgePriceList() {
		// Casts the base command's result document to the acknowledge type that
		// buildAcknowledgeBusinessObjectDocument builds.
		return (AcknowledgePriceListType) getResultBusinessObjectDocument();
	}
}
