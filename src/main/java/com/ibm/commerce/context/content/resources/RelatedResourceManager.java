package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.content.resources.exception.ResourceException;

/**
 * Controls the creation, update and removal of resources related to the ones being directly managed.
 * 
 */
public interface RelatedResourceManager {

    final static String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    /**
     * Create an association between the resource represented by the externalDef and the related resources.
     * 
     * 
     * @param activityToken activity in which the operation is performed.
     * @param externalDef it is the responsibility of the implementor to determine if it can support the type of the ExternalDef.
     * @param associatedResources the associations, e.g. objects, maps, etc.
     * @throws ResourceException All exceptions will be wrapped into ResourceExceptions.
     */
    public void createRelatedManagedResources(ActivityToken activityToken, Object externalDef, Object associatedResources) throws ResourceException;

    /**
     * Removes the relationships represented by the externalDef.
     * 
     * @param activityToken activity in which the operation is performed.
     * @param externalDef it is the responsibility of the implementor to determine if it can support the type of the ExternalDef.
     * @throws ResourceException All exceptions will be wrapped into ResourceExceptions.
     */
    public void deleteRelatedManagedResources(ActivityToken activityToken, Object externalDef) throws ResourceException;

    /**
     * Update the relationships to the related resources.
     * 
     * @param activityToken activity in which the operation is performed.
     * @param associatedResources the associations, e.g. objects, maps, etc.
     * @throws ResourceException All exceptions will be wrapped into ResourceExceptions.
     */
    public void updateRelatedManagedResources(ActivityToken activityToken, Object associatedResources) throws ResourceException;
}
