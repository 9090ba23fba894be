/*
 * Reuses the whole check of CheckUserInMemberGroupCmdImpl and changes only where the user and the
 * condition XML come from.
 */
package com.ibm.commerce.membergroup.commands;

import com.ibm.commerce.exception.ECException;

/**
 * Checks the user of the command context against a member group, as CheckUserInMemberGroupCmdImpl
 * checks a given user; a condition set on the command is checked in place of the group's own.
 */
public class CheckCurrentUserInMemberGroupCmdImpl extends CheckUserInMemberGroupCmdImpl implements CheckCurrentUserInMemberGroupCmd {

	private String memberGroupCondition = null;

	public void setMemberGroupCondition(String memberGroupCondition) {
		this.memberGroupCondition = memberGroupCondition;
	}

	/** Takes the user of the command context, then checks the parameters. */
	public void validateParameters() throws ECException {
		if (getCommandContext() != null) {
			// The user is set before the superclass checks for it. Without a command context, a
			// user set earlier is kept; with one, the context's user replaces it.
			setUser(getCommandContext().getUser());
		}
		super.validateParameters();
	}

	protected String getConditionXML() throws Exception {
		// A non-null condition replaces the group's conditions entirely and is not added to them.
		return memberGroupCondition != null ? memberGroupCondition : super.getConditionXML();
	}
}
