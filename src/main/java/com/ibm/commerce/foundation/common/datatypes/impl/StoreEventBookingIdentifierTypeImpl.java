/*
 * Holds two optional string attributes, uniqueID and externalIdentifier, on an EMF SDO data object
 * whose metaclass comes from CommerceFoundationPackage. Typed getters and setters read and write
 * the fields directly. When adapters are listening, each setter raises a SET notification. The
 * reflective eGet, eSet, eUnset and eIsSet route feature ID 0 to uniqueID and 1 to
 * externalIdentifier and pass any other ID to EDataObjectImpl, so these IDs must match the feature
 * order of the metaclass. Both attributes default to null, and null is also what counts as unset.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.StoreEventBookingIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Store Event Booking Identifier Type</b></em>'.
 */
public class StoreEventBookingIdentifierTypeImpl extends EDataObjectImpl implements StoreEventBookingIdentifierType {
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
     * The default value of the '{@link #getExternalIdentifier() <em>External Identifier</em>}' attribute.
     *
     * @see #getExternalIdentifier()
     */
    protected static final String EXTERNAL_IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalIdentifier() <em>External Identifier</em>}' attribute.
     *
     * @see #getExternalIdentifier()
     */
    protected String externalIdentifier = EXTERNAL_IDENTIFIER_EDEFAULT;

    /**
     * Protected, so only subclasses and classes in this package can create instances.
     */
    protected StoreEventBookingIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The returned EClass supplies the feature list that the numeric IDs 0 and 1 below refer
        // to.
        return CommerceFoundationPackage.Literals.STORE_EVENT_BOOKING_IDENTIFIER_TYPE;
    }

    @Override
    public String getUniqueID() {
        return uniqueID;
    }

    @Override
    public void setUniqueID(String newUniqueID) {
        // The old value is kept so the notification can carry both old and new. A SET fires even
        // when the new value equals the old one.
        String oldUniqueID = uniqueID;
        uniqueID = newUniqueID;
        // eNotificationRequired is false when no adapter is attached, which skips building the
        // notification object.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
    }

    @Override
    public String getExternalIdentifier() {
        return externalIdentifier;
    }

    @Override
    public void setExternalIdentifier(String newExternalIdentifier) {
        String oldExternalIdentifier = externalIdentifier;
        externalIdentifier = newExternalIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldExternalIdentifier, externalIdentifier));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The resolve and coreType flags play no part for these plain string attributes. An ID
        // other than 0 or 1 goes to the superclass.
        switch (featureID) {
            case 0:
                return getUniqueID();
            case 1:
                return getExternalIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // A value that is not a String fails this cast with ClassCastException. Null
                // passes and clears the field.
                setUniqueID((String) newValue);
                return;
            case 1:
                setExternalIdentifier((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting goes through the setter, so listeners see an ordinary SET to null
                // rather than a separate UNSET event.
                setUniqueID(UNIQUE_ID_EDEFAULT);
                return;
            case 1:
                setExternalIdentifier(EXTERNAL_IDENTIFIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With a null default this reduces to a non-null test, so a field explicitly set
                // to null reports as unset. For example, after setUniqueID("A") it returns true,
                // and after setUniqueID(null) it returns false.
                return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
            case 1:
                return EXTERNAL_IDENTIFIER_EDEFAULT == null ? externalIdentifier != null : !EXTERNAL_IDENTIFIER_EDEFAULT.equals(externalIdentifier);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the base form, without the attribute values.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (uniqueID: ");
        result.append(uniqueID);
        result.append(", externalIdentifier: ");
        result.append(externalIdentifier);
        result.append(')');
        return result.toString();
    }

} // StoreEventBookingIdentifierTypeImpl
