/*
 * Describes a price constant: a contained identifier, a contained values child and contained user
 * data, plus plain description, format, created-time and last-update-time attributes. Contained
 * features detach the old child, attach the new one, store the field and dispatch the collected
 * notifications once; attributes are simply stored and announced with a SET notification. Every
 * attribute defaults to null, which eUnset restores and eIsSet compares against. The eGet, eSet,
 * eUnset and eIsSet switches route PricePackage feature ids, and unknown ids go to
 * EDataObjectImpl. toString prints only the attribute values.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.PriceConstantIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantValueType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>PriceConstantType</b>: the EMF implementation of {@link PriceConstantType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class PriceConstantTypeImpl extends EDataObjectImpl implements PriceConstantType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained identifier; null means unset.
	 */
	protected PriceConstantIdentifierType priceConstantIdentifier;
	/**
	 * Null default for description; eUnset restores it and eIsSet compares against it.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected static final Object FORMAT_EDEFAULT = null;
	/**
	 * Format, like the two time fields, is typed as Object, so its setter accepts any value and
	 * eSet passes newValue through without a cast.
	 */
	protected Object format = FORMAT_EDEFAULT;
	/**
	 * Contained values child, handled by the same containment pattern as the identifier and user
	 * data.
	 */
	protected PriceConstantValueType values;
	protected static final Object CREATED_TIME_EDEFAULT = null;
	protected Object createdTime = CREATED_TIME_EDEFAULT;
	protected static final Object LAST_UPDATE_TIME_EDEFAULT = null;
	protected Object lastUpdateTime = LAST_UPDATE_TIME_EDEFAULT;
	/**
	 * Contained user data; null means unset.
	 */
	protected UserDataType userData;
	protected PriceConstantTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.PRICE_CONSTANT_TYPE;
	}

	public PriceConstantIdentifierType getPriceConstantIdentifier() {
		return priceConstantIdentifier;
	}

	/**
	 * Changes only the field and adds a SET notification to msgs, or starts the chain when msgs is
	 * null; inverse links and dispatch belong to the caller, setPriceConstantIdentifier or
	 * eInverseRemove.
	 */
	public NotificationChain basicSetPriceConstantIdentifier(PriceConstantIdentifierType newPriceConstantIdentifier, NotificationChain msgs) {
		PriceConstantIdentifierType oldPriceConstantIdentifier = priceConstantIdentifier;
		priceConstantIdentifier = newPriceConstantIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_CONSTANT_TYPE__PRICE_CONSTANT_IDENTIFIER, oldPriceConstantIdentifier, newPriceConstantIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPriceConstantIdentifier(PriceConstantIdentifierType newPriceConstantIdentifier) {
		// Identity check: passing the current object again skips the inverse calls and only fires
		// a SET with equal old and new values, a touch notification.
		if (newPriceConstantIdentifier != priceConstantIdentifier) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id tells the child it sits in a plain
			// containment, so the old identifier loses this container before the new one is
			// attached.
			if (priceConstantIdentifier != null)
				msgs = ((InternalEObject)priceConstantIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_CONSTANT_TYPE__PRICE_CONSTANT_IDENTIFIER, null, msgs);
			if (newPriceConstantIdentifier != null)
				msgs = ((InternalEObject)newPriceConstantIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_CONSTANT_TYPE__PRICE_CONSTANT_IDENTIFIER, null, msgs);
			msgs = basicSetPriceConstantIdentifier(newPriceConstantIdentifier, msgs);
			// A single dispatch after the field is stored, so listeners never see the inverse
			// changes before the new value is in place.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_CONSTANT_TYPE__PRICE_CONSTANT_IDENTIFIER, newPriceConstantIdentifier, newPriceConstantIdentifier));
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Attribute setter: no equality check and no container links, so every call fires a SET
	 * carrying the previous and the stored value, even when both are the same string.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_CONSTANT_TYPE__DESCRIPTION, oldDescription, description));
	}

	public Object getFormat() {
		return format;
	}

	/**
	 * Accepts any Object; the value is stored as given and announced together with its
	 * predecessor.
	 */
	public void setFormat(Object newFormat) {
		Object oldFormat = format;
		format = newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_CONSTANT_TYPE__FORMAT, oldFormat, format));
	}

	public PriceConstantValueType getValues() {
		return values;
	}

	public NotificationChain basicSetValues(PriceConstantValueType newValues, NotificationChain msgs) {
		PriceConstantValueType oldValues = values;
		values = newValues;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_CONSTANT_TYPE__VALUES, oldValues, newValues);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setValues(PriceConstantValueType newValues) {
		// Same containment swap as the identifier: detach the old values, attach the new, store,
		// then dispatch once; the same object only yields a touch.
		if (newValues != values) {
			NotificationChain msgs = null;
			if (values != null)
				msgs = ((InternalEObject)values).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_CONSTANT_TYPE__VALUES, null, msgs);
			if (newValues != null)
				msgs = ((InternalEObject)newValues).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_CONSTANT_TYPE__VALUES, null, msgs);
			msgs = basicSetValues(newValues, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_CONSTANT_TYPE__VALUES, newValues, newValues));
	}

	public Object getCreatedTime() {
		return createdTime;
	}

	/**
	 * Stores any Object as given; eIsSet counts any non-null value as set.
	 */
	public void setCreatedTime(Object newCreatedTime) {
		Object oldCreatedTime = createdTime;
		createdTime = newCreatedTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_CONSTANT_TYPE__CREATED_TIME, oldCreatedTime, createdTime));
	}

	public Object getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Object newLastUpdateTime) {
		Object oldLastUpdateTime = lastUpdateTime;
		lastUpdateTime = newLastUpdateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_CONSTANT_TYPE__LAST_UPDATE_TIME, oldLastUpdateTime, lastUpdateTime));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_CONSTANT_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Same containment swap for user data; a repeated object skips the inverse calls.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_CONSTANT_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_CONSTANT_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_CONSTANT_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Invoked when one of the three contained children is added to another container; the matching
	 * field is nulled without calling back into the child, and attribute ids are not contained, so
	 * they fall through to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.PRICE_CONSTANT_TYPE__PRICE_CONSTANT_IDENTIFIER:
				return basicSetPriceConstantIdentifier(null, msgs);
			case PricePackage.PRICE_CONSTANT_TYPE__VALUES:
				return basicSetValues(null, msgs);
			case PricePackage.PRICE_CONSTANT_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.PRICE_CONSTANT_TYPE__PRICE_CONSTANT_IDENTIFIER:
				return getPriceConstantIdentifier();
			case PricePackage.PRICE_CONSTANT_TYPE__DESCRIPTION:
				return getDescription();
			case PricePackage.PRICE_CONSTANT_TYPE__FORMAT:
				return getFormat();
			case PricePackage.PRICE_CONSTANT_TYPE__VALUES:
				return getValues();
			case PricePackage.PRICE_CONSTANT_TYPE__CREATED_TIME:
				return getCreatedTime();
			case PricePackage.PRICE_CONSTANT_TYPE__LAST_UPDATE_TIME:
				return getLastUpdateTime();
			case PricePackage.PRICE_CONSTANT_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Attribute ids hand newValue to their setters, with only description cast to String, while
	 * contained ids are cast to their child types, so a value of the wrong type raises
	 * ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.PRICE_CONSTANT_TYPE__PRICE_CONSTANT_IDENTIFIER:
				setPriceConstantIdentifier((PriceConstantIdentifierType)newValue);
				return;
			case PricePackage.PRICE_CONSTANT_TYPE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case PricePackage.PRICE_CONSTANT_TYPE__FORMAT:
				setFormat(newValue);
				return;
			case PricePackage.PRICE_CONSTANT_TYPE__VALUES:
				setValues((PriceConstantValueType)newValue);
				return;
			case PricePackage.PRICE_CONSTANT_TYPE__CREATED_TIME:
				setCreatedTime(newValue);
				return;
			case PricePackage.PRICE_CONSTANT_TYPE__LAST_UPDATE_TIME:
				setLastUpdateTime(newValue);
				return;
			case PricePackage.PRICE_CONSTANT_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset means null for every feature: contained children are detached through their setters
	 * and attributes get back their EDEFAULT, each firing the usual notification.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_CONSTANT_TYPE__PRICE_CONSTANT_IDENTIFIER:
				setPriceConstantIdentifier((PriceConstantIdentifierType)null);
				return;
			case PricePackage.PRICE_CONSTANT_TYPE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case PricePackage.PRICE_CONSTANT_TYPE__FORMAT:
				setFormat(FORMAT_EDEFAULT);
				return;
			case PricePackage.PRICE_CONSTANT_TYPE__VALUES:
				setValues((PriceConstantValueType)null);
				return;
			case PricePackage.PRICE_CONSTANT_TYPE__CREATED_TIME:
				setCreatedTime(CREATED_TIME_EDEFAULT);
				return;
			case PricePackage.PRICE_CONSTANT_TYPE__LAST_UPDATE_TIME:
				setLastUpdateTime(LAST_UPDATE_TIME_EDEFAULT);
				return;
			case PricePackage.PRICE_CONSTANT_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_CONSTANT_TYPE__PRICE_CONSTANT_IDENTIFIER:
				return priceConstantIdentifier != null;
			case PricePackage.PRICE_CONSTANT_TYPE__DESCRIPTION:
				// Since DESCRIPTION_EDEFAULT is null the first branch always applies: description
				// "abc" gives true and null gives false; the equals branch would matter only for a
				// non-null default.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case PricePackage.PRICE_CONSTANT_TYPE__FORMAT:
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
			case PricePackage.PRICE_CONSTANT_TYPE__VALUES:
				return values != null;
			case PricePackage.PRICE_CONSTANT_TYPE__CREATED_TIME:
				return CREATED_TIME_EDEFAULT == null ? createdTime != null : !CREATED_TIME_EDEFAULT.equals(createdTime);
			case PricePackage.PRICE_CONSTANT_TYPE__LAST_UPDATE_TIME:
				return LAST_UPDATE_TIME_EDEFAULT == null ? lastUpdateTime != null : !LAST_UPDATE_TIME_EDEFAULT.equals(lastUpdateTime);
			case PricePackage.PRICE_CONSTANT_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// For a proxy only the inherited text is returned.
		if (eIsProxy()) return super.toString();

		// Only the four attributes are appended after the inherited text, for example "
		// (description: abc, format: null, createdTime: null, lastUpdateTime: null)"; the
		// contained identifier, values and user data are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(", format: ");
		result.append(format);
		result.append(", createdTime: ");
		result.append(createdTime);
		result.append(", lastUpdateTime: ");
		result.append(lastUpdateTime);
		result.append(')');
		return result.toString();
	}
} // PriceConstantTypeImpl
