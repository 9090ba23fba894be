/*
 * Ties a sales container request to the "SalesOrder" noun and reads the confirmation response into
 * the order stored in the telesales properties.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Order;

import org.w3c.dom.Document;

public abstract class SalesOrderRequest extends SalesContainerRequest
{
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

  private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.SalesOrderRequest";

  protected String getNounTag()
  {
    return "SalesOrder";
  }

  protected void unmarshallResponseBod(Document responseBOD)
  {
    final String METHODNAME = "unmarshallResponseBod(Document responseBOD)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { responseBOD });

    // An "order" property is required here; if it is absent, suspendListenerNotification is called
    // on null and throws NullPointerException.
    Order order = (Order) getTelesalesProperties().get("order");
    // Suspend listener notification while the response is unmarshalled into the order
    order.suspendListenerNotification();
    // The finally block resumes notification even when unmarshalling throws, so the order is never
    // left suspended.
    try
    {
      // Reads the inherited document_ field, not the responseBOD parameter, which is used only for
      // tracing.
      unmarshallConfirmSalesContainer(order, document_.getDocumentElement());
    }
    finally
    {
      order.resumeListenerNotification();
    }
    // Stores the same order object back under "order" after it has been updated in place.
    getTelesalesProperties().put("order", order);

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { order });
  }
}
