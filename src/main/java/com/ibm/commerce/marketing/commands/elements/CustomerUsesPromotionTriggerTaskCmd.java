package com.ibm.commerce.marketing.commands.elements;

/**
 * Command interface of the trigger element task command that fires when a customer uses a promotion.
 */
public interface CustomerUsesPromotionTriggerTaskCmd extends MarketingCampaignElementTaskCmd {

    /** The copyright notice for this class. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** the default implementing class for this task command */
    public static final String defaultCommandClassName = "com.ibm.commerce.marketing.commands.elements.CustomerUsesPromotionTriggerTaskCmdImpl";
}
