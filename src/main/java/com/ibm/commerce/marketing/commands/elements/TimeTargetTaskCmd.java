package com.ibm.commerce.marketing.commands.elements;

/**
 * A target command without time interval, but define the time interval during the each day.
 * 
 */
public interface TimeTargetTaskCmd 
       extends MarketingCampaignElementTaskCmd
{
    // the copyright statement
    final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // default implementation class name
    static final String defaultCommandClassName = TimeTargetTaskCmdImpl.class.getName(); 
   
}
