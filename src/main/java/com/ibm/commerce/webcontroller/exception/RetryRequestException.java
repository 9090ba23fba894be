/*
 * Wraps an ECException to ask for the request to run again; it adds no state to RequestException.
 */
package com.ibm.commerce.webcontroller.exception;

import com.ibm.commerce.exception.ECException;

/**
 * The request failed in a way that may pass when it runs again (a lock, for example); the web controller runs it again in a new transaction.
 */
public class RetryRequestException extends RequestException {

   public RetryRequestException(ECException originalException) {
      super(originalException);
   }
}
