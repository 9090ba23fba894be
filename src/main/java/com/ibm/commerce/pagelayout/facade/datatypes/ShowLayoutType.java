package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Business object document for showing layouts; the data area is a containment reference of type
 * ShowLayoutDataAreaType, held alongside the inherited document members.
 */
public interface ShowLayoutType extends BusinessObjectDocumentType {

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>Data Area</em>' containment reference.
	 * @see #setDataArea(ShowLayoutDataAreaType)
	 */
	ShowLayoutDataAreaType getDataArea();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType#getDataArea
	 * <em>Data Area</em>}' containment reference.
	 * 
	 * @param value
	 *           the new value of the '<em>Data Area</em>' containment
	 *           reference.
	 * @see #getDataArea()
	 */
	void setDataArea(ShowLayoutDataAreaType value);
}
