package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.SalesContainerComment;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

//--------------------------------------------------------------------------------------
/**
 * Get the quotes' comments (if any).
 * <p>
 * 
 */
public class GetQuoteCommentRequest extends QuoteCommentRequest
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	//--------------------------------------------------------------------------------------
	/** used for trace
	 */
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetQuoteCommentRequest";

	//--------------------------------------------------------------------------------------
	/**
	 * @return the service context for this request, not bound to a customer
	 */
	public ServiceContext getServiceContext()
	{
	    // The customer id is left null so the returned context is not bound to any customer.
	    String customerId = null;
		
		return TelesalesModelManager.getInstance().getServiceContext("other", customerId);
		
	}
	//--------------------------------------------------------------------------------------
	/**
	 * @return The SCF XSD file name.
	 */
	protected String getXSDFileName()
	{
	    return "../BODs/GetQuoteComment.xsd";
	}
	
	
	//--------------------------------------------------------------------------------------
	/** Constructs a GetQuoteComment request BOD.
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
		createWCRootElement("wc:GetQuoteComment");

		// Exit trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {document_});
		}
		return document_;
	}	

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
		createOADocumentElement(senderElement_, "oa:Task", "GetQuoteComment");		
		// The reference id ties this request to the current service request context.
		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
		createOADocumentElement(senderElement_, "oa:Confirmation", "2");
		// The authorization id is the session context held by ContextManager when the BOD is
		// built.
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

		// The superclass sets dataAreaElement_. The Get element is created before the
		// SalesContainerComment element, and the document keeps that order.
		super.createDataAreaElement();

		// Create the Get Element
		createGetElement();
		
		// Create the SalesContainerComment element
		createSalesContainerCommentElement();
			
		// Exit trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement_});
		}
		return dataAreaElement_;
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
		// through getResponseData, not as a parameter.
		getTelesalesProperties().put("generic.get", get);

		// Unmarshall the ShowQuoteComment root element.
		unmarshallShowQuoteComment(get, document_.getDocumentElement());
		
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
	 * Unmarshall a ShowQuoteComment element.
	 * 
	 * @param showQuoteCommentElement The ShowQuoteComment element
	 * 
	 */
	protected void unmarshallShowQuoteComment(GenericGet get, Element showQuoteCommentElement)
	{
		final String METHODNAME = "unmarshallShowQuoteComment(GenericGet get, Element showQuoteCommentElement)";  //$NON-NLS-1$

		// Entry trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[]{get, showQuoteCommentElement});
		}
		// With no root element nothing is unmarshalled, but the empty GenericGet stays stored and
		// is still set as the search results.
		if (showQuoteCommentElement != null)
		{
			Element applicationAreaElement = getChildElement(showQuoteCommentElement, "ApplicationArea");
			// The application area is read into the same GenericGet before the data area adds any
			// comments.
			unmarshallApplicationArea(get, applicationAreaElement);
			Element dataAreaElement = getChildElement(showQuoteCommentElement, "DataArea");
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
		// A missing DataArea leaves the result empty.
		if (dataAreaElement != null)
		{
			// Process the Show element for the comment nouns
			Element showElement = getChildElement(dataAreaElement, "Show");
			unmarshallShow(showElement);
			// Every child matching getNounTag becomes a new SalesContainerComment, appended to the
			// GenericGet in document order. If there are no matches, the GenericGet stays empty.
			ArrayList commentElements = getChildElements(dataAreaElement, getNounTag());
			for (int i=0;i<commentElements.size();i++)
			{
				// Unmarshall the comment noun
				SalesContainerComment salescontainerComment = (SalesContainerComment)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.SalesContainerComment");
				Element commentElement = (Element)commentElements.get(i);
				unmarshallSalesContainerComment(salescontainerComment, commentElement);
				((GenericGet)getResponseData()).addGet(salescontainerComment);

			}
		}

		// Exit trace
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{getResponseData()});
		}
	}


}
