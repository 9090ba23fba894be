package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Show physical store document, pairing the common document header with its data area.
 */
public interface ShowPhysicalStoreType extends BusinessObjectDocumentType {

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' feature.
	 */
	ShowPhysicalStoreDataAreaType getDataArea();

	/**
	 * Sets the value of the '<em><b>Data Area</b></em>' feature.
	 */
	void setDataArea(ShowPhysicalStoreDataAreaType newDataArea);
}
