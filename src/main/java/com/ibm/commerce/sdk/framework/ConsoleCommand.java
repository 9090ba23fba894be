/*
 * Runs a console command by reading the Delegate annotation of the concrete subclass and creating
 * a new delegate for every run. Its three steps then work on one ConsoleContext holding the
 * console context, the parsed arguments and the reports, and the caller receives that context
 * back.
 */
package com.ibm.commerce.sdk.framework;

import org.clamshellcli.api.Command;
import org.clamshellcli.api.Context;

/**
 * A console command. The subclass describes itself (getDescriptor) and names its delegate with
 * {@link Delegate}; run hands the arguments to a new delegate and runs its steps.
 */
public abstract class ConsoleCommand implements Command {

	/**
	 * Runs the command with the arguments given: preExecute, then execute, then postExecute, each
	 * only when the step before succeeded. Answers the console context, with the keys of any
	 * problems reported.
	 */
	public ConsoleContext run(Context context, String[] args) throws InstantiationException, IllegalAccessException {
		ConsoleContext consoleContext = new ConsoleContext(context, new Input(args));
		Delegate delegate = getClass().getAnnotation(Delegate.class);
		if (delegate == null) {
			throw new IllegalStateException(getClass().getName() + " names no delegate");
		}
		ConsoleCommandDelegate commandDelegate;
		try {
			// Needs a no-argument constructor; any reflective failure, including an exception
			// thrown by the constructor, comes out as an InstantiationException with the original
			// as its cause.
			commandDelegate = delegate.delegateClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			InstantiationException ie = new InstantiationException(delegate.delegateClass().getName());
			ie.initCause(e);
			throw ie;
		}
		// The && short-circuits: a false from preExecute skips execute and postExecute, a false
		// from execute skips postExecute, and the context is returned either way.
		if (commandDelegate.preExecute(consoleContext) && commandDelegate.execute(consoleContext)) {
			commandDelegate.postExecute(consoleContext);
		}
		return consoleContext;
	}
}
