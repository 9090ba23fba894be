/*
 * Turns a failed client-location response into an exception: the abstract location client throws
 * it when the first response criterion carries a change status, passing that status, the verb and
 * the returned client locations.
 */
package com.ibm.commerce.location.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

public class ClientLocationException extends AbstractBusinessObjectDocumentException {

  private static final String COPYRIGHT =
    "(c) Copyright Example Software Group 1996,2008";

	public ClientLocationException(
		ChangeStatusType changeStatus,
		VerbType verb, List clientLocations) {

		super(changeStatus, verb, clientLocations);
	}

	public ClientLocationException(java.util.List clientErrors) {
		super(clientErrors);
	}

	/**
	 * Returns the nouns held by the superclass, which is the client-location list given to the
	 * three-argument constructor.
	 */
	public List getClientLocation() {
		return getNouns();
	}

}
