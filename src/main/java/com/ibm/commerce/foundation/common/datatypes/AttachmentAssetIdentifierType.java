package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Attachment Asset Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getAttachmentAssetIdentifierType()
 */
public interface AttachmentAssetIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Unique I D</b></em>' attribute.
     *
     * @return the value of the '<em>Unique I D</em>' attribute.
     * @see #setUniqueID(String)
     */
    String getUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentAssetIdentifierType#getUniqueID <em>Unique I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Unique I D</em>' attribute.
     * @see #getUniqueID()
     */
    void setUniqueID(String value);

} // AttachmentAssetIdentifierType
