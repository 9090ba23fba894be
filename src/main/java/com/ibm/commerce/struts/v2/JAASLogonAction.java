package com.ibm.commerce.struts.v2;

import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.struts.v2.util.JAASAuthenticationHelper;
import com.ibm.commerce.webcontroller.exception.RequestException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class extends com.ibm.commerce.struts.v2.BaseAction and used to
 * handle WebSphere Commerce specific implementations when performing a JAAS logon call.
 * Implementation action classes are recommended to extend this base class.
 * 
 */
public class JAASLogonAction extends BaseAction {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = JAASLogonAction.class.getName();
	
	/**
	 * Call the controller command wrapped by the WebSphere Commerce Action mapping
	 * specified in the servlet request. Create the LTPA token at the end of the action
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
	    Map outMap = super.invokeService(mapping, inMap, request, response);
	        
	    
	    // A token is created only when the command returned no "ErrorCode"; a failed logon leaves
	    // the session without one.
	    if (outMap.get("ErrorCode") == null)
        {
            if (bTraceEnabled)
            {
                ECTrace.trace(4L, CLASSNAME, strMethodName,
                    "Controller command executed successfully.");
            }
            // The credentials come from the incoming request map, not from the command output.
            String logonId = PropertyHelper.getString(inMap, "logonId");
            String logonPassword = PropertyHelper.getString(inMap, "logonPassword");
            
            generateLTPAToken(logonId, logonPassword, request, response);
        }
        else
        {
            if (bTraceEnabled)
            {
                ECTrace.trace(4L, CLASSNAME, strMethodName,
                    "Controller command completed with error.");
            }
        }

	    if (bTraceEnabled)
	    {
            ECTrace.exit(4L, CLASSNAME, strMethodName);
	    }
	    
	    return outMap;
	}
	
	/**
	 * Call WebSphere method to generate a new LTPA token.
	 * @param logonId User name
	 * @param logonPassword User password
	 * @param request The http servlet request.
	 * @param response The http servlet response.
	 * @throws RequestException Thrown if there is an error.
	 */
	protected void generateLTPAToken(String logonId, String logonPassword, HttpServletRequest request, HttpServletResponse response) throws RequestException {
		String strMethodName = "generateLTPAToken(String, String, HttpServletRequest, HttpServletResponse)";
		boolean bTraceEnabled = ECTrace.traceEnabled(4L);
		    
		if (bTraceEnabled)
		{
		    // Only the logon id is traced; the password is kept out of the trace.
		    Object objs[] = { logonId };
		    ECTrace.entry(4L, CLASSNAME, strMethodName, objs);
		}

		JAASAuthenticationHelper.logon(logonId, logonPassword, request, response);

		if (bTraceEnabled)
		{
		    ECTrace.exit(4L, CLASSNAME, strMethodName);
		}
	}
}
