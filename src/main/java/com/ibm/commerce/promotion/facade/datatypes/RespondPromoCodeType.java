/*
 * Defines a promo code response document as a business object document that carries a promo code
 * respond data area.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public abstract interface RespondPromoCodeType extends BusinessObjectDocumentType
{
  public abstract RespondPromoCodeDataAreaType getDataArea();

  public abstract void setDataArea(RespondPromoCodeDataAreaType dataArea);
}
