/*
 * Identifies a gift list from outside the system by pairing an external identifier string with a
 * contained store identifier object. Feature 0 is the string attribute and feature 1 is the
 * containment reference. Changes to the reference go through setStoreIdentifier. That method
 * detaches the old child, attaches the new one, updates the field through basicSetStoreIdentifier,
 * and then sends all the gathered notifications in one batch. eInverseRemove is the hook the
 * contained child uses to clear the field without calling back into the setter.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.GiftListExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Gift List External Identifier Type</b></em>'.
 */
public class GiftListExternalIdentifierTypeImpl extends EDataObjectImpl implements GiftListExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getExternalIdentifier() <em>External Identifier</em>}' attribute.
     *
     * @see #getExternalIdentifier()
     */
    protected static final String EXTERNAL_IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalIdentifier() <em>External Identifier</em>}' attribute.
     *
     * @see #getExternalIdentifier()
     */
    protected String externalIdentifier = EXTERNAL_IDENTIFIER_EDEFAULT;

    /**
     * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
     *
     * @see #getStoreIdentifier()
     */
    protected StoreIdentifierType storeIdentifier;

    protected GiftListExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.GIFT_LIST_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public String getExternalIdentifier() {
        return externalIdentifier;
    }

    @Override
    public void setExternalIdentifier(String newExternalIdentifier) {
        String oldExternalIdentifier = externalIdentifier;
        externalIdentifier = newExternalIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldExternalIdentifier, externalIdentifier));
    }

    @Override
    public StoreIdentifierType getStoreIdentifier() {
        return storeIdentifier;
    }

    /**
     * Changes only this side of the containment and adds the SET event for feature 1 to the
     * caller's chain instead of sending it, so the caller controls when listeners hear of the
     * change. A null chain starts a new one with this event.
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
        // Different instances trigger the full containment update; passing the same instance again
        // skips it and sends only a touch event.
        if (newStoreIdentifier != storeIdentifier) {
            NotificationChain msgs = null;
            // The old child is told to drop its container. EOPPOSITE_FEATURE_BASE - 1 encodes
            // "feature 1 of my container", so the child clears the link that points back here.
            if (storeIdentifier != null)
                msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            // eInverseAdd makes this object the new child's container, and in doing so removes the
            // child from any container it had before. A store identifier can therefore be held by
            // only one owner at a time.
            if (newStoreIdentifier != null)
                msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
            // The removal, the addition and this object's own SET event are delivered together
            // only after every field is updated, so no listener sees a half-finished move.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Old and new are the same instance here, so EMF treats this event as a touch:
            // observers learn the setter ran, but nothing changed.
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newStoreIdentifier, newStoreIdentifier));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                // A contained child that is moved elsewhere calls back with feature 1; the field
                // is cleared through the basic setter so the child is not asked to remove itself
                // again.
                return basicSetStoreIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getExternalIdentifier();
            case 1:
                return getStoreIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setExternalIdentifier((String) newValue);
                return;
            case 1:
                setStoreIdentifier((StoreIdentifierType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setExternalIdentifier(EXTERNAL_IDENTIFIER_EDEFAULT);
                return;
            case 1:
                // Unsetting goes through the full setter, so the current child is also detached
                // from this container, not only dropped from the field.
                setStoreIdentifier((StoreIdentifierType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return EXTERNAL_IDENTIFIER_EDEFAULT == null ? externalIdentifier != null : !EXTERNAL_IDENTIFIER_EDEFAULT.equals(externalIdentifier);
            case 1:
                // A reference has no default value to compare against, so it counts as set
                // whenever a child is present.
                return storeIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        // Only the string attribute is printed, for example "(externalIdentifier: GL-7)"; the
        // contained store identifier is left out of this text.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (externalIdentifier: ");
        result.append(externalIdentifier);
        result.append(')');
        return result.toString();
    }

} // GiftListExternalIdentifierTypeImpl
