/*
 * Holds the attribute map and the language as plain fields reached through typed accessors. The
 * reflective eGet, eSet, eUnset and eIsSet switches turn feature IDs into calls on those accessors
 * and send unknown IDs to EDataObjectImpl. eInverseRemove lets an entry be dropped from the map's
 * list when another container takes it.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.impl.NameValuePairTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * EMF data object for a set of name to value attributes and the language they apply to. Feature 0
 * is the attribute map (name-value pair entries), feature 1 the language.
 */
public class AttributesTypeImpl extends EDataObjectImpl implements AttributesType {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The attributes, name-value pair entries contained under feature 0.
	 */
	protected EMap attribute;

	/**
	 * The language default is null, so eIsSet case 1 reduces to language != null, and unsetting
	 * writes null back.
	 */
	protected static final String LANGUAGE_EDEFAULT = null;

	protected String language = LANGUAGE_EDEFAULT;

	protected AttributesTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.ATTRIBUTES_TYPE;
	}

	/**
	 * Built on first call; returns the Map view of the entry list, which the switches cast back to
	 * reach the underlying EMap.
	 */
	public Map getAttribute() {
		if (attribute == null) {
			// Entries are NameValuePairTypeImpl objects owned by this object under feature ID 0,
			// the same ID the switches below use.
			attribute = new EcoreEMap(CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE,
					NameValuePairTypeImpl.class, this, 0);
		}
		return attribute.map();
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String newLanguage) {
		String oldLanguage = language;
		language = newLanguage;
		// Notifies even when the value is unchanged; the feature ID 1 must match case 1 of the
		// switches.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLanguage, language));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Removes the entry from the underlying list without calling back into it, adding
				// any notification to msgs.
				return ((InternalEList) ((EMap.InternalMapView) getAttribute()).eMap()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Core-type access gets the EMap of entry objects; other callers get the Map view.
				if (coreType)
					return ((EMap.InternalMapView) getAttribute()).eMap();
				else
					return getAttribute();
			case 1:
				return getLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				((EStructuralFeature.Setting) ((EMap.InternalMapView) getAttribute()).eMap()).set(newValue);
				return;
			case 1:
				setLanguage((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Clearing through getAttribute builds the map if it never existed, so unsetting
				// an untouched object allocates it; eIsSet still reports false because the map is
				// empty.
				getAttribute().clear();
				return;
			case 1:
				setLanguage(LANGUAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Reads the field instead of calling getAttribute, so asking whether feature 0 is
				// set never builds the map.
				return attribute != null && !attribute.isEmpty();
			case 1:
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass form; otherwise the language is appended, for example
		// "(language: en)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (language: ");
		result.append(language);
		result.append(')');
		return result.toString();
	}
} // AttributesTypeImpl
