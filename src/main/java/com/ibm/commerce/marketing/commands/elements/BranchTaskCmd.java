package com.ibm.commerce.marketing.commands.elements;

/**
 * Interface to be implemented by branch elements tasks commands.
 * 
 */
public interface BranchTaskCmd extends MarketingCampaignElementTaskCmd {

    /** The copyright notice for this class. */
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$	
    
    /** the default implementing class for this task command */
	public static final String defaultCommandClassName = BranchTaskCmdImpl.class.getName();
}
