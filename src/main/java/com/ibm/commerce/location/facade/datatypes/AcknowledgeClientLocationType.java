package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * This interface defines a dynamic Java representation of a AcknowledgeClientLocationType complex type.
 *
 */
public interface AcknowledgeClientLocationType extends BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	AcknowledgeClientLocationDataAreaType getDataArea();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType#getDataArea() <em>Data Area</em>}' containment reference.
	 */
	void setDataArea(AcknowledgeClientLocationDataAreaType value);

} // AcknowledgeClientLocationType
