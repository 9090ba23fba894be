/*
 * Describes one promotion: its identifier, type string, status, priority, exclusive type, names,
 * comments, schedule, redemption limits, descriptions, coupon and promotion code settings, target
 * sales, elements, control parameter, code specification and user data. Status and exclusive type
 * are typed as Object.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public abstract interface PromotionType
{
  public abstract PromotionIdentifierType getPromotionIdentifier();

  public abstract void setPromotionIdentifier(PromotionIdentifierType promotionIdentifier);

  public abstract String getPromotionType();

  public abstract void setPromotionType(String promotionType);

  public abstract Object getStatus();

  public abstract void setStatus(Object status);

  /**
   * Priority comes with an unset method and an isSet check, so whether a priority was given is
   * tracked apart from its int value.
   */
  public abstract int getPriority();

  public abstract void setPriority(int priority);

  public abstract void unsetPriority();

  public abstract boolean isSetPriority();

  public abstract Object getExclusiveType();

  public abstract void setExclusiveType(Object exclusiveType);

  public abstract String getAdministrativeName();

  public abstract void setAdministrativeName(String administrativeName);

  public abstract String getComments();

  public abstract void setComments(String comments);

  public abstract PromotionScheduleType getSchedule();

  public abstract void setSchedule(PromotionScheduleType schedule);

  public abstract PromotionRedemptionLimitType getRedemptionLimit();

  public abstract void setRedemptionLimit(PromotionRedemptionLimitType redemptionLimit);

  /**
   * The description, promotion code and element lists have getters only and no setters.
   */
  public abstract List getDescription();

  /**
   * The coupon flag and the promotion code flag each have an unset method and an isSet check, so
   * whether a flag was given is tracked apart from its boolean value.
   */
  public abstract boolean isCouponRequired();

  public abstract void setCouponRequired(boolean couponRequired);

  public abstract void unsetCouponRequired();

  public abstract boolean isSetCouponRequired();

  public abstract CouponAttributeType getCouponAttribute();

  public abstract void setCouponAttribute(CouponAttributeType couponAttribute);

  public abstract boolean isPromotionCodeRequired();

  public abstract void setPromotionCodeRequired(boolean promotionCodeRequired);

  public abstract void unsetPromotionCodeRequired();

  public abstract boolean isSetPromotionCodeRequired();

  public abstract List getPromotionCode();

  public abstract MonetaryAmountType getTargetSales();

  public abstract void setTargetSales(MonetaryAmountType targetSales);

  public abstract List getElement();

  public abstract String getControlParameter();

  public abstract void setControlParameter(String controlParameter);

  public abstract PromotionCodeSpecificationType getPromotionCodeSpecification();

  public abstract void setPromotionCodeSpecification(PromotionCodeSpecificationType promotionCodeSpecification);

  public abstract UserDataType getUserData();

  public abstract void setUserData(UserDataType userData);
}
