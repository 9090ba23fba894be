/*
 * Models one order item as a set of properties. These cover identity and catalog entry, quantity
 * and configuration, contract and offer, charges, shipping, status, fulfillment, gift information
 * and user data. Single-valued parts are read and replaced through get/set pairs. Collections have
 * no setter and are exposed only as a raw Map or raw Lists, so their elements carry no declared
 * type. Creation and last-update dates are typed Object.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;
import java.util.Map;

public interface OrderItemType {

	OrderItemIdentifierType getOrderItemIdentifier();
	
	void setOrderItemIdentifier(OrderItemIdentifierType value);
	
	CatalogEntryIdentifierType getCatalogEntryIdentifier();
	
	void setCatalogEntryIdentifier(CatalogEntryIdentifierType value);
	
	/**
	 * Raw Map with no setter. Keys and values are untyped, so callers must cast what they read.
	 */
	Map getItemAttributes();
	
	/**
	 * Raw List with no setter. The element type is not declared here, so each entry needs a cast.
	 */
	List getOrderItemComponent();

	QuantityType getQuantity();
	
	void setQuantity(QuantityType value);	
	
	String getConfigurationID();
	
	void setConfigurationID(String value);	
	
	String getOrderItemConfiguration();
	
	void setOrderItemConfiguration(String value);	

	ContractIdentifierType getContractIdentifier();
	
	void setContractIdentifier(ContractIdentifierType value);	
	
	String getOfferID();
	
	void setOfferID(String value);	
	
	/**
	 * Like the other List getters in this interface, it has no matching setter, so the list
	 * reference itself cannot be replaced through this type.
	 */
	List getAdjustmentRequirement();

	OrderItemChargesType getOrderItemAmount();
	
	void setOrderItemAmount(OrderItemChargesType value);
	
	List getUsableShippingAddress();
	
	List getUsableShippingMode();

	OrderItemShippingInfoType getOrderItemShippingInfo();
	
	void setOrderItemShippingInfo(OrderItemShippingInfoType value);
	
	OrderItemStatusType getOrderItemStatus();
	
	void setOrderItemStatus(OrderItemStatusType value);
	
	OrderItemFulfillmentInfoType getOrderItemFulfillmentInfo();
	
	void setOrderItemFulfillmentInfo(OrderItemFulfillmentInfoType value);
	
	FulfillmentCenterType getFulfillmentCenter();
	
	void setFulfillmentCenter(FulfillmentCenterType value);
	
	String getCorrelationGroup();
	
	void setCorrelationGroup(String value);
	
	String getOrderItemDescription();
	
	void setOrderItemDescription(String value);	
	
	String getComments();
	
	void setComments(String value);	
	
	/**
	 * Typed Object, like the other dates, so callers must cast to the stored type.
	 */
	Object getCreateDate();
	
	void setCreateDate(Object value);

	Object getLastUpdateDate();
	
	void setLastUpdateDate(Object value);
	
	List getUsableShippingChargePolicy();
	
	GiftItemInfoType getGiftItemInfo();
	
	void setGiftItemInfo(GiftItemInfoType value);	

	UserDataType getUserData();
	
	void setUserData(UserDataType value);
	
	/**
	 * Raw List of extended attributes with no setter. It is separate from the Map returned by
	 * getItemAttributes.
	 */
	List getOrderItemExtendAttribute();	
	
}
