/*
 * Stores one nullable string as feature 0 and maps the reflective eGet, eSet, eUnset and eIsSet
 * calls for it onto getValue and setValue, leaving other IDs to EDataObjectImpl.
 */
package com.ibm.commerce.catalog.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import com.ibm.commerce.catalog.facade.datatypes.StringValueType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object that implements StringValueType.
 */
public class StringValueTypeImpl extends EDataObjectImpl implements StringValueType {
    private static final long serialVersionUID = 1L;

    /**
     * Default for the feature: eUnset restores it, and eIsSet compares against it.
     */
    protected static final String VALUE_EDEFAULT = null;
    protected String value = VALUE_EDEFAULT;

    protected StringValueTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CatalogPackage.eINSTANCE.getStringValueType();
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * When listeners exist it notifies on every call, including when the new string equals the old
     * one.
     */
    @Override
    public void setValue(String newValue) {
        String oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValue, value));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // A non-String value throws ClassCastException.
                setValue((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setValue(VALUE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With a null default this reduces to value != null. Setting "abc" makes the
                // feature set, and eUnset(0) clears it again; the equals branch applies only to a
                // non-null default.
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
        }
        return super.eIsSet(featureID);
    }
} // StringValueTypeImpl
