package com.ibm.commerce.marketing.commands.elements;

/** 
 * Interface with methods for the path element of a marketing campaign
 */
public interface PathTaskCmd extends MarketingCampaignElementTaskCmd {
	   String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	    /**
	     * Class created by default when this interface is requested from the command factory.
	     */
	    String defaultCommandClassName = PathTaskCmdImpl.class.getName();
}
