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
	 * Returns the value of the '<em><b>Description</b></em>' feature.
	 */
	List getDescription();

	/**
	 * Returns the value of the '<em><b>Attribute</b></em>' feature.
	 */
	List getAttribute();
}
