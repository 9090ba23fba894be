package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a ProcessPointOfInterestDataArea complex type.
 *
 * The ProcessPointOfInterest data area contains the DataDefinition and verb/action definition for sending an ProcessPointOfInterestBOD when a ProcessPointOfInterest event occurs.
 */
public interface ProcessPointOfInterestDataAreaType {
	/**
	 * Returns the value of the '<em><b>Process</b></em>' containment reference.
	 */
	ProcessType getProcess();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestDataAreaType#getProcess() <em>Process</em>}' containment reference.
	 */
	void setProcess(ProcessType value);

	/**
	 * Returns the value of the '<em><b>Point Of Interest</b></em>' containment reference list.
	 */
	List getPointOfInterest();

} // ProcessPointOfInterestDataAreaType
