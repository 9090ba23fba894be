/*
 * Holds a schedule's start value and an optional contained user-data object as an EMF/SDO data
 * object. The typed getters and setters own the two fields. The reflective eGet, eSet, eUnset and
 * eIsSet map feature ID 0 to the start date and 1 to the user data, so both routes share the same
 * state and raise the same notifications. Replacing the user data follows the containment
 * protocol: detach the old child, attach the new one, swap the field in basicSetUserData, then
 * dispatch every collected notification together.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ScheduleStartInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Schedule Start Info Type</b></em>'.
 */
public class ScheduleStartInfoTypeImpl extends EDataObjectImpl implements ScheduleStartInfoType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
     *
     * @see #getStartDate()
     */
    protected static final Object START_DATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
     *
     * @see #getStartDate()
     */
    protected Object startDate = START_DATE_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so only subclasses and code in this package can call new on it directly.
     */
    protected ScheduleStartInfoTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The reflective code looks up features on this EClass, so the IDs 0 and 1 used in the
        // switches below must match that class's feature order.
        return CommerceFoundationPackage.Literals.SCHEDULE_START_INFO_TYPE;
    }

    @Override
    public Object getStartDate() {
        return startDate;
    }

    @Override
    public void setStartDate(Object newStartDate) {
        // The old value is kept so the notification can carry both values. The field is written
        // and SET is reported even when the new value equals the old one.
        Object oldStartDate = startDate;
        startDate = newStartDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStartDate, startDate));
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Swaps the field without changing the child's container link. It appends a SET notification
     * for feature 1 to msgs, or makes it the chain when msgs is null. The caller must dispatch the
     * result. Both setUserData and eInverseRemove rely on this.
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
        // Identity comparison: an equal but distinct object still counts as a change and goes
        // through detach and attach.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            // The old child is detached first. EOPPOSITE_FEATURE_BASE - 1 tells it that it is
            // leaving feature 1 of this container, so it drops its container reference.
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            // Attaching records this object as the new child's container. If the child sat in
            // another container, EMF removes it from there, which may add notifications to msgs.
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            // Dispatching once, after the field swap, means listeners only see the finished state.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Same object: no container work happens, but a SET whose old and new values are
            // identical is still sent.
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newUserData, newUserData));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Reached when the contained user data is pulled away, for example by being added to
        // another container. Only feature 1 is a containment here, and it is cleared without
        // calling back into the child.
        switch (featureID) {
            case 1:
                return basicSetUserData(null, msgs);
        }
        // Unknown feature IDs fall through to EDataObjectImpl.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // resolve and coreType make no difference to the two local features.
        switch (featureID) {
            case 0:
                return getStartDate();
            case 1:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setStartDate(newValue);
                return;
            case 1:
                // The cast throws ClassCastException for a non-UserDataType value. Null passes and
                // detaches the current child.
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Writing the null default makes eIsSet(0) false afterwards.
                setStartDate(START_DATE_EDEFAULT);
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
                // With a null default this reduces to startDate != null. For example,
                // setStartDate("x") gives true, and eUnset(0) then gives false.
                return START_DATE_EDEFAULT == null ? startDate != null : !START_DATE_EDEFAULT.equals(startDate);
            case 1:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the base description, without reading its fields.
        if (eIsProxy()) return super.toString();

        // Only the start date attribute is appended; the user-data child is left out.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (startDate: ");
        result.append(startDate);
        result.append(')');
        return result.toString();
    }

} // ScheduleStartInfoTypeImpl
