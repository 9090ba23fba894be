package com.ibm.commerce.foundation.server.databaseconnection;

/**
 * <p>
 * TransactionHandle encapsulates information for database transactions.
 * <p>
 * 
 */
public class TransactionHandle {
	/**
	 * A new handle always starts as a non-owner; setTransactionOwner must be called by whoever
	 * began the transaction.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * <p>
	 * true if it is a transaction owner otherwise false.
	 * </p>
	 */
	private boolean transactionOwner = false;

	/**
	 * <p>
	 * Returns true if it is a transaction owner otherwise false.
	 * </p>
	 * 
	 */
	public boolean isTransactionOwner() {
		return transactionOwner;
	}

	/**
	 * <p>
	 * sets true if it is a transaction owner otherwise false.
	 * </p>
	 * 
	 */
	public void setTransactionOwner(boolean transactionOwner) {
		this.transactionOwner = transactionOwner;
	}

}
