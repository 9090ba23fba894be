package com.ibm.commerce.store.component.helper;

import com.ibm.commerce.browseradapter.SessionConstants;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.util.service.ComponentMemberServiceFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.foundation.session.StoreSessionContextHelper;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Member services of the store front: brings a request that runs as the generic user into a
 * session of its own guest user when the view needs one.
 */
public class MemberHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = MemberHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(MemberHelper.class);

	private MemberHelper() {
	}

	/**
	 * When the request may not run as the generic user (generic is false) and it does, a guest
	 * identity is created for it and the session context takes the guest's credentials.
	 * 
	 * @param generic whether the generic user may serve the request
	 * @param request the request
	 * @param response the response
	 * @throws Exception if the guest identity cannot be created
	 */
	public static void negotiateUserId(boolean generic, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		final String METHODNAME = "negotiateUserId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, Boolean.valueOf(generic));
		}
		if (!generic) {
			Long userId = BusinessContextHelper.getUserId();
			if (userId == null || SessionConstants.GENERIC_USER_ID.equals(userId)) {
				Map credentials = ComponentMemberServiceFactory.getService().createGuestIdentity(request, response);
				StoreSessionContextHelper.updateContextDataWithCredentials(credentials, request, response);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "guest identity replaces the generic user");
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
