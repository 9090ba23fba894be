/*
 * Checked creation exception the key manager raises when it cannot give a table a key; its message
 * carries the table name and the cause's text.
 */
package com.ibm.commerce.key;

import javax.ejb.CreateException;

/** The key manager could not hand out a key for a table. */
public class CreateKeyException extends CreateException {

   private static final long serialVersionUID = 1L;

   public CreateKeyException() {
   }

   public CreateKeyException(String message) {
      super(message);
   }
}
