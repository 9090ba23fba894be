/*
 * Declares a promotion code record: the code string, a reason, extension user data, and a live
 * list of associated promotions that has no setter and is changed only through the list itself.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PromotionCodeReasonType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface PromotionCodeType {
    String getCode();
    void setCode(String code);
    PromotionCodeReasonType getReason();
    void setReason(PromotionCodeReasonType reason);
    List getAssociatedPromotion();
    UserDataType getUserData();
    void setUserData(UserDataType userData);
}
