package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType;

/**
 * Command contract for GetStorePage: it takes a GetStorePage request and yields a ShowStorePage
 * result.
 */
public interface GetStorePageCmd extends BusinessObjectDocumentCmd {

    /**
     * Declares the request and result document accessors for the GetStorePage command.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

    /**
     * Sets the <code>GetStorePage</code> request document for this
     * command.
     */
    void setGetStorePage(GetStorePageType getStorePage);

    /**
     * Gets the <code>ShowStorePage</code> result document for this
     * command.
     */
    ShowStorePageType getShowStorePage();
}
