/*
 * Holds the end condition of a schedule as an EMF data object: an end date, a duration, a total
 * occurrence count and user data. The plain attributes endDate and totalOccurrences are written
 * directly and then announced to listeners. duration and userData are containment references:
 * their setters detach the old child, attach the new one and send all events together. The
 * reflective eGet, eSet, eUnset and eIsSet route feature numbers 0 to 3 to those accessors, so
 * those numbers must match the ones used in every notification.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.math.BigInteger;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Schedule End Info Type</b></em>'.
 */
public class ScheduleEndInfoTypeImpl extends EDataObjectImpl implements ScheduleEndInfoType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
     *
     * @see #getEndDate()
     */
    protected static final Object END_DATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
     *
     * @see #getEndDate()
     */
    protected Object endDate = END_DATE_EDEFAULT;

    /**
     * The cached value of the '{@link #getDuration() <em>Duration</em>}' containment reference.
     *
     * @see #getDuration()
     */
    protected QuantityType duration;

    /**
     * The default value of the '{@link #getTotalOccurrences() <em>Total Occurrences</em>}' attribute.
     *
     * @see #getTotalOccurrences()
     */
    protected static final BigInteger TOTAL_OCCURRENCES_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTotalOccurrences() <em>Total Occurrences</em>}' attribute.
     *
     * @see #getTotalOccurrences()
     */
    protected BigInteger totalOccurrences = TOTAL_OCCURRENCES_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    protected ScheduleEndInfoTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.SCHEDULE_END_INFO_TYPE;
    }

    @Override
    public Object getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(Object newEndDate) {
        // The old value is kept so the SET event for feature 0 carries both. There is no equality
        // check, so writing the same value still notifies.
        Object oldEndDate = endDate;
        endDate = newEndDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEndDate, endDate));
    }

    @Override
    public QuantityType getDuration() {
        return duration;
    }

    /**
     * Writes the field and, only when listeners need events, adds a SET event for feature 1 to
     * msgs, or starts the chain with it when msgs is null. It dispatches nothing and leaves the
     * child's container link alone, so callers must dispatch the returned chain.
     */
    public NotificationChain basicSetDuration(QuantityType newDuration, NotificationChain msgs) {
        QuantityType oldDuration = duration;
        duration = newDuration;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldDuration, newDuration);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setDuration(QuantityType newDuration) {
        // For a different object the order is fixed: the old child drops this container, and the
        // new child is attached with container code EOPPOSITE_FEATURE_BASE - 1 (feature 1 seen
        // from the child). Then the field is written and one dispatch sends every collected event,
        // so listeners never see a half-done swap.
        if (newDuration != duration) {
            NotificationChain msgs = null;
            if (duration != null)
                msgs = ((InternalEObject) duration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newDuration != null)
                msgs = ((InternalEObject) newDuration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetDuration(newDuration, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // For the same object, including null over null, nothing changes, but listeners still
            // get a SET event whose old and new values are identical.
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newDuration, newDuration));
        }
    }

    @Override
    public BigInteger getTotalOccurrences() {
        return totalOccurrences;
    }

    @Override
    public void setTotalOccurrences(BigInteger newTotalOccurrences) {
        // Any BigInteger is stored, null or negative included, with no range check; feature 2 is
        // announced even when the value is unchanged.
        BigInteger oldTotalOccurrences = totalOccurrences;
        totalOccurrences = newTotalOccurrences;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTotalOccurrences, totalOccurrences));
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
        // Uses the same detach, attach, write and single-dispatch order as setDuration, with
        // container code EOPPOSITE_FEATURE_BASE - 3.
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
        // Called when a child held in duration (1) or userData (3) leaves this object, for example
        // when it is set into another container. Only the field is cleared, through basicSet, and
        // the event is added to the caller's chain, since the child's side of the link is already
        // being changed.
        switch (featureID) {
            case 1:
                return basicSetDuration(null, msgs);
            case 3:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getEndDate();
            case 1:
                return getDuration();
            case 2:
                return getTotalOccurrences();
            case 3:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Casts newValue to the feature's type, so a wrong type for features 1 to 3 throws
        // ClassCastException, while endDate accepts any Object.
        switch (featureID) {
            case 0:
                setEndDate(newValue);
                return;
            case 1:
                setDuration((QuantityType) newValue);
                return;
            case 2:
                setTotalOccurrences((BigInteger) newValue);
                return;
            case 3:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Writes the null defaults through the normal setters, so unsetting a containment detaches
        // the child and notifies exactly as a direct set would.
        switch (featureID) {
            case 0:
                setEndDate(END_DATE_EDEFAULT);
                return;
            case 1:
                setDuration((QuantityType) null);
                return;
            case 2:
                setTotalOccurrences(TOTAL_OCCURRENCES_EDEFAULT);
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
                // With a null default this is just endDate != null. After setEndDate(x), eIsSet(0)
                // is true; after eUnset(0) it is false, and an explicit setEndDate(null) also
                // reads as unset.
                return END_DATE_EDEFAULT == null ? endDate != null : !END_DATE_EDEFAULT.equals(endDate);
            case 1:
                return duration != null;
            case 2:
                return TOTAL_OCCURRENCES_EDEFAULT == null ? totalOccurrences != null : !TOTAL_OCCURRENCES_EDEFAULT.equals(totalOccurrences);
            case 3:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the base description. Otherwise only the two attributes are
        // appended, and the contained duration and userData are left out. For example, endDate
        // null and totalOccurrences 5 give the base text followed by " (endDate: null,
        // totalOccurrences: 5)".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (endDate: ");
        result.append(endDate);
        result.append(", totalOccurrences: ");
        result.append(totalOccurrences);
        result.append(')');
        return result.toString();
    }

} // ScheduleEndInfoTypeImpl
