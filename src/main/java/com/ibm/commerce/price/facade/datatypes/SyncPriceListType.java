/*
 * Business object document whose payload is a SyncPriceListDataAreaType, which is read and
 * replaced through one accessor pair.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface SyncPriceListType extends BusinessObjectDocumentType {

	SyncPriceListDataAreaType getDataArea();

	void setDataArea(SyncPriceListDataAreaType value);
}
