package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Change command for Marketing Content nouns; the change itself is left to the business object
 * mediator superclass, and this class only shapes the response.
 */
public class ChangeMarketingContentCmdImpl extends
		AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements
		ChangeMarketingContentCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// ----------------------------------------------------------------------------
	// Class Name
	// ----------------------------------------------------------------------------

	/**
	 * Set the class definition in a static String constant so it can be used in
	 * logger method calls.
	 */
	private static final String CLASSNAME = ChangeMarketingContentCmdImpl.class
			.getName();

	// ----------------------------------------------------------------------------
	// Logging
	// ----------------------------------------------------------------------------

	/**
	 * Retrieve a Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeMarketingContentCmdImpl.class);

	// ----------------------------------------------------------------------------
	// Protected methods
	// ----------------------------------------------------------------------------

	/**
	 * Gets the MarketingFactory for this class.
	 * 
	 * @return The MarketingFactory.
	 */
	protected MarketingFactory getMarketingFactory() {
		// The shared EMF factory instance; subclasses may override this to return a different
		// factory for the response types.
		return MarketingFactory.eINSTANCE;
	}

	/**
	 * Build the Respond Business Object Document to return to the client. It
	 * echoes the Marketing Content nouns of the request.
	 * 
	 * @param nounsAndActions
	 *            Only traced.
	 * @param persistentObjects
	 *            Only traced.
	 * @return respondBusinessObjectDocument The Respond Business Object
	 *         Document.
	 */
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(
			Map nounsAndActions, Map persistentObjects) {
		final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { nounsAndActions, persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Build a Marketing Content Response Business Object Document.
		RespondMarketingContentType respondBusinessObjectDocument = getMarketingFactory()
				.createRespondMarketingContentType();

		// Create the Business Object Document's Data Area with a Respond.
		respondBusinessObjectDocument.setDataArea(getMarketingFactory()
				.createRespondMarketingContentDataAreaType());
		// The Respond element must be set before the document is returned, since the Data Area is
		// created empty.
		respondBusinessObjectDocument.getDataArea().setRespond(
				getOagis9Factory().createRespondType());

		// Populate the Business Object Document's Data Area.
		ChangeMarketingContentType changeBusinessObjectDocument = (ChangeMarketingContentType) getRequestBusinessObjectDocument();
		// The response echoes the request nouns as received, not as stored, so values filled in or
		// changed during persistence do not appear here. An empty request list gives an empty
		// response list.
		respondBusinessObjectDocument.getDataArea().getMarketingContent()
				.addAll(
						changeBusinessObjectDocument.getDataArea()
								.getMarketingContent());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					respondBusinessObjectDocument);
		}
		// The returned document always has a Data Area with a Respond, even when no nouns were
		// sent.
		return respondBusinessObjectDocument;
	}

}
