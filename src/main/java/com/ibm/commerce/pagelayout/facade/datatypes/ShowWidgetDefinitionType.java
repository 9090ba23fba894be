package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Business object document for showing widget definitions; its data area holds a Show element and
 * a list of WidgetDefinitionType entries.
 */
public interface ShowWidgetDefinitionType extends BusinessObjectDocumentType {

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>Data Area</em>' containment reference.
	 * @see #setDataArea(ShowWidgetDefinitionDataAreaType)
	 */
	ShowWidgetDefinitionDataAreaType getDataArea();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType#getDataArea
	 * <em>Data Area</em>}' containment reference.
	 * 
	 * @param value
	 *           the new value of the '<em>Data Area</em>' containment
	 *           reference.
	 * @see #getDataArea()
	 */
	void setDataArea(ShowWidgetDefinitionDataAreaType value);
}
