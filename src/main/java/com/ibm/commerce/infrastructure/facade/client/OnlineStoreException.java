/*
 * Signals a failed OnlineStore request of the infrastructure facade. It is built either from the
 * parts of a failed response (change status, verb and the returned nouns) or from errors found on
 * the client before any response exists. Both paths hand their data straight to
 * AbstractBusinessObjectDocumentException, which holds it.
 */
package com.ibm.commerce.infrastructure.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * Carries the OnlineStore nouns of a failed response of the infrastructure facade, or a list of client
 * errors when no response exists.
 */
public class OnlineStoreException extends AbstractBusinessObjectDocumentException {

	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @param changeStatus the change status of the failed response
	 * @param verb the verb of the failed response
	 * @param onlineStores the online stores of the failed response
	 */
	public OnlineStoreException(ChangeStatusType changeStatus, VerbType verb, List onlineStores) {
		// Passes the three response parts to the superclass unchanged; the list holds OnlineStore
		// nouns.
		super(changeStatus, verb, onlineStores);
	}

	/**
	 * @param clientErrs the errors found on the client
	 */
	public OnlineStoreException(List clientErrs) {
		// Used when no response exists, so only the client error list is kept.
		super(clientErrs);
	}
}
