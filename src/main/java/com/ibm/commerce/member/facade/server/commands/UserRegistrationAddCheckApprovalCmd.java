package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * Interface of UserRegistrationAddCheckApprovalCmd. An implementation class
 * should implement this command interface to perform post-processing
 * operation for customers who just sign up on the website, for example
 * approving the account or sending an activation e-mail.
 * <p>
 * The default command implementation class is
 * UserRegistrationAddCheckApprovalAutoApprovalCmdImpl.
 * </p>
 */
public interface UserRegistrationAddCheckApprovalCmd extends TaskCommand
{
	/**
	 * The copyright notice of this implementation class.
	 */
	public static final String COPYRIGHT           = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The default command implementation class name.
	 */
	public static final String defaultCommandClassName = UserRegistrationAddCheckApprovalAutoApprovalCmdImpl.class.getName();

	/**
	 * @param userId the ID of the user who was just added
	 */
	abstract void setAddedUserId(String userId);

	/**
	 * Return the pending reason of the customer who just signed up. The
	 * pending reason can be used in a view to indicate to the customer why
	 * the registration is not yet complete.
	 * 
	 */
	abstract String getPendingReason();

}
