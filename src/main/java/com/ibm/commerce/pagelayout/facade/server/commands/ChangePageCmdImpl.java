package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.RespondType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondPageType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * The implementation of <code>ChangePageCmd</code>.
 */
public class ChangePageCmdImpl
extends AbstractChangeNounUsingBusinessObjectMediatorCmdImpl
implements ChangePageCmd {

	// The name of this class.
	private static final String CLASSNAME = ChangePageCmdImpl.class.getName();
	
	// The logger
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangePageCmdImpl.class);
	
	// The copyright.
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	
	/**
	 * Gets the work service component factory of this component.
	 * 
	 * @return The work service component factory of this component.
	 */
	protected PageLayoutFactory getPageLayoutFactory() {
		
		// Subclasses can override this to build the response from another factory; the value is
		// always the shared singleton instance.
		return PageLayoutFactory.eINSTANCE;
	}
	
	/**
	 * Builds a response business object document object.
	 * 
	 * @param nounsAndActions Nouns and actions Map.
	 * @param persistentObjects Persistent objects Map.
	 * 
	 * @return The response business object document.
	 */
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(
			Map nounsAndActions,
			Map persistentObjects) {
		
		String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[]{nounsAndActions,persistentObjects};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// The response echoes the requested pages back without reading persistent state, so the
		// persistentObjects map is only traced here.
		RespondPageType response = null;
		
		// Create the response business object document.  
		response = getPageLayoutFactory().createRespondPageType();
		
		// Create the data area.
		RespondPageDataAreaType respondDataArea = getPageLayoutFactory()
				.createRespondPageDataAreaType();
		// The data area must be attached before the Respond element and pages are added, because
		// the later steps reach it through response.getDataArea().
		response.setDataArea(respondDataArea);
		
		// Create the Respond element.
		RespondType respondElement = getOagis9Factory().createRespondType();
		response.getDataArea().setRespond(respondElement);
		
		// The request document is assumed to be a ChangePageType; any other type fails here with a
		// ClassCastException.
		ChangePageType request = (ChangePageType) getRequestBusinessObjectDocument();
		// Every page from the request is appended in request order, so an empty request yields an
		// empty page list in the response.
		response.getDataArea().getPage().addAll(
				request.getDataArea().getPage());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}

}
