/*
 * Holds a data area of one contained GetType and a contained list of subscription objects, with
 * typed accessors and reflective eGet, eSet, eUnset and eIsSet dispatch by feature id. A new get
 * value flows through setGet: the old child is released, the new one adopted, the field stored by
 * basicSetGet, and the gathered notifications dispatched last. Unknown feature ids are handed to
 * EDataObjectImpl.
 */
package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;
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
 * The model object <b>GetSubscriptionDataAreaType</b>: the EMF implementation of {@link GetSubscriptionDataAreaType}, its features held in fields
 * and reached by feature id through {@link SubscriptionPackage}.
 */
public class GetSubscriptionDataAreaTypeImpl extends EDataObjectImpl implements GetSubscriptionDataAreaType {
	private static final long serialVersionUID = 1L;
	protected GetType get;
	protected EList subscription;
	protected GetSubscriptionDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SubscriptionPackage.Literals.GET_SUBSCRIPTION_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	/**
	 * Only swaps the field and appends a SET notification (old, new) to the chain when listeners
	 * need one; container links are left to the caller.
	 */
	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__GET, oldGet, newGet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		// A call with the instance already held changes nothing but still sends a SET notification
		// whose old and new values are equal.
		if (newGet != get) {
			NotificationChain msgs = null;
			if (get != null)
				msgs = ((InternalEObject)get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__GET, null, msgs);
			// eInverseAdd sets this object as the new child's container, removing it from whatever
			// held it before.
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__GET, null, msgs);
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__GET, newGet, newGet));
	}

	public List getSubscription() {
		if (subscription == null) {
			// Created on first use; elements are owned, so each added element gets this object as
			// its container.
			subscription = new EObjectContainmentEList(EObject.class, this, SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION);
		}
		return subscription;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__GET:
				return basicSetGet(null, msgs);
			case SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				// Takes the departing element out of the list without resetting its container a
				// second time.
				return ((InternalEList)getSubscription()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__GET:
				return getGet();
			case SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				return getSubscription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__GET:
				setGet((GetType)newValue);
				return;
			case SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				// Clear-then-addAll turns the list into exactly the given collection's elements in
				// order; the cast fails for a non-Collection value.
				getSubscription().clear();
				getSubscription().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__GET:
				setGet((GetType)null);
				return;
			case SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				// Clearing releases every element but leaves the list object allocated, which
				// eIsSet still reports as unset.
				getSubscription().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__GET:
				return get != null;
			case SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				return subscription != null && !subscription.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // GetSubscriptionDataAreaTypeImpl
