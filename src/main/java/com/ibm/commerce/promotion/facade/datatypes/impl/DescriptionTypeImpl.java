/*
 * Holds a short description, a long description and a language string, plus one contained
 * UserDataType. These are reachable through typed getters and setters and through the feature-ID
 * switches eGet, eSet, eUnset and eIsSet, which EMF reflective and SDO access call. Every setter
 * stores the new value first. Only when eNotificationRequired() reports listeners does it send one
 * SET notification carrying the old and new values. The user data is a containment, so setUserData
 * detaches the old child and attaches the new one before basicSetUserData swaps the field, and
 * eInverseRemove lets a child taken away elsewhere clear the field.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.promotion.facade.datatypes.DescriptionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Description Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DescriptionTypeImpl#getShortDescription <em>Short Description</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DescriptionTypeImpl#getLongDescription <em>Long Description</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DescriptionTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DescriptionTypeImpl#getLanguage <em>Language</em>}</li>
 * </ul>
 */
public class DescriptionTypeImpl extends EDataObjectImpl implements DescriptionType {
	/**
	 * The null default is what eUnset restores and what eIsSet compares against, so any non-null
	 * short description counts as set.
	 */
	protected static final String SHORT_DESCRIPTION_EDEFAULT = null;

	protected String shortDescription = SHORT_DESCRIPTION_EDEFAULT;

	/**
	 * The long description follows the same null default rule as the short one.
	 */
	protected static final String LONG_DESCRIPTION_EDEFAULT = null;

	protected String longDescription = LONG_DESCRIPTION_EDEFAULT;

	/**
	 * The user data, a containment reference.
	 */
	protected UserDataType userData = null;

	/**
	 * The language string also uses a null default, so eIsSet reduces to a null check for it.
	 */
	protected static final String LANGUAGE_EDEFAULT = null;

	protected String language = LANGUAGE_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in the same package can call it directly.
	 */
	protected DescriptionTypeImpl() {
		super();
	}

	/**
	 * Feature IDs 0 to 3 below follow the feature order of this EClass: short description, long
	 * description, user data, language.
	 */
	protected EClass eStaticClass() {
		return PromotionPackage.Literals.DESCRIPTION_TYPE;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	/**
	 * The old value is saved before the assignment so the notification can carry both values; the
	 * first call with "Sale" reports old null and new "Sale". No equality check is made, so
	 * setting an equal string again still notifies.
	 */
	public void setShortDescription(String newShortDescription) {
		String oldShortDescription = shortDescription;
		shortDescription = newShortDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldShortDescription, shortDescription));
	}

	public String getLongDescription() {
		return longDescription;
	}

	/**
	 * Works like setShortDescription but reports feature ID 1, which eGet and eSet also use for
	 * the long description.
	 */
	public void setLongDescription(String newLongDescription) {
		String oldLongDescription = longDescription;
		longDescription = newLongDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLongDescription, longDescription));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Only swaps the field and queues a notification; the caller detaches and attaches the user
	 * data and dispatches the returned chain.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Passing the instance already held skips detach and attach and sends only a notification
	 * whose old and new values are the same object. A different value, null included, goes through
	 * the detach, attach and single dispatch below.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			// The field changes only after both children have queued their notifications, so
			// listeners receive all of them in one dispatch.
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newUserData, newUserData));
	}

	public String getLanguage() {
		return language;
	}

	/**
	 * Reports feature ID 3 so that it matches the language case in eGet, eSet, eUnset and eIsSet.
	 */
	public void setLanguage(String newLanguage) {
		String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLanguage, language));
	}

	/**
	 * Called when the contained user data is removed or moved from its own side. basicSetUserData
	 * clears the field without calling back into that child, because the child is already
	 * detaching itself.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getShortDescription();
			case 1:
				return getLongDescription();
			case 2:
				return getUserData();
			case 3:
				return getLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values are cast without checks, so a value of the wrong type for an ID fails with
	 * ClassCastException. IDs outside 0 to 3 go to the superclass.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setShortDescription((String)newValue);
				return;
			case 1:
				setLongDescription((String)newValue);
				return;
			case 2:
				setUserData((UserDataType)newValue);
				return;
			case 3:
				setLanguage((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters, so listeners are told and the old user data is detached.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setShortDescription(SHORT_DESCRIPTION_EDEFAULT);
				return;
			case 1:
				setLongDescription(LONG_DESCRIPTION_EDEFAULT);
				return;
			case 2:
				setUserData((UserDataType)null);
				return;
			case 3:
				setLanguage(LANGUAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Because every default is null, each ternary takes its null-check branch; language "en"
	 * counts as set, and language null does not.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return SHORT_DESCRIPTION_EDEFAULT == null ? shortDescription != null : !SHORT_DESCRIPTION_EDEFAULT.equals(shortDescription);
			case 1:
				return LONG_DESCRIPTION_EDEFAULT == null ? longDescription != null : !LONG_DESCRIPTION_EDEFAULT.equals(longDescription);
			case 2:
				return userData != null;
			case 3:
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise the three strings follow it, with a null
	 * printed as null, for example " (shortDescription: Sale, longDescription: null, language:
	 * en)". The user data never appears.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (shortDescription: ");
		result.append(shortDescription);
		result.append(", longDescription: ");
		result.append(longDescription);
		result.append(", language: ");
		result.append(language);
		result.append(')');
		return result.toString();
	}

} //DescriptionTypeImpl
