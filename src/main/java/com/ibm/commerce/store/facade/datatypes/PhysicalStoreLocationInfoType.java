package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.GeoNodeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;

/**
 * Where a physical store is: its contact information, with its geographical coordinates, the
 * geographical node it lies in, and its distance from the place searched from.
 */
public interface PhysicalStoreLocationInfoType extends ContactInfoType {

	/**
	 * Returns the value of the '<em><b>Geo Code</b></em>' containment reference.
	 */
	PhysicalStoreGeoCodeType getGeoCode();

	/**
	 * Sets the value of the '<em><b>Geo Code</b></em>' containment reference.
	 */
	void setGeoCode(PhysicalStoreGeoCodeType value);

	/**
	 * Returns the value of the '<em><b>Geo Node Identifier</b></em>' containment reference.
	 */
	GeoNodeIdentifierType getGeoNodeIdentifier();

	/**
	 * Sets the value of the '<em><b>Geo Node Identifier</b></em>' containment reference.
	 */
	void setGeoNodeIdentifier(GeoNodeIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Distance</b></em>' containment reference.
	 */
	QuantityType getDistance();

	/**
	 * Sets the value of the '<em><b>Distance</b></em>' containment reference.
	 */
	void setDistance(QuantityType value);
}
