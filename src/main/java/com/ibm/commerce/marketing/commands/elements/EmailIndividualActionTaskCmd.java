package com.ibm.commerce.marketing.commands.elements;

/**
 * @description
 * <p>This interface is a specialized MarketingCampaignElementTaskCmd command that provides the member to deliver an Email message to.
 */
public interface EmailIndividualActionTaskCmd
	extends MarketingCampaignElementTaskCmd
{	
    public static final String COPYRIGHT             = "(c) Copyright International Business Machines Corporation 1996,2008";	
    /**
     * The implementation class used by default when no other class is registered for this command.
     */
    public static final String defaultCommandClassName = EmailIndividualActionTaskCmdImpl.class.getName();
    
    /**
	 * Gets the member Id used to send email
	 * @return the member ID
	 */
    public Long getMemberIdToSendEmail();
}
