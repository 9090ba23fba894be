/*
 * Command interface for processing that follows the addition of an organization entity; its two
 * constants give the interface's fully qualified name and the class name of its default
 * implementation, each built by joining two string literals.
 */
package com.ibm.commerce.usermanagement.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Interface for PostOrgEntityAddCmd.
 *
 * PostOrgEntityAddCmd runs after an organization or organizational unit has been added, with the
 * request and response properties of the add, so that a store can add its own processing of the
 * new organization.
 */
public interface PostOrgEntityAddCmd extends ControllerCommand
{
    public static final String NAME = "com.ibm.commerce.usermanagement.commands"
                                        + ".PostOrgEntityAddCmd";

    public static final String defaultCommandClassName = "com.ibm.commerce"
            + ".usermanagement.commands.PostOrgEntityAddCmdImpl";
}
