/*
 * Declares a respond-quote business document whose payload is carried in a
 * RespondQuoteDataAreaType data area.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondQuoteType extends BusinessObjectDocumentType {
    RespondQuoteDataAreaType getDataArea();
    void setDataArea(RespondQuoteDataAreaType dataArea);
}
