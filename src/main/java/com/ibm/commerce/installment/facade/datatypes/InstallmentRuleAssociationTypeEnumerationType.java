/*
 * Closed set of two association kinds, Inclusion and Exclusion, as EMF enumerators; lookups by
 * literal, name or number return these shared constants.
 */
package com.ibm.commerce.installment.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class InstallmentRuleAssociationTypeEnumerationType extends
		AbstractEnumerator {

	public static final int INCLUSION = 0;

	public static final int EXCLUSION = 1;

	public static final InstallmentRuleAssociationTypeEnumerationType INCLUSION_LITERAL = new InstallmentRuleAssociationTypeEnumerationType(
			INCLUSION, "Inclusion", "Inclusion");

	public static final InstallmentRuleAssociationTypeEnumerationType EXCLUSION_LITERAL = new InstallmentRuleAssociationTypeEnumerationType(
			EXCLUSION, "Exclusion", "Exclusion");

	/**
	 * Must come after both literals: static fields initialize in text order, so an earlier array
	 * would hold nulls.
	 */
	private static final InstallmentRuleAssociationTypeEnumerationType[] VALUES_ARRAY = { INCLUSION_LITERAL,
			EXCLUSION_LITERAL,
	};

	public static final List VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares literals via toString(); "Inclusion" matches, while "inclusion", unknown strings or
	 * null give null.
	 */
	public static InstallmentRuleAssociationTypeEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InstallmentRuleAssociationTypeEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static InstallmentRuleAssociationTypeEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InstallmentRuleAssociationTypeEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps 0 and 1 to the constants; any other value, such as 2 or -1, returns null.
	 */
	public static InstallmentRuleAssociationTypeEnumerationType get(int value) {
		switch (value) {
		case INCLUSION:
			return INCLUSION_LITERAL;
		case EXCLUSION:
			return EXCLUSION_LITERAL;
		}
		return null;
	}

	/**
	 * Private, so only the two constants exist and == comparison works.
	 */
	private InstallmentRuleAssociationTypeEnumerationType(int value, String name,
			String literal) {
		super(value, name, literal);
	}

}
