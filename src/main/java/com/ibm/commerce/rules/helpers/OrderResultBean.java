/*
 * Holds one order's header values as a serializable bean that the query code fills through setters
 * and rules read through getters; no totals are computed or checked here, and each getter returns
 * exactly what was set.
 */
package com.ibm.commerce.rules.helpers;

/**
 * An order's totals, status, currency, member, store, billing address and merchant order number, as the rules' infrastructure JDBC helper reads it (ORDERS).
 */
public class OrderResultBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Money amounts are kept as Number, so they are neither rounded nor scaled here and may be
	 * null until set; a caller that sums them must handle null and pick its own numeric
	 * conversion.
	 */
	private Number subtotal;
	private String status;
	private Number totalTaxOnShipping;
	private Number totalShippingCharge;
	/**
	 * Kept as java.sql.Timestamp, null until setLastUpdate is called.
	 */
	private java.sql.Timestamp lastUpdate;
	private Number totalSalesTax;
	/**
	 * The amounts above carry no currency of their own; this field is the only currency
	 * information in the bean.
	 */
	private String currencySymbol;
	/**
	 * The ids link the order to its member, store and billing address; like the amounts they are
	 * Number and may be null.
	 */
	private Number memberId;
	private Number storeId;
	private Number orderId;
	private Number billingAddressId;
	/**
	 * A string, unlike the numeric orderId, so it is compared as text.
	 */
	private String merchantOrderNumber;

	public Number getSubtotal() {
		return subtotal;
	}

	public void setSubtotal(Number subtotal) {
		this.subtotal = subtotal;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Number getTotalTaxOnShipping() {
		return totalTaxOnShipping;
	}

	public void setTotalTaxOnShipping(Number totalTaxOnShipping) {
		this.totalTaxOnShipping = totalTaxOnShipping;
	}

	public Number getTotalShippingCharge() {
		return totalShippingCharge;
	}

	public void setTotalShippingCharge(Number totalShippingCharge) {
		this.totalShippingCharge = totalShippingCharge;
	}

	public java.sql.Timestamp getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(java.sql.Timestamp lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public Number getTotalSalesTax() {
		return totalSalesTax;
	}

	public void setTotalSalesTax(Number totalSalesTax) {
		this.totalSalesTax = totalSalesTax;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public Number getMemberId() {
		return memberId;
	}

	public void setMemberId(Number memberId) {
		this.memberId = memberId;
	}

	public Number getStoreId() {
		return storeId;
	}

	public void setStoreId(Number storeId) {
		this.storeId = storeId;
	}

	public Number getOrderId() {
		return orderId;
	}

	public void setOrderId(Number orderId) {
		this.orderId = orderId;
	}

	public Number getBillingAddressId() {
		return billingAddressId;
	}

	public void setBillingAddressId(Number billingAddressId) {
		this.billingAddressId = billingAddressId;
	}

	public String getMerchantOrderNumber() {
		return merchantOrderNumber;
	}

	public void setMerchantOrderNumber(String merchantOrderNumber) {
		this.merchantOrderNumber = merchantOrderNumber;
	}

}
