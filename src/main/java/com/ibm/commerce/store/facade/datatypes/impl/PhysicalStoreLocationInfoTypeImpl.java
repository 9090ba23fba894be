/*
 * Extends the contact-information object with store location data: a geo code, a geo node
 * identifier and a distance, each held as a contained child object. Each setter keeps the
 * containment consistent from both ends: it detaches the old child, attaches the new one, assigns
 * the field through its basicSet method, and dispatches all notifications together. The reflective
 * eGet, eSet, eUnset and eIsSet handle the three StorePackage ids for these features and pass
 * every other id to ContactInfoTypeImpl, which covers the inherited contact features.
 * eInverseRemove clears a field when its child is taken away from the child's side.
 */
package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.GeoNodeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.impl.ContactInfoTypeImpl;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType;
import com.ibm.commerce.store.facade.datatypes.StorePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>PhysicalStoreLocationInfoType</b>: the EMF implementation of {@link PhysicalStoreLocationInfoType}, its features held in fields
 * and reached by feature id through {@link StorePackage}.
 */
public class PhysicalStoreLocationInfoTypeImpl extends ContactInfoTypeImpl implements PhysicalStoreLocationInfoType {
	private static final long serialVersionUID = 1L;
	/**
	 * The three references are containment children with no defaults; null means absent, and
	 * eIsSet reports each one as set exactly when it is non-null.
	 */
	protected PhysicalStoreGeoCodeType geoCode;
	protected GeoNodeIdentifierType geoNodeIdentifier;
	protected QuantityType distance;
	protected PhysicalStoreLocationInfoTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return StorePackage.Literals.PHYSICAL_STORE_LOCATION_INFO_TYPE;
	}

	public PhysicalStoreGeoCodeType getGeoCode() {
		return geoCode;
	}

	/**
	 * Assigns geoCode without touching the child and adds the SET notification to msgs, or starts
	 * a chain when msgs is null. The caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetGeoCode(PhysicalStoreGeoCodeType newGeoCode, NotificationChain msgs) {
		PhysicalStoreGeoCodeType oldGeoCode = geoCode;
		geoCode = newGeoCode;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_CODE, oldGeoCode, newGeoCode);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGeoCode(PhysicalStoreGeoCodeType newGeoCode) {
		// For the same reference, only a touch notification with equal old and new values is sent.
		// Otherwise the old child is detached before the new one is attached, so one child is
		// never counted in two places of this object's containment. Dispatch happens once, after
		// the field is assigned.
		if (newGeoCode != geoCode) {
			NotificationChain msgs = null;
			if (geoCode != null)
				msgs = ((InternalEObject)geoCode).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_CODE, null, msgs);
			if (newGeoCode != null)
				msgs = ((InternalEObject)newGeoCode).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_CODE, null, msgs);
			msgs = basicSetGeoCode(newGeoCode, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_CODE, newGeoCode, newGeoCode));
	}

	public GeoNodeIdentifierType getGeoNodeIdentifier() {
		return geoNodeIdentifier;
	}

	public NotificationChain basicSetGeoNodeIdentifier(GeoNodeIdentifierType newGeoNodeIdentifier, NotificationChain msgs) {
		GeoNodeIdentifierType oldGeoNodeIdentifier = geoNodeIdentifier;
		geoNodeIdentifier = newGeoNodeIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_NODE_IDENTIFIER, oldGeoNodeIdentifier, newGeoNodeIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, assign and dispatch order as setGeoCode, but for the geo
	 * node identifier's containment feature id.
	 */
	public void setGeoNodeIdentifier(GeoNodeIdentifierType newGeoNodeIdentifier) {
		if (newGeoNodeIdentifier != geoNodeIdentifier) {
			NotificationChain msgs = null;
			if (geoNodeIdentifier != null)
				msgs = ((InternalEObject)geoNodeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_NODE_IDENTIFIER, null, msgs);
			if (newGeoNodeIdentifier != null)
				msgs = ((InternalEObject)newGeoNodeIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_NODE_IDENTIFIER, null, msgs);
			msgs = basicSetGeoNodeIdentifier(newGeoNodeIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_NODE_IDENTIFIER, newGeoNodeIdentifier, newGeoNodeIdentifier));
	}

	public QuantityType getDistance() {
		return distance;
	}

	public NotificationChain basicSetDistance(QuantityType newDistance, NotificationChain msgs) {
		QuantityType oldDistance = distance;
		distance = newDistance;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__DISTANCE, oldDistance, newDistance);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same containment order for distance. The old quantity object is detached before
	 * the new one is attached.
	 */
	public void setDistance(QuantityType newDistance) {
		if (newDistance != distance) {
			NotificationChain msgs = null;
			if (distance != null)
				msgs = ((InternalEObject)distance).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__DISTANCE, null, msgs);
			if (newDistance != null)
				msgs = ((InternalEObject)newDistance).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__DISTANCE, null, msgs);
			msgs = basicSetDistance(newDistance, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__DISTANCE, newDistance, newDistance));
	}

	/**
	 * Called by a child when it is removed from this container. The matching field is cleared
	 * through its basicSet method so there is no call back into the child. Ids that are not
	 * handled here go to ContactInfoTypeImpl.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_CODE:
				return basicSetGeoCode(null, msgs);
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_NODE_IDENTIFIER:
				return basicSetGeoNodeIdentifier(null, msgs);
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__DISTANCE:
				return basicSetDistance(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_CODE:
				return getGeoCode();
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_NODE_IDENTIFIER:
				return getGeoNodeIdentifier();
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__DISTANCE:
				return getDistance();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each value is cast to the declared child type, so a wrong type throws ClassCastException,
	 * while null detaches the current child.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_CODE:
				setGeoCode((PhysicalStoreGeoCodeType)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_NODE_IDENTIFIER:
				setGeoNodeIdentifier((GeoNodeIdentifierType)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__DISTANCE:
				setDistance((QuantityType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a reference sets it to null through the normal setter, which detaches the child
	 * and sends a SET notification.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_CODE:
				setGeoCode((PhysicalStoreGeoCodeType)null);
				return;
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_NODE_IDENTIFIER:
				setGeoNodeIdentifier((GeoNodeIdentifierType)null);
				return;
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__DISTANCE:
				setDistance((QuantityType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Each of the three references counts as set when its field is non-null. Any other id is
	 * answered by ContactInfoTypeImpl.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_CODE:
				return geoCode != null;
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_NODE_IDENTIFIER:
				return geoNodeIdentifier != null;
			case StorePackage.PHYSICAL_STORE_LOCATION_INFO_TYPE__DISTANCE:
				return distance != null;
		}
		return super.eIsSet(featureID);
	}
} // PhysicalStoreLocationInfoTypeImpl
