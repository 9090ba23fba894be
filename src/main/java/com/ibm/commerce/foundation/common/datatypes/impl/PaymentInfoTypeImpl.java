/*
 * Holds a payment record as an EMF SDO data object with four contained features: a billing contact
 * (feature id 0), a payment method (1), a lazily built list of protocol data entries (2) and user
 * data (3). The typed setters detach the old child, attach the new one and then record the change
 * through a basic setter, so each change reaches listeners as one dispatched notification chain.
 * The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove switch on the same ids as the typed
 * accessors and the notifications. An id must therefore mean the same feature everywhere, and
 * unknown ids fall through to the superclass.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.PaymentInfoType;
import com.ibm.commerce.foundation.common.datatypes.PaymentMethodType;
import com.ibm.commerce.foundation.common.datatypes.ProtocolDataType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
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
 * An implementation of the model object '<em><b>Payment Info Type</b></em>'.
 */
public class PaymentInfoTypeImpl extends EDataObjectImpl implements PaymentInfoType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getBillingAddress() <em>Billing Address</em>}' containment reference.
     *
     * @see #getBillingAddress()
     */
    protected ContactInfoType billingAddress;

    /**
     * The cached value of the '{@link #getPaymentMethod() <em>Payment Method</em>}' containment reference.
     *
     * @see #getPaymentMethod()
     */
    protected PaymentMethodType paymentMethod;

    /**
     * The cached value of the '{@link #getProtocolData() <em>Protocol Data</em>}' containment reference list.
     *
     * @see #getProtocolData()
     */
    protected EList protocolData;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    protected PaymentInfoTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The returned EClass is the metadata that the inherited reflective machinery works from,
        // and the integer feature ids used throughout this class are positions within it.
        return CommerceFoundationPackage.Literals.PAYMENT_INFO_TYPE;
    }

    @Override
    public ContactInfoType getBillingAddress() {
        return billingAddress;
    }

    /**
     * Stores the new address without touching any child's container link. When listeners exist, it
     * appends a SET notification (feature 0, old and new value) to msgs, or starts the chain with
     * it when msgs is null. The caller must dispatch the returned chain; setBillingAddress and
     * eInverseRemove are the callers here.
     */
    public NotificationChain basicSetBillingAddress(ContactInfoType newBillingAddress, NotificationChain msgs) {
        ContactInfoType oldBillingAddress = billingAddress;
        billingAddress = newBillingAddress;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldBillingAddress, newBillingAddress);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setBillingAddress(ContactInfoType newBillingAddress) {
        // Identity, not equals, decides whether anything changes. Example: with current address b
        // and new address a, b is detached, a is attached (EMF first removes it from any earlier
        // container), the field becomes a, and one chain holding all resulting notifications is
        // dispatched.
        if (newBillingAddress != billingAddress) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus the feature id is the EMF convention for a containment
            // with no opposite reference; it tells the child which feature of this object holds
            // it.
            if (billingAddress != null)
                msgs = ((InternalEObject) billingAddress).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newBillingAddress != null)
                msgs = ((InternalEObject) newBillingAddress).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // This runs after both container updates, so this object's SET notification joins the
            // chain after theirs and everything is sent together below.
            msgs = basicSetBillingAddress(newBillingAddress, msgs);
            // A null chain means no listener and no child produced a notification, so nothing is
            // sent.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Passing the object already held changes nothing, but a SET whose old and new values
            // are the same object is still emitted, so listeners see the call.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newBillingAddress, newBillingAddress));
        }
    }

    @Override
    public PaymentMethodType getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Same contract as basicSetBillingAddress, with feature id 1; the returned chain must be
     * dispatched by the caller.
     */
    public NotificationChain basicSetPaymentMethod(PaymentMethodType newPaymentMethod, NotificationChain msgs) {
        PaymentMethodType oldPaymentMethod = paymentMethod;
        paymentMethod = newPaymentMethod;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldPaymentMethod, newPaymentMethod);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setPaymentMethod(PaymentMethodType newPaymentMethod) {
        // Follows the same steps as setBillingAddress with feature id 1: detach the old method,
        // attach the new one, store it, then dispatch once; re-setting the same object only sends
        // a touch notification.
        if (newPaymentMethod != paymentMethod) {
            NotificationChain msgs = null;
            if (paymentMethod != null)
                msgs = ((InternalEObject) paymentMethod).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newPaymentMethod != null)
                msgs = ((InternalEObject) newPaymentMethod).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetPaymentMethod(newPaymentMethod, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newPaymentMethod, newPaymentMethod));
        }
    }

    @Override
    public List getProtocolData() {
        if (protocolData == null) {
            // The list is built on first access, so an object whose protocol data was never read
            // holds null here. The list accepts only ProtocolDataType, is owned by this object
            // under feature id 2, and makes this object the container of each entry added to it.
            protocolData = new EObjectContainmentEList(ProtocolDataType.class, this, 2);
        }
        return protocolData;
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Same contract as basicSetBillingAddress, with feature id 3.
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
        // Follows the same detach, attach, store and dispatch order as setBillingAddress, with
        // feature id 3.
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

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when a contained child leaves this object, for example because it was added to
        // another container. Single-valued features are cleared through the basic setters and
        // protocol data uses basicRemove, so no further inverse calls are made. The resulting
        // notifications are added to msgs for the caller to dispatch.
        switch (featureID) {
            case 0:
                return basicSetBillingAddress(null, msgs);
            case 1:
                return basicSetPaymentMethod(null, msgs);
            case 2:
                return ((InternalEList) getProtocolData()).basicRemove(otherEnd, msgs);
            case 3:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Case 2 returns the live list and creates it when needed, so a reflective read turns a
        // null protocolData field into an empty list; resolve and coreType are only passed on to
        // the superclass.
        switch (featureID) {
            case 0:
                return getBillingAddress();
            case 1:
                return getPaymentMethod();
            case 2:
                return getProtocolData();
            case 3:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setBillingAddress((ContactInfoType) newValue);
                return;
            case 1:
                setPaymentMethod((PaymentMethodType) newValue);
                return;
            case 2:
                // Replaces the whole list: it is cleared first, then every element of newValue is
                // added. newValue must be a Collection of ProtocolDataType, and any other type
                // throws ClassCastException.
                getProtocolData().clear();
                getProtocolData().addAll((Collection) newValue);
                return;
            case 3:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting a reference goes through the typed setter with null, so the old child is
        // detached and listeners are notified. Unsetting protocol data empties the list but keeps
        // the list object.
        switch (featureID) {
            case 0:
                setBillingAddress((ContactInfoType) null);
                return;
            case 1:
                setPaymentMethod((PaymentMethodType) null);
                return;
            case 2:
                getProtocolData().clear();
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
                return billingAddress != null;
            case 1:
                return paymentMethod != null;
            case 2:
                // A never-read (null) list and an empty list both count as unset. Checking the
                // field directly avoids creating the list just to answer this.
                return protocolData != null && !protocolData.isEmpty();
            case 3:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

} // PaymentInfoTypeImpl
