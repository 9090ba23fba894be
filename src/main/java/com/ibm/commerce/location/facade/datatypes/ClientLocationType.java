package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * This interface defines a dynamic Java representation of a ClientLocationType complex type.
 *
 */
public interface ClientLocationType {
	/**
	 * Returns the value of the '<em><b>Client Location ID</b></em>' attribute.
	 */
	String getClientLocationID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getClientLocationID() <em>Client Location ID</em>}' attribute.
	 */
	void setClientLocationID(String value);

	/**
	 * Returns the value of the '<em><b>Program ID</b></em>' attribute.
	 */
	String getProgramID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getProgramID() <em>Program ID</em>}' attribute.
	 */
	void setProgramID(String value);

	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 */
	String getStatus();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getStatus() <em>Status</em>}' attribute.
	 */
	void setStatus(String value);

	/**
	 * Returns the value of the '<em><b>Client Type</b></em>' attribute.
	 */
	String getClientType();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getClientType() <em>Client Type</em>}' attribute.
	 */
	void setClientType(String value);

	/**
	 * Returns the value of the '<em><b>Source Type</b></em>' attribute.
	 */
	String getSourceType();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getSourceType() <em>Source Type</em>}' attribute.
	 */
	void setSourceType(String value);

	/**
	 * Returns the value of the '<em><b>Source ID</b></em>' attribute.
	 */
	String getSourceID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getSourceID() <em>Source ID</em>}' attribute.
	 */
	void setSourceID(String value);

	/**
	 * Returns the value of the '<em><b>Device ID</b></em>' attribute.
	 */
	String getDeviceID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getDeviceID() <em>Device ID</em>}' attribute.
	 */
	void setDeviceID(String value);

	/**
	 * Returns the value of the '<em><b>Client ID</b></em>' attribute.
	 */
	String getClientID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getClientID() <em>Client ID</em>}' attribute.
	 */
	void setClientID(String value);

	/**
	 * Returns the value of the '<em><b>Personalization ID</b></em>' attribute.
	 */
	String getPersonalizationID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getPersonalizationID() <em>Personalization ID</em>}' attribute.
	 */
	void setPersonalizationID(String value);

	/**
	 * Returns the value of the '<em><b>Latitude</b></em>' attribute.
	 */
	double getLatitude();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getLatitude() <em>Latitude</em>}' attribute.
	 */
	void setLatitude(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getLatitude() <em>Latitude</em>}' attribute.
	 */
	void unsetLatitude();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getLatitude() <em>Latitude</em>}' attribute is set.
	 */
	boolean isSetLatitude();

	/**
	 * Returns the value of the '<em><b>Longitude</b></em>' attribute.
	 */
	double getLongitude();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getLongitude() <em>Longitude</em>}' attribute.
	 */
	void setLongitude(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getLongitude() <em>Longitude</em>}' attribute.
	 */
	void unsetLongitude();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getLongitude() <em>Longitude</em>}' attribute is set.
	 */
	boolean isSetLongitude();

	/**
	 * Returns the value of the '<em><b>Altitude</b></em>' attribute.
	 */
	double getAltitude();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getAltitude() <em>Altitude</em>}' attribute.
	 */
	void setAltitude(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getAltitude() <em>Altitude</em>}' attribute.
	 */
	void unsetAltitude();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getAltitude() <em>Altitude</em>}' attribute is set.
	 */
	boolean isSetAltitude();

	/**
	 * Returns the value of the '<em><b>Accuracy</b></em>' attribute.
	 */
	double getAccuracy();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getAccuracy() <em>Accuracy</em>}' attribute.
	 */
	void setAccuracy(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getAccuracy() <em>Accuracy</em>}' attribute.
	 */
	void unsetAccuracy();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getAccuracy() <em>Accuracy</em>}' attribute is set.
	 */
	boolean isSetAccuracy();

	/**
	 * Returns the value of the '<em><b>Altitude Accuracy</b></em>' attribute.
	 */
	double getAltitudeAccuracy();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getAltitudeAccuracy() <em>Altitude Accuracy</em>}' attribute.
	 */
	void setAltitudeAccuracy(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getAltitudeAccuracy() <em>Altitude Accuracy</em>}' attribute.
	 */
	void unsetAltitudeAccuracy();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getAltitudeAccuracy() <em>Altitude Accuracy</em>}' attribute is set.
	 */
	boolean isSetAltitudeAccuracy();

	/**
	 * Returns the value of the '<em><b>Heading</b></em>' attribute.
	 */
	double getHeading();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getHeading() <em>Heading</em>}' attribute.
	 */
	void setHeading(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getHeading() <em>Heading</em>}' attribute.
	 */
	void unsetHeading();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getHeading() <em>Heading</em>}' attribute is set.
	 */
	boolean isSetHeading();

	/**
	 * Returns the value of the '<em><b>Speed</b></em>' attribute.
	 */
	double getSpeed();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getSpeed() <em>Speed</em>}' attribute.
	 */
	void setSpeed(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getSpeed() <em>Speed</em>}' attribute.
	 */
	void unsetSpeed();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getSpeed() <em>Speed</em>}' attribute is set.
	 */
	boolean isSetSpeed();

	/**
	 * Returns the value of the '<em><b>PointOfInterestType</b></em>' attribute.
	 */
	String getPOIType();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getPOIType() <em>PointOfInterestType</em>}' attribute.
	 */
	void setPOIType(String value);

	/**
	 * Returns the value of the '<em><b>Point Of Interest ID</b></em>' attribute.
	 */
	String getPointOfInterestID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getPointOfInterestID() <em>Point Of Interest ID</em>}' attribute.
	 */
	void setPointOfInterestID(String value);

	/**
	 * Returns the value of the '<em><b>Store ID</b></em>' attribute.
	 */
	String getStoreID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getStoreID() <em>Store ID</em>}' attribute.
	 */
	void setStoreID(String value);

	/**
	 * Returns the value of the '<em><b>Region ID</b></em>' attribute.
	 */
	String getRegionID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getRegionID() <em>Region ID</em>}' attribute.
	 */
	void setRegionID(String value);

	/**
	 * Returns the value of the '<em><b>Zone ID</b></em>' attribute.
	 */
	String getZoneID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getZoneID() <em>Zone ID</em>}' attribute.
	 */
	void setZoneID(String value);

	/**
	 * Returns the value of the '<em><b>CellID</b></em>' attribute.
	 */
	String getCellID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getCellID() <em>CellID</em>}' attribute.
	 */
	void setCellID(String value);

	/**
	 * Returns the value of the '<em><b>Point ID</b></em>' attribute.
	 */
	String getPointID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getPointID() <em>Point ID</em>}' attribute.
	 */
	void setPointID(String value);

	/**
	 * Returns the value of the '<em><b>Action</b></em>' attribute.
	 */
	String getAction();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getAction() <em>Action</em>}' attribute.
	 */
	void setAction(String value);

	/**
	 * Returns the value of the '<em><b>Tags</b></em>' attribute.
	 */
	String getTags();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getTags() <em>Tags</em>}' attribute.
	 */
	void setTags(String value);

	/**
	 * Returns the value of the '<em><b>Creation Time</b></em>' attribute.
	 */
	Object getCreationTime();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getCreationTime() <em>Creation Time</em>}' attribute.
	 */
	void setCreationTime(Object value);

	/**
	 * Returns the value of the '<em><b>Modification Time</b></em>' attribute.
	 */
	Object getModificationTime();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getModificationTime() <em>Modification Time</em>}' attribute.
	 */
	void setModificationTime(Object value);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' containment reference.
	 */
	UserDataType getUserData();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType#getUserData() <em>User Data</em>}' containment reference.
	 */
	void setUserData(UserDataType value);

} // ClientLocationType
