/*
 * Declares a sync-order business document whose payload is carried in a SyncOrderDataAreaType data
 * area.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface SyncOrderType extends BusinessObjectDocumentType {
    SyncOrderDataAreaType getDataArea();
    void setDataArea(SyncOrderDataAreaType dataArea);
}
