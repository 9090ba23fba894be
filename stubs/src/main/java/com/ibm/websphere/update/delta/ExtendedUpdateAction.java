// Stand-in for the application server update installer's ExtendedUpdateAction: a product's own step that the update installer runs while it applies or removes an update.
package com.ibm.websphere.update.delta;

import java.util.Vector;

public abstract class ExtendedUpdateAction {

	/**
	 * Runs the step for the components of the installation at installRoot, appending to messages
	 * and errors; returns 0 on success.
	 */
	public abstract int process(String installRoot, String[] components, POProcessor processor,
			StringBuffer messages, StringBuffer errors, boolean debug, Vector arguments);
}
