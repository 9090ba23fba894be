package com.ibm.commerce.foundation.server.command.bod;

/**
 * Interface for command objects used to action (create, update or delete) elementary data target objects within the nested model for a sync data object during processing of inbound business object documents.
 */
public interface AbstractSyncNounPartActionCmd extends AbstractChangeNounPartActionCmd {
    
    /** 
     * Copyright identifier. 
     */
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
