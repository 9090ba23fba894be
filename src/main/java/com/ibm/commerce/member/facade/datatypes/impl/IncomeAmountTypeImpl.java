/*
 * Stores an integer income amount with an optional currency string as an EMF data object. The
 * integer keeps an explicit set flag, so an assigned 0 can be told apart from the default. The
 * currency counts as set whenever it is non-null. Reflective access maps feature 0 to the value
 * and 1 to the currency, matching classifier 25 in MemberPackageImpl.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.IncomeAmountType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An income amount and its currency.
 * <p>
 * Features in feature ID order:
 * <ul>
 *   <li>0: {@link #getValue <em>Value</em>}</li>
 *   <li>1: {@link #getCurrency <em>Currency</em>}</li>
 * </ul>
 * </p>
 */
public class IncomeAmountTypeImpl extends EDataObjectImpl implements IncomeAmountType {
	private static final long serialVersionUID = 1L;

	/**
	 * The default that unsetValue restores and that getValue returns before any set.
	 */
	protected static final int VALUE_EDEFAULT = 0;

	protected int value = VALUE_EDEFAULT;

	/**
	 * Whether Value has been set; tells an explicit 0 from the default.
	 */
	protected boolean valueESet;

	protected static final String CURRENCY_EDEFAULT = null;

	/**
	 * There is no set flag for the currency: null is both its default and its unset state.
	 */
	protected String currency = CURRENCY_EDEFAULT;

	protected IncomeAmountTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.INCOME_AMOUNT_TYPE;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int newValue) {
		int oldValue = value;
		value = newValue;
		boolean oldValueESet = valueESet;
		// Any setValue call, even with 0, marks the value as set.
		valueESet = true;
		// The last argument tells listeners whether the value was unset before this call.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValue, value, !oldValueESet));
	}

	public void unsetValue() {
		int oldValue = value;
		boolean oldValueESet = valueESet;
		value = VALUE_EDEFAULT;
		// Cleared together with the value, so isSetValue returns false afterwards.
		valueESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldValue, VALUE_EDEFAULT, oldValueESet));
	}

	public boolean isSetValue() {
		return valueESet;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String newCurrency) {
		String oldCurrency = currency;
		currency = newCurrency;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCurrency, currency));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Boxes the int, so the result is never null, even when the value is unset.
				return new Integer(getValue());
			case 1:
				return getCurrency();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// A null newValue throws NullPointerException on unboxing.
				setValue(((Integer)newValue).intValue());
				return;
			case 1:
				setCurrency((String)newValue);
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
				setCurrency(CURRENCY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetValue();
			case 1:
				// With a null default this reduces to currency != null.
				return CURRENCY_EDEFAULT == null ? currency != null : !CURRENCY_EDEFAULT.equals(currency);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		// Prints <unset> instead of the default 0 when the value was never set.
		if (valueESet) result.append(value); else result.append("<unset>");
		result.append(", currency: ");
		result.append(currency);
		result.append(')');
		return result.toString();
	}

}
