package com.ibm.commerce.telesales.model;

/**
 * An order: a sales container of the type {@link SalesContainer#TYPE_ORDER}.
 */
public class Order extends SalesContainer {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Creates an empty order.
	 */
	public Order() {
		super();

		setData(PROP_TYPE, TYPE_ORDER);
	}

	/**
	 * Returns whether the order has been handed to the order processing system, that is whether
	 * its status is one that the order can only reach after it was submitted.
	 * 
	 * @return true if the order has been processed
	 */
	public boolean isProcessed() {
		String status = getStatus();

		return STATUS_ORDER_SUBMITTED.equals(status)
			|| STATUS_ORDER_AUTH_ALLOWED.equals(status)
			|| STATUS_ORDER_PAYMENT_AUTH_REVIEW.equals(status)
			|| STATUS_ORDER_INV_UPDATE_FAILED.equals(status)
			|| STATUS_ORDER_BACKORDERED.equals(status)
			|| STATUS_ORDER_RELEASED.equals(status)
			|| STATUS_ORDER_SHIPPED.equals(status)
			|| STATUS_ORDER_DEPOSITED.equals(status)
			|| STATUS_ORDER_COMPLETED.equals(status)
			|| STATUS_ORDER_READY_FOR_REMOTE_FULFILLMENT.equals(status)
			|| STATUS_ORDER_PENDING_REMOTE_FULFILLMENT.equals(status)
			|| STATUS_ORDER_REMOTE_FULFILLMENT_FAILED.equals(status)
			|| STATUS_ORDER_DENIED.equals(status)
			|| STATUS_ORDER_WAITING_APPROVAL.equals(status);
	}

	/**
	 * Returns whether the order is placed for a guest customer.
	 * 
	 * @return true if the ordering customer is a guest
	 */
	public boolean isGuestOrder() {
		Customer customer = getOrderingCustomer();

		return customer != null && customer.isGuestCustomer();
	}
}
