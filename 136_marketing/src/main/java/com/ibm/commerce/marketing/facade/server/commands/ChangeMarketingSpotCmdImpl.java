package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Change command for Marketing Spot nouns; the mediator superclass applies the change and this
 * class builds the response and picks where authorization is checked.
 */
public class ChangeMarketingSpotCmdImpl extends
		AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements
		ChangeMarketingSpotCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// ----------------------------------------------------------------------------
	// Class Name
	// ----------------------------------------------------------------------------

	/**
	 * Set the class definition in a static String constant so it can be used in
	 * logger method calls.
	 */
	private static final String CLASSNAME = ChangeMarketingSpotCmdImpl.class
			.getName();

	// ----------------------------------------------------------------------------
	// Logging
	// ----------------------------------------------------------------------------

	/**
	 * Retrieve a Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeMarketingSpotCmdImpl.class);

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
	 * echoes the Marketing Spot nouns of the request.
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

		// Build a Marketing Spot Response Business Object Document.
		RespondMarketingSpotType respondBusinessObjectDocument = getMarketingFactory()
				.createRespondMarketingSpotType();

		// Create the Business Object Document's Data Area with a Respond.
		respondBusinessObjectDocument.setDataArea(getMarketingFactory()
				.createRespondMarketingSpotDataAreaType());
		// The Data Area starts with no Respond, so one is added here before the nouns are copied
		// in.
		respondBusinessObjectDocument.getDataArea().setRespond(
				getOagis9Factory().createRespondType());

		// Populate the Business Object Document's Data Area.
		ChangeMarketingSpotType changeBusinessObjectDocument = (ChangeMarketingSpotType) getRequestBusinessObjectDocument();
		// The response echoes the request spots, not the stored values, so anything set during
		// persistence is not returned.
		respondBusinessObjectDocument.getDataArea().getMarketingSpot()
				.addAll(
						changeBusinessObjectDocument.getDataArea()
								.getMarketingSpot());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					respondBusinessObjectDocument);
		}
		return respondBusinessObjectDocument;
	}

	/**
	 * Authorization is checked on the noun parts.
	 * 
	 * @return true
	 */
	protected boolean isAuthorizationOnNounParts() {
		// Returning true moves the access check from the whole noun to each changed part.
		return true;
	}

}
