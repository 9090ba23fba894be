package com.ibm.commerce.struts.v2;

import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.struts.v2.util.JAASAuthenticationHelper;
import com.ibm.commerce.webcontroller.exception.RequestException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class extends com.ibm.commerce.struts.v2.ComponentServiceAction and used to
 * handle WebSphere Commerce specific implementations when performing a JAAS logoff call.
 * Implementation action classes are recommended to extend this base class.
 * 
 */
public class JAASLogoffComponentServiceAction extends ComponentServiceAction {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = JAASLogoffComponentServiceAction.class.getName();
	
	/**
	 * Call the controller command wrapped by the WebSphere Commerce Action mapping
	 * specified in the servlet request. Remove the LTPA token at the end of the action
	 * method. 
	 * @param mapping The web controller Action mapping used to select this instance.
	 * @param inMap An untyped Map containing all the form data and request properties
	 * @param request The http servlet request.
	 * @param response The http servlet response.
	 * @return An untyped Map containing all the return data and properties of the
	 *        controller command.
	 * @throws RequestException
	 *           Thrown if there is an error invoking the service.
	 */
	protected Map invokeService(ECActionMapping mapping, Map inMap, HttpServletRequest request,
			HttpServletResponse response) throws RequestException {
		String strMethodName = "invokeService(ActionMapping, ActionForm, Map, HttpServletRequest, HttpServletResponse)";
	    boolean bTraceEnabled = ECTrace.traceEnabled(4L);
	    if (bTraceEnabled)
	    {
	        Object[] objs = { mapping };
              ECTrace.entry(4L, CLASSNAME, strMethodName,objs);
	    }
	    // If the controller command throws, the exception propagates and the token is not removed.
	    Map outMap = super.invokeService(mapping, inMap, request, response);
        if (bTraceEnabled)
        {
            ECTrace.trace(4L, CLASSNAME, strMethodName,
                "Controller command executed successfully.");
        }

	    // The token is removed whatever the returned map holds, including an "ErrorCode" entry.
	    removeLTPAToken(request, response);

	    if (bTraceEnabled)
	    {
            ECTrace.exit(4L, CLASSNAME, strMethodName);
	    }
	    
	    return outMap;
	}
	
	/**
	 * Remove the LTPA token by logging off through the JAAS helper.
	 * @param request The http servlet request.
	 * @param response The http servlet response.
	 */
	protected void removeLTPAToken(HttpServletRequest request, HttpServletResponse response) {
		// The traced method name repeats that of invokeService, so entries from both methods look
		// the same in the trace.
		String strMethodName = "invokeService(ActionMapping, ActionForm, Map, HttpServletRequest, HttpServletResponse)";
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
