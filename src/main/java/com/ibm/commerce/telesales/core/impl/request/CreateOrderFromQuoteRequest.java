package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds the CreateSalesOrder request that turns a quote into an order. The element-building
 * methods store their results in fields that later steps use as parents, so the call order below
 * must hold: Create before CreateCriteria, SalesOrder before Header, Header before DocumentIds,
 * Parties and BusinessChannel, and Parties before CustomerParty and PartyId.
 */
public class CreateOrderFromQuoteRequest extends SalesOrderRequest {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	private final static String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CreateOrderFromQuoteRequest"; //$NON-NLS-1$

	protected Element createElement_;
	protected Element createCriteriaElement_;
	protected Element customerPartyElement_;
	protected Element documentIdsElement_;
	protected Element headerElement_;
	protected Element partiesElement_;
	protected Element partyIdElement_;
	protected Element salesOrderElement_;
	protected Element businessChannelElement_;

	/**
	 * @return The object which represents the TSAPI response data.
	 */

	protected Session getResponseData() {
		// The "order" property is cast to Order, so a value of another type there throws
		// ClassCastException; an absent entry returns null.
		return (Order) getTelesalesProperties().get("order"); //$NON-NLS-1$
	}
	/**
	 * @return The <code>ServiceContext</code> for the service.
	 */
	public ServiceContext getServiceContext() {
		final String METHOD_NAME = "getServiceContext()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		// Stays null when no customer is stored, and the service context is then requested with a
		// null customer id.
		String customerId = null;
		Customer customer = (Customer) getTelesalesProperties().get("customer"); //$NON-NLS-1$
		if (customer != null) {
			customerId = customer.getMemberId();
		}

		ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", //$NON-NLS-1$
				customerId);
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);

		return context;
	}

	/**
	 * Adds the Create element to the body.
	 * 
	 * @return The Create element.
	 */
	protected Element createCreateElement() {
		final String METHOD_NAME = "createCreateElement()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		// Add the Create element.
		//
		createElement_ = createOADocumentElement(dataAreaElement_,
				"oa:Create"); //$NON-NLS-1$

		Boolean ispaginationEnabled = isPaginationEnabled();
		// Only an explicit Boolean.FALSE asks for "Always" confirmation; a null result from
		// isPaginationEnabled() and TRUE both give "Never". The null check comes first because
		// comparing a null Boolean with == false would unbox it and throw NullPointerException.
		if((ispaginationEnabled!=null) && (ispaginationEnabled == false))
			createElement_.setAttribute("confirm", "Always"); //$NON-NLS-1$
		else
			createElement_.setAttribute("confirm", "Never"); //$NON-NLS-1$

		// Add the CreateCriteria element.
		//
		createCreateCriteriaElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { createElement_ });

		return createElement_;
	}
	
	/**
	 * @return The XSD filename for the service.
	 */
	protected String getXSDFileName() {
		return "../BODs/CreateSalesOrder.xsd"; //$NON-NLS-1$
	}
	
	/**
	 * Retrieves the BOD document for this request.  The returned BOD document represents
	 * the BOD generated from the information in the collection of model objects contained
	 * within the <code>Session</code> implementation.
	 * 
	 * @return <code>Document</code> The BOD Document.
	 */	
	
	protected Document getRequestBod() {
		final String METHOD_NAME = "getRequestBod()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		
		createWCRootElement("wc:CreateSalesOrder"); //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { document_ });		
		
		return document_;
	}

	/**
	 * @return The CustomerParty element.
	 */
	protected Element createCustomerPartyElement() {
		final String METHOD_NAME = "createCustomerPartyElement()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		customerPartyElement_ = createOADocumentElement(partiesElement_, "oa:CustomerParty"); //$NON-NLS-1$
		
		createPartyIdElement();
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { customerPartyElement_ });

		return customerPartyElement_;
	}
	
	/**
	 * @return The data area element for the service.
	 */	
	protected Element createDataAreaElement() {
		final String METHOD_NAME = "createDataAreaElement()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		// create the <DataArea> element.
		//
		super.createDataAreaElement();

		// create the <OA:Create> element.
		//
		createCreateElement();

		// create the <SalesOrder> element.
		//
		createSalesOrderElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { dataAreaElement_ });

		return dataAreaElement_;
	}

	/**
	 * @return The DocumentIds element.
	 */
	protected Element createDocumentIdsElement() {
		final String METHOD_NAME = "createDocumentIdsElement()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		documentIdsElement_ = createOADocumentElement(headerElement_,
				"oa:DocumentIds"); //$NON-NLS-1$

		// The DocumentId is written with an empty value.
		createWCDocumentElement(documentIdsElement_,
				"DocumentId", ""); //$NON-NLS-1$ //$NON-NLS-2$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { documentIdsElement_ });

		return documentIdsElement_;
	}
	
	/**
	 * @return The Header element.
	 */
	protected Element createHeaderElement() {
		final String METHOD_NAME = "createHeaderElement()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		// Add the Header element.
		//
		headerElement_ = createWCDocumentElement(salesOrderElement_,
				"wc:Header"); //$NON-NLS-1$

		// Add the DocumentIds element.
		//
		createDocumentIdsElement();

		// Add the Description element.
		//
		 Element descriptionElement = createOADocumentElement(headerElement_,"oa:Description", "String"); //$NON-NLS-1$ //$NON-NLS-2$
		 
		 descriptionElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$
		 descriptionElement.setAttribute("owner", ""); //$NON-NLS-1$ //$NON-NLS-2$
		 
		 Element noteElement = createOADocumentElement(headerElement_,"oa:Note", "String"); //$NON-NLS-1$ //$NON-NLS-2$
		 noteElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$
		 noteElement.setAttribute("author", "String"); //$NON-NLS-1$ //$NON-NLS-2$

		// Add the Parties element.
		//
		createPartiesElement();

		// Add the BusinessChannel element.
		//
		createBusinessChannelElement();
		
		// Add the User area element.
		//
		createOADocumentElement(headerElement_, "oa:UserArea"); //$NON-NLS-1$
		
		// add the customer_id
		//
		String customerId = ((Customer)getTelesalesProperties().get("customer")).getMemberId(); //$NON-NLS-1$
		createWCDocumentElement(headerElement_, "wc:ForUserId", customerId); //$NON-NLS-1$
		
		// Add the ComAreas element.
		//
		createCommerceAreaElement(headerElement_);		

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { headerElement_ });

		return headerElement_;
	}

	/**
	 * @return The BusinessChannel element.
	 */
	protected Element createBusinessChannelElement() {
		final String METHOD_NAME = "createBusinessChannelElement()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		businessChannelElement_ = createWCDocumentElement(headerElement_, "wc:BusinessChannel"); //$NON-NLS-1$
		
		// The value is cast without a check; a non-String value throws ClassCastException, and a
		// missing entry passes null as the element value.
		String businessChannelId = (String)getTelesalesProperties().get("businessChannelId"); //$NON-NLS-1$
		
 		createWCDocumentElement(businessChannelElement_, "wc:BusinessChannelId", businessChannelId); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { businessChannelElement_ });

		return businessChannelElement_;
	}
	
	/**
	 * @return The Parties element.
	 */

	protected Element createPartiesElement() {
		final String METHOD_NAME = "createPartiesElement()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		// Add the Parties element.
		//
		partiesElement_ = createOADocumentElement(headerElement_, "oa:Parties"); //$NON-NLS-1$
		
		// Add the CustomerParty element.
		//
		createCustomerPartyElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { partiesElement_ });

		return partiesElement_;

	}
	
	/**
	 * @return The PartyId element.
	 */
	
	protected Element createPartyIdElement() {
		final String METHOD_NAME = "createPartyIdElement()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		partyIdElement_ = createOADocumentElement(customerPartyElement_, "oa:PartyId"); //$NON-NLS-1$
		
		// Has the same precondition as createHeaderElement(): the "customer" property must be
		// present, or getMemberId() throws NullPointerException.
		Customer customer = (Customer) getTelesalesProperties().get("customer"); //$NON-NLS-1$
		createOADocumentElement(partyIdElement_, "oa:Id", customer.getMemberId()); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { partyIdElement_ });

		return partyIdElement_;
	}

	/**
	 * @return The SalesOrder element.
	 */

	protected Element createSalesOrderElement() {
		final String METHOD_NAME = "createSalesOrderElement()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		salesOrderElement_ = createWCDocumentElement(dataAreaElement_,
				"wc:SalesOrder"); //$NON-NLS-1$
		
		// Add the Header element.
		//
		createHeaderElement();
			
		// Add the UserData element.
		//
		createUserDataElement(salesOrderElement_,(Order) getTelesalesProperties().get("order")); //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { salesOrderElement_ });

		return salesOrderElement_;
	}

	/**
	 * Adds the CreateExpression element to the body.
	 *
	 * @return The CreateExpression element.
	 */

	protected Element createCreateExpressionElement() {
		final String METHOD_NAME = "createCreateExpressionElement()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		// The "quote" property must hold a Quote. If it is null, quote.getContainerId() throws
		// NullPointerException.
		Quote quote = (Quote) getTelesalesProperties().get("quote"); //$NON-NLS-1$

		// The quote's container id becomes the element text, and the fromObject attribute marks it
		// as the source to create the order from.
		Element createExpressionElement = createWCDocumentElement(
				createCriteriaElement_,
				"wc:CreateExpression", //$NON-NLS-1$
				quote.getContainerId());
		createExpressionElement.setAttribute("fromObject", "Quote"); //$NON-NLS-1$ //$NON-NLS-2$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { createExpressionElement });

		return createExpressionElement;
	}

	/**
	 * Adds the CreateCriteria element to the body.
	 *
	 * @return The CreateCriteria element.
	 */

	protected Element createCreateCriteriaElement() {
		final String METHOD_NAME = "createCreateCriteriaElement()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		// Add the CreateCriteria element.
		//
		createCriteriaElement_ = createWCDocumentElement(createElement_,
				"wc:CreateCriteria"); //$NON-NLS-1$

		// Add expressionLanguage attribute.
		//
		createCriteriaElement_.setAttribute("expressionLanguage", //$NON-NLS-1$
				"XPath"); //$NON-NLS-1$

		// Add the CreateExpression element.
		//
		createCreateExpressionElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { createCriteriaElement_ });

		return createCriteriaElement_;
	}
	
	/**
	 * Adds the <Sender> element to the body.
	 * 
	 * @return The <Sender> element.
	 */
	protected Element createSenderElement() {
		final String METHOD_NAME = "createSenderElement()"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}

		// The superclass creates senderElement_; the children below attach to it and keep the
		// order in which they are added here.
		super.createSenderElement();

		createOADocumentElement(senderElement_,
				"oa:LogicalId", //$NON-NLS-1$
				"TSCLIENT"); //$NON-NLS-1$

		createOADocumentElement(senderElement_,
				"oa:Component", //$NON-NLS-1$
				"Order"); //$NON-NLS-1$

		createOADocumentElement(senderElement_, "oa:Task", //$NON-NLS-1$
				"CreateOrderContainer"); //$NON-NLS-1$

		// Ties this request to the current service request context, so its response can be matched
		// to it.
		createOADocumentElement(senderElement_,
				"oa:ReferenceId", getServiceRequestContext()); //$NON-NLS-1$

		createOADocumentElement(senderElement_,
				"oa:Confirmation", "2"); //$NON-NLS-1$ //$NON-NLS-2$
		
		// The authorization id is taken from the session context held by ContextManager when this
		// request is built.
		createOADocumentElement(senderElement_,
				"oa:AuthorizationId", //$NON-NLS-1$
				ContextManager.getInstance().getSessionCtx());
		
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME,
					new Object[] { senderElement_ });
		}

		return senderElement_;
	}

	/**
	 * @return An array containing the response node paths to mask.
	 * 
	 */
	protected String[] getResponseNodePathsToMask() {
		// Names the node in the ConfirmSalesOrder response whose payment user data is masked.
		return new String[] {
			"ConfirmSalesOrder/DataArea/BOD/NounOutcome/SalesOrder/Header/Parties/BillToParty/PaymentInstruction/UserDataField"
			};
	}

	/**
	 * @return An array containing the request node paths to mask.
	 * 
	 */
	protected String[] getRequestNodePathsToMask() {
		// This path names SyncSalesOrder and PaymentInstructions, while the response path names
		// PaymentInstruction. Both are used exactly as written.
		return new String[] { 
				"SyncSalesOrder/DataArea/SalesOrder/Header/Parties/BillToParty/PaymentInstructions/UserDataField"
				};
	}

}
