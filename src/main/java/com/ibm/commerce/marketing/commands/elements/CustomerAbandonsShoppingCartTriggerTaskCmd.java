package com.ibm.commerce.marketing.commands.elements;

/**
 * Command interface to be implemented for the customer abandons shopping cart trigger element.
 *   
 */
public interface CustomerAbandonsShoppingCartTriggerTaskCmd extends
        MarketingCampaignElementTaskCmd {

    /** The copyright notice for this class. */
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$	
    
    /** the default implementing class for this task command */
    public static final String defaultCommandClassName = CustomerAbandonsShoppingCartTriggerTaskCmdImpl.class.getName();

}
