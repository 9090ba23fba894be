/*
 * Three shapes, rect, circle and poly, as an EMF AbstractEnumerator with int codes 0 to 2 and
 * lowercase names and literals, looked up by literal, by name or by code, each returning null on
 * no match.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class AreaShapeEnumerationType extends AbstractEnumerator {

	public static final int RECT = 0;

	public static final int CIRCLE = 1;

	public static final int POLY = 2;

	public static final AreaShapeEnumerationType RECT_LITERAL = new AreaShapeEnumerationType(0, "rect", "rect");

	public static final AreaShapeEnumerationType CIRCLE_LITERAL = new AreaShapeEnumerationType(1, "circle", "circle");

	public static final AreaShapeEnumerationType POLY_LITERAL = new AreaShapeEnumerationType(2, "poly", "poly");

	/**
	 * Order matches the codes, so VALUES.indexOf(CIRCLE_LITERAL) is 1.
	 */
	private static final AreaShapeEnumerationType[] VALUES_ARRAY = new AreaShapeEnumerationType[] { RECT_LITERAL, CIRCLE_LITERAL, POLY_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Literal matching is exact and case-sensitive, so "rect" returns RECT_LITERAL but "RECT"
	 * returns null.
	 */
	public static AreaShapeEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AreaShapeEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AreaShapeEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AreaShapeEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example 2 returns POLY_LITERAL; codes outside 0 to 2 return null.
	 */
	public static AreaShapeEnumerationType get(int value) {
		switch (value) {
		case RECT:
			return RECT_LITERAL;
		case CIRCLE:
			return CIRCLE_LITERAL;
		case POLY:
			return POLY_LITERAL;
		}
		return null;
	}

	/**
	 * Private, so the three literals are the only instances and identity comparison works.
	 */
	private AreaShapeEnumerationType(int value, String name, String literal) {
		super(value, name, literal);
	}

}
