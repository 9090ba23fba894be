package com.ibm.commerce.marketing.commands.elements;

/**
 * This task command simply returns false. This is needed to select the false
 * path of a condition. Normally the true or false path of an activity is
 * determined by execution of the task assigned to the activity. In this case,
 * however, it would make no sense to assign a task to an activity till the end
 * branches of a condition. This task allows you to just need to select this task
 * for the condition, and the false branch gets taken, with no additional
 * effort.
 */
public interface ReturnFalseTaskCmd extends MarketingCampaignElementTaskCmd {

    /**
     * Not read by the code shown.
     */
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * The fully qualified class name for this task implementation
     */
    public final static String defaultCommandClassName = ReturnFalseTaskCmdImpl.class
            .getName();
}
