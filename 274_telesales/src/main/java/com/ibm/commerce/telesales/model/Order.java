package com.ibm.commerce.telesales.model;

/**
 * An order: a sales container of type ORDER.
 */
public class Order extends SalesContainer {

	/**
	 * Creates an empty order.
	 */
	public Order() {
		super();
		setData(PROP_TYPE, TYPE_ORDER);
	}

	/**
	 * Returns whether this order has been submitted to order processing:
	 * its status is one that the order reaches after submission. Pending,
	 * edited, canceled and deposited orders are not processed.
	 *
	 * @return true if this order is in one of the processing statuses
	 */
	public boolean isProcessed() {
		String status = getStatus();
		return STATUS_ORDER_SUBMITTED.equals(status)
			|| STATUS_ORDER_AUTH_ALLOWED.equals(status)
			|| STATUS_ORDER_INV_UPDATE_FAILED.equals(status)
			|| STATUS_ORDER_BACKORDERED.equals(status)
			|| STATUS_ORDER_PAYMENT_AUTH_REVIEW.equals(status)
			|| STATUS_ORDER_RELEASED.equals(status)
			|| STATUS_ORDER_SHIPPED.equals(status)
			|| STATUS_ORDER_COMPLETED.equals(status)
			|| STATUS_ORDER_READY_FOR_REMOTE_FULFILLMENT.equals(status)
			|| STATUS_ORDER_PENDING_REMOTE_FULFILLMENT.equals(status)
			|| STATUS_ORDER_REMOTE_FULFILLMENT_FAILED.equals(status)
			|| STATUS_ORDER_DENIED.equals(status)
			|| STATUS_ORDER_WAITING_APPROVAL.equals(status);
	}

	/**
	 * Returns whether this order is placed by a guest customer.
	 *
	 * @return true if the ordering customer is a guest customer
	 */
	public boolean isGuestOrder() {
		return getOrderingCustomer().isGuestCustomer();
	}
}
