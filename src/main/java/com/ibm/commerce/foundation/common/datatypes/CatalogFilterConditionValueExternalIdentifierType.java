package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Catalog Filter Condition Value External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getCatalogFilterConditionValueExternalIdentifierType()
 */
public interface CatalogFilterConditionValueExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Catalog Filter Condition Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Catalog Filter Condition Identifier</em>' containment reference.
     * @see #setCatalogFilterConditionIdentifier(CatalogFilterConditionIdentifierType)
     */
    CatalogFilterConditionIdentifierType getCatalogFilterConditionIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionValueExternalIdentifierType#getCatalogFilterConditionIdentifier <em>Catalog Filter Condition Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Catalog Filter Condition Identifier</em>' containment reference.
     * @see #getCatalogFilterConditionIdentifier()
     */
    void setCatalogFilterConditionIdentifier(CatalogFilterConditionIdentifierType value);

    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>Identifier</em>' attribute.
     * @see #setIdentifier(String)
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionValueExternalIdentifierType#getIdentifier <em>Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>Identifier</em>' attribute.
     * @see #getIdentifier()
     */
    void setIdentifier(String value);

} // CatalogFilterConditionValueExternalIdentifierType
