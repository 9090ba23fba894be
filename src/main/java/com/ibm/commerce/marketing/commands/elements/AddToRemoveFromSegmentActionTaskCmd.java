/*
 * Command interface for the segment add/remove action element, naming
 * AddToRemoveFromSegmentActionTaskCmdImpl as the default implementation class.
 */
package com.ibm.commerce.marketing.commands.elements;

public interface AddToRemoveFromSegmentActionTaskCmd extends MarketingCampaignElementTaskCmd
{
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Co. 1996,2008";

    public static final String defaultCommandClassName = com.ibm.commerce.marketing.commands.elements.AddToRemoveFromSegmentActionTaskCmdImpl.class.getName();
}
