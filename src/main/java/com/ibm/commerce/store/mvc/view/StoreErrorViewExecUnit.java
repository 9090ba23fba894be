package com.ibm.commerce.store.mvc.view;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.component.foundation.util.RequestParameterHelper;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.store.context.CommandContext;
import com.ibm.commerce.store.foundation.utils.RequestHandlingHelper;
import com.ibm.commerce.store.servlet.RequestHandle;
import com.ibm.commerce.store.utils.StoreJSPHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * This class is responsible for view command execution as well as task call.
 * This error view responsible for processing as well forwarding error request
 * to error page (JSP)
 * <p>
 * The methods implemented in this class include:
 * <br>
 * Constructors:
 * <ul>
 *  <li>StoreErrorViewExecUnit()
 *  <li>StoreErrorViewExecUnit(HttpServletRequest, HttpServletResponse, TypedProperty, TypedProperty, Exception)
 * </ul>
 * <p>
 * Public methods:
 * <ul>
 *  <li>void locateErrorView(CommandContext, TypedProperty, Exception)
 *  <li>void execute
 * </ul>
 * <p>
 * Private methods:
 * <ul>
 *  <li>void removeNonSerializableProperties(TypedProperty)
 *  <li>String initializeViewProperties(CommandContext, TypedProperty, Exception)
 *  <li>TypedProperty createInputProperties()
 * </ul>
 *
 * @see        com.ibm.commerce.store.mvc.view.StoreViewExecUnit
 */

public class StoreErrorViewExecUnit extends StoreViewExecUnit  {

	// Common
	private static final Logger LOGGER = LoggingHelper.getLogger(StoreErrorViewExecUnit.class);
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Co. 1996,2008";
	private static final String CLASSNAME = "StoreErrorViewExecUnit";


	// View object
	private ECException ecExcep;// the exception being handled
	private TypedProperty excepProperties = null;// the error properties from
	// exception
	private String viewName = null;

	/**
	 * Default constructor.
	 */
	public StoreErrorViewExecUnit() {
		super();
	}
	
	/**
	 * Creates the error view unit and locates the error view.
	 * 
	 * @param req
	 *            HTTP servlet request
	 * @param res
	 *            HTTP servlet response
	 * @param aReqProp
	 *            properties received from request object
	 * @param rspProp
	 *            properties to be returned with response object
	 * @param aExcep
	 *            an external exception
	 */
	public StoreErrorViewExecUnit(HttpServletRequest req, HttpServletResponse res, TypedProperty aReqProp,
			TypedProperty rspProp, Exception aExcep) {
		final String METHODNAME = "StoreErrorViewExecUnit()";
		LOGGER.entering(this.getClass().getName(),
				METHODNAME);
		// The request and response must be set before the request handle and view command context
		// are read and the view is located.
		setRequest(req);
		setResponse(res);
		RequestHandle handle = RequestHandlingHelper.getRequestHandle(req);	
		CommandContext aCommandContext = handle.getViewCommandContext();
		setViewCommandContext(aCommandContext);
		locateErrorView(aCommandContext, aReqProp, aExcep);
		LOGGER.exiting(this.getClass().getName(),
				METHODNAME);
	}

	/**
	 * locate the error view corresponding to the exception that has occurred
	 * 
	 * @param aCommandContext
	 *            CommandContext
	 * @param aReqProp
	 *            request properties received from HTTP servlet request
	 * @param aExcep
	 *            Exception thrown by view or view unit
	 */
	public void locateErrorView(CommandContext aCommandContext, TypedProperty aReqProp, Exception aExcep) {
		final String METHODNAME = "locateErrorView";
		LOGGER.entering(this.getClass().getName(), METHODNAME);

		// This also fills ecExcep and inputProperties, which the fallback path and the
		// serialization cleanup below depend on.
		viewName = initializeViewProperties(aCommandContext, aReqProp, aExcep);


		boolean viewFound = false;
		try {

			// A false return means an optional view is missing, so the view command is left
			// unchanged. An ECException instead falls back to the exception's generic error task.
			viewFound = locateView(viewName, aCommandContext);
			if (viewFound) {
				aCommandContext.setViewCommand(viewName);
			} else {
				LOGGER.logp(Level.FINER, this.getClass().getName(), METHODNAME, "cannot locate optional error view " + viewName );
			}
			LOGGER.exiting(this.getClass().getName(), METHODNAME);
		} catch (ECException e) {
			LOGGER.logp(Level.FINER, this.getClass().getName(), METHODNAME, "cannot locate error view " + viewName );

			// If the generic views themselves cannot be found, no further fallback is tried. This
			// keeps the lookup from retrying the same name.
			if (viewName.equals("GenericSystemError") || viewName.equals("GenericApplicationError")) {
				LOGGER.exiting(this.getClass().getName(), METHODNAME,
					"cannot return error view. exception " + e);
			} else {
				viewName = e.getGenericErrorTask();
				// The exception records the fallback name, so it reports the view actually used.
				ecExcep.setErrorTaskName(viewName);
				try {
					LOGGER.logp(Level.FINER, this.getClass().getName(), METHODNAME, "locate generic error view " + viewName );

					viewFound = locateView(viewName, aCommandContext);
					if (viewFound) {
						aCommandContext.setViewCommand(viewName);
					} 
					LOGGER.exiting(this.getClass().getName(), METHODNAME, "use generic error view " + viewName);
				} catch (Exception ee) {
					LOGGER.exiting(this.getClass().getName(), METHODNAME,
					"cannot find generic error view " + ee);
				}
			}
		}
		// Properties are cleaned only when the view is reached by redirect, since they then have
		// to be serializable. A view rendered directly keeps the full objects.
		if (viewFound && getRedirectUrl() != null) {
			removeNonSerializableProperties(inputProperties);
		}
	}

	/**
	 * Removes the exception data, message, message parameters and XML
	 * entries that cannot be serialized; the message is replaced by its key.
	 * 
	 * @param prop
	 *            the properties to clean up
	 */
	private void removeNonSerializableProperties(TypedProperty prop) {
		final String METHODNAME = "removeNonSerializableProperties";

		LOGGER.entering(CLASSNAME, METHODNAME);
		TypedProperty excepData = (TypedProperty) prop.get("excData", null);
		if (excepData != null) {
			// The key is removed from inputProperties rather than prop. The only caller passes
			// inputProperties, so these are the same object.
			inputProperties.remove("excData");
		}

		ECMessage msg = (ECMessage)prop.get("excMsg", null);
		if (msg != null) {
			prop.remove("excMsg");
			// Only the message key is kept, so the target page can still identify the message
			// without the ECMessage object.
			prop.put("excMsgKey", msg.getKey());
		}

		Object msgparm = prop.get("excMsgParm", null);
		if (msgparm != null) {
			prop.remove("excMsgParm");
		}

		prop.remove("XML");
		prop.remove("XMLString");
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * This method performs all view initialization activities
	 * 
	 * @param context
	 *            CommandContext
	 * @param aReqProp
	 *            the input request properties
	 * @param aExcep
	 *            Exception thrown during task execution
	 * @return String - the error view to be used
	 */
	private String initializeViewProperties(CommandContext context,
			TypedProperty aReqProp, Exception aExcep) {
		final String METHODNAME = "initializeViewProperties(CommandContext,TypedProperty,Exception)";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (traceEnabled) {
			LOGGER.entering(this.getClass().getName(), METHODNAME);
		}
		// Any exception type is turned into an ECException, so its error task name and error
		// properties can be read below.
		ecExcep = ExceptionHandler.convertToECException(aExcep);

		// Get the error properties supplied by the exception
		excepProperties = ecExcep.getErrorProperties();
		reqProperties = aReqProp;

		// error view name from the exception
		String errorViewName = ecExcep.getErrorTaskName();
		if (errorViewName != null && traceEnabled) {
			LOGGER.logp(Level.FINER, this.getClass().getName(), METHODNAME, "error view from exception is " + errorViewName);
		}

		// Error responses are marked as not to be cached.
		StoreJSPHelper.setUncacheable(context, true);
		// Get an error view name defined in command context
		if (context.getUserId() != null) {
			String errorView = context.getErrorViewName();
			if (errorView == null) { // null means it is not defined and has
				// not been dealt with
				errorView = context.getRequestProperties().getString("errorViewName", null);
				if (errorView == null) {
					//error view name may also be in request properties
					errorView = reqProperties.getString("errorViewName", null);
					if (errorView != null&& traceEnabled) {
						LOGGER.logp(Level.FINER, this.getClass().getName(), METHODNAME, "error view from request properties " + errorView);
					}
				}
			} else {
				if (traceEnabled) {							
					LOGGER.logp(Level.FINER, this.getClass().getName(), METHODNAME, "error view is defined in command Context " + errorView);
				}
			}
			if (errorView != null) { // overwrite with the error view name
				// found in command context or request properties
				// if viewCmd was not for token mismatch
				if (!"InactiveActivityTokenErrorView".equals(errorViewName)) {
					if (traceEnabled) {
						LOGGER.logp(Level.FINER, this.getClass().getName(), METHODNAME, "overwrite exception error view with " + errorView);
					}
					errorViewName = errorView;
				}
			}
		} else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINER, this.getClass().getName(), METHODNAME, "userId is null");
			}
		}
		if (traceEnabled) {
			LOGGER.logp(Level.FINER, this.getClass().getName(), METHODNAME, "remove error view is defined in reqProperties");
		}
		if (reqProperties != null) {
			// The name is removed so it is not carried into the merged input properties of the
			// error view.
			reqProperties.remove("errorViewName");
		}
		// reqProperties must be assigned before this call, because createInputProperties merges
		// it.
		inputProperties = createInputProperties();
		// ensure that any error task name defined in the input
		// properties is not reused
		inputProperties.remove("viewTaskName");
		if (traceEnabled) {
			LOGGER.exiting(this.getClass().getName(), METHODNAME, "errorViewName=" + errorViewName);
		}
		return errorViewName;
	}

	/**
	 * This is the executable method used to process the view.
	 * 
	 * @throws ECException
	 *             Thrown exception from View
	 */
	@Override
	public void execute() throws ECException {
		
	}

	/**
	 * Merges the request properties with the exception properties and
	 * exception data into a new set of properties.
	 * 
	 * @return TypedProperty - the merged properties
	 */
	private TypedProperty createInputProperties() {
		final String METHODNAME = "createInputProperties";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		// Exception data can sit nested inside the error properties under "excData". Here it is
		// lifted to the same level before merging.
		TypedProperty excepData = (TypedProperty) excepProperties.get("excData", null);
		if (traceEnabled) {
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "excepProperties is " + PropertyHelper.getProtectedStringObject(excepProperties));
			if (excepData != null) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "excepData is " + PropertyHelper.getProtectedStringObject(excepData));
			}
		}
		// merge excepProperties and excepData
		TypedProperty mergedExcepProp = RequestParameterHelper.mergeProperties(excepData, excepProperties);
		// remove storeId from merged exception properties
		if (mergedExcepProp.get("storeId", null) != null) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "removed exception storeId from merged exception properties ");
			}
			// The exception's storeId is dropped so that it cannot override the request's storeId
			// in the merge below.
			mergedExcepProp.remove("storeId");
		}
		// merge reqProperties with the merged exception properties
		return RequestParameterHelper.mergeProperties(reqProperties, mergedExcepProp);
	}

}
