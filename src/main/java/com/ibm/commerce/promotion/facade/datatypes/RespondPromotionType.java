/*
 * Defines a promotion response document as a business object document that carries a promotion
 * respond data area.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public abstract interface RespondPromotionType extends BusinessObjectDocumentType
{
  public abstract RespondPromotionDataAreaType getDataArea();

  public abstract void setDataArea(RespondPromotionDataAreaType dataArea);
}
