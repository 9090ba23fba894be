/*
 * Identifies a payment server object by an ordered list of string parts, so it can serve as a
 * Hashtable key. Equality, hash and text all follow the parts in order, and null parts are
 * allowed.
 */
package com.ibm.etill.framework.clientapi;

import java.util.Arrays;

/**
 * The key of a payment server object: the numbers that name it, from the outermost one (the
 * merchant number) in. An order is keyed by merchant and order number, a payment or a credit by
 * those and its own number.
 */
public class PSObjectKey implements java.io.Serializable {

   private static final String COPYRIGHT =
    "(c) Copyright Sample Vendor 2000,2001,2003";

   private static final long serialVersionUID = 1L;

   /** the numbers that name the object */
   private final String[] keyParts;

   public PSObjectKey(String part1) {
      keyParts = new String[] { part1 };
   }

   public PSObjectKey(String part1, String part2) {
      keyParts = new String[] { part1, part2 };
   }

   public PSObjectKey(String part1, String part2, String part3) {
      keyParts = new String[] { part1, part2, part3 };
   }

   /**
    * @return the number at the position, or null when the key has fewer
    */
   public String getKeyPart(int index) {
      // The index must not be negative. Past the end gives null, so getKeyPart(2) on a two-part
      // key returns null instead of throwing.
      return index < keyParts.length ? keyParts[index] : null;
   }

   public boolean equals(Object other) {
      // Keys of different lengths never match, even when one is a prefix of the other.
      return (other instanceof PSObjectKey) && Arrays.equals(keyParts, ((PSObjectKey) other).keyParts);
   }

   public int hashCode() {
      return Arrays.hashCode(keyParts);
   }

   public String toString() {
      return Arrays.asList(keyParts).toString();
   }
}
