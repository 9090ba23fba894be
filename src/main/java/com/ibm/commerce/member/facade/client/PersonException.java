package com.ibm.commerce.member.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * Exception for person business object documents with errors.
 */
public class PersonException extends AbstractBusinessObjectDocumentException {

	private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
	
	/**
	 * Construct a PersonException by change status, verb, and the BODs with errors.
	 * @param changeStatus The person change status
	 * @param verb The person change verb
	 * @param persons The BODs with errors.
	 */
	public PersonException(ChangeStatusType changeStatus, VerbType verb, List persons) {
		// Status, verb and nouns are all kept by the superclass; nothing is stored here.
		super(changeStatus, verb, persons);
	}

	/**
	 * Construct a PersonException by a List of client exceptions
	 * @param clientErrors The client exceptions.
	 */
	public PersonException(List clientErrors) {
		// Use this form when the errors come from the client, not from returned nouns.
		super(clientErrors);
	}

	/**
	 * Get a list of person BODs along with client exceptions.
	 * @return The person nouns.
	 */
	public List getPerson(){
		// Delegates to getNouns, so the result is whatever list the superclass holds.
		return getNouns();
	}
}
