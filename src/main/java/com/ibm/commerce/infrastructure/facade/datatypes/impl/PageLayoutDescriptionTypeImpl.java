/*
 * Describes a page layout with three string attributes (description, thumbnail and full image) and
 * one contained UserDataType. The string setters store the value and, when listeners exist, fire a
 * SET event carrying the old and new values. The user data reference uses the containment pattern:
 * setUserData detaches the old child, attaches the new one, stores the field through
 * basicSetUserData and dispatches one combined chain. The reflective eGet, eSet, eUnset and eIsSet
 * methods map feature IDs 0 to 3 onto these accessors.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutDescriptionType;


import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The data object that holds a PageLayoutDescriptionType; feature IDs are those of InfrastructurePackage.
 */
public class PageLayoutDescriptionTypeImpl extends EDataObjectImpl implements PageLayoutDescriptionType {
	private static final long serialVersionUID = 1L;

	protected PageLayoutDescriptionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.PAGE_LAYOUT_DESCRIPTION_TYPE;
	}

	/**
	 * Every string default is null, so eUnset stores null and eIsSet reduces to a non-null test
	 * for these features.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDescription, description));
	}

	protected static final String THUMBNAIL_EDEFAULT = null;

	/**
	 * Held as a plain string; nothing here checks its form.
	 */
	protected String thumbnail = THUMBNAIL_EDEFAULT;

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String newThumbnail) {
		String oldThumbnail = thumbnail;
		thumbnail = newThumbnail;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldThumbnail, thumbnail));
	}

	protected static final String FULL_IMAGE_EDEFAULT = null;

	protected String fullImage = FULL_IMAGE_EDEFAULT;

	public String getFullImage() {
		return fullImage;
	}

	public void setFullImage(String newFullImage) {
		String oldFullImage = fullImage;
		fullImage = newFullImage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFullImage, fullImage));
	}

	/**
	 * Containment reference for feature 3. Change it through setUserData, or basicSetUserData
	 * inside a chain, so the child's container link matches this field.
	 */
	protected UserDataType userData;

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Stores the field and appends a SET event for feature 3 to msgs, or returns the event as a
	 * new chain when msgs is null. The caller is left to dispatch it.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Identity test: passing the child already held skips the inverse calls and only sends an
		// event with equal old and new values.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			// Assigning last lets both inverse events and the SET event travel in one chain,
			// dispatched once below.
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
	}

	/**
	 * When the child leaves from its own side, feature 3 clears the field through the basic setter
	 * alone, without a second inverse call back to the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 3:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getDescription();
		case 1:
			return getThumbnail();
		case 2:
			return getFullImage();
		case 3:
			return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setDescription((String) newValue);
			return;
		case 1:
			setThumbnail((String) newValue);
			return;
		case 2:
			setFullImage((String) newValue);
			return;
		case 3:
			setUserData((UserDataType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 1:
			setThumbnail(THUMBNAIL_EDEFAULT);
			return;
		case 2:
			setFullImage(FULL_IMAGE_EDEFAULT);
			return;
		case 3:
			// Unset runs the full setter with null, so the old child is detached as well as the
			// field being cleared.
			setUserData((UserDataType) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case 1:
			return THUMBNAIL_EDEFAULT == null ? thumbnail != null : !THUMBNAIL_EDEFAULT.equals(thumbnail);
		case 2:
			// An empty string counts as set here, because only null matches the default.
			return FULL_IMAGE_EDEFAULT == null ? fullImage != null : !FULL_IMAGE_EDEFAULT.equals(fullImage);
		case 3:
			// The user data counts as set whenever a child is attached, whatever it contains.
			return userData != null;
		}
		return super.eIsSet(featureID);
	}

}
