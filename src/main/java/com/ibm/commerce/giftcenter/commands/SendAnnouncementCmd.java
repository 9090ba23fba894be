package com.ibm.commerce.giftcenter.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;

/**
 * Interface for sending an announcement message.
 */
public interface SendAnnouncementCmd extends TaskCommand {

    /**
     * Command name and default implementation used to look up this command through the command
     * factory.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /** command name */
    final String NAME = SendAnnouncementCmd.class.getName();
    
    /** The default implementing class */
    final String defaultCommandClassName = "com.ibm.commerce.giftcenter.commands.SendAnnouncementCmdImpl"; //$NON-NLS-1$
    
    /**
	 * Set the gift list
	 *
	 * @param giftList
	 */
	void setGiftList(GiftListType giftList);
	
	/**
	 * Sets the email message subject name
	 * 
	 * @param subject
	 */
	void setSubject(String subject);
	
	/**
	 * Sets the template name for the email message 
	 * 
	 * @param template
	 */
	void setTemplate(String template);
	
	/**
	 * Sets the event type id for the email message 
	 * 
	 * @param evtTypeId
	 */
	void setEventTypeId(Integer evtTypeId);
    
    /**
     * Sets the catalog id 
     * 
     * @param catalogId
     */
    void setCatalogId(String catalogId);
}
