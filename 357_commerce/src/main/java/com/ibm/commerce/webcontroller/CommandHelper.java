package com.ibm.commerce.webcontroller;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.ras.ECTrace;

import java.util.Map;

/**
 * Helps the web controller run a request in its business activity: the activity's request
 * starts before the command runs, with the request's parameters as the activity data, and ends
 * when the response has been built.
 */
public class CommandHelper {

	private static final String CLASSNAME = CommandHelper.class.getName();

	private CommandHelper() {
	}

	/**
	 * Starts a request of an activity.
	 * @param token the activity
	 * @param requestParameters the parameters of the request
	 * @exception BusinessContextServiceException if the request cannot start
	 */
	public static void startRequest(ActivityToken token, Map requestParameters) throws BusinessContextServiceException {
		ECTrace.entry(0L, CLASSNAME, "startRequest", token);
		BusinessContextServiceFactory.getBusinessContextService().startRequest(token, new ActivityData(requestParameters));
		ECTrace.exit(0L, CLASSNAME, "startRequest");
	}

	/**
	 * Ends a request of an activity; the contexts keep what the request changed.
	 * @param token the activity
	 * @param responseData the response data of the request; the context service needs nothing of it
	 * @exception BusinessContextServiceException if the request cannot end
	 */
	public static void endRequest(ActivityToken token, Map responseData) throws BusinessContextServiceException {
		ECTrace.entry(0L, CLASSNAME, "endRequest", token);
		BusinessContextServiceFactory.getBusinessContextService().endRequest(token);
		ECTrace.exit(0L, CLASSNAME, "endRequest");
	}
}
