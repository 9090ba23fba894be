package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Folder Identifier Type</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType#getUniqueID <em>Unique ID</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType#getParentFolderIdentifier <em>Parent Folder Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType#getStoreIdentifier <em>Store Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType#getOwnerID <em>Owner ID</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public interface FolderIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Unique ID</b></em>' attribute. <!-- begin-user-doc -->
     * 
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Unique ID</em>' attribute.
     * @see #setUniqueID(String)
     * @generated
     */
    String getUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType#getUniqueID <em>Unique ID</em>}' attribute.
     * <!-- begin-user-doc -->
     * 
     * <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Unique ID</em>' attribute.
     * @see #getUniqueID()
     * @generated
     */
    void setUniqueID(String value);

    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute. <!-- begin-user-doc -->
     * 
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Identifier</em>' attribute.
     * @see #setIdentifier(String)
     * @generated
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType#getIdentifier <em>Identifier</em>}' attribute.
     * <!-- begin-user-doc -->
     * 
     * <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Identifier</em>' attribute.
     * @see #getIdentifier()
     * @generated
     */
    void setIdentifier(String value);

    /**
     * Returns the value of the '<em><b>Parent Folder Identifier</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Parent Folder Identifier</em>' containment reference.
     * @see #setParentFolderIdentifier(FolderIdentifierType)
     * @generated
     */
    FolderIdentifierType getParentFolderIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType#getParentFolderIdentifier <em>Parent Folder
     * Identifier</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Parent Folder Identifier</em>' containment reference.
     * @see #getParentFolderIdentifier()
     * @generated
     */
    void setParentFolderIdentifier(FolderIdentifierType value);

    /**
     * Returns the value of the '<em><b>Path</b></em>' attribute.
     * 
     * @return the value of the '<em>Path</em>' attribute.
     * @see #setPath(String)
     * @generated
     */
    String getPath();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType#getPath <em>Path</em>}' attribute.
     * 
     * @param value the new value of the '<em>Path</em>' attribute.
     * @see #getPath()
     * @generated
     */
    void setPath(String value);

    /**
     * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Store Identifier</em>' containment reference.
     * @see #setStoreIdentifier(StoreIdentifierType)
     * @generated
     */
    StoreIdentifierType getStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType#getStoreIdentifier <em>Store Identifier</em>}'
     * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Store Identifier</em>' containment reference.
     * @see #getStoreIdentifier()
     * @generated
     */
    void setStoreIdentifier(StoreIdentifierType value);

    /**
     * Returns the value of the '<em><b>Owner ID</b></em>' attribute. <!-- begin-user-doc -->
     * 
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Owner ID</em>' attribute.
     * @see #setOwnerID(String)
     * @generated
     */
    String getOwnerID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType#getOwnerID <em>Owner ID</em>}' attribute.
     * <!-- begin-user-doc -->
     * 
     * <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Owner ID</em>' attribute.
     * @see #getOwnerID()
     * @generated
     */
    void setOwnerID(String value);

} // FolderIdentifierType
