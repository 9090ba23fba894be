package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.OrderChargesType;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuoteIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * The breakdown of all order information.
 */

public interface OrderType {
	/**
	 * The unique identifier for the order.
	 */

	public OrderIdentifierType getOrderIdentifier();

	/**
	 * The unique identifier for the order.
	 */

	public void setOrderIdentifier(OrderIdentifierType orderIdentifier);

	/**
	 * The unique identifier for the store.
	 */

	public StoreIdentifierType getStoreIdentifier();

	/**
	 * The unique identifier for the store.
	 */

	public void setStoreIdentifier(StoreIdentifierType storeIdentifier);

	/**
	 * 	The descriptive name for the channel.
	 */

	public ChannelType getChannel();

	/**
	 * 	The descriptive name for the channel.
	 */

	public void setChannel(ChannelType channel);

	/**
	 * The identifier string for the quote.
	 */

	public String getQuoteID();

	/**
	 * The identifier string for the quote.
	 */

	public void setQuoteID(String quoteID);

	/**
	 * The unique identifier for the quote.
	 */

	public QuoteIdentifierType getQuoteIdentifier();

	/**
	 * The unique identifier for the quote.
	 */

	public void setQuoteIdentifier(QuoteIdentifierType quoteIdentifier);

	/**
	 * The buyer's purchase order number.
	 */

	public String getBuyerPONumber();

	/**
	 * The buyer's purchase order number.
	 */

	public void setBuyerPONumber(String buyerPONumber);

	/**
	 * The unique identifier for the shopper's organization.
	 */

	public OrganizationIdentifierType getOrganizationIdentifier();

	/**
	 * The unique identifier for the shopper's organization.
	 */

	public void setOrganizationIdentifier(OrganizationIdentifierType organizationIdentifier);

	/**
	 * The unique identifier for the user who placed the order. 
	 */

	public PersonIdentifierType getBuyerIdentifier();

	/**
	 * The unique identifier for the user who placed the order. 
	 */

	public void setBuyerIdentifier(PersonIdentifierType buyerIdentifier);

	/**
	 * The billing address for the order. This element includes the first name, last name, nick name, address, and telephone number of the address.
	 */

	public ContactInfoType getBuyerBillInfo();

	/**
	 * The billing address for the order. This element includes the first name, last name, nick name, address, and telephone number of the address.
	 */

	public void setBuyerBillInfo(ContactInfoType buyerBillInfo);

	/**
	 * An array of coupon codes used for pricing.
	 */

	public List getCouponCode();

	/**
	 * An array of promotion codes used for pricing. 
	 */

	public List getPromotionCode();

	/**
	 * A list of reward options for the order. New reward options may be added.
	 */

	public List getRewardOption();

	/**
	 * An array of biz app adjustment requirement.
	 */

	public List getAdjustmentRequirement();

	/**
	 * A price breakdown of the order amount.
	 */

	public OrderChargesType getOrderAmount();

	/**
	 * A price breakdown of the order amount.
	 */

	public void setOrderAmount(OrderChargesType orderChargesType);

	/**
	 * The collection of shipping addresses usable for the order.
	 */

	public List getUsableShippingAddress();

	/**
	 * The payment method and payment option for the order.
	 */

	public OrderPaymentInfoType getOrderPaymentInfo();

	/**
	 * The payment method and payment option for the order.
	 */

	public void setOrderPaymentInfo(OrderPaymentInfoType orderPaymentInfoType);

	/**
	 * The collection of payment methods applicable to the order.
	 */

	public List getUsablePaymentInformation();

	/**
	 * The collection of shipping modes applicable to the order.
	 */

	public List getUsableShippingMode();

	/**
	 * The status information for the order.
	 */

	public OrderStatusType getOrderStatus();

	/**
	 * The status information for the order.
	 */

	public void setOrderStatus(OrderStatusType orderStatusType);

	/**
	 * The person who is editing the order. 
	 */

	public PersonIdentifierType getOrderEditor();

	/**
	 * The person who is editing the order. 
	 */

	public void setOrderEditor(PersonIdentifierType personIdentifierType);

	/**
	 * The description for the order block.
	 */

	public OrderBLockInfoType getBLockInfo();

	/**
	 * The description for the order block.
	 */

	public void setBLockInfo(OrderBLockInfoType orderBLockInfoType);

	/**
	 * A string optionally used to describe an order. 
	 */

	public String getOrderDescription();

	/**
	 * A string optionally used to describe an order. 
	 */

	public void setOrderDescription(String orderDescription);

	/**
	 * The comments on the order.
	 */

	public String getComments();

	/**
	 * The comments on the order.
	 */

	public void setComments(String comments);

	/**
	 * The customer service representative (CSR) comments on the order.
	 */

	public List getCSRComments();

	/**
	 * Indicates when the order was last modified.
	 */

	public Object getLastUpdateDate();

	/**
	 * Indicates when the order was last modified.
	 */

	public void setLastUpdateDate(Object lastUpdateDate);

	/**
	 * Indicates when the order was placed.
	 */

	public Object getPlacedDate();

	/**
	 * Indicates when the order was placed.
	 */

	public void setPlacedDate(Object placedDate);

	/**
	 * A list of line items for the order. New line items may be added to this list.		
	 */

	public List getOrderItem();

	/**
	 * Holds order level notification information.
	 */

	public OrderNotificationInfoType getOrderNotificationInfo();

	/**
	 * Holds order level notification information.
	 */

	public void setOrderNotificationInfo(OrderNotificationInfoType orderNotificationInfoType);

	/**
	 * Wraps shipping information at the order level.
	 */

	public OrderShippingInfoType getOrderShippingInfo();

	/**
	 * Wraps shipping information at the order level.
	 */

	public void setOrderShippingInfo(OrderShippingInfoType orderShippingInfoType);

	/**
	 * Wraps order scheduling information at the order level.
	 */

	public OrderScheduleInfoType getOrderScheduleInfo();

	/**
	 * Wraps order scheduling information at the order level.
	 */

	public void setOrderScheduleInfo(OrderScheduleInfoType orderScheduleInfoType);

	/**
	 * Information about a gift option selected by the shopper.
	 */

	public GiftItemInfoType getOrderGiftInfo();

	/**
	 * Information about a gift option selected by the shopper.
	 */

	public void setOrderGiftInfo(GiftItemInfoType giftItemInfoType);

	/**
	 * Type of order.
	 */

	public Object getOrderTypeCode();

	/**
	 * Type of order.
	 */

	public void setOrderTypeCode(Object orderTypeCode);

	/**
	 * Parent order and line item information for this order.
	 */

	public ParentInfoType getParentInfo();

	/**
	 * Parent order and line item information for this order.
	 */

	public void setParentInfo(ParentInfoType parentInfoType);

	/**
	 * Subscription information at the order level.
	 */

	public SubscriptionInfoType getSubscriptionInfo();

	/**
	 * Subscription information at the order level.
	 */

	public void setSubscriptionInfo(SubscriptionInfoType subscriptionInfoType);

	/**
	 * Flexible data used in order price calculation.
	 */

	public CalculationInfoType getCalculationInfo();

	/**
	 * Flexible data used in order price calculation.
	 */

	public void setCalculationInfo(CalculationInfoType calculationInfoType);

	/**
	 * Business object that holds user data.
	 */

	public UserDataType getUserData();

	/**
	 * Business object that holds user data.
	 */

	public void setUserData(UserDataType userDataType);

	/**
	 * Name-value pairs of user defined order attributes.	
	 */

	public List getOrderExtendAttribute();

	/**
	 * The order version.
	 */

	public String getOrderVersion();

	/**
	 * The order version.
	 */

	public void setOrderVersion(String orderVersion);

	/**
	 * Indicates whether the order will ship as complete. Valid values are: true and false.
	 */

	public boolean isShipAsComplete();

	/**
	 * Indicates whether the order will ship as complete. Valid values are: true and false.
	 */

	public void setShipAsComplete(boolean shipAsComplete);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.order.facade.datatypes.OrderType#isShipAsComplete  <em>Ship As Complete</em>}' attribute.
	 */

	public void unsetShipAsComplete();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.order.facade.datatypes.OrderType#isShipAsComplete  <em>Ship As Complete</em>}' attribute is set.
	 */

	public boolean isSetShipAsComplete();

}
