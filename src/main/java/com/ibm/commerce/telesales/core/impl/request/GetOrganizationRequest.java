package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Organization;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds a GetOrganization request document and unmarshalls the ShowOrganization response into a
 * GenericGet that replaces the model's search results.
 */
public class GetOrganizationRequest extends OrganizationRequest
{
    /**
     * The copyright String
     */
    private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /**
     * The class name for use in logging
     */
    private final static String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetOrganizationRequest"; //$NON-NLS-1$
    
    //->Element data
    protected Element organizationElement_;
    
    /** Returns the Generic Get object in the model
      *
      * @return Session
    */
    protected Session getResponseData()
    {
        // Reads the GenericGet that unmarshallResponseBod stores under "generic.get"; before that
        // method runs, this may return null.
        return (GenericGet)getTelesalesProperties().get("generic.get"); //$NON-NLS-1$
    }

    /**   
    * Gets the service context from the TelesalesModelManager
    *
    * @return the ServiceContext with view "other"
    * 
    */
    public ServiceContext getServiceContext()
    {
        final String METHODNAME = "getServiceContext()"; //$NON-NLS-1$
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

        // Uses the "other" service context view with a null second argument, the same lookup that
        // GetPriceListRequest makes.
        ServiceContext context = 
            TelesalesModelManager.getInstance().getServiceContext("other", null); //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        
        return context;
    }

    /**
    * Gets the filename of the xsd for the data objects in the request
    *
    * @return a String representing the filename of a xsd
    * 
    */
    protected String getXSDFileName()
    {
        return "../BODs/GetOrganization.xsd"; //$NON-NLS-1$
    }

    /**
     * Gets the Document object
     * 
     * @return a Document representation of this request object
     * 
     */
    protected Document getRequestBod()
    {
        final String METHODNAME = "getRequestBod()"; //$NON-NLS-1$
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

        // The root element must exist before the base class can attach the sender and data area
        // elements to document_.
        createWCRootElement("wc:GetOrganization"); //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { document_ });

        return document_;
    }
    
    /**
     * Creates the Sender Element for GetOrganizationRequest
     * 
     * @return a Element representation of the Sender
     * 
     */
    protected Element createSenderElement()
    {
        final String METHODNAME = "createSenderElement()"; //$NON-NLS-1$
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

        ///Create Sender BOD Area Elements
        super.createSenderElement();
        createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT"); //$NON-NLS-1$ //$NON-NLS-2$
        createOADocumentElement(senderElement_, "oa:Component", "Member"); //$NON-NLS-1$ //$NON-NLS-2$
        createOADocumentElement(senderElement_, "oa:Task", "GetOrganization"); //$NON-NLS-1$ //$NON-NLS-2$
        // The reference id comes from the service request context, which ties the response to this
        // request.
        createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext()); //$NON-NLS-1$
        createOADocumentElement(senderElement_, "oa:Confirmation", "2"); //$NON-NLS-1$ //$NON-NLS-2$
        // The authorization id is the current session context taken from ContextManager, so the
        // request runs as the signed-in session.
        createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx()); //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { senderElement_ });

        return senderElement_;
    }
    
    /**
     * Creates the Organization Data Area Elements for the XML
     * 
     * @return Element
     * 
     */
    protected Element createDataAreaElement() 
    {
        final String METHODNAME = "createDataAreaElement"; //$NON-NLS-1$
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
        // The base call creates dataAreaElement_; the Get element and then the Organization
        // element are appended to it in that order, so the order must hold.
        super.createDataAreaElement();
        createGetElement();
        createOrganizationElement();

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { dataAreaElement_ });

        return dataAreaElement_;
    }
    
    /**
     * Creates the Organization Elements for GetOrganization
     * 
     * @return a Element representing the Organization element
     * 
     */
    protected Element createOrganizationElement() 
    {
        final String METHODNAME = "createOrganizationElement"; //$NON-NLS-1$
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

        // Organization 
        organizationElement_ = createWCDocumentElement(dataAreaElement_, "wc:Organization"); //$NON-NLS-1$
        // CommerceArea 
        createCommerceAreaElement (organizationElement_);

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { organizationElement_ });

        return organizationElement_;
    }
    
    /**
     * Parses the XML response and store the results in the Telesales Model.
     * 
     * @param responseBOD a Document representing a typical Response BOD
     * 
     */
    protected void unmarshallResponseBod(Document responseBOD)
    {
        final String METHODNAME = "unmarshallResponseBod(Document responseBOD)"; //$NON-NLS-1$
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { responseBOD });

        // Create GenericGet subclass;
        GenericGet get = (GenericGet) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.GenericGet"); //$NON-NLS-1$
        // The object must be stored before the data area is parsed, because unmarshallDataArea
        // adds each organization through getResponseData, which reads this entry.
        getTelesalesProperties().put("generic.get", get); //$NON-NLS-1$

        // Set the ShowOrganization element
        Element showOrganizationElement = document_.getDocumentElement();

        // ShowOrganization
        unmarshallShowOrganization(get, showOrganizationElement);

        // Update Search Results
        TelesalesModelManager.getInstance().getModelRoot().setSearchResults(get);

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }

    /**
     * Parses the GetOrganizationRequest response BOD
     * and stores meta data in the Telesales Model
     * 
     * @param get the GenericGet response object
     * @param showOrganizationElement the ShowOrganization element
     */
    protected void unmarshallShowOrganization(GenericGet get, Element showOrganizationElement)
    {
        final String METHODNAME = "unmarshallShowOrganization(GenericGet get, Element showOrganizationElement)"; //$NON-NLS-1$
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {get, showOrganizationElement});

        // A missing ShowOrganization element leaves the GenericGet empty, but it is still
        // published as the search results.
        if (showOrganizationElement != null)
        {
            // Set ApplicationArea
            unmarshallApplicationArea(get, getChildElement(showOrganizationElement, "ApplicationArea")); //$NON-NLS-1$

            // Set DataArea
            unmarshallDataArea(getChildElement(showOrganizationElement, "DataArea")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }

    /**
     * Parses the GetOrganizationRequest response BOD data area
     * and stores meta data in the Telesales Model
     * 
     * @param dataAreaElement the DataArea element
     */
    protected void unmarshallDataArea(Element dataAreaElement)
    {
        final String METHODNAME = "unmarshallDataArea(Element dataAreaElement)"; //$NON-NLS-1$
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { dataAreaElement });

        if (dataAreaElement != null)
        {
            // Show
            unmarshallShow( getChildElement(dataAreaElement, "Show")); //$NON-NLS-1$
            
            // Organization
            ArrayList list = getChildElements(dataAreaElement, "Organization"); //$NON-NLS-1$

            // Add Organization to response object;
            for(int i=0; i<list.size(); i++)
            {
                // Create Organization object
                Organization organization = (Organization) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Organization"); //$NON-NLS-1$
                Element organizationElement = (Element)list.get(i);
                unmarshallOrganization(organization, organizationElement);

                // Add Organization to GenericGet response object
                ((GenericGet)getResponseData()).addGet(organization);
            }
        }

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    }

}
