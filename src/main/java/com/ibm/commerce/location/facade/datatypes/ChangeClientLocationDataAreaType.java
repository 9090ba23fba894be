package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a ChangeClientLocationDataArea complex type.
 *
 * The ChangeClientLocation data area contains the DataDefinition and verb/action definition for sending an ChangeClientLocationBOD when a ChangeClientLocation event occurs.
 */
public interface ChangeClientLocationDataAreaType {
	/**
	 * Returns the value of the '<em><b>Change</b></em>' containment reference.
	 */
	ChangeType getChange();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ChangeClientLocationDataAreaType#getChange() <em>Change</em>}' containment reference.
	 */
	void setChange(ChangeType value);

	/**
	 * Returns the value of the '<em><b>Client Location</b></em>' containment reference list.
	 */
	List getClientLocation();

} // ChangeClientLocationDataAreaType
