/*
 * Holds the external identifier of a managed file as an EMF SDO data object. Features 0 and 1 are
 * the file name and file path strings, and feature 2 is a contained store identifier. The string
 * setters assign and notify at once. The store identifier setter detaches the old child, attaches
 * the new one, then assigns the field, and dispatches the collected notifications in one step. The
 * reflective eGet, eSet, eUnset and eIsSet translate the feature IDs 0 to 2 into these typed calls
 * and pass unknown IDs to the superclass.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ManagedFileExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Managed File External Identifier Type</b></em>'.
 */
public class ManagedFileExternalIdentifierTypeImpl extends EDataObjectImpl implements ManagedFileExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getFileName() <em>File Name</em>}' attribute.
     *
     * @see #getFileName()
     */
    protected static final String FILE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getFileName() <em>File Name</em>}' attribute.
     *
     * @see #getFileName()
     */
    protected String fileName = FILE_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getFilePath() <em>File Path</em>}' attribute.
     *
     * @see #getFilePath()
     */
    protected static final String FILE_PATH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getFilePath() <em>File Path</em>}' attribute.
     *
     * @see #getFilePath()
     */
    protected String filePath = FILE_PATH_EDEFAULT;

    /**
     * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
     *
     * @see #getStoreIdentifier()
     */
    protected StoreIdentifierType storeIdentifier;

    protected ManagedFileExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Supplies the model class this object reports, from which the inherited reflective code
        // looks up features.
        return CommerceFoundationPackage.Literals.MANAGED_FILE_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public void setFileName(String newFileName) {
        String oldFileName = fileName;
        // No comparison with the previous name is made, so setting the same value still notifies
        // with equal old and new values.
        fileName = newFileName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFileName, fileName));
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public void setFilePath(String newFilePath) {
        String oldFilePath = filePath;
        filePath = newFilePath;
        // Feature ID 1 must match the file path branches in the reflective switches below.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFilePath, filePath));
    }

    @Override
    public StoreIdentifierType getStoreIdentifier() {
        return storeIdentifier;
    }

    /**
     * Assigns the field only, leaving the child's container link to the caller. It adds a SET for
     * feature 2 to msgs, or starts a chain when msgs is null. The caller dispatches the returned
     * chain, which is null when no adapter listens and none was passed.
     */
    public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
        StoreIdentifierType oldStoreIdentifier = storeIdentifier;
        storeIdentifier = newStoreIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldStoreIdentifier, newStoreIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
        // Compares by identity. Setting the same store identifier again skips detach and attach
        // and emits only a SET whose old and new values match.
        if (newStoreIdentifier != storeIdentifier) {
            NotificationChain msgs = null;
            if (storeIdentifier != null)
                msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newStoreIdentifier != null)
                msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            // The field is set last, and a single dispatch then sends the queued notifications in
            // order.
            msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newStoreIdentifier, newStoreIdentifier));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            // The child calls this when it is removed from this object. Feature 2 is cleared
            // without calling back into the child.
            case 2:
                return basicSetStoreIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getFileName();
            case 1:
                return getFilePath();
            case 2:
                return getStoreIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setFileName((String) newValue);
                return;
            case 1:
                setFilePath((String) newValue);
                return;
            case 2:
                // The cast is unchecked, so a wrong type for feature 2 throws ClassCastException
                // before anything changes.
                setStoreIdentifier((StoreIdentifierType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setFileName(FILE_NAME_EDEFAULT);
                return;
            case 1:
                setFilePath(FILE_PATH_EDEFAULT);
                return;
            case 2:
                // Clearing goes through the full setter so the current store identifier is
                // detached and listeners are notified.
                setStoreIdentifier((StoreIdentifierType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
            case 1:
                // With null defaults, each string feature counts as set whenever it is non-null.
                // For example, setFilePath("p") makes feature 1 set, and eUnset(1) unsets it.
                return FILE_PATH_EDEFAULT == null ? filePath != null : !FILE_PATH_EDEFAULT.equals(filePath);
            case 2:
                return storeIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies yield only the superclass text. Otherwise the output ends with something like "
        // (fileName: a, filePath: null)", and the store identifier is never printed.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (fileName: ");
        result.append(fileName);
        result.append(", filePath: ");
        result.append(filePath);
        result.append(')');
        return result.toString();
    }

} // ManagedFileExternalIdentifierTypeImpl
