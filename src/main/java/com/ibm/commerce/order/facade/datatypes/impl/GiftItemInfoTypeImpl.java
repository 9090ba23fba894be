/*
 * Describes gift details for an item: a contained gift-list identifier, a gift message, a
 * ship-to-registrant flag and contained user data. The two object references are containment
 * links, changed by detaching the old child, attaching the new one, storing the field and then
 * dispatching the notifications in one batch; eInverseRemove lets the child side clear them. The
 * boolean flag is unsettable: a companion flag records whether it was ever set, so a false set
 * explicitly differs from a false default. The feature-id switches route reflective access to the
 * typed methods.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.GiftItemInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>GiftItemInfoType</b>: the EMF implementation of {@link GiftItemInfoType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class GiftItemInfoTypeImpl extends EDataObjectImpl implements GiftItemInfoType {
	private static final long serialVersionUID = 1L;
	/**
	 * A containment reference whose unset state is null; it is only changed through
	 * setGiftListIdentifier or basicSetGiftListIdentifier.
	 */
	protected GiftListIdentifierType giftListIdentifier;
	protected static final String GIFT_MESSAGE_EDEFAULT = null;
	protected String giftMessage = GIFT_MESSAGE_EDEFAULT;
	/**
	 * A primitive cannot be null, so the default false alone cannot tell an unset flag from one
	 * set to false; the ESet companion field below carries that state.
	 */
	protected static final boolean SHIP_TO_REGISTRANT_EDEFAULT = false;
	protected boolean shipToRegistrant = SHIP_TO_REGISTRANT_EDEFAULT;
	/**
	 * True after any setShipToRegistrant call and false again only after unsetShipToRegistrant;
	 * eIsSet and toString read it instead of the value.
	 */
	protected boolean shipToRegistrantESet;
	protected UserDataType userData;
	protected GiftItemInfoTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.GIFT_ITEM_INFO_TYPE;
	}

	public GiftListIdentifierType getGiftListIdentifier() {
		return giftListIdentifier;
	}

	/**
	 * Changes only the field and queues the notification into msgs, creating the chain when msgs
	 * is null; the inverse link and the dispatch are left to the caller.
	 */
	public NotificationChain basicSetGiftListIdentifier(GiftListIdentifierType newGiftListIdentifier, NotificationChain msgs) {
		GiftListIdentifierType oldGiftListIdentifier = giftListIdentifier;
		giftListIdentifier = newGiftListIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_LIST_IDENTIFIER, oldGiftListIdentifier, newGiftListIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old identifier is detached before the new one is attached, and both must happen before
	 * basicSetGiftListIdentifier stores the field, so a single dispatch fires every queued
	 * notification.
	 */
	public void setGiftListIdentifier(GiftListIdentifierType newGiftListIdentifier) {
		if (newGiftListIdentifier != giftListIdentifier) {
			NotificationChain msgs = null;
			if (giftListIdentifier != null)
				msgs = ((InternalEObject)giftListIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_LIST_IDENTIFIER, null, msgs);
			if (newGiftListIdentifier != null)
				msgs = ((InternalEObject)newGiftListIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_LIST_IDENTIFIER, null, msgs);
			msgs = basicSetGiftListIdentifier(newGiftListIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_LIST_IDENTIFIER, newGiftListIdentifier, newGiftListIdentifier));
	}

	public String getGiftMessage() {
		return giftMessage;
	}

	public void setGiftMessage(String newGiftMessage) {
		String oldGiftMessage = giftMessage;
		giftMessage = newGiftMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_MESSAGE, oldGiftMessage, giftMessage));
	}

	public boolean isShipToRegistrant() {
		return shipToRegistrant;
	}

	/**
	 * The notification's last argument is true only on the first set after an unset. For example,
	 * on a fresh object setShipToRegistrant(false) leaves the value false but flips the set flag,
	 * so eIsSet then returns true.
	 */
	public void setShipToRegistrant(boolean newShipToRegistrant) {
		boolean oldShipToRegistrant = shipToRegistrant;
		shipToRegistrant = newShipToRegistrant;
		boolean oldShipToRegistrantESet = shipToRegistrantESet;
		shipToRegistrantESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.GIFT_ITEM_INFO_TYPE__SHIP_TO_REGISTRANT, oldShipToRegistrant, shipToRegistrant, !oldShipToRegistrantESet));
	}

	/**
	 * Resets both the value and the set flag; the notification is an UNSET whose last argument
	 * tells listeners whether the flag was set before this call.
	 */
	public void unsetShipToRegistrant() {
		boolean oldShipToRegistrant = shipToRegistrant;
		boolean oldShipToRegistrantESet = shipToRegistrantESet;
		shipToRegistrant = SHIP_TO_REGISTRANT_EDEFAULT;
		shipToRegistrantESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OrderPackage.GIFT_ITEM_INFO_TYPE__SHIP_TO_REGISTRANT, oldShipToRegistrant, SHIP_TO_REGISTRANT_EDEFAULT, oldShipToRegistrantESet));
	}

	public boolean isSetShipToRegistrant() {
		return shipToRegistrantESet;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same pattern as basicSetGiftListIdentifier: stores the field and queues a notification
	 * without touching the child's inverse link.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.GIFT_ITEM_INFO_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detach old, attach new, store, then dispatch once; the same object again only triggers a
	 * notification with equal old and new values.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.GIFT_ITEM_INFO_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.GIFT_ITEM_INFO_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.GIFT_ITEM_INFO_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Called when a contained child is removed from the other side; each case clears its field
	 * through the basic setter so no inverse call is sent back.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_LIST_IDENTIFIER:
				return basicSetGiftListIdentifier(null, msgs);
			case OrderPackage.GIFT_ITEM_INFO_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_LIST_IDENTIFIER:
				return getGiftListIdentifier();
			case OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_MESSAGE:
				return getGiftMessage();
			case OrderPackage.GIFT_ITEM_INFO_TYPE__SHIP_TO_REGISTRANT:
				// The primitive flag is boxed to Boolean.TRUE or Boolean.FALSE because the
				// reflective API returns Object.
				return isShipToRegistrant() ? Boolean.TRUE : Boolean.FALSE;
			case OrderPackage.GIFT_ITEM_INFO_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_LIST_IDENTIFIER:
				setGiftListIdentifier((GiftListIdentifierType)newValue);
				return;
			case OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_MESSAGE:
				setGiftMessage((String)newValue);
				return;
			case OrderPackage.GIFT_ITEM_INFO_TYPE__SHIP_TO_REGISTRANT:
				// Unboxes newValue, so a null value here throws NullPointerException and a
				// non-Boolean throws ClassCastException.
				setShipToRegistrant(((Boolean)newValue).booleanValue());
				return;
			case OrderPackage.GIFT_ITEM_INFO_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_LIST_IDENTIFIER:
				setGiftListIdentifier((GiftListIdentifierType)null);
				return;
			case OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_MESSAGE:
				setGiftMessage(GIFT_MESSAGE_EDEFAULT);
				return;
			case OrderPackage.GIFT_ITEM_INFO_TYPE__SHIP_TO_REGISTRANT:
				// Uses unsetShipToRegistrant rather than setting false, so the set flag is cleared
				// as well.
				unsetShipToRegistrant();
				return;
			case OrderPackage.GIFT_ITEM_INFO_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_LIST_IDENTIFIER:
				return giftListIdentifier != null;
			case OrderPackage.GIFT_ITEM_INFO_TYPE__GIFT_MESSAGE:
				return GIFT_MESSAGE_EDEFAULT == null ? giftMessage != null : !GIFT_MESSAGE_EDEFAULT.equals(giftMessage);
			case OrderPackage.GIFT_ITEM_INFO_TYPE__SHIP_TO_REGISTRANT:
				// Reports the set flag, not the value: an explicit false counts as set.
				return isSetShipToRegistrant();
			case OrderPackage.GIFT_ITEM_INFO_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (giftMessage: ");
		result.append(giftMessage);
		result.append(", shipToRegistrant: ");
		// An unset flag prints as <unset> rather than false; the two contained objects are not
		// printed.
		if (shipToRegistrantESet) result.append(shipToRegistrant); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
} // GiftItemInfoTypeImpl
