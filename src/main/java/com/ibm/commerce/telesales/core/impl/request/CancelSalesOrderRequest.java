/*
 * Builds the CancelSalesOrder request document from the "order" and "customer" telesales
 * properties, and returns that order as the response data. Building runs top-down:
 * createDataAreaElement adds oa:Cancel and calls createSalesOrderElement, which calls
 * createHeaderElement. createHeaderElement in turn builds the document ids, order comment and
 * parties branches. Each builder stores its element in a protected field that the next builder
 * down reads as its parent, so these fields are shared state and the calls depend on this order.
 * createSenderElement fills the sender block, and two methods list the request and response node
 * paths to mask.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Cancel Sales Order Request
 * 
 */
public class CancelSalesOrderRequest extends SalesOrderRequest 
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CancelSalesOrderRequest";

	/**
	 * Each field holds the element most recently built by its create method and serves as the
	 * parent for the builder one level down. salesOrderElement_ is the parent of headerElement_.
	 * headerElement_ is the parent of documentIdsElement_, orderCommentElement_ and
	 * partiesElement_. partiesElement_ is the parent of customerPartyElement_, which is the parent
	 * of partyIdElement_.
	 */
	protected Element customerPartyElement_;
	protected Element documentIdsElement_;
	protected Element headerElement_;
	protected Element orderCommentElement_;
	protected Element partiesElement_;
	protected Element partyIdElement_;
	protected Element salesOrderElement_;
	/**
	 * getResponseData method 
	 * @return com.ibm.commerce.telesales.model.Session
	 */
	protected Session getResponseData() {
		// The order being cancelled also serves as the response data; no new session object is
		// built.
		Order session = (Order)getTelesalesProperties().get("order");
		return session;
	}
	/**
	 * Returns the service context for the Cancel Sales Order Request
	 * @return com.ibm.commerce.telesales.model.ServiceContext
	 */
	public ServiceContext getServiceContext() {
		final String METHOD_NAME = "getServiceContext()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		// No customer id is passed, even when the "customer" property is set.
		ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", null);
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,null);
		}
		return context;
	}

	protected String getXSDFileName() {
		return "../BODs/CancelSalesOrder.xsd";
	}

	protected Document getRequestBod() {
		final String METHOD_NAME = "getRequestBod()";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		createWCRootElement("wc:CancelSalesOrder");
	
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{document_});
		}
		
		return document_;
	}
	/**
	 * createCustomerPartyElement method 
	 * @return org.w3c.dom.Element
	 */
	protected Element createCustomerPartyElement() {
		final String METHOD_NAME = "createCustomerPartyElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		// partiesElement_ must already be set by createPartiesElement. createPartyIdElement then
		// reads the field assigned here.
		customerPartyElement_ = createOADocumentElement(partiesElement_, "oa:CustomerParty");
		createPartyIdElement();
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{customerPartyElement_});
		}
		return customerPartyElement_;
	}
	/**
	 *  
	 * @return org.w3c.dom.Element
	 */
	protected Element createDataAreaElement() {
		final String METHOD_NAME = "createDataAreaElement()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}
		
		super.createDataAreaElement();
		Element cancelElement = createOADocumentElement(dataAreaElement_, "oa:Cancel");
		// The null check must come before the negation, because !ispaginationEnabled unboxes the
		// Boolean and would throw NullPointerException on null. Null and TRUE both give "Never",
		// and FALSE gives "Always".
		Boolean ispaginationEnabled=isPaginationEnabled();
		// Confirmation is only requested when pagination is explicitly disabled
		if(ispaginationEnabled!=null && !ispaginationEnabled)
		cancelElement.setAttribute("confirm","Always");
	else
		cancelElement.setAttribute("confirm","Never");
		
		// The sales order is built after oa:Cancel, under dataAreaElement_, and carries the header
		// and the order's user data.
		createSalesOrderElement();
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{dataAreaElement_});
		}
		
		return dataAreaElement_;

	}
	/**
	 *  
	 * @return org.w3c.dom.Element
	 */
	protected Element createDocumentIdElement() {
		final String METHOD_NAME = "createDocumentIdElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		// The order's container id becomes the oa:Id of the single oa:DocumentId. A missing
		// "order" property makes getContainerId throw NullPointerException.
		Order order = (Order)getTelesalesProperties().get("order");
		Element documentId = createOADocumentElement(documentIdsElement_, "oa:DocumentId");
		createOADocumentElement(documentId, "oa:Id", order.getContainerId());

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{documentId});
		}
		
		return documentId;
	}
	/**
	 *  
	 * @return org.w3c.dom.Element
	 */
	protected Element createDocumentIdsElement() {
		final String METHOD_NAME = "createDocumentIdsElement()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		// headerElement_ must be assigned before this runs, which createHeaderElement does as its
		// first step.
		documentIdsElement_ = createOADocumentElement(headerElement_, "oa:DocumentIds");
		createDocumentIdElement();
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{documentIdsElement_});
		}
		return documentIdsElement_;
	}
	/**
	 * createHeaderElement method 
	 * @return org.w3c.dom.Element
	 */
	protected Element createHeaderElement() {
		final String METHOD_NAME = "createHeaderElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		// headerElement_ is assigned first because createDocumentIdsElement,
		// createOrderCommentElement and createPartiesElement all read it as their parent.
		headerElement_ = createWCDocumentElement(salesOrderElement_, "wc:Header");

		createDocumentIdsElement();
		// Description and Note carry the literal text "String" with fixed lang, owner and author
		// attributes, not values taken from the order.
		Element oaDescription = createOADocumentElement(headerElement_, "oa:Description", "String");
		oaDescription.setAttribute("lang", "en-US");
		oaDescription.setAttribute("owner", "");

		Element oaNote = createOADocumentElement(headerElement_, "oa:Note", "String");
		oaNote.setAttribute("lang", "en-US");
		oaNote.setAttribute("author", "String");

		// PerformPaymentRefund takes the order's value as is, with no mapping like the one applied
		// to NotifyShopper.
		Order order = (Order)getTelesalesProperties().get("order");
		createWCDocumentElement(headerElement_, "wc:PerformPaymentRefund", order.getPerformPaymentRefund());
		createOrderCommentElement();

		createPartiesElement();

		createOADocumentElement(headerElement_, "oa:UserArea");

		// The "customer" property must be set. Its member id goes into wc:ForUserId here and into
		// the party id, so both name the same member.
		String customerId = ((Customer)getTelesalesProperties().get("customer")).getMemberId();
		createWCDocumentElement(headerElement_, "wc:ForUserId", customerId);
		createCommerceAreaElement(headerElement_);
		

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{headerElement_});
		}
		return headerElement_;
	}
	/**
	 * createPartiesElement method 
	 * 
	 * @return org.w3c.dom.Element
	 */
	protected Element createPartiesElement() {
		final String METHOD_NAME = "createPartiesElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		partiesElement_ = createOADocumentElement(headerElement_, "oa:Parties");
		createCustomerPartyElement();

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{partiesElement_});
		}
		return partiesElement_;
	}
	/**
	 * createOrderCommentElement method 
	 * 
	 * @return org.w3c.dom.Element
	 */
	protected Element createOrderCommentElement() {
		final String METHOD_NAME = "createOrderCommentElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		// orderCommentElement_ is assigned before its children are created, because they are all
		// added beneath it.
		orderCommentElement_ = createWCDocumentElement(headerElement_, "wc:OrderComment");
		Order order = (Order)getTelesalesProperties().get("order");
		Element wcDescription = createWCDocumentElement(orderCommentElement_, "wc:Description", order.getOrderComment());
		wcDescription.setAttribute("lang", "en-Us");
		// xml:space="preserve" marks the whitespace in the comment text as significant.
		wcDescription.setAttribute("xml:space", "preserve");


		createWCDocumentElement(orderCommentElement_, "wc:NotifyCustomer", order.getNotifyCustomer());

		// NotifyShopper maps the string flag to a digit. Exactly "true" gives "1", while "false",
		// null or "TRUE" give "0", because equals is case-sensitive and is called on the literal.
		String notifyShopper = "0";
		if ("true".equals(order.getNotifyCustomer()))
			notifyShopper = "1";
		createWCDocumentElement(orderCommentElement_, "wc:NotifyShopper", notifyShopper);

		createWCDocumentElement(orderCommentElement_, "wc:CustomersEmailAddress", order.getCustomersEmailAddress());

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{orderCommentElement_});
		}
		return orderCommentElement_;
	}
	/**
	 * createPartyIdElement method 
	 * 
	 * @return org.w3c.dom.Element
	 */
	protected Element createPartyIdElement() {
		final String METHOD_NAME = "createPartyIdElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		// customerPartyElement_ must already be set by createCustomerPartyElement, which calls
		// this method right after assigning it.
		partyIdElement_ = createOADocumentElement(customerPartyElement_, "oa:PartyId");
		Customer customer = (Customer)getTelesalesProperties().get("customer");
		createOADocumentElement(partyIdElement_, "oa:Id", customer.getMemberId());
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{partyIdElement_});
		}
		return partyIdElement_;
	}
	/**
	 * createSalesOrderElement method 
	 * @return org.w3c.dom.Element
	 */
	protected Element createSalesOrderElement() {
		final String METHOD_NAME = "createSalesOrderElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		// salesOrderElement_ is assigned before createHeaderElement, which uses it as the header's
		// parent. The order's user data is added after the header.
		salesOrderElement_ = createWCDocumentElement(dataAreaElement_, "wc:SalesOrder");
		createHeaderElement();

		createUserDataElement(salesOrderElement_, (Order)getTelesalesProperties().get("order"));
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{salesOrderElement_});
		}
		return salesOrderElement_;
	}

	protected Element createSenderElement() {
		final String METHOD_NAME = "createSenderElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		// The sender block has the same shape as in the cancel return request, but with component
		// "Order" and task "CancelSalesOrder".
		super.createSenderElement();
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
		createOADocumentElement(senderElement_, "oa:Component", "Order");
		createOADocumentElement(senderElement_, "oa:Task", "CancelSalesOrder");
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
	 * This tells the Request to mask these nodes
	 * 
	 * @return 	the request node paths to mask
	 */
	protected String[] getRequestNodePathsToMask()
	{
		// A fresh array is built on each call, so a caller that changes it does not affect later
		// calls.
		String[] requestNodePaths = new String[1];
		requestNodePaths[0] = "SyncSalesOrder/DataArea/SalesOrder/Header/Parties/BillToParty/PaymentInstructions/UserDataField";
		return requestNodePaths;
	}

	/**
	 * This tells the Request to mask these nodes
	 * 
	 * @return 	the response node paths to mask
	 */
	protected String[] getResponseNodePathsToMask()
	{
		// Both response paths sit under ConfirmSalesOrder. The first is the bill-to payment
		// instruction user data and the second is the available payment method attributes.
		String[] requestNodePaths = new String[2];
		requestNodePaths[0] = "ConfirmSalesOrder/DataArea/BOD/NounOutcome/SalesOrder/Header/Parties/BillToParty/PaymentInstruction/UserDataField";
		requestNodePaths[1] = "ConfirmSalesOrder/DataArea/BOD/NounOutcome/SalesOrder/Header/PaymentTerms/AvailablePaymentMethods/PaymentMethods/PaymentAttributes/PaymentAttribute";		
		return requestNodePaths;
	}
}
