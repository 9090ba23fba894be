package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a PointOfInterestType complex type.
 *
 */
public interface PointOfInterestType {
	/**
	 * Returns the value of the '<em><b>Point Of Interest Identifier</b></em>' containment reference.
	 */
	PointOfInterestIdentifierType getPointOfInterestIdentifier();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getPointOfInterestIdentifier() <em>Point Of Interest Identifier</em>}' containment reference.
	 */
	void setPointOfInterestIdentifier(PointOfInterestIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 */
	String getStatus();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getStatus() <em>Status</em>}' attribute.
	 */
	void setStatus(String value);

	/**
	 * Returns the value of the '<em><b>PointOfInterestType</b></em>' attribute.
	 */
	String getPOIType();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getPOIType() <em>PointOfInterestType</em>}' attribute.
	 */
	void setPOIType(String value);

	/**
	 * Returns the value of the '<em><b>Region ID</b></em>' attribute.
	 */
	String getRegionID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getRegionID() <em>Region ID</em>}' attribute.
	 */
	void setRegionID(String value);

	/**
	 * Returns the value of the '<em><b>Zone ID</b></em>' attribute.
	 */
	String getZoneID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getZoneID() <em>Zone ID</em>}' attribute.
	 */
	void setZoneID(String value);

	/**
	 * Returns the value of the '<em><b>CellID</b></em>' attribute.
	 */
	String getCellID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getCellID() <em>CellID</em>}' attribute.
	 */
	void setCellID(String value);

	/**
	 * Returns the value of the '<em><b>Point ID</b></em>' attribute.
	 */
	String getPointID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getPointID() <em>Point ID</em>}' attribute.
	 */
	void setPointID(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' containment reference list.
	 */
	List getDescription();

	/**
	 * Returns the value of the '<em><b>Tags</b></em>' attribute.
	 */
	String getTags();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getTags() <em>Tags</em>}' attribute.
	 */
	void setTags(String value);

	/**
	 * Returns the value of the '<em><b>Latitude</b></em>' attribute.
	 */
	double getLatitude();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getLatitude() <em>Latitude</em>}' attribute.
	 */
	void setLatitude(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getLatitude() <em>Latitude</em>}' attribute.
	 */
	void unsetLatitude();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getLatitude() <em>Latitude</em>}' attribute is set.
	 */
	boolean isSetLatitude();

	/**
	 * Returns the value of the '<em><b>Longitude</b></em>' attribute.
	 */
	double getLongitude();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getLongitude() <em>Longitude</em>}' attribute.
	 */
	void setLongitude(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getLongitude() <em>Longitude</em>}' attribute.
	 */
	void unsetLongitude();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getLongitude() <em>Longitude</em>}' attribute is set.
	 */
	boolean isSetLongitude();

	/**
	 * Returns the value of the '<em><b>Altitude</b></em>' attribute.
	 */
	double getAltitude();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getAltitude() <em>Altitude</em>}' attribute.
	 */
	void setAltitude(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getAltitude() <em>Altitude</em>}' attribute.
	 */
	void unsetAltitude();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getAltitude() <em>Altitude</em>}' attribute is set.
	 */
	boolean isSetAltitude();

	/**
	 * Returns the value of the '<em><b>Radius</b></em>' attribute.
	 */
	double getRadius();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getRadius() <em>Radius</em>}' attribute.
	 */
	void setRadius(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getRadius() <em>Radius</em>}' attribute.
	 */
	void unsetRadius();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getRadius() <em>Radius</em>}' attribute is set.
	 */
	boolean isSetRadius();

	/**
	 * Returns the value of the '<em><b>Precedence</b></em>' attribute.
	 */
	double getPrecedence();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getPrecedence() <em>Precedence</em>}' attribute.
	 */
	void setPrecedence(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getPrecedence() <em>Precedence</em>}' attribute.
	 */
	void unsetPrecedence();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getPrecedence() <em>Precedence</em>}' attribute is set.
	 */
	boolean isSetPrecedence();

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' containment reference.
	 */
	UserDataType getUserData();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType#getUserData() <em>User Data</em>}' containment reference.
	 */
	void setUserData(UserDataType value);

} // PointOfInterestType
