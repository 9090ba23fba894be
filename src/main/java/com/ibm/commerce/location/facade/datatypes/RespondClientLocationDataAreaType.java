package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a RespondClientLocationDataArea complex type.
 *
 * The RespondClientLocation data area contains the DataDefinition and verb/action definition for sending an RespondClientLocationBOD when a RespondClientLocation event occurs.
 */
public interface RespondClientLocationDataAreaType {
	/**
	 * Returns the value of the '<em><b>Respond</b></em>' containment reference.
	 */
	RespondType getRespond();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.RespondClientLocationDataAreaType#getRespond() <em>Respond</em>}' containment reference.
	 */
	void setRespond(RespondType value);

	/**
	 * Returns the value of the '<em><b>Client Location</b></em>' containment reference list.
	 */
	List getClientLocation();

} // RespondClientLocationDataAreaType
