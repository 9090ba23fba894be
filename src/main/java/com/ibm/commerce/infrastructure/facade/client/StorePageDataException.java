/*
 * Signals a failed StorePageData request of the infrastructure facade. It is built either from a
 * failed response's change status, verb and returned StorePageData nouns, or from a list of errors
 * found on the client. Both constructors pass their arguments unchanged to
 * AbstractBusinessObjectDocumentException.
 */
package com.ibm.commerce.infrastructure.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * Carries the StorePageData nouns of a failed response of the infrastructure facade, or a list of client
 * errors when no response exists.
 */
public class StorePageDataException extends AbstractBusinessObjectDocumentException {

	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @param changeStatus the change status of the failed response
	 * @param verb the verb of the failed response
	 * @param storePageDatas the store page data of the failed response
	 */
	public StorePageDataException(ChangeStatusType changeStatus, VerbType verb, List storePageDatas) {
		// Forwards the response parts as given; the list holds StorePageData nouns.
		super(changeStatus, verb, storePageDatas);
	}

	/**
	 * @param clientErrs the errors found on the client
	 */
	public StorePageDataException(List clientErrs) {
		// Used when the request failed before a response existed.
		super(clientErrs);
	}
}
