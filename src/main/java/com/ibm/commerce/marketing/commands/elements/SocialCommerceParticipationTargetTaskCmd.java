package com.ibm.commerce.marketing.commands.elements;

/**
 * A target command based on the user behavior.
 */
public interface SocialCommerceParticipationTargetTaskCmd 
       extends MarketingCampaignElementTaskCmd
{
    // the copyright statement
    final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // default implementation class name
    static final String defaultCommandClassName = SocialCommerceParticipationTargetTaskCmdImpl.class.getName(); 
   
}
