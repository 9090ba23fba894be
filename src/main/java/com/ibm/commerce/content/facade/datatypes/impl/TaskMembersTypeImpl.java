package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskMemberType;
import com.ibm.commerce.content.facade.datatypes.TaskMembersType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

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

/**
 *
 * <code>TaskMembersTypeImpl</code> is an implementation object for
 * <code>TaskMembersType</code>.
 * @see com.ibm.commerce.content.facade.datatypes.TaskMembersType
 */
public class TaskMembersTypeImpl
extends EDataObjectImpl
implements TaskMembersType {
    private static final long serialVersionUID =  1L;
    /**
     * The owned {@link TaskMemberType taskMember} (containment reference).
     * @see #getTaskMember
     * @generated
     */
    protected EList taskMember = null;

    /**
     * The owned {@link UserDataType userData} (containment reference).
     * @see #getUserData
     * @see #setUserData(UserDataType)
     * @generated
     */
    protected UserDataType userData = null;

    /**
     * Util constructor which prevents from outside creation.
     * @generated
     */
    protected TaskMembersTypeImpl() {
        super();
    }

    /*
     * <code>eStaticClass</code> returns the <code>EClass</code> object for this model element.
     * @return the <code>EClass</code> object for this model element.
     * @generated
     */
    protected EClass eStaticClass() {
        return ContentPackage.Literals.TASK_MEMBERS_TYPE;
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public List getTaskMember() {
        if (this.taskMember == null)
            this.taskMember = new EObjectContainmentEList(TaskMemberType.class, this, 0);
        return this.taskMember;
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public UserDataType getUserData() {
        return this.userData;
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = this.userData;
        this.userData = newUserData;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldUserData, newUserData);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public void setUserData(UserDataType newUserData) {
        if (newUserData != this.userData) {
            NotificationChain msgs = null;
            if (this.userData != null) msgs = ((InternalEObject)this.userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newUserData != null) msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
       } else if (eNotificationRequired())
           eNotify(new ENotificationImpl(this, Notification.SET, 1, newUserData, newUserData));
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return ((InternalEList)getTaskMember()).basicRemove(otherEnd, msgs);
            case 1:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getTaskMember();
            case 1:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                getTaskMember().clear();
                getTaskMember().addAll((Collection)newValue);
                return;
            case 1:
                setUserData((UserDataType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getTaskMember().clear();
                return;
            case 1:
                setUserData((UserDataType)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return this.taskMember != null && !this.taskMember.isEmpty();
            case 1:
                return this.userData != null;
        }
        return super.eIsSet(featureID);
    }
}
