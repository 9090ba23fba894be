package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Catalog Filter Condition Group External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getCatalogFilterConditionGroupExternalIdentifierType()
 */
public interface CatalogFilterConditionGroupExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Catalog Group Selection Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Catalog Group Selection Identifier</em>' containment reference.
     * @see #setCatalogGroupSelectionIdentifier(CatalogGroupSelectionIdentifierType)
     */
    CatalogGroupSelectionIdentifierType getCatalogGroupSelectionIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionGroupExternalIdentifierType#getCatalogGroupSelectionIdentifier <em>Catalog Group Selection Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Catalog Group Selection Identifier</em>' containment reference.
     * @see #getCatalogGroupSelectionIdentifier()
     */
    void setCatalogGroupSelectionIdentifier(CatalogGroupSelectionIdentifierType value);

    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>Identifier</em>' attribute.
     * @see #setIdentifier(String)
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionGroupExternalIdentifierType#getIdentifier <em>Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>Identifier</em>' attribute.
     * @see #getIdentifier()
     */
    void setIdentifier(String value);

} // CatalogFilterConditionGroupExternalIdentifierType
