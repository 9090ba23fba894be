package com.ibm.commerce.location.facade.datatypes;

/**
 * This interface defines a dynamic Java representation of a PointOfInterestExternalIdentifierType complex type.
 *
 */
public interface PointOfInterestExternalIdentifierType {
	/**
	 * Returns the value of the '<em><b>Program ID</b></em>' attribute.
	 */
	String getProgramID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestExternalIdentifierType#getProgramID() <em>Program ID</em>}' attribute.
	 */
	void setProgramID(String value);

	/**
	 * Returns the value of the '<em><b>Store ID</b></em>' attribute.
	 */
	String getStoreID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestExternalIdentifierType#getStoreID() <em>Store ID</em>}' attribute.
	 */
	void setStoreID(String value);

	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestExternalIdentifierType#getIdentifier() <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(String value);

} // PointOfInterestExternalIdentifierType
