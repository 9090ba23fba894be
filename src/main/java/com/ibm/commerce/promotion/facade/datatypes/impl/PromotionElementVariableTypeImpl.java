/*
 * Holds a name and value pair of strings, both plain attributes that default to null. Each setter
 * sends a SET notice when listeners are attached. eGet, eSet, eUnset and eIsSet route feature 0 to
 * the name and feature 1 to the value.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.promotion.facade.datatypes.PromotionElementVariableType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Element Variable Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionElementVariableTypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionElementVariableTypeImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class PromotionElementVariableTypeImpl extends EDataObjectImpl implements PromotionElementVariableType {
	protected static final String NAME_EDEFAULT = null;

	/**
	 * Null until setName or eSet(0, ...) assigns it.
	 */
	protected String name = NAME_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected PromotionElementVariableTypeImpl() {
		super();
	}

	/**
	 * Feature 0 is the name and feature 1 the value, as the package numbers them.
	 */
	protected EClass eStaticClass() {
		return PromotionPackage.Literals.PROMOTION_ELEMENT_VARIABLE_TYPE;
	}

	public String getName() {
		return name;
	}

	/**
	 * There is no equality check, so setting the same name again still notifies listeners.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting only sets the null default back, so listeners see a SET notice rather
				// than an UNSET.
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Both defaults are null, so a feature counts as set exactly when its string is
				// non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass text. Otherwise the name and value are added, and
		// each prints as null when absent.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //PromotionElementVariableTypeImpl
