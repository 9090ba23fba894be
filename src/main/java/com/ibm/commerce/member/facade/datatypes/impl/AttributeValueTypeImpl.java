/*
 * Holds a list of string values and an optional store ID as an EMF data object. Feature 0 is the
 * value list and feature 1 is the store ID, and the typed getters and the reflective methods read
 * and write the same fields. The values are plain strings kept in a data-type list, so there is no
 * containment bookkeeping and no eInverseRemove override.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.AttributeValueType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * The values of a context attribute, for one store or for all stores when no store ID is given.
 * <p>
 * Features in feature ID order:
 * <ul>
 *   <li>0: {@link #getValue <em>Value</em>}</li>
 *   <li>1: {@link #getStoreID <em>Store ID</em>}</li>
 * </ul>
 * </p>
 */
public class AttributeValueTypeImpl extends EDataObjectImpl implements AttributeValueType {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getValue is first called. eIsSet and toString read it directly and do not
	 * create it.
	 */
	protected EList value;

	protected static final String STORE_ID_EDEFAULT = null;

	protected String storeID = STORE_ID_EDEFAULT;

	protected AttributeValueTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.ATTRIBUTE_VALUE_TYPE;
	}

	public List getValue() {
		if (value == null) {
			// A data-type list of String under feature ID 0. Changes to it notify listeners, but
			// it owns no EObjects.
			value = new EDataTypeEList(String.class, this, 0);
		}
		return value;
	}

	public String getStoreID() {
		return storeID;
	}

	public void setStoreID(String newStoreID) {
		String oldStoreID = storeID;
		// The old store ID is kept for the SET notification on feature 1. The notification is
		// skipped when nothing listens.
		storeID = newStoreID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreID, storeID));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getValue();
			case 1:
				return getStoreID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replaces the whole value list by clearing it and then adding everything in
				// newValue, which must be a Collection of String.
				getValue().clear();
				getValue().addAll((Collection)newValue);
				return;
			case 1:
				setStoreID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getValue().clear();
				return;
			case 1:
				setStoreID(STORE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// An empty list and a list that was never created both count as unset.
				return value != null && !value.isEmpty();
			case 1:
				// The default is null, so any non-null store ID, including an empty string, counts
				// as set.
				return STORE_ID_EDEFAULT == null ? storeID != null : !STORE_ID_EDEFAULT.equals(storeID);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		// If getValue was never called, value is still null here and StringBuffer appends the text
		// null.
		result.append(value);
		result.append(", storeID: ");
		result.append(storeID);
		result.append(')');
		return result.toString();
	}

}
