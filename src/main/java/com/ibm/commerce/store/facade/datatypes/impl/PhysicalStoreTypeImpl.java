/*
 * Holds one physical store record as an EMF data object. It has four single containment references
 * (physical store identifier, store identifier, location info, user data) and two containment
 * lists (descriptions and attributes), numbered 0 to 5 as feature ids. Each typed setter detaches
 * the old child, attaches the new one, stores the field through its basicSet method and only then
 * dispatches the gathered notifications. The reflective eGet, eSet and eUnset switches route
 * through those same getters and setters, and eInverseRemove is the hook the framework calls back
 * when a child leaves this object.
 */
package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StorePackage;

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
 * An implementation of the model object '<em><b>Physical Store Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.PhysicalStoreTypeImpl#getPhysicalStoreIdentifier <em>Physical Store Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.PhysicalStoreTypeImpl#getStoreIdentifier <em>Store Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.PhysicalStoreTypeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.PhysicalStoreTypeImpl#getLocationInfo <em>Location Info</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.PhysicalStoreTypeImpl#getAttribute <em>Attribute</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.PhysicalStoreTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 *
 */
public class PhysicalStoreTypeImpl extends EDataObjectImpl implements PhysicalStoreType {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1;

	/**
	 * The cached value of the '{@link #getPhysicalStoreIdentifier() <em>Physical Store Identifier</em>}' containment reference.
	 */
	protected PhysicalStoreIdentifierType physicalStoreIdentifier;

	/**
	 * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
	 */
	protected StoreIdentifierType storeIdentifier;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference list.
	 */
	protected EList description;

	/**
	 * The cached value of the '{@link #getLocationInfo() <em>Location Info</em>}' containment reference.
	 */
	protected PhysicalStoreLocationInfoType locationInfo;

	/**
	 * The cached value of the '{@link #getAttribute() <em>Attribute</em>}' containment reference list.
	 */
	protected EList attribute;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 */
	protected UserDataType userData;

	/**
	 * Protected, so only this package and subclasses can construct it; all fields start null and
	 * both lists are created lazily.
	 */
	protected PhysicalStoreTypeImpl() {
		super();
	}

	/**
	 * Supplies the metaclass whose feature order must match the ids 0 to 5 used in every switch
	 * below, or reflective access would reach the wrong field.
	 */
	protected EClass eStaticClass() {
		return StorePackage.Literals.PHYSICAL_STORE_TYPE;
	}

	public PhysicalStoreIdentifierType getPhysicalStoreIdentifier() {
		return physicalStoreIdentifier;
	}

	/**
	 * Stores the reference without touching the child's container link, so the caller must already
	 * have handled the inverse side. When listeners are attached, a SET notification for feature 0
	 * is created; if msgs is null that notification itself becomes the chain, otherwise it is
	 * appended, and dispatching is left to the caller.
	 */
	public NotificationChain basicSetPhysicalStoreIdentifier(PhysicalStoreIdentifierType newPhysicalStoreIdentifier, NotificationChain msgs) {
		PhysicalStoreIdentifierType oldPhysicalStoreIdentifier = physicalStoreIdentifier;
		physicalStoreIdentifier = newPhysicalStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldPhysicalStoreIdentifier, newPhysicalStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPhysicalStoreIdentifier(PhysicalStoreIdentifierType newPhysicalStoreIdentifier) {
		// Identity comparison: assigning the same object again skips detach and attach but still
		// fires a SET notification whose old and new values are equal.
		if (newPhysicalStoreIdentifier != physicalStoreIdentifier) {
			NotificationChain msgs = null;
			// Detach the current child before attaching the new one; -1 is -1 minus feature id 0,
			// the form EMF uses for a containment reference with no opposite, so feature 3 below
			// uses -4 and feature 5 uses -6.
			if (physicalStoreIdentifier != null)
				msgs = ((InternalEObject)physicalStoreIdentifier).eInverseRemove(this, -1, null, msgs);
			if (newPhysicalStoreIdentifier != null)
				msgs = ((InternalEObject)newPhysicalStoreIdentifier).eInverseAdd(this, -1, null, msgs);
			// Child-side notifications and this object's own SET are collected in one chain and
			// dispatched together only after the field holds its new value, so listeners never
			// observe a half-updated state.
			msgs = basicSetPhysicalStoreIdentifier(newPhysicalStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newPhysicalStoreIdentifier, newPhysicalStoreIdentifier));
	}

	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store, dispatch order as setPhysicalStoreIdentifier, for feature 1 and
	 * therefore inverse id -2.
	 */
	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, -2, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newStoreIdentifier, newStoreIdentifier));
	}

	/**
	 * Creates the list on first call, so this getter never returns null; the list is bound to
	 * feature 2 and contains its elements, meaning objects added here become children of this
	 * store.
	 */
	public List getDescription() {
		if (description == null) {
			description = new EObjectContainmentEList(PhysicalStoreDescriptionType.class, this, 2);
		}
		return description;
	}

	public PhysicalStoreLocationInfoType getLocationInfo() {
		return locationInfo;
	}

	public NotificationChain basicSetLocationInfo(PhysicalStoreLocationInfoType newLocationInfo, NotificationChain msgs) {
		PhysicalStoreLocationInfoType oldLocationInfo = locationInfo;
		locationInfo = newLocationInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldLocationInfo, newLocationInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Feature 3, so old and new children are told -4; the same-object case only sends a SET
	 * notification with equal old and new values.
	 */
	public void setLocationInfo(PhysicalStoreLocationInfoType newLocationInfo) {
		if (newLocationInfo != locationInfo) {
			NotificationChain msgs = null;
			if (locationInfo != null)
				msgs = ((InternalEObject)locationInfo).eInverseRemove(this, -4, null, msgs);
			if (newLocationInfo != null)
				msgs = ((InternalEObject)newLocationInfo).eInverseAdd(this, -4, null, msgs);
			msgs = basicSetLocationInfo(newLocationInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newLocationInfo, newLocationInfo));
	}

	/**
	 * Lazily created like the description list, but bound to feature 4 with
	 * PhysicalStoreAttributeType as its element type.
	 */
	public List getAttribute() {
		if (attribute == null) {
			attribute = new EObjectContainmentEList(PhysicalStoreAttributeType.class, this, 4);
		}
		return attribute;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Feature 5 with inverse id -6, following the same detach, attach, store, dispatch order as
	 * the other single references.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, -6, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newUserData, newUserData));
	}

	/**
	 * Called by the framework when a contained child leaves this object, for example when it is
	 * added to another container. Single references are nulled only through basicSet, without
	 * another inverse call back to the child, while list features drop just that child via
	 * basicRemove. The returned chain is dispatched by the caller, and unknown ids go to the
	 * superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetPhysicalStoreIdentifier(null, msgs);
			case 1:
				return basicSetStoreIdentifier(null, msgs);
			case 2:
				return ((InternalEList)getDescription()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetLocationInfo(null, msgs);
			case 4:
				return ((InternalEList)getAttribute()).basicRemove(otherEnd, msgs);
			case 5:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature id; resolve and coreType are not used for ids 0 to 5, and list
	 * features return the live list, creating it if it does not exist yet.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPhysicalStoreIdentifier();
			case 1:
				return getStoreIdentifier();
			case 2:
				return getDescription();
			case 3:
				return getLocationInfo();
			case 4:
				return getAttribute();
			case 5:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Single references go through the public setters, so they notify exactly as direct calls do.
	 * List features are replaced by clearing and then adding every element of newValue, which must
	 * be a Collection or the cast throws ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPhysicalStoreIdentifier((PhysicalStoreIdentifierType)newValue);
				return;
			case 1:
				setStoreIdentifier((StoreIdentifierType)newValue);
				return;
			case 2:
				getDescription().clear();
				getDescription().addAll((Collection)newValue);
				return;
			case 3:
				setLocationInfo((PhysicalStoreLocationInfoType)newValue);
				return;
			case 4:
				getAttribute().clear();
				getAttribute().addAll((Collection)newValue);
				return;
			case 5:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a single reference sets it to null through its setter, detaching the old child.
	 * Unsetting a list clears it but keeps the list object, which eIsSet then reports as unset
	 * because it is empty.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPhysicalStoreIdentifier((PhysicalStoreIdentifierType)null);
				return;
			case 1:
				setStoreIdentifier((StoreIdentifierType)null);
				return;
			case 2:
				getDescription().clear();
				return;
			case 3:
				setLocationInfo((PhysicalStoreLocationInfoType)null);
				return;
			case 4:
				getAttribute().clear();
				return;
			case 5:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly so that checking a list never creates it; a list counts as set
	 * only when it exists and holds at least one element, so a created but empty description list
	 * gives false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return physicalStoreIdentifier != null;
			case 1:
				return storeIdentifier != null;
			case 2:
				return description != null && !description.isEmpty();
			case 3:
				return locationInfo != null;
			case 4:
				return attribute != null && !attribute.isEmpty();
			case 5:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

} //PhysicalStoreTypeImpl
