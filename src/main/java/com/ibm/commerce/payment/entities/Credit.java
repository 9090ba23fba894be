/*
 * Serializable holder of one credit's id, state and amounts, with a link back to its
 * PaymentInstruction. FinancialTransaction points to a Credit when the transaction belongs to a
 * credit. Getters and setters store and return values as given, with no checks and no rules tying
 * one field to another.
 */
package com.ibm.commerce.payment.entities;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Plain copy of a plug-in credit, handed to the payment user-exit commands with the financial
 * transaction it belongs to. Amounts stay null (state 0) until set.
 */
public class Credit implements Serializable
{
	/**
	 * Declared explicitly so the serialized form keeps the same identity across rebuilds, rather
	 * than relying on the runtime's computed default.
	 */
	private static final long serialVersionUID = 1L;

	private String id;

	private BigDecimal creditedAmount;

	private BigDecimal creditingAmount;

	/**
	 * Held by reference, so serializing a Credit also serializes its PaymentInstruction as part of
	 * the same object graph.
	 */
	private PaymentInstruction paymentInstruction;

	private BigDecimal reversingAmount;

	/**
	 * A short that reads 0 until setState is called; no mapping of values to meanings exists in
	 * this class.
	 */
	private short state;

	private BigDecimal targetAmount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public BigDecimal getCreditedAmount() {
		return creditedAmount;
	}

	public void setCreditedAmount(BigDecimal creditedAmount) {
		this.creditedAmount = creditedAmount;
	}

	public BigDecimal getCreditingAmount() {
		return creditingAmount;
	}

	public void setCreditingAmount(BigDecimal creditingAmount) {
		this.creditingAmount = creditingAmount;
	}

	public PaymentInstruction getPaymentInstruction() {
		return paymentInstruction;
	}

	public void setPaymentInstruction(PaymentInstruction paymentInstruction) {
		this.paymentInstruction = paymentInstruction;
	}

	public BigDecimal getReversingAmount() {
		return reversingAmount;
	}

	public void setReversingAmount(BigDecimal reversingAmount) {
		this.reversingAmount = reversingAmount;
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
}
