/*
 * Pairs a Show verb with a list of promotions as the data area of a show message.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public abstract interface ShowPromotionDataAreaType
{
  public abstract ShowType getShow();

  public abstract void setShow(ShowType show);

  public abstract List getPromotion();
}
