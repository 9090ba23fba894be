/*
 * Holds a wallet as an EMF/SDO data object with two contained children: an identifier as feature 0
 * and user data as feature 1. Each child is changed through a public setter that detaches the old
 * child, attaches the new one, updates the field through the matching basicSet method and
 * dispatches the collected notifications once. The framework calls eInverseRemove to clear a field
 * when a child is detached from elsewhere. The reflective eGet, eSet, eUnset and eIsSet switches
 * map numbers 0 and 1 to the same fields and send any other number to the superclass.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of '<em><b>Wallet Type</b></em>' data object.
 */
public class WalletTypeImpl extends EDataObjectImpl implements WalletType
{
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getWalletIdentifier() <em>Wallet Identifier</em>}' containment reference. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getWalletIdentifier()
     */
    protected WalletIdentifierType walletIdentifier;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getUserData()
     */
    protected UserDataType userData;

    protected WalletTypeImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // Returns the package's metaclass for this type, whose features the numbers 0 and 1 below
        // refer to.
        return WalletPackage.Literals.WALLET_TYPE;
    }

    @Override
    public WalletIdentifierType getWalletIdentifier()
    {
        return walletIdentifier;
    }

    /**
     * Only swaps the field and queues the feature 0 notification, appending to msgs when a chain
     * already exists; containment links and dispatching are the caller's job.
     */
    public NotificationChain basicSetWalletIdentifier(WalletIdentifierType newWalletIdentifier, NotificationChain msgs)
    {
        WalletIdentifierType oldWalletIdentifier = walletIdentifier;
        walletIdentifier = newWalletIdentifier;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldWalletIdentifier,
                            newWalletIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setWalletIdentifier(WalletIdentifierType newWalletIdentifier)
    {
        // Identity check; passing the current object again changes nothing but still sends a SET
        // whose old and new values are equal.
        if (newWalletIdentifier != walletIdentifier)
        {
            NotificationChain msgs = null;
            // -1 is the inverse id for feature 0, as -2 is for feature 1 below (minus one minus
            // the feature number); this clears the old child's link to this container.
            if (walletIdentifier != null)
                msgs = ((InternalEObject)walletIdentifier).eInverseRemove(this, -1, null, msgs);
            // Attaching the new child also takes it out of any container it was in.
            if (newWalletIdentifier != null)
                msgs = ((InternalEObject)newWalletIdentifier).eInverseAdd(this, -1, null, msgs);
            // The field changes last, so its notification follows those from detaching and
            // attaching in the same chain, and one dispatch delivers them all.
            msgs = basicSetWalletIdentifier(newWalletIdentifier, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newWalletIdentifier,
                            newWalletIdentifier));
    }

    @Override
    public UserDataType getUserData()
    {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs)
    {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData)
    {
        if (newUserData != userData)
        {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject)userData).eInverseRemove(this, -2, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject)newUserData).eInverseAdd(this, -2, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newUserData, newUserData));
    }

    /**
     * Clears only the field for the detached child and queues its notification, leaving the child
     * alone; other numbers go to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
        case 0:
            return basicSetWalletIdentifier(null, msgs);
        case 1:
            return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case 0:
            return getWalletIdentifier();
        case 1:
            return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case 0:
            setWalletIdentifier((WalletIdentifierType)newValue);
            return;
        case 1:
            // The cast requires a UserDataType or null; null detaches the current child.
            setUserData((UserDataType)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting either child goes through its setter with null, so the child is detached and
     * listeners are notified as with any assignment.
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
        case 0:
            setWalletIdentifier((WalletIdentifierType)null);
            return;
        case 1:
            setUserData((UserDataType)null);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set exactly when its child is non-null.
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case 0:
            return walletIdentifier != null;
        case 1:
            return userData != null;
        }
        return super.eIsSet(featureID);
    }

} // WalletTypeImpl
