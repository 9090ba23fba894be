/*
 * Holds XPath path strings for order and quote nouns as public constants; the private constructor
 * keeps the class from being instantiated.
 */
package com.ibm.commerce.order.facade.client;

/**
 * XPath keys used for order and quote nouns.
 */
public class OrderXpathKey {
	
	/**
	 * sole constructor
	 */
	private OrderXpathKey(){
		super();
	}

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	public static final String XPATH_ORDER_ORDERITEM = "/Order/OrderItem";

	/**
	 * These three paths extend the value of XPATH_ORDER_ORDERITEM with one more element each.
	 */
	public static final String XPATH_ORDER_ORDERITEM_ORDERITEMCOMPONENT = "/Order/OrderItem/OrderItemComponent";
	public static final String XPATH_ORDER_ORDERITEM_ORDERITEMCONFIGURATION = "/Order/OrderItem/OrderItemConfiguration";
	public static final String XPATH_ORDER_ORDERITEM_ORDERITEMSHIPPINGINFO = "/Order/OrderItem/OrderItemShippingInfo";
	public static final String XPATH_ORDER_ORDERSHIPPINGINFO = "/Order/OrderShippingInfo";
	public static final String XPATH_ORDER_ORDERGIFTINFO = "/Order/OrderGiftInfo";
	public static final String XPATH_ORDER = "/Order";
	/**
	 * This is the only constant rooted at Quote rather than Order.
	 */
	public static final String XPATH_QUOTE = "/Quote";
	public static final String XPATH_ORDER_ORDERPAYMENTINFO_PAYMENTINSTRUCTION = "/Order/OrderPaymentInfo/PaymentInstruction";
	/**
	 * Unlike the other constants, this path has no leading slash and starts with Order.0, so it
	 * does not match XPATH_ORDER_ORDERPAYMENTINFO_PAYMENTINSTRUCTION.
	 */
	public static final String XPATH_ORDER0_ORDERPAYMENTINFO_PAYMENTINSTRUCTION = "Order.0/OrderPaymentInfo/PaymentInstruction";
	public static final String XPATH_ORDER_REWARDOPTION = "/Order/RewardOption";


}
