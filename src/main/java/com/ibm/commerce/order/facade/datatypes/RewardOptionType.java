/*
 * Declares a reward option that links an identifier, a price adjustment, the chosen reward and the
 * reward specification, plus extension user data. The choice and specification each wrap a gift
 * set form, so one option holds both the selection made and the rules it is checked against.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.AdjustmentType;
import com.ibm.commerce.foundation.common.datatypes.RewardOptionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface RewardOptionType {
    RewardOptionIdentifierType getRewardOptionIdentifier();
    void setRewardOptionIdentifier(RewardOptionIdentifierType rewardOptionIdentifier);
    AdjustmentType getAdjustment();
    void setAdjustment(AdjustmentType adjustment);
    RewardChoiceType getRewardChoice();
    void setRewardChoice(RewardChoiceType rewardChoice);
    RewardSpecificationType getRewardSpecification();
    void setRewardSpecification(RewardSpecificationType rewardSpecification);
    UserDataType getUserData();
    void setUserData(UserDataType userData);
}
