/*
 * Extends the organization add command so that, after the inherited add runs, the request's URL
 * value is copied into the response under viewTaskName unless the device format is -1.
 * requestProperties and responseProperties are inherited fields, not declared in this class.
 */
package com.ibm.commerce.usermanagement.custom.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.usermanagement.commands.OrgEntityAddCmd;
import com.ibm.commerce.usermanagement.commands.OrgEntityAddCmdImpl;

public class WrapperOrgEntityAddCmdImpl extends OrgEntityAddCmdImpl implements OrgEntityAddCmd {

	public static final String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";
	public static final String CLASSNAME = "com.ibm.commerce.usermanagement.siebel.commands.WrapperOrgEntityAddCmdImpl";
	/**
	 * Perform actual execution of the command.
	 * @exception ECException
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(4L, CLASSNAME, METHODNAME);

		super.performExecute();
		String tempView = "";
		Integer deviceFormatId = this.getCommandContext().getDeviceFormatId();
		ECTrace.trace(13L, CLASSNAME, METHODNAME,
		"Device Format value =  " + deviceFormatId.intValue() + " \r\n");

		if (deviceFormatId.intValue() != -1) {
				// The cast needs URL to hold a String; tempView's initial empty string is replaced
				// here and used only inside this branch.
				tempView = (String)requestProperties.get("URL");
				ECTrace.trace(4L, CLASSNAME, METHODNAME, "tempView=" + tempView);
				responseProperties.put("viewTaskName", tempView);
		}

		ECTrace.exit(4L, CLASSNAME, METHODNAME);
	}
}
