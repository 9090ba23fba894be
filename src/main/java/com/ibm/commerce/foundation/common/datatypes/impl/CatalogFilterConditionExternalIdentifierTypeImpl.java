/*
 * Models an external identifier made of an optional contained
 * CatalogFilterConditionGroupIdentifierType child (feature 0) and an optional identifier string
 * (feature 1). The reference holds feature 0, so its inverse offset is EOPPOSITE_FEATURE_BASE - 0
 * and eInverseRemove handles case 0. Setting the child runs detach, attach and basicSet in that
 * order and dispatches one notification chain. The reflective eGet, eSet, eUnset and eIsSet
 * switches route both IDs to the typed accessors and leave others to the base class.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Catalog Filter Condition External Identifier Type</b></em>'.
 */
public class CatalogFilterConditionExternalIdentifierTypeImpl extends EDataObjectImpl implements CatalogFilterConditionExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getCatalogFilterConditionGroupIdentifier() <em>Catalog Filter Condition Group Identifier</em>}' containment reference.
     *
     * @see #getCatalogFilterConditionGroupIdentifier()
     */
    protected CatalogFilterConditionGroupIdentifierType catalogFilterConditionGroupIdentifier;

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

    protected CatalogFilterConditionExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.CATALOG_FILTER_CONDITION_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public CatalogFilterConditionGroupIdentifierType getCatalogFilterConditionGroupIdentifier() {
        return catalogFilterConditionGroupIdentifier;
    }

    /**
     * Stores the child and records a SET for feature 0 in msgs, or starts a chain with it when
     * msgs is null. No inverse call reaches the child; within this class it is called from
     * setCatalogFilterConditionGroupIdentifier and eInverseRemove, and the caller dispatches.
     */
    public NotificationChain basicSetCatalogFilterConditionGroupIdentifier(CatalogFilterConditionGroupIdentifierType newCatalogFilterConditionGroupIdentifier, NotificationChain msgs) {
        CatalogFilterConditionGroupIdentifierType oldCatalogFilterConditionGroupIdentifier = catalogFilterConditionGroupIdentifier;
        catalogFilterConditionGroupIdentifier = newCatalogFilterConditionGroupIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldCatalogFilterConditionGroupIdentifier, newCatalogFilterConditionGroupIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCatalogFilterConditionGroupIdentifier(CatalogFilterConditionGroupIdentifierType newCatalogFilterConditionGroupIdentifier) {
        // Identity comparison: the same child object again leads only to the touch notification in
        // the else branch.
        if (newCatalogFilterConditionGroupIdentifier != catalogFilterConditionGroupIdentifier) {
            NotificationChain msgs = null;
            // Offset EOPPOSITE_FEATURE_BASE - 0 equals EOPPOSITE_FEATURE_BASE itself, which EMF
            // decodes back to feature 0 by subtraction.
            if (catalogFilterConditionGroupIdentifier != null)
                msgs = ((InternalEObject) catalogFilterConditionGroupIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // Attaching the new child may make EMF remove it from an earlier container first, with
            // those notifications joining this chain.
            if (newCatalogFilterConditionGroupIdentifier != null)
                msgs = ((InternalEObject) newCatalogFilterConditionGroupIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetCatalogFilterConditionGroupIdentifier(newCatalogFilterConditionGroupIdentifier, msgs);
            // A single dispatch after the field is assigned, so listeners never see the old child
            // still stored.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // The same object serves as old and new value, signalling a touch with no change.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newCatalogFilterConditionGroupIdentifier, newCatalogFilterConditionGroupIdentifier));
        }
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Uses feature ID 1 here because the reference occupies 0; listeners get a notification on
     * every call, changed value or not.
     */
    @Override
    public void setIdentifier(String newIdentifier) {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
    }

    /**
     * Case 0 clears the reference through basicSet, appending to the caller's chain without
     * dispatching and without calling back into the leaving child.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetCatalogFilterConditionGroupIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getCatalogFilterConditionGroupIdentifier();
            case 1:
                return getIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setCatalogFilterConditionGroupIdentifier((CatalogFilterConditionGroupIdentifierType) newValue);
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
                // The full setter detaches a present child before clearing the field, and
                // notifies.
                setCatalogFilterConditionGroupIdentifier((CatalogFilterConditionGroupIdentifierType) null);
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
                return catalogFilterConditionGroupIdentifier != null;
            case 1:
                // The null default makes this simply identifier != null.
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
        }
        return super.eIsSet(featureID);
    }

    /**
     * Only identifier is printed, e.g. the base text then " (identifier: F1)"; the contained group
     * identifier is left out, and a proxy gets just the base text.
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

} // CatalogFilterConditionExternalIdentifierTypeImpl
