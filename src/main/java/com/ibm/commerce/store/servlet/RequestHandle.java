/*
 * A plain mutable holder with three independent fields that start null; nothing is copied or
 * checked, so whoever fills a handle decides when each field is valid, and readers must expect
 * null.
 */
package com.ibm.commerce.store.servlet;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.store.context.CommandContext;
import com.ibm.commerce.store.foundation.session.StoreSessionContext;

/**
 * What the store layer keeps for one request while it is handled: the session context and the
 * command context of the view. RequestHandlingHelper keeps one handle on each request.
 */
public class RequestHandle {

	/**
	 * Unset until a caller stores one; the handle never builds contexts itself.
	 */
	private StoreSessionContext sessionContext = null;

	private CommandContext viewCommandContext = null;

	private ActivityData iData = null;

	/** @return the session context of the request, or null before it is created */
	public StoreSessionContext getSessionContext() {
		return sessionContext;
	}

	/**
	 * Replaces any earlier context; passing null clears it.
	 */
	public void setSessionContext(StoreSessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	/** @return the command context of the view, or null before it is created */
	public CommandContext getViewCommandContext() {
		return viewCommandContext;
	}

	public void setViewCommandContext(CommandContext viewCommandContext) {
		this.viewCommandContext = viewCommandContext;
	}

	/** @return the data of the business activity of the request, or null before it is resolved */
	public ActivityData getIData() {
		return iData;
	}

	/**
	 * Replaces any earlier activity data; passing null clears it.
	 */
	public void setIData(ActivityData iData) {
		this.iData = iData;
	}
}
