/*
 * Identifies a member group condition element by two optional strings, a unique ID and a name.
 * Their feature IDs 0 and 1 match classifier 26 in MemberPackageImpl. Setters notify whenever
 * adapters are attached, even if the value did not change. eUnset restores the null defaults,
 * after which eIsSet reports false.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementIdentifierType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Identifies a condition element of a member group by unique ID or name.
 * <p>
 * Features in feature ID order:
 * <ul>
 *   <li>0: {@link #getUniqueID <em>Unique ID</em>}</li>
 *   <li>1: {@link #getName <em>Name</em>}</li>
 * </ul>
 * </p>
 */
public class MemberGroupConditionElementIdentifierTypeImpl extends EDataObjectImpl implements MemberGroupConditionElementIdentifierType {
	private static final long serialVersionUID = 1L;

	protected static final String UNIQUE_ID_EDEFAULT = null;

	/**
	 * Null default; eIsSet treats any non-null value as set.
	 */
	protected String uniqueID = UNIQUE_ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected MemberGroupConditionElementIdentifierTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.MEMBER_GROUP_CONDITION_ELEMENT_IDENTIFIER_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		// There is no equality check, so setting the same ID again still sends a SET notification.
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

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUniqueID();
			case 1:
				return getName();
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
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting just sets the null default, so it also notifies.
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to uniqueID != null.
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// Proxies print only the superclass text, without field values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		// StringBuffer appends a null field as the text null.
		result.append(uniqueID);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
