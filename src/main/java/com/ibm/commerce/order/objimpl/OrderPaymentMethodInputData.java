/*
 * Carries the values of a new payment method row as plain properties, where each setter stores the
 * value given and each getter returns it. Nothing is checked or derived: every property is null
 * until it is set, and amounts, currency and ids are never compared with each other.
 */
package com.ibm.commerce.order.objimpl;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * The values of a new payment method of an order (ORDPAYMTHD) that a payment or refund policy command records: the
 * order, policy, payment method and device, the authorized, charged and actual amounts, and for a refund the return
 * (RMA), trading agreement and account that it is under. OrderPaymentMethodAccessBean creates the row from it.
 */
public class OrderPaymentMethodInputData implements java.io.Serializable {

	/**
	 * All fields are Long, String, BigDecimal or Timestamp, which all serialize, so the object
	 * serializes with every value it holds.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until setOrderId is called; like every id here, no range or existence check is made.
	 */
	private Long orderId;
	private Long policyId;
	private String paymentMethodId;
	private String paymentDevice;
	/**
	 * Kept apart from chargeAmount and actualAmount, and no setter derives one amount from
	 * another, so a caller must set each amount it needs.
	 */
	private BigDecimal maximumAuthorizationAmount;
	private Long accountId;
	private Long buyerPurchaseOrderId;
	private Long refundNumber;
	private Long tradingId;
	private Long rmaId;
	private BigDecimal actualAmount;
	private BigDecimal chargeAmount;
	/**
	 * Stored as given and never checked against the amounts.
	 */
	private String chargeAmountCurrency;
	/**
	 * java.sql.Timestamp is mutable and the setter keeps the caller's reference, so changing that
	 * Timestamp afterwards changes the charge time held here.
	 */
	private Timestamp chargeTime;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public String getPaymentMethodId() {
		return paymentMethodId;
	}

	public void setPaymentMethodId(String paymentMethodId) {
		this.paymentMethodId = paymentMethodId;
	}

	public String getPaymentDevice() {
		return paymentDevice;
	}

	public void setPaymentDevice(String paymentDevice) {
		this.paymentDevice = paymentDevice;
	}

	public BigDecimal getMaximumAuthorizationAmount() {
		return maximumAuthorizationAmount;
	}

	public void setMaximumAuthorizationAmount(BigDecimal maximumAuthorizationAmount) {
		this.maximumAuthorizationAmount = maximumAuthorizationAmount;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getBuyerPurchaseOrderId() {
		return buyerPurchaseOrderId;
	}

	public void setBuyerPurchaseOrderId(Long buyerPurchaseOrderId) {
		this.buyerPurchaseOrderId = buyerPurchaseOrderId;
	}

	public Long getRefundNumber() {
		return refundNumber;
	}

	public void setRefundNumber(Long refundNumber) {
		this.refundNumber = refundNumber;
	}

	public Long getTradingId() {
		return tradingId;
	}

	public void setTradingId(Long tradingId) {
		this.tradingId = tradingId;
	}

	public Long getRmaId() {
		return rmaId;
	}

	public void setRmaId(Long rmaId) {
		this.rmaId = rmaId;
	}

	public BigDecimal getActualAmount() {
		return actualAmount;
	}

	public void setActualAmount(BigDecimal actualAmount) {
		this.actualAmount = actualAmount;
	}

	public BigDecimal getChargeAmount() {
		return chargeAmount;
	}

	public void setChargeAmount(BigDecimal chargeAmount) {
		this.chargeAmount = chargeAmount;
	}

	public String getChargeAmountCurrency() {
		return chargeAmountCurrency;
	}

	public void setChargeAmountCurrency(String chargeAmountCurrency) {
		this.chargeAmountCurrency = chargeAmountCurrency;
	}

	public Timestamp getChargeTime() {
		return chargeTime;
	}

	public void setChargeTime(Timestamp chargeTime) {
		this.chargeTime = chargeTime;
	}
}
