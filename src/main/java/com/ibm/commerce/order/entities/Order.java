/*
 * A serializable bean of order identifiers, status, currency and five BigDecimal totals. Each
 * getter returns its field and each setter stores the given reference. Nothing is validated,
 * defaulted or derived.
 */
package com.ibm.commerce.order.entities;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Plain copy of an order, handed to the user exits that need the order a payment belongs to.
 */
public class Order implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orderId;

	private String storeId;

	private String memberId;

	private String status;

	private String currency;

	/**
	 * The totals are independent fields, and no grand total is computed from them. Any sum has to
	 * be built by the caller.
	 */
	private BigDecimal totalProductPrice;

	private BigDecimal totalAdjustment;

	private BigDecimal totalTax;

	private BigDecimal totalShippingCharge;

	private BigDecimal totalShippingTax;

	public String getOrderId() {
		return orderId;
	}

	/**
	 * A null value is stored as given. Fields that are never set stay null, including the
	 * BigDecimal totals, which do not default to zero.
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public BigDecimal getTotalProductPrice() {
		return totalProductPrice;
	}

	public void setTotalProductPrice(BigDecimal totalProductPrice) {
		this.totalProductPrice = totalProductPrice;
	}

	public BigDecimal getTotalAdjustment() {
		return totalAdjustment;
	}

	public void setTotalAdjustment(BigDecimal totalAdjustment) {
		this.totalAdjustment = totalAdjustment;
	}

	public BigDecimal getTotalTax() {
		return totalTax;
	}

	public void setTotalTax(BigDecimal totalTax) {
		this.totalTax = totalTax;
	}

	public BigDecimal getTotalShippingCharge() {
		return totalShippingCharge;
	}

	public void setTotalShippingCharge(BigDecimal totalShippingCharge) {
		this.totalShippingCharge = totalShippingCharge;
	}

	public BigDecimal getTotalShippingTax() {
		return totalShippingTax;
	}

	public void setTotalShippingTax(BigDecimal totalShippingTax) {
		this.totalShippingTax = totalShippingTax;
	}
}
