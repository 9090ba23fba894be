/*
 * Declares a process-quote business document whose payload is carried in a
 * ProcessQuoteDataAreaType data area.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessQuoteType extends BusinessObjectDocumentType {
    ProcessQuoteDataAreaType getDataArea();
    void setDataArea(ProcessQuoteDataAreaType dataArea);
}
