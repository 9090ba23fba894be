/*
 * Gives a program adapter a session context that holds state for one request only. It stores the
 * request, response and command property it is given and hands the command property back
 * unchanged. On each resolve it starts a fresh business context activity, because
 * updateActivityToken keeps nothing.
 */
package com.ibm.commerce.programadapter.security;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.datatype.CommandProperty;
import com.ibm.commerce.exception.ECException;

/**
 * The session context of a program adapter that keeps no session: each request begins its own
 * activity, the command of the request is kept as it is, and no error is ever found.
 */
public class DummyProgramAdapterSessionContext implements ProgramAdapterSessionContext {

	private Object request = null;

	private Object response = null;

	private CommandProperty commandProperty = null;

	public DummyProgramAdapterSessionContext() {
	}

	public void setRequest(Object request) {
		this.request = request;
	}

	public void setResponse(Object response) {
		this.response = response;
	}

	public void setCommandProperty(CommandProperty commandProperty) {
		this.commandProperty = commandProperty;
	}

	public CommandProperty getCommandProperty() {
		return commandProperty;
	}

	/**
	 * No check is made, so callers always see success.
	 */
	public boolean didErrorOccur() {
		return false;
	}

	/** With no session to continue, the request begins a new activity. */
	public ActivityToken resolveActivityToken(ActivityData activityData) throws ECException {
		// A missing activity data is replaced by an empty ActivityData before the business context
		// service begins the activity.
		return BusinessContextServiceFactory.getBusinessContextService()
				.begin(activityData == null ? new ActivityData() : activityData);
	}

	/** There is no session to keep the activity in. */
	public void updateActivityToken(ActivityToken activityToken) throws ECException {
	}
}
