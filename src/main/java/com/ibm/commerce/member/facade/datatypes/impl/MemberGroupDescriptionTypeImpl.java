/*
 * Holds a localized description of a member group as an EMF SDO data object: short and long
 * description strings, a language string and one contained user-data object. The typed setters
 * store the value and send a SET notification when listeners are attached. The reflective eGet,
 * eSet, eUnset and eIsSet methods map feature IDs 0 to 3 onto those setters and getters. No
 * attribute keeps a separate set flag, so a feature counts as set exactly when its field is
 * non-null.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupDescriptionType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Member Group Description Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupDescriptionTypeImpl#getShortDescription <em>Short Description</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupDescriptionTypeImpl#getLongDescription <em>Long Description</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupDescriptionTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupDescriptionTypeImpl#getLanguage <em>Language</em>}</li>
 * </ul>
 * </p>
 */
public class MemberGroupDescriptionTypeImpl extends EDataObjectImpl implements MemberGroupDescriptionType {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
	 * @see #getShortDescription()
	 */
	protected static final String SHORT_DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
	 * @see #getShortDescription()
	 */
	protected String shortDescription = SHORT_DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLongDescription() <em>Long Description</em>}' attribute.
	 * @see #getLongDescription()
	 */
	protected static final String LONG_DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLongDescription() <em>Long Description</em>}' attribute.
	 * @see #getLongDescription()
	 */
	protected String longDescription = LONG_DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * @see #getLanguage()
	 */
	protected static final String LANGUAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * @see #getLanguage()
	 */
	protected String language = LANGUAGE_EDEFAULT;

	/**
	 * Protected, so only subclasses or code in this package can create instances; all four fields
	 * start null.
	 */
	protected MemberGroupDescriptionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.MEMBER_GROUP_DESCRIPTION_TYPE;
	}

	@Override
	public String getShortDescription() {
		return shortDescription;
	}

	/**
	 * Stores any value, null included, without checks. Because no set flag is kept, setting null
	 * later makes eIsSet report the feature as unset again.
	 */
	@Override
	public void setShortDescription(String newShortDescription) {
		String oldShortDescription = shortDescription;
		shortDescription = newShortDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldShortDescription, shortDescription));
	}

	@Override
	public String getLongDescription() {
		return longDescription;
	}

	@Override
	public void setLongDescription(String newLongDescription) {
		String oldLongDescription = longDescription;
		longDescription = newLongDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLongDescription, longDescription));
	}

	@Override
	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Swaps the field and records a SET event for feature 2 on the chain. The child's container
	 * link is left to the caller, and the events are returned undispatched.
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
	 * The user-data object is contained, so replacing it detaches the previous object from this
	 * container and attaches the new one, taking it from any earlier container. All events are
	 * dispatched after the field changes, and setting the same object sends only a SET event whose
	 * old and new values match.
	 */
	@Override
	public void setUserData(UserDataType newUserData) {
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

	@Override
	public String getLanguage() {
		return language;
	}

	@Override
	public void setLanguage(String newLanguage) {
		String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLanguage, language));
	}

	/**
	 * Only user data (feature 2) is a containment link here, so it is the only feature that needs
	 * clearing when EMF detaches the child; other IDs go to the base class.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * All four features are objects, so no boxing is needed; resolve and coreType reach only the
	 * base class, for unknown IDs.
	 */
	@Override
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
	 * Reflective write through the typed setters, so notifications match direct calls; a value of
	 * the wrong type fails its cast.
	 */
	@Override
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
	 * Sets each feature back to its null default; for user data this goes through setUserData and
	 * so detaches the contained object.
	 */
	@Override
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
	 * Every default is null, so each case is a non-null test; equals would matter only with a
	 * non-null default.
	 */
	@Override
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
	 * Prints the three strings, showing null as null, and leaves out user data.
	 */
	@Override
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

} //MemberGroupDescriptionTypeImpl
