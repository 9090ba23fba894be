/*
 * Holds one block reason as an EMF data object with two String attributes (reasonCode and
 * reansonType) and two contained children (a description and user data). Typed setters store
 * values and send SET notifications when listeners are attached. The child setters also move the
 * child's container link, so each child has exactly one owner. The reflective eGet, eSet, eUnset
 * and eIsSet methods route OrderPackage feature IDs to these accessors. eInverseRemove clears a
 * child field when another container takes that child.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.BlockReasonType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Block Reason Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.BlockReasonTypeImpl#getReasonCode <em>Reason Code</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.BlockReasonTypeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.BlockReasonTypeImpl#getReansonType <em>Reanson Type</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.BlockReasonTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class BlockReasonTypeImpl extends EDataObjectImpl implements
        BlockReasonType {

    /**
     * Fixed serialization version; changing it breaks deserialization of previously serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getReasonCode() <em>Reason Code</em>}' attribute.
     * @see #getReasonCode()
     */
    protected static final String REASON_CODE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getReasonCode() <em>Reason Code</em>}' attribute.
     * @see #getReasonCode()
     */
    protected String reasonCode = REASON_CODE_EDEFAULT;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference.
     * @see #getDescription()
     */
    protected DescriptionType description;

    /**
     * The default value of the '{@link #getReansonType() <em>Reanson Type</em>}' attribute.
     * @see #getReansonType()
     */
    protected static final String REANSON_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getReansonType() <em>Reanson Type</em>}' attribute.
     * @see #getReansonType()
     */
    protected String reansonType = REANSON_TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so only this package or subclasses can construct it; all four features start as
     * null.
     */
    protected BlockReasonTypeImpl() {
        super();
    }

    /**
     * Binds this object to the BLOCK_REASON_TYPE metaclass, which the reflective base uses for
     * feature metadata.
     */
    @Override
    protected EClass eStaticClass() {
        return OrderPackage.Literals.BLOCK_REASON_TYPE;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * Stores the code with no validation or equality check. Null is accepted and equals the
     * default, so eIsSet then reports the feature unset.
     */
    public void setReasonCode(String newReasonCode) {
        String oldReasonCode = reasonCode;
        reasonCode = newReasonCode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.BLOCK_REASON_TYPE__REASON_CODE, oldReasonCode, reasonCode));
    }

    public DescriptionType getDescription() {
        return description;
    }

    /**
     * Swaps the description field and queues a SET notification in msgs, creating the chain when
     * msgs is null. It leaves the child's container link untouched, so only setDescription or
     * eInverseRemove should call it.
     */
    public NotificationChain basicSetDescription(DescriptionType newDescription,
            NotificationChain msgs) {
        DescriptionType oldDescription = description;
        description = newDescription;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    OrderPackage.BLOCK_REASON_TYPE__DESCRIPTION,
                    oldDescription, newDescription);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Detaches the old description, attaches the new one (pulling it out of any earlier
     * container), stores it, and then dispatches every queued notification together. Passing the
     * current object again skips relinking and only notifies, with equal old and new values.
     */
    public void setDescription(DescriptionType newDescription) {
        if (newDescription != description) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus the feature ID marks this as a containment link held
            // from the container's side.
            if (description != null)
                msgs = ((InternalEObject) description).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE
                                - OrderPackage.BLOCK_REASON_TYPE__DESCRIPTION,
                        null, msgs);
            if (newDescription != null)
                msgs = ((InternalEObject) newDescription).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE
                                - OrderPackage.BLOCK_REASON_TYPE__DESCRIPTION,
                        null, msgs);
            msgs = basicSetDescription(newDescription, msgs);
            // Stays null when no step produced a notification, so nothing is dispatched.
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    OrderPackage.BLOCK_REASON_TYPE__DESCRIPTION, newDescription,
                    newDescription));
    }

    public String getReansonType() {
        return reansonType;
    }

    /**
     * Plain attribute setter that notifies even when the new string equals the old one, because no
     * comparison is made.
     */
    public void setReansonType(String newReansonType) {
        String oldReansonType = reansonType;
        reansonType = newReansonType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.BLOCK_REASON_TYPE__REANSON_TYPE, oldReansonType, reansonType));
    }

    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Counterpart of basicSetDescription for the user-data child: it updates the field and returns
     * the notification chain for the caller to dispatch.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData,
            NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    OrderPackage.BLOCK_REASON_TYPE__USER_DATA, oldUserData,
                    newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same sequence as setDescription. Moving a UserDataType from another block reason here
     * removes it from that owner, so it ends up held by only one object.
     */
    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE
                                - OrderPackage.BLOCK_REASON_TYPE__USER_DATA,
                        null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE
                                - OrderPackage.BLOCK_REASON_TYPE__USER_DATA,
                        null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    OrderPackage.BLOCK_REASON_TYPE__USER_DATA, newUserData,
                    newUserData));
    }

    /**
     * Called from the child side when a contained child leaves this object, so the matching field
     * is cleared without calling back into the child. Other IDs go to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OrderPackage.BLOCK_REASON_TYPE__DESCRIPTION:
                return basicSetDescription(null, msgs);
            case OrderPackage.BLOCK_REASON_TYPE__USER_DATA:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read that maps each feature ID to its typed getter. Unknown IDs fall through to
     * the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OrderPackage.BLOCK_REASON_TYPE__REASON_CODE:
                return getReasonCode();
            case OrderPackage.BLOCK_REASON_TYPE__DESCRIPTION:
                return getDescription();
            case OrderPackage.BLOCK_REASON_TYPE__REANSON_TYPE:
                return getReansonType();
            case OrderPackage.BLOCK_REASON_TYPE__USER_DATA:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Every feature here is typed, so each case casts. A wrongly typed value throws
     * ClassCastException before anything is stored.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OrderPackage.BLOCK_REASON_TYPE__REASON_CODE:
                setReasonCode((String) newValue);
                return;
            case OrderPackage.BLOCK_REASON_TYPE__DESCRIPTION:
                setDescription((DescriptionType) newValue);
                return;
            case OrderPackage.BLOCK_REASON_TYPE__REANSON_TYPE:
                setReansonType((String) newValue);
                return;
            case OrderPackage.BLOCK_REASON_TYPE__USER_DATA:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each feature to null through its public setter, so notifications and container
     * links behave as on a normal set.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case OrderPackage.BLOCK_REASON_TYPE__REASON_CODE:
                setReasonCode(REASON_CODE_EDEFAULT);
                return;
            case OrderPackage.BLOCK_REASON_TYPE__DESCRIPTION:
                setDescription((DescriptionType) null);
                return;
            case OrderPackage.BLOCK_REASON_TYPE__REANSON_TYPE:
                setReansonType(REANSON_TYPE_EDEFAULT);
                return;
            case OrderPackage.BLOCK_REASON_TYPE__USER_DATA:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * With every default null, each case reduces to a null check. For example, reasonCode "R1"
     * reports set, while null reports unset.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OrderPackage.BLOCK_REASON_TYPE__REASON_CODE:
                return REASON_CODE_EDEFAULT == null ? reasonCode != null
                        : !REASON_CODE_EDEFAULT.equals(reasonCode);
            case OrderPackage.BLOCK_REASON_TYPE__DESCRIPTION:
                return description != null;
            case OrderPackage.BLOCK_REASON_TYPE__REANSON_TYPE:
                return REANSON_TYPE_EDEFAULT == null ? reansonType != null
                        : !REANSON_TYPE_EDEFAULT.equals(reansonType);
            case OrderPackage.BLOCK_REASON_TYPE__USER_DATA:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Prints only reasonCode and reansonType. The description and userData children are omitted,
     * so two objects with different children can print the same text.
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (reasonCode: ");
        result.append(reasonCode);
        result.append(", reansonType: ");
        result.append(reansonType);
        result.append(')');
        return result.toString();
    }

}
