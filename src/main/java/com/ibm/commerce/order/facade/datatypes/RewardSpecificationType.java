/*
 * Declares a reward specification that wraps a gift set specification and extension user data.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface RewardSpecificationType {
    GiftSetSpecificationType getGiftSetSpecification();
    void setGiftSetSpecification(GiftSetSpecificationType giftSetSpecification);
    UserDataType getUserData();
    void setUserData(UserDataType userData);
}
