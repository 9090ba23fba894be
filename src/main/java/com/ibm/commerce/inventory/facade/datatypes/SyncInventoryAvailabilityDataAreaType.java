/*
 * Holds the Sync verb of an inventory availability sync request together with the list of
 * availability entries the request carries.
 */
package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.SyncType;

import java.util.List;

/**
 * Data area of the sync request for inventory availability.
 */
public interface SyncInventoryAvailabilityDataAreaType {
    SyncType getSync();

    void setSync(SyncType value);

    List getInventoryAvailability();

}
