/*
 * Builds the wc:CreateQuote request document and reads the created quote back as the response.
 * createDataAreaElement drives a fixed chain: it adds oa:Create, which in turn adds the create
 * criteria and expression, and then wc:Quote, which in turn adds the header and its parties. Each
 * create method stores its element in a field that the next nested call uses as its parent, so the
 * calls must run in this order. The customer and quote come from the telesales properties under
 * the keys "customer" and "quote". The sender element names this request as the Quote component's
 * CreateQuoteContainer task.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CreateQuoteRequest extends QuoteRequest {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CreateQuoteRequest"; //$NON-NLS-1$

	/**
	 * These fields hold the elements built during one pass. Each is set by its own create method
	 * and then read as a parent by the methods it calls, so each is null until its creator has
	 * run.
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
	 * The entry stored under "quote" must be a Quote or the cast throws. A missing entry gives
	 * null.
	 */
	protected Session getResponseData() {
		return (Quote) getTelesalesProperties().get("quote"); //$NON-NLS-1$
	}

	public ServiceContext getServiceContext() {
		final String METHODNAME = "getServiceContext()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The id stays null when no customer is stored, so the "other" service context is then
		// requested with a null customer id rather than failing.
		String customerId = null;
		Customer customer = (Customer) getTelesalesProperties().get("customer"); //$NON-NLS-1$
		if (customer != null)
			customerId = customer.getMemberId();
		ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", customerId); //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { context });
		return context;
	}
	
	protected String getXSDFileName() {
		return "../BODs/CreateQuote.xsd"; //$NON-NLS-1$
	}
	
	protected Document getRequestBod() {
		final String METHODNAME = "getRequestBod()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		createWCRootElement("wc:CreateQuote"); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { document_ });
		return document_;
	}
	
	protected Element createCreateElement() {
		final String METHODNAME = "createCreateElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The confirm value is "Always" only when the pagination flag is present and false. For
		// example, a null or TRUE flag both give "Never".
		createElement_ = createOADocumentElement(dataAreaElement_, "oa:Create"); //$NON-NLS-1$
		Boolean ispaginationEnabled = isPaginationEnabled();
		if (ispaginationEnabled != null && !ispaginationEnabled.booleanValue())
			createElement_.setAttribute("confirm", "Always"); //$NON-NLS-1$ //$NON-NLS-2$
		else
			createElement_.setAttribute("confirm", "Never"); //$NON-NLS-1$ //$NON-NLS-2$
		// This runs after createElement_ is assigned because the criteria element is appended to
		// it.
		createCreateCriteriaElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { createElement_ });
		return createElement_;
	}
	
	protected Element createCreateCriteriaElement() {
		final String METHODNAME = "createCreateCriteriaElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The expression element added below is appended to this field, so the field is set before
		// that call.
		createCriteriaElement_ = createWCDocumentElement(createElement_, "wc:CreateCriteria"); //$NON-NLS-1$
		createCriteriaElement_.setAttribute("expressionLanguage", "XPath"); //$NON-NLS-1$ //$NON-NLS-2$
		createCreateExpressionElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { createCriteriaElement_ });
		return createCriteriaElement_;
	}
	
	protected Element createCreateExpressionElement() {
		final String METHODNAME = "createCreateExpressionElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		Element createExpressionElement = createWCDocumentElement(createCriteriaElement_, "wc:CreateExpression"); //$NON-NLS-1$
		// The fromObject attribute is written with an empty value.
		createExpressionElement.setAttribute("fromObject", ""); //$NON-NLS-1$ //$NON-NLS-2$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { createExpressionElement });
		return createExpressionElement;
	}
	
	protected Element createCustomerPartyElement() {
		final String METHODNAME = "createCustomerPartyElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		
		// This relies on partiesElement_ already being set, which holds because it is only called
		// from createPartiesElement.
		customerPartyElement_ = createOADocumentElement(partiesElement_, "oa:CustomerParty"); //$NON-NLS-1$
		createPartyIdElement();
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { customerPartyElement_ });
		return customerPartyElement_;
	}
	
	protected Element createDataAreaElement() {
		final String METHODNAME = "createDataAreaElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The superclass call comes first so that dataAreaElement_ exists. oa:Create is then added
		// before wc:Quote, so it comes first among their siblings.
		super.createDataAreaElement();
		createCreateElement();
		createQuoteElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { dataAreaElement_ });
		return dataAreaElement_;
	}
	
	protected Element createDocumentIdsElement() {
		final String METHODNAME = "createDocumentIdsElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The document id is written as an empty element value.
		documentIdsElement_ = createOADocumentElement(headerElement_, "oa:DocumentIds"); //$NON-NLS-1$
		createOADocumentElement(documentIdsElement_, "oa:DocumentId", ""); //$NON-NLS-1$ //$NON-NLS-2$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { documentIdsElement_ });
		return documentIdsElement_;
	}
	
	protected Element createHeaderElement() {
		final String METHODNAME = "createHeaderElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The children of the header appear in the order of the calls below: DocumentIds,
		// Description, Note, Parties, UserArea, ForUserId, then the commerce area. Reordering the
		// calls reorders the XML.
		headerElement_ = createWCDocumentElement(quoteElement_, "wc:Header"); //$NON-NLS-1$
		createDocumentIdsElement();
		// The description and note carry the literal text "String" and fixed attribute values, not
		// data from the quote.
		Element descriptionElement = createOADocumentElement(headerElement_, "oa:Description", "String"); //$NON-NLS-1$ //$NON-NLS-2$
		descriptionElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$
		descriptionElement.setAttribute("owner", ""); //$NON-NLS-1$ //$NON-NLS-2$
		Element noteElement = createOADocumentElement(headerElement_, "oa:Note", "String"); //$NON-NLS-1$ //$NON-NLS-2$
		noteElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$
		noteElement.setAttribute("author", "String"); //$NON-NLS-1$ //$NON-NLS-2$
		createPartiesElement();
		createOADocumentElement(headerElement_, "oa:UserArea"); //$NON-NLS-1$
		// Unlike getServiceContext, there is no null check here. If no customer is stored under
		// "customer", this throws a NullPointerException.
		String customerId = ((Customer) getTelesalesProperties().get("customer")).getMemberId(); //$NON-NLS-1$
		createWCDocumentElement(headerElement_, "wc:ForUserId", customerId); //$NON-NLS-1$
		createCommerceAreaElement(headerElement_);

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { headerElement_ });
		return headerElement_;
	}
	
	protected Element createPartiesElement() {
		final String METHODNAME = "createPartiesElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The parties element is appended after Description and Note, and the customer party is
		// nested inside it.
		partiesElement_ = createOADocumentElement(headerElement_, "oa:Parties"); //$NON-NLS-1$
		createCustomerPartyElement();

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { partiesElement_ });
		return partiesElement_;
	}
	
	protected Element createPartyIdElement() {
		final String METHODNAME = "createPartyIdElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		partyIdElement_ = createOADocumentElement(customerPartyElement_, "oa:PartyId"); //$NON-NLS-1$
		Customer customer = (Customer) getTelesalesProperties().get("customer"); //$NON-NLS-1$
		// The party id is the customer's member id, the same value written to wc:ForUserId. A
		// missing customer throws here as well.
		createOADocumentElement(partyIdElement_, "oa:Id", customer.getMemberId()); //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { partyIdElement_ });
		return partyIdElement_;
	}
	
	protected Element createQuoteElement() {
		final String METHODNAME = "createQuoteElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// quoteElement_ must be set before createHeaderElement, which uses it as the header's
		// parent.
		quoteElement_ = createWCDocumentElement(dataAreaElement_, "wc:Quote"); //$NON-NLS-1$
		createHeaderElement();
		// The user data is added after the header, so it follows wc:Header inside wc:Quote.
		createUserDataElement(quoteElement_, ((Quote) getTelesalesProperties().get("quote"))); //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { quoteElement_ });
		return quoteElement_;
	}
	
	protected Element createSenderElement() {
		final String METHODNAME = "createSenderElement()";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The superclass creates senderElement_, which the calls below append to.
		super.createSenderElement();
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:Component", "Quote"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:Task", "CreateQuoteContainer"); //$NON-NLS-1$ //$NON-NLS-2$
		// ReferenceId comes from the service request context and AuthorizationId from the current
		// session context. The other sender values are constants.
		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext()); //$NON-NLS-1$
		createOADocumentElement(senderElement_, "oa:Confirmation", "2"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx()); //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { senderElement_ });
		return senderElement_;
	}
}
