package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.CustomerComment;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * TelesalesRequest for handling GetCustomerComment requests to the Commerce server.
 * This class contains the specific logic for creating the GetCustomerComment
 * request message to Commerce, as well as unmarshalling the server's response.
 * 
 * The retrieved CustomerComments are returned in a GenericGet object, which is 
 * created when the response is unmarshalled and set as the search results of 
 * the TelesalesModelManager model.
 */
public class GetCustomerCommentRequest extends CustomerCommentRequest {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetCustomerCommentRequest"; //$NON-NLS-1$

	/**
	 * Creates the DataArea element, containing the Get element and the 
	 * Comment element that specifies the data for the request.
	 */
	protected Element createDataAreaElement() {
		final String METHOD_NAME = "createDataAreaElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		// Unlike the other requests, the DataArea is built here directly under rootElement_
		// instead of through the superclass, so any extra setup done there is skipped.
		dataAreaElement_ = createWCDocumentElement(rootElement_, "wc:DataArea"); //$NON-NLS-1$
		
		// set up the Get element using the parent's method
		createGetElement();

		// add the Comment element that specifies the data for the request
		createCommentElement();
				
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {dataAreaElement_});

		return dataAreaElement_;
	}

	/**
	 *	Override the task name in the SenderElement to specify "GetComment" 
	 */
	protected Element createSenderElement() {
		final String METHOD_NAME = "createSenderElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

		super.createSenderElement();
		// This adds a second oa:Task element after whatever the superclass sender already
		// contains; it does not replace an existing one.
		createOADocumentElement(senderElement_, "oa:Task", "GetComment"); //$NON-NLS-1$ //$NON-NLS-2$

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {senderElement_});

		return senderElement_;
	}

	/**
	 * Create a Document representing the GetCustomerComment request message.
	 * Creates the root element node for the document.
	 */
	protected Document getRequestBod() {
		final String METHOD_NAME = "getRequestBod()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);		

		// The root element is wc:GetComment, matching the GetComment.xsd used for validation
		// rather than a "GetCustomerComment" name.
		createWCRootElement("wc:GetComment"); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {document_});

		return document_;
	}


	/** 
	 * Override the data accessor so we can access a GenericGet object to contain 
	 * all of the CustomerComment search results. 
	 */
	protected Session getResponseData() {

		// the GenericGet object holds the CustomerComment results of this request
		return (GenericGet) getTelesalesProperties().get("generic.get"); //$NON-NLS-1$
	}

	/** 
	 * Return the name of the XSD file for this tag. This file is used for 
	 * validation of the request/response xml.
	 */
	protected String getXSDFileName() {
		return "../BODs/GetComment.xsd"; //$NON-NLS-1$
	}
	
	/**
	 *  Unmarshalls a DataArea element from a GetCustomerComment XML message.
	 *  Extracts all the Comment elements from the DataArea element, creates 
	 *  model objects, populates them with data and adds them to the 
	 *  GenericGet object returned from the getResponseData() method.
	 */
	protected void unmarshallDataArea(Element dataAreaElement) {
		final String METHOD_NAME = "unmarshallDataArea(Element dataAreaElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {dataAreaElement});
		
		if (dataAreaElement != null) {
			
			// Only Comment children are read; unlike the country and customer requests, no Show
			// element is unmarshalled here.
			ArrayList list = getChildElements(dataAreaElement, "Comment"); //$NON-NLS-1$

			// Each Comment element yields one CustomerComment, appended in document order.
			for (int i = 0; i < list.size(); i++)
			{		
				// Create the model object, populate it and add it to the Generic Get.
				CustomerComment customerComment = (CustomerComment) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.CustomerComment"); //$NON-NLS-1$
				Element commentElement = (Element)list.get(i);

				unmarshallComment(customerComment, commentElement);
		
				((GenericGet) getResponseData()).addGet(customerComment);
			}

		}

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}
	
	/**
	 *  Unmarshalls the response to a GetCustomerComment request. Creates the 
	 *  response GenericGet object and invokes the appropriate method to 
	 *  handle the response message.
	 */
	protected void unmarshallResponseBod(Document responseBOD) {
		final String METHOD_NAME = "unmarshallResponseBod(Document responseBOD)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {responseBOD});		

		// The GenericGet is stored in the properties before unmarshalling because
		// unmarshallDataArea adds results via getResponseData, not via the get parameter.
		GenericGet get = (GenericGet) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.GenericGet"); //$NON-NLS-1$
		getTelesalesProperties().put("generic.get", get); //$NON-NLS-1$

		// The response root is taken from document_, not from the responseBOD argument.
		Element showCustomerCommentElement = document_.getDocumentElement();
		unmarshallShowCustomerComment(get, showCustomerCommentElement);
		
		// update the search results
		TelesalesModelManager.getInstance().getModelRoot().setSearchResults(get);
			
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}
	
	/**
	 * Unmarshalls the ApplicationArea and DataArea of a ShowComment element.
	 */
	protected void unmarshallShowCustomerComment(GenericGet get, Element showCustomerCommentElement) {
		final String METHOD_NAME = "unmarshallShowCustomerComment(GenericGet get, Element showCustomerCommentElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {get, showCustomerCommentElement});

		// A null root element leaves the result empty; it is still published as the search
		// results.
		if (showCustomerCommentElement != null) {
			// handle the ApplicationArea
			Element applicationAreaElement = getChildElement(showCustomerCommentElement, "ApplicationArea"); //$NON-NLS-1$
			unmarshallApplicationArea(get, applicationAreaElement);

			// handle the DataArea
			Element dataAreaElement = getChildElement(showCustomerCommentElement, "DataArea"); //$NON-NLS-1$
			unmarshallDataArea(dataAreaElement);
		}

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}	
}
