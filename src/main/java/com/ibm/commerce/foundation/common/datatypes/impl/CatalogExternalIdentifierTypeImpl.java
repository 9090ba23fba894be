/*
 * Models an external identifier with two optional strings, identifier (feature 0) and ownerID
 * (feature 2), and an optional contained StoreIdentifierType child (feature 1). The typed
 * accessors and the reflective eGet, eSet, eUnset and eIsSet switches share those three IDs, so
 * notifications, case labels and the inverse offset must keep the same numbering; other IDs go to
 * the base class. Replacing the store child detaches the old one, attaches the new one, stores it
 * through basicSetStoreIdentifier and then dispatches the collected notifications together.
 * eInverseRemove clears the field when EMF removes the child from this container.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Catalog External Identifier Type</b></em>'.
 */
public class CatalogExternalIdentifierTypeImpl extends EDataObjectImpl implements CatalogExternalIdentifierType {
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
     * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
     *
     * @see #getStoreIdentifier()
     */
    protected StoreIdentifierType storeIdentifier;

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

    protected CatalogExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.CATALOG_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Notifies with feature ID 0 on each call while listeners are present, whether or not the
     * value changed.
     */
    @Override
    public void setIdentifier(String newIdentifier) {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldIdentifier, identifier));
    }

    @Override
    public StoreIdentifierType getStoreIdentifier() {
        return storeIdentifier;
    }

    /**
     * Sets the field without any inverse call on the child and adds the feature 1 SET notification
     * to msgs, or makes it the chain if msgs is null. The caller must dispatch the returned chain,
     * which is null when no notification was needed.
     */
    public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
        StoreIdentifierType oldStoreIdentifier = storeIdentifier;
        storeIdentifier = newStoreIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldStoreIdentifier, newStoreIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
        // An identical reference skips all structural work and falls to the touch notification
        // below.
        if (newStoreIdentifier != storeIdentifier) {
            NotificationChain msgs = null;
            // The old child is detached first with offset EOPPOSITE_FEATURE_BASE - 1, from which
            // EMF recovers feature ID 1 by subtracting it from EOPPOSITE_FEATURE_BASE.
            if (storeIdentifier != null)
                msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            // Attaching the new child lets EMF pull it out of any earlier container, whose
            // notifications land in the same chain.
            if (newStoreIdentifier != null)
                msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
            // Dispatching once at the end keeps listeners from observing a half-finished swap.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Old and new are the same object, marking a touch that changed nothing.
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newStoreIdentifier, newStoreIdentifier));
        }
    }

    @Override
    public String getOwnerID() {
        return ownerID;
    }

    /**
     * Uses feature ID 2, the position ownerID has in the reflective switches below.
     */
    @Override
    public void setOwnerID(String newOwnerID) {
        String oldOwnerID = ownerID;
        ownerID = newOwnerID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOwnerID, ownerID));
    }

    /**
     * Clears only feature 1, adding to the caller's chain without dispatching and without calling
     * back into the departing child.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                return basicSetStoreIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getIdentifier();
            case 1:
                return getStoreIdentifier();
            case 2:
                return getOwnerID();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setIdentifier((String) newValue);
                return;
            case 1:
                setStoreIdentifier((StoreIdentifierType) newValue);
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
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
            case 1:
                // The full setter detaches any existing store child from this container before
                // clearing it.
                setStoreIdentifier((StoreIdentifierType) null);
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
                // Both string defaults are null, so each attribute counts as set exactly when it
                // is non-null.
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
            case 1:
                return storeIdentifier != null;
            case 2:
                return OWNER_ID_EDEFAULT == null ? ownerID != null : !OWNER_ID_EDEFAULT.equals(ownerID);
        }
        return super.eIsSet(featureID);
    }

    /**
     * Prints both attributes but not the store child, e.g. the base text then " (identifier: C1,
     * ownerID: null)" when only identifier is set.
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (identifier: ");
        result.append(identifier);
        result.append(", ownerID: ");
        result.append(ownerID);
        result.append(')');
        return result.toString();
    }

} // CatalogExternalIdentifierTypeImpl
