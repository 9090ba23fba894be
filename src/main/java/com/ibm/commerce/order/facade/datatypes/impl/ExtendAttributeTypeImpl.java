/*
 * Implements an EMF/SDO data object holding three string features: an attribute's name, value and
 * type. Each typed setter stores the new value and then, only when listeners are attached, sends a
 * SET notification carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * methods map the feature IDs declared in OrderPackage onto those same accessors, so generic
 * SDO/EMF callers and typed callers share one path and produce the same notifications. All three
 * defaults are null, so a feature counts as set exactly when it is non-null, and feature IDs not
 * handled here are passed to the superclass.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.order.facade.datatypes.ExtendAttributeType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * 
 * Extend attribute data object implementation
 * 
 */
public class ExtendAttributeTypeImpl extends EDataObjectImpl implements
                ExtendAttributeType {

    private static final long serialVersionUID = 1L;

    protected ExtendAttributeTypeImpl() {
        super();
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eStaticClass()
     */
    protected EClass eStaticClass() {
        // EMF resolves the feature IDs used in the reflective switches below against this EClass,
        // so the OrderPackage constants in those switches must belong to this same class.
        return OrderPackage.Literals.EXTEND_ATTRIBUTE_TYPE;
    }

    /**
     * Default value of attributeName
     */
    protected static final String ATTRIBUTE_NAME_EDEFAULT = null;

    /**
     * attributeName
     * 
     */
    protected String attributeName = ATTRIBUTE_NAME_EDEFAULT;

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtendAttributeType#getAttributeName
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtendAttributeType#setAttributeName
     */
    public void setAttributeName(String newAttributeName) {
        // The previous value is captured before it is overwritten so that the notification can
        // report both. No equality check is made, so setting the same string again still notifies.
        String oldAttributeName = attributeName;
        attributeName = newAttributeName;
        // eNotificationRequired is false when no adapters are attached, which avoids building an
        // ENotificationImpl that nobody would receive.
        if (eNotificationRequired()) {
            // The notification is sent after the field changes, so a listener that calls
            // getAttributeName sees the new value.
            eNotify(new ENotificationImpl(this, Notification.SET,
                            OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_NAME,
                            oldAttributeName, attributeName));
        }
    }

    /**
     * Default value of attributeValue
     */
    protected static final String ATTRIBUTE_VALUE_EDEFAULT = null;

    /**
     * attributeValue
     * 
     */
    protected String attributeValue = ATTRIBUTE_VALUE_EDEFAULT;

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtendAttributeType#getAttributeValue
     */
    public String getAttributeValue() {
        return attributeValue;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtendAttributeType#setAttributeValue
     */
    public void setAttributeValue(String newAttributeValue) {
        String oldAttributeValue = attributeValue;
        attributeValue = newAttributeValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                            this,
                            Notification.SET,
                            OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_VALUE,
                            oldAttributeValue, attributeValue));
        }
    }

    /**
     * Default value of attributeType
     */
    protected static final String ATTRIBUTE_TYPE_EDEFAULT = null;

    /**
     * attributeType
     * 
     */
    protected String attributeType = ATTRIBUTE_TYPE_EDEFAULT;

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtendAttributeType#getAttributeType
     */
    public String getAttributeType() {
        return attributeType;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtendAttributeType#setAttributeType
     */
    public void setAttributeType(String newAttributeType) {
        String oldAttributeType = attributeType;
        attributeType = newAttributeType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                            OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_TYPE,
                            oldAttributeType, attributeType));
        }
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eGet
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Each feature ID is dispatched to its typed getter, so reflective reads return exactly
        // what the getters return; resolve and coreType have no effect for these plain string
        // features.
        switch (featureID) {
            case OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_NAME:
                return getAttributeName();
            case OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_VALUE:
                return getAttributeValue();
            case OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_TYPE:
                return getAttributeType();
        }
        // IDs not handled here go to the EDataObjectImpl handling.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eSet
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_NAME:
                // The cast means a reflective set with a non-String value fails with
                // ClassCastException before the field changes; null passes the cast and clears the
                // feature.
                setAttributeName((String)newValue);
                return;
            case OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_VALUE:
                setAttributeValue((String)newValue);
                return;
            case OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_TYPE:
                setAttributeType((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eUnset
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_NAME:
                // Unsetting goes through the normal setter with the null default, so listeners
                // receive a SET notification, not an UNSET one, and eIsSet then reports false.
                setAttributeName(ATTRIBUTE_NAME_EDEFAULT);
                return;
            case OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_VALUE:
                setAttributeValue(ATTRIBUTE_VALUE_EDEFAULT);
                return;
            case OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_TYPE:
                setAttributeType(ATTRIBUTE_TYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eIsSet
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_NAME:
                // Because the default is null, only the first branch ever runs:
                // setAttributeName("") makes this true, while setAttributeName(null) or eUnset
                // makes it false.
                return ATTRIBUTE_NAME_EDEFAULT == null ? attributeName != null
                                : !ATTRIBUTE_NAME_EDEFAULT
                                                .equals(attributeName);
            case OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_VALUE:
                return ATTRIBUTE_VALUE_EDEFAULT == null ? attributeValue != null
                                : !ATTRIBUTE_VALUE_EDEFAULT
                                                .equals(attributeValue);
            case OrderPackage.EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_TYPE:
                return ATTRIBUTE_TYPE_EDEFAULT == null ? attributeType != null
                                : !ATTRIBUTE_TYPE_EDEFAULT.equals(attributeType);
        }
        return super.eIsSet(featureID);
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#toString
     */
    public String toString() {
        // A proxy that has not been resolved prints only the superclass form, without any field
        // values.
        if (eIsProxy())
            return super.toString();

        // With name "color", value "red" and no type, the result is the superclass text followed
        // by " (attributeName: color, attributeValue: red, attributeType: null)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (attributeName: ");
        result.append(attributeName);
        result.append(", attributeValue: ");
        result.append(attributeValue);
        result.append(", attributeType: ");
        result.append(attributeType);
        result.append(')');
        return result.toString();
    }

}
