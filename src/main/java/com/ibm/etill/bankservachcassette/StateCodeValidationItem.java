/*
 * Adds a state-code check to StringValidator: the value passes the base checks, then its
 * upper-case form must be one of the fixed codes in STATE_CODES, and the value is returned in the
 * case it came in.
 */
package com.ibm.etill.bankservachcassette;

import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.validation.StringValidator;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Validates a state or province code: a string of the given length and encoding that is one of
 * the two-letter postal codes of the US states, the District of Columbia, the US territories and
 * armed forces addresses, or of the Canadian provinces and territories (in any case).
 */
public class StateCodeValidationItem extends StringValidator {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Vendor (c) Copyright "
			+ "Example Vendor 1997, 2001.  All Rights Reserved.   "
			+ "US Government Users Restricted Rights - Use, duplication or  "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * 75 codes in all: 51 for the states and DC, 11 for territories and armed forces, 13 Canadian.
	 * All are upper case, so lookups upper-case the value first, and the HashSet makes each check
	 * one hash lookup.
	 */
	private static final Set STATE_CODES = new HashSet(Arrays.asList(new String[] {
		"AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL", "IN",
		"IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH",
		"NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT",
		"VT", "VA", "WA", "WV", "WI", "WY",
		"AS", "GU", "MP", "PR", "VI", "FM", "MH", "PW", "AA", "AE", "AP",
		"AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT" }));

	public StateCodeValidationItem(String parameterName, short returnCode, boolean nullValuesAllowed,
			int minLength, int maxLength, String encoding) {
		super(parameterName, returnCode, nullValuesAllowed, minLength, maxLength, encoding);
	}

	protected Object validateValue(String value) throws ETillAbortOperation {
		String result = (String) super.validateValue(value);
		// Example: "on" becomes "ON" and passes, and "on" is returned unchanged; "ZZ" is not in
		// the set and fails.
		if (!STATE_CODES.contains(result.toUpperCase())) {
			// The exception carries the returnCode this item was built with.
			throw new ETillAbortOperation((short) 6, super.returnCode);
		}
		return result;
	}

} // StateCodeValidationItem
