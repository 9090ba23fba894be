/*
 * Declares a payment method record holding a name, a description and extension user data, each
 * through a getter and setter pair.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface PaymentMethodType {
    String getPaymentMethodName();
    void setPaymentMethodName(String paymentMethodName);
    DescriptionType getDescription();
    void setDescription(DescriptionType description);
    UserDataType getUserData();
    void setUserData(UserDataType userData);
}
