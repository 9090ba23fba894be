/*
 * Holds three optional string identifiers for an order, each known by a feature ID from 0 to 2
 * that the typed accessors and the reflective eGet, eSet, eUnset and eIsSet switches share. Every
 * setter assigns the value and then, if anyone listens, sends a SET with the old and new values.
 * Because every default is null, a field counts as set exactly when it is non-null, and unsetting
 * puts null back.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Order Identifier Type</b></em>'.
 */
public class OrderIdentifierTypeImpl extends EDataObjectImpl implements OrderIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getUniqueID() <em>Unique I D</em>}' attribute.
     *
     * @see #getUniqueID()
     */
    protected static final String UNIQUE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUniqueID() <em>Unique I D</em>}' attribute.
     *
     * @see #getUniqueID()
     */
    protected String uniqueID = UNIQUE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getExternalOrderID() <em>External Order I D</em>}' attribute.
     *
     * @see #getExternalOrderID()
     */
    protected static final String EXTERNAL_ORDER_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalOrderID() <em>External Order I D</em>}' attribute.
     *
     * @see #getExternalOrderID()
     */
    protected String externalOrderID = EXTERNAL_ORDER_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getCustomerOrderNumber() <em>Customer Order Number</em>}' attribute.
     *
     * @see #getCustomerOrderNumber()
     */
    protected static final String CUSTOMER_ORDER_NUMBER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCustomerOrderNumber() <em>Customer Order Number</em>}' attribute.
     *
     * @see #getCustomerOrderNumber()
     */
    protected String customerOrderNumber = CUSTOMER_ORDER_NUMBER_EDEFAULT;

    /**
     * All three strings start at their null defaults.
     */
    protected OrderIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The metaclass whose attribute order the IDs 0 to 2 below must match.
        return CommerceFoundationPackage.Literals.ORDER_IDENTIFIER_TYPE;
    }

    @Override
    public String getUniqueID() {
        return uniqueID;
    }

    @Override
    public void setUniqueID(String newUniqueID) {
        // No comparison is made before the SET goes out, so assigning an equal string still
        // notifies, with old and new values equal.
        String oldUniqueID = uniqueID;
        uniqueID = newUniqueID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
    }

    @Override
    public String getExternalOrderID() {
        return externalOrderID;
    }

    @Override
    public void setExternalOrderID(String newExternalOrderID) {
        // Same assign-then-notify steps as setUniqueID, for feature 1.
        String oldExternalOrderID = externalOrderID;
        externalOrderID = newExternalOrderID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldExternalOrderID, externalOrderID));
    }

    @Override
    public String getCustomerOrderNumber() {
        return customerOrderNumber;
    }

    @Override
    public void setCustomerOrderNumber(String newCustomerOrderNumber) {
        // Same assign-then-notify steps, for feature 2.
        String oldCustomerOrderNumber = customerOrderNumber;
        customerOrderNumber = newCustomerOrderNumber;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCustomerOrderNumber, customerOrderNumber));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getUniqueID();
            case 1:
                return getExternalOrderID();
            case 2:
                return getCustomerOrderNumber();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setUniqueID((String) newValue);
                return;
            case 1:
                setExternalOrderID((String) newValue);
                return;
            case 2:
                setCustomerOrderNumber((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting writes the null default through the public setter, so listeners
                // receive a SET event, not an UNSET.
                setUniqueID(UNIQUE_ID_EDEFAULT);
                return;
            case 1:
                setExternalOrderID(EXTERNAL_ORDER_ID_EDEFAULT);
                return;
            case 2:
                setCustomerOrderNumber(CUSTOMER_ORDER_NUMBER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // The default is null, so the first branch applies and the feature counts as set
                // exactly when the field is non-null. The equals branch would only apply if the
                // default were changed to a non-null value.
                return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
            case 1:
                return EXTERNAL_ORDER_ID_EDEFAULT == null ? externalOrderID != null : !EXTERNAL_ORDER_ID_EDEFAULT.equals(externalOrderID);
            case 2:
                return CUSTOMER_ORDER_NUMBER_EDEFAULT == null ? customerOrderNumber != null : !CUSTOMER_ORDER_NUMBER_EDEFAULT.equals(customerOrderNumber);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // For a proxy, only the superclass form is returned, without the field values.
        if (eIsProxy()) return super.toString();

        // Otherwise the three fields follow in brackets, for example " (uniqueID: 42,
        // externalOrderID: null, customerOrderNumber: A7)"; a null field prints as the word null.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (uniqueID: ");
        result.append(uniqueID);
        result.append(", externalOrderID: ");
        result.append(externalOrderID);
        result.append(", customerOrderNumber: ");
        result.append(customerOrderNumber);
        result.append(')');
        return result.toString();
    }

} // OrderIdentifierTypeImpl
