/*
 * Wraps a show-subscription document: on top of what BusinessObjectDocumentTypeImpl provides, it
 * holds one optional ShowSubscriptionDataAreaType child as a containment reference at feature ID
 * 5. setDataArea keeps the container link of the old and new data area in step, then calls
 * basicSetDataArea to swap the field and queue a notification, and dispatches that chain once. The
 * reflective methods handle ID 5 themselves and hand every other ID to the superclass, so that
 * number must stay the same in all of them.
 */
package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Show
 * Subscription Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.ShowSubscriptionTypeImpl#getDataArea
 * <em>Data Area</em>}</li>
 * </ul>
 * </p>
 */
public class ShowSubscriptionTypeImpl extends BusinessObjectDocumentTypeImpl
        implements ShowSubscriptionType {
    /**
     * The serial version UID for this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getDataArea() <em>Data Area</em>}'
     * containment reference.
     * 
     * @see #getDataArea()
     */
    protected ShowSubscriptionDataAreaType dataArea;

    /**
     * Instances are built through SubscriptionFactoryImpl.createShowSubscriptionType.
     */
    protected ShowSubscriptionTypeImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SubscriptionPackage.Literals.SHOW_SUBSCRIPTION_TYPE;
    }

    public ShowSubscriptionDataAreaType getDataArea() {
        return this.dataArea;
    }

    /**
     * Swaps the field without updating the data area's container. The SET notification for feature
     * 5 either starts a new chain when msgs is null or joins the given one, and the caller
     * dispatches it.
     */
    public NotificationChain basicSetDataArea(
            final ShowSubscriptionDataAreaType newDataArea,
            NotificationChain msgs) {
        final ShowSubscriptionDataAreaType oldDataArea = this.dataArea;
        this.dataArea = newDataArea;
        if (this.eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 5, oldDataArea, newDataArea);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setDataArea(final ShowSubscriptionDataAreaType newDataArea) {
        // Reference equality: setting the same data area again changes nothing and sends only a
        // touch notification with equal old and new values.
        if (newDataArea != this.dataArea) {
            NotificationChain msgs = null;
            if (this.dataArea != null) {
                // Release the old data area from this container first.
                msgs = ((InternalEObject) this.dataArea).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            }
            if (newDataArea != null) {
                // This also removes the new data area from any previous container, within the same
                // chain.
                msgs = ((InternalEObject) newDataArea).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            }
            // The field is updated before the chain is dispatched, so listeners see the new value.
            msgs = this.basicSetDataArea(newDataArea, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, 5,
                    newDataArea, newDataArea));
        }
    }

    public NotificationChain eInverseRemove(final InternalEObject otherEnd,
            final int featureID, final NotificationChain msgs) {
        switch (featureID) {
            case 5:
                // Called when the data area is re-parented elsewhere; it only clears the field and
                // skips another inverse call.
                return this.basicSetDataArea(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(final int featureID, final boolean resolve,
            final boolean coreType) {
        switch (featureID) {
            case 5:
                return this.getDataArea();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case 5:
                this.setDataArea((ShowSubscriptionDataAreaType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(final int featureID) {
        switch (featureID) {
            case 5:
                // Goes through setDataArea so the removed data area is detached and a notification
                // is sent.
                this.setDataArea((ShowSubscriptionDataAreaType) null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(final int featureID) {
        switch (featureID) {
            case 5:
                // Set means a data area is present, whatever its contents.
                return this.dataArea != null;
        }
        return super.eIsSet(featureID);
    }

} //ShowSubscriptionTypeImpl
