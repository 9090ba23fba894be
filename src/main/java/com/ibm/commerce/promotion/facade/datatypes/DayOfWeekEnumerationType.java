/*
 * Defines a closed set of seven day-of-week constants on EMF's AbstractEnumerator, each pairing an
 * int code from 0 for Sunday to 6 for Saturday with a name and a literal of the same text. Callers
 * turn an int, a literal or a name back into the shared instance through three static lookups.
 * These scan or switch over the same fixed set and return null for anything outside it.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the model object '<em><b>Day Of Week Enumeration Type</b></em>'.
 * 
 */
public final class DayOfWeekEnumerationType extends AbstractEnumerator
{
	public static final int SUNDAY = 0;

	public static final int MONDAY = 1;

	public static final int TUESDAY = 2;

	public static final int WEDNESDAY = 3;

	public static final int THURSDAY = 4;

	public static final int FRIDAY = 5;

	public static final int SATURDAY = 6;

	public static final DayOfWeekEnumerationType SUNDAY_LITERAL = new DayOfWeekEnumerationType(SUNDAY, "Sunday", "Sunday");

	public static final DayOfWeekEnumerationType MONDAY_LITERAL = new DayOfWeekEnumerationType(MONDAY, "Monday", "Monday");

	public static final DayOfWeekEnumerationType TUESDAY_LITERAL = new DayOfWeekEnumerationType(TUESDAY, "Tuesday", "Tuesday");

	public static final DayOfWeekEnumerationType WEDNESDAY_LITERAL = new DayOfWeekEnumerationType(WEDNESDAY, "Wednesday", "Wednesday");

	public static final DayOfWeekEnumerationType THURSDAY_LITERAL = new DayOfWeekEnumerationType(THURSDAY, "Thursday", "Thursday");

	public static final DayOfWeekEnumerationType FRIDAY_LITERAL = new DayOfWeekEnumerationType(FRIDAY, "Friday", "Friday");

	public static final DayOfWeekEnumerationType SATURDAY_LITERAL = new DayOfWeekEnumerationType(SATURDAY, "Saturday", "Saturday");

	/**
	 * Order here matches the int codes, so VALUES.get(3) is WEDNESDAY_LITERAL; the array stays
	 * private and callers read the read-only VALUES view instead.
	 */
	private static final DayOfWeekEnumerationType[] VALUES_ARRAY = { SUNDAY_LITERAL, MONDAY_LITERAL, TUESDAY_LITERAL, WEDNESDAY_LITERAL, THURSDAY_LITERAL,
			FRIDAY_LITERAL, SATURDAY_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares the argument with each constant's toString, which AbstractEnumerator gives as the
	 * literal; the match is case-sensitive, so "sunday" or null yields null.
	 */
	public static DayOfWeekEnumerationType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			DayOfWeekEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Since every name here equals its literal, this finds the same constant as get(String) for
	 * the same text.
	 */
	public static DayOfWeekEnumerationType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			DayOfWeekEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps a code to its constant, e.g. 4 gives THURSDAY_LITERAL, while 7 or -1 falls through to
	 * null.
	 */
	public static DayOfWeekEnumerationType get(int value)
	{
		switch (value)
		{
		case SUNDAY:
			return SUNDAY_LITERAL;
		case MONDAY:
			return MONDAY_LITERAL;
		case TUESDAY:
			return TUESDAY_LITERAL;
		case WEDNESDAY:
			return WEDNESDAY_LITERAL;
		case THURSDAY:
			return THURSDAY_LITERAL;
		case FRIDAY:
			return FRIDAY_LITERAL;
		case SATURDAY:
			return SATURDAY_LITERAL;
		}
		return null;
	}

	private DayOfWeekEnumerationType(int value, String name, String literal)
	{
		super(value, name, literal);
	}

}
