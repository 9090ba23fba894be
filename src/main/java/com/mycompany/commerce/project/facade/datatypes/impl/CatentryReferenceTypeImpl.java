/*
 * Holds a catalog-entry reference as three contained EMF child objects: a catalog entry
 * identifier, a store identifier and a display name, with feature IDs 0, 1 and 2. Each public
 * setter detaches the old child, attaches the new one, then calls the matching basicSet method,
 * which swaps the field and queues a SET notification; the chain is dispatched once at the end.
 * The reflective eGet, eSet, eUnset and eIsSet map a feature ID onto these accessors, and
 * eInverseRemove lets a detaching child clear its field here.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.CatentryReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class CatentryReferenceTypeImpl extends EDataObjectImpl implements CatentryReferenceType {
    private static final long serialVersionUID = 1L;

    /**
     * Containment fields: each child has this object as its EMF container, so one child object can
     * sit in only one container at a time.
     */
    protected CatalogEntryIdentifierType catalogEntryIdentifier;
    protected StoreIdentifierType storeIdentifier;
    protected DescriptionType displayName;

    protected CatentryReferenceTypeImpl() {
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.CATENTRY_REFERENCE_TYPE;
    }

    @Override
    public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
        return catalogEntryIdentifier;
    }

    /**
     * Swaps the field without touching the child's container link, so it suits callers that have
     * already handled that, such as setCatalogEntryIdentifier and eInverseRemove. When listeners
     * exist it builds a SET notification for feature 0 from the old and new value, starting a
     * chain if msgs is null or appending otherwise; the caller must dispatch the result.
     */
    public NotificationChain basicSetCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier, NotificationChain msgs) {
        CatalogEntryIdentifierType oldCatalogEntryIdentifier = this.catalogEntryIdentifier;
        this.catalogEntryIdentifier = newCatalogEntryIdentifier;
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
        // Identity check: setting the same object again skips relinking and only sends a SET
        // notification whose old and new values are equal.
        if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
            NotificationChain msgs = null;
            if (catalogEntryIdentifier != null) {
                // Clears the old child's container link. EOPPOSITE_FEATURE_BASE minus the feature
                // ID marks a containment with no opposite reference: EMF's base is -1, so feature
                // 0 is stored as -1, and -1 - (-1) turns it back into 0 when the child later calls
                // eInverseRemove here.
                msgs = ((InternalEObject) catalogEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            }

            if (newCatalogEntryIdentifier != null) {
                // Makes this the new child's container; EMF first removes the child from any
                // earlier container, which may add that container's notification to msgs.
                msgs = ((InternalEObject) newCatalogEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            }

            // The field changes only after both links are updated, and all queued notifications go
            // out together in one dispatch.
            msgs = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newCatalogEntryIdentifier, newCatalogEntryIdentifier));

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
        if (newStoreIdentifier != storeIdentifier) {
            NotificationChain msgs = null;
            if (storeIdentifier != null) {
                // Same pattern with feature ID 1: the child records EOPPOSITE_FEATURE_BASE - 1 =
                // -2, and -1 - (-2) gives back 1.
                msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            }

            if (newStoreIdentifier != null) {
                msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            }

            msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newStoreIdentifier, newStoreIdentifier));

    }

    @Override
    public DescriptionType getDisplayName() {
        return displayName;
    }

    public NotificationChain basicSetDisplayName(DescriptionType newDisplayName, NotificationChain msgs) {
        DescriptionType oldDisplayName = displayName;
        displayName = newDisplayName;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldDisplayName, newDisplayName);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }

        return msgs;
    }

    @Override
    public void setDisplayName(DescriptionType newDisplayName) {
        if (newDisplayName != displayName) {
            NotificationChain msgs = null;
            if (displayName != null) {
                msgs = ((InternalEObject) displayName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            }

            if (newDisplayName != null) {
                msgs = ((InternalEObject) newDisplayName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            }

            msgs = basicSetDisplayName(newDisplayName, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newDisplayName, newDisplayName));

    }

    /**
     * Reached when a contained child detaches itself, for example on being added to another
     * container; it only nulls the field through basicSet because the child handles its own link.
     * Unknown IDs go to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
          case 0:
              return basicSetCatalogEntryIdentifier(null, msgs);
          case 1:
              return basicSetStoreIdentifier(null, msgs);
          case 2:
              return basicSetDisplayName(null, msgs);
          default:
              return super.eInverseRemove(otherEnd, featureID, msgs);
        }

    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
          case 0:
              return getCatalogEntryIdentifier();
          case 1:
              return getStoreIdentifier();
          case 2:
              return getDisplayName();
          default:
              return super.eGet(featureID, resolve, coreType);
        }

    }

    /**
     * Casts newValue to the feature's type, so a value of the wrong type throws
     * ClassCastException.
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
              setDisplayName((DescriptionType) newValue);
              return;
        }

        super.eSet(featureID, newValue);

    }

    /**
     * Unsetting goes through the public setters with null, so the child is detached and listeners
     * are notified as for an explicit set.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
          case 0:
              setCatalogEntryIdentifier(null);
              return;
          case 1:
              setStoreIdentifier(null);
              return;
          case 2:
              setDisplayName(null);
              return;
        }

        super.eUnset(featureID);

    }

    /**
     * A feature counts as set only when its field is non-null; there is no separate unset flag, so
     * setting null and unsetting end in the same state.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
          case 0:
              if (catalogEntryIdentifier != null)
                  return true;
              return false;
          case 1:
              if (storeIdentifier != null)
                  return true;
              return false;
          case 2:
              if (displayName != null)
                  return true;
              return false;
        }

        return super.eIsSet(featureID);

    }
}
