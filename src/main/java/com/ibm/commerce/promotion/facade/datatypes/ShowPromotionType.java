/*
 * Defines a promotion show document as a business object document that carries a promotion show
 * data area.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public abstract interface ShowPromotionType extends BusinessObjectDocumentType
{
  public abstract ShowPromotionDataAreaType getDataArea();

  public abstract void setDataArea(ShowPromotionDataAreaType dataArea);
}
