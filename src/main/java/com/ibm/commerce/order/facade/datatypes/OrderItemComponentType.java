/*
 * Describes one component of an order item: its identifier, catalog entry, quantity, unit price,
 * configuration ID and user data, plus a required flag that can be left unset.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface OrderItemComponentType {

	OrderItemComponentIdentifierType getOrderItemComponentIdentifier();
	
	void setOrderItemComponentIdentifier(OrderItemComponentIdentifierType value);
	
	CatalogEntryIdentifierType getCatalogEntryIdentifier();
	
	void setCatalogEntryIdentifier(CatalogEntryIdentifierType value);

	QuantityType getQuantity();
	
	void setQuantity(QuantityType value);

	UnitPriceType getUnitPrice();
	
	void setUnitPrice(UnitPriceType value);

	String getConfigurationID();
	
	void setConfigurationID(String value);

	UserDataType getUserData();
	
	void setUserData(UserDataType value);

	boolean isRequired();
	
	void setRequired(boolean required);
	
	/**
	 * A primitive boolean cannot show absence, so unsetRequired and isSetRequired track whether
	 * the flag was ever given, separately from its true or false value.
	 */
	void unsetRequired();

	boolean isSetRequired();
	
}
