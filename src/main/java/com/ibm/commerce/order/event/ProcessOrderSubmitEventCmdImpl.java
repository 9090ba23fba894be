/*
 * Holds the ID of a submitted order, which the raising command sets before execute, for
 * performExecute to use.
 */
package com.ibm.commerce.order.event;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;

/**
 * The command run when an order is submitted, for the order given. It does nothing of its own;
 * extensions override performExecute to act on the submitted order.
 */
public class ProcessOrderSubmitEventCmdImpl extends TaskCommandImpl {

	/** The submitted order. */
	private Long orderId;

	public ProcessOrderSubmitEventCmdImpl() {
	}

	/**
	 * @return the ID of the submitted order
	 */
	public Long getOrderId() {
		return orderId;
	}

	/**
	 * @param orderId the ID of the submitted order
	 */
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void performExecute() throws ECException {
		// Only delegates to the base implementation, so the order ID is not read here.
		super.performExecute();
	}
}
