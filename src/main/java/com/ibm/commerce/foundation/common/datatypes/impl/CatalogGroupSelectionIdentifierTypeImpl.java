/*
 * Holds a catalog group selection's unique ID string and an optional contained external identifier
 * object as an EMF SDO data object. Feature 0 is the unique ID and feature 1 the external
 * identifier, for both the typed accessors and the reflective methods. The child is a
 * CatalogGroupSelectionExternalIdentifierType, which itself contains a catalog filter identifier
 * and a catalog group identifier, so setting it moves that whole subtree under this object.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Catalog Group Selection Identifier Type</b></em>'.
 */
public class CatalogGroupSelectionIdentifierTypeImpl extends EDataObjectImpl implements CatalogGroupSelectionIdentifierType {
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
     * The cached value of the '{@link #getExternalIdentifier() <em>External Identifier</em>}' containment reference.
     *
     * @see #getExternalIdentifier()
     */
    protected CatalogGroupSelectionExternalIdentifierType externalIdentifier;

    protected CatalogGroupSelectionIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.CATALOG_GROUP_SELECTION_IDENTIFIER_TYPE;
    }

    @Override
    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * This is a plain assignment with no validation. Listeners see a feature 0 SET even when the
     * new value equals the old.
     */
    @Override
    public void setUniqueID(String newUniqueID) {
        String oldUniqueID = uniqueID;
        uniqueID = newUniqueID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
    }

    @Override
    public CatalogGroupSelectionExternalIdentifierType getExternalIdentifier() {
        return externalIdentifier;
    }

    /**
     * Swaps the field and queues a feature 1 SET on the chain without dispatching. Callers must
     * keep the container links right and dispatch the result themselves.
     */
    public NotificationChain basicSetExternalIdentifier(CatalogGroupSelectionExternalIdentifierType newExternalIdentifier, NotificationChain msgs) {
        CatalogGroupSelectionExternalIdentifierType oldExternalIdentifier = externalIdentifier;
        externalIdentifier = newExternalIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldExternalIdentifier, newExternalIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setExternalIdentifier(CatalogGroupSelectionExternalIdentifierType newExternalIdentifier) {
        // Example: with external identifier X held, setting Y calls X's inverse remove and Y's
        // inverse add with slot EOPPOSITE_FEATURE_BASE - 1, then assigns Y. The notifications from
        // all three steps are collected and dispatched once.
        if (newExternalIdentifier != externalIdentifier) {
            NotificationChain msgs = null;
            if (externalIdentifier != null)
                msgs = ((InternalEObject) externalIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newExternalIdentifier != null)
                msgs = ((InternalEObject) newExternalIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetExternalIdentifier(newExternalIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Same reference, or null onto null: no links change, but attached listeners still get
            // a SET with identical old and new values.
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newExternalIdentifier, newExternalIdentifier));
        }
    }

    /**
     * Clears the external identifier field when that child leaves this container and returns the
     * chain for the caller to dispatch. Other features go to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                return basicSetExternalIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Feature 0 returns the string and feature 1 the child. The resolve and coreType flags matter
     * only for IDs handled by the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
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
                setUniqueID((String) newValue);
                return;
            case 1:
                setExternalIdentifier((CatalogGroupSelectionExternalIdentifierType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Both defaults are null. Unsetting feature 1 goes through the setter, so the child is
     * detached and listeners are notified.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setUniqueID(UNIQUE_ID_EDEFAULT);
                return;
            case 1:
                setExternalIdentifier((CatalogGroupSelectionExternalIdentifierType) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * The unique ID counts as set only when non-null, since its default is null; the external
     * identifier counts as set when a child is present.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
            case 1:
                return externalIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Proxies print the superclass form only. Otherwise the unique ID is appended, e.g. (uniqueID:
     * 7), while the child is not printed.
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (uniqueID: ");
        result.append(uniqueID);
        result.append(')');
        return result.toString();
    }

} // CatalogGroupSelectionIdentifierTypeImpl
