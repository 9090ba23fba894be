package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * Marker interface that indicates that the command is capable of performing
 * nouns having verb jurisdictions.
 */

public interface ProcessPointOfInterestActionCmd extends
        AbstractProcessNounActionCmd {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";
}
