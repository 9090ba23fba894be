/*
 * Models an external identifier built from an optional contained
 * CatalogGroupSelectionIdentifierType child at feature 0 and an optional identifier string at
 * feature 1. This class implements the interface that
 * CatalogFilterConditionGroupIdentifierTypeImpl uses for its externalIdentifier child. Typed
 * accessors and the reflective eGet, eSet, eUnset and eIsSet switches share those IDs and pass
 * others to the base class. Replacing the child detaches the old one, attaches the new one, stores
 * it via basicSetCatalogGroupSelectionIdentifier and dispatches all notifications as one chain.
 * eInverseRemove clears the field when EMF removes the child from here.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionGroupExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Catalog Filter Condition Group External Identifier Type</b></em>'.
 */
public class CatalogFilterConditionGroupExternalIdentifierTypeImpl extends EDataObjectImpl implements CatalogFilterConditionGroupExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getCatalogGroupSelectionIdentifier() <em>Catalog Group Selection Identifier</em>}' containment reference.
     *
     * @see #getCatalogGroupSelectionIdentifier()
     */
    protected CatalogGroupSelectionIdentifierType catalogGroupSelectionIdentifier;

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

    protected CatalogFilterConditionGroupExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.CATALOG_FILTER_CONDITION_GROUP_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public CatalogGroupSelectionIdentifierType getCatalogGroupSelectionIdentifier() {
        return catalogGroupSelectionIdentifier;
    }

    /**
     * Assigns the child without informing it and puts a feature 0 SET notification into msgs, or
     * returns that notification as the chain when msgs is null. It returns null if no listener
     * needs notifying, and the caller does the dispatching.
     */
    public NotificationChain basicSetCatalogGroupSelectionIdentifier(CatalogGroupSelectionIdentifierType newCatalogGroupSelectionIdentifier, NotificationChain msgs) {
        CatalogGroupSelectionIdentifierType oldCatalogGroupSelectionIdentifier = catalogGroupSelectionIdentifier;
        catalogGroupSelectionIdentifier = newCatalogGroupSelectionIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldCatalogGroupSelectionIdentifier, newCatalogGroupSelectionIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCatalogGroupSelectionIdentifier(CatalogGroupSelectionIdentifierType newCatalogGroupSelectionIdentifier) {
        // Equality is by reference; passing the current child again does no detach or attach and
        // reaches the touch branch.
        if (newCatalogGroupSelectionIdentifier != catalogGroupSelectionIdentifier) {
            NotificationChain msgs = null;
            // The old child drops this container before the new one is attached;
            // EOPPOSITE_FEATURE_BASE - 0 lets EMF read back feature 0 as the containing feature.
            if (catalogGroupSelectionIdentifier != null)
                msgs = ((InternalEObject) catalogGroupSelectionIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // If the new child sits in another container, EMF moves it out during this call and
            // that container's notifications land in msgs.
            if (newCatalogGroupSelectionIdentifier != null)
                msgs = ((InternalEObject) newCatalogGroupSelectionIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetCatalogGroupSelectionIdentifier(newCatalogGroupSelectionIdentifier, msgs);
            // Listeners are notified once, after the field already holds the new child.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Both values are the same object, a touch notification that changes nothing.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newCatalogGroupSelectionIdentifier, newCatalogGroupSelectionIdentifier));
        }
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Notifies under feature ID 1, since feature 0 is the reference; no check skips unchanged
     * values.
     */
    @Override
    public void setIdentifier(String newIdentifier) {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
    }

    /**
     * Handles only the reference: a null basicSet clears it and adds its notification to the chain
     * passed in, which is returned undispatched.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetCatalogGroupSelectionIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getCatalogGroupSelectionIdentifier();
            case 1:
                return getIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setCatalogGroupSelectionIdentifier((CatalogGroupSelectionIdentifierType) newValue);
                return;
            case 1:
                setIdentifier((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unset detaches the current child through the setter, so it is not simply a field
                // reset.
                setCatalogGroupSelectionIdentifier((CatalogGroupSelectionIdentifierType) null);
                return;
            case 1:
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return catalogGroupSelectionIdentifier != null;
            case 1:
                // A null default means any non-null identifier counts as set.
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
        }
        return super.eIsSet(featureID);
    }

    /**
     * Shows identifier only, e.g. the base text then " (identifier: null)" when unset; the
     * contained selection identifier never appears, and a proxy gets the base text alone.
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (identifier: ");
        result.append(identifier);
        result.append(')');
        return result.toString();
    }

} // CatalogFilterConditionGroupExternalIdentifierTypeImpl
