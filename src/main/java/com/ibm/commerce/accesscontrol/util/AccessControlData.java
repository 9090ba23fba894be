/*
 * Carries one request object to AccManager's isAllowed along with the action and resource. The
 * field starts null and the setter replaces it, so one instance holds one request at a time.
 */
package com.ibm.commerce.accesscontrol.util;

/**
 * The data of the request that an access check is made for, handed to the policy manager with
 * the action and the resource, so a policy can look at the request itself.
 */
public class AccessControlData {

	private Object iRequestObject = null;

	/**
	 * @param requestObject the request object of the request that is checked
	 */
	public void setRequestObject(Object requestObject) {
		iRequestObject = requestObject;
	}

	/**
	 * @return the request object of the request that is checked, or null
	 */
	public Object getRequestObject() {
		return iRequestObject;
	}
}
