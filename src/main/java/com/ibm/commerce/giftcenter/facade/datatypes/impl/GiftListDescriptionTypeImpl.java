/*
 * Describes a gift list with three string attributes, name, description and guest message, as
 * features 0 to 2, and one contained UserDataType as feature 3. The string setters store the value
 * and notify directly, while the user-data setter also moves the child's container link in the
 * same way as the other contained references in these classes. The reflective methods map IDs 0 to
 * 3 onto those accessors, and toString prints the three strings but not the user data.
 */
package com.ibm.commerce.giftcenter.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListDescriptionType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>GiftListDescriptionType</b></em>'.
 */
public class GiftListDescriptionTypeImpl extends EDataObjectImpl implements GiftListDescriptionType {
	private static final long serialVersionUID = 1L;

	/**
	 * All three defaults are null, so eUnset writes null back and eIsSet treats null as unset and
	 * any non-null value, even an empty string, as set.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected static final String GUEST_MESSAGE_EDEFAULT = null;
	protected String guestMessage = GUEST_MESSAGE_EDEFAULT;
	/**
	 * Contained child; null when absent, and eIsSet for feature 3 checks only for non-null.
	 */
	protected UserDataType userData;

	protected GiftListDescriptionTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GiftCenterPackage.Literals.GIFT_LIST_DESCRIPTION_TYPE;
	}

	public String getName() {
		return name;
	}

	/**
	 * Unlike setUserData there is no identity check, so a SET notification is sent even when the
	 * new name equals the old one; the old value is captured first so the notification carries
	 * both.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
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

	public String getGuestMessage() {
		return guestMessage;
	}

	public void setGuestMessage(String newGuestMessage) {
		String oldGuestMessage = guestMessage;
		guestMessage = newGuestMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldGuestMessage, guestMessage));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Updates the field and queues the feature 3 notification onto msgs without touching container
	 * links; setUserData handles those, and eInverseRemove calls this with null when the child has
	 * left.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Setting the object already held sends only a notification with equal old and new values,
		// and only when listeners exist.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// The old user data is released from feature 3 of this object before the new one is
			// bound, so no child ends up with two containers.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// Only the contained feature needs inverse handling; the strings hold no container
				// link.
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getDescription();
			case 2:
				return getGuestMessage();
			case 3:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setDescription((String)newValue);
				return;
			case 2:
				setGuestMessage((String)newValue);
				return;
			case 3:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting a string goes through the normal setter, so listeners get a SET
				// notification back to null.
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 2:
				setGuestMessage(GUEST_MESSAGE_EDEFAULT);
				return;
			case 3:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to name != null; the equals branch matters only
				// if the default were non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2:
				return GUEST_MESSAGE_EDEFAULT == null ? guestMessage != null : !GUEST_MESSAGE_EDEFAULT.equals(guestMessage);
			case 3:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass's text is returned, without attribute values.
		if (eIsProxy()) return super.toString();

		// Null strings print literally, e.g. name "Wedding" with the others unset gives the
		// superclass text followed by " (name: Wedding, description: null, guestMessage: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", guestMessage: ");
		result.append(guestMessage);
		result.append(')');
		return result.toString();
	}
}
