/*
 * Identifies a role by an optional uniqueID and an optional name, both strings in an EMF data
 * object. The typed setters store the value and notify listeners under feature ID 0 or 1. eGet,
 * eSet, eUnset and eIsSet switch on those IDs and delegate to the typed accessors, passing other
 * IDs to the superclass. Null is the default for both attributes, so unset and null mean the same
 * here.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.RoleIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Role Identifier Type</b></em>'.
 */
public class RoleIdentifierTypeImpl extends EDataObjectImpl implements RoleIdentifierType {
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
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * Protected constructor; direct construction is limited to subclasses and this package.
     */
    protected RoleIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Returns the class metadata whose feature positions the IDs below refer to.
        return CommerceFoundationPackage.Literals.ROLE_IDENTIFIER_TYPE;
    }

    @Override
    public String getUniqueID() {
        return uniqueID;
    }

    @Override
    public void setUniqueID(String newUniqueID) {
        // The old ID is kept so the notification carries both values; with no equality check,
        // rewriting the same ID still notifies.
        String oldUniqueID = uniqueID;
        uniqueID = newUniqueID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        // Same pattern for name, reported under feature ID 1.
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getUniqueID();
            case 1:
                return getName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // The cast rejects non-String values with ClassCastException; null clears the
                // field.
                setUniqueID((String) newValue);
                return;
            case 1:
                setName((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unset is a SET to null through the setter, not an UNSET event.
                setUniqueID(UNIQUE_ID_EDEFAULT);
                return;
            case 1:
                setName(NAME_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Set means non-null, so an empty string is set while null is not.
                return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
            case 1:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form.
        if (eIsProxy()) return super.toString();

        // Output is the superclass text followed by (uniqueID: x, name: y), with nulls printed as
        // null.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (uniqueID: ");
        result.append(uniqueID);
        result.append(", name: ");
        result.append(name);
        result.append(')');
        return result.toString();
    }

} // RoleIdentifierTypeImpl
