/*
 * Declares the data area of a show-order message: a show verb and an order list.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowOrderDataAreaType {
    ShowType getShow();
    void setShow(ShowType show);
    List getOrder();
}
