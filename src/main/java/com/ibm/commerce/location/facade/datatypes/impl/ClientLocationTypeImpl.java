package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Client Location Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getClientLocationID <em>Client Location ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getProgramID <em>Program ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getClientType <em>Client Type</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getSourceType <em>Source Type</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getSourceID <em>Source ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getDeviceID <em>Device ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getClientID <em>Client ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getPersonalizationID <em>Personalization ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getLatitude <em>Latitude</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getLongitude <em>Longitude</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getAltitude <em>Altitude</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getAccuracy <em>Accuracy</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getAltitudeAccuracy <em>Altitude Accuracy</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getHeading <em>Heading</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getSpeed <em>Speed</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getPOIType <em>POI Type</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getPointOfInterestID <em>Point Of Interest ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getStoreID <em>Store ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getRegionID <em>Region ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getZoneID <em>Zone ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getCellID <em>Cell ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getPointID <em>Point ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getAction <em>Action</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getTags <em>Tags</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getCreationTime <em>Creation Time</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getModificationTime <em>Modification Time</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.ClientLocationTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ClientLocationTypeImpl extends EDataObjectImpl implements
		ClientLocationType {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getClientLocationID() <em>Client Location ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClientLocationID()
	 * @generated
	 * @ordered
	 */
	protected static final String CLIENT_LOCATION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClientLocationID() <em>Client Location ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClientLocationID()
	 * @generated
	 * @ordered
	 */
	protected String clientLocationID = CLIENT_LOCATION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getProgramID() <em>Program ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProgramID()
	 * @generated
	 * @ordered
	 */
	protected static final String PROGRAM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProgramID() <em>Program ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProgramID()
	 * @generated
	 * @ordered
	 */
	protected String programID = PROGRAM_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final String STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected String status = STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getClientType() <em>Client Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClientType()
	 * @generated
	 * @ordered
	 */
	protected static final String CLIENT_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClientType() <em>Client Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClientType()
	 * @generated
	 * @ordered
	 */
	protected String clientType = CLIENT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSourceType() <em>Source Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSourceType()
	 * @generated
	 * @ordered
	 */
	protected static final String SOURCE_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourceType() <em>Source Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSourceType()
	 * @generated
	 * @ordered
	 */
	protected String sourceType = SOURCE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSourceID() <em>Source ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSourceID()
	 * @generated
	 * @ordered
	 */
	protected static final String SOURCE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourceID() <em>Source ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSourceID()
	 * @generated
	 * @ordered
	 */
	protected String sourceID = SOURCE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeviceID() <em>Device ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceID()
	 * @generated
	 * @ordered
	 */
	protected static final String DEVICE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDeviceID() <em>Device ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceID()
	 * @generated
	 * @ordered
	 */
	protected String deviceID = DEVICE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getClientID() <em>Client ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClientID()
	 * @generated
	 * @ordered
	 */
	protected static final String CLIENT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClientID() <em>Client ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClientID()
	 * @generated
	 * @ordered
	 */
	protected String clientID = CLIENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPersonalizationID() <em>Personalization ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPersonalizationID()
	 * @generated
	 * @ordered
	 */
	protected static final String PERSONALIZATION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPersonalizationID() <em>Personalization ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPersonalizationID()
	 * @generated
	 * @ordered
	 */
	protected String personalizationID = PERSONALIZATION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLatitude() <em>Latitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLatitude()
	 * @generated
	 * @ordered
	 */
	protected static final double LATITUDE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getLatitude() <em>Latitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLatitude()
	 * @generated
	 * @ordered
	 */
	protected double latitude = LATITUDE_EDEFAULT;

	/**
	 * This is true if the Latitude attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean latitudeESet;

	/**
	 * The default value of the '{@link #getLongitude() <em>Longitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongitude()
	 * @generated
	 * @ordered
	 */
	protected static final double LONGITUDE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getLongitude() <em>Longitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongitude()
	 * @generated
	 * @ordered
	 */
	protected double longitude = LONGITUDE_EDEFAULT;

	/**
	 * This is true if the Longitude attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean longitudeESet;

	/**
	 * The default value of the '{@link #getAltitude() <em>Altitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAltitude()
	 * @generated
	 * @ordered
	 */
	protected static final double ALTITUDE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getAltitude() <em>Altitude</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAltitude()
	 * @generated
	 * @ordered
	 */
	protected double altitude = ALTITUDE_EDEFAULT;

	/**
	 * This is true if the Altitude attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean altitudeESet;

	/**
	 * The default value of the '{@link #getAccuracy() <em>Accuracy</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAccuracy()
	 * @generated
	 * @ordered
	 */
	protected static final double ACCURACY_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getAccuracy() <em>Accuracy</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAccuracy()
	 * @generated
	 * @ordered
	 */
	protected double accuracy = ACCURACY_EDEFAULT;

	/**
	 * This is true if the Accuracy attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean accuracyESet;

	/**
	 * The default value of the '{@link #getAltitudeAccuracy() <em>Altitude Accuracy</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAltitudeAccuracy()
	 * @generated
	 * @ordered
	 */
	protected static final double ALTITUDE_ACCURACY_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getAltitudeAccuracy() <em>Altitude Accuracy</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAltitudeAccuracy()
	 * @generated
	 * @ordered
	 */
	protected double altitudeAccuracy = ALTITUDE_ACCURACY_EDEFAULT;

	/**
	 * This is true if the Altitude Accuracy attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean altitudeAccuracyESet;

	/**
	 * The default value of the '{@link #getHeading() <em>Heading</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHeading()
	 * @generated
	 * @ordered
	 */
	protected static final double HEADING_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getHeading() <em>Heading</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHeading()
	 * @generated
	 * @ordered
	 */
	protected double heading = HEADING_EDEFAULT;

	/**
	 * This is true if the Heading attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean headingESet;

	/**
	 * The default value of the '{@link #getSpeed() <em>Speed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSpeed()
	 * @generated
	 * @ordered
	 */
	protected static final double SPEED_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getSpeed() <em>Speed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSpeed()
	 * @generated
	 * @ordered
	 */
	protected double speed = SPEED_EDEFAULT;

	/**
	 * This is true if the Speed attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean speedESet;

	/**
	 * The default value of the '{@link #getPOIType() <em>POI Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPOIType()
	 * @generated
	 * @ordered
	 */
	protected static final String POI_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPOIType() <em>POI Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPOIType()
	 * @generated
	 * @ordered
	 */
	protected String pOIType = POI_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPointOfInterestID() <em>Point Of Interest ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointOfInterestID()
	 * @generated
	 * @ordered
	 */
	protected static final String POINT_OF_INTEREST_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPointOfInterestID() <em>Point Of Interest ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointOfInterestID()
	 * @generated
	 * @ordered
	 */
	protected String pointOfInterestID = POINT_OF_INTEREST_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreID() <em>Store ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreID()
	 * @generated
	 * @ordered
	 */
	protected static final String STORE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStoreID() <em>Store ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreID()
	 * @generated
	 * @ordered
	 */
	protected String storeID = STORE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getRegionID() <em>Region ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRegionID()
	 * @generated
	 * @ordered
	 */
	protected static final String REGION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRegionID() <em>Region ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRegionID()
	 * @generated
	 * @ordered
	 */
	protected String regionID = REGION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getZoneID() <em>Zone ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getZoneID()
	 * @generated
	 * @ordered
	 */
	protected static final String ZONE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getZoneID() <em>Zone ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getZoneID()
	 * @generated
	 * @ordered
	 */
	protected String zoneID = ZONE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCellID() <em>Cell ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCellID()
	 * @generated
	 * @ordered
	 */
	protected static final String CELL_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCellID() <em>Cell ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCellID()
	 * @generated
	 * @ordered
	 */
	protected String cellID = CELL_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPointID() <em>Point ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointID()
	 * @generated
	 * @ordered
	 */
	protected static final String POINT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPointID() <em>Point ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointID()
	 * @generated
	 * @ordered
	 */
	protected String pointID = POINT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected static final String ACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected String action = ACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getTags() <em>Tags</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTags()
	 * @generated
	 * @ordered
	 */
	protected static final String TAGS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTags() <em>Tags</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTags()
	 * @generated
	 * @ordered
	 */
	protected String tags = TAGS_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreationTime() <em>Creation Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreationTime()
	 * @generated
	 * @ordered
	 */
	protected static final Object CREATION_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreationTime() <em>Creation Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreationTime()
	 * @generated
	 * @ordered
	 */
	protected Object creationTime = CREATION_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getModificationTime() <em>Modification Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModificationTime()
	 * @generated
	 * @ordered
	 */
	protected static final Object MODIFICATION_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getModificationTime() <em>Modification Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModificationTime()
	 * @generated
	 * @ordered
	 */
	protected Object modificationTime = MODIFICATION_TIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;

	protected ClientLocationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return LocationPackage.Literals.CLIENT_LOCATION_TYPE;
	}

	public String getClientLocationID() {
		return clientLocationID;
	}

	public void setClientLocationID(String newClientLocationID) {
		String oldClientLocationID = clientLocationID;
		clientLocationID = newClientLocationID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldClientLocationID, clientLocationID));
	}

	public String getProgramID() {
		return programID;
	}

	public void setProgramID(String newProgramID) {
		String oldProgramID = programID;
		programID = newProgramID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldProgramID, programID));
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStatus, status));
	}

	public String getClientType() {
		return clientType;
	}

	public void setClientType(String newClientType) {
		String oldClientType = clientType;
		clientType = newClientType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldClientType, clientType));
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String newSourceType) {
		String oldSourceType = sourceType;
		sourceType = newSourceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSourceType, sourceType));
	}

	public String getSourceID() {
		return sourceID;
	}

	public void setSourceID(String newSourceID) {
		String oldSourceID = sourceID;
		sourceID = newSourceID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSourceID, sourceID));
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String newDeviceID) {
		String oldDeviceID = deviceID;
		deviceID = newDeviceID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDeviceID, deviceID));
	}

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String newClientID) {
		String oldClientID = clientID;
		clientID = newClientID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldClientID, clientID));
	}

	public String getPersonalizationID() {
		return personalizationID;
	}

	public void setPersonalizationID(String newPersonalizationID) {
		String oldPersonalizationID = personalizationID;
		personalizationID = newPersonalizationID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPersonalizationID, personalizationID));
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double newLatitude) {
		double oldLatitude = latitude;
		latitude = newLatitude;
		boolean oldLatitudeESet = latitudeESet;
		latitudeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLatitude, latitude, !oldLatitudeESet));
	}

	public void unsetLatitude() {
		double oldLatitude = latitude;
		boolean oldLatitudeESet = latitudeESet;
		latitude = LATITUDE_EDEFAULT;
		latitudeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldLatitude, LATITUDE_EDEFAULT, oldLatitudeESet));
	}

	public boolean isSetLatitude() {
		return latitudeESet;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double newLongitude) {
		double oldLongitude = longitude;
		longitude = newLongitude;
		boolean oldLongitudeESet = longitudeESet;
		longitudeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldLongitude, longitude, !oldLongitudeESet));
	}

	public void unsetLongitude() {
		double oldLongitude = longitude;
		boolean oldLongitudeESet = longitudeESet;
		longitude = LONGITUDE_EDEFAULT;
		longitudeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldLongitude, LONGITUDE_EDEFAULT, oldLongitudeESet));
	}

	public boolean isSetLongitude() {
		return longitudeESet;
	}

	public double getAltitude() {
		return altitude;
	}

	public void setAltitude(double newAltitude) {
		double oldAltitude = altitude;
		altitude = newAltitude;
		boolean oldAltitudeESet = altitudeESet;
		altitudeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldAltitude, altitude, !oldAltitudeESet));
	}

	public void unsetAltitude() {
		double oldAltitude = altitude;
		boolean oldAltitudeESet = altitudeESet;
		altitude = ALTITUDE_EDEFAULT;
		altitudeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldAltitude, ALTITUDE_EDEFAULT, oldAltitudeESet));
	}

	public boolean isSetAltitude() {
		return altitudeESet;
	}

	public double getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(double newAccuracy) {
		double oldAccuracy = accuracy;
		accuracy = newAccuracy;
		boolean oldAccuracyESet = accuracyESet;
		accuracyESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldAccuracy, accuracy, !oldAccuracyESet));
	}

	public void unsetAccuracy() {
		double oldAccuracy = accuracy;
		boolean oldAccuracyESet = accuracyESet;
		accuracy = ACCURACY_EDEFAULT;
		accuracyESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldAccuracy, ACCURACY_EDEFAULT, oldAccuracyESet));
	}

	public boolean isSetAccuracy() {
		return accuracyESet;
	}

	public double getAltitudeAccuracy() {
		return altitudeAccuracy;
	}

	public void setAltitudeAccuracy(double newAltitudeAccuracy) {
		double oldAltitudeAccuracy = altitudeAccuracy;
		altitudeAccuracy = newAltitudeAccuracy;
		boolean oldAltitudeAccuracyESet = altitudeAccuracyESet;
		altitudeAccuracyESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldAltitudeAccuracy, altitudeAccuracy, !oldAltitudeAccuracyESet));
	}

	public void unsetAltitudeAccuracy() {
		double oldAltitudeAccuracy = altitudeAccuracy;
		boolean oldAltitudeAccuracyESet = altitudeAccuracyESet;
		altitudeAccuracy = ALTITUDE_ACCURACY_EDEFAULT;
		altitudeAccuracyESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldAltitudeAccuracy, ALTITUDE_ACCURACY_EDEFAULT, oldAltitudeAccuracyESet));
	}

	public boolean isSetAltitudeAccuracy() {
		return altitudeAccuracyESet;
	}

	public double getHeading() {
		return heading;
	}

	public void setHeading(double newHeading) {
		double oldHeading = heading;
		heading = newHeading;
		boolean oldHeadingESet = headingESet;
		headingESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldHeading, heading, !oldHeadingESet));
	}

	public void unsetHeading() {
		double oldHeading = heading;
		boolean oldHeadingESet = headingESet;
		heading = HEADING_EDEFAULT;
		headingESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 14, oldHeading, HEADING_EDEFAULT, oldHeadingESet));
	}

	public boolean isSetHeading() {
		return headingESet;
	}

	public double getSpeed() {
		return speed;
	}

	public void setSpeed(double newSpeed) {
		double oldSpeed = speed;
		speed = newSpeed;
		boolean oldSpeedESet = speedESet;
		speedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldSpeed, speed, !oldSpeedESet));
	}

	public void unsetSpeed() {
		double oldSpeed = speed;
		boolean oldSpeedESet = speedESet;
		speed = SPEED_EDEFAULT;
		speedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldSpeed, SPEED_EDEFAULT, oldSpeedESet));
	}

	public boolean isSetSpeed() {
		return speedESet;
	}

	public String getPOIType() {
		return pOIType;
	}

	public void setPOIType(String newPOIType) {
		String oldPOIType = pOIType;
		pOIType = newPOIType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldPOIType, pOIType));
	}

	public String getPointOfInterestID() {
		return pointOfInterestID;
	}

	public void setPointOfInterestID(String newPointOfInterestID) {
		String oldPointOfInterestID = pointOfInterestID;
		pointOfInterestID = newPointOfInterestID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldPointOfInterestID, pointOfInterestID));
	}

	public String getStoreID() {
		return storeID;
	}

	public void setStoreID(String newStoreID) {
		String oldStoreID = storeID;
		storeID = newStoreID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldStoreID, storeID));
	}

	public String getRegionID() {
		return regionID;
	}

	public void setRegionID(String newRegionID) {
		String oldRegionID = regionID;
		regionID = newRegionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldRegionID, regionID));
	}

	public String getZoneID() {
		return zoneID;
	}

	public void setZoneID(String newZoneID) {
		String oldZoneID = zoneID;
		zoneID = newZoneID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldZoneID, zoneID));
	}

	public String getCellID() {
		return cellID;
	}

	public void setCellID(String newCellID) {
		String oldCellID = cellID;
		cellID = newCellID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldCellID, cellID));
	}

	public String getPointID() {
		return pointID;
	}

	public void setPointID(String newPointID) {
		String oldPointID = pointID;
		pointID = newPointID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldPointID, pointID));
	}

	public String getAction() {
		return action;
	}

	public void setAction(String newAction) {
		String oldAction = action;
		action = newAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldAction, action));
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String newTags) {
		String oldTags = tags;
		tags = newTags;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldTags, tags));
	}

	public Object getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Object newCreationTime) {
		Object oldCreationTime = creationTime;
		creationTime = newCreationTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldCreationTime, creationTime));
	}

	public Object getModificationTime() {
		return modificationTime;
	}

	public void setModificationTime(Object newModificationTime) {
		Object oldModificationTime = modificationTime;
		modificationTime = newModificationTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldModificationTime, modificationTime));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 27, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 27, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 27, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 27:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getClientLocationID();
			case 1:
				return getProgramID();
			case 2:
				return getStatus();
			case 3:
				return getClientType();
			case 4:
				return getSourceType();
			case 5:
				return getSourceID();
			case 6:
				return getDeviceID();
			case 7:
				return getClientID();
			case 8:
				return getPersonalizationID();
			case 9:
				return new Double(getLatitude());
			case 10:
				return new Double(getLongitude());
			case 11:
				return new Double(getAltitude());
			case 12:
				return new Double(getAccuracy());
			case 13:
				return new Double(getAltitudeAccuracy());
			case 14:
				return new Double(getHeading());
			case 15:
				return new Double(getSpeed());
			case 16:
				return getPOIType();
			case 17:
				return getPointOfInterestID();
			case 18:
				return getStoreID();
			case 19:
				return getRegionID();
			case 20:
				return getZoneID();
			case 21:
				return getCellID();
			case 22:
				return getPointID();
			case 23:
				return getAction();
			case 24:
				return getTags();
			case 25:
				return getCreationTime();
			case 26:
				return getModificationTime();
			case 27:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setClientLocationID((String)newValue);
				return;
			case 1:
				setProgramID((String)newValue);
				return;
			case 2:
				setStatus((String)newValue);
				return;
			case 3:
				setClientType((String)newValue);
				return;
			case 4:
				setSourceType((String)newValue);
				return;
			case 5:
				setSourceID((String)newValue);
				return;
			case 6:
				setDeviceID((String)newValue);
				return;
			case 7:
				setClientID((String)newValue);
				return;
			case 8:
				setPersonalizationID((String)newValue);
				return;
			case 9:
				setLatitude(((Double)newValue).doubleValue());
				return;
			case 10:
				setLongitude(((Double)newValue).doubleValue());
				return;
			case 11:
				setAltitude(((Double)newValue).doubleValue());
				return;
			case 12:
				setAccuracy(((Double)newValue).doubleValue());
				return;
			case 13:
				setAltitudeAccuracy(((Double)newValue).doubleValue());
				return;
			case 14:
				setHeading(((Double)newValue).doubleValue());
				return;
			case 15:
				setSpeed(((Double)newValue).doubleValue());
				return;
			case 16:
				setPOIType((String)newValue);
				return;
			case 17:
				setPointOfInterestID((String)newValue);
				return;
			case 18:
				setStoreID((String)newValue);
				return;
			case 19:
				setRegionID((String)newValue);
				return;
			case 20:
				setZoneID((String)newValue);
				return;
			case 21:
				setCellID((String)newValue);
				return;
			case 22:
				setPointID((String)newValue);
				return;
			case 23:
				setAction((String)newValue);
				return;
			case 24:
				setTags((String)newValue);
				return;
			case 25:
				setCreationTime(newValue);
				return;
			case 26:
				setModificationTime(newValue);
				return;
			case 27:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setClientLocationID(CLIENT_LOCATION_ID_EDEFAULT);
				return;
			case 1:
				setProgramID(PROGRAM_ID_EDEFAULT);
				return;
			case 2:
				setStatus(STATUS_EDEFAULT);
				return;
			case 3:
				setClientType(CLIENT_TYPE_EDEFAULT);
				return;
			case 4:
				setSourceType(SOURCE_TYPE_EDEFAULT);
				return;
			case 5:
				setSourceID(SOURCE_ID_EDEFAULT);
				return;
			case 6:
				setDeviceID(DEVICE_ID_EDEFAULT);
				return;
			case 7:
				setClientID(CLIENT_ID_EDEFAULT);
				return;
			case 8:
				setPersonalizationID(PERSONALIZATION_ID_EDEFAULT);
				return;
			case 9:
				unsetLatitude();
				return;
			case 10:
				unsetLongitude();
				return;
			case 11:
				unsetAltitude();
				return;
			case 12:
				unsetAccuracy();
				return;
			case 13:
				unsetAltitudeAccuracy();
				return;
			case 14:
				unsetHeading();
				return;
			case 15:
				unsetSpeed();
				return;
			case 16:
				setPOIType(POI_TYPE_EDEFAULT);
				return;
			case 17:
				setPointOfInterestID(POINT_OF_INTEREST_ID_EDEFAULT);
				return;
			case 18:
				setStoreID(STORE_ID_EDEFAULT);
				return;
			case 19:
				setRegionID(REGION_ID_EDEFAULT);
				return;
			case 20:
				setZoneID(ZONE_ID_EDEFAULT);
				return;
			case 21:
				setCellID(CELL_ID_EDEFAULT);
				return;
			case 22:
				setPointID(POINT_ID_EDEFAULT);
				return;
			case 23:
				setAction(ACTION_EDEFAULT);
				return;
			case 24:
				setTags(TAGS_EDEFAULT);
				return;
			case 25:
				setCreationTime(CREATION_TIME_EDEFAULT);
				return;
			case 26:
				setModificationTime(MODIFICATION_TIME_EDEFAULT);
				return;
			case 27:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return CLIENT_LOCATION_ID_EDEFAULT == null ? clientLocationID != null : !CLIENT_LOCATION_ID_EDEFAULT.equals(clientLocationID);
			case 1:
				return PROGRAM_ID_EDEFAULT == null ? programID != null : !PROGRAM_ID_EDEFAULT.equals(programID);
			case 2:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case 3:
				return CLIENT_TYPE_EDEFAULT == null ? clientType != null : !CLIENT_TYPE_EDEFAULT.equals(clientType);
			case 4:
				return SOURCE_TYPE_EDEFAULT == null ? sourceType != null : !SOURCE_TYPE_EDEFAULT.equals(sourceType);
			case 5:
				return SOURCE_ID_EDEFAULT == null ? sourceID != null : !SOURCE_ID_EDEFAULT.equals(sourceID);
			case 6:
				return DEVICE_ID_EDEFAULT == null ? deviceID != null : !DEVICE_ID_EDEFAULT.equals(deviceID);
			case 7:
				return CLIENT_ID_EDEFAULT == null ? clientID != null : !CLIENT_ID_EDEFAULT.equals(clientID);
			case 8:
				return PERSONALIZATION_ID_EDEFAULT == null ? personalizationID != null : !PERSONALIZATION_ID_EDEFAULT.equals(personalizationID);
			case 9:
				return isSetLatitude();
			case 10:
				return isSetLongitude();
			case 11:
				return isSetAltitude();
			case 12:
				return isSetAccuracy();
			case 13:
				return isSetAltitudeAccuracy();
			case 14:
				return isSetHeading();
			case 15:
				return isSetSpeed();
			case 16:
				return POI_TYPE_EDEFAULT == null ? pOIType != null : !POI_TYPE_EDEFAULT.equals(pOIType);
			case 17:
				return POINT_OF_INTEREST_ID_EDEFAULT == null ? pointOfInterestID != null : !POINT_OF_INTEREST_ID_EDEFAULT.equals(pointOfInterestID);
			case 18:
				return STORE_ID_EDEFAULT == null ? storeID != null : !STORE_ID_EDEFAULT.equals(storeID);
			case 19:
				return REGION_ID_EDEFAULT == null ? regionID != null : !REGION_ID_EDEFAULT.equals(regionID);
			case 20:
				return ZONE_ID_EDEFAULT == null ? zoneID != null : !ZONE_ID_EDEFAULT.equals(zoneID);
			case 21:
				return CELL_ID_EDEFAULT == null ? cellID != null : !CELL_ID_EDEFAULT.equals(cellID);
			case 22:
				return POINT_ID_EDEFAULT == null ? pointID != null : !POINT_ID_EDEFAULT.equals(pointID);
			case 23:
				return ACTION_EDEFAULT == null ? action != null : !ACTION_EDEFAULT.equals(action);
			case 24:
				return TAGS_EDEFAULT == null ? tags != null : !TAGS_EDEFAULT.equals(tags);
			case 25:
				return CREATION_TIME_EDEFAULT == null ? creationTime != null : !CREATION_TIME_EDEFAULT.equals(creationTime);
			case 26:
				return MODIFICATION_TIME_EDEFAULT == null ? modificationTime != null : !MODIFICATION_TIME_EDEFAULT.equals(modificationTime);
			case 27:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (clientLocationID: ");
		result.append(clientLocationID);
		result.append(", programID: ");
		result.append(programID);
		result.append(", status: ");
		result.append(status);
		result.append(", clientType: ");
		result.append(clientType);
		result.append(", sourceType: ");
		result.append(sourceType);
		result.append(", sourceID: ");
		result.append(sourceID);
		result.append(", deviceID: ");
		result.append(deviceID);
		result.append(", clientID: ");
		result.append(clientID);
		result.append(", personalizationID: ");
		result.append(personalizationID);
		result.append(", latitude: ");
		if (latitudeESet) result.append(latitude); else result.append("<unset>");
		result.append(", longitude: ");
		if (longitudeESet) result.append(longitude); else result.append("<unset>");
		result.append(", altitude: ");
		if (altitudeESet) result.append(altitude); else result.append("<unset>");
		result.append(", accuracy: ");
		if (accuracyESet) result.append(accuracy); else result.append("<unset>");
		result.append(", altitudeAccuracy: ");
		if (altitudeAccuracyESet) result.append(altitudeAccuracy); else result.append("<unset>");
		result.append(", heading: ");
		if (headingESet) result.append(heading); else result.append("<unset>");
		result.append(", speed: ");
		if (speedESet) result.append(speed); else result.append("<unset>");
		result.append(", pOIType: ");
		result.append(pOIType);
		result.append(", pointOfInterestID: ");
		result.append(pointOfInterestID);
		result.append(", storeID: ");
		result.append(storeID);
		result.append(", regionID: ");
		result.append(regionID);
		result.append(", zoneID: ");
		result.append(zoneID);
		result.append(", cellID: ");
		result.append(cellID);
		result.append(", pointID: ");
		result.append(pointID);
		result.append(", action: ");
		result.append(action);
		result.append(", tags: ");
		result.append(tags);
		result.append(", creationTime: ");
		result.append(creationTime);
		result.append(", modificationTime: ");
		result.append(modificationTime);
		result.append(')');
		return result.toString();
	}

} // ClientLocationTypeImpl
