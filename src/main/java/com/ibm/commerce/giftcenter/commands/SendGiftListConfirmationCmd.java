package com.ibm.commerce.giftcenter.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;

/**
 * Interface for sending confirmation of gift list owner.
 * 
 */
public interface SendGiftListConfirmationCmd extends TaskCommand {    

    /**
     * Command name and default implementation used to look up this command through the command
     * factory.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
    /** command name */
    public final String NAME = SendGiftListConfirmationCmd.class.getName();
    
	/** Message type for any gift list type other than wish list */
	final String GIFTREGISTRY_MESSAGE_TYPE = "GiftRegistryConfirmationNotify"; //$NON-NLS-1$

	/** Message type for wish list */
	final String WISHLIST_MESSAGE_TYPE = "WishListConfirmationNotify"; //$NON-NLS-1$
	
    /** The default implementing class */
    final String defaultCommandClassName = "com.ibm.commerce.giftcenter.commands.SendGiftListConfirmationCmdImpl"; //$NON-NLS-1$

    /**
	 * Set the gift list
	 * 
	 * @param giftList
	 */
	void setGiftList(GiftListType giftList);
    
    /**
     * Sets the catalog ID 
     * 
     * @param catalogId
     */
    void setCatalogId(String catalogId);
}
