/*
 * Base of the framework's payment and credit records. It holds the transaction number and the
 * current state itself, as public fields, and leaves the order, merchant, batch, amount and
 * cassette part to subclasses. Being Archivable, a transaction is one of the objects the framework
 * stores, and isNewTransaction tells whether it has been stored yet.
 */
package com.ibm.etill.framework.payapi;

import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.cassette.CassetteTransaction;

/**
 * A payment or credit of an order, as the framework keeps it. The cassette keeps its own part
 * of the transaction in the cassette transaction; the framework's part is stored through the
 * commit point like every archivable object. The transaction number and the current state are
 * open to the cassettes as fields as well.
 */
public abstract class Transaction implements Archivable {

	/** The payment or credit number, unique within the order. */
	public String transactionNumber;

	public int currentState;

	protected Transaction() {
	}

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public int getCurrentState() {
		return currentState;
	}

	/**
	 * Sets the public field directly with no check, so writing currentState from outside has the
	 * same effect.
	 */
	public void setCurrentState(int state) {
		currentState = state;
	}

	public abstract Order getOrder();

	public abstract String getOrderNumber();

	public abstract String getMerchantName();

	public abstract String getMerchantNumber();

	/** The number of the batch the transaction is in, or null. */
	public abstract String getBatchNumber();

	/** The amount in minor units of the order's currency. */
	public abstract int getAmount();

	public abstract void setAmount(int amount);

	public abstract void setReferenceNumber(String referenceNumber);

	/** True while the transaction has not been stored yet. */
	public abstract boolean isNewTransaction();

	public abstract void setNewTransaction(boolean newTransaction);

	public abstract CassetteTransaction getCassetteTransaction();

} // Transaction
