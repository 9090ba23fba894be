package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType;

/**
 * The {@link Command} interface for <code>GetFolder</code>..
 * 
 */
public interface GetFolderCmd extends BusinessObjectDocumentCmd {

    /**
     * Declares the request and result document accessors for the GetFolder command.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$

    /**
     * Sets the <code>GetFolder</code> request document for this command.
     */
    void setGetFolder(GetFolderType getFolder);

    /**
     * Gets the <code>ShowFolder</code> result document for this command.
     */
    ShowFolderType getShowFolder();
}
