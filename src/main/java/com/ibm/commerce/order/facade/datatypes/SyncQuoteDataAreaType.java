/*
 * Declares the data area of a sync-quote message: a sync verb and a quote list.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.SyncType;

import java.util.List;

public interface SyncQuoteDataAreaType {
    SyncType getSync();
    void setSync(SyncType sync);
    List getQuote();
}
