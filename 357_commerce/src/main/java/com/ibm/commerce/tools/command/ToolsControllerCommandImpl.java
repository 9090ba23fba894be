package com.ibm.commerce.tools.command;

import com.ibm.commerce.command.ControllerCommandImpl;

/**
 * The base of the tools' controller commands. The tools post their input as XML, which reaches
 * the command in its request properties as the "EC_XMLObject" list that each command reads in
 * its setRequestProperties.
 */
public class ToolsControllerCommandImpl extends ControllerCommandImpl {

	public ToolsControllerCommandImpl() {
		super();
	}
}
