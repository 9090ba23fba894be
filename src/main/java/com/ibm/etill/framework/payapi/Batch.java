/*
 * The framework's view of a batch. Its state, status and close and purge flags can be read or set,
 * and payments and credits are added and removed one object at a time. The lists return only
 * TransactionKey keys, not the objects that were added. getCassetteBatch links the record to the
 * cassette's own batch object, and Archivable makes it a candidate for archiving.
 */
package com.ibm.etill.framework.payapi;

import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.cassette.CassetteBatch;

import java.sql.Timestamp;
import java.util.Enumeration;

/**
 * A batch of an account as the framework keeps it: the payments and credits to be settled
 * together, its state and status, and the cassette's own batch object.
 */
public interface Batch extends Archivable {

	public String getBatchNumber();

	public String getMerchantName();

	public String getMerchantNumber();

	public String getAccountNumber();

	public Timestamp getTimeCreated();

	/** Records when the batch was closed. */
	public void setTimeClosed(Timestamp timeClosed);

	public int getCurrentState();

	public void setCurrentState(int state);

	public short getBatchStatus();

	public void setBatchStatus(short batchStatus);

	/**
	 * There is a setter for whether closing is allowed, but this interface declares no getter for
	 * it.
	 */
	public void setCloseAllowed(boolean closeAllowed);

	public boolean getPurgeAllowed();

	public void setPurgeAllowed(boolean purgeAllowed);

	public void addPayment(Payment payment);

	public void removePayment(Payment payment);

	public void addCredit(Credit credit);

	public void removeCredit(Credit credit);

	/** Keys (TransactionKey) of the batch's payments. */
	public Enumeration getPaymentList();

	/** Keys (TransactionKey) of the batch's credits. */
	public Enumeration getCreditList();

	public CassetteBatch getCassetteBatch();

} // Batch
