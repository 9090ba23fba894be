/*
 * Declares a process-order business document whose payload is carried in a
 * ProcessOrderDataAreaType data area.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessOrderType extends BusinessObjectDocumentType {
    ProcessOrderDataAreaType getDataArea();
    void setDataArea(ProcessOrderDataAreaType dataArea);
}
