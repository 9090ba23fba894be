package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Catalog Group Selection External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getCatalogGroupSelectionExternalIdentifierType()
 */
public interface CatalogGroupSelectionExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Catalog Filter Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Catalog Filter Identifier</em>' containment reference.
     * @see #setCatalogFilterIdentifier(CatalogFilterIdentifierType)
     */
    CatalogFilterIdentifierType getCatalogFilterIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionExternalIdentifierType#getCatalogFilterIdentifier <em>Catalog Filter Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Catalog Filter Identifier</em>' containment reference.
     * @see #getCatalogFilterIdentifier()
     */
    void setCatalogFilterIdentifier(CatalogFilterIdentifierType value);

    /**
     * Returns the value of the '<em><b>Catalog Group Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Catalog Group Identifier</em>' containment reference.
     * @see #setCatalogGroupIdentifier(CatalogGroupIdentifierType)
     */
    CatalogGroupIdentifierType getCatalogGroupIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionExternalIdentifierType#getCatalogGroupIdentifier <em>Catalog Group Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Catalog Group Identifier</em>' containment reference.
     * @see #getCatalogGroupIdentifier()
     */
    void setCatalogGroupIdentifier(CatalogGroupIdentifierType value);

} // CatalogGroupSelectionExternalIdentifierType
