/*
 * Identifies a CATENTSHIP row by its catalog entry id alone. Equality and hashing are by value, so
 * two keys built from equal ids match in maps and lookups.
 */
package com.ibm.commerce.fulfillment.objects;

import java.io.Serializable;

/**
 * Key of the shipping data of a catalog entry (CATENTSHIP): the catalog entry.
 */
public class CatalogEntryShippingKey implements Serializable
{
   public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

   private static final long serialVersionUID = 1L;

   private Long catalogEntryId;

   public CatalogEntryShippingKey()
   {
   }

   public CatalogEntryShippingKey(Long catalogEntryId)
   {
      this.catalogEntryId = catalogEntryId;
   }

   public Long getCatalogEntryId()
   {
      return catalogEntryId;
   }

   public void setCatalogEntryId(Long value)
   {
      catalogEntryId = value;
   }

   public boolean equals(Object obj)
   {
      // Null-safe: two keys whose ids are both null are equal, and the cast runs only after
      // instanceof has succeeded.
      return (obj instanceof CatalogEntryShippingKey)
         && (catalogEntryId == null ? ((CatalogEntryShippingKey) obj).catalogEntryId == null
                                    : catalogEntryId.equals(((CatalogEntryShippingKey) obj).catalogEntryId));
   }

   public int hashCode()
   {
      // A null id hashes to 0, which agrees with equals treating two null ids as equal.
      return catalogEntryId == null ? 0 : catalogEntryId.hashCode();
   }
}
