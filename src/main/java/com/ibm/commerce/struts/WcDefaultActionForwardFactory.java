package com.ibm.commerce.struts;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.datatype.TypedProperty;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForward;

public class WcDefaultActionForwardFactory
 implements WcActionForwardFactory {
    
    private static final String COPYRIGHT =
    "(c) Copyright Example Vendor 2000,2001,2003";

    /**
     * Created eagerly and the constructor is private, so getInstance always returns this one
     * shared instance.
     */
    private static WcActionForwardFactory singleton = new WcDefaultActionForwardFactory();

    /**
     * getWcForwardInstance.
     * Creates a commerce action forward instance
     *
     * @param actToken is the ActivityToken
     * @param forwardmapping is the forward action mapping of the target controller request
     * @param request is the HttpServletRequest
     * @param response is the HttpServletResponse
     * @param requestProperties is the TypedProperty holding the request
     * @param secure indicates whether the user is entering an authenticated
     * or guest session
     * @param useStoreDir indicates whether we should use the storeDirectory.
     *
     * A forward configured as a direct view yields a WcDirectActionForward,
     * which uses these properties:
     *
     * contentType - String indicating the content type of the generated
     *               document.
     * rawDocument - Object containing the raw document to be sent.
     * textDocument - InputStream containing the text document to be sent.
     */
    public ActionForward getWcForwardInstance(
                                              ActivityToken actToken,
                                              ActionForward forwardmapping,
                                              HttpServletRequest request,
                                              HttpServletResponse response,
                                              TypedProperty requestProperties,
                                              boolean secure,
                                              boolean useStoreDir)
    throws Exception {
        
        ActionForward forwardInstance = null;
        // Only a WcActionForward marked as a direct view yields a WcDirectActionForward; every
        // other mapping, including a plain ActionForward, gets a WcActionForwardInstance.
        if (forwardmapping instanceof WcActionForward){
            WcActionForward configuredWcForward = (WcActionForward) forwardmapping;
            if (configuredWcForward.isDirectView()){
                return new WcDirectActionForward(actToken, forwardmapping, request, response, requestProperties,secure,useStoreDir);
            }
        }

        forwardInstance = new WcActionForwardInstance(actToken, forwardmapping, request, response, requestProperties, secure,useStoreDir);
        return forwardInstance;
    }
    private WcDefaultActionForwardFactory(){}
    
    /**
     * Returns the shared factory instance.
     * @return WcActionForwardFactory
     */
    public static WcActionForwardFactory getInstance(){
        return singleton;
    }
}
