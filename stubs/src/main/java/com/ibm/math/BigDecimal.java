// Stand-in for the older com.ibm.math BigDecimal: decimal arithmetic on java.math.BigDecimal; divide keeps this number's scale, rounding half up.
package com.ibm.math;

import java.math.RoundingMode;

public class BigDecimal extends Number {

	private static final long serialVersionUID = 1L;

	public static final BigDecimal ZERO = new BigDecimal(java.math.BigDecimal.ZERO);

	private final java.math.BigDecimal value;

	public BigDecimal(java.math.BigDecimal value) {
		this.value = value;
	}

	public BigDecimal(String value) {
		this(new java.math.BigDecimal(value));
	}

	public BigDecimal(int value) {
		this(java.math.BigDecimal.valueOf(value));
	}

	public BigDecimal(long value) {
		this(java.math.BigDecimal.valueOf(value));
	}

	/**
	 * Uses the double's shortest decimal string, so 0.1 gives 0.1; the com.ibm.math class takes
	 * the exact binary value, 0.1000000000000000055511151231257827021181583404541015625.
	 */
	public BigDecimal(double value) {
		this(new java.math.BigDecimal(Double.toString(value)));
	}

	public static BigDecimal valueOf(long value) {
		return new BigDecimal(value);
	}



	public BigDecimal multiply(BigDecimal other) {
		return new BigDecimal(value.multiply(other.value));
	}

	public BigDecimal divide(BigDecimal other) {
		return new BigDecimal(value.divide(other.value, Math.max(value.scale(), 0), RoundingMode.HALF_UP));
	}

	public int intValue() {
		return value.intValue();
	}

	public long longValue() {
		return value.longValue();
	}

	public float floatValue() {
		return value.floatValue();
	}

	public double doubleValue() {
		return value.doubleValue();
	}



	public String toString() {
		return value.toString();
	}
}
