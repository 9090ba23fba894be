package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Process Person.
 */
public interface ProcessPersonType extends BusinessObjectDocumentType {

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' reference.
	 */
	ProcessPersonDataAreaType getDataArea();

	/**
	 * Sets the value of the '<em><b>Data Area</b></em>' reference.
	 */
	void setDataArea(ProcessPersonDataAreaType value);
}
