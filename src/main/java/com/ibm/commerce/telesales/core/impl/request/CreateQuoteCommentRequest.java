/*
 * Builds the XML request that adds a comment to a quote. getRequestBod starts a
 * wc:CreateQuoteComment document. createDataAreaElement adds an oa:Create verb with confirm set to
 * Never and then the sales container comment element. createSenderElement adds the sender fields
 * for the Quote component. The service context is tied to the active operator's member ID, and the
 * created comment is read back from the salesContainerComment property.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.SalesContainerComment;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CreateQuoteCommentRequest extends QuoteCommentRequest {
	private static final String COPYRIGHT = 
	  "(c) Copyright Example Vendor " //$NON-NLS-1$
		+ "2000,2006"; //$NON-NLS-1$
	
	private static final String CLASS_NAME = 
		"com.ibm.commerce.telesaels.core.impl.request.CreateQuoteCommentRequest"; //$NON-NLS-1$
	
	protected Element createDataAreaElement() {
		final String METHODNAME = "createDataAreaElement()"; //$NON-NLS-1$
		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		// super must run first so that dataAreaElement_ exists. The verb is then created before
		// the comment element inside it.
		super.createDataAreaElement();
		Element createElement = createOADocumentElement(dataAreaElement_, "oa:Create"); //$NON-NLS-1$
		createElement.setAttribute("confirm", "Never"); //$NON-NLS-1$ //$NON-NLS-2$
		
		createSalesContainerCommentElement();
		
		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement_});
		
		return dataAreaElement_;
	}
	
	protected Element createSenderElement() {
		final String METHODNAME = "createSenderElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		super.createSenderElement();
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT"); //$NON-NLS-1$ //$NON-NLS-2$
		// The sender values match the organization request except for the component, Quote, and
		// the task, CreateQuoteComment.
		createOADocumentElement(senderElement_, "oa:Component", "Quote"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:Task", "CreateQuoteComment"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext()); //$NON-NLS-1$		
		createOADocumentElement(senderElement_, "oa:Confirmation", "2"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx()); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {senderElement_});
		
		return senderElement_;
	}
	
	public ServiceContext getServiceContext() {
		ServiceContext context = 
			TelesalesModelManager.getInstance().getServiceContext("other", TelesalesModelManager.getInstance().getActiveOperator().getMemberId()); //$NON-NLS-1$		
		return context;
	}
	
	protected String getXSDFileName() {
		return "../BODs/CreateQuoteComment.xsd"; //$NON-NLS-1$
	}
	
	protected Document getRequestBod() {
		final String METHODNAME = "getRequestBod()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		createWCRootElement("wc:CreateQuoteComment"); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {document_});
		
		return document_;
	}
	
	protected Session getResponseData() {
		// Casts the salesContainerComment property to SalesContainerComment. A value of any other
		// type stored there throws ClassCastException.
		return (SalesContainerComment) getTelesalesProperties().get("salesContainerComment"); //$NON-NLS-1$
	}
}
