package com.ibm.commerce.store.facade.datatypes;

import java.math.BigDecimal;

/**
 * Physical Store Geo Code.
 */
public interface PhysicalStoreGeoCodeType {

	/**
	 * Returns the value of the '<em><b>Latitude</b></em>' attribute.
	 */
	BigDecimal getLatitude();

	/**
	 * Sets the value of the '<em><b>Latitude</b></em>' attribute.
	 */
	void setLatitude(BigDecimal value);

	/**
	 * Returns the value of the '<em><b>Longitude</b></em>' attribute.
	 */
	BigDecimal getLongitude();

	/**
	 * Sets the value of the '<em><b>Longitude</b></em>' attribute.
	 */
	void setLongitude(BigDecimal value);
}
