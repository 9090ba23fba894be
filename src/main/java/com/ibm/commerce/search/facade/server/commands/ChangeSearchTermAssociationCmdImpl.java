/*
 * Builds the response document for a change request on search term associations. It creates an
 * empty respond document and data area through the search factory, attaches an OAGIS respond verb,
 * and then copies the search term association nouns from the original change request into it. The
 * nouns in the response are taken from the request document, not from the persisted objects passed
 * in.
 */
package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.SearchFactory;

import java.util.Map;
import java.util.logging.Logger;

public class ChangeSearchTermAssociationCmdImpl extends
		AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements
		ChangeSearchTermAssociationCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The class name. */
	private static final String CLASSNAME = ChangeSearchTermAssociationCmdImpl.class
			.getName();

	/** The logger. */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeSearchTermAssociationCmdImpl.class);

	/**
	 * Returns the shared factory instance that creates every search datatype used in this class.
	 */
	protected SearchFactory getSearchFactory() {
		return SearchFactory.eINSTANCE;
	} 

	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(
			Map nounsAndActions, Map persistentObjects) {
		final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = {nounsAndActions, persistentObjects};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
		
		RespondSearchTermAssociationType response = 
							getSearchFactory().createRespondSearchTermAssociationType();
		// The data area must be set before the next line, because getDataArea() is then
		// dereferenced to attach the respond verb.
		response.setDataArea(getSearchFactory().createRespondSearchTermAssociationDataAreaType());
		response.getDataArea().setRespond(getOagis9Factory().createRespondType());
		
		// The cast requires the request document set on this command to be a
		// ChangeSearchTermAssociationType; any other type fails with a ClassCastException.
		ChangeSearchTermAssociationType request = 
							(ChangeSearchTermAssociationType)getRequestBusinessObjectDocument();
		
		// Echoes the request's nouns into the response; nounsAndActions and persistentObjects only
		// appear in the entry trace.
		response.getDataArea().getSearchTermAssociation().addAll(request.getDataArea().getSearchTermAssociation());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
}
