/*
 * Declares the contract for finding a user's member groups. A caller sets the user; to narrow the
 * list, it also sets the usage-type flag and the usage type id. It then runs the command and reads
 * the ids afterwards. In the shown implementation, getMemberGroupIds returns null until a run has
 * finished.
 */
package com.ibm.commerce.membergroup.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.user.objects.UserAccessBean;

/**
 * Interface for ListMemberGroupsForUserCmd.
 *
 * ListMemberGroupsForUserCmd lists the member groups a user belongs to, whether explicitly or by
 * the groups' conditions; asked to, only the groups of one usage type (MBRGRPUSG.MBRGRPTYPE_ID).
 */
public interface ListMemberGroupsForUserCmd extends TaskCommand
{
    /**
     * Key under which CommandFactory.createCommand finds this command: the interface's own fully
     * qualified name, split over two literals.
     */
    public static final String NAME = "com.ibm.commerce.membergroup.commands"
                                        + ".ListMemberGroupsForUserCmd";

    /**
     * Fully qualified name of ListMemberGroupsForUserCmdImpl in this package.
     */
    public static final String defaultCommandClassName = "com.ibm.commerce"
            + ".membergroup.commands.ListMemberGroupsForUserCmdImpl";

    /**
     * @param user the user whose member groups are listed
     */
    public void setUser(UserAccessBean user);

    /**
     * @param findByUsageTypeOnly whether only the groups of the usage type set are listed
     */
    public void setFindByMemberGroupUsageTypeOnly(boolean findByUsageTypeOnly);

    /**
     * @param usageTypeId the usage type of the groups listed
     */
    public void setMemberGroupUsageTypeId(Integer usageTypeId);

    /**
     * @return the ids of the user's member groups, once the command has run
     */
    public Long[] getMemberGroupIds();
}
