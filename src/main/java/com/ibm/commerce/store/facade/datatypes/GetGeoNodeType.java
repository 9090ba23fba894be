package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Get geo node document, pairing the common document header with its data area.
 */
public interface GetGeoNodeType extends BusinessObjectDocumentType {

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' feature.
	 */
	GetGeoNodeDataAreaType getDataArea();

	/**
	 * Sets the value of the '<em><b>Data Area</b></em>' feature.
	 */
	void setDataArea(GetGeoNodeDataAreaType newDataArea);
}
