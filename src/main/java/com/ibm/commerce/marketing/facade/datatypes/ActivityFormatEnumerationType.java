/*
 * Four activity-format constants on EMF's AbstractEnumerator, each pairing an int code with an
 * identical name and literal. Callers map a string or code to the one shared instance through the
 * lookups below, which return null when nothing matches, so results can be compared by identity.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ActivityFormatEnumerationType extends AbstractEnumerator {

	public static final int WEB = 0;

	public static final int DIALOG = 1;

	public static final int EMAIL = 2;

	public static final int SEARCH = 3;

	public static final ActivityFormatEnumerationType WEB_LITERAL = new ActivityFormatEnumerationType(0, "Web", "Web");

	public static final ActivityFormatEnumerationType DIALOG_LITERAL = new ActivityFormatEnumerationType(1, "Dialog", "Dialog");

	public static final ActivityFormatEnumerationType EMAIL_LITERAL = new ActivityFormatEnumerationType(2, "Email", "Email");

	public static final ActivityFormatEnumerationType SEARCH_LITERAL = new ActivityFormatEnumerationType(3, "Search", "Search");

	private static final ActivityFormatEnumerationType[] VALUES_ARRAY = new ActivityFormatEnumerationType[] { WEB_LITERAL, DIALOG_LITERAL, EMAIL_LITERAL, SEARCH_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ActivityFormatEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActivityFormatEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches getName exactly; since names equal literals here, getByName("Email") and
	 * get("Email") return the same EMAIL_LITERAL.
	 */
	public static ActivityFormatEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActivityFormatEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example 2 yields EMAIL_LITERAL, while 4 or any other unlisted code yields null.
	 */
	public static ActivityFormatEnumerationType get(int value) {
		switch (value) {
		case WEB:
			return WEB_LITERAL;
		case DIALOG:
			return DIALOG_LITERAL;
		case EMAIL:
			return EMAIL_LITERAL;
		case SEARCH:
			return SEARCH_LITERAL;
		}
		return null;
	}

	/**
	 * Private, so the four constants are the only instances.
	 */
	private ActivityFormatEnumerationType(int value, String name, String literal) {
		super(value, name, literal);
	}

}
