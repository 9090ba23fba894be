package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a GetClientLocationDataArea complex type.
 *
 * The GetClientLocation data area contains the Get verb and the client locations of the request.
 */
public interface GetClientLocationDataAreaType {
	/**
	 * Returns the value of the '<em><b>Get</b></em>' containment reference.
	 */
	GetType getGet();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.GetClientLocationDataAreaType#getGet() <em>Get</em>}' containment reference.
	 */
	void setGet(GetType value);

	/**
	 * Returns the value of the '<em><b>Client Location</b></em>' containment reference list.
	 */
	List getClientLocation();

} // GetClientLocationDataAreaType
