/*
 * Defines a closed set of two EMF enumerator constants, Area and Source, each with an int code, a
 * name and a literal. Three static lookups map a literal, a name or a code back to the shared
 * constant.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class InputOptionEnumerationType extends AbstractEnumerator {
	public static final int AREA = 0;

	public static final int SOURCE = 1;

	public static final InputOptionEnumerationType AREA_LITERAL = new InputOptionEnumerationType(
			AREA, "Area", "Area");

	public static final InputOptionEnumerationType SOURCE_LITERAL = new InputOptionEnumerationType(
			SOURCE, "Source", "Source");

	private static final InputOptionEnumerationType[] VALUES_ARRAY = new InputOptionEnumerationType[] {
			AREA_LITERAL, SOURCE_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * Scans VALUES_ARRAY and compares each literal, returned by toString, case-sensitively; a null
	 * or unmatched argument yields null, so get("area") returns null.
	 */
	public static InputOptionEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InputOptionEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Each name equals its literal here, so this finds the same constant as get(String).
	 */
	public static InputOptionEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InputOptionEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, get(1) returns SOURCE_LITERAL; any code other than 0 or 1 returns null.
	 */
	public static InputOptionEnumerationType get(int value) {
		switch (value) {
		case AREA:
			return AREA_LITERAL;
		case SOURCE:
			return SOURCE_LITERAL;
		}
		return null;
	}

	/**
	 * Being private, the constructor stops other code from creating further values.
	 */
	private InputOptionEnumerationType(int value, String name, String literal) {
		super(value, name, literal);
	}
}
