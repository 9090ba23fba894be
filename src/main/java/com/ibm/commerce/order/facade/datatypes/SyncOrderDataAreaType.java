/*
 * Declares the data area of a sync-order message: a sync verb and an order list.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.SyncType;

import java.util.List;

public interface SyncOrderDataAreaType {
    SyncType getSync();
    void setSync(SyncType sync);
    List getOrder();
}
