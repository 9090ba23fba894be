package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Catalog Filter Condition External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getCatalogFilterConditionExternalIdentifierType()
 */
public interface CatalogFilterConditionExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Catalog Filter Condition Group Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Catalog Filter Condition Group Identifier</em>' containment reference.
     * @see #setCatalogFilterConditionGroupIdentifier(CatalogFilterConditionGroupIdentifierType)
     */
    CatalogFilterConditionGroupIdentifierType getCatalogFilterConditionGroupIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionExternalIdentifierType#getCatalogFilterConditionGroupIdentifier <em>Catalog Filter Condition Group Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Catalog Filter Condition Group Identifier</em>' containment reference.
     * @see #getCatalogFilterConditionGroupIdentifier()
     */
    void setCatalogFilterConditionGroupIdentifier(CatalogFilterConditionGroupIdentifierType value);

    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>Identifier</em>' attribute.
     * @see #setIdentifier(String)
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionExternalIdentifierType#getIdentifier <em>Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>Identifier</em>' attribute.
     * @see #getIdentifier()
     */
    void setIdentifier(String value);

} // CatalogFilterConditionExternalIdentifierType
