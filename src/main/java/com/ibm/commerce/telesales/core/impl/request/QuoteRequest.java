/*
 * Handles the response to a quote request: the quote held under the quote key of the telesales
 * properties is filled from the root element of document_ while its listener notification is
 * suspended, then put back under the same key. getNounTag names the noun as Quote.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Quote;

import org.w3c.dom.Document;

/**
* Implementation of Quote request.
*/
public abstract class QuoteRequest extends SalesContainerRequest
{
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
   /**
    * The name of this class.
    */
   private static final String CLASS_NAME = QuoteRequest.class.getName();
   
   protected String getNounTag()
   {
      return "Quote";
   }
   
   protected void unmarshallResponseBod(Document responseBOD)
   {
      final String METHODNAME = "unmarshallResponseBod(Document responseBOD)";
      if (CoreImplPlugin.DEBUG_TRACING)
      {
         CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[]{responseBOD});
      }

      Quote quote = (Quote)getTelesalesProperties().get("quote");

      // The finally block resumes notification even when unmarshalling throws, so a failed
      // response never leaves the quote with its listeners silenced.
      quote.suspendListenerNotification();
      try
      {
         unmarshallConfirmSalesContainer(quote, document_.getDocumentElement());
      }
      finally
      {
         quote.resumeListenerNotification();
      }

      getTelesalesProperties().put("quote", quote);
      
      if (CoreImplPlugin.DEBUG_TRACING)
      {
         CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
      }
   }
}
