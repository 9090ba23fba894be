package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.ReturnReceipt;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p>Constructs a GetReturnReceipt request BOD and unmarshalls the
 * ShowReturnReceipt response into return receipts.</p>
 */
public class GetReturnReceiptRequest extends ReturnReceiptRequest {
    
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    /**
     * <p>Defines the class name used by logging system.</p>
     */    
    private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetReturnReceiptRequest";

    /**
      * <p>Answers the response data from the property "generic.get".</p>
      *
      * @return The response data from the property "generic.get".
      */
     protected Session getResponseData() {
         // The cast narrows the declared Session to GenericGet, so a value of another type stored
         // under "generic.get" fails here; before unmarshallResponseBod has run this returns null.
         return (GenericGet) getTelesalesProperties().get("generic.get");
     }

    /**
     * <p>Returns the name of the XSD file associated with the BOD.</p>
     * 
     * @return The name of the XSD file associated with the BOD.
     */
    protected String getXSDFileName() {
    	return "../BODs/GetReturnReceipt.xsd";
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
		// A blank or whitespace-only "store.id" is ignored so the store id from the inherited
		// context is kept; a non-blank value is used as given, untrimmed.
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
     *
     * @return The request BOD.
     */
    protected Document getRequestBod() {
        
        String METHODNAME = "getRequestBod()";
        
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);		

        createWCRootElement("wc:GetReturnReceipt");

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {document_});
        return document_;
    }
    
    /**
     * <p>Creates the ReturnReceipt element.</p>
     *
     * @return The 'ReturnReceipt' element for this BOD.
     */
    protected Element createReturnReceiptElement() {
        
        final String METHODNAME = "createReturnReceiptElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        // Unlike the GetReturn request, the element is kept only in a local and returned, not
        // stored in a field.
        Element returnReceiptElement = createWCDocumentElement(dataAreaElement_, "wc:ReturnReceipt");
        createCommerceAreaElement(returnReceiptElement);
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {returnReceiptElement});
        return returnReceiptElement;
    }

    /**
     * <p>Creates the data area.</p>
     *
     * @return The 'DataArea 'element for this BOD.
     */
    protected Element createDataAreaElement() {
        
        final String METHODNAME = "createDataAreaElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        // Order matters: the parent data area must exist before the Get element and then the
        // ReturnReceipt element are appended to dataAreaElement_, which fixes their order in the
        // BOD.
        super.createDataAreaElement();
        createGetElement();
        createReturnReceiptElement();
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
        createOADocumentElement(senderElement_, "oa:Task", "GetReturnReceipt");
        createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
        // The sender values are fixed except ReferenceId and AuthorizationId, which come from the
        // current request context and the session context at build time.
        createOADocumentElement(senderElement_, "oa:Confirmation", "2");
        createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {senderElement_});
        return senderElement_;
    }

    /**
     * <p>Unmarshall the response BOD into objects.</p>
     * 
     * @param bod The response BOD.
     */
    protected void unmarshallResponseBod(Document bod) {
        
        final String METHODNAME = "unmarshallResponseBod(Document bod)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {bod});

        // Create a new GenericGet object and add it to the telesales properties.
        GenericGet get = (GenericGet) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.GenericGet");
        // The GenericGet is stored before the body is parsed because unmarshallDataArea reaches it
        // again through getResponseData, and each parsed receipt is added to it there.
        getTelesalesProperties().put("generic.get", get);
        
        // The root is read from document_, not from the bod argument, so this relies on document_
        // already holding the response when this method runs.
        Element showReturnReceiptElement = document_.getDocumentElement();
        
        // A null root skips all parsing and leaves an empty GenericGet that is still published as
        // the search results below.
        unmarshallShowReturnReceipt(get,showReturnReceiptElement);
        
     	// Set the GenericGet object that was created as the search results of the model root
     	TelesalesModelManager.getInstance().getModelRoot().setSearchResults(get);
     	
        
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {get});
    }
    
    /**
     * <p>Unmarshalls the ShowReturnReceipt BOD.</p>
     * 
     * @param get the generic get object
     * @param showReturnReceiptElement the 'ShowReturnReceipt' element
     */
    protected void unmarshallShowReturnReceipt(GenericGet get,Element showReturnReceiptElement) {
        	
    	final String METHODNAME = "unmarshallShowReturnReceipt(GenericGet get, Element showReturnReceiptElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {get,showReturnReceiptElement});

        if(showReturnReceiptElement != null) {
            unmarshallApplicationArea(get,getChildElement(showReturnReceiptElement,"ApplicationArea"));
    		unmarshallDataArea(getChildElement(showReturnReceiptElement,"DataArea"));
    	}
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {get});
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
            
            // Unmarshall each return receipt
            ArrayList list = getChildElements(dataAreaElement, "ReturnReceipt");           
             
            // One new ReturnReceipt model object is created for each ReturnReceipt child in
            // document order; with no such children the GenericGet stays empty.
            for (int i=0; i < list.size(); i++) {
                ReturnReceipt returnReceipt = (ReturnReceipt) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ReturnReceipt");
                Element returnReceiptElement = (Element) list.get(i);
                unmarshallReturnReceipt(returnReceipt, returnReceiptElement);
                ((GenericGet) getResponseData()).addGet(returnReceipt);          
            }       
        }
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {getResponseData()});
    }
}
