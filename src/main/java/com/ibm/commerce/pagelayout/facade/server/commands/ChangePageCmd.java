package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * Interface for the ChangePage BOD command.
 */
public interface ChangePageCmd
        extends
            BusinessObjectDocumentCmd
{

    /**
     * Interface constants are implicitly public static final, so every implementing class inherits
     * this field.
     */
    public static final String  COPYRIGHT   = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
    
}
