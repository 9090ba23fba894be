package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * This interface defines a dynamic Java representation of a RespondPointOfInterestType complex type.
 *
 */
public interface RespondPointOfInterestType extends BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	RespondPointOfInterestDataAreaType getDataArea();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType#getDataArea() <em>Data Area</em>}' containment reference.
	 */
	void setDataArea(RespondPointOfInterestDataAreaType value);

} // RespondPointOfInterestType
