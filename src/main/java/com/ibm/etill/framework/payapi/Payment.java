package com.ibm.etill.framework.payapi;

/**
 * A payment of an order: approved for its amount, then deposited (possibly for less).
 */
public abstract class Payment extends Transaction {

	protected Payment() {
	}

	/** The deposited amount in minor units of the order's currency. */
	public abstract int getDepositAmount();

	public abstract void setDepositAmount(int depositAmount);

	/**
	 * Records when the payment was approved.
	 *
	 * @param approveTime milliseconds since the epoch
	 * @param flag        a flag stored with the time (the cassettes pass false)
	 */
	public abstract void setApproveTime(long approveTime, boolean flag);

} // Payment
