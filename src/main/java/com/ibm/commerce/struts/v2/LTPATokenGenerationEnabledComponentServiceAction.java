/*
 * After the parent service call succeeds, decides per store and per user whether to create and/or
 * remove an LTPA token for the response. The parent's output map is checked for an "ErrorCode"
 * entry, and only error-free results go on. The store and user IDs come from the view command
 * context held by the request handle. An LDAP sync command decides whether the user is excluded.
 * The mapping's store-specific flags then choose which token helpers run.
 */
package com.ibm.commerce.struts.v2;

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

public class LTPATokenGenerationEnabledComponentServiceAction
		extends ComponentServiceAction {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
	private static final String CLASSNAME = LTPATokenGenerationEnabledComponentServiceAction.class.getName();

    
    /**
     * Gets the store ID from the view command context of the current request.
     * 
     * @param request the current HTTP request
     * @return the store ID of the view command context
     */
    protected Integer getStoreId(HttpServletRequest request) {
    	// Requires the "EC_requestHandle" request attribute; if it is absent, handle is null and
    	// the next line throws NullPointerException.
    	RequestHandle handle = (RequestHandle) request.getAttribute("EC_requestHandle");
        ViewCommandContext vContext = handle.getViewCommandContext();
        return vContext.getStoreId();
    }
    
    /**
     * Reads the user ID from the same request handle as getStoreId, with the same precondition on
     * "EC_requestHandle".
     */
    protected Long getUserId(HttpServletRequest request) {
    	 RequestHandle handle = (RequestHandle) request.getAttribute("EC_requestHandle");
         ViewCommandContext vContext = handle.getViewCommandContext();
         return vContext.getUserId();
    }


	@Override
	protected Map invokeService(final ECActionMapping mapping, final Map inMap,
			final HttpServletRequest request, final HttpServletResponse response)
			throws RequestException {
		final String METHODNAME = "invokeService";
		ECTrace.entry(0L, CLASSNAME,
				METHODNAME);
		// The service runs first, so token work only follows a result that has no "ErrorCode"
		// entry.
		Map outMap = super.invokeService(mapping, inMap, request, response);
		if (outMap.get("ErrorCode") == null) {
            Integer storeId = getStoreId(request);
            
            Long userId = getUserId(request);
            // Starts false so that a failure to create or query the LDAP command skips both token
            // operations.
            boolean genLTPAForUser = false;
            try {
            	LDAPUserSyncCmd cmdLDAPSync = (LDAPUserSyncCmd) CommandFactory.createCommand(LDAPUserSyncCmd.NAME, new Integer(0));
            	// String.valueOf turns a null user ID into the text "null" rather than failing.
            	genLTPAForUser = (!cmdLDAPSync.isExcludedUser(String.valueOf(userId)));
            } catch (ECException ec) {
            	ECTrace.trace(4L, CLASSNAME,
    					METHODNAME, "Unknown exception was caught: " 
    					+ ExceptionHandler.convertStackTraceToString(ec));
            }
            if (mapping.isGenerateLTPAToken(storeId) && genLTPAForUser) {
            	LTPATokenGenerationHelper.generateLTPAToken(inMap, request,
						response);
            } 
			// Checked independently of generation, so when both store flags are set the token is
			// generated and then removed in that order.
			if (mapping.isRemoveLTPAToken(storeId) && genLTPAForUser) {
				LTPATokenGenerationHelper.removeLTPAToken(inMap, request, response);
            }
        } 
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
		return outMap;
	}
}
