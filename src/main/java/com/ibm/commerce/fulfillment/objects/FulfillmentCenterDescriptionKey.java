/*
 * Composite key of a fulfillment center description, pairing the center id with the language id.
 * equals and hashCode compare both fields by value and treat a null field as equal only to null.
 * Two keys built from the same pair therefore match in entity lookups and hash-based collections.
 */
package com.ibm.commerce.fulfillment.objects;

import java.io.Serializable;

/**
 * Key of the fulfillment center description (FFMCENTDS): the fulfillment center and the language.
 */
public class FulfillmentCenterDescriptionKey implements Serializable
{
   public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

   private static final long serialVersionUID = 1L;

   private Integer fulfillmentCenterId;

   private Integer languageId;

   public FulfillmentCenterDescriptionKey()
   {
   }

   public FulfillmentCenterDescriptionKey(Integer fulfillmentCenterId, Integer languageId)
   {
      this.fulfillmentCenterId = fulfillmentCenterId;
      this.languageId = languageId;
   }

   public Integer getFulfillmentCenterId()
   {
      return fulfillmentCenterId;
   }

   public void setFulfillmentCenterId(Integer value)
   {
      fulfillmentCenterId = value;
   }

   public Integer getLanguageId()
   {
      return languageId;
   }

   public void setLanguageId(Integer value)
   {
      languageId = value;
   }

   public boolean equals(Object obj)
   {
      // Rejects null and other types before the cast.
      if (!(obj instanceof FulfillmentCenterDescriptionKey))
      {
         return false;
      }
      FulfillmentCenterDescriptionKey rhs = (FulfillmentCenterDescriptionKey) obj;
      // Both fields must match, and a null field equals only a null field.
      return (fulfillmentCenterId == null ? rhs.fulfillmentCenterId == null : fulfillmentCenterId.equals(rhs.fulfillmentCenterId))
         && (languageId == null ? rhs.languageId == null : languageId.equals(rhs.languageId));
   }

   public int hashCode()
   {
      // A null field counts as 0. Since an Integer's hash is its value, center 2 and language 1
      // give 2 * 31 + 1 = 63.
      return (fulfillmentCenterId == null ? 0 : fulfillmentCenterId.hashCode()) * 31
         + (languageId == null ? 0 : languageId.hashCode());
   }
}
