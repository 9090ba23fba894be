package com.ibm.commerce.member.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * Exception for organization business object documents with errors.
 */
public class OrganizationException extends AbstractBusinessObjectDocumentException {

	private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
	
	/**
	 * Construct an OrganizationException by change status, verb, and the BODs with errors.
	 * @param changeStatus The organization change status
	 * @param verb The organization change verb
	 * @param organizations The organization BODs with errors.
	 */
	public OrganizationException(ChangeStatusType changeStatus, VerbType verb, List organizations) {
		// The superclass keeps the nouns, so getOrganization returns them.
		super(changeStatus, verb, organizations);
	}

	/**
	 * Construct an OrganizationException by a List of client exceptions
	 * @param clientErrors The client exceptions.
	 */
	public OrganizationException(List clientErrors) {
		// This form carries client errors rather than failed nouns.
		super(clientErrors);
	}

	/**
	 * Get the list of organization BODs along with client exceptions.
	 * @return The organization nouns.
	 */
	public List getOrganization(){
		// Same list the superclass exposes through getNouns; no copy or filtering happens here.
		return getNouns();
	}
}
