/*
 * Runs the controller command through the inherited invokeService and then logs the user off
 * through JAASAuthenticationHelper. The command's output map is returned unchanged. Unlike the
 * logon action, the logoff step runs without checking the output for an ErrorCode.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.struts.v2.util.JAASAuthenticationHelper;
import com.ibm.commerce.webcontroller.exception.RequestException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class JAASLogoffAction extends BaseAction{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = JAASLogoffAction.class.getName();
	
	protected Map invokeService(
		ActionMapping mapping,
		ActionForm form,
		Map input,
		HttpServletRequest request,
		HttpServletResponse response)
		throws RequestException {
		
		final String strMethodName = "invokeService(ActionMapping, ActionForm, Map, HttpServletRequest, HttpServletResponse)";
		// The trace flag is read once, so entry, trace and exit stay paired for this call.
		boolean bTraceEnabled = ECTrace.traceEnabled(4L);
		
		if (bTraceEnabled)
		{
			Object[] oaParms = { mapping, form };
			ECTrace.entry(4L, CLASSNAME, strMethodName, oaParms);
		}
		
		// Execute the logoff.
    	Map outputMap = super.invokeService(mapping, form, input, request, response);
		
    	if (bTraceEnabled)
    	{
    		ECTrace.trace(4L, CLASSNAME, 
					strMethodName, "Controller command executed successfully.");	
    	}

    	// At this point the controller command has been executed.
    	// Remove the LTPA token.
    	removeLTPAToken(request, response);     	

		if (bTraceEnabled)
		{
			ECTrace.exit(4L, CLASSNAME, strMethodName);
		}
		
    	return outputMap;
	}
	
	/**
	 * A subclass can override this to change how the token is removed; invokeService calls it only
	 * after the inherited command has returned.
	 */
	protected void removeLTPAToken(HttpServletRequest request, HttpServletResponse response)
	{
		final String strMethodName = "invokeService(ActionMapping, ActionForm, Map, HttpServletRequest, HttpServletResponse)";
		boolean bTraceEnabled = ECTrace.traceEnabled(4L);
		
		if (bTraceEnabled)
		{
			ECTrace.entry(4L, CLASSNAME, strMethodName);
		}

        JAASAuthenticationHelper.logoff(request, response);
    	
    	if (bTraceEnabled)
    	{
    		ECTrace.exit(4L, CLASSNAME, strMethodName);
    	}
	}	
}
