/*
 * Groups user data with a list of order blocks, exposed as a raw List that has no setter.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface OrderBLockInfoType {

	UserDataType getUserData();
	
	void setUserData(UserDataType value);
	
	List getOrderBlock();
	
}
