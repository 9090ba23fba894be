package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Attachment External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getAttachmentExternalIdentifierType()
 */
public interface AttachmentExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>Identifier</em>' attribute.
     * @see #setIdentifier(String)
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentExternalIdentifierType#getIdentifier <em>Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>Identifier</em>' attribute.
     * @see #getIdentifier()
     */
    void setIdentifier(String value);

    /**
     * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Store Identifier</em>' containment reference.
     * @see #setStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentExternalIdentifierType#getStoreIdentifier <em>Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Store Identifier</em>' containment reference.
     * @see #getStoreIdentifier()
     */
    void setStoreIdentifier(StoreIdentifierType value);

    /**
     * Returns the value of the '<em><b>Owner I D</b></em>' attribute.
     *
     * @return the value of the '<em>Owner I D</em>' attribute.
     * @see #setOwnerID(String)
     */
    String getOwnerID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentExternalIdentifierType#getOwnerID <em>Owner I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Owner I D</em>' attribute.
     * @see #getOwnerID()
     */
    void setOwnerID(String value);

} // AttachmentExternalIdentifierType
