package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * This interface defines a dynamic Java representation of a ChangeClientLocationType complex type.
 *
 */
public interface ChangeClientLocationType extends BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	ChangeClientLocationDataAreaType getDataArea();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType#getDataArea() <em>Data Area</em>}' containment reference.
	 */
	void setDataArea(ChangeClientLocationDataAreaType value);

} // ChangeClientLocationType
