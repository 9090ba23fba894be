/*
 * Identifies a quote by two optional strings, an internal uniqueID and an externalQuoteID, held in
 * an EMF data object. Each setter swaps the field and, when listeners are attached, emits a SET
 * notification with old and new values under feature ID 0 or 1. The reflective eGet, eSet, eUnset
 * and eIsSet methods switch on those same IDs and call the typed accessors, so reflective and
 * direct updates behave alike. Unmatched IDs go to the superclass.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.QuoteIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Quote Identifier Type</b></em>'.
 */
public class QuoteIdentifierTypeImpl extends EDataObjectImpl implements QuoteIdentifierType {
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
     * The default value of the '{@link #getExternalQuoteID() <em>External Quote I D</em>}' attribute.
     *
     * @see #getExternalQuoteID()
     */
    protected static final String EXTERNAL_QUOTE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalQuoteID() <em>External Quote I D</em>}' attribute.
     *
     * @see #getExternalQuoteID()
     */
    protected String externalQuoteID = EXTERNAL_QUOTE_ID_EDEFAULT;

    /**
     * Protected, so code outside this package and its subclasses cannot create instances with new.
     */
    protected QuoteIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Metadata literal against which feature IDs 0 and 1 are interpreted.
        return CommerceFoundationPackage.Literals.QUOTE_IDENTIFIER_TYPE;
    }

    @Override
    public String getUniqueID() {
        return uniqueID;
    }

    @Override
    public void setUniqueID(String newUniqueID) {
        // The old ID is saved first so the notification carries both values; there is no equality
        // check, so reassigning the same ID still notifies.
        String oldUniqueID = uniqueID;
        uniqueID = newUniqueID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
    }

    @Override
    public String getExternalQuoteID() {
        return externalQuoteID;
    }

    @Override
    public void setExternalQuoteID(String newExternalQuoteID) {
        String oldExternalQuoteID = externalQuoteID;
        externalQuoteID = newExternalQuoteID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldExternalQuoteID, externalQuoteID));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // ID 0 is uniqueID and ID 1 is externalQuoteID, matching the numbers passed to
        // ENotificationImpl in the setters.
        switch (featureID) {
            case 0:
                return getUniqueID();
            case 1:
                return getExternalQuoteID();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // The cast means a non-String value throws ClassCastException before any field
                // changes.
                setUniqueID((String) newValue);
                return;
            case 1:
                setExternalQuoteID((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unset writes the null default through the setter, so listeners receive a SET
                // notification, not an UNSET.
                setUniqueID(UNIQUE_ID_EDEFAULT);
                return;
            case 1:
                setExternalQuoteID(EXTERNAL_QUOTE_ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Because the default is null, set simply means non-null; an empty string still
                // counts as set.
                return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
            case 1:
                return EXTERNAL_QUOTE_ID_EDEFAULT == null ? externalQuoteID != null : !EXTERNAL_QUOTE_ID_EDEFAULT.equals(externalQuoteID);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the superclass description.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        // Output is the superclass text followed by (uniqueID: x, externalQuoteID: y), with null
        // fields printed as null.
        result.append(" (uniqueID: ");
        result.append(uniqueID);
        result.append(", externalQuoteID: ");
        result.append(externalQuoteID);
        result.append(')');
        return result.toString();
    }

} // QuoteIdentifierTypeImpl
