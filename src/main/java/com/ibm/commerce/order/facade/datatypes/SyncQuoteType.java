/*
 * Declares a sync-quote business document whose payload is carried in a SyncQuoteDataAreaType data
 * area.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface SyncQuoteType extends BusinessObjectDocumentType {
    SyncQuoteDataAreaType getDataArea();
    void setDataArea(SyncQuoteDataAreaType dataArea);
}
