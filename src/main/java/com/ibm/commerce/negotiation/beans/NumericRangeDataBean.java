/*
 * Holds one range of an open cry rule as three BigDecimal values with no checks between them, so a
 * range whose lower limit exceeds its upper limit is kept as given. The open cry rule bean builds
 * one of these per range in its rule text.
 */
package com.ibm.commerce.negotiation.beans;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A price range of an open cry bid rule: from the lower limit to the upper limit of the current
 * price, a new bid must raise it by at least the increment.
 */
public class NumericRangeDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal lowerLimit;
	private BigDecimal upperLimit;
	/**
	 * BigDecimal keeps the scale written in the rule text, so "0.50" stays 0.50 rather than
	 * becoming 0.5.
	 */
	private BigDecimal increment;

	public NumericRangeDataBean() {
	}

	public NumericRangeDataBean(BigDecimal lowerLimit, BigDecimal upperLimit, BigDecimal increment) {
		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
		this.increment = increment;
	}

	public BigDecimal getLowerLimit() {
		return lowerLimit;
	}

	public void setLowerLimit(BigDecimal lowerLimit) {
		this.lowerLimit = lowerLimit;
	}

	public BigDecimal getUpperLimit() {
		return upperLimit;
	}

	public void setUpperLimit(BigDecimal upperLimit) {
		this.upperLimit = upperLimit;
	}

	public BigDecimal getIncrement() {
		return increment;
	}

	public void setIncrement(BigDecimal increment) {
		this.increment = increment;
	}
}
