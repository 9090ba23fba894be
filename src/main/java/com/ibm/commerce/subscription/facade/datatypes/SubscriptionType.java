/*
 * Central subscription record. It holds identifiers for the subscription, store and buyer; the
 * purchase details and info parts; renewal data; the parent order; and scalar fields such as
 * state, type code and timestamps. Single-valued parts have get/set pairs, while suspension
 * periods sit in a getter-only raw list. DocumentRoot exposes this type through getSubscription,
 * and the factory creates its purchase, renewal and suspension parts as separate objects.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderType;

import java.util.List;

public interface SubscriptionType {
	public SubscriptionIdentifierType getSubscriptionIdentifier();
	public void setSubscriptionIdentifier(SubscriptionIdentifierType value);
	public StoreIdentifierType getStoreIdentifier();
	public void setStoreIdentifier(StoreIdentifierType value);
	public PersonIdentifierType getBuyerIdentifier();
	public void setBuyerIdentifier(PersonIdentifierType value);
	public SubscriptionPurchaseDetailsType getPurchaseDetails();
	public void setPurchaseDetails(SubscriptionPurchaseDetailsType value);
	public SubscriptionInfoType getSubscriptionInfo();
	public void setSubscriptionInfo(SubscriptionInfoType value);
	/**
	 * Raw List with no setter; elements come back as Object and need a cast before use.
	 */
	public List getSuspendedPeriod();
	public SubscriptionRenewalInfoType getRenewalInfo();
	public void setRenewalInfo(SubscriptionRenewalInfoType value);
	public String getDescription();
	public void setDescription(String value);
	/**
	 * The cancelled date, time placed and last update are all typed as Object, so this interface
	 * does not fix their concrete representation and readers must cast.
	 */
	public Object getCancelledDate();
	public void setCancelledDate(Object value);
	public OrderType getParentOrder();
	public void setParentOrder(OrderType value);
	public String getState();
	public void setState(String value);
	public String getSubscriptionTypeCode();
	public void setSubscriptionTypeCode(String value);
	public Object getTimePlaced();
	public void setTimePlaced(Object value);
	public Object getLastUpdate();
	public void setLastUpdate(Object value);
	public UserDataType getUserData();
	public void setUserData(UserDataType value);
}
