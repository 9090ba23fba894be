package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * A command implementation that realizes the use case of changing a point of interest
 */
public class ChangePointOfInterestCmdImpl
	extends CeladonChangeNounUsingBusinessObjectMediatorCmdImpl
	implements ChangePointOfInterestCmd {

	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Logging related constants
	 */
	private static final String CLASSNAME =
		"com.ibm.commerce.location.facade.server.commands.ChangePointOfInterestCmdImpl";

	private static final Logger LOGGER =
		LoggingHelper.getLogger(ChangePointOfInterestCmdImpl.class);

	/**
	 * Return the factory used to create the location data types
	 */
	protected LocationFactory getLocationFactory() {
		return LocationFactory.eINSTANCE;
	}

	/**
	 * Build up the business object document to represent the Respond portion of the process
	 * This copies the points of interest of the request into the response.
	 * 
	 * @return The Respond portion of the BOD
	 */
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(
		Map nounsAndActions,
		Map persistentObjects) {
		final String METHODNAME =
			"buildRespondBusinessObjectDocument(Map, Map)";
		// Entry and exit are traced only when that trace level is enabled on the logger.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { nounsAndActions, persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Create the response that will be returned
		RespondPointOfInterestType response =
			getLocationFactory().createRespondPointOfInterestType();

		// create the data specific to the PointOfInterest document type
		response.setDataArea(
			getLocationFactory()
				.createRespondPointOfInterestDataAreaType());

		// create the response specific information
		response.getDataArea().setRespond(
			getOagis9Factory().createRespondType());

		// Extract the information from the request
		ChangePointOfInterestType request =
			(ChangePointOfInterestType) getRequestBusinessObjectDocument();

		// Add the request's points of interest to the response structure
		response
			.getDataArea()
			.getPointOfInterest()
			.addAll(request.getDataArea().getPointOfInterest());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}
}
