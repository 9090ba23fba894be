/*
 * Holds a monetary value as one contained default-currency amount plus a list of contained
 * alternative-currency amounts, all MonetaryAmountType. The single amount is replaced through
 * setDefaultCurrencyValue, which detaches the old amount, attaches the new one, stores the field
 * and dispatches every queued notification at once. The list is allocated on first read. eGet,
 * eSet, eUnset and eIsSet route PricePackage feature ids to these accessors and pass unknown ids
 * to EDataObjectImpl.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.price.facade.datatypes.MonetaryValueType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>MonetaryValueType</b>: the EMF implementation of {@link MonetaryValueType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class MonetaryValueTypeImpl extends EDataObjectImpl implements MonetaryValueType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained default amount; null when unset.
	 */
	protected MonetaryAmountType defaultCurrencyValue;
	/**
	 * Lazily created by getAlternativeCurrencyValue; null until then, so read it through that
	 * getter.
	 */
	protected EList alternativeCurrencyValue;
	protected MonetaryValueTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.MONETARY_VALUE_TYPE;
	}

	public MonetaryAmountType getDefaultCurrencyValue() {
		return defaultCurrencyValue;
	}

	/**
	 * Only swaps the field and appends a SET notification to msgs, starting the chain if msgs is
	 * null; container links and dispatch are left to the caller.
	 */
	public NotificationChain basicSetDefaultCurrencyValue(MonetaryAmountType newDefaultCurrencyValue, NotificationChain msgs) {
		MonetaryAmountType oldDefaultCurrencyValue = defaultCurrencyValue;
		defaultCurrencyValue = newDefaultCurrencyValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.MONETARY_VALUE_TYPE__DEFAULT_CURRENCY_VALUE, oldDefaultCurrencyValue, newDefaultCurrencyValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDefaultCurrencyValue(MonetaryAmountType newDefaultCurrencyValue) {
		// Identity comparison: an equal but distinct amount object goes through the full detach
		// and attach path, while the same object only fires a touch notification.
		if (newDefaultCurrencyValue != defaultCurrencyValue) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id tells each amount it is held by plain
			// containment, so the old amount loses this container before the new one gains it.
			if (defaultCurrencyValue != null)
				msgs = ((InternalEObject)defaultCurrencyValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.MONETARY_VALUE_TYPE__DEFAULT_CURRENCY_VALUE, null, msgs);
			if (newDefaultCurrencyValue != null)
				msgs = ((InternalEObject)newDefaultCurrencyValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.MONETARY_VALUE_TYPE__DEFAULT_CURRENCY_VALUE, null, msgs);
			msgs = basicSetDefaultCurrencyValue(newDefaultCurrencyValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.MONETARY_VALUE_TYPE__DEFAULT_CURRENCY_VALUE, newDefaultCurrencyValue, newDefaultCurrencyValue));
	}

	public List getAlternativeCurrencyValue() {
		if (alternativeCurrencyValue == null) {
			// The feature id lets the list tag its notifications and inverse calls as the
			// alternative-currency feature.
			alternativeCurrencyValue = new EObjectContainmentEList(MonetaryAmountType.class, this, PricePackage.MONETARY_VALUE_TYPE__ALTERNATIVE_CURRENCY_VALUE);
		}
		return alternativeCurrencyValue;
	}

	/**
	 * Called by an amount that is being added to another container: the default slot is nulled, or
	 * the amount is removed from the list, without calling back into it.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.MONETARY_VALUE_TYPE__DEFAULT_CURRENCY_VALUE:
				return basicSetDefaultCurrencyValue(null, msgs);
			case PricePackage.MONETARY_VALUE_TYPE__ALTERNATIVE_CURRENCY_VALUE:
				return ((InternalEList)getAlternativeCurrencyValue()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.MONETARY_VALUE_TYPE__DEFAULT_CURRENCY_VALUE:
				return getDefaultCurrencyValue();
			case PricePackage.MONETARY_VALUE_TYPE__ALTERNATIVE_CURRENCY_VALUE:
				return getAlternativeCurrencyValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.MONETARY_VALUE_TYPE__DEFAULT_CURRENCY_VALUE:
				setDefaultCurrencyValue((MonetaryAmountType)newValue);
				return;
			case PricePackage.MONETARY_VALUE_TYPE__ALTERNATIVE_CURRENCY_VALUE:
				getAlternativeCurrencyValue().clear();
				// Replaces the list contents with the elements of newValue, which must be a
				// Collection; amounts moved in are taken out of their former container.
				getAlternativeCurrencyValue().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.MONETARY_VALUE_TYPE__DEFAULT_CURRENCY_VALUE:
				setDefaultCurrencyValue((MonetaryAmountType)null);
				return;
			case PricePackage.MONETARY_VALUE_TYPE__ALTERNATIVE_CURRENCY_VALUE:
				getAlternativeCurrencyValue().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.MONETARY_VALUE_TYPE__DEFAULT_CURRENCY_VALUE:
				return defaultCurrencyValue != null;
			case PricePackage.MONETARY_VALUE_TYPE__ALTERNATIVE_CURRENCY_VALUE:
				// An allocated but empty list is reported as unset.
				return alternativeCurrencyValue != null && !alternativeCurrencyValue.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // MonetaryValueTypeImpl
