package com.ibm.commerce.usermanagement.commands;

import com.ibm.commerce.exception.ECException;

/**
 * The default UserRegistrationAdminAddCmd: registers a new user as a shopper registers (the logon
 * ID, the password, the self address, the parent organization "parentMemberId" and the registered
 * customer role), for the administrator who runs it: the new user is not the administrator, and the
 * activity and the command context go on running for the administrator. The response holds
 * "userId" and "addressId" of the new user.
 */
public class UserRegistrationAdminAddCmdImpl extends UserRegistrationAddCmdImpl implements UserRegistrationAdminAddCmd {

	public UserRegistrationAdminAddCmdImpl() {
		super();
	}

	/** The administrator's session stays the administrator's. */
	protected void UpdateCommandContext() throws ECException {
	}
}
