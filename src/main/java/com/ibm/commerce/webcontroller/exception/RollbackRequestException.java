/*
 * Wraps an ECException to ask for a rollback of the request's transaction; no state of its own.
 */
package com.ibm.commerce.webcontroller.exception;

import com.ibm.commerce.exception.ECException;

/**
 * The transaction of the request is rolled back and the error view is shown in a new one.
 */
public class RollbackRequestException extends RequestException {

   public RollbackRequestException(ECException originalException) {
      super(originalException);
   }
}
