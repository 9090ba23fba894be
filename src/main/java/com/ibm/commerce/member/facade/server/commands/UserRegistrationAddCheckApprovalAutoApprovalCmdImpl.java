package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.member.constants.ECMemberConstants;
import com.ibm.commerce.member.internal.server.util.UserRegistrationHelper;

import java.util.logging.Logger;

/**
 * This command implementation approves the added user by setting the user
 * state to EC_MEMBER_STATE_APPROVED.
 * <p>Note, this is the default implementation of
 * UserRegistrationAddCheckApprovalCmd.</p>
 *
 */
public class UserRegistrationAddCheckApprovalAutoApprovalCmdImpl extends
                AbstractUserRegistrationAddCheckApprovalCmdImpl implements
                UserRegistrationAddCheckApprovalCmd
{
	/**
	 * The copyright notice of this implementation class.
	 */
	public static final String  COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Fully qualified name of this class.
	 */
    private static final String CLASSNAME = UserRegistrationAddCheckApprovalAutoApprovalCmdImpl.class.getName();

	/**
	 * Logger
	 */
	private final static Logger LOGGER    = LoggingHelper
	                                .getLogger(UserRegistrationAddCheckApprovalAutoApprovalCmdImpl.class);

	/**
	 * Marks the added user as approved.
	 */
	public void performExecute() throws ECException
	{
        final String  METHODNAME = "performExecute";
        // TIME ENTRY/EXIT: Entry Trace
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		// The user ID goes to the helper as set, null included if setAddedUserId was never called.
		// No pending reason is set, so getPendingReason returns null after this command.
		UserRegistrationHelper.setUserState(getAddedUserId(), ECMemberConstants.EC_MEMBER_STATE_APPROVED);
        // TIME ENTRY/EXIT: Exit Trace
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
}
