package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Change command for Marketing Email Template nouns; the mediator superclass applies the change
 * and this class only builds the response.
 */
public class ChangeMarketingEmailTemplateCmdImpl extends
		AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements
		ChangeMarketingEmailTemplateCmd {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// ----------------------------------------------------------------------------
	// Class Name
	// ----------------------------------------------------------------------------

	/**
	 * Set the class definition in a static String constant so it can be used in
	 * logger method calls.
	 */
	private static final String CLASSNAME = ChangeMarketingEmailTemplateCmdImpl.class
			.getName();

	// ----------------------------------------------------------------------------
	// Logging
	// ----------------------------------------------------------------------------

	/**
	 * Retrieve a Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeMarketingEmailTemplateCmdImpl.class);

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
	 * echoes the Marketing Email Template nouns of the request.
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

		// Build a Marketing Email template Response Business Object Document.
		RespondMarketingEmailTemplateType respondBusinessObjectDocument = getMarketingFactory()
				.createRespondMarketingEmailTemplateType();

		// Create the Business Object Document's Data Area with a Respond.
		respondBusinessObjectDocument
				.setDataArea(getMarketingFactory()
						.createRespondMarketingEmailTemplateDataAreaType());
		// The Data Area starts with no Respond, so one is added here before the nouns are copied
		// in.
		respondBusinessObjectDocument.getDataArea().setRespond(
				getOagis9Factory().createRespondType());

		// Populate the Business Object Document's Data Area.
		ChangeMarketingEmailTemplateType changeBusinessObjectDocument = (ChangeMarketingEmailTemplateType) getRequestBusinessObjectDocument();
		// The response echoes the request nouns, not the stored values, so anything set during
		// persistence is not returned. An empty request list gives an empty response list.
		respondBusinessObjectDocument.getDataArea().getMarketingEmailTemplate()
				.addAll(
						changeBusinessObjectDocument.getDataArea()
								.getMarketingEmailTemplate());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					respondBusinessObjectDocument);
		}
		// The returned document always has a Data Area with a Respond, even when the request had
		// no templates.
		return respondBusinessObjectDocument;
	}

}
