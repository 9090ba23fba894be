/*
 * Carries an order item's available, expected ship, released and shipped times plus user data.
 * Each time is typed Object, so readers must cast to whatever type was stored.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface OrderItemFulfillmentInfoType {

	Object getAvailableDate();
	
	void setAvailableDate(Object value);
	
	Object getExpectedShipDate();
	
	void setExpectedShipDate(Object value);	
	
	Object getTimeReleased();
	
	void setTimeReleased(Object value);	
	
	Object getTimeShipped();
	
	void setTimeShipped(Object value);	
	
	UserDataType getUserData();
	
	void setUserData(UserDataType value);		
}
