/*
 * Stores a single string identifier as feature 0, with null as its default, and exposes it through
 * typed and reflective accessors; any other feature ID goes to EDataObjectImpl.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;


import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The data object that holds a ConfigurationIdentifierType; feature IDs are those of InfrastructurePackage.
 */
public class ConfigurationIdentifierTypeImpl extends EDataObjectImpl implements ConfigurationIdentifierType {
	private static final long serialVersionUID = 1L;

	protected ConfigurationIdentifierTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.CONFIGURATION_IDENTIFIER_TYPE;
	}

	protected static final String UNIQUE_ID_EDEFAULT = null;

	protected String uniqueID = UNIQUE_ID_EDEFAULT;

	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * No equality check is made, so every call sends a SET notification to listeners, even when
	 * the value is unchanged.
	 */
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getUniqueID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setUniqueID((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Unsetting restores the null default through the normal setter, so listeners see an
			// ordinary SET.
			setUniqueID(UNIQUE_ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// With a null default this reduces to a null check. For example, after
			// setUniqueID("S1") it is true, and after eUnset it is false again.
			return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
		}
		return super.eIsSet(featureID);
	}

}
