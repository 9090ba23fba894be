package com.ibm.commerce.struts.v2;

import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.exception.RequestException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * The Execute unit to handle Ajax page definition
 */
@SuppressWarnings({"unchecked"})
public class AjaxComponentServiceAction extends AjaxAction {

	/**
	 * The COPYRIGHT string
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The name of the class.
	 */
	private static final String CLASSNAME = AjaxComponentServiceAction.class.getName();

	/**
	 * Calls the component service for the action
	 * 
	 * @param mapping
	 * @param inMap
	 * @param request
	 * @return rsp Map object of result to return from command
	 */
	@Override
	protected Map invokeService(ECActionMapping mapping, Map inMap, HttpServletRequest request) throws RequestException {
		
		final String METHODNAME = "invokeService(ActionMapping mapping, ActionForm form," +
		"\tMap inMap, HttpServletRequest request, HttpServletResponse response)";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
			
		if (traceEnabled) {
			Object [] param = new Object[] {mapping, inMap, request}; 
			ECTrace.entry(0L, CLASSNAME, METHODNAME, param);
		}
		
		// Uses the handle on the request attribute, which during a retry may differ from the
		// restarted handle.
		RequestHandle handle = (RequestHandle) request.getAttribute("EC_requestHandle");

		// call command business logic
		Map responseMap = ComponentPlugIn.invokeComponentService(handle, inMap, mapping.getParameter());
		
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, responseMap); 
		}				
		
		return responseMap;
	}
	
}
