package com.ibm.commerce.struts.v2.util;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.webcontroller.exception.RequestException;
import com.ibm.commerce.webcontroller.exception.RollbackRequestException;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.wsspi.security.auth.callback.WSCallbackHandlerFactory;

import javax.security.auth.login.LoginContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class contains helper methods to authenticate the user using standard JAAS logon modules.
 */
public class JAASAuthenticationHelper {

	/**
	 * The copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	/**
	 * The class name.
	 */
	private static final String CLASSNAME = JAASAuthenticationHelper.class.getName();
	
    /**
     * JAAS login module name for WebSphere Commerce.
     */
    private static final String WC_JAAS_LOGIN_MODULE_NAME = "WCLogin"; //$NON-NLS-1$

	/**
	 * Private so the class is used only through its static methods.
	 */
	private JAASAuthenticationHelper() {
		//This class is not intended to be instantiated
		super();
	}
	
	/**
	 * Authenticates the user using WebSphere Commerce JAAS authentication.
	 * 
	 * @param p_logonId the logon id.
	 * @param p_password the password.
	 * @param p_request the HTTP request parameters.
	 * @param p_response the HTTP response parameters.
	 * @throws RequestException if the user fails to be authenticated.
	 */
	public static void logon(String p_logonId, String p_password, HttpServletRequest p_request, HttpServletResponse p_response)
		throws RequestException {

		String strMethodName = "logon(String, String, HttpServletRequest, HttpServletResponse)"; //$NON-NLS-1$
		// Reads the trace level once so that every entry, trace and exit call below follows the
		// same decision.
		boolean bTraceEnabled = ECTrace.traceEnabled(4L);
		
		if (bTraceEnabled) {
			// create the arrays to hold the parameters
			Object[] plstMethodParameters = { p_logonId };
			// use ECTrace.entry() to update the trace with the pre-call state
			ECTrace.entry(4L, CLASSNAME, strMethodName, plstMethodParameters);
		}

		LoginContext lc = null;
		try {
			// no target URI is passed to the callback handler
			lc = new LoginContext(WC_JAAS_LOGIN_MODULE_NAME,
					WSCallbackHandlerFactory.getInstance().getCallbackHandler(p_logonId, null, p_password, p_request, p_response, null));

		} catch (Exception eLoginContext) {

			// The exit trace is written here because the throw below skips the normal exit at the
			// end of the method.
			if (bTraceEnabled) {
				ECTrace.trace(4L, CLASSNAME, strMethodName, "Failed to retrieve JAAS login module.  Exception: " //$NON-NLS-1$
						+ ExceptionHandler.convertStackTraceToString(eLoginContext));
				ECTrace.exit(4L, CLASSNAME, strMethodName);
			}

			// Any failure to build the login context becomes a rollback request exception that
			// wraps the cause, so callers see one exception type.
			throw new RollbackRequestException(new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, strMethodName,
					ECMessageHelper.generateMsgParms(eLoginContext), eLoginContext));
		}

		// The else branch only traces; the method then returns normally without logging anyone in.
		if (lc != null) {
			try {
				if (bTraceEnabled) {
					ECTrace.trace(4L, CLASSNAME, strMethodName, "Login context is not null, perform logon."); //$NON-NLS-1$
				}
				// setup the session credentials
				lc.login();
				
				if (bTraceEnabled) {
					ECTrace.trace(4L, CLASSNAME, strMethodName, "User successfully authenticated."); //$NON-NLS-1$
				}
			} catch (Exception eLC) {
				// The exit is traced before the throw, matching the failure path above, so entry
				// and exit stay paired in the trace.
				if (bTraceEnabled) {
					ECTrace.trace(4L, CLASSNAME, strMethodName, "User failed to login with exception: " //$NON-NLS-1$
									+ ExceptionHandler.convertStackTraceToString(eLC));
					ECTrace.exit(4L, CLASSNAME, strMethodName);
				}

				// A failed login is reported as a rollback request exception, the same way as a
				// failed context creation.
				throw new RollbackRequestException(new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, strMethodName,
						ECMessageHelper.generateMsgParms(eLC), eLC));
			}
		} else {
			if (bTraceEnabled) {
				ECTrace.trace(4L, CLASSNAME, strMethodName, "Login context is null."); //$NON-NLS-1$
			}
		}

		// Reached when the login succeeds or the context is null; both failure paths have already
		// traced their own exit.
		if (bTraceEnabled) {
			// request the method to exit the trace
			ECTrace.exit(4L, CLASSNAME, strMethodName);
		}
	}

	/**
	 * Revoke the SSO cookies in the HTTP request and response.
	 * 
	 * @param p_request the HTTP request.
	 * @param p_response the HTTP response.
	 */
	public static void logoff(final HttpServletRequest p_request, final HttpServletResponse p_response) {
		// Only revokes the SSO cookies on this request and response; no login context is used
		// here.
		WSSecurityHelper.revokeSSOCookies(p_request, p_response);
	}
}
