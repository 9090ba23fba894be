package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * <strong>ChangeFolderCmdImpl</strong> provides a base implementation of
 * <strong>ChangeFolderCmd</strong> interface. The response echoes the Folder
 * nouns of the request.
 */
public class ChangeFolderCmdImpl extends AbstractChangeNounUsingBusinessObjectMediatorCmdImpl
		implements ChangeFolderCmd {

	/**
	 * Define the Copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Get the full qualified java class name.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.infrastructure.facade.server.commands.ChangeFolderCmdImpl"; //$NON-NLS-1$

	/**
	 * Get the Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeFolderCmdImpl.class);

	/**
	 * Returns the shared factory instance used to build the response types; a subclass can
	 * override this to supply another factory.
	 */
	protected InfrastructureFactory getInfrastructureFactory() {

		return InfrastructureFactory.eINSTANCE;

	}

	/**
	 * Builds the response document. Neither map argument is read beyond tracing; the response
	 * carries the request's Folder nouns, not the persisted state.
	 */
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions,
			Map persistentObjects) {
		final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { nounsAndActions, persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// will produce the response
		RespondFolderType response = getInfrastructureFactory().createRespondFolderType();

		// add the data area
		response.setDataArea(getInfrastructureFactory().createRespondFolderDataAreaType());

		// add the respond
		response.getDataArea().setRespond(getOagis9Factory().createRespondType());
		
		// Copy the Folders From User Input
		ChangeFolderType request = (ChangeFolderType)getRequestBusinessObjectDocument();
		// The request's Folder list is added to the response list. An empty request list gives an
		// empty response list. Whether the same objects are moved or shared depends on the list
		// implementation behind getFolder().
		response.getDataArea().getFolder().addAll(request.getDataArea().getFolder());
		
		// The built response is passed to the exit trace, so it is logged in full when tracing is
		// on.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, response);

		return response;
	}
}
