package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * Represents the sub-aggregate type elements for the common data area of a show
 * widget definition operation.
 */
public interface ShowWidgetDefinitionDataAreaType {

	/**
	 * Returns the value of the '<em><b>Show</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>Show</em>' containment reference.
	 * @see #setShow(ShowType)
	 */
	ShowType getShow();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionDataAreaType#getShow
	 * <em>Show</em>}' containment reference.
	 * 
	 * @param value the new value of the '<em>Show</em>' containment reference.
	 * @see #getShow()
	 */
	void setShow(ShowType value);

	/**
	 * Returns the value of the '<em><b>Widget Definition</b></em>' containment
	 * reference list. The list contents are of type
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType}.
	 * 
	 * @return the value of the '<em>Widget Definition</em>' containment reference
	 *         list.
	 */
	List getWidgetDefinition();
}
