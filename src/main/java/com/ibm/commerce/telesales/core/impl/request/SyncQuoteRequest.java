/*
 * Builds the SyncQuote request document and reads the ConfirmQuote response back into a Quote
 * model object. The request properties map is the shared state: the quote is read from and written
 * back under the "quote" key, and getResponseData returns whatever that key holds at the time.
 * getRequestBod creates only the wc:SyncQuote root, and createSenderElement appends fixed sender
 * values to the element the superclass prepares. A duplicate-quote request builds a new Quote from
 * the response, while any other request updates the existing one.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SyncQuoteRequest extends SyncSalesContainerRequest {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.SyncQuoteRequest";

	/**
	 * Returns the quote stored under "quote". After unmarshallResponseBod this is the updated
	 * quote, or the newly created copy for a duplicate request, because both branches put their
	 * result back under that key.
	 */
	protected Session getResponseData() {
		return (Quote) getTelesalesProperties().get("quote");
	}

	protected String getXSDFileName() {
		return "../BODs/SyncQuote.xsd";
	}
	
	protected Element createSenderElement() {		
		String METHODNAME = "createSenderElement()";
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		// The superclass call runs before the appends below, which all add children to the
		// senderElement_ field. Its return value is not used; the field is.
		super.createSenderElement();
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
		createOADocumentElement(senderElement_, "oa:Component", "Quote");
		createOADocumentElement(senderElement_, "oa:Task", "UpdateQuote");
		// ReferenceId takes the service request context and AuthorizationId takes the session
		// context from ContextManager. The other four values are the same for every quote sync.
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

        // Only the wc:SyncQuote root is created in this method before document_ is returned.
        createWCRootElement("wc:SyncQuote");
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {document_});
        }
        
        return document_;
	}

	/**
	 * "Quote" is also the element name under DataArea in the masking paths below.
	 */
	protected String getNounTag() {
		return "Quote";
	}
		
	/**
	 * Reads the confirm response into a quote. For a duplicate quote request a new
	 * quote is created and opened for the active customer; otherwise the quote in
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
        // The service request id picks the branch. For duplicateQuote, a fresh Quote is filled
        // from the root of document_, replaces the original under "quote", and is registered as an
        // open sales container for the active customer.
        if ("com.ibm.commerce.telesales.duplicateQuote".equals(serviceRequestId)) {
            Quote quote = (Quote) TelesalesModelObjectFactory.
                    createModelObject("com.ibm.commerce.telesales.model.Quote");
            unmarshallConfirmSalesContainer(quote, document_.getDocumentElement());
            getTelesalesProperties().put("quote",quote);
            TelesalesModelManager.getInstance().
                addOpenSalesContainer(quote, TelesalesModelManager.getInstance().
                        getActiveCustomer());
        } else {
            Quote quote = (Quote) getTelesalesProperties().get("quote");
            // Listener notification is suspended while the confirm data is written into the
            // existing quote. The finally block resumes it even if unmarshalling throws, so the
            // quote is not left suspended.
            quote.suspendListenerNotification();
            try {
                unmarshallConfirmSalesContainer(quote, document_.getDocumentElement());
            } finally {
                quote.resumeListenerNotification();
            }
            getTelesalesProperties().put("quote",quote);
        }
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}	

	/**
	 * Each array holds one path. The request path goes through PaymentInstructions, while the
	 * response path goes through BOD/NounOutcome and PaymentInstruction.
	 */
	protected String[] getRequestNodePathsToMask() {
	  return new String[] {"SyncQuote/DataArea/Quote/Header/Parties/BillToParty/PaymentInstructions/UserDataField"};
	}

	protected String[] getResponseNodePathsToMask() {
	  return new String[] {"ConfirmQuote/DataArea/BOD/NounOutcome/Quote/Header/Parties/BillToParty/PaymentInstruction/UserDataField"};
	}
	
}
