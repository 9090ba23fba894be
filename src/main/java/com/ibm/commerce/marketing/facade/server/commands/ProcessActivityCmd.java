package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * 
 * Marketing activity process command.
 * 
 * This command is responsible for handling the processActivity operations.
 */
public interface ProcessActivityCmd extends BusinessObjectDocumentCmd {
    
    /**
     * Constant fields in an interface are implicitly public, static and final, so every
     * implementing command inherits this value.
     */
    static final String COPYRIGHT =
        "(c) Copyright Acme Widgets Ltd 1996,2008";  //$NON-NLS-1$
    

}
