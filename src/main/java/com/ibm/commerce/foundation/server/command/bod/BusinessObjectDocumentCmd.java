package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.websphere.command.Command;

/**
 * Interface for commands with inbound and outbound payloads that are business object documents.
 */
public interface BusinessObjectDocumentCmd extends Command {
    
    /** 
     * Copyright identifier. 
     */
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
        
    /**
     * Gets the result business object document after a call to execute.
     * 
     * @return BusinessObjectDocumentType.
     */
    BusinessObjectDocumentType getResultBusinessObjectDocument();
    
    /**
     * Sets the business object document on the respective command.
     * 
     * @param requestBusinessObjectDocument BusinessObjectDocumentType.
     */
    void setRequestBusinessObjectDocument(BusinessObjectDocumentType requestBusinessObjectDocument);
    
    /**
     * Passes an exception to the command for handling.
     * @param cause Exception.
     */
    void handleException(Exception cause);
}
