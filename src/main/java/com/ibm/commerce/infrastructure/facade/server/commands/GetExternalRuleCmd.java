package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType;

/**
 * The {@link Command} interface for <code>GetExternalRule</code>..
 * 
 */
public interface GetExternalRuleCmd extends BusinessObjectDocumentCmd {

    /**
     * Declares the request and result document accessors for the GetExternalRule command.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$

    /**
     * Sets the <code>GetExternalRule</code> request document for this
     * command.
     */
    void setGetExternalRule(GetExternalRuleType getExternalRule);

    /**
     * Gets the <code>ShowExternalRule</code> result document for this
     * command.
     */
    ShowExternalRuleType getShowExternalRule();
}
