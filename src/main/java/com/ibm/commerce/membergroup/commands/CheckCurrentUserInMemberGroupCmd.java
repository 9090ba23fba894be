/*
 * Declares the task command that checks the command context's current user against a member group.
 * Unlike CheckUserInMemberGroupCmd it has no setUser; the implementation in this document takes
 * the user from the command context while validating. Set the group and, if needed, a replacement
 * condition, run the command, then read getResult.
 */
package com.ibm.commerce.membergroup.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;

/**
 * Tells whether the user of the command context is a member of a member group, whether
 * explicitly or by the group's conditions (or by a condition given in their place).
 */
public interface CheckCurrentUserInMemberGroupCmd extends TaskCommand
{
    public static final String NAME = "com.ibm.commerce.membergroup.commands.CheckCurrentUserInMemberGroupCmd";

    public static final String defaultCommandClassName = "com.ibm.commerce.membergroup.commands.CheckCurrentUserInMemberGroupCmdImpl";

    /**
     * @param memberGroup the member group the user is checked against
     */
    public void setMemberGroupAccessBean(MemberGroupAccessBean memberGroup);

    /**
     * @param memberGroupCondition the condition XML to check in place of the group's own, or
     *            null for the group's
     */
    public void setMemberGroupCondition(String memberGroupCondition);

    /**
     * @return whether the user is in the member group, once the command has run
     */
    public boolean getResult();
}
