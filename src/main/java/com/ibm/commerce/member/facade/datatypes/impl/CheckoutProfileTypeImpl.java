/*
 * Stores a checkout profile as an EMF SDO data object with three contained children (payment info,
 * shipping info and user data) and one plain lastUpdate value of any type. Each contained child
 * has a basicSet method that only writes the field and queues a notification. Its public setter
 * first moves the container links, then calls that method and dispatches one chain at the end.
 * eInverseRemove is the path EMF takes when a child moves to another parent, and the reflective
 * eGet, eSet, eUnset and eIsSet methods map feature IDs 0 to 3 onto the typed accessors.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.PaymentInfoType;
import com.ibm.commerce.foundation.common.datatypes.ShippingInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.member.facade.datatypes.CheckoutProfileType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * A checkout profile: the payment and shipping information a person checks out with.
 * <p>
 * Features in feature ID order:
 * <ul>
 *   <li>0: {@link #getPaymentInfo <em>Payment Info</em>}</li>
 *   <li>1: {@link #getShippingInfo <em>Shipping Info</em>}</li>
 *   <li>2: {@link #getLastUpdate <em>Last Update</em>}</li>
 *   <li>3: {@link #getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class CheckoutProfileTypeImpl extends EDataObjectImpl implements CheckoutProfileType {
	private static final long serialVersionUID = 1L;

	/**
	 * Contained child, feature 0; written only through basicSetPaymentInfo.
	 */
	protected PaymentInfoType paymentInfo;

	protected ShippingInfoType shippingInfo;

	/**
	 * The default of lastUpdate is null, so an unset value and one set to null look the same.
	 */
	protected static final Object LAST_UPDATE_EDEFAULT = null;

	/**
	 * Not a containment: any object can be stored here and no container link is changed.
	 */
	protected Object lastUpdate = LAST_UPDATE_EDEFAULT;

	/**
	 * Contained child, feature 3; written only through basicSetUserData.
	 */
	protected UserDataType userData;

	protected CheckoutProfileTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.CHECKOUT_PROFILE_TYPE;
	}

	public PaymentInfoType getPaymentInfo() {
		return paymentInfo;
	}

	/**
	 * Sets the field and queues the notification without touching the child's container link; the
	 * caller dispatches the returned chain.
	 */
	public NotificationChain basicSetPaymentInfo(PaymentInfoType newPaymentInfo, NotificationChain msgs) {
		PaymentInfoType oldPaymentInfo = paymentInfo;
		paymentInfo = newPaymentInfo;
		// A notification is built only when listeners are attached; otherwise the chain passed in
		// comes back unchanged.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldPaymentInfo, newPaymentInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPaymentInfo(PaymentInfoType newPaymentInfo) {
		// Compared by identity, so an equal but distinct object still goes through the full detach
		// and attach.
		if (newPaymentInfo != paymentInfo) {
			NotificationChain msgs = null;
			// -1 is containment in feature 0 (-1 - 0): the old child is released before the new
			// one is attached.
			if (paymentInfo != null)
				msgs = ((InternalEObject)paymentInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newPaymentInfo != null)
				msgs = ((InternalEObject)newPaymentInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetPaymentInfo(newPaymentInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newPaymentInfo, newPaymentInfo));
	}

	public ShippingInfoType getShippingInfo() {
		return shippingInfo;
	}

	/**
	 * Sets the field and queues the notification without touching the child's container link; the
	 * caller dispatches the returned chain.
	 */
	public NotificationChain basicSetShippingInfo(ShippingInfoType newShippingInfo, NotificationChain msgs) {
		ShippingInfoType oldShippingInfo = shippingInfo;
		shippingInfo = newShippingInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldShippingInfo, newShippingInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setShippingInfo(ShippingInfoType newShippingInfo) {
		// Follows the same sequence as setPaymentInfo for feature 1; setting the current object
		// again only sends a SET whose old and new values match.
		if (newShippingInfo != shippingInfo) {
			NotificationChain msgs = null;
			// -2 is containment in feature 1 (-1 - 1): the old child is released before the new
			// one is attached.
			if (shippingInfo != null)
				msgs = ((InternalEObject)shippingInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newShippingInfo != null)
				msgs = ((InternalEObject)newShippingInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetShippingInfo(newShippingInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newShippingInfo, newShippingInfo));
	}

	public Object getLastUpdate() {
		return lastUpdate;
	}

	/**
	 * Unlike the contained features there is no identity check: listeners get a SET on every call,
	 * even when the value does not change.
	 */
	public void setLastUpdate(Object newLastUpdate) {
		Object oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLastUpdate, lastUpdate));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Sets the field and queues the notification without touching the child's container link; the
	 * caller dispatches the returned chain.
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
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// -4 is containment in feature 3 (-1 - 3): the old child is released before the new
			// one is attached.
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

	/**
	 * Only the three contained features can arrive here; lastUpdate (2) has no container link, so
	 * it falls through to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetPaymentInfo(null, msgs);
			case 1:
				return basicSetShippingInfo(null, msgs);
			case 3:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPaymentInfo();
			case 1:
				return getShippingInfo();
			case 2:
				return getLastUpdate();
			case 3:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Each cast follows the feature type; a value of the wrong class throws
			// ClassCastException before any field changes.
			case 0:
				setPaymentInfo((PaymentInfoType)newValue);
				return;
			case 1:
				setShippingInfo((ShippingInfoType)newValue);
				return;
			case 2:
				setLastUpdate(newValue);
				return;
			case 3:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPaymentInfo((PaymentInfoType)null);
				return;
			case 1:
				setShippingInfo((ShippingInfoType)null);
				return;
			case 2:
				// Resetting to the null default makes eIsSet(2) false.
				setLastUpdate(LAST_UPDATE_EDEFAULT);
				return;
			case 3:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return paymentInfo != null;
			case 1:
				return shippingInfo != null;
			case 2:
				// With a null default this reduces to lastUpdate != null; the equals branch would
				// matter only for a non-null default.
				return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
			case 3:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the inherited form, without reading lastUpdate.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the plain attribute is appended; for example a null lastUpdate gives the inherited
		// text followed by " (lastUpdate: null)". Contained children are not printed.
		result.append(" (lastUpdate: ");
		result.append(lastUpdate);
		result.append(')');
		return result.toString();
	}

}
