/*
 * Handles the response to a quote comment request: it takes the quote and the comment from the
 * shared telesales properties, fills the comment from the root element of document_ while the
 * quote's listener notification is suspended, and then stores the comment back under the same key.
 * Subclasses supply the rest of the request, and getNounTag names the noun as QuoteComment.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainerComment;

import org.w3c.dom.Document;

/**
* Implementation of Quote comment request.
*/
public abstract class QuoteCommentRequest extends SalesContainerCommentRequest
{
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
   /**
    * The name of this class.
    */
   private static final String CLASS_NAME = QuoteCommentRequest.class.getName();
   
   protected String getNounTag()
   {
      return "QuoteComment";
   }
   
   protected void unmarshallResponseBod(Document responseBOD)
   {
      final String METHODNAME = "unmarshallResponseBod(Document responseBOD)";
      if (CoreImplPlugin.DEBUG_TRACING)
      {
         CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[]{responseBOD});
      }

      Quote quote = (Quote)getTelesalesProperties().get("quote");
      SalesContainerComment quoteComment = (SalesContainerComment)getTelesalesProperties().get("salesContainerComment");

      // Because notification is resumed in the finally block, the quote's listeners do not stay
      // suspended if unmarshalling the comment throws.
      quote.suspendListenerNotification();
      try
      {
         unmarshallConfirmSalesContainerComment(quoteComment, document_.getDocumentElement());
      }
      finally
      {
         quote.resumeListenerNotification();
      }

      getTelesalesProperties().put("salesContainerComment", quoteComment);
      
      if (CoreImplPlugin.DEBUG_TRACING)
      {
         CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
      }
   }
}
