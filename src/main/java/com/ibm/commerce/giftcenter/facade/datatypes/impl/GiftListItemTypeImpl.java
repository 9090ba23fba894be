/*
 * Holds one gift-list item as an EMF data object. It has an ID string, a location string, two
 * untyped timestamps, four contained child objects (catalog entry identifier, requested quantity,
 * bought quantity, user data) and a lazily built name-value attribute map. Typed getters and
 * setters keep values in fields and, when listeners are attached, send SET notifications tagged
 * with a feature number from 0 to 8. The reflective eGet, eSet, eUnset and eIsSet methods switch
 * on those same numbers and route to the typed accessors, so the numbers in every switch and
 * notification must stay in step. Child setters detach the old child and attach the new one before
 * storing it, and they dispatch the collected notifications once at the end.
 */
package com.ibm.commerce.giftcenter.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.impl.NameValuePairTypeImpl;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListItemType;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Gift List Item Type</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListItemTypeImpl#getGiftListItemID <em>Gift List Item ID</em>}</li>
 *     <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListItemTypeImpl#getCatalogEntryIdentifier <em>Catalog Entry Identifier</em>}</li>
 *     <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListItemTypeImpl#getQuantityRequested <em>Quantity Requested</em>}</li>
 *     <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListItemTypeImpl#getQuantityBought <em>Quantity Bought</em>}</li>
 *     <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListItemTypeImpl#getLocation <em>Location</em>}</li>
 *     <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListItemTypeImpl#getLastUpdate <em>Last Update</em>}</li>
 *     <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListItemTypeImpl#getCreatedTime <em>Created Time</em>}</li>
 *     <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListItemTypeImpl#getAttribute <em>Attribute</em>}</li>
 *     <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListItemTypeImpl#getUserData <em>User Data</em>}</li>
 *   </ul>
 * </p>
 */
public class GiftListItemTypeImpl extends EDataObjectImpl implements GiftListItemType {

	/**
	 * modification identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default is null, so eIsSet reports the ID as set exactly when the field is non-null, and
	 * eUnset puts it back to null.
	 */
	protected static final String GIFT_LIST_ITEM_ID_EDEFAULT = null;
	
	protected String giftListItemID = GIFT_LIST_ITEM_ID_EDEFAULT;
	
	protected CatalogEntryIdentifierType catalogEntryIdentifier;
	
	protected QuantityType quantityRequested;
	
	protected QuantityType quantityBought;
	
	protected static final String LOCATION_EDEFAULT = null;

	protected String location = LOCATION_EDEFAULT;
	
	/**
	 * The timestamps are typed Object, so their setters accept any value and eSet passes the value
	 * through without a cast.
	 */
	protected static final Object LAST_UPDATE_EDEFAULT = null;

	protected Object lastUpdate = LAST_UPDATE_EDEFAULT;
	
	protected static final Object CREATED_TIME_EDEFAULT = null;

	protected Object createdTime = CREATED_TIME_EDEFAULT;
	
	/**
	 * Stays null until getAttribute first runs; eIsSet reads this field directly so that checking
	 * it does not create the map.
	 */
	protected EMap attribute;
	
	protected UserDataType userData;

	/**
	 * Protected, so only subclasses and classes in this package can construct it directly; every
	 * field starts at its null default.
	 */
	protected GiftListItemTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the class metadata that EMF's reflective machinery consults for this object's
		// features.
		return GiftCenterPackage.Literals.GIFT_LIST_ITEM_TYPE;
	}

	public String getGiftListItemID() {
		return giftListItemID;
	}

	public void setGiftListItemID(String newGiftListItemID) {
		String oldGiftListItemID = giftListItemID;
		giftListItemID = newGiftListItemID;
		// A notification is built only when eNotificationRequired reports listeners, so with none
		// attached a set costs just the field write. There is no equality check: setting "A" over
		// "A" still sends a SET whose old and new values are both "A".
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldGiftListItemID, giftListItemID));
	}

	public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
		return catalogEntryIdentifier;
	}

	/**
	 * Stores the child without touching its container link and adds a feature-1 SET notification
	 * to msgs, using the notification itself as the chain when msgs is null. The caller must
	 * dispatch the returned chain. setCatalogEntryIdentifier uses it, and eInverseRemove calls it
	 * with null when the child is detached from elsewhere.
	 */
	public NotificationChain basicSetCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier, NotificationChain msgs) {
		CatalogEntryIdentifierType oldCatalogEntryIdentifier = catalogEntryIdentifier;
		catalogEntryIdentifier = newCatalogEntryIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldCatalogEntryIdentifier, newCatalogEntryIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier) {
		// Compares by reference, so an equal but distinct object is still swapped in with the full
		// detach and attach work.
		if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
			NotificationChain msgs = null;
			// The old child drops its link to this container, then the new child takes it. Both
			// calls use EOPPOSITE_FEATURE_BASE minus the feature ID, the form EMF uses for
			// references with no opposite, and their notifications accumulate in msgs.
			if (catalogEntryIdentifier != null)
				msgs = ((InternalEObject)catalogEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newCatalogEntryIdentifier != null)
				msgs = ((InternalEObject)newCatalogEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, msgs);
			// One dispatch at the end delivers the detach, attach and SET events together, after
			// the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newCatalogEntryIdentifier, newCatalogEntryIdentifier));
	}

	public QuantityType getQuantityRequested() {
		return quantityRequested;
	}

	/**
	 * Same pattern as basicSetCatalogEntryIdentifier under feature 2; the returned chain is still
	 * undispatched.
	 */
	public NotificationChain basicSetQuantityRequested(QuantityType newQuantityRequested, NotificationChain msgs) {
		QuantityType oldQuantityRequested = quantityRequested;
		quantityRequested = newQuantityRequested;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldQuantityRequested, newQuantityRequested);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setQuantityRequested(QuantityType newQuantityRequested) {
		// Passing the current instance again skips detach and attach and only emits a SET whose
		// old and new values are identical.
		if (newQuantityRequested != quantityRequested) {
			NotificationChain msgs = null;
			if (quantityRequested != null)
				msgs = ((InternalEObject)quantityRequested).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newQuantityRequested != null)
				msgs = ((InternalEObject)newQuantityRequested).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetQuantityRequested(newQuantityRequested, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newQuantityRequested, newQuantityRequested));
	}

	public QuantityType getQuantityBought() {
		return quantityBought;
	}

	/**
	 * Same pattern under feature 3; the returned chain is still undispatched.
	 */
	public NotificationChain basicSetQuantityBought(QuantityType newQuantityBought, NotificationChain msgs) {
		QuantityType oldQuantityBought = quantityBought;
		quantityBought = newQuantityBought;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldQuantityBought, newQuantityBought);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setQuantityBought(QuantityType newQuantityBought) {
		// Same detach, attach and dispatch sequence as the other child setters, under feature 3.
		if (newQuantityBought != quantityBought) {
			NotificationChain msgs = null;
			if (quantityBought != null)
				msgs = ((InternalEObject)quantityBought).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newQuantityBought != null)
				msgs = ((InternalEObject)newQuantityBought).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetQuantityBought(newQuantityBought, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newQuantityBought, newQuantityBought));
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String newLocation) {
		String oldLocation = location;
		location = newLocation;
		// Like the ID setter, this notifies under feature 4 even when the value is unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLocation, location));
	}

	public Object getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Object newLastUpdate) {
		Object oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		// Notifies under feature 5 with whatever objects were stored, without comparing them.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLastUpdate, lastUpdate));
	}

	public Object getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Object newCreatedTime) {
		Object oldCreatedTime = createdTime;
		createdTime = newCreatedTime;
		// Notifies under feature 6 with whatever objects were stored, without comparing them.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldCreatedTime, createdTime));
	}

	@SuppressWarnings("unchecked")
	public Map getAttribute() {
		// Created on first call, owned by this object as feature 7 and holding
		// NameValuePairTypeImpl entries. Callers receive the Map view; eGet, eSet and
		// eInverseRemove reach the underlying EMap by casting that view to EMap.InternalMapView.
		if (attribute == null) {
			attribute = new EcoreEMap(CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE, NameValuePairTypeImpl.class, this, 7);
		}
		return attribute.map();
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same pattern under feature 8; the returned chain is still undispatched.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Detaches the old user data and attaches the new one under feature 8 before storing it,
		// as the other child setters do.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newUserData, newUserData));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a contained child is detached from the other side. The single-valued features
		// only clear the field through basicSet and make no further inverse call back to the
		// child. Feature 7 removes the entry from the attribute list.
		switch (featureID) {
			case 1:
				return basicSetCatalogEntryIdentifier(null, msgs);
			case 2:
				return basicSetQuantityRequested(null, msgs);
			case 3:
				return basicSetQuantityBought(null, msgs);
			case 7:
				// getAttribute creates the map here if it was still null; basicRemove drops the
				// entry without calling back into it.
				return ((InternalEList<?>)((EMap.InternalMapView)getAttribute()).eMap()).basicRemove(otherEnd, msgs);
			case 8:
				return basicSetUserData(null, msgs);
		}
		// Feature IDs outside the ones handled here are passed to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getGiftListItemID();
			case 1:
				return getCatalogEntryIdentifier();
			case 2:
				return getQuantityRequested();
			case 3:
				return getQuantityBought();
			case 4:
				return getLocation();
			case 5:
				return getLastUpdate();
			case 6:
				return getCreatedTime();
			case 7:
				// Callers asking for the core type get the EMap, a list of entries, while other
				// callers get the plain Map view.
				if (coreType) return ((EMap.InternalMapView)getAttribute()).eMap();
				else return getAttribute();
			case 8:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setGiftListItemID((String)newValue);
				return;
			case 1:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)newValue);
				return;
			case 2:
				setQuantityRequested((QuantityType)newValue);
				return;
			case 3:
				setQuantityBought((QuantityType)newValue);
				return;
			case 4:
				setLocation((String)newValue);
				return;
			case 5:
				setLastUpdate(newValue);
				return;
			case 6:
				setCreatedTime(newValue);
				return;
			case 7:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getAttribute()).eMap()).set(newValue);
				return;
			case 8:
				setUserData((UserDataType)newValue);
				return;
		}
		// Feature IDs not handled here go to the superclass.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each case goes back through its setter, so unsetting still fires notifications and, for
		// children, detaches the old child.
		switch (featureID) {
			case 0:
				setGiftListItemID(GIFT_LIST_ITEM_ID_EDEFAULT);
				return;
			case 1:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)null);
				return;
			case 2:
				setQuantityRequested((QuantityType)null);
				return;
			case 3:
				setQuantityBought((QuantityType)null);
				return;
			case 4:
				setLocation(LOCATION_EDEFAULT);
				return;
			case 5:
				setLastUpdate(LAST_UPDATE_EDEFAULT);
				return;
			case 6:
				setCreatedTime(CREATED_TIME_EDEFAULT);
				return;
			case 7:
				// Clearing goes through getAttribute, so unsetting an untouched item creates an
				// empty map; eIsSet still reports false for it.
				getAttribute().clear();
				return;
			case 8:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to a null check, so ID "7" gives true and null
				// gives false. The equals branch would matter only for a non-null default.
				return GIFT_LIST_ITEM_ID_EDEFAULT == null ? giftListItemID != null : !GIFT_LIST_ITEM_ID_EDEFAULT.equals(giftListItemID);
			case 1:
				return catalogEntryIdentifier != null;
			case 2:
				return quantityRequested != null;
			case 3:
				return quantityBought != null;
			case 4:
				// Location is treated the same way as the ID: with a null default, any non-null
				// location counts as set.
				return LOCATION_EDEFAULT == null ? location != null : !LOCATION_EDEFAULT.equals(location);
			case 5:
				return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
			case 6:
				return CREATED_TIME_EDEFAULT == null ? createdTime != null : !CREATED_TIME_EDEFAULT.equals(createdTime);
			case 7:
				// An empty map and a never-created map both count as unset.
				return attribute != null && !attribute.isEmpty();
			case 8:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form, without field values.
		if (eIsProxy()) return super.toString();

		// Only the four plain-value fields are appended, and child objects and attributes are left
		// out. For example, ID "7" with all else null gives "... (giftListItemID: 7, location:
		// null, lastUpdate: null, createdTime: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (giftListItemID: ");
		result.append(giftListItemID);
		result.append(", location: ");
		result.append(location);
		result.append(", lastUpdate: ");
		result.append(lastUpdate);
		result.append(", createdTime: ");
		result.append(createdTime);
		result.append(')');
		return result.toString();
	}

} //GiftListItemTypeImpl
