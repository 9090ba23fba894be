package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * This interface defines a dynamic Java representation of a ChangePointOfInterestType complex type.
 *
 */
public interface ChangePointOfInterestType extends BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	ChangePointOfInterestDataAreaType getDataArea();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType#getDataArea() <em>Data Area</em>}' containment reference.
	 */
	void setDataArea(ChangePointOfInterestDataAreaType value);

} // ChangePointOfInterestType
