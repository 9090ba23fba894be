package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * @generated
 */
public interface PurchasedItemDetailsType {

    public String getTransactionID();

    public void setTransactionID(String value);

    public OrderItemIdentifierType getOrderItemIdentifier();

    public void setOrderItemIdentifier(OrderItemIdentifierType value);

    public QuantityType getQuantity();

    public void setQuantity(QuantityType value);

    public CatalogEntryIdentifierType getItemBought();

    public void setItemBought(CatalogEntryIdentifierType value);

    public boolean isItemShippedToRegistrant();

    public void setItemShippedToRegistrant(boolean value);

    public void unsetItemShippedToRegistrant();

    public boolean isSetItemShippedToRegistrant();

    public UserDataType getUserData();

    public void setUserData(UserDataType value);
}
