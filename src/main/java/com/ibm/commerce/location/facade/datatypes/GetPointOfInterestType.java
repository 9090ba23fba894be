package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * This interface defines a dynamic Java representation of a GetPointOfInterestType complex type.
 *
 */
public interface GetPointOfInterestType extends BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	GetPointOfInterestDataAreaType getDataArea();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType#getDataArea() <em>Data Area</em>}' containment reference.
	 */
	void setDataArea(GetPointOfInterestDataAreaType value);

} // GetPointOfInterestType
