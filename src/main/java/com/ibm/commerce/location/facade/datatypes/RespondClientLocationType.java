package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * This interface defines a dynamic Java representation of a RespondClientLocationType complex type.
 *
 */
public interface RespondClientLocationType extends BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	RespondClientLocationDataAreaType getDataArea();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.RespondClientLocationType#getDataArea() <em>Data Area</em>}' containment reference.
	 */
	void setDataArea(RespondClientLocationDataAreaType value);

} // RespondClientLocationType
