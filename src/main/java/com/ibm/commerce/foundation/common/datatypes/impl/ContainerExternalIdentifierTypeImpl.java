/*
 * Holds three optional string attributes, identifier, name and ownerID, as an SDO data object
 * whose features are numbered 0, 1 and 2 in that order. The typed getters and setters read and
 * write the fields directly. The reflective eGet, eSet, eUnset and eIsSet send each feature number
 * to those same accessors, so both styles of access share one state and raise the same change
 * notifications. Each setter keeps the old value, stores the new one and sends a SET notification
 * with both values, but only when eNotificationRequired reports that adapters are listening.
 * Feature numbers outside 0 to 2 fall through to the superclass.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContainerExternalIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Container External Identifier Type</b></em>'.
 */
public class ContainerExternalIdentifierTypeImpl extends EDataObjectImpl implements ContainerExternalIdentifierType {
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
     * The constructor is protected, so instances can only come from subclasses or from code in
     * this package.
     */
    protected ContainerExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The reflective methods below assume that this class's features are numbered 0 to 2 in
        // the order identifier, name, ownerID. If the model returned here orders them differently,
        // eGet and eSet will read and write the wrong field.
        return CommerceFoundationPackage.Literals.CONTAINER_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void setIdentifier(String newIdentifier) {
        // The old value is kept before the field is overwritten so that listeners receive both
        // sides of the change. Setting the same value again still sends a notification.
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldIdentifier, identifier));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOwnerID, ownerID));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The resolve and coreType flags are ignored here, because plain string attributes need no
        // proxy resolution or type conversion.
        switch (featureID) {
            case 0:
                return getIdentifier();
            case 1:
                return getName();
            case 2:
                return getOwnerID();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // The cast throws ClassCastException when a non-String value is passed for
                // features 0 to 2.
                setIdentifier((String) newValue);
                return;
            case 1:
                setName((String) newValue);
                return;
            case 2:
                setOwnerID((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting goes through the setter with the null default, so listeners see an
                // ordinary SET to null rather than a separate unset event.
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
            case 1:
                setName(NAME_EDEFAULT);
                return;
            case 2:
                setOwnerID(OWNER_ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Because the default is null, any non-null identifier counts as set, and after
                // eUnset(0) this returns false again. The equals branch would only run if the
                // default were non-null.
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
            case 1:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 2:
                return OWNER_ID_EDEFAULT == null ? ownerID != null : !OWNER_ID_EDEFAULT.equals(ownerID);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // For a proxy, only the superclass text is returned and the attribute fields are skipped.
        if (eIsProxy()) return super.toString();

        // For example, identifier "A", name null and ownerID "B" give the superclass text followed
        // by " (identifier: A, name: null, ownerID: B)", because StringBuffer appends a null
        // String as the word null.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (identifier: ");
        result.append(identifier);
        result.append(", name: ");
        result.append(name);
        result.append(", ownerID: ");
        result.append(ownerID);
        result.append(')');
        return result.toString();
    }

} // ContainerExternalIdentifierTypeImpl
