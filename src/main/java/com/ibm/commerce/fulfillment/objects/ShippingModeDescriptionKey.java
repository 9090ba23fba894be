/*
 * Composite key of a shipping mode description, pairing a language id with a shipping mode id.
 * Both parts can be changed through setters and may be null. equals and hashCode treat null parts
 * the same way, so a key with both parts null equals any other such key and hashes to 0.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.persistence.DescriptionKey;

/**
 * Key of the shipping mode description (SHPMODEDSC): the language and the shipping mode.
 */
public class ShippingModeDescriptionKey implements DescriptionKey
{
   public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

   private static final long serialVersionUID = 1L;

   private Integer languageId;

   private Integer shipMode;

   public ShippingModeDescriptionKey()
   {
   }

   /**
    * @param languageId The language id
    * @param shipMode The shipping mode id
    */
   public ShippingModeDescriptionKey(Integer languageId, Integer shipMode)
   {
      this.languageId = languageId;
      this.shipMode = shipMode;
   }

   public Integer getLanguageId()
   {
      return languageId;
   }

   public void setLanguageId(Integer value)
   {
      languageId = value;
   }

   public Integer getShipMode()
   {
      return shipMode;
   }

   public void setShipMode(Integer value)
   {
      shipMode = value;
   }

   /**
    * Two keys are equal only when each part is equal or both are null; because the test uses
    * instanceof, an instance of a subclass can also be equal.
    */
   public boolean equals(Object obj)
   {
      if (!(obj instanceof ShippingModeDescriptionKey))
      {
         return false;
      }
      ShippingModeDescriptionKey rhs = (ShippingModeDescriptionKey) obj;
      return (languageId == null ? rhs.languageId == null : languageId.equals(rhs.languageId))
         && (shipMode == null ? rhs.shipMode == null : shipMode.equals(rhs.shipMode));
   }

   public int hashCode()
   {
      // The language hash is multiplied by 31 and the mode hash added. Language -1 with mode 10001
      // gives -31 + 10001 = 9970, while language 10001 with mode -1 gives 310031 - 1 = 310030, so
      // the order of the parts matters.
      return (languageId == null ? 0 : languageId.hashCode()) * 31
         + (shipMode == null ? 0 : shipMode.hashCode());
   }
}
