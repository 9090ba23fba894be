package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Respond Organization.
 */
public interface RespondOrganizationType extends BusinessObjectDocumentType {

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' reference.
	 */
	RespondOrganizationDataAreaType getDataArea();

	/**
	 * Sets the value of the '<em><b>Data Area</b></em>' reference.
	 */
	void setDataArea(RespondOrganizationDataAreaType value);
}
