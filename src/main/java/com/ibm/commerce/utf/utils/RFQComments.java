/*
 * Converts one comment table into typed fields at construction and exposes them through getters. A
 * blank or missing entry becomes null, except the two flags, which take their defaults.
 */
package com.ibm.commerce.utf.utils;

import java.util.Hashtable;

/**
 * A term or comment of an RFQ as the RFQ tools exchange it, in the form of a product attribute
 * (RFQProductAttributes): a table with "tc_id" (the term and condition), "value" (its text),
 * "mandatory" and "changeable"; numbers given as their strings. Mandatory and changeable default to
 * UTFConstants.EC_UTF_OPTIONAL and EC_UTF_CHANGEABLE.
 */
public class RFQComments {

	private Long tc_id;
	private String value;
	private Integer mandatory;
	private Integer changeable;

	/**
	 * @param comment the comment, by the names above
	 * @exception NumberFormatException when a number is not one
	 */
	public RFQComments(Hashtable comment) {
		// A blank tc_id such as "  " becomes null rather than a parse error.
		String s = text(comment.get("tc_id"));
		tc_id = s == null ? null : Long.valueOf(s);
		// The comment text is neither trimmed nor turned to null when blank, unlike the numeric
		// entries.
		value = comment.get("value") == null ? null : comment.get("value").toString();
		s = text(comment.get("mandatory"));
		// For example, " 1 " gives 1 and a missing entry gives EC_UTF_OPTIONAL, which is 0.
		mandatory = s == null ? UTFConstants.EC_UTF_OPTIONAL : Integer.valueOf(s);
		s = text(comment.get("changeable"));
		changeable = s == null ? UTFConstants.EC_UTF_CHANGEABLE : Integer.valueOf(s);
	}

	/**
	 * Trims the entry's text and maps empty text to null, so the parses never see surrounding
	 * spaces.
	 */
	private static String text(Object o) {
		if (o == null) {
			return null;
		}
		String s = o.toString().trim();
		return s.length() == 0 ? null : s;
	}

	public Long getTc_id() { return tc_id; }

	public String getValue() { return value; }

	public Integer getMandatory() { return mandatory; }

	public Integer getChangeable() { return changeable; }
}
