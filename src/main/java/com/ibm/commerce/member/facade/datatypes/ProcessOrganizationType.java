package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Process Organization.
 */
public interface ProcessOrganizationType extends BusinessObjectDocumentType {

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' reference.
	 */
	ProcessOrganizationDataAreaType getDataArea();

	/**
	 * Sets the value of the '<em><b>Data Area</b></em>' reference.
	 */
	void setDataArea(ProcessOrganizationDataAreaType value);
}
