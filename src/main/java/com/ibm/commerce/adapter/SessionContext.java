package com.ibm.commerce.adapter;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.exception.ECException;

/**
 * The session of a request as its adapter keeps it (for a browser, in cookies): it finds the
 * business activity that a request continues, and records the activity a request ends with, so
 * the next request of the session continues it.
 */
public interface SessionContext {

	/**
	 * Finds the activity that the request continues, or starts one.
	 * @param activityData the data of the request that identifies its activity
	 * @return the token of the activity
	 * @exception ECException if the activity cannot be found or started
	 */
	ActivityToken resolveActivityToken(ActivityData activityData) throws ECException;

	/**
	 * Records the activity the request ends with in the session.
	 * @param activityToken the token of the activity
	 * @exception ECException if the session cannot be updated
	 */
	void updateActivityToken(ActivityToken activityToken) throws ECException;
}
