package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

//--------------------------------------------------------------------------------------
/**
 * Gets a quote.
 * <p>
 * 
 */
public class GetQuoteRequest extends QuoteRequest
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	//--------------------------------------------------------------------------------------
	/** used for trace
	 */
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetQuoteRequest";

	
	// Header element
	protected Element headerElement_; 
	
	// Quote element
	protected Element quoteElement_; 
	
	
	//--------------------------------------------------------------------------------------
	/**
	 * @return the GenericGet object from the response BOD
	 * 
	 */
	protected Session getResponseData()
	{
		// This is null until unmarshallResponseBod stores the GenericGet under "generic.get", so
		// it must not be called before unmarshalling starts.
		return (GenericGet)getTelesalesProperties().get("generic.get");
	}
	
	
	//--------------------------------------------------------------------------------------
	/**
	 * @return The service context, run as the active operator in the requested or active store.
	 */
	public ServiceContext getServiceContext()
	{
		final String METHODNAME = "getServiceContext()";  //$NON-NLS-1$

		// Entry trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// The context starts with no customer; the store and operator ids are filled in below.
		ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", null);
		
		// Both the run-as id and the member id come from the active operator's member id.
		String operatorRunAsId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
		String operatorMemberId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
		String storeId = (String) getTelesalesProperties().get("store.id");
		// A null, empty or whitespace-only "store.id" counts as absent. The fallback is the active
		// store's id, and "0" if there is no active store. Whatever value is chosen here is
		// applied by setStoreId below.
		if (storeId != null && storeId.trim().length()!=0)
			context.setStoreId(storeId);
		else if (TelesalesModelManager.getInstance().getActiveStore()!= null )
			storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();
		else 
			storeId = "0";

		context.setRunAsId(operatorRunAsId);
		context.setMemberId(operatorMemberId);
		context.setStoreId(storeId);
		
		// Exit trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {context});
		}
		
		return context;
	}

	/**
	 * @return The SCF XSD file name.
	 */
	protected String getXSDFileName()
	{
		return "../BODs/GetQuote.xsd";
	}

	
	//--------------------------------------------------------------------------------------
	/** Constructs a GetQuote request BOD.
	 * 
	 * @return Document object representing the requested request BOD
	 * 
	 */
	protected Document getRequestBod()
	{
		final String METHODNAME = "getRequestBod()";  //$NON-NLS-1$

		// Entry trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// Create the WCRootElement
		createWCRootElement("wc:GetQuote");

		// Exit trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {document_});
		}
		return document_;
	}	
	
	//--------------------------------------------------------------------------------------
	/**
	 * @return the DataAreaElement for the BOD
	 * 
	 */
	protected Element createDataAreaElement()
	{
		final String METHODNAME = "createDataAreaElement()";  //$NON-NLS-1$

		// Entry trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		super.createDataAreaElement();

		// Create the Get Element
		createGetElement();
		
		// Create the Quote element
		createQuoteElement();
			
		// Exit trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement_});
		}
		return dataAreaElement_;
	}
	
	//--------------------------------------------------------------------------------------
	/**
	 * @return the Quote Header element.
	 * 
	 */
	protected Element createHeaderElement()
	{
		final String METHODNAME = "createHeaderElement()";  //$NON-NLS-1$

		// Entry trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// quoteElement_ must already exist, since the header is nested inside it;
		// createQuoteElement assigns it before calling this method.
		headerElement_ = createWCDocumentElement(quoteElement_, "wc:Header");  
		createCommerceAreaElement(headerElement_);
		
		// Exit trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {headerElement_});
		}
		
		return headerElement_;
	}
	
	//--------------------------------------------------------------------------------------
	/**
	 * @return The quote element for the BOD
	 * 
	 */
	protected Element createQuoteElement()
	{
		final String METHODNAME = "createQuoteElement()";  //$NON-NLS-1$

		// Entry trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// The Quote element is assigned before createHeaderElement runs, because the header is
		// appended under quoteElement_.
		quoteElement_ = createWCDocumentElement(dataAreaElement_, "wc:Quote");
		createHeaderElement();
		
		// Exit trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {quoteElement_});
		}
		
		return quoteElement_;
	}
	
	//--------------------------------------------------------------------------------------
	/**
	 * @return the SenderElement for the BOD
	 * 
	 */
	protected Element createSenderElement()
	{
		final String METHODNAME = "createSenderElement()";  //$NON-NLS-1$

		// Entry trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// The superclass call must come first because it sets senderElement_, and every element
		// below is appended to it.
		super.createSenderElement();
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
		createOADocumentElement(senderElement_, "oa:Component", "Quote");
		createOADocumentElement(senderElement_, "oa:Task", "GetQuote");		
		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
		createOADocumentElement(senderElement_, "oa:Confirmation", "2");
		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());

		// Exit trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {senderElement_});
		}
		
		return senderElement_;
	}

	//--------------------------------------------------------------------------------------
	/**
	 * Unmarshall a response BOD.
	 * 
	 * @param responseBOD The response BOD to unmarshall
	 * 
	 */
	protected void unmarshallResponseBod(Document responseBOD)
	{
		final String METHODNAME = "unmarshallResponseBod(Document responseBOD)";  //$NON-NLS-1$

		// Entry trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[]{responseBOD});
		}

		// Retrieve the GenericGet object
		GenericGet get = (GenericGet)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.GenericGet");
		// The GenericGet is stored before unmarshalling because unmarshallDataArea reaches it only
		// through getResponseData.
		getTelesalesProperties().put("generic.get", get);

		// Unmarshall the ShowQuote element.

		Element showQuoteElement = document_.getDocumentElement();
		// A null root element skips all unmarshalling, leaving an empty GenericGet as the search
		// results.
		unmarshallShowQuote(get, showQuoteElement);

		// set the generic.get into the modelroot
		TelesalesModelManager.getInstance().getModelRoot().setSearchResults(get);

		// Exit trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{get});
		}
	}
	
	//--------------------------------------------------------------------------------------
	/**
	 * Unmarshall a response DataArea element.
	 * 
	 * @param dataAreaElement The response DataArea element to unmarshall
	 * 
	 */
	protected void unmarshallDataArea(Element dataAreaElement)
	{
		final String METHODNAME = "unmarshallDataArea(Element dataAreaElement)";  //$NON-NLS-1$

		// Entry trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[]{dataAreaElement});
		}
		
		// When refreshing, the existing quote is updated instead of creating a new one
		boolean refreshQuote = "true".equals((String)getTelesalesProperties().get("refresh"));
		// A missing DataArea leaves the result empty.
		if (dataAreaElement != null)
		{			
			// Process the Show elements for the SalesContainer nouns.
			Element showElement = getChildElement(dataAreaElement, "Show");
			unmarshallShow(showElement);
			
			// Provide access to all of the quote elements so that we can loop through them
			ArrayList quoteElements = getChildElements(dataAreaElement, "Quote");
			
			for (int i=0;i<quoteElements.size();i++)
			{
				Element quoteElement = (Element)quoteElements.get(i);				
				Quote q = null;
				
				// Only the exact string "true" under "refresh" turns this on. When it is on, every
				// Quote element is unmarshalled into the same "salesContainer" object instead of a
				// new one. If items are also requested, the quote is reset first so its old line
				// items are dropped before the response lines are read.
				if (refreshQuote)
				{					
					// Obtain reference to "this" quote
					q = (Quote)getTelesalesProperties().get("salesContainer");
					if (q != null && "true".equals((String)getTelesalesProperties().get("GetQuoteItems")))
					{
						// Suspend notifications
						q.suspendListenerNotification();						
						// Reset the quote to remove "this" quote's line items
						q.reset();
						q.resumeListenerNotification(false);
					}
				}
				
				// A new Quote is created when not refreshing, or when no "salesContainer" is
				// stored.
				if (q == null)
					q = (Quote)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Quote");
				
				// Suspend listener notification
				q.suspendListenerNotification();
				// Notification is resumed in finally so listeners are re-enabled even if
				// unmarshalling throws.
				try
				{
					// Unmarshall the SalesContainer
					unmarshallSalesContainer(q,quoteElement);
				}
				finally
				{
					// Resume listener notification
					q.resumeListenerNotification();
				}
	
				// Retrieve the items				
				if ("true".equals((String)getTelesalesProperties().get("GetQuoteItems")))
				{
					// With "GetQuoteItems" equal to "true", the result holds the quote's lines
					// rather than the quote itself. A null items array adds nothing. For example,
					// a quote with 3 lines adds 3 entries.
					Line[] items = q.getItems();
					if (items != null)
	            	{
	            		for (int k = 0; k < q.getItems().length; k++)
	            		{	          
	            			((GenericGet)getResponseData()).addGet(items[k]);
	            		}	            				
	            	}						
				}
				else
					((GenericGet)getResponseData()).addGet(q);
			}
		}

		// Exit trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{getResponseData()});
		}
	}
	
	//--------------------------------------------------------------------------------------
	/**
	 * Unmarshall a ShowQuote element.
	 * 
	 * @param showQuoteElement The ShowQuote element
	 * 
	 */
	protected void unmarshallShowQuote(GenericGet get, Element showQuoteElement)
	{
		final String METHODNAME = "unmarshallShowQuote(GenericGet get, Element showQuoteElement)";  //$NON-NLS-1$

		// Entry trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[]{get, showQuoteElement});
		}
		if (showQuoteElement != null)
		{
			Element applicationAreaElement = getChildElement(showQuoteElement, "ApplicationArea");
			unmarshallApplicationArea(get, applicationAreaElement);
			Element dataAreaElement = getChildElement(showQuoteElement, "DataArea");
			unmarshallDataArea(dataAreaElement);
		}

		// Exit trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
		    CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{get});
		}
	}	
	
	
	//--------------------------------------------------------------------------------------
	/**
	 * Returns the list of response node paths that have to be masked/unmasked.
	 *  
	 * @return The list of node paths to be masked.
	 */
	protected String[] getResponseNodePathsToMask()
	{
		// Only one response path is masked: the payment instruction's user data fields under the
		// bill-to party.
		String[] requestNodePaths = new String[1];
		//Get user data
		requestNodePaths[0] = "/ShowQuote/DataArea/Quote/Header/Parties/BillToParty/PaymentInstruction/UserDataField";
		return requestNodePaths;
	}
}
