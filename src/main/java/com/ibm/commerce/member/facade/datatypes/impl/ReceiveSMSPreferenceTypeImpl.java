/*
 * Keeps a boolean SMS preference with a flag that records whether it was set explicitly, plus an
 * optional store ID, and exposes both through typed accessors and through eGet, eSet, eUnset and
 * eIsSet by feature ID. setValue always marks the flag, unsetValue clears it and puts back false,
 * and both eIsSet and toString depend on the flag. The store ID has no flag and is treated as set
 * whenever it is non-null. Changes send SET or UNSET notifications only when a listener requires
 * them.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.ReceiveSMSPreferenceType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Whether a person receives SMS messages, for one store or for all stores when no store ID is given.
 * <p>
 * Features in feature ID order:
 * <ul>
 *   <li>0: {@link #isValue <em>Value</em>}</li>
 *   <li>1: {@link #getStoreID <em>Store ID</em>}</li>
 * </ul>
 * </p>
 */
public class ReceiveSMSPreferenceTypeImpl extends EDataObjectImpl implements ReceiveSMSPreferenceType {
	private static final long serialVersionUID = 1L;

	protected static final boolean VALUE_EDEFAULT = false;

	protected boolean value = VALUE_EDEFAULT;

	/**
	 * Whether Value has been set; tells an explicit false from the default.
	 */
	protected boolean valueESet;

	/**
	 * A null default, written back by eUnset and compared against by eIsSet.
	 */
	protected static final String STORE_ID_EDEFAULT = null;

	protected String storeID = STORE_ID_EDEFAULT;

	protected ReceiveSMSPreferenceTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.RECEIVE_SMS_PREFERENCE_TYPE;
	}

	public boolean isValue() {
		return value;
	}

	public void setValue(boolean newValue) {
		boolean oldValue = value;
		value = newValue;
		boolean oldValueESet = valueESet;
		valueESet = true;
		// The last argument is true when this call moves the value from unset to set. For example,
		// the first setValue(false) still reports a change even though old and new are both false.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValue, value, !oldValueESet));
	}

	public void unsetValue() {
		boolean oldValue = value;
		boolean oldValueESet = valueESet;
		value = VALUE_EDEFAULT;
		valueESet = false;
		// The previous flag is passed as the set-state change, so calling unsetValue twice reports
		// that change only the first time.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldValue, VALUE_EDEFAULT, oldValueESet));
	}

	public boolean isSetValue() {
		return valueESet;
	}

	public String getStoreID() {
		return storeID;
	}

	public void setStoreID(String newStoreID) {
		String oldStoreID = storeID;
		storeID = newStoreID;
		// Even an unchanged ID sends a notification, because there is no equality check.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreID, storeID));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Uses the shared Boolean constants, so no new wrapper object is created.
				return isValue() ? Boolean.TRUE : Boolean.FALSE;
			case 1:
				return getStoreID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Unboxing throws NullPointerException for null, and the cast throws
				// ClassCastException for any other type.
				setValue(((Boolean)newValue).booleanValue());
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
				unsetValue();
				return;
			case 1:
				// Resets the store ID through setStoreID, so listeners see SET and not UNSET.
				setStoreID(STORE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetValue();
			case 1:
				// With the null default, this is just storeID != null, and the equals branch never
				// runs.
				return STORE_ID_EDEFAULT == null ? storeID != null : !STORE_ID_EDEFAULT.equals(storeID);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// For a proxy, only the base string is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		// For example, a fresh instance prints (value: <unset>, storeID: null), while after
		// setValue(true) it prints (value: true, storeID: null).
		if (valueESet) result.append(value); else result.append("<unset>");
		result.append(", storeID: ");
		result.append(storeID);
		result.append(')');
		return result.toString();
	}

}
