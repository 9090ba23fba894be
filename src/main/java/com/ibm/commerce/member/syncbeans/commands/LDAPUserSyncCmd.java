/*
 * Declares the task command for LDAP user synchronization. NAME holds the interface name and
 * defaultCommandClassName the implementation class name, both as plain strings, and isExcludedUser
 * answers for one user ID at a time.
 */
package com.ibm.commerce.member.syncbeans.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * Interface for LDAPUserSyncCmd.
 *
 * LDAPUserSyncCmd synchronizes users between the commerce database and the LDAP directory, and
 * tells which users are excluded from that synchronization.
 */
public interface LDAPUserSyncCmd extends TaskCommand
{
    public static final String NAME = "com.ibm.commerce.member.syncbeans.commands"
                                        + ".LDAPUserSyncCmd";

    public static final String defaultCommandClassName = "com.ibm.commerce"
            + ".member.syncbeans.commands.LDAPUserSyncCmdImpl";

    /**
     * @param userId the ID of a user
     * @return whether the user is excluded from LDAP synchronization
     */
    public boolean isExcludedUser(String userId);
}
