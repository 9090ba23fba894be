package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;

import java.util.List;

/**
 * A physical store: identifier, location, descriptions and attributes.
 */
public interface PhysicalStoreType {

	/**
	 * Returns the value of the '<em><b>Physical Store Identifier</b></em>' containment reference.
	 */
	PhysicalStoreIdentifierType getPhysicalStoreIdentifier();

	/**
	 * Sets the value of the '{@link #getPhysicalStoreIdentifier <em>Physical Store Identifier</em>}' containment reference.
	 */
	void setPhysicalStoreIdentifier(PhysicalStoreIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Location Info</b></em>' containment reference.
	 */
	PhysicalStoreLocationInfoType getLocationInfo();

	/**
	 * Sets the value of the '{@link #getLocationInfo <em>Location Info</em>}' containment reference.
	 */
	void setLocationInfo(PhysicalStoreLocationInfoType value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' feature.
	 */
	List getDescription();

	/**
	 * Returns the value of the '<em><b>Attribute</b></em>' feature.
	 */
	List getAttribute();
}
