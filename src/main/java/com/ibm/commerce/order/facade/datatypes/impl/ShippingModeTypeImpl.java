/*
 * Models a shipping mode as four contained children (identifier, description, shipping charge and
 * user data) plus a trackingURL string. Each child has the same pair of methods: a basicSet that
 * swaps the field and queues a notification, and a public setter that detaches the old child,
 * attaches the new one, calls basicSet and dispatches the chain. eInverseRemove is how a child
 * that moves to another container clears its slot here. The reflective eGet, eSet, eUnset and
 * eIsSet map OrderPackage feature ids onto those accessors, and anything unknown goes to
 * EDataObjectImpl.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.ShippingModeIdentifierType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>ShippingModeType</b>: the EMF implementation of {@link ShippingModeType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class ShippingModeTypeImpl extends EDataObjectImpl implements ShippingModeType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained; adding an identifier here removes it from whatever container held it before, and
	 * this object becomes its container.
	 */
	protected ShippingModeIdentifierType shippingModeIdentifier;
	protected DescriptionType description;
	/**
	 * The null default means an unset trackingURL reads back as null and is reported as not set.
	 */
	protected static final String TRACKING_URL_EDEFAULT = null;
	protected String trackingURL = TRACKING_URL_EDEFAULT;
	/**
	 * Contained like the other object fields, so one MonetaryAmountType instance cannot serve as
	 * the charge of two shipping modes at once.
	 */
	protected MonetaryAmountType shippingCharge;
	protected UserDataType userData;
	protected ShippingModeTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.SHIPPING_MODE_TYPE;
	}

	public ShippingModeIdentifierType getShippingModeIdentifier() {
		return shippingModeIdentifier;
	}

	/**
	 * Does not dispatch and does not change the child's container link; the caller owns both.
	 * Returns msgs with the SET added, or a new single-notification chain when msgs was null and
	 * notification is required, or msgs unchanged (possibly null) when no one listens.
	 */
	public NotificationChain basicSetShippingModeIdentifier(ShippingModeIdentifierType newShippingModeIdentifier, NotificationChain msgs) {
		ShippingModeIdentifierType oldShippingModeIdentifier = shippingModeIdentifier;
		shippingModeIdentifier = newShippingModeIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_MODE_IDENTIFIER, oldShippingModeIdentifier, newShippingModeIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Changes are detected by identity: an equal but distinct identifier still counts as a change
	 * and goes through the full detach and attach.
	 */
	public void setShippingModeIdentifier(ShippingModeIdentifierType newShippingModeIdentifier) {
		if (newShippingModeIdentifier != shippingModeIdentifier) {
			NotificationChain msgs = null;
			if (shippingModeIdentifier != null)
				msgs = ((InternalEObject)shippingModeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_MODE_IDENTIFIER, null, msgs);
			if (newShippingModeIdentifier != null)
				msgs = ((InternalEObject)newShippingModeIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_MODE_IDENTIFIER, null, msgs);
			msgs = basicSetShippingModeIdentifier(newShippingModeIdentifier, msgs);
			// One dispatch sends the detach, attach and SET notifications together, after the
			// field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_MODE_IDENTIFIER, newShippingModeIdentifier, newShippingModeIdentifier));
	}

	public DescriptionType getDescription() {
		return description;
	}

	/**
	 * Same contract as basicSetShippingModeIdentifier: field swap plus a queued SET, with dispatch
	 * and container links left to the caller.
	 */
	public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs) {
		DescriptionType oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.SHIPPING_MODE_TYPE__DESCRIPTION, oldDescription, newDescription);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, swap and dispatch order as setShippingModeIdentifier.
	 * Skipping the detach would leave the old description still pointing at this object as its
	 * container.
	 */
	public void setDescription(DescriptionType newDescription) {
		if (newDescription != description) {
			NotificationChain msgs = null;
			if (description != null)
				msgs = ((InternalEObject)description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SHIPPING_MODE_TYPE__DESCRIPTION, null, msgs);
			if (newDescription != null)
				msgs = ((InternalEObject)newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SHIPPING_MODE_TYPE__DESCRIPTION, null, msgs);
			msgs = basicSetDescription(newDescription, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.SHIPPING_MODE_TYPE__DESCRIPTION, newDescription, newDescription));
	}

	public String getTrackingURL() {
		return trackingURL;
	}

	/**
	 * Always notifies, even when the new URL equals the old one; a string has no container, so no
	 * inverse calls are needed.
	 */
	public void setTrackingURL(String newTrackingURL) {
		String oldTrackingURL = trackingURL;
		trackingURL = newTrackingURL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.SHIPPING_MODE_TYPE__TRACKING_URL, oldTrackingURL, trackingURL));
	}

	public MonetaryAmountType getShippingCharge() {
		return shippingCharge;
	}

	/**
	 * Used both by setShippingCharge and by eInverseRemove, where null is passed because the
	 * charge is leaving.
	 */
	public NotificationChain basicSetShippingCharge(MonetaryAmountType newShippingCharge, NotificationChain msgs) {
		MonetaryAmountType oldShippingCharge = shippingCharge;
		shippingCharge = newShippingCharge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_CHARGE, oldShippingCharge, newShippingCharge);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The detach runs before the attach, so passing null only detaches the current charge and
	 * clears the field.
	 */
	public void setShippingCharge(MonetaryAmountType newShippingCharge) {
		if (newShippingCharge != shippingCharge) {
			NotificationChain msgs = null;
			if (shippingCharge != null)
				msgs = ((InternalEObject)shippingCharge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_CHARGE, null, msgs);
			if (newShippingCharge != null)
				msgs = ((InternalEObject)newShippingCharge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_CHARGE, null, msgs);
			msgs = basicSetShippingCharge(newShippingCharge, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_CHARGE, newShippingCharge, newShippingCharge));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Used both by setUserData and by eInverseRemove. Callers must dispatch the returned chain.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.SHIPPING_MODE_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Identity comparison again; when the same object is passed, neither eInverseRemove nor
	 * eInverseAdd is called on it.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SHIPPING_MODE_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SHIPPING_MODE_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.SHIPPING_MODE_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Runs when a contained child is moved away or removed from its container. The child has
	 * already let go, so each case only nulls the matching field through basicSet, which avoids
	 * calling back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_MODE_IDENTIFIER:
				return basicSetShippingModeIdentifier(null, msgs);
			case OrderPackage.SHIPPING_MODE_TYPE__DESCRIPTION:
				return basicSetDescription(null, msgs);
			case OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_CHARGE:
				return basicSetShippingCharge(null, msgs);
			case OrderPackage.SHIPPING_MODE_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags are ignored for these features; the fields are returned as
	 * held.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_MODE_IDENTIFIER:
				return getShippingModeIdentifier();
			case OrderPackage.SHIPPING_MODE_TYPE__DESCRIPTION:
				return getDescription();
			case OrderPackage.SHIPPING_MODE_TYPE__TRACKING_URL:
				return getTrackingURL();
			case OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_CHARGE:
				return getShippingCharge();
			case OrderPackage.SHIPPING_MODE_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Unchecked casts: passing, say, a String for the shipping-charge id throws
	 * ClassCastException. Each case goes through the public setter, so containment and
	 * notifications behave the same as a direct call.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_MODE_IDENTIFIER:
				setShippingModeIdentifier((ShippingModeIdentifierType)newValue);
				return;
			case OrderPackage.SHIPPING_MODE_TYPE__DESCRIPTION:
				setDescription((DescriptionType)newValue);
				return;
			case OrderPackage.SHIPPING_MODE_TYPE__TRACKING_URL:
				setTrackingURL((String)newValue);
				return;
			case OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_CHARGE:
				setShippingCharge((MonetaryAmountType)newValue);
				return;
			case OrderPackage.SHIPPING_MODE_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a contained feature detaches the child through its setter. Unsetting trackingURL
	 * writes the null default and still notifies.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_MODE_IDENTIFIER:
				setShippingModeIdentifier((ShippingModeIdentifierType)null);
				return;
			case OrderPackage.SHIPPING_MODE_TYPE__DESCRIPTION:
				setDescription((DescriptionType)null);
				return;
			case OrderPackage.SHIPPING_MODE_TYPE__TRACKING_URL:
				setTrackingURL(TRACKING_URL_EDEFAULT);
				return;
			case OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_CHARGE:
				setShippingCharge((MonetaryAmountType)null);
				return;
			case OrderPackage.SHIPPING_MODE_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Each contained feature counts as set exactly when its field is non-null, and trackingURL
	 * when it differs from its null default.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_MODE_IDENTIFIER:
				return shippingModeIdentifier != null;
			case OrderPackage.SHIPPING_MODE_TYPE__DESCRIPTION:
				return description != null;
			case OrderPackage.SHIPPING_MODE_TYPE__TRACKING_URL:
				return TRACKING_URL_EDEFAULT == null ? trackingURL != null : !TRACKING_URL_EDEFAULT.equals(trackingURL);
			case OrderPackage.SHIPPING_MODE_TYPE__SHIPPING_CHARGE:
				return shippingCharge != null;
			case OrderPackage.SHIPPING_MODE_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy's fields have not been loaded, so printing them would be meaningless.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only trackingURL is printed. Contained children are omitted, which keeps the output to
		// one short line.
		result.append(" (trackingURL: ");
		result.append(trackingURL);
		result.append(')');
		return result.toString();
	}
} // ShippingModeTypeImpl
