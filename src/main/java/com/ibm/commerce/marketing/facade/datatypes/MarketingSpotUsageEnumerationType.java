/*
 * Lists the two spot usages, Marketing and Content, as fixed EMF enumerator singletons with codes
 * 0 and 1. A literal, a name or a code resolves to one of them, or to null.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MarketingSpotUsageEnumerationType extends AbstractEnumerator {
	final public static int MARKETING = 0;
	final public static int CONTENT = 1;

	final public static MarketingSpotUsageEnumerationType MARKETING_LITERAL = new MarketingSpotUsageEnumerationType(MARKETING, "Marketing", "Marketing");
	final public static MarketingSpotUsageEnumerationType CONTENT_LITERAL = new MarketingSpotUsageEnumerationType(CONTENT, "Content", "Content");

	/**
	 * Both string scans read this array in order, so the first entry whose literal or name matches
	 * is the one returned.
	 */
	private static final MarketingSpotUsageEnumerationType[] VALUES_ARRAY =
		new MarketingSpotUsageEnumerationType[]
		{
		 MARKETING_LITERAL,
		 CONTENT_LITERAL,
		};

	public static final List VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	public static MarketingSpotUsageEnumerationType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			MarketingSpotUsageEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Runs the same linear scan as get(String), but against getName; for CONTENT_LITERAL the name
	 * and the literal are both "Content", so either lookup finds it.
	 */
	public static MarketingSpotUsageEnumerationType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			MarketingSpotUsageEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Code 0 yields MARKETING_LITERAL; a negative or out-of-range code such as 2 drops out of the
	 * switch and returns null.
	 */
	public static MarketingSpotUsageEnumerationType get(int value)
	{
		switch (value)
		{
		case MARKETING:
			return MARKETING_LITERAL;
		case CONTENT:
			return CONTENT_LITERAL;
		}
		return null;
	}
	
	/**
	  * Only this class can construct instances.
	  */
	private MarketingSpotUsageEnumerationType(int value, String name, String literal)
	{
		super(value, name, literal);
	}

}
