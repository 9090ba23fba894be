package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.location.facade.datatypes.impl.LocationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory for the objects of the location model.
 */
public interface LocationFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	LocationFactory eINSTANCE = LocationFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Acknowledge Client Location Data Area Type</em>'.
	 */
	AcknowledgeClientLocationDataAreaType createAcknowledgeClientLocationDataAreaType();

	/**
	 * Returns a new object of class '<em>Acknowledge Client Location Type</em>'.
	 */
	AcknowledgeClientLocationType createAcknowledgeClientLocationType();

	/**
	 * Returns a new object of class '<em>Acknowledge Point Of Interest Data Area Type</em>'.
	 */
	AcknowledgePointOfInterestDataAreaType createAcknowledgePointOfInterestDataAreaType();

	/**
	 * Returns a new object of class '<em>Acknowledge Point Of Interest Type</em>'.
	 */
	AcknowledgePointOfInterestType createAcknowledgePointOfInterestType();

	/**
	 * Returns a new object of class '<em>Change Client Location Data Area Type</em>'.
	 */
	ChangeClientLocationDataAreaType createChangeClientLocationDataAreaType();

	/**
	 * Returns a new object of class '<em>Change Client Location Type</em>'.
	 */
	ChangeClientLocationType createChangeClientLocationType();

	/**
	 * Returns a new object of class '<em>Change Point Of Interest Data Area Type</em>'.
	 */
	ChangePointOfInterestDataAreaType createChangePointOfInterestDataAreaType();

	/**
	 * Returns a new object of class '<em>Change Point Of Interest Type</em>'.
	 */
	ChangePointOfInterestType createChangePointOfInterestType();

	/**
	 * Returns a new object of class '<em>Client Location Type</em>'.
	 */
	ClientLocationType createClientLocationType();

	/**
	 * Returns a new object of class '<em>Document Root</em>'.
	 */
	DocumentRoot createDocumentRoot();

	/**
	 * Returns a new object of class '<em>Get Client Location Data Area Type</em>'.
	 */
	GetClientLocationDataAreaType createGetClientLocationDataAreaType();

	/**
	 * Returns a new object of class '<em>Get Client Location Type</em>'.
	 */
	GetClientLocationType createGetClientLocationType();

	/**
	 * Returns a new object of class '<em>Get Point Of Interest Data Area Type</em>'.
	 */
	GetPointOfInterestDataAreaType createGetPointOfInterestDataAreaType();

	/**
	 * Returns a new object of class '<em>Get Point Of Interest Type</em>'.
	 */
	GetPointOfInterestType createGetPointOfInterestType();

	/**
	 * Returns a new object of class '<em>Location Data Service</em>'.
	 */
	LocationDataService createLocationDataService();

	/**
	 * Returns a new object of class '<em>Point Of Interest Description Type</em>'.
	 */
	PointOfInterestDescriptionType createPointOfInterestDescriptionType();

	/**
	 * Returns a new object of class '<em>Point Of Interest External Identifier Type</em>'.
	 */
	PointOfInterestExternalIdentifierType createPointOfInterestExternalIdentifierType();

	/**
	 * Returns a new object of class '<em>Point Of Interest Identifier Type</em>'.
	 */
	PointOfInterestIdentifierType createPointOfInterestIdentifierType();

	/**
	 * Returns a new object of class '<em>Point Of Interest Type</em>'.
	 */
	PointOfInterestType createPointOfInterestType();

	/**
	 * Returns a new object of class '<em>Process Client Location Data Area Type</em>'.
	 */
	ProcessClientLocationDataAreaType createProcessClientLocationDataAreaType();

	/**
	 * Returns a new object of class '<em>Process Client Location Type</em>'.
	 */
	ProcessClientLocationType createProcessClientLocationType();

	/**
	 * Returns a new object of class '<em>Process Point Of Interest Data Area Type</em>'.
	 */
	ProcessPointOfInterestDataAreaType createProcessPointOfInterestDataAreaType();

	/**
	 * Returns a new object of class '<em>Process Point Of Interest Type</em>'.
	 */
	ProcessPointOfInterestType createProcessPointOfInterestType();

	/**
	 * Returns a new object of class '<em>Respond Client Location Data Area Type</em>'.
	 */
	RespondClientLocationDataAreaType createRespondClientLocationDataAreaType();

	/**
	 * Returns a new object of class '<em>Respond Client Location Type</em>'.
	 */
	RespondClientLocationType createRespondClientLocationType();

	/**
	 * Returns a new object of class '<em>Respond Point Of Interest Data Area Type</em>'.
	 */
	RespondPointOfInterestDataAreaType createRespondPointOfInterestDataAreaType();

	/**
	 * Returns a new object of class '<em>Respond Point Of Interest Type</em>'.
	 */
	RespondPointOfInterestType createRespondPointOfInterestType();

	/**
	 * Returns a new object of class '<em>Show Client Location Data Area Type</em>'.
	 */
	ShowClientLocationDataAreaType createShowClientLocationDataAreaType();

	/**
	 * Returns a new object of class '<em>Show Client Location Type</em>'.
	 */
	ShowClientLocationType createShowClientLocationType();

	/**
	 * Returns a new object of class '<em>Show Point Of Interest Data Area Type</em>'.
	 */
	ShowPointOfInterestDataAreaType createShowPointOfInterestDataAreaType();

	/**
	 * Returns a new object of class '<em>Show Point Of Interest Type</em>'.
	 */
	ShowPointOfInterestType createShowPointOfInterestType();

	/**
	 * Returns the package supported by this factory.
	 */
	LocationPackage getLocationPackage();

} // LocationFactory
