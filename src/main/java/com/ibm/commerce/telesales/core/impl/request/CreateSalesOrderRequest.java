/*
 * Builds a CreateSalesOrder request document from the telesales properties "customer", "order" and
 * "businessChannelId". Building runs down a chain: createDataAreaElement calls createCreateElement
 * (Create, CreateCriteria, CreateExpression) and then createSalesOrderElement (SalesOrder, Header
 * and its children, user data). Each builder stores its element in a protected field, and the next
 * builder uses that field as its parent, so the calls must keep this order. A guest customer whose
 * member id is "00000000" changes three things: the service context uses the operator's member id,
 * the header gets a GuestOrder element, and CreateExpression gets fromObject="GuestOrder".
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
 * SalesOrderRequest specialized for create sales order
 */
public class CreateSalesOrderRequest extends SalesOrderRequest {
	/**
	 * Class label passed to the entry and exit trace calls.
	 */
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CreateSalesOrderRequest";

	/*
	 * Create Sales Order Request XML elements
	 */
	protected Element createElement_;

	/**
	 * Set by createCreateCriteriaElement and used as the parent of CreateExpression, so it must be
	 * set before createCreateExpressionElement runs.
	 */
	protected Element createCriteriaElement_;

	/**
	 * Parent of PartyId, so it is set before createPartyIdElement is called.
	 */
	protected Element customerPartyElement_;

	protected Element documentIdsElement_;

	/**
	 * Parent of DocumentIds, Description, Note, Parties, BusinessChannel, UserArea, ForUserId and
	 * GuestOrder; createHeaderElement assigns it before building any of them.
	 */
	protected Element headerElement_;

	/**
	 * Set by createPartiesElement just before createCustomerPartyElement reads it as a parent.
	 */
	protected Element partiesElement_;

	protected Element partyIdElement_;

	/**
	 * Parent of the Header and of the order's user data.
	 */
	protected Element salesOrderElement_;
	
	protected Element businessChannelElement_;

	/**
	 * Returns the "order" property, cast to Order and returned as a Session; it is null if the
	 * property is absent.
	 */
	protected Session getResponseData() {
		// The cast throws ClassCastException if the "order" property holds anything other than an
		// Order.
		return (Order) getTelesalesProperties().get(
				"order");
	}
	/**
	 * @return A ServiceContext for models.
	 */
	public ServiceContext getServiceContext() {
		final String METHODNAME = "getServiceContext()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		// With no "customer" property, customerId stays null and that null is passed to
		// getServiceContext.
		ServiceContext context = null;
        String customerId = null;
        Customer customer = (Customer) getTelesalesProperties().get("customer");
        if (customer != null)
        {
            customerId = customer.getMemberId();
            // a new guest customer has no member yet, so the operator's member is used
            if (customer.isGuestCustomer() && customer.getMemberId().equals("00000000"))
            {
                // For example, a guest customer with member id "00000000" gets the active
                // operator's member id, while a registered customer keeps its own.
                customerId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
            }
        }
		
		// Asks the model manager for the "other" service context, keyed by the chosen member id.
		context = TelesalesModelManager.getInstance().getServiceContext(
		                		"other",customerId);
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {context});
        
		return context;
	}

	/**
	 * Creates the <create> Element in the XML request.
	 */
	protected Element createCreateElement() {
		final String METHODNAME = "createCreateElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Needs dataAreaElement_, which super.createDataAreaElement sets before this method is
		// called.
		createElement_ = createOADocumentElement(dataAreaElement_, "oa:Create");

		Boolean ispaginationEnabled = isPaginationEnabled();
		// Only an explicit FALSE gives confirm="Always"; both TRUE and null give "Never".
		if (ispaginationEnabled != null && !ispaginationEnabled.booleanValue())
			createElement_.setAttribute("confirm",
				"Always");
		else
			createElement_.setAttribute("confirm",
				"Never");

		// Must run after createElement_ is assigned, because CreateCriteria is built under it.
		createCreateCriteriaElement();
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {createElement_});
        
		return createElement_;
	}

	/**
	 * @return The xsd file name for CreateSalesOrder.
	 */
    protected String getXSDFileName() {
        return "../BODs/CreateSalesOrder.xsd";
    }

	/**
	 * Gets the Request BOD.
	 * 
	 * @return <code>CreateSalesOrder</code> Document.
	 */
	protected Document getRequestBod() {
		final String METHODNAME = "getRequestBod()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Creates the wc:CreateSalesOrder root and returns the shared document_ field.
		createWCRootElement("wc:CreateSalesOrder");
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
                    { document_ });
        
		return document_;
	}

	/**
	 * Creates the <customerParty> Element in the XML request.
	 * 
	 * @return The <customerParty> Element
	 */
	protected Element createCustomerPartyElement() {
		final String METHODNAME = "createCustomerPartyElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Needs partiesElement_, which createPartiesElement assigns just before this call.
		customerPartyElement_ = createOADocumentElement(partiesElement_,
				"oa:CustomerParty");

		createPartyIdElement();
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
                    { customerPartyElement_ });
        
		return customerPartyElement_;
	}

	/**
	 * Creates the <dataArea> Element in the XML request.
	 */
	protected Element createDataAreaElement() {
		final String METHODNAME = "createDataAreaElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The superclass call comes first because it sets dataAreaElement_, which both following
		// builders use as their parent.
		super.createDataAreaElement();
		createCreateElement();
		createSalesOrderElement();
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
                    { dataAreaElement_ });
        
		return dataAreaElement_;
	}

	/**
	 * Creates the <documentIds> Element in the XML request.
	 * 
	 * @return Document Element
	 */
	protected Element createDocumentIdsElement() {
		final String METHODNAME = "createDocumentIdsElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Needs headerElement_, so this method is only valid from inside createHeaderElement after
		// that field is set.
		documentIdsElement_ = createOADocumentElement(headerElement_,
				"oa:DocumentIds");
		// The DocumentId element is created with empty text.
		createWCDocumentElement(documentIdsElement_, "DocumentId",
				"");
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
                    { documentIdsElement_ });
        
		return documentIdsElement_;
	}

	/**
	 * Creates the <header> Element in the XML request.
	 */
	protected Element createHeaderElement() {
		final String METHODNAME = "createHeaderElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The Header is assigned before any nested builder runs, because each of them reads
		// headerElement_.
		headerElement_ = createWCDocumentElement(salesOrderElement_, "wc:Header");

		createDocumentIdsElement();
		Element descriptionElement = createOADocumentElement(headerElement_,
				"oa:Description", "String");
		// Description and Note each get lang="en-US"; Description gets an empty owner.
		descriptionElement.setAttribute("lang",
				"en-US");
		descriptionElement.setAttribute("owner",
				"");

		Element noteElement = createOADocumentElement(headerElement_, "oa:Note",
				"String");
		noteElement.setAttribute("lang",
				"en-US");
		noteElement.setAttribute("author",
				"String");

		createPartiesElement();
        
        createBusinessChannelElement();
        
		createOADocumentElement(headerElement_, "oa:UserArea");

        // The "customer" property must be present here; there is no null check, unlike in
        // getServiceContext.
        String customerId = ((Customer) getTelesalesProperties().get(
                "customer")).getMemberId();
        // ForUserId always gets the customer's own member id, so a new guest sends "00000000"
        // here, even though getServiceContext uses the operator's id.
        createWCDocumentElement(headerElement_, "wc:ForUserId", customerId);

		createCommerceAreaElement(headerElement_);

		Customer customer = (Customer) getTelesalesProperties().get(
			"customer");
		// Uses the same new-guest test as getServiceContext and createCreateExpressionElement, so
		// these three places stay consistent.
		if (customer.isGuestCustomer() && customer.getMemberId().equals("00000000")) {
			Element guestElement = createWCDocumentElement(headerElement_,
					"wc:GuestOrder", "");
			// Adds createGuestUser="true" only for this new-guest case; other customers get no
			// GuestOrder element.
			guestElement.setAttribute("createGuestUser", "true");
		}

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
                    { headerElement_ });
        
		return headerElement_;
	}
	
	/**
	 * Creates the <businessChannel> Element in the XML request.
	 * 
	 * @return the <businessChannel> Element.
	 */
	protected Element createBusinessChannelElement()
	{
	    final String METHODNAME = "createBusinessChannelElement()";
	    if (CoreImplPlugin.DEBUG_TRACING)
	        CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
	    
	    // Built under headerElement_, so it is only valid from inside createHeaderElement.
	    businessChannelElement_ = createWCDocumentElement(headerElement_, "wc:BusinessChannel");
	    
	    // The property is cast to String, which throws ClassCastException for any other type; a
	    // missing property passes null as the element's text.
	    String businessChannelId = (String)getTelesalesProperties().get("businessChannelId");
	    createWCDocumentElement(businessChannelElement_, "wc:BusinessChannelId", businessChannelId);
	    
	    if (CoreImplPlugin.DEBUG_TRACING)
	        CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {businessChannelElement_});
	    return businessChannelElement_;
	}

	/**
	 * Creates the <parties> Element in the XML request.
	 * 
	 * @return The <parties> Element.
	 */
	protected Element createPartiesElement() {
		final String METHODNAME = "createPartiesElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Parties is built after the Note element and before BusinessChannel, under the same
		// header.
		partiesElement_ = createOADocumentElement(headerElement_, "oa:Parties");

		createCustomerPartyElement();
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
                    { partiesElement_ });
        
		return partiesElement_;
	}

	/**
	 * Creates the <partyId> Element in the XML request.
	 * 
	 * @return The <partyId> Element.
	 */
	protected Element createPartyIdElement() {
		final String METHODNAME = "createPartyIdElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		partyIdElement_ = createOADocumentElement(customerPartyElement_, "oa:PartyId");
		Customer customer = (Customer) getTelesalesProperties().get(
			"customer");

		// The party Id text is the customer's member id, which for a new guest is "00000000".
		createOADocumentElement(partyIdElement_, "oa:Id",
				customer.getMemberId());
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
                    { partyIdElement_ });
        
		return partyIdElement_;
	}

	/**
	 * Creates the <SalesOrder> Element in the XML request.
	 */
	protected Element createSalesOrderElement() {
		final String METHODNAME = "createSalesOrderElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// SalesOrder is built under the data area; the Header and then the user data are added
		// under it.
		salesOrderElement_ = createWCDocumentElement(dataAreaElement_,
				"wc:SalesOrder");

		createHeaderElement();

        // add user data for the sales order
        Order order = (Order) getTelesalesProperties().get(
                "order");
		// Adds the order's user data under SalesOrder, using the "order" property.
		createUserDataElement(salesOrderElement_, order);
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
                    { salesOrderElement_ });
        
		return salesOrderElement_;
	}

	/**
	 * Creates the <CreateExpression> Element in the XML request.
	 * 
	 * @return CreateExpression Element
	 */
	protected Element createCreateExpressionElement() {
		final String METHODNAME = "createCreateExpressionElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		Element createExpressionElement = createWCDocumentElement(createCriteriaElement_,
				"wc:CreateExpression");

		// Starts empty, so a registered customer gets fromObject="" and a new guest gets
		// fromObject="GuestOrder".
		String attrValue = "";
		Customer customer = (Customer) getTelesalesProperties().get(
			"customer");
		if (customer.isGuestCustomer() && customer.getMemberId().equals("00000000"))
			attrValue = "GuestOrder";

		createExpressionElement.setAttribute("fromObject", attrValue);
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
                    { createExpressionElement });
        
		return createExpressionElement;
	}

	/**
	 * Creates the <CreateCriteria/> Element in the XML request.
	 * 
	 * @return CreateCriteria Element
	 */
	protected Element createCreateCriteriaElement() {
		final String METHODNAME = "createCreateCriteriaElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Needs createElement_, which createCreateElement assigns before this call.
		createCriteriaElement_ = createWCDocumentElement(createElement_,
				"wc:CreateCriteria");
		// The criteria carry expressionLanguage="XPath".
		createCriteriaElement_.setAttribute("expressionLanguage",
				"XPath");

		createCreateExpressionElement();
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
                    { createCriteriaElement_ });
        
		return createCriteriaElement_;
	}

	/**
	 * Creates the <sender> Element in the XML request.
	 */
	protected Element createSenderElement() {
		final String METHODNAME = "createSenderElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The superclass call sets senderElement_, which all of the following children use as
		// their parent.
		super.createSenderElement();
		createOADocumentElement(senderElement_, "oa:LogicalId",
				"TSCLIENT");
		createOADocumentElement(senderElement_, "oa:Component",
				"Order");
		createOADocumentElement(senderElement_, "oa:Task",
				"CreateOrderContainer");
		// ReferenceId comes from getServiceRequestContext, and AuthorizationId comes from the
		// session context held by ContextManager.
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
