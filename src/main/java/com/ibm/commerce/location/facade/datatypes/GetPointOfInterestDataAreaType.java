package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a GetPointOfInterestDataArea complex type.
 *
 * The GetPointOfInterest data area contains the Get verb and the points of interest of the request.
 */
public interface GetPointOfInterestDataAreaType {
	/**
	 * Returns the value of the '<em><b>Get</b></em>' containment reference.
	 */
	GetType getGet();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.GetPointOfInterestDataAreaType#getGet() <em>Get</em>}' containment reference.
	 */
	void setGet(GetType value);

	/**
	 * Returns the value of the '<em><b>Point Of Interest</b></em>' containment reference list.
	 */
	List getPointOfInterest();

} // GetPointOfInterestDataAreaType
