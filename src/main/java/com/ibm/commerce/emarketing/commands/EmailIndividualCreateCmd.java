package com.ibm.commerce.emarketing.commands;

import com.ibm.commerce.command.ControllerCommand;

import java.util.Map;

/**
 * Controller command that creates and sends an e-mail to one customer from an e-mail template,
 * for a marketing activity.
 */
public interface EmailIndividualCreateCmd extends ControllerCommand {

    /** Name of this interface */
    public static final String NAME = "com.ibm.commerce.emarketing.commands.EmailIndividualCreateCmd";

    /** Name of the default implementation */
    public static final String defaultCommandClassName = NAME + "Impl";

    /**
     * @param triggerParameters the parameters of the trigger that caused the e-mail
     */
    public void setTriggerParameters(Map triggerParameters);
}
