/*
 * Holds the currencies a store supports as a list of strings, plus one default currency string.
 * The list is created on first access and reports its own changes as feature 0. The default
 * currency is a plain attribute with feature ID 1. The reflective methods route both IDs to these
 * accessors, and setting one feature never changes the other.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedCurrenciesType;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * The data object that holds a OnlineStoreSupportedCurrenciesType; feature IDs are those of InfrastructurePackage.
 */
public class OnlineStoreSupportedCurrenciesTypeImpl extends EDataObjectImpl implements OnlineStoreSupportedCurrenciesType {
	private static final long serialVersionUID = 1L;

	protected OnlineStoreSupportedCurrenciesTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.ONLINE_STORE_SUPPORTED_CURRENCIES_TYPE;
	}

	protected EList supportedCurrencies;

	public List getSupportedCurrencies() {
		if (supportedCurrencies == null) {
			// Created on first call. The EDataTypeEList is given this object and feature ID 0, so
			// its adds and removes are reported to listeners as changes to that feature.
			supportedCurrencies = new EDataTypeEList(String.class, this, 0);
		}
		return supportedCurrencies;
	}

	protected static final String DEFAULT_CURRENCY_EDEFAULT = null;

	protected String defaultCurrency = DEFAULT_CURRENCY_EDEFAULT;

	public String getDefaultCurrency() {
		return defaultCurrency;
	}

	public void setDefaultCurrency(String newDefaultCurrency) {
		String oldDefaultCurrency = defaultCurrency;
		defaultCurrency = newDefaultCurrency;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDefaultCurrency, defaultCurrency));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getSupportedCurrencies();
		case 1:
			return getDefaultCurrency();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Replaces the content in place with clear followed by addAll, so anyone already
			// holding the list sees the new values, and listeners get the removals before the
			// additions.
			getSupportedCurrencies().clear();
			getSupportedCurrencies().addAll((java.util.Collection) newValue);
			return;
		case 1:
			setDefaultCurrency((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Unset empties the list but keeps the list object.
			getSupportedCurrencies().clear();
			return;
		case 1:
			setDefaultCurrency(DEFAULT_CURRENCY_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Reads the field directly instead of the getter, so checking never creates the list;
			// a list that was never created and an empty list both count as unset.
			return supportedCurrencies != null && !supportedCurrencies.isEmpty();
		case 1:
			return DEFAULT_CURRENCY_EDEFAULT == null ? defaultCurrency != null : !DEFAULT_CURRENCY_EDEFAULT.equals(defaultCurrency);
		}
		return super.eIsSet(featureID);
	}

}
