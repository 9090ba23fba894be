package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * Represents the sub-aggregate type elements for the common data area of a show
 * page design operation.
 */
public interface ShowPageDesignDataAreaType {

	/**
	 * Returns the value of the '<em><b>Show</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>Show</em>' containment reference.
	 * @see #setShow(ShowType)
	 */
	ShowType getShow();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignDataAreaType#getShow
	 * <em>Show</em>}' containment reference.
	 * 
	 * @param value the new value of the '<em>Show</em>' containment reference.
	 * @see #getShow()
	 */
	void setShow(ShowType value);

	/**
	 * Returns the value of the '<em><b>Page Design</b></em>' containment
	 * reference list.
	 * 
	 * @return the value of the '<em>Page Design</em>' containment reference list.
	 */
	List getPageDesign();
}
