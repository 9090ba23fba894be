/*
 * Defines a closed set of five EMF enumerator constants for content formats: Flash, Image, Text,
 * File and Sms. Each has an int code from 0 to 4, a name and a literal. Static lookups map a
 * literal, a name or a code back to the shared constant, and VALUES exposes the constants as a
 * read-only list.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MarketingContentFormatEnumerationType extends
		AbstractEnumerator {
	public static final int FLASH = 0;

	public static final int IMAGE = 1;

	public static final int TEXT = 2;

	public static final int FILE = 3;

	public static final int SMS = 4;

	public static final MarketingContentFormatEnumerationType FLASH_LITERAL = new MarketingContentFormatEnumerationType(
			FLASH, "Flash", "Flash");

	public static final MarketingContentFormatEnumerationType IMAGE_LITERAL = new MarketingContentFormatEnumerationType(
			IMAGE, "Image", "Image");

	public static final MarketingContentFormatEnumerationType TEXT_LITERAL = new MarketingContentFormatEnumerationType(
			TEXT, "Text", "Text");

	public static final MarketingContentFormatEnumerationType FILE_LITERAL = new MarketingContentFormatEnumerationType(
			FILE, "File", "File");

	public static final MarketingContentFormatEnumerationType SMS_LITERAL = new MarketingContentFormatEnumerationType(
			SMS, "Sms", "Sms");

	/**
	 * The array order follows the int codes 0 to 4, so VALUES.get(k) is the same constant as
	 * get(k) for each k in that range.
	 */
	private static final MarketingContentFormatEnumerationType[] VALUES_ARRAY = new MarketingContentFormatEnumerationType[] {
			FLASH_LITERAL, IMAGE_LITERAL, TEXT_LITERAL, FILE_LITERAL,
			SMS_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * The match is case-sensitive: get("Sms") returns SMS_LITERAL, but get("SMS") returns null, as
	 * does a null literal.
	 */
	public static MarketingContentFormatEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MarketingContentFormatEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Each name equals its literal, so this matches exactly the same strings that get(String)
	 * matches.
	 */
	public static MarketingContentFormatEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MarketingContentFormatEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, get(3) returns FILE_LITERAL; codes outside 0 to 4, such as 5 or -1, return
	 * null.
	 */
	public static MarketingContentFormatEnumerationType get(int value) {
		switch (value) {
		case FLASH:
			return FLASH_LITERAL;
		case IMAGE:
			return IMAGE_LITERAL;
		case TEXT:
			return TEXT_LITERAL;
		case FILE:
			return FILE_LITERAL;
		case SMS:
			return SMS_LITERAL;
		}
		return null;
	}

	/**
	 * Being private, the constructor means the five constants above are the only values this class
	 * creates.
	 */
	private MarketingContentFormatEnumerationType(int value, String name,
			String literal) {
		super(value, name, literal);
	}
}
