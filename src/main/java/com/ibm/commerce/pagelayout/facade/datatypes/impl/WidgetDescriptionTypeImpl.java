/*
 * Holds one widget description: three plain strings and one contained user data object. The string
 * setters always store the value and, when listeners exist, send a SET carrying the previous
 * value, even if nothing changed. The user data setter instead runs EMF's containment handshake.
 * It detaches the old object and attaches the new one before the field swap, then dispatches all
 * notifications together. Reflective eGet, eSet, eUnset and eIsSet map IDs 0 to 3 onto these
 * accessors and pass any other ID to the superclass.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * EMF data object for a widget definition's description in one language: display name (feature
 * 0), description (1), user data (2) and language (3).
 */
public class WidgetDescriptionTypeImpl extends EDataObjectImpl implements WidgetDescriptionType {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All three string defaults are null. An untouched string therefore reads as null, and eIsSet
	 * reduces to a null check.
	 */
	protected static final String DISPLAY_NAME_EDEFAULT = null;

	protected String displayName = DISPLAY_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Contained user data. There is no default constant because unset simply means null.
	 */
	protected UserDataType userData;

	protected static final String LANGUAGE_EDEFAULT = null;

	protected String language = LANGUAGE_EDEFAULT;

	protected WidgetDescriptionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.WIDGET_DESCRIPTION_TYPE;
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Unlike setUserData there is no identity check, so setting an equal value still fires a
	 * notification.
	 */
	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDisplayName, displayName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// EOPPOSITE_FEATURE_BASE - 2 is -1 - 2 = -3, the inverse ID for containment feature 2. The
		// old user data is detached before the new one is attached. basicSetUserData then adds
		// this object's SET to the chain, so everything dispatches once.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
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

	/**
	 * Reached for feature 2 when the user data is removed from this object. It clears the field
	 * and queues the notification without calling back into the child.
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
				return getDisplayName();
			case 1:
				return getDescription();
			case 2:
				return getUserData();
			case 3:
				return getLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each cast throws ClassCastException for a value of the wrong type. Null is accepted for
	 * every feature and clears it, detaching the user data for feature 2.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDisplayName((String)newValue);
				return;
			case 1:
				setDescription((String)newValue);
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
	 * Writing back the null defaults makes eIsSet report false afterwards. Feature 2 goes through
	 * setUserData, so the old object is detached.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
			case 1:
				setDescription(DESCRIPTION_EDEFAULT);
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
	 * Because every default is null, each string feature counts as set exactly when it is
	 * non-null. User data counts as set when present.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
			case 1:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2:
				return userData != null;
			case 3:
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise the three strings are appended, and the
	 * user data object is left out of the text.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (displayName: ");
		result.append(displayName);
		result.append(", description: ");
		result.append(description);
		result.append(", language: ");
		result.append(language);
		result.append(')');
		return result.toString();
	}
} // WidgetDescriptionTypeImpl
