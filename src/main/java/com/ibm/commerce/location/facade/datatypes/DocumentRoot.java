package com.ibm.commerce.location.facade.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

/**
 * This interface defines a dynamic Java representation of a DocumentRoot complex type.
 */
public interface DocumentRoot  {
	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute list.
	 */
	Sequence getMixed();

	/**
	 * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map.
	 */
	Map getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>XSI Schema Location</b></em>' map.
	 */
	Map getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>Acknowledge Client Location</b></em>' containment reference.
	 */
	AcknowledgeClientLocationType getAcknowledgeClientLocation();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getAcknowledgeClientLocation() <em>Acknowledge Client Location</em>}' containment reference.
	 */
	void setAcknowledgeClientLocation(AcknowledgeClientLocationType value);

	/**
	 * Returns the value of the '<em><b>Acknowledge Point Of Interest</b></em>' containment reference.
	 */
	AcknowledgePointOfInterestType getAcknowledgePointOfInterest();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getAcknowledgePointOfInterest() <em>Acknowledge Point Of Interest</em>}' containment reference.
	 */
	void setAcknowledgePointOfInterest(AcknowledgePointOfInterestType value);

	/**
	 * Returns the value of the '<em><b>Change Client Location</b></em>' containment reference.
	 */
	ChangeClientLocationType getChangeClientLocation();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getChangeClientLocation() <em>Change Client Location</em>}' containment reference.
	 */
	void setChangeClientLocation(ChangeClientLocationType value);

	/**
	 * Returns the value of the '<em><b>Change Point Of Interest</b></em>' containment reference.
	 */
	ChangePointOfInterestType getChangePointOfInterest();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getChangePointOfInterest() <em>Change Point Of Interest</em>}' containment reference.
	 */
	void setChangePointOfInterest(ChangePointOfInterestType value);

	/**
	 * Returns the value of the '<em><b>Client Location</b></em>' containment reference.
	 */
	ClientLocationType getClientLocation();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getClientLocation() <em>Client Location</em>}' containment reference.
	 */
	void setClientLocation(ClientLocationType value);

	/**
	 * Returns the value of the '<em><b>Client Location BOD Version</b></em>' attribute.
	 */
	String getClientLocationBODVersion();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getClientLocationBODVersion() <em>Client Location BOD Version</em>}' attribute.
	 */
	void setClientLocationBODVersion(String value);

	/**
	 * Returns the value of the '<em><b>Get Client Location</b></em>' containment reference.
	 */
	GetClientLocationType getGetClientLocation();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getGetClientLocation() <em>Get Client Location</em>}' containment reference.
	 */
	void setGetClientLocation(GetClientLocationType value);

	/**
	 * Returns the value of the '<em><b>Get Point Of Interest</b></em>' containment reference.
	 */
	GetPointOfInterestType getGetPointOfInterest();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getGetPointOfInterest() <em>Get Point Of Interest</em>}' containment reference.
	 */
	void setGetPointOfInterest(GetPointOfInterestType value);

	/**
	 * Returns the value of the '<em><b>Point Of Interest</b></em>' containment reference.
	 */
	PointOfInterestType getPointOfInterest();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getPointOfInterest() <em>Point Of Interest</em>}' containment reference.
	 */
	void setPointOfInterest(PointOfInterestType value);

	/**
	 * Returns the value of the '<em><b>Point Of Interest BOD Version</b></em>' attribute.
	 */
	String getPointOfInterestBODVersion();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getPointOfInterestBODVersion() <em>Point Of Interest BOD Version</em>}' attribute.
	 */
	void setPointOfInterestBODVersion(String value);

	/**
	 * Returns the value of the '<em><b>Process Client Location</b></em>' containment reference.
	 */
	ProcessClientLocationType getProcessClientLocation();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getProcessClientLocation() <em>Process Client Location</em>}' containment reference.
	 */
	void setProcessClientLocation(ProcessClientLocationType value);

	/**
	 * Returns the value of the '<em><b>Process Point Of Interest</b></em>' containment reference.
	 */
	ProcessPointOfInterestType getProcessPointOfInterest();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getProcessPointOfInterest() <em>Process Point Of Interest</em>}' containment reference.
	 */
	void setProcessPointOfInterest(ProcessPointOfInterestType value);

	/**
	 * Returns the value of the '<em><b>Respond Client Location</b></em>' containment reference.
	 */
	RespondClientLocationType getRespondClientLocation();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getRespondClientLocation() <em>Respond Client Location</em>}' containment reference.
	 */
	void setRespondClientLocation(RespondClientLocationType value);

	/**
	 * Returns the value of the '<em><b>Respond Point Of Interest</b></em>' containment reference.
	 */
	RespondPointOfInterestType getRespondPointOfInterest();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getRespondPointOfInterest() <em>Respond Point Of Interest</em>}' containment reference.
	 */
	void setRespondPointOfInterest(RespondPointOfInterestType value);

	/**
	 * Returns the value of the '<em><b>Show Client Location</b></em>' containment reference.
	 */
	ShowClientLocationType getShowClientLocation();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getShowClientLocation() <em>Show Client Location</em>}' containment reference.
	 */
	void setShowClientLocation(ShowClientLocationType value);

	/**
	 * Returns the value of the '<em><b>Show Point Of Interest</b></em>' containment reference.
	 */
	ShowPointOfInterestType getShowPointOfInterest();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot#getShowPointOfInterest() <em>Show Point Of Interest</em>}' containment reference.
	 */
	void setShowPointOfInterest(ShowPointOfInterestType value);

} // DocumentRoot
