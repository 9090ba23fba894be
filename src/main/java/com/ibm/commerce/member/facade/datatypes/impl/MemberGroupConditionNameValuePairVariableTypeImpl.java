/*
 * Holds one name-value pair variable of a member group condition element as three optional
 * strings: a unique ID, a name and a value. Their feature IDs 0, 1 and 2 follow classifier 28 in
 * MemberPackageImpl. Each setter stores the value and notifies listeners when adapters are
 * attached. eUnset resets a field to its null default, which eIsSet then reports as unset.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionNameValuePairVariableType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * A name-value pair variable of a member group condition element.
 * <p>
 * Features in feature ID order:
 * <ul>
 *   <li>0: {@link #getUniqueID <em>Unique ID</em>}</li>
 *   <li>1: {@link #getName <em>Name</em>}</li>
 *   <li>2: {@link #getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 */
public class MemberGroupConditionNameValuePairVariableTypeImpl extends EDataObjectImpl implements MemberGroupConditionNameValuePairVariableType {
	private static final long serialVersionUID = 1L;

	protected static final String UNIQUE_ID_EDEFAULT = null;

	/**
	 * Null until set; eIsSet reports set exactly when this is non-null.
	 */
	protected String uniqueID = UNIQUE_ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	/**
	 * Independent of the name field; nothing here checks that a value has a name.
	 */
	protected String value = VALUE_EDEFAULT;

	protected MemberGroupConditionNameValuePairVariableTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.MEMBER_GROUP_CONDITION_NAME_VALUE_PAIR_VARIABLE_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		// Sends a notification even when the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUniqueID();
			case 1:
				return getName();
			case 2:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setUniqueID((String)newValue);
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				// A non-String value throws ClassCastException before anything is stored.
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				// Resetting to the null default goes through setValue, so listeners are told.
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				// With a null default this is a plain non-null test.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// Proxies skip the field dump and show only the superclass text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(", name: ");
		result.append(name);
		result.append(", value: ");
		// A null field prints as the text null.
		result.append(value);
		result.append(')');
		return result.toString();
	}

}
