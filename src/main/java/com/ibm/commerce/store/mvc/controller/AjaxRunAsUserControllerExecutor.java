/*
 * Lets an Ajax request switch the acting user of the current command context to another user, or
 * back to the original one. For the controller named AjaxRestoreOriginalUserSetInSession only,
 * preprocessRequestParameters adds the current caller id to the input map as callerId. Once the
 * REST response carries a userId, postprocessResponseParameters does one of two things: it makes
 * the runAsUserId parameter the context user, with the original user as caller, or it clears the
 * run-as settings. It then refreshes the user session if anything changed.
 */
package com.ibm.commerce.store.mvc.controller;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.context.CommandContext;
import com.ibm.commerce.store.foundation.session.StoreSessionContext;
import com.ibm.commerce.store.foundation.session.StoreSessionContextHelper;
import com.ibm.commerce.store.foundation.utils.RequestHandlingHelper;

import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AjaxRunAsUserControllerExecutor extends
		AjaxRESTActionControllerExecutor {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper
			.getLogger(AjaxRunAsUserControllerExecutor.class);

	private static final String CLASSNAME = AjaxRunAsUserControllerExecutor.class
			.getName();

	/**
	 * Method to do preprocessing on request properties
	 */
	protected TypedProperty preprocessRequestParameters(Map inMap,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// calling super method.
		TypedProperty res = super.preprocessRequestParameters(inMap, request,
				response);

		// Name of the Controller command
		String name = this.getControllerAttributes().getName();

		if (name.equals("AjaxRestoreOriginalUserSetInSession")){
		    String strCallerId = String.valueOf(BusinessContextHelper.getCallerId());
		    // Wrapped in a one-element String array to match the shape of servlet request
		    // parameters, so a caller id of 1001 becomes {"1001"}.
		    String runAsUserId[] = {strCallerId};
		    inMap.put("callerId",  runAsUserId);
		}
		
		return res;
	}

	@SuppressWarnings("unchecked")
	protected void postprocessResponseParameters(Map inMap,
			TypedProperty rspProp, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		// command context from request handle
		CommandContext commandContext = RequestHandlingHelper
				.getRequestHandle(req).getViewCommandContext();
		if(rspProp.get("userId")!=null){
		    // Without a command context the method returns before the superclass post-processing
		    // runs, so the Ajax view name and cache header are not set in that case.
		    if(commandContext == null)
		        return;
		    Long userId = commandContext.getUserId();
		    String strRunAsUserId = req.getParameter("runAsUserId");
		    Long runAsUserId = null;
		    boolean refreshSession = false;
		    if (strRunAsUserId != null) {
		    	// A non-numeric runAsUserId makes parseLong throw NumberFormatException. An id
		    	// equal to the current user changes nothing and skips the refresh.
		    	runAsUserId = Long.parseLong(strRunAsUserId);
            	if (!runAsUserId.equals(userId)) {
		    		commandContext.setForUserId(runAsUserId);
		    		commandContext.setCallerId(userId);
		    		commandContext.setUserId(runAsUserId);
		    		commandContext.establishStickyUser(runAsUserId);
		    		refreshSession = true;
		    	}
		    } else {
            	// With no runAsUserId, the user id is kept, the for-user is cleared and the sticky
            	// user is removed, and this branch always triggers a refresh.
            	commandContext.setForUserId(null);
		    	commandContext.setUserId(userId);
		    	commandContext.clearStickyUser();
		    	refreshSession = true;
            }

		    if (refreshSession) { 
		    	StoreSessionContext context = StoreSessionContextHelper.getSessionContext(req);
		    	// The session is refreshed only when a user session exists on the store session
		    	// context.
		    	if (context.getUserSession() != null)
		    		context.getUserSession().refreshSession();
		    }
		}
		super.postprocessResponseParameters(inMap, rspProp, req, res);
	}
}
