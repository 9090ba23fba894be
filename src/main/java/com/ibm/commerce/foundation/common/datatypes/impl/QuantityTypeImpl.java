/*
 * Models a quantity as a double amount plus an optional unit-of-measure string inside an EMF data
 * object. A primitive double cannot be null, so the amount carries a separate valueESet flag that
 * records whether it was ever set, while the unit simply treats null as unset. Typed accessors
 * update the fields and notify listeners. The reflective methods map feature ID 0 to the amount
 * and 1 to the unit, boxing and unboxing through Double.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Quantity Type</b></em>'.
 */
public class QuantityTypeImpl extends EDataObjectImpl implements QuantityType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     *
     * @see #getValue()
     */
    protected static final double VALUE_EDEFAULT = 0.0;

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     *
     * @see #getValue()
     */
    protected double value = VALUE_EDEFAULT;

    /**
     * Whether the '{@link #getValue() <em>Value</em>}' attribute has been set.
     */
    protected boolean valueESet;

    /**
     * The default value of the '{@link #getUom() <em>Uom</em>}' attribute.
     *
     * @see #getUom()
     */
    protected static final String UOM_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUom() <em>Uom</em>}' attribute.
     *
     * @see #getUom()
     */
    protected String uom = UOM_EDEFAULT;

    protected QuantityTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.QUANTITY_TYPE;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public void setValue(double newValue) {
        // The flag is captured before it is forced true, so the notification can mark the first
        // assignment as a set-state change; for example, setValue(0.0) on a fresh object leaves
        // the number at 0.0 but still flips valueESet from false to true.
        double oldValue = value;
        value = newValue;
        boolean oldValueESet = valueESet;
        valueESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValue, value, !oldValueESet));
    }

    @Override
    public void unsetValue() {
        // Restores 0.0 and clears the flag; the UNSET notification passes oldValueESet, so it
        // signals a set-state change only if the amount had been set.
        double oldValue = value;
        boolean oldValueESet = valueESet;
        value = VALUE_EDEFAULT;
        valueESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldValue, VALUE_EDEFAULT, oldValueESet));
    }

    @Override
    public boolean isSetValue() {
        // Distinguishes an explicit 0.0 from a never-assigned amount, which getValue alone cannot
        // do.
        return valueESet;
    }

    @Override
    public String getUom() {
        return uom;
    }

    @Override
    public void setUom(String newUom) {
        String oldUom = uom;
        uom = newUom;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldUom, uom));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                // The double is wrapped because the reflective API returns Object.
                return new Double(getValue());
            case 1:
                return getUom();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Expects a Double: null raises NullPointerException and any other Number type
                // raises ClassCastException.
                setValue(((Double) newValue).doubleValue());
                return;
            case 1:
                setUom((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Uses unsetValue rather than setValue(0.0), which would leave the flag true.
                unsetValue();
                return;
            case 1:
                setUom(UOM_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Reads the flag, not the number, so a stored 0.0 still counts as set after
                // setValue.
                return isSetValue();
            case 1:
                return UOM_EDEFAULT == null ? uom != null : !UOM_EDEFAULT.equals(uom);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (value: ");
        // An amount never set prints as <unset>, while an explicit zero prints 0.0.
        if (valueESet) result.append(value); else result.append("<unset>");
        result.append(", uom: ");
        result.append(uom);
        result.append(')');
        return result.toString();
    }

} // QuantityTypeImpl
