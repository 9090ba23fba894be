package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * <br>
 * Model Element: <b>CouponData</b>
 * 
 * @generated
 */
public interface CouponDataType {

    /**
     * @generated
     */
    PromotionIdentifierType getPromotionIdentifier();

    /**
     * Sets the value of the promotionIdentifier property.
     * 
     * @generated
     */
    void setPromotionIdentifier(PromotionIdentifierType newPromotionIdentifier);

    /**
     * @generated
     */
    List getDescription();

    /**
     * @generated
     */
    Object getEffectiveDateTime();

    /**
     * Sets the value of the effectiveDateTime property.
     * 
     * @generated
     */
    void setEffectiveDateTime(Object newEffectiveDateTime);

    /**
     * @generated
     */
    Object getExpirationDateTime();

    /**
     * Sets the value of the expirationDateTime property.
     * 
     * @generated
     */
    void setExpirationDateTime(Object newExpirationDateTime);

    /**
     * @generated
     */
    String getStatus();

    /**
     * Sets the value of the status property.
     * 
     * @generated
     */
    void setStatus(String newStatus);

    /**
     * @generated
     */
    OrderIdentifierType getOrderIdentifier();

    /**
     * Sets the value of the orderIdentifier property.
     * 
     * @generated
     */
    void setOrderIdentifier(OrderIdentifierType newOrderIdentifier);

    /**
     * @generated
     */
    String getCode();

    /**
     * Sets the value of the code property.
     * 
     * @generated
     */
    void setCode(String newCode);

    /**
     * @generated
     */
    UserDataType getUserData();

    /**
     * Sets the value of the userData property.
     * 
     * @generated
     */
    void setUserData(UserDataType newUserData);

}
