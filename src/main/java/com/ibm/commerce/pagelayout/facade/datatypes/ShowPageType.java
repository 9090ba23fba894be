package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Business object document for showing pages; its data area holds a Show element and a list of
 * PageType entries.
 */
public interface ShowPageType extends BusinessObjectDocumentType {

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>Data Area</em>' containment reference.
	 * @see #setDataArea(ShowPageDataAreaType)
	 */
	ShowPageDataAreaType getDataArea();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType#getDataArea
	 * <em>Data Area</em>}' containment reference.
	 * 
	 * @param value
	 *           the new value of the '<em>Data Area</em>' containment
	 *           reference.
	 * @see #getDataArea()
	 */
	void setDataArea(ShowPageDataAreaType value);
}
