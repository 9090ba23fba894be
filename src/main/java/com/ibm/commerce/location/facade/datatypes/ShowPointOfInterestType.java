package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * This interface defines a dynamic Java representation of a ShowPointOfInterestType complex type.
 *
 */
public interface ShowPointOfInterestType extends BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	ShowPointOfInterestDataAreaType getDataArea();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType#getDataArea() <em>Data Area</em>}' containment reference.
	 */
	void setDataArea(ShowPointOfInterestDataAreaType value);

} // ShowPointOfInterestType
