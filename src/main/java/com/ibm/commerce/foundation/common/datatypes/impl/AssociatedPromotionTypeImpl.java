/*
 * Holds a promotion identifier and a description as two contained children of a data object, each
 * following the same EMF containment pattern. Feature ID 0 is the identifier and 1 is the
 * description; the reflective eGet, eSet, eUnset, eIsSet and eInverseRemove switches map those IDs
 * onto the typed accessors, and any other ID goes to EDataObjectImpl. Each setter detaches the old
 * child, attaches the new one, stores the field through its basicSet method, and only then
 * dispatches the notifications collected along the way.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AssociatedPromotionType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Associated Promotion Type</b></em>'.
 */
public class AssociatedPromotionTypeImpl extends EDataObjectImpl implements AssociatedPromotionType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getPromotionIdentifier() <em>Promotion Identifier</em>}' containment reference.
     *
     * @see #getPromotionIdentifier()
     */
    protected PromotionIdentifierType promotionIdentifier;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference.
     *
     * @see #getDescription()
     */
    protected DescriptionType description;

    protected AssociatedPromotionTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.ASSOCIATED_PROMOTION_TYPE;
    }

    @Override
    public PromotionIdentifierType getPromotionIdentifier() {
        return promotionIdentifier;
    }

    /**
     * Raw field store for feature 0 that leaves container links alone. It either starts the
     * notification chain with a SET event or appends to the chain passed in, and returns that
     * chain for the caller to dispatch; no event is built when nothing listens.
     */
    public NotificationChain basicSetPromotionIdentifier(PromotionIdentifierType newPromotionIdentifier, NotificationChain msgs) {
        PromotionIdentifierType oldPromotionIdentifier = promotionIdentifier;
        promotionIdentifier = newPromotionIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldPromotionIdentifier, newPromotionIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setPromotionIdentifier(PromotionIdentifierType newPromotionIdentifier) {
        // Reference comparison, not equals. Reassigning the same child skips the container work
        // but still sends a SET with equal old and new values, while a different child goes
        // through remove, add, store and dispatch in that order.
        if (newPromotionIdentifier != promotionIdentifier) {
            NotificationChain msgs = null;
            if (promotionIdentifier != null)
                msgs = ((InternalEObject) promotionIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newPromotionIdentifier != null)
                msgs = ((InternalEObject) newPromotionIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetPromotionIdentifier(newPromotionIdentifier, msgs);
            // msgs is null when neither the inverse calls nor the store produced an event, and
            // then nothing is sent.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newPromotionIdentifier, newPromotionIdentifier));
        }
    }

    @Override
    public DescriptionType getDescription() {
        return description;
    }

    /**
     * Same store-and-chain step as basicSetPromotionIdentifier, here for feature 1.
     */
    public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs) {
        DescriptionType oldDescription = description;
        description = newDescription;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldDescription, newDescription);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setDescription(DescriptionType newDescription) {
        // Same sequence as setPromotionIdentifier. For example, a description held by another
        // container is first taken out of it by eInverseAdd, then stored here, and the events from
        // both steps are dispatched together.
        if (newDescription != description) {
            NotificationChain msgs = null;
            if (description != null)
                msgs = ((InternalEObject) description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newDescription != null)
                msgs = ((InternalEObject) newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetDescription(newDescription, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newDescription, newDescription));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Reached when a child is detached from its own side, for instance when it is added to
        // another container; only the matching field is nulled and its event chained, because the
        // child handles its own link.
        switch (featureID) {
            case 0:
                return basicSetPromotionIdentifier(null, msgs);
            case 1:
                return basicSetDescription(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getPromotionIdentifier();
            case 1:
                return getDescription();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setPromotionIdentifier((PromotionIdentifierType) newValue);
                return;
            case 1:
                setDescription((DescriptionType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setPromotionIdentifier((PromotionIdentifierType) null);
                return;
            case 1:
                setDescription((DescriptionType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Each reference counts as set exactly when it is non-null, which makes eUnset the same as
        // setting null.
        switch (featureID) {
            case 0:
                return promotionIdentifier != null;
            case 1:
                return description != null;
        }
        return super.eIsSet(featureID);
    }

} // AssociatedPromotionTypeImpl
