package com.ibm.commerce.promotion.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * An exception which contains the facade client fault information related to
 * a particular verb or method.
 */
public class PromotionException extends AbstractBusinessObjectDocumentException
{
   private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

   /**
    * The check methods use this constructor with the change status, the verb whose first criteria
    * entry carried it, and the promotions of that data area.
    */
   public PromotionException(ChangeStatusType changeStatus, VerbType verb, List promotions)
   {
      super(changeStatus, verb, promotions);
   }
   
   public PromotionException(List clientErrors)
   {
      super(clientErrors);
   }

   /**
    * A convenience method that returns the nouns affected by the interaction.
    * 
    * @return a list of <code>Promotion</code>
    */
   public List getPromotion()
   {
      // Returns the base class nouns under a promotion name.
      return getNouns();
   }
}
