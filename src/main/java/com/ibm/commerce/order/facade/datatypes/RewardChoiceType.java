/*
 * Declares a reward choice that carries a gift set and extension user data.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface RewardChoiceType {
    GiftSetType getGiftSet();
    void setGiftSet(GiftSetType giftSet);
    UserDataType getUserData();
    void setUserData(UserDataType userData);
}
