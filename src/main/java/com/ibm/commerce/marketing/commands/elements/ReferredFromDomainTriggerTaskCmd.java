package com.ibm.commerce.marketing.commands.elements;

/**
 * Interface with methods for the Marketing 'Visitor from External Domain' Trigger 
 *
 */
public interface ReferredFromDomainTriggerTaskCmd extends MarketingCampaignElementTaskCmd {
	   String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	    /**
	     * Class created by default when this trigger interface is requested from the command
	     * factory.
	     */
	    String defaultCommandClassName = ReferredFromDomainTriggerTaskCmdImpl.class.getName();
}
