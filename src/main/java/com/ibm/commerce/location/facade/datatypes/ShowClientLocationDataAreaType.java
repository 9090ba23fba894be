package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a ShowClientLocationDataArea complex type.
 */
public interface ShowClientLocationDataAreaType {
	/**
	 * Returns the value of the '<em><b>Show</b></em>' containment reference.
	 */
	ShowType getShow();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ShowClientLocationDataAreaType#getShow() <em>Show</em>}' containment reference.
	 */
	void setShow(ShowType value);

	/**
	 * Returns the value of the '<em><b>Client Location</b></em>' containment reference list.
	 */
	List getClientLocation();

} // ShowClientLocationDataAreaType
