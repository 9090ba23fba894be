/*
 * Groups a schedule's start, frequency and end descriptions with user data as an EMF data object
 * whose four features are all containment references. Each setter detaches the previous child,
 * attaches the new one with this object as container, writes the field, and then sends the
 * collected events in one dispatch; the basicSet methods do only the write-and-queue step. The
 * reflective eGet, eSet, eUnset and eIsSet map feature numbers 0 to 3 onto the same accessors.
 * There is no toString override, so printing shows only the base description.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleStartInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Schedule Info Type</b></em>'.
 */
public class ScheduleInfoTypeImpl extends EDataObjectImpl implements ScheduleInfoType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getStartInfo() <em>Start Info</em>}' containment reference.
     *
     * @see #getStartInfo()
     */
    protected ScheduleStartInfoType startInfo;

    /**
     * The cached value of the '{@link #getFrequencyInfo() <em>Frequency Info</em>}' containment reference.
     *
     * @see #getFrequencyInfo()
     */
    protected ScheduleFrequencyInfoType frequencyInfo;

    /**
     * The cached value of the '{@link #getEndInfo() <em>End Info</em>}' containment reference.
     *
     * @see #getEndInfo()
     */
    protected ScheduleEndInfoType endInfo;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    protected ScheduleInfoTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Supplies the model class behind reflective access; the feature numbers 0 to 3 used below
        // index its features.
        return CommerceFoundationPackage.Literals.SCHEDULE_INFO_TYPE;
    }

    @Override
    public ScheduleStartInfoType getStartInfo() {
        return startInfo;
    }

    /**
     * Writes startInfo and, only when notifications are required, queues a SET event for feature
     * 0, starting the chain if msgs is null. It never dispatches or touches the child's container
     * link, so the caller must dispatch the returned chain.
     */
    public NotificationChain basicSetStartInfo(ScheduleStartInfoType newStartInfo, NotificationChain msgs) {
        ScheduleStartInfoType oldStartInfo = startInfo;
        startInfo = newStartInfo;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldStartInfo, newStartInfo);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setStartInfo(ScheduleStartInfoType newStartInfo) {
        // For a new object, the old start info is released from this container and the new one is
        // attached under container code EOPPOSITE_FEATURE_BASE - 0. The field is then written, and
        // everything is dispatched once.
        if (newStartInfo != startInfo) {
            NotificationChain msgs = null;
            if (startInfo != null)
                msgs = ((InternalEObject) startInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newStartInfo != null)
                msgs = ((InternalEObject) newStartInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetStartInfo(newStartInfo, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Setting the object already held, or null over null, changes nothing but still emits
            // a SET event with equal old and new values.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newStartInfo, newStartInfo));
        }
    }

    @Override
    public ScheduleFrequencyInfoType getFrequencyInfo() {
        return frequencyInfo;
    }

    public NotificationChain basicSetFrequencyInfo(ScheduleFrequencyInfoType newFrequencyInfo, NotificationChain msgs) {
        ScheduleFrequencyInfoType oldFrequencyInfo = frequencyInfo;
        frequencyInfo = newFrequencyInfo;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldFrequencyInfo, newFrequencyInfo);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setFrequencyInfo(ScheduleFrequencyInfoType newFrequencyInfo) {
        // Same sequence for feature 1; the container code EOPPOSITE_FEATURE_BASE - 1 must match
        // the feature number used in basicSetFrequencyInfo and eInverseRemove.
        if (newFrequencyInfo != frequencyInfo) {
            NotificationChain msgs = null;
            if (frequencyInfo != null)
                msgs = ((InternalEObject) frequencyInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newFrequencyInfo != null)
                msgs = ((InternalEObject) newFrequencyInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetFrequencyInfo(newFrequencyInfo, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newFrequencyInfo, newFrequencyInfo));
        }
    }

    @Override
    public ScheduleEndInfoType getEndInfo() {
        return endInfo;
    }

    public NotificationChain basicSetEndInfo(ScheduleEndInfoType newEndInfo, NotificationChain msgs) {
        ScheduleEndInfoType oldEndInfo = endInfo;
        endInfo = newEndInfo;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldEndInfo, newEndInfo);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setEndInfo(ScheduleEndInfoType newEndInfo) {
        // Example: setting one end-info object on schedule B after schedule A attaches it to B.
        // That removes it from A through A's eInverseRemove with feature 2, clearing A.endInfo, so
        // a child never has two containers.
        if (newEndInfo != endInfo) {
            NotificationChain msgs = null;
            if (endInfo != null)
                msgs = ((InternalEObject) endInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newEndInfo != null)
                msgs = ((InternalEObject) newEndInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetEndInfo(newEndInfo, msgs);
            // Dispatch happens only after the field holds the new end info, so listeners reading
            // endInfo see the final value.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newEndInfo, newEndInfo));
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
        // Same pattern for feature 3, with container code EOPPOSITE_FEATURE_BASE - 3.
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
        // Clears whichever of the four fields held the child when that child is taken away from
        // its side. Only the field changes, via basicSet, and the event is added to the caller's
        // chain for later dispatch.
        switch (featureID) {
            case 0:
                return basicSetStartInfo(null, msgs);
            case 1:
                return basicSetFrequencyInfo(null, msgs);
            case 2:
                return basicSetEndInfo(null, msgs);
            case 3:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // resolve and coreType matter only for numbers outside 0 to 3, which are passed to the
        // base class.
        switch (featureID) {
            case 0:
                return getStartInfo();
            case 1:
                return getFrequencyInfo();
            case 2:
                return getEndInfo();
            case 3:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Each case casts newValue, so an object of the wrong type throws ClassCastException
        // before any field is changed.
        switch (featureID) {
            case 0:
                setStartInfo((ScheduleStartInfoType) newValue);
                return;
            case 1:
                setFrequencyInfo((ScheduleFrequencyInfoType) newValue);
                return;
            case 2:
                setEndInfo((ScheduleEndInfoType) newValue);
                return;
            case 3:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting means setting null through the normal setter, so the old child is detached and
        // listeners are notified.
        switch (featureID) {
            case 0:
                setStartInfo((ScheduleStartInfoType) null);
                return;
            case 1:
                setFrequencyInfo((ScheduleFrequencyInfoType) null);
                return;
            case 2:
                setEndInfo((ScheduleEndInfoType) null);
                return;
            case 3:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // With no defaults other than null, a feature counts as set exactly when its child is
        // present; after eUnset(2), eIsSet(2) is false.
        switch (featureID) {
            case 0:
                return startInfo != null;
            case 1:
                return frequencyInfo != null;
            case 2:
                return endInfo != null;
            case 3:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

} // ScheduleInfoTypeImpl
