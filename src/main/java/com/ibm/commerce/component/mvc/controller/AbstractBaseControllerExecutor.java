/*
 * Runs one controller request through a fixed template: execute reads the request parameters, lets
 * preProcess short-circuit the request or else invokes the service, passes the result through
 * postProcess, then builds a view ExecutableUnit whose result becomes the return value. Subclasses
 * supply each step through the abstract methods. The attributes stored by setControllerAttributes
 * are only read for service logging. An ECException or other Exception from these steps goes to
 * handleECException or handleThrowable, which mark the request uncacheable and build an error view
 * instead. handleNoException runs only after a pass that threw nothing.
 */
package com.ibm.commerce.component.mvc.controller;

import com.ibm.commerce.component.mvc.config.HttpRequestAttributes;
import com.ibm.commerce.component.mvc.helper.ExecutableUnit;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class AbstractBaseControllerExecutor implements
		ControllerExecutor {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";
	final static Logger LOGGER = LoggingHelper
			.getLogger(AbstractBaseControllerExecutor.class);
	private static final Logger SERVICELOGGER = LoggingHelper
			.getLogger("com.ibm.commerce.foundation.logging.ServiceLogger");
	private final static String CLASSNAME = AbstractBaseControllerExecutor.class
			.getName();
	/**
	 * Set through setControllerAttributes; execute reads it only via getControllerAttributes, so
	 * an override of the getter changes what gets logged.
	 */
	private HttpRequestAttributes attributes = null;

	@Override
	public Object execute(HttpServletRequest request,
			HttpServletResponse response) {
		final String METHODNAME = "execute";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		boolean entryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled)
			LOGGER.entering(CLASSNAME, "execute");

		String forward = null;
		// Cleared by both catch blocks, so the finally block calls handleNoException only for runs
		// that finished without an exception, including the early null return.
		boolean noExceptionOccurred = true;
		HttpRequestAttributes attributes = getControllerAttributes();
		boolean serviceLoggerFineLoggable = SERVICELOGGER
				.isLoggable(Level.FINE);

		if (null != attributes && serviceLoggerFineLoggable) {
			SERVICELOGGER.logp(Level.FINER, CLASSNAME, "execute",
					attributes.toString());
		}

		Map inMap = null;
		try {
			// Assigned first inside the try so the catch handlers can pass the parameters already
			// read to the error view; it stays null if getRequestParameters itself throws.
			inMap = getRequestParameters(request);
			Object o = preProcess(inMap, request, response);

			ExecutableUnit execUnit = null;
			Map rsp = null;
			TypedProperty rspProp;
			// Stays true when preProcess supplied the response, and is passed to
			// preprocessExecUnit as fromException to mark that the service was skipped.
			boolean exceptionalFlow = true;

			// A null from preProcess means no step intercepted the request, so the service runs; a
			// null service result leaves o null, and postProcess then receives null.
			if (o == null) {
				exceptionalFlow = false;
				rsp = invokeService(inMap, request, response);

				if (rsp != null)
					o = new MapBasedTypedProperty(rsp);
			}

			// Because of the cast, a postProcess result that is not a TypedProperty raises
			// ClassCastException, which the generic catch sends to handleThrowable.
			rspProp = (TypedProperty) postProcess(inMap, (TypedProperty) o,
					request, response);

			if (rspProp != null) {
				execUnit = createViewExecUnit(request, response, inMap, rspProp,
						null);

				if (execUnit != null)
					preprocessExecUnit(execUnit, request, response, inMap,
							rspProp, exceptionalFlow);
			}

			// Reached when postProcess or createViewExecUnit returned null; execute then returns
			// null without marking the request uncacheable.
			if (execUnit == null) {
				if (traceEnabled)
					LOGGER.exiting(CLASSNAME, "execute",
							"cannot get execUnit, return null!");
				return null;
			}

			forward = execUnit.getResult();

			// A view unit with no result marks the request uncacheable, as the error paths do.
			if (forward == null) {
				setUncacheable(request, true);
			}

			if (entryExitTraceEnabled)
				LOGGER.exiting(CLASSNAME, METHODNAME, forward);

			if (serviceLoggerFineLoggable) {
				SERVICELOGGER.logp(Level.FINE, CLASSNAME, "execute", forward);
			}

			return forward;
		} catch (ECException e) {
			noExceptionOccurred = false;
			if (entryExitTraceEnabled)
				LOGGER.exiting(CLASSNAME, METHODNAME);
			return handleECException(e, request, response, inMap);
		} catch (Exception e) {
			noExceptionOccurred = false;
			if (entryExitTraceEnabled)
				LOGGER.exiting(CLASSNAME, METHODNAME);
			return handleThrowable(e, request, response, inMap);
		} finally {
			if (noExceptionOccurred) {
				handleNoException(request, response, inMap);
			}

			if (entryExitTraceEnabled)
				LOGGER.exiting(CLASSNAME, METHODNAME, forward);
		}
	}

	@Override
	public void setControllerAttributes(HttpRequestAttributes attr) {
		this.attributes = attr;
	}

	@Override
	public HttpRequestAttributes getControllerAttributes() {
		return attributes;
	}

	/**
	 * Logs the failure, marks the request uncacheable and asks createViewExecUnit for an error
	 * view with a null response and the exception. A non-Exception Throwable is wrapped first
	 * because that parameter only accepts Exception. If building the error view throws
	 * ECException, null is returned.
	 */
	protected Object handleThrowable(java.lang.Throwable e,
			HttpServletRequest request, HttpServletResponse response, Map inMap) {
		final String METHODNAME = "execute";
		LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
				"Error executing controller", e);

		setUncacheable(request, true);

		Exception exception = null;

		if (e instanceof Exception) {
			exception = (Exception) e;
		} else {
			exception = new Exception(e);
		}

		ExecutableUnit errorExecUnit;
		try {
			errorExecUnit = createViewExecUnit(request, response, inMap, null,
					exception);
		} catch (ECException e1) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "handleThrowable",
					"Error creating error view", e1);
			return null;
		}

		return errorExecUnit.getResult();
	}

	/**
	 * Same error-view path as handleThrowable, but the ECException is passed through unwrapped.
	 */
	protected Object handleECException(com.ibm.commerce.exception.ECException e,
			HttpServletRequest request, HttpServletResponse response, Map inMap) {
		final String METHODNAME = "execute";
		LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
				"Error executing controller", e);

		setUncacheable(request, true);

		ExecutableUnit errorExecUnit;
		try {
			errorExecUnit = createViewExecUnit(request, response, inMap, null,
					e);
		} catch (ECException e1) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "handleECException",
					"Error creating error view", e1);
			return null;
		}
		return errorExecUnit.getResult();
	}

	abstract protected TypedProperty preProcess(Map request, HttpServletRequest hreq, HttpServletResponse hres)
			throws Exception;

	abstract protected Map invokeService(Map inMap, HttpServletRequest request,
			HttpServletResponse response) throws Exception;

	abstract protected Object postProcess(Map inMap, TypedProperty rspProp,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception;

	/**
	 * Create the ExecutableUnit corresponding to the controller execution
	 * result.
	 * 
	 * @throws ECException
	 */
	abstract protected com.ibm.commerce.component.mvc.helper.ExecutableUnit createViewExecUnit(
			HttpServletRequest request, HttpServletResponse response, Map inMap,
			TypedProperty rsp, Exception e) throws ECException;

	abstract protected Object preprocessExecUnit(ExecutableUnit eu,
			HttpServletRequest request, HttpServletResponse response,
			Map inMap, TypedProperty rsp, boolean fromException)
			throws Exception;

	abstract protected void handleNoException(HttpServletRequest request,
			HttpServletResponse response, Map inMap);

	abstract protected Integer getStoreId() throws Exception;

	abstract protected Map getRequestParameters(HttpServletRequest request);

	abstract protected void setUncacheable(HttpServletRequest request, boolean uncacheable);
}
