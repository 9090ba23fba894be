/*
 * Declares no methods of its own beyond ControllerCommand. It fixes the name the command is looked
 * up by and, as that name plus "Impl", the name of its default implementation,
 * IssueCouponControllerCmdImpl.
 */
package com.ibm.commerce.marketing.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that issues a coupon of the promotion named by the "promotionID" request
 * property to the user of the command context.
 */
public interface IssueCouponControllerCmd extends ControllerCommand {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Name of this interface */
    public static final String NAME = "com.ibm.commerce.marketing.commands.IssueCouponControllerCmd";

    /** Name of the default implementation */
    public static final String defaultCommandClassName = NAME + "Impl";
}
