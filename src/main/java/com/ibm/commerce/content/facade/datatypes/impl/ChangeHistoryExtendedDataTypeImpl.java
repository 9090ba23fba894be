/*
 * Represents one change-history extended data entry with three attributes: a numeric unique ID, a
 * name string and a value string. The ID keeps a separate flag, so an explicitly set value, even
 * 0, can be told apart from one never set. The strings count as set whenever they are non-null.
 * Typed accessors and the reflective eGet, eSet, eUnset and eIsSet switches on IDs 0 to 2 reach
 * the same fields and send change notifications when listeners exist.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ChangeHistoryExtendedDataType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class ChangeHistoryExtendedDataTypeImpl extends EDataObjectImpl
		implements ChangeHistoryExtendedDataType {
	private static final long serialVersionUID = 1L;

	protected ChangeHistoryExtendedDataTypeImpl() {
		super();
	}
	
	protected EClass eStaticClass() {
		return ContentPackage.Literals.CHANGE_HISTORY_EXTENDED_DATA_TYPE;
	}

	protected static final long UNIQUE_ID_EDEFAULT = 0l;

	protected long uniqueId = UNIQUE_ID_EDEFAULT;

	/**
	 * True after setUniqueId and false again after unsetUniqueId; toString and eIsSet read this
	 * flag rather than the value.
	 */
	protected boolean uniqueIdESet;

	public long getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(long newUniqueId) {
		long oldUniqueId = uniqueId;
		uniqueId = newUniqueId;
		boolean oldUniqueIdESet = uniqueIdESet;
		uniqueIdESet = true;
		// The final argument tells listeners whether this call moved the ID from unset to set:
		// setting 7 on a fresh object passes true, and a second set passes false.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueId, uniqueId, !oldUniqueIdESet));
	}

	public void unsetUniqueId() {
		long oldUniqueId = uniqueId;
		boolean oldUniqueIdESet = uniqueIdESet;
		uniqueId = UNIQUE_ID_EDEFAULT;
		uniqueIdESet = false;
		// The notification carries the previous flag, so listeners can tell whether anything was
		// actually unset; the value reverts to 0.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldUniqueId, UNIQUE_ID_EDEFAULT, oldUniqueIdESet));
	}

	public boolean isSetUniqueId() {
		return uniqueIdESet;
	}

	protected static final String EXTENDED_ATTRIBUTE_NAME_EDEFAULT = null;

	protected String extendedAttributeName = EXTENDED_ATTRIBUTE_NAME_EDEFAULT;

	public String getExtendedAttributeName() {
		return extendedAttributeName;
	}

	public void setExtendedAttributeName(String newExtendedAttributeName) {
		String oldExtendedAttributeName = extendedAttributeName;
		extendedAttributeName = newExtendedAttributeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldExtendedAttributeName, extendedAttributeName));
	}

	protected static final String EXTENDED_ATTRIBUTE_VALUE_EDEFAULT = null;

	protected String extendedAttributeValue = EXTENDED_ATTRIBUTE_VALUE_EDEFAULT;

	public String getExtendedAttributeValue() {
		return extendedAttributeValue;
	}

	public void setExtendedAttributeValue(String newExtendedAttributeValue) {
		String oldExtendedAttributeValue = extendedAttributeValue;
		extendedAttributeValue = newExtendedAttributeValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldExtendedAttributeValue, extendedAttributeValue));
	}

	
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// The primitive ID is boxed for the Object return type.
				return new Long(getUniqueId());
			case 1:
				return getExtendedAttributeName();
			case 2:
				return getExtendedAttributeValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}


	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// newValue must be a Long: a null fails when unboxed, and any other type fails the
				// cast.
				setUniqueId(((Long)newValue).longValue());
				return;
			case 1:
				setExtendedAttributeName((String)newValue);
				return;
			case 2:
				setExtendedAttributeValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}


	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				unsetUniqueId();
				return;
			case 1:
				setExtendedAttributeName(EXTENDED_ATTRIBUTE_NAME_EDEFAULT);
				return;
			case 2:
				setExtendedAttributeValue(EXTENDED_ATTRIBUTE_VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}


	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetUniqueId();
			case 1:
				// The default is null, so only the non-null check is live, and any non-null name
				// counts as set.
				return EXTENDED_ATTRIBUTE_NAME_EDEFAULT == null ? extendedAttributeName != null : !EXTENDED_ATTRIBUTE_NAME_EDEFAULT.equals(extendedAttributeName);
			case 2:
				return EXTENDED_ATTRIBUTE_VALUE_EDEFAULT == null ? extendedAttributeValue != null : !EXTENDED_ATTRIBUTE_VALUE_EDEFAULT.equals(extendedAttributeValue);
		}
		return super.eIsSet(featureID);
	}


	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueId: ");
		// An ID never set prints as <unset>, even though the field holds 0.
		if (uniqueIdESet) result.append(uniqueId); else result.append("<unset>");
		result.append(", extendedAttributeName: ");
		result.append(extendedAttributeName);
		result.append(", extendedAttributeValue: ");
		result.append(extendedAttributeValue);
		result.append(')');
		return result.toString();
	}

} //ChangeHistoryExtendedDataTypeImpl
