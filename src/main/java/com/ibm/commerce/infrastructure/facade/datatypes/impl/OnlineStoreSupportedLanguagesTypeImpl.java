/*
 * Holds the languages a store supports as a list of strings, plus one default language string. The
 * list is built lazily and reports its own changes as feature 0. The default language is a plain
 * attribute with feature ID 1 whose setter notifies on every call. The reflective eGet, eSet,
 * eUnset and eIsSet methods dispatch the two IDs to these accessors, and neither feature is
 * checked against the other.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedLanguagesType;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * The data object that holds a OnlineStoreSupportedLanguagesType; feature IDs are those of InfrastructurePackage.
 */
public class OnlineStoreSupportedLanguagesTypeImpl extends EDataObjectImpl implements OnlineStoreSupportedLanguagesType {
	private static final long serialVersionUID = 1L;

	protected OnlineStoreSupportedLanguagesTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.ONLINE_STORE_SUPPORTED_LANGUAGES_TYPE;
	}

	protected EList supportedLanguages;

	public List getSupportedLanguages() {
		if (supportedLanguages == null) {
			// Built on first call. The owner and feature ID 0 passed to EDataTypeEList let list
			// edits notify listeners as changes to this feature.
			supportedLanguages = new EDataTypeEList(String.class, this, 0);
		}
		return supportedLanguages;
	}

	protected static final String DEFAULT_LANGUAGE_EDEFAULT = null;

	protected String defaultLanguage = DEFAULT_LANGUAGE_EDEFAULT;

	public String getDefaultLanguage() {
		return defaultLanguage;
	}

	public void setDefaultLanguage(String newDefaultLanguage) {
		String oldDefaultLanguage = defaultLanguage;
		defaultLanguage = newDefaultLanguage;
		// Event type SET, feature 1. The new value is stored even when no listener exists.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDefaultLanguage, defaultLanguage));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getSupportedLanguages();
		case 1:
			return getDefaultLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Reflective set keeps the same list instance: it is emptied and then refilled from
			// the given collection.
			getSupportedLanguages().clear();
			getSupportedLanguages().addAll((java.util.Collection) newValue);
			return;
		case 1:
			setDefaultLanguage((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Empties the list but leaves it allocated, so eIsSet then returns false because it is
			// empty.
			getSupportedLanguages().clear();
			return;
		case 1:
			setDefaultLanguage(DEFAULT_LANGUAGE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// The field is read directly so this check never allocates the list.
			return supportedLanguages != null && !supportedLanguages.isEmpty();
		case 1:
			return DEFAULT_LANGUAGE_EDEFAULT == null ? defaultLanguage != null : !DEFAULT_LANGUAGE_EDEFAULT.equals(defaultLanguage);
		}
		return super.eIsSet(featureID);
	}

}
