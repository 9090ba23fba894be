package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Folder Identifier Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.FolderIdentifierTypeImpl#getUniqueID <em>Unique ID</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.FolderIdentifierTypeImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.FolderIdentifierTypeImpl#getParentFolderIdentifier <em>Parent Folder
 *   Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.FolderIdentifierTypeImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.FolderIdentifierTypeImpl#getStoreIdentifier <em>Store Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.FolderIdentifierTypeImpl#getOwnerID <em>Owner ID</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class FolderIdentifierTypeImpl extends EDataObjectImpl implements FolderIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getUniqueID()
     * @generated
     * @ordered
     */
    protected static final String UNIQUE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @see #getUniqueID()
     * @generated
     * @ordered
     */
    protected String uniqueID = UNIQUE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getIdentifier()
     * @generated
     * @ordered
     */
    protected static final String IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @see #getIdentifier()
     * @generated
     * @ordered
     */
    protected String identifier = IDENTIFIER_EDEFAULT;

    /**
     * The cached value of the '{@link #getParentFolderIdentifier() <em>Parent Folder Identifier</em>}'
     * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getParentFolderIdentifier()
     * @generated
     * @ordered
     */
    protected FolderIdentifierType parentFolderIdentifier;

    protected static final String PATH_EDEFAULT = null;

    protected String path = PATH_EDEFAULT;

    /**
     * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStoreIdentifier()
     * @generated
     * @ordered
     */
    protected StoreIdentifierType storeIdentifier;

    /**
     * The default value of the '{@link #getOwnerID() <em>Owner ID</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getOwnerID()
     * @generated
     * @ordered
     */
    protected static final String OWNER_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOwnerID() <em>Owner ID</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getOwnerID()
     * @generated
     * @ordered
     */
    protected String ownerID = OWNER_ID_EDEFAULT;

    protected FolderIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.FOLDER_IDENTIFIER_TYPE;
    }

    @Override
    public String getUniqueID() {
        return uniqueID;
    }

    @Override
    public void setUniqueID(String newUniqueID) {
        String oldUniqueID = uniqueID;
        uniqueID = newUniqueID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void setIdentifier(String newIdentifier) {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
    }

    @Override
    public FolderIdentifierType getParentFolderIdentifier() {
        return parentFolderIdentifier;
    }

    public NotificationChain basicSetParentFolderIdentifier(FolderIdentifierType newParentFolderIdentifier, NotificationChain msgs) {
        FolderIdentifierType oldParentFolderIdentifier = parentFolderIdentifier;
        parentFolderIdentifier = newParentFolderIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldParentFolderIdentifier, newParentFolderIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setParentFolderIdentifier(FolderIdentifierType newParentFolderIdentifier) {
        if (newParentFolderIdentifier != parentFolderIdentifier) {
            NotificationChain msgs = null;
            if (parentFolderIdentifier != null)
                msgs = ((InternalEObject) parentFolderIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newParentFolderIdentifier != null)
                msgs = ((InternalEObject) newParentFolderIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetParentFolderIdentifier(newParentFolderIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newParentFolderIdentifier, newParentFolderIdentifier));
        }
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
    public StoreIdentifierType getStoreIdentifier() {
        return storeIdentifier;
    }

    public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
        StoreIdentifierType oldStoreIdentifier = storeIdentifier;
        storeIdentifier = newStoreIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldStoreIdentifier, newStoreIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
        if (newStoreIdentifier != storeIdentifier) {
            NotificationChain msgs = null;
            if (storeIdentifier != null)
                msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newStoreIdentifier != null)
                msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newStoreIdentifier, newStoreIdentifier));
        }
    }

    @Override
    public String getOwnerID() {
        return ownerID;
    }

    @Override
    public void setOwnerID(String newOwnerID) {
        String oldOwnerID = ownerID;
        ownerID = newOwnerID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOwnerID, ownerID));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 2:
                return basicSetParentFolderIdentifier(null, msgs);
            case 4:
                return basicSetStoreIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getUniqueID();
            case 1:
                return getIdentifier();
            case 2:
                return getParentFolderIdentifier();
            case 3:
                return getPath();
            case 4:
                return getStoreIdentifier();
            case 5:
                return getOwnerID();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setUniqueID((String) newValue);
                return;
            case 1:
                setIdentifier((String) newValue);
                return;
            case 2:
                setParentFolderIdentifier((FolderIdentifierType) newValue);
                return;
            case 3:
                setPath((String) newValue);
                return;
            case 4:
                setStoreIdentifier((StoreIdentifierType) newValue);
                return;
            case 5:
                setOwnerID((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setUniqueID(UNIQUE_ID_EDEFAULT);
                return;
            case 1:
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
            case 2:
                setParentFolderIdentifier((FolderIdentifierType) null);
                return;
            case 3:
                setPath(PATH_EDEFAULT);
                return;
            case 4:
                setStoreIdentifier((StoreIdentifierType) null);
                return;
            case 5:
                setOwnerID(OWNER_ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
            case 1:
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
            case 2:
                return parentFolderIdentifier != null;
            case 3:
                return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
            case 4:
                return storeIdentifier != null;
            case 5:
                return OWNER_ID_EDEFAULT == null ? ownerID != null : !OWNER_ID_EDEFAULT.equals(ownerID);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (uniqueID: ");
        result.append(uniqueID);
        result.append(", identifier: ");
        result.append(identifier);
        result.append(", path: ");
        result.append(path);
        result.append(", ownerID: ");
        result.append(ownerID);
        result.append(')');
        return result.toString();
    }

} // FolderIdentifierTypeImpl
