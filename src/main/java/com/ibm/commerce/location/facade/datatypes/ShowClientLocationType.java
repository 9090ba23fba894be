package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * This interface defines a dynamic Java representation of a ShowClientLocationType complex type.
 *
 */
public interface ShowClientLocationType extends BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	ShowClientLocationDataAreaType getDataArea();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ShowClientLocationType#getDataArea() <em>Data Area</em>}' containment reference.
	 */
	void setDataArea(ShowClientLocationDataAreaType value);

} // ShowClientLocationType
