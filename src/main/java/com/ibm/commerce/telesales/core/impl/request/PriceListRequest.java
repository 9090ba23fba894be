/*
 * Abstract TelesalesRequest for price lists. Its updateModel override has an empty body and
 * ignores the databean it is given; it adds nothing else to TelesalesRequest.
 */
package com.ibm.commerce.telesales.core.impl.request;

/**
 * Base of the price list requests. The price lists a response brings are handed to the model
 * root as search results while the response is unmarshalled, so updateModel is empty.
 */
public abstract class PriceListRequest extends TelesalesRequest
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

  private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.PriceListRequest";

  protected void updateModel(Object databean)
  {
  }
}
