/*
 * Holds two string identifiers, a unique ID and an external identifier, for a financial
 * transaction, reachable through typed accessors or through the feature-id switches eGet, eSet,
 * eUnset and eIsSet. Each setter stores the value and then notifies attached listeners with the
 * old and new values. Neither feature is a reference, so there is no containment or inverse
 * handling, and both default to null.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.order.facade.datatypes.FinancialTransactionIdentifierType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>FinancialTransactionIdentifierType</b>: the EMF implementation of {@link FinancialTransactionIdentifierType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class FinancialTransactionIdentifierTypeImpl extends EDataObjectImpl implements FinancialTransactionIdentifierType {
	private static final long serialVersionUID = 1L;
	/**
	 * Both defaults are null; eUnset writes these constants back and eIsSet compares the fields
	 * against them.
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;
	protected String uniqueID = UNIQUE_ID_EDEFAULT;
	protected static final String EXTERNAL_IDENTIFIER_EDEFAULT = null;
	protected String externalIdentifier = EXTERNAL_IDENTIFIER_EDEFAULT;
	protected FinancialTransactionIdentifierTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.FINANCIAL_TRANSACTION_IDENTIFIER_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * No equality check is made, so repeating the current value still sends a SET notification
	 * when listeners are present.
	 */
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__UNIQUE_ID, oldUniqueID, uniqueID));
	}

	public String getExternalIdentifier() {
		return externalIdentifier;
	}

	public void setExternalIdentifier(String newExternalIdentifier) {
		String oldExternalIdentifier = externalIdentifier;
		externalIdentifier = newExternalIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, oldExternalIdentifier, externalIdentifier));
	}

	/**
	 * Boxes nothing and ignores resolve and coreType, returning the field through its getter; any
	 * other feature id is passed to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__UNIQUE_ID:
				return getUniqueID();
			case OrderPackage.FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				return getExternalIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The cast to String means a non-String value throws ClassCastException and leaves both fields
	 * unchanged.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__UNIQUE_ID:
				setUniqueID((String)newValue);
				return;
			case OrderPackage.FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				setExternalIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Goes through the setters, so an unset also produces a SET notification back to null.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__UNIQUE_ID:
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case OrderPackage.FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				setExternalIdentifier(EXTERNAL_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * With null defaults this is simply a non-null test: uniqueID "abc" reports set, null reports
	 * unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__UNIQUE_ID:
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case OrderPackage.FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				return EXTERNAL_IDENTIFIER_EDEFAULT == null ? externalIdentifier != null : !EXTERNAL_IDENTIFIER_EDEFAULT.equals(externalIdentifier);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text; otherwise both identifiers are appended, null
	 * printed as the text null.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(", externalIdentifier: ");
		result.append(externalIdentifier);
		result.append(')');
		return result.toString();
	}
} // FinancialTransactionIdentifierTypeImpl
