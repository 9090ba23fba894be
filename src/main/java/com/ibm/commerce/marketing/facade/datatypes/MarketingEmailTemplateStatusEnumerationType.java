/*
 * Defines a closed EMF enumeration of email template statuses, Active and Deleted, each pairing an
 * int value with identical name and literal strings. Callers resolve a constant from a literal, a
 * name or an int, and get null for anything unknown.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MarketingEmailTemplateStatusEnumerationType extends AbstractEnumerator {
	public static final int ACTIVE = 0;

	public static final int DELETED = 1;

	public static final MarketingEmailTemplateStatusEnumerationType ACTIVE_LITERAL = new MarketingEmailTemplateStatusEnumerationType(ACTIVE, "Active", "Active");

	public static final MarketingEmailTemplateStatusEnumerationType DELETED_LITERAL = new MarketingEmailTemplateStatusEnumerationType(DELETED, "Deleted", "Deleted");

	/**
	 * Must stay below ACTIVE_LITERAL and DELETED_LITERAL, since static initializers run in textual
	 * order and a forward reference here would not compile.
	 */
	private static final MarketingEmailTemplateStatusEnumerationType[] VALUES_ARRAY = new MarketingEmailTemplateStatusEnumerationType[] { ACTIVE_LITERAL, DELETED_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static MarketingEmailTemplateStatusEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MarketingEmailTemplateStatusEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MarketingEmailTemplateStatusEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MarketingEmailTemplateStatusEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * The case labels compile because ACTIVE and DELETED are compile-time constants; get(1)
	 * returns DELETED_LITERAL, while get(2) or get(-1) falls through and returns null.
	 */
	public static MarketingEmailTemplateStatusEnumerationType get(int value) {
		switch (value) {
			case ACTIVE: return ACTIVE_LITERAL;
			case DELETED: return DELETED_LITERAL;
		}
		return null;
	}

	/**
	 * Private, so the two literals are the only instances and callers may compare them with ==.
	 */
	private MarketingEmailTemplateStatusEnumerationType(int value, String name, String literal) {
		super(value, name, literal);
	}

}
