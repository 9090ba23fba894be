package com.ibm.commerce.store.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * This exception provides a wrapper for the datatype containing the error
 * details when GeoNode facade service fails its execution.
 */
public class GeoNodeException extends AbstractBusinessObjectDocumentException {

    /**
     * The copyright statement
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Constructs a <code>GeoNodeException</code>.
     * 
     * @param changeStatus
     *            The <code>ChangeStatusType</code> containing the detailed
     *            error information.
     * @param verb
     *            The <code>VerbType</code> sent to the host.
     * @param geonodes
     *            The geonodes returned with the error.
     */
    public GeoNodeException(ChangeStatusType changeStatus, VerbType verb, List geonodes) {
        // The geonodes list is held by the superclass as its nouns and comes back out through
        // getGeoNode.
        super(changeStatus, verb, geonodes);
        
    }
    
    /**
     * Used for errors raised on the client side, where there is no change status, verb or geonode
     * list from the server.
     */
    public GeoNodeException (List clientErrors){
    	
    	super (clientErrors);
    }

    /**
     * Returns the geonodes carried by this exception.
     */
    public List getGeoNode() {
        // Returns the nouns stored by the superclass, which for this exception are the geonodes
        // given at construction.
        return getNouns();
    }
}
