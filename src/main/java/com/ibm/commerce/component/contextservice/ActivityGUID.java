/*
 * Value wrapper for an activity's Long id. Its equals and hashCode handle a null id, so it can
 * serve as a map key.
 */
package com.ibm.commerce.component.contextservice;

import java.io.Serializable;

/**
 * The identifier of an activity: the activity id under which its business contexts are kept.
 * Two identifiers are equal when they hold the same id.
 */
public class ActivityGUID implements Serializable {

   private Long iGUID;

   public ActivityGUID(Long aGUID) {
      iGUID = aGUID;
   }

   public Long getGUID() {
      return iGUID;
   }

   /** The activity id, as the context tables and caches key it. */
   public Long toLong() {
      return iGUID;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ActivityGUID)) {
         return false;
      }
      Long other = ((ActivityGUID) obj).iGUID;
      // Two null ids count as equal.
      return iGUID == null ? other == null : iGUID.equals(other);
   }

   public int hashCode() {
      // A null id hashes to 0.
      return iGUID == null ? 0 : iGUID.hashCode();
   }

   /** The id as text, for example "10001"; the signature of a token is built on this text. */
   public String toString() {
      // String.valueOf gives the text "null" for a null id.
      return String.valueOf(iGUID);
   }
}
