/*
 * Holds an order item's status, inventory status and fulfillment status, each as an untyped
 * Object, plus user data.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface OrderItemStatusType {
	
	Object getStatus();
	
	void setStatus(Object value);

	Object getInventoryStatus();
	
	void setInventoryStatus(Object value);

	Object getFulfillmentStatus();
	
	void setFulfillmentStatus(Object value);
	
	UserDataType getUserData();
	
	void setUserData(UserDataType value);
	
}
