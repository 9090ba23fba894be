package com.ibm.commerce.security.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.component.contextservice.util.AuthenticationHelper;
import com.ibm.commerce.exception.ECException;

/**
 * Verifies a logon ID and password the way the logon does: the password, hashed with the user's
 * salt, must equal the stored one, and the user's registry entry must be enabled.
 */
public class VerifyCredentialsCmdImpl extends TaskCommandImpl implements VerifyCredentialsCmd {

	private String iLogonId;

	private String iPassword;

	private boolean iValidCredentials = false;

	public VerifyCredentialsCmdImpl() {
	}

	public void setLogonId(String logonId) {
		iLogonId = logonId;
	}

	public void setPassword(String password) {
		iPassword = password;
	}

	public boolean isValidCredentials() {
		return iValidCredentials;
	}

	public void performExecute() throws ECException {
		super.performExecute();
		iValidCredentials = AuthenticationHelper.isCredentialsValid(iLogonId, iPassword, null) != null;
	}
}
