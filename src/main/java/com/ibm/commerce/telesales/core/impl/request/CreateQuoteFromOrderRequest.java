/*
 * Builds the XML request that asks the server to create a quote from an existing order, and reads
 * the resulting quote back from the request's properties. The order, the customer and the quote
 * are all taken from the map returned by getTelesalesProperties(), under the keys "order",
 * "customer" and "quote". Each create method stores its element in a protected field and then
 * calls the method that builds its children, using that field as their parent. The calls must
 * therefore run from createDataAreaElement downward: the Create branch holds the source order id,
 * then the Quote branch holds the header, the parties and the customer id.
 */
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

public class CreateQuoteFromOrderRequest extends QuoteRequest {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2006";

	/** The name of this class **/
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CreateQuoteFromOrderRequest";

	/**
	 * Holds the elements already built so that child-creating methods can find their parent. Each
	 * field is null until its create method has run.
	 */
	protected Element createElement_;
	protected Element createCriteriaElement_;
	protected Element customerPartyElement_;
	protected Element documentIdsElement_;
	protected Element headerElement_;
	protected Element partiesElement_;
	protected Element partyIdElement_;
	protected Element quoteElement_;

	/**
	 * The response is read back from the "quote" property rather than from this request, and is
	 * cast to Quote, so that property must hold a Quote or be null.
	 */
	protected Session getResponseData() {
		return (Quote) getTelesalesProperties().get("quote");
	}

	public ServiceContext getServiceContext() {
		final String METHODNAME = "getServiceContext()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// A missing customer is allowed here: customerId stays null and is passed to the "other"
		// service context as it is. The header and party-id methods, by contrast, dereference the
		// customer directly.
		String customerId = null;
		Customer customer = (Customer) getTelesalesProperties().get("customer");
		if (customer != null) {
			customerId = customer.getMemberId();
		}
		ServiceContext context = TelesalesModelManager.getInstance()
				.getServiceContext("other", customerId);

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { context });

		return context;
	}

	protected String getXSDFileName() {
		return "../BODs/CreateQuote.xsd";
	}

	/**
	 * Returns the XML representation of the CreateQuote request.
	 *  
	 * @return Document the XML representation of the CreateQuote request.
	 */
	protected Document getRequestBod() {
		// Only the wc:CreateQuote root is created here. The method returns the inherited document_
		// field rather than a value returned by that call.
		final String METHODNAME = "getRequestBod()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		//create the document
		createWCRootElement("wc:CreateQuote");

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { document_ });

		return document_;
	}

	/**
	 * Creates the Create element
	 * 
	 * @return Element an instance of the Create element
	 *  
	 */
	protected Element createCreateElement() {
		final String METHODNAME = "createCreateElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The Create element goes under dataAreaElement_, so the data area must already exist when
		// this runs.
		createElement_ = createOADocumentElement(dataAreaElement_, "oa:Create");
		Boolean ispaginationEnabled = isPaginationEnabled();
		// Only an explicit Boolean.FALSE yields confirm="Always". A null result and TRUE both fall
		// through to "Never".
		if (ispaginationEnabled != null && !ispaginationEnabled.booleanValue()) {
			createElement_.setAttribute("confirm", "Always");
		} else {
			createElement_.setAttribute("confirm", "Never");
		}
		// Runs after createElement_ is assigned because the criteria element uses that field as
		// its parent.
		createCreateCriteriaElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { createElement_ });

		return createElement_;
	}

	/**
	 * Creates the CreateCriteria element
	 * 
	 * @return Element an instance of the CreateCriteria element
	 */
	protected Element createCreateCriteriaElement() {
		final String METHODNAME = "createCreateCriteriaElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		createCriteriaElement_ = createWCDocumentElement(createElement_,
				"wc:CreateCriteria");
		// The criteria is marked as an XPath expression. The expression text itself is the order
		// id added by createCreateExpressionElement.
		createCriteriaElement_.setAttribute("expressionLanguage", "XPath");
		createCreateExpressionElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { createCriteriaElement_ });

		return createCriteriaElement_;
	}

	/**
	 * Creates the CreateExpression element holding the source order id
	 * 
	 * @return Element an instance of the CreateExpression element
	 */
	protected Element createCreateExpressionElement() {
		final String METHODNAME = "createCreateExpressionElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The "order" property must be present: getContainerId() is called without a null check,
		// so a missing order throws a NullPointerException here. For example, an order whose
		// container id is "1001" yields a CreateExpression element with text "1001" and
		// fromObject="Order".
		Order order = (Order) getTelesalesProperties().get("order");
		Element createExpressionElement = createWCDocumentElement(
				createCriteriaElement_, "wc:CreateExpression", order
						.getContainerId());
		createExpressionElement.setAttribute("fromObject", "Order");

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { createExpressionElement });

		return createExpressionElement;
	}

	/**
	 * Creates the CustomerParty element
	 * 
	 * @return Element an instance of the CustomerParty element
	 *  
	 */
	protected Element createCustomerPartyElement() {
		final String METHODNAME = "createCustomerPartyElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Depends on partiesElement_, so it is only valid when called from createPartiesElement
		// after that field is set.
		customerPartyElement_ = createOADocumentElement(partiesElement_,
				"oa:CustomerParty");
		createPartyIdElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { customerPartyElement_ });

		return customerPartyElement_;
	}

	/**
	 * Creates the DataAreaElement element
	 * 
	 * @return Element an instance of the DataAreaElement element
	 *  
	 */
	protected Element createDataAreaElement() {
		final String METHODNAME = "createDataAreaElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The superclass call comes first; the two calls after it attach their elements to
		// dataAreaElement_. Create is built before Quote, so the Create element precedes the Quote
		// element in the data area.
		super.createDataAreaElement();

		createCreateElement();
		createQuoteElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { dataAreaElement_ });

		return dataAreaElement_;
	}

	/**
	 * Creates the DocumentIds element
	 * 
	 * @return Element an instance of the DocumentIds element
	 *  
	 */
	protected Element createDocumentIdsElement() {
		final String METHODNAME = "createDocumentIdsElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		documentIdsElement_ = createOADocumentElement(headerElement_,
				"oa:DocumentIds");
		// Adds a single DocumentId with empty text, since the quote has no id before it is
		// created.
		createOADocumentElement(documentIdsElement_, "oa:DocumentId", "");

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { documentIdsElement_ });

		return documentIdsElement_;
	}

	/**
	 * Builds the quote header in a fixed child order: DocumentIds, Description, Note, Parties,
	 * UserArea, ForUserId, then the commerce area. The element order follows the call order, so
	 * reordering these calls reorders the XML. Description and Note are given the literal text
	 * "String".
	 */
	protected Element createHeaderElement() {
		final String METHODNAME = "createHeaderElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		headerElement_ = createWCDocumentElement(quoteElement_,
				"wc:Header");
		createDocumentIdsElement();
		Element descriptionElement = createOADocumentElement(headerElement_,
				"oa:Description", "String");
		descriptionElement.setAttribute("lang", "en-US");
		descriptionElement.setAttribute("owner", "");
		Element noteElement = createOADocumentElement(headerElement_,
				"oa:Note", "String");
		noteElement.setAttribute("lang", "en-US");
		noteElement.setAttribute("author", "String");
		createPartiesElement();
		createOADocumentElement(headerElement_, "oa:UserArea");

		// Unlike getServiceContext, this cast and call assume a non-null "customer" property and
		// throw a NullPointerException otherwise. The same member id also appears in PartyId/Id
		// through createPartiesElement.
		String customerId = ((Customer) getTelesalesProperties().get("customer"))
				.getMemberId();
		createWCDocumentElement(headerElement_, "wc:ForUserId", customerId);
		createCommerceAreaElement(headerElement_);

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { headerElement_ });

		return headerElement_;
	}

	/**
	 * Creates the Parties element
	 * 
	 * @return Element an instance of the Parties element
	 *  
	 */
	protected Element createPartiesElement() {
		final String METHODNAME = "createPartiesElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Assigns partiesElement_ before calling createCustomerPartyElement, which relies on it as
		// the parent.
		partiesElement_ = createOADocumentElement(headerElement_,
				"oa:Parties");
		createCustomerPartyElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { partiesElement_ });

		return partiesElement_;
	}

	/**
	 * Creates the PartyId element
	 * 
	 * @return Element an instance of the PartyId element
	 *  
	 */
	protected Element createPartyIdElement() {
		final String METHODNAME = "createPartyIdElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		partyIdElement_ = createOADocumentElement(customerPartyElement_,
				"oa:PartyId");
		// The customer's member id becomes the oa:Id text under CustomerParty/PartyId. A missing
		// customer fails here with a NullPointerException.
		Customer customer = (Customer) getTelesalesProperties().get("customer");
		createOADocumentElement(partyIdElement_, "oa:Id", customer
				.getMemberId());

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { partyIdElement_ });

		return partyIdElement_;
	}

	/**
	 * Creates the Quote element
	 * 
	 * @return Element an instance of the Quote element
	 *  
	 */
	protected Element createQuoteElement() {
		final String METHODNAME = "createQuoteElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// quoteElement_ must be set before createHeaderElement, which attaches wc:Header to it.
		quoteElement_ = createWCDocumentElement(dataAreaElement_,
				"wc:Quote");

		createHeaderElement();
		// Appends user data from the "quote" property after the header, so it follows Header
		// inside wc:Quote.
		Quote quote = (Quote) getTelesalesProperties().get("quote");
		createUserDataElement(quoteElement_, quote);

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { quoteElement_ });

		return quoteElement_;
	}

	/**
	 * Create the sender element of the BOD document.
	 * 
	 * @return Element an instance of the sender element
	 */
	protected Element createSenderElement() {
		final String METHODNAME = "createSenderElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The superclass creates the sender element; the children below are then appended to
		// senderElement_ in this order. Most values are fixed; only ReferenceId and
		// AuthorizationId vary per call.
		super.createSenderElement();

		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
		createOADocumentElement(senderElement_, "oa:Component", "Quote");
		createOADocumentElement(senderElement_, "oa:Task",
				"CreateQuoteContainer");
		String refId = this.getServiceRequestContext();
		// The reference id comes from the service request context of this request, and the
		// authorization id from the session context held by the ContextManager singleton.
		createOADocumentElement(senderElement_, "oa:ReferenceId", refId);
		createOADocumentElement(senderElement_, "oa:Confirmation", "2");
		//create the authorizationId
		createOADocumentElement(senderElement_, "oa:AuthorizationId",
				ContextManager.getInstance().getSessionCtx());

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { senderElement_ });

		return senderElement_;
	}
	
	
	// Special masking handling
	
	@Override
	protected String[] getRequestNodePathsToMask() {
		// Returns a single slash-separated node path under which values in the logged request are
		// to be masked.
		return new String[] { "SyncQuote/DataArea/Quote/Header/Parties/BillToParty/PaymentInstructions/UserDataField" };
	}

	@Override
	protected String[] getResponseNodePathsToMask() {
		// Same as the request side, a single path, here into the confirmation response where the
		// payment user data is to be masked.
		return new String[] { "ConfirmQuote/DataArea/BOD/NounOutcome/Quote/Header/Parties/BillToParty/PaymentInstruction/UserDataField" };
	}
	
	

}
