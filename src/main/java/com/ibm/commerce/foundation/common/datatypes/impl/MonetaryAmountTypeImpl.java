/*
 * Holds a monetary amount as an EMF SDO data object, made of a BigDecimal value and a currency
 * String, both null by default. Each setter stores the new value and, only when listeners are
 * attached, sends a SET notification with the old and new value under a fixed feature ID: 0 for
 * value and 1 for currency. The reflective eGet, eSet, eUnset and eIsSet methods route those same
 * IDs to the typed accessors and pass any other ID to the superclass.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import java.math.BigDecimal;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Monetary Amount Type</b></em>'.
 */
public class MonetaryAmountTypeImpl extends EDataObjectImpl implements MonetaryAmountType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     *
     * @see #getValue()
     */
    protected static final BigDecimal VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     *
     * @see #getValue()
     */
    protected BigDecimal value = VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
     *
     * @see #getCurrency()
     */
    protected static final String CURRENCY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
     *
     * @see #getCurrency()
     */
    protected String currency = CURRENCY_EDEFAULT;

    protected MonetaryAmountTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Supplies the metaclass whose feature order must match the IDs 0 and 1 used throughout
        // this class.
        return CommerceFoundationPackage.Literals.MONETARY_AMOUNT_TYPE;
    }

    @Override
    public BigDecimal getValue() {
        return value;
    }

    @Override
    public void setValue(BigDecimal newValue) {
        // Keeps the old value before overwriting it so the notification can report both; there is
        // no equality check, so setting the same amount again still notifies.
        BigDecimal oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValue, value));
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public void setCurrency(String newCurrency) {
        String oldCurrency = currency;
        currency = newCurrency;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCurrency, currency));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getValue();
            case 1:
                return getCurrency();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // A non-BigDecimal argument throws ClassCastException here; null is accepted and
                // clears the amount.
                setValue((BigDecimal) newValue);
                return;
            case 1:
                setCurrency((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting only sets the null default, so listeners receive a SET notification
                // rather than an UNSET one.
                setValue(VALUE_EDEFAULT);
                return;
            case 1:
                setCurrency(CURRENCY_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // The default is null, so this reduces to value != null; after setValue(new
                // BigDecimal("0")) it is true, and after eUnset(0) it is false.
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
            case 1:
                return CURRENCY_EDEFAULT == null ? currency != null : !CURRENCY_EDEFAULT.equals(currency);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form, without the field values.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (value: ");
        result.append(value);
        result.append(", currency: ");
        result.append(currency);
        result.append(')');
        return result.toString();
    }

} // MonetaryAmountTypeImpl
