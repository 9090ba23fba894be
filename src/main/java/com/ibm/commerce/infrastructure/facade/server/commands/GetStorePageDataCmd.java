package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType;

/**
 * Command contract for GetStorePageData: it takes a GetStorePageData request and yields a
 * ShowStorePageData result.
 */
public interface GetStorePageDataCmd
extends BusinessObjectDocumentCmd {

    /**
     * Declares the request and result document accessors for the GetStorePageData command.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

    /**
     * Sets the <code>GetStorePageData</code> request document for this
     * command.
     */
    void setGetStorePageData(GetStorePageDataType getStorePageData);

    /**
     * Gets the <code>ShowStorePageData</code> result document for this
     * command.
     */
    ShowStorePageDataType getShowStorePageData();
}
