/*
 * Models an active or inactive marketing state as one of two shared EMF enumerator instances.
 * Lookups by text or by int code return null for any unknown input.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MarketingStateEnumerationType extends AbstractEnumerator {
	final public static int ACTIVE = 0;
	final public static int INACTIVE = 1;

	final public static MarketingStateEnumerationType ACTIVE_LITERAL = new MarketingStateEnumerationType(ACTIVE, "Active", "Active");
	final public static MarketingStateEnumerationType INACTIVE_LITERAL = new MarketingStateEnumerationType(INACTIVE, "Inactive", "Inactive");
	
	private static final MarketingStateEnumerationType[] VALUES_ARRAY =
		new MarketingStateEnumerationType[]
		{
		 ACTIVE_LITERAL,
		 INACTIVE_LITERAL,
		};

	public static final List VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * Compares case-sensitively with each literal through toString, so "Inactive" returns
	 * INACTIVE_LITERAL while "INACTIVE" returns null; a null argument also returns null because
	 * equals(null) is false.
	 */
	public static MarketingStateEnumerationType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			MarketingStateEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}
	
	public static MarketingStateEnumerationType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			MarketingStateEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Maps 0 to ACTIVE_LITERAL and 1 to INACTIVE_LITERAL; because the constructor is private and
	 * only these two instances exist, callers can compare the results with ==.
	 */
	public static MarketingStateEnumerationType get(int value)
	{
		switch (value)
		{
		case ACTIVE:
			return ACTIVE_LITERAL;
		case INACTIVE:
			return INACTIVE_LITERAL;
		}
		return null;
	}
	
	/**
	  * Only this class can construct instances.
	  */
	private MarketingStateEnumerationType(int value, String name, String literal)
	{
		// Passes value, name and literal to AbstractEnumerator, which returns them from getValue,
		// getName and toString.
		super(value, name, literal);
	}

}
