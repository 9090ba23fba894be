package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType;

/**
 * The {@link Command} interface for <code>GetPageLayout</code>..
 */
public interface GetPageLayoutCmd extends BusinessObjectDocumentCmd {

    /**
     * Declares the request and result document accessors for the GetPageLayout command.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

    /**
     * Sets the <code>GetPageLayout</code> request document for this
     * command.
     */
    void setGetPageLayout(GetPageLayoutType getPageLayout);

    /**
     * Gets the <code>ShowPageLayout</code> result document for this
     * command.
     */
    ShowPageLayoutType getShowPageLayout();
}
