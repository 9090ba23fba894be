package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Processes the Page noun through the business object mediator and acknowledges the pages that
 * were processed.
 */
public class ProcessPageCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements ProcessPageCmd {
	
	/**
	 * The copyright statement for this object.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc 1996,"
			+ "2008";

	/**
	 * The name of this class.
	 */
	private static final String CLASSNAME = ProcessPageCmdImpl.class
			.getName();
	
	/**
	 * Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessPageCmdImpl.class);

	/**
	 * Subclasses can override this to supply a different factory for the acknowledgement types.
	 */
	protected PageLayoutFactory getPageLayoutFactory()
	{
		return PageLayoutFactory.eINSTANCE;
	}
	
	/**
	 * This method creates the response document using the list of successfully processed nouns.
	 * @return The acknowledgement document to be sent back to the requesting application.
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
		
        // The parameter array is only built when entry and exit tracing is on.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object param[] = {nounsAndActions, persistentObjects};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
		
		
		AcknowledgePageType response = getPageLayoutFactory().createAcknowledgePageType();
		
		response.setDataArea(getPageLayoutFactory().createAcknowledgePageDataAreaType());
		// The acknowledge element comes from the OAGIS factory, while the data area comes from the
		// page layout factory.
		response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		// The keys of nounsAndActions are the processed Page nouns, so every processed page is
		// echoed back; an empty map gives an acknowledgement with no pages.
		response.getDataArea().getPage().addAll(nounsAndActions.keySet());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}


	
}
