package com.ibm.commerce.struts.v2;

import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.exception.RequestException;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This action provides support for components registering services that can
 * be invoked by the Struts view layer. Components are responsible for
 * implementing a client facade Java class, which contains the methods for each
 * service that the component wishes to expose. Components then register
 * themselves with the framework using the ComponentPlugIn class.
 * 
 */
public class ComponentServiceAction extends BaseAction {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The classname.
	 */
	private static final String CLASSNAME = ComponentServiceAction.class
			.getName();

	/**
	 * Invokes the component service named by the mapping parameter and merges
	 * the input map into the response map.
	 */
	@Override
	protected Map invokeService(ECActionMapping mapping, Map inMap,
			HttpServletRequest request, HttpServletResponse response)
			throws RequestException {
		final String METHODNAME = "invokeService(ActionMapping mapping, ActionForm form,"
				+ "\tMap inMap, HttpServletRequest request, HttpServletResponse response)";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			Object[] param = new Object[] { mapping, inMap, request, response };
			ECTrace.entry(0L, CLASSNAME, METHODNAME, param);
		}

		// obtain web container request object bound to EC_requestHandle name
		RequestHandle handle = (RequestHandle) request
				.getAttribute("EC_requestHandle");
		// invoke the service through the registered component plugin
		Map responseMap = ComponentPlugIn.invokeComponentService(handle, inMap,
				mapping.getParameter());

		// only a user ID set by the service itself updates the command context
		boolean userIdUpdatedByService = responseMap.containsKey("updatedUserId");

		// merge the input map to the responseMap
		Iterator keys = inMap.keySet().iterator();
		// Input values are added only where the service did not already set the key, so service
		// output always wins over request input.
		while (keys.hasNext()) {
			Object key = keys.next();
			if (!responseMap.containsKey(key)) {
				responseMap.put(key, inMap.get(key));
			}
		}

		// This always overwrites any view name the service or input provided.
		responseMap.put("viewTaskName", "RedirectView");

		// Update the user credentials if necessary
		if (userIdUpdatedByService) {
			String strUpdatedUserId = null;
			String[] strUpdatedUserIds = (String[]) responseMap
					.get("updatedUserId");
			// The value must be a String array; only its first element is used, and a non-numeric
			// value fails in the Long conversion.
			strUpdatedUserId = strUpdatedUserIds[0];

			if (traceEnabled) {
				Long strOrigUserId = handle.getViewCommandContext().getUserId();
				ECTrace.trace(0L, CLASSNAME, METHODNAME,
						"updatedUserId was specified, so updating command context from user: "
								+ strOrigUserId + " to user: "
								+ strUpdatedUserId);
			}

			handle.getViewCommandContext()
					.setUserId(new Long(strUpdatedUserId));
		}

		if (traceEnabled)
			ECTrace.exit(0L, CLASSNAME, METHODNAME, responseMap);

		return responseMap;
	}
}
