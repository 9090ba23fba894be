/*
 * Declares a show-order business document whose payload is carried in a ShowOrderDataAreaType data
 * area.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowOrderType extends BusinessObjectDocumentType {
    ShowOrderDataAreaType getDataArea();
    void setDataArea(ShowOrderDataAreaType dataArea);
}
