package com.ibm.commerce.store.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * This exception provides a wrapper for the datatype containing the error
 * details when PhysicalStore facade service fails its execution.
 */
public class PhysicalStoreException extends AbstractBusinessObjectDocumentException {

    /**
     * The copyright statement
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Constructs a <code>PhysicalStoreException</code>.
     * 
     * @param changeStatus
     *            The <code>ChangeStatusType</code> containing the detailed
     *            error information.
     * @param verb
     *            The <code>VerbType</code> sent to the host.
     * @param physicalstores
     *            The physical stores returned with the error.
     */
    public PhysicalStoreException(ChangeStatusType changeStatus, VerbType verb, List physicalstores) {
        // The physical stores are held by the superclass as its nouns and come back out through
        // getPhysicalStore.
        super(changeStatus, verb,physicalstores);
        
    }
    
    /**
     * Used for errors found on the client side, where no change status, verb or physical store
     * list came back from the server.
     */
    public PhysicalStoreException (List clientErrors){
    	
    	super (clientErrors);
    }

    /**
     * Returns the physical stores carried by this exception.
     */
    public List getPhysicalStore() {
        // Returns the nouns stored by the superclass, which for this exception are the physical
        // stores given at construction.
        return getNouns();
    }
}
