/*
 * Identifies an inventory availability record by three contained identifiers: a catalog entry
 * (feature 0), an online store (feature 1) and a physical store (feature 2). There are no
 * attributes, only containment references. Each reference follows the same pattern: a public
 * setter detaches and attaches children and then dispatches events, a basic setter changes the
 * field and queues its event, and eInverseRemove lets a child clear its slot. The feature ID used
 * in each notification and in EOPPOSITE_FEATURE_BASE arithmetic must match the switch cases below.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Inventory Availability External Identifier Type</b></em>'.
 */
public class InventoryAvailabilityExternalIdentifierTypeImpl extends EDataObjectImpl implements InventoryAvailabilityExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getCatalogEntryIdentifier() <em>Catalog Entry Identifier</em>}' containment reference.
     *
     * @see #getCatalogEntryIdentifier()
     */
    protected CatalogEntryIdentifierType catalogEntryIdentifier;

    /**
     * The cached value of the '{@link #getOnlineStoreIdentifier() <em>Online Store Identifier</em>}' containment reference.
     *
     * @see #getOnlineStoreIdentifier()
     */
    protected StoreIdentifierType onlineStoreIdentifier;

    /**
     * The cached value of the '{@link #getPhysicalStoreIdentifier() <em>Physical Store Identifier</em>}' containment reference.
     *
     * @see #getPhysicalStoreIdentifier()
     */
    protected PhysicalStoreIdentifierType physicalStoreIdentifier;

    protected InventoryAvailabilityExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.INVENTORY_AVAILABILITY_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
        return catalogEntryIdentifier;
    }

    /**
     * Updates the catalog entry slot and queues a feature 0 SET event on the given chain, or
     * starts a chain when none is given; nothing is sent until the caller dispatches.
     */
    public NotificationChain basicSetCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier, NotificationChain msgs) {
        CatalogEntryIdentifierType oldCatalogEntryIdentifier = catalogEntryIdentifier;
        catalogEntryIdentifier = newCatalogEntryIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldCatalogEntryIdentifier, newCatalogEntryIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier) {
        // A change happens only when a different instance is passed; passing the current child
        // again falls through to the touch event below.
        if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
            NotificationChain msgs = null;
            // Feature 0 is encoded as EOPPOSITE_FEATURE_BASE - 0, so the outgoing child learns
            // that it left the catalog entry slot of this container.
            if (catalogEntryIdentifier != null)
                msgs = ((InternalEObject) catalogEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // The incoming child is re-parented here, and if it sat in another container's slot,
            // that slot is cleared first and its event is added to the chain.
            if (newCatalogEntryIdentifier != null)
                msgs = ((InternalEObject) newCatalogEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // The field changes only after both children have been rewired; the basic setter then
            // adds this object's own feature 0 event last.
            msgs = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, msgs);
            // All queued events are delivered in one pass, so listeners see the removal, the
            // addition and the local change only once the state is complete.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // The same child was passed, so this only signals that the setter ran, with old and
            // new values equal.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newCatalogEntryIdentifier, newCatalogEntryIdentifier));
        }
    }

    @Override
    public StoreIdentifierType getOnlineStoreIdentifier() {
        return onlineStoreIdentifier;
    }

    /**
     * Same pattern as the catalog entry slot, but events are tagged with feature 1, so listeners
     * can tell an online store change from a physical store change.
     */
    public NotificationChain basicSetOnlineStoreIdentifier(StoreIdentifierType newOnlineStoreIdentifier, NotificationChain msgs) {
        StoreIdentifierType oldOnlineStoreIdentifier = onlineStoreIdentifier;
        onlineStoreIdentifier = newOnlineStoreIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldOnlineStoreIdentifier, newOnlineStoreIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setOnlineStoreIdentifier(StoreIdentifierType newOnlineStoreIdentifier) {
        if (newOnlineStoreIdentifier != onlineStoreIdentifier) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE - 1 marks the online store slot; a store identifier placed
            // here is removed from any other container, such as a gift list external identifier.
            if (onlineStoreIdentifier != null)
                msgs = ((InternalEObject) onlineStoreIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newOnlineStoreIdentifier != null)
                msgs = ((InternalEObject) newOnlineStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetOnlineStoreIdentifier(newOnlineStoreIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newOnlineStoreIdentifier, newOnlineStoreIdentifier));
        }
    }

    @Override
    public PhysicalStoreIdentifierType getPhysicalStoreIdentifier() {
        return physicalStoreIdentifier;
    }

    /**
     * Queues a feature 2 event for the physical store slot; as with the other basic setters, the
     * caller must dispatch the returned chain.
     */
    public NotificationChain basicSetPhysicalStoreIdentifier(PhysicalStoreIdentifierType newPhysicalStoreIdentifier, NotificationChain msgs) {
        PhysicalStoreIdentifierType oldPhysicalStoreIdentifier = physicalStoreIdentifier;
        physicalStoreIdentifier = newPhysicalStoreIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldPhysicalStoreIdentifier, newPhysicalStoreIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setPhysicalStoreIdentifier(PhysicalStoreIdentifierType newPhysicalStoreIdentifier) {
        if (newPhysicalStoreIdentifier != physicalStoreIdentifier) {
            NotificationChain msgs = null;
            // Feature 2 is encoded as EOPPOSITE_FEATURE_BASE - 2; the child decodes it back to 2
            // when it later asks this container to release it.
            if (physicalStoreIdentifier != null)
                msgs = ((InternalEObject) physicalStoreIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newPhysicalStoreIdentifier != null)
                msgs = ((InternalEObject) newPhysicalStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetPhysicalStoreIdentifier(newPhysicalStoreIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newPhysicalStoreIdentifier, newPhysicalStoreIdentifier));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Each case clears only its own slot through the basic setter, so a child leaving the
        // physical store slot (2) leaves the other two references unchanged.
        switch (featureID) {
            case 0:
                return basicSetCatalogEntryIdentifier(null, msgs);
            case 1:
                return basicSetOnlineStoreIdentifier(null, msgs);
            case 2:
                return basicSetPhysicalStoreIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // References are returned as stored; there is no proxy resolution here, so the resolve
        // flag matters only for the IDs passed to the superclass.
        switch (featureID) {
            case 0:
                return getCatalogEntryIdentifier();
            case 1:
                return getOnlineStoreIdentifier();
            case 2:
                return getPhysicalStoreIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setCatalogEntryIdentifier((CatalogEntryIdentifierType) newValue);
                return;
            case 1:
                setOnlineStoreIdentifier((StoreIdentifierType) newValue);
                return;
            case 2:
                setPhysicalStoreIdentifier((PhysicalStoreIdentifierType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting any slot goes through its full setter, so the removed child is also
                // detached from this container and listeners are notified.
                setCatalogEntryIdentifier((CatalogEntryIdentifierType) null);
                return;
            case 1:
                setOnlineStoreIdentifier((StoreIdentifierType) null);
                return;
            case 2:
                setPhysicalStoreIdentifier((PhysicalStoreIdentifierType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Each slot counts as set exactly when it holds a child, so clearing the catalog
                // entry leaves eIsSet(1) and eIsSet(2) unchanged.
                return catalogEntryIdentifier != null;
            case 1:
                return onlineStoreIdentifier != null;
            case 2:
                return physicalStoreIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

} // InventoryAvailabilityExternalIdentifierTypeImpl
