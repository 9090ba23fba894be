/*
 * Purchase record behind a subscription. It links the parent order and the parent order item
 * through their identifier types, names the subscribed catalog entry with its QuantityType, and
 * carries a UserDataType for extra data. Every member is a single-valued get/set pair, with no
 * list-valued members, so replacing a part means calling its setter with a new object.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface SubscriptionPurchaseDetailsType {
	public OrderIdentifierType getParentOrderIdentifier();
	public void setParentOrderIdentifier(OrderIdentifierType value);
	public OrderItemIdentifierType getParentOrderItemIdentifier();
	public void setParentOrderItemIdentifier(OrderItemIdentifierType value);
	public CatalogEntryIdentifierType getSubscribedItem();
	public void setSubscribedItem(CatalogEntryIdentifierType value);
	public QuantityType getQuantity();
	public void setQuantity(QuantityType value);
	public UserDataType getUserData();
	public void setUserData(UserDataType value);
}
