/*
 * Holds one string key and one string value in an EMF data object that notifies listeners of each
 * change. It keeps no ESet flags: a feature counts as set exactly when it is non-null, since both
 * defaults are null. eGet, eSet, eUnset and eIsSet map CeladonCommonPackage feature ids onto the
 * two accessors.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;
import com.ibm.commerce.foundation.celadon.common.datatypes.KeyValuePairType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>KeyValuePairType</b>: the EMF implementation of {@link KeyValuePairType}, its features held in fields
 * and reached by feature id through {@link CeladonCommonPackage}.
 */
public class KeyValuePairTypeImpl extends EDataObjectImpl implements KeyValuePairType {
	private static final long serialVersionUID = 1L;
	/**
	 * Both defaults are null, so setting a field back to null makes it unset again.
	 */
	protected static final String KEY_EDEFAULT = null;
	protected String key = KEY_EDEFAULT;
	protected static final String VALUE_EDEFAULT = null;
	protected String value = VALUE_EDEFAULT;
	protected KeyValuePairTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CeladonCommonPackage.Literals.KEY_VALUE_PAIR_TYPE;
	}

	public String getKey() {
		return key;
	}

	/**
	 * Stores any string as given, null included. The SET notification carries no set-state flag.
	 */
	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.KEY_VALUE_PAIR_TYPE__KEY, oldKey, key));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.KEY_VALUE_PAIR_TYPE__VALUE, oldValue, value));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CeladonCommonPackage.KEY_VALUE_PAIR_TYPE__KEY:
				return getKey();
			case CeladonCommonPackage.KEY_VALUE_PAIR_TYPE__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be a String or null, or the cast throws ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CeladonCommonPackage.KEY_VALUE_PAIR_TYPE__KEY:
				setKey((String)newValue);
				return;
			case CeladonCommonPackage.KEY_VALUE_PAIR_TYPE__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset means setting the null default through the setter, so listeners see a SET
	 * notification, not UNSET.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case CeladonCommonPackage.KEY_VALUE_PAIR_TYPE__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case CeladonCommonPackage.KEY_VALUE_PAIR_TYPE__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CeladonCommonPackage.KEY_VALUE_PAIR_TYPE__KEY:
				// The default is the constant null, so the first branch always applies: set means
				// non-null, and an empty string counts as set.
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case CeladonCommonPackage.KEY_VALUE_PAIR_TYPE__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Null fields print as the text null; for example, key "a" with no value gives " (key: a,
	 * value: null)" after the superclass text.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		result.append(key);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}
} // KeyValuePairTypeImpl
