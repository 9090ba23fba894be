/*
 * Adds token handling to ComponentServiceAction the same way the base-action variant adds it to
 * BaseAction. After the inherited invokeService returns an output map without ErrorCode, an
 * ECActionMapping is asked whether to generate or remove the token for the store in the request's
 * view command context. Either step also needs a user that LDAPUserSyncCmd does not exclude. The
 * output map goes back to the caller unchanged.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.member.syncbeans.commands.LDAPUserSyncCmd;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.struts.v2.util.LTPATokenGenerationHelper;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.exception.RequestException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class LTPATokenGenerationEnabledComponentServiceAction extends ComponentServiceAction{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = LTPATokenGenerationEnabledComponentServiceAction.class.getName();

	/**
	 * Reads the store from the ViewCommandContext of the RequestHandle under EC_requestHandle; a
	 * request without that attribute throws NullPointerException.
	 */
	protected Integer getStoreId(HttpServletRequest request){
		RequestHandle handle = (RequestHandle) request.getAttribute("EC_requestHandle");
		ViewCommandContext vContext = handle.getViewCommandContext();
		return vContext.getStoreId();
	}
	
	protected Long getUserId(HttpServletRequest request){
		RequestHandle handle = (RequestHandle) request.getAttribute("EC_requestHandle");
		ViewCommandContext vContext = handle.getViewCommandContext();
		return vContext.getUserId();
	}

	protected Map invokeService(
		ActionMapping mapping,
		ActionForm actionForm,
		Map input,
		HttpServletRequest request,
		HttpServletResponse response)
		throws RequestException {
		final String METHODNAME = "invokeService";
		ECTrace.entry(0L,CLASSNAME,METHODNAME);
			
	    // A RequestException from the component service propagates before any token step runs.
	    Map outMap = super.invokeService(mapping, actionForm, input, request, response);

		// Only proceed if the controller command has been successfully executed.
		if (outMap.get("ErrorCode") == null){
				if ( mapping instanceof ECActionMapping){
					ECActionMapping ecMapping = (ECActionMapping) mapping;
					Integer storeId = getStoreId(request);
					Long userId  = getUserId(request);
					//check whether the user is excluded user or not.
					boolean genLTPAForUser = false;
					try {
						// The exclusion check takes the user ID as a string; String.valueOf turns
						// a null ID into "null".
						LDAPUserSyncCmd cmdLDAPSync = (LDAPUserSyncCmd) CommandFactory.createCommand(LDAPUserSyncCmd.NAME, new Integer(0));
						genLTPAForUser = !cmdLDAPSync.isExcludedUser(String.valueOf(userId));
					} catch (ECException ec) {
						// On ECException genLTPAForUser keeps its false default, which skips both
						// token steps.
						ECTrace.trace(4L, CLASSNAME, METHODNAME, "Unknown exception was caught: " + ExceptionHandler.convertStackTraceToString(ec));
					}
	
					// Example: with generation enabled for the store and a user who is not
					// excluded, the helper builds the token from input; an excluded user gets
					// neither step.
					if (ecMapping.isGenerateLTPAToken(storeId) && genLTPAForUser){
						//generate LTPA token
						LTPATokenGenerationHelper.generateLTPAToken(input, request, response);
					}
					
					if (ecMapping.isRemoveLTPAToken(storeId) && genLTPAForUser){
						//remove LTPA token
						LTPATokenGenerationHelper.removeLTPAToken(input, request, response);
					}
				}
		}
			
		ECTrace.exit(0L, CLASSNAME, METHODNAME);

		return outMap;
	}
}
