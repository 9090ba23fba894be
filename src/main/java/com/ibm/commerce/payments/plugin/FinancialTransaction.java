/*
 * Declares a serializable record of one financial transaction: its link to a Payment or Credit,
 * identifying and tracking fields, requested and processed amounts, outcome codes, state and
 * timestamps. Through this interface callers can update the outcome side (processed amount,
 * reference number, reason and response codes, tracking id, state and extended data). The id,
 * requested amount, transaction type and both timestamps are read-only here.
 */
package com.ibm.commerce.payments.plugin;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One financial transaction performed against either a Payment or a Credit. The state is one of
 * 0 new, 1 pending, 2 success, 3 failed, 4 canceled; the transaction type is 0 through 6.
 */
public interface FinancialTransaction extends Serializable
{
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Returns the Credit this transaction was performed against, or null.
	 */
	public Credit getCredit();

	/**
	 * Returns the Payment this transaction was performed against, or null.
	 */
	public Payment getPayment();

	public void setExtendedData(ExtendedData extendedData);

	public ExtendedData getExtendedData();

	public void setReferenceNumber(String referenceNumber);

	public String getReferenceNumber();

	public String getId();

	/**
	 * Only the processed amount can be set; the requested amount it is compared against has no
	 * setter in this interface.
	 */
	public void setProcessedAmount(BigDecimal amount);

	public BigDecimal getProcessedAmount();

	public BigDecimal getRequestedAmount();

	public void setReasonCode(String reasonCode);

	public String getReasonCode();

	public void setResponseCode(String responseCode);

	public String getResponseCode();

	/**
	 * Sets the state, 0 through 4.
	 *
	 * @throws InvalidDataException if the state is not a valid value
	 */
	public void setState(short state) throws InvalidDataException;

	public short getState();

	public Date getTimeCreated();

	public Date getTimeUpdated();

	public void setTrackingId(String trackingId);

	public String getTrackingId();

	/**
	 * Returns the transaction type, 0 through 6, or -1 if it has not been set.
	 */
	public short getTransactionType();

	/**
	 * Returns name-value pairs that are not sensitive to the payment system.
	 */
	public String toString();
}
