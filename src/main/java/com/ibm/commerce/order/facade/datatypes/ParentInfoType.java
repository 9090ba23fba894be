package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * Parent order and line item information.
 */

public interface ParentInfoType {
	/**
	 * The unique identifier for the parent order.
	 */

	public OrderIdentifierType getParentOrderIdentifier();

	/**
	 * The unique identifier for the parent order.
	 */

	public void setParentOrderIdentifier(OrderIdentifierType parentOrderIdentifier);

	/**
	 * The unique identifier for the parent line item.
	 */

	public OrderItemIdentifierType getParentOrderItemIdentifier();

	/**
	 * The unique identifier for the parent line item.
	 */

	public void setParentOrderItemIdentifier(OrderItemIdentifierType orderItemIdentifier);
	/**
	 * Type of relationship.
	 */

	public Object getRelationTypeCode();

	/**
	 * Type of relationship.
	 */

	public void setRelationTypeCode(Object relationTypeCode);

	/**
	 * Business object that holds user data.
	 */

	public UserDataType getUserData();

	/**
	 * Business object that holds user data.
	 */

	public void setUserData(UserDataType userData);

}
