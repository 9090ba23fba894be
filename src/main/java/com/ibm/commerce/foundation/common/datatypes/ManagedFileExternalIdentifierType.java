package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Managed File External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getManagedFileExternalIdentifierType()
 */
public interface ManagedFileExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>File Name</b></em>' attribute.
     *
     * @return the value of the '<em>File Name</em>' attribute.
     * @see #setFileName(String)
     */
    String getFileName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ManagedFileExternalIdentifierType#getFileName <em>File Name</em>}' attribute.
     *
     * @param value the new value of the '<em>File Name</em>' attribute.
     * @see #getFileName()
     */
    void setFileName(String value);

    /**
     * Returns the value of the '<em><b>File Path</b></em>' attribute.
     *
     * @return the value of the '<em>File Path</em>' attribute.
     * @see #setFilePath(String)
     */
    String getFilePath();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ManagedFileExternalIdentifierType#getFilePath <em>File Path</em>}' attribute.
     *
     * @param value the new value of the '<em>File Path</em>' attribute.
     * @see #getFilePath()
     */
    void setFilePath(String value);

    /**
     * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Store Identifier</em>' containment reference.
     * @see #setStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ManagedFileExternalIdentifierType#getStoreIdentifier <em>Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Store Identifier</em>' containment reference.
     * @see #getStoreIdentifier()
     */
    void setStoreIdentifier(StoreIdentifierType value);

} // ManagedFileExternalIdentifierType
