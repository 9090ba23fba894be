package com.ibm.commerce.component.helper;

import com.ibm.commerce.component.util.service.ComponentMemberServiceFactory;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class determines whether a caller can access a view.
 */
public class AccessControlHelper {
    private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The class name and logger for this class.
     */
    private final static String CLASSNAME = AccessControlHelper.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(AccessControlHelper.class);

    /**
     * This method determines if a caller can access the specified view.
     * 
     * @param req <code>HttpServletRequest</code> object that contains the
     *                request the client has made of the servlet.
     * @param res <code>HttpServletResponse</code> object that contains the
     *                response the servlet sends to the client.
     * @param userId <code>java.lang.String</code> object that contains the
     *                identifier of the user.
     * @param viewName <code>java.lang.String</code> name of the view to
     *                validate access control for.
     * @return <code>boolean</code> which indicates whether a caller can
     *         access the specified view (<code>true</code>) or not (<code>false</code>).
     * @exception ECException exception
     * @see ECException
     */
	public static boolean canCallerAccessView(HttpServletRequest req,
			HttpServletResponse res, String userId, String viewName)
			throws ECException {
		final String METHODNAME = "canCallerAccessView(HttpServletRequest req, HttpServletResponse res, String userId, String viewName)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Starts as true, so a returned map with no "isAllowed" entry grants access. Only a failed
		// lookup, a null map, or a value other than "true" denies access.
		boolean isAllowed = true;
		Map config = null;

		try {

			config = ComponentMemberServiceFactory.getService()
					.checkUserAccessView(req, res, userId, viewName);

		} catch (Exception e) {
			// Any exception from getting the service or running the check denies access. This
			// return and the null-map return skip the exit trace, so a trace shows an entry with
			// no matching exit.
			e.printStackTrace();

			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"Failed to obtain access control data for the view "
							+ viewName + " by this user: " + userId);

			return false;

		}

		if (config == null) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"Failed to obtain access control data for the view "
							+ viewName + " by this user: " + userId);

			return false;

		}

		if (config.get("isAllowed") != null) {

			// Boolean.valueOf on the string form yields true only for "true" in any letter case. A
			// Boolean or a String value both work, and values such as "yes" or "1" deny access.
			isAllowed = (Boolean.valueOf(config.get("isAllowed").toString())
					.booleanValue());

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isAllowed));
		}

		return isAllowed;
	}
}
