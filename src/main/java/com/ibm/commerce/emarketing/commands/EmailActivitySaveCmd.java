package com.ibm.commerce.emarketing.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that saves an e-mail activity (a bulk e-mail to a customer segment) from its
 * request properties, and answers the id of the activity as the "emailPromotionId" response
 * property.
 */
public interface EmailActivitySaveCmd extends ControllerCommand {

    /** Name of this interface */
    public static final String NAME = "com.ibm.commerce.emarketing.commands.EmailActivitySaveCmd";

    /** Name of the default implementation */
    public static final String defaultCommandClassName = NAME + "Impl";
}
