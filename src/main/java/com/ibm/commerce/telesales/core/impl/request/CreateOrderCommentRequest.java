package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.SalesContainerComment;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds the wc:CreateSalesOrderComment request. It sends confirm="Never" and resolves its service
 * context from the active operator.
 */
public class CreateOrderCommentRequest extends OrderCommentRequest
{
    /** 
     * The copyright statement
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
    
    /**
     * The fully qualified name of the class.
     */
    private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CreateOrderCommentRequest";
	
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
    	// This sends "Never", whereas the create-customer requests send "Always".
    	createElement.setAttribute("confirm","Never");
    	
    	// The comment element is appended after oa:Create, following call order.
    	createSalesContainerCommentElement();
    	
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
    	
    	// The superclass has to run first so that senderElement_ exists. The children below are
    	// written in call order.
    	super.createSenderElement();
    	createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
    	createOADocumentElement(senderElement_, "oa:Component", "Order");
    	createOADocumentElement(senderElement_, "oa:Task", "CreateSalesOrderComment");
    	createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
    	createOADocumentElement(senderElement_, "oa:Confirmation", "2");
    	createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());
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

    	// The root name must match CreateSalesOrderComment.xsd, the schema named by
    	// getXSDFileName.
    	createWCRootElement("wc:CreateSalesOrderComment");
    	
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logExit(CLASS_NAME, "getRequestBod()", new Object[] {document_});
    	}
    	return document_;
    }
    
    /**
	* Get the service context
	* @return a <code>ServiceContext</code> instance
	*/
    public ServiceContext getServiceContext()
    {
    	final String METHOD_NAME = "getServiceContext()";
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, "getServiceContext()", null);
    	}
    	
    	// The context is looked up under "other" with the active operator's member id. If there is
    	// no active operator, this throws NullPointerException.
    	ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", TelesalesModelManager.getInstance().getActiveOperator().getMemberId());
    	
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		// The exit trace logs null, not the returned context.
    		CoreImplPlugin.logExit(CLASS_NAME, "getServiceContext()", null);
    	}
    	return context;
    }	
    
    /**
     * Get the XSD file name.
     * @return String xsd file name
     */
    protected String getXSDFileName()
    {
        return "../BODs/CreateSalesOrderComment.xsd";
    }	
    
    /**
     * Get the data bean for this request 
     * @return a <code>SalesContainerComment</code> instance
     */
    protected Session getResponseData()
    {
        // The value under "salesContainerComment" must be a SalesContainerComment, or the cast
        // throws ClassCastException. It is returned through the Session type.
        return (SalesContainerComment)getTelesalesProperties().get("salesContainerComment");
    }    
}
