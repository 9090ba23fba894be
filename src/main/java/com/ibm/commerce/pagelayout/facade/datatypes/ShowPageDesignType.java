package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Business object document for showing page designs; its data area holds a Show element and a list
 * of page designs.
 */
public interface ShowPageDesignType extends BusinessObjectDocumentType {

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>Data Area</em>' containment reference.
	 * @see #setDataArea(ShowPageDesignDataAreaType)
	 */
	ShowPageDesignDataAreaType getDataArea();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType#getDataArea
	 * <em>Data Area</em>}' containment reference.
	 * 
	 * @param value the new value of the '<em>Data Area</em>' containment
	 *           reference.
	 * @see #getDataArea()
	 */
	void setDataArea(ShowPageDesignDataAreaType value);
}
