/*
 * Implements an EMF/SDO data object that identifies a ship mode by three strings: a store unique
 * ID, a ship mode code and a carrier. Typed setters replace a field and, when adapters are
 * listening, send a SET notification with the old and new values after the change. The reflective
 * eGet, eSet, eUnset and eIsSet methods route OrderPackage feature IDs to those typed accessors,
 * so both kinds of access behave the same way. Every default is null, which makes "set" mean
 * non-null, and unknown feature IDs fall through to EDataObjectImpl.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.order.facade.datatypes.ExternalShipModeIdentifier;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * 
 * External ship mode identifier data object implementation
 * 
 */
public class ExternalShipModeIdentifierImpl extends EDataObjectImpl implements
                ExternalShipModeIdentifier {

    private static final long serialVersionUID = 1L;

    protected ExternalShipModeIdentifierImpl() {
        super();
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eStaticClass()
     */
    protected EClass eStaticClass() {
        // Returns the metadata class whose feature numbering matches the
        // EXTERNAL_SHIP_MODE_IDENTIFIER__ constants used in the reflective methods below.
        return OrderPackage.Literals.EXTERNAL_SHIP_MODE_IDENTIFIER;
    }

    /**
     * STORE_UNIQUE_ID_EDEFAULT
     */
    protected static final String STORE_UNIQUE_ID_EDEFAULT = null;

    /**
     * storeUniqueID
     * 
     */
    protected String storeUniqueID = STORE_UNIQUE_ID_EDEFAULT;

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExternalShipModeIdentifier#getStoreUniqueID
     */
    public String getStoreUniqueID() {
        return storeUniqueID;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExternalShipModeIdentifier#setStoreUniqueID
     */
    public void setStoreUniqueID(String newStoreUniqueID) {
        // The old ID is kept so that the notification can report the transition; the new value is
        // stored even when it equals the old one.
        String oldStoreUniqueID = storeUniqueID;
        storeUniqueID = newStoreUniqueID;
        // Notifications are only built when adapters are attached; with none, the setter is a
        // plain assignment.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                            this,
                            Notification.SET,
                            OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__STORE_UNIQUE_ID,
                            oldStoreUniqueID, storeUniqueID));
        }
    }

    /**
     * SHIP_MODE_CODE_EDEFAULT
     */
    protected static final String SHIP_MODE_CODE_EDEFAULT = null;

    /**
     * shipModeCode
     * 
     */
    protected String shipModeCode = SHIP_MODE_CODE_EDEFAULT;

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExternalShipModeIdentifier#getShipModeCode
     */
    public String getShipModeCode() {
        return shipModeCode;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExternalShipModeIdentifier#setShipModeCode
     */
    public void setShipModeCode(String newShipModeCode) {
        // Same store-then-notify order as setStoreUniqueID, using the ship mode code feature ID.
        String oldShipModeCode = shipModeCode;
        shipModeCode = newShipModeCode;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                            this,
                            Notification.SET,
                            OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__SHIP_MODE_CODE,
                            oldShipModeCode, shipModeCode));
        }
    }

    /**
     * CARRIER_EDEFAULT
     */
    protected static final String CARRIER_EDEFAULT = null;

    /**
     * carrier
     * 
     */
    protected String carrier = CARRIER_EDEFAULT;

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExternalShipModeIdentifier#getCarrier
     */
    public String getCarrier() {
        return carrier;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExternalShipModeIdentifier#setCarrier
     */
    public void setCarrier(String newCarrier) {
        // Same store-then-notify order, using the carrier feature ID.
        String oldCarrier = carrier;
        carrier = newCarrier;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                            this,
                            Notification.SET,
                            OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__CARRIER,
                            oldCarrier, carrier));
        }
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eGet
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Feature IDs map one-to-one onto the three getters; the resolve and coreType flags are
        // not used for these string values.
        switch (featureID) {
            case OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__STORE_UNIQUE_ID:
                return getStoreUniqueID();
            case OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__SHIP_MODE_CODE:
                return getShipModeCode();
            case OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__CARRIER:
                return getCarrier();
        }
        // Feature IDs outside the three above are handled by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eSet
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__STORE_UNIQUE_ID:
                // A non-String value fails the cast with ClassCastException and leaves the field
                // untouched.
                setStoreUniqueID((String)newValue);
                return;
            case OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__SHIP_MODE_CODE:
                setShipModeCode((String)newValue);
                return;
            case OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__CARRIER:
                setCarrier((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eUnset
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__STORE_UNIQUE_ID:
                // Resetting to the null default through the setter sends a SET notification rather
                // than UNSET.
                setStoreUniqueID(STORE_UNIQUE_ID_EDEFAULT);
                return;
            case OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__SHIP_MODE_CODE:
                setShipModeCode(SHIP_MODE_CODE_EDEFAULT);
                return;
            case OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__CARRIER:
                setCarrier(CARRIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eIsSet
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__STORE_UNIQUE_ID:
                // With a null default this reduces to a non-null check: an empty store ID still
                // counts as set, whereas null does not.
                return STORE_UNIQUE_ID_EDEFAULT == null ? storeUniqueID != null
                                : !STORE_UNIQUE_ID_EDEFAULT
                                                .equals(storeUniqueID);
            case OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__SHIP_MODE_CODE:
                return SHIP_MODE_CODE_EDEFAULT == null ? shipModeCode != null
                                : !SHIP_MODE_CODE_EDEFAULT.equals(shipModeCode);
            case OrderPackage.EXTERNAL_SHIP_MODE_IDENTIFIER__CARRIER:
                return CARRIER_EDEFAULT == null ? carrier != null
                                : !CARRIER_EDEFAULT.equals(carrier);
        }
        return super.eIsSet(featureID);
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#toString
     */
    public String toString() {
        // Unresolved proxies skip the field dump.
        if (eIsProxy())
            return super.toString();

        // For example, code "GROUND", carrier "X" and no store ID give the superclass text plus "
        // (storeUniqueID: null, shipModeCode: GROUND, carrier: X)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (storeUniqueID: ");
        result.append(storeUniqueID);
        result.append(", shipModeCode: ");
        result.append(shipModeCode);
        result.append(", carrier: ");
        result.append(carrier);
        result.append(')');
        return result.toString();
    }

}
