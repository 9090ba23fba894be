package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;

/**
 * 
 * <p> A gift item in a set </p>
 * 
 */
public interface GiftItemType {
	CatalogEntryIdentifierType getCatalogEntryIdentifier();

	void setCatalogEntryIdentifier(CatalogEntryIdentifierType value);

    /**
     * The amount of this gift item that may be included in this gift set.
     */
	QuantityType getQuantity();

	/**
	 * Caps how many of this entry the gift set may include.
	 */
	void setQuantity(QuantityType value);

}
