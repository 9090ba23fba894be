/*
 * Declares a respond-order business document whose payload is carried in a
 * RespondOrderDataAreaType data area.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondOrderType extends BusinessObjectDocumentType {
    RespondOrderDataAreaType getDataArea();
    void setDataArea(RespondOrderDataAreaType dataArea);
}
