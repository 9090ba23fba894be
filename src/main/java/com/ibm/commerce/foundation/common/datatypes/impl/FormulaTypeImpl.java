/*
 * Represents a formula as an SDO data object with six features, indexed 0 to 5. These are a
 * contained formula identifier, description and value strings, created and last-update times held
 * as untyped objects, and a contained user data object. Each typed setter stores its field and
 * notifies listeners with its feature index. The reflective eGet, eSet, eUnset and eIsSet switch
 * on the same indices, so the numbering must agree across all of them. The two contained
 * references, at index 0 and 5, go through a detach, attach, store and dispatch sequence, so a
 * child object only ever sits in one container. The four attributes are plain assignments.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.FormulaIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FormulaType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Formula Type</b></em>'.
 */
public class FormulaTypeImpl extends EDataObjectImpl implements FormulaType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getFormulaIdentifier() <em>Formula Identifier</em>}' containment reference.
     *
     * @see #getFormulaIdentifier()
     */
    protected FormulaIdentifierType formulaIdentifier;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     *
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     *
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     *
     * @see #getValue()
     */
    protected static final String VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     *
     * @see #getValue()
     */
    protected String value = VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #getCreatedTime() <em>Created Time</em>}' attribute.
     *
     * @see #getCreatedTime()
     */
    protected static final Object CREATED_TIME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCreatedTime() <em>Created Time</em>}' attribute.
     *
     * @see #getCreatedTime()
     */
    protected Object createdTime = CREATED_TIME_EDEFAULT;

    /**
     * The default value of the '{@link #getLastUpdateTime() <em>Last Update Time</em>}' attribute.
     *
     * @see #getLastUpdateTime()
     */
    protected static final Object LAST_UPDATE_TIME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLastUpdateTime() <em>Last Update Time</em>}' attribute.
     *
     * @see #getLastUpdateTime()
     */
    protected Object lastUpdateTime = LAST_UPDATE_TIME_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so creation outside this package and its subclasses is not possible directly.
     */
    protected FormulaTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Tells the inherited reflective machinery which model class describes these six features.
        return CommerceFoundationPackage.Literals.FORMULA_TYPE;
    }

    @Override
    public FormulaIdentifierType getFormulaIdentifier() {
        return formulaIdentifier;
    }

    /**
     * Reassigns the identifier field only and records a SET notification for feature 0. The
     * notification is either the new chain head when msgs is null or appended to msgs. The child's
     * container is not changed here; callers needing a full replacement use setFormulaIdentifier.
     */
    public NotificationChain basicSetFormulaIdentifier(FormulaIdentifierType newFormulaIdentifier, NotificationChain msgs) {
        FormulaIdentifierType oldFormulaIdentifier = formulaIdentifier;
        formulaIdentifier = newFormulaIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldFormulaIdentifier, newFormulaIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setFormulaIdentifier(FormulaIdentifierType newFormulaIdentifier) {
        // Identity check: passing the already-held identifier skips detach and attach and just
        // emits a touch notification with identical old and new values.
        if (newFormulaIdentifier != formulaIdentifier) {
            NotificationChain msgs = null;
            if (formulaIdentifier != null)
                msgs = ((InternalEObject) formulaIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newFormulaIdentifier != null)
                msgs = ((InternalEObject) newFormulaIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetFormulaIdentifier(newFormulaIdentifier, msgs);
            // Notifications from the old child, the new child and the field change are held until
            // this point, so listeners run only after every side of the move is complete.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newFormulaIdentifier, newFormulaIdentifier));
        }
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        // Feature index 1 here must match case 1 in the reflective switches, or reflective and
        // typed changes would report different features.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String newValue) {
        String oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
    }

    @Override
    public Object getCreatedTime() {
        return createdTime;
    }

    @Override
    public void setCreatedTime(Object newCreatedTime) {
        Object oldCreatedTime = createdTime;
        createdTime = newCreatedTime;
        // The object reference is stored as is. A caller that later mutates that object changes
        // this formula's created time without any notification.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCreatedTime, createdTime));
    }

    @Override
    public Object getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public void setLastUpdateTime(Object newLastUpdateTime) {
        Object oldLastUpdateTime = lastUpdateTime;
        lastUpdateTime = newLastUpdateTime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLastUpdateTime, lastUpdateTime));
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            // Same pattern as the identifier, but tagged feature 5. With no listener and a null
            // msgs the method returns null, and the caller then skips dispatch.
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            // Dispatch happens only after basicSetUserData has stored the new value, so a listener
            // reading getUserData sees the new child.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newUserData, newUserData));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Only the two containment features can arrive here. Each is cleared through its basic
        // setter, because the departing child has already dropped its link to this object. Any
        // other id goes to the inherited handling.
        switch (featureID) {
            case 0:
                return basicSetFormulaIdentifier(null, msgs);
            case 5:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getFormulaIdentifier();
            case 1:
                return getDescription();
            case 2:
                return getValue();
            case 3:
                return getCreatedTime();
            case 4:
                return getLastUpdateTime();
            case 5:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setFormulaIdentifier((FormulaIdentifierType) newValue);
                return;
            case 1:
                setDescription((String) newValue);
                return;
            case 2:
                setValue((String) newValue);
                return;
            case 3:
                // The time features take the raw object with no cast, so a value of any class is
                // accepted. By contrast, a wrong type for cases 0, 1, 2 or 5 fails with a
                // ClassCastException.
                setCreatedTime(newValue);
                return;
            case 4:
                setLastUpdateTime(newValue);
                return;
            case 5:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting a containment feature goes through the full setter with null. This
                // detaches the current child and notifies, rather than just nulling the field.
                setFormulaIdentifier((FormulaIdentifierType) null);
                return;
            case 1:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 2:
                setValue(VALUE_EDEFAULT);
                return;
            case 3:
                setCreatedTime(CREATED_TIME_EDEFAULT);
                return;
            case 4:
                setLastUpdateTime(LAST_UPDATE_TIME_EDEFAULT);
                return;
            case 5:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return formulaIdentifier != null;
            case 1:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 2:
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
            case 3:
                // The defaults are null, so the equals branch is never taken. The result is simply
                // createdTime != null; the same holds for lastUpdateTime below.
                return CREATED_TIME_EDEFAULT == null ? createdTime != null : !CREATED_TIME_EDEFAULT.equals(createdTime);
            case 4:
                return LAST_UPDATE_TIME_EDEFAULT == null ? lastUpdateTime != null : !LAST_UPDATE_TIME_EDEFAULT.equals(lastUpdateTime);
            case 5:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy shows only the inherited form.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        // Only the four attributes are listed, with nulls printed as "null". For example,
        // description "d", value "x" and both times null give " (description: d, value: x,
        // createdTime: null, lastUpdateTime: null)". The two contained objects are not printed.
        result.append(" (description: ");
        result.append(description);
        result.append(", value: ");
        result.append(value);
        result.append(", createdTime: ");
        result.append(createdTime);
        result.append(", lastUpdateTime: ");
        result.append(lastUpdateTime);
        result.append(')');
        return result.toString();
    }

} // FormulaTypeImpl
