/*
 * Holds a number of units and its unit code, where the number can be changed. The Helper methods
 * round this value in place, and QuantityManager builds new instances when it converts between
 * units.
 */
package com.ibm.commerce.price.utils;

import java.io.Serializable;

/**
 * A quantity in a unit of measure, given by its unit code (the QTYUNIT id, such as C62 for
 * "one" or LBR for pounds).
 */
public class QuantityAmount implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The number of units. */
	private double value;

	/** The unit code. */
	private String quantityUnit;

	/**
	 * Creates a quantity of the given number of units.
	 * @param value the number of units
	 * @param quantityUnit the unit code
	 */
	public QuantityAmount(double value, String quantityUnit) {
		// The value is not checked and may be negative or fractional.
		this.value = value;
		this.quantityUnit = quantityUnit;
	}

	/**
	 * @return the number of units
	 */
	public double getValue() {
		return value;
	}

	/**
	 * Sets the number of units, as rounding does in place.
	 * @param value the new number of units
	 */
	public void setValue(double value) {
		// Helper.roundQuantityAmount changes the quantity through this setter, so every holder of
		// the object sees the rounded value.
		this.value = value;
	}

	/**
	 * @return the unit code
	 */
	public String getQuantityUnit() {
		return quantityUnit;
	}
}
