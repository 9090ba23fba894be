package com.ibm.commerce.struts;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.datatype.TypedProperty;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForward;

/**
 * Factory for creating custom action forward instances.
 */

public interface WcActionForwardFactory
{
 /**
  * Implementations may replace the configured forward, for example with a WcActionForward carrying
  * custom properties; redirectable and shouldAutoEncodeURL let the caller limit redirects and URL
  * encoding.
  */
 String COPYRIGHT =
	"(c) Copyright Sample Vendor 2000,2001,2003";
	/**
	 * Returns an action forward instance built from the given forward and request data.
	 */
    public ActionForward getWcForwardInstance (ActivityToken tToken, ActionForward forward,
    	     HttpServletRequest request,
    	     HttpServletResponse response, TypedProperty inputProperties, boolean redirectable, boolean shouldAutoEncodeURL) throws Exception; 

}
