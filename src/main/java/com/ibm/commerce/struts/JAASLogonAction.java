/*
 * Runs the controller command through the inherited invokeService. When its output holds no
 * ErrorCode, the user is logged on through JAASAuthenticationHelper with the logonId and
 * logonPassword taken from the input map. The output map is returned unchanged in both cases, and
 * generateLTPAToken is the method a subclass can override to change the logon step.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.struts.v2.util.JAASAuthenticationHelper;
import com.ibm.commerce.webcontroller.exception.RequestException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class JAASLogonAction extends BaseAction{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = JAASLogonAction.class.getName();
	
	protected Map invokeService(
		ActionMapping mapping,
		ActionForm form,
		Map input,
		HttpServletRequest request,
		HttpServletResponse response)
		throws RequestException {
		
		final String strMethodName = "invokeService(ActionMapping, ActionForm, Map, HttpServletRequest, HttpServletResponse)";
		boolean bTraceEnabled = ECTrace.traceEnabled(4L);
		
		if (bTraceEnabled)
		{
			Object[] oaParms = { mapping, form };
			ECTrace.entry(4L, CLASSNAME, strMethodName, oaParms);
		}

		// Example: if the command puts an ErrorCode into outputMap, the branch below only traces
		// and no logon is attempted.
		Map outputMap = super.invokeService(mapping, form, input, request, response);
		
    	// Only generate LTPA token if the controller command executed successfully.
    	if (outputMap.get("ErrorCode") == null) {
    		if (bTraceEnabled)
    		{
    			ECTrace.trace(4L, CLASSNAME, 
    					strMethodName, "Controller command executed successfully.");	
    		}
    		
        	// At this point the controller command has been successfully executed.
        	// Generate the LTPA token.
    		String logonId = PropertyHelper.getString(input, "logonId");
    		// Both values come from the request input map, not from the command's output.
    		String logonPassword = PropertyHelper.getString(input, "logonPassword");
        	generateLTPAToken(logonId, logonPassword, request, response);     	
    	} else {
    		if (bTraceEnabled)
    		{
    			ECTrace.trace(4L, CLASSNAME, 
    					strMethodName, "Controller command completed with error.");
    		}
    	}

		if (bTraceEnabled)
		{
			ECTrace.exit(4L, CLASSNAME, strMethodName);
		}
		
    	return outputMap;
	}
	
	/**
	 * The RequestException declared here propagates through invokeService to the caller.
	 */
	protected void generateLTPAToken(String logonId, String logonPassword, HttpServletRequest request, HttpServletResponse response)
	throws RequestException {
		final String strMethodName = "generateLTPAToken(String, String, HttpServletRequest, HttpServletResponse)";
		boolean bTraceEnabled = ECTrace.traceEnabled(4L);
		
		if (bTraceEnabled)
		{
			// Only the logon ID goes to the trace; the password is kept out of it.
			Object[] oaParms = { logonId };
			ECTrace.entry(4L, CLASSNAME, strMethodName, oaParms);
		}
		
		// Logon to the user application
		JAASAuthenticationHelper.logon(logonId, logonPassword, request, response);
    	
    	if (bTraceEnabled)
    	{
    		ECTrace.exit(4L, CLASSNAME, strMethodName);
    	}
	}
}
