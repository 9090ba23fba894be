/*
 * Builds a CreateTickler request: getRequestBod creates the wc:CreateTickler root and returns the
 * shared document. The data area gets a Create element with confirm fixed to "Always", then the
 * tickler content from the superclass helper. The sender identifies the client as TSCLIENT, with
 * component Tickler and task CreateTicklerContainer. It also carries the request context and the
 * session authorization id.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CreateTicklerRequest extends TicklerRequest {
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CreateTicklerRequest";

	protected String getXSDFileName() {
		return "../BODs/CreateTickler.xsd";
	}
	
	protected Document getRequestBod() {
		final String METHODNAME = "getRequestBod()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		createWCRootElement("wc:CreateTickler");
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
                    { document_ });
        
		return document_;
	}
	
	protected Element createDataAreaElement() {
		final String METHODNAME = "createDataAreaElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The superclass call comes first because it sets dataAreaElement_, the parent of both
		// Create and the tickler element.
		super.createDataAreaElement();
		Element createElement = createOADocumentElement(dataAreaElement_, "oa:Create");
		// Unlike the sales order request, confirm does not depend on pagination and is always
		// "Always".
		createElement.setAttribute("confirm",
			"Always"); 
		createTicklerElement(dataAreaElement_);
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
                    { dataAreaElement_ });
        
		return dataAreaElement_;
	}
	
	protected Element createSenderElement() {
		final String METHODNAME = "createSenderElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The superclass call sets senderElement_, which the following children need as their
		// parent.
		super.createSenderElement();
		createOADocumentElement(senderElement_, "oa:LogicalId",
			"TSCLIENT");
		createOADocumentElement(senderElement_, "oa:Component",
			"Tickler");
		createOADocumentElement(senderElement_, "oa:Task",
			"CreateTicklerContainer");
		// ReferenceId and AuthorizationId are filled the same way as in the sales order request.
		createOADocumentElement(senderElement_, "oa:ReferenceId",
			getServiceRequestContext());
		createOADocumentElement(senderElement_, "oa:Confirmation",
			"2");
		createOADocumentElement(senderElement_, "oa:AuthorizationId", 
			ContextManager.getInstance().getSessionCtx());
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
                    { senderElement_ });
        
		return senderElement_;
	}
}
