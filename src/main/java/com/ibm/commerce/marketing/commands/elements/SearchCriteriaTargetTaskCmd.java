package com.ibm.commerce.marketing.commands.elements;

/**
 * Command interface of the target element task command that checks what the shopper searches for.
 */
public interface SearchCriteriaTargetTaskCmd extends MarketingCampaignElementTaskCmd {

    /** The copyright notice for this class. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** the default implementing class for this task command */
    public static final String defaultCommandClassName = "com.ibm.commerce.marketing.commands.elements.SearchCriteriaTargetTaskCmdImpl";
}
