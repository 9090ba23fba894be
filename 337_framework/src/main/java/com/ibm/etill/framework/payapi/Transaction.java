package com.ibm.etill.framework.payapi;

import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.cassette.CassetteTransaction;

/**
 * A payment or credit of an order, as the framework keeps it. The cassette keeps its own part
 * of the transaction in the cassette transaction; the framework's part is stored through the
 * commit point like every archivable object.
 */
public interface Transaction extends Archivable {

	public Order getOrder();

	public String getOrderNumber();

	public String getMerchantName();

	public String getMerchantNumber();

	/** The payment or credit number, unique within the order. */
	public String getTransactionNumber();

	/** The number of the batch the transaction is in, or null. */
	public String getBatchNumber();

	/** The amount in minor units of the order's currency. */
	public int getAmount();

	public void setAmount(int amount);

	public int getCurrentState();

	public void setCurrentState(int state);

	/** True while the transaction has not been stored yet. */
	public boolean isNewTransaction();

	public void setNewTransaction(boolean newTransaction);

	public CassetteTransaction getCassetteTransaction();

} // Transaction
