/*
 * The controller command runs first through the inherited invokeService, and the token work starts
 * only when its output has no ErrorCode and the mapping is an ECActionMapping. The store and user
 * IDs come from the view command context in the request handle, and an LDAPUserSyncCmd decides
 * whether the user is excluded. The mapping's per-store flags then choose between generating and
 * removing the token through LTPATokenGenerationHelper. The output map is returned unchanged.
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

/**
 * LTPATokenGenerationEnabledBaseAction
 * 
 * After a successful controller command, generates or removes the LTPA token
 * as configured by the ECActionMapping for the store, unless the user is an
 * excluded user.
 */
public class LTPATokenGenerationEnabledBaseAction extends BaseAction {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = LTPATokenGenerationEnabledBaseAction.class.getName();

	/**
	 * Both lookups need a RequestHandle stored under EC_requestHandle; without it they throw
	 * NullPointerException.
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
		ActionForm form,
		Map input,
		HttpServletRequest request,
		HttpServletResponse response)
		throws RequestException {
		final String METHODNAME = "invokeService";
		ECTrace.entry(0L,CLASSNAME,METHODNAME);
			
	    Map outMap = super.invokeService(mapping, form, input, request, response);

		// Only proceed if the controller command has been successfully executed.
		if (outMap.get("ErrorCode") == null){
				// A plain ActionMapping carries no token flags, so such requests get no token
				// handling.
				if ( mapping instanceof ECActionMapping){
					ECActionMapping ecMapping = (ECActionMapping) mapping;
					Integer storeId = getStoreId(request);
					Long userId  = getUserId(request);
					//check whether the user is excluded user or not.
					boolean genLTPAForUser = false;
					try {
						LDAPUserSyncCmd cmdLDAPSync = (LDAPUserSyncCmd) CommandFactory.createCommand(LDAPUserSyncCmd.NAME, new Integer(0));
						// A true result from isExcludedUser makes genLTPAForUser false.
						genLTPAForUser = !cmdLDAPSync.isExcludedUser(String.valueOf(userId));
					} catch (ECException ec) {
						// When the command cannot be created or checked, genLTPAForUser stays
						// false, so neither generation nor removal happens for this request.
						ECTrace.trace(4L, CLASSNAME, METHODNAME, "Unknown exception was caught: " + ExceptionHandler.convertStackTraceToString(ec));
					}
	
					if (ecMapping.isGenerateLTPAToken(storeId) && genLTPAForUser){
						//generate LTPA token
						LTPATokenGenerationHelper.generateLTPAToken(input, request, response);
					}
					
					// The two flags are checked independently; if a store enables both, the token
					// is generated first and then removed.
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
