package com.ibm.commerce.marketing.commands.elements;

/**
 * Interface for a marketing target task command.  
 */
public interface CustomerFilterUserBehaviorOnlineProductBrowsedTargetTaskCmd extends MarketingCampaignElementTaskCmd {

    /**
     * Copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Default path of the command implementation class.
     */
    public static final String defaultCommandClassName = CustomerFilterUserBehaviorOnlineProductBrowsedTargetTaskCmdImpl.class.getName();
}
