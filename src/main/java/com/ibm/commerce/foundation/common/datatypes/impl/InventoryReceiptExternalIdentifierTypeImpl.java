/*
 * Holds the external key of an inventory receipt as an EMF/SDO data object: three contained
 * identifier objects (catalog entry, store, fulfillment center) and an untyped creation time
 * value. The typed getters and setters own the fields. The reflective eGet, eSet, eUnset and
 * eIsSet map the integer feature IDs 0 to 3 onto those same accessors, so both paths raise the
 * same change notifications. Each containment setter detaches the old child and attaches the new
 * one through EMF inverse calls, then writes the field through its basicSet method, collecting
 * every notification in one chain that is dispatched once. The hard-coded feature IDs must stay in
 * step with the feature order of the model class returned by eStaticClass.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryReceiptExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Inventory Receipt External Identifier Type</b></em>'.
 */
public class InventoryReceiptExternalIdentifierTypeImpl extends EDataObjectImpl implements InventoryReceiptExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getCatalogEntryIdentifier() <em>Catalog Entry Identifier</em>}' containment reference.
     *
     * @see #getCatalogEntryIdentifier()
     */
    protected CatalogEntryIdentifierType catalogEntryIdentifier;

    /**
     * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
     *
     * @see #getStoreIdentifier()
     */
    protected StoreIdentifierType storeIdentifier;

    /**
     * The cached value of the '{@link #getFulfillmentCenterIdentifier() <em>Fulfillment Center Identifier</em>}' containment reference.
     *
     * @see #getFulfillmentCenterIdentifier()
     */
    protected FulfillmentCenterIdentifierType fulfillmentCenterIdentifier;

    /**
     * The default value of the '{@link #getCreationTime() <em>Creation Time</em>}' attribute.
     *
     * @see #getCreationTime()
     */
    protected static final Object CREATION_TIME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCreationTime() <em>Creation Time</em>}' attribute.
     *
     * @see #getCreationTime()
     */
    protected Object creationTime = CREATION_TIME_EDEFAULT;

    /**
     * The constructor is protected, so code outside this package and its subclasses cannot create
     * instances with new directly.
     */
    protected InventoryReceiptExternalIdentifierTypeImpl() {
        super();
    }

    /**
     * The numeric feature IDs 0 to 3 used throughout this class index into the features of the
     * model class returned here, so reordering that model's features would misroute every switch
     * below.
     */
    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.INVENTORY_RECEIPT_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
        return catalogEntryIdentifier;
    }

    /**
     * Writes the field without touching either child's container link and records a SET
     * notification for feature 0 in msgs. The caller must dispatch the returned chain.
     * eInverseRemove also calls it with null when the child is taken away from its side, which
     * clears the field without starting the inverse calls again.
     */
    public NotificationChain basicSetCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier, NotificationChain msgs) {
        CatalogEntryIdentifierType oldCatalogEntryIdentifier = catalogEntryIdentifier;
        catalogEntryIdentifier = newCatalogEntryIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldCatalogEntryIdentifier, newCatalogEntryIdentifier);
            // When no chain was passed in, the single notification becomes the chain itself,
            // because ENotificationImpl also implements NotificationChain.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier) {
        // Identity, not equals, decides whether anything changes, so passing the instance already
        // held skips all containment work.
        if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
            NotificationChain msgs = null;
            // Detach the current child first: EOPPOSITE_FEATURE_BASE minus the feature ID (0 here)
            // is the EMF encoding for a containment with no opposite reference, and it tells the
            // child to drop its container link to this object.
            if (catalogEntryIdentifier != null)
                msgs = ((InternalEObject) catalogEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // Attaching makes this object the child's container. If the child was contained
            // elsewhere, EMF removes it there first, which can call that container's
            // eInverseRemove.
            if (newCatalogEntryIdentifier != null)
                msgs = ((InternalEObject) newCatalogEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // The field is written only after both inverse calls, so the chain holds the removal,
            // addition and set in that order, and all of them fire together on dispatch.
            msgs = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newCatalogEntryIdentifier, newCatalogEntryIdentifier));
        }
    }

    @Override
    public StoreIdentifierType getStoreIdentifier() {
        return storeIdentifier;
    }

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
        // Follows the same detach, attach, store and dispatch sequence as
        // setCatalogEntryIdentifier, using feature ID 1 both in the inverse encoding and in the
        // notification.
        if (newStoreIdentifier != storeIdentifier) {
            NotificationChain msgs = null;
            if (storeIdentifier != null)
                msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newStoreIdentifier != null)
                msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newStoreIdentifier, newStoreIdentifier));
        }
    }

    @Override
    public FulfillmentCenterIdentifierType getFulfillmentCenterIdentifier() {
        return fulfillmentCenterIdentifier;
    }

    public NotificationChain basicSetFulfillmentCenterIdentifier(FulfillmentCenterIdentifierType newFulfillmentCenterIdentifier, NotificationChain msgs) {
        FulfillmentCenterIdentifierType oldFulfillmentCenterIdentifier = fulfillmentCenterIdentifier;
        fulfillmentCenterIdentifier = newFulfillmentCenterIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldFulfillmentCenterIdentifier, newFulfillmentCenterIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setFulfillmentCenterIdentifier(FulfillmentCenterIdentifierType newFulfillmentCenterIdentifier) {
        // Follows the same sequence as the other containment setters, with feature ID 2. For
        // example, replacing child A with child B queues A's removal, B's addition and a SET from
        // A to B before the single dispatch.
        if (newFulfillmentCenterIdentifier != fulfillmentCenterIdentifier) {
            NotificationChain msgs = null;
            if (fulfillmentCenterIdentifier != null)
                msgs = ((InternalEObject) fulfillmentCenterIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newFulfillmentCenterIdentifier != null)
                msgs = ((InternalEObject) newFulfillmentCenterIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetFulfillmentCenterIdentifier(newFulfillmentCenterIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newFulfillmentCenterIdentifier, newFulfillmentCenterIdentifier));
        }
    }

    @Override
    public Object getCreationTime() {
        return creationTime;
    }

    /**
     * Has no identity check and no containment handling: the value is stored as given, and when
     * listeners exist a SET for feature 3 fires on every call, even when the value is unchanged.
     */
    @Override
    public void setCreationTime(Object newCreationTime) {
        Object oldCreationTime = creationTime;
        creationTime = newCreationTime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCreationTime, creationTime));
    }

    /**
     * Runs when a contained child is detached from its own side, for example when it is added to
     * another container. IDs 0 to 2 clear the matching field through basicSet, so no inverse call
     * loops back to the child. Any other ID goes to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetCatalogEntryIdentifier(null, msgs);
            case 1:
                return basicSetStoreIdentifier(null, msgs);
            case 2:
                return basicSetFulfillmentCenterIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * For these four features resolve and coreType are not consulted and the stored value is
     * returned as is. IDs outside 0 to 3 are delegated to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getCatalogEntryIdentifier();
            case 1:
                return getStoreIdentifier();
            case 2:
                return getFulfillmentCenterIdentifier();
            case 3:
                return getCreationTime();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Each cast fails with ClassCastException if newValue has the wrong type. Routing through the
     * typed setters gives reflective writes the same containment handling and notifications as
     * direct calls.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setCatalogEntryIdentifier((CatalogEntryIdentifierType) newValue);
                return;
            case 1:
                setStoreIdentifier((StoreIdentifierType) newValue);
                return;
            case 2:
                setFulfillmentCenterIdentifier((FulfillmentCenterIdentifierType) newValue);
                return;
            case 3:
                setCreationTime(newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting a containment feature sets it to null, which detaches and notifies through the
     * normal setter. Unsetting the creation time restores its default, which is null.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setCatalogEntryIdentifier((CatalogEntryIdentifierType) null);
                return;
            case 1:
                setStoreIdentifier((StoreIdentifierType) null);
                return;
            case 2:
                setFulfillmentCenterIdentifier((FulfillmentCenterIdentifierType) null);
                return;
            case 3:
                setCreationTime(CREATION_TIME_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set when it differs from its default. Every default here is null, so
     * each case reduces to a non-null test, and an explicit set to null reads as unset.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return catalogEntryIdentifier != null;
            case 1:
                return storeIdentifier != null;
            case 2:
                return fulfillmentCenterIdentifier != null;
            case 3:
                // The default is null, so the first branch is taken: any non-null creation time
                // object gives true and null gives false, and equals is never called.
                return CREATION_TIME_EDEFAULT == null ? creationTime != null : !CREATION_TIME_EDEFAULT.equals(creationTime);
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy gets only the superclass text. Otherwise only creationTime is appended, giving for
     * example the superclass text followed by " (creationTime: null)"; the contained identifiers
     * are left out.
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (creationTime: ");
        result.append(creationTime);
        result.append(')');
        return result.toString();
    }

} // InventoryReceiptExternalIdentifierTypeImpl
