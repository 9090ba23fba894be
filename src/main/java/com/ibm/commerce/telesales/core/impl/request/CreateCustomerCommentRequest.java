package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds the wc:CreateComment request for a customer comment. It asks for confirmation with
 * confirm="Always".
 */
public class CreateCustomerCommentRequest extends CustomerCommentRequest
{
    /** 
     * The copyright statement
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
    
    /**
     * The fully qualified name of the class.
     */
    private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CreateCustomerCommentRequest";
	
	/**
	* Create a Element to represent the oa:DataArea section of the request XML.
	@return a <code>Element</code> instance
	*/
    protected Element createDataAreaElement()
    {
    	final String METHOD_NAME = "createDataAreaElement()";
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, "createDataAreaElement()", null);
    	}
    	
    	// The superclass has to run first so that dataAreaElement_ exists before oa:Create is
    	// appended under it.
    	super.createDataAreaElement();
    	Element createElement = createOADocumentElement(dataAreaElement_, "oa:Create");
    	// This sends "Always". CreateOrderCommentRequest sends "Never" for the same attribute.
    	createElement.setAttribute("confirm","Always");
    	
    	// The comment element is appended after oa:Create, and document order follows call order.
    	createCommentElement();
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logExit(CLASS_NAME, "createDataAreaElement()", new Object[] {dataAreaElement_});
    	}
    	return dataAreaElement_;
    }
    
    /**
	* Create a Element to represent the oa:Sender section of the request XML.
	@return a <code>Element</code> instance
	*/
    protected Element createSenderElement()
    {
    	final String METHOD_NAME = "createSenderElement()";
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, "createSenderElement()", null);
    	}
    	
    	// The superclass has to run first so that senderElement_ exists. This class only adds
    	// oa:Task.
    	super.createSenderElement();
    	createOADocumentElement(senderElement_, "oa:Task", "CreateComment");
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logExit(CLASS_NAME, "createSenderElement()", new Object[] {senderElement_});
    	}
    	return senderElement_;
    }
    
    /**
     * Get a XML Document representing this request
     * @return Document document
     */
    protected Document getRequestBod()
    {
    	final String METHOD_NAME = "getRequestBod()";
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, "getRequestBod()", null);
    	}

    	// The root name must match the schema that getXSDFileName returns.
    	createWCRootElement("wc:CreateComment");
    	
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logExit(CLASS_NAME, "getRequestBod()", new Object[] {document_});
    	}
    	return document_;
    }
    
    /**
     * Get the XSD file name.
     * @return String xsd file name
     */
    protected String getXSDFileName()
    {
        return "../BODs/CreateComment.xsd";
    }	
}
