package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Country;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * TelesalesRequest for handling GetCountry requests to the Commerce server.
 * This class contains the specific logic for creating the GetCountry request 
 * message to Commerce, as well as unmarshalling the server's response.
 */
public class GetCountryRequest extends CountryRequest {
	
	private static final String COPYRIGHT =	"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetCountryRequest"; //$NON-NLS-1$

	/**
	 * Returns the GenericGet stored under "generic.get" by unmarshallResponseBod; it is null until
	 * a response has been unmarshalled, so the DataArea loop must run only after that put.
	 */
	protected Session getResponseData() {
		return (GenericGet) getTelesalesProperties().get("generic.get"); //$NON-NLS-1$
	}

	/** 
	 * Returns the service context for this request, filled with the user, 
	 * store, member, run-as and language ids.
	 */
	public ServiceContext getServiceContext() {
        final String METHOD_NAME = "getServiceContext()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);		 

		// The context comes from the model manager under the "other" key and this method
		// overwrites its user, store, member, run-as and language fields.
		ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", null ); //$NON-NLS-1$
		String memberId;
		
		// The user id is the "username" property, not the operator's member id; memberId is reused
		// below for the operator, so the two can differ.
		memberId=(String)getTelesalesProperties().get("username"); //$NON-NLS-1$
		context.setUserId(memberId);
		
		String storeId = (String)getTelesalesProperties().get("store.id"); //$NON-NLS-1$
		// A missing store id is sent as store "0", but an empty string is passed through
		// unchanged.
		if(storeId == null) { storeId = "0";}	// default to store 0 when no store id is set //$NON-NLS-1$
		context.setStoreId(storeId);
		
		// Member and run-as ids are set only when an operator is active; otherwise they keep
		// whatever the shared context already held.
		if (TelesalesModelManager.getInstance().getActiveOperator() != null) {
			memberId= TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
			context.setMemberId(memberId);
			
			//set the run as id to be the same as the memberid
			context.setRunAsId(memberId);
		}
		
		String languageId = (String)getTelesalesProperties().get("language.id"); //$NON-NLS-1$
		// A missing language id leaves the context's existing language untouched rather than
		// clearing it.
		if(languageId != null)
			context.setLanguageId(languageId);
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		
		return context;
	}

	/** 
	 * Return the name of the XSD file for this tag. This file is used for 
	 * validation of the request/response xml.
	 */
	protected String getXSDFileName() {
		return "../BODs/GetCountry.xsd"; //$NON-NLS-1$
	}

	/**
	 * Create a Document representing the GetCountry request message.
	 * Creates the root element node for the document.
	 */
	protected Document getRequestBod() {
        final String METHOD_NAME = "getRequestBod()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		createWCRootElement("wc:GetCountry"); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {document_});
		
		return document_;
	}

	/**
	 * Create the Sender element in the request xml.
	 */
	protected Element createSenderElement() {
        final String METHOD_NAME = "createSenderElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		super.createSenderElement();
		// These elements are appended after whatever the superclass sender holds, so the order
		// here is the order they appear in the request.
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:Component", "Member"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:Task", "GetCountry"); //$NON-NLS-1$ //$NON-NLS-2$
	
		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext()); //$NON-NLS-1$
		// The confirmation value "2" is sent for every GetCountry request.
		createOADocumentElement(senderElement_, "oa:Confirmation", "2"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx()); //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {senderElement_});
			
		return senderElement_;
	}

	/**
	 * Create the DataArea element for the request message, containing the 
	 * Get element.
	 */
	protected Element createDataAreaElement() {
        final String METHOD_NAME = "createDataAreaElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		// The superclass creates dataAreaElement_ first; createGetElement adds its child to it and
		// would have no parent if the call order were swapped.
		super.createDataAreaElement();
		createGetElement();
	
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {dataAreaElement_});

		return dataAreaElement_;
	}

	/**
	 *  Unmarshalls the response to a GetCountry request. Creates the 
	 *  response GenericGet object and invokes the appropriate method to 
	 *  handle the response message.
	 */
	protected void unmarshallResponseBod(Document responseBOD) {
        final String METHOD_NAME = "unmarshallResponseBod(Document responseBOD)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {responseBOD});

		GenericGet get = (GenericGet) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.GenericGet"); //$NON-NLS-1$
		// The new GenericGet must be stored before unmarshalling, because unmarshallDataArea
		// reaches it through getResponseData rather than the passed argument.
		getTelesalesProperties().put("generic.get", get); //$NON-NLS-1$

		// The response is read from document_, not from the responseBOD argument.
		Element showCountryElement = document_.getDocumentElement();
		unmarshallShowCountry(get, showCountryElement);
		
		// update the search results
		TelesalesModelManager.getInstance().getModelRoot().setSearchResults(get);
			
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}

	/**
	 * Unmarshalls the ApplicationArea and DataArea of a ShowCountry element.
	 */
	protected void unmarshallShowCountry(GenericGet get, Element showCountryElement) {
        final String METHOD_NAME = "unmarshallShowCountry(GenericGet get, Element showCountryElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {get, showCountryElement});

		// A null root element leaves the GenericGet empty, and it is still set as the search
		// results.
		if (showCountryElement != null) {
			// handle the ApplicationArea
			Element applicationAreaElement = getChildElement(showCountryElement, "ApplicationArea"); //$NON-NLS-1$
			unmarshallApplicationArea(get, applicationAreaElement);
			
			// handle the DataArea
			Element dataAreaElement = getChildElement(showCountryElement, "DataArea"); //$NON-NLS-1$
			unmarshallDataArea(dataAreaElement);
		}

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}

	/**
	 * Unmarshalls a DataArea element from a Countries XML message.
	 */	
	protected void unmarshallDataArea(Element dataAreaElement) {
		final String METHODNAME = "unmarshallDataArea(Element dataAreaElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement});
		
		if (dataAreaElement != null) {
			
			// The Show element is handed over even when absent; getChildElement may then yield
			// null.
			unmarshallShow(getChildElement(dataAreaElement, "Show")); //$NON-NLS-1$
							
			ArrayList list = getChildElements(dataAreaElement, "Country"); //$NON-NLS-1$

			// Each Country element becomes one model object, appended in document order; no
			// elements means an empty result.
			for (int i = 0; i < list.size(); i++)
			{
				Country country = (Country) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Country"); //$NON-NLS-1$
				Element countryElement = (Element)list.get(i);

				unmarshallCountry(country, countryElement);
		
				((GenericGet) getResponseData()).addGet(country);
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
}
