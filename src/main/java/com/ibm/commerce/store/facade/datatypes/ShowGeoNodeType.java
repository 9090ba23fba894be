package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Show geo node document, pairing the common document header with its data area.
 */
public interface ShowGeoNodeType extends BusinessObjectDocumentType {

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' feature.
	 */
	ShowGeoNodeDataAreaType getDataArea();

	/**
	 * Sets the value of the '<em><b>Data Area</b></em>' feature.
	 */
	void setDataArea(ShowGeoNodeDataAreaType newDataArea);
}
