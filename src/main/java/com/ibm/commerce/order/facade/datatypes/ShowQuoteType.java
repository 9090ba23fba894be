/*
 * Declares a show-quote business document whose payload is carried in a ShowQuoteDataAreaType data
 * area.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowQuoteType extends BusinessObjectDocumentType {
    ShowQuoteDataAreaType getDataArea();
    void setDataArea(ShowQuoteDataAreaType dataArea);
}
