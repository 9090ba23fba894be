package com.ibm.commerce.tools.command;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;

/**
 * The base of the tools' controller commands. The tools post their input as XML, which reaches
 * the command in its request properties as the "EC_XMLObject" list that each command reads in
 * its setRequestProperties.
 */
public class ToolsControllerCommandImpl extends ControllerCommandImpl {

	public ToolsControllerCommandImpl() {
		super();
	}

	/**
	 * Takes the request's properties; a tools command that finds its input wrong fails with an
	 * application exception.
	 */
	public void setRequestProperties(TypedProperty requestProperties) throws ECApplicationException {
		this.requestProperties = requestProperties;
	}
}
