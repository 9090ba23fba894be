/*
 * Base class for engine-side identifiers that cache the database row number once a factory has
 * looked it up. Subclasses that carry only that number inherit equality based on their runtime
 * class plus the number. Subclasses with their own identifying values, such as StoreKey, replace
 * equals and hashCode, and the static helpers give them comparison and hashing that accept null.
 */
package com.ibm.commerce.marketing.promotion.dependency;

import java.io.Serializable;

/**
 * Identifies an object that the promotion engine depends on (a store, a catalog entry, an order,
 * a customer profile, ...) by values that do not change from one database to another, and keeps
 * the numeric primary key of its row here once it has been looked up, so that it is not looked up
 * again.
 */
public abstract class Key implements Serializable {

	/** The numeric primary key of the row, or null while it has not been looked up. */
	private Number numericKey;

	/**
	 * @return the numeric primary key of the row, or null when it is not set
	 */
	public Number getNumericKey() {
		return numericKey;
	}

	/**
	 * @param numericKey the numeric primary key of the row
	 */
	public void setNumericKey(Number numericKey) {
		this.numericKey = numericKey;
	}

	/**
	 * @return true when the numeric primary key has been set
	 */
	public boolean isNumericKeySet() {
		return numericKey != null;
	}

	/**
	 * Keys that only carry a numeric primary key are equal when they are of the same class and
	 * hold the same number; keys with other identifying values override this.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing runtime classes, not instanceof, keeps an OrderKey and an OrderItemKey that
		// both hold 42 unequal.
		if (o == null || o.getClass() != getClass()) {
			return false;
		}
		Number other = ((Key) o).numericKey;
		return numericKey == null ? other == null : numericKey.equals(other);
	}

	public int hashCode() {
		// With no number set, all keys of one class share the class hash, which matches equals
		// treating two unset keys of one class as equal.
		return numericKey == null ? getClass().hashCode() : numericKey.hashCode();
	}

	public String toString() {
		return getClass().getName() + "[numericKey=" + numericKey + "]";
	}

	/**
	 * @return true when both are null or equal
	 */
	protected static boolean same(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * @return the hash code of the object, 0 for null
	 */
	protected static int hash(Object a) {
		return a == null ? 0 : a.hashCode();
	}
}
