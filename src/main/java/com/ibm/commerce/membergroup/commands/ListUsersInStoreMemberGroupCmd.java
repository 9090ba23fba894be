/*
 * Declares the contract for producing the SQL that selects a member group's users. The caller sets
 * the group, and optionally a wrapper statement holding the placeholder and the query-only flag.
 * It then runs the command and reads the built statement with getQuery. NAME is the key that
 * CommandFactory looks up.
 */
package com.ibm.commerce.membergroup.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;

/**
 * Interface for ListUsersInStoreMemberGroupCmd.
 *
 * ListUsersInStoreMemberGroupCmd lists the users in a member group of a store, or only builds
 * the query that selects their IDs.
 */
public interface ListUsersInStoreMemberGroupCmd extends TaskCommand
{
    /**
     * The interface's own qualified name, under which the factory finds this command.
     */
    public static final String NAME = "com.ibm.commerce.membergroup.commands"
                                        + ".ListUsersInStoreMemberGroupCmd";

    public static final String defaultCommandClassName = "com.ibm.commerce"
            + ".membergroup.commands.ListUsersInStoreMemberGroupCmdImpl";

    /**
     * @param memberGroup the member group whose users are listed
     */
    public void setMemberGroupAccessBean(MemberGroupAccessBean memberGroup);

    /**
     * @param queryOnly true where the command only builds the query and does not run it
     */
    public void setQueryOnly(boolean queryOnly);

    /**
     * @param queryWrapper an SQL statement with the placeholder &lt;QUERY&gt;, which the query
     *        selecting the user IDs replaces
     */
    public void setQueryWrapper(String queryWrapper);

    /**
     * @return the query built, wrapped where a wrapper is set
     */
    public String getQuery();
}
