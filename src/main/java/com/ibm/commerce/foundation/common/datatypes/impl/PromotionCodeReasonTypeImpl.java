/*
 * Represents a promotion code reason with a boolean valid flag, a reasonCode string, a contained
 * DescriptionType and a contained UserDataType, numbered as features 0 to 3. The valid flag is
 * unsettable: a separate validESet field records whether it was ever assigned. Because of that
 * field, a default false and an explicit false can be told apart through isSetValid, eIsSet and
 * toString. The two child references change through setDescription and setUserData. These detach
 * and attach children with EMF inverse calls before storing them through the basic setters, and
 * eInverseRemove clears a field when a child leaves from its side. The reflective methods route
 * each feature number to these typed methods.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.PromotionCodeReasonType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Promotion Code Reason Type</b></em>'.
 */
public class PromotionCodeReasonTypeImpl extends EDataObjectImpl implements PromotionCodeReasonType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #isValid() <em>Valid</em>}' attribute.
     *
     * @see #isValid()
     */
    protected static final boolean VALID_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isValid() <em>Valid</em>}' attribute.
     *
     * @see #isValid()
     */
    protected boolean valid = VALID_EDEFAULT;

    /**
     * Whether the '{@link #isValid() <em>Valid</em>}' attribute has been set.
     */
    protected boolean validESet;

    /**
     * The default value of the '{@link #getReasonCode() <em>Reason Code</em>}' attribute.
     *
     * @see #getReasonCode()
     */
    protected static final String REASON_CODE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getReasonCode() <em>Reason Code</em>}' attribute.
     *
     * @see #getReasonCode()
     */
    protected String reasonCode = REASON_CODE_EDEFAULT;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference.
     *
     * @see #getDescription()
     */
    protected DescriptionType description;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    protected PromotionCodeReasonTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.PROMOTION_CODE_REASON_TYPE;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void setValid(boolean newValid) {
        // Marks validESet true on every call, even when the value does not change; for example,
        // setValid(false) on a new object leaves valid false but makes isSetValid() true.
        boolean oldValid = valid;
        valid = newValid;
        boolean oldValidESet = validESet;
        validESet = true;
        // The last argument is true only when the flag was unset before this call, which tells
        // listeners that the set-state changed as well as the value.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValid, valid, !oldValidESet));
    }

    @Override
    public void unsetValid() {
        // Resets valid to false and clears the flag. The notification's last argument is the
        // previous set-state, so unsetting an already unset flag still notifies but reports no
        // set-state change.
        boolean oldValid = valid;
        boolean oldValidESet = validESet;
        valid = VALID_EDEFAULT;
        validESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldValid, VALID_EDEFAULT, oldValidESet));
    }

    @Override
    public boolean isSetValid() {
        // Reads only the flag, so an explicitly assigned false still reports true here.
        return validESet;
    }

    @Override
    public String getReasonCode() {
        return reasonCode;
    }

    @Override
    public void setReasonCode(String newReasonCode) {
        // reasonCode has no separate set flag; null is both its default and its unset state.
        String oldReasonCode = reasonCode;
        reasonCode = newReasonCode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldReasonCode, reasonCode));
    }

    @Override
    public DescriptionType getDescription() {
        return description;
    }

    /**
     * Same contract as the other basic setters, for feature 2: it stores the reference, chains a
     * notification if adapters listen, and leaves dispatching and container updates to the caller.
     */
    public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs) {
        DescriptionType oldDescription = description;
        description = newDescription;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldDescription, newDescription);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setDescription(DescriptionType newDescription) {
        // Reassigning the current description skips the containment work and only sends a SET
        // notification with equal old and new values.
        if (newDescription != description) {
            NotificationChain msgs = null;
            if (description != null)
                msgs = ((InternalEObject) description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newDescription != null)
                msgs = ((InternalEObject) newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            // Both children are detached or attached first, then the field is stored, and the
            // whole chain is dispatched once if anything was gathered.
            msgs = basicSetDescription(newDescription, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newDescription, newDescription));
        }
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Feature-3 counterpart of basicSetDescription for the user data child.
     */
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
        // Same sequence as setDescription with feature number 3: detach the old child, attach the
        // new one, store the reference, then dispatch.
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
        // Features 2 and 3 are cleared through their basic setters when EMF removes the child from
        // its side, so no inverse call goes back to the child.
        switch (featureID) {
            case 2:
                return basicSetDescription(null, msgs);
            case 3:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                // The primitive is returned as one of the cached Boolean constants.
                return isValid() ? Boolean.TRUE : Boolean.FALSE;
            case 1:
                return getReasonCode();
            case 2:
                return getDescription();
            case 3:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // The value is cast to Boolean and unboxed, so a null argument throws
                // NullPointerException; to reset the flag reflectively, eUnset is the route.
                setValid(((Boolean) newValue).booleanValue());
                return;
            case 1:
                setReasonCode((String) newValue);
                return;
            case 2:
                setDescription((DescriptionType) newValue);
                return;
            case 3:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unlike the other features, feature 0 uses unsetValid, which sends an UNSET
                // notification and clears validESet instead of just writing a default.
                unsetValid();
                return;
            case 1:
                setReasonCode(REASON_CODE_EDEFAULT);
                return;
            case 2:
                setDescription((DescriptionType) null);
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
                // The set-state comes from the flag rather than the value, so an explicit false
                // counts as set.
                return isSetValid();
            case 1:
                // Since the default is null, reasonCode is set exactly when it is non-null.
                return REASON_CODE_EDEFAULT == null ? reasonCode != null : !REASON_CODE_EDEFAULT.equals(reasonCode);
            case 2:
                return description != null;
            case 3:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (valid: ");
        // Prints "<unset>" while the flag is clear, for example " (valid: <unset>, reasonCode:
        // null)"; the description and user data children are not printed.
        if (validESet) result.append(valid); else result.append("<unset>");
        result.append(", reasonCode: ");
        result.append(reasonCode);
        result.append(')');
        return result.toString();
    }

} // PromotionCodeReasonTypeImpl
