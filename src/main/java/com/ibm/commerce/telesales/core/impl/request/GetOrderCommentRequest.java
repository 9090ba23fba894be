/*
 * Builds a GetSalesOrderComment request and turns the reply into a GenericGet of
 * SalesContainerComment objects. Outgoing, getRequestBod names the wc:GetSalesOrderComment root,
 * while the sender and data-area overrides add fixed Order/GetSalesOrderComment sender values, a
 * Get element and the base class's comment element. Incoming, unmarshallResponseBod creates a
 * fresh GenericGet, stores it under the "generic.get" property, parses ApplicationArea and
 * DataArea into it, and sets it as the model root's search results. The property must be stored
 * before parsing, because unmarshallDataArea reaches the GenericGet only through getResponseData.
 */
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

/**
 * The GetOrderCommentRequest overrides several functions in the base class
 * OrderCommentRequest. This Telesales service request uses the WC GetSalesOrderComment 
 * BOD to get order comments.
 */

public class  GetOrderCommentRequest extends OrderCommentRequest
{
    private static final String COPYRIGHT =         
            "(c) Copyright Sample Vendor Inc. 2000,2006";

    private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetOrderCommentRequest";

    /**
     * getServiceContext() return the ServiceContext for the GetOrderCommentRequest Http header element. 
     * An 'other' domain is specified by this method.
     * 
     * @return ServiceContext wrapper for Http header elements.
     */
    public ServiceContext getServiceContext()
    {
        final String METHODNAME = "getServiceContext()";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }

        // Always null, so the context is requested for the "other" domain with no customer; unlike
        // GetInventoryBalanceRequest, no run-as id or member id is set on it.
        String customerId = null;

        ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", customerId);

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }

        return context;
    }

    protected String getXSDFileName()
    {
        return "../BODs/GetSalesOrderComment.xsd";
    }

    protected org.w3c.dom.Document getRequestBod()
    {
        final String METHODNAME = "getRequestBod()";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }

        createWCRootElement("wc:GetSalesOrderComment");

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { document_ });
        }

        return document_;
    }

    protected Session getResponseData()
    {
        // Returns null until unmarshallResponseBod stores a GenericGet under this key; this
        // property is how unmarshallDataArea reaches the object being filled.
        return (GenericGet)getTelesalesProperties().get("generic.get");
    }
    
    /**
     * Create sender for the GetSalesOrderComment BOD
     */
    protected Element createSenderElement()
    {
        final String METHODNAME = "createSenderElement()";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }

        // OA: Sender
        super.createSenderElement();

        // super.createSenderElement() must run first so these children have a senderElement_ to go
        // under; Confirmation is fixed at "2".
        createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
        createOADocumentElement(senderElement_, "oa:Component", "Order");
        createOADocumentElement(senderElement_, "oa:Task", "GetSalesOrderComment");
        createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
        createOADocumentElement(senderElement_, "oa:Confirmation", "2");
        createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { senderElement_ });
        }

        return senderElement_;
    }

    /**
     * Create the data area for the GetSalesOrderComment BOD
     */
    protected Element createDataAreaElement()
    {
        final String METHODNAME = "createDataAreaElement()";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }

        // The base data area comes first, then the Get element, then the comment element, in that
        // order.
        super.createDataAreaElement();

        // WC: Get
        createGetElement();

        createSalesContainerCommentElement();

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { dataAreaElement_ });
        }

        return dataAreaElement_;
    }


    protected void unmarshallResponseBod(Document responseBOD)
    {
        final String METHODNAME = "unmarshallResponseBod(Document responseBOD)";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { responseBOD });
        }

        GenericGet get = (GenericGet)TelesalesModelObjectFactory
            .createModelObject("com.ibm.commerce.telesales.model.GenericGet");
        
        // Stored before parsing because unmarshallDataArea adds each comment through
        // getResponseData, which reads this property.
        this.getTelesalesProperties().put("generic.get", get);
        
        // The responseBOD argument is only traced; parsing reads the root element of document_.
        unmarshallShowSalesOrderComment(get, document_.getDocumentElement());

        // The filled GenericGet is set as the model root's search results even when it holds no
        // comments.
        TelesalesModelManager.getInstance().getModelRoot().setSearchResults(get);

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    }

    protected void unmarshallShowSalesOrderComment(GenericGet get, Element showSalesCommentElement)
    {
        final String METHODNAME = "unmarshallShowSalesOrderComment(GenericGet get, Element showSalesCommentElement)";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { get, showSalesCommentElement });
        }

        // A null root skips both areas and leaves the GenericGet empty.
        if (showSalesCommentElement != null)
        {
            // Application Area
            Element applicationAreaElement = getChildElement(showSalesCommentElement, "ApplicationArea");

            unmarshallApplicationArea(get, applicationAreaElement);

            // Data Area
            Element dataAreaElement = getChildElement(showSalesCommentElement, "DataArea");

            unmarshallDataArea(dataAreaElement);
        }

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    }

    protected void unmarshallDataArea(Element dataAreaElement)
    {
        final String METHODNAME = "unmarshallDataArea(Element dataAreaElement)";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { dataAreaElement });
        }

        // An absent DataArea adds nothing, so the search results end up empty.
        if (dataAreaElement != null)
        {
            // Show
            unmarshallShow(getChildElement(dataAreaElement, "Show"));

            // SalesOrderComment elements

            ArrayList list = getChildElements(dataAreaElement, getNounTag());

            // Elements are matched by getNounTag(). For example, three matching elements yield
            // three new SalesContainerComment objects, added to the GenericGet in document order.
            for (int i = 0; i < list.size(); i++)
            {
                SalesContainerComment comment = (SalesContainerComment)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.SalesContainerComment");
                
                Element commentElement = (Element)list.get(i);

                // Each comment gets its own fresh model object and is filled from its element
                // before being added to the response.
                unmarshallSalesContainerComment(comment, commentElement);

                ((GenericGet)getResponseData()).addGet(comment);
            }
        }
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    }
}
