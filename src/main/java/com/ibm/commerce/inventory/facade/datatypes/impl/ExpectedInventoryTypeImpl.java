/*
 * Holds an expected inventory entry as an EMF data object: a contained quantity, an availability
 * date-time value and contained user data, numbered as features 0, 1 and 2. Typed setters store a
 * value and, when listeners are attached, emit a SET notification carrying that feature number;
 * the reflective eGet, eSet, eUnset and eIsSet switch on the same numbers and delegate to the
 * typed accessors. For the two contained objects the setter detaches the old child and attaches
 * the new one, then writes the field and dispatches every collected notification at once.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class ExpectedInventoryTypeImpl extends EDataObjectImpl implements ExpectedInventoryType {
    private static final long serialVersionUID = 1L;

    protected QuantityType availableQuantity = null;
    /**
     * Typed as Object with a null default, so eIsSet(1) is true exactly when a non-null value is
     * held.
     */
    protected static final Object AVAILABILITY_DATE_TIME_EDEFAULT = null;
    protected Object availabilityDateTime = AVAILABILITY_DATE_TIME_EDEFAULT;
    protected UserDataType userData = null;

    protected ExpectedInventoryTypeImpl() {
    super();
    }

    protected EClass eStaticClass() {
    return InventoryPackage.Literals.EXPECTED_INVENTORY_TYPE;
    }

    public QuantityType getAvailableQuantity() {
    return availableQuantity;
    }

    /**
     * Only writes the field and queues a SET notification on msgs when listeners need one; it
     * leaves the child's container link alone, and the caller dispatches the returned chain.
     */
    public NotificationChain basicSetAvailableQuantity(QuantityType newAvailableQuantity, NotificationChain msgs) {
    QuantityType oldAvailableQuantity = availableQuantity;
    availableQuantity = newAvailableQuantity;
    if (eNotificationRequired()) {
        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldAvailableQuantity, newAvailableQuantity);
        if (msgs == null) msgs = notification; else msgs.add(notification);
        }
    return msgs;
    }

    public void setAvailableQuantity(QuantityType newAvailableQuantity) {
    // Passing the object already held skips the detach and attach work and only sends a SET
    // notification with equal old and new values.
    if (newAvailableQuantity != availableQuantity) {
        NotificationChain msgs = null;
        // Detach the old child, attach the new one, then record the field change, collecting all
        // notifications in one chain for the single dispatch below.
        if (availableQuantity != null)
            msgs = ((InternalEObject)availableQuantity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
        if (newAvailableQuantity != null)
            msgs = ((InternalEObject)newAvailableQuantity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
        msgs = basicSetAvailableQuantity(newAvailableQuantity, msgs);
        if (msgs != null) msgs.dispatch();
        }
    else if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 0, newAvailableQuantity, newAvailableQuantity));
    }

    public Object getAvailabilityDateTime() {
    return availabilityDateTime;
    }

    public void setAvailabilityDateTime(Object newAvailabilityDateTime) {
    Object oldAvailabilityDateTime = availabilityDateTime;
    availabilityDateTime = newAvailabilityDateTime;
    if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAvailabilityDateTime, availabilityDateTime));
    }

    public UserDataType getUserData() {
    return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
    UserDataType oldUserData = userData;
    userData = newUserData;
    if (eNotificationRequired()) {
        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldUserData, newUserData);
        if (msgs == null) msgs = notification; else msgs.add(notification);
        }
    return msgs;
    }

    public void setUserData(UserDataType newUserData) {
    if (newUserData != userData) {
        NotificationChain msgs = null;
        // Same sequence as setAvailableQuantity, but the container link is tagged with feature 2.
        if (userData != null)
            msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
        if (newUserData != null)
            msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
        msgs = basicSetUserData(newUserData, msgs);
        if (msgs != null) msgs.dispatch();
        }
    else if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 2, newUserData, newUserData));
    }

    /**
     * Runs when a contained child is moved or removed; it clears the matching field through the
     * basic setter only, because the child has already handled its own side.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
        case 0:
            return basicSetAvailableQuantity(null, msgs);
        case 2:
            return basicSetUserData(null, msgs);
        }
    return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
        case 0:
            return getAvailableQuantity();
        case 1:
            return getAvailabilityDateTime();
        case 2:
            return getUserData();
        }
    return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
    switch (featureID) {
        case 0:
            setAvailableQuantity((QuantityType)newValue);
            return;
        case 1:
            setAvailabilityDateTime(newValue);
            return;
        case 2:
            setUserData((UserDataType)newValue);
            return;
        }
    super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
    switch (featureID) {
        case 0:
            // Using the public setter rather than the basic setter also drops the old quantity's
            // container link.
            setAvailableQuantity((QuantityType)null);
            return;
        case 1:
            setAvailabilityDateTime(AVAILABILITY_DATE_TIME_EDEFAULT);
            return;
        case 2:
            setUserData((UserDataType)null);
            return;
        }
    super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
    switch (featureID) {
        case 0:
            return availableQuantity != null;
        case 1:
            // With the null default this is just availabilityDateTime != null, so after eUnset(1)
            // the feature reports unset.
            return AVAILABILITY_DATE_TIME_EDEFAULT == null ? availabilityDateTime != null : !AVAILABILITY_DATE_TIME_EDEFAULT.equals(availabilityDateTime);
        case 2:
            return userData != null;
        }
    return super.eIsSet(featureID);
    }

    public String toString() {
    if (eIsProxy()) return super.toString();

    // Only the date-time attribute is printed; the contained quantity and user data are left out.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (availabilityDateTime: ");
    result.append(availabilityDateTime);
    result.append(')');
    return result.toString();
    }

} //ExpectedInventoryTypeImpl
