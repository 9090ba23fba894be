package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a ShowPointOfInterestDataArea complex type.
 *
 * The ShowPointOfInterest data area contains the Show verb and a list of points of interest, which might be empty.
 */
public interface ShowPointOfInterestDataAreaType {
	/**
	 * Returns the value of the '<em><b>Show</b></em>' containment reference.
	 */
	ShowType getShow();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestDataAreaType#getShow() <em>Show</em>}' containment reference.
	 */
	void setShow(ShowType value);

	/**
	 * Returns the value of the '<em><b>Point Of Interest</b></em>' containment reference list.
	 */
	List getPointOfInterest();

} // ShowPointOfInterestDataAreaType
