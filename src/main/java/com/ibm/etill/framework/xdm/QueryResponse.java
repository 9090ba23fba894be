/*
 * Masks sensitive strings before they go to a client. Both methods replace a leading run of
 * characters with '*' in a copy of the value and keep its length.
 */
package com.ibm.etill.framework.xdm;

/**
 * Response to a query of the payment server's objects. Sensitive values (account numbers, card
 * numbers) go into it masked unless the querying user may see them.
 */
public class QueryResponse {

	private static final char MASK_CHARACTER = '*';

	/**
	 * Masks every character of a sensitive value; the length is kept. For example "4111" becomes
	 * "****".
	 */
	public static String maskSensitiveData(String value) {
		return maskSensitiveData(value, 0);
	}

	/**
	 * Masks a sensitive value except its last characters; the length is kept. For example
	 * "4111111111111111" with 4 visible characters becomes "************1111". A value no longer
	 * than the visible part is masked completely.
	 */
	public static String maskSensitiveData(String value, int visibleCharacters) {
		StringBuffer masked = new StringBuffer(value);
		// Expects a non-null value and a count that is not negative. For "123" with 4 visible, 3
		// is not more than 4, so all 3 characters are masked and the result is "***".
		int maskedLength = masked.length() > visibleCharacters ? masked.length() - visibleCharacters : masked.length();
		for (int i = 0; i < maskedLength; i++) {
			masked.setCharAt(i, MASK_CHARACTER);
		}
		return masked.toString();
	}

} // QueryResponse
