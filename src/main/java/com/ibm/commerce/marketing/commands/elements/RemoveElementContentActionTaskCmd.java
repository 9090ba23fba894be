package com.ibm.commerce.marketing.commands.elements;

/**
 * This task command removes content associated with a set of elements.
 */
public interface RemoveElementContentActionTaskCmd extends
        MarketingCampaignElementTaskCmd {
    /**
     * Not read by the code shown.
     */
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * The fully qualified class name for this task implementation
     */
    public final static String defaultCommandClassName = RemoveElementContentActionTaskCmdImpl.class
            .getName();
}
