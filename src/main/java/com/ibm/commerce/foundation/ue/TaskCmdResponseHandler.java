package com.ibm.commerce.foundation.ue;

import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.exception.ECException;

/**
 * Turns the user exit's HTTP reply into the task command's user exit output.
 */
public interface TaskCmdResponseHandler {

	/**
	 * Handles the reply of the user exit call.
	 */
	void handle(HttpObj o) throws ECException;

	/**
	 * Converts the reply body to the user exit output.
	 */
	void getDataFromResponse(String response);
}
