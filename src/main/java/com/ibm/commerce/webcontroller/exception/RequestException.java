/*
 * Base of the exceptions that end a request, each holding the ECException that caused it.
 */
package com.ibm.commerce.webcontroller.exception;

import com.ibm.commerce.exception.ECException;

/**
 * Ends the processing of a request because of the exception it wraps. The subclass says what the
 * web controller does next: roll the transaction back, retry the request, or terminate it.
 */
public class RequestException extends Exception {

   private ECException iOriginalException;

   /**
    * Protected, so only subclasses make one; the exception is also passed to Exception as the
    * cause.
    */
   protected RequestException(ECException originalException) {
      super(originalException);
      iOriginalException = originalException;
   }

   /** The exception that ended the request. */
   public ECException getOriginalException() {
      return iOriginalException;
   }
}
