package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.GeoNodeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.util.List;

/**
 * A geo node: identifier, type, parent, geo code and descriptions.
 */
public interface GeoNodeType {

	/**
	 * Returns the value of the '<em><b>Description</b></em>' feature.
	 */
	List getDescription();

	/**
	 * Returns the value of the '<em><b>Display Sequence</b></em>' feature.
	 */
	double getDisplaySequence();

	/**
	 * Sets the value of the '<em><b>Display Sequence</b></em>' feature.
	 */
	void setDisplaySequence(double newDisplaySequence);

	/**
	 * Unsets the value of the '<em><b>Display Sequence</b></em>' feature.
	 */
	void unsetDisplaySequence();

	/**
	 * Returns whether the value of the '<em><b>Display Sequence</b></em>' feature is set.
	 */
	boolean isSetDisplaySequence();

	/**
	 * Returns the value of the '<em><b>Top Geo Node</b></em>' feature.
	 */
	boolean isTopGeoNode();

	/**
	 * Sets the value of the '<em><b>Top Geo Node</b></em>' feature.
	 */
	void setTopGeoNode(boolean newTopGeoNode);

	/**
	 * Unsets the value of the '<em><b>Top Geo Node</b></em>' feature.
	 */
	void unsetTopGeoNode();

	/**
	 * Returns whether the value of the '<em><b>Top Geo Node</b></em>' feature is set.
	 */
	boolean isSetTopGeoNode();

	/**
	 * Returns the value of the '<em><b>Type</b></em>' feature.
	 */
	String getType_();

	/**
	 * Sets the value of the '<em><b>Type</b></em>' feature.
	 */
	void setType(String newType);

	/**
	 * Returns the value of the '<em><b>Geo Node Identifier</b></em>' containment reference.
	 */
	GeoNodeIdentifierType getGeoNodeIdentifier();

	/**
	 * Sets the value of the '{@link #getGeoNodeIdentifier <em>Geo Node Identifier</em>}' containment reference.
	 */
	void setGeoNodeIdentifier(GeoNodeIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
	 */
	StoreIdentifierType getStoreIdentifier();

	/**
	 * Sets the value of the '{@link #getStoreIdentifier <em>Store Identifier</em>}' containment reference.
	 */
	void setStoreIdentifier(StoreIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Parent Geo Node Identifier</b></em>' containment reference.
	 */
	GeoNodeIdentifierType getParentGeoNodeIdentifier();

	/**
	 * Sets the value of the '{@link #getParentGeoNodeIdentifier <em>Parent Geo Node Identifier</em>}' containment reference.
	 */
	void setParentGeoNodeIdentifier(GeoNodeIdentifierType value);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' containment reference.
	 */
	UserDataType getUserData();

	/**
	 * Sets the value of the '{@link #getUserData <em>User Data</em>}' containment reference.
	 */
	void setUserData(UserDataType value);
}
