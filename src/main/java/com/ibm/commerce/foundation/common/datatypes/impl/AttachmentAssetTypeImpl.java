/*
 * Describes an attachment asset as an EMF data object with three contained children (asset
 * identifier, store identifier, user data), four string attributes, a lazily built list of
 * language strings and an unsettable local-asset flag. Feature IDs run from 0 to 8 in field
 * declaration order, and every reflective switch uses them; any other ID goes to EDataObjectImpl.
 * Containment setters detach the old child, attach the new one, store through a basicSet method
 * and dispatch afterwards, while string setters store and notify directly. Only the flag tracks
 * whether it was set apart from its value, so eIsSet, eUnset and toString treat it differently.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

import java.util.Collection;

/**
 * An implementation of the model object '<em><b>Attachment Asset Type</b></em>'.
 */
public class AttachmentAssetTypeImpl extends EDataObjectImpl implements AttachmentAssetType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getAttachmentAssetIdentifier() <em>Attachment Asset Identifier</em>}' containment reference.
     *
     * @see #getAttachmentAssetIdentifier()
     */
    protected AttachmentAssetIdentifierType attachmentAssetIdentifier;

    /**
     * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
     *
     * @see #getStoreIdentifier()
     */
    protected StoreIdentifierType storeIdentifier;

    /**
     * The default value of the '{@link #getAttachmentAssetPath() <em>Attachment Asset Path</em>}' attribute.
     *
     * @see #getAttachmentAssetPath()
     */
    protected static final String ATTACHMENT_ASSET_PATH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getAttachmentAssetPath() <em>Attachment Asset Path</em>}' attribute.
     *
     * @see #getAttachmentAssetPath()
     */
    protected String attachmentAssetPath = ATTACHMENT_ASSET_PATH_EDEFAULT;

    /**
     * The default value of the '{@link #getRootDirectory() <em>Root Directory</em>}' attribute.
     *
     * @see #getRootDirectory()
     */
    protected static final String ROOT_DIRECTORY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRootDirectory() <em>Root Directory</em>}' attribute.
     *
     * @see #getRootDirectory()
     */
    protected String rootDirectory = ROOT_DIRECTORY_EDEFAULT;

    /**
     * The default value of the '{@link #getDirectoryPath() <em>Directory Path</em>}' attribute.
     *
     * @see #getDirectoryPath()
     */
    protected static final String DIRECTORY_PATH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDirectoryPath() <em>Directory Path</em>}' attribute.
     *
     * @see #getDirectoryPath()
     */
    protected String directoryPath = DIRECTORY_PATH_EDEFAULT;

    /**
     * The default value of the '{@link #getMimeType() <em>Mime Type</em>}' attribute.
     *
     * @see #getMimeType()
     */
    protected static final String MIME_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMimeType() <em>Mime Type</em>}' attribute.
     *
     * @see #getMimeType()
     */
    protected String mimeType = MIME_TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute list.
     *
     * @see #getLanguage()
     */
    protected EList<String> language;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * The default value of the '{@link #isLocalAsset() <em>Local Asset</em>}' attribute.
     *
     * @see #isLocalAsset()
     */
    protected static final boolean LOCAL_ASSET_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isLocalAsset() <em>Local Asset</em>}' attribute.
     *
     * @see #isLocalAsset()
     */
    protected boolean localAsset = LOCAL_ASSET_EDEFAULT;

    /**
     * Whether the '{@link #isLocalAsset() <em>Local Asset</em>}' attribute has been set.
     */
    protected boolean localAssetESet;

    protected AttachmentAssetTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.ATTACHMENT_ASSET_TYPE;
    }

    @Override
    public AttachmentAssetIdentifierType getAttachmentAssetIdentifier() {
        return attachmentAssetIdentifier;
    }

    /**
     * Raw store for feature 0 that leaves the child's container link alone. When anyone listens, a
     * SET event starts or extends the chain that is returned to the caller.
     */
    public NotificationChain basicSetAttachmentAssetIdentifier(AttachmentAssetIdentifierType newAttachmentAssetIdentifier, NotificationChain msgs) {
        AttachmentAssetIdentifierType oldAttachmentAssetIdentifier = attachmentAssetIdentifier;
        attachmentAssetIdentifier = newAttachmentAssetIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldAttachmentAssetIdentifier, newAttachmentAssetIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setAttachmentAssetIdentifier(AttachmentAssetIdentifierType newAttachmentAssetIdentifier) {
        // Identity comparison: passing the child already held skips container changes and sends a
        // SET whose old and new values are equal.
        if (newAttachmentAssetIdentifier != attachmentAssetIdentifier) {
            NotificationChain msgs = null;
            if (attachmentAssetIdentifier != null)
                msgs = ((InternalEObject) attachmentAssetIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newAttachmentAssetIdentifier != null)
                msgs = ((InternalEObject) newAttachmentAssetIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetAttachmentAssetIdentifier(newAttachmentAssetIdentifier, msgs);
            // Dispatch happens after the field is written, so listeners see the final state.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newAttachmentAssetIdentifier, newAttachmentAssetIdentifier));
        }
    }

    @Override
    public StoreIdentifierType getStoreIdentifier() {
        return storeIdentifier;
    }

    /**
     * Feature 1 counterpart of basicSetAttachmentAssetIdentifier.
     */
    public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
        StoreIdentifierType oldStoreIdentifier = storeIdentifier;
        storeIdentifier = newStoreIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldStoreIdentifier, newStoreIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
        // Same detach, attach, store and dispatch order as the identifier setter, under feature 1.
        if (newStoreIdentifier != storeIdentifier) {
            NotificationChain msgs = null;
            if (storeIdentifier != null)
                msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newStoreIdentifier != null)
                msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newStoreIdentifier, newStoreIdentifier));
        }
    }

    @Override
    public String getAttachmentAssetPath() {
        return attachmentAssetPath;
    }

    @Override
    public void setAttachmentAssetPath(String newAttachmentAssetPath) {
        // Plain attribute write with no equality check, so setting the same path again still
        // notifies listeners with the old and new strings.
        String oldAttachmentAssetPath = attachmentAssetPath;
        attachmentAssetPath = newAttachmentAssetPath;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAttachmentAssetPath, attachmentAssetPath));
    }

    @Override
    public String getRootDirectory() {
        return rootDirectory;
    }

    @Override
    public void setRootDirectory(String newRootDirectory) {
        // Feature 3, with the same write-then-notify pattern as the path setter.
        String oldRootDirectory = rootDirectory;
        rootDirectory = newRootDirectory;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldRootDirectory, rootDirectory));
    }

    @Override
    public String getDirectoryPath() {
        return directoryPath;
    }

    @Override
    public void setDirectoryPath(String newDirectoryPath) {
        String oldDirectoryPath = directoryPath;
        directoryPath = newDirectoryPath;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDirectoryPath, directoryPath));
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public void setMimeType(String newMimeType) {
        String oldMimeType = mimeType;
        mimeType = newMimeType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMimeType, mimeType));
    }

    @Override
    public EList<String> getLanguage() {
        // Built on first read and owned by this object as feature 6. The list sends its own change
        // events through this object, so there is no setter and callers edit the returned list
        // directly.
        if (language == null) {
            language = new EDataTypeEList<String>(String.class, this, 6);
        }
        return language;
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Feature 7 store, chaining its SET event like the other basicSet methods.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Same containment sequence for user data. The constant 7 in the inverse calls and in the
        // event must match the ID used in the reflective switches.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newUserData, newUserData));
        }
    }

    @Override
    public boolean isLocalAsset() {
        return localAsset;
    }

    @Override
    public void setLocalAsset(boolean newLocalAsset) {
        // Both the value and the set flag change here: after setLocalAsset(false) the value equals
        // the default, yet isSetLocalAsset returns true. The last event argument is true only on
        // the first set after being unset, which marks that the set state itself changed.
        boolean oldLocalAsset = localAsset;
        localAsset = newLocalAsset;
        boolean oldLocalAssetESet = localAssetESet;
        localAssetESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldLocalAsset, localAsset, !oldLocalAssetESet));
    }

    @Override
    public void unsetLocalAsset() {
        // Restores false and clears the flag. The UNSET event carries the old value and, in its
        // last argument, whether the flag was set before, so unsetting a flag that is already
        // unset still notifies but reports no state change.
        boolean oldLocalAsset = localAsset;
        boolean oldLocalAssetESet = localAssetESet;
        localAsset = LOCAL_ASSET_EDEFAULT;
        localAssetESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldLocalAsset, LOCAL_ASSET_EDEFAULT, oldLocalAssetESet));
    }

    @Override
    public boolean isSetLocalAsset() {
        return localAssetESet;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Only the three containment features can be detached from the child side; IDs 2 to 6 and
        // 8 are not references and fall through to the superclass.
        switch (featureID) {
            case 0:
                return basicSetAttachmentAssetIdentifier(null, msgs);
            case 1:
                return basicSetStoreIdentifier(null, msgs);
            case 7:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getAttachmentAssetIdentifier();
            case 1:
                return getStoreIdentifier();
            case 2:
                return getAttachmentAssetPath();
            case 3:
                return getRootDirectory();
            case 4:
                return getDirectoryPath();
            case 5:
                return getMimeType();
            case 6:
                return getLanguage();
            case 7:
                return getUserData();
            case 8:
                // The primitive is boxed to the shared Boolean constants because reflective access
                // returns Object.
                return isLocalAsset() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setAttachmentAssetIdentifier((AttachmentAssetIdentifierType) newValue);
                return;
            case 1:
                setStoreIdentifier((StoreIdentifierType) newValue);
                return;
            case 2:
                setAttachmentAssetPath((String) newValue);
                return;
            case 3:
                setRootDirectory((String) newValue);
                return;
            case 4:
                setDirectoryPath((String) newValue);
                return;
            case 5:
                setMimeType((String) newValue);
                return;
            case 6:
                // The list is cleared and the given collection copied in, so the owned list object
                // and its notifications stay in place; for example setting [en, fr] over [de]
                // leaves [en, fr] in the same list.
                getLanguage().clear();
                getLanguage().addAll((Collection<? extends String>) newValue);
                return;
            case 7:
                setUserData((UserDataType) newValue);
                return;
            case 8:
                // The value must be a Boolean. It is unboxed and passed to setLocalAsset, so it
                // also marks the flag as set.
                setLocalAsset(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setAttachmentAssetIdentifier((AttachmentAssetIdentifierType) null);
                return;
            case 1:
                setStoreIdentifier((StoreIdentifierType) null);
                return;
            case 2:
                // String attributes are unset by writing their null default through the setter,
                // which sends SET rather than UNSET events.
                setAttachmentAssetPath(ATTACHMENT_ASSET_PATH_EDEFAULT);
                return;
            case 3:
                setRootDirectory(ROOT_DIRECTORY_EDEFAULT);
                return;
            case 4:
                setDirectoryPath(DIRECTORY_PATH_EDEFAULT);
                return;
            case 5:
                setMimeType(MIME_TYPE_EDEFAULT);
                return;
            case 6:
                // The list object is kept; emptying it is enough for eIsSet to report false.
                getLanguage().clear();
                return;
            case 7:
                setUserData((UserDataType) null);
                return;
            case 8:
                // Only the flag has a real unset, which clears its set marker as well.
                unsetLocalAsset();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return attachmentAssetIdentifier != null;
            case 1:
                return storeIdentifier != null;
            case 2:
                // Each string default is null, so these reduce to non-null checks.
                return ATTACHMENT_ASSET_PATH_EDEFAULT == null ? attachmentAssetPath != null : !ATTACHMENT_ASSET_PATH_EDEFAULT.equals(attachmentAssetPath);
            case 3:
                return ROOT_DIRECTORY_EDEFAULT == null ? rootDirectory != null : !ROOT_DIRECTORY_EDEFAULT.equals(rootDirectory);
            case 4:
                return DIRECTORY_PATH_EDEFAULT == null ? directoryPath != null : !DIRECTORY_PATH_EDEFAULT.equals(directoryPath);
            case 5:
                return MIME_TYPE_EDEFAULT == null ? mimeType != null : !MIME_TYPE_EDEFAULT.equals(mimeType);
            case 6:
                // False both when the list was never created and when it is empty, so merely
                // reading getLanguage never makes the feature count as set.
                return language != null && !language.isEmpty();
            case 7:
                return userData != null;
            case 8:
                // Decided by the flag, not the value: a stored false counts as set once
                // setLocalAsset has run.
                return isSetLocalAsset();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the inherited form.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (attachmentAssetPath: ");
        result.append(attachmentAssetPath);
        result.append(", rootDirectory: ");
        result.append(rootDirectory);
        result.append(", directoryPath: ");
        result.append(directoryPath);
        result.append(", mimeType: ");
        result.append(mimeType);
        result.append(", language: ");
        // Prints null if getLanguage was never called, otherwise the list contents.
        result.append(language);
        result.append(", localAsset: ");
        // Shows <unset> whenever the flag was never set or has been unset, even though the value
        // is then false; containment children are not printed at all.
        if (localAssetESet) result.append(localAsset); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // AttachmentAssetTypeImpl
