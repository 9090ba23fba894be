/*
 * Defines six constants for the population state of promotion codes: NotPopulated, Populated,
 * Processing, Canceled and two failure states. Each has an int code from 0 to 5 and identical name
 * and literal text. It builds on EMF's AbstractEnumerator, and three static lookups resolve an
 * int, a literal or a name to the one shared instance per state. They return null when nothing
 * matches, so callers must check before use.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the model object '<em><b>Promotion Code Population Status Enumeration Type</b></em>'.
 * 
 */
public final class PromotionCodePopulationStatusEnumerationType extends AbstractEnumerator
{
	public static final int NOT_POPULATED = 0;

	public static final int POPULATED = 1;

	public static final int PROCESSING = 2;

	public static final int CANCELED = 3;

	public static final int GENERATION_FAILED = 4;

	public static final int IMPORTING_FAILED = 5;

	public static final PromotionCodePopulationStatusEnumerationType NOT_POPULATED_LITERAL = new PromotionCodePopulationStatusEnumerationType(NOT_POPULATED,
			"NotPopulated", "NotPopulated");

	public static final PromotionCodePopulationStatusEnumerationType POPULATED_LITERAL = new PromotionCodePopulationStatusEnumerationType(POPULATED,
			"Populated", "Populated");

	public static final PromotionCodePopulationStatusEnumerationType PROCESSING_LITERAL = new PromotionCodePopulationStatusEnumerationType(PROCESSING,
			"Processing", "Processing");

	public static final PromotionCodePopulationStatusEnumerationType CANCELED_LITERAL = new PromotionCodePopulationStatusEnumerationType(CANCELED, "Canceled",
			"Canceled");

	public static final PromotionCodePopulationStatusEnumerationType GENERATION_FAILED_LITERAL = new PromotionCodePopulationStatusEnumerationType(
			GENERATION_FAILED, "GenerationFailed", "GenerationFailed");

	public static final PromotionCodePopulationStatusEnumerationType IMPORTING_FAILED_LITERAL = new PromotionCodePopulationStatusEnumerationType(
			IMPORTING_FAILED, "ImportingFailed", "ImportingFailed");

	/**
	 * Order follows the int codes, so VALUES.get(4) is GENERATION_FAILED_LITERAL; VALUES is a
	 * read-only view that rejects add or remove.
	 */
	private static final PromotionCodePopulationStatusEnumerationType[] VALUES_ARRAY = { NOT_POPULATED_LITERAL, POPULATED_LITERAL, PROCESSING_LITERAL,
			CANCELED_LITERAL, GENERATION_FAILED_LITERAL, IMPORTING_FAILED_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Walks the array comparing each literal from toString; "ImportingFailed" gives
	 * IMPORTING_FAILED_LITERAL, but "importingfailed" or null gives null.
	 */
	public static PromotionCodePopulationStatusEnumerationType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			PromotionCodePopulationStatusEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares getName; since names and literals match here, the result equals get(String) for the
	 * same text.
	 */
	public static PromotionCodePopulationStatusEnumerationType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			PromotionCodePopulationStatusEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps a code through the switch, e.g. 3 to CANCELED_LITERAL; any value outside 0 to 5 returns
	 * null.
	 */
	public static PromotionCodePopulationStatusEnumerationType get(int value)
	{
		switch (value)
		{
		case NOT_POPULATED:
			return NOT_POPULATED_LITERAL;
		case POPULATED:
			return POPULATED_LITERAL;
		case PROCESSING:
			return PROCESSING_LITERAL;
		case CANCELED:
			return CANCELED_LITERAL;
		case GENERATION_FAILED:
			return GENERATION_FAILED_LITERAL;
		case IMPORTING_FAILED:
			return IMPORTING_FAILED_LITERAL;
		}
		return null;
	}

	/**
	 * Being private, the constructor leaves the six fields as the only instances, so constants can
	 * be compared with ==.
	 */
	private PromotionCodePopulationStatusEnumerationType(int value, String name, String literal)
	{
		super(value, name, literal);
	}

}
