package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Organization;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p>Constructs a GetReturn request BOD and unmarshalls the ShowReturn
 * response into returns.</p>
 */
public class GetReturnRequest extends ReturnRequest {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    /**
     * <p>Defines the class name used by logging system.</p>
     */
    private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetReturnRequest";

    /**
     * <p>Answers the response data from the property "generic.get".</p>
     *
     * @return The response data from the property "generic.get".
     */
    protected Session getResponseData() {
        return (GenericGet) getTelesalesProperties().get("generic.get");
    }
    
    /**
     * <p>Returns the name of the XSD file associated with the BOD.</p>
     * 
     * @return The name of the XSD file associated with the BOD.
     */
    protected String getXSDFileName() {
    	return "../BODs/GetReturn.xsd";
    }
    
    /**
     * <p>Answers the service context, using the "store.id" property as store id when it is set.</p>
     *
     * @return The service context.
     */
    public ServiceContext getServiceContext() {
        
        final String METHODNAME = "getServiceContext()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);		
        
        ServiceContext context = super.getServiceContext();

		String storeIdParam = (String) getTelesalesProperties().get("store.id");
		// A blank or whitespace-only "store.id" keeps the inherited store id; a non-blank value is
		// set as given, without trimming.
		if(storeIdParam != null && storeIdParam.trim().length() != 0)
		{
			context.setStoreId(storeIdParam);
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {context});
		return context;
    }

    /**
     * <p>Create the BOD with the correct namespace.</p>
     *
     * @return The request BOD.
     */
    protected Document getRequestBod() {
        
        final String METHODNAME = "getRequestBod()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);		

        createWCRootElement("wc:GetReturn");
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {document_});
        return document_;
    }

    /**
     * <p>Creates the Return element.</p>
     *
     * @return The 'Return' element for this BOD.
     */
    protected Element createReturnElement() {
        
        final String METHODNAME = "createReturnElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        // Stored in the inherited returnElement_ field, not just returned, so other code using
        // that field sees this element.
        returnElement_ = createWCDocumentElement(dataAreaElement_, "wc:Return");
        createCommerceAreaElement(returnElement_);
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {returnElement_});
        return returnElement_;
    }
  
    /**
     * <p>Creates the data area.</p>
     *
     * @return The 'DataArea 'element for this BOD.
     */
    protected Element createDataAreaElement() {
        
        final String METHODNAME = "createDataAreaElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        // The base data area must exist first; the Get element is then appended before the Return
        // element, which sets their order in the BOD.
        super.createDataAreaElement();
        createGetElement();
        createReturnElement();
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement_});
        return dataAreaElement_;
    }

    /**
     * <p>Creates the sender element.</p>
     *
     * @return The sender element for this BOD.
     */
    protected Element createSenderElement() {
        
        final String METHODNAME = "createSenderElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        super.createSenderElement();
        createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
        createOADocumentElement(senderElement_, "oa:Component", "Return");
        createOADocumentElement(senderElement_, "oa:Task", "GetReturn");
        createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
        // ReferenceId and AuthorizationId are read when the BOD is built, from the current request
        // and session contexts.
        createOADocumentElement(senderElement_, "oa:Confirmation", "2");
        createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {senderElement_});
        return senderElement_;
    }

    /**
     * <p>Unmarshall the data area of the BOD.</p>
     * 
     * @param dataAreaElement The 'DataArea' element.
     */
    protected void unmarshallDataArea(Element dataAreaElement) {   
        
        final String METHODNAME = "unmarshallDataArea(Element dataAreaElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement});
    	if (dataAreaElement != null)
        {
        	// Unmarshall the Show element
            unmarshallShow(getChildElement(dataAreaElement, "Show"));
            
            // Unmarshall each return
            ArrayList list = getChildElements(dataAreaElement, "Return");           
             
            // Each Return child becomes its own new Return model object and is appended in
            // document order; no children leaves the result list empty.
            for (int i=0; i < list.size(); i++) {
                Return returnDetails = (Return) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Return");
                Element returnElement = (Element) list.get(i);
                unmarshallReturn(returnDetails, returnElement);
                ((GenericGet) getResponseData()).addGet(returnDetails);          
            }       
        }
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {getResponseData()});
    }

    /**
     * <p>Unmarshall the response BOD into objects.</p>
     * 
     * @param responseBOD The response BOD.
     */
    protected void unmarshallResponseBod(Document responseBOD) {
        
        final String METHODNAME = "unmarshallResponseBod(Document responseBOD)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {responseBOD});

        // Create a new GenericGet object and add it to the telesales properties.
        GenericGet get = (GenericGet) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.GenericGet");
        // Stored before parsing because unmarshallDataArea adds each parsed Return to the object
        // read back through getResponseData.
        getTelesalesProperties().put("generic.get", get);
        
        // Reads the root from document_ rather than the responseBOD argument, so document_ must
        // already hold the response.
        Element showReturnElement = document_.getDocumentElement();
        // A null root skips all parsing, yet the empty GenericGet is still set as the search
        // results below.
        unmarshallShowReturn(get,showReturnElement);
        
     	// Set the GenericGet object that was created as the search results of the model root
     	TelesalesModelManager.getInstance().getModelRoot().setSearchResults(get);
     	
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {get});
    }

    /**
     * <p>Unmarshalls the ShowReturn BOD.</p>
     * 
     * @param get the generic get object
     * @param showReturnElement the 'ShowReturn' element
     */
    protected void unmarshallShowReturn(GenericGet get,Element showReturnElement) {
        	
    	final String METHODNAME = "unmarshallShowReturn(GenericGet get, Element showReturnElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {get,showReturnElement});
        
    	if(showReturnElement != null) {
            unmarshallApplicationArea(get,getChildElement(showReturnElement,"ApplicationArea"));
    		unmarshallDataArea(getChildElement(showReturnElement,"DataArea"));
    	}
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {get});
    }
    
    /**
     * <p>Unmarshall the Customer element of the BOD.</p>
     * 
     * @param rma The Return object to update.
     * @param custElement The 'Customer' element.
     */
    protected void unmarshallCustomerElement(Return rma, Element custElement) {
        
        final String METHODNAME = "unmarshallCustomerElement(Return rma, Element custElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {rma, custElement});
        
        // Create the internal Customer object.
        String memberId = getChildElementValue(custElement, "wc:MemberId");
        Customer cust = (Customer) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Customer");
        // The customer takes its store id from the return, so the return's store id must be
        // unmarshalled before this method is called, or the customer gets whatever value the
        // return holds at that point.
        cust.setStoreId(rma.getStoreId());
        cust.setMemberId(memberId);

        // Parse the customer element and set it into the return.
        String userId = getChildElementValue(custElement, "wc:UserId");
        // When a child element is absent, the value passed on is whatever getChildElementValue
        // yields for it; no default is supplied here.
        String orgName = getChildElementValue(custElement, "wc:Organization");
        cust.setUsername(userId);
        Organization custOrg = (Organization) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Organization");
        custOrg.setOrganizationName(orgName);

        // Parse User data and set it into the customer.
        unmarshallUserData(cust, getChildElement(custElement, "UserData"));

        // The organization is attached only after the user data has been unmarshalled, so any
        // organization that unmarshallUserData sets on the customer is replaced by this one.
        cust.setOrganization(custOrg);
        rma.setCustomer(cust);
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {rma});
    }
}
