/*
 * Holds the data area of a show-subscription message. It has one optional ShowType child at
 * feature ID 0 and a lazily created list of SubscriptionType children at feature ID 1. Both are
 * containment features, so each child has this object as its container. setShow detaches the old
 * child and attaches the new one, then calls basicSetShow to swap the field and queue a
 * notification, and dispatches the chain once. The reflective methods route IDs 0 and 1 to the
 * typed accessors and pass any other ID to EDataObjectImpl.
 */
package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object
 * '<em><b>Show Subscription Data Area Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.ShowSubscriptionDataAreaTypeImpl#getShow
 * <em>Show</em>}</li>
 * <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.ShowSubscriptionDataAreaTypeImpl#getSubscription
 * <em>Subscription</em>}</li>
 * </ul>
 * </p>
 */
public class ShowSubscriptionDataAreaTypeImpl extends EDataObjectImpl implements
        ShowSubscriptionDataAreaType {
    /**
     * The serial version UID for this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getShow() <em>Show</em>}' containment
     * reference.
     * 
     * @see #getShow()
     */
    protected ShowType show;

    /**
     * The cached value of the '{@link #getSubscription() <em>Subscription</em>}
     * ' containment reference list.
     * 
     * @see #getSubscription()
     */
    protected EList subscription;

    /**
     * Instances are built through SubscriptionFactoryImpl.createShowSubscriptionDataAreaType.
     */
    protected ShowSubscriptionDataAreaTypeImpl() {
        super();
    }

    /**
     * The switch statements below rely on feature IDs 0 (show) and 1 (subscription) matching this
     * metaclass.
     */
    protected EClass eStaticClass() {
        return SubscriptionPackage.Literals.SHOW_SUBSCRIPTION_DATA_AREA_TYPE;
    }

    public ShowType getShow() {
        return this.show;
    }

    /**
     * Only swaps the field and records a SET notification for feature 0, without touching the
     * child's container link, so callers must already have handled that side. When msgs is null
     * the new notification becomes the chain; otherwise it is appended, and the caller dispatches
     * the result.
     */
    public NotificationChain basicSetShow(final ShowType newShow,
            NotificationChain msgs) {
        final ShowType oldShow = this.show;
        this.show = newShow;
        if (this.eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 0, oldShow, newShow);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setShow(final ShowType newShow) {
        // Reference comparison: passing the current child again skips all container changes and
        // sends only a touch notification whose old and new values are equal.
        if (newShow != this.show) {
            NotificationChain msgs = null;
            if (this.show != null) {
                // Detach the outgoing child from this container before the new one is attached.
                msgs = ((InternalEObject) this.show).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            }
            if (newShow != null) {
                // Attaching also pulls the new child out of any container it had before, with that
                // removal added to the same chain.
                msgs = ((InternalEObject) newShow).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            }
            // The field holds the new value before the gathered notifications are dispatched
            // together.
            msgs = this.basicSetShow(newShow, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, 0,
                    newShow, newShow));
        }
    }

    public List getSubscription() {
        // Created on first access, so an untouched feature allocates no list; the containment list
        // accepts only SubscriptionType elements and reports changes under feature ID 1.
        if (this.subscription == null) {
            this.subscription = new EObjectContainmentEList(
                    SubscriptionType.class, this, 1);
        }
        return this.subscription;
    }

    public NotificationChain eInverseRemove(final InternalEObject otherEnd,
            final int featureID, final NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // Reached when the show child moves to another container: the child has already
                // updated its own side, so only the field is cleared.
                return this.basicSetShow(null, msgs);
            case 1:
                return ((InternalEList) this.getSubscription()).basicRemove(
                        otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(final int featureID, final boolean resolve,
            final boolean coreType) {
        switch (featureID) {
            case 0:
                return this.getShow();
            case 1:
                return this.getSubscription();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case 0:
                this.setShow((ShowType) newValue);
                return;
            case 1:
                // Replaces the whole list, and newValue must be a Collection: eSet(1, [a, b]) on a
                // list holding [c] leaves [a, b], with c detached and a and b contained here.
                this.getSubscription().clear();
                this.getSubscription().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(final int featureID) {
        switch (featureID) {
            case 0:
                // Goes through setShow so the old child is detached and listeners are notified.
                this.setShow((ShowType) null);
                return;
            case 1:
                this.getSubscription().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(final int featureID) {
        switch (featureID) {
            case 0:
                return this.show != null;
            case 1:
                // The null check lets an untouched feature report unset without creating the list
                // through getSubscription.
                return this.subscription != null && !this.subscription.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //ShowSubscriptionDataAreaTypeImpl
