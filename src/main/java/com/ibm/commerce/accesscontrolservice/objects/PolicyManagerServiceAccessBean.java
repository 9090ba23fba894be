/*
 * Turns an activity token into a command context through ContextHelper and hands it, with the
 * action, resource and optional request data, to the AccManager singleton, returning that answer.
 * The three-argument isAllowed passes null data to the four-argument one, so both take the same
 * path. The bean keeps no state, so one instance can serve many checks.
 */
package com.ibm.commerce.accesscontrolservice.objects;

import com.ibm.commerce.accesscontrol.AccManager;
import com.ibm.commerce.accesscontrol.util.AccessControlData;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECException;

/**
 * Access bean of the policy manager service: asks the access control manager whether the user of
 * an activity may perform an action on a resource, in the command context of the activity.
 */
public class PolicyManagerServiceAccessBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public PolicyManagerServiceAccessBean() {
		super();
	}

	/**
	 * @param token the activity of the user
	 * @param action the action (a view name, "StoreAccess", ...)
	 * @param resource the resource
	 * @return true if the action is allowed
	 * @exception ECException if the check cannot be made
	 */
	public boolean isAllowed(ActivityToken token, String action, Object resource) throws ECException {
		return isAllowed(token, action, resource, null);
	}

	/**
	 * @param token the activity of the user
	 * @param action the action (a view name, "StoreAccess", ...)
	 * @param resource the resource
	 * @param data the data of the request the check is made for, or null
	 * @return true if the action is allowed
	 * @exception ECException if the check cannot be made
	 */
	public boolean isAllowed(ActivityToken token, String action, Object resource, AccessControlData data)
			throws ECException {
		// The context is obtained from the token on every call; nothing is kept between checks.
		CommandContext context = ContextHelper.createCommandContext(token);
		// An ECException from building the context or from the check reaches the caller unchanged.
		return AccManager.singleton().isAllowed(context, action, resource, data);
	}
}
