/*
 * Checkout profile that combines payment info, shipping info and user data. The last-update value
 * is typed as Object, so a caller has to know its runtime class before casting it.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PaymentInfoType;
import com.ibm.commerce.foundation.common.datatypes.ShippingInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface CheckoutProfileType {

    PaymentInfoType getPaymentInfo();

    void setPaymentInfo(PaymentInfoType value);

    ShippingInfoType getShippingInfo();

    void setShippingInfo(ShippingInfoType value);

    Object getLastUpdate();

    void setLastUpdate(Object value);

    UserDataType getUserData();

    void setUserData(UserDataType value);

}
