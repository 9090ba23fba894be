package com.ibm.commerce.location.facade.server.commands;

/**
 * The implementation of the <code>ChangeClientLocationPartActionCmd</code> command interface.
 * <p>
 * The base part passes the request to a <i>command pipeline</i> to be processed.
 */
public class ChangeClientLocationBasePartCmdImpl
	extends ChangeClientLocationBasePartUsingCommandPipelineCmdImpl
	implements ChangeClientLocationPartActionCmd {

	/**
	 * This class adds no members; every behaviour, including the pipeline order and the noun
	 * XPaths, comes from the pipeline superclass it extends.
	 */
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
