/*
 * Picks the error view for a failed request and builds the properties that view receives, leaving
 * the locating and rendering of the view to a subclass through locateView and executeView.
 * locateErrorView must run first: it wraps any non-ECException, chooses the view name and stores
 * the merged properties for getInputProperties. It then tries locateView with the chosen view, and
 * once more with a generic error view if that fails. The subclass then executes the located view,
 * using the view command context and generic flag held here.
 */
package com.ibm.commerce.webcontroller;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.util.Iterator;

/**
 * The unit that shows the error view of a request that failed. The error view is the one the
 * exception names, unless the command context or the request names another ("errorViewName");
 * when it cannot be located, the exception's generic error view is used. The view gets the
 * request properties with the exception's error properties laid over them. A subclass for each
 * kind of controller locates the view and executes it.
 */
public abstract class AbstractErrorViewExecUnit implements ExecutableUnit {

	private static final String CLASSNAME = AbstractErrorViewExecUnit.class.getName();

	/** The request property that names the error view to use. */
	private static final String ERROR_VIEW_NAME = "errorViewName";

	/** The property that names the view of the response; not passed on to the error view. */
	private static final String VIEW_TASK_NAME = "viewTaskName";

	/** The error view of an inactive activity token; the request cannot name another one. */
	private static final String INACTIVE_ACTIVITY_TOKEN_ERROR_VIEW = "InactiveActivityTokenErrorView";

	/**
	 * The two generic view names are compared with the chosen view in the fallback of
	 * locateErrorView.
	 */
	private static final String GENERIC_SYSTEM_ERROR = "GenericSystemError";

	private static final String GENERIC_APPLICATION_ERROR = "GenericApplicationError";

	private ViewCommandContext viewCommandContext = null;

	/** The request properties with the exception's error properties laid over them. */
	private TypedProperty inputProperties = null;

	/** Whether the view is the same for every user, as its registration says. */
	private boolean generic = true;

	/**
	 * Locates the view registered under the name for the request.
	 *
	 * @param viewName the name of the error view
	 * @param context the request's command context
	 * @param inputProp the properties the view gets
	 * @param isResponseNecessary true when a view must be found; the subclass then throws if none is
	 * @return true when the view was found
	 * @exception ECException if the view cannot be located
	 */
	public abstract boolean locateView(String viewName, CommandContext context, TypedProperty inputProp,
			boolean isResponseNecessary) throws ECException;

	/**
	 * Shows the located error view.
	 *
	 * @param viewName the name of the error view
	 * @param context the request's command context
	 * @param inputProp the properties the view gets
	 * @param accessControlCheck true to check the caller's access to the view first
	 * @exception ECException if the view fails
	 */
	public abstract void executeView(String viewName, CommandContext context, TypedProperty inputProp,
			boolean accessControlCheck) throws ECException;

	/**
	 * Finds the error view for the exception and locates it. Nothing is thrown: when neither the
	 * view nor the generic error view can be located, no view is located and the trace says so.
	 *
	 * @param aCommandContext the request's command context
	 * @param aReqProp the request properties; may be null
	 * @param aExcep the exception the request failed with
	 */
	public void locateErrorView(CommandContext aCommandContext, TypedProperty aReqProp, Exception aExcep) {
		final String METHODNAME = "locateErrorView";
		ECTrace.entry(0L, CLASSNAME, METHODNAME, aExcep);

		ECException ecExcep;
		if (aExcep instanceof ECException) {
			ecExcep = (ECException) aExcep;
		} else {
			// Any other exception is wrapped as a system error carrying its string form, so the
			// rest of the method can rely on ECException's error task names and error properties.
			ecExcep = new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(String.valueOf(aExcep)), aExcep);
		}

		// Starts from the view the exception names; when it is null, the generic error task is
		// used further down.
		String viewName = ecExcep.getErrorTaskName();

		// An error view named by the command context, else by the request, wins over the
		// exception's, except for the view of an inactive activity token.
		if (aCommandContext != null && aCommandContext.getUserId() != null) {
			String errorView = aCommandContext.getErrorViewName();
			if (errorView == null && aReqProp != null) {
				errorView = aReqProp.getString(ERROR_VIEW_NAME, null);
			}
			if (errorView != null && !INACTIVE_ACTIVITY_TOKEN_ERROR_VIEW.equals(viewName)) {
				viewName = errorView;
			}
		}

		// A clone is filled rather than aReqProp itself, so the request's own object is not
		// changed here; a null request starts from empty properties.
		inputProperties = (aReqProp == null) ? new TypedProperty() : (TypedProperty) aReqProp.clone();
		inputProperties.remove(ERROR_VIEW_NAME);
		TypedProperty errorProperties = ecExcep.getErrorProperties();
		for (Iterator it = errorProperties.keySet().iterator(); it.hasNext();) {
			Object key = it.next();
			// An error property overwrites a request property with the same key.
			inputProperties.put(key, errorProperties.get(key));
		}
		// Removed after the overlay, so not even the exception's error properties can pass
		// viewTaskName on to the error view.
		inputProperties.remove(VIEW_TASK_NAME);

		if (viewName == null) {
			viewName = ecExcep.getGenericErrorTask();
		}

		try {
			// isResponseNecessary is true, so a view that cannot be found comes back as an
			// ECException, which starts the fallback below.
			locateView(viewName, aCommandContext, inputProperties, true);
		} catch (ECException e) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "cannot locate error view " + viewName);
			// The generic error views are not tried twice.
			if (!GENERIC_SYSTEM_ERROR.equals(viewName) && !GENERIC_APPLICATION_ERROR.equals(viewName)) {
				// The fallback name comes from the exception that locateView threw, not from the
				// one the request failed with.
				viewName = e.getGenericErrorTask();
				// The exception reports the view actually used.
				ecExcep.setErrorTaskName(viewName);
				try {
					locateView(viewName, aCommandContext, inputProperties, true);
				} catch (ECException ee) {
					// A second failure is only traced; the caller gets no exception, and
					// inputProperties stay set.
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "cannot locate generic error view " + ee);
				}
			}
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME, viewName);
	}

	/** The request properties with the exception's error properties laid over them. */
	public TypedProperty getInputProperties() {
		return inputProperties;
	}

	public ViewCommandContext getViewCommandContext() {
		return viewCommandContext;
	}

	public void setViewCommandContext(ViewCommandContext viewCommandContext) {
		this.viewCommandContext = viewCommandContext;
	}

	public void setGeneric(boolean generic) {
		this.generic = generic;
	}
}
