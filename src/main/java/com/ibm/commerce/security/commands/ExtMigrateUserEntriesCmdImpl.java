/*
 * Stores the two users given through the setters and executes without moving anything. A subclass
 * reads the users through the protected getters in its own performExecute.
 */
package com.ibm.commerce.security.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.user.objects.UserAccessBean;

/**
 * The default extension run when a user's entries move to a new account: it moves nothing of its
 * own; a component that keeps entries of its own registers an implementation that moves them.
 */
public class ExtMigrateUserEntriesCmdImpl extends TaskCommandImpl implements ExtMigrateUserEntriesCmd {

	private UserAccessBean iOldUser;

	private UserAccessBean iNewUser;

	public ExtMigrateUserEntriesCmdImpl() {
	}

	protected UserAccessBean getOldUser() {
		return iOldUser;
	}

	public void setOldUser(UserAccessBean oldUser) {
		iOldUser = oldUser;
	}

	protected UserAccessBean getNewUser() {
		return iNewUser;
	}

	public void setNewUser(UserAccessBean newUser) {
		iNewUser = newUser;
	}

	/**
	 * Only the base command's execution runs here. An override reads getOldUser and getNewUser,
	 * both of which are null unless the setters ran.
	 */
	public void performExecute() throws ECException {
		super.performExecute();
	}
}
