/*
 * A business object document whose data area, read and replaced through this getter and setter,
 * holds the Sync verb and the inventory availability entries.
 */
package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Sync request carrying inventory availability.
 */
public interface SyncInventoryAvailabilityType extends BusinessObjectDocumentType{
    SyncInventoryAvailabilityDataAreaType getDataArea();

    void setDataArea(SyncInventoryAvailabilityDataAreaType value);

}
