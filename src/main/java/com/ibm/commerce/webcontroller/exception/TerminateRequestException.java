/*
 * Wraps an ECException to end the request in its own transaction; no state of its own.
 */
package com.ibm.commerce.webcontroller.exception;

import com.ibm.commerce.exception.ECException;

/**
 * The request is ended and the error view is shown in the same transaction.
 */
public class TerminateRequestException extends RequestException {

   public TerminateRequestException(ECException originalException) {
      super(originalException);
   }
}
