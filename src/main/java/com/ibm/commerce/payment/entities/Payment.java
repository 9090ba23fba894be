/*
 * Holds one payment's amounts, state, AVS code, expiration date and links to its payment
 * instruction and approval transaction as plain fields behind getters and setters. There is no
 * logic or validation, and each setter stores the reference it is given.
 */
package com.ibm.commerce.payment.entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Plain copy of a plug-in payment, handed to the payment user-exit commands with the financial
 * transaction it belongs to. Amounts stay null (state and AVS code 0) until set.
 */
public class Payment implements Serializable
{
	/**
	 * Fixed at 1L, so changing it makes previously serialized forms of this class fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String id;

	private BigDecimal approvedAmount;

	private BigDecimal approvingAmount;

	/**
	 * Stored as a short with no range check in the setter, so any short value is kept as given.
	 */
	private short avsCode;

	private BigDecimal depositedAmount;

	private BigDecimal depositingAmount;

	/**
	 * The Date is stored and returned by reference, so changing it through a getter or the
	 * original argument changes this payment's expiration date.
	 */
	private Date expirationDate;

	/**
	 * Serializing a Payment also writes out the linked instruction when it is non-null, as part of
	 * the same object graph.
	 */
	private PaymentInstruction paymentInstruction;

	private BigDecimal reversingApprovedAmount;

	private BigDecimal reversingDepositedAmount;

	/**
	 * Like the AVS code, any short value is accepted unchecked and defaults to 0.
	 */
	private short state;

	private BigDecimal targetAmount;

	/**
	 * Also written out with the payment when serialized, if non-null.
	 */
	private FinancialTransaction approveTransaction;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public BigDecimal getApprovedAmount() {
		return approvedAmount;
	}

	public void setApprovedAmount(BigDecimal approvedAmount) {
		this.approvedAmount = approvedAmount;
	}

	public BigDecimal getApprovingAmount() {
		return approvingAmount;
	}

	public void setApprovingAmount(BigDecimal approvingAmount) {
		this.approvingAmount = approvingAmount;
	}

	public short getAvsCode() {
		return avsCode;
	}

	public void setAvsCode(short avsCode) {
		this.avsCode = avsCode;
	}

	public BigDecimal getDepositedAmount() {
		return depositedAmount;
	}

	public void setDepositedAmount(BigDecimal depositedAmount) {
		this.depositedAmount = depositedAmount;
	}

	public BigDecimal getDepositingAmount() {
		return depositingAmount;
	}

	public void setDepositingAmount(BigDecimal depositingAmount) {
		this.depositingAmount = depositingAmount;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public PaymentInstruction getPaymentInstruction() {
		return paymentInstruction;
	}

	public void setPaymentInstruction(PaymentInstruction paymentInstruction) {
		this.paymentInstruction = paymentInstruction;
	}

	public BigDecimal getReversingApprovedAmount() {
		return reversingApprovedAmount;
	}

	public void setReversingApprovedAmount(BigDecimal reversingApprovedAmount) {
		this.reversingApprovedAmount = reversingApprovedAmount;
	}

	public BigDecimal getReversingDepositedAmount() {
		return reversingDepositedAmount;
	}

	public void setReversingDepositedAmount(BigDecimal reversingDepositedAmount) {
		this.reversingDepositedAmount = reversingDepositedAmount;
	}

	public short getState() {
		return state;
	}

	public void setState(short state) {
		this.state = state;
	}

	public BigDecimal getTargetAmount() {
		return targetAmount;
	}

	public void setTargetAmount(BigDecimal targetAmount) {
		this.targetAmount = targetAmount;
	}

	/**
	 * The payment's approval transaction, or null.
	 */
	public FinancialTransaction getApproveTransaction() {
		return approveTransaction;
	}

	public void setApproveTransaction(FinancialTransaction approveTransaction) {
		this.approveTransaction = approveTransaction;
	}
}
