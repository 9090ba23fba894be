package com.ibm.commerce.giftcenter.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;

/**
 * The command to generate the external identifier for the gift list.  The generated Id is set on the
 * gift list identifier of the gift list.
 * 
 */
public interface GenerateGiftListExternalIdCmd extends TaskCommand {
    static final String COPYRIGHT = "(c) Copyright Northwind Systems Group 1996,2008";

    /**
     * NAME is the interface name under which this command is looked up; it must match the fully
     * qualified interface name exactly.
     */
    static final String NAME =
        "com.ibm.commerce.giftcenter.commands.GenerateGiftListExternalIdCmd";

    /**
     * Implementation used when no other class is registered for NAME; renaming the Impl class
     * requires updating this string.
     */
    static final String defaultCommandClassName =
        "com.ibm.commerce.giftcenter.commands.GenerateGiftListExternalIdCmdImpl";

    /**
     * Set the gift list for the request.
     * @param type the gift list for the request.
     */
    void setGiftListType(GiftListType type); 

    /**
     * The gift list of the request.
     * 
     * @return the gift list of the request.
     */
    GiftListType getGiftListType();


}
