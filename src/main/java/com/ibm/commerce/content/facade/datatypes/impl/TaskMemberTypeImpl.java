package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskMemberType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 *
 * <code>TaskMemberTypeImpl</code> is an implementation object for
 * <code>TaskMemberType</code>.
 * @see com.ibm.commerce.content.facade.datatypes.TaskMemberType
 */
public class TaskMemberTypeImpl
extends EDataObjectImpl
implements TaskMemberType {
    private static final long serialVersionUID =  1L;
    /**
     * The owned {@link PersonIdentifierType member} (containment reference).
     * @see #getMember
     * @see #setMember(PersonIdentifierType)
     * @generated
     */
    protected PersonIdentifierType member = null;

    /**
     * The {@link String logonID} attribute.
     * The default value is <code>null</code>.
     * @see #getLogonID
     * @see #setLogonID(String)
     * @generated
     */
    protected static final String LOGON_ID_EDEFAULT = null;

    /**
     * The cached {@link String logonID} attribute value.
     * @see #getLogonID
     * @see #setLogonID(String)
     * @generated
     */
    protected String logonID = LOGON_ID_EDEFAULT;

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
    protected TaskMemberTypeImpl() {
        super();
    }

    /*
     * <code>eStaticClass</code> returns the <code>EClass</code> object for this model element.
     * @return the <code>EClass</code> object for this model element.
     * @generated
     */
    protected EClass eStaticClass() {
        return ContentPackage.Literals.TASK_MEMBER_TYPE;
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public PersonIdentifierType getMember() {
        return this.member;
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public NotificationChain basicSetMember(PersonIdentifierType newMember, NotificationChain msgs) {
        PersonIdentifierType oldMember = this.member;
        this.member = newMember;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMember, newMember);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public void setMember(PersonIdentifierType newMember) {
        if (newMember != this.member) {
            NotificationChain msgs = null;
            if (this.member != null) msgs = ((InternalEObject)this.member).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newMember != null) msgs = ((InternalEObject)newMember).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetMember(newMember, msgs);
            if (msgs != null) msgs.dispatch();
       } else if (eNotificationRequired())
           eNotify(new ENotificationImpl(this, Notification.SET, 0, newMember, newMember));
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public String getLogonID() {
        return this.logonID;
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public void setLogonID(String newLogonID) {
        String oldLogonID = this.logonID;
        this.logonID = newLogonID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLogonID, this.logonID));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldUserData, newUserData);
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
            if (this.userData != null) msgs = ((InternalEObject)this.userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newUserData != null) msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
       } else if (eNotificationRequired())
           eNotify(new ENotificationImpl(this, Notification.SET, 2, newUserData, newUserData));
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetMember(null, msgs);
            case 2:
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
                return getMember();
            case 1:
                return getLogonID();
            case 2:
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
                setMember((PersonIdentifierType)newValue);
                return;
            case 1:
                setLogonID((String)newValue);
                return;
            case 2:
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
                setMember((PersonIdentifierType)null);
                return;
            case 1:
                setLogonID(LOGON_ID_EDEFAULT);
                return;
            case 2:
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
                return this.member != null;
            case 1:
                return (LOGON_ID_EDEFAULT == null) ? logonID != null : !LOGON_ID_EDEFAULT.equals(this.logonID);
            case 2:
                return this.userData != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * {@inheritDoc}
     * @generated
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (logonID: ");
        result.append(this.logonID);
        result.append(')');
        return result.toString();
    }
}
