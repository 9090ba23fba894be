/*
 * Holds how often a schedule repeats as an EMF data object: a frequency quantity, the next
 * occurrence, counts of remaining and completed occurrences, and user data. frequency (feature 0)
 * and userData (feature 4) are containment references set through a detach, attach, write and
 * single-dispatch sequence. Features 1 to 3 are plain attributes written directly and then
 * announced. The reflective eGet, eSet, eUnset and eIsSet map the numbers 0 to 4 onto the same
 * accessors. Nothing here links remainingOccurrences to completedOccurrences, since each setter
 * changes only its own field, so keeping the counts consistent is up to callers.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.math.BigInteger;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Schedule Frequency Info Type</b></em>'.
 */
public class ScheduleFrequencyInfoTypeImpl extends EDataObjectImpl implements ScheduleFrequencyInfoType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getFrequency() <em>Frequency</em>}' containment reference.
     *
     * @see #getFrequency()
     */
    protected QuantityType frequency;

    /**
     * The default value of the '{@link #getNextOccurence() <em>Next Occurence</em>}' attribute.
     *
     * @see #getNextOccurence()
     */
    protected static final Object NEXT_OCCURENCE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getNextOccurence() <em>Next Occurence</em>}' attribute.
     *
     * @see #getNextOccurence()
     */
    protected Object nextOccurence = NEXT_OCCURENCE_EDEFAULT;

    /**
     * The default value of the '{@link #getRemainingOccurrences() <em>Remaining Occurrences</em>}' attribute.
     *
     * @see #getRemainingOccurrences()
     */
    protected static final BigInteger REMAINING_OCCURRENCES_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRemainingOccurrences() <em>Remaining Occurrences</em>}' attribute.
     *
     * @see #getRemainingOccurrences()
     */
    protected BigInteger remainingOccurrences = REMAINING_OCCURRENCES_EDEFAULT;

    /**
     * The default value of the '{@link #getCompletedOccurrences() <em>Completed Occurrences</em>}' attribute.
     *
     * @see #getCompletedOccurrences()
     */
    protected static final BigInteger COMPLETED_OCCURRENCES_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCompletedOccurrences() <em>Completed Occurrences</em>}' attribute.
     *
     * @see #getCompletedOccurrences()
     */
    protected BigInteger completedOccurrences = COMPLETED_OCCURRENCES_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    protected ScheduleFrequencyInfoTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Supplies the model class behind reflective access; the feature numbers 0 to 4 used below
        // index its features.
        return CommerceFoundationPackage.Literals.SCHEDULE_FREQUENCY_INFO_TYPE;
    }

    @Override
    public QuantityType getFrequency() {
        return frequency;
    }

    /**
     * Writes frequency and, only when notifications are required, queues a SET event for feature
     * 0, becoming the chain's head when msgs is null. It dispatches nothing and leaves the child's
     * container link untouched, so its caller must dispatch the result.
     */
    public NotificationChain basicSetFrequency(QuantityType newFrequency, NotificationChain msgs) {
        QuantityType oldFrequency = frequency;
        frequency = newFrequency;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldFrequency, newFrequency);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setFrequency(QuantityType newFrequency) {
        // A different object triggers, in order: detaching the old child, attaching the new one
        // under container code EOPPOSITE_FEATURE_BASE - 0, writing the field, and one dispatch of
        // all queued events. The new child ends up owned here and no longer by any earlier
        // container.
        if (newFrequency != frequency) {
            NotificationChain msgs = null;
            if (frequency != null)
                msgs = ((InternalEObject) frequency).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newFrequency != null)
                msgs = ((InternalEObject) newFrequency).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetFrequency(newFrequency, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Re-setting the current object, or null over null, changes nothing yet still sends a
            // SET event with equal old and new values.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newFrequency, newFrequency));
        }
    }

    @Override
    public Object getNextOccurence() {
        return nextOccurence;
    }

    @Override
    public void setNextOccurence(Object newNextOccurence) {
        // Any Object is stored with no type or equality check; the old value goes into the feature
        // 1 event.
        Object oldNextOccurence = nextOccurence;
        nextOccurence = newNextOccurence;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNextOccurence, nextOccurence));
    }

    @Override
    public BigInteger getRemainingOccurrences() {
        return remainingOccurrences;
    }

    @Override
    public void setRemainingOccurrences(BigInteger newRemainingOccurrences) {
        // There is no range check: null, zero or a negative count is stored as given, and nothing
        // decrements it when completedOccurrences grows.
        BigInteger oldRemainingOccurrences = remainingOccurrences;
        remainingOccurrences = newRemainingOccurrences;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRemainingOccurrences, remainingOccurrences));
    }

    @Override
    public BigInteger getCompletedOccurrences() {
        return completedOccurrences;
    }

    @Override
    public void setCompletedOccurrences(BigInteger newCompletedOccurrences) {
        // Written independently of remainingOccurrences; feature 3 is announced even if the value
        // is the same.
        BigInteger oldCompletedOccurrences = completedOccurrences;
        completedOccurrences = newCompletedOccurrences;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCompletedOccurrences, completedOccurrences));
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Uses the same sequence as setFrequency, with container code EOPPOSITE_FEATURE_BASE - 4
        // matching feature 4 in the events and in eInverseRemove.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newUserData, newUserData));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Reached when the child in frequency (0) or userData (4) is removed from this object from
        // the child's side, such as by being set into another container. The field is cleared via
        // basicSet without calling back into the child, and the event joins the caller's chain.
        switch (featureID) {
            case 0:
                return basicSetFrequency(null, msgs);
            case 4:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getFrequency();
            case 1:
                return getNextOccurence();
            case 2:
                return getRemainingOccurrences();
            case 3:
                return getCompletedOccurrences();
            case 4:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Casts to the feature's type, so passing, say, a String for feature 2 throws
        // ClassCastException before any state changes; feature 1 takes any Object.
        switch (featureID) {
            case 0:
                setFrequency((QuantityType) newValue);
                return;
            case 1:
                setNextOccurence(newValue);
                return;
            case 2:
                setRemainingOccurrences((BigInteger) newValue);
                return;
            case 3:
                setCompletedOccurrences((BigInteger) newValue);
                return;
            case 4:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting goes through the ordinary setters, so clearing frequency or userData detaches
        // the child and notifies just like setting null.
        switch (featureID) {
            case 0:
                setFrequency((QuantityType) null);
                return;
            case 1:
                setNextOccurence(NEXT_OCCURENCE_EDEFAULT);
                return;
            case 2:
                setRemainingOccurrences(REMAINING_OCCURRENCES_EDEFAULT);
                return;
            case 3:
                setCompletedOccurrences(COMPLETED_OCCURRENCES_EDEFAULT);
                return;
            case 4:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return frequency != null;
            case 1:
                // All three attribute defaults are null, so each test reduces to a non-null check.
                // setRemainingOccurrences(BigInteger.ZERO) makes eIsSet(2) true because zero is
                // not null, while setting null reads as unset.
                return NEXT_OCCURENCE_EDEFAULT == null ? nextOccurence != null : !NEXT_OCCURENCE_EDEFAULT.equals(nextOccurence);
            case 2:
                return REMAINING_OCCURRENCES_EDEFAULT == null ? remainingOccurrences != null : !REMAINING_OCCURRENCES_EDEFAULT.equals(remainingOccurrences);
            case 3:
                return COMPLETED_OCCURRENCES_EDEFAULT == null ? completedOccurrences != null : !COMPLETED_OCCURRENCES_EDEFAULT.equals(completedOccurrences);
            case 4:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the base description. Otherwise the three attributes follow and the
        // contained frequency and userData are omitted, for example " (nextOccurence: null,
        // remainingOccurrences: 3, completedOccurrences: 2)".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (nextOccurence: ");
        result.append(nextOccurence);
        result.append(", remainingOccurrences: ");
        result.append(remainingOccurrences);
        result.append(", completedOccurrences: ");
        result.append(completedOccurrences);
        result.append(')');
        return result.toString();
    }

} // ScheduleFrequencyInfoTypeImpl
