/*
 * Holds a ship mode identifier as three independent strings: store unique ID (feature 0), ship
 * mode code (feature 1) and carrier (feature 2), each starting as null. Each setter stores its
 * value and, when someone is listening, sends one SET notification tagged with that feature ID.
 * The reflective methods map the same IDs onto the typed getters and setters, so both access paths
 * notify listeners the same way. No field is checked against another, so any mix of set and null
 * values is allowed.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ExternalShipModeIdentifier;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>External Ship Mode Identifier</b></em>'.
 */
public class ExternalShipModeIdentifierImpl extends EDataObjectImpl implements ExternalShipModeIdentifier {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getStoreUniqueID() <em>Store Unique I D</em>}' attribute.
     *
     * @see #getStoreUniqueID()
     */
    protected static final String STORE_UNIQUE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStoreUniqueID() <em>Store Unique I D</em>}' attribute.
     *
     * @see #getStoreUniqueID()
     */
    protected String storeUniqueID = STORE_UNIQUE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getShipModeCode() <em>Ship Mode Code</em>}' attribute.
     *
     * @see #getShipModeCode()
     */
    protected static final String SHIP_MODE_CODE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getShipModeCode() <em>Ship Mode Code</em>}' attribute.
     *
     * @see #getShipModeCode()
     */
    protected String shipModeCode = SHIP_MODE_CODE_EDEFAULT;

    /**
     * The default value of the '{@link #getCarrier() <em>Carrier</em>}' attribute.
     *
     * @see #getCarrier()
     */
    protected static final String CARRIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCarrier() <em>Carrier</em>}' attribute.
     *
     * @see #getCarrier()
     */
    protected String carrier = CARRIER_EDEFAULT;

    protected ExternalShipModeIdentifierImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.EXTERNAL_SHIP_MODE_IDENTIFIER;
    }

    @Override
    public String getStoreUniqueID() {
        return storeUniqueID;
    }

    @Override
    public void setStoreUniqueID(String newStoreUniqueID) {
        // The old value is captured before overwriting so listeners receive both values; the
        // notification is built only when eNotificationRequired is true.
        String oldStoreUniqueID = storeUniqueID;
        storeUniqueID = newStoreUniqueID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStoreUniqueID, storeUniqueID));
    }

    @Override
    public String getShipModeCode() {
        return shipModeCode;
    }

    @Override
    public void setShipModeCode(String newShipModeCode) {
        String oldShipModeCode = shipModeCode;
        shipModeCode = newShipModeCode;
        // The feature ID passed here (1) must match the ID handled for shipModeCode in eGet, eSet,
        // eUnset and eIsSet.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldShipModeCode, shipModeCode));
    }

    @Override
    public String getCarrier() {
        return carrier;
    }

    @Override
    public void setCarrier(String newCarrier) {
        String oldCarrier = carrier;
        carrier = newCarrier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCarrier, carrier));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getStoreUniqueID();
            case 1:
                return getShipModeCode();
            case 2:
                return getCarrier();
        }
        // Feature IDs outside 0 to 2 are handled by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Casting to String means a value of another type causes a ClassCastException, and
                // the field is left unchanged.
                setStoreUniqueID((String) newValue);
                return;
            case 1:
                setShipModeCode((String) newValue);
                return;
            case 2:
                setCarrier((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting calls the setter with the null default, so listeners get a SET
                // notification, not a separate unset event.
                setStoreUniqueID(STORE_UNIQUE_ID_EDEFAULT);
                return;
            case 1:
                setShipModeCode(SHIP_MODE_CODE_EDEFAULT);
                return;
            case 2:
                setCarrier(CARRIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // A field counts as set whenever it is non-null; with a null default the equals
                // branch is never taken.
                return STORE_UNIQUE_ID_EDEFAULT == null ? storeUniqueID != null : !STORE_UNIQUE_ID_EDEFAULT.equals(storeUniqueID);
            case 1:
                return SHIP_MODE_CODE_EDEFAULT == null ? shipModeCode != null : !SHIP_MODE_CODE_EDEFAULT.equals(shipModeCode);
            case 2:
                return CARRIER_EDEFAULT == null ? carrier != null : !CARRIER_EDEFAULT.equals(carrier);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        // For store 10001, ship mode code Express and no carrier this appends " (storeUniqueID:
        // 10001, shipModeCode: Express, carrier: null)".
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

} // ExternalShipModeIdentifierImpl
