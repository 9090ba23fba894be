/*
 * Declares the ViewEMarketingSpotTriggerTaskCmd element command interface and names
 * ViewEMarketingSpotTriggerTaskCmdImpl as its default implementation class.
 */
package com.ibm.commerce.marketing.commands.elements;

public interface ViewEMarketingSpotTriggerTaskCmd extends MarketingCampaignElementTaskCmd
{
    public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
    
    public static final String defaultCommandClassName = ViewEMarketingSpotTriggerTaskCmdImpl.class.getName();
}
