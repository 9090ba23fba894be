package com.ibm.commerce.security.event;

import java.io.Serializable;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.user.objects.UserAccessBean;

/**
 * The data of a guest user migration: when a guest logs on or registers, what the guest owned
 * (cart, wallet, ...) moves to the user now logged on, whom the command context names.
 */
public class GuestUserMigrationData implements Serializable {

	private static final long serialVersionUID = 1L;

	private final CommandContext iCommandContext;

	private final UserAccessBean iPreviousGuestUser;

	/**
	 * @param commandContext the command context of the user now logged on
	 * @param previousGuestUser the guest user the data moves from
	 */
	public GuestUserMigrationData(CommandContext commandContext, UserAccessBean previousGuestUser) {
		iCommandContext = commandContext;
		iPreviousGuestUser = previousGuestUser;
	}

	public CommandContext getCommandContext() {
		return iCommandContext;
	}

	public UserAccessBean getPreviousGuestUser() {
		return iPreviousGuestUser;
	}
}
