/*
 * Serializable record of one financial transaction: requested and processed amounts, response and
 * reason codes, tracking and reference numbers, state, type and timestamps, plus a link to the
 * Payment or the Credit it belongs to. Fields are plain storage. Setters accept any value,
 * including null, and getters return the stored object itself rather than a copy.
 */
package com.ibm.commerce.payment.entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Plain copy of a plug-in financial transaction, handed to the payment user-exit commands and
 * read back after they run. Every field stays null (state and type 0) until set.
 */
public class FinancialTransaction implements Serializable
{
	private String id;

	/**
	 * A raw Map, so keys and values are untyped. The getter returns this same instance, so changes
	 * made through it are seen by every holder of this transaction.
	 */
	private Map extendedData;

	private Payment payment;

	private Credit credit;

	/**
	 * requestedAmount and processedAmount are kept independently; nothing here keeps the processed
	 * amount within the requested one.
	 */
	private BigDecimal processedAmount;

	private String reasonCode;

	private String referenceNumber;

	private BigDecimal requestedAmount;

	private String responseCode;

	private short state;

	/**
	 * Times are Date objects here, whereas PaymentInstruction keeps its times as long
	 * milliseconds.
	 */
	private Date timeCreated;

	private Date timeUpdated;

	private String trackingId;

	/**
	 * Like state, a short left at 0 until set; this class defines no meaning for its values.
	 */
	private short transactionType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The extended data as name-value pairs; the user exit may change it and the caller writes it
	 * back.
	 */
	public Map getExtendedData() {
		return extendedData;
	}

	public void setExtendedData(Map extendedData) {
		this.extendedData = extendedData;
	}

	public BigDecimal getProcessedAmount() {
		return processedAmount;
	}

	public void setProcessedAmount(BigDecimal processedAmount) {
		this.processedAmount = processedAmount;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public BigDecimal getRequestedAmount() {
		return requestedAmount;
	}

	public void setRequestedAmount(BigDecimal requestedAmount) {
		this.requestedAmount = requestedAmount;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public short getState() {
		return state;
	}

	public void setState(short state) {
		this.state = state;
	}

	public Date getTimeCreated() {
		return timeCreated;
	}

	public void setTimeCreated(Date timeCreated) {
		this.timeCreated = timeCreated;
	}

	public Date getTimeUpdated() {
		return timeUpdated;
	}

	public void setTimeUpdated(Date timeUpdated) {
		this.timeUpdated = timeUpdated;
	}

	public String getTrackingId() {
		return trackingId;
	}

	public void setTrackingId(String trackingId) {
		this.trackingId = trackingId;
	}

	public short getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(short transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * The payment the transaction belongs to, or null for a credit's transaction.
	 */
	public Payment getPayment() {
		return payment;
	}

	public void setPayment(Payment payment) {
		this.payment = payment;
	}

	/**
	 * The credit the transaction belongs to, or null for a payment's transaction.
	 */
	public Credit getCredit() {
		return credit;
	}

	public void setCredit(Credit credit) {
		this.credit = credit;
	}
}
