package com.ibm.commerce.marketing.commands.elements;

/**
 * This command interface is used to send an SMS message.
 */
public interface SendSMSActionTaskCmd extends
        MarketingCampaignElementTaskCmd {

    /**
     * Not read by the code shown.
     */
    public final static String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
    /**
     * The fully qualified class name for this task implementation
     */
    public final static String defaultCommandClassName = SendSMSActionTaskCmdImpl.class.getName();
}
