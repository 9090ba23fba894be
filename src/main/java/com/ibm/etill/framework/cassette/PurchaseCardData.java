/*
 * Picks the purchase card keywords out of a request's protocol data and keeps them with their
 * values in a serializable table. The constructor copies the matching keywords, the static test
 * checks for them without copying, and both use the same prefix rule, so a keyword counts in both
 * or in neither. Lookups go by the exact keyword.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.payapi.ParameterTable;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The purchase card (level 2) data of an order or payment: the protocol data keywords that start
 * with "$PCARD." (tax exempt indicator, local and national tax amounts, customer reference number)
 * with their validated values. Cassettes keep it serialized with the order or payment.
 */
public class PurchaseCardData implements Serializable {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final long serialVersionUID = 1L;

	/** Prefix of the purchase card keywords of the protocol data. */
	public static final String PCARD_PREFIX = "$PCARD.";

	/** Keyword to value; keywords given without a value are not kept. */
	private Hashtable values = new Hashtable();

	/**
	 * Takes the purchase card keywords of the protocol data with their values.
	 */
	public PurchaseCardData(ParameterTable protocolData) {
		// Null protocol data gives empty data, so isEmpty() is true.
		if (protocolData == null) {
			return;
		}
		Enumeration keys = protocolData.keys();
		while (keys.hasMoreElements()) {
			Object key = keys.nextElement();
			// Matching is case-sensitive: "$PCARD.TAXEXEMPT" is taken, while "$pcard.taxexempt"
			// and non-String keys are not.
			if (isPurchaseCardKeyword(key)) {
				Object value = protocolData.get(key);
				// Hashtable refuses null values, so a keyword without a value is left out instead
				// of stored.
				if (value != null) {
					values.put(key, value);
				}
			}
		}
	}

	/**
	 * Tells whether the protocol data holds any purchase card keyword.
	 */
	public static boolean containsPurchaseCardData(ParameterTable protocolData) {
		if (protocolData == null) {
			return false;
		}
		Enumeration keys = protocolData.keys();
		while (keys.hasMoreElements()) {
			// Stops at the first match and does not look at values, so it can be true for data
			// whose copy is empty.
			if (isPurchaseCardKeyword(keys.nextElement())) {
				return true;
			}
		}
		return false;
	}

	private static boolean isPurchaseCardKeyword(Object key) {
		return (key instanceof String) && ((String) key).startsWith(PCARD_PREFIX);
	}

	/**
	 * @return the value of the purchase card keyword (e.g. "$PCARD.LOCALTAXAMOUNT"), or null
	 */
	public Object getValue(String keyword) {
		return values.get(keyword);
	}

	/**
	 * @return true when no purchase card keyword has a value
	 */
	public boolean isEmpty() {
		return values.isEmpty();
	}

	public String toString() {
		return "PurchaseCardData" + values.toString();
	}

} // PurchaseCardData
