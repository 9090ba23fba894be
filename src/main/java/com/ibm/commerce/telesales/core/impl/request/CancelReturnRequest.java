/*
 * Builds the CancelReturn request document for a return, and links the active customer to the
 * return when the response is read. getRequestBod sets the wc:CancelReturn root.
 * createDataAreaElement and createSenderElement each call their superclass version first and then
 * add cancel-specific children to the inherited dataAreaElement_ and senderElement_ fields. The
 * service context is requested as "other", keyed by the member id of the "customer" property when
 * that property is set.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Cancel Return Request - Handles constructing the CancelReturn request xml document
 */

public class CancelReturnRequest extends com.ibm.commerce.telesales.core.impl.request.ReturnRequest
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CancelReturnRequest";

	public CancelReturnRequest() {
		super();
	}
	/**
	 * Returns the service context for the Cancel Return Request
	 * @return com.ibm.commerce.telesales.model.ServiceContext
	 */
	public ServiceContext getServiceContext() {
		final String METHOD_NAME = "getServiceContext()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		//	Determine if service call is for a guest user
		String customerId = null;
		// A missing "customer" property leaves customerId null, and that null is passed on to
		// getServiceContext.
		Customer customer = (Customer)getTelesalesProperties().get("customer");
		if (customer != null)
		{
			customerId = customer.getMemberId();
		}
		ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", customerId);
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,null);
		}
		return context;
	}

	protected String getXSDFileName() {
		return "../BODs/CancelReturn.xsd";
	}

	protected Document getRequestBod() {
		final String METHOD_NAME = "getRequestBod()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		// The inherited document_ field holds the document this call fills, and it is returned as
		// is.
		createWCRootElement("wc:CancelReturn");

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{document_});
		}
		
		return document_;		
	}

	protected Element createDataAreaElement() {
		final String METHOD_NAME = "createDataAreaElement()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}
		
		// The confirm attribute is fixed to "Always" here, unlike the cancel order request, which
		// chooses it from the pagination setting.
		super.createDataAreaElement();
		Element cancelElement = createOADocumentElement(dataAreaElement_, "oa:Cancel");
		cancelElement.setAttribute("confirm","Always");
		createHeaderElement();
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{dataAreaElement_});
		}
		
		return dataAreaElement_;
	}

	protected Element createSenderElement() {
		final String METHOD_NAME = "createSenderElement()";

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}
		
		// Each child is added to senderElement_ after the superclass call. The reference id comes
		// from the inherited getServiceRequestContext, and the authorization id from the session
		// context held by ContextManager.
		super.createSenderElement();		
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
		createOADocumentElement(senderElement_, "oa:Component", "Return");
		createOADocumentElement(senderElement_, "oa:Task", "CancelReturn");
		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
		createOADocumentElement(senderElement_, "oa:Confirmation", "2");
		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{senderElement_});
		}
		return senderElement_;
	}
	/**
	 * Attaches the active customer to the cancelled return rma
	 * @param com.ibm.commerce.telesales.model.Return rma
	 * @param org.w3c.dom.Element customerElement
	 */
	protected void unmarshallCustomerElement(Return rma, Element customerElement) {
		final String METHOD_NAME = "unmarshallCustomerElement(Return rma, Element customerElement)";
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,new Object[]{rma, customerElement});	
		}

		//	Check that the member id for this customer matches that for the active customer
		String memberId = getChildElementValue(customerElement,"wc:MemberId");
		// The comparison calls equals on the active customer's id, so a null wc:MemberId from the
		// response counts as a mismatch.
		Customer activeCust = TelesalesModelManager.getInstance().getActiveCustomer();
		if (!activeCust.getMemberId().equals(memberId))
		{
			// A mismatch only writes a log entry and throws nothing. The return then keeps no
			// customer and is not added to the customer's open returns.
			String logText = CoreImplPlugin.getFormattedMessage("TelesalesRequest.LogError.memberIdNotMatching", "unmarshallBODFailure()");
			CoreImplPlugin.log(new Status(2,CoreImplPlugin.getUniqueIdentifier(),2,logText,new Exception("member id not matching")));		
		}
		else
		{
			// User data is read onto the active customer before the return is linked to it and
			// added to its open returns, so the customer already carries that data when it is
			// linked.
			unmarshallUserData(activeCust, getChildElement(customerElement, "UserData"));
			rma.setCustomer(activeCust);
			activeCust.addOpenRMA(rma);
		}
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,null);
		}
	}

}
