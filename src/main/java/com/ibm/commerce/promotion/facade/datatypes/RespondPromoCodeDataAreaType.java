/*
 * Pairs a Respond verb with a list of promo codes as the data area of a promo code response.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public abstract interface RespondPromoCodeDataAreaType
{
  public abstract RespondType getRespond();

  public abstract void setRespond(RespondType respond);

  public abstract List getPromoCode();
}
