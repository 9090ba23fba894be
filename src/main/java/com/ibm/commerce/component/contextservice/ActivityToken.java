/*
 * Value type for an activity token. The string constructor parses the colon-separated text,
 * toString writes the id and flags back without the signature, and equals and hashCode compare
 * that text.
 */
package com.ibm.commerce.component.contextservice;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * The handle of an activity that a client holds between requests: the activity id, the signature
 * that proves the token was issued by the server, and the flags of a temporary (cloned) activity.
 * <p>
 * The text form ({@link #toString()}) is "id:temporary:temporaryLock:cloneCounter"; the serialized
 * form adds ":signature", for example "10001:false:false:0:ab12...". A token can be built back
 * from either form, or from a bare id.
 */
public class ActivityToken implements Serializable {

   private static final String SEPARATOR = ":";

   private ActivityGUID iActivityGUID;
   private String iSignature;
   private boolean ibTemporary = false;
   private boolean ibTemporaryLock = false;
   private int iCloneCounter = 0;

   public ActivityToken(ActivityGUID aActivityGUID, String aSignature) {
      iActivityGUID = aActivityGUID;
      iSignature = aSignature;
   }

   /**
    * Builds the token from its serialized form "id:temporary:temporaryLock:cloneCounter:signature"
    * (the signature and the flags may be missing).
    */
   public ActivityToken(String aSerializedToken) {
      // StringTokenizer drops empty tokens, so "10001::x" reads like "10001:x". A null argument
      // throws NullPointerException, and an empty string makes nextToken throw
      // NoSuchElementException.
      StringTokenizer tokenizer = new StringTokenizer(aSerializedToken, SEPARATOR);
      // A non-numeric id throws NumberFormatException.
      iActivityGUID = new ActivityGUID(Long.valueOf(tokenizer.nextToken().trim()));
      // Flags are read only when at least three tokens remain after the id.
      // "10001:false:false:0:ab12" leaves four, so the flags are read and ab12 becomes the
      // signature. "10001:ab12" leaves one, so the flags keep their defaults and ab12 is the
      // signature. "10001:true:x" leaves two, so true is taken as the signature.
      if (tokenizer.countTokens() >= 3) {
         // Boolean.valueOf gives true only for "true", in any case; any other text gives false.
         ibTemporary = Boolean.valueOf(tokenizer.nextToken()).booleanValue();
         ibTemporaryLock = Boolean.valueOf(tokenizer.nextToken()).booleanValue();
         iCloneCounter = Integer.parseInt(tokenizer.nextToken().trim());
      }
      if (tokenizer.hasMoreTokens()) {
         String signature = tokenizer.nextToken();
         // The text "null" means no signature.
         iSignature = "null".equals(signature) ? null : signature;
      }
   }

   public ActivityGUID getActivityGUID() {
      return iActivityGUID;
   }

   public String getSignature() {
      return iSignature;
   }

   public void setSignature(String aSignature) {
      iSignature = aSignature;
   }

   /** A temporary activity lives only in the cache; none of its context data is persisted. */
   public boolean isTemporary() {
      return ibTemporary;
   }

   public void setTemporary(boolean abTemporary) {
      ibTemporary = abTemporary;
   }

   /** A temporary lock keeps the temporary flag from being cleared while a clone is in use. */
   public boolean isTemporaryLock() {
      return ibTemporaryLock;
   }

   public void setTemporaryLock(boolean abTemporaryLock) {
      ibTemporaryLock = abTemporaryLock;
   }

   /** The number that keeps the clones of one activity apart; 0 for the activity itself. */
   public int getCloneCounter() {
      return iCloneCounter;
   }

   public void setCloneCounter(int aCloneCounter) {
      iCloneCounter = aCloneCounter;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ActivityToken)) {
         return false;
      }
      // The text form leaves out the signature, so tokens that differ only in their signature are
      // equal.
      return toString().equals(obj.toString());
   }

   public int hashCode() {
      return toString().hashCode();
   }

   /**
    * For id 10001 with default flags this gives "10001:false:false:0". Parsed back, it leaves
    * three tokens after the id, so the flags are restored and the signature stays null.
    */
   public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append(iActivityGUID).append(SEPARATOR).append(ibTemporary).append(SEPARATOR)
            .append(ibTemporaryLock).append(SEPARATOR).append(iCloneCounter);
      return sb.toString();
   }
}
