/*
 * Builds the user exit input for processing a punchout response: execute makes an empty input
 * object, registers it as the handler's task input, then fills it from the request parameters.
 */
package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdRequestHandler;
import com.ibm.commerce.payment.ue.entities.ProcessPunchoutResponseCmdUEInput;

public class ProcessPunchoutResponseCmdRequestHandler extends PaymentRequestHandler implements TaskCmdRequestHandler {
    
    @Override
	public void execute() {
    	
    	ProcessPunchoutResponseCmdUEInput processPunchoutResponseCmdUEInput = new ProcessPunchoutResponseCmdUEInput();
    	
    	// This must come first, because the next call fills whatever getTaskCmdUEInput returns.
    	setTaskCmdUEInput(processPunchoutResponseCmdUEInput);
    	
		super.addPropertiesToTaskCmdUEInput(getTaskCmdUEInput(), getRequestParams());   
    }
}
