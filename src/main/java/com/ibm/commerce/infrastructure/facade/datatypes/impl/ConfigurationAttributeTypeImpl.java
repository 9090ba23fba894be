/*
 * Represents a configuration attribute made of one contained primary value under feature 0 and a
 * lazily created containment list of additional values under feature 1. The reflective eGet, eSet,
 * eUnset, eIsSet and eInverseRemove calls dispatch on those two IDs, and every other ID reaches
 * EDataObjectImpl. setPrimaryValue runs the containment exchange, meaning the old value is
 * detached and the new one attached, then stores through basicSetPrimaryValue and dispatches the
 * gathered notifications. The list keeps its own elements' container links.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;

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
 * The data object that holds a ConfigurationAttributeType; feature IDs are those of InfrastructurePackage.
 */
public class ConfigurationAttributeTypeImpl extends EDataObjectImpl implements ConfigurationAttributeType {
	private static final long serialVersionUID = 1L;

	protected ConfigurationAttributeTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.CONFIGURATION_ATTRIBUTE_TYPE;
	}

	protected ConfigurationValueType primaryValue;

	public ConfigurationValueType getPrimaryValue() {
		return primaryValue;
	}

	/**
	 * Assigns primaryValue and queues a SET for feature 0 when listeners exist. It skips the
	 * container bookkeeping, which setPrimaryValue or the caller must already have done, and
	 * returns the chain undispatched.
	 */
	public NotificationChain basicSetPrimaryValue(ConfigurationValueType newPrimaryValue, NotificationChain msgs) {
		ConfigurationValueType oldPrimaryValue = primaryValue;
		primaryValue = newPrimaryValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldPrimaryValue, newPrimaryValue);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setPrimaryValue(ConfigurationValueType newPrimaryValue) {
		// A different object, including null, is swapped in through detach and attach. Repeating
		// the current value only sends a SET with equal old and new values.
		if (newPrimaryValue != primaryValue) {
			NotificationChain msgs = null;
			// The old primary value is told that its container link through feature 0 is gone.
			if (primaryValue != null)
				msgs = ((InternalEObject) primaryValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// The new primary value is removed from any former container and attached here.
			if (newPrimaryValue != null)
				msgs = ((InternalEObject) newPrimaryValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetPrimaryValue(newPrimaryValue, msgs);
			// The chain stays null when neither side required notification.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newPrimaryValue, newPrimaryValue));
	}

	/**
	 * Left null until getAdditionalValue is first called.
	 */
	protected EList additionalValue;

	public List getAdditionalValue() {
		if (additionalValue == null) {
			// Elements are typed only as EObject, so the list accepts any model object. Adding one
			// makes this attribute its container under feature 1.
			additionalValue = new EObjectContainmentEList(EObject.class, this, 1);
		}
		return additionalValue;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetPrimaryValue(null, msgs);
		case 1:
			// An additional value moved into another container is removed from the list without
			// calling back to it.
			return ((InternalEList) getAdditionalValue()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getPrimaryValue();
		case 1:
			return getAdditionalValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setPrimaryValue((ConfigurationValueType) newValue);
			return;
		case 1:
			// Replaces all additional values. The list is cleared, then newValue, which must be a
			// Collection of EObjects, is appended in its own order.
			getAdditionalValue().clear();
			getAdditionalValue().addAll((java.util.Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setPrimaryValue((ConfigurationValueType) null);
			return;
		case 1:
			// Unsetting leaves an empty list rather than null, and eIsSet treats the two the same.
			getAdditionalValue().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return primaryValue != null;
		case 1:
			// For example, a list holding two values is set, and after eUnset it is empty and
			// therefore unset.
			return additionalValue != null && !additionalValue.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
