/*
 * Links an order element to its parent as an EMF/SDO data object. It contains an optional parent
 * order identifier, an optional parent order item identifier and user data, and it holds an
 * untyped relation type code. Each of the three contained objects follows one pattern: a basicSet
 * method stores the reference and queues a notification, and a public setter first updates the old
 * and new child's container link and then dispatches every queued notification at once. The
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove methods dispatch on feature numbers 0
 * to 3, which must match the numbers carried by the notifications.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.ParentInfoType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Parent Info Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.ParentInfoTypeImpl#getParentOrderIdentifier <em>Parent Order Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.ParentInfoTypeImpl#getParentOrderItemIdentifier <em>Parent Order Item Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.ParentInfoTypeImpl#getRelationTypeCode <em>Relation Type Code</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.ParentInfoTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class ParentInfoTypeImpl extends EDataObjectImpl implements ParentInfoType {
    private static final long serialVersionUID = 1L; 
	/**
     * The cached value of the '{@link #getParentOrderIdentifier() <em>Parent Order Identifier</em>}' containment reference.
     * @see #getParentOrderIdentifier()
     */
    protected OrderIdentifierType parentOrderIdentifier;

    /**
     * The cached value of the '{@link #getParentOrderItemIdentifier() <em>Parent Order Item Identifier</em>}' containment reference.
     * @see #getParentOrderItemIdentifier()
     */
    protected OrderItemIdentifierType parentOrderItemIdentifier;

    /**
     * The default value of the '{@link #getRelationTypeCode() <em>Relation Type Code</em>}' attribute.
     * @see #getRelationTypeCode()
     */
    protected static final Object RELATION_TYPE_CODE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRelationTypeCode() <em>Relation Type Code</em>}' attribute.
     * @see #getRelationTypeCode()
     */
    protected Object relationTypeCode = RELATION_TYPE_CODE_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     * @see #getUserData()
     */
    protected UserDataType userData;

    protected ParentInfoTypeImpl() {
        super();
    }


    @Override
    protected EClass eStaticClass() {
        // Tells the EMF runtime which model class this object is an instance of.
        return OrderPackage.Literals.PARENT_INFO_TYPE;
    }


    public OrderIdentifierType getParentOrderIdentifier() {
        return this.parentOrderIdentifier;
    }


    /**
     * Stores the reference and, when listeners are present, adds a SET notification for feature 0
     * to the chain, starting a new chain when _msgs is null. The caller must dispatch the returned
     * chain, and the child's container link is not changed here.
     */
    public NotificationChain basicSetParentOrderIdentifier(OrderIdentifierType newParentOrderIdentifier, NotificationChain _msgs) {
        OrderIdentifierType oldParentOrderIdentifier = this.parentOrderIdentifier;
        this.parentOrderIdentifier = newParentOrderIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl _notification = new ENotificationImpl(this, Notification.SET, 0, oldParentOrderIdentifier, newParentOrderIdentifier);
            if (_msgs == null) {
                _msgs = _notification;
            } else {
                _msgs.add(_notification);
            }
        }
        return _msgs;
    }


    /**
     * When the instance differs, detaches the old identifier from this container, attaches the new
     * one using EOPPOSITE_FEATURE_BASE - 0, stores it and dispatches the collected notifications
     * once; passing null only detaches. Setting the same instance again yields a touch
     * notification with equal old and new values and no container work.
     */
    public void setParentOrderIdentifier(OrderIdentifierType newParentOrderIdentifier) {
        if (newParentOrderIdentifier != this.parentOrderIdentifier) {
            NotificationChain msgs = null;
            if (this.parentOrderIdentifier != null) {
                msgs = ((InternalEObject)this.parentOrderIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            }
            if (newParentOrderIdentifier != null) {
                msgs = ((InternalEObject)newParentOrderIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            }
            msgs = basicSetParentOrderIdentifier(newParentOrderIdentifier, msgs);
            // Dispatch sends the queued notifications in order; the chain is null when no step
            // produced one.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newParentOrderIdentifier, newParentOrderIdentifier));
    }


    public OrderItemIdentifierType getParentOrderItemIdentifier() {
        return this.parentOrderItemIdentifier;
    }


    /**
     * Same as basicSetParentOrderIdentifier, for feature 1.
     */
    public NotificationChain basicSetParentOrderItemIdentifier(OrderItemIdentifierType newParentOrderItemIdentifier, NotificationChain _msgs) {
        OrderItemIdentifierType oldParentOrderItemIdentifier = this.parentOrderItemIdentifier;
        this.parentOrderItemIdentifier = newParentOrderItemIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl _notification = new ENotificationImpl(this, Notification.SET, 1, oldParentOrderItemIdentifier, newParentOrderItemIdentifier);
            if (_msgs == null) {
                _msgs = _notification;
            } else {
                _msgs.add(_notification);
            }
        }
        return _msgs;
    }


    /**
     * Same container bookkeeping as setParentOrderIdentifier, with feature 1; the offset
     * EOPPOSITE_FEATURE_BASE - 1 must match it.
     */
    public void setParentOrderItemIdentifier(OrderItemIdentifierType newParentOrderItemIdentifier) {
        if (newParentOrderItemIdentifier != this.parentOrderItemIdentifier) {
            NotificationChain msgs = null;
            if (this.parentOrderItemIdentifier != null) {
                msgs = ((InternalEObject)this.parentOrderItemIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            }
            if (newParentOrderItemIdentifier != null) {
                msgs = ((InternalEObject)newParentOrderItemIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            }
            msgs = basicSetParentOrderItemIdentifier(newParentOrderItemIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newParentOrderItemIdentifier, newParentOrderItemIdentifier));
    }


    public Object getRelationTypeCode() {
        return this.relationTypeCode;
    }


    /**
     * A plain attribute with no container link: the value is replaced and, when listeners are
     * present, a notification for feature 2 is sent even if the value did not change.
     */
    public void setRelationTypeCode(Object newRelationTypeCode) {
        Object oldRelationTypeCode = this.relationTypeCode;
        this.relationTypeCode = newRelationTypeCode;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRelationTypeCode, this.relationTypeCode));
        }
    }


    public UserDataType getUserData() {
        return this.userData;
    }


    /**
     * Same as basicSetParentOrderIdentifier, but for feature 3, because feature 2 belongs to the
     * relation type code.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain _msgs) {
        UserDataType oldUserData = this.userData;
        this.userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl _notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, newUserData);
            if (_msgs == null) {
                _msgs = _notification;
            } else {
                _msgs.add(_notification);
            }
        }
        return _msgs;
    }


    /**
     * Same container bookkeeping as setParentOrderIdentifier; the offset is EOPPOSITE_FEATURE_BASE
     * - 3 to match feature 3.
     */
    public void setUserData(UserDataType newUserData) {
        if (newUserData != this.userData) {
            NotificationChain msgs = null;
            if (this.userData != null) {
                msgs = ((InternalEObject)this.userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            }
            if (newUserData != null) {
                msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            }
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
    }


    /**
     * Invoked when a contained child leaves this container, for instance by being set into another
     * one; it clears the matching field without calling back into the child. Feature 2 has no case
     * because the relation type code is not a containment.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetParentOrderIdentifier(null, msgs);
            case 1:
                return basicSetParentOrderItemIdentifier(null, msgs);
            case 3:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }


    /**
     * Reflective read by feature number; resolve and coreType matter only for numbers handled by
     * the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getParentOrderIdentifier();
            case 1:
                return getParentOrderItemIdentifier();
            case 2:
                return getRelationTypeCode();
            case 3:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }


    /**
     * Reflective write through the typed setters, so container links and notifications match
     * direct calls; a value of the wrong type for features 0, 1 or 3 throws ClassCastException.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setParentOrderIdentifier((OrderIdentifierType)newValue);
                return;
            case 1:
                setParentOrderItemIdentifier((OrderItemIdentifierType)newValue);
                return;
            case 2:
                setRelationTypeCode(newValue);
                return;
            case 3:
                setUserData((UserDataType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }


    /**
     * Every feature here defaults to null, so unsetting assigns null. For the three contained
     * objects this goes through the setter, which also releases the old child's container link.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setParentOrderIdentifier((OrderIdentifierType)null);
                return;
            case 1:
                setParentOrderItemIdentifier((OrderItemIdentifierType)null);
                return;
            case 2:
                setRelationTypeCode(RELATION_TYPE_CODE_EDEFAULT);
                return;
            case 3:
                setUserData((UserDataType)null);
                return;
        }
        super.eUnset(featureID);
    }


    /**
     * A feature counts as set when it is non-null, so setting one to null cannot be told apart
     * from never setting it.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return this.parentOrderIdentifier != null;
            case 1:
                return this.parentOrderItemIdentifier != null;
            case 2:
                return RELATION_TYPE_CODE_EDEFAULT == null ? this.relationTypeCode != null : !RELATION_TYPE_CODE_EDEFAULT.equals(this.relationTypeCode);
            case 3:
                return this.userData != null;
        }
        return super.eIsSet(featureID);
    }


    /**
     * Only the relation type code is appended to the superclass text; the contained identifiers
     * and user data are left out, and proxies print only the superclass text. Example: with no
     * code set, the result ends with (relationTypeCode: null).
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (relationTypeCode: ");
        result.append(this.relationTypeCode);
        result.append(')');
        return result.toString();
    }

} //ParentInfoTypeImpl
