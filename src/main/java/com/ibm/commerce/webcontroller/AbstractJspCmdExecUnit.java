/*
 * Holds the state of a page request that the web controller passes between steps: the view command
 * context, the request properties, and the cancelled and generic flags. A subclass supplies the
 * controller-specific work. findUrlEntry maps the request's url to its registry entry,
 * getViewExecUnit builds the unit that renders the view after the command, and getErrorExecUnit
 * builds the unit for a failure.
 */
package com.ibm.commerce.webcontroller;

import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.registry.UrlRegistryEntry;

/**
 * The command unit of a request for a page (a JSP request): it holds the request's view command
 * context and properties, and a subclass for each kind of controller (Struts, ...) finds the url
 * registry entry of the request and makes the units of the view and of the error view. A request
 * that is cancelled (the client went away, a double click) gets no error view.
 */
public abstract class AbstractJspCmdExecUnit implements ExecutableUnit {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private ViewCommandContext viewCommandContext = null;

	private TypedProperty requestProperties = null;

	/**
	 * Set through setCancelled; getErrorExecUnit's contract gives a cancelled request a null error
	 * unit.
	 */
	private boolean cancelled = false;

	/**
	 * Defaults to false, unlike AbstractErrorViewExecUnit where it starts true, so this unit
	 * counts as not generic until set.
	 */
	private boolean generic = false;

	/**
	 * Finds the url registry entry (the command and its properties) of the request's url.
	 *
	 * @param cmdCtxt the request's view command context; its command name is the url
	 * @return the entry, or null when no entry is registered for the url
	 * @exception ECException if the entry cannot be read
	 */
	public abstract UrlRegistryEntry findUrlEntry(ViewCommandContext cmdCtxt) throws ECException;

	/**
	 * The unit that shows the view after the command.
	 *
	 * @param viewName the name of the view; null when the command names none
	 * @param cmdContext the request's view command context
	 * @param viewProp the properties of the view (the command's response properties)
	 * @return the unit, or null without a view name
	 * @exception ECException if the view cannot be located
	 */
	public abstract ExecutableUnit getViewExecUnit(String viewName, ViewCommandContext cmdContext, TypedProperty viewProp)
			throws ECException;

	/**
	 * The unit that shows the error view of the exception the request failed with.
	 *
	 * @param e the exception
	 * @return the unit, or null when the request is cancelled
	 */
	public abstract ExecutableUnit getErrorExecUnit(Exception e);

	/** @return whether the request is cancelled */
	public boolean isCancelled() {
		return cancelled;
	}

	/** Cancels the request: it shows no error view. */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public ViewCommandContext getViewCommandContext() {
		return viewCommandContext;
	}

	public void setViewCommandContext(ViewCommandContext viewCommandContext) {
		this.viewCommandContext = viewCommandContext;
	}

	/** @return the request's properties */
	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	/** The command unit runs with the request's properties. */
	public TypedProperty getInputProperties() {
		// Returns the same object as getRequestProperties, so a change made through either is seen
		// by both.
		return requestProperties;
	}

	public boolean isGeneric() {
		return generic;
	}

	public void setGeneric(boolean generic) {
		this.generic = generic;
	}
}
