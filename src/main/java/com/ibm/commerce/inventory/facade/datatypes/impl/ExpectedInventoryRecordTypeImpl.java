/*
 * Holds one expected inventory record as an EMF data object: a contained identifier, order, close
 * and last-update dates, an open flag with a separate set marker, an external id, a contained list
 * of detail objects and contained user data. Typed setters store each value and, when listeners
 * are attached, send a change notification tagged with a feature number from 0 to 7. The
 * reflective eGet, eSet, eUnset and eIsSet switch on those same numbers and route to the typed
 * accessors, so a feature's number must agree across every switch and every notification. Setters
 * for contained objects update the child's container link first, then the field, and dispatch all
 * resulting notifications together.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ExpectedInventoryRecordIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;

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

public class ExpectedInventoryRecordTypeImpl extends EDataObjectImpl implements ExpectedInventoryRecordType {
    private static final long serialVersionUID = 1L;

    /**
     * Contained child for feature 0; changing it through the public setter, rather than
     * basicSetExpectedInventoryRecordIdentifier, also updates the child's container link.
     */
    protected ExpectedInventoryRecordIdentifierType expectedInventoryRecordIdentifier = null;
    protected static final Object ORDER_DATE_EDEFAULT = null;
    protected Object orderDate = ORDER_DATE_EDEFAULT;
    protected static final boolean OPEN_INDICATOR_EDEFAULT = false;
    protected boolean openIndicator = OPEN_INDICATOR_EDEFAULT;
    /**
     * Records whether openIndicator was set explicitly, so an explicit false can be told apart
     * from the default false; eIsSet, toString and the notifications read this marker rather than
     * the value.
     */
    protected boolean openIndicatorESet = false;
    protected static final Object CLOSE_DATE_EDEFAULT = null;
    protected Object closeDate = CLOSE_DATE_EDEFAULT;
    /**
     * Left null until getExpectedInventoryDetail first runs, so eIsSet can report an empty state
     * without allocating the list.
     */
    protected EList expectedInventoryDetail = null;
    protected static final String EXTERNAL_ID_EDEFAULT = null;
    protected String externalId = EXTERNAL_ID_EDEFAULT;
    protected static final Object LAST_UPDATE_DATE_EDEFAULT = null;
    protected Object lastUpdateDate = LAST_UPDATE_DATE_EDEFAULT;
    protected UserDataType userData = null;

    protected ExpectedInventoryRecordTypeImpl() {
    super();
    }

    protected EClass eStaticClass() {
    return InventoryPackage.Literals.EXPECTED_INVENTORY_RECORD_TYPE;
    }

    public ExpectedInventoryRecordIdentifierType getExpectedInventoryRecordIdentifier() {
    return expectedInventoryRecordIdentifier;
    }

    /**
     * Writes the field without touching the child's container link and, if listeners need it,
     * appends a SET notification to msgs or starts a chain when msgs is null; the caller must
     * dispatch the returned chain. eInverseRemove calls it directly because the child has already
     * detached itself.
     */
    public NotificationChain basicSetExpectedInventoryRecordIdentifier(ExpectedInventoryRecordIdentifierType newExpectedInventoryRecordIdentifier, NotificationChain msgs) {
    ExpectedInventoryRecordIdentifierType oldExpectedInventoryRecordIdentifier = expectedInventoryRecordIdentifier;
    expectedInventoryRecordIdentifier = newExpectedInventoryRecordIdentifier;
    if (eNotificationRequired()) {
        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldExpectedInventoryRecordIdentifier, newExpectedInventoryRecordIdentifier);
        if (msgs == null) msgs = notification; else msgs.add(notification);
        }
    return msgs;
    }

    public void setExpectedInventoryRecordIdentifier(ExpectedInventoryRecordIdentifierType newExpectedInventoryRecordIdentifier) {
    // Reference comparison: a different object goes through the full detach and attach path, while
    // passing the current object again only sends a SET notification whose old and new values are
    // the same.
    if (newExpectedInventoryRecordIdentifier != expectedInventoryRecordIdentifier) {
        NotificationChain msgs = null;
        // The old child is told it is no longer contained under feature 0 before the new one is
        // attached, and each call may extend the chain so every notification goes out in the
        // single dispatch below.
        if (expectedInventoryRecordIdentifier != null)
            msgs = ((InternalEObject)expectedInventoryRecordIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
        if (newExpectedInventoryRecordIdentifier != null)
            msgs = ((InternalEObject)newExpectedInventoryRecordIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
        msgs = basicSetExpectedInventoryRecordIdentifier(newExpectedInventoryRecordIdentifier, msgs);
        if (msgs != null) msgs.dispatch();
        }
    else if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 0, newExpectedInventoryRecordIdentifier, newExpectedInventoryRecordIdentifier));
    }

    public Object getOrderDate() {
    return orderDate;
    }

    public void setOrderDate(Object newOrderDate) {
    Object oldOrderDate = orderDate;
    orderDate = newOrderDate;
    if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 1, oldOrderDate, orderDate));
    }

    public boolean isOpenIndicator() {
    return openIndicator;
    }

    public void setOpenIndicator(boolean newOpenIndicator) {
    boolean oldOpenIndicator = openIndicator;
    openIndicator = newOpenIndicator;
    // The old set state is kept so the notification can flag whether this call moved the feature
    // from unset to set: the first call after construction or after unsetOpenIndicator passes
    // true, later calls pass false.
    boolean oldOpenIndicatorESet = openIndicatorESet;
    openIndicatorESet = true;
    if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOpenIndicator, openIndicator, !oldOpenIndicatorESet));
    }

    /**
     * Restores the default false and clears the set marker; afterwards isSetOpenIndicator and
     * eIsSet(2) return false and toString prints <unset>.
     */
    public void unsetOpenIndicator() {
    boolean oldOpenIndicator = openIndicator;
    boolean oldOpenIndicatorESet = openIndicatorESet;
    openIndicator = OPEN_INDICATOR_EDEFAULT;
    openIndicatorESet = false;
    if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldOpenIndicator, OPEN_INDICATOR_EDEFAULT, oldOpenIndicatorESet));
    }

    public boolean isSetOpenIndicator() {
    return openIndicatorESet;
    }

    public Object getCloseDate() {
    return closeDate;
    }

    public void setCloseDate(Object newCloseDate) {
    Object oldCloseDate = closeDate;
    closeDate = newCloseDate;
    if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCloseDate, closeDate));
    }

    public List getExpectedInventoryDetail() {
    // Created on first access as a containment list bound to feature 4 that accepts only
    // ExpectedInventoryDetailType elements; adding an element makes this record its container.
    if (expectedInventoryDetail == null) {
        expectedInventoryDetail = new EObjectContainmentEList(ExpectedInventoryDetailType.class, this, 4);
        }
    return expectedInventoryDetail;
    }

    public String getExternalId() {
    return externalId;
    }

    public void setExternalId(String newExternalId) {
    String oldExternalId = externalId;
    externalId = newExternalId;
    if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 5, oldExternalId, externalId));
    }

    public Object getLastUpdateDate() {
    return lastUpdateDate;
    }

    public void setLastUpdateDate(Object newLastUpdateDate) {
    Object oldLastUpdateDate = lastUpdateDate;
    lastUpdateDate = newLastUpdateDate;
    if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLastUpdateDate, lastUpdateDate));
    }

    public UserDataType getUserData() {
    return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
    UserDataType oldUserData = userData;
    userData = newUserData;
    if (eNotificationRequired()) {
        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldUserData, newUserData);
        if (msgs == null) msgs = notification; else msgs.add(notification);
        }
    return msgs;
    }

    public void setUserData(UserDataType newUserData) {
    if (newUserData != userData) {
        NotificationChain msgs = null;
        if (userData != null)
            msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
        if (newUserData != null)
            msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
        msgs = basicSetUserData(newUserData, msgs);
        if (msgs != null) msgs.dispatch();
        }
    else if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 7, newUserData, newUserData));
    }

    /**
     * Called when a contained child leaves this object; each case clears only this side through
     * the basic setter or basicRemove, since the public setter would try to detach the child a
     * second time.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
        case 0:
            return basicSetExpectedInventoryRecordIdentifier(null, msgs);
        case 4:
            return ((InternalEList)getExpectedInventoryDetail()).basicRemove(otherEnd, msgs);
        case 7:
            return basicSetUserData(null, msgs);
        }
    return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
        case 0:
            return getExpectedInventoryRecordIdentifier();
        case 1:
            return getOrderDate();
        case 2:
            // Boxes the primitive flag so the reflective API can return it as an Object.
            return isOpenIndicator() ? Boolean.TRUE : Boolean.FALSE;
        case 3:
            return getCloseDate();
        case 4:
            return getExpectedInventoryDetail();
        case 5:
            return getExternalId();
        case 6:
            return getLastUpdateDate();
        case 7:
            return getUserData();
        }
    return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
    switch (featureID) {
        case 0:
            setExpectedInventoryRecordIdentifier((ExpectedInventoryRecordIdentifierType)newValue);
            return;
        case 1:
            setOrderDate(newValue);
            return;
        case 2:
            setOpenIndicator(((Boolean)newValue).booleanValue());
            return;
        case 3:
            setCloseDate(newValue);
            return;
        case 4:
            // Replaces the whole detail list: it is cleared first and then filled with every
            // element of the given collection, in that collection's iteration order.
            getExpectedInventoryDetail().clear();
            getExpectedInventoryDetail().addAll((Collection)newValue);
            return;
        case 5:
            setExternalId((String)newValue);
            return;
        case 6:
            setLastUpdateDate(newValue);
            return;
        case 7:
            setUserData((UserDataType)newValue);
            return;
        }
    super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
    switch (featureID) {
        case 0:
            // Goes through the public setter rather than the basic setter so the old child's
            // container link is removed as well.
            setExpectedInventoryRecordIdentifier((ExpectedInventoryRecordIdentifierType)null);
            return;
        case 1:
            setOrderDate(ORDER_DATE_EDEFAULT);
            return;
        case 2:
            // Unlike the other attributes, the flag has a real unset state, so this clears the
            // marker instead of only writing the default value.
            unsetOpenIndicator();
            return;
        case 3:
            setCloseDate(CLOSE_DATE_EDEFAULT);
            return;
        case 4:
            getExpectedInventoryDetail().clear();
            return;
        case 5:
            setExternalId(EXTERNAL_ID_EDEFAULT);
            return;
        case 6:
            setLastUpdateDate(LAST_UPDATE_DATE_EDEFAULT);
            return;
        case 7:
            setUserData((UserDataType)null);
            return;
        }
    super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
    switch (featureID) {
        case 0:
            return expectedInventoryRecordIdentifier != null;
        case 1:
            // With a null default this reduces to orderDate != null; for example, after
            // setOrderDate(null) or eUnset(1) the feature reports unset.
            return ORDER_DATE_EDEFAULT == null ? orderDate != null : !ORDER_DATE_EDEFAULT.equals(orderDate);
        case 2:
            return isSetOpenIndicator();
        case 3:
            return CLOSE_DATE_EDEFAULT == null ? closeDate != null : !CLOSE_DATE_EDEFAULT.equals(closeDate);
        case 4:
            // Checks the field before calling the getter so asking about an untouched record never
            // creates the list; an allocated but empty list also counts as unset.
            return expectedInventoryDetail != null && !expectedInventoryDetail.isEmpty();
        case 5:
            return EXTERNAL_ID_EDEFAULT == null ? externalId != null : !EXTERNAL_ID_EDEFAULT.equals(externalId);
        case 6:
            return LAST_UPDATE_DATE_EDEFAULT == null ? lastUpdateDate != null : !LAST_UPDATE_DATE_EDEFAULT.equals(lastUpdateDate);
        case 7:
            return userData != null;
        }
    return super.eIsSet(featureID);
    }

    public String toString() {
    // A proxy prints only the base description and none of the field values.
    if (eIsProxy()) return super.toString();

    // Only the plain attributes are appended; the identifier, the detail list and the user data
    // are left out.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (orderDate: ");
    result.append(orderDate);
    result.append(", openIndicator: ");
    if (openIndicatorESet) result.append(openIndicator); else result.append("<unset>");
    result.append(", closeDate: ");
    result.append(closeDate);
    result.append(", externalId: ");
    result.append(externalId);
    result.append(", lastUpdateDate: ");
    result.append(lastUpdateDate);
    result.append(')');
    return result.toString();
    }

} //ExpectedInventoryRecordTypeImpl
