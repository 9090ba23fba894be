/*
 * Builds the SyncSalesOrder request document and reads the ConfirmSalesOrder response back into an
 * Order model object. The request properties map holds the order under the "order" key, and
 * getResponseData returns whatever that key holds. getRequestBod creates only the
 * wc:SyncSalesOrder root, and createSenderElement adds fixed sender fields to the element the
 * superclass prepares. A duplicate-order request builds a new Order from the response, while any
 * other request updates the existing order with listener notification suspended.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SyncSalesOrderRequest extends SyncSalesContainerRequest {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.SyncSalesOrderRequest";

	/**
	 * Both branches of unmarshallResponseBod put their result under "order", so after a response
	 * this returns the updated order or the new copy.
	 */
	protected Session getResponseData() {
		return (Order) getTelesalesProperties().get("order");
	}

    protected String getXSDFileName() {
        return "../BODs/SyncSalesOrder.xsd";
    }
    
	protected Element createSenderElement() {		
		String METHODNAME = "createSenderElement";
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		// The superclass call comes first because each line below appends a child to
		// senderElement_.
		super.createSenderElement();
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
		createOADocumentElement(senderElement_, "oa:Component", "Order");
		// Component "Order" and Task "UpdateOrder" are fixed. ReferenceId and AuthorizationId take
		// the service request context and the session context.
		createOADocumentElement(senderElement_, "oa:Task", "UpdateOrder");
		createOADocumentElement(senderElement_, "oa:ReferenceId", 
		                        getServiceRequestContext());
		createOADocumentElement(senderElement_, "oa:Confirmation", "2");
		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, 
			                       new Object[] {senderElement_});
		}
		return senderElement_;
	}

	protected Document getRequestBod() {
	    String METHODNAME = "getRequestBod()";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }

        // Only the wc:SyncSalesOrder root is created in this method before document_ is returned.
        createWCRootElement("wc:SyncSalesOrder");
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {document_});
        }
        
        return document_;
	}
	
	/**
	 * "SalesOrder" matches the element name used under DataArea in the masking paths below.
	 */
	protected String getNounTag() {
		return "SalesOrder";
	}
	
	

	/**
	 * Reads the confirm response into an order. For a duplicate order request a new
	 * order is created and opened for the active customer; otherwise the order in
	 * the request properties is updated.
	 * 
	 * @param responseBOD The response BOD
	 *
	 * @see com.ibm.commerce.telesales.core.impl.request.TelesalesRequest#unmarshallResponseBod(org.w3c.dom.Document)
	 */
	protected void unmarshallResponseBod(Document responseBOD) {
		String METHODNAME = "unmarshallResponseBod(Document responseBOD)";
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, 
			                        new Object[] {responseBOD});
		}
        String serviceRequestId = serviceRequest_.getId();
        // For duplicateOrder, a fresh Order is read from the root of document_, replaces the
        // original under "order", and is added as an open sales container for the active customer.
        if ("com.ibm.commerce.telesales.duplicateOrder".equals(serviceRequestId)) {
            Order order = (Order) TelesalesModelObjectFactory.
                    createModelObject("com.ibm.commerce.telesales.model.Order");
            unmarshallConfirmSalesContainer(order, document_.getDocumentElement());
            getTelesalesProperties().put("order",order);
            TelesalesModelManager.getInstance().
                addOpenSalesContainer(order, TelesalesModelManager.getInstance().
                        getActiveCustomer());
        } else {
            Order order = (Order) getTelesalesProperties().get("order");
            // Listeners are held off during the update, and the finally block resumes them even
            // when unmarshalling throws.
            order.suspendListenerNotification();
            try {
                unmarshallConfirmSalesContainer(order, document_.getDocumentElement());
            } finally {
                order.resumeListenerNotification();
            }
            getTelesalesProperties().put("order",order);
        }
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}
	
	/**
	 * The request array holds one path through PaymentInstructions.
	 */
	protected String[] getRequestNodePathsToMask() {
	  return new String[] {"SyncSalesOrder/DataArea/SalesOrder/Header/Parties/BillToParty/PaymentInstructions/UserDataField"};
	}

	/**
	 * The response array holds two paths: the bill-to PaymentInstruction user data, and each
	 * PaymentAttribute under PaymentTerms/AvailablePaymentMethods.
	 */
	protected String[] getResponseNodePathsToMask() {
	  return new String[] {"ConfirmSalesOrder/DataArea/BOD/NounOutcome/SalesOrder/Header/Parties/BillToParty/PaymentInstruction/UserDataField","ConfirmSalesOrder/DataArea/BOD/NounOutcome/SalesOrder/Header/PaymentTerms/AvailablePaymentMethods/PaymentMethods/PaymentAttributes/PaymentAttribute"};
	}
	
}
