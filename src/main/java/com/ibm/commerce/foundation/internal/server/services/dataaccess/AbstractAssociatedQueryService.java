package com.ibm.commerce.foundation.internal.server.services.dataaccess;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.AssociatedQueryInfo;
import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

import java.util.List;

/**
 * Abstract class for associated query service.
 */
public abstract class AbstractAssociatedQueryService {

    /**
     * Implementations are created per component ID by the data mediator factory.
     * AssociatedQueryServiceFacade forwards every getEntityContainer call to one of them with its
     * arguments unchanged.
     */
    private final static String COPYRIGHT = "(c) Copyright Example Vendor Company 1996,2008";


    /**
     * Gets an entity container given the name of a business object, list of keys, and selection criteria. 
     * 
     * @param assocQueryInfo Object containing association query info.
     * @param keyValues List of keys to select data from.
     * @param selectionCriteria Specifies which attribute values to return for each entity.
     * 
     * @return  Container for business objects (entities).
     */
    public abstract EntityContainer getEntityContainer(AssociatedQueryInfo assocQueryInfo, List keyValues, 
            SelectionCriteria selectionCriteria);
}
