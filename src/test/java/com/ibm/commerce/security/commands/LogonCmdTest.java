/*
 * Creates the logon command by name and runs it twice on the same instance. The first run has no
 * password and fails with a missing parameter and error code 2020. The second has a wrong password
 * and fails with a password error and error code 2030, takes its error task from reLogonURL, and
 * leaves no user id.
 */
package com.ibm.commerce.security.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.ras.ECMessage;

import org.junit.jupiter.api.Test;

/**
 * The logon command made by the command factory asks for both credentials, and refuses a logon
 * whose credentials the user registry does not confirm (here no registry can be reached).
 */
class LogonCmdTest {

	@Test
	void logonWithoutConfirmedCredentialsIsRefused() throws Exception {
		Object command = CommandFactory.createCommand(LogonCmd.NAME, Integer.valueOf(0));
		assertInstanceOf(LogonCmdImpl.class, command);
		LogonCmd logon = (LogonCmd) command;
		TypedProperty request = new TypedProperty();
		request.put("logonId", "wcsadmin");
		request.put("reLogonURL", "LogonForm");
		logon.setRequestProperties(request);
		// outside a server: no access control policies to read
		logon.setAccCheck(false);

		// The first run has a logon id but no password.
		ECApplicationException missing = assertThrows(ECApplicationException.class, logon::execute);
		assertEquals(ECMessage._ERR_MISSING_PARAMETER, missing.getECMessage());
		assertEquals("2020", logon.getResponseProperties().get("ErrorCode"));

		// The instance is reused, so the response properties now show the code of this second
		// failure.
		logon.setLogonPassword("wrongpassword");
		ECApplicationException refused = assertThrows(ECApplicationException.class, logon::execute);
		assertEquals(ECMessage._ERR_PASSWORD_FAILED, refused.getECMessage());
		// The reLogonURL request property becomes the exception's error task name.
		assertEquals("LogonForm", refused.getErrorTaskName());
		assertEquals("2030", logon.getResponseProperties().get("ErrorCode"));
		assertNull(logon.getUserId());
	}
}
