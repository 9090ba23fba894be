/*
 * Defines a closed EMF enumeration of email template body formats with two constants, HTML and
 * PlainText, each holding an int value, a name and a literal. Lookups go by literal, by name or by
 * int value, and each returns null when nothing matches.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MarketingEmailTemplateBodyEnumerationType extends AbstractEnumerator {
	/**
	 * Int codes match array positions: HTML_LITERAL sits at index 0 of VALUES_ARRAY and
	 * PLAIN_TEXT_LITERAL at index 1, so VALUES.get(code) returns the constant with that code.
	 */
	public static final int HTML = 0;

	public static final int PLAIN_TEXT = 1;

	public static final MarketingEmailTemplateBodyEnumerationType HTML_LITERAL = new MarketingEmailTemplateBodyEnumerationType(HTML, "HTML", "HTML");

	public static final MarketingEmailTemplateBodyEnumerationType PLAIN_TEXT_LITERAL = new MarketingEmailTemplateBodyEnumerationType(PLAIN_TEXT, "PlainText", "PlainText");

	private static final MarketingEmailTemplateBodyEnumerationType[] VALUES_ARRAY = new MarketingEmailTemplateBodyEnumerationType[] { HTML_LITERAL, PLAIN_TEXT_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares each constant's toString() case-sensitively, so get("PlainText") returns
	 * PLAIN_TEXT_LITERAL, while get("plaintext") or get(null) matches nothing and returns null.
	 */
	public static MarketingEmailTemplateBodyEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MarketingEmailTemplateBodyEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MarketingEmailTemplateBodyEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MarketingEmailTemplateBodyEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static MarketingEmailTemplateBodyEnumerationType get(int value) {
		switch (value) {
			case HTML: return HTML_LITERAL;
			case PLAIN_TEXT: return PLAIN_TEXT_LITERAL;
		}
		return null;
	}

	private MarketingEmailTemplateBodyEnumerationType(int value, String name, String literal) {
		super(value, name, literal);
	}

}
