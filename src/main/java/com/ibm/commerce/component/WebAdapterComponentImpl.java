/*
 * Implements WebAdapterComponent. It turns the parameters into a TypedProperty, creates the
 * command through CommandFactory for the context's store, and runs it with entry and exit tracing.
 */
package com.ibm.commerce.component;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECTrace;

import java.util.Map;

/**
 * Runs a controller command the way the web controller does: the command registered for the
 * interface and the store of the context is created, gets the command context and the parameters
 * laid over the default properties of its registration, and runs; its response properties are
 * returned.
 */
public class WebAdapterComponentImpl implements WebAdapterComponent {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = "com.ibm.commerce.component.WebAdapterComponentImpl";

	public WebAdapterComponentImpl() {
		super();
	}

	/**
	 * Runs a controller command.
	 * @param commandContext the context the command runs in
	 * @param parameters the request properties of the command
	 * @param commandName the interface name of the controller command
	 * @return the response properties of the command
	 * @exception ECException if the command cannot be created or fails
	 */
	public Map executeCommand(CommandContext commandContext, Map parameters, String commandName) throws ECException {
		final String METHODNAME = "executeCommand";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, commandName);
		}

		TypedProperty reqProp;
		// A TypedProperty is used as given, so the caller's own object is passed to
		// mergeProperties. Any other map is copied into a new TypedProperty, and null gives an
		// empty one.
		if (parameters instanceof TypedProperty) {
			reqProp = (TypedProperty) parameters;
		} else {
			reqProp = parameters == null ? new TypedProperty() : new TypedProperty(parameters);
		}

		// The cast throws ClassCastException when the registered implementation is not a
		// ControllerCommand; a null context gives the factory a null store id.
		ControllerCommand command = (ControllerCommand) CommandFactory.createCommand(commandName,
				commandContext == null ? null : commandContext.getStoreId());
		command.setCommandContext(commandContext);
		// The request properties become the result of mergeProperties, not reqProp itself.
		command.setRequestProperties(command.mergeProperties(reqProp));
		command.execute();
		TypedProperty rspProp = command.getResponseProperties();

		// Exit is traced only when execute returns normally; an ECException from creation or
		// execution passes up unwrapped.
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, rspProp);
		}
		return rspProp;
	}
}
