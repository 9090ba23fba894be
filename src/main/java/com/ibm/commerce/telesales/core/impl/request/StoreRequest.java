/*
 * Abstract base for store requests whose updateModel has an empty body, so the databean is not
 * read unless a subclass overrides it.
 */
package com.ibm.commerce.telesales.core.impl.request;

public abstract class StoreRequest extends TelesalesRequest
{
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

  private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.StoreRequest";

  protected void updateModel(Object databean)
  {
  }
}
