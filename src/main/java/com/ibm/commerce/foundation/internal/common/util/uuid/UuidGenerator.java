/*
 * Hands out random identifiers as text.
 */
package com.ibm.commerce.foundation.internal.common.util.uuid;

import java.util.UUID;

/**
 * Generates the unique identifiers of business object documents and result sets.
 */
public class UuidGenerator {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @return a new random identifier, for example 3f2504e0-4f89-11d3-9a0c-0305e82c3301
	 */
	public static String generateUUID() {
		// randomUUID makes a random version 4 UUID; its text is 36 characters, 32 hex digits in
		// five groups joined by hyphens.
		return UUID.randomUUID().toString();
	}
}
