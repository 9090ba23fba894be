/*
 * Gathers the fixed ids that callers pass when sending order notifications. Four of them are
 * Strings and the changed-order id is an Integer, so a String id must go through Integer.valueOf
 * before it reaches NotificationHelper, which takes Integer message types.
 */
package com.ibm.commerce.order.utils;

/**
 * The order component's constants: the message types (MSGTYPES.MSGTYPE_ID, as strings) of the order
 * notifications. The order authorized (125) and merchant order notification (128) types are those
 * the payment synchronization sends; the order received, cancelled and changed types are the rows
 * that the schema (wc-store.ddl) gives them.
 */
public class OrderConstants {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

	/** The customer's notice that the order's payment is authorized. */
	public static final String EC_ORDER_AUTHORIZED_MSG_TYPE = "125";

	/** The merchant's notice of an order. */
	public static final String EC_MERCHANT_ORDER_NOTIFY_MSG_TYPE = "128";

	/** The customer's notice that the order is received. */
	public static final String EC_ORDER_RECEIVED_MSG_TYPE = "126";

	/** The customer's notice that the order is cancelled. */
	public static final String EC_ORDER_CANCELLED_MSG_TYPE = "127";

	/** The customer's notice that the order is changed (a copy goes to the order's editor). */
	public static final Integer EC_ORDER_CHANGED_MSG_TYPE = Integer.valueOf(129);

	/**
	 * The private constructor keeps the class a holder of constants only.
	 */
	private OrderConstants() {
	}
}
