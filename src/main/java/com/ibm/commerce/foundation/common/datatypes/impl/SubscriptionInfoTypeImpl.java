/*
 * Groups four optional contained children of a subscription in an EMF SDO data object: paymentInfo
 * (feature 0), fulfillmentSchedule (1), paymentSchedule (2) and userData (3). Every child follows
 * the same pattern. The getter returns the field, and basicSet swaps the field and queues a SET
 * notification. The setter wraps basicSet, detaching the old child and attaching the new one so
 * that each child has this object as its single container. eInverseRemove is the callback that
 * clears a field when its child leaves. The reflective methods route IDs 0 to 3 to these members
 * and pass other IDs to EDataObjectImpl.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionPaymentInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Subscription Info Type</b></em>'.
 */
public class SubscriptionInfoTypeImpl extends EDataObjectImpl implements SubscriptionInfoType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getPaymentInfo() <em>Payment Info</em>}' containment reference.
     *
     * @see #getPaymentInfo()
     */
    protected SubscriptionPaymentInfoType paymentInfo;

    /**
     * The cached value of the '{@link #getFulfillmentSchedule() <em>Fulfillment Schedule</em>}' containment reference.
     *
     * @see #getFulfillmentSchedule()
     */
    protected ScheduleInfoType fulfillmentSchedule;

    /**
     * The cached value of the '{@link #getPaymentSchedule() <em>Payment Schedule</em>}' containment reference.
     *
     * @see #getPaymentSchedule()
     */
    protected ScheduleInfoType paymentSchedule;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so instances come from subclasses or from code in this package.
     */
    protected SubscriptionInfoTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // This EClass fixes the feature order that assigns IDs 0 to 3 to the four children.
        return CommerceFoundationPackage.Literals.SUBSCRIPTION_INFO_TYPE;
    }

    @Override
    public SubscriptionPaymentInfoType getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * Replaces paymentInfo and appends a SET notification to the chain, creating the chain from
     * the notification when msgs is null. It neither dispatches nor touches the child's container
     * link; both are left to the caller.
     */
    public NotificationChain basicSetPaymentInfo(SubscriptionPaymentInfoType newPaymentInfo, NotificationChain msgs) {
        SubscriptionPaymentInfoType oldPaymentInfo = paymentInfo;
        paymentInfo = newPaymentInfo;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldPaymentInfo, newPaymentInfo);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setPaymentInfo(SubscriptionPaymentInfoType newPaymentInfo) {
        // Identity comparison: passing the current child again skips the container updates and
        // only sends a SET with equal old and new values.
        if (newPaymentInfo != paymentInfo) {
            NotificationChain msgs = null;
            if (paymentInfo != null)
                msgs = ((InternalEObject) paymentInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newPaymentInfo != null)
                msgs = ((InternalEObject) newPaymentInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetPaymentInfo(newPaymentInfo, msgs);
            // One dispatch after the field update delivers every queued notification once the
            // state is consistent.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newPaymentInfo, newPaymentInfo));
        }
    }

    @Override
    public ScheduleInfoType getFulfillmentSchedule() {
        return fulfillmentSchedule;
    }

    /**
     * Same as basicSetPaymentInfo, but for feature ID 1.
     */
    public NotificationChain basicSetFulfillmentSchedule(ScheduleInfoType newFulfillmentSchedule, NotificationChain msgs) {
        ScheduleInfoType oldFulfillmentSchedule = fulfillmentSchedule;
        fulfillmentSchedule = newFulfillmentSchedule;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldFulfillmentSchedule, newFulfillmentSchedule);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setFulfillmentSchedule(ScheduleInfoType newFulfillmentSchedule) {
        if (newFulfillmentSchedule != fulfillmentSchedule) {
            NotificationChain msgs = null;
            if (fulfillmentSchedule != null)
                msgs = ((InternalEObject) fulfillmentSchedule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newFulfillmentSchedule != null)
                msgs = ((InternalEObject) newFulfillmentSchedule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetFulfillmentSchedule(newFulfillmentSchedule, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newFulfillmentSchedule, newFulfillmentSchedule));
        }
    }

    @Override
    public ScheduleInfoType getPaymentSchedule() {
        return paymentSchedule;
    }

    /**
     * Same pattern as the other basicSet methods, with feature ID 2.
     */
    public NotificationChain basicSetPaymentSchedule(ScheduleInfoType newPaymentSchedule, NotificationChain msgs) {
        ScheduleInfoType oldPaymentSchedule = paymentSchedule;
        paymentSchedule = newPaymentSchedule;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldPaymentSchedule, newPaymentSchedule);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setPaymentSchedule(ScheduleInfoType newPaymentSchedule) {
        if (newPaymentSchedule != paymentSchedule) {
            NotificationChain msgs = null;
            if (paymentSchedule != null)
                msgs = ((InternalEObject) paymentSchedule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newPaymentSchedule != null)
                msgs = ((InternalEObject) newPaymentSchedule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetPaymentSchedule(newPaymentSchedule, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newPaymentSchedule, newPaymentSchedule));
        }
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Same pattern, with feature ID 3 for userData.
     */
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
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            // Listeners get the container-change notifications and the SET for userData in one
            // dispatch.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Each case clears only the field for that ID. For example, a paymentSchedule child moved
        // to another container arrives with ID 2, so fulfillmentSchedule stays untouched. Passing
        // null to basicSet makes no further calls into the child.
        switch (featureID) {
            case 0:
                return basicSetPaymentInfo(null, msgs);
            case 1:
                return basicSetFulfillmentSchedule(null, msgs);
            case 2:
                return basicSetPaymentSchedule(null, msgs);
            case 3:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The ID selects one of the four getters. resolve and coreType are unused for these
        // fields, and IDs outside 0 to 3 go to the superclass.
        switch (featureID) {
            case 0:
                return getPaymentInfo();
            case 1:
                return getFulfillmentSchedule();
            case 2:
                return getPaymentSchedule();
            case 3:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Each cast throws ClassCastException when the value has the wrong type. Null is
                // accepted and detaches the current child.
                setPaymentInfo((SubscriptionPaymentInfoType) newValue);
                return;
            case 1:
                setFulfillmentSchedule((ScheduleInfoType) newValue);
                return;
            case 2:
                setPaymentSchedule((ScheduleInfoType) newValue);
                return;
            case 3:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting runs the full setter with null, so the old child is detached and a SET
                // is sent.
                setPaymentInfo((SubscriptionPaymentInfoType) null);
                return;
            case 1:
                setFulfillmentSchedule((ScheduleInfoType) null);
                return;
            case 2:
                setPaymentSchedule((ScheduleInfoType) null);
                return;
            case 3:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // There are no default constants for these references, so a feature is set exactly
                // when its field is non-null.
                return paymentInfo != null;
            case 1:
                return fulfillmentSchedule != null;
            case 2:
                return paymentSchedule != null;
            case 3:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

} // SubscriptionInfoTypeImpl
