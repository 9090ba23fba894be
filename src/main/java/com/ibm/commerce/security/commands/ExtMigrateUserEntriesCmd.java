/*
 * Command interface that a caller fills with the old and the new user, then executes to move one
 * component's entries between the accounts.
 */
package com.ibm.commerce.security.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.user.objects.UserAccessBean;

/**
 * The extension point run when a user's entries move from an old user account to a new one (a
 * guest who logs on or registers): an implementation moves the entries of its own component.
 */
public interface ExtMigrateUserEntriesCmd extends TaskCommand {

	public static final String NAME = "com.ibm.commerce.security.commands.ExtMigrateUserEntriesCmd";

	/**
	 * Names ExtMigrateUserEntriesCmdImpl, the implementation in this package that moves nothing.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.security.commands.ExtMigrateUserEntriesCmdImpl";

	/**
	 * @param oldUser the account the entries move from
	 */
	public void setOldUser(UserAccessBean oldUser);

	/**
	 * @param newUser the account the entries move to
	 */
	public void setNewUser(UserAccessBean newUser);
}
