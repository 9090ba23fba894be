package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * This interface defines a dynamic Java representation of a AcknowledgePointOfInterestType complex type.
 *
 */
public interface AcknowledgePointOfInterestType extends BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 */
	AcknowledgePointOfInterestDataAreaType getDataArea();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType#getDataArea() <em>Data Area</em>}' containment reference.
	 */
	void setDataArea(AcknowledgePointOfInterestDataAreaType value);

} // AcknowledgePointOfInterestType
