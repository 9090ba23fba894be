/*
 * Declares the bean-style contract for a payment instruction on an order: identifier, billing
 * contact, amount with optional minimum and maximum, payment method, term condition, sequence and
 * priority numbers, refund flag, rule, status and user data. Each scalar or single object has a
 * getter and setter pair. Protocol data is exposed only as a live list, so callers change it
 * through that list rather than a setter.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.math.BigInteger;
import java.util.List;

public interface PaymentInstructionType {
    String getUniqueID();
    void setUniqueID(String uniqueID);
    ContactInfoType getBillingAddress();
    void setBillingAddress(ContactInfoType billingAddress);
    MonetaryAmountType getAmount();
    void setAmount(MonetaryAmountType amount);
    PaymentMethodType getPaymentMethod();
    void setPaymentMethod(PaymentMethodType paymentMethod);
    String getPaymentTermConditionId();
    void setPaymentTermConditionId(String paymentTermConditionId);
    BigInteger getSequenceNumber();
    void setSequenceNumber(BigInteger sequenceNumber);
    BigInteger getPriority();
    void setPriority(BigInteger priority);
    MonetaryAmountType getMaxAmount();
    void setMaxAmount(MonetaryAmountType maxAmount);
    MonetaryAmountType getMinAmount();
    void setMinAmount(MonetaryAmountType minAmount);
    boolean isRefundAllowed();
    void setRefundAllowed(boolean refundAllowed);
    /**
     * Together with isSetRefundAllowed this lets a caller clear the flag and later ask whether it
     * holds a value at all, which the primitive boolean returned by isRefundAllowed cannot show by
     * itself.
     */
    void unsetRefundAllowed();
    boolean isSetRefundAllowed();
    String getPaymentRule();
    void setPaymentRule(String paymentRule);
    List getProtocolData();
    /**
     * Status is typed as Object, so callers must cast to whatever type an implementation stores.
     */
    Object getStatus();
    void setStatus(Object status);
    UserDataType getUserData();
    void setUserData(UserDataType userData);
}
