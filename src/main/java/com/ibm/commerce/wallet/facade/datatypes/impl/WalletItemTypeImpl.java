/*
 * Holds one wallet item as an EMF/SDO data object. It has an identifier, a type string, four flags
 * that remember whether they were ever set, a creation time, content text, and contained data and
 * user-data children. Each attribute and reference has a fixed feature number, from 0 for the
 * identifier to 9 for user data. The typed setters put that number in their change notifications,
 * and the reflective eGet, eSet, eUnset and eIsSet switches dispatch on it, so the numbering must
 * agree across all of them. The three containment setters detach the old child, attach the new one
 * and then update the field, collecting notifications into one chain dispatched at the end.
 * eInverseRemove is the way back in: the framework calls it to clear a field when a child is taken
 * away from this object.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemIdentifierType;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of '<em><b>Wallet Item Type</b></em>' data object.
 */
public class WalletItemTypeImpl extends EDataObjectImpl implements WalletItemType
{
    /**
     * Fixed version for Java serialization; changing it makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getWalletItemIdentifier() <em>Wallet Item Identifier</em>}' containment reference. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getWalletItemIdentifier()
     */
    protected WalletItemIdentifierType walletItemIdentifier;

    /**
     * The default value of the '{@link #getType_() <em>Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getType_()
     */
    protected static final String TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getType_() <em>Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getType_()
     */
    protected String type = TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #isUnread() <em>Unread</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isUnread()
     */
    protected static final boolean UNREAD_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUnread() <em>Unread</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isUnread()
     */
    protected boolean unread = UNREAD_EDEFAULT;

    /**
     * This is true if the Unread attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    protected boolean unreadESet;

    /**
     * The default value of the '{@link #isDeletable() <em>Deletable</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isDeletable()
     */
    protected static final boolean DELETABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDeletable() <em>Deletable</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isDeletable()
     */
    protected boolean deletable = DELETABLE_EDEFAULT;

    /**
     * This is true if the Deletable attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    protected boolean deletableESet;

    /**
     * The default value of the '{@link #isMovable() <em>Movable</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isMovable()
     */
    protected static final boolean MOVABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isMovable() <em>Movable</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isMovable()
     */
    protected boolean movable = MOVABLE_EDEFAULT;

    /**
     * This is true if the Movable attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    protected boolean movableESet;

    /**
     * The default value of the '{@link #isRenamable() <em>Renamable</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isRenamable()
     */
    protected static final boolean RENAMABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isRenamable() <em>Renamable</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isRenamable()
     */
    protected boolean renamable = RENAMABLE_EDEFAULT;

    /**
     * This is true if the Renamable attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    protected boolean renamableESet;

    /**
     * The default value of the '{@link #getCreationDateTime() <em>Creation Date Time</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getCreationDateTime()
     */
    protected static final Object CREATION_DATE_TIME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCreationDateTime() <em>Creation Date Time</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getCreationDateTime()
     */
    protected Object creationDateTime = CREATION_DATE_TIME_EDEFAULT;

    /**
     * The default value of the '{@link #getContent() <em>Content</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getContent()
     */
    protected static final String CONTENT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getContent() <em>Content</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getContent()
     */
    protected String content = CONTENT_EDEFAULT;

    /**
     * The cached value of the '{@link #getData() <em>Data</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getData()
     */
    protected EObject data;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so only this package or subclasses create instances; every attribute starts at
     * its default and all four flags start unset.
     */
    protected WalletItemTypeImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // Returns the package's metaclass for this type; the reflective methods below are keyed to
        // its features by number.
        return WalletPackage.Literals.WALLET_ITEM_TYPE;
    }

    @Override
    public WalletItemIdentifierType getWalletItemIdentifier()
    {
        return walletItemIdentifier;
    }

    /**
     * Only swaps the field and queues a SET notification for feature 0; it neither detaches the
     * old child nor attaches the new one, so outside callers should use setWalletItemIdentifier.
     * If msgs is null the new notification becomes the chain, otherwise it is appended, and
     * dispatching is left to the caller.
     */
    public NotificationChain basicSetWalletItemIdentifier(WalletItemIdentifierType newWalletItemIdentifier, NotificationChain msgs)
    {
        WalletItemIdentifierType oldWalletItemIdentifier = walletItemIdentifier;
        walletItemIdentifier = newWalletItemIdentifier;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0,
                            oldWalletItemIdentifier, newWalletItemIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setWalletItemIdentifier(WalletItemIdentifierType newWalletItemIdentifier)
    {
        // Identity comparison, so a different but equal object still goes through the detach and
        // attach path.
        if (newWalletItemIdentifier != walletItemIdentifier)
        {
            NotificationChain msgs = null;
            // Detach the current child first; -1 is the inverse id for feature 0 (minus one minus
            // the feature number), which clears the old child's link to this container.
            if (walletItemIdentifier != null)
                msgs = ((InternalEObject)walletItemIdentifier).eInverseRemove(this, -1, null, msgs);
            // Attach the new child before the field changes, which also takes it out of any
            // container it was in.
            if (newWalletItemIdentifier != null)
                msgs = ((InternalEObject)newWalletItemIdentifier).eInverseAdd(this, -1, null,
                                msgs);
            // The field update comes last, so its notification follows those from detaching and
            // attaching in the same chain.
            msgs = basicSetWalletItemIdentifier(newWalletItemIdentifier, msgs);
            // msgs stays null when nothing listens and no notifications were produced, so
            // dispatching is skipped.
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newWalletItemIdentifier,
                            newWalletItemIdentifier));
    }

    @Override
    public String getType_()
    {
        return type;
    }

    /**
     * Unlike the containment setters there is no sameness check, so setting the same string still
     * sends a SET for feature 1; null is accepted and is the default.
     */
    @Override
    public void setType(String newType)
    {
        String oldType = type;
        type = newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldType, type));
    }

    @Override
    public boolean isUnread()
    {
        return unread;
    }

    /**
     * Marks the flag as set even when the value does not change. On a new item, setUnread(false)
     * leaves unread false but flips unreadESet to true, so isSetUnread and eIsSet(2) become true
     * and toString shows false instead of <unset>. The last notification argument is true only
     * when this call moved the flag from unset to set.
     */
    @Override
    public void setUnread(boolean newUnread)
    {
        boolean oldUnread = unread;
        unread = newUnread;
        boolean oldUnreadESet = unreadESet;
        unreadESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUnread, unread, !oldUnreadESet));
    }

    /**
     * Restores the default false and clears the set marker. The last notification argument reports
     * whether the flag had been set, so unsetting an already unset flag still notifies but reports
     * no change of set state.
     */
    @Override
    public void unsetUnread()
    {
        boolean oldUnread = unread;
        boolean oldUnreadESet = unreadESet;
        unread = UNREAD_EDEFAULT;
        unreadESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldUnread, UNREAD_EDEFAULT, oldUnreadESet));
    }

    /**
     * The only record of an explicit value, since the boolean alone cannot tell an explicit false
     * from the default false.
     */
    @Override
    public boolean isSetUnread()
    {
        return unreadESet;
    }

    @Override
    public boolean isDeletable()
    {
        return deletable;
    }

    /**
     * Same set-marker pattern as setUnread, for feature 3.
     */
    @Override
    public void setDeletable(boolean newDeletable)
    {
        boolean oldDeletable = deletable;
        deletable = newDeletable;
        boolean oldDeletableESet = deletableESet;
        deletableESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDeletable, deletable, !oldDeletableESet));
    }

    /**
     * Same as unsetUnread, for feature 3.
     */
    @Override
    public void unsetDeletable()
    {
        boolean oldDeletable = deletable;
        boolean oldDeletableESet = deletableESet;
        deletable = DELETABLE_EDEFAULT;
        deletableESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldDeletable, DELETABLE_EDEFAULT,
                            oldDeletableESet));
    }

    @Override
    public boolean isSetDeletable()
    {
        return deletableESet;
    }

    @Override
    public boolean isMovable()
    {
        return movable;
    }

    /**
     * Same set-marker pattern as setUnread, for feature 4.
     */
    @Override
    public void setMovable(boolean newMovable)
    {
        boolean oldMovable = movable;
        movable = newMovable;
        boolean oldMovableESet = movableESet;
        movableESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldMovable, movable, !oldMovableESet));
    }

    /**
     * Same as unsetUnread, for feature 4.
     */
    @Override
    public void unsetMovable()
    {
        boolean oldMovable = movable;
        boolean oldMovableESet = movableESet;
        movable = MOVABLE_EDEFAULT;
        movableESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldMovable, MOVABLE_EDEFAULT, oldMovableESet));
    }

    @Override
    public boolean isSetMovable()
    {
        return movableESet;
    }

    @Override
    public boolean isRenamable()
    {
        return renamable;
    }

    /**
     * Same set-marker pattern as setUnread, for feature 5.
     */
    @Override
    public void setRenamable(boolean newRenamable)
    {
        boolean oldRenamable = renamable;
        renamable = newRenamable;
        boolean oldRenamableESet = renamableESet;
        renamableESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldRenamable, renamable, !oldRenamableESet));
    }

    /**
     * Same as unsetUnread, for feature 5.
     */
    @Override
    public void unsetRenamable()
    {
        boolean oldRenamable = renamable;
        boolean oldRenamableESet = renamableESet;
        renamable = RENAMABLE_EDEFAULT;
        renamableESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldRenamable, RENAMABLE_EDEFAULT,
                            oldRenamableESet));
    }

    @Override
    public boolean isSetRenamable()
    {
        return renamableESet;
    }

    @Override
    public Object getCreationDateTime()
    {
        return creationDateTime;
    }

    /**
     * Accepts any Object without a type check; null is the default and makes eIsSet(6) false.
     */
    @Override
    public void setCreationDateTime(Object newCreationDateTime)
    {
        Object oldCreationDateTime = creationDateTime;
        creationDateTime = newCreationDateTime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldCreationDateTime,
                            creationDateTime));
    }

    @Override
    public String getContent()
    {
        return content;
    }

    /**
     * Sends a SET for feature 7 on every call, even when the text is unchanged.
     */
    @Override
    public void setContent(String newContent)
    {
        String oldContent = content;
        content = newContent;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldContent, content));
    }

    /**
     * Returns the contained EObject typed as Object.
     */
    @Override
    public Object getData()
    {
        return data;
    }

    /**
     * Same swap-and-queue role as basicSetWalletItemIdentifier, for feature 8.
     */
    public NotificationChain basicSetData(EObject newData, NotificationChain msgs)
    {
        Object oldData = data;
        data = newData;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldData, newData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setData(Object newData)
    {
        if (newData != data)
        {
            NotificationChain msgs = null;
            // -9 is the inverse id for feature 8 under the minus-one-minus-number rule.
            if (data != null)
                msgs = ((InternalEObject)data).eInverseRemove(this, -9, null, msgs);
            // newData must be null or an EObject, because anything else fails the InternalEObject
            // cast here and again in basicSetData.
            if (newData != null)
                msgs = ((InternalEObject)newData).eInverseAdd(this, -9, null, msgs);
            msgs = basicSetData((EObject)newData, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newData, newData));
    }

    @Override
    public UserDataType getUserData()
    {
        return userData;
    }

    /**
     * Same swap-and-queue role as basicSetWalletItemIdentifier, for feature 9.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs)
    {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldUserData, newUserData);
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
            // -10 pairs with feature 9 by the same rule.
            if (userData != null)
                msgs = ((InternalEObject)userData).eInverseRemove(this, -10, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject)newUserData).eInverseAdd(this, -10, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, newUserData, newUserData));
    }

    /**
     * Called on this container when one of its three children is detached by an operation started
     * elsewhere. It clears only the matching field and adds the notification to msgs, without
     * touching the child again. Any other feature number goes to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
        case 0:
            return basicSetWalletItemIdentifier(null, msgs);
        case 8:
            return basicSetData(null, msgs);
        case 9:
            return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read by feature number; the four flags are boxed to the shared Boolean constants.
     * resolve and coreType are not used for features 0 to 9, and other numbers go to the
     * superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case 0:
            return getWalletItemIdentifier();
        case 1:
            return getType_();
        case 2:
            return isUnread() ? Boolean.TRUE : Boolean.FALSE;
        case 3:
            return isDeletable() ? Boolean.TRUE : Boolean.FALSE;
        case 4:
            return isMovable() ? Boolean.TRUE : Boolean.FALSE;
        case 5:
            return isRenamable() ? Boolean.TRUE : Boolean.FALSE;
        case 6:
            return getCreationDateTime();
        case 7:
            return getContent();
        case 8:
            return getData();
        case 9:
            return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write. Each cast needs a value of the matching type, and for features 2 to 5 a
     * null value fails on unboxing, so flags are reset through eUnset instead.
     */
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case 0:
            setWalletItemIdentifier((WalletItemIdentifierType)newValue);
            return;
        case 1:
            setType((String)newValue);
            return;
        case 2:
            setUnread((Boolean)newValue);
            return;
        case 3:
            setDeletable((Boolean)newValue);
            return;
        case 4:
            setMovable((Boolean)newValue);
            return;
        case 5:
            setRenamable((Boolean)newValue);
            return;
        case 6:
            setCreationDateTime(newValue);
            return;
        case 7:
            setContent((String)newValue);
            return;
        case 8:
            setData(newValue);
            return;
        case 9:
            setUserData((UserDataType)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Only features 2 to 5 truly unset, by clearing their set markers. The others are assigned
     * their default, null in every case, through the normal setters, so containment links and
     * notifications behave as for any other assignment.
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
        case 0:
            setWalletItemIdentifier((WalletItemIdentifierType)null);
            return;
        case 1:
            setType(TYPE_EDEFAULT);
            return;
        case 2:
            unsetUnread();
            return;
        case 3:
            unsetDeletable();
            return;
        case 4:
            unsetMovable();
            return;
        case 5:
            unsetRenamable();
            return;
        case 6:
            setCreationDateTime(CREATION_DATE_TIME_EDEFAULT);
            return;
        case 7:
            setContent(CONTENT_EDEFAULT);
            return;
        case 8:
            setData((Object)null);
            return;
        case 9:
            setUserData((UserDataType)null);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Plain attributes count as set when they differ from the default. Every default here is null,
     * so case 1 reduces to type != null: setType("") counts as set and setType(null) does not.
     * Flags report their set markers instead, so an explicit false is still set.
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case 0:
            return walletItemIdentifier != null;
        case 1:
            return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
        case 2:
            return isSetUnread();
        case 3:
            return isSetDeletable();
        case 4:
            return isSetMovable();
        case 5:
            return isSetRenamable();
        case 6:
            return CREATION_DATE_TIME_EDEFAULT == null ? creationDateTime != null : !CREATION_DATE_TIME_EDEFAULT.equals(creationDateTime);
        case 7:
            return CONTENT_EDEFAULT == null ? content != null : !CONTENT_EDEFAULT.equals(content);
        case 8:
            return data != null;
        case 9:
            return userData != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy prints only the superclass form. Otherwise it lists type, the four flags (or <unset>
     * when never set or after unset), creationDateTime and content; the identifier, data and
     * user-data children are left out.
     */
    @Override
    public String toString()
    {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        result.append(type);
        result.append(", unread: ");
        if (unreadESet)
            result.append(unread);
        else
            result.append("<unset>");
        result.append(", deletable: ");
        if (deletableESet)
            result.append(deletable);
        else
            result.append("<unset>");
        result.append(", movable: ");
        if (movableESet)
            result.append(movable);
        else
            result.append("<unset>");
        result.append(", renamable: ");
        if (renamableESet)
            result.append(renamable);
        else
            result.append("<unset>");
        result.append(", creationDateTime: ");
        result.append(creationDateTime);
        result.append(", content: ");
        result.append(content);
        result.append(')');
        return result.toString();
    }
} // WalletItemTypeImpl
