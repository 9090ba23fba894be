package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a RespondPointOfInterestDataArea complex type.
 *
 * The RespondPointOfInterest data area contains the DataDefinition and verb/action definition for sending an RespondPointOfInterestBOD when a RespondPointOfInterest event occurs.
 */
public interface RespondPointOfInterestDataAreaType {
	/**
	 * Returns the value of the '<em><b>Respond</b></em>' containment reference.
	 */
	RespondType getRespond();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestDataAreaType#getRespond() <em>Respond</em>}' containment reference.
	 */
	void setRespond(RespondType value);

	/**
	 * Returns the value of the '<em><b>Point Of Interest</b></em>' containment reference list.
	 */
	List getPointOfInterest();

} // RespondPointOfInterestDataAreaType
