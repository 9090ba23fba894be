package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * This interface defines a dynamic Java representation of a ProcessClientLocationType complex type.
 *
 */
public interface ProcessClientLocationType extends BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	ProcessClientLocationDataAreaType getDataArea();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType#getDataArea() <em>Data Area</em>}' containment reference.
	 */
	void setDataArea(ProcessClientLocationDataAreaType value);

} // ProcessClientLocationType
