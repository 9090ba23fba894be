/*
 * Fixed three-value enumeration of store states built on EMF's AbstractEnumerator, with lookups by
 * literal, by name and by int value.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class OnlineStoreStateEnumerationType extends AbstractEnumerator {
	public static final int OPEN = 0;

	public static final int CLOSED = 1;

	public static final int SUSPENDED = 2;

	public static final OnlineStoreStateEnumerationType OPEN_LITERAL = new OnlineStoreStateEnumerationType(0, "open",
			"open");

	public static final OnlineStoreStateEnumerationType CLOSED_LITERAL = new OnlineStoreStateEnumerationType(1,
			"closed", "closed");

	public static final OnlineStoreStateEnumerationType SUSPENDED_LITERAL = new OnlineStoreStateEnumerationType(2,
			"suspended", "suspended");

	/**
	 * The order here matches the int values 0 to 2 and sets the search order of both string
	 * lookups.
	 */
	private static final OnlineStoreStateEnumerationType[] VALUES_ARRAY = {
			OPEN_LITERAL,
			CLOSED_LITERAL,
			SUSPENDED_LITERAL };

	/**
	 * Read-only view over VALUES_ARRAY; add or remove calls on it throw
	 * UnsupportedOperationException.
	 */
	public static final List VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear scan comparing toString() with the argument; an unknown or null literal yields null
	 * instead of an exception, e.g. "open" gives OPEN_LITERAL while "OPEN" gives null, since
	 * equals is case-sensitive.
	 */
	public static OnlineStoreStateEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			OnlineStoreStateEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Same scan over getName(); names equal literals here, so this method and get(String) accept
	 * the same strings.
	 */
	public static OnlineStoreStateEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			OnlineStoreStateEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values outside 0 to 2, such as 3 or -1, fall through the switch and return null.
	 */
	public static OnlineStoreStateEnumerationType get(int value) {
		switch (value) {
		case 0:
			return OPEN_LITERAL;

		case 1:
			return CLOSED_LITERAL;

		case 2:
			return SUSPENDED_LITERAL;
		}

		return null;
	}

	/**
	 * Private, so the three literals are the only instances and == comparison is enough.
	 */
	private OnlineStoreStateEnumerationType(int value, String name, String literal) {
		super(value, name, literal);
	}
}
