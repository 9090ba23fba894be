package com.ibm.commerce.foundation.ue;

/**
 * Builds the user exit input of a task command from the command's request parameters.
 */
public interface TaskCmdRequestHandler {

	/**
	 * Creates the user exit input and fills it.
	 */
	void execute();
}
