/*
 * Extends the administrator user-registration add command so that, after the inherited add
 * completes, the request's URL value is copied into the response under viewTaskName unless the
 * device format is -1. requestProperties and responseProperties are inherited fields.
 */
package com.ibm.commerce.usermanagement.custom.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.usermanagement.commands.UserRegistrationAdminAddCmd;
import com.ibm.commerce.usermanagement.commands.UserRegistrationAdminAddCmdImpl;

public class WrapperUserRegistrationAdminAddCmdImpl extends UserRegistrationAdminAddCmdImpl implements UserRegistrationAdminAddCmd {

	public static final String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";
	public static final String CLASSNAME = "com.ibm.commerce.usermanagement.siebel.commands.WrapperUserRegistrationAdminAddCmdImpl";
	/**
	 * Perform actual execution of the command.
	 * @exception ECException
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(4L, CLASSNAME, METHODNAME);

		// The parent add runs first, so if it throws, viewTaskName is not set by this method.
		super.performExecute();
		String tempView = "";
		Integer deviceFormatId = this.getCommandContext().getDeviceFormatId();
		ECTrace.trace(13L, CLASSNAME, METHODNAME,
		"Device Format value =  " + deviceFormatId.intValue() + " \r\n");

		// Only device format -1 skips the copy; any other value sets viewTaskName, and the cast
		// needs URL to hold a String.
		if (deviceFormatId.intValue() != -1) {
		   tempView = (String)requestProperties.get("URL");
		   ECTrace.trace(4L, CLASSNAME, METHODNAME, "tempView=" + tempView);
		   responseProperties.put("viewTaskName", tempView);
		}

		ECTrace.exit(4L, CLASSNAME, METHODNAME);
	}
}
