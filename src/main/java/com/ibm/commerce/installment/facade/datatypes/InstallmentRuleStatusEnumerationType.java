/*
 * Closed set of two rule statuses, Active and Inactive, as EMF enumerators; lookups by literal,
 * name or number return these shared constants.
 */
package com.ibm.commerce.installment.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class InstallmentRuleStatusEnumerationType extends
		AbstractEnumerator {

	public static final int ACTIVE = 0;

	public static final int INACTIVE = 1;

	public static final InstallmentRuleStatusEnumerationType ACTIVE_LITERAL = new InstallmentRuleStatusEnumerationType(
			ACTIVE, "Active", "Active");

	public static final InstallmentRuleStatusEnumerationType INACTIVE_LITERAL = new InstallmentRuleStatusEnumerationType(
			INACTIVE, "Inactive", "Inactive");

	/**
	 * Must come after both literals: static fields initialize in text order, so an earlier array
	 * would hold nulls.
	 */
	private static final InstallmentRuleStatusEnumerationType[] VALUES_ARRAY = { ACTIVE_LITERAL,
			INACTIVE_LITERAL,
	};

	/**
	 * Read-only view of the constants in value order, Active (0) then Inactive (1).
	 */
	public static final List VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares literals via toString(); "Active" matches, while "active", unknown strings or null
	 * give null.
	 */
	public static InstallmentRuleStatusEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InstallmentRuleStatusEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static InstallmentRuleStatusEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InstallmentRuleStatusEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps 0 and 1 to the constants; any other value, such as 2, returns null.
	 */
	public static InstallmentRuleStatusEnumerationType get(int value) {
		switch (value) {
		case ACTIVE:
			return ACTIVE_LITERAL;
		case INACTIVE:
			return INACTIVE_LITERAL;
		}
		return null;
	}

	/**
	 * Private, so only the two constants exist and == comparison works.
	 */
	private InstallmentRuleStatusEnumerationType(int value, String name,
			String literal) {
		super(value, name, literal);
	}

}
