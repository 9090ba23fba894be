/*
 * Declares the controller command that registers a user and then updates that user's order
 * profile, together with the name used to find its default implementation.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.command.ControllerCommand;

/** 
 * This command registers a user and then updates the user's order profile.
 * @see UserRegistrationAddWithCheckoutProfileCmdImpl
 */

public interface UserRegistrationAddWithCheckoutProfileCmd extends ControllerCommand {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
    /**
     * Resolves to the interface name with "Impl" appended, which is
     * UserRegistrationAddWithCheckoutProfileCmdImpl in the same package.
     */
    public static String defaultCommandClassName = UserRegistrationAddWithCheckoutProfileCmd.class.getName()+"Impl";
}
