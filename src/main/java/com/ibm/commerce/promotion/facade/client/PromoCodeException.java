package com.ibm.commerce.promotion.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * An exception which contains the facade client fault information related to
 * a particular verb or method.
 */
public class PromoCodeException extends AbstractBusinessObjectDocumentException
{
   public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

   /**
    * The check methods use this constructor with the change status, the verb whose first criteria
    * entry carried it, and the promo codes of that data area.
    */
   public PromoCodeException(ChangeStatusType changeStatus, VerbType verb, List promocodes)
   {
      super(changeStatus, verb, promocodes);
   }
   
   public PromoCodeException(List clientErrors)
   {
      super(clientErrors);
   }

   /**
    * A convenience method that returns the nouns affected by the interaction.
    * 
    * @return a list of <code>PromoCode</code>
    */
   public List getPromoCode()
   {
      // Returns the base class nouns under a promo code name.
      return getNouns();
   }
}
