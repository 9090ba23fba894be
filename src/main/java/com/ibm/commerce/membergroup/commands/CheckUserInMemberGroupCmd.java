/*
 * Declares the task command that checks a given user against a member group. Callers set the user
 * and the group, run the command, then read getResult. The implementation in this document rejects
 * a missing user or group before it runs, and the result stays false unless a run finds
 * membership.
 */
package com.ibm.commerce.membergroup.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;

/**
 * Interface for CheckUserInMemberGroupCmd.
 *
 * CheckUserInMemberGroupCmd tells whether a user is a member of a member group, whether
 * explicitly or by the group's conditions.
 */
public interface CheckUserInMemberGroupCmd extends TaskCommand
{
    public static final String NAME = "com.ibm.commerce.membergroup.commands"
                                        + ".CheckUserInMemberGroupCmd";

    public static final String defaultCommandClassName = "com.ibm.commerce"
            + ".membergroup.commands.CheckUserInMemberGroupCmdImpl";

    /**
     * @param user the user to check
     */
    public void setUser(UserAccessBean user);

    /**
     * @param memberGroup the member group the user is checked against
     */
    public void setMemberGroupAccessBean(MemberGroupAccessBean memberGroup);

    /**
     * @return whether the user is in the member group, once the command has run
     */
    public boolean getResult();
}
