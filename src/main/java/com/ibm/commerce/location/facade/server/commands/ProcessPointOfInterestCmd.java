package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * The interface of the ProcessPointOfInterest command.
 */

public interface ProcessPointOfInterestCmd extends BusinessObjectDocumentCmd {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";

}
