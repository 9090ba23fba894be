package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * Business Object Document command interface of the OnlineStore service.
 */
public interface ProcessOnlineStoreCmd extends BusinessObjectDocumentCmd {

    /** Class copyright property. */
    String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

}
