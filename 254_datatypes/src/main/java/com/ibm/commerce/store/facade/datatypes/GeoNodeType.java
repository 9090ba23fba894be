package com.ibm.commerce.store.facade.datatypes;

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
}
