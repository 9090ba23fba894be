package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Managed Directory External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getManagedDirectoryExternalIdentifierType()
 */
public interface ManagedDirectoryExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>Identifier</em>' attribute.
     * @see #setIdentifier(String)
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryExternalIdentifierType#getIdentifier <em>Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>Identifier</em>' attribute.
     * @see #getIdentifier()
     */
    void setIdentifier(String value);

    /**
     * Returns the value of the '<em><b>Parent Directory Path</b></em>' attribute.
     *
     * @return the value of the '<em>Parent Directory Path</em>' attribute.
     * @see #setParentDirectoryPath(String)
     */
    String getParentDirectoryPath();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryExternalIdentifierType#getParentDirectoryPath <em>Parent Directory Path</em>}' attribute.
     *
     * @param value the new value of the '<em>Parent Directory Path</em>' attribute.
     * @see #getParentDirectoryPath()
     */
    void setParentDirectoryPath(String value);

    /**
     * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Store Identifier</em>' containment reference.
     * @see #setStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryExternalIdentifierType#getStoreIdentifier <em>Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Store Identifier</em>' containment reference.
     * @see #getStoreIdentifier()
     */
    void setStoreIdentifier(StoreIdentifierType value);

} // ManagedDirectoryExternalIdentifierType
