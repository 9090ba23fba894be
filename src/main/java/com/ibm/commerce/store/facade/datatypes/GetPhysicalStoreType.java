package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Get Physical Store.
 */
public interface GetPhysicalStoreType extends BusinessObjectDocumentType {

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' reference.
	 */
	GetPhysicalStoreDataAreaType getDataArea();

	/**
	 * Sets the value of the '<em><b>Data Area</b></em>' reference.
	 */
	void setDataArea(GetPhysicalStoreDataAreaType value);
}
