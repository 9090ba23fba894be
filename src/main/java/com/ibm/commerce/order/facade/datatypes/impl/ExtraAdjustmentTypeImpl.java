/*
 * Implements an EMF/SDO data object for an extra order adjustment. It holds three contained child
 * objects (a calculation code identifier, an order item identifier and user data), an unsettable
 * boolean override flag, a policy of type Object and an amount stored as a string. Each child
 * reference is changed in two steps: the public setter detaches the old child and attaches the new
 * one, then basicSet stores the field and records a notification, and the whole chain is sent at
 * the end. The boolean pairs its value with an ESet flag, so an explicit false is distinguished
 * from never set. Reflective eGet, eSet, eUnset and eIsSet route feature IDs to these accessors.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CalculationCodeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * 
 * Extra Adjustment data object implementation
 * 
 */
public class ExtraAdjustmentTypeImpl extends EDataObjectImpl implements
                ExtraAdjustmentType {

    private static final long serialVersionUID = 1L;

    /**
     * CalculationCodeIdentifierType
     */
    protected CalculationCodeIdentifierType calculationCodeIdentifier;

    /**
     * IS_OVERRIDE_EXISTING_ADJUSTMENTS_EDEFAULT
     */
    protected static final boolean IS_OVERRIDE_EXISTING_ADJUSTMENTS_EDEFAULT = false;

    /**
     * isOverrideExistingAdjustments
     */
    protected boolean isOverrideExistingAdjustments = IS_OVERRIDE_EXISTING_ADJUSTMENTS_EDEFAULT;

    /**
     * isOverrideExistingAdjustmentsESet
     */
    protected boolean isOverrideExistingAdjustmentsESet;

    /**
     * ADJUSTMENT_APPLY_POLICY_EDEFAULT
     */
    protected static final Object ADJUSTMENT_APPLY_POLICY_EDEFAULT = null;

    /**
     * adjustmentApplyPolicy
     */
    protected Object adjustmentApplyPolicy = ADJUSTMENT_APPLY_POLICY_EDEFAULT;

    /**
     * ADJUSTMENT_APPLY_AMOUNT_EDEFAULT
     */
    protected static final String ADJUSTMENT_APPLY_AMOUNT_EDEFAULT = null;

    /**
     * adjustmentApplyAmount
     */
    protected String adjustmentApplyAmount = ADJUSTMENT_APPLY_AMOUNT_EDEFAULT;

    /**
     * OrderItemIdentifierType
     */
    protected OrderItemIdentifierType orderItemIdentifier;

    /**
     * UserDataType
     */
    protected UserDataType userData;

    /**
     * Constructor
     */
    protected ExtraAdjustmentTypeImpl() {
        super();
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eStaticClass()
     */
    protected EClass eStaticClass() {
        // The feature constants in every switch below must be numbered against this EClass.
        return OrderPackage.Literals.EXTRA_ADJUSTMENT_TYPE;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#getCalculationCodeIdentifier
     */
    public CalculationCodeIdentifierType getCalculationCodeIdentifier() {
        return calculationCodeIdentifier;
    }

    /**
     * Sets the calculation code identifier and adds the change notification to the chain.
     */
    public NotificationChain basicSetCalculationCodeIdentifier(
                    CalculationCodeIdentifierType newCalculationCodeIdentifier,
                    NotificationChain msgs) {
        // The field is overwritten without touching the child's container link; callers such as
        // setCalculationCodeIdentifier or eInverseRemove are responsible for that side.
        CalculationCodeIdentifierType oldCalculationCodeIdentifier = calculationCodeIdentifier;
        calculationCodeIdentifier = newCalculationCodeIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(
                            this,
                            Notification.SET,
                            OrderPackage.EXTRA_ADJUSTMENT_TYPE__CALCULATION_CODE_IDENTIFIER,
                            oldCalculationCodeIdentifier,
                            newCalculationCodeIdentifier);
            // When no chain exists yet, the notification becomes the chain itself; otherwise it is
            // appended, so it is sent together with any notifications produced by the inverse add
            // and remove calls.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        // The chain is returned undispatched; the caller must call dispatch so that listeners are
        // told about the change.
        return msgs;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#setCalculationCodeIdentifier
     */
    public void setCalculationCodeIdentifier(
                    CalculationCodeIdentifierType newCalculationCodeIdentifier) {
        // Identity comparison decides the path: if the same instance is passed again, no container
        // change happens, and the else branch only sends a SET notification whose old and new
        // values are equal.
        if (newCalculationCodeIdentifier != calculationCodeIdentifier) {
            NotificationChain msgs = null;
            // The EOPPOSITE_FEATURE_BASE minus feature ID form tells the child that the link is
            // this object's own reference rather than a named opposite feature, so the old child
            // drops this object as its container.
            if (calculationCodeIdentifier != null)
                msgs = ((InternalEObject)calculationCodeIdentifier)
                                .eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                                                - OrderPackage.EXTRA_ADJUSTMENT_TYPE__CALCULATION_CODE_IDENTIFIER,
                                                null, msgs);
            // Attaching the new child makes this object its container; EMF's inverse add first
            // detaches it from any earlier container, whose notifications join the same chain.
            if (newCalculationCodeIdentifier != null)
                msgs = ((InternalEObject)newCalculationCodeIdentifier)
                                .eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                                                - OrderPackage.EXTRA_ADJUSTMENT_TYPE__CALCULATION_CODE_IDENTIFIER,
                                                null, msgs);
            // The field is stored only after both inverse calls, and its own notification is added
            // to the chain they built.
            msgs = basicSetCalculationCodeIdentifier(
                            newCalculationCodeIdentifier, msgs);
            // A null chain means no listener on either side needed a notification, so nothing is
            // dispatched.
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                            this,
                            Notification.SET,
                            OrderPackage.EXTRA_ADJUSTMENT_TYPE__CALCULATION_CODE_IDENTIFIER,
                            newCalculationCodeIdentifier,
                            newCalculationCodeIdentifier));
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#isIsOverrideExistingAdjustments
     */
    public boolean isIsOverrideExistingAdjustments() {
        return isOverrideExistingAdjustments;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#setIsOverrideExistingAdjustments
     */
    public void setIsOverrideExistingAdjustments(
                    boolean newIsOverrideExistingAdjustments) {
        // The override flag is written and its ESet flag is forced to true, so even setting the
        // default false marks the feature as set.
        boolean oldIsOverrideExistingAdjustments = isOverrideExistingAdjustments;
        isOverrideExistingAdjustments = newIsOverrideExistingAdjustments;
        boolean oldIsOverrideExistingAdjustmentsESet = isOverrideExistingAdjustmentsESet;
        isOverrideExistingAdjustmentsESet = true;
        // The last argument marks a change in set state: on a fresh object,
        // setIsOverrideExistingAdjustments(false) sends old false, new false and a set-state
        // change of true, because the flag was previously unset.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                            this,
                            Notification.SET,
                            OrderPackage.EXTRA_ADJUSTMENT_TYPE__IS_OVERRIDE_EXISTING_ADJUSTMENTS,
                            oldIsOverrideExistingAdjustments,
                            isOverrideExistingAdjustments,
                            !oldIsOverrideExistingAdjustmentsESet));
        }
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#unsetIsOverrideExistingAdjustments
     */
    public void unsetIsOverrideExistingAdjustments() {
        // Both the old value and the old set state are captured before the reset so the UNSET
        // notification can report them.
        boolean oldIsOverrideExistingAdjustments = isOverrideExistingAdjustments;
        boolean oldIsOverrideExistingAdjustmentsESet = isOverrideExistingAdjustmentsESet;
        // Unsetting restores the false default and clears the ESet flag, so eIsSet reports false
        // afterwards.
        isOverrideExistingAdjustments = IS_OVERRIDE_EXISTING_ADJUSTMENTS_EDEFAULT;
        isOverrideExistingAdjustmentsESet = false;
        // The set-state argument is the previous ESet flag: unsetting a flag that was never set
        // sends an UNSET notification with that argument false, because nothing changed.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                            this,
                            Notification.UNSET,
                            OrderPackage.EXTRA_ADJUSTMENT_TYPE__IS_OVERRIDE_EXISTING_ADJUSTMENTS,
                            oldIsOverrideExistingAdjustments,
                            IS_OVERRIDE_EXISTING_ADJUSTMENTS_EDEFAULT,
                            oldIsOverrideExistingAdjustmentsESet));
        }
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#isSetIsOverrideExistingAdjustments
     */
    public boolean isSetIsOverrideExistingAdjustments() {
        // Reports only whether the value was explicitly set, independent of whether it is true or
        // false.
        return isOverrideExistingAdjustmentsESet;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#getAdjustmentApplyPolicy
     */
    public Object getAdjustmentApplyPolicy() {
        return adjustmentApplyPolicy;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#setAdjustmentApplyPolicy
     */
    public void setAdjustmentApplyPolicy(Object newAdjustmentApplyPolicy) {
        // The policy is typed as Object, so any value is stored without a type check and compared
        // in eIsSet only against the null default.
        Object oldAdjustmentApplyPolicy = adjustmentApplyPolicy;
        adjustmentApplyPolicy = newAdjustmentApplyPolicy;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                            this,
                            Notification.SET,
                            OrderPackage.EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_POLICY,
                            oldAdjustmentApplyPolicy, adjustmentApplyPolicy));
        }
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#getAdjustmentApplyAmount
     */
    public String getAdjustmentApplyAmount() {
        return adjustmentApplyAmount;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#setAdjustmentApplyAmount
     */
    public void setAdjustmentApplyAmount(String newAdjustmentApplyAmount) {
        // The amount is kept as a string and is not parsed or validated here.
        String oldAdjustmentApplyAmount = adjustmentApplyAmount;
        adjustmentApplyAmount = newAdjustmentApplyAmount;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                            this,
                            Notification.SET,
                            OrderPackage.EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_AMOUNT,
                            oldAdjustmentApplyAmount, adjustmentApplyAmount));
        }
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#getOrderItemIdentifier
     */
    public OrderItemIdentifierType getOrderItemIdentifier() {
        return orderItemIdentifier;
    }

    /**
     * Sets the order item identifier and adds the change notification to the chain.
     */
    public NotificationChain basicSetOrderItemIdentifier(
                    OrderItemIdentifierType newOrderItemIdentifier,
                    NotificationChain msgs) {
        // Same chain-building pattern as basicSetCalculationCodeIdentifier, for the order item
        // identifier feature.
        OrderItemIdentifierType oldOrderItemIdentifier = orderItemIdentifier;
        orderItemIdentifier = newOrderItemIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(
                            this,
                            Notification.SET,
                            OrderPackage.EXTRA_ADJUSTMENT_TYPE__ORDER_ITEM_IDENTIFIER,
                            oldOrderItemIdentifier, newOrderItemIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#setOrderItemIdentifier
     */
    public void setOrderItemIdentifier(
                    OrderItemIdentifierType newOrderItemIdentifier) {
        // Same detach, attach, store and dispatch sequence as setCalculationCodeIdentifier, for
        // the order item identifier.
        if (newOrderItemIdentifier != orderItemIdentifier) {
            NotificationChain msgs = null;
            if (orderItemIdentifier != null)
                msgs = ((InternalEObject)orderItemIdentifier).eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                                - OrderPackage.EXTRA_ADJUSTMENT_TYPE__ORDER_ITEM_IDENTIFIER,
                                null, msgs);
            if (newOrderItemIdentifier != null)
                msgs = ((InternalEObject)newOrderItemIdentifier).eInverseAdd(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                                - OrderPackage.EXTRA_ADJUSTMENT_TYPE__ORDER_ITEM_IDENTIFIER,
                                null, msgs);
            msgs = basicSetOrderItemIdentifier(newOrderItemIdentifier, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                            this,
                            Notification.SET,
                            OrderPackage.EXTRA_ADJUSTMENT_TYPE__ORDER_ITEM_IDENTIFIER,
                            newOrderItemIdentifier, newOrderItemIdentifier));
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#getUserData
     */
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Sets the user data and adds the change notification to the chain.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData,
                    NotificationChain msgs) {
        // Same chain-building pattern as the other basicSet methods, for the user data feature.
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(
                            this,
                            Notification.SET,
                            OrderPackage.EXTRA_ADJUSTMENT_TYPE__USER_DATA,
                            oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * @see com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType#setUserData
     */
    public void setUserData(UserDataType newUserData) {
        // Same detach, attach, store and dispatch sequence as the other reference setters, for
        // user data.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject)userData).eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                                - OrderPackage.EXTRA_ADJUSTMENT_TYPE__USER_DATA,
                                null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject)newUserData).eInverseAdd(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                                - OrderPackage.EXTRA_ADJUSTMENT_TYPE__USER_DATA,
                                null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                            OrderPackage.EXTRA_ADJUSTMENT_TYPE__USER_DATA,
                            newUserData, newUserData));
    }

    /**
     * @see org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl#eInverseRemove
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
                    int featureID, NotificationChain msgs) {
        // Called from the child's side when it is detached from this object, for example when it
        // is moved to another container. The field is cleared through basicSet only, with no
        // inverse call back to the child, which avoids an endless loop between the two ends.
        switch (featureID) {
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__CALCULATION_CODE_IDENTIFIER:
                return basicSetCalculationCodeIdentifier(null, msgs);
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__ORDER_ITEM_IDENTIFIER:
                return basicSetOrderItemIdentifier(null, msgs);
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__USER_DATA:
                return basicSetUserData(null, msgs);
        }
        // Feature IDs other than the three containment references are left to EDataObjectImpl.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * @see org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl#eGet
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__CALCULATION_CODE_IDENTIFIER:
                return getCalculationCodeIdentifier();
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__IS_OVERRIDE_EXISTING_ADJUSTMENTS:
                // The primitive flag is returned as Boolean.TRUE or Boolean.FALSE because eGet
                // must return an Object.
                return isIsOverrideExistingAdjustments() ? Boolean.TRUE
                                : Boolean.FALSE;
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_POLICY:
                return getAdjustmentApplyPolicy();
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_AMOUNT:
                return getAdjustmentApplyAmount();
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__ORDER_ITEM_IDENTIFIER:
                return getOrderItemIdentifier();
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__USER_DATA:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @see org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl#eSet
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__CALCULATION_CODE_IDENTIFIER:
                setCalculationCodeIdentifier((CalculationCodeIdentifierType)newValue);
                return;
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__IS_OVERRIDE_EXISTING_ADJUSTMENTS:
                // The value must be a non-null Boolean: another type fails the cast, and null
                // fails on the unboxing call. Going through the setter also marks the flag as
                // explicitly set.
                setIsOverrideExistingAdjustments(((Boolean)newValue)
                                .booleanValue());
                return;
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_POLICY:
                // The policy accepts the raw value without any cast, matching its Object type.
                setAdjustmentApplyPolicy(newValue);
                return;
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_AMOUNT:
                setAdjustmentApplyAmount((String)newValue);
                return;
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__ORDER_ITEM_IDENTIFIER:
                setOrderItemIdentifier((OrderItemIdentifierType)newValue);
                return;
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__USER_DATA:
                setUserData((UserDataType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @see org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl#eUnset
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__CALCULATION_CODE_IDENTIFIER:
                // Clearing a reference goes through the public setter, so the old child is
                // detached via eInverseRemove and listeners are notified.
                setCalculationCodeIdentifier((CalculationCodeIdentifierType)null);
                return;
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__IS_OVERRIDE_EXISTING_ADJUSTMENTS:
                // The flag uses its dedicated unset method so that the ESet flag is cleared; a
                // reflective set to false would leave it marked as set.
                unsetIsOverrideExistingAdjustments();
                return;
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_POLICY:
                setAdjustmentApplyPolicy(ADJUSTMENT_APPLY_POLICY_EDEFAULT);
                return;
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_AMOUNT:
                setAdjustmentApplyAmount(ADJUSTMENT_APPLY_AMOUNT_EDEFAULT);
                return;
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__ORDER_ITEM_IDENTIFIER:
                setOrderItemIdentifier((OrderItemIdentifierType)null);
                return;
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__USER_DATA:
                setUserData((UserDataType)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @see org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl#eIsSet
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__CALCULATION_CODE_IDENTIFIER:
                // The child references have no default value, so any non-null child counts as set.
                return calculationCodeIdentifier != null;
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__IS_OVERRIDE_EXISTING_ADJUSTMENTS:
                // Uses the ESet flag rather than the value: after
                // setIsOverrideExistingAdjustments(false) this returns true, and after
                // unsetIsOverrideExistingAdjustments it returns false, even though the value is
                // false in both cases.
                return isSetIsOverrideExistingAdjustments();
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_POLICY:
                // With a null default this is a non-null check, so any policy object, including
                // one that is empty in some sense, counts as set.
                return ADJUSTMENT_APPLY_POLICY_EDEFAULT == null ? (adjustmentApplyPolicy != null)
                                : !ADJUSTMENT_APPLY_POLICY_EDEFAULT
                                                .equals(adjustmentApplyPolicy);
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_AMOUNT:
                return ADJUSTMENT_APPLY_AMOUNT_EDEFAULT == null ? (adjustmentApplyAmount != null)
                                : !ADJUSTMENT_APPLY_AMOUNT_EDEFAULT
                                                .equals(adjustmentApplyAmount);
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__ORDER_ITEM_IDENTIFIER:
                return orderItemIdentifier != null;
            case OrderPackage.EXTRA_ADJUSTMENT_TYPE__USER_DATA:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#toString
     */
    public String toString() {
        // Proxies print only the superclass text.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        // Only the three attribute values are listed, never the child references. An unset flag
        // prints as "<unset>", so a fresh object with amount "5" shows "
        // (isOverrideExistingAdjustments: <unset>, adjustmentApplyPolicy: null,
        // adjustmentApplyAmount: 5)".
        result.append(" (isOverrideExistingAdjustments: ");
        if (isOverrideExistingAdjustmentsESet)
            result.append(isOverrideExistingAdjustments);
        else
            result.append("<unset>");
        result.append(", adjustmentApplyPolicy: ");
        result.append(adjustmentApplyPolicy);
        result.append(", adjustmentApplyAmount: ");
        result.append(adjustmentApplyAmount);
        result.append(')');
        return result.toString();
    }

}
