/*
 * Holds a list of contained renewed-subscription identifiers and one contained user data object
 * for a subscription renewal record. The list is created lazily on first read as a containment
 * list, so adding an element makes this object its container and removing it clears that link.
 * User data uses the same detach, attach, store and dispatch setter as single contained parts
 * elsewhere. The reflective methods route feature ids from SubscriptionPackage to these accessors.
 */
package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>SubscriptionRenewalInfoType</b>: the EMF implementation of {@link SubscriptionRenewalInfoType}, its features held in fields
 * and reached by feature id through {@link SubscriptionPackage}.
 */
public class SubscriptionRenewalInfoTypeImpl extends EDataObjectImpl implements SubscriptionRenewalInfoType {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until the getter first runs, which is why eIsSet checks for null before calling
	 * isEmpty.
	 */
	protected EList renewedSubscriptionIdentifier;
	protected UserDataType userData;
	protected SubscriptionRenewalInfoTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SubscriptionPackage.Literals.SUBSCRIPTION_RENEWAL_INFO_TYPE;
	}

	public List getRenewedSubscriptionIdentifier() {
		if (renewedSubscriptionIdentifier == null) {
			// The element type EObject lets any model object be added; the list sends add and
			// remove notifications under this feature id and sets each element's container.
			renewedSubscriptionIdentifier = new EObjectContainmentEList(EObject.class, this, SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__RENEWED_SUBSCRIPTION_IDENTIFIER);
		}
		return renewedSubscriptionIdentifier;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * A different object detaches the old user data, attaches the new one, stores it and
	 * dispatches once; the same object only yields a touch notification.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__USER_DATA, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__RENEWED_SUBSCRIPTION_IDENTIFIER:
				// A list element leaving this container is dropped with basicRemove, which does
				// not call back into the element, so the inverse removal is not repeated.
				return ((InternalEList)getRenewedSubscriptionIdentifier()).basicRemove(otherEnd, msgs);
			case SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__RENEWED_SUBSCRIPTION_IDENTIFIER:
				return getRenewedSubscriptionIdentifier();
			case SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__RENEWED_SUBSCRIPTION_IDENTIFIER:
				// Replaces the contents by clearing and then calling addAll, so newValue must be a
				// Collection; a null or non-Collection value fails after the old elements have
				// already been removed.
				getRenewedSubscriptionIdentifier().clear();
				getRenewedSubscriptionIdentifier().addAll((Collection)newValue);
				return;
			case SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__RENEWED_SUBSCRIPTION_IDENTIFIER:
				// Empties the list but keeps the list object, which eIsSet then reports as unset
				// because it is empty.
				getRenewedSubscriptionIdentifier().clear();
				return;
			case SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__RENEWED_SUBSCRIPTION_IDENTIFIER:
				// An allocated but empty list counts as unset, so calling the getter alone does
				// not mark the feature as set.
				return renewedSubscriptionIdentifier != null && !renewedSubscriptionIdentifier.isEmpty();
			case SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
} // SubscriptionRenewalInfoTypeImpl
