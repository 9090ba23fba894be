/*
 * Holds a data area made of one contained ChangeType and a contained list of subscription objects.
 * Both are reached either through the typed accessors or through the reflective eGet, eSet, eUnset
 * and eIsSet switches on feature id. Changing change runs through setChange, which detaches the
 * old child, attaches the new one, stores it via basicSetChange and then dispatches every queued
 * notification at once. Feature ids not handled here fall through to EDataObjectImpl.
 */
package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionDataAreaType;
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
 * The model object <b>ChangeSubscriptionDataAreaType</b>: the EMF implementation of {@link ChangeSubscriptionDataAreaType}, its features held in fields
 * and reached by feature id through {@link SubscriptionPackage}.
 */
public class ChangeSubscriptionDataAreaTypeImpl extends EDataObjectImpl implements ChangeSubscriptionDataAreaType {
	private static final long serialVersionUID = 1L;
	protected ChangeType change;
	protected EList subscription;
	protected ChangeSubscriptionDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SubscriptionPackage.Literals.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE;
	}

	public ChangeType getChange() {
		return change;
	}

	/**
	 * Stores the value without touching the child's container link and queues a SET notification
	 * onto msgs, starting a new chain when msgs is null; the caller dispatches the result.
	 */
	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__CHANGE, oldChange, newChange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setChange(ChangeType newChange) {
		if (newChange != change) {
			NotificationChain msgs = null;
			// Subtracting the feature id from EOPPOSITE_FEATURE_BASE marks this object as the
			// container end of the link; the old child is released before the new one is adopted.
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__CHANGE, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__CHANGE, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			// Dispatch happens only after the field holds the new value, so listeners see a
			// consistent state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__CHANGE, newChange, newChange));
	}

	public List getSubscription() {
		if (subscription == null) {
			// Lazily built containment list typed to EObject: adding an element makes this object
			// its container and pulls it out of any earlier container.
			subscription = new EObjectContainmentEList(EObject.class, this, SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION);
		}
		return subscription;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__CHANGE:
				// Called when the contained change moves elsewhere; the basic setter clears the
				// field without calling back into that child.
				return basicSetChange(null, msgs);
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				return ((InternalEList)getSubscription()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__CHANGE:
				return getChange();
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				return getSubscription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)newValue);
				return;
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				// Replaces the contents: a new value [a, b] over an old list [c] ends as [a, b],
				// with c released; newValue must be a Collection.
				getSubscription().clear();
				getSubscription().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)null);
				return;
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				getSubscription().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__CHANGE:
				return change != null;
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				// An empty but already created list reads as unset, so a fresh object stays false
				// here even after getSubscription() is called.
				return subscription != null && !subscription.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ChangeSubscriptionDataAreaTypeImpl
