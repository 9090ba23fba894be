package com.ibm.commerce.inventory.internal.server.services.registry;

import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreProperty;

/**
 * <p>
 * <code>InventoryStoreProperty</code> represents the inventory related store properties.
 * </p>
 */
public interface InventoryStoreProperty extends StoreProperty
{
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Returns the ID of the fulfillment center associated with the store.
     * 
     * @return the ID of the fulfillment center associated with the store.
     * 
     * @throws FoundationApplicationException
     *             if processing a request failed.
     */
    public Integer getFulfillmentCenterId()
            throws FoundationApplicationException;

    /**
     * Returns the inventory system ID of the store.
     * 
     * @return the ID of inventory system.
     * 
     * @throws FoundationApplicationException
     *             if processing a request failed.
     */
    public Integer getInventorySystem()
            throws FoundationApplicationException;
}
