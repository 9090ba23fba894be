package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a AcknowledgePointOfInterestDataArea complex type.
 *
 * The AcknowledgePointOfInterest data area contains the DataDefinition and verb/action definition for sending an acknowledge-type event message for a point of interest related Web activity.
 */
public interface AcknowledgePointOfInterestDataAreaType {
	/**
	 * Returns the value of the '<em><b>Acknowledge</b></em>' containment reference.
	 */
	AcknowledgeType getAcknowledge();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestDataAreaType#getAcknowledge() <em>Acknowledge</em>}' containment reference.
	 */
	void setAcknowledge(AcknowledgeType value);

	/**
	 * Returns the value of the '<em><b>Point Of Interest</b></em>' containment reference list.
	 */
	List getPointOfInterest();

} // AcknowledgePointOfInterestDataAreaType
