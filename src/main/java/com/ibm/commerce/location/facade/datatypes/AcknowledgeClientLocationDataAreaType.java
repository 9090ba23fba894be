package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a AcknowledgeClientLocationDataArea complex type.
 *
 * The acknowledgeClientLocation data area contains the DataDefinition and verb/action definition for sending an acknowledge-type event message for a client location-related Web activity.
 */
public interface AcknowledgeClientLocationDataAreaType {
	/**
	 * Returns the value of the '<em><b>Acknowledge</b></em>' containment reference.
	 */
	AcknowledgeType getAcknowledge();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationDataAreaType#getAcknowledge() <em>Acknowledge</em>}' containment reference.
	 */
	void setAcknowledge(AcknowledgeType value);

	/**
	 * Returns the value of the '<em><b>Client Location</b></em>' containment reference list.
	 */
	List getClientLocation();

} // AcknowledgeClientLocationDataAreaType
