/*
 * Declares the data area of a respond-quote message: a respond verb plus a live list of quotes.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public interface RespondQuoteDataAreaType {
    RespondType getRespond();
    void setRespond(RespondType respond);
    List getQuote();
}
