/*
 * Adds a country-code check to StringValidator: the value first passes the base checks, then its
 * upper-case form must be among the codes Locale.getISOCountries lists.
 */
package com.ibm.etill.bankservachcassette;

import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.validation.StringValidator;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Validates a country code: a string of the given length and encoding that is one of the
 * two-letter ISO 3166 country codes (in any case).
 */
public class CountryCodeValidationItem extends StringValidator {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Vendor (c) Copyright "
			+ "Example Vendor 1997, 2001.  All Rights Reserved.   "
			+ "US Government Users Restricted Rights - Use, duplication or  "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Built once, when the class loads, from the two-letter codes, which are all upper case; that
	 * is why the value is upper-cased before the lookup.
	 */
	private static final Set COUNTRY_CODES = new HashSet(Arrays.asList(Locale.getISOCountries()));

	public CountryCodeValidationItem(String parameterName, short returnCode, boolean nullValuesAllowed,
			int minLength, int maxLength, String encoding) {
		super(parameterName, returnCode, nullValuesAllowed, minLength, maxLength, encoding);
	}

	protected Object validateValue(String value) throws ETillAbortOperation {
		String result = (String) super.validateValue(value);
		// Example: "de" becomes "DE", is found, and "de" is returned as given, not upper-cased.
		if (!COUNTRY_CODES.contains(result.toUpperCase())) {
			// The failure carries the returnCode given to the constructor, so each parameter
			// reports its own code.
			throw new ETillAbortOperation((short) 6, super.returnCode);
		}
		return result;
	}

} // CountryCodeValidationItem
