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

/**
 * This class extends com.ibm.commerce.struts.v2.BaseAction and used to
 * generate or remove the LTPA token after an action, based on the action mapping configuration.
 * Implementation action classes are recommended to extend this base class.
 * 
 */
public class LTPATokenGenerationEnabledBaseAction extends BaseAction {
	
	public static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = LTPATokenGenerationEnabledBaseAction.class.getName();

	/**
	 * Get the store id from the Request Handle
	 * @param request The http servlet request.
	 * @return The store id of the view command context.
	 */
	protected Integer getStoreId(HttpServletRequest request)
	{
		// The request must carry a RequestHandle under "EC_requestHandle", otherwise this throws
		// NullPointerException.
		RequestHandle handle = (RequestHandle)request.getAttribute("EC_requestHandle");
		ViewCommandContext vContext = handle.getViewCommandContext();
		return vContext.getStoreId();
	}

	/**
	 * Get the user id from the Request Handle
	 * @param request The http servlet request.
	 * @return The user id of the view command context.
	 */
	protected Long getUserId(HttpServletRequest request)
	{
		RequestHandle handle = (RequestHandle)request.getAttribute("EC_requestHandle");
		ViewCommandContext vContext = handle.getViewCommandContext();
		return vContext.getUserId();
	}
	
	/**
	 * Call the controller command wrapped by the WebSphere Commerce Action mapping
	 * specified in the servlet request. Generate/remove the LTPA token at the end of the action
	 * method if needed based on the action mapping configuration. 
	 * @param mapping The web controller Action mapping used to select this instance.
	 * @param inMap An untyped Map containing all the form data and request properties
	 * @param request The http servlet request.
	 * @param response The http servlet response.
	 * @return An untyped Map containing all the return data and properties of the
	 *        controller command.
	 * @throws RequestException
	 *           Thrown if there is an error invoking the service.
	 */
	protected Map invokeService(ECActionMapping mapping, Map inMap, HttpServletRequest request, HttpServletResponse response) throws RequestException 
	{
	    final String METHODNAME = "invokeService";
	    ECTrace.entry(0L, CLASSNAME, METHODNAME);

	    Map outMap = super.invokeService(mapping, inMap, request, response);
	    
	    // Token handling is skipped entirely when the command reported an error.
	    if (outMap.get("ErrorCode") == null) 
		{
	    	Integer storeId = getStoreId(request);
	    	Long userId = getUserId(request);
	    	
	    	// Defaults to false, so if the exclusion check fails no token is generated or removed.
	    	boolean genLTPAForUser = false;
	    	
	    	try{
       	
		       	// The command is created for store 0 rather than the request's store.
		       	LDAPUserSyncCmd cmdLDAPSync = (LDAPUserSyncCmd)CommandFactory.createCommand(LDAPUserSyncCmd.NAME, new Integer(0));
    		 	
    	 		// Users excluded from LDAP synchronization never get a token generated or removed.
    	 		genLTPAForUser = !cmdLDAPSync.isExcludedUser(String.valueOf(userId));
	    	}
	    	catch (ECException ec)
	    	{
	    		ECTrace.trace(4L, CLASSNAME, METHODNAME, "Unknown exception was caught: " + ExceptionHandler.convertStackTraceToString(ec));
	    	}
	    	if(mapping.isGenerateLTPAToken(storeId) && genLTPAForUser)
			{
		        LTPATokenGenerationHelper.generateLTPAToken(inMap, request, response);		
	    	}
			// Removal is checked separately from generation, so a mapping that enables both
			// generates and then removes in this order.
			if(mapping.isRemoveLTPAToken(storeId) && genLTPAForUser)
			{
				LTPATokenGenerationHelper.removeLTPAToken(inMap, request, response);
			}
		}
	    
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
		return outMap;
	}
}
