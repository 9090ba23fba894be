/*
 * Defines a closed EMF enumeration of three kinds of spot activity data, CatalogGroup,
 * CatalogEntry and MarketingContent, with int codes 0 to 2 and identical names and literals. The
 * three kinds match the three BaseMarketingSpotActivityDataType subtypes, though nothing here
 * links a constant to its subtype.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MarketingSpotActivityDataEnumerationType extends AbstractEnumerator {
	public static final int CATALOG_GROUP = 0;

	public static final int CATALOG_ENTRY = 1;

	public static final int MARKETING_CONTENT = 2;

	public static final MarketingSpotActivityDataEnumerationType CATALOG_GROUP_LITERAL = new MarketingSpotActivityDataEnumerationType(CATALOG_GROUP, "CatalogGroup", "CatalogGroup");

	public static final MarketingSpotActivityDataEnumerationType CATALOG_ENTRY_LITERAL = new MarketingSpotActivityDataEnumerationType(CATALOG_ENTRY, "CatalogEntry", "CatalogEntry");

	public static final MarketingSpotActivityDataEnumerationType MARKETING_CONTENT_LITERAL = new MarketingSpotActivityDataEnumerationType(MARKETING_CONTENT, "MarketingContent", "MarketingContent");

	/**
	 * Array order follows the int codes, so VALUES.get(2) is MARKETING_CONTENT_LITERAL; a new
	 * constant needs an int code, a literal field, an entry here and a case in get(int).
	 */
	private static final MarketingSpotActivityDataEnumerationType[] VALUES_ARRAY = new MarketingSpotActivityDataEnumerationType[] { CATALOG_GROUP_LITERAL, CATALOG_ENTRY_LITERAL, MARKETING_CONTENT_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static MarketingSpotActivityDataEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MarketingSpotActivityDataEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches getName() exactly: getByName("CatalogEntry") returns CATALOG_ENTRY_LITERAL, and
	 * since every name equals its literal, get(String) gives the same result.
	 */
	public static MarketingSpotActivityDataEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MarketingSpotActivityDataEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * get(3) or any negative code falls through the switch and returns null.
	 */
	public static MarketingSpotActivityDataEnumerationType get(int value) {
		switch (value) {
			case CATALOG_GROUP: return CATALOG_GROUP_LITERAL;
			case CATALOG_ENTRY: return CATALOG_ENTRY_LITERAL;
			case MARKETING_CONTENT: return MARKETING_CONTENT_LITERAL;
		}
		return null;
	}

	private MarketingSpotActivityDataEnumerationType(int value, String name, String literal) {
		super(value, name, literal);
	}

}
