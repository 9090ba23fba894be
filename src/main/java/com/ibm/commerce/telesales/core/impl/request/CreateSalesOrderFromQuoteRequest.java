/*
 * Builds a CreateSalesOrder XML request that asks for a sales order to be created from an existing
 * quote, drawing its values from the telesales properties "customer", "quote", "order" and
 * "businessChannelId". getRequestBod starts the wc:CreateSalesOrder root, and
 * createDataAreaElement and createSenderElement first call their superclass versions and then add
 * this request's children. Each create method stores its element in a field that the next nested
 * method uses as its parent, so a parent's method must run before its children's. The data area
 * holds a Create element whose criteria name the quote, followed by a SalesOrder with a Header and
 * user data taken from the order.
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

public class CreateSalesOrderFromQuoteRequest extends SalesOrderRequest {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private static final String CLASS_NAME = CreateSalesOrderFromQuoteRequest.class.getName();

	/**
	 * Each field starts null and is set only by its own create method, so a child method that
	 * reads a field depends on that field's creator having run first.
	 */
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
	 * 
	 * @return the order stored in the telesales properties
	 */
	protected Session getResponseData() {
		// Order must be a Session subtype for this cast to compile; a missing "order" property
		// yields null, and a value of another type throws ClassCastException.
		return (Order) getTelesalesProperties().get("order");

	}

	/**
	 * 
	 * @return ServiceContext
	 */
	public ServiceContext getServiceContext() {
		final String METHODNAME = "getServiceContext()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		String customerId = null;
		// The customer is optional here: with no "customer" property, customerId stays null and
		// that null is what reaches the model manager.
		Customer customer = (Customer) getTelesalesProperties().get("customer");
		if (customer != null) {
			customerId = customer.getMemberId();
		}
		// The context is looked up under the fixed key "other" together with the customer's member
		// id.
		ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", customerId);

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { context });
		}
		return context;
	}

	/**
	 * Creates the DataArea/Create element. Confirmation is always requested
	 * when pagination is explicitly disabled, otherwise never.
	 * 
	 * @return Element
	 */
	protected Element createCreateElement() {
		final String METHODNAME = "createCreateElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		createElement_ = createOADocumentElement(dataAreaElement_, "oa:Create");
		Boolean ispaginationEnabled = isPaginationEnabled();
		// Checking for null before unboxing avoids a NullPointerException; a null or TRUE result
		// both fall through to "Never".
		if (ispaginationEnabled != null && !ispaginationEnabled) {
			createElement_.setAttribute("confirm", "Always");
		} else {
			createElement_.setAttribute("confirm", "Never");
		}
		// The criteria become a child of createElement_, so this call has to follow the assignment
		// above.
		createCreateCriteriaElement();
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { createElement_ });
		}
		return createElement_;
	}

	/**
	 * Gets BOD xsd file name.
	 * 
	 * @return String
	 */
	protected String getXSDFileName() {
		return "../BODs/CreateSalesOrder.xsd";
	}

	/**
	 * 
	 * @return Document
	 */
	protected Document getRequestBod() {
		final String METHODNAME = "getRequestBod()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		createWCRootElement("wc:CreateSalesOrder");
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { document_ });
		}
		return document_;
	}

	/**
	 * Creates the "CustomerParty" element with its "PartyId" child.
	 * 
	 * @return Element
	 */
	protected Element createCustomerPartyElement() {
		final String METHODNAME = "createCustomerPartyElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		customerPartyElement_ = createOADocumentElement(partiesElement_, "oa:CustomerParty");
		createPartyIdElement();
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { customerPartyElement_ });
		}
		return customerPartyElement_;
	}

	/**
	 * 
	 * @return Element
	 */
	protected Element createDataAreaElement() {
		final String METHODNAME = "createDataAreaElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		// The superclass call sets dataAreaElement_, which both calls below use as their parent;
		// calling Create before SalesOrder puts the Create element first inside the data area.
		super.createDataAreaElement();

		createCreateElement();
		createSalesOrderElement();

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { dataAreaElement_ });
		}
		return dataAreaElement_;
	}

	/**
	 * 
	 * @return Element
	 */
	protected Element createDocumentIdsElement() {
		final String METHODNAME = "createDocumentIdsElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		documentIdsElement_ = createOADocumentElement(headerElement_, "oa:DocumentIds");
		createWCDocumentElement(documentIdsElement_, "DocumentId", "");
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { documentIdsElement_ });
		}
		return documentIdsElement_;
	}

	/**
	 * 
	 * @return Element
	 */
	protected Element createHeaderElement() {
		final String METHODNAME = "createHeaderElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		// The Header's children appear in the order of the calls below: DocumentIds, Description,
		// Note, Parties, BusinessChannel, UserArea, ForUserId and then the commerce area.
		headerElement_ = createWCDocumentElement(salesOrderElement_, "wc:Header");
		createDocumentIdsElement();
		// The description and note bodies are the fixed text "String", and their attributes are
		// fixed too; nothing here reads them from the quote or the order.
		Element descriptionElement = createOADocumentElement(headerElement_, "oa:Description", "String");
		descriptionElement.setAttribute("lang", "en-US");
		descriptionElement.setAttribute("owner", "");

		Element noteElement = createOADocumentElement(headerElement_, "oa:Note", "String");
		noteElement.setAttribute("lang", "en-US");
		noteElement.setAttribute("author", "String");

		// Parties has to be built after headerElement_ is set, because createPartiesElement and
		// the customer party beneath it hang off that field.
		createPartiesElement();
		createBusinessChannelElement();
		createOADocumentElement(headerElement_, "oa:UserArea");

		// Unlike getServiceContext, this line needs a customer: a missing "customer" property
		// throws NullPointerException, and the same member id also fills PartyId/Id.
		String customerId = ((Customer) getTelesalesProperties().get("customer")).getMemberId();
		createWCDocumentElement(headerElement_, "wc:ForUserId", customerId);
		createCommerceAreaElement(headerElement_);

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { headerElement_ });
		}
		return headerElement_;
	}

	/**
	 * 
	 * @return Element
	 */
	protected Element createBusinessChannelElement() {
		final String METHODNAME = "createBusinessChannelElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		businessChannelElement_ = createWCDocumentElement(headerElement_, "wc:BusinessChannel");
		// The channel id is cast to String; when the property is absent, null is passed on as the
		// element's value.
		String businessChannelId = (String) getTelesalesProperties().get("businessChannelId");
		createWCDocumentElement(businessChannelElement_, "wc:BusinessChannelId", businessChannelId);

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { businessChannelElement_ });
		}
		return businessChannelElement_;
	}

	/**
	 * 
	 * @return Element
	 */
	protected Element createPartiesElement() {
		final String METHODNAME = "createPartiesElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		partiesElement_ = createOADocumentElement(headerElement_, "oa:Parties");
		// The customer party is appended under partiesElement_, so it can only be built once the
		// assignment above has run.
		createCustomerPartyElement();
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { partiesElement_ });
		}
		return partiesElement_;
	}

	/**
	 * PartyId contains a single child element Id holding the customer's member id.
	 * 
	 * @return Element
	 */
	protected Element createPartyIdElement() {
		final String METHODNAME = "createPartyIdElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		partyIdElement_ = createOADocumentElement(customerPartyElement_, "oa:PartyId");
		Customer customer = (Customer) getTelesalesProperties().get("customer");

		// The customer's member id becomes the Id text; like createHeaderElement, this needs a
		// "customer" property to be present.
		createOADocumentElement(partyIdElement_, "oa:Id", customer.getMemberId());
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { partyIdElement_ });
		}
		return partyIdElement_;
	}

	/**
	 * 
	 * @return Element
	 */
	protected Element createSalesOrderElement() {
		final String METHODNAME = "createSalesOrderElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		// SalesOrder goes under dataAreaElement_, so createDataAreaElement's superclass call must
		// already have set that field.
		salesOrderElement_ = createWCDocumentElement(dataAreaElement_, "wc:SalesOrder");
		createHeaderElement();
		// User data is added after the Header, so it follows the Header inside SalesOrder, and it
		// is read from the same "order" property that getResponseData returns.
		createUserDataElement(salesOrderElement_, (Order) getTelesalesProperties().get("order"));

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { salesOrderElement_ });
		}
		return salesOrderElement_;
	}

	/**
	 * 
	 * @return Element
	 */
	protected Element createCreateExpressionElement() {
		final String METHODNAME = "createCreateExpressionElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		// A missing "quote" property makes the getContainerId call below throw
		// NullPointerException.
		Quote quote = (Quote) getTelesalesProperties().get("quote");

		// The quote's container id is the expression text, and fromObject="Quote" marks the kind
		// of object the new order is created from.
		Element createExpressionElement = createWCDocumentElement(createCriteriaElement_, "wc:CreateExpression", quote.getContainerId());
		createExpressionElement.setAttribute("fromObject", "Quote");

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { createExpressionElement });
		}
		return createExpressionElement;
	}

	/**
	 * 
	 * @return Element
	 */
	protected Element createCreateCriteriaElement() {
		final String METHODNAME = "createCreateCriteriaElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		// createElement_ must already be set by createCreateElement, which is the only method
		// shown that calls this one.
		createCriteriaElement_ = createWCDocumentElement(createElement_, "wc:CreateCriteria");
		createCriteriaElement_.setAttribute("expressionLanguage", "XPath");
		createCreateExpressionElement();
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { createCriteriaElement_ });
		}
		return createCriteriaElement_;
	}

	/**
	 * 
	 * @return Element
	 */
	protected Element createSenderElement() {

		final String METHODNAME = "createSenderElement()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		// The superclass call has to come first because it sets senderElement_, the parent of
		// every element added below.
		super.createSenderElement();
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
		createOADocumentElement(senderElement_, "oa:Component", "Order");
		createOADocumentElement(senderElement_, "oa:Task", "CreateOrderContainer");
		// ReferenceId takes the service request context, and AuthorizationId takes the session
		// context held by ContextManager.
		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
		createOADocumentElement(senderElement_, "oa:Confirmation", "2");
		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { senderElement_ });
		}
		return senderElement_;
	}


	/**
	 * Names the one path in the ConfirmSalesOrder response whose UserDataField nodes are masked; a
	 * new one-element array is built on every call.
	 */
	protected String[] getResponseNodePathsToMask() {
		String[] requestNodePaths = { "ConfirmSalesOrder/DataArea/BOD/NounOutcome/SalesOrder/Header/Parties/BillToParty/PaymentInstruction/UserDataField" };
		return requestNodePaths;
	}
	/**
	 * Names the one request path whose UserDataField nodes are masked; this path starts at
	 * SyncSalesOrder and goes through PaymentInstructions, while the response path above goes
	 * through PaymentInstruction.
	 */
	protected String[] getRequestNodePathsToMask() {
		String[] requestNodePaths = { "SyncSalesOrder/DataArea/SalesOrder/Header/Parties/BillToParty/PaymentInstructions/UserDataField" };
		return requestNodePaths;
	}
	
}
