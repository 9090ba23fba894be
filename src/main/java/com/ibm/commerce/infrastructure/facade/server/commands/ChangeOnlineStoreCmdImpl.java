package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * <strong>ChangeOnlineStoreCmdImpl</strong> provides a base implementation of
 * <strong>ChangeOnlineStoreCmd</strong> interface. The response echoes the
 * OnlineStore nouns of the request.
 */
public class ChangeOnlineStoreCmdImpl extends AbstractChangeNounUsingBusinessObjectMediatorCmdImpl
		implements ChangeOnlineStoreCmd {

	/**
	 * Define the Copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Get the full qualified java class name.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.infrastructure.facade.server.commands.ChangeOnlineStoreCmdImpl"; //$NON-NLS-1$

	/**
	 * Get the Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeOnlineStoreCmdImpl.class);

	/**
	 * Returns the shared factory instance for the response types; overriding it changes which
	 * factory builds them.
	 */
	protected InfrastructureFactory getInfrastructureFactory() {

		return InfrastructureFactory.eINSTANCE;

	}

	/**
	 * Builds the response by echoing the request's OnlineStore nouns. The map arguments are only
	 * traced, so persisted values do not appear in the response.
	 */
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions,
			Map persistentObjects) {
		final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { nounsAndActions, persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// will produce the response
		RespondOnlineStoreType response = getInfrastructureFactory().createRespondOnlineStoreType();

		// add the data area
		response.setDataArea(getInfrastructureFactory().createRespondOnlineStoreDataAreaType());

		// add the respond
		response.getDataArea().setRespond(getOagis9Factory().createRespondType());

		// Copy the OnlineStores From User Input
		ChangeOnlineStoreType request = (ChangeOnlineStoreType)getRequestBusinessObjectDocument();
		// The request's OnlineStore list goes into the response list as given. An empty request
		// yields an empty response list.
		response.getDataArea().getOnlineStore().addAll(request.getDataArea().getOnlineStore());
		
		// The full response is logged on exit when entry and exit trace is on.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, response);

		return response;
	}
	
	// authorization is checked on each noun part
	protected boolean isAuthorizationOnNounParts(){
	  // Returning true makes authorization run for each noun part rather than once per noun.
	  return true;
	}
}
