package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.store.facade.datatypes.impl.StoreFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Factory for the store data types; each create method returns a new, empty instance of the type it names.
 */
public interface StoreFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	StoreFactory eINSTANCE = StoreFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Document Root</em>'.
	 */
	DocumentRoot createDocumentRoot();

	/**
	 * Returns a new object of class '<em>Geo Node Description Type</em>'.
	 */
	GeoNodeDescriptionType createGeoNodeDescriptionType();

	/**
	 * Returns a new object of class '<em>Geo Node Type</em>'.
	 */
	GeoNodeType createGeoNodeType();

	/**
	 * Returns a new object of class '<em>Get Geo Node Data Area Type</em>'.
	 */
	GetGeoNodeDataAreaType createGetGeoNodeDataAreaType();

	/**
	 * Returns a new object of class '<em>Get Geo Node Type</em>'.
	 */
	GetGeoNodeType createGetGeoNodeType();

	/**
	 * Returns a new object of class '<em>Get Physical Store Data Area Type</em>'.
	 */
	GetPhysicalStoreDataAreaType createGetPhysicalStoreDataAreaType();

	/**
	 * Returns a new object of class '<em>Get Physical Store Type</em>'.
	 */
	GetPhysicalStoreType createGetPhysicalStoreType();

	/**
	 * Returns a new object of class '<em>Physical Store Attribute Type</em>'.
	 */
	PhysicalStoreAttributeType createPhysicalStoreAttributeType();

	/**
	 * Returns a new object of class '<em>Physical Store Description Type</em>'.
	 */
	PhysicalStoreDescriptionType createPhysicalStoreDescriptionType();

	/**
	 * Returns a new object of class '<em>Physical Store Geo Code Type</em>'.
	 */
	PhysicalStoreGeoCodeType createPhysicalStoreGeoCodeType();

	/**
	 * Returns a new object of class '<em>Physical Store Location Info Type</em>'.
	 */
	PhysicalStoreLocationInfoType createPhysicalStoreLocationInfoType();

	/**
	 * Returns a new object of class '<em>Physical Store Type</em>'.
	 */
	PhysicalStoreType createPhysicalStoreType();

	/**
	 * Returns a new object of class '<em>Show Geo Node Data Area Type</em>'.
	 */
	ShowGeoNodeDataAreaType createShowGeoNodeDataAreaType();

	/**
	 * Returns a new object of class '<em>Show Geo Node Type</em>'.
	 */
	ShowGeoNodeType createShowGeoNodeType();

	/**
	 * Returns a new object of class '<em>Show Physical Store Data Area Type</em>'.
	 */
	ShowPhysicalStoreDataAreaType createShowPhysicalStoreDataAreaType();

	/**
	 * Returns a new object of class '<em>Show Physical Store Type</em>'.
	 */
	ShowPhysicalStoreType createShowPhysicalStoreType();

	/**
	 * Returns the package supported by this factory.
	 */
	StorePackage getStorePackage();
}
