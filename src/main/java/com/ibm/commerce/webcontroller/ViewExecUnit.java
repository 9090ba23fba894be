/*
 * Prepares and runs the view of a request in two stages. initializeViewInfo merges the request and
 * response properties, picks the view name and asks the subclass's locateView to find the view;
 * the subclass's executeView later shows it. The merged set is what getInputProperties returns, so
 * it is null until initializeViewInfo has run. Whether the view needs a new transaction follows
 * from isRedirectView, which subclasses override.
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
 * The unit that shows the view of a request once its command has run. The web controller builds
 * it from the view's name, the request's command context, and the request and response
 * properties; a subclass for each kind of controller (Struts, ...) locates the view and executes
 * it. The view sees the request properties with the response properties laid over them.
 */
public abstract class ViewExecUnit implements ExecutableUnit {

	private static final String CLASSNAME = ViewExecUnit.class.getName();

	/** The name of the response property that names the view to show. */
	private static final String VIEW_TASK_NAME = "viewTaskName";

	private ViewCommandContext viewCommandContext = null;

	private TypedProperty reqProperties = null;

	private TypedProperty resProperties = null;

	/** The request properties with the response properties laid over them. */
	private TypedProperty inputProperties = null;

	private String viewName = null;

	/** Whether the view is the same for every user (cacheable for all), as its registration says. */
	private boolean generic = true;

	/** Whether the caller's access to the view is checked before it is shown. */
	private boolean accessControl = true;

	/**
	 * Locates the view registered under the name for the request.
	 *
	 * @param viewName the name of the view
	 * @param context the request's command context
	 * @param isResponseNecessary true when a view must be found; the subclass then throws if none is
	 * @return true when the view was found
	 * @exception ECException if the view cannot be located
	 */
	public abstract boolean locateView(String viewName, CommandContext context, boolean isResponseNecessary)
			throws ECException;

	/**
	 * Shows the located view.
	 *
	 * @param viewName the name of the view
	 * @param context the request's command context
	 * @param inputProp the properties the view gets
	 * @param accessControlCheck true to check the caller's access to the view first
	 * @exception ECException if the view fails
	 */
	public abstract void executeView(String viewName, CommandContext context, TypedProperty inputProp,
			boolean accessControlCheck) throws ECException;

	/**
	 * Keeps the properties and the view name, and locates the view. The view name of the response
	 * properties ("viewTaskName") wins over the one given.
	 *
	 * @param viewTaskName the name of the view
	 * @param context the request's command context
	 * @param aReqProp the request properties; may be null
	 * @param aResProp the response properties of the command; may be null
	 * @exception ECException if the view cannot be located
	 */
	public void initializeViewInfo(String viewTaskName, CommandContext context, TypedProperty aReqProp,
			TypedProperty aResProp) throws ECException {
		final String METHODNAME = "initializeViewInfo";
		// Read once, so the exit trace is written only when the entry trace was.
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, viewTaskName);
		}

		reqProperties = aReqProp;
		resProperties = aResProp;
		// The overlay is written into a clone or a new TypedProperty, not into aReqProp; for
		// example request {viewTaskName=A, x=1} and response {viewTaskName=B} give
		// {viewTaskName=B, x=1}.
		inputProperties = mergeProperties(reqProperties, resProperties);

		// The merged name wins, so a command that puts viewTaskName in its response switches the
		// view; in the example above the view is B. The argument is used only when neither
		// property set holds a name.
		viewName = inputProperties.getString(VIEW_TASK_NAME, null);
		if (viewName == null) {
			viewName = viewTaskName;
		}

		// With no name from either source, nothing is located and the view name stays null,
		// without an error.
		if (viewName != null) {
			try {
				locateView(viewName, context, true);
			} catch (ECException e) {
				// ECExceptions pass through unchanged, so only other failures, including runtime
				// ones from the subclass, are wrapped as a generic system error that keeps the
				// cause.
				throw e;
			} catch (Exception e) {
				throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(e.toString()), e);
			}
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, viewName);
		}
	}

	/**
	 * The old properties with the new ones laid over them, in a new TypedProperty; a value of the
	 * new properties wins over the old one of the same name.
	 */
	private static TypedProperty mergeProperties(TypedProperty oldProperties, TypedProperty newProperties) {
		// A null old set starts from an empty TypedProperty, so a null request set still works.
		TypedProperty result = (oldProperties == null) ? new TypedProperty() : (TypedProperty) oldProperties.clone();
		if (newProperties != null) {
			// Each key of the new set replaces the old value of that key; keys found only in the
			// old set stay.
			for (Iterator it = newProperties.keySet().iterator(); it.hasNext();) {
				Object key = it.next();
				result.put(key, newProperties.get(key));
			}
		}
		return result;
	}

	/** The request properties with the response properties laid over them. */
	public TypedProperty getInputProperties() {
		return inputProperties;
	}

	public ViewCommandContext getViewCommandContext() {
		return viewCommandContext;
	}

	public void setViewCommandContext(ViewCommandContext viewCommandContext) {
		this.viewCommandContext = viewCommandContext;
	}

	public boolean isGeneric() {
		return generic;
	}

	public void setGeneric(boolean generic) {
		this.generic = generic;
	}

	public void setAccessControl(boolean accessControl) {
		this.accessControl = accessControl;
	}

	/** Whether the view is reached by a redirect; the subclass knows from the located view. */
	public boolean isRedirectView() {
		// The base answer is false, so without an override isNewTransaction is false as well and
		// the view runs in the command's transaction.
		return false;
	}

	/**
	 * Whether the view runs in a new transaction: a redirect view is a new request, so the work
	 * of the command is committed before it.
	 */
	public boolean isNewTransaction() {
		// Tied to the redirect answer, so a subclass that overrides isRedirectView changes this
		// result too.
		return isRedirectView();
	}
}
