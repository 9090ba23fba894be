package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class for handling the GetCustomer request to Commerce. This class contains 
 * the specific logic for creating the GetCustomer request message to Commerce, 
 * as well as unmarshalling the server's response.
 * 
 * The customers found are returned in a GenericGet object, which is set as 
 * the search results of the TelesalesModelManager model.
 */
public class GetCustomerRequest extends CustomerRequest {
	
	private static final String COPYRIGHT =	"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetCustomerRequest";  //$NON-NLS-1$
	
	/**
	 * Returns the GenericGet that unmarshallResponseBod stored; null before a response has been
	 * handled.
	 */
	protected Session getResponseData() {
		return (GenericGet) getTelesalesProperties().get("generic.get"); //$NON-NLS-1$
	}

	protected String getXSDFileName() {
		return "../BODs/GetCustomer.xsd"; //$NON-NLS-1$
	}
	
	/**
	 *	Override the default implementation of getServiceContext to include the StoreID
	 *  when one is set in the properties.
	 */
	public ServiceContext getServiceContext() {
		final String METHOD_NAME = "getServiceContext()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);		 

		// get the super's one first
		ServiceContext context = super.getServiceContext();
		
		// add in the store id, if one is set
		String storeIdParam = (String)getTelesalesProperties().get("store.id"); //$NON-NLS-1$
		// Blank or whitespace-only store ids are ignored and the superclass value kept, unlike
		// GetCountryRequest which defaults a missing one to "0".
		if (storeIdParam != null && storeIdParam.trim().length()!=0)
			context.setStoreId(storeIdParam);
		
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		
		return context;
	}

	protected Document getRequestBod() {
		final String METHOD_NAME = "getRequestBod()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		createWCRootElement("wc:GetCustomer"); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {document_});
		
		return document_;
	}
	
	/**
	 * Override the createCustomerElement() method to create a Customer element
	 * containing only the CommerceArea element.
	 */
	protected Element createCustomerElement()
	{
		final String METHOD_NAME = "createCustomerElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		
		// The Customer element is attached to dataAreaElement_, so createDataAreaElement must run
		// the superclass step before calling this.
		customerElement_ = createWCDocumentElement(dataAreaElement_, "wc:Customer"); //$NON-NLS-1$
		createCommerceAreaElement(customerElement_);
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {customerElement_});

		return customerElement_;
	}
	
	/**
	 * Override the createDataAreaElement() method to add the Get and Customer elements.
	 */
	protected Element createDataAreaElement() {
		final String METHOD_NAME = "createDataAreaElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		
		// The order matters: the superclass creates dataAreaElement_, then Get and Customer are
		// appended to it in that order.
		super.createDataAreaElement();
		createGetElement();
		createCustomerElement();
				
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {dataAreaElement_});

		return dataAreaElement_;
	}

	/* Override the default implementation to add specific values */
	protected Element createSenderElement() {
		final String METHOD_NAME = "createSenderElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		super.createSenderElement();
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:Component", "Customer"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:Task", "GetCustomer"); //$NON-NLS-1$ //$NON-NLS-2$
	
		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext()); //$NON-NLS-1$
		// The confirmation value "2" is sent for every GetCustomer request.
		createOADocumentElement(senderElement_, "oa:Confirmation", "2"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx()); //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {senderElement_});
			
		return senderElement_;
	}	
	
	/**
	 *  Unmarshalls a DataArea element from a GetCustomer XML message.
	 *  Extracts all the Customer elements from the DataArea element, creates 
	 *  model objects, populates them with data and adds them to the 
	 *  GenericGet object returned from the getResponseData() method.
	 */
	protected void unmarshallDataArea(Element dataAreaElement) {
		final String METHOD_NAME = "unmarshallDataArea(Element dataAreaElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {dataAreaElement});
		
		if (dataAreaElement != null) {
			
			// The Show element is unmarshalled before the customers, and is passed even when
			// absent.
			unmarshallShow(getChildElement(dataAreaElement, "Show")); //$NON-NLS-1$
			
			ArrayList list = getChildElements(dataAreaElement, "Customer"); //$NON-NLS-1$

			for (int i = 0; i < list.size(); i++)
			{

				Customer customer = (Customer) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Customer"); //$NON-NLS-1$
				// keep the store id of this request on the customer
				customer.setStoreId(getStoreId());
				
				Element customerElement = (Element)list.get(i);

				unmarshallCustomer(customer, customerElement);
		
				((GenericGet) getResponseData()).addGet(customer);
			}

		}

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}
	
	/**
	 *  Unmarshalls the response to a GetCustomer request. Creates the 
	 *  response GenericGet object and invokes the appropriate method to 
	 *  handle the response message.
	 */
	protected void unmarshallResponseBod(Document responseBOD) {
		final String METHOD_NAME = "unmarshallResponseBod(Document responseBOD)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {responseBOD});
			
		GenericGet get = (GenericGet) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.GenericGet"); //$NON-NLS-1$
		// Stored before unmarshalling because unmarshallDataArea adds customers through
		// getResponseData.
		getTelesalesProperties().put("generic.get", get); //$NON-NLS-1$

		// The response is read from document_, not from responseBOD.
		Element showCustomerElement = document_.getDocumentElement();
		unmarshallShowCustomer(get, showCustomerElement);
		
		// set the search selection results
		TelesalesModelManager.getInstance().getModelRoot().setSearchResults(get);
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}
	
	/**
	 * Unmarshalls the ApplicationArea and DataArea of a ShowCustomer element.
	 */
	protected void unmarshallShowCustomer(GenericGet get, Element showCustomerElement) {
		final String METHOD_NAME = "unmarshallShowCustomer(GenericGet get, Element showCustomerElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {get, showCustomerElement});

		// A null root leaves the results empty but they are still set below.
		if (showCustomerElement != null) {
			unmarshallApplicationArea(get, getChildElement(showCustomerElement, "ApplicationArea")); //$NON-NLS-1$
			unmarshallDataArea(getChildElement(showCustomerElement, "DataArea")); //$NON-NLS-1$
		}

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}
	
	/**
	 * Returns the paths of the response nodes whose values are to be masked 
	 * before the response is shown.
	 */		
	protected String[] getResponseNodePathsToMask() {
		// These paths are rooted at ShowCustomer, so they match only the response document, not
		// the request.
		String requestNodePaths[] = { "ShowCustomer/DataArea/Customer/CustomerParty/Contacts/Contact/UserAccount/Authorization/Password", //$NON-NLS-1$
									  "ShowCustomer/DataArea/Customer/CustomerParty/Contacts/Contact/UserAccount/Authorization/VerifyPassword", //$NON-NLS-1$
									  "ShowCustomer/DataArea/Customer/CustomerParty/Contacts/Contact/UserAccount/Authorization/ChallengeQuestion", //$NON-NLS-1$
									  "ShowCustomer/DataArea/Customer/CustomerParty/Contacts/Contact/UserAccount/Authorization/ChallengeAnswer" //$NON-NLS-1$
		};
		
		return requestNodePaths;
	}

}
