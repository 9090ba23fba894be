/*
 * Pairs a tax category id with its tax amount in a serializable holder.
 */
package com.ibm.commerce.order.objimpl;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The tax amount of one tax category (of an order item).
 */
public class OrderTaxData implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer iTaxCategoryId;

	private BigDecimal iTaxAmount;

	/**
	 * Both values stay null until the setters fill them.
	 */
	public OrderTaxData() {
	}

	/**
	 * Both values are stored as given, null included, with no check.
	 */
	public OrderTaxData(Integer taxCategoryId, BigDecimal taxAmount) {
		iTaxCategoryId = taxCategoryId;
		iTaxAmount = taxAmount;
	}

	public Integer getTaxCategoryId() {
		return iTaxCategoryId;
	}

	public void setTaxCategoryId(Integer taxCategoryId) {
		iTaxCategoryId = taxCategoryId;
	}

	public BigDecimal getTaxAmount() {
		return iTaxAmount;
	}

	public void setTaxAmount(BigDecimal taxAmount) {
		iTaxAmount = taxAmount;
	}
}
