package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.command.TaskCommandImpl;

/**
 * The base command implementation of user-registration add check approval
 * command. This base class provides basic implementations of getters/setters.
 * Sub classes still must provide implementation of performExecute()
 *
 */
public abstract class AbstractUserRegistrationAddCheckApprovalCmdImpl extends
                TaskCommandImpl
{
	/**
	 * The copyright notice of this implementation class.
	 */
	public static final String COPYRIGHT  = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Both values start as null; getPendingReason returns null unless a subclass has called
	 * setPendingReason.
	 */
	private String istrUserId             = null;
	private String istrPendingReason      = null;

	/**
	 * Sets the ID of the user who was just added.
	 *
	 */
	public void setAddedUserId(String userId)
	{
		istrUserId = userId;
	}

	/**
	 * Sets the pending reason as the input reason code.
	 *
	 */
	protected void setPendingReason(String pendingReason)
	{
		// Protected, so only a subclass sets the reason; callers read it through the public
		// getter.
		istrPendingReason = pendingReason;
	}

	/**
	 * Returns the current set user ID.
	 *
	 */
	protected String getAddedUserId()
	{
		return istrUserId;
	}

	/**
	 * Returns the pending reason.
	 *
	 */
	public String getPendingReason()
	{
		return istrPendingReason;
	}
}
