/*
 * Models one point of interest: a contained identifier, string attributes such as status, type,
 * region, zone, cell, point id and tags, a contained list of descriptions, five double values
 * (latitude, longitude, altitude, radius, precedence) and contained user data. Contained
 * references follow the detach, attach, record, dispatch sequence of the other data types, strings
 * are plain fields whose setters always notify, and each double carries a separate set flag so
 * that an explicit 0.0 differs from never set. The reflective eGet, eSet, eUnset and eIsSet
 * switches map LocationPackage feature ids onto these accessors, boxing doubles on the way out and
 * unboxing them on the way in, and toString prints only the attribute values.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestIdentifierType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>PointOfInterestType</b>: the EMF implementation of {@link PointOfInterestType}, its features held in fields
 * and reached by feature id through {@link LocationPackage}.
 */
public class PointOfInterestTypeImpl extends EDataObjectImpl implements PointOfInterestType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained identifier; null means unset and is what eIsSet tests.
	 */
	protected PointOfInterestIdentifierType pointOfInterestIdentifier;
	/**
	 * Every string default is null, so eUnset on a string sets it back to null and eIsSet reduces
	 * to a non-null check.
	 */
	protected static final String STATUS_EDEFAULT = null;
	protected String status = STATUS_EDEFAULT;
	protected static final String POI_TYPE_EDEFAULT = null;
	protected String pOIType = POI_TYPE_EDEFAULT;
	protected static final String REGION_ID_EDEFAULT = null;
	protected String regionID = REGION_ID_EDEFAULT;
	protected static final String ZONE_ID_EDEFAULT = null;
	protected String zoneID = ZONE_ID_EDEFAULT;
	protected static final String CELL_ID_EDEFAULT = null;
	protected String cellID = CELL_ID_EDEFAULT;
	protected static final String POINT_ID_EDEFAULT = null;
	protected String pointID = POINT_ID_EDEFAULT;
	/**
	 * Created lazily by getDescription; a null list and an empty list both count as unset.
	 */
	protected EList description;
	protected static final String TAGS_EDEFAULT = null;
	protected String tags = TAGS_EDEFAULT;
	/**
	 * Each double defaults to 0.0 and is paired with an ESet flag, because 0.0 can be a real
	 * value; the flag, not the number, decides whether the feature is set.
	 */
	protected static final double LATITUDE_EDEFAULT = 0.0;
	protected double latitude = LATITUDE_EDEFAULT;
	/**
	 * Becomes true on any setLatitude call, including setLatitude(0.0), and false only through
	 * unsetLatitude; longitudeESet, altitudeESet, radiusESet and precedenceESet below follow the
	 * same rule.
	 */
	protected boolean latitudeESet;
	protected static final double LONGITUDE_EDEFAULT = 0.0;
	protected double longitude = LONGITUDE_EDEFAULT;
	protected boolean longitudeESet;
	protected static final double ALTITUDE_EDEFAULT = 0.0;
	protected double altitude = ALTITUDE_EDEFAULT;
	protected boolean altitudeESet;
	protected static final double RADIUS_EDEFAULT = 0.0;
	protected double radius = RADIUS_EDEFAULT;
	protected boolean radiusESet;
	protected static final double PRECEDENCE_EDEFAULT = 0.0;
	protected double precedence = PRECEDENCE_EDEFAULT;
	protected boolean precedenceESet;
	/**
	 * Contained user data; null means unset.
	 */
	protected UserDataType userData;
	protected PointOfInterestTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return LocationPackage.Literals.POINT_OF_INTEREST_TYPE;
	}

	public PointOfInterestIdentifierType getPointOfInterestIdentifier() {
		return pointOfInterestIdentifier;
	}

	/**
	 * Swaps the identifier and queues a SET notification onto msgs without sending it or touching
	 * the child; the caller dispatches the returned chain.
	 */
	public NotificationChain basicSetPointOfInterestIdentifier(PointOfInterestIdentifierType newPointOfInterestIdentifier, NotificationChain msgs) {
		PointOfInterestIdentifierType oldPointOfInterestIdentifier = pointOfInterestIdentifier;
		pointOfInterestIdentifier = newPointOfInterestIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__POINT_OF_INTEREST_IDENTIFIER, oldPointOfInterestIdentifier, newPointOfInterestIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPointOfInterestIdentifier(PointOfInterestIdentifierType newPointOfInterestIdentifier) {
		// The same object by identity skips the containment steps and only emits a SET
		// notification whose old and new values are equal.
		if (newPointOfInterestIdentifier != pointOfInterestIdentifier) {
			NotificationChain msgs = null;
			// The negative id EOPPOSITE_FEATURE_BASE minus the feature id tells the child that its
			// container link through this feature is what changes.
			if (pointOfInterestIdentifier != null)
				msgs = ((InternalEObject)pointOfInterestIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LocationPackage.POINT_OF_INTEREST_TYPE__POINT_OF_INTEREST_IDENTIFIER, null, msgs);
			if (newPointOfInterestIdentifier != null)
				msgs = ((InternalEObject)newPointOfInterestIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LocationPackage.POINT_OF_INTEREST_TYPE__POINT_OF_INTEREST_IDENTIFIER, null, msgs);
			msgs = basicSetPointOfInterestIdentifier(newPointOfInterestIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__POINT_OF_INTEREST_IDENTIFIER, newPointOfInterestIdentifier, newPointOfInterestIdentifier));
	}

	public String getStatus() {
		return status;
	}

	/**
	 * String setters compare nothing: assigning the current value still sends a SET notification,
	 * and no containment work applies to strings.
	 */
	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__STATUS, oldStatus, status));
	}

	public String getPOIType() {
		return pOIType;
	}

	public void setPOIType(String newPOIType) {
		String oldPOIType = pOIType;
		pOIType = newPOIType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__POI_TYPE, oldPOIType, pOIType));
	}

	public String getRegionID() {
		return regionID;
	}

	public void setRegionID(String newRegionID) {
		String oldRegionID = regionID;
		regionID = newRegionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__REGION_ID, oldRegionID, regionID));
	}

	public String getZoneID() {
		return zoneID;
	}

	public void setZoneID(String newZoneID) {
		String oldZoneID = zoneID;
		zoneID = newZoneID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__ZONE_ID, oldZoneID, zoneID));
	}

	public String getCellID() {
		return cellID;
	}

	public void setCellID(String newCellID) {
		String oldCellID = cellID;
		cellID = newCellID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__CELL_ID, oldCellID, cellID));
	}

	public String getPointID() {
		return pointID;
	}

	public void setPointID(String newPointID) {
		String oldPointID = pointID;
		pointID = newPointID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__POINT_ID, oldPointID, pointID));
	}

	/**
	 * A containment list of PointOfInterestDescriptionType; adding an element makes this object
	 * its container.
	 */
	public List getDescription() {
		if (description == null) {
			description = new EObjectContainmentEList(PointOfInterestDescriptionType.class, this, LocationPackage.POINT_OF_INTEREST_TYPE__DESCRIPTION);
		}
		return description;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String newTags) {
		String oldTags = tags;
		tags = newTags;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__TAGS, oldTags, tags));
	}

	public double getLatitude() {
		return latitude;
	}

	/**
	 * The previous flag is kept so the notification's last argument can tell listeners the feature
	 * went from unset to set; for example, a first setLatitude(0.0) leaves the value at 0.0 but
	 * sends a SET flagged as previously unset.
	 */
	public void setLatitude(double newLatitude) {
		double oldLatitude = latitude;
		latitude = newLatitude;
		boolean oldLatitudeESet = latitudeESet;
		latitudeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__LATITUDE, oldLatitude, latitude, !oldLatitudeESet));
	}

	/**
	 * Resets the value to 0.0 and clears the flag, sending UNSET with the old value and whether it
	 * had been set; a second call still notifies, this time with the old flag false.
	 */
	public void unsetLatitude() {
		double oldLatitude = latitude;
		boolean oldLatitudeESet = latitudeESet;
		latitude = LATITUDE_EDEFAULT;
		latitudeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LocationPackage.POINT_OF_INTEREST_TYPE__LATITUDE, oldLatitude, LATITUDE_EDEFAULT, oldLatitudeESet));
	}

	/**
	 * Returns the flag rather than comparing with 0.0, so an explicit latitude of 0.0 counts as
	 * set.
	 */
	public boolean isSetLatitude() {
		return latitudeESet;
	}

	public double getLongitude() {
		return longitude;
	}

	/**
	 * Same pattern as latitude: the value is stored, the flag set, and the SET notification
	 * records whether the feature was unset before.
	 */
	public void setLongitude(double newLongitude) {
		double oldLongitude = longitude;
		longitude = newLongitude;
		boolean oldLongitudeESet = longitudeESet;
		longitudeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__LONGITUDE, oldLongitude, longitude, !oldLongitudeESet));
	}

	public void unsetLongitude() {
		double oldLongitude = longitude;
		boolean oldLongitudeESet = longitudeESet;
		longitude = LONGITUDE_EDEFAULT;
		longitudeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LocationPackage.POINT_OF_INTEREST_TYPE__LONGITUDE, oldLongitude, LONGITUDE_EDEFAULT, oldLongitudeESet));
	}

	public boolean isSetLongitude() {
		return longitudeESet;
	}

	public double getAltitude() {
		return altitude;
	}

	/**
	 * Altitude follows the latitude pattern; only unsetAltitude clears its flag.
	 */
	public void setAltitude(double newAltitude) {
		double oldAltitude = altitude;
		altitude = newAltitude;
		boolean oldAltitudeESet = altitudeESet;
		altitudeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__ALTITUDE, oldAltitude, altitude, !oldAltitudeESet));
	}

	public void unsetAltitude() {
		double oldAltitude = altitude;
		boolean oldAltitudeESet = altitudeESet;
		altitude = ALTITUDE_EDEFAULT;
		altitudeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LocationPackage.POINT_OF_INTEREST_TYPE__ALTITUDE, oldAltitude, ALTITUDE_EDEFAULT, oldAltitudeESet));
	}

	public boolean isSetAltitude() {
		return altitudeESet;
	}

	public double getRadius() {
		return radius;
	}

	/**
	 * Radius follows the latitude pattern, with radiusESet tracking explicit assignment.
	 */
	public void setRadius(double newRadius) {
		double oldRadius = radius;
		radius = newRadius;
		boolean oldRadiusESet = radiusESet;
		radiusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__RADIUS, oldRadius, radius, !oldRadiusESet));
	}

	public void unsetRadius() {
		double oldRadius = radius;
		boolean oldRadiusESet = radiusESet;
		radius = RADIUS_EDEFAULT;
		radiusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LocationPackage.POINT_OF_INTEREST_TYPE__RADIUS, oldRadius, RADIUS_EDEFAULT, oldRadiusESet));
	}

	public boolean isSetRadius() {
		return radiusESet;
	}

	public double getPrecedence() {
		return precedence;
	}

	/**
	 * Precedence follows the latitude pattern, with precedenceESet tracking explicit assignment.
	 */
	public void setPrecedence(double newPrecedence) {
		double oldPrecedence = precedence;
		precedence = newPrecedence;
		boolean oldPrecedenceESet = precedenceESet;
		precedenceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__PRECEDENCE, oldPrecedence, precedence, !oldPrecedenceESet));
	}

	public void unsetPrecedence() {
		double oldPrecedence = precedence;
		boolean oldPrecedenceESet = precedenceESet;
		precedence = PRECEDENCE_EDEFAULT;
		precedenceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LocationPackage.POINT_OF_INTEREST_TYPE__PRECEDENCE, oldPrecedence, PRECEDENCE_EDEFAULT, oldPrecedenceESet));
	}

	public boolean isSetPrecedence() {
		return precedenceESet;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Swaps the user data and queues a SET notification onto msgs, leaving dispatch and the
	 * child's container link to the caller.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Detaches the old user data, attaches the new one, records the change and then dispatches
		// all collected notifications together; the same object only produces an equal-valued SET.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LocationPackage.POINT_OF_INTEREST_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LocationPackage.POINT_OF_INTEREST_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.POINT_OF_INTEREST_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Called when a contained child leaves from its own side: single references are nulled through
	 * their basicSet methods and a description is removed with basicRemove, so the child is not
	 * called back.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LocationPackage.POINT_OF_INTEREST_TYPE__POINT_OF_INTEREST_IDENTIFIER:
				return basicSetPointOfInterestIdentifier(null, msgs);
			case LocationPackage.POINT_OF_INTEREST_TYPE__DESCRIPTION:
				return ((InternalEList)getDescription()).basicRemove(otherEnd, msgs);
			case LocationPackage.POINT_OF_INTEREST_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LocationPackage.POINT_OF_INTEREST_TYPE__POINT_OF_INTEREST_IDENTIFIER:
				return getPointOfInterestIdentifier();
			case LocationPackage.POINT_OF_INTEREST_TYPE__STATUS:
				return getStatus();
			case LocationPackage.POINT_OF_INTEREST_TYPE__POI_TYPE:
				return getPOIType();
			case LocationPackage.POINT_OF_INTEREST_TYPE__REGION_ID:
				return getRegionID();
			case LocationPackage.POINT_OF_INTEREST_TYPE__ZONE_ID:
				return getZoneID();
			case LocationPackage.POINT_OF_INTEREST_TYPE__CELL_ID:
				return getCellID();
			case LocationPackage.POINT_OF_INTEREST_TYPE__POINT_ID:
				return getPointID();
			case LocationPackage.POINT_OF_INTEREST_TYPE__DESCRIPTION:
				return getDescription();
			case LocationPackage.POINT_OF_INTEREST_TYPE__TAGS:
				return getTags();
			case LocationPackage.POINT_OF_INTEREST_TYPE__LATITUDE:
				// Doubles are boxed into a new Double for the reflective API; an unset value still
				// comes back as 0.0, so only eIsSet tells unset from zero.
				return new Double(getLatitude());
			case LocationPackage.POINT_OF_INTEREST_TYPE__LONGITUDE:
				return new Double(getLongitude());
			case LocationPackage.POINT_OF_INTEREST_TYPE__ALTITUDE:
				return new Double(getAltitude());
			case LocationPackage.POINT_OF_INTEREST_TYPE__RADIUS:
				return new Double(getRadius());
			case LocationPackage.POINT_OF_INTEREST_TYPE__PRECEDENCE:
				return new Double(getPrecedence());
			case LocationPackage.POINT_OF_INTEREST_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LocationPackage.POINT_OF_INTEREST_TYPE__POINT_OF_INTEREST_IDENTIFIER:
				setPointOfInterestIdentifier((PointOfInterestIdentifierType)newValue);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__STATUS:
				setStatus((String)newValue);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__POI_TYPE:
				setPOIType((String)newValue);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__REGION_ID:
				setRegionID((String)newValue);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__ZONE_ID:
				setZoneID((String)newValue);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__CELL_ID:
				setCellID((String)newValue);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__POINT_ID:
				setPointID((String)newValue);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__DESCRIPTION:
				// Replaces the descriptions with clear then addAll; newValue must be a Collection
				// or the cast fails.
				getDescription().clear();
				getDescription().addAll((Collection)newValue);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__TAGS:
				setTags((String)newValue);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__LATITUDE:
				// newValue must be a Double; unboxing goes through setLatitude, so a reflective
				// set also turns the flag on.
				setLatitude(((Double)newValue).doubleValue());
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__LONGITUDE:
				setLongitude(((Double)newValue).doubleValue());
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__ALTITUDE:
				setAltitude(((Double)newValue).doubleValue());
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__RADIUS:
				setRadius(((Double)newValue).doubleValue());
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__PRECEDENCE:
				setPrecedence(((Double)newValue).doubleValue());
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case LocationPackage.POINT_OF_INTEREST_TYPE__POINT_OF_INTEREST_IDENTIFIER:
				setPointOfInterestIdentifier((PointOfInterestIdentifierType)null);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__STATUS:
				// Strings are unset by setting their null default, which sends a SET notification
				// rather than UNSET.
				setStatus(STATUS_EDEFAULT);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__POI_TYPE:
				setPOIType(POI_TYPE_EDEFAULT);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__REGION_ID:
				setRegionID(REGION_ID_EDEFAULT);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__ZONE_ID:
				setZoneID(ZONE_ID_EDEFAULT);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__CELL_ID:
				setCellID(CELL_ID_EDEFAULT);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__POINT_ID:
				setPointID(POINT_ID_EDEFAULT);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__DESCRIPTION:
				getDescription().clear();
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__TAGS:
				setTags(TAGS_EDEFAULT);
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__LATITUDE:
				// Doubles use their unset methods, so the flag is cleared and an UNSET
				// notification is sent.
				unsetLatitude();
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__LONGITUDE:
				unsetLongitude();
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__ALTITUDE:
				unsetAltitude();
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__RADIUS:
				unsetRadius();
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__PRECEDENCE:
				unsetPrecedence();
				return;
			case LocationPackage.POINT_OF_INTEREST_TYPE__USER_DATA:
				// Setting null detaches the old user data through setUserData, so the containment
				// link is removed and listeners notified.
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LocationPackage.POINT_OF_INTEREST_TYPE__POINT_OF_INTEREST_IDENTIFIER:
				return pointOfInterestIdentifier != null;
			case LocationPackage.POINT_OF_INTEREST_TYPE__STATUS:
				// With a null default this is true exactly when status is non-null; the equals
				// branch applies only to a non-null default.
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case LocationPackage.POINT_OF_INTEREST_TYPE__POI_TYPE:
				return POI_TYPE_EDEFAULT == null ? pOIType != null : !POI_TYPE_EDEFAULT.equals(pOIType);
			case LocationPackage.POINT_OF_INTEREST_TYPE__REGION_ID:
				return REGION_ID_EDEFAULT == null ? regionID != null : !REGION_ID_EDEFAULT.equals(regionID);
			case LocationPackage.POINT_OF_INTEREST_TYPE__ZONE_ID:
				return ZONE_ID_EDEFAULT == null ? zoneID != null : !ZONE_ID_EDEFAULT.equals(zoneID);
			case LocationPackage.POINT_OF_INTEREST_TYPE__CELL_ID:
				return CELL_ID_EDEFAULT == null ? cellID != null : !CELL_ID_EDEFAULT.equals(cellID);
			case LocationPackage.POINT_OF_INTEREST_TYPE__POINT_ID:
				return POINT_ID_EDEFAULT == null ? pointID != null : !POINT_ID_EDEFAULT.equals(pointID);
			case LocationPackage.POINT_OF_INTEREST_TYPE__DESCRIPTION:
				return description != null && !description.isEmpty();
			case LocationPackage.POINT_OF_INTEREST_TYPE__TAGS:
				return TAGS_EDEFAULT == null ? tags != null : !TAGS_EDEFAULT.equals(tags);
			// Doubles report their flags, so a value explicitly set to 0.0 counts as set while an
			// untouched 0.0 does not.
			case LocationPackage.POINT_OF_INTEREST_TYPE__LATITUDE:
				return isSetLatitude();
			case LocationPackage.POINT_OF_INTEREST_TYPE__LONGITUDE:
				return isSetLongitude();
			case LocationPackage.POINT_OF_INTEREST_TYPE__ALTITUDE:
				return isSetAltitude();
			case LocationPackage.POINT_OF_INTEREST_TYPE__RADIUS:
				return isSetRadius();
			case LocationPackage.POINT_OF_INTEREST_TYPE__PRECEDENCE:
				return isSetPrecedence();
			case LocationPackage.POINT_OF_INTEREST_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// For a proxy, only the superclass text is returned and the attribute values are skipped.
		if (eIsProxy()) return super.toString();

		// Only attributes are appended; the identifier, descriptions and user data are not
		// printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (status: ");
		result.append(status);
		result.append(", pOIType: ");
		result.append(pOIType);
		result.append(", regionID: ");
		result.append(regionID);
		result.append(", zoneID: ");
		result.append(zoneID);
		result.append(", cellID: ");
		result.append(cellID);
		result.append(", pointID: ");
		result.append(pointID);
		result.append(", tags: ");
		result.append(tags);
		result.append(", latitude: ");
		// An unset double prints as <unset> instead of 0.0; for example, with only latitude set to
		// 51.5 the text reads latitude: 51.5, longitude: <unset>.
		if (latitudeESet) result.append(latitude); else result.append("<unset>");
		result.append(", longitude: ");
		if (longitudeESet) result.append(longitude); else result.append("<unset>");
		result.append(", altitude: ");
		if (altitudeESet) result.append(altitude); else result.append("<unset>");
		result.append(", radius: ");
		if (radiusESet) result.append(radius); else result.append("<unset>");
		result.append(", precedence: ");
		if (precedenceESet) result.append(precedence); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
} // PointOfInterestTypeImpl
