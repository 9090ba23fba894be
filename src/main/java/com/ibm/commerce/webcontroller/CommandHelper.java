/*
 * Static helpers the web controller calls around a command. startRequest and endRequest bracket
 * the request in the business context service for an activity token. negotiateUserId, called
 * before a command or view that is not generic, replaces a missing or generic user with a guest
 * user. The class keeps no state, and every call reaches the business context service through its
 * factory.
 */
package com.ibm.commerce.webcontroller;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.user.helpers.ECUserConstants;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.util.Map;

/**
 * Helps the web controller run a request in its business activity: the activity's request
 * starts before the command runs, with the request's parameters as the activity data, and ends
 * when the response has been built.
 */
public class CommandHelper {

	private static final String CLASSNAME = CommandHelper.class.getName();

	/**
	 * Private, so the class is used only through its static methods.
	 */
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
		// The request's parameter map is wrapped in ActivityData and handed over as the data of
		// this request of the activity.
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

	/**
	 * Settles the user a request runs as before a command or view that is not generic: such a
	 * request cannot run as the generic user, so a generic user becomes a new guest user, who
	 * then is the caller and the run-as user of the activity. A generic command or view runs as
	 * whoever the request has.
	 * @param generic true when the command or view may run as the generic user
	 * @param context the command context of the request
	 * @exception ECException if the guest user cannot be created
	 */
	public static void negotiateUserId(boolean generic, CommandContext context) throws ECException {
		final String METHODNAME = "negotiateUserId";
		ECTrace.entry(0L, CLASSNAME, METHODNAME, Boolean.valueOf(generic));
		Long userId = context.getUserId();
		// Nothing changes for a generic command or view, or when the request already has a real
		// user; a null user id is handled like the generic one.
		if (!generic && (userId == null || BaseContext.GENERIC_USER_ID.equals(userId))) {
			Long guestId;
			try {
				// Any failure, checked or not, while getting the guest user id becomes an
				// ECSystemException that keeps the cause.
				guestId = new UserAccessBean(ECUserConstants.EC_USER_GUEST_SHOPPER).getUserIdInEJBType();
			} catch (Exception e) {
				throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(String.valueOf(e)), e);
			}
			BaseContext baseContext = (BaseContext) context.getContext(BaseContext.NAME);
			// Without a base context there are no caller or run-as ids to set, and only the
			// command context switches user.
			if (baseContext != null) {
				baseContext.setCallerId(guestId);
				baseContext.setRunAsId(guestId);
			}
			// The command context switches to the guest whether or not a base context was found.
			context.becomeUser(guestId);
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "guest user " + guestId + " replaces the generic user");
		}
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}
}
