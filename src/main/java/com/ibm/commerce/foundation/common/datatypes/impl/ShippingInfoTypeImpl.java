/*
 * Groups three optional contained children of a shipment record: a contact-info address (feature
 * 0), a shipping mode (feature 1) and user data (feature 2). Each child has a getter, a basicSet
 * method that swaps the field and queues a notification, and a setter that wraps basicSet in the
 * EMF containment protocol. The setter detaches the old child, attaches the new one, swaps the
 * field and dispatches the queued notifications. The reflective methods map the same three IDs
 * onto these accessors, and eInverseRemove clears a slot when its child is moved to another
 * container. There are no attributes, so toString is inherited unchanged.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.ShippingInfoType;
import com.ibm.commerce.foundation.common.datatypes.ShippingModeType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Shipping Info Type</b></em>'.
 */
public class ShippingInfoTypeImpl extends EDataObjectImpl implements ShippingInfoType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getShippingAddress() <em>Shipping Address</em>}' containment reference.
     *
     * @see #getShippingAddress()
     */
    protected ContactInfoType shippingAddress;

    /**
     * The cached value of the '{@link #getShippingMode() <em>Shipping Mode</em>}' containment reference.
     *
     * @see #getShippingMode()
     */
    protected ShippingModeType shippingMode;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected constructor; all fields start null, so eIsSet is false for every feature.
     */
    protected ShippingInfoTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The feature IDs 0 to 2 hard-coded below must match the feature order of this EClass.
        return CommerceFoundationPackage.Literals.SHIPPING_INFO_TYPE;
    }

    @Override
    public ContactInfoType getShippingAddress() {
        return shippingAddress;
    }

    /**
     * Changes only this side of the containment. The child's container pointer is left alone,
     * which is why eInverseRemove can call this safely. The notification is added to msgs, and the
     * caller dispatches it.
     */
    public NotificationChain basicSetShippingAddress(ContactInfoType newShippingAddress, NotificationChain msgs) {
        ContactInfoType oldShippingAddress = shippingAddress;
        shippingAddress = newShippingAddress;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldShippingAddress, newShippingAddress);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setShippingAddress(ContactInfoType newShippingAddress) {
        // Identity test. Re-setting the same address skips the container work and only sends a
        // notification with equal old and new values.
        if (newShippingAddress != shippingAddress) {
            NotificationChain msgs = null;
            if (shippingAddress != null)
                msgs = ((InternalEObject) shippingAddress).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newShippingAddress != null)
                msgs = ((InternalEObject) newShippingAddress).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetShippingAddress(newShippingAddress, msgs);
            // msgs is null when nobody listens and no container changes produced notifications.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newShippingAddress, newShippingAddress));
        }
    }

    @Override
    public ShippingModeType getShippingMode() {
        return shippingMode;
    }

    /**
     * Same pattern as the address, but with feature ID 1. The ID here, in the setter's
     * EOPPOSITE_FEATURE_BASE - 1 and in the switches must agree.
     */
    public NotificationChain basicSetShippingMode(ShippingModeType newShippingMode, NotificationChain msgs) {
        ShippingModeType oldShippingMode = shippingMode;
        shippingMode = newShippingMode;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldShippingMode, newShippingMode);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setShippingMode(ShippingModeType newShippingMode) {
        if (newShippingMode != shippingMode) {
            NotificationChain msgs = null;
            if (shippingMode != null)
                msgs = ((InternalEObject) shippingMode).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newShippingMode != null)
                msgs = ((InternalEObject) newShippingMode).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetShippingMode(newShippingMode, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newShippingMode, newShippingMode));
        }
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Feature ID 2; the notification carries the old and new user-data objects.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldUserData, newUserData);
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
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            // All notifications from detach, attach and the field swap go out in one dispatch.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newUserData, newUserData));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Each containment slot is nulled through its basicSet method, not its setter, so no
        // second detach is sent to the child that is already leaving.
        switch (featureID) {
            case 0:
                return basicSetShippingAddress(null, msgs);
            case 1:
                return basicSetShippingMode(null, msgs);
            case 2:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Each ID maps to a getter; for example, eGet(1, true, false) returns the current shipping
        // mode or null.
        switch (featureID) {
            case 0:
                return getShippingAddress();
            case 1:
                return getShippingMode();
            case 2:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // A wrong runtime type for the feature raises ClassCastException before any state changes.
        switch (featureID) {
            case 0:
                setShippingAddress((ContactInfoType) newValue);
                return;
            case 1:
                setShippingMode((ShippingModeType) newValue);
                return;
            case 2:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting any feature is the same as setting it to null, which also detaches the current
        // child.
        switch (featureID) {
            case 0:
                setShippingAddress((ContactInfoType) null);
                return;
            case 1:
                setShippingMode((ShippingModeType) null);
                return;
            case 2:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // A reference counts as set exactly when it is non-null, matching what eUnset leaves
        // behind.
        switch (featureID) {
            case 0:
                return shippingAddress != null;
            case 1:
                return shippingMode != null;
            case 2:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

} // ShippingInfoTypeImpl
