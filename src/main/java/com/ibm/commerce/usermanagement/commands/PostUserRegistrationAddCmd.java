/*
 * Command interface for processing that follows a user's registration; its two constants give the
 * interface's fully qualified name and the class name of its default implementation, each built by
 * joining two string literals.
 */
package com.ibm.commerce.usermanagement.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Interface for PostUserRegistrationAddCmd.
 *
 * PostUserRegistrationAddCmd runs after a user has registered, with the request and response
 * properties of the registration, so that a store can add its own processing of the new user.
 */
public interface PostUserRegistrationAddCmd extends ControllerCommand
{
    public static final String NAME = "com.ibm.commerce.usermanagement.commands"
                                        + ".PostUserRegistrationAddCmd";

    public static final String defaultCommandClassName = "com.ibm.commerce"
            + ".usermanagement.commands.PostUserRegistrationAddCmdImpl";
}
