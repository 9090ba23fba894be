/*
 * Gives the generic sales-container comment request an order-specific noun tag and response
 * handling. On a response it reads the order and comment from the shared telesales properties,
 * fills the comment from document_'s root element while the order's listener notification is
 * suspended, then stores the comment back.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainerComment;

import org.w3c.dom.Document;

public abstract class OrderCommentRequest extends SalesContainerCommentRequest {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

    private final static String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.OrderCommentRequest"; //$NON-NLS-1$

    @Override
    protected String getNounTag() {

        return "SalesOrderComment"; //$NON-NLS-1$
    }

    @Override
    protected void unmarshallResponseBod(Document responseBOD) {

        final String METHOD_NAME = "unmarshallResponseBod(Document responseBOD)"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { responseBOD });
        }

        // The caller must set both properties first; if "order" is absent, the suspend call below
        // throws NullPointerException.
        Order order = (Order) getTelesalesProperties().get(
                "order"); //$NON-NLS-1$

        SalesContainerComment salesComment = (SalesContainerComment) getTelesalesProperties().get(
                "salesContainerComment"); //$NON-NLS-1$

        // The finally block resumes notification even if unmarshalling throws, so the order never
        // stays suspended.
        order.suspendListenerNotification();

        try {
            unmarshallConfirmSalesContainerComment(salesComment, document_.getDocumentElement());
        }
        finally {
            order.resumeListenerNotification();
        }

        // Puts the same comment object, now filled, back under its key.
        getTelesalesProperties().put("salesContainerComment", //$NON-NLS-1$
                salesComment);

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }

    }
}
