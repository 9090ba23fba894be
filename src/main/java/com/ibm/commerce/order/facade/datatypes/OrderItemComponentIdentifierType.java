/*
 * Holds the single string uniqueID that identifies an order item component.
 */
package com.ibm.commerce.order.facade.datatypes;

public interface OrderItemComponentIdentifierType {

	String getUniqueID();
	
	void setUniqueID(String value);
}
