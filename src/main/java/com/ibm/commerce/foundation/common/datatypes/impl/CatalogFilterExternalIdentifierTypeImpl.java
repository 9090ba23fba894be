/*
 * Holds a catalog filter external identifier with three features: an identifier string (0), a
 * contained store identifier (1) and a contained catalog identifier (2). Each containment
 * reference follows the same pattern. The public setter releases the old child, claims the new one
 * and stores the field. A basicSet method does the raw store and queues a notification.
 * eInverseRemove clears the field when a child detaches from its own side. The reflective methods
 * route feature numbers to the typed accessors, so listeners get the same events whichever path is
 * used.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogFilterExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Catalog Filter External Identifier Type</b></em>'.
 */
public class CatalogFilterExternalIdentifierTypeImpl extends EDataObjectImpl implements CatalogFilterExternalIdentifierType {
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
     * The cached value of the '{@link #getCatalogIdentifier() <em>Catalog Identifier</em>}' containment reference.
     *
     * @see #getCatalogIdentifier()
     */
    protected CatalogIdentifierType catalogIdentifier;

    /**
     * Protected. All three features start as null and count as unset.
     */
    protected CatalogFilterExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The returned metaclass lists the features that IDs 0, 1 and 2 in the switches below
        // refer to.
        return CommerceFoundationPackage.Literals.CATALOG_FILTER_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void setIdentifier(String newIdentifier) {
        // The old string is kept for the event. Listeners are notified on every call, even when
        // the value is the same.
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
     * Raw store of the store identifier under feature 1. It does not update the child's container
     * link. The SET event is added to msgs, or becomes the chain when msgs is null, and the caller
     * dispatches it.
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
        // Identity comparison. Resetting the same store identifier only sends a notification with
        // equal old and new values.
        if (newStoreIdentifier != storeIdentifier) {
            NotificationChain msgs = null;
            // Detach old, attach new, then store, all feeding one chain. The encoded feature is
            // EOPPOSITE_FEATURE_BASE - 1, because neither child type holds an opposite reference
            // back to this object.
            if (storeIdentifier != null)
                msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newStoreIdentifier != null)
                msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
            // Dispatching once means listeners see the whole swap only after the field already
            // holds the new store identifier.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newStoreIdentifier, newStoreIdentifier));
        }
    }

    @Override
    public CatalogIdentifierType getCatalogIdentifier() {
        return catalogIdentifier;
    }

    /**
     * Same raw-store pattern as basicSetStoreIdentifier, but reported as feature 2.
     */
    public NotificationChain basicSetCatalogIdentifier(CatalogIdentifierType newCatalogIdentifier, NotificationChain msgs) {
        CatalogIdentifierType oldCatalogIdentifier = catalogIdentifier;
        catalogIdentifier = newCatalogIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldCatalogIdentifier, newCatalogIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCatalogIdentifier(CatalogIdentifierType newCatalogIdentifier) {
        // Identity comparison, as for the store identifier. Only a different object, or null in
        // place of a child, changes ownership.
        if (newCatalogIdentifier != catalogIdentifier) {
            NotificationChain msgs = null;
            // The encoding uses EOPPOSITE_FEATURE_BASE - 2. When this child later leaves, the base
            // minus its stored value gives 2, which selects the catalog case in eInverseRemove.
            // Mixing up 1 and 2 here would clear the wrong field.
            if (catalogIdentifier != null)
                msgs = ((InternalEObject) catalogIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newCatalogIdentifier != null)
                msgs = ((InternalEObject) newCatalogIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetCatalogIdentifier(newCatalogIdentifier, msgs);
            // One dispatch delivers the removal, the addition and the SET event after the state is
            // final.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Unchanged catalog identifier: only a notification, with no container changes.
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newCatalogIdentifier, newCatalogIdentifier));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // The feature number decides which field is cleared when a child is taken away from its
        // own side, for example into another container. Events go into msgs for the child to
        // dispatch.
        switch (featureID) {
            case 1:
                return basicSetStoreIdentifier(null, msgs);
            case 2:
                return basicSetCatalogIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The resolve and coreType flags do not matter for these features. Unknown IDs go to the
        // inherited eGet.
        switch (featureID) {
            case 0:
                return getIdentifier();
            case 1:
                return getStoreIdentifier();
            case 2:
                return getCatalogIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Each cast throws ClassCastException for a value of the wrong type. null is accepted and,
        // for the references, detaches the current child.
        switch (featureID) {
            case 0:
                setIdentifier((String) newValue);
                return;
            case 1:
                setStoreIdentifier((StoreIdentifierType) newValue);
                return;
            case 2:
                setCatalogIdentifier((CatalogIdentifierType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting uses the typed setters with null, so the references release their children and
        // every unset is notified.
        switch (featureID) {
            case 0:
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
            case 1:
                setStoreIdentifier((StoreIdentifierType) null);
                return;
            case 2:
                setCatalogIdentifier((CatalogIdentifierType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // The default is null, so each feature is set exactly when its field is non-null.
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
            case 1:
                return storeIdentifier != null;
            case 2:
                return catalogIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy returns only the inherited text, as its own fields are not loaded.
        if (eIsProxy()) return super.toString();

        // Only the identifier string is printed. The store and catalog children never appear, so
        // an instance with both children set but no identifier still ends with " (identifier:
        // null)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (identifier: ");
        result.append(identifier);
        result.append(')');
        return result.toString();
    }

} // CatalogFilterExternalIdentifierTypeImpl
