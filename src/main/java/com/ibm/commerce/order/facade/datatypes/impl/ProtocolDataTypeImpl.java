/*
 * Holds a name and value pair of strings for protocol data, with no references to other model
 * objects. Both the typed accessors and the feature-id reflection methods read and write the same
 * two fields, and every setter fires a SET notification when listeners exist. Feature ids not
 * handled here go to EDataObjectImpl.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.ProtocolDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>ProtocolDataType</b>: the EMF implementation of {@link ProtocolDataType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class ProtocolDataTypeImpl extends EDataObjectImpl implements ProtocolDataType {
	private static final long serialVersionUID = 1L;
	/**
	 * Both attribute defaults are null, so eUnset returns a field to null and eIsSet then reports
	 * it as unset.
	 */
	protected static final String VALUE_EDEFAULT = null;
	protected String value = VALUE_EDEFAULT;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected ProtocolDataTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.PROTOCOL_DATA_TYPE;
	}

	public String getValue() {
		return value;
	}

	/**
	 * The value is stored with no equality check, so setting the same string again still produces
	 * a SET notification whose old and new values are equal.
	 */
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.PROTOCOL_DATA_TYPE__VALUE, oldValue, value));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.PROTOCOL_DATA_TYPE__NAME, oldName, name));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.PROTOCOL_DATA_TYPE__VALUE:
				return getValue();
			case OrderPackage.PROTOCOL_DATA_TYPE__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.PROTOCOL_DATA_TYPE__VALUE:
				setValue((String)newValue);
				return;
			case OrderPackage.PROTOCOL_DATA_TYPE__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the null default through the setter, so listeners receive a SET
	 * notification rather than a separate unset event.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.PROTOCOL_DATA_TYPE__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case OrderPackage.PROTOCOL_DATA_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.PROTOCOL_DATA_TYPE__VALUE:
				// With a null default this is value != null, so a value of "x" counts as set while
				// null does not.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case OrderPackage.PROTOCOL_DATA_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy returns only the base text; otherwise both attributes are appended, for example a
	 * name "n" with no value prints " (value: null, name: n)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}
} // ProtocolDataTypeImpl
