/*
 * Models a payment method as an EMF data object with one string attribute, the method name
 * (feature id 0), and two contained references, a description (1) and user data (2). The attribute
 * setter writes the field and notifies at once. The reference setters move container links and
 * dispatch a notification chain that their basic setters build. Reflective access and
 * eInverseRemove route by the same ids, and toString shows only the attribute.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.PaymentMethodType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Payment Method Type</b></em>'.
 */
public class PaymentMethodTypeImpl extends EDataObjectImpl implements PaymentMethodType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getPaymentMethodName() <em>Payment Method Name</em>}' attribute.
     *
     * @see #getPaymentMethodName()
     */
    protected static final String PAYMENT_METHOD_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPaymentMethodName() <em>Payment Method Name</em>}' attribute.
     *
     * @see #getPaymentMethodName()
     */
    protected String paymentMethodName = PAYMENT_METHOD_NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference.
     *
     * @see #getDescription()
     */
    protected DescriptionType description;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    protected PaymentMethodTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The returned EClass is what the inherited reflective machinery reads, and the feature
        // ids 0 to 2 used below index into it.
        return CommerceFoundationPackage.Literals.PAYMENT_METHOD_TYPE;
    }

    @Override
    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    /**
     * Unlike the reference setters, there is no identity check. Every call notifies when listeners
     * exist, even when the name is unchanged, and null is accepted and stored.
     */
    @Override
    public void setPaymentMethodName(String newPaymentMethodName) {
        String oldPaymentMethodName = paymentMethodName;
        paymentMethodName = newPaymentMethodName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPaymentMethodName, paymentMethodName));
    }

    @Override
    public DescriptionType getDescription() {
        return description;
    }

    /**
     * Stores the description without changing any container link and adds a SET notification for
     * feature 1 to msgs, starting a chain when msgs is null; the caller dispatches the result.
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
        // Example: with description d and a call passing e, d is detached, e is attached under
        // EOPPOSITE_FEATURE_BASE - 1, the field becomes e, and one chain is dispatched. Passing d
        // again only sends a SET whose old and new values are both d.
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
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Same contract as basicSetDescription, with feature id 2.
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
        // Same steps as setDescription, with feature id 2 in both the container calls and the
        // notifications.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newUserData, newUserData));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Only the contained features are handled here. Id 0 is an attribute and holds no child,
        // so it falls through to the superclass.
        switch (featureID) {
            case 1:
                return basicSetDescription(null, msgs);
            case 2:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getPaymentMethodName();
            case 1:
                return getDescription();
            case 2:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Each cast fails with ClassCastException on a value of the wrong type, while null passes
        // through and is stored.
        switch (featureID) {
            case 0:
                setPaymentMethodName((String) newValue);
                return;
            case 1:
                setDescription((DescriptionType) newValue);
                return;
            case 2:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // The default is null, so unsetting the name writes null and notifies just like an
                // ordinary set.
                setPaymentMethodName(PAYMENT_METHOD_NAME_EDEFAULT);
                return;
            case 1:
                setDescription((DescriptionType) null);
                return;
            case 2:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With a null default this reduces to a non-null check, so any stored string
                // counts as set. The equals branch would only matter if the default were non-null.
                return PAYMENT_METHOD_NAME_EDEFAULT == null ? paymentMethodName != null : !PAYMENT_METHOD_NAME_EDEFAULT.equals(paymentMethodName);
            case 1:
                return description != null;
            case 2:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text. Otherwise the name is appended after it, and an
        // unset name prints as null, giving text ending in " (paymentMethodName: null)".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (paymentMethodName: ");
        result.append(paymentMethodName);
        result.append(')');
        return result.toString();
    }

} // PaymentMethodTypeImpl
