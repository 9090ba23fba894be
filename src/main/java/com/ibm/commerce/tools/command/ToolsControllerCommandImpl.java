/*
 * Fills in the XML input of a tools command before the command reads it. setRequestProperties
 * stores the properties and, only when they lack the parsed list, has UIUtil parse the request's
 * XML into them.
 */
package com.ibm.commerce.tools.command;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.tools.util.UIUtil;

/**
 * The base of the tools' controller commands. The tools post their input as XML, which reaches
 * the command in its request properties as the "EC_XMLObject" list that each command reads in
 * its setRequestProperties: the "XML" parameter is parsed into that list here when the request
 * properties do not hold it yet.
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
		// A list already present is kept as is, so properties parsed earlier are not parsed again;
		// null properties are stored and skip parsing altogether.
		if (requestProperties != null && requestProperties.get("EC_XMLObject", null) == null) {
			try {
				UIUtil.processParameters(requestProperties);
			} catch (ECSystemException e) {
				// A parse failure becomes an application exception that carries the system
				// exception's text.
				throw new ECApplicationException(ECMessage._ERR_GENERIC, getClass().getName(), "setRequestProperties",
						ECMessageHelper.generateMsgParms(e.toString()));
			}
		}
	}
}
