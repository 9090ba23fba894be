/*
 * Declares one constant and no message keys, so a type that implements or extends it gains only
 * that string from it.
 */
package com.ibm.commerce.foundation.logging;

/**
 * The keys of the user messages of the data service that the client side shares with the server;
 * the server's keys extend it.
 */
public interface DataServiceClientUserMessageKeys {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
}
