package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonChangeNounPartUsingCommandPipelineImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * The implementation of the <code>ChangeClientLocationPartActionCmd</code> command interface
 * using a command pipeline.
 * <p>
 * The pipeline consists of the resolve, filter, personalize and timestamp client location
 * commands, run on the client location nouns of the request.
 */
public class ChangeClientLocationBasePartUsingCommandPipelineCmdImpl
	extends CeladonChangeNounPartUsingCommandPipelineImpl
	implements ChangeClientLocationPartActionCmd {

	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Logging related constants
	 */
	private static final String CLASSNAME =
		AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl.class
			.getName();

	/**
	 * Logger and CLASSNAME are taken from the mediator create command class, not this one, so
	 * trace output from here appears under that class name.
	 */
	private static final Logger LOGGER =
		LoggingHelper.getLogger(
			AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl.class);

	/**
	 * The fully qualified name of the resolve client location command interface in the pipeline
	 */
	private static final String RESOLVE_COMMAND_INTERFACE_NAME =
		"com.ibm.commerce.location.facade.server.commands.ResolveClientLocationCmd";

	/**
	 * The fully qualified name of the filter client location command interface in the pipeline
	 */
	private static final String FILTER_COMMAND_INTERFACE_NAME =
		"com.ibm.commerce.location.facade.server.commands.FilterClientLocationCmd";

	/**
	 * The fully qualified name of the personalize client location command interface in the pipeline
	 */
	private static final String PERSONALIZE_COMMAND_INTERFACE_NAME =
		"com.ibm.commerce.location.facade.server.commands.PersonalizeClientLocationCmd";

	/**
	 * The fully qualified name of the timestamp client location command interface in the pipeline
	 */
	private static final String TIMESTAMP_COMMAND_INTERFACE_NAME =
		"com.ibm.commerce.location.facade.server.commands.TimestampClientLocationCmd";

	/**
	 * The base XPath expression reference to the BOD noun object within the request or response document structure
	 */
	private static final String ROOT_XPATH = "/ClientLocation[1]";

	/**
	 * The common XPath expression reference to all noun objects within the request or response document structure
	 * Useful if expecting to iterate on more than one occurances of the noun object in 
	 * a single request or response document.
	 */
	private static final String KEY_XPATH = "/ClientLocation";

	/**
	 * Return the command interfaces of the pipeline, in the order they run.
	 * @return The fully qualified names of the pipeline command interfaces
	 */
	public List<String> getPipelineCommandInterfaces() {
		// The order of adds is the run order: resolve first, then filter, personalize and
		// timestamp last. Reordering these lines changes what each later command sees.
		List<String> ret = new Vector<String>();
		ret.add(RESOLVE_COMMAND_INTERFACE_NAME);
		ret.add(FILTER_COMMAND_INTERFACE_NAME);
		ret.add(PERSONALIZE_COMMAND_INTERFACE_NAME);
		ret.add(TIMESTAMP_COMMAND_INTERFACE_NAME);
		return ret;
	}

	/**
	 * Return the base XPath expression reference to the BOD noun object within the request or 
	 * response document structure.
	 * @return The base XPath expression reference to the BOD noun object within 
	 * the request or response document structure
	 */
	public String getNounReferenceXpath() {
		// The "[1]" index picks only the first ClientLocation noun, so this path addresses a
		// single noun even when the document holds several.
		return ROOT_XPATH;
	}

	/**
	 * Return the common XPath expression reference to all noun objects within the request or 
	 * response document structure
	 *  Useful if expecting to iterate on more than one occurances of the noun object in 
	 * a single request or response document.
	 * @return The common XPath expression reference to all noun objects within the 
	 * request or response document structure
	 */
	public String getNounKeyXpath() {
		// Without an index this path matches every ClientLocation noun, so callers can iterate
		// over all occurrences in one document.
		return KEY_XPATH;
	}

}
