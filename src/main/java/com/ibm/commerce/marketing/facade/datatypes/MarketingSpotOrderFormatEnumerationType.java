/*
 * Defines the closed set of order formats, None (code 0) and Random (code 1), as shared EMF
 * enumerator constants. It maps an int code, a literal or a name back to the matching constant and
 * returns null when nothing matches.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MarketingSpotOrderFormatEnumerationType extends AbstractEnumerator {
	final public static int NONE = 0;
	final public static int RANDOM = 1;

	final public static MarketingSpotOrderFormatEnumerationType NONE_LITERAL = new MarketingSpotOrderFormatEnumerationType(NONE, "None", "None");
	final public static MarketingSpotOrderFormatEnumerationType RANDOM_LITERAL = new MarketingSpotOrderFormatEnumerationType(RANDOM, "Random", "Random");
	
	/**
	 * The string lookups scan only this array, so a constant declared above but left out here can
	 * never be found by get(String) or getByName.
	 */
	private static final MarketingSpotOrderFormatEnumerationType[] VALUES_ARRAY =
		new MarketingSpotOrderFormatEnumerationType[]
		{
		 NONE_LITERAL,
		 RANDOM_LITERAL,
		};

	/**
	 * Read-only view over VALUES_ARRAY; add or remove calls on it throw
	 * UnsupportedOperationException.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * Matches against toString, which AbstractEnumerator returns as the literal, so "Random" gives
	 * RANDOM_LITERAL, while "random" or null returns null.
	 */
	public static MarketingSpotOrderFormatEnumerationType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			MarketingSpotOrderFormatEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}
	
	public static MarketingSpotOrderFormatEnumerationType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			MarketingSpotOrderFormatEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Switches directly on the code, so 1 gives RANDOM_LITERAL and any value outside 0 and 1
	 * returns null.
	 */
	public static MarketingSpotOrderFormatEnumerationType get(int value)
	{
		switch (value)
		{
		case NONE:
			return NONE_LITERAL;
		case RANDOM:
			return RANDOM_LITERAL;
		}
		return null;
	}
	
	/**
	  * Only this class can construct instances.
	  */
	private MarketingSpotOrderFormatEnumerationType(int value, String name, String literal)
	{
		super(value, name, literal);
	}

}
