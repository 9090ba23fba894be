package com.ibm.commerce.struts;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.datatype.TypedProperty;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForward;

/**
 *  This interface should be implemented by any factory that wants to create a
 *  (subclass of) ActionForward from a given action.
 */

public interface ECActionForwardFactory {
	
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Create a forward.
     * @param actToken The current activity token.
     * @param original The original forward.
     * @param req The request.
     * @param resp The response
     * @param reqProps The parsed property model.
     * @param useProperties "Should properties be used or not".
     * @param secureConnection "Is it a secure HTTPS connection"
     * @return A forward for this action.  Can return the original forward if this
     * action does not fall within the scope of this factory.
     * @throws Exception on error.
     */
    public ActionForward getForwardInstance(ActivityToken actToken, ActionForward original, HttpServletRequest req, 
    		HttpServletResponse resp,TypedProperty reqProps, boolean useProperties, boolean secureConnection) throws Exception;


}
