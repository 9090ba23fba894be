package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * This interface defines a dynamic Java representation of a ProcessPointOfInterestType complex type.
 *
 */
public interface ProcessPointOfInterestType extends BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	ProcessPointOfInterestDataAreaType getDataArea();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType#getDataArea() <em>Data Area</em>}' containment reference.
	 */
	void setDataArea(ProcessPointOfInterestDataAreaType value);

} // ProcessPointOfInterestType
