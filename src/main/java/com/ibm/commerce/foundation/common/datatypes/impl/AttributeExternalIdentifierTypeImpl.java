/*
 * Represents an external identifier for an attribute as an EMF data object holding three features:
 * a contained AttributeDictionaryIdentifierType (ID 0), an identifier string (ID 1) and a
 * contained StoreIdentifierType (ID 2). Both references follow the same protocol: the public
 * setter detaches the previous child, attaches the new one, updates the field through its basic
 * setter and dispatches all gathered notifications once. eInverseRemove clears a field when its
 * child is detached from the child's side. The string uses a plain store-and-notify setter.
 * Reflective eGet, eSet, eUnset and eIsSet map IDs 0 to 2 onto the typed accessors, so the IDs
 * must keep matching the feature order of the EClass from eStaticClass.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AttributeDictionaryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttributeExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Attribute External Identifier Type</b></em>'.
 */
public class AttributeExternalIdentifierTypeImpl extends EDataObjectImpl implements AttributeExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getAttributeDictionaryIdentifier() <em>Attribute Dictionary Identifier</em>}' containment reference.
     *
     * @see #getAttributeDictionaryIdentifier()
     */
    protected AttributeDictionaryIdentifierType attributeDictionaryIdentifier;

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
     * Starts with both references empty and the identifier at its null default.
     */
    protected AttributeExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The IDs 0 to 2 used below index the features of this EClass, with the dictionary
        // reference first.
        return CommerceFoundationPackage.Literals.ATTRIBUTE_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public AttributeDictionaryIdentifierType getAttributeDictionaryIdentifier() {
        return attributeDictionaryIdentifier;
    }

    /**
     * Changes the field and queues a SET for ID 0, starting a new chain when msgs is null. The
     * caller is responsible for dispatching the result, and the child's container link is not
     * touched here.
     */
    public NotificationChain basicSetAttributeDictionaryIdentifier(AttributeDictionaryIdentifierType newAttributeDictionaryIdentifier, NotificationChain msgs) {
        AttributeDictionaryIdentifierType oldAttributeDictionaryIdentifier = attributeDictionaryIdentifier;
        attributeDictionaryIdentifier = newAttributeDictionaryIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldAttributeDictionaryIdentifier, newAttributeDictionaryIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setAttributeDictionaryIdentifier(AttributeDictionaryIdentifierType newAttributeDictionaryIdentifier) {
        // Identity comparison: only a different object is relinked.
        if (newAttributeDictionaryIdentifier != attributeDictionaryIdentifier) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE - 0 identifies feature 0 from the child's side; releasing the
            // old child clears its container before the new one is claimed.
            if (attributeDictionaryIdentifier != null)
                msgs = ((InternalEObject) attributeDictionaryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // Claiming the new child sets this object as its container and takes the child from
            // any earlier one; null skips this step and leaves the reference empty.
            if (newAttributeDictionaryIdentifier != null)
                msgs = ((InternalEObject) newAttributeDictionaryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetAttributeDictionaryIdentifier(newAttributeDictionaryIdentifier, msgs);
            // Queued changes from both children and from this object are dispatched in one batch,
            // once the field already holds the new value.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Passing the current child again still sends a notification with equal old and new
            // values.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newAttributeDictionaryIdentifier, newAttributeDictionaryIdentifier));
        }
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void setIdentifier(String newIdentifier) {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        // Notifies under ID 1 whether or not the value changed.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
    }

    @Override
    public StoreIdentifierType getStoreIdentifier() {
        return storeIdentifier;
    }

    /**
     * Performs the same low-level update as basicSetAttributeDictionaryIdentifier, reported under
     * ID 2.
     */
    public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
        StoreIdentifierType oldStoreIdentifier = storeIdentifier;
        storeIdentifier = newStoreIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldStoreIdentifier, newStoreIdentifier);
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
            // Uses EOPPOSITE_FEATURE_BASE - 2 because the store identifier is feature 2; the
            // offset must follow the feature ID, or the child would report the wrong containing
            // feature.
            if (storeIdentifier != null)
                msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newStoreIdentifier != null)
                msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
            // Listeners are notified only after both container changes and the field swap are
            // done.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newStoreIdentifier, newStoreIdentifier));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Only the two references have an inverse side; ID 1 is a plain string and falls through
        // to the superclass.
        switch (featureID) {
            case 0:
                return basicSetAttributeDictionaryIdentifier(null, msgs);
            case 2:
                return basicSetStoreIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getAttributeDictionaryIdentifier();
            case 1:
                return getIdentifier();
            case 2:
                return getStoreIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setAttributeDictionaryIdentifier((AttributeDictionaryIdentifierType) newValue);
                return;
            case 1:
                setIdentifier((String) newValue);
                return;
            case 2:
                setStoreIdentifier((StoreIdentifierType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Runs the full reference setter with null, so the old dictionary identifier is
                // detached as well as cleared.
                setAttributeDictionaryIdentifier((AttributeDictionaryIdentifierType) null);
                return;
            case 1:
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
            case 2:
                setStoreIdentifier((StoreIdentifierType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // References count as set whenever a child is present.
                return attributeDictionaryIdentifier != null;
            case 1:
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
            case 2:
                return storeIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the superclass form. Otherwise just the identifier string follows,
        // e.g. ' (identifier: size)', and both contained identifiers are left out.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (identifier: ");
        result.append(identifier);
        result.append(')');
        return result.toString();
    }

} // AttributeExternalIdentifierTypeImpl
