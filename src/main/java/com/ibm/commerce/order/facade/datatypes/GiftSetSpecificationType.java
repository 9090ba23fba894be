package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.QuantityType;

import java.util.List;

/**
 * 
 * <p> Describes the items and quantities an item can belong to </p>
 * 
 */
public interface GiftSetSpecificationType {
    /**
     * 
     * The maximum quantity of items in the gift item that may be included in the ItemGroup
     */
	QuantityType getMaximumQuantity();

	void setMaximumQuantity(QuantityType value);

	/**
	 * Raw List of gift items; callers cast each element.
	 */
	List getGiftItem();
}
