/*
 * Carries the state of one command run from ConsoleCommand.run to the delegate's steps; a step
 * records problem keys with report, and the caller reads them afterwards through getReports.
 */
package com.ibm.commerce.sdk.framework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.clamshellcli.api.Context;

/**
 * What a command delegate works with: the console's context (shared values and the console), the
 * arguments of this run, and the keys of the problems the delegate reported.
 */
public class ConsoleContext {

	private final Context context;

	private final Input input;

	private final List<String> reports = new ArrayList<String>();

	public ConsoleContext(Context context, Input input) {
		this.context = context;
		this.input = input;
	}

	public Context getContext() {
		return context;
	}

	public Input getInput() {
		return input;
	}

	/** Records the message key of a problem that stopped the command. */
	public void report(String key) {
		reports.add(key);
	}

	/** The message keys reported in this run, in the order reported. */
	public List<String> getReports() {
		// The list is a read-only view of reports, so keys reported later also appear in it, and
		// callers cannot add or remove keys through it.
		return Collections.unmodifiableList(reports);
	}
}
