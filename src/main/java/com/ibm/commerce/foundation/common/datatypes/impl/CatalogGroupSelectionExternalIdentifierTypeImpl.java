/*
 * Pairs two contained objects, a catalog filter identifier and a catalog group identifier, as an
 * EMF SDO data object with no attributes of its own. Feature 0 is the filter identifier and
 * feature 1 the group identifier, both in the typed accessors and in the reflective eGet, eSet,
 * eUnset and eIsSet. Each reference has a setter and a basic setter: the setter moves children in
 * and out of this container, and the basic setter only assigns the field and queues a
 * notification. The two references are independent, so setting one never touches the other.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogFilterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Catalog Group Selection External Identifier Type</b></em>'.
 */
public class CatalogGroupSelectionExternalIdentifierTypeImpl extends EDataObjectImpl implements CatalogGroupSelectionExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getCatalogFilterIdentifier() <em>Catalog Filter Identifier</em>}' containment reference.
     *
     * @see #getCatalogFilterIdentifier()
     */
    protected CatalogFilterIdentifierType catalogFilterIdentifier;

    /**
     * The cached value of the '{@link #getCatalogGroupIdentifier() <em>Catalog Group Identifier</em>}' containment reference.
     *
     * @see #getCatalogGroupIdentifier()
     */
    protected CatalogGroupIdentifierType catalogGroupIdentifier;

    protected CatalogGroupSelectionExternalIdentifierTypeImpl() {
        super();
    }

    /**
     * The returned EClass numbers this type's features, and the reflective switches below use that
     * numbering.
     */
    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.CATALOG_GROUP_SELECTION_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public CatalogFilterIdentifierType getCatalogFilterIdentifier() {
        return catalogFilterIdentifier;
    }

    /**
     * Assigns the filter field and queues a SET for feature 0 on the given chain without sending
     * it. A null chain is replaced by the new notification.
     */
    public NotificationChain basicSetCatalogFilterIdentifier(CatalogFilterIdentifierType newCatalogFilterIdentifier, NotificationChain msgs) {
        CatalogFilterIdentifierType oldCatalogFilterIdentifier = catalogFilterIdentifier;
        catalogFilterIdentifier = newCatalogFilterIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldCatalogFilterIdentifier, newCatalogFilterIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCatalogFilterIdentifier(CatalogFilterIdentifierType newCatalogFilterIdentifier) {
        // Only a different reference goes through detach and attach. EOPPOSITE_FEATURE_BASE - 0
        // tells the child that feature 0 of this object is the containing slot.
        if (newCatalogFilterIdentifier != catalogFilterIdentifier) {
            NotificationChain msgs = null;
            if (catalogFilterIdentifier != null)
                msgs = ((InternalEObject) catalogFilterIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newCatalogFilterIdentifier != null)
                msgs = ((InternalEObject) newCatalogFilterIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetCatalogFilterIdentifier(newCatalogFilterIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Re-setting the same filter, or null onto null, changes nothing but still notifies
            // listeners with equal old and new values.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newCatalogFilterIdentifier, newCatalogFilterIdentifier));
        }
    }

    @Override
    public CatalogGroupIdentifierType getCatalogGroupIdentifier() {
        return catalogGroupIdentifier;
    }

    /**
     * Follows the same pattern as the filter basic setter, but for feature 1. It is used by
     * setCatalogGroupIdentifier and by eInverseRemove.
     */
    public NotificationChain basicSetCatalogGroupIdentifier(CatalogGroupIdentifierType newCatalogGroupIdentifier, NotificationChain msgs) {
        CatalogGroupIdentifierType oldCatalogGroupIdentifier = catalogGroupIdentifier;
        catalogGroupIdentifier = newCatalogGroupIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldCatalogGroupIdentifier, newCatalogGroupIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCatalogGroupIdentifier(CatalogGroupIdentifierType newCatalogGroupIdentifier) {
        // Example: with group G1 held, setting G2 detaches G1 using slot EOPPOSITE_FEATURE_BASE -
        // 1 and attaches G2 with the same slot. It then assigns G2 and dispatches every queued
        // notification at once.
        if (newCatalogGroupIdentifier != catalogGroupIdentifier) {
            NotificationChain msgs = null;
            if (catalogGroupIdentifier != null)
                msgs = ((InternalEObject) catalogGroupIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newCatalogGroupIdentifier != null)
                msgs = ((InternalEObject) newCatalogGroupIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetCatalogGroupIdentifier(newCatalogGroupIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newCatalogGroupIdentifier, newCatalogGroupIdentifier));
        }
    }

    /**
     * When either child leaves this container, only its own field is cleared, chosen by feature
     * ID. Other IDs go to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetCatalogFilterIdentifier(null, msgs);
            case 1:
                return basicSetCatalogGroupIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getCatalogFilterIdentifier();
            case 1:
                return getCatalogGroupIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts to the feature's type, so passing a group identifier for feature 0 fails with
     * ClassCastException before any change.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setCatalogFilterIdentifier((CatalogFilterIdentifierType) newValue);
                return;
            case 1:
                setCatalogGroupIdentifier((CatalogGroupIdentifierType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting goes through the full setters with null, so the removed child is detached and
     * notifications are sent.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setCatalogFilterIdentifier((CatalogFilterIdentifierType) null);
                return;
            case 1:
                setCatalogGroupIdentifier((CatalogGroupIdentifierType) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A reference is set exactly when a child is held; neither feature has a default other than
     * null.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return catalogFilterIdentifier != null;
            case 1:
                return catalogGroupIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

} // CatalogGroupSelectionExternalIdentifierTypeImpl
