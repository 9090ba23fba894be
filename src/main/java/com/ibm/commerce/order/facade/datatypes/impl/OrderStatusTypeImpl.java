/*
 * Holds an order's status data as an EMF/SDO data object: two untyped status values, a contained
 * user-data object and four boolean flags (blocked, editable, locked, prepare indicator). Typed
 * getters and setters store each value and, when listeners are attached, send a change
 * notification tagged with a feature number from 0 to 6. The reflective eGet, eSet, eUnset and
 * eIsSet methods dispatch on those same numbers to the typed methods. Each boolean flag has a
 * companion marker recording whether it was explicitly set, so an explicit false can be told apart
 * from the default. Because the user data is a containment reference, changing it also updates the
 * child's container link before listeners are told.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.OrderStatusType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Order Status Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderStatusTypeImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderStatusTypeImpl#getBuyerApprovalStatus <em>Buyer Approval Status</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderStatusTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderStatusTypeImpl#isBlocked <em>Blocked</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderStatusTypeImpl#isEditable <em>Editable</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderStatusTypeImpl#isLocked <em>Locked</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderStatusTypeImpl#isPrepareIndicator <em>Prepare Indicator</em>}</li>
 * </ul>
 * </p>
 */
public class OrderStatusTypeImpl extends EDataObjectImpl implements OrderStatusType {
    private static final long serialVersionUID = 1L; 
	/**
     * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * @see #getStatus()
     */
    protected static final Object STATUS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * @see #getStatus()
     */
    protected Object status = STATUS_EDEFAULT;

    /**
     * The default value of the '{@link #getBuyerApprovalStatus() <em>Buyer Approval Status</em>}' attribute.
     * @see #getBuyerApprovalStatus()
     */
    protected static final Object BUYER_APPROVAL_STATUS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getBuyerApprovalStatus() <em>Buyer Approval Status</em>}' attribute.
     * @see #getBuyerApprovalStatus()
     */
    protected Object buyerApprovalStatus = BUYER_APPROVAL_STATUS_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * The default value of the '{@link #isBlocked() <em>Blocked</em>}' attribute.
     * @see #isBlocked()
     */
    protected static final boolean BLOCKED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isBlocked() <em>Blocked</em>}' attribute.
     * @see #isBlocked()
     */
    protected boolean blocked = BLOCKED_EDEFAULT;

    /**
     * This is true if the Blocked attribute has been set.
     */
    protected boolean blockedESet;

    /**
     * The default value of the '{@link #isEditable() <em>Editable</em>}' attribute.
     * @see #isEditable()
     */
    protected static final boolean EDITABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isEditable() <em>Editable</em>}' attribute.
     * @see #isEditable()
     */
    protected boolean editable = EDITABLE_EDEFAULT;

    /**
     * This is true if the Editable attribute has been set.
     */
    protected boolean editableESet;

    /**
     * The default value of the '{@link #isLocked() <em>Locked</em>}' attribute.
     * @see #isLocked()
     */
    protected static final boolean LOCKED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isLocked() <em>Locked</em>}' attribute.
     * @see #isLocked()
     */
    protected boolean locked = LOCKED_EDEFAULT;

    /**
     * This is true if the Locked attribute has been set.
     */
    protected boolean lockedESet;

    /**
     * The default value of the '{@link #isPrepareIndicator() <em>Prepare Indicator</em>}' attribute.
     * @see #isPrepareIndicator()
     */
    protected static final boolean PREPARE_INDICATOR_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isPrepareIndicator() <em>Prepare Indicator</em>}' attribute.
     * @see #isPrepareIndicator()
     */
    protected boolean prepareIndicator = PREPARE_INDICATOR_EDEFAULT;

    /**
     * This is true if the Prepare Indicator attribute has been set.
     */
    protected boolean prepareIndicatorESet;

    protected OrderStatusTypeImpl() {
        super();
    }


    /**
     * Tells the EMF runtime which model class this object is an instance of, taken from the
     * package's literal constants.
     */
    @Override
    protected EClass eStaticClass() {
        return OrderPackage.Literals.ORDER_STATUS_TYPE;
    }


    public Object getStatus() {
        return this.status;
    }


    /**
     * Replaces the value without comparing it to the old one, so a notification is sent even when
     * the same value is set again; feature number 0 must match case 0 in eGet, eSet, eUnset and
     * eIsSet.
     */
    public void setStatus(Object newStatus) {
        Object oldStatus = this.status;
        this.status = newStatus;
        // The notification object is built only when some adapter is listening, so an object with
        // no listeners pays only for the assignment.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStatus, this.status));
        }
    }


    public Object getBuyerApprovalStatus() {
        return this.buyerApprovalStatus;
    }


    /**
     * Same pattern as setStatus, under feature number 1.
     */
    public void setBuyerApprovalStatus(Object newBuyerApprovalStatus) {
        Object oldBuyerApprovalStatus = this.buyerApprovalStatus;
        this.buyerApprovalStatus = newBuyerApprovalStatus;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBuyerApprovalStatus, this.buyerApprovalStatus));
        }
    }


    public UserDataType getUserData() {
        return this.userData;
    }


    /**
     * Stores the reference and, when listeners are present, adds a SET notification for feature 2
     * to the given chain, or starts the chain with it when _msgs is null. It sends nothing itself,
     * so the caller must dispatch the returned chain. It also leaves the child's container link
     * alone, which setUserData handles before calling it.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain _msgs) {
        UserDataType oldUserData = this.userData;
        this.userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl _notification = new ENotificationImpl(this, Notification.SET, 2, oldUserData, newUserData);
            if (_msgs == null) {
                _msgs = _notification;
            } else {
                _msgs.add(_notification);
            }
        }
        return _msgs;
    }


    /**
     * Example: replacing user data A with B first asks A to drop this object as its container,
     * then makes this object B's container, then stores B. The notifications from all three steps
     * collect in one chain and are dispatched together at the end, so listeners see them only once
     * the new state is in place.
     */
    public void setUserData(UserDataType newUserData) {
        // Setting the same instance again skips the container bookkeeping and only sends a touch
        // notification whose old and new values are equal.
        if (newUserData != this.userData) {
            NotificationChain msgs = null;
            if (this.userData != null) {
                // EOPPOSITE_FEATURE_BASE - 2 identifies containment feature 2 from the child's
                // side, so the offset must track this feature's number.
                msgs = ((InternalEObject)this.userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            }
            if (newUserData != null) {
                msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            }
            msgs = basicSetUserData(newUserData, msgs);
            // The chain is null when no step produced a notification, for example when nobody
            // listens on either side.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newUserData, newUserData));
    }


    public boolean isBlocked() {
        return this.blocked;
    }


    /**
     * Records the value and marks the flag as explicitly set. The notification's last argument is
     * true only on the first set after construction or after an unset, telling listeners that the
     * set state changed as well. Example: on a fresh object, setBlocked(false) leaves blocked
     * false but makes isSetBlocked() true, and toString then prints blocked: false instead of
     * <unset>.
     */
    public void setBlocked(boolean newBlocked) {
        boolean oldBlocked = this.blocked;
        this.blocked = newBlocked;
        boolean oldBlockedESet = this.blockedESet;
        this.blockedESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldBlocked, this.blocked, !oldBlockedESet));
        }
    }


    /**
     * Restores false and clears the marker; the notification's last argument is true only if the
     * flag had been set, so unsetting an already unset flag reports no set-state change.
     */
    public void unsetBlocked() {
        boolean oldBlocked = this.blocked;
        boolean oldBlockedESet = this.blockedESet;
        this.blocked = BLOCKED_EDEFAULT;
        this.blockedESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldBlocked, BLOCKED_EDEFAULT, oldBlockedESet));
        }
    }


    /**
     * Reads the marker, not the value, so it returns true after setBlocked(false).
     */
    public boolean isSetBlocked() {
        return this.blockedESet;
    }


    public boolean isEditable() {
        return this.editable;
    }


    /**
     * Same explicit-set bookkeeping as setBlocked, under feature number 4.
     */
    public void setEditable(boolean newEditable) {
        boolean oldEditable = this.editable;
        this.editable = newEditable;
        boolean oldEditableESet = this.editableESet;
        this.editableESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldEditable, this.editable, !oldEditableESet));
        }
    }


    /**
     * Same as unsetBlocked, for feature 4.
     */
    public void unsetEditable() {
        boolean oldEditable = this.editable;
        boolean oldEditableESet = this.editableESet;
        this.editable = EDITABLE_EDEFAULT;
        this.editableESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldEditable, EDITABLE_EDEFAULT, oldEditableESet));
        }
    }


    public boolean isSetEditable() {
        return this.editableESet;
    }


    public boolean isLocked() {
        return this.locked;
    }


    /**
     * Same explicit-set bookkeeping as setBlocked, under feature number 5.
     */
    public void setLocked(boolean newLocked) {
        boolean oldLocked = this.locked;
        this.locked = newLocked;
        boolean oldLockedESet = this.lockedESet;
        this.lockedESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLocked, this.locked, !oldLockedESet));
        }
    }


    /**
     * Same as unsetBlocked, for feature 5.
     */
    public void unsetLocked() {
        boolean oldLocked = this.locked;
        boolean oldLockedESet = this.lockedESet;
        this.locked = LOCKED_EDEFAULT;
        this.lockedESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldLocked, LOCKED_EDEFAULT, oldLockedESet));
        }
    }


    public boolean isSetLocked() {
        return this.lockedESet;
    }


    public boolean isPrepareIndicator() {
        return this.prepareIndicator;
    }


    /**
     * Same explicit-set bookkeeping as setBlocked, under feature number 6.
     */
    public void setPrepareIndicator(boolean newPrepareIndicator) {
        boolean oldPrepareIndicator = this.prepareIndicator;
        this.prepareIndicator = newPrepareIndicator;
        boolean oldPrepareIndicatorESet = this.prepareIndicatorESet;
        this.prepareIndicatorESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldPrepareIndicator, this.prepareIndicator, !oldPrepareIndicatorESet));
        }
    }


    /**
     * Same as unsetBlocked, for feature 6.
     */
    public void unsetPrepareIndicator() {
        boolean oldPrepareIndicator = this.prepareIndicator;
        boolean oldPrepareIndicatorESet = this.prepareIndicatorESet;
        this.prepareIndicator = PREPARE_INDICATOR_EDEFAULT;
        this.prepareIndicatorESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldPrepareIndicator, PREPARE_INDICATOR_EDEFAULT, oldPrepareIndicatorESet));
        }
    }


    public boolean isSetPrepareIndicator() {
        return this.prepareIndicatorESet;
    }


    /**
     * Invoked from the child's side when the user data leaves this container, for example when it
     * is placed in another one. It clears the field through basicSetUserData without calling back
     * into the child, and passes any other feature number to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 2:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }


    /**
     * Reflective read by feature number; the flags come back as the shared Boolean.TRUE or
     * Boolean.FALSE constants because the result type is Object.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getStatus();
            case 1:
                return getBuyerApprovalStatus();
            case 2:
                return getUserData();
            case 3:
                return isBlocked() ? Boolean.TRUE : Boolean.FALSE;
            case 4:
                return isEditable() ? Boolean.TRUE : Boolean.FALSE;
            case 5:
                return isLocked() ? Boolean.TRUE : Boolean.FALSE;
            case 6:
                return isPrepareIndicator() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }


    /**
     * Reflective write routed through the typed setters, so notifications and set markers behave
     * exactly as with direct calls. For features 3 to 6 the Boolean is unboxed, so a null value
     * throws NullPointerException; a value of the wrong type throws ClassCastException.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setStatus(newValue);
                return;
            case 1:
                setBuyerApprovalStatus(newValue);
                return;
            case 2:
                setUserData((UserDataType)newValue);
                return;
            case 3:
                setBlocked((Boolean)newValue);
                return;
            case 4:
                setEditable((Boolean)newValue);
                return;
            case 5:
                setLocked((Boolean)newValue);
                return;
            case 6:
                setPrepareIndicator((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }


    /**
     * The status values and the user data have no marker, so unsetting them means assigning their
     * null default; for the user data this also releases the old child's container link. The flags
     * go through their unset methods, which clear the marker.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setStatus(STATUS_EDEFAULT);
                return;
            case 1:
                setBuyerApprovalStatus(BUYER_APPROVAL_STATUS_EDEFAULT);
                return;
            case 2:
                setUserData((UserDataType)null);
                return;
            case 3:
                unsetBlocked();
                return;
            case 4:
                unsetEditable();
                return;
            case 5:
                unsetLocked();
                return;
            case 6:
                unsetPrepareIndicator();
                return;
        }
        super.eUnset(featureID);
    }


    /**
     * For the two Object attributes, set means differing from the null default, so an attribute
     * explicitly set to null counts as unset. The user data counts as set when it is non-null, and
     * each flag reports its marker rather than its value.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return STATUS_EDEFAULT == null ? this.status != null : !STATUS_EDEFAULT.equals(this.status);
            case 1:
                return BUYER_APPROVAL_STATUS_EDEFAULT == null ? this.buyerApprovalStatus != null : !BUYER_APPROVAL_STATUS_EDEFAULT.equals(this.buyerApprovalStatus);
            case 2:
                return this.userData != null;
            case 3:
                return isSetBlocked();
            case 4:
                return isSetEditable();
            case 5:
                return isSetLocked();
            case 6:
                return isSetPrepareIndicator();
        }
        return super.eIsSet(featureID);
    }


    /**
     * Proxies print only the superclass text. Otherwise the status values are printed as they are,
     * including null, each flag prints <unset> while its marker is false, and the user data is
     * left out. Example: after only setLocked(true), the text ends with (status: null,
     * buyerApprovalStatus: null, blocked: <unset>, editable: <unset>, locked: true,
     * prepareIndicator: <unset>).
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (status: ");
        result.append(this.status);
        result.append(", buyerApprovalStatus: ");
        result.append(this.buyerApprovalStatus);
        result.append(", blocked: ");
        if (this.blockedESet) result.append(this.blocked); else result.append("<unset>");
        result.append(", editable: ");
        if (this.editableESet) result.append(this.editable); else result.append("<unset>");
        result.append(", locked: ");
        if (this.lockedESet) result.append(this.locked); else result.append("<unset>");
        result.append(", prepareIndicator: ");
        if (this.prepareIndicatorESet) result.append(this.prepareIndicator); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //OrderStatusTypeImpl
