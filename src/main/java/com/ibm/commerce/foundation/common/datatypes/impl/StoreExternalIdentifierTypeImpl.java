/*
 * Holds two optional string attributes, nameIdentifier and ownerID, on an EMF SDO data object
 * typed by the STORE_EXTERNAL_IDENTIFIER_TYPE metaclass. Getters return the fields as stored.
 * Setters replace them and notify listening adapters. The reflective methods route feature ID 0 to
 * nameIdentifier and 1 to ownerID and pass other IDs to EDataObjectImpl. This object is also the
 * type held as a contained child by StoreIdentifierTypeImpl.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Store External Identifier Type</b></em>'.
 */
public class StoreExternalIdentifierTypeImpl extends EDataObjectImpl implements StoreExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getNameIdentifier() <em>Name Identifier</em>}' attribute.
     *
     * @see #getNameIdentifier()
     */
    protected static final String NAME_IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getNameIdentifier() <em>Name Identifier</em>}' attribute.
     *
     * @see #getNameIdentifier()
     */
    protected String nameIdentifier = NAME_IDENTIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getOwnerID() <em>Owner I D</em>}' attribute.
     *
     * @see #getOwnerID()
     */
    protected static final String OWNER_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOwnerID() <em>Owner I D</em>}' attribute.
     *
     * @see #getOwnerID()
     */
    protected String ownerID = OWNER_ID_EDEFAULT;

    /**
     * Protected, so only subclasses and classes in this package can instantiate it.
     */
    protected StoreExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // This EClass fixes the feature order that maps ID 0 to nameIdentifier and 1 to ownerID.
        return CommerceFoundationPackage.Literals.STORE_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public String getNameIdentifier() {
        return nameIdentifier;
    }

    @Override
    public void setNameIdentifier(String newNameIdentifier) {
        // The old value is saved first so the SET notification can include it. Equal old and new
        // values still produce a notification.
        String oldNameIdentifier = nameIdentifier;
        nameIdentifier = newNameIdentifier;
        // Building the notification is skipped when no adapter is attached.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldNameIdentifier, nameIdentifier));
    }

    @Override
    public String getOwnerID() {
        return ownerID;
    }

    @Override
    public void setOwnerID(String newOwnerID) {
        String oldOwnerID = ownerID;
        ownerID = newOwnerID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldOwnerID, ownerID));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // resolve and coreType have no effect on these string attributes. IDs other than 0 and 1
        // go to the superclass.
        switch (featureID) {
            case 0:
                return getNameIdentifier();
            case 1:
                return getOwnerID();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // The cast rejects non-String values with ClassCastException, and null clears the
                // field.
                setNameIdentifier((String) newValue);
                return;
            case 1:
                setOwnerID((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // The reset is an ordinary SET to null through the setter.
                setNameIdentifier(NAME_IDENTIFIER_EDEFAULT);
                return;
            case 1:
                setOwnerID(OWNER_ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With a null default, this reports whether nameIdentifier is non-null. For
                // example, "N" gives true and null gives false.
                return NAME_IDENTIFIER_EDEFAULT == null ? nameIdentifier != null : !NAME_IDENTIFIER_EDEFAULT.equals(nameIdentifier);
            case 1:
                return OWNER_ID_EDEFAULT == null ? ownerID != null : !OWNER_ID_EDEFAULT.equals(ownerID);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies show only the superclass text.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (nameIdentifier: ");
        result.append(nameIdentifier);
        result.append(", ownerID: ");
        result.append(ownerID);
        result.append(')');
        return result.toString();
    }

} // StoreExternalIdentifierTypeImpl
