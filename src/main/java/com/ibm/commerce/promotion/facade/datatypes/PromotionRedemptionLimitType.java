/*
 * Holds three int redemption caps, for each order, each shopper and in total, and each cap has an
 * unset method and an isSet check in addition to its getter and setter.
 */
package com.ibm.commerce.promotion.facade.datatypes;

public abstract interface PromotionRedemptionLimitType
{
  public abstract int getPerOrderLimit();

  public abstract void setPerOrderLimit(int perOrderLimit);

  public abstract void unsetPerOrderLimit();

  public abstract boolean isSetPerOrderLimit();

  public abstract int getPerShopperLimit();

  public abstract void setPerShopperLimit(int perShopperLimit);

  public abstract void unsetPerShopperLimit();

  public abstract boolean isSetPerShopperLimit();

  public abstract int getTotalLimit();

  public abstract void setTotalLimit(int totalLimit);

  public abstract void unsetTotalLimit();

  public abstract boolean isSetTotalLimit();
}
