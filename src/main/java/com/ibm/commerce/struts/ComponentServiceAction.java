/*
 * Runs the component service named by the action mapping's parameter through the component
 * plug-in, using the request handle stored on the servlet request. It then fills in the input
 * values the service did not return and sets the view to a redirect. If the service reported an
 * updated user ID, the view command context switches to that user before the map is returned.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.struts.v2.ComponentPlugIn;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.exception.RequestException;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This action invokes the component service that the mapping parameter names
 * (component id and client facade method, as the component plug-ins register
 * them) in place of a controller command, and merges the input map into the
 * response map.
 */
public class ComponentServiceAction extends BaseAction {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The classname.
	 */
	private static final String CLASSNAME = ComponentServiceAction.class.getName();

	/**
	 * Invokes the component service named by the mapping parameter and merges
	 * the input map into the response map.
	 */
	protected Map invokeService(
		ActionMapping mapping,
		ActionForm form,
		Map inMap,
		HttpServletRequest request,
		HttpServletResponse response)
		throws RequestException {
		final String METHODNAME = "invokeService";
		// Trace enablement is read once, so the entry and exit records are either both written or
		// both skipped.
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { mapping, inMap });
		}

		// obtain web container request object bound to EC_requestHandle name
		RequestHandle handle = (RequestHandle) request.getAttribute("EC_requestHandle");
		// invoke the service through the registered component plugin
		Map responseMap = ComponentPlugIn.invokeComponentService(handle, inMap, mapping.getParameter());

		// only a user ID set by the service itself updates the command context
		boolean userIdUpdatedByService = responseMap.containsKey("updatedUserId");

		// merge the input map to the responseMap; the service's values win
		Iterator keys = inMap.keySet().iterator();
		// The presence test runs against the response map as the service returned it, so every key
		// the service set keeps the service's value.
		while (keys.hasNext()) {
			Object key = keys.next();
			if (!responseMap.containsKey(key)) {
				responseMap.put(key, inMap.get(key));
			}
		}

		// This is set after the merge, so the redirect view name replaces any viewTaskName from
		// the service or from the input.
		responseMap.put("viewTaskName", "RedirectView");

		// Update the user credentials if necessary
		if (userIdUpdatedByService) {
			// The flag was read before the merge, so an updatedUserId copied in from the input map
			// never reaches this point. The service's value must be a String array whose first
			// element parses as a long; {"12345"} gives user 12345.
			String[] strUpdatedUserIds = (String[]) responseMap.get("updatedUserId");
			handle.getViewCommandContext().setUserId(new Long(strUpdatedUserIds[0]));
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}
}
