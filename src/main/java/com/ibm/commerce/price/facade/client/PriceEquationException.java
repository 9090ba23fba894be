package com.ibm.commerce.price.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * This exception will contain information about the execution of a
 * priceequation business object document (BOD).
 * <p>
 * This class is thread safe.
 * </p>
 */
public class PriceEquationException extends AbstractBusinessObjectDocumentException {
	
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Creates a exception with the appropriate nouns, verb, and change status.
	 * 
	 * @param changeStatus
	 *            change status of the response
	 * @param verb
	 *            verb of response
	 * @param priceequations
	 *            list of priceequations in the response
	 */
	public PriceEquationException(ChangeStatusType changeStatus, VerbType verb, List priceequations) {
		super(changeStatus, verb, priceequations);
	}

	/**
	 * Creates an exception with a failed change status and the specified client
	 * errors.
	 * 
	 * @param clientErrors
	 *            list of client errors
	 */
	public PriceEquationException(List clientErrors) {
		super(clientErrors);
	}

	/**
	 * @return list of priceequations in the response
	 */
	public List getPriceEquation() {
		// Returns the nouns held by the base exception, which are the price equations given to the
		// first constructor.
		return getNouns();
	}

}
