/*
 * Abstract base for credits that adds only a protected constructor to Transaction.
 */
package com.ibm.etill.framework.payapi;

/**
 * A credit (refund) of an order.
 */
public abstract class Credit extends Transaction {

	protected Credit() {
	}

} // Credit
