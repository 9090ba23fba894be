package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ManagedDirectoryType;
import com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Managed Directory Type</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.ManagedDirectoryTypeImpl#getManagedDirectoryIdentifier <em>Managed Directory Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.ManagedDirectoryTypeImpl#getDisplayName <em>Display Name</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.ManagedDirectoryTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ManagedDirectoryTypeImpl extends EDataObjectImpl 
    implements ManagedDirectoryType {
    /**
     * The cached value of the '
     * {@link #getManagedDirectoryIdentifier() <em>Managed Directory Identifier</em>}
     * ' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getManagedDirectoryIdentifier()
     * @generated
     * @ordered
     */
    protected ManagedDirectoryIdentifierType managedDirectoryIdentifier;
    /**
     * The default value of the '{@link #getDisplayName() <em>Display Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDisplayName()
     * @generated
     * @ordered
     */
    protected static final String DISPLAY_NAME_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDisplayName()
     * @generated
     * @ordered
     */
    protected String displayName = DISPLAY_NAME_EDEFAULT;
    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}'
     * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getUserData()
     * @generated
     * @ordered
     */
    protected UserDataType userData;
    private static final long serialVersionUID = 1L;
    protected ManagedDirectoryTypeImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ContentPackage.Literals.MANAGED_DIRECTORY_TYPE;
    }

    public ManagedDirectoryIdentifierType getManagedDirectoryIdentifier() {
        return managedDirectoryIdentifier;
    }

    public NotificationChain basicSetManagedDirectoryIdentifier(
        ManagedDirectoryIdentifierType newManagedDirectoryIdentifier,
        NotificationChain msgs) {
        ManagedDirectoryIdentifierType oldManagedDirectoryIdentifier = managedDirectoryIdentifier;
        managedDirectoryIdentifier = newManagedDirectoryIdentifier;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 0, oldManagedDirectoryIdentifier,
                    newManagedDirectoryIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setManagedDirectoryIdentifier(
        ManagedDirectoryIdentifierType newManagedDirectoryIdentifier) {
        if (newManagedDirectoryIdentifier != managedDirectoryIdentifier) {
            NotificationChain msgs = null;
            if (managedDirectoryIdentifier != null)
                msgs = ((InternalEObject) managedDirectoryIdentifier)
                        .eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null,
                                msgs);
            if (newManagedDirectoryIdentifier != null)
                msgs = ((InternalEObject) newManagedDirectoryIdentifier)
                        .eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null,
                                msgs);
            msgs = basicSetManagedDirectoryIdentifier(
                    newManagedDirectoryIdentifier, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 0,
                    newManagedDirectoryIdentifier, newManagedDirectoryIdentifier));
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String newDisplayName) {
        String oldDisplayName = displayName;
        displayName = newDisplayName;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 1,
                    oldDisplayName, displayName));
    }

    public UserDataType getUserData() {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData,
        NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 2, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 2,
                    newUserData, newUserData));
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return this.basicSetManagedDirectoryIdentifier(null, msgs);
            case 2:
                return this.basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getManagedDirectoryIdentifier();
            case 1:
                return getDisplayName();
            case 2:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                this
                        .setManagedDirectoryIdentifier((ManagedDirectoryIdentifierType)newValue);
                return;
            case 1:
                this.setDisplayName((String)newValue);
                return;
            case 2:
                this.setUserData((UserDataType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                this.setManagedDirectoryIdentifier((ManagedDirectoryIdentifierType)null);
                return;
            case 1:
                this.setDisplayName(DISPLAY_NAME_EDEFAULT);
                return;
            case 2:
                this.setUserData((UserDataType)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return managedDirectoryIdentifier != null;
            case 1:
                return DISPLAY_NAME_EDEFAULT == null ? displayName != null
                        : !DISPLAY_NAME_EDEFAULT.equals(displayName);
            case 2:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (this.eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (displayName: ");
        result.append(displayName);
        result.append(')');
        return result.toString();
    }

}
