package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Attachment Asset Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getAttachmentAssetType()
 */
public interface AttachmentAssetType extends EObject {
    /**
     * Returns the value of the '<em><b>Attachment Asset Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Attachment Asset Identifier</em>' containment reference.
     * @see #setAttachmentAssetIdentifier(AttachmentAssetIdentifierType)
     */
    AttachmentAssetIdentifierType getAttachmentAssetIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType#getAttachmentAssetIdentifier <em>Attachment Asset Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Attachment Asset Identifier</em>' containment reference.
     * @see #getAttachmentAssetIdentifier()
     */
    void setAttachmentAssetIdentifier(AttachmentAssetIdentifierType value);

    /**
     * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Store Identifier</em>' containment reference.
     * @see #setStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType#getStoreIdentifier <em>Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Store Identifier</em>' containment reference.
     * @see #getStoreIdentifier()
     */
    void setStoreIdentifier(StoreIdentifierType value);

    /**
     * Returns the value of the '<em><b>Attachment Asset Path</b></em>' attribute.
     *
     * @return the value of the '<em>Attachment Asset Path</em>' attribute.
     * @see #setAttachmentAssetPath(String)
     */
    String getAttachmentAssetPath();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType#getAttachmentAssetPath <em>Attachment Asset Path</em>}' attribute.
     *
     * @param value the new value of the '<em>Attachment Asset Path</em>' attribute.
     * @see #getAttachmentAssetPath()
     */
    void setAttachmentAssetPath(String value);

    /**
     * Returns the value of the '<em><b>Root Directory</b></em>' attribute.
     *
     * @return the value of the '<em>Root Directory</em>' attribute.
     * @see #setRootDirectory(String)
     */
    String getRootDirectory();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType#getRootDirectory <em>Root Directory</em>}' attribute.
     *
     * @param value the new value of the '<em>Root Directory</em>' attribute.
     * @see #getRootDirectory()
     */
    void setRootDirectory(String value);

    /**
     * Returns the value of the '<em><b>Directory Path</b></em>' attribute.
     *
     * @return the value of the '<em>Directory Path</em>' attribute.
     * @see #setDirectoryPath(String)
     */
    String getDirectoryPath();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType#getDirectoryPath <em>Directory Path</em>}' attribute.
     *
     * @param value the new value of the '<em>Directory Path</em>' attribute.
     * @see #getDirectoryPath()
     */
    void setDirectoryPath(String value);

    /**
     * Returns the value of the '<em><b>Mime Type</b></em>' attribute.
     *
     * @return the value of the '<em>Mime Type</em>' attribute.
     * @see #setMimeType(String)
     */
    String getMimeType();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType#getMimeType <em>Mime Type</em>}' attribute.
     *
     * @param value the new value of the '<em>Mime Type</em>' attribute.
     * @see #getMimeType()
     */
    void setMimeType(String value);

    /**
     * Returns the value of the '<em><b>Language</b></em>' attribute list: the languages of the
     * asset.
     *
     * @return the value of the '<em>Language</em>' attribute list.
     */
    EList<String> getLanguage();

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

    /**
     * Returns the value of the '<em><b>Local Asset</b></em>' attribute.
     *
     * @return the value of the '<em>Local Asset</em>' attribute.
     * @see #setLocalAsset(boolean)
     */
    boolean isLocalAsset();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType#isLocalAsset <em>Local Asset</em>}' attribute.
     *
     * @param value the new value of the '<em>Local Asset</em>' attribute.
     * @see #isLocalAsset()
     */
    void setLocalAsset(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType#isLocalAsset <em>Local Asset</em>}' attribute.
     */
    void unsetLocalAsset();

    /**
     * Returns whether the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType#isLocalAsset <em>Local Asset</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Local Asset</em>' attribute is set.
     */
    boolean isSetLocalAsset();

} // AttachmentAssetType
