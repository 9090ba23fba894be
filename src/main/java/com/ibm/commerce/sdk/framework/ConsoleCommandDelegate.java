/*
 * Declares the three steps that ConsoleCommand.run calls on a fresh instance per run, each given
 * the same ConsoleContext; a step answering false stops the steps after it.
 */
package com.ibm.commerce.sdk.framework;

/**
 * The work of a console command, in three steps: preExecute checks and stores the input, execute
 * runs the command, postExecute tells the user the outcome. execute runs only when preExecute
 * answers true, postExecute only when execute answers true.
 */
public abstract class ConsoleCommandDelegate {

	public abstract boolean preExecute(ConsoleContext consoleContext);

	public abstract boolean execute(ConsoleContext consoleContext);

	public abstract void postExecute(ConsoleContext consoleContext);
}
