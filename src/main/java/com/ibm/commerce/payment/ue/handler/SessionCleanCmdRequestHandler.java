/*
 * Builds the session clean user exit input: execute makes an empty input object, registers it as
 * the task input, then fills it from the request parameters.
 */
package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdRequestHandler;
import com.ibm.commerce.payment.ue.entities.SessionCleanCmdUEInput;

public class SessionCleanCmdRequestHandler extends PaymentRequestHandler implements TaskCmdRequestHandler {
    
    @Override
	public void execute() {
    	
    	SessionCleanCmdUEInput sessionCleanCmdUEInput = new SessionCleanCmdUEInput();
    	// This must come first, because the next call fills whatever getTaskCmdUEInput returns.
    	setTaskCmdUEInput(sessionCleanCmdUEInput);
		super.addPropertiesToTaskCmdUEInput(getTaskCmdUEInput(), getRequestParams());   
    }
}
