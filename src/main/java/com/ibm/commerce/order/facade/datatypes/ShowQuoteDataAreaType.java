/*
 * Declares the data area of a show-quote message: a show verb and a quote list.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowQuoteDataAreaType {
    ShowType getShow();
    void setShow(ShowType show);
    List getQuote();
}
