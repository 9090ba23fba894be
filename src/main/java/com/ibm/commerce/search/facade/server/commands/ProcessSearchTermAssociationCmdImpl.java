/*
 * Builds the acknowledge document for a process request on search term associations. An empty
 * acknowledge document and data area are created through the search factory, an OAGIS acknowledge
 * verb is attached, and the processed nouns, which are the keys of the noun-to-action map, are
 * copied into it.
 */
package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.SearchFactory;

import java.util.Map;
import java.util.logging.Logger;

public class ProcessSearchTermAssociationCmdImpl extends
		AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements
		ProcessSearchTermAssociationCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The class name. */
	private static final String CLASSNAME = ProcessSearchTermAssociationCmdImpl.class
			.getName();

	/** The logger. */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessSearchTermAssociationCmdImpl.class);

	/**
	 * Returns the shared factory instance used to create the acknowledge types below.
	 */
	protected SearchFactory getSearchFactory() {
		return com.ibm.commerce.search.facade.datatypes.SearchFactory.eINSTANCE;
	}
	
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(
			Map nounsAndActions, Map persistentObjects) {
		final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { nounsAndActions, persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		AcknowledgeSearchTermAssociationType response = 
			getSearchFactory().createAcknowledgeSearchTermAssociationType();
		
		// The data area must exist before the acknowledge verb and the nouns are attached through
		// getDataArea().
		response.setDataArea(getSearchFactory().createAcknowledgeSearchTermAssociationDataAreaType());
		
		response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		
		// Only the map keys are used; the actions and persistentObjects appear only in the entry
		// trace, and the nouns follow the map's key iteration order.
		response.getDataArea().getSearchTermAssociation()
				.addAll(nounsAndActions.keySet());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}
}
