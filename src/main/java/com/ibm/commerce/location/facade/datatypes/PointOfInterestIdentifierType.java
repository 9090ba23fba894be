package com.ibm.commerce.location.facade.datatypes;

/**
 * This interface defines a dynamic Java representation of a PointOfInterestIdentifierType complex type.
 *
 */
public interface PointOfInterestIdentifierType {
	/**
	 * Returns the value of the '<em><b>Unique ID</b></em>' attribute.
	 */
	String getUniqueID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestIdentifierType#getUniqueID() <em>Unique ID</em>}' attribute.
	 */
	void setUniqueID(String value);

	/**
	 * Returns the value of the '<em><b>External Identifier</b></em>' containment reference.
	 */
	PointOfInterestExternalIdentifierType getExternalIdentifier();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestIdentifierType#getExternalIdentifier() <em>External Identifier</em>}' containment reference.
	 */
	void setExternalIdentifier(PointOfInterestExternalIdentifierType value);

} // PointOfInterestIdentifierType
