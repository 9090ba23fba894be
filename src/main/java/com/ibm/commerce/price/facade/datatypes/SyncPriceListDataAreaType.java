/*
 * Pairs a SyncType verb with a raw List of price lists, which has a getter and no setter.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.SyncType;

import java.util.List;

public interface SyncPriceListDataAreaType {

	SyncType getSync();

	void setSync(SyncType value);

	List getPriceList();
}
