/*
 * Defines three constants for how promotion codes are created (public, generated or imported) on
 * EMF's AbstractEnumerator, with int codes 0 to 2 and identical name and literal text. The static
 * get and getByName methods map an int, a literal or a name back to the one shared instance and
 * return null when nothing matches.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the model object '<em><b>Promotion Code Creation Enumeration Type</b></em>'.
 * 
 */
public final class PromotionCodeCreationEnumerationType extends AbstractEnumerator
{
	public static final int PUBLIC_CODE = 0;

	public static final int GENERATED_CODE = 1;

	public static final int IMPORTED_CODE = 2;

	public static final PromotionCodeCreationEnumerationType PUBLIC_CODE_LITERAL = new PromotionCodeCreationEnumerationType(PUBLIC_CODE, "PublicCode",
			"PublicCode");

	public static final PromotionCodeCreationEnumerationType GENERATED_CODE_LITERAL = new PromotionCodeCreationEnumerationType(GENERATED_CODE,
			"GeneratedCode", "GeneratedCode");

	public static final PromotionCodeCreationEnumerationType IMPORTED_CODE_LITERAL = new PromotionCodeCreationEnumerationType(IMPORTED_CODE,
			"ImportedCode", "ImportedCode");

	/**
	 * Array order follows the int codes, so VALUES.get(1) is GENERATED_CODE_LITERAL.
	 */
	private static final PromotionCodeCreationEnumerationType[] VALUES_ARRAY = { PUBLIC_CODE_LITERAL, GENERATED_CODE_LITERAL, IMPORTED_CODE_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal that toString returns; "PublicCode" finds PUBLIC_CODE_LITERAL, while
	 * "publiccode" or null gives null.
	 */
	public static PromotionCodeCreationEnumerationType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			PromotionCodeCreationEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Each name equals its literal, so this returns the same constant as get(String).
	 */
	public static PromotionCodeCreationEnumerationType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			PromotionCodeCreationEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the code; 2 returns IMPORTED_CODE_LITERAL and 3 returns null.
	 */
	public static PromotionCodeCreationEnumerationType get(int value)
	{
		switch (value)
		{
		case PUBLIC_CODE:
			return PUBLIC_CODE_LITERAL;
		case GENERATED_CODE:
			return GENERATED_CODE_LITERAL;
		case IMPORTED_CODE:
			return IMPORTED_CODE_LITERAL;
		}
		return null;
	}

	private PromotionCodeCreationEnumerationType(int value, String name, String literal)
	{
		super(value, name, literal);
	}

}
