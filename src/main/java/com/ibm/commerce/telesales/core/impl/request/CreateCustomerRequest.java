package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Customer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds the wc:CreateCustomer request. From the response, only the new status is carried onto the
 * customer held in the telesales properties.
 */
public class CreateCustomerRequest extends CustomerRequest
{
    /** 
     * The copyright statement
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
    
    /**
     * The fully qualified name of the class.
     */
    private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CreateCustomerRequest";
    
    
    /**
     * Get the XSD file name.
     * @return String xsd file name
     */
    protected String getXSDFileName()
    {
        return "../BODs/CreateCustomer.xsd";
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
        
        // The root name must match CreateCustomer.xsd, the schema named by getXSDFileName.
        createWCRootElement("wc:CreateCustomer");
					
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logExit(CLASS_NAME, "getRequestBod()", new Object[] {document_});
    	}
    	return document_;
    }
    
	/**
	* Create a Element to represent the oa:DataArea section of the request XML.
	@return a <code>Element</code> instance
	*/
    protected Element createDataAreaElement()
    {
    	final String METHOD_NAME = "createDataAreaElement";
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, "createDataAreaElement", null);
    	}
    	
    	// The superclass has to run first so that dataAreaElement_ exists before oa:Create is
    	// appended under it.
    	super.createDataAreaElement();
    	Element createElement = createOADocumentElement(dataAreaElement_, "oa:Create");
    	createElement.setAttribute("confirm","Always");
    	
    	// The customer element is appended after oa:Create, so document order follows call order.
    	createCustomerElement();
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logExit(CLASS_NAME, "createDataAreaElement", new Object[] {dataAreaElement_});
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
    	createOADocumentElement(senderElement_, "oa:Component", "Customer");
    	createOADocumentElement(senderElement_, "oa:Task", "CreateCustomer");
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
	* Unmarshall the nounOutcome element of the response.
	* The DocumentIds and Customer information is processed 
	* @param nounOutcomeElement a <code>Element</code> instance 
	*/
    protected void unmarshallNounOutcome(Element nounOutcomeElement)
    {
    	final String METHOD_NAME = "unmarshallNounOutcome(Element nounOutcomeElement)";
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, "unmarshallNounOutcome(Element nounOutcomeElement)", new Object[] {nounOutcomeElement});
    	}
    	
    	if (nounOutcomeElement!=null)
    	{
    	    // Unmarshall the document ids
    	    Element documentIdsElement = getChildElement(nounOutcomeElement, "DocumentIds");
    	    // Document ids are read whenever NounOutcome is present, even if it has no Customer
    	    // child.
    	    unmarshallDocumentIds(documentIdsElement);
    	    
    	    Element customerElement = getChildElement(nounOutcomeElement, "Customer");
    	    if (customerElement!=null)
    	    {	    	    	       
                // A fresh Customer is filled from the response, but only its status is copied out.
                // The rest of it is discarded.
                Customer customer = (Customer)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Customer");
                customer.setStoreId(getStoreId());
                unmarshallCustomer(customer, customerElement);
                
                // Update the status in the current logged on customer
                Customer currentCustomer = (Customer)getTelesalesProperties().get("customer");
                String newStatus = customer.getStatus();
                currentCustomer.setStatus(newStatus);
                // The same object is put back under the same key.
                getTelesalesProperties().put("customer", currentCustomer);                
            }
    	}
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logExit(CLASS_NAME, "unmarshallNounOutcome(Element nounOutcomeElement)", null);
    	}	    	
    }	
    
    /**
     * Get the nodes in the request that need to be masked in the trace.
     * @return String[]
     */
    protected String[] getRequestNodePathsToMask()
    {
        // The array size must equal the number of paths. A fifth assignment would throw
        // ArrayIndexOutOfBoundsException.
        String[] nodePaths = new String[4];
        int index = 0;
        nodePaths[index++] = "CreateCustomer/DataArea/Customer/UserAccount/Authorization/Password";
        nodePaths[index++] = "CreateCustomer/DataArea/Customer/UserAccount/Authorization/VerifyPassword";
        nodePaths[index++] = "CreateCustomer/DataArea/Customer/UserAccount/Authorization/ChallengeQuestion";
        nodePaths[index++] = "CreateCustomer/DataArea/Customer/UserAccount/Authorization/ChallengeAnswer";		
        return nodePaths;
    }
    
    /**
     * Get the nodes in the response that need to be masked in the trace.
     * @return String[]
     */
    protected String[] getResponseNodePathsToMask()
    {
        // These are the same four Authorization fields as the request, found under the ConfirmBOD
        // NounOutcome path. The array size must stay equal to the number of paths.
        String[] nodePaths = new String[4];
        int index = 0;
        nodePaths[index++] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/Password";
        nodePaths[index++] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/VerifyPassword";
        nodePaths[index++] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/ChallengeQuestion";
        nodePaths[index++] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/ChallengeAnswer";	        
        return nodePaths;
    }		
}
