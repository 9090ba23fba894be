package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * Change {@link PriceRule}s.
 *
 */
public interface ChangePriceRuleCmd extends BusinessObjectDocumentCmd
{
    /**
     * Marker type for the command that processes a Change price rule document.
     */
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
}
