package com.ibm.commerce.foundation.server.command.bod;

/**
 * Interface for command objects used to execute post processing activities for elementary data objects that were changed during processing of sync business object documents.
 */
public interface AbstractSyncNounPartPostActionCmd extends AbstractChangeNounPartPostActionCmd {
 
    /** 
     * Copyright identifier. 
     */
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
