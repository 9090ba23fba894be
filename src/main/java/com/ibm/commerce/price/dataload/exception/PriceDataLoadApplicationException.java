/*
 * A separate exception type for price data load failures; the constructor passes the message key,
 * its parameters and the raising class and method unchanged to the base data load exception.
 */
package com.ibm.commerce.price.dataload.exception;

import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

public class PriceDataLoadApplicationException extends DataLoadException
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  public PriceDataLoadApplicationException(String message, Object[] param, String className, String methodName)
  {
    super(message, param, className, methodName);
  }
}
