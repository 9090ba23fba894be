/*
 * Declares the user-data target element command and names UserDataTargetTaskCmdImpl as its default
 * implementation class.
 */
package com.ibm.commerce.marketing.commands.elements;

public interface UserDataTargetTaskCmd extends MarketingCampaignElementTaskCmd {
    public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";

    public static final String defaultCommandClassName = UserDataTargetTaskCmdImpl.class.getName();
}
