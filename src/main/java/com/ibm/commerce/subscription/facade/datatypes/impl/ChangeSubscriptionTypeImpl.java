/*
 * Represents a business object document whose only feature of its own is a contained
 * ChangeSubscriptionDataAreaType data area. Everything else is inherited from
 * BusinessObjectDocumentTypeImpl and reached through the super calls at the end of each reflective
 * switch. setDataArea keeps the containment link on both ends in step and sends its notifications
 * in one batch.
 */
package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>ChangeSubscriptionType</b>: the EMF implementation of {@link ChangeSubscriptionType}, its features held in fields
 * and reached by feature id through {@link SubscriptionPackage}.
 */
public class ChangeSubscriptionTypeImpl extends BusinessObjectDocumentTypeImpl implements ChangeSubscriptionType {
	private static final long serialVersionUID = 1L;
	protected ChangeSubscriptionDataAreaType dataArea;
	protected ChangeSubscriptionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SubscriptionPackage.Literals.CHANGE_SUBSCRIPTION_TYPE;
	}

	public ChangeSubscriptionDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Low-level assignment used by setDataArea and eInverseRemove; it only records the SET change
	 * in the chain and never dispatches it.
	 */
	public NotificationChain basicSetDataArea(ChangeSubscriptionDataAreaType newDataArea, NotificationChain msgs) {
		ChangeSubscriptionDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.CHANGE_SUBSCRIPTION_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ChangeSubscriptionDataAreaType newDataArea) {
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// The current data area is released from this container first, so it no longer reports
			// this document as its owner.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.CHANGE_SUBSCRIPTION_TYPE__DATA_AREA, null, msgs);
			// If a data area D moves from document A to document B, B.setDataArea(D) has
			// D.eInverseAdd detach it from A, whose eInverseRemove then nulls A's field.
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.CHANGE_SUBSCRIPTION_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// A null chain means no step produced a notification, so nothing is sent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.CHANGE_SUBSCRIPTION_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_TYPE__DATA_AREA:
				// Clears the field directly, since the child is already detaching itself and a
				// full setDataArea would call back into it.
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_TYPE__DATA_AREA:
				setDataArea((ChangeSubscriptionDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_TYPE__DATA_AREA:
				// Unset goes through setDataArea, so the current data area is detached and
				// listeners are notified like any other change.
				setDataArea((ChangeSubscriptionDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.CHANGE_SUBSCRIPTION_TYPE__DATA_AREA:
				// Set means a data area is present; there is no separate flag for an explicit
				// null.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // ChangeSubscriptionTypeImpl
