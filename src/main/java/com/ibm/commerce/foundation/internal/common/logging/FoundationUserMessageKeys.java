package com.ibm.commerce.foundation.internal.common.logging;

/**
 * Names the logger, and so the resource bundle, of the messages of the foundation that are
 * shown to users.
 */
public class FoundationUserMessageKeys {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private FoundationUserMessageKeys() {
	}
}
