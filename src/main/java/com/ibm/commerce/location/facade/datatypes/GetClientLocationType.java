package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * This interface defines a dynamic Java representation of a GetClientLocationType complex type.
 *
 */
public interface GetClientLocationType extends BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	GetClientLocationDataAreaType getDataArea();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.GetClientLocationType#getDataArea() <em>Data Area</em>}' containment reference.
	 */
	void setDataArea(GetClientLocationDataAreaType value);

} // GetClientLocationType
