package com.ibm.commerce.price.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * This exception will contain information about the execution of a displayprice
 * business object document (BOD).
 * <p>
 * This class is thread safe.
 * </p>
 */
public class DisplayPriceException extends AbstractBusinessObjectDocumentException {
	
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Creates a exception with the appropriate nouns, verb, and change status.
	 * 
	 * @param changeStatus
	 *            change status of the response
	 * @param verb
	 *            verb of response
	 * @param displayprices
	 *            list of displayprices in the response
	 */
	public DisplayPriceException(ChangeStatusType changeStatus, VerbType verb, List displayprices) {
		super(changeStatus, verb, displayprices);
	}

	/**
	 * Creates an exception with a failed change status and the specified client
	 * errors.
	 * 
	 * @param clientErrors
	 *            list of client errors
	 */
	public DisplayPriceException(List clientErrors) {
		super(clientErrors);
	}

	/**
	 * @return list of displayprices in the response
	 */
	public List getDisplayPrice() {
		// Returns the nouns held by the base exception, which are the display prices given to the
		// first constructor.
		return getNouns();
	}

}
