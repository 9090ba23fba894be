/*
 * Holds one price-range entry as an EMF data object with three contained children: a minimum
 * quantity (feature 0), a maximum quantity (feature 1) and a monetary value (feature 2). Each
 * public setter releases the old child, adopts the new one, stores it through the matching
 * basicSet method and then sends all gathered notifications in one dispatch. The reflective eGet,
 * eSet, eUnset and eIsSet methods route IDs 0 to 2 to those accessors and pass any other ID to the
 * superclass. The two quantities are stored independently, with no check of their order.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.RangePriceType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class RangePriceTypeImpl extends EDataObjectImpl implements RangePriceType {
	protected RangePriceTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.RANGE_PRICE_TYPE;
	}

	protected QuantityType minimumQuantity;

	public QuantityType getMinimumQuantity() {
		return minimumQuantity;
	}

	/**
	 * Assigns the field without touching either child's container link, then, only when a listener
	 * needs it, builds a SET notification with the old and new values and appends it to msgs, or
	 * starts the chain if msgs is null. The caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetMinimumQuantity(QuantityType newMinimumQuantity, NotificationChain msgs) {
		QuantityType oldMinimumQuantity = minimumQuantity;
		minimumQuantity = newMinimumQuantity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMinimumQuantity, newMinimumQuantity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The comparison is by identity: a different object goes through the full containment swap,
	 * while passing the current object again changes nothing but still emits a SET whose old and
	 * new values are equal.
	 */
	public void setMinimumQuantity(QuantityType newMinimumQuantity) {
		if (newMinimumQuantity != minimumQuantity) {
			NotificationChain msgs = null;
			// The old child is released first so its container link no longer points here;
			// EOPPOSITE_FEATURE_BASE - 0 names feature 0 of this object as the containing slot,
			// not an opposite reference.
			if (minimumQuantity != null)
				msgs = ((InternalEObject)minimumQuantity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// Adopting the new child also removes it from any container it had before, so one
			// quantity object cannot be held by two ranges.
			if (newMinimumQuantity != null)
				msgs = ((InternalEObject)newMinimumQuantity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetMinimumQuantity(newMinimumQuantity, msgs);
			// Notifications from the container changes and from basicSet reach listeners only
			// here, after the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newMinimumQuantity, newMinimumQuantity));
	}

	protected QuantityType maximumQuantity;

	public QuantityType getMaximumQuantity() {
		return maximumQuantity;
	}

	public NotificationChain basicSetMaximumQuantity(QuantityType newMaximumQuantity, NotificationChain msgs) {
		QuantityType oldMaximumQuantity = maximumQuantity;
		maximumQuantity = newMaximumQuantity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldMaximumQuantity, newMaximumQuantity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMaximumQuantity(QuantityType newMaximumQuantity) {
		if (newMaximumQuantity != maximumQuantity) {
			NotificationChain msgs = null;
			if (maximumQuantity != null)
				msgs = ((InternalEObject)maximumQuantity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newMaximumQuantity != null)
				msgs = ((InternalEObject)newMaximumQuantity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetMaximumQuantity(newMaximumQuantity, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newMaximumQuantity, newMaximumQuantity));
	}

	protected MonetaryAmountType value;

	public MonetaryAmountType getValue() {
		return value;
	}

	public NotificationChain basicSetValue(MonetaryAmountType newValue, NotificationChain msgs) {
		MonetaryAmountType oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldValue, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setValue(MonetaryAmountType newValue) {
		if (newValue != value) {
			NotificationChain msgs = null;
			if (value != null)
				msgs = ((InternalEObject)value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetValue(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newValue, newValue));
	}

	/**
	 * Runs when a child leaves this object, for example when it is added to another container; the
	 * matching field is nulled through basicSet with no further inverse calls, and the chain goes
	 * back to the caller to dispatch.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetMinimumQuantity(null, msgs);
			case 1:
				return basicSetMaximumQuantity(null, msgs);
			case 2:
				return basicSetValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMinimumQuantity();
			case 1:
				return getMaximumQuantity();
			case 2:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMinimumQuantity((QuantityType)newValue);
				return;
			case 1:
				setMaximumQuantity((QuantityType)newValue);
				return;
			case 2:
				setValue((MonetaryAmountType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting is a set to null through the public setter, so the child is detached and listeners
	 * are told.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setMinimumQuantity((QuantityType)null);
				return;
			case 1:
				setMaximumQuantity((QuantityType)null);
				return;
			case 2:
				setValue((MonetaryAmountType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set exactly when its field is non-null, so setting null and unsetting
	 * end in the same state.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return minimumQuantity != null;
			case 1:
				return maximumQuantity != null;
			case 2:
				return value != null;
		}
		return super.eIsSet(featureID);
	}

	private static final long serialVersionUID = 1L;

} //RangePriceTypeImpl
