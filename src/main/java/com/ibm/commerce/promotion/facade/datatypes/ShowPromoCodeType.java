/*
 * Defines a promo code show document as a business object document that carries a promo code show
 * data area.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public abstract interface ShowPromoCodeType extends BusinessObjectDocumentType
{
  public abstract ShowPromoCodeDataAreaType getDataArea();

  public abstract void setDataArea(ShowPromoCodeDataAreaType dataArea);
}
