/*
 * Fixed set of six experiment-format constants built on EMF's AbstractEnumerator, each pairing an
 * int code with a name and a literal that are identical here. The int constants drive the switch
 * in get(int), the literal objects fill VALUES_ARRAY, and the three lookups scan or switch over
 * these to map a string or code back to the single shared instance, returning null when nothing
 * matches.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ActivityExperimentFormatEnumerationType extends AbstractEnumerator {

	public static final int EXPERIMENT = 0;

	public static final int EMARKETING_SPOT = 1;

	public static final int CONTENT = 2;

	public static final int ACTIVITY = 3;

	public static final int SEGMENT = 4;

	public static final int PREVIOUS_VERSION = 5;

	public static final ActivityExperimentFormatEnumerationType EXPERIMENT_LITERAL = new ActivityExperimentFormatEnumerationType(0, "Experiment", "Experiment");

	public static final ActivityExperimentFormatEnumerationType EMARKETING_SPOT_LITERAL = new ActivityExperimentFormatEnumerationType(1, "EMarketingSpot", "EMarketingSpot");

	public static final ActivityExperimentFormatEnumerationType CONTENT_LITERAL = new ActivityExperimentFormatEnumerationType(2, "Content", "Content");

	public static final ActivityExperimentFormatEnumerationType ACTIVITY_LITERAL = new ActivityExperimentFormatEnumerationType(3, "Activity", "Activity");

	public static final ActivityExperimentFormatEnumerationType SEGMENT_LITERAL = new ActivityExperimentFormatEnumerationType(4, "Segment", "Segment");

	public static final ActivityExperimentFormatEnumerationType PREVIOUS_VERSION_LITERAL = new ActivityExperimentFormatEnumerationType(5, "PreviousVersion", "PreviousVersion");

	/**
	 * Must stay after the literal fields: static initializers run in textual order, so moving it
	 * above them would fill the array with nulls. Array order matches the int codes, so
	 * VALUES.get(3) is ACTIVITY_LITERAL.
	 */
	private static final ActivityExperimentFormatEnumerationType[] VALUES_ARRAY = new ActivityExperimentFormatEnumerationType[] { EXPERIMENT_LITERAL, EMARKETING_SPOT_LITERAL, CONTENT_LITERAL, ACTIVITY_LITERAL, SEGMENT_LITERAL, PREVIOUS_VERSION_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which AbstractEnumerator returns as the literal; matching is
	 * case-sensitive, so "segment" gives null, and a null argument also gives null.
	 */
	public static ActivityExperimentFormatEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActivityExperimentFormatEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ActivityExperimentFormatEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActivityExperimentFormatEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values outside 0 to 5, such as -1 or 6, fall through to null.
	 */
	public static ActivityExperimentFormatEnumerationType get(int value) {
		switch (value) {
		case EXPERIMENT:
			return EXPERIMENT_LITERAL;
		case EMARKETING_SPOT:
			return EMARKETING_SPOT_LITERAL;
		case CONTENT:
			return CONTENT_LITERAL;
		case ACTIVITY:
			return ACTIVITY_LITERAL;
		case SEGMENT:
			return SEGMENT_LITERAL;
		case PREVIOUS_VERSION:
			return PREVIOUS_VERSION_LITERAL;
		}
		return null;
	}

	private ActivityExperimentFormatEnumerationType(int value, String name, String literal) {
		super(value, name, literal);
	}

}
