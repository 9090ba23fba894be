package com.ibm.commerce.store.facade.datatypes;

import commonj.sdo.Sequence;
import java.util.Map;

/**
 * The document root of the store model: one feature per global element.
 */
public interface DocumentRoot {

	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' feature.
	 */
	Sequence getMixed();

	/**
	 * Returns the value of the '<em><b>X M L N S Prefix Map</b></em>' feature.
	 */
	Map getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>X S I Schema Location</b></em>' feature.
	 */
	Map getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>Geo Node</b></em>' feature.
	 */
	GeoNodeType getGeoNode();

	/**
	 * Sets the value of the '<em><b>Geo Node</b></em>' feature.
	 */
	void setGeoNode(GeoNodeType newGeoNode);

	/**
	 * Returns the value of the '<em><b>Geo Node B O D Version</b></em>' feature.
	 */
	String getGeoNodeBODVersion();

	/**
	 * Sets the value of the '<em><b>Geo Node B O D Version</b></em>' feature.
	 */
	void setGeoNodeBODVersion(String newGeoNodeBODVersion);

	/**
	 * Unsets the value of the '<em><b>Geo Node B O D Version</b></em>' feature.
	 */
	void unsetGeoNodeBODVersion();

	/**
	 * Returns whether the value of the '<em><b>Geo Node B O D Version</b></em>' feature is set.
	 */
	boolean isSetGeoNodeBODVersion();

	/**
	 * Returns the value of the '<em><b>Get Geo Node</b></em>' feature.
	 */
	GetGeoNodeType getGetGeoNode();

	/**
	 * Sets the value of the '<em><b>Get Geo Node</b></em>' feature.
	 */
	void setGetGeoNode(GetGeoNodeType newGetGeoNode);

	/**
	 * Returns the value of the '<em><b>Show Geo Node</b></em>' feature.
	 */
	ShowGeoNodeType getShowGeoNode();

	/**
	 * Sets the value of the '<em><b>Show Geo Node</b></em>' feature.
	 */
	void setShowGeoNode(ShowGeoNodeType newShowGeoNode);

	/**
	 * Returns the value of the '<em><b>Attribute</b></em>' feature.
	 */
	PhysicalStoreAttributeType getAttribute();

	/**
	 * Sets the value of the '<em><b>Attribute</b></em>' feature.
	 */
	void setAttribute(PhysicalStoreAttributeType newAttribute);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' feature.
	 */
	PhysicalStoreDescriptionType getDescription();

	/**
	 * Sets the value of the '<em><b>Description</b></em>' feature.
	 */
	void setDescription(PhysicalStoreDescriptionType newDescription);

	/**
	 * Returns the value of the '<em><b>Geo Code</b></em>' feature.
	 */
	PhysicalStoreGeoCodeType getGeoCode();

	/**
	 * Sets the value of the '<em><b>Geo Code</b></em>' feature.
	 */
	void setGeoCode(PhysicalStoreGeoCodeType newGeoCode);

	/**
	 * Returns the value of the '<em><b>Physical Store</b></em>' feature.
	 */
	PhysicalStoreType getPhysicalStore();

	/**
	 * Sets the value of the '<em><b>Physical Store</b></em>' feature.
	 */
	void setPhysicalStore(PhysicalStoreType newPhysicalStore);

	/**
	 * Returns the value of the '<em><b>Physical Store B O D Version</b></em>' feature.
	 */
	String getPhysicalStoreBODVersion();

	/**
	 * Sets the value of the '<em><b>Physical Store B O D Version</b></em>' feature.
	 */
	void setPhysicalStoreBODVersion(String newPhysicalStoreBODVersion);

	/**
	 * Unsets the value of the '<em><b>Physical Store B O D Version</b></em>' feature.
	 */
	void unsetPhysicalStoreBODVersion();

	/**
	 * Returns whether the value of the '<em><b>Physical Store B O D Version</b></em>' feature is set.
	 */
	boolean isSetPhysicalStoreBODVersion();

	/**
	 * Returns the value of the '<em><b>Get Physical Store</b></em>' feature.
	 */
	GetPhysicalStoreType getGetPhysicalStore();

	/**
	 * Sets the value of the '<em><b>Get Physical Store</b></em>' feature.
	 */
	void setGetPhysicalStore(GetPhysicalStoreType newGetPhysicalStore);

	/**
	 * Returns the value of the '<em><b>Show Physical Store</b></em>' feature.
	 */
	ShowPhysicalStoreType getShowPhysicalStore();

	/**
	 * Sets the value of the '<em><b>Show Physical Store</b></em>' feature.
	 */
	void setShowPhysicalStore(ShowPhysicalStoreType newShowPhysicalStore);
}
