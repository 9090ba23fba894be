/*
 * Joins a customer's salutation, given, middle and family names into one display string.
 */
package com.ibm.commerce.telesales.ui.impl;

import com.ibm.commerce.telesales.model.Customer;

/**
 * Utility methods for displaying the names of customers.
 */
public class NameHelper {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Returns the name of the customer for display: salutation, given name, middle name and family
	 * name, each present part separated by one space.
	 */
	public String getFormattedDisplayName(Customer customer) {
		StringBuffer name = new StringBuffer();
		if (customer != null) {
			append(name, customer.getSalutation());
			append(name, customer.getGivenName());
			append(name, customer.getMiddleName());
			append(name, customer.getFamilyName());
		}
		return name.toString();
	}

	/**
	 * Null or blank parts are skipped and the others trimmed, so a single space appears only
	 * between two present parts. " Mr ", null, "", "Smith " gives "Mr Smith", and a null customer
	 * gives an empty string.
	 */
	private void append(StringBuffer name, String part) {
		if (part != null && part.trim().length() > 0) {
			if (name.length() > 0) {
				name.append(' ');
			}
			name.append(part.trim());
		}
	}
}
