/*
 * Holds the language-tagged description of a physical store as an EMF data object: a name,
 * thumbnail and full-image strings, a short description, a language, and one contained user-data
 * child. Each setter updates its field and, when adapters are attached, sends a SET notification
 * with the old and new values. The reflective eGet, eSet, eUnset and eIsSet route the StorePackage
 * feature ids to those accessors and pass any other id to EDataObjectImpl. The user-data link is
 * kept consistent from both ends by setUserData, basicSetUserData and eInverseRemove.
 */
package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType;
import com.ibm.commerce.store.facade.datatypes.StorePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>PhysicalStoreDescriptionType</b>: the EMF implementation of {@link PhysicalStoreDescriptionType}, its features held in fields
 * and reached by feature id through {@link StorePackage}.
 */
public class PhysicalStoreDescriptionTypeImpl extends EDataObjectImpl implements PhysicalStoreDescriptionType {
	private static final long serialVersionUID = 1L;
	/**
	 * All string defaults are null, so a feature counts as set exactly when its field is non-null,
	 * and eUnset on it stores null.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String THUMBNAIL_EDEFAULT = null;
	protected String thumbnail = THUMBNAIL_EDEFAULT;
	protected static final String FULL_IMAGE_EDEFAULT = null;
	protected String fullImage = FULL_IMAGE_EDEFAULT;
	protected static final String SHORT_DESCRIPTION_EDEFAULT = null;
	protected String shortDescription = SHORT_DESCRIPTION_EDEFAULT;
	/**
	 * Contained child; null means it is absent. Change it only through setUserData, so the child's
	 * container link stays in step with this field.
	 */
	protected UserDataType userData;
	protected static final String LANGUAGE_EDEFAULT = null;
	protected String language = LANGUAGE_EDEFAULT;
	protected PhysicalStoreDescriptionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return StorePackage.Literals.PHYSICAL_STORE_DESCRIPTION_TYPE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		// The previous value is kept so the notification can carry both values. The notification
		// object is built only when eNotificationRequired is true, and a repeated value still
		// notifies.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__NAME, oldName, name));
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String newThumbnail) {
		String oldThumbnail = thumbnail;
		thumbnail = newThumbnail;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__THUMBNAIL, oldThumbnail, thumbnail));
	}

	public String getFullImage() {
		return fullImage;
	}

	public void setFullImage(String newFullImage) {
		String oldFullImage = fullImage;
		fullImage = newFullImage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__FULL_IMAGE, oldFullImage, fullImage));
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String newShortDescription) {
		String oldShortDescription = shortDescription;
		shortDescription = newShortDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__SHORT_DESCRIPTION, oldShortDescription, shortDescription));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Changes only this side of the link and adds the notification to msgs, or creates a chain
	 * when msgs is null. Dispatching the chain is left to the caller.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// For the same reference (including null replaced by null), only a touch notification with
		// equal old and new values is sent. Otherwise the current child is detached from this
		// container, the new one is attached, the field is assigned, and the combined
		// notifications are dispatched once at the end.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__USER_DATA, newUserData, newUserData));
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String newLanguage) {
		String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__LANGUAGE, oldLanguage, language));
	}

	/**
	 * Called by the child when it is removed from this container. It clears the field without
	 * calling back into the child, and it returns the chain for the caller to dispatch.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature id. Only ids that are not matched here reach the superclass,
	 * along with the resolve and coreType flags.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__NAME:
				return getName();
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__THUMBNAIL:
				return getThumbnail();
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__FULL_IMAGE:
				return getFullImage();
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__SHORT_DESCRIPTION:
				return getShortDescription();
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__USER_DATA:
				return getUserData();
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__LANGUAGE:
				return getLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must match the feature's declared type, or the cast throws ClassCastException. A
	 * null user data detaches the current child.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__NAME:
				setName((String)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__THUMBNAIL:
				setThumbnail((String)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__FULL_IMAGE:
				setFullImage((String)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__SHORT_DESCRIPTION:
				setShortDescription((String)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__LANGUAGE:
				setLanguage((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the normal setters with null, so listeners receive SET notifications,
	 * and user data is detached from this container.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__THUMBNAIL:
				setThumbnail(THUMBNAIL_EDEFAULT);
				return;
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__FULL_IMAGE:
				setFullImage(FULL_IMAGE_EDEFAULT);
				return;
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__SHORT_DESCRIPTION:
				setShortDescription(SHORT_DESCRIPTION_EDEFAULT);
				return;
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__LANGUAGE:
				setLanguage(LANGUAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * There are no set flags in this class, so each check compares the field with its null
	 * default; user data is set when the child reference is non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__THUMBNAIL:
				return THUMBNAIL_EDEFAULT == null ? thumbnail != null : !THUMBNAIL_EDEFAULT.equals(thumbnail);
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__FULL_IMAGE:
				return FULL_IMAGE_EDEFAULT == null ? fullImage != null : !FULL_IMAGE_EDEFAULT.equals(fullImage);
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__SHORT_DESCRIPTION:
				return SHORT_DESCRIPTION_EDEFAULT == null ? shortDescription != null : !SHORT_DESCRIPTION_EDEFAULT.equals(shortDescription);
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__USER_DATA:
				return userData != null;
			case StorePackage.PHYSICAL_STORE_DESCRIPTION_TYPE__LANGUAGE:
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// Proxies show only the superclass text. For loaded objects the string features are
		// listed, while the user-data child is left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", thumbnail: ");
		result.append(thumbnail);
		result.append(", fullImage: ");
		result.append(fullImage);
		result.append(", shortDescription: ");
		result.append(shortDescription);
		result.append(", language: ");
		result.append(language);
		result.append(')');
		return result.toString();
	}
} // PhysicalStoreDescriptionTypeImpl
