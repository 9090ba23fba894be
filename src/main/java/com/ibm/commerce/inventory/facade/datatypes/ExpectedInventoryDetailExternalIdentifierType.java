package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;

/**
 * Identifies an expected inventory line by catalog entry, fulfillment center and expected date
 * instead of by unique ID. The date is typed as Object.
 */
public interface ExpectedInventoryDetailExternalIdentifierType {
    /**
     * Returns the value of '<em><b>Catalog Entry Identifier</b></em>' containment reference.
     */
    CatalogEntryIdentifierType getCatalogEntryIdentifier();

    /**
     * Sets the value of '{@link ExpectedInventoryDetailExternalIdentifierType#getCatalogEntryIdentifier() <em>Catalog Entry Identifier</em>}' containment reference.
     * @param value the new value of the '<em>Catalog Entry Identifier</em>' containment reference.
     */
    void setCatalogEntryIdentifier(CatalogEntryIdentifierType value);

    /**
     * Returns the value of '<em><b>Fulfillment Center Identifier</b></em>' containment reference.
     */
    FulfillmentCenterIdentifierType getFulfillmentCenterIdentifier();

    /**
     * Sets the value of '{@link ExpectedInventoryDetailExternalIdentifierType#getFulfillmentCenterIdentifier() <em>Fulfillment Center Identifier</em>}' containment reference.
     * @param value the new value of the '<em>Fulfillment Center Identifier</em>' containment reference.
     */
    void setFulfillmentCenterIdentifier(FulfillmentCenterIdentifierType value);

    /**
     * Returns the value of '<em><b>Expected Date</b></em>' attribute.
     */
    Object getExpectedDate();

    /**
     * Sets the value of '{@link ExpectedInventoryDetailExternalIdentifierType#getExpectedDate() <em>Expected Date</em>}' attribute.
     * @param value the new value of the '<em>Expected Date</em>' attribute.
     */
    void setExpectedDate(Object value);

}
