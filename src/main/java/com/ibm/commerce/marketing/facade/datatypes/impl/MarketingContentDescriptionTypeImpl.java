/*
 * Holds a content description made of three string attributes (location, marketing text and
 * language, ids 0, 1 and 3) and one contained user data object (id 2). These are reachable through
 * typed accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet. The string setters
 * simply assign and notify, while setUserData also keeps the child's container link and sends its
 * notifications in one batch. Every default is null, so unsetting a feature returns it to null,
 * and eIsSet reports it as set once it is non-null.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;

/**
 * Data object for MarketingContentDescriptionType. Its own features have the ids 0, 1, 2, 3; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class MarketingContentDescriptionTypeImpl extends EDataObjectImpl implements MarketingContentDescriptionType {

	private static final long serialVersionUID = 1L;

	/**
	 * Default used by eUnset and eIsSet; because it is null, any non-null location counts as set.
	 */
	protected static final String LOCATION_EDEFAULT = null;
	protected String location = LOCATION_EDEFAULT;
	protected static final String MARKETING_TEXT_EDEFAULT = null;
	protected String marketingText = MARKETING_TEXT_EDEFAULT;
	protected UserDataType userData;
	protected static final String LANGUAGE_EDEFAULT = null;
	protected String language = LANGUAGE_EDEFAULT;

	protected MarketingContentDescriptionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.MARKETING_CONTENT_DESCRIPTION_TYPE;
	}

	public String getLocation() {
		return location;
	}

	/**
	 * No equality check: every call assigns and, when listeners exist, sends SET with the old and
	 * new values, even if they are equal.
	 */
	public void setLocation(String newLocation) {
		String oldLocation = location;
		location = newLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldLocation, location));
	}

	public String getMarketingText() {
		return marketingText;
	}

	public void setMarketingText(String newMarketingText) {
		String oldMarketingText = marketingText;
		marketingText = newMarketingText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMarketingText, marketingText));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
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
	 * Containment is touched only when the object changes; setting the same user data again only
	 * sends a touch notification.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE - 2 marks feature 2 as a containment with no opposite on the
			// child, so the child updates only its container link.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			// The field is assigned after both children are updated, and all queued notifications
			// go out together.
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newUserData, newUserData));
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String newLanguage) {
		String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLanguage, language));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				// Only feature 2 holds a contained object, so it is the only id a leaving child
				// can call back with.
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLocation();
			case 1:
				return getMarketingText();
			case 2:
				return getUserData();
			case 3:
				return getLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setLocation((String)newValue);
				return;
			case 1:
				setMarketingText((String)newValue);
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

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Resets through the setter, so listeners get a SET back to the null default.
				setLocation(LOCATION_EDEFAULT);
				return;
			case 1:
				setMarketingText(MARKETING_TEXT_EDEFAULT);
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

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default the first branch applies, so any non-null location, whatever
				// its content, counts as set.
				return LOCATION_EDEFAULT == null ? location != null : !LOCATION_EDEFAULT.equals(location);
			case 1:
				return MARKETING_TEXT_EDEFAULT == null ? marketingText != null : !MARKETING_TEXT_EDEFAULT.equals(marketingText);
			case 2:
				// User data has no default object; null alone means unset.
				return userData != null;
			case 3:
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
		}
		return super.eIsSet(featureID);
	}
}
