package com.ibm.commerce.store.facade.datatypes;

import java.util.List;

/**
 * A physical store: identifier, location, descriptions and attributes.
 */
public interface PhysicalStoreType {

	/**
	 * Returns the value of the '<em><b>Description</b></em>' feature.
	 */
	List getDescription();

	/**
	 * Returns the value of the '<em><b>Attribute</b></em>' feature.
	 */
	List getAttribute();
}
