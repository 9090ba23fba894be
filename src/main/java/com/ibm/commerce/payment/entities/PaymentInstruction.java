/*
 * Serializable snapshot of a payment instruction. It holds the account, currency, store, order and
 * RMA ids, payment system name, state, total amount and the running amounts for approval, deposit
 * and credit, along with its list of Payment objects and free-form extended data. Credit objects
 * point back here through their paymentInstruction field, but this class keeps no list of credits.
 * Accessors are plain storage with no validation and no defaults beyond Java's: null for objects,
 * and 0 for state and the two times.
 */
package com.ibm.commerce.payment.entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

/**
 * Plain copy of a plug-in payment instruction, handed to the payment user-exit commands and read
 * back after they run. Times are milliseconds since the epoch, as the plug-in gives them.
 */
public class PaymentInstruction implements Serializable
{
	private String id;

	private String account;

	/**
	 * amount and each of the approved/approving, deposited/depositing and credited/crediting pairs
	 * are separate fields. No setter updates one from another, so whoever fills this object keeps
	 * them consistent.
	 */
	private BigDecimal amount;

	private BigDecimal approvedAmount;

	private BigDecimal approvingAmount;

	private BigDecimal creditedAmount;

	private BigDecimal creditingAmount;

	private String currency;

	private BigDecimal depositedAmount;

	private BigDecimal depositingAmount;

	private Map extendedData;

	/**
	 * Declared as ArrayList, so setPayments takes only that list type. The getter hands out this
	 * very list, so adding to it changes the instruction's payments.
	 */
	private ArrayList<Payment> payments;

	/**
	 * orderId and rmaId are independent strings held side by side; either or both may stay null.
	 */
	private String orderId;

	private String paymentSystemName;

	private String rmaId;

	private short state;

	private String store;

	/**
	 * Primitive longs, so 0 stands for not set because they cannot be null. The second field is
	 * named timeUpdate, whereas FinancialTransaction uses timeUpdated.
	 */
	private long timeCreated;

	private long timeUpdate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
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

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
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

	/**
	 * The extended data as name-value pairs; the user exit may change it and the caller writes it
	 * back to the payment instruction.
	 */
	public Map getExtendedData() {
		return extendedData;
	}

	public void setExtendedData(Map extendedData) {
		this.extendedData = extendedData;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPaymentSystemName() {
		return paymentSystemName;
	}

	public void setPaymentSystemName(String paymentSystemName) {
		this.paymentSystemName = paymentSystemName;
	}

	public String getRmaId() {
		return rmaId;
	}

	public void setRmaId(String rmaId) {
		this.rmaId = rmaId;
	}

	public short getState() {
		return state;
	}

	public void setState(short state) {
		this.state = state;
	}

	public String getStore() {
		return store;
	}

	public void setStore(String store) {
		this.store = store;
	}

	public long getTimeCreated() {
		return timeCreated;
	}

	public void setTimeCreated(long timeCreated) {
		this.timeCreated = timeCreated;
	}

	public long getTimeUpdate() {
		return timeUpdate;
	}

	public void setTimeUpdate(long timeUpdate) {
		this.timeUpdate = timeUpdate;
	}

	/**
	 * The payments of the instruction handed to the user exit, or null when none were added.
	 */
	public ArrayList<Payment> getPayments() {
		return payments;
	}

	public void setPayments(ArrayList<Payment> payments) {
		this.payments = payments;
	}
}
