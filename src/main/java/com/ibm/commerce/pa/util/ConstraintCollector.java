/*
 * Static helpers for the COLUMN|OPERATOR|VALUE form: format builds a parameter value and parse
 * splits one back. constraintsExist and collect apply parse to every constr value of a raw request
 * or of request properties, dropping values that do not parse. A value survives format followed by
 * parse only when the column is not empty and neither column nor operator contains the separator.
 */
package com.ibm.commerce.pa.util;

import java.util.Vector;

import javax.servlet.ServletRequest;

import com.ibm.commerce.datatype.TypedProperty;

/**
 * The constraints on the search space that a shopper's choices put in the request: each value of the parameter
 * "constr" is one constraint, written COLUMN|OPERATOR|VALUE (the product explorer's lists, the sales assistant's
 * answers and the links between the pages pass them on).
 */
public class ConstraintCollector {

	public static final String PARAMETER = "constr";

	private static final char SEPARATOR = '|';

	private ConstraintCollector() {
	}

	/**
	 * @return whether the request holds a constraint
	 */
	public static boolean constraintsExist(ServletRequest request) {
		// Stops at the first value that parses; a request whose constr values are all empty or
		// malformed counts as having none.
		String[] values = request.getParameterValues(PARAMETER);
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				if (parse(values[i]) != null) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @return the constraints of the request's properties, each {column, operator, value}
	 */
	public static Vector collect(TypedProperty requestProperties) {
		Vector constraints = new Vector();
		if (requestProperties == null) {
			// Null properties give an empty Vector rather than null, so callers can always iterate
			// the result.
			return constraints;
		}
		String[] values = requestProperties.getArray(PARAMETER, null);
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				String[] constraint = parse(values[i]);
				if (constraint != null) {
					constraints.addElement(constraint);
				}
			}
		}
		return constraints;
	}

	/**
	 * @return the parameter value of the constraint
	 */
	public static String format(String column, String operator, String value) {
		return column + SEPARATOR + operator + SEPARATOR + (value == null ? "" : value);
	}

	/**
	 * @return {column, operator, value}, or null when the value is no constraint
	 */
	public static String[] parse(String parameter) {
		if (parameter == null) {
			return null;
		}
		int first = parameter.indexOf(SEPARATOR);
		// The second separator is searched for only after the first, so the value keeps any later
		// separators.
		int second = first < 0 ? -1 : parameter.indexOf(SEPARATOR, first + 1);
		// first <= 0 rejects both a missing separator and an empty column: "|=|5" gives null, and
		// so does "PRICE|5", which has no second separator.
		if (first <= 0 || second < 0) {
			return null;
		}
		// Column and operator are trimmed but the value is not; for example, " PRICE | < |10|20"
		// gives {"PRICE", "<", "10|20"}.
		return new String[] { parameter.substring(0, first).trim(), parameter.substring(first + 1, second).trim(), parameter.substring(second + 1) };
	}
}
