/*
 * Two-value open/closed format enumeration on EMF's AbstractEnumerator, with int codes 0 and 1 and
 * matching name and literal strings, looked up by literal, by name or by code.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ActivityTemplateFormatEnumerationType extends AbstractEnumerator {

	public static final int OPEN = 0;

	public static final int CLOSED = 1;

	public static final ActivityTemplateFormatEnumerationType OPEN_LITERAL = new ActivityTemplateFormatEnumerationType(0, "Open", "Open");

	public static final ActivityTemplateFormatEnumerationType CLOSED_LITERAL = new ActivityTemplateFormatEnumerationType(1, "Closed", "Closed");

	/**
	 * Declared after both literals so static initialization sees them built; VALUES wraps it
	 * read-only, so VALUES.add throws UnsupportedOperationException.
	 */
	private static final ActivityTemplateFormatEnumerationType[] VALUES_ARRAY = new ActivityTemplateFormatEnumerationType[] { OPEN_LITERAL, CLOSED_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive literal match: "Open" gives OPEN_LITERAL, while "open" or null gives null.
	 */
	public static ActivityTemplateFormatEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActivityTemplateFormatEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ActivityTemplateFormatEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActivityTemplateFormatEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 and 1 map to a constant; any other code returns null.
	 */
	public static ActivityTemplateFormatEnumerationType get(int value) {
		switch (value) {
		case OPEN:
			return OPEN_LITERAL;
		case CLOSED:
			return CLOSED_LITERAL;
		}
		return null;
	}

	private ActivityTemplateFormatEnumerationType(int value, String name, String literal) {
		super(value, name, literal);
	}

}
