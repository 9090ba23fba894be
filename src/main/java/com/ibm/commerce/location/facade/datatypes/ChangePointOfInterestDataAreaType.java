package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a ChangePointOfInterestDataArea complex type.
 *
 * The ChangePointOfInterest data area contains the DataDefinition and verb/action definition for sending an ChangePointOfInterestBOD when a ChangePointOfInterest event occurs.
 */
public interface ChangePointOfInterestDataAreaType {
	/**
	 * Returns the value of the '<em><b>Change</b></em>' containment reference.
	 */
	ChangeType getChange();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestDataAreaType#getChange() <em>Change</em>}' containment reference.
	 */
	void setChange(ChangeType value);

	/**
	 * Returns the value of the '<em><b>Point Of Interest</b></em>' containment reference list.
	 */
	List getPointOfInterest();

} // ChangePointOfInterestDataAreaType
