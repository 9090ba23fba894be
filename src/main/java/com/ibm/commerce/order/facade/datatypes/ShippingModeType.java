package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * Declares a shipping mode record: an identifier that may be either a unique ID or an external
 * identifier, a description, a tracking URL string, a monetary shipping charge and extension user
 * data. Every member is a plain getter and setter pair with no list-valued fields.
 */
public interface ShippingModeType {
    ShippingModeIdentifierType getShippingModeIdentifier();
    void setShippingModeIdentifier(ShippingModeIdentifierType shippingModeIdentifier);
    DescriptionType getDescription();
    void setDescription(DescriptionType description);
    String getTrackingURL();
    void setTrackingURL(String trackingURL);
    MonetaryAmountType getShippingCharge();
    void setShippingCharge(MonetaryAmountType shippingCharge);
    UserDataType getUserData();
    void setUserData(UserDataType userData);
}
