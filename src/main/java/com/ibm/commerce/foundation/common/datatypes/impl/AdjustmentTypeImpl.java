/*
 * Holds a price or promotion adjustment as an EMF data object. It keeps a usage string, a code, a
 * promotion type, an untyped display level, a flag for whether a promotion code is required, and
 * four owned children: a calculation-code identifier, a description, a monetary amount and user
 * data. Setters store a value and, when listeners are attached, send a notification tagged with a
 * feature number from 0 to 8. The reflective eGet, eSet, eUnset and eIsSet methods dispatch on
 * those same numbers, and eInverseRemove clears the four containment fields when a child detaches
 * from its own side. The promotion-code flag remembers whether it was ever explicitly set.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AdjustmentType;
import com.ibm.commerce.foundation.common.datatypes.CalculationCodeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Adjustment Type</b></em>'.
 */
public class AdjustmentTypeImpl extends EDataObjectImpl implements AdjustmentType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getUsage() <em>Usage</em>}' attribute.
     *
     * @see #getUsage()
     */
    protected static final String USAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUsage() <em>Usage</em>}' attribute.
     *
     * @see #getUsage()
     */
    protected String usage = USAGE_EDEFAULT;

    /**
     * The cached value of the '{@link #getCalculationCodeID() <em>Calculation Code I D</em>}' containment reference.
     *
     * @see #getCalculationCodeID()
     */
    protected CalculationCodeIdentifierType calculationCodeID;

    /**
     * The default value of the '{@link #getCode() <em>Code</em>}' attribute.
     *
     * @see #getCode()
     */
    protected static final String CODE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCode() <em>Code</em>}' attribute.
     *
     * @see #getCode()
     */
    protected String code = CODE_EDEFAULT;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference.
     *
     * @see #getDescription()
     */
    protected DescriptionType description;

    /**
     * The cached value of the '{@link #getAmount() <em>Amount</em>}' containment reference.
     *
     * @see #getAmount()
     */
    protected MonetaryAmountType amount;

    /**
     * The default value of the '{@link #getDisplayLevel() <em>Display Level</em>}' attribute.
     *
     * @see #getDisplayLevel()
     */
    protected static final Object DISPLAY_LEVEL_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDisplayLevel() <em>Display Level</em>}' attribute.
     *
     * @see #getDisplayLevel()
     */
    protected Object displayLevel = DISPLAY_LEVEL_EDEFAULT;

    /**
     * The default value of the '{@link #isIsPromotionCodeRequired() <em>Is Promotion Code Required</em>}' attribute.
     *
     * @see #isIsPromotionCodeRequired()
     */
    protected static final boolean IS_PROMOTION_CODE_REQUIRED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isIsPromotionCodeRequired() <em>Is Promotion Code Required</em>}' attribute.
     *
     * @see #isIsPromotionCodeRequired()
     */
    protected boolean isPromotionCodeRequired = IS_PROMOTION_CODE_REQUIRED_EDEFAULT;

    /**
     * Whether the '{@link #isIsPromotionCodeRequired() <em>Is Promotion Code Required</em>}' attribute has been set.
     */
    protected boolean isPromotionCodeRequiredESet;

    /**
     * The default value of the '{@link #getPromotionType() <em>Promotion Type</em>}' attribute.
     *
     * @see #getPromotionType()
     */
    protected static final String PROMOTION_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPromotionType() <em>Promotion Type</em>}' attribute.
     *
     * @see #getPromotionType()
     */
    protected String promotionType = PROMOTION_TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Every attribute begins at its default and all four child references begin as null.
     */
    protected AdjustmentTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Links this object to the ADJUSTMENT_TYPE metaclass, through which EMF's reflective code
        // resolves feature numbers 0 to 8.
        return CommerceFoundationPackage.Literals.ADJUSTMENT_TYPE;
    }

    @Override
    public String getUsage() {
        return usage;
    }

    @Override
    public void setUsage(String newUsage) {
        // The old value is kept so listeners get both previous and new values under feature 0; an
        // identical value still produces a notification.
        String oldUsage = usage;
        usage = newUsage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUsage, usage));
    }

    @Override
    public CalculationCodeIdentifierType getCalculationCodeID() {
        return calculationCodeID;
    }

    /**
     * Assigns the calculation-code child without updating the child's container link and queues a
     * SET for feature 1 into msgs, creating the chain when msgs is null. The caller must dispatch
     * the returned chain, as setCalculationCodeID does; eInverseRemove calls it with null to clear
     * the field.
     */
    public NotificationChain basicSetCalculationCodeID(CalculationCodeIdentifierType newCalculationCodeID, NotificationChain msgs) {
        CalculationCodeIdentifierType oldCalculationCodeID = calculationCodeID;
        calculationCodeID = newCalculationCodeID;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldCalculationCodeID, newCalculationCodeID);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCalculationCodeID(CalculationCodeIdentifierType newCalculationCodeID) {
        // Reference identity decides whether anything changes; passing the current child again
        // only emits a SET with equal old and new values.
        if (newCalculationCodeID != calculationCodeID) {
            NotificationChain msgs = null;
            // The previous child is detached first; EOPPOSITE_FEATURE_BASE minus 1 is how EMF
            // names the inverse of a containment that has no declared opposite.
            if (calculationCodeID != null)
                msgs = ((InternalEObject) calculationCodeID).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            // eInverseAdd makes this object the new child's container and removes the child from
            // any earlier owner.
            if (newCalculationCodeID != null)
                msgs = ((InternalEObject) newCalculationCodeID).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetCalculationCodeID(newCalculationCodeID, msgs);
            // Dispatch happens once, after detach, attach and field update, so listeners never
            // observe a half-moved child.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newCalculationCodeID, newCalculationCodeID));
        }
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String newCode) {
        // Null is accepted and makes eIsSet report feature 2 as unset.
        String oldCode = code;
        code = newCode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCode, code));
    }

    @Override
    public DescriptionType getDescription() {
        return description;
    }

    /**
     * Same pattern as the other basic setters, for feature 3: the field changes, the child's
     * container link does not, and the notification is only queued.
     */
    public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs) {
        DescriptionType oldDescription = description;
        description = newDescription;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldDescription, newDescription);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setDescription(DescriptionType newDescription) {
        // For example, replacing description A with B detaches A, attaches B, stores B, then
        // dispatches one chain that holds the notifications from all three steps.
        if (newDescription != description) {
            NotificationChain msgs = null;
            if (description != null)
                msgs = ((InternalEObject) description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newDescription != null)
                msgs = ((InternalEObject) newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetDescription(newDescription, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newDescription, newDescription));
        }
    }

    @Override
    public MonetaryAmountType getAmount() {
        return amount;
    }

    public NotificationChain basicSetAmount(MonetaryAmountType newAmount, NotificationChain msgs) {
        MonetaryAmountType oldAmount = amount;
        amount = newAmount;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldAmount, newAmount);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setAmount(MonetaryAmountType newAmount) {
        // Passing null removes the amount: the current child is detached, nothing is attached, the
        // field becomes null, and eIsSet(4) turns false.
        if (newAmount != amount) {
            NotificationChain msgs = null;
            if (amount != null)
                msgs = ((InternalEObject) amount).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newAmount != null)
                msgs = ((InternalEObject) newAmount).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetAmount(newAmount, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newAmount, newAmount));
        }
    }

    @Override
    public Object getDisplayLevel() {
        return displayLevel;
    }

    @Override
    public void setDisplayLevel(Object newDisplayLevel) {
        // Any object is stored as given; the display level is not checked or converted.
        Object oldDisplayLevel = displayLevel;
        displayLevel = newDisplayLevel;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDisplayLevel, displayLevel));
    }

    @Override
    public boolean isIsPromotionCodeRequired() {
        return isPromotionCodeRequired;
    }

    @Override
    public void setIsPromotionCodeRequired(boolean newIsPromotionCodeRequired) {
        // Every call marks the flag as set, even when the value is the default false; a fresh
        // object after setIsPromotionCodeRequired(false) reports isSetIsPromotionCodeRequired as
        // true.
        boolean oldIsPromotionCodeRequired = isPromotionCodeRequired;
        isPromotionCodeRequired = newIsPromotionCodeRequired;
        boolean oldIsPromotionCodeRequiredESet = isPromotionCodeRequiredESet;
        isPromotionCodeRequiredESet = true;
        // The final notification argument is true only on the first set after being unset, telling
        // listeners the set state changed too.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldIsPromotionCodeRequired, isPromotionCodeRequired, !oldIsPromotionCodeRequiredESet));
    }

    @Override
    public void unsetIsPromotionCodeRequired() {
        boolean oldIsPromotionCodeRequired = isPromotionCodeRequired;
        boolean oldIsPromotionCodeRequiredESet = isPromotionCodeRequiredESet;
        // Restores the default false and clears the marker, so the flag reads false either way but
        // eIsSet and toString can tell the difference.
        isPromotionCodeRequired = IS_PROMOTION_CODE_REQUIRED_EDEFAULT;
        isPromotionCodeRequiredESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldIsPromotionCodeRequired, IS_PROMOTION_CODE_REQUIRED_EDEFAULT, oldIsPromotionCodeRequiredESet));
    }

    @Override
    public boolean isSetIsPromotionCodeRequired() {
        // Reports the marker, not the value, so an explicit false still counts as set.
        return isPromotionCodeRequiredESet;
    }

    @Override
    public String getPromotionType() {
        return promotionType;
    }

    @Override
    public void setPromotionType(String newPromotionType) {
        // A null promotion type returns the feature to its unset state for eIsSet.
        String oldPromotionType = promotionType;
        promotionType = newPromotionType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldPromotionType, promotionType));
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Feature 8 version of the basic setter: it swaps the user-data field, queues the notification
     * into msgs, and relies on the caller to dispatch.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Follows the same detach, attach, assign and dispatch order as the other containment
        // setters, using feature 8.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newUserData, newUserData));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Reached when one of the four children detaches from its own side; each case clears only
        // this object's field through the matching basic setter, so no inverse call bounces back
        // to the child.
        switch (featureID) {
            case 1:
                return basicSetCalculationCodeID(null, msgs);
            case 3:
                return basicSetDescription(null, msgs);
            case 4:
                return basicSetAmount(null, msgs);
            case 8:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getUsage();
            case 1:
                return getCalculationCodeID();
            case 2:
                return getCode();
            case 3:
                return getDescription();
            case 4:
                return getAmount();
            case 5:
                return getDisplayLevel();
            case 6:
                // The primitive flag is boxed to the shared Boolean constants since reflective
                // callers receive Object.
                return isIsPromotionCodeRequired() ? Boolean.TRUE : Boolean.FALSE;
            case 7:
                return getPromotionType();
            case 8:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setUsage((String) newValue);
                return;
            case 1:
                // The casts rely on the caller passing the feature's declared type; any other type
                // fails with a ClassCastException.
                setCalculationCodeID((CalculationCodeIdentifierType) newValue);
                return;
            case 2:
                setCode((String) newValue);
                return;
            case 3:
                setDescription((DescriptionType) newValue);
                return;
            case 4:
                setAmount((MonetaryAmountType) newValue);
                return;
            case 5:
                // Display level takes the raw object with no cast, matching its untyped field.
                setDisplayLevel(newValue);
                return;
            case 6:
                // newValue must be a non-null Boolean; null fails on unboxing with a
                // NullPointerException.
                setIsPromotionCodeRequired(((Boolean) newValue).booleanValue());
                return;
            case 7:
                setPromotionType((String) newValue);
                return;
            case 8:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setUsage(USAGE_EDEFAULT);
                return;
            case 1:
                // The typed null selects the overload and runs the full containment path,
                // detaching the current child before clearing the field.
                setCalculationCodeID((CalculationCodeIdentifierType) null);
                return;
            case 2:
                setCode(CODE_EDEFAULT);
                return;
            case 3:
                setDescription((DescriptionType) null);
                return;
            case 4:
                setAmount((MonetaryAmountType) null);
                return;
            case 5:
                setDisplayLevel(DISPLAY_LEVEL_EDEFAULT);
                return;
            case 6:
                // Goes through unsetIsPromotionCodeRequired so the set marker is cleared as well
                // as the value.
                unsetIsPromotionCodeRequired();
                return;
            case 7:
                setPromotionType(PROMOTION_TYPE_EDEFAULT);
                return;
            case 8:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With a null default, a string counts as set whenever it is non-null, including
                // the empty string.
                return USAGE_EDEFAULT == null ? usage != null : !USAGE_EDEFAULT.equals(usage);
            case 1:
                // A containment child counts as set exactly when one is present.
                return calculationCodeID != null;
            case 2:
                return CODE_EDEFAULT == null ? code != null : !CODE_EDEFAULT.equals(code);
            case 3:
                return description != null;
            case 4:
                return amount != null;
            case 5:
                return DISPLAY_LEVEL_EDEFAULT == null ? displayLevel != null : !DISPLAY_LEVEL_EDEFAULT.equals(displayLevel);
            case 6:
                // The flag is judged by its marker, since its value alone cannot separate an
                // explicit false from the default.
                return isSetIsPromotionCodeRequired();
            case 7:
                return PROMOTION_TYPE_EDEFAULT == null ? promotionType != null : !PROMOTION_TYPE_EDEFAULT.equals(promotionType);
            case 8:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the base form, without attribute values.
        if (eIsProxy()) return super.toString();

        // The four children are left out of the text; only the scalar attributes are appended.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (usage: ");
        result.append(usage);
        result.append(", code: ");
        result.append(code);
        result.append(", displayLevel: ");
        result.append(displayLevel);
        result.append(", isPromotionCodeRequired: ");
        // The flag prints <unset> when never set or after an unset, so an explicit false is
        // visible as false.
        if (isPromotionCodeRequiredESet) result.append(isPromotionCodeRequired); else result.append("<unset>");
        result.append(", promotionType: ");
        result.append(promotionType);
        result.append(')');
        return result.toString();
    }

} // AdjustmentTypeImpl
