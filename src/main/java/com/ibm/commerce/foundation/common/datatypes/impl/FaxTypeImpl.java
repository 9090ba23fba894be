/*
 * Holds a fax entry as an EMF data object: a string value and an optional contained user-data
 * child. Typed setters store the new value and send a SET notification only when an adapter is
 * listening. The reflective eGet, eSet, eUnset and eIsSet route feature number 0 to the value and
 * 1 to the child, and those numbers must match the metadata returned by eStaticClass. Replacing
 * the child goes through inverse calls, so the child's container link always agrees with this
 * field.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Fax Type</b></em>'.
 */
public class FaxTypeImpl extends EDataObjectImpl implements FaxType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     *
     * @see #getValue()
     */
    protected static final String VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     *
     * @see #getValue()
     */
    protected String value = VALUE_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so only this package and subclasses can construct an instance; both fields start
     * out null.
     */
    protected FaxTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.FAX_TYPE;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String newValue) {
        // The old value is captured first so the notification can carry both sides of the change,
        // and no notification object is built when nothing is listening.
        String oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValue, value));
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Stores the child without touching its container link and adds the SET notification to the
     * chain instead of sending it, so the caller dispatches. The result stays null if nothing is
     * listening and no chain was passed in.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Identity comparison: assigning the same child again skips the container bookkeeping and
        // only sends a touch notification whose old and new values are equal.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            // The old child is detached before the new one is attached, and the new child's
            // inverse add also takes it out of any earlier container. All the resulting
            // notifications build up in one chain, which is sent once, after the field changes.
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newUserData, newUserData));
        }
    }

    /**
     * Runs when the child leaves this container from the child's side; it uses the basic setter so
     * no further inverse call goes back to the child.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getValue();
            case 1:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setValue((String) newValue);
                return;
            case 1:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setValue(VALUE_EDEFAULT);
                return;
            case 1:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With a null default this is just a null check, so an empty string counts as set.
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
            case 1:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy is described only by the superclass. Otherwise a value of "abc" adds the suffix
        // " (value: abc)", and the user-data child is left out.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (value: ");
        result.append(value);
        result.append(')');
        return result.toString();
    }

} // FaxTypeImpl
