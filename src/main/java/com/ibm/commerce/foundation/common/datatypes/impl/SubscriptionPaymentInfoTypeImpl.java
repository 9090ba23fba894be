/*
 * Holds one subscription payment record as an EMF data object with four contained children: three
 * monetary amounts (amount to charge, total cost and amount paid) and a user data object,
 * addressed by feature IDs 0 to 3. Each public setter unhooks the old child, hooks the new one
 * through the children's inverse calls, then stores the value through its basicSet method. All
 * change notifications from these steps are gathered in one chain and dispatched once at the end.
 * The reflective eGet, eSet, eUnset and eIsSet methods route by the same IDs to these accessors.
 * eInverseRemove lets a child that leaves this object clear the field without repeating the
 * inverse calls.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionPaymentInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Subscription Payment Info Type</b></em>'.
 */
public class SubscriptionPaymentInfoTypeImpl extends EDataObjectImpl implements SubscriptionPaymentInfoType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getAmountToCharge() <em>Amount To Charge</em>}' containment reference.
     *
     * @see #getAmountToCharge()
     */
    protected MonetaryAmountType amountToCharge;

    /**
     * The cached value of the '{@link #getTotalCost() <em>Total Cost</em>}' containment reference.
     *
     * @see #getTotalCost()
     */
    protected MonetaryAmountType totalCost;

    /**
     * The cached value of the '{@link #getAmountPaid() <em>Amount Paid</em>}' containment reference.
     *
     * @see #getAmountPaid()
     */
    protected MonetaryAmountType amountPaid;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so outside the package only subclasses can call it; a new instance starts with
     * all four children null, which eIsSet reports as unset.
     */
    protected SubscriptionPaymentInfoTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // This EClass defines the feature order behind IDs 0 to 3 used in every switch below;
        // reordering its features without renumbering these methods would route reflective calls
        // to the wrong field.
        return CommerceFoundationPackage.Literals.SUBSCRIPTION_PAYMENT_INFO_TYPE;
    }

    @Override
    public MonetaryAmountType getAmountToCharge() {
        return amountToCharge;
    }

    /**
     * Stores the reference without touching the child's container link, so callers must already
     * have done the inverse bookkeeping, as setAmountToCharge and eInverseRemove do. When someone
     * listens, the SET event for feature 0 starts a new chain if msgs is null and is appended
     * otherwise; the chain is returned undispatched for the caller to send.
     */
    public NotificationChain basicSetAmountToCharge(MonetaryAmountType newAmountToCharge, NotificationChain msgs) {
        MonetaryAmountType oldAmountToCharge = amountToCharge;
        amountToCharge = newAmountToCharge;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldAmountToCharge, newAmountToCharge);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setAmountToCharge(MonetaryAmountType newAmountToCharge) {
        // Compared by identity, not equals: a distinct but equal amount object still replaces the
        // current one and moves containment.
        if (newAmountToCharge != amountToCharge) {
            NotificationChain msgs = null;
            // The old child is detached first, using the negative offset from
            // EOPPOSITE_FEATURE_BASE that EMF uses for containment, so it no longer names this
            // object as its container.
            if (amountToCharge != null)
                msgs = ((InternalEObject) amountToCharge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // Attaching makes this object the new child's container; in EMF this also removes it
            // from any object that held it before, and those notifications join msgs.
            if (newAmountToCharge != null)
                msgs = ((InternalEObject) newAmountToCharge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetAmountToCharge(newAmountToCharge, msgs);
            // Sending once after all three steps means listeners only see the change when both
            // ends agree; msgs stays null when nothing was queued.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Same object passed again: nothing moves, but a SET with equal old and new values is
            // still sent, which EMF listeners see as a touch.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newAmountToCharge, newAmountToCharge));
        }
    }

    @Override
    public MonetaryAmountType getTotalCost() {
        return totalCost;
    }

    public NotificationChain basicSetTotalCost(MonetaryAmountType newTotalCost, NotificationChain msgs) {
        MonetaryAmountType oldTotalCost = totalCost;
        totalCost = newTotalCost;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldTotalCost, newTotalCost);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setTotalCost(MonetaryAmountType newTotalCost) {
        // Same sequence as setAmountToCharge with feature ID 1; the ID given to the inverse calls,
        // to basicSetTotalCost and to the touch event must all agree.
        if (newTotalCost != totalCost) {
            NotificationChain msgs = null;
            if (totalCost != null)
                msgs = ((InternalEObject) totalCost).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newTotalCost != null)
                msgs = ((InternalEObject) newTotalCost).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetTotalCost(newTotalCost, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newTotalCost, newTotalCost));
        }
    }

    @Override
    public MonetaryAmountType getAmountPaid() {
        return amountPaid;
    }

    public NotificationChain basicSetAmountPaid(MonetaryAmountType newAmountPaid, NotificationChain msgs) {
        MonetaryAmountType oldAmountPaid = amountPaid;
        amountPaid = newAmountPaid;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldAmountPaid, newAmountPaid);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setAmountPaid(MonetaryAmountType newAmountPaid) {
        // Same sequence with feature ID 2 for the amount paid.
        if (newAmountPaid != amountPaid) {
            NotificationChain msgs = null;
            if (amountPaid != null)
                msgs = ((InternalEObject) amountPaid).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newAmountPaid != null)
                msgs = ((InternalEObject) newAmountPaid).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetAmountPaid(newAmountPaid, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newAmountPaid, newAmountPaid));
        }
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Same sequence with feature ID 3; the child here is a UserDataType rather than a monetary
        // amount.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
        }
    }

    /**
     * Called on this object by a child that is being moved or removed elsewhere, with the feature
     * it sat in. Only the field is nulled through basicSet, because calling the public setter
     * would start the inverse calls again. IDs outside 0 to 3 go to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetAmountToCharge(null, msgs);
            case 1:
                return basicSetTotalCost(null, msgs);
            case 2:
                return basicSetAmountPaid(null, msgs);
            case 3:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Example: eGet(2, true, false) returns getAmountPaid(); resolve and coreType make no
        // difference for these four fields, which hold their children directly.
        switch (featureID) {
            case 0:
                return getAmountToCharge();
            case 1:
                return getTotalCost();
            case 2:
                return getAmountPaid();
            case 3:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // The cast runs before any state changes, so eSet(3, someMonetaryAmount) throws
        // ClassCastException and leaves the user data untouched.
        switch (featureID) {
            case 0:
                setAmountToCharge((MonetaryAmountType) newValue);
                return;
            case 1:
                setTotalCost((MonetaryAmountType) newValue);
                return;
            case 2:
                setAmountPaid((MonetaryAmountType) newValue);
                return;
            case 3:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting a containment means setting it to null through the public setter, so the child
        // is detached and listeners are notified as for any other change.
        switch (featureID) {
            case 0:
                setAmountToCharge((MonetaryAmountType) null);
                return;
            case 1:
                setTotalCost((MonetaryAmountType) null);
                return;
            case 2:
                setAmountPaid((MonetaryAmountType) null);
                return;
            case 3:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // A feature counts as set exactly when its field is non-null, so after eUnset or a null
        // assignment it reports false.
        switch (featureID) {
            case 0:
                return amountToCharge != null;
            case 1:
                return totalCost != null;
            case 2:
                return amountPaid != null;
            case 3:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

} // SubscriptionPaymentInfoTypeImpl
