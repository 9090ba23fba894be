/*
 * Wraps a single string identifier (feature id 0) in an EMF data object that has no child objects.
 * The typed getter and setter hold the value, the reflective eGet, eSet, eUnset and eIsSet map id
 * 0 onto them, and toString prints the value after the superclass text.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.PersonExternalIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Person External Identifier Type</b></em>'.
 */
public class PersonExternalIdentifierTypeImpl extends EDataObjectImpl implements PersonExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
     *
     * @see #getIdentifier()
     */
    protected static final String IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
     *
     * @see #getIdentifier()
     */
    protected String identifier = IDENTIFIER_EDEFAULT;

    protected PersonExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.PERSON_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Writes first, then notifies whenever listeners exist. An unchanged value or null still
     * produces a SET notification carrying the old and new values.
     */
    @Override
    public void setIdentifier(String newIdentifier) {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldIdentifier, identifier));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // A non-String value throws ClassCastException; null is stored as is.
                setIdentifier((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting writes the null default through the setter, so listeners get a SET
                // notification, not a separate unset event.
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With a null default this is a non-null test: any stored string counts as set,
                // and only null counts as unset.
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy shows only the superclass text. Otherwise an unset identifier prints as null,
        // for example "... (identifier: null)".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (identifier: ");
        result.append(identifier);
        result.append(')');
        return result.toString();
    }

} // PersonExternalIdentifierTypeImpl
