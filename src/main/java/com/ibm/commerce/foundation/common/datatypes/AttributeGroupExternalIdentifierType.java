package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Attribute Group External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getAttributeGroupExternalIdentifierType()
 */
public interface AttributeGroupExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Attribute Dictionary Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Attribute Dictionary Identifier</em>' containment reference.
     * @see #setAttributeDictionaryIdentifier(AttributeDictionaryIdentifierType)
     */
    AttributeDictionaryIdentifierType getAttributeDictionaryIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttributeGroupExternalIdentifierType#getAttributeDictionaryIdentifier <em>Attribute Dictionary Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Attribute Dictionary Identifier</em>' containment reference.
     * @see #getAttributeDictionaryIdentifier()
     */
    void setAttributeDictionaryIdentifier(AttributeDictionaryIdentifierType value);

    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>Identifier</em>' attribute.
     * @see #setIdentifier(String)
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttributeGroupExternalIdentifierType#getIdentifier <em>Identifier</em>}' attribute.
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
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttributeGroupExternalIdentifierType#getStoreIdentifier <em>Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Store Identifier</em>' containment reference.
     * @see #getStoreIdentifier()
     */
    void setStoreIdentifier(StoreIdentifierType value);

} // AttributeGroupExternalIdentifierType
