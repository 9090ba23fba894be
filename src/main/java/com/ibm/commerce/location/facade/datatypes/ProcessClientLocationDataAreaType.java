package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a ProcessClientLocationDataArea complex type.
 *
 * The ProcessClientLocation data area contains the DataDefinition and verb/action definition for sending an ProcessClientLocationBOD when a ProcessClientLocation event occurs.
 */
public interface ProcessClientLocationDataAreaType {
	/**
	 * Returns the value of the '<em><b>Process</b></em>' containment reference.
	 */
	ProcessType getProcess();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ProcessClientLocationDataAreaType#getProcess() <em>Process</em>}' containment reference.
	 */
	void setProcess(ProcessType value);

	/**
	 * Returns the value of the '<em><b>Client Location</b></em>' containment reference list.
	 */
	List getClientLocation();

} // ProcessClientLocationDataAreaType
