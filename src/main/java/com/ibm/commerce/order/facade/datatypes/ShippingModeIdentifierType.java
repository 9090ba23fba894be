/*
 * Declares how a shipping mode is identified, by a unique ID string or by an external identifier
 * object.
 */
package com.ibm.commerce.order.facade.datatypes;

public interface ShippingModeIdentifierType {
    String getUniqueID();
    void setUniqueID(String uniqueID);
    ExternalShipModeIdentifier getExternalIdentifier();
    void setExternalIdentifier(ExternalShipModeIdentifier externalIdentifier);
}
