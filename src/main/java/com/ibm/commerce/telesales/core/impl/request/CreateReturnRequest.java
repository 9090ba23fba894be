/*
 * Builds the wc:CreateReturn request document and links a returned customer to the return it
 * belongs to. createDataAreaElement adds an oa:Create with confirm "Always" followed by the
 * header. The sender element names this request as the Return component's CreateReturn task.
 * unmarshallCustomerElement updates the active customer only when the member id in the response
 * matches it.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CreateReturnRequest extends ReturnRequest {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CreateReturnRequest"; //$NON-NLS-1$
	
	protected String getXSDFileName() {
		return "../BODs/CreateCustomer.xsd"; //$NON-NLS-1$
	}
	
	protected Document getRequestBod() {
		final String METHODNAME = "getRequestBod()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		createWCRootElement("wc:CreateReturn"); //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { document_ });
		return document_;
	}
	
	protected Element createDataAreaElement() {
		final String METHODNAME = "createDataAreaElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		
		// The superclass call must run first so dataAreaElement_ exists before oa:Create is
		// appended to it.
		super.createDataAreaElement();
		Element createElement = createOADocumentElement(dataAreaElement_, "oa:Create"); //$NON-NLS-1$
		// Unlike the quote request, confirm here is fixed at "Always" and does not depend on
		// pagination.
		createElement.setAttribute("confirm", "Always"); //$NON-NLS-1$ //$NON-NLS-2$
		// The header is added after oa:Create, so it follows it inside the data area.
		createHeaderElement();
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { dataAreaElement_ });
		return dataAreaElement_;
	}
	
	protected Element createSenderElement() {
		final String METHODNAME = "createSenderElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		super.createSenderElement();
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
		createOADocumentElement(senderElement_, "oa:Component", "Return");
		createOADocumentElement(senderElement_, "oa:Task", "CreateReturn");
		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext()); //$NON-NLS-1$
		createOADocumentElement(senderElement_, "oa:Confirmation", "2");
		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx()); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {senderElement_});
		return senderElement_;
	}
	
	protected void unmarshallCustomerElement(Return rma, Element customerElement) {
		final String METHODNAME = "unmarshallCustomerElement(Return rma, Element customerElement)";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {rma, customerElement});

		// A null customer element leaves the return without a customer and logs nothing.
		if (customerElement != null){
			String memberId = getChildElementValue(customerElement, "wc:MemberId");
			Customer activeCust = TelesalesModelManager.getInstance().getActiveCustomer();
			// The member id from the response is compared against the active customer's id. On a
			// mismatch, only a warning is logged. The return is not linked, and no exception
			// reaches the caller.
			if (!activeCust.getMemberId().equals(memberId)){
				String logText = CoreImplPlugin.getFormattedMessage("TelesalesRequest.LogError.memberIdNotMatching", "unmarshallBODFailure()");
				CoreImplPlugin.log(new Status(Status.WARNING, CoreImplPlugin.getUniqueIdentifier(), 2, logText, new Exception("member id not matching")));
			} else {
				// unmarshallUserData will update the active customer
				unmarshallUserData(activeCust, getChildElement(customerElement, "UserData"));
				// After a match, the return and the customer are linked in both directions: the
				// return records the customer, and the customer lists the return among its open
				// RMAs.
				rma.setCustomer(activeCust);
				activeCust.addOpenRMA(rma);
			}
		} 
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
}
