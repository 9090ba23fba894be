/*
 * Holds a single string feature, uniqueID, as an EMF data object; setUniqueID notifies listeners,
 * and the reflective eGet, eSet, eUnset and eIsSet reach it by its OrderPackage feature id and
 * pass other ids to EDataObjectImpl.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.order.facade.datatypes.OrderItemComponentIdentifierType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>OrderItemComponentIdentifierType</b>: the EMF implementation of {@link OrderItemComponentIdentifierType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class OrderItemComponentIdentifierTypeImpl extends EDataObjectImpl implements OrderItemComponentIdentifierType {
	private static final long serialVersionUID = 1L;
	/**
	 * The null default makes unset and never set the same state: eUnset writes null back and
	 * eIsSet then reports false.
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;
	protected String uniqueID = UNIQUE_ID_EDEFAULT;
	protected OrderItemComponentIdentifierTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * Whenever listeners exist they are told the old and new values, also when the id does not
	 * change.
	 */
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE__UNIQUE_ID, oldUniqueID, uniqueID));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE__UNIQUE_ID:
				return getUniqueID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE__UNIQUE_ID:
				// newValue must be a String or null; another type fails with a ClassCastException.
				setUniqueID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE__UNIQUE_ID:
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE__UNIQUE_ID:
				// Reduces to uniqueID != null, since the default is null.
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass form; otherwise the id is appended, printing null
		// when it is unset.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(')');
		return result.toString();
	}
} // OrderItemComponentIdentifierTypeImpl
