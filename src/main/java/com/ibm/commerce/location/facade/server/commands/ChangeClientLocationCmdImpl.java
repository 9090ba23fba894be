package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonChangeNounPartUsingCommandPipelineImpl;
import com.ibm.commerce.foundation.celadon.common.oagis.CeladonChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * A command implementation that realizes the use case of changing a  client location
 */
public class ChangeClientLocationCmdImpl
	extends CeladonChangeNounUsingBusinessObjectMediatorCmdImpl
	implements ChangeClientLocationCmd {

	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Logging related constants
	 */
	private static final String CLASSNAME =
		"com.ibm.commerce.location.facade.server.commands.ChangeClientLocationCmdImpl";

	private static final Logger LOGGER =
		LoggingHelper.getLogger(ChangeClientLocationCmdImpl.class);

	/**
	 * Return the factory used to create the location data types
	 */
	protected LocationFactory getLocationFactory() {
		return LocationFactory.eINSTANCE;
	}

	/**
	 * Build up the business object document to represent the Respond portion of the process
	 * This collects the client location nouns created or changed by the change action commands.
	 * 
	 * @return The Respond portion of the BOD
	 */
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(
		Map nounsAndActions,
		Map persistentObjects) {
		final String METHODNAME =
			"buildRespondBusinessObjectDocument(Map, Map)";
		// Entry tracing records both maps only when entry and exit tracing is enabled, avoiding
		// the array allocation otherwise.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { nounsAndActions, persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Create the response that will be returned
		RespondClientLocationType response =
			getLocationFactory().createRespondClientLocationType();

		// create the data specific to the ClientLocation document type
		response.setDataArea(
			getLocationFactory().createRespondClientLocationDataAreaType());

		// create the response specific information
		response.getDataArea().setRespond(
			getOagis9Factory().createRespondType());

		// Extract the information from the commands
		List nouns = new Vector();
		// Only action commands that extend the pipeline part class contribute nouns; any other
		// kind of action command is skipped without error.
		List action_commands = getChangeActionCommands();
		for (Object action_command : action_commands) {
			if (action_command instanceof CeladonChangeNounPartUsingCommandPipelineImpl) {
				CeladonChangeNounPartUsingCommandPipelineImpl cmd =
					(CeladonChangeNounPartUsingCommandPipelineImpl) action_command;
				// Created nouns are added before changed ones, per command and in command order,
				// so the response lists them in that sequence. A noun in both lists would appear
				// twice.
				nouns.addAll(cmd.getNounsToBeCreated());
				nouns.addAll(cmd.getNounsToBeChanged());
			}
		}

		// Add the nouns to the response structure
		response.getDataArea().getClientLocation().addAll(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}
}
