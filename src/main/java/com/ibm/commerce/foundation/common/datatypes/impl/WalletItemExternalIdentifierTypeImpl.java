/*
 * Holds an external wallet item identifier as an EMF data object with four features: a contained
 * wallet identifier (0), a contained folder identifier (1), a string name (2) and a string path
 * (3). Setters keep the values in plain fields and send SET notifications tagged with the feature
 * number while listeners exist. The reflective eGet, eSet, eUnset and eIsSet map the same numbers
 * onto the typed accessors, and eInverseRemove uses them when a child is taken away, so the
 * numbering must match across all these methods.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemExternalIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Wallet Item External Identifier Type</b></em>'.
 */
public class WalletItemExternalIdentifierTypeImpl extends EDataObjectImpl implements WalletItemExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getWalletIdentifier() <em>Wallet Identifier</em>}' containment reference.
     *
     * @see #getWalletIdentifier()
     */
    protected WalletIdentifierType walletIdentifier;

    /**
     * The cached value of the '{@link #getFolderIdentifier() <em>Folder Identifier</em>}' containment reference.
     *
     * @see #getFolderIdentifier()
     */
    protected FolderIdentifierType folderIdentifier;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
     *
     * @see #getPath()
     */
    protected static final String PATH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
     *
     * @see #getPath()
     */
    protected String path = PATH_EDEFAULT;

    /**
     * Protected constructor. All four features start null, which eIsSet reports as unset.
     */
    protected WalletItemExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Links this object to its model class, and feature numbers 0 to 3 are read against that
        // class.
        return CommerceFoundationPackage.Literals.WALLET_ITEM_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public WalletIdentifierType getWalletIdentifier() {
        return walletIdentifier;
    }

    /**
     * Swaps the wallet field and queues a SET for feature 0 without touching container links. If
     * msgs is null the notification becomes the chain; otherwise it is appended. The caller
     * dispatches the result.
     */
    public NotificationChain basicSetWalletIdentifier(WalletIdentifierType newWalletIdentifier, NotificationChain msgs) {
        WalletIdentifierType oldWalletIdentifier = walletIdentifier;
        walletIdentifier = newWalletIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldWalletIdentifier, newWalletIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setWalletIdentifier(WalletIdentifierType newWalletIdentifier) {
        // Reference identity decides. The same object again skips detaching and only sends a
        // notification with equal old and new values.
        if (newWalletIdentifier != walletIdentifier) {
            NotificationChain msgs = null;
            if (walletIdentifier != null)
                msgs = ((InternalEObject) walletIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newWalletIdentifier != null)
                msgs = ((InternalEObject) newWalletIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // The field is updated only after both children have been told, and the shared chain
            // is then dispatched once, so listeners see the change only after every side agrees.
            // Swapping wallet child a for b detaches a, attaches b and adds one SET from a to b to
            // that same dispatch.
            msgs = basicSetWalletIdentifier(newWalletIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newWalletIdentifier, newWalletIdentifier));
        }
    }

    @Override
    public FolderIdentifierType getFolderIdentifier() {
        return folderIdentifier;
    }

    /**
     * Same pattern as basicSetWalletIdentifier, but for feature 1.
     */
    public NotificationChain basicSetFolderIdentifier(FolderIdentifierType newFolderIdentifier, NotificationChain msgs) {
        FolderIdentifierType oldFolderIdentifier = folderIdentifier;
        folderIdentifier = newFolderIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldFolderIdentifier, newFolderIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setFolderIdentifier(FolderIdentifierType newFolderIdentifier) {
        // Setting the current folder object again only sends a notification. A different one
        // triggers detach, attach, field update and a single dispatch.
        if (newFolderIdentifier != folderIdentifier) {
            NotificationChain msgs = null;
            if (folderIdentifier != null)
                msgs = ((InternalEObject) folderIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newFolderIdentifier != null)
                msgs = ((InternalEObject) newFolderIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetFolderIdentifier(newFolderIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newFolderIdentifier, newFolderIdentifier));
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        // Name and path notify even when the value is unchanged, and as plain strings they need no
        // container work.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public void setPath(String newPath) {
        String oldPath = path;
        path = newPath;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPath, path));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when a child is removed from this object from the child's side. Feature 0 clears
        // the wallet field and feature 1 the folder field, both through basicSet so the child is
        // not called back. Other numbers fall to the superclass.
        switch (featureID) {
            case 0:
                return basicSetWalletIdentifier(null, msgs);
            case 1:
                return basicSetFolderIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getWalletIdentifier();
            case 1:
                return getFolderIdentifier();
            case 2:
                return getName();
            case 3:
                return getPath();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Each value is cast to its feature's type, so a mismatch throws ClassCastException.
        // Reference features go through the full setters and so also move children.
        switch (featureID) {
            case 0:
                setWalletIdentifier((WalletIdentifierType) newValue);
                return;
            case 1:
                setFolderIdentifier((FolderIdentifierType) newValue);
                return;
            case 2:
                setName((String) newValue);
                return;
            case 3:
                setPath((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unset restores each default: null for the references, which detaches the current child,
        // and the null defaults for name and path.
        switch (featureID) {
            case 0:
                setWalletIdentifier((WalletIdentifierType) null);
                return;
            case 1:
                setFolderIdentifier((FolderIdentifierType) null);
                return;
            case 2:
                setName(NAME_EDEFAULT);
                return;
            case 3:
                setPath(PATH_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return walletIdentifier != null;
            case 1:
                return folderIdentifier != null;
            case 2:
                // With a null default, an empty string still counts as set and only null is unset.
                // The same rule holds for path.
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 3:
                return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text. Otherwise name and path are appended, showing
        // null when absent, while the two contained identifiers are left out. For name x and no
        // path the tail reads (name: x, path: null).
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", path: ");
        result.append(path);
        result.append(')');
        return result.toString();
    }

} // WalletItemExternalIdentifierTypeImpl
