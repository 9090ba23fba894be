package com.ibm.commerce.inventory.facade.datatypes;

/**
 * Identifies an expected inventory line either by unique ID or by its external identifier.
 */
public interface ExpectedInventoryDetailIdentifierType {
    /**
     * Returns the value of '<em><b>Unique ID</b></em>' attribute.
     */
    String getUniqueID();

    /**
     * Sets the value of '{@link ExpectedInventoryDetailIdentifierType#getUniqueID() <em>Unique ID</em>}' attribute.
     * @param value the new value of the '<em>Unique ID</em>' attribute.
     */
    void setUniqueID(String value);

    /**
     * Returns the value of '<em><b>External Identifier</b></em>' containment reference.
     */
    ExpectedInventoryDetailExternalIdentifierType getExternalIdentifier();

    /**
     * Sets the value of '{@link ExpectedInventoryDetailIdentifierType#getExternalIdentifier() <em>External Identifier</em>}' containment reference.
     * @param value the new value of the '<em>External Identifier</em>' containment reference.
     */
    void setExternalIdentifier(ExpectedInventoryDetailExternalIdentifierType value);

}
