/*
 * Stateless session bean whose single method builds a command context from the activity token and
 * returns the AccManager singleton's decision for the action, resource and request data. Having no
 * fields, any pooled instance can serve any call.
 */
package com.ibm.commerce.accesscontrolservice.objects;

import com.ibm.commerce.accesscontrol.AccManager;
import com.ibm.commerce.accesscontrol.util.AccessControlData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECException;

import javax.ejb.Stateless;

/**
 * Stateless session bean registered as PolicyManagerService: asks the access control manager
 * whether the user of an activity may perform an action on a resource, in the command context of
 * the activity, as PolicyManagerServiceAccessBean does for callers outside the EJB container.
 */
@Stateless(name = "PolicyManagerService")
public class PolicyManagerServiceBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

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
		// The context is created before the check runs; an ECException from either step passes to
		// the caller.
		return AccManager.singleton().isAllowed(ContextHelper.createCommandContext(token), action, resource, data);
	}
}
