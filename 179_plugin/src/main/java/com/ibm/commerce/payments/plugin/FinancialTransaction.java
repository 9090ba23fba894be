package com.ibm.commerce.payments.plugin;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One request to the payment system: an approval, a deposit or their reversals for a payment,
 * or a credit or its reversal for a credit. The Plugin records in it the outcome that the
 * payment system reports: the state, the amount processed, the response and reason codes and
 * the reference number.
 */
public interface FinancialTransaction extends Serializable
{
	/**
	 * Returns the ID of this financial transaction.
	 */
	public String getId();

	/**
	 * Returns the payment this transaction belongs to, or null for a credit transaction.
	 */
	public Payment getPayment();

	/**
	 * Returns the credit this transaction belongs to, or null for a payment transaction.
	 */
	public Credit getCredit();

	/**
	 * Returns the type of the transaction, for example approve, deposit or credit.
	 */
	public short getTransactionType();

	/**
	 * Sets the state of the financial transaction: 0 new, 1 pending, 2 success, 3 failed,
	 * 4 canceled.
	 *
	 * @param state The state of the financial transaction.
	 *
	 * @throws InvalidDataException if <i>state</i> is not one of these values.
	 */
	public void setState(short state) throws InvalidDataException;

	/**
	 * Returns the state of the financial transaction.
	 */
	public short getState();

	/**
	 * Returns the amount that was requested of the payment system.
	 */
	public BigDecimal getRequestedAmount();

	/**
	 * Sets the amount that the payment system processed.
	 *
	 * @param processedAmount The amount processed.
	 */
	public void setProcessedAmount(BigDecimal processedAmount);

	/**
	 * Returns the amount that the payment system processed.
	 */
	public BigDecimal getProcessedAmount();

	/**
	 * Sets the response code that the payment system returned.
	 *
	 * @param responseCode The response code.
	 */
	public void setResponseCode(String responseCode);

	/**
	 * Returns the response code that the payment system returned.
	 */
	public String getResponseCode();

	/**
	 * Sets the reason code that the payment system returned.
	 *
	 * @param reasonCode The reason code.
	 */
	public void setReasonCode(String reasonCode);

	/**
	 * Returns the reason code that the payment system returned.
	 */
	public String getReasonCode();

	/**
	 * Sets the reference number that the payment system gave the transaction.
	 *
	 * @param referenceNumber The reference number.
	 */
	public void setReferenceNumber(String referenceNumber);

	/**
	 * Returns the reference number that the payment system gave the transaction.
	 */
	public String getReferenceNumber();

	/**
	 * Sets the ID under which the payment system tracks the transaction.
	 *
	 * @param trackingId The tracking ID.
	 */
	public void setTrackingId(String trackingId);

	/**
	 * Returns the ID under which the payment system tracks the transaction.
	 */
	public String getTrackingId();

	/**
	 * Sets the extended data of the transaction.
	 *
	 * @param extendedData The extended data.
	 */
	public void setExtendedData(ExtendedData extendedData);

	/**
	 * Returns the extended data of the transaction.
	 */
	public ExtendedData getExtendedData();

	/**
	 * Returns the time the transaction was created.
	 */
	public Date getTimeCreated();

	/**
	 * Returns the time the transaction was last updated.
	 */
	public Date getTimeUpdated();
}
