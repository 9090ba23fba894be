package com.ibm.commerce.marketing.commands.elements;

/**
 * Always returns true. Used to choose the positive branch in a condition.
 */
public interface ReturnTrueTaskCmd extends MarketingCampaignElementTaskCmd {

    /**
     * Not read by the code shown.
     */
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * The fully qualified class name for this task implementation
     */
    public final static String defaultCommandClassName = ReturnTrueTaskCmdImpl.class
            .getName();
}
