package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.CorePlugin;
import com.ibm.commerce.telesales.core.ITelesalesRequestHandler;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.core.TelesalesServiceRequest;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.eclipse.core.runtime.Status;

/**
 * <p>Request handler for the single sign-on token request.</p>
 */
public class GetSSOTokenRequest implements ITelesalesRequestHandler {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    /**
     * <p>Defines the class name used by logging system.</p>
     */    
    private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetSSOTokenRequest";

    /**
     * <p>Defines the default store id</p>
     */    
    private static final String DEFAULT_STORE_ID = "0";
    
    /**
     * <p>Logs the start of the service request when debug logging is enabled.</p>  
     * 
     * @param serviceRequest The service request.
     */
    public void init(TelesalesServiceRequest serviceRequest) {
        
        if (CorePlugin.DEBUG_LOGGING) {
            String logText = CorePlugin.getFormattedMessage("TelesalesRequest.LogDebug.serviceRequestRunBegin",getClass().getName());
            CorePlugin.log(new Status(Status.OK, CorePlugin.getUniqueIdentifier(), Status.OK, logText, null));
        }
    }

	/**
	 * <p>Answers the single sign-on service context for the active operator, using the default store id.</p>
	 *
	 * @return The service context.
	 */
	public ServiceContext getServiceContext() {
	    
	    String METHODNAME = "getServiceContext()";
	    
	    if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
	    
	    TelesalesModelManager mgr = TelesalesModelManager.getInstance(); 
	    Operator operator = mgr.getActiveOperator();
	    String memberId = null; 
	    // With no active operator, the member and run-as ids are both set to null rather than
	    // failing.
	    if(operator != null) { 
	    	memberId = operator.getMemberId(); 
	    }
	    
		ServiceContext sc = mgr.getServiceContext("telesalesSSO", null);
		sc.setMemberId(memberId);
		sc.setRunAsId(memberId);
		// The store id is always forced to DEFAULT_STORE_ID, whatever store the operator is
		// working in.
		sc.setStoreId(GetSSOTokenRequest.DEFAULT_STORE_ID);
		
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);		
	    return sc;
	}

    /**
     * <p>Answers the request data.</p>
     * 
     * @return The request data.
     */
    public Object getRequest() {
    	
        // The request carries no data; the empty string is returned as the request object.
        return "";
    }

    /**
     * <p>Wraps the response in an OK request status.</p>
     * 
     * @param response The response.
     * @return The request status carrying the response.
     */
    public TelesalesRequestStatus handleResponse(Object response) {
        
        String METHODNAME = "handleResponse(Object response)";
        
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {response});
        // Any response is wrapped as OK with an empty message; no check of the response content is
        // made here.
        TelesalesRequestStatus reqStatus = new TelesalesRequestStatus(Status.OK, CorePlugin.getUniqueIdentifier(),Status.OK, "", null,response);
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {reqStatus});
        return reqStatus;
    }
}
