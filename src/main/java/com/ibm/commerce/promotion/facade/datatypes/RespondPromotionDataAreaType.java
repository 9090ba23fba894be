/*
 * Pairs a Respond verb with a list of promotions as the data area of a promotion response.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public abstract interface RespondPromotionDataAreaType
{
  public abstract RespondType getRespond();

  public abstract void setRespond(RespondType respond);

  public abstract List getPromotion();
}
